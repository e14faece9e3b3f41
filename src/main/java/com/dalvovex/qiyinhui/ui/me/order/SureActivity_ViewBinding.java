/*
 * ButterKnife binding for SureActivity. The constructors look up six views by id and assign them
 * to the activity's fields, and unbind sets those fields back to null. The one-argument form
 * searches the window's decor view, so it only works after setContentView has run.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;

public class SureActivity_ViewBinding implements Unbinder {
  private SureActivity target;

  public SureActivity_ViewBinding(SureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SureActivity_ViewBinding(SureActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view is of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.rlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SureActivity target = this.target;
    // A second unbind throws rather than repeating quietly, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDel = null;
    target.rlDel = null;
    target.tvAdd = null;
    target.rlAdd = null;
  }
}
