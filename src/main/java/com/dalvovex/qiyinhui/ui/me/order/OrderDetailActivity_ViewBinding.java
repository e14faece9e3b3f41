/*
 * Attaches the views of an OrderDetailActivity's layout to that activity's fields and detaches
 * them later, following ButterKnife's Unbinder contract. One constructor takes the activity alone
 * and searches its window's decor view; the other takes an explicit root view and performs every
 * lookup, casting each found view to the class given for its field. unbind() reads the target into
 * a local, refuses to run twice, forgets the target, then nulls each bound field. The constructor
 * and unbind() handle the same set of fields, so they must be edited together.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind(); null here marks the bindings as
   * already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Searching from the decor view reaches everything set as the activity's content, so this form
   * works only once the layout has been inflated into the window.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Target is stored first so that unbind() has something to clear even though the lookups below
   * may throw. Each lookup fails with an exception naming the quoted field if its id is absent
   * under source or the view is not an instance of the class passed. Because the fields are
   * assigned one after another, a failure part way, for example a layout lacking
   * R.id.tv_pay_type_tip, leaves titlebar through tvPayType already set and tvPayTypeTip onward
   * untouched.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The class passed here is the custom TitleView, so the view under R.id.titlebar must be that
    // type or a subclass, not just any View.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.tvQuxiaodingdan = Utils.findRequiredViewAsType(source, R.id.tv_quxiaodingdan, "field 'tvQuxiaodingdan'", TextView.class);
    target.tvShanchudingdan = Utils.findRequiredViewAsType(source, R.id.tv_shanchudingdan, "field 'tvShanchudingdan'", TextView.class);
    target.tvZaicigoumai = Utils.findRequiredViewAsType(source, R.id.tv_zaicigoumai, "field 'tvZaicigoumai'", TextView.class);
    target.tvXiugaidingdan = Utils.findRequiredViewAsType(source, R.id.tv_xiugaidingdan, "field 'tvXiugaidingdan'", TextView.class);
    target.tvChakanwuliu = Utils.findRequiredViewAsType(source, R.id.tv_chakanwuliu, "field 'tvChakanwuliu'", TextView.class);
    target.tvShenqingshouhou = Utils.findRequiredViewAsType(source, R.id.tv_shenqingshouhou, "field 'tvShenqingshouhou'", TextView.class);
    target.tvZhizuogongqi = Utils.findRequiredViewAsType(source, R.id.tv_zhizuogongqi, "field 'tvZhizuogongqi'", TextView.class);
    target.tvShenqingkaipiao = Utils.findRequiredViewAsType(source, R.id.tv_shenqingkaipiao, "field 'tvShenqingkaipiao'", TextView.class);
    target.tvChakanshejigao = Utils.findRequiredViewAsType(source, R.id.tv_chakanshejigao, "field 'tvChakanshejigao'", TextView.class);
    target.tvChakanshengchanzhao = Utils.findRequiredViewAsType(source, R.id.tv_chakanshengchanzhao, "field 'tvChakanshengchanzhao'", TextView.class);
    target.tvLijizhifu = Utils.findRequiredViewAsType(source, R.id.tv_lijizhifu, "field 'tvLijizhifu'", TextView.class);
    target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    target.tvChongxinzhifu = Utils.findRequiredViewAsType(source, R.id.tv_chongxinzhifu, "field 'tvChongxinzhifu'", TextView.class);
    target.tvChongxinsheji = Utils.findRequiredViewAsType(source, R.id.tv_chongxinsheji, "field 'tvChongxinsheji'", TextView.class);
    target.tvKaishisheji = Utils.findRequiredViewAsType(source, R.id.tv_kaishisheji, "field 'tvKaishisheji'", TextView.class);
    target.tvQuerensheji = Utils.findRequiredViewAsType(source, R.id.tv_querensheji, "field 'tvQuerensheji'", TextView.class);
    target.tvBuchajia = Utils.findRequiredViewAsType(source, R.id.tv_buchajia, "field 'tvBuchajia'", TextView.class);
    target.tvZhifuweikuan = Utils.findRequiredViewAsType(source, R.id.tv_zhifuweikuan, "field 'tvZhifuweikuan'", TextView.class);
    target.tvQuerenshouhuo = Utils.findRequiredViewAsType(source, R.id.tv_querenshouhuo, "field 'tvQuerenshouhuo'", TextView.class);
    // llDingdan and llBottom are bound as LinearLayout; the class passed for each field has to
    // match both the view in the layout and the field's declared type.
    target.llDingdan = Utils.findRequiredViewAsType(source, R.id.ll_dingdan, "field 'llDingdan'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    target.tvBohuiyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_bohuiyuanyin, "field 'tvBohuiyuanyin'", TextView.class);
    // tvBohui is bound as a LinearLayout, not a TextView, so the field in the activity must be
    // declared with a type that accepts a LinearLayout.
    target.tvBohui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'tvBohui'", LinearLayout.class);
    target.tvShengyushijian = Utils.findRequiredViewAsType(source, R.id.tv_shengyushijian, "field 'tvShengyushijian'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // rv is the only RecyclerView bound in this activity; this binding just assigns the view, and
    // setting its adapter and layout manager is left to other code.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvKaipiaofangshi = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaofangshi, "field 'tvKaipiaofangshi'", TextView.class);
    target.tvGongsimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_gongsimingcheng, "field 'tvGongsimingcheng'", TextView.class);
    target.tvNashuirenshibiehao = Utils.findRequiredViewAsType(source, R.id.tv_nashuirenshibiehao, "field 'tvNashuirenshibiehao'", TextView.class);
    target.tvKaihuhang = Utils.findRequiredViewAsType(source, R.id.tv_kaihuhang, "field 'tvKaihuhang'", TextView.class);
    target.tvYinhangzhanghu = Utils.findRequiredViewAsType(source, R.id.tv_yinhangzhanghu, "field 'tvYinhangzhanghu'", TextView.class);
    target.tvKaipiaodizhi = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaodizhi, "field 'tvKaipiaodizhi'", TextView.class);
    target.llFapiao = Utils.findRequiredViewAsType(source, R.id.ll_fapiao, "field 'llFapiao'", LinearLayout.class);
    target.tvMingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    // tvPayType and tvPayTypeTip are separate ids, each required, so both must exist in the layout
    // even when one of them is hidden at runtime.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tip, "field 'tvPayTypeTip'", TextView.class);
    target.tvZonge = Utils.findRequiredViewAsType(source, R.id.tv_zonge, "field 'tvZonge'", TextView.class);
    target.tvZongezhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zongezhuangtai, "field 'tvZongezhuangtai'", TextView.class);
    target.llWeifenqi = Utils.findRequiredViewAsType(source, R.id.ll_weifenqi, "field 'llWeifenqi'", LinearLayout.class);
    target.tvKuanxiang = Utils.findRequiredViewAsType(source, R.id.tv_kuanxiang, "field 'tvKuanxiang'", TextView.class);
    target.llKuanxiang = Utils.findRequiredViewAsType(source, R.id.ll_kuanxiang, "field 'llKuanxiang'", LinearLayout.class);
    target.tvShoukuanjine = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanjine, "field 'tvShoukuanjine'", TextView.class);
    target.tvShoukuandaifu = Utils.findRequiredViewAsType(source, R.id.tv_shoukuandaifu, "field 'tvShoukuandaifu'", TextView.class);
    target.tvWeikuanjine = Utils.findRequiredViewAsType(source, R.id.tv_weikuanjine, "field 'tvWeikuanjine'", TextView.class);
    target.tvWeikuandaifu = Utils.findRequiredViewAsType(source, R.id.tv_weikuandaifu, "field 'tvWeikuandaifu'", TextView.class);
    target.tvYifu = Utils.findRequiredViewAsType(source, R.id.tv_yifu, "field 'tvYifu'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    // The containers llWeifenqi, llKuanxiang, llFenqi, llChajia and llTuikuanjine are all required
    // lookups as well, so removing any of them from the layout breaks construction rather than
    // leaving the field null.
    target.llFenqi = Utils.findRequiredViewAsType(source, R.id.ll_fenqi, "field 'llFenqi'", LinearLayout.class);
    target.llChajia = Utils.findRequiredViewAsType(source, R.id.ll_chajia, "field 'llChajia'", LinearLayout.class);
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvChajiajine = Utils.findRequiredViewAsType(source, R.id.tv_chajiajine, "field 'tvChajiajine'", TextView.class);
    target.tvTuikuanjine = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjine, "field 'tvTuikuanjine'", TextView.class);
    // Last lookup; reaching the end of the constructor means every field listed here refers to a
    // live view of the given type.
    target.llTuikuanjine = Utils.findRequiredViewAsType(source, R.id.ll_tuikuanjine, "field 'llTuikuanjine'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call because this.target is already null; callers
   * that might unbind twice must track that themselves.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before touching the fields means even a partially cleared state
    // cannot be unbound again.
    this.target = null;

    // Fields are nulled in the same order they were bound; any access to them from the activity
    // after this point returns null, so callbacks that can fire late must check for it.
    target.titlebar = null;
    target.tvQuxiaodingdan = null;
    target.tvShanchudingdan = null;
    target.tvZaicigoumai = null;
    target.tvXiugaidingdan = null;
    target.tvChakanwuliu = null;
    target.tvShenqingshouhou = null;
    target.tvZhizuogongqi = null;
    target.tvShenqingkaipiao = null;
    target.tvChakanshejigao = null;
    target.tvChakanshengchanzhao = null;
    target.tvLijizhifu = null;
    target.tvPingjia = null;
    target.tvChongxinzhifu = null;
    target.tvChongxinsheji = null;
    target.tvKaishisheji = null;
    target.tvQuerensheji = null;
    target.tvBuchajia = null;
    target.tvZhifuweikuan = null;
    target.tvQuerenshouhuo = null;
    target.llDingdan = null;
    target.llBottom = null;
    target.tvShenhe = null;
    target.tvBohuiyuanyin = null;
    target.tvBohui = null;
    target.tvShengyushijian = null;
    target.tvTime = null;
    target.tvNum = null;
    target.llHeader = null;
    target.rv = null;
    target.tvKaipiaofangshi = null;
    target.tvGongsimingcheng = null;
    target.tvNashuirenshibiehao = null;
    target.tvKaihuhang = null;
    target.tvYinhangzhanghu = null;
    target.tvKaipiaodizhi = null;
    target.llFapiao = null;
    target.tvMingxi = null;
    target.tvPayType = null;
    target.tvPayTypeTip = null;
    target.tvZonge = null;
    target.tvZongezhuangtai = null;
    target.llWeifenqi = null;
    target.tvKuanxiang = null;
    target.llKuanxiang = null;
    target.tvShoukuanjine = null;
    target.tvShoukuandaifu = null;
    target.tvWeikuanjine = null;
    target.tvWeikuandaifu = null;
    target.tvYifu = null;
    target.tvShengyu = null;
    target.llFenqi = null;
    target.llChajia = null;
    target.tvFangshi = null;
    target.tvZhuangtai = null;
    target.tvChajiajine = null;
    target.tvTuikuanjine = null;
    // When a view is added to or removed from the constructor above, the matching line here has to
    // change too, or the activity keeps holding a view reference after unbind().
    target.llTuikuanjine = null;
  }
}
