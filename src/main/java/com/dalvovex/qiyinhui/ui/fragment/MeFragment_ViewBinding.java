/*
 * Links MeFragment's view fields to views inside a given root and later releases them. There is
 * only a constructor taking an explicit root view, so the caller must pass a view that already
 * contains every id. Each lookup throws an IllegalStateException naming the field when the id is
 * missing or the view has a different type. unbind clears the stored target first, so only the
 * first call succeeds, then sets every field to null.
 */
package com.dalvovex.qiyinhui.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

/**
 * Returned as an Unbinder, so the fragment keeps only the interface and calls unbind when its
 * views go away.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private MeFragment target;

  /**
   * A fragment has no window to search, so every lookup runs against source. Binding a view that
   * lacks any of these ids fails at the first missing one, and the earlier fields keep their
   * values.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in error messages; the id and class decide the lookup
    // and the cast.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.llDaifukuan = Utils.findRequiredViewAsType(source, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    target.llDaifahuo = Utils.findRequiredViewAsType(source, R.id.ll_daifahuo, "field 'llDaifahuo'", LinearLayout.class);
    target.llDaishouhuo = Utils.findRequiredViewAsType(source, R.id.ll_daishouhuo, "field 'llDaishouhuo'", LinearLayout.class);
    target.llYiwancheng = Utils.findRequiredViewAsType(source, R.id.ll_yiwancheng, "field 'llYiwancheng'", LinearLayout.class);
    target.llShouhou = Utils.findRequiredViewAsType(source, R.id.ll_shouhou, "field 'llShouhou'", LinearLayout.class);
    target.llDizhiguanli = Utils.findRequiredViewAsType(source, R.id.ll_dizhiguanli, "field 'llDizhiguanli'", LinearLayout.class);
    target.llFapiao = Utils.findRequiredViewAsType(source, R.id.ll_fapiao, "field 'llFapiao'", LinearLayout.class);
    target.llDianzihetong = Utils.findRequiredViewAsType(source, R.id.ll_dianzihetong, "field 'llDianzihetong'", LinearLayout.class);
    target.llShoucang = Utils.findRequiredViewAsType(source, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    target.llBangzhuzhongxin = Utils.findRequiredViewAsType(source, R.id.ll_bangzhuzhongxin, "field 'llBangzhuzhongxin'", LinearLayout.class);
    target.llTongzhi = Utils.findRequiredViewAsType(source, R.id.ll_tongzhi, "field 'llTongzhi'", LinearLayout.class);
    target.llKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    target.llFapiaoguanli = Utils.findRequiredViewAsType(source, R.id.ll_fapiaoguanli, "field 'llFapiaoguanli'", LinearLayout.class);
    // titlebar must be a TitleView in the layout; a plain view with this id fails the cast.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    // The three count labels and tvAllOrder must be TextViews for their casts to succeed.
    target.tvDaifukuanNum = Utils.findRequiredViewAsType(source, R.id.tv_daifukuan_num, "field 'tvDaifukuanNum'", TextView.class);
    target.tvDaifahuoNum = Utils.findRequiredViewAsType(source, R.id.tv_daifahuo_num, "field 'tvDaifahuoNum'", TextView.class);
    target.tvDaishouhuoNum = Utils.findRequiredViewAsType(source, R.id.tv_daishouhuo_num, "field 'tvDaishouhuoNum'", TextView.class);
    target.tvAllOrder = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
  }

  /**
   * Reads target into a local, rejects a repeated call, clears this.target, and only then nulls
   * the fields.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the old view tree. Any later use of these fields in
    // MeFragment sees null until a new binding is made.
    target.llHeader = null;
    target.ivHeader = null;
    target.tvName = null;
    target.llId = null;
    target.tvId = null;
    target.tvLevel = null;
    target.llNormal = null;
    target.llLogin = null;
    target.ivSet = null;
    target.llDaifukuan = null;
    target.llDaifahuo = null;
    target.llDaishouhuo = null;
    target.llYiwancheng = null;
    target.llShouhou = null;
    target.llDizhiguanli = null;
    target.llFapiao = null;
    target.llDianzihetong = null;
    target.llShoucang = null;
    target.llBangzhuzhongxin = null;
    target.llTongzhi = null;
    target.llKefu = null;
    target.llFapiaoguanli = null;
    target.titlebar = null;
    target.tvDaifukuanNum = null;
    target.tvDaifahuoNum = null;
    target.tvDaishouhuoNum = null;
    target.tvAllOrder = null;
  }
}
