/*
 * Changes the logged-in user's password. tvSave checks that the old, new and confirm fields are
 * filled, checks the new and confirm values against the password rule, and sends all three through
 * the presenter's updatePassWord. When the result has status 200 and data true, onNext clears the
 * stored token and login flag, closes the screen and opens the login screen. The
 * forgotten-password row leads to FindPwdActivity instead.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.contract.ChangePwdContract;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.model.ChangePwdBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.presenter.ChangePwdPresenter;
import com.dalvovex.qiyinhui.ui.FindPwdActivity;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  修改密码
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContract.View {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.et_yuanmima)
    EditText etYuanmima;
    @BindView(R.id.et_xinmima)
    EditText etXinmima;
    @BindView(R.id.et_qurenmima)
    EditText etQurenmima;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_forget_pwd)
    LinearLayout llForgetPwd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.titlebar)
    TitleView titlebar;
    private Unbinder mUnBinder;
    /**
     * Created with this activity as its view; results come back through onNext, and onDestroy
     * releases it with unSubscribe.
     */
    private ChangePwdContract.Presenter mPresenter = new ChangePwdPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_pwd);
        mUnBinder = ButterKnife.bind(this);
        titlebar.setTitle("修改密码");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        // The back button uses the "right" image rotated 180 degrees so it points left; tapping it
        // finishes this activity.
        setLBackground(R.mipmap.right);
        View viewById = titlebar.findViewById(R.id.left_button);
        viewById.setRotation(180f);
        setLButtonOnClickListener(view -> AppManager.getAppManager().finishActivity(mActivity));
        initView();
    }

    private void initView() {
        llForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindPwdActivity.goToThisActivity(mContext);
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three empty checks run in field order on trimmed text, so only the first
                // blank field is reported.
                if (TextUtils.isEmpty(etYuanmima.getText().toString().trim())) {
                    ToastManager.showToast("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(etXinmima.getText().toString().trim())) {
                    ToastManager.showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(etQurenmima.getText().toString().trim())) {
                    ToastManager.showToast("请输入确认密码");
                    return;
                }
                // ^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$
                String s = etXinmima.getText().toString();
                // Allows 6 to 16 ASCII letters or digits, but not only digits and not only
                // letters. For example, "abc123" passes, "123456" and "abcdef" fail a lookahead,
                // "abc12" is too short, and "abc_123" has a character outside the set.
                Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
                Matcher m = p.matcher(s);
                boolean isPwd = m.matches();
                // The pattern is tested on the untrimmed text, so any leading or trailing space
                // fails it even though trimmed text is what gets sent.
                if (etXinmima.getText().toString().trim().length() < 6 || !isPwd) {
                    ToastManager.showToast("密码需为6-16位英文加数字组合");
                    return;
                }
                String s2 = etQurenmima.getText().toString();
                // The confirm field must meet the same rule on its own before anything is sent.
                Pattern p1 = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
                Matcher m1 = p1.matcher(s2);
                boolean isPwd1 = m1.matches();
                if (etQurenmima.getText().toString().trim().length() < 6 || !isPwd1) {
                    ToastManager.showToast("密码需为6-16位英文加数字组合");
                    return;
                }
                // A RequestPayBean carries the request: srcPassword is the old password, password
                // the new one, and confirm the repeat.
                RequestPayBean requestPayBean = new RequestPayBean();
                requestPayBean.setSrcPassword(etYuanmima.getText().toString().trim());
                requestPayBean.setPassword(etXinmima.getText().toString().trim());
                requestPayBean.setConfirm(etQurenmima.getText().toString().trim());
                mPresenter.updatePassWord(requestPayBean);
            }
        });
    }

    /**
     * Starts this screen; the new-task flag is added only when the context is not an Activity,
     * which Android requires in that case.
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, ChangePwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        if (null != mPresenter) {
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void onNext(ChangePwdBean changePwdBean) {
        // Status 200 with data false shows nothing. A non-200 status shows the server message only
        // if it is non-empty.
        if (changePwdBean.getStatus() == 200) {
            if (changePwdBean.isData()) {
                ToastManager.showToast(changePwdBean.getMsg());
                // The token and login flag are cleared before the login screen opens, so it starts
                // from a logged-out state.
                UserPreferences.getInstance(mContext).setToken("");
                UserPreferences.getInstance(mContext).setHasLogin(false);
                // This screen finishes first, and the login screen is then started from mContext.
                AppManager.getAppManager().finishActivity();
                LoginActivity.goToThisActivity(mContext);
            }
        } else if (!TextUtils.isEmpty(changePwdBean.getMsg())) {
            ToastManager.showToast(changePwdBean.getMsg());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }
}
