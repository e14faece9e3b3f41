/*
 * Wires the registration screen's views into fields of a RegisterActivity and later releases them.
 * Construction looks up each view by resource id under a root view. It then assigns the view, cast
 * to the expected widget type, to the matching activity field. unbind sets every one of those
 * fields back to null. The steps come as a pair: construct once after the layout is in place, then
 * call unbind exactly once, since a second call throws.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null from construction until unbind, and its being
   * null is how unbind detects a repeated call.
   */
  private RegisterActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type makes
   * Utils.findRequiredViewAsType throw, and the quoted field name identifies the failing binding
   * in that error. The root may be any view that contains all these ids.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.tvWel = Utils.findRequiredViewAsType(source, R.id.tv_wel, "field 'tvWel'", TextView.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.tvPwd2 = Utils.findRequiredViewAsType(source, R.id.tv_pwd2, "field 'tvPwd2'", TextView.class);
    target.editPwd2 = Utils.findRequiredViewAsType(source, R.id.edit_pwd2, "field 'editPwd2'", EditText.class);
    target.llPwd2 = Utils.findRequiredViewAsType(source, R.id.ll_pwd2, "field 'llPwd2'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    target.ivCertificates = Utils.findRequiredViewAsType(source, R.id.iv_certificates, "field 'ivCertificates'", ImageView.class);
    target.tvCertificates = Utils.findRequiredViewAsType(source, R.id.tv_certificates, "field 'tvCertificates'", TextView.class);
    target.llCertificates = Utils.findRequiredViewAsType(source, R.id.ll_certificates, "field 'llCertificates'", LinearLayout.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.togglePwd1 = Utils.findRequiredViewAsType(source, R.id.togglePwd1, "field 'togglePwd1'", ImageView.class);
    target.togglePwd2 = Utils.findRequiredViewAsType(source, R.id.togglePwd2, "field 'togglePwd2'", ImageView.class);
    target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before nulling the views, so a repeated
    // call hits the check and throws IllegalStateException instead of touching the activity again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds these views, and any later use of a field sees null.
    // The list mirrors the constructor's, so a field bound there must also be cleared here.
    target.titlebar = null;
    target.tvWel = null;
    target.llRegister = null;
    target.tvAccount = null;
    target.editAccount = null;
    target.llAccount = null;
    target.tvCode = null;
    target.editCode = null;
    target.tvSend = null;
    target.llCode = null;
    target.tvPwd = null;
    target.editPwd = null;
    target.llPwd = null;
    target.tvPwd2 = null;
    target.editPwd2 = null;
    target.llPwd2 = null;
    target.tvCompany = null;
    target.editCompany = null;
    target.llCompany = null;
    target.tvCertificate = null;
    target.ivCertificates = null;
    target.tvCertificates = null;
    target.llCertificates = null;
    target.registerBtn = null;
    target.cb = null;
    target.tvUserAgreement = null;
    target.togglePwd1 = null;
    target.togglePwd2 = null;
    target.tvPrivacyAgreement = null;
  }
}
