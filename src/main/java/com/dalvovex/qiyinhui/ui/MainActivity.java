/*
 * Hosts the app's four bottom tabs (home, goods, cart and me), each a fragment shown in a view
 * pager, under a blurred background. The radio group and the pager are kept in step both ways: a
 * tab click moves the pager through mOnCheckedChangeListener, and a swipe re-checks and recolors
 * the tab through reFreshChecked. The static selectedIndex records the last tab actually shown, so
 * onResume can restore it. Entering the cart tab (index 2) requires the user to be logged in. An
 * EventBus subscription, registered in onCreate and dropped in onDestroy, lets other screens
 * switch this activity to the cart.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.MyFragmentPagerAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.ui.fragment.MainFragment;
import com.dalvovex.qiyinhui.ui.fragment.MeFragment;
import com.dalvovex.qiyinhui.ui.fragment.ShopCarFragment;
import com.dalvovex.qiyinhui.ui.fragment.ShopFragment;
import com.dalvovex.qiyinhui.utils.LoginStautUtil;
import com.dalvovex.qiyinhui.utils.StatusBarUtils;
import com.dalvovex.qiyinhui.utils.event.EventMain;
import com.dalvovex.qiyinhui.view.MyViewPager;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_tab)
    public RadioButton mainTab;
    @BindView(R.id.shops_tab)
    public RadioButton shopsTab;
    @BindView(R.id.shop_car_tab)
    public RadioButton shopCarTab;
    @BindView(R.id.me_tab)
    public RadioButton meTab;
    /**
     * Radio children of this group are matched to pager pages by child index, so their order in
     * the layout must follow the fragment order built in initView.
     */
    @BindView(R.id.tabs_rg)
    public RadioGroup tabsRg;
    @BindView(R.id.view_pager)
    public MyViewPager viewPager;

    public Unbinder mUnBinder;

    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;
    /**
     * Static, so it outlives this activity instance and is shared within the process; it changes
     * only on a tab switch that passed the login check for index 2, and is read by onResume and
     * getSelectedNum.
     */
    static int selectedIndex = 0;

    /**
     * tab的切换监听
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // Turns the checked view id into a page index by walking the children; the
                    // first match returns, so an id not among the children changes nothing.
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        if (radioGroup.getChildAt(i).getId() == checkedId) {

                            //购物车页面做登录的拦截判断
                            if (i == 2) {
                                // When login is required, the login screen opens and neither the
                                // pager nor selectedIndex moves, so the cart page is not shown;
                                // onResume later re-checks the tab at the old selectedIndex.
                                if (LoginStautUtil.isNeedLogin(mContext)) {
                                    LoginActivity.goToThisActivity(mContext);
                                } else {
                                    viewPager.setCurrentItem(i);
                                    selectedIndex = i;
                                }
                            } else {
                                viewPager.setCurrentItem(i);
                                selectedIndex = i;
                            }


                            return;
                        }
                    }
                }
            };

    /**
     * 左右滑动的切换监听，保持和点击tab的状态同步
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Checking the radio button inside reFreshChecked fires the group listener, which sets
            // the pager to the position it already shows.
            reFreshChecked(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since the binding looks each view up under the window's
        // decor view and throws on any that is missing.
        mUnBinder = ButterKnife.bind(this);
        // Registers flushLayout; the matching unregister is in onDestroy so EventBus stops holding
        // this activity.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * 创建底部四个tab对应的页面，并设置模糊背景
     */
    private void initView() {
        // List order fixes the page indexes: 0 home, 1 goods, 2 cart, 3 me. These match the radio
        // children and the case numbers in reFreshChecked.
        mFragments = new ArrayList<Fragment>(4);
        MainFragment mainFragment = MainFragment.newInstance("首页");
        mFragments.add(mainFragment);
        ShopFragment shopFragment = ShopFragment.newInstance("商品");
        mFragments.add(shopFragment);
        ShopCarFragment shopCarFragment = ShopCarFragment.newInstance("购物车");
        mFragments.add(shopCarFragment);
        mFragments.add(MeFragment.newInstance("我的"));
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(mPageChangeListener);
        tabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);
        Drawable windowBackground = getWindow().getDecorView().getBackground();
        RelativeLayout rootView = findViewById(R.id.rl_content);
        float radius = 25f;

        algorithm = getBlurAlgorithm();
        // RenderScriptBlur needs API 17 (JELLY_BEAN_MR1); below that, the blur view is left
        // without setup.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mBlurview.setupWith(rootView, new RenderScriptBlur(this))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(radius);
        }
    }

    BlurAlgorithm algorithm;

    @BindView(R.id.blurView)
    BlurView mBlurview;

    /**
     * Returns RenderEffectBlur on API 31 (S) and up and RenderScriptBlur on 17 to 30; below 17 it
     * returns the field unchanged, which is null on a fresh activity.
     */
    private BlurAlgorithm getBlurAlgorithm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            algorithm = new RenderEffectBlur();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            algorithm = new RenderScriptBlur(this);
        }
        return algorithm;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments = null;
        // Detached before viewPager is set to null, because after that assignment the pager can no
        // longer be reached.
        viewPager.removeOnPageChangeListener(mPageChangeListener);
        viewPager = null;
        EventBus.getDefault().unregister(this);
        // Nulls the bound view fields, including viewPager; a second unbind would throw
        // IllegalStateException.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }


    /*外部切换到购物车页*/
    public void swipShopCarPage() {
        // The null check covers calls after onDestroy. This only moves the pager; when the page
        // changes, onPageSelected runs reFreshChecked(2), which applies the login check.
        if (viewPager != null) {
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the last tab that passed its checks. For example, after returning from the
        // login screen opened for the cart, selectedIndex still holds the earlier tab, so the
        // pager goes back to it.
        viewPager.setCurrentItem(selectedIndex);
        reFreshChecked(selectedIndex);
    }


    /**
     * Checks the button at position, colors it red and the other three gray, and sets the status
     * bar color: red on tabs 0 and 3, white on 1 and 2. It also records selectedIndex.
     */
    public void reFreshChecked(int position) {
        RadioButton radioButton = (RadioButton) tabsRg.getChildAt(position);
        radioButton.setChecked(true);
        radioButton.setTextColor(getResources().getColor(R.color.red_text));
        switch (position) {
            case 0:
                selectedIndex = position;
                StatusBarUtils.setStatusBarColor(mActivity,R.color.red_text);
                shopsTab.setTextColor(getResources().getColor(R.color.color_999999));
                shopCarTab.setTextColor(getResources().getColor(R.color.color_999999));
                meTab.setTextColor(getResources().getColor(R.color.color_999999));

                break;
            case 1:
                selectedIndex = position;
                StatusBarUtils.setStatusBarColor(mActivity,R.color.white);
                mainTab.setTextColor(getResources().getColor(R.color.color_999999));
                shopCarTab.setTextColor(getResources().getColor(R.color.color_999999));
                meTab.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case 2:
                // Same gate as the tab listener: without login, only the check and red color set
                // above take effect; the login screen opens and selectedIndex keeps its old value.
                if (LoginStautUtil.isNeedLogin(mContext)) {
                    LoginActivity.goToThisActivity(mContext);
                } else {
                    selectedIndex = position;
                    StatusBarUtils.setStatusBarColor(mActivity,R.color.white);
                    mainTab.setTextColor(getResources().getColor(R.color.color_999999));
                    shopsTab.setTextColor(getResources().getColor(R.color.color_999999));
                    meTab.setTextColor(getResources().getColor(R.color.color_999999));
                }
                break;
            case 3:
                selectedIndex = position;
                StatusBarUtils.setStatusBarColor(mActivity,R.color.red_text);
                mainTab.setTextColor(getResources().getColor(R.color.color_999999));
                shopsTab.setTextColor(getResources().getColor(R.color.color_999999));
                shopCarTab.setTextColor(getResources().getColor(R.color.color_999999));
                break;

            default:
                break;
        }
    }

    /**
     * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
     * Activity context starts it in the caller's task.
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Lets other classes read the last recorded tab without holding an instance.
     */
    public static int getSelectedNum() {
        return selectedIndex;
    }

    /**
     * Delivered on the main thread so the pager can be touched. Only getFrom() == 2 acts,
     * switching to the cart; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushLayout(EventMain eventMain) {
        //切换购物车
        if (eventMain.getFrom() == 2) {
            swipShopCarPage();
        }
    }
}
