/*
 * Binds ChangePwdActivity's nine annotated view fields by id and nulls them on unbind.
 * ChangePwdActivity creates it through ButterKnife.bind in onCreate after setContentView and calls
 * unbind in onDestroy. Until unbind runs, each field points at the view with the matching id in
 * the layout.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Without an explicit root, the lookup runs from the window's decor view, so setContentView must
   * already have run.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the message names the
    // field given in quotes.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.etYuanmima = Utils.findRequiredViewAsType(source, R.id.et_yuanmima, "field 'etYuanmima'", EditText.class);
    target.etXinmima = Utils.findRequiredViewAsType(source, R.id.et_xinmima, "field 'etXinmima'", EditText.class);
    target.etQurenmima = Utils.findRequiredViewAsType(source, R.id.et_qurenmima, "field 'etQurenmima'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llForgetPwd = Utils.findRequiredViewAsType(source, R.id.ll_forget_pwd, "field 'llForgetPwd'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // The first unbind clears target, so any later call always throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvTips = null;
    target.llTips = null;
    target.etYuanmima = null;
    target.etXinmima = null;
    target.etQurenmima = null;
    target.llContent = null;
    target.llForgetPwd = null;
    target.tvSave = null;
  }
}
