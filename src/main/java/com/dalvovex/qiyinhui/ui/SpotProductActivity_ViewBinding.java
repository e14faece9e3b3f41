/*
 * ButterKnife binder for SpotProductActivity: the constructor fills 28 view fields of the activity
 * by resource id, and unbind() sets the same 28 fields back to null and detaches the binder from
 * the activity. The bound types include the custom TitleView, a Banner, a WebView, a BlurView and
 * a RecyclerView, alongside plain text, image and layout views. Binding has to run after the
 * layout is inflated, because every lookup is required.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;
import com.youth.banner.Banner;

import eightbitlab.com.blurview.BlurView;

public class SpotProductActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); a null value afterwards marks the binder as
   * spent.
   */
  private SpotProductActivity target;

  /**
   * Searches the activity's decor view, which covers the whole window's view hierarchy.
   */
  public SpotProductActivity_ViewBinding(SpotProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent or its view is not assignable to
   * the given class, and the quoted description names the field in that message.
   */
  public SpotProductActivity_ViewBinding(SpotProductActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    // Field name and id differ here: scrollView is found under R.id.scroll.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvCurr = Utils.findRequiredViewAsType(source, R.id.tv_curr, "field 'tvCurr'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvXiangou = Utils.findRequiredViewAsType(source, R.id.tv_xiangou, "field 'tvXiangou'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llBriefly = Utils.findRequiredViewAsType(source, R.id.ll_briefly, "field 'llBriefly'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // mBlurview likewise maps to R.id.blurView, with different letter case from the field.
    target.mBlurview = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'mBlurview'", BlurView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llGouwuche = Utils.findRequiredViewAsType(source, R.id.ll_gouwuche, "field 'llGouwuche'", LinearLayout.class);
    target.llGoumai = Utils.findRequiredViewAsType(source, R.id.ll_goumai, "field 'llGoumai'", LinearLayout.class);
    // shop_car, kefu, share and top are all cast to TextView, so the layout must declare those ids
    // as TextView or a subclass.
    target.shop_car = Utils.findRequiredViewAsType(source, R.id.shop_car, "field 'shop_car'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.tvShopCarNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_num, "field 'tvShopCarNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled, so a
    // repeat call hits the null check and throws.
    SpotProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor, so adding a binding means adding its
    // line here too.
    target.titlebar = null;
    target.scrollView = null;
    target.banner = null;
    target.ivPlay = null;
    target.tvCurr = null;
    target.tvTotal = null;
    target.tvCount = null;
    target.llIndex = null;
    target.rlContent = null;
    target.tvPrice = null;
    target.tvXiangou = null;
    target.llPrice = null;
    target.tvTitle = null;
    target.ivStar = null;
    target.tvCollection = null;
    target.llCollection = null;
    target.llTitle = null;
    target.llBriefly = null;
    target.webview = null;
    target.mBlurview = null;
    target.rv = null;
    target.llGouwuche = null;
    target.llGoumai = null;
    target.shop_car = null;
    target.kefu = null;
    target.share = null;
    target.top = null;
    target.tvShopCarNum = null;
  }
}
