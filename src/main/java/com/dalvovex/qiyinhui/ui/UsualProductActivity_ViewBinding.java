/*
 * Wires an UsualProductActivity to the views its layout holds, using the ButterKnife Unbinder
 * contract, and later releases them. The one-argument constructor picks the window's decor view as
 * the search root and hands off to the two-argument one. That constructor looks up each view by
 * resource id with Utils.findRequiredViewAsType and stores it in the matching field of the
 * activity. unbind undoes this by nulling every field and the stored target, and it can run only
 * once per binding object. The lookups only succeed after the layout containing these ids is
 * attached under the chosen root.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;
import com.youth.banner.Banner;

import eightbitlab.com.blurview.BlurView;

/**
 * Holding this object as an Unbinder lets the owner release the views later without knowing the
 * field list.
 */
public class UsualProductActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings are already gone.
   */
  private UsualProductActivity target;

  /**
   * The decor view is the top of the whole window hierarchy, so the views set through
   * setContentView lie beneath it and can be found; a null target fails here with a
   * NullPointerException before any field is touched.
   */
  public UsualProductActivity_ViewBinding(UsualProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored first, then each field is filled in order. A lookup that fails throws and
   * stops the constructor, which leaves the fields bound before it already assigned and the rest
   * untouched.
   */
  public UsualProductActivity_ViewBinding(UsualProductActivity target, View source) {
    this.target = target;

    // Each lookup searches beneath source for the id and casts the view to the given class; if the
    // id is absent or the view has a different type, ButterKnife throws an IllegalStateException
    // whose message uses the quoted field description.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvCurr = Utils.findRequiredViewAsType(source, R.id.tv_curr, "field 'tvCurr'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.llIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llBriefly = Utils.findRequiredViewAsType(source, R.id.ll_briefly, "field 'llBriefly'", LinearLayout.class);
    // RecyclerViews are only located here; adapters and layout managers have to be attached by the
    // activity afterwards.
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.tvArtTitle = Utils.findRequiredViewAsType(source, R.id.tv_art_title, "field 'tvArtTitle'", TextView.class);
    target.rbArt1 = Utils.findRequiredViewAsType(source, R.id.rb_art1, "field 'rbArt1'", RadioButton.class);
    target.rbArt2 = Utils.findRequiredViewAsType(source, R.id.rb_art2, "field 'rbArt2'", RadioButton.class);
    // The RadioGroup and its two RadioButtons are bound separately, so the activity can both read
    // the group's checked id and address each button directly.
    target.rgArt = Utils.findRequiredViewAsType(source, R.id.rg_art, "field 'rgArt'", RadioGroup.class);
    target.rvArt = Utils.findRequiredViewAsType(source, R.id.rv_art, "field 'rvArt'", RecyclerView.class);
    target.llArt = Utils.findRequiredViewAsType(source, R.id.ll_art, "field 'llArt'", LinearLayout.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvJiajipici1 = Utils.findRequiredViewAsType(source, R.id.tv_jiajipici1, "field 'tvJiajipici1'", TextView.class);
    target.tvJiajishuliang1 = Utils.findRequiredViewAsType(source, R.id.tv_jiajishuliang1, "field 'tvJiajishuliang1'", TextView.class);
    target.rvHuoqi = Utils.findRequiredViewAsType(source, R.id.rv_huoqi, "field 'rvHuoqi'", RecyclerView.class);
    target.tvFahuoshijianShengchanhuoqi = Utils.findRequiredViewAsType(source, R.id.tv_fahuoshijian_shengchanhuoqi, "field 'tvFahuoshijianShengchanhuoqi'", TextView.class);
    target.ivShengchanhuoqi = Utils.findRequiredViewAsType(source, R.id.iv_shengchanhuoqi, "field 'ivShengchanhuoqi'", ImageView.class);
    target.llShengchanhuoqi = Utils.findRequiredViewAsType(source, R.id.ll_shengchanhuoqi, "field 'llShengchanhuoqi'", LinearLayout.class);
    target.rvVersion = Utils.findRequiredViewAsType(source, R.id.rv_version, "field 'rvVersion'", RecyclerView.class);
    target.rbKaipiao1 = Utils.findRequiredViewAsType(source, R.id.rb_kaipiao1, "field 'rbKaipiao1'", RadioButton.class);
    target.rbKaipiao2 = Utils.findRequiredViewAsType(source, R.id.rb_kaipiao2, "field 'rbKaipiao2'", RadioButton.class);
    target.rgKaipiao = Utils.findRequiredViewAsType(source, R.id.rg_kaipiao, "field 'rgKaipiao'", RadioGroup.class);
    target.llKaipiao = Utils.findRequiredViewAsType(source, R.id.ll_kaipiao, "field 'llKaipiao'", LinearLayout.class);
    target.llKaipiaoTotal = Utils.findRequiredViewAsType(source, R.id.ll_kaipiao_total, "field 'llKaipiaoTotal'", LinearLayout.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", LinearLayout.class);
    // The view under this id must be a WebView or a subclass of it, or the cast check throws.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.tvChecklist = Utils.findRequiredViewAsType(source, R.id.tv_checklist, "field 'tvChecklist'", TextView.class);
    target.tvHejijine = Utils.findRequiredViewAsType(source, R.id.tv_hejijine, "field 'tvHejijine'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvGouwuche = Utils.findRequiredViewAsType(source, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
    target.tvGoumai = Utils.findRequiredViewAsType(source, R.id.tv_goumai, "field 'tvGoumai'", TextView.class);
    // BlurView comes from an external library but is bound the same way; the layout must declare
    // this id with that type.
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    target.tvKaipiaofangshi = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaofangshi, "field 'tvKaipiaofangshi'", TextView.class);
    target.tvFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.tv_fapiaotaitou, "field 'tvFapiaotaitou'", TextView.class);
    target.llFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.ll_fapiaotaitou, "field 'llFapiaotaitou'", LinearLayout.class);
    target.tvShuihao = Utils.findRequiredViewAsType(source, R.id.tv_shuihao, "field 'tvShuihao'", TextView.class);
    target.llShuihao = Utils.findRequiredViewAsType(source, R.id.ll_shuihao, "field 'llShuihao'", LinearLayout.class);
    target.tvYouxiang = Utils.findRequiredViewAsType(source, R.id.tv_youxiang, "field 'tvYouxiang'", TextView.class);
    target.llYouxiang = Utils.findRequiredViewAsType(source, R.id.ll_youxiang, "field 'llYouxiang'", LinearLayout.class);
    target.tvKaihuhang = Utils.findRequiredViewAsType(source, R.id.tv_kaihuhang, "field 'tvKaihuhang'", TextView.class);
    target.llKaihuhang = Utils.findRequiredViewAsType(source, R.id.ll_kaihuhang, "field 'llKaihuhang'", LinearLayout.class);
    target.tvYinhangzhanghu = Utils.findRequiredViewAsType(source, R.id.tv_yinhangzhanghu, "field 'tvYinhangzhanghu'", TextView.class);
    target.llYinhangzhanghu = Utils.findRequiredViewAsType(source, R.id.ll_yinhangzhanghu, "field 'llYinhangzhanghu'", LinearLayout.class);
    target.tvQiyedizhi = Utils.findRequiredViewAsType(source, R.id.tv_qiyedizhi, "field 'tvQiyedizhi'", TextView.class);
    target.llQiyedizhi = Utils.findRequiredViewAsType(source, R.id.ll_qiyedizhi, "field 'llQiyedizhi'", LinearLayout.class);
    target.tvQiyedianhua = Utils.findRequiredViewAsType(source, R.id.tv_qiyedianhua, "field 'tvQiyedianhua'", TextView.class);
    target.llQiyedianhua = Utils.findRequiredViewAsType(source, R.id.ll_qiyedianhua, "field 'llQiyedianhua'", LinearLayout.class);
    target.llWeifenpizonghuoqi = Utils.findRequiredViewAsType(source, R.id.ll_weifenpizonghuoqi, "field 'llWeifenpizonghuoqi'", LinearLayout.class);
    target.llGouwuche = Utils.findRequiredViewAsType(source, R.id.ll_gouwuche, "field 'llGouwuche'", LinearLayout.class);
    target.llGoumai = Utils.findRequiredViewAsType(source, R.id.ll_goumai, "field 'llGoumai'", LinearLayout.class);
    target.llYiyoufapiao = Utils.findRequiredViewAsType(source, R.id.ll_yiyoufapiao, "field 'llYiyoufapiao'", LinearLayout.class);
    // The quoted strings appear only in error messages, so names such as shop_car that break the
    // camelCase pattern bind the same as the rest.
    target.shop_car = Utils.findRequiredViewAsType(source, R.id.shop_car, "field 'shop_car'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    // Reaching the end of the constructor means every field listed above refers to a view that is
    // not null.
    target.tvShopCarNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_num, "field 'tvShopCarNum'", TextView.class);
  }

  /**
   * Should be called once when the activity's views are no longer in use; afterwards every bound
   * field reads null.
   */
  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for the clearing below even though the field is
    // nulled first.
    UsualProductActivity target = this.target;
    // A second call finds target already null and throws, so the owner must not call unbind twice
    // on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding object no longer keeps the activity reachable.
    this.target = null;

    // From here on, any activity code that still runs, such as a late callback, sees null in these
    // fields and has to check before use.
    target.titlebar = null;
    target.banner = null;
    target.ivPlay = null;
    target.tvCurr = null;
    target.tvTotal = null;
    target.llIndex = null;
    target.tvTitle = null;
    target.ivStar = null;
    target.tvCollection = null;
    target.llCollection = null;
    target.llTitle = null;
    target.llBriefly = null;
    target.recyclerview1 = null;
    target.tvArtTitle = null;
    target.rbArt1 = null;
    target.rbArt2 = null;
    target.rgArt = null;
    target.rvArt = null;
    target.llArt = null;
    target.tvBanben = null;
    target.tvJiajipici1 = null;
    target.tvJiajishuliang1 = null;
    target.rvHuoqi = null;
    target.tvFahuoshijianShengchanhuoqi = null;
    target.ivShengchanhuoqi = null;
    target.llShengchanhuoqi = null;
    target.rvVersion = null;
    target.rbKaipiao1 = null;
    target.rbKaipiao2 = null;
    target.rgKaipiao = null;
    target.llKaipiao = null;
    target.llKaipiaoTotal = null;
    target.tab1 = null;
    // Nulling only drops the reference to the WebView; the view itself is not destroyed by this
    // line.
    target.webview = null;
    target.rvLike = null;
    target.scroll = null;
    target.tvChecklist = null;
    target.tvHejijine = null;
    target.tvJine = null;
    target.tvGouwuche = null;
    target.tvGoumai = null;
    // Only the reference to the BlurView is cleared here.
    target.blurView = null;
    target.tvKaipiaofangshi = null;
    target.tvFapiaotaitou = null;
    target.llFapiaotaitou = null;
    target.tvShuihao = null;
    target.llShuihao = null;
    target.tvYouxiang = null;
    target.llYouxiang = null;
    target.tvKaihuhang = null;
    target.llKaihuhang = null;
    target.tvYinhangzhanghu = null;
    target.llYinhangzhanghu = null;
    target.tvQiyedizhi = null;
    target.llQiyedizhi = null;
    target.tvQiyedianhua = null;
    target.llQiyedianhua = null;
    target.llWeifenpizonghuoqi = null;
    target.llGouwuche = null;
    target.llGoumai = null;
    target.llYiyoufapiao = null;
    target.shop_car = null;
    target.kefu = null;
    target.share = null;
    target.top = null;
    // This list mirrors the constructor one-for-one, so a field added to or removed from one place
    // has to change in the other too, or it stays bound after unbind.
    target.tvShopCarNum = null;
  }
}
