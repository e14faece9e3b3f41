/*
 * Binds the views of a category screen's layout into the fields of CategoryActivity, and later
 * clears those fields again. The constructor resolves every field from a root view, failing at
 * once if any id is missing or has the wrong type. unbind() undoes that exactly once, dropping the
 * activity's references to its views.
 */
package com.dalvovex.qiyinhui.ui.main.category;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.qiyinhui.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  /**
   * Uses the window's decor view as the root, so the activity must already have set its content
   * view; otherwise the first lookup finds nothing and throws.
   */
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id and casts the result to the given class. The quoted
   * string names the field in the IllegalStateException that ButterKnife throws when the id is
   * absent or the view is of another type.
   */
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first failure, so fields assigned before a missing
    // id stay set while later ones stay null.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvZonghe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
    target.llZonghe = Utils.findRequiredViewAsType(source, R.id.ll_zonghe, "field 'llZonghe'", LinearLayout.class);
    target.tvXinpin = Utils.findRequiredViewAsType(source, R.id.tv_xinpin, "field 'tvXinpin'", TextView.class);
    target.ivXinpin1 = Utils.findRequiredViewAsType(source, R.id.iv_xinpin1, "field 'ivXinpin1'", ImageView.class);
    target.ivXinpin2 = Utils.findRequiredViewAsType(source, R.id.iv_xinpin2, "field 'ivXinpin2'", ImageView.class);
    target.llXinpin = Utils.findRequiredViewAsType(source, R.id.ll_xinpin, "field 'llXinpin'", LinearLayout.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.ivXiaoliang1 = Utils.findRequiredViewAsType(source, R.id.iv_xiaoliang1, "field 'ivXiaoliang1'", ImageView.class);
    target.ivXiaoliang2 = Utils.findRequiredViewAsType(source, R.id.iv_xiaoliang2, "field 'ivXiaoliang2'", ImageView.class);
    target.llXiaoliang = Utils.findRequiredViewAsType(source, R.id.ll_xiaoliang, "field 'llXiaoliang'", LinearLayout.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // The layout must declare a SmartRefreshLayout at this id; a plain view there fails the type
    // check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    // The first call passes this check and sets target to null before clearing the fields, so any
    // later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity is null, so code that still touches them,
    // such as a late callback, gets a NullPointerException; call this only at teardown.
    target.iv = null;
    target.llClose = null;
    target.etSearch = null;
    target.llHeader = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTotalNum = null;
    target.tvZonghe = null;
    target.llZonghe = null;
    target.tvXinpin = null;
    target.ivXinpin1 = null;
    target.ivXinpin2 = null;
    target.llXinpin = null;
    target.llCategory = null;
    target.tvXiaoliang = null;
    target.ivXiaoliang1 = null;
    target.ivXiaoliang2 = null;
    target.llXiaoliang = null;
    target.rvTab = null;
    target.rv = null;
    target.rlContent = null;
    target.refreshLayout = null;
    target.llSelect = null;
    target.rvSelect = null;
  }
}
