/*
 * Resets a password using a phone number and an SMS code. The send button checks the number,
 * disables itself, asks the presenter for a code and runs a countdown on its own label before
 * re-enabling. The confirm button validates phone, code and password, then calls the presenter's
 * forget. Both click streams are throttled to the first click per second and handed to
 * addComposite. A reset reply with status 200 closes the page; code replies only show their
 * message.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.FindContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.presenter.FindPresenter;
import com.dalvovex.qiyinhui.utils.MobileUtils;
import com.dalvovex.qiyinhui.utils.StringUtils;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 忘记密码
 */
public class FindPwdActivity extends BaseActivity<FindPresenter> implements FindContract.View {

    private FindContract.Presenter mPresenter = new FindPresenter(this);
    /**
     * Countdown length in seconds; the timer emits SECOND + 1 ticks.
     */
    private static final int SECOND = 60;

    TitleView titlebar;
    EditText editAccount;
    EditText editCode;
    EditText editPwd;
    TextView tvSend;
    TextView tvSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        titlebar = findViewById(R.id.titlebar);
        editAccount = findViewById(R.id.edit_account);
        editCode = findViewById(R.id.edit_code);
        editPwd = findViewById(R.id.edit_pwd);
        tvSend = findViewById(R.id.tv_send);
        tvSure = findViewById(R.id.tv_sure);

        titlebar.setTitle("忘记密码");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        // Order matters: the number is checked first, then the button is disabled before the code
        // request, so repeat taps cannot request again during the countdown.
        addComposite(RxView.clicks(tvSend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(o -> {
                    // An invalid number toasts and drops the click, so no code is requested and
                    // the button stays enabled.
                    if (StringUtils.checkAccount(editAccount.getText().toString().trim())) {
                        return true;
                    }
                    ToastManager.showToast("请输入正确手机号");
                    return false;
                })
                .doOnNext(o -> RxView.enabled(tvSend).call(false))
                .doOnNext(o -> mPresenter.getCode(editAccount.getText().toString().trim()))
                .subscribe(o -> Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .take(SECOND + 1)
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onCompleted() {
                                // Re-enabling happens only here, so the button stays disabled
                                // until the full countdown ends, whatever the server replied.
                                RxTextView.color(tvSend).call(getResources().getColor(R.color.color_333333));
                                RxTextView.text(tvSend).call("获取验证码");
                                RxView.enabled(tvSend).call(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a timer error only the message is toasted, and the button is
                                // not re-enabled.
                                ToastManager.showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(Long aLong) {
                                RxTextView.color(tvSend).call(getResources().getColor(R.color.color_999999));
                                RxTextView.text(tvSend).call("重新获取" + (SECOND - aLong));
                            }
                        })));

        // Each throttled click re-reads and re-validates all three fields.
        addComposite(RxView.clicks(tvSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> forget()));
    }

    /**
     * The checks run in the order phone, code, password; the first failure toasts and stops, so
     * forget is called only when all three pass.
     */
    private void forget() {
        String phone = editAccount.getText().toString().trim();
        String code = editCode.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        if (!StringUtils.checkAccount(phone)) {
            ToastManager.showToast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastManager.showToast("请输入验证码");
            return;
        }
        // The accepted form is decided by MobileUtils.checkPassword; the toast only tells the user
        // what is expected.
        if (!MobileUtils.checkPassword(pwd)) {
            ToastManager.showToast("密码需为6-16位英文加数字组合");
            return;
        }
        mPresenter.forget(phone, code, pwd);
    }

    /**
     * Any message is toasted whatever the status; only status 200 closes the page, and otherwise
     * the user can correct the fields and retry.
     */
    @Override
    public void onNext(BaseModel baseModel) {
        if (!TextUtils.isEmpty(baseModel.getMsg())) {
            ToastManager.showToast(baseModel.getMsg());
        }
        if (baseModel.getStatus() == 200) {
            AppManager.getAppManager().finishActivity(mActivity);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void sendNext(BaseModel baseModel) {
        if (!TextUtils.isEmpty(baseModel.getMsg())) {
            ToastManager.showToast(baseModel.getMsg());
        }
    }

    @Override
    public void sendCompleted() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    /**
     * Needs no extras; FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity.
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, FindPwdActivity.class);
        context.startActivity(intent);
    }
}
