/*
 * Fills SceneActivity's view fields from its layout and later clears them. The constructor looks
 * up each field by id and type, and unbind() nulls them once, throwing on a repeat call.
 */
package com.dalvovex.qiyinhui.ui.main.scene;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;
import com.youth.banner.Banner;

public class SceneActivity_ViewBinding implements Unbinder {
  private SceneActivity target;

  public SceneActivity_ViewBinding(SceneActivity target) {
    // Roots the lookups at the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws an IllegalStateException that names the
   * quoted field.
   */
  public SceneActivity_ViewBinding(SceneActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCurr = Utils.findRequiredViewAsType(source, R.id.tv_curr, "field 'tvCurr'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.llIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tvXiangqing'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The field is named refreshLayout but is bound to the id swipeLayout, so renaming either one
    // means changing both this line and the layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Same single-use rule as the constructor's counterpart: target is cleared first, so a second
    // unbind throws "Bindings already cleared."
    SceneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its hold on these views.
    target.titlebar = null;
    target.banner = null;
    target.tvCurr = null;
    target.tvTotal = null;
    target.llIndex = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvXiangqing = null;
    target.rv = null;
    target.llContent = null;
    target.refreshLayout = null;
  }
}
