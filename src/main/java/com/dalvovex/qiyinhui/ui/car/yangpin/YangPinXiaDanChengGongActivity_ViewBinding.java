/*
 * Looks up views in an activity's layout by resource id and assigns each one to a field of that
 * activity. On unbind it sets those same fields back to null, so the activity stops referencing
 * them. Construction must come after the activity's layout is in place, because every lookup is
 * required. Unbind may run only once per instance: a second call finds the target already cleared
 * and throws.
 */
package com.dalvovex.qiyinhui.ui.car.yangpin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class YangPinXiaDanChengGongActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private YangPinXiaDanChengGongActivity target;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found. Calling this before the content view is set makes the required lookups fail.
   */
  public YangPinXiaDanChengGongActivity_ViewBinding(YangPinXiaDanChengGongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. If the id is absent from the source tree, or the view is not of the
   * requested class, ButterKnife throws, and the quoted field description appears in that error
   * message. Fields assigned before the failing lookup stay set.
   */
  public YangPinXiaDanChengGongActivity_ViewBinding(YangPinXiaDanChengGongActivity target,
      View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llShangpin = Utils.findRequiredViewAsType(source, R.id.ll_shangpin, "field 'llShangpin'", LinearLayout.class);
    target.tvShoujianren = Utils.findRequiredViewAsType(source, R.id.tv_shoujianren, "field 'tvShoujianren'", TextView.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.tvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodizhi, "field 'tvShouhuodizhi'", TextView.class);
    target.tvShangpinjine = Utils.findRequiredViewAsType(source, R.id.tv_shangpinjine, "field 'tvShangpinjine'", TextView.class);
    target.tvKuaidifangshi = Utils.findRequiredViewAsType(source, R.id.tv_kuaidifangshi, "field 'tvKuaidifangshi'", TextView.class);
    target.tvKuaidifeiyong = Utils.findRequiredViewAsType(source, R.id.tv_kuaidifeiyong, "field 'tvKuaidifeiyong'", TextView.class);
    target.tvHejijine = Utils.findRequiredViewAsType(source, R.id.tv_hejijine, "field 'tvHejijine'", TextView.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.llFukuanfangshi = Utils.findRequiredViewAsType(source, R.id.ll_fukuanfangshi, "field 'llFukuanfangshi'", LinearLayout.class);
    target.llFukuanxinxi = Utils.findRequiredViewAsType(source, R.id.ll_fukuanxinxi, "field 'llFukuanxinxi'", LinearLayout.class);
    target.llHeji = Utils.findRequiredViewAsType(source, R.id.ll_heji, "field 'llHeji'", LinearLayout.class);
    target.tvLijizhifu = Utils.findRequiredViewAsType(source, R.id.tv_lijizhifu, "field 'tvLijizhifu'", TextView.class);
    target.tvFukuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_fukuanfangshi, "field 'tvFukuanfangshi'", TextView.class);
  }

  @Override
  public void unbind() {
    YangPinXiaDanChengGongActivity target = this.target;
    // This guard keeps unbind one-shot: the first call nulls this.target, so a second call ends up
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rv = null;
    target.tvPrice = null;
    target.llShangpin = null;
    target.tvShoujianren = null;
    target.tvDianhua = null;
    target.tvShouhuodizhi = null;
    target.tvShangpinjine = null;
    target.tvKuaidifangshi = null;
    target.tvKuaidifeiyong = null;
    target.tvHejijine = null;
    target.llHome = null;
    target.llFukuanfangshi = null;
    target.llFukuanxinxi = null;
    target.llHeji = null;
    target.tvLijizhifu = null;
    target.tvFukuanfangshi = null;
  }
}
