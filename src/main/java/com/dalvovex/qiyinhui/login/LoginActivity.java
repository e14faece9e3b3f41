/*
 * Login screen where a user signs in with an account plus either a password or a verification
 * code, switching between the two forms in place. onCreate binds the views, injects the presenter
 * and sets up Rx click streams. The loginType field is set by the two mode toggles and decides
 * which field the login button checks and which presenter call it makes. Results come back through
 * the contract callbacks onNext, onCodeNext and sendNext, which check the account status, store
 * the returned token and open the main screen. onDestroy releases the view bindings and the
 * presenter's subscriptions.
 */
package com.dalvovex.qiyinhui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.MyApplication;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.contract.LoginContract;
import com.dalvovex.qiyinhui.http.HttpCommonInterceptor;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.LoginModel;
import com.dalvovex.qiyinhui.presenter.LoginPresenter;
import com.dalvovex.qiyinhui.ui.ChongXinZhuCeActivity;
import com.dalvovex.qiyinhui.ui.FindPwdActivity;
import com.dalvovex.qiyinhui.ui.MainActivity;
import com.dalvovex.qiyinhui.ui.RegisterActivity;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.StringUtils;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, CustomAdapt {

    /**
     * Filled by the DaggerLoginComponent call in onCreate, so it is null before that call and must
     * not be used earlier.
     */
    @Inject
    LoginPresenter mPresenter;

    @BindView(R.id.titlebar)
    public TitleView titlebar;

    @BindView(R.id.tv_wel)
    public TextView tvWel;

    @BindView(R.id.tv_account)
    public TextView tvAccount;

    @BindView(R.id.edit_account)
    public EditText editAccount;

    @BindView(R.id.ll_account)
    public LinearLayout llAccount;

    @BindView(R.id.line1)
    public View line1;

    @BindView(R.id.tv_pwd)
    public TextView tvPwd;

    @BindView(R.id.edit_pwd)
    public EditText editPwd;
    @BindView(R.id.ll_pwd)
    public LinearLayout llPwd;

    @BindView(R.id.tv_code)
    public TextView tvCode;

    @BindView(R.id.edit_code)
    public EditText editCode;

    @BindView(R.id.tv_send)
    public TextView tvSend;

    @BindView(R.id.ll_code)
    public LinearLayout llCode;

    @BindView(R.id.line2)
    public View line2;

    @BindView(R.id.login_btn)
    public Button loginBtn;


    @BindView(R.id.yanzhengma)
    public LinearLayout yanzhengma;

    @BindView(R.id.mima)
    public LinearLayout mima;

    @BindView(R.id.onekey)
    public LinearLayout onekey;

    @BindView(R.id.tv_forget)
    public TextView tvForget;
    /**
     * Returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it to clear the bound
     * fields.
     */
    private Unbinder mUnBinder;


    @OnClick(R.id.ll_register)
    void GoToRegister() {
        RegisterActivity.goToThisActivity(mActivity);
    }

    @OnClick(R.id.tv_forget)
    void GoToForgetPsw() {
        FindPwdActivity.goToThisActivity(mActivity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window.
        setContentView(R.layout.activity_login);
        mUnBinder = ButterKnife.bind(this);
        // Injection runs after binding and before ensureUi, since the click streams set up there
        // call mPresenter.
        DaggerLoginComponent.builder()
                .qiyinhuiAppComponent(MyApplication.getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);

        ensureUi();

    }

    private void ensureUi() {
        setTitleName("登录");
        setLBackground(R.mipmap.right);

        // The left button gets the R.mipmap.right image, and rotating it 180 degrees turns it to
        // face the other way; tapping it closes this screen through AppManager.
        View back = titlebar.findViewById(R.id.left_button);
        back.setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        // throttleFirst lets the first tap through and drops further taps for one second. The
        // filter checks the field for the current mode, then the account, and shows the same toast
        // whichever check fails.
        addComposite(RxView.clicks(loginBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(aVoid -> {
                    // In code mode only the code field must be non-empty; in password mode only
                    // the password field must be.
                    if (loginType == 1) {
                        if (TextUtils.isEmpty(editCode.getText().toString().trim())) {
                            ToastManager.showToast("请输入正确登录信息");
                            return false;
                        }
                    } else if (loginType == 0) {
                        if (TextUtils.isEmpty(editPwd.getText().toString().trim())) {
                            ToastManager.showToast("请输入正确登录信息");
                            return false;
                        }
                    }

                    // The account is checked in both modes, after the mode-specific field.
                    if (!StringUtils.checkAccount(editAccount.getText().toString().trim())) {
                        ToastManager.showToast("请输入正确登录信息");
                        return false;
                    }
                    return true;
                }).subscribe(aVoid -> {
                    // The account is read and trimmed again here, so it is the value current at
                    // tap time.
                    login(editAccount.getText().toString().trim());
                }));


        // Requests a verification code: the tap passes only if the account is non-empty and passes
        // StringUtils.checkAccount, otherwise it shows a toast and stops.
        addComposite(
                RxView.clicks(tvSend)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .filter(o -> {
                            if (!TextUtils.isEmpty(editAccount.getText().toString().trim())) {
                                if (StringUtils.checkAccount(editAccount.getText().toString().trim())) {
                                    return true;
                                }
                            }
                            ToastManager.showToast("请输入正确手机号");
                            return false;
                        })
                        .doOnNext(aVoid -> RxView.enabled(tvSend).call(false))
                        .doOnNext(aVoid -> {
                            mPresenter.getCode(editAccount.getText().toString().trim());
                        })
                        .subscribe(aVoid -> {
                            //开始倒数60
                            Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                    .take(SECOND + 1)
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onCompleted() {
                                            RxTextView.color(tvSend).call(getResources().getColor(//字体灰色
                                                    R.color.color_333333));
                                            RxTextView.text(tvSend).call("获取验证码");
                                            RxView.enabled(tvSend).call(true);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ToastManager.showToast(e.getMessage());
                                        }

                                        @Override
                                        public void onNext(Long aLong) {
                                            RxTextView.color(tvSend).call(getResources().getColor(
                                                    R.color.color_999999));
                                            // Remaining seconds are SECOND minus the tick; for
                                            // example, tick 15 shows 45.
                                            RxTextView.text(tvSend).call("重新获取" + (SECOND - aLong));
                                        }
                                    });
                        }));

        // Switches the form to code login.
        addComposite(
                RxView.clicks(yanzhengma)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aVoid -> {
                            loginWithCode();
                        }));

        // Switches the form to password login.
        addComposite(
                RxView.clicks(mima)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aVoid -> {
                            loginWithPwd();
                        }));

        // The one-key option only shows a toast and starts no login.
        addComposite(
                RxView.clicks(onekey)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aVoid -> {
                            showToast();
                        }));

    }

    private void showToast() {
        ToastManager.showToast("正在加急开发中，请先使用其他方式登录");
    }

    /**
     * Called only after the click filter has passed. loginType 0 sends account and password; any
     * other value sends account and code.
     */
    private void login(String account) {
        if (loginType == 0) {
            String pwd = editPwd.getText().toString().trim();
            mPresenter.login(account, pwd);
        } else {
            String code = editCode.getText().toString().trim();
            mPresenter.loginWithCode(account, code);
        }
    }


    /**
     * Login mode: 0 means password (the starting mode) and 1 means code. It is set only by
     * loginWithPwd and loginWithCode, and read by the click filter and by login.
     */
    int loginType = 0;


    //密码登录
    private void loginWithPwd() {
        // Shows the password row and the forget link, and swaps which toggle is visible. The code
        // field is cleared so an old code doesn't stay behind the hidden row.
        llCode.setVisibility(View.GONE);
        llPwd.setVisibility(View.VISIBLE);
        tvForget.setVisibility(View.VISIBLE);
        mima.setVisibility(View.GONE);
        yanzhengma.setVisibility(View.VISIBLE);
        loginType = 0;
        editCode.setText("");
    }

    //验证码登录
    private void loginWithCode() {
        llPwd.setVisibility(View.GONE);
        llCode.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the forget link's space, so the layout doesn't shift.
        tvForget.setVisibility(View.INVISIBLE);
        yanzhengma.setVisibility(View.GONE);
        mima.setVisibility(View.VISIBLE);
        loginType = 1;
        // Clears the password so it isn't kept while the password row is hidden.
        editPwd.setText("");
    }

    /**
     * Countdown length in seconds for the resend button.
     */
    private static final int SECOND = 60;

    /**
     * Empty bodies here and in the other contract callbacks below; nothing happens on these
     * events.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }


    /**
     * Starting an activity from a context that is not an Activity, such as the application,
     * requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void goToThisActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Any non-empty server message is shown first, whatever the status. Only status 200 goes
     * further: statusX values 0, 2 and 3 stop with a toast or a dialog, and any other value, such
     * as 1, goes on to save the token and open the main screen.
     */
    @Override
    public void onNext(LoginModel data) {
        if (!TextUtils.isEmpty(data.getMsg()))
            ToastManager.showToast(data.getMsg());
        if (data.getStatus() == 200) {
            if (data.getData().getStatusX() == 0) {//1激活、2待审核、0禁用、3认证被拒
                ToastManager.showToast("账号已被禁止登录");
                return;
            } else if (data.getData().getStatusX() == 2) {
                ToastManager.showToast("账号审核中,请耐心等待");
                return;
            } else if (data.getData().getStatusX() == 3) {
                showChongXinZhuCe(data);
                return;
            }
            // The token is saved and the logged-in flag set only when a token came back, and the
            // stored token is copied into HttpCommonInterceptor.TOKEN. The screen still closes and
            // the main screen still opens when no token is returned.
            if (!TextUtils.isEmpty(data.getData().getToken())) {
                UserPreferences.getInstance(mContext).setToken(data.getData().getToken());
                UserPreferences.getInstance(mContext).setHasLogin(true);
                HttpCommonInterceptor.TOKEN = UserPreferences.getInstance(mContext).getToken() + "";
            }
            AppManager.getAppManager().finishActivity(mActivity);
            MainActivity.goToThisActivity(mContext);
        }
    }

    /**
     * Shows a two-button dialog with the server's reject reason; the positive button opens the
     * re-register screen with the account's id, and the negative button only dismisses.
     */
    private void showChongXinZhuCe(LoginModel data) {
        AlertDialogUtil.show(
                mActivity,
                "账号审核未通过",
                data.getData().getRejectReason(),
                "重新注册",
                "取消",
                getResources().getColor(R.color.color_576b95),
                getResources().getColor(R.color.color_999999),
                getResources().getColor(R.color.color_333333),
                (dialog, which) -> ChongXinZhuCeActivity.goToThisActivity(mContext, data.getData().getId()),
                (dialog, which) -> dialog.dismiss()
        );

    }

    /**
     * Follows the same status rules as onNext, with two differences: statusX 2 shows the server
     * message, and a non-200 status shows that message again in a dialog.
     */
    @Override
    public void onCodeNext(LoginModel data) {
        if (!TextUtils.isEmpty(data.getMsg()))
            ToastManager.showToast(data.getMsg());
        if (data.getStatus() == 200) {
            if (data.getData().getStatusX() == 0) {
                ToastManager.showToast("账号已被禁止登录");
                return;
            } else if (data.getData().getStatusX() == 2) {
                ToastManager.showToast(data.getMsg());
                return;
            } else if (data.getData().getStatusX() == 3) {
                showChongXinZhuCe(data);
                return;
            }
            if (!TextUtils.isEmpty(data.getData().getToken())) {
                UserPreferences.getInstance(mContext).setToken(data.getData().getToken());
                UserPreferences.getInstance(mContext).setHasLogin(true);
                HttpCommonInterceptor.TOKEN = UserPreferences.getInstance(mContext).getToken() + "";
            }
            AppManager.getAppManager().finishActivity();
            MainActivity.goToThisActivity(mContext);
        } else {
            // Single-action dialog: the negative label is empty and its listener does nothing, so
            // only 我知道了 dismisses it.
            AlertDialogUtil.show(mActivity,
                    "",
                    data.getMsg(),
                    "我知道了",
                    "",
                    getResources().getColor(R.color.color_576b95),
                    0,
                    getResources().getColor(R.color.color_333333),
                    (dialog, which) -> dialog.dismiss(), (dialog, which) -> {
                    });
        }
    }

    @Override
    public void onCodeCompleted() {

    }

    @Override
    public void onCodeError() {

    }

    /**
     * The send-code result only shows its message; the countdown has already started on tap,
     * whatever the result is.
     */
    @Override
    public void sendNext(BaseModel data) {
        if (!TextUtils.isEmpty(data.getMsg()))
            ToastManager.showToast(data.getMsg());
    }

    @Override
    public void sendCompleted() {

    }

    /**
     * The bindings are released after super.onDestroy, and the presenter's unSubscribe is called
     * only if injection set mPresenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

}
