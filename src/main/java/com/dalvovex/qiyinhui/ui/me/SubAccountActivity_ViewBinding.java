/*
 * Looks up four views of a SubAccountActivity by resource id and stores them in its fields, then
 * clears those fields on unbind. The one-argument constructor searches the activity's window decor
 * view; unbind may run only once.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class SubAccountActivity_ViewBinding implements Unbinder {
  private SubAccountActivity target;

  public SubAccountActivity_ViewBinding(SubAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubAccountActivity_ViewBinding(SubAccountActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubAccountActivity target = this.target;
    // Nulling target below makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rv = null;
    target.tvAdd = null;
    target.refreshLayout = null;
  }
}
