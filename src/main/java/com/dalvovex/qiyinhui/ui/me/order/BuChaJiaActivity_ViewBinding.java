/*
 * Connects BuChaJiaActivity's view fields to the matching views in its layout and later
 * disconnects them. ButterKnife.bind(this) in the activity's onCreate creates this class, which
 * assigns every field once from the layout. The activity's onDestroy calls unbind, which sets
 * every one of those fields back to null. Each field is assigned in the constructor and cleared in
 * unbind, and the two lists must stay in step with the activity's @BindView fields.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class BuChaJiaActivity_ViewBinding implements Unbinder {
  private BuChaJiaActivity target;

  public BuChaJiaActivity_ViewBinding(BuChaJiaActivity target) {
    // With no source view given, the window's decor view is used as the root, so the lookups
    // search the whole inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public BuChaJiaActivity_ViewBinding(BuChaJiaActivity target, View source) {
    // The target is stored so that unbind can reach the same fields later and can tell whether it
    // has already run.
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is missing from the layout or
    // the view has a different type; the quoted field name is there only to make that error
    // message readable.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.tvZaicigoumai = Utils.findRequiredViewAsType(source, R.id.tv_zaicigoumai, "field 'tvZaicigoumai'", TextView.class);
    target.tvShenqingshouhou = Utils.findRequiredViewAsType(source, R.id.tv_shenqingshouhou, "field 'tvShenqingshouhou'", TextView.class);
    target.tvBuchajia = Utils.findRequiredViewAsType(source, R.id.tv_buchajia, "field 'tvBuchajia'", TextView.class);
    target.llDingdan = Utils.findRequiredViewAsType(source, R.id.ll_dingdan, "field 'llDingdan'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvMingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tip, "field 'tvPayTypeTip'", TextView.class);
    target.tvKuanxiang = Utils.findRequiredViewAsType(source, R.id.tv_kuanxiang, "field 'tvKuanxiang'", TextView.class);
    target.tvShoukuanjine = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanjine, "field 'tvShoukuanjine'", TextView.class);
    target.tvShoukuandaifu = Utils.findRequiredViewAsType(source, R.id.tv_shoukuandaifu, "field 'tvShoukuandaifu'", TextView.class);
    target.tvWeikuanjine = Utils.findRequiredViewAsType(source, R.id.tv_weikuanjine, "field 'tvWeikuanjine'", TextView.class);
    target.tvWeikuandaifu = Utils.findRequiredViewAsType(source, R.id.tv_weikuandaifu, "field 'tvWeikuandaifu'", TextView.class);
    target.tvYifu = Utils.findRequiredViewAsType(source, R.id.tv_yifu, "field 'tvYifu'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    target.rvFukuanpingzheng = Utils.findRequiredViewAsType(source, R.id.rv_fukuanpingzheng, "field 'rvFukuanpingzheng'", RecyclerView.class);
    target.llFukuangpingzheng = Utils.findRequiredViewAsType(source, R.id.ll_fukuangpingzheng, "field 'llFukuangpingzheng'", LinearLayout.class);
    target.rvTuikuanpingzheng = Utils.findRequiredViewAsType(source, R.id.rv_tuikuanpingzheng, "field 'rvTuikuanpingzheng'", RecyclerView.class);
    target.llTuikuangpingzheng = Utils.findRequiredViewAsType(source, R.id.ll_tuikuangpingzheng, "field 'llTuikuangpingzheng'", LinearLayout.class);
    target.llKuanxiang = Utils.findRequiredViewAsType(source, R.id.ll_kuanxiang, "field 'llKuanxiang'", LinearLayout.class);
    target.llFenqi = Utils.findRequiredViewAsType(source, R.id.ll_fenqi, "field 'llFenqi'", LinearLayout.class);
    target.llWeifenqi = Utils.findRequiredViewAsType(source, R.id.ll_weifenqi, "field 'llWeifenqi'", LinearLayout.class);
    target.tvZonge = Utils.findRequiredViewAsType(source, R.id.tv_zonge, "field 'tvZonge'", TextView.class);
    target.tvZongezhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zongezhuangtai, "field 'tvZongezhuangtai'", TextView.class);
  }

  @Override
  public void unbind() {
    BuChaJiaActivity target = this.target;
    // A second unbind call fails fast here rather than running the cleanup again; BuChaJiaActivity
    // calls unbind only once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    // Every bound field is set to null so the activity no longer holds its views; any later use of
    // these fields throws NullPointerException.
    target.titlebar = null;
    target.tvZaicigoumai = null;
    target.tvShenqingshouhou = null;
    target.tvBuchajia = null;
    target.llDingdan = null;
    target.llBottom = null;
    target.tvTime = null;
    target.tvNum = null;
    target.llHeader = null;
    target.rv = null;
    target.tvMingxi = null;
    target.tvPayType = null;
    target.tvPayTypeTip = null;
    target.tvKuanxiang = null;
    target.tvShoukuanjine = null;
    target.tvShoukuandaifu = null;
    target.tvWeikuanjine = null;
    target.tvWeikuandaifu = null;
    target.tvYifu = null;
    target.tvShengyu = null;
    target.rvFukuanpingzheng = null;
    target.llFukuangpingzheng = null;
    target.rvTuikuanpingzheng = null;
    target.llTuikuangpingzheng = null;
    target.llKuanxiang = null;
    target.llFenqi = null;
    target.llWeifenqi = null;
    target.tvZonge = null;
    target.tvZongezhuangtai = null;
  }
}
