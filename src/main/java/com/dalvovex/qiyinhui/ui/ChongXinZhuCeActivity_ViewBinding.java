/*
 * Fills ChongXinZhuCeActivity's view fields from its layout and clears them again.
 * ButterKnife.bind(this) in the activity locates this class by name and constructs it, and the
 * activity's onDestroy calls unbind. Every lookup is required, so a missing id or a wrong view
 * type throws IllegalStateException during bind, before initView attaches click streams to these
 * views.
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

public class ChongXinZhuCeActivity_ViewBinding implements Unbinder {
  private ChongXinZhuCeActivity target;

  /**
   * Searches from the window's decor view, which is why the activity binds only after
   * setContentView.
   */
  public ChongXinZhuCeActivity_ViewBinding(ChongXinZhuCeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChongXinZhuCeActivity_ViewBinding(ChongXinZhuCeActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.tvWel = Utils.findRequiredViewAsType(source, R.id.tv_wel, "field 'tvWel'", TextView.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    // line6 is declared as a plain View, so only its presence is checked, with no cast.
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    // This view is both the picker trigger and the place where the chosen licence image is
    // previewed.
    target.ivCertificates = Utils.findRequiredViewAsType(source, R.id.iv_certificates, "field 'ivCertificates'", ImageView.class);
    target.tvCertificates = Utils.findRequiredViewAsType(source, R.id.tv_certificates, "field 'tvCertificates'", TextView.class);
    target.llCertificates = Utils.findRequiredViewAsType(source, R.id.ll_certificates, "field 'llCertificates'", LinearLayout.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
  }

  /**
   * Drops the target and nulls each field bound above. A second call throws, because target is
   * already null.
   */
  @Override
  public void unbind() {
    ChongXinZhuCeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvWel = null;
    target.llRegister = null;
    target.tvCompany = null;
    target.editCompany = null;
    target.llCompany = null;
    target.line6 = null;
    target.tvCertificate = null;
    target.ivCertificates = null;
    target.tvCertificates = null;
    target.llCertificates = null;
    target.registerBtn = null;
    target.cb = null;
    target.tvUserAgreement = null;
    target.tvPrivacyAgreement = null;
  }
}
