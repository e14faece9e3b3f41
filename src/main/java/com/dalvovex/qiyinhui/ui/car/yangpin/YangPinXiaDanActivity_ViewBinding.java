/*
 * Connects views of a layout to fields of YangPinXiaDanActivity and later releases them. The
 * constructor looks up each view by its resource id inside a root view and writes it into the
 * matching activity field. unbind() sets those same fields back to null. One instance binds one
 * activity, and unbind() may succeed only once.
 */
package com.dalvovex.qiyinhui.ui.car.yangpin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

import eightbitlab.com.blurview.BlurView;

public class YangPinXiaDanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null means the bindings are already cleared.
   */
  private YangPinXiaDanActivity target;

  public YangPinXiaDanActivity_ViewBinding(YangPinXiaDanActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  public YangPinXiaDanActivity_ViewBinding(YangPinXiaDanActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // field name appears only in the error raised when the view is missing or of another type, so
    // a layout lacking any of these ids fails here, at construction.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llShangpin = Utils.findRequiredViewAsType(source, R.id.ll_shangpin, "field 'llShangpin'", LinearLayout.class);
    target.llKuaidifangshi = Utils.findRequiredViewAsType(source, R.id.ll_kuaidifangshi, "field 'llKuaidifangshi'", LinearLayout.class);
    target.rbZhifubao = Utils.findRequiredViewAsType(source, R.id.rb_zhifubao, "field 'rbZhifubao'", RadioButton.class);
    target.rbWeixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rbWeixin'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.llZhifufangshi = Utils.findRequiredViewAsType(source, R.id.ll_zhifufangshi, "field 'llZhifufangshi'", LinearLayout.class);
    target.llHeji = Utils.findRequiredViewAsType(source, R.id.ll_heji, "field 'llHeji'", LinearLayout.class);
    // This id is looked up as a TextView, so both the activity field and the layout element must
    // be text views for the cast to succeed.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", TextView.class);
    target.tvLijizhifu = Utils.findRequiredViewAsType(source, R.id.tv_lijizhifu, "field 'tvLijizhifu'", TextView.class);
    target.tvKuaidifangshi = Utils.findRequiredViewAsType(source, R.id.tv_kuaidifangshi, "field 'tvKuaidifangshi'", TextView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
  }

  @Override
  public void unbind() {
    YangPinXiaDanActivity target = this.target;
    // A second call throws rather than passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding drops its own reference to the activity; the
    // resets below use the local copy.
    this.target = null;

    target.titlebar = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvDefault = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.rv = null;
    target.tvPrice = null;
    target.llShangpin = null;
    target.llKuaidifangshi = null;
    target.rbZhifubao = null;
    target.rbWeixin = null;
    target.rg = null;
    target.llZhifufangshi = null;
    target.llHeji = null;
    target.llPrice = null;
    target.tvLijizhifu = null;
    target.tvKuaidifangshi = null;
    target.blurView = null;
  }
}
