/*
 * Connects views in the activity's layout to the view fields of AfterSalesDetailActivity, and
 * later releases them. The one-argument constructor passes the window's decor view to the
 * two-argument one. That constructor finds each required view under the given root and assigns it
 * to its field. unbind then clears the activity reference and every field, and a binding can be
 * unbound only once.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class AfterSalesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Refers to the activity whose fields are filled. It is set when the binding is created, and
   * null here means unbind has already run.
   */
  private AfterSalesDetailActivity target;

  @UiThread
  public AfterSalesDetailActivity_ViewBinding(AfterSalesDetailActivity target) {
    // Searching from the decor view means the activity's content view must already be set, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSalesDetailActivity_ViewBinding(AfterSalesDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. The quoted field name
    // is used only in the exception thrown when the view is missing or of another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.tvWancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    target.tvShanchu = Utils.findRequiredViewAsType(source, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    target.llShanchu = Utils.findRequiredViewAsType(source, R.id.ll_shanchu, "field 'llShanchu'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etJine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", EditText.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.llTuikuan = Utils.findRequiredViewAsType(source, R.id.ll_tuikuan, "field 'llTuikuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSalesDetailActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding no longer holds the activity even though the
    // fields are cleared afterwards.
    this.target = null;

    // Setting each field to null drops the activity's references to views of the old layout.
    target.titlebar = null;
    target.tvWancheng = null;
    target.tvShanchu = null;
    target.llShanchu = null;
    target.llBottom = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvWuliu = null;
    target.tvTotalPrice = null;
    target.llHeader = null;
    target.rv = null;
    target.tvType = null;
    target.etJine = null;
    target.llType = null;
    target.et = null;
    target.rvImg = null;
    target.llTuikuan = null;
  }
}
