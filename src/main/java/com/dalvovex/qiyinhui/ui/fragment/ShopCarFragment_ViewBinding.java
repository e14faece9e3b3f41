/*
 * Binds nine views of a shopping-cart fragment's layout into fields of the fragment, and clears
 * them again on unbind. The constructor looks up each view by id under the given root view and
 * stores it straight into the matching package-visible field of the target. unbind() then nulls
 * the same fields, and it may be called only once per binding object.
 */
package com.dalvovex.qiyinhui.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

/**
 * Holds the fragment only between construction and unbind(); a null target marks the binding as
 * already released.
 */
public class ShopCarFragment_ViewBinding implements Unbinder {
  private ShopCarFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from source or the
   * view has a different type. No field is left quietly null.
   */
  public ShopCarFragment_ViewBinding(ShopCarFragment target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGuanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli, "field 'tvGuanli'", TextView.class);
    target.tvXiadan = Utils.findRequiredViewAsType(source, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleView.class);
  }

  @Override
  public void unbind() {
    ShopCarFragment target = this.target;
    // Calling unbind() twice throws. The target is nulled before the fields are cleared, so a
    // second call fails fast instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.ivChoose = null;
    target.tvPrice = null;
    target.tvGuanli = null;
    target.tvXiadan = null;
    target.rv = null;
    target.llTab = null;
    target.mTitlebar = null;
  }
}
