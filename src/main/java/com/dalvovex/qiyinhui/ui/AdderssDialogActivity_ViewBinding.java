/*
 * Looks up seven views by resource id under one root view, stores them in the activity's fields,
 * and clears them again in unbind; construct the binding once after the layout exists, then unbind
 * once.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class AdderssDialogActivity_ViewBinding implements Unbinder {
  private AdderssDialogActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup below fails.
   */
  public AdderssDialogActivity_ViewBinding(AdderssDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of the wrong class throws an error naming
   * the quoted field.
   */
  public AdderssDialogActivity_ViewBinding(AdderssDialogActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The field name differs from its layout id, swipelayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdderssDialogActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titlebar = null;
    target.rv = null;
    target.tvAdd = null;
    target.tvSure = null;
    target.tvAdd2 = null;
    target.llBottom = null;
    target.refreshLayout = null;
  }
}
