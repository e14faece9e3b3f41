/*
 * Connects an order-express activity's fields to views in its layout and later detaches them,
 * using ButterKnife's Unbinder contract. A constructor looks up every view once by resource id,
 * and unbind() clears the same set of fields. The target reference is the only state, and it also
 * tells whether unbind() has already run.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class OrderExpressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the bindings are gone.
   */
  private OrderExpressActivity target;

  public OrderExpressActivity_ViewBinding(OrderExpressActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderExpressActivity_ViewBinding(OrderExpressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvFahuoshuliang = Utils.findRequiredViewAsType(source, R.id.tv_fahuoshuliang, "field 'tvFahuoshuliang'", TextView.class);
    target.tvShengyushuliang = Utils.findRequiredViewAsType(source, R.id.tv_shengyushuliang, "field 'tvShengyushuliang'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvStaut = Utils.findRequiredViewAsType(source, R.id.tv_staut, "field 'tvStaut'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderExpressActivity target = this.target;
    // A second unbind() call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to these views, so they are not kept past unbinding.
    target.titlebar = null;
    target.rv = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvNum = null;
    target.tvFahuoshuliang = null;
    target.tvShengyushuliang = null;
    target.tvBeizhu = null;
    target.tvStaut = null;
    target.tvId = null;
    target.tvType = null;
    target.recyclerview = null;
  }
}
