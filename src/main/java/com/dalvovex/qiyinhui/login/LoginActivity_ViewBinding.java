/*
 * Connects the annotated fields of LoginActivity to views in a given root and wires two clicks:
 * the forget link calls GoToForgetPsw and the register row calls GoToRegister. The constructor
 * does all the binding at once. unbind reverses it by clearing every field and removing both click
 * listeners, and it may run only once.
 */
package com.dalvovex.qiyinhui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private LoginActivity target;

    /**
     * The tv_forget view, kept only so unbind can remove its click listener.
     */
    private View view2131297466;
    /**
     * The ll_register view, which has no field in the activity and is kept here only so its
     * listener can be removed.
     */
    private View view2131296888;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set, as LoginActivity does before binding.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from the layout or the view is of another
        // type, so a layout change that drops a view fails at bind time.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
        target.tvWel = Utils.findRequiredViewAsType(source, R.id.tv_wel, "field 'tvWel'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
        target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
        target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", LinearLayout.class);
        target.mima = Utils.findRequiredViewAsType(source, R.id.mima, "field 'mima'", LinearLayout.class);
        target.onekey = Utils.findRequiredViewAsType(source, R.id.onekey, "field 'onekey'", LinearLayout.class);
        // tv_forget is looked up once and used both for the field and for the click handler.
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'GoToForgetPsw'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        view2131297466 = view;
        // The debouncing listener ignores a rapid repeat click and forwards the rest to the
        // activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoToForgetPsw();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_register, "method 'GoToRegister'");
        view2131296888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoToRegister();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a second unbind, after the fields have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tvWel = null;
        target.tvAccount = null;
        target.editAccount = null;
        target.llAccount = null;
        target.line1 = null;
        target.tvPwd = null;
        target.editPwd = null;
        target.llPwd = null;
        target.tvCode = null;
        target.editCode = null;
        target.tvSend = null;
        target.llCode = null;
        target.line2 = null;
        target.loginBtn = null;
        target.yanzhengma = null;
        target.mima = null;
        target.onekey = null;
        target.tvForget = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous handlers.
        view2131297466.setOnClickListener(null);
        view2131297466 = null;
        view2131296888.setOnClickListener(null);
        view2131296888 = null;
    }
}
