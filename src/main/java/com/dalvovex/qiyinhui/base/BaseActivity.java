/*
 * Base screen class: onCreate adapts display metrics, registers with AppManager, subscribes the
 * presenter, creates the subscription holder and an EmptyView whose retry runs doRetryAction, then
 * makes the status bar transparent, and onDestroy unwinds these. getResources pins fontScale to 1
 * and applies AutoSize's global density on every call. Title helpers all go through a TitleView
 * looked up once from R.id.titlebar, and the loading helpers treat R.id.loadableListHolder as
 * child 0 for the loading view and child 1 for an optional empty view. ifLogin opens LoginActivity
 * with request code 1000 and onActivityResult reports the outcome to the callback it stored.
 */
package com.dalvovex.qiyinhui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.http.HttpHelper;
import com.dalvovex.qiyinhui.http.ResultCallback;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.utils.ProgressDialogUtils;
import com.dalvovex.qiyinhui.view.EmptyView;
import com.dalvovex.qiyinhui.view.TitleView;
import com.dalvovex.qiyinhui.view.ViewAdaptation;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@SuppressLint("Registered")
public class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements Action, CustomAdapt {


    /**
     * Always this activity; kept so anonymous listeners can refer to it.
     */
    protected BaseActivity mActivity;
    /**
     * 管理RxJava订阅
     */
    private CompositeSubscription compositeSubscription;
    private TitleView mTitleView;

    /**
     * Set by ifLogin when there is no token and read when request 1000 returns; a second ifLogin
     * call before then replaces it.
     */
    private ResultCallback mResultCallback;

    /**
     * Never created here; this class only dismisses it and nulls it in onDestroy.
     */
    public ProgressDialogUtils mProgressDailog = null;
    /**
     * Not assigned in this class; onCreate only subscribes it if a subclass sets it before calling
     * super.onCreate.
     */
    public P mPresenter;

    /**
     * Holds the application instance rather than this activity, and is nulled in onDestroy.
     */
    protected Context mContext;  //全局Context

    /**
     * Caches the last loadableListHolder found by the helpers below.
     */
    protected LinearLayout parent;
    protected EmptyView mEmptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ViewAdaptation.InitDisplayMetrics(this,R.string.app_name);
        mContext = MyApplication.getInstance();
        mActivity = this;

        AppManager.getAppManager().addActivity(mActivity);
        // Runs before setContentView in a subclass, so subscribe must not depend on the subclass's
        // views.
        if (mPresenter != null) {
            mPresenter.subscribe();
        }

        // Created here, but addComposite also creates it when absent, so it may be called before
        // onCreate.
        compositeSubscription = new CompositeSubscription();//管理RxJava订阅

        mEmptyView = new EmptyView(
                mContext,
                LayoutInflater.from(mContext),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 重试
                        doRetryAction();
                    }
                }
        );
        // Empty hook run before the status bar is made transparent; subclasses override it.
        setStatus();

        makeStatusBarTransparent(mActivity);

    }

    /**
     * 全屏，状态栏透明
     */
    public static void makeStatusBarTransparent(Activity activity) {
        // Below API 19 nothing changes; API 19 and 20 use the translucent flag, and API 21 and up
        // draw a transparent bar with content laid out beneath it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 清除透明状态栏 _FLAG
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //调整系统栏的样式。
            int uiOptions = window.getDecorView().getSystemUiVisibility();
            // OR keeps any system UI flags already set on the decor view.
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(uiOptions);
            //设置状态栏透明。
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // 透明状态栏 FlAG_
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    public void setStatus() {
    }



    //解决字体显示
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The result is discarded; the call only runs the getResources override below so a system
        // font scale other than 1 is reset.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        //防止字体显示异常
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));//如果没有自定义需求用这个方法
        return res;
    }

    /**
     * Creates the composite when absent, so it is safe to call before onCreate.
     */
    public void addComposite(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On resume this activity becomes ToastManager's context.
        ToastManager.currcontext = this;
        ToastManager.context = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared only if it still points here, because the next activity's onResume runs before
        // this onStop and must not be wiped.
        if (ToastManager.currcontext == this) {
            ToastManager.currcontext = null;
        }
    }

    @Override
    protected void onDestroy() { //Activity即将销毁时
        super.onDestroy();
        mProgressDailog = null;
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }

        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            // clear unsubscribes everything while leaving the composite usable.
            compositeSubscription.clear();
        }
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }

        mContext = null;
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * Handy as a title bar back listener; it closes the activity through AppManager.
     */
    public View.OnClickListener finishActivityClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            AppManager.getAppManager().finishActivity(mActivity);
        }
    };

    @Override
    public void onBackPressed() {
        // super is not called, so leaving goes through AppManager, and HttpHelper.cancelPressed
        // then runs with the application context.
        AppManager.getAppManager().finishActivity(this);
        HttpHelper.cancelPressed(mContext);
    }


    /**
     * Looked up once and cached; every title setter needs the content view to contain
     * R.id.titlebar, since findViewById returns null otherwise.
     */
    private TitleView getTitleView() {
        if (mTitleView == null) {
            mTitleView = findViewById(R.id.titlebar);
        }
        return mTitleView;
    }

    public void setTitleVisibility(int visibility) {
        getTitleView().setVisibility(visibility);
    }

    public void setTitleName(String value) {
        getTitleView().setTitle(value);
    }

    public void setLButtonText(String value) {

        getTitleView().setLButtonText(value);
    }

    public void setRTitleText(String text) {
        getTitleView().setRTitleText(text);
    }

    public void setRTitleText(@StringRes int stringResId) {
        getTitleView().setRTitleText(getResources().getString(stringResId));
    }

    public void setRBackground(int res) {
        getTitleView().setRBackground(res);
    }

    public void setLBackground(int res) {
        getTitleView().setLButtonBackground(res);
    }

    public void setTitleTextColor(int color) {

        getTitleView().setTitleTextColor(color);
    }

    public void setMiddelBackground(int res) {

        getTitleView().setMiddleBackground(res);
    }

    public void setRTextEnable(boolean enable) {
        getTitleView().setRTextEnable(enable);
    }

    public void setTitleName(@StringRes int value) {
        getTitleView().setTitle(getString(value));
    }

    public void setLButtonOnClickListener(View.OnClickListener Listener) {
        getTitleView().setLLinearLayoutOnClickListener(Listener);
    }

    public void setRButtonOnClickListener(View.OnClickListener Listener) {
        getTitleView().setRButtonOnClickListener(Listener);
    }

    public void setRButtonGone() {
        getTitleView().setTitleStyle(1);
    }

    public void setRButtonVisible() {
        getTitleView().setTitleStyle(3);
    }

    /**
     * Called by the EmptyView retry button; empty here, for subclasses to override.
     */
    protected void doRetryAction() {
    }

    @Override
    public void call() {

    }


    /**
     * Removes any empty view in slot 1 and shows the loading view in slot 0 along with the holder.
     */
    public void setLoadingView() {
        LinearLayout parent = findViewById(R.id.loadableListHolder);
        if (parent == null) {
            return;
        }
        if (parent.getChildCount() > 1) {
            parent.removeViewAt(1);
        }
        if (parent.getChildAt(0) != null) {
            parent.setVisibility(View.VISIBLE);
            parent.getChildAt(0).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setLoadingView but also paints the loading view with normal_background.
     */
    public void setBgLoadingView() {
        parent = findViewById(R.id.loadableListHolder);
        if (parent == null) {
            return;
        }
        if (parent.getChildCount() > 1) {
            parent.removeViewAt(1);
        }
        if (parent.getChildAt(0) != null) {
            parent.setVisibility(View.VISIBLE);
            parent.getChildAt(0).setBackgroundColor(getResources().getColor(R.color.normal_background));
            parent.getChildAt(0).setVisibility(View.VISIBLE);
        }
    }

   /**
    * Hides the loading view and puts the given view in slot 1, replacing any earlier one; the view
    * must not already have a parent or addView throws.
    */
   public void setEmptyView(View view) {
       parent = findViewById(R.id.loadableListHolder);
       if (parent == null) {
           return;
       }
       View mLoadingView = parent.getChildAt(0);
       if (mLoadingView != null) {
           mLoadingView.setVisibility(View.GONE);
       }
       if (parent.getChildCount() > 1) {
           parent.removeViewAt(1);
       }
       parent.addView(view);
    }

    /**
     * Drops the empty view and hides the holder, but only when a loading view exists in slot 0.
     */
    public void removeLoadingEmptyView() {
       parent = findViewById(R.id.loadableListHolder);
       if (parent == null) {
           return;
       }
       if (parent.getChildCount() > 1) {
           parent.removeViewAt(1);
       }
       if (parent.getChildAt(0) != null) {
           parent.setVisibility(View.GONE);
           parent.getChildAt(0).setVisibility(View.GONE);
       }
    }

    /**
     * The loading view in slot 0 must contain R.id.loading_textView to take the text.
     */
    public void setLoadingView(String text) {
        parent = findViewById(R.id.loadableListHolder);
        if (parent == null) {
            return;
        }
        if (parent.getChildCount() > 1) {
            parent.removeViewAt(1);
        }
        if (parent.getChildAt(0) != null) {
            parent.setVisibility(View.VISIBLE);
            TextView loading_TextView = parent.getChildAt(0).findViewById(R.id.loading_textView);
            loading_TextView.setText(text);
            parent.getChildAt(0).setVisibility(View.VISIBLE);
        }
    }

    /**
     * AutoSize design size of 406 dp, which with isBaseOnWidth false is measured against screen
     * height.
     */
    @Override
    public float getSizeInDp() {
        return 406;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 关闭Dialog
     */
    public void dismissLoadingDialog() {
        if (mProgressDailog != null && mProgressDailog.isShowing()) {
            mProgressDailog.dismiss();
        }
    }


    // 判断是否登录
    public boolean ifLogin(ResultCallback callback) {
        // 已登陆
        if (!TextUtils.isEmpty(UserPreferences.getInstance(mContext).getToken())) {
            return true;
        } else {
            // 登录回调
            mResultCallback = callback;
            LoginActivity.goToThisActivityForResult(mActivity, 1000);
            // 未登陆
            return false;
        }
    }

    // 登录Result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 is handled: RESULT_OK reports true, and any other result, including
        // backing out of login, reports false.
        switch (requestCode) {
            case 1000://从login界面返回
                if (mResultCallback != null) {
                    if (resultCode == RESULT_OK) {
                        // 登录OK后继续操作
                        mResultCallback.callLoginResult(true);
                    } else {
                        mResultCallback.callLoginResult(false);
                    }
                }
                break;
        }

    }

}
