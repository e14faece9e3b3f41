/*
 * Shows a two-pane category screen: top-level categories on the left and the selected category's
 * children on the right. The presenter is asked for categories only once the view exists
 * (onViewCreated), the fragment is visible (setUserVisibleHint) and no response has been kept yet.
 * onNext stores a status-200 response in shopBean, fills the left list and selects its first
 * entry. A child-view tap on a left row reselects, and the right list takes that row's children.
 * The root view is kept across view recreations and detached from its old parent before it is
 * reused.
 */
package com.dalvovex.qiyinhui.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.ShopLeftAdapter;
import com.dalvovex.qiyinhui.adapter.ShopRightAdapter;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.ShopContract;
import com.dalvovex.qiyinhui.model.ShopBean;
import com.dalvovex.qiyinhui.presenter.ShopPresenter;
import com.dalvovex.qiyinhui.view.TitleView;

/**
 * 商品分类
 */
public class ShopFragment extends Fragment implements ShopContract.View {

    /**
     * Inflated once and reused; onCreateView detaches it from any previous parent so it can be
     * returned again.
     */
    private View rootView;
    /**
     * Created with the fragment and given this view, so responses arrive in onNext; it is
     * unsubscribed in onDestroy.
     */
    private ShopContract.Presenter mPresenter = new ShopPresenter(this);
    TitleView mTitlebar;
    RecyclerView rvLeft;
    RecyclerView rvRight;
    ShopLeftAdapter adapterLeft;
    ShopRightAdapter adapterRight;
    /**
     * Last accepted response; while null, lazyLoad may still request categories, and selectLeft
     * reads its data list.
     */
    ShopBean shopBean;
    /**
     * Mirrors the user-visible hint; lazyLoad needs it together with isPrepared.
     */
    boolean isVisible;
    /**
     * Set once the view exists, so lazyLoad never reaches the adapters before initRecyclerView has
     * created them.
     */
    boolean isPrepared;

    /**
     * The argument is ignored; the fragment is created without arguments.
     */
    public static ShopFragment newInstance(String param1) {
        return new ShopFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods, null);
        } else {
            // A reused root view may still be attached to the old container, and adding a view
            // that already has a parent would throw.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        mTitlebar = rootView.findViewById(R.id.titlebar);
        rvLeft = rootView.findViewById(R.id.rv_left);
        rvRight = rootView.findViewById(R.id.rv_right);
        mTitlebar.setTitle("商品");
        mTitlebar.setTitleTextColor(getResources().getColor(R.color.black));
        mTitlebar.setBackgroundResource(R.color.white);
        initRecyclerView();
        return rootView;
    }

    /**
     * Adapters are built only once, so a recreated view reattaches the same adapters and the data
     * they already hold.
     */
    private void initRecyclerView() {
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapterLeft == null) {
            adapterLeft = new ShopLeftAdapter(getContext());
        }
        rvLeft.setAdapter(adapterLeft);
        rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapterRight == null) {
            adapterRight = new ShopRightAdapter(getContext());
        }
        rvRight.setAdapter(adapterRight);
        // Only child-view clicks inside a left row select it; the row's plain item click is not
        // listened to here.
        adapterLeft.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectLeft(position);
            }
        });
    }

    /**
     * Flags exactly one entry as selected, then shows its children on the right. Needs shopBean
     * set, so it is only reached after onNext has accepted data.
     */
    private void selectLeft(int position) {
        for (int i = 0; i < shopBean.getData().size(); i++) {
            shopBean.getData().get(i).setSelected(i == position);
        }
        adapterLeft.setSelectItem(position);
        adapterLeft.notifyDataSetChanged();
        adapterRight.setNewData(shopBean.getData().get(position).getChildren());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where visibility was reported before the view existed.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers the case where the view already exists when the page becomes visible.
        isVisible = getUserVisibleHint();
        lazyLoad();
    }

    protected void lazyLoad() {
        // The null check makes the request once; after a successful response further visibility
        // changes load nothing.
        if (isPrepared && isVisible && shopBean == null) {
            mPresenter.getCategory();
        }
    }

    @Override
    public void onNext(ShopBean shopBean) {
        // Only status 200 replaces the kept data; any other status keeps the earlier state, so a
        // later visibility change can ask again.
        if (shopBean.getStatus() == 200) {
            this.shopBean = shopBean;
            adapterLeft.setNewData(shopBean.getData());
            // The first category is selected automatically so the right pane is never left empty
            // while data exists.
            if (shopBean.getData() != null && shopBean.getData().size() > 0) {
                selectLeft(0);
            }
        } else if (!TextUtils.isEmpty(shopBean.getMsg())) {
            ToastManager.showToast(shopBean.getMsg());
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter's pending work so no response reaches a destroyed fragment.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }
}
