/*
 * Shows the signed-in user's shopping cart in two tabs that share one RecyclerView: items whose
 * qiliGoodsType is not 5 go in arrayList with adapter, and type 5 items go in arrayList2 with
 * adapter2. setSelectPage swaps in the adapter for the active tab. Loading is lazy: refresh runs
 * only once the view exists and the fragment is visible, and onCartListNext splits the response,
 * redraws both tabs and recomputes the total. Row taps and the select-all icon flip each bean's
 * selection flag, and tvPrice is always recalculated from those flags. The bottom button either
 * deletes the selected items or starts checkout, directly for one item or through a presenter
 * merge call for several.
 */
package com.dalvovex.qiyinhui.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.ShopCarAdapter;
import com.dalvovex.qiyinhui.adapter.ShopCarAdapter2;
import com.dalvovex.qiyinhui.base.BaseFragment;
import com.dalvovex.qiyinhui.base.MyApplication;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.Constant;
import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.contract.ShopCarContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.ShopCarBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarResult;
import com.dalvovex.qiyinhui.presenter.ShopCarPresenter;
import com.dalvovex.qiyinhui.ui.MainActivity;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.dalvovex.qiyinhui.ui.car.ShopCarCheckListDialogActivity;
import com.dalvovex.qiyinhui.ui.car.yangpin.YangPinXiaDanActivity;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopCarFragment extends BaseFragment implements ShopCarContract.View {

    /**
     * Empty-state view for the first tab; tapping it reloads the cart. notDataView2 plays the same
     * role for the second tab.
     */
    protected View notDataView;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_guanli)
    TextView tvGuanli;
    @BindView(R.id.tv_xiadan)
    TextView tvXiadan;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Presenter bound to this fragment as its view; results of getCartList, delCartList and
     * mergeCarInfo come back through the on...Next callbacks below.
     */
    private ShopCarContract.Presenter mPresenter = new ShopCarPresenter(this);
    /**
     * Active tab: 1 selects arrayList and adapter, and every check in this class treats any other
     * value as the second tab, arrayList2 and adapter2.
     */
    int currentNum;
    /**
     * Tracks the select-all icon state; setSelectPage and leaving manage mode reset it to false.
     */
    boolean isAllSelected;
    ShopCarAdapter adapter;
    ShopCarAdapter2 adapter2;
    /**
     * Filled by onCartListNext, which replaces both lists with new instances on each successful
     * response, so selection flags set on the old beans do not carry over.
     */
    ArrayList<ShopCarBean.DataBean.ValidBean> arrayList = new ArrayList<>(), arrayList2 = new ArrayList<>();
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.titlebar)
    TitleView mTitlebar;
    /**
     * Last cart payload, assigned only in onCartListNext; when initView first builds the adapters
     * it is still null.
     */
    ShopCarBean.DataBean dataBean;
    Context mContext;
    /**
     * Merged checkout data from the last successful mergeCarInfo response, also read by the
     * per-row tv_jiesuan button when the second tab is active.
     */
    CarResult carResult;
    protected View netErrorView;
    /**
     * isManage is true while the bottom button deletes instead of placing an order; isRefresh and
     * isLoadMore are set by refresh.
     */
    boolean isManage, isRefresh, isLoadMore;
    /**
     * Paging state; refresh resets it to the first page with hasMore true.
     */
    protected int mNextPage = 1;
    protected View notDataView2;
    protected View netErrorView2;
    private View rootView;
    Unbinder unbinder;
    /**
     * Lazy-load gate: isVisible follows setUserVisibleHint, isPrepared turns true in
     * onViewCreated, and lazyLoad needs both.
     */
    boolean isVisible;

    boolean isPrepared;
    boolean hasMore;

    /**
     * Returns a plain instance with no arguments bundle attached.
     */
    public static ShopCarFragment newInstance(String param1) {
        ShopCarFragment fragment = new ShopCarFragment();
        return fragment;
    }

    /**
     * Returns null because this fragment inflates its own layout in onCreateView.
     */
    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定布局
        if (rootView == null) {//避免多次从xml中加载布局文件
            rootView = inflater.inflate(R.layout.fragment_shop_car, null);
        } else {
            // A reused root view must first be detached from its old parent, because Android
            // throws when a View that already has a parent is added to another one.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // The application context is used for the adapters, the layout managers and the screens
        // started from this fragment; onDestroyView clears it.
        mContext = MyApplication.getInstance();
        unbinder = ButterKnife.bind(this, rootView);

        // The starting tab comes from Constant.SHOPCARNUM. Tab styling and the matching adapter
        // are applied only when setSelectPage runs after the first cart response.
        currentNum = Constant.SHOPCARNUM;
        mTitlebar.setTitle("购物车");   //默认Title

        mTitlebar.setTitleTextColor(getResources().getColor(R.color.black));
        mTitlebar.setTitleStyle(Typeface.NORMAL);
        mTitlebar.setBackgroundResource(R.color.white);


        // Must run after ButterKnife.bind, because initView registers listeners on the bound
        // views.
        initView();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Marks the view as ready, then tries the lazy load. If the page is not visible yet,
        // lazyLoad returns and loading waits for setUserVisibleHint(true).
        isPrepared = true;
        onVisible();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {

    }

    /**
     * Loads only when the view is built and the page is visible. Example: the hint arrives first,
     * so isPrepared is false and it returns; onViewCreated then calls it again and the cart is
     * fetched.
     */
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isVisible) {
            return;
        } else {
            refresh();
        }

    }

    /**
     * Resets the paging flags for a first-page reload, then requests the cart.
     */
    private void refresh() {
        isRefresh = true;
        isLoadMore = false;
        hasMore = true;
        mNextPage = 1;
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        queryResource(true);
    }


    /**
     * Builds both adapters. Because initRecyclerView2 runs last, rv shows adapter2 until
     * setSelectPage puts in the adapter for currentNum.
     */
    private void initView() {
        initRecyclerView();
        initRecyclerView2();
        // Switches tab only when the tapped tab is not already active, so repeated taps do not
        // reset the select-all state.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentNum != 1) {
                    currentNum = 1;
                    setSelectPage();
                }
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentNum != 2) {
                    currentNum = 2;
                    setSelectPage();
                }
            }
        });

        // Toggles select-all for the active tab only: every bean in that tab's list gets the same
        // flag, the adapter redraws, and the total is recalculated.
        ivChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isAllSelected) {
                    isAllSelected = true;
                    ivChoose.setBackgroundResource(R.mipmap.right_selected);
                    if (currentNum == 1) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            arrayList.get(i).setSelcte(true);
                        }
                        adapter.notifyDataSetChanged();
                        double price = getTotalPrice();
                        // Shows whole totals without decimals: 12.0 casts to 12, the values match,
                        // and "¥12" is shown; 12.5 casts to 12, they differ, and "¥12.5" is shown.
                        int price2 = (int) price;
                        if (price == price2) {
                            tvPrice.setText("¥" + price2);
                        } else {
                            tvPrice.setText("¥" + price);
                        }

                    } else {
                        for (int i = 0; i < arrayList2.size(); i++) {
                            arrayList2.get(i).setSelcte(true);
                        }
                        adapter2.notifyDataSetChanged();
                        double price = getTotalPrice2();
                        int price2 = (int) price;
                        if (price == price2) {
                            tvPrice.setText("¥" + price2);
                        } else {
                            tvPrice.setText("¥" + price);
                        }
                    }

                } else {
                    // With everything deselected the total is known to be zero, so it is written
                    // directly instead of being summed.
                    isAllSelected = false;
                    ivChoose.setBackgroundResource(R.mipmap.radio_normal);
                    if (currentNum == 1) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            arrayList.get(i).setSelcte(false);
                        }
                        adapter.notifyDataSetChanged();
                        tvPrice.setText("¥" + 0);
                    } else {

                        for (int i = 0; i < arrayList2.size(); i++) {
                            arrayList2.get(i).setSelcte(false);
                        }
                        adapter2.notifyDataSetChanged();
                        tvPrice.setText("¥" + 0);
                    }
                }
            }
        });


        // Toggles manage mode. The bottom button is relabelled "删除" (delete) while managing and
        // "下单" (order) otherwise.
        tvGuanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isManage) {
                    isManage = true;
                    tvGuanli.setText("取消");
                    tvXiadan.setText("删除");

                } else {
                    isManage = false;
                    tvGuanli.setText("管理");
                    tvXiadan.setText("下单");

                    // On leaving manage mode, the selections of the active tab are cleared and the
                    // total drops to ¥0. The other tab's flags are left as they are.
                    isAllSelected = false;
                    ivChoose.setBackgroundResource(R.mipmap.radio_normal);
                    if (currentNum == 1) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            arrayList.get(i).setSelcte(false);
                        }
                        adapter.notifyDataSetChanged();
                        tvPrice.setText("¥" + 0);
                    } else {

                        for (int i = 0; i < arrayList2.size(); i++) {
                            arrayList2.get(i).setSelcte(false);
                        }
                        adapter2.notifyDataSetChanged();
                        tvPrice.setText("¥" + 0);
                    }
                }

            }
        });


        tvXiadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete path: collects the positions and ids of the selected beans, sends the ids
                // to the server, and removes the rows locally without waiting for the response.
                if (isManage) {//删除

                    if (currentNum == 1) {

                        List<Integer> list = new ArrayList<>();
                        List list2 = new ArrayList<>();
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).isSelcte()) {
                                list.add(i);
                                list2.add(arrayList.get(i).getId());
                            }
                        }

                        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                        requestCalculateBean.setIds(list2);
                        mPresenter.delCartList(requestCalculateBean);

                        // Positions are collected in ascending order and reversed so that higher
                        // positions are removed first and lower ones stay valid. Example: selected
                        // [1, 3] becomes [3, 1], so removing row 3 leaves row 1 in place.
                        Collections.reverse(list);
                        for (int i = 0; i < list.size(); i++) {
                            arrayList.remove(arrayList.get(list.get(i)));
                        }

                        adapter.notifyDataSetChanged();
                    } else {

                        List<Integer> list = new ArrayList<>();
                        List list2 = new ArrayList<>();
                        for (int i = 0; i < arrayList2.size(); i++) {
                            if (arrayList2.get(i).isSelcte()) {
                                list.add(i);
                                list2.add(arrayList2.get(i).getId());
                            }
                        }
                        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                        requestCalculateBean.setIds(list2);
                        mPresenter.delCartList(requestCalculateBean);

                        Collections.reverse(list);
                        for (int i = 0; i < list.size(); i++) {
                            arrayList2.remove(arrayList2.get(list.get(i)));
                        }
                        adapter2.notifyDataSetChanged();
                    }
                } else {//下单
                    // Order path: the trade number, goods type and quantity of each selected bean
                    // go into three lists that stay aligned by position.
                    if (currentNum == 1) {
                        List<String> list3 = new ArrayList<>();
                        List<Integer> list5 = new ArrayList<>();
                        List<Integer> list6 = new ArrayList<>();
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).isSelcte()) {
                                list3.add(arrayList.get(i).getOutTradeNo());
                                list5.add(arrayList.get(i).getQiliGoodsType());
                                list6.add(arrayList.get(i).getTotalNum());
                            }

                        }

                        // Nothing selected shows a toast. One item opens the settlement screen
                        // directly with flag 0. Two or more are sent to mergeCarInfo, and
                        // onMergeCarInfoNext opens the screen with the merged data.
                        if (list3.size() != 0) {
                            if (list3.size() == 1) {
                                JieSuanActivity.goToThisActivity(mContext, list3.get(0), 0);
                            } else {
                                // Builds one CarBean per selected item; index k reads the same
                                // item from list3, list5 and list6.
                                List<CarBean> carBeans = new ArrayList<>();
                                for (int k = 0; k < list3.size(); k++) {
                                    CarBean carBean = new CarBean();
                                    carBean.setUni(list3.get(k));
                                    carBean.setType(list5.get(k));
                                    carBean.setCount(list6.get(k));
                                    carBeans.add(carBean);
                                }
                                mPresenter.mergeCarInfo(carBeans);
                            }
                        } else {
                            ToastManager.showToast("请选择订单");
                        }
                    } else {
                        // Same order flow for the second tab, except that a single item opens
                        // YangPinXiaDanActivity instead of JieSuanActivity.
                        List<String> list3 = new ArrayList<>();
                        List<Integer> list5 = new ArrayList<>();
                        List<Integer> list6 = new ArrayList<>();
                        for (int i = 0; i < arrayList2.size(); i++) {
                            if (arrayList2.get(i).isSelcte()) {
                                list3.add(arrayList2.get(i).getOutTradeNo());
                                list5.add(arrayList2.get(i).getQiliGoodsType());
                                list6.add(arrayList2.get(i).getTotalNum());

                            }
                        }
                        if (list3.size() != 0) {
                            if (list3.size() == 1) {
                                YangPinXiaDanActivity.goToThisActivity(mContext, list3.get(0), 0);
                            } else {
                                List<CarBean> carBeans = new ArrayList<>();
                                for (int k = 0; k < list3.size(); k++) {
                                    CarBean carBean = new CarBean();
                                    carBean.setUni(list3.get(k));
                                    carBean.setType(list5.get(k));
                                    carBean.setCount(list6.get(k));
                                    carBeans.add(carBean);
                                }
                                mPresenter.mergeCarInfo(carBeans);
                            }
                        } else {
                            ToastManager.showToast("请选择订单");
                        }
                    }
                }

            }
        });
    }

    /**
     * 刷新价格
     **/
    private void reFreshPrice() {

        if (arrayList != null && arrayList.size() != 0) {
            adapter.setNewData(arrayList);
            tv1.setText("定制商品（" + arrayList.size() + ")");
        } else {
            tv1.setText("定制商品（0）");
            tvPrice.setText("¥" + 0);
            adapter.setNewData(null);
            adapter.setEmptyView(notDataView);
        }

        if (arrayList2 != null && arrayList2.size() != 0) {
            adapter2.setNewData(arrayList2);
            tv2.setText("现货商品（" + arrayList2.size() + ")");
        } else {
            tv2.setText("现货商品（0）");
            tvPrice.setText("¥" + 0);
            adapter2.setNewData(null);
            adapter2.setEmptyView(notDataView2);
        }


        // Runs after both label blocks so that a ¥0 written for the inactive empty tab is replaced
        // by the real total of the active tab.
        if (currentNum == 1) {
            if (arrayList.size() > 0) {
                double price = getTotalPrice();
                int price2 = (int) price;
                if (price == price2) {
                    tvPrice.setText("¥" + price2);
                } else {
                    tvPrice.setText("¥" + price);
                }
            }

        } else {
            if (arrayList2.size() > 0) {
                double price = getTotalPrice2();
                int price2 = (int) price;
                if (price == price2) {
                    tvPrice.setText("¥" + price2);
                } else {
                    tvPrice.setText("¥" + price);
                }
            }
        }
    }

    /**
     * Makes currentNum the visible tab. It puts that tab's adapter into rv, updates its label, and
     * styles it bold red at 15sp, with the other tab grey at 13sp.
     */
    private void setSelectPage() {
        // Only the select-all icon is reset; the item flags stay, so the total is still computed
        // from the beans that are already selected.
        isAllSelected = false;
        ivChoose.setBackgroundResource(R.mipmap.radio_normal);
        double price = currentNum == 1 ? getTotalPrice() : getTotalPrice2();
        int price2 = (int) price;
        if (price == price2) {
            tvPrice.setText("¥" + price2);
        } else {
            tvPrice.setText("¥" + price);
        }
        if (currentNum == 1) {
            rv.setAdapter(adapter);
            if (arrayList.size() > 0) {
                tv1.setText("定制商品（" + arrayList.size() + ")");
                adapter.setNewData(arrayList);
            } else {
                tv1.setText("定制商品（0）");
                adapter.setNewData(null);
                adapter.setEmptyView(notDataView);
            }

            tv1.setTextColor(getResources().getColor(R.color.red_text));
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tv2.setTextColor(getResources().getColor(R.color.color_ff666666));
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            // Creates adapter2 again if it does not exist before it is attached to rv.
            if (adapter2 == null) {
                initRecyclerView2();
            }

            if (arrayList2.size() > 0) {
                tv2.setText("现货商品（" + arrayList2.size() + ")");
                adapter2.setNewData(arrayList2);
            } else {
                tv2.setText("现货商品（0）");
                adapter2.setEmptyView(notDataView2);
            }
            rv.setAdapter(adapter2);
            adapter2.setNewData(arrayList2);
            tv2.setTextColor(getResources().getColor(R.color.red_text));
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tv1.setTextColor(getResources().getColor(R.color.color_ff666666));
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * 登录后请求购物车列表
     */
    private void queryResource(boolean needLoadingDialog) {
        if (!TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())) {
            // Calls MainActivity.getSelectedNum() before the cart request; the list itself arrives
            // in onCartListNext.
            MainActivity.getSelectedNum();
            mPresenter.getCartList();
        }

    }


    private void initRefreshLayout() {

    }


    /**
     * Sets up the first-tab adapter. Change animations are turned off, so each
     * notifyDataSetChanged after a selection tap redraws rows without the cross-fade.
     */
    private void initRecyclerView() {
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShopCarAdapter(mContext, dataBean);
        rv.setAdapter(adapter);

        // Both the empty view and the network-error view reload the cart when tapped.
        notDataView = getLayoutInflater().inflate(R.layout.empty_shop_layout, rv, false);
        notDataView.setOnClickListener(view -> loadData());

        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
        netErrorView.setOnClickListener(view -> loadData());

        adapter.setNewData(null);
        adapter.setEmptyView(notDataView);

        // Handles buttons inside first-tab rows; position indexes arrayList, which is the list the
        // adapter was given.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_shop:
                        // Flips this row's selection and recomputes the total. The adapter called
                        // here is the listener's parameter, which is the adapter the listener is
                        // registered on.
                        if (arrayList.get(position).isSelcte()) {
                            arrayList.get(position).setSelcte(false);
                            adapter.notifyDataSetChanged();
                            double price = getTotalPrice();
                            int price2 = (int) price;
                            if (price == price2) {
                                tvPrice.setText("¥" + price2);
                            } else {
                                tvPrice.setText("¥" + price);
                            }
                        } else {
                            arrayList.get(position).setSelcte(true);
                            adapter.notifyDataSetChanged();
                            double price = getTotalPrice();
                            int price2 = (int) price;
                            if (price == price2) {
                                tvPrice.setText("¥" + price2);
                            } else {
                                tvPrice.setText("¥" + price);
                            }
                        }
                        break;

                    // The button and the product image both open the product screen chosen by
                    // qiliGoodsType; types not listed here do nothing.
                    case R.id.btnTop:
                    case R.id.iv_shangpin:
                        String outTradeNo = arrayList.get(position).getOutTradeNo();
                        String cateId = arrayList.get(position).getProductInfo().getCateId();
                        int productId = arrayList.get(position).getProductId();
                        switch (arrayList.get(position).getQiliGoodsType()) {

                            // Type 2 opens the detail screen in mode 2 when ruleType is 1 and in
                            // mode 3 otherwise. Type 3 always uses mode 2.
                            case 2: {
                                if (arrayList.get(position).getRuleType() == 1) {
                                    ProductDetailActivity.goToThisActivityFromCar(mContext, outTradeNo + "", 2, cateId, productId + "");
                                } else {
                                    ProductDetailActivity.goToThisActivityFromCar(mContext, outTradeNo + "", 3, cateId, productId + "");
                                }
                            }
                            break;
                            case 3: {
                                ProductDetailActivity.goToThisActivityFromCar(mContext, outTradeNo + "", 2, cateId, productId + "");
                            }
                            break;
                            case 4: {
                                UsualProductActivity.goToThisActivityFromCar(mContext, outTradeNo + "", 2, cateId, productId + "");
                            }
                            break;
                            // Type 5 opens the spot-product screen with the fixed trailing
                            // argument "0".
                            case 5: {
                                SpotProductActivity.goToThisActivity(mContext, outTradeNo + "", 2, "0");
                            }
                            break;

                        }
                        break;

                    // Opens the check-list dialog for type 2 (mode 1 when ruleType is 1, otherwise
                    // mode 2) and for type 4 (mode 1). Other types do nothing.
                    case R.id.tv_chakan:
                        switch (arrayList.get(position).getQiliGoodsType()) {
                            case 2: {
                                if (arrayList.get(position).getRuleType() == 1) {
                                    ShopCarCheckListDialogActivity.goToThisActivity(mContext, arrayList.get(position), 1);
                                } else {
                                    ShopCarCheckListDialogActivity.goToThisActivity(mContext, arrayList.get(position), 2);
                                }
                            }
                            break;
                            case 4: {
                                ShopCarCheckListDialogActivity.goToThisActivity(mContext, arrayList.get(position), 1);
                            }
                            break;
                        }
                        break;


                    // On the first tab, checks out this single row by its trade number with flag
                    // 0. Otherwise it reuses the merged data held in carResult.
                    case R.id.tv_jiesuan:
                        if (currentNum == 1) {
                            String outTradeNo1 = arrayList.get(position).getOutTradeNo();
                            JieSuanActivity.goToThisActivity(mContext, outTradeNo1, 0);
                        } else {
                            YangPinXiaDanActivity.goToThisActivity(mContext, carResult.getData(), 1);
                        }
                        break;


                    // Sends a delete request for this row's id only. The position list stays
                    // empty, so no row is removed here; the row disappears when onDelCartListNext
                    // reloads the cart.
                    case R.id.btnUnRead:// 删除商品
                        List<Integer> list = new ArrayList<>();
                        List list2 = new ArrayList<>();

                        list2.add(arrayList.get(position).getId());

                        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                        requestCalculateBean.setIds(list2);
                        mPresenter.delCartList(requestCalculateBean);

                        Collections.reverse(list);
                        for (int i = 0; i < list.size(); i++) {
                            arrayList.remove(arrayList.get(list.get(i)));
                        }
                        adapter.notifyDataSetChanged();
                        break;

                }
            }
        });
    }

    /**
     * Sets up the second-tab adapter and its own empty and error views, which reload the cart when
     * tapped.
     */
    private void initRecyclerView2() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        adapter2 = new ShopCarAdapter2(mContext, dataBean);
        rv.setAdapter(adapter2);

        notDataView2 = getLayoutInflater().inflate(R.layout.empty_shop_layout, rv, false);
        notDataView2.setOnClickListener(view -> loadData());
        netErrorView2 = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
        netErrorView2.setOnClickListener(view -> loadData());
        adapter2.setEmptyView(notDataView2);
        // Only the row selection toggle is handled for second-tab rows; the total comes from
        // getTotalPrice2.
        adapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_shop:
                        if (arrayList2.get(position).isSelcte()) {
                            arrayList2.get(position).setSelcte(false);
                            adapter2.notifyDataSetChanged();
                            double price = getTotalPrice2();
                            int price2 = (int) price;
                            if (price == price2) {
                                tvPrice.setText("¥" + price2);
                            } else {
                                tvPrice.setText("¥" + price);
                            }
                        } else {
                            arrayList2.get(position).setSelcte(true);
                            adapter2.notifyDataSetChanged();
                            double price = getTotalPrice2();
                            int price2 = (int) price;
                            if (price == price2) {
                                tvPrice.setText("¥" + price2);
                            } else {
                                tvPrice.setText("¥" + price);
                            }
                        }
                        break;
                }
            }
        });


    }

    private void loadMore() {

    }


    /**
     * Runs on a cart response. Status 200 rebuilds both lists; any other status shows the server
     * message if it has one.
     */
    @Override
    public void onCartListNext(ShopCarBean shopCarBean) {

        if (shopCarBean.getStatus() == 200) {

            arrayList = new ArrayList<>();
            arrayList2 = new ArrayList<>();
            dataBean = shopCarBean.getData();
            // Splits the valid items by goods type: type 5 goes to the second tab and every other
            // type goes to the first.
            for (int i = 0; i < shopCarBean.getData().getValid().size(); i++) {
                if (shopCarBean.getData().getValid().get(i).getQiliGoodsType() != 5) {
                    arrayList.add(shopCarBean.getData().getValid().get(i));
                } else {
                    arrayList2.add(shopCarBean.getData().getValid().get(i));
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // setSelectPage attaches the adapter for the active tab, then reFreshPrice binds both
            // lists and writes the final labels and total.
            setSelectPage();

            reFreshPrice();
        } else {

            if (!TextUtils.isEmpty(shopCarBean.getMsg())) {
                ToastManager.showToast(shopCarBean.getMsg());
            }
        }
    }

    @Override
    public void onCartListCompleted() {

    }

    /**
     * No error handling here; the lists and labels keep what they showed before.
     */
    @Override
    public void onCartListError() {

    }

    /**
     * Sums getPrice of every selected first-tab bean, with no multiplication by quantity. Example:
     * selected prices 10 and 2.5 give 12.5.
     */
    private double getTotalPrice() {

        double price = 0.0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelcte()) {
                price = price + arrayList.get(i).getPrice();
            }
        }
        return price;

    }

    /**
     * Sums quantity times unit price for each selected second-tab bean. Example: totalNum 3 and
     * truePrice "2.5" add 7.5. A truePrice that is not numeric makes parseDouble throw
     * NumberFormatException.
     */
    private double getTotalPrice2() {

        double price = 0.0;
        for (int i = 0; i < arrayList2.size(); i++) {
            if (arrayList2.get(i).isSelcte()) {
                price = price + Double.parseDouble(arrayList2.get(i).getTotalNum() + "") * Double.parseDouble(arrayList2.get(i).getTruePrice());
            }
        }
        return price;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases the ButterKnife bindings and drops the context and the root view, so the next
     * onCreateView inflates a fresh layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mContext = null;
        rootView = null;
    }

    /**
     * Acts only when the response has a message: it shows the message, requests the cart again,
     * and in the meantime sets the tab counts from the locally trimmed lists.
     */
    @Override
    public void onDelCartListNext(BaseModel baseModel) {
        if (!TextUtils.isEmpty(baseModel.getMsg())) {
            ToastManager.showToast(baseModel.getMsg());
            queryResource(false);
            if (arrayList.size() == 0) {
                tv1.setText("定制商品（0）");
            } else {
                tv1.setText("定制商品（" + arrayList.size() + ")");
            }
            if (arrayList2.size() == 0) {
                tv2.setText("现货商品（0）");
            } else {
                tv2.setText("现货商品（" + arrayList2.size() + ")");
            }

        }
    }

    @Override
    public void onDelCartListCompleted() {

    }

    @Override
    public void onDelCartListError() {

    }


    /**
     * A successful merge is stored in carResult, then the settlement screen for the active tab
     * opens with the merged data and flag 1. Any other status shows the server message if it has
     * one.
     */
    @Override
    public void onMergeCarInfoNext(CarResult carResult) {

        if (carResult.getStatus() == 200) {

            this.carResult = carResult;
            if (currentNum == 1) {
                JieSuanActivity.goToThisActivity(mContext, carResult.getData(), 1);
            } else {
                YangPinXiaDanActivity.goToThisActivity(mContext, carResult.getData(), 1);
            }
        } else {

            if (!TextUtils.isEmpty(carResult.getMsg())) {
                ToastManager.showToast(carResult.getMsg());
            }
        }
    }

    @Override
    public void onMergeCarInfoCompleted() {

    }

    @Override
    public void onMergeCarInfoError() {

    }
}
