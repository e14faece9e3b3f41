/*
 * Shows a two-pane scene catalogue: the left list holds the top-level categories, and the right
 * list holds every category's children flattened in category order. onCreate sets up the title bar
 * and asks the presenter for the sorted list. onScenesSortListNext keeps a status-200 result and
 * builds both lists from it. Tapping a left entry highlights it and scrolls the right list to that
 * category's first child, while scrolling the right list highlights the category that owns its top
 * visible child. Tapping a right item opens SceneActivity with the child's id, and the other
 * SceneContract callbacks have empty bodies.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.ScenesLeftAdapter;
import com.dalvovex.qiyinhui.adapter.ScenesRightAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.SceneContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.SceneBean;
import com.dalvovex.qiyinhui.model.ScenesBean;
import com.dalvovex.qiyinhui.presenter.ScenePresenter;
import com.dalvovex.qiyinhui.ui.main.scene.SceneActivity;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class ScenesActivity extends BaseActivity<ScenePresenter> implements SceneContract.View {

    @BindView(R.id.titlebar)
    TitleView mTitlebar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.rv_left)
    RecyclerView mRvLeft;
    @BindView(R.id.rv_right)
    RecyclerView mRvRight;
    private Unbinder mUnBinder;
    /**
     * Built at field initialisation with this activity as its view, so loadData can use it as soon
     * as onCreate runs, and onDestroy unsubscribes it.
     */
    private SceneContract.Presenter mPresenter = new ScenePresenter(this);
    ScenesLeftAdapter adapterLeft;
    ScenesRightAdapter adapterRight;
    /**
     * Mirrors scenesBean's top-level entries in the same order as the left adapter, so a left
     * adapter position indexes this list directly.
     */
    List<ScenesBean.DataBean> arrayList;
    /**
     * Flattened children of every category; an index here is the right list's adapter position,
     * which is what the click and scroll handlers rely on.
     */
    List<ScenesBean.DataBean.ChildrenBean> arrayList2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenes);
        mUnBinder = ButterKnife.bind(this);
        mTitlebar.setTitle("场景购");
        mTitlebar.setTitleTextColor(getResources().getColor(R.color.black));
        mTitlebar.setBackgroundResource(R.color.white);
        setLBackground(R.mipmap.right);
        // The arrow set on the line above is turned half a turn so it points the other way while
        // using the same image.
        mTitlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        loadData();
    }

    protected void loadData() {
        mPresenter.getScenesSortList();
    }

    ScenesBean scenesBean;

    private void initRecyclerView() {
        arrayList = new ArrayList<>();
        // Runs only after onScenesSortListNext has stored a status-200 response, since scenesBean
        // is read here without a null check.
        for (int i = 0; i < scenesBean.getData().size(); i++) {
            arrayList.add(scenesBean.getData().get(i));
        }
        // Preselects the first category so one entry is highlighted before any tap; the guard
        // skips this when the response has no categories.
        if (!arrayList.isEmpty()) {
            arrayList.get(0).setSelected(true);
        }
        mRvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        adapterLeft = new ScenesLeftAdapter(mContext);
        mRvLeft.setAdapter(adapterLeft);
        adapterLeft.setNewData(arrayList);

        arrayList2 = new ArrayList<>();
        // Children are appended category by category, so categories A (children a1, a2) and B
        // (child b1) give [a1, a2, b1], and B's first child sits at index 2, the number of
        // children before it.
        for (int i = 0; i < scenesBean.getData().size(); i++) {
            for (int j = 0; j < scenesBean.getData().get(i).getChildren().size(); j++) {
                arrayList2.add(scenesBean.getData().get(i).getChildren().get(j));
            }
        }
        mRvRight.setLayoutManager(new LinearLayoutManager(mContext));
        adapterRight = new ScenesRightAdapter(mContext, arrayList2);
        mRvRight.setAdapter(adapterRight);
        adapterRight.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes arrayList2 because the right adapter was built from it; the
                // numeric id is turned into a String by concatenation.
                SceneActivity.goToThisActivity(mContext, arrayList2.get(position).getId() + "");
            }
        });
        adapterLeft.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the child view with id rl change the selection; other child views
                // of a left row are ignored.
                switch (view.getId()) {
                    case R.id.rl:
                        for (int j = 0; j < arrayList.size(); j++) {
                            arrayList.get(j).setSelected(false);
                        }
                        arrayList.get(position).setSelected(true);
                        for (int i = 0; i < arrayList.size(); i++) {
                            arrayList.get(i).setSelected(false);
                        }
                        arrayList.get(position).setSelected(true);
                        adapterLeft.notifyDataSetChanged();
                        // Linear search for the first child whose pid equals the tapped category's
                        // id; with the [a1, a2, b1] example, tapping B finds index 2. If no child
                        // matches, the right list stays where it is.
                        for (int i = 0; i < arrayList2.size(); i++) {
                            if (arrayList2.get(i).getPid() == arrayList.get(position).getId()) {
                                smoothMoveToPosition(mRvRight, i);
                                break;
                            }
                        }
                        break;
                }
            }
        });


        adapterRight.setNewData(arrayList2);

        mRvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Takes the adapter position of the topmost attached row. This runs on every
                // scroll-state change, so the highlight follows both drags and programmatic
                // scrolls.
                int position = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                int pid =arrayList2.get(position).getPid();
                for (int i = 0; i < arrayList.size(); i++) {
                    if (pid == arrayList.get(i).getId()){
                        for (int j = 0; j < arrayList.size(); j++) {
                            arrayList.get(j).setSelected(false);
                        }
                        arrayList.get(i).setSelected(true);
                        adapterLeft.notifyDataSetChanged();
                        // Keeps the newly highlighted category visible when the left list is
                        // longer than the screen.
                        mRvLeft.scrollToPosition(i);
                    }
                }

            }
        });
    }

    //目标项是否在最后一个可见项之后
    private boolean mShouldScroll;
    //记录目标项位置
    private int mToPosition;

    /**
     * Brings position to the top of the list in up to two passes. A target above the first visible
     * row is jumped to with scrollToPosition. A visible target is shifted up by its top offset;
     * with firstItem 3, position 5 and that row's top at 400 px, the list scrolls 400 px. A target
     * below the last visible row only reaches the bottom edge after scrollToPosition, so
     * mToPosition and mShouldScroll are set, and the next onScrolled calls this method again,
     * which now takes the visible-target path.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {// 第一种可能: 跳转位置在第一个可见位置之前
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {//第二种可能 ：跳转位置在第一个可见项和最后一个可见项之间
            int movePosition = position - firstItem;
            // Guards the child index so getChildAt is only asked for a row that is currently
            // attached.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.scrollBy(0, top);
            }
        } else {//第三种可能：跳转位置在最后可见项之后
            mRecyclerView.scrollToPosition(position);
            //记录当前需要在RecyclerView滚动的位置
            mToPosition = position;
            //标记为true
            mShouldScroll = true;
        }

        //滚动后若仍需定位，再次把目标项移到顶部
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The flag is cleared before the recursive call so that the scroll this call
                // causes does not trigger yet another pass.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because the platform
     * requires it when an Activity is started from outside an activity task.
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, ScenesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the four view fields, and unsubscribing the presenter stops responses
        // from arriving after the activity is gone.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onNext(SceneBean bean) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onCollectionNext(BaseModel baseModel) {

    }

    @Override
    public void onCollectionError() {

    }

    @Override
    public void onCollectionCompleted() {

    }

    @Override
    public void onDelCollectionNext(BaseModel baseModel) {

    }

    @Override
    public void onDelCollectionError() {

    }

    @Override
    public void onDelCollectionCompleted() {

    }

    @Override
    public void onScenesListNext(ScenesBean bean) {

    }

    @Override
    public void onScenesListError() {

    }

    @Override
    public void onScenesListCompleted() {

    }

    @Override
    public void onScenesSortListNext(ScenesBean bean) {
        // Status 200 means success and triggers building the lists; any other status shows the
        // server message only when it is non-empty, otherwise it is silently dropped.
        if (bean.getStatus() == 200) {
            scenesBean = bean;
            initRecyclerView();
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastManager.showToast(bean.getMsg());
        }
    }

    @Override
    public void onScenesSortListError() {

    }

    @Override
    public void onScenesSortListCompleted() {

    }
}
