/*
 * Binds AfterSalesUpLoadActivity's six annotated view fields by id and clears them again on
 * unbind. The activity gets an instance of it through ButterKnife.bind in onCreate and calls
 * unbind in onDestroy.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;

public class AfterSalesUpLoadActivity_ViewBinding implements Unbinder {
  private AfterSalesUpLoadActivity target;

  /**
   * With no source view, the lookup runs from the window's decor view, which holds the activity's
   * content.
   */
  public AfterSalesUpLoadActivity_ViewBinding(AfterSalesUpLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSalesUpLoadActivity_ViewBinding(AfterSalesUpLoadActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field in quotes if the id is missing or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvKuaidigongsi = Utils.findRequiredViewAsType(source, R.id.tv_kuaidigongsi, "field 'tvKuaidigongsi'", TextView.class);
    target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AfterSalesUpLoadActivity target = this.target;
    // target is cleared before the fields, so a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvKuaidigongsi = null;
    target.etShoujihao = null;
    target.tvAdd = null;
    target.rlAdd = null;
    target.ivClose = null;
  }
}
