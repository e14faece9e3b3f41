/*
 * Shows a launch screen that fetches the service-agreement and privacy-policy texts, then either
 * asks the user to agree to them or waits two seconds and opens the main screen. onCreate starts
 * the agreement request and, without waiting for it, decides which path to take. The dialog's
 * links read the fuwu and yinsi fields that the request's success callback fills in. The timer,
 * and through it go2Next (which opens MainActivity and finishes this activity), starts only when
 * the user agrees in the dialog or when the dialog is skipped because consent is already stored.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.Constant;
import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.http.HttpHelper;
import com.dalvovex.qiyinhui.model.AgreementBean;
import com.dalvovex.qiyinhui.utils.StatusBarUtils;

import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds before the splash moves on; startCountDownTimer passes it to
     * Observable.timer.
     */
    private static final int LAUNCH_TIME = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        hideBottomUIMenu();
        getAgreeMent();

        // The dialog appears on the first launch flagged for this app version, or whenever consent
        // was never stored. For example, a returning user who closed the dialog without agreeing
        // still has getShowPermission() false and sees it again.
        if (UserPreferences.getInstance(mContext).isFirstEnterAppVer() || (!UserPreferences.getInstance(mContext).getShowPermission())) {
            showPermissionDialog();
        } else {
            startCountDownTimer();
        }
        // Cleared on every launch, before the user answers, so on later launches only the stored
        // consent flag decides whether the dialog shows.
        UserPreferences.getInstance(this).setFirstEnterAppVer(false);
        StatusBarUtils.setStatusBarColor(mActivity, R.color.white);
    }

    /**
     * Contents of the service agreement and privacy policy, passed to MyWebViewActivity by the
     * dialog links. Both stay null until a successful response with non-empty service-agreement
     * content arrives.
     */
    String fuwu;
    String yinsi;

    private void getAgreeMent() {
        RequestParams params = new RequestParams();
        HttpHelper.doGet(Constant.generateRequestUrl("api/qa/get/qaHelp"), params, new JsonHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(i, headers, throwable, errorResponse);
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject response) {
                super.onSuccess(i, headers, response);
                AgreementBean agreementBean = new Gson().fromJson(response.toString(), AgreementBean.class);
                // yinsi is copied only when the service-agreement content is non-empty. On a
                // non-200 status, the response's msg is shown as a toast instead.
                if (i == 200) {
                    if (!TextUtils.isEmpty(agreementBean.getData().getFuWu().getContent())) {
                        fuwu = agreementBean.getData().getFuWu().getContent();
                        yinsi = agreementBean.getData().getYinSi().getContent();
                    }
                } else {
                    ToastManager.showToast(agreementBean.getMsg());
                }
            }
        });
    }

    private void showPermissionDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dlgView = inflater.inflate(R.layout.layout_permission_dialog, null);
        builder.setView(dlgView);
        // The dialog window is centred, sized to its content, unpadded and given a transparent
        // background, so only the inflated layout's own drawing shows.
        AlertDialog posterDialog = builder.create();
        Window window = posterDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        ImageView iv = dlgView.findViewById(R.id.iv);
        // The close icon and the disagree button do the same thing: they dismiss the dialog and
        // call AppManager's no-argument finishActivity, so neither path reaches the timer.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                posterDialog.dismiss();
                AppManager.getAppManager().finishActivity();
            }
        });
        TextView tvContent = dlgView.findViewById(R.id.tv_content);
        String content = "<br>1.《隐私政策》中关于个人设备用户信息的收集和使用说明。<br>2.《隐私政策》中与第三方SDK类服务商数据共享、相关信息收集和使用说明。";
        tvContent.setText(Html.fromHtml(content));
        TextView tvLink1 = dlgView.findViewById(R.id.tv_link1);
        // Html.fromHtml renders the font colour and underline tags so the bracketed title looks
        // like a link; the whole TextView is the click target.
        String title1 = "阅读完整<font color='#F85B59'> <u>《服务协议》</u> </font>和";
        tvLink1.setText(Html.fromHtml(title1));
        tvLink1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyWebViewActivity.goToThisActivity(mActivity, fuwu, 1);
            }
        });
        TextView tvLink2 = dlgView.findViewById(R.id.tv_link2);
        String title2 = "<font color='#F85B59'> <u>《隐私政策》</u> </font> 了解详细内容。";
        tvLink2.setText(Html.fromHtml(title2));
        tvLink2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyWebViewActivity.goToThisActivity(mActivity, yinsi, 2);
            }
        });
        TextView tvUnagree = dlgView.findViewById(R.id.tv_unagree);
        tvUnagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                posterDialog.dismiss();
                AppManager.getAppManager().finishActivity();
            }
        });
        TextView tvAgree = dlgView.findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Consent is stored first, so the next launch skips the dialog; the two-second
                // timer then starts from this tap, not from onCreate.
                UserPreferences.getInstance(mContext).setShowPermission(true);
                startCountDownTimer();
                posterDialog.dismiss();
            }
        });
        posterDialog.show();
    }

    private void startCountDownTimer() {
        // Emits once after LAUNCH_TIME ms on RxJava's computation scheduler. observeOn moves the
        // callback to the main thread because go2Next starts an activity.
        Observable.timer(LAUNCH_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> go2Next());
    }

    private void go2Next() {
        MainActivity.goToThisActivity(SplashActivity.this);
        AppManager.getAppManager().finishActivity(SplashActivity.this);
    }


    /**
     * Changes system UI visibility only on API levels above 11, and leaves levels 11 and below
     * untouched. From 19 on, IMMERSIVE_STICKY lets a swipe reveal the bars briefly before they
     * hide again.
     */
    private void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpHelper.cancelPressed(mContext);
    }
}
