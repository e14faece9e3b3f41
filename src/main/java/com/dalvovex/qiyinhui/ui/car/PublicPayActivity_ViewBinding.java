/*
 * Links PublicPayActivity's view fields to the views with matching ids and later releases them.
 * One constructor searches the activity window's decor view, the other any given root, and both
 * fill every field in one pass. Each lookup throws an IllegalStateException naming the field when
 * the id is missing or the view has a different type. unbind clears the stored target before
 * nulling the fields, so it works once and a second call throws.
 */
package com.dalvovex.qiyinhui.ui.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

/**
 * Returned as an Unbinder, so the activity can release its views without knowing this class.
 */
public class PublicPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the binding as cleared.
   */
  private PublicPayActivity target;

  /**
   * Uses the whole window's decor view as the search root, so setContentView must already have run
   * or the first lookup throws.
   */
  public PublicPayActivity_ViewBinding(PublicPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields in order and stops at the first missing or mistyped view. The fields
   * assigned before it keep their views, and the rest stay untouched.
   */
  public PublicPayActivity_ViewBinding(PublicPayActivity target, View source) {
    this.target = target;

    // The quoted string only feeds the error message; the id and the class decide which view is
    // found and how it is cast.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.tvZhuyishixiang = Utils.findRequiredViewAsType(source, R.id.tv_zhuyishixiang, "field 'tvZhuyishixiang'", TextView.class);
    target.tvDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'", TextView.class);
    target.tvGongsiming = Utils.findRequiredViewAsType(source, R.id.tv_gongsiming, "field 'tvGongsiming'", TextView.class);
    target.tvKaihuhang = Utils.findRequiredViewAsType(source, R.id.tv_kaihuhang, "field 'tvKaihuhang'", TextView.class);
    target.tvYinhangzhanghu = Utils.findRequiredViewAsType(source, R.id.tv_yinhangzhanghu, "field 'tvYinhangzhanghu'", TextView.class);
    target.tvDuigongzhanghu = Utils.findRequiredViewAsType(source, R.id.tv_duigongzhanghu, "field 'tvDuigongzhanghu'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvShuihao = Utils.findRequiredViewAsType(source, R.id.tv_shuihao, "field 'tvShuihao'", TextView.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    // The class argument on each line must match both the layout's view and the field's declared
    // type in PublicPayActivity. For example, changing tv_lijizhifu to a Button in XML still
    // casts, but changing it to an ImageView throws here.
    target.tvGenghuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_genghuanfangshi, "field 'tvGenghuanfangshi'", TextView.class);
    target.tvLijizhifu = Utils.findRequiredViewAsType(source, R.id.tv_lijizhifu, "field 'tvLijizhifu'", TextView.class);
    target.tvFukuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_fukuanfangshi, "field 'tvFukuanfangshi'", TextView.class);
    target.tvDangqiankuanxiang = Utils.findRequiredViewAsType(source, R.id.tv_dangqiankuanxiang, "field 'tvDangqiankuanxiang'", TextView.class);
    target.tvShoukuanJine = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_jine, "field 'tvShoukuanJine'", TextView.class);
    target.tvShoukuanZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_zhuangtai, "field 'tvShoukuanZhuangtai'", TextView.class);
    target.tvWeikuanJine = Utils.findRequiredViewAsType(source, R.id.tv_weikuan_jine, "field 'tvWeikuanJine'", TextView.class);
    target.tvWeikuanZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_weikuan_zhuangtai, "field 'tvWeikuanZhuangtai'", TextView.class);
    target.tvFenpiRemark = Utils.findRequiredViewAsType(source, R.id.tv_fenpi_remark, "field 'tvFenpiRemark'", TextView.class);
    target.tvYifu = Utils.findRequiredViewAsType(source, R.id.tv_yifu, "field 'tvYifu'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    target.tvZhifujine = Utils.findRequiredViewAsType(source, R.id.tv_zhifujine, "field 'tvZhifujine'", TextView.class);
    // From here on most fields are LinearLayout rows and rv, so these ids must stay LinearLayouts
    // in the layout.
    target.llFukuanxinxi = Utils.findRequiredViewAsType(source, R.id.ll_fukuanxinxi, "field 'llFukuanxinxi'", LinearLayout.class);
    target.llWeikuan = Utils.findRequiredViewAsType(source, R.id.ll_weikuan, "field 'llWeikuan'", LinearLayout.class);
    target.llShoukuan = Utils.findRequiredViewAsType(source, R.id.ll_shoukuan, "field 'llShoukuan'", LinearLayout.class);
    target.llZhifujine = Utils.findRequiredViewAsType(source, R.id.ll_zhifujine, "field 'llZhifujine'", LinearLayout.class);
    // rv must be an androidx RecyclerView; a view of another list type fails the cast.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llDangqiankuanxiang = Utils.findRequiredViewAsType(source, R.id.ll_dangqiankuanxiang, "field 'llDangqiankuanxiang'", LinearLayout.class);
    target.llDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.ll_dingdanbianhao, "field 'llDingdanbianhao'", LinearLayout.class);
    target.llShangpin = Utils.findRequiredViewAsType(source, R.id.ll_shangpin, "field 'llShangpin'", LinearLayout.class);
    target.llFuzhiGongsiming = Utils.findRequiredViewAsType(source, R.id.ll_fuzhi_gongsiming, "field 'llFuzhiGongsiming'", LinearLayout.class);
    target.llFuzhiKaihuhang = Utils.findRequiredViewAsType(source, R.id.ll_fuzhi_kaihuhang, "field 'llFuzhiKaihuhang'", LinearLayout.class);
    target.llFuzhiYinhangzhanghu = Utils.findRequiredViewAsType(source, R.id.ll_fuzhi_yinhangzhanghu, "field 'llFuzhiYinhangzhanghu'", LinearLayout.class);
    target.llFuzhiDuigongzhanghu = Utils.findRequiredViewAsType(source, R.id.ll_fuzhi_duigongzhanghu, "field 'llFuzhiDuigongzhanghu'", LinearLayout.class);
    target.llFuzhiBeizhu = Utils.findRequiredViewAsType(source, R.id.ll_fuzhi_beizhu, "field 'llFuzhiBeizhu'", LinearLayout.class);
    target.llFuzhiShuihao = Utils.findRequiredViewAsType(source, R.id.ll_fuzhi_shuihao, "field 'llFuzhiShuihao'", LinearLayout.class);
    target.llFuzhiDianhua = Utils.findRequiredViewAsType(source, R.id.ll_fuzhi_dianhua, "field 'llFuzhiDianhua'", LinearLayout.class);
    target.llFuzhiDizhi = Utils.findRequiredViewAsType(source, R.id.ll_fuzhi_dizhi, "field 'llFuzhiDizhi'", LinearLayout.class);
    target.llBenci = Utils.findRequiredViewAsType(source, R.id.ll_benci, "field 'llBenci'", LinearLayout.class);
  }

  /**
   * Reads target into a local, rejects a repeated call, clears this.target, and only then nulls
   * the fields.
   */
  @Override
  public void unbind() {
    PublicPayActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; any later use of these fields in
    // PublicPayActivity sees null.
    target.titlebar = null;
    target.tvZhuyishixiang = null;
    target.tvDingdanbianhao = null;
    target.tvGongsiming = null;
    target.tvKaihuhang = null;
    target.tvYinhangzhanghu = null;
    target.tvDuigongzhanghu = null;
    target.tvBeizhu = null;
    target.tvShuihao = null;
    target.tvDianhua = null;
    target.tvDizhi = null;
    target.tvGenghuanfangshi = null;
    target.tvLijizhifu = null;
    target.tvFukuanfangshi = null;
    target.tvDangqiankuanxiang = null;
    target.tvShoukuanJine = null;
    target.tvShoukuanZhuangtai = null;
    target.tvWeikuanJine = null;
    target.tvWeikuanZhuangtai = null;
    target.tvFenpiRemark = null;
    target.tvYifu = null;
    target.tvShengyu = null;
    target.tvZhifujine = null;
    target.llFukuanxinxi = null;
    target.llWeikuan = null;
    target.llShoukuan = null;
    target.llZhifujine = null;
    // rv is nulled like the others, but its adapter is left as it was; only the field reference
    // goes away.
    target.rv = null;
    target.llDangqiankuanxiang = null;
    target.llDingdanbianhao = null;
    target.llShangpin = null;
    target.llFuzhiGongsiming = null;
    target.llFuzhiKaihuhang = null;
    target.llFuzhiYinhangzhanghu = null;
    target.llFuzhiDuigongzhanghu = null;
    target.llFuzhiBeizhu = null;
    target.llFuzhiShuihao = null;
    target.llFuzhiDianhua = null;
    target.llFuzhiDizhi = null;
    target.llBenci = null;
  }
}
