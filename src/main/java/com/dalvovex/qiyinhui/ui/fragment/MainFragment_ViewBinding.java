/*
 * Finds views under a supplied root view by resource id, stores them into a fragment's fields, and
 * on unbind nulls each of those fields again. Unlike the activity binding, there is no window to
 * fall back on, so the only constructor takes the root view explicitly. That root must already
 * contain every listed id. The fragment's fields hold views only between construction and unbind;
 * afterwards they are null, and a second unbind throws.
 */
package com.dalvovex.qiyinhui.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, which is the state the unbind guard checks.
   */
  private MainFragment target;

  /**
   * Every lookup searches only the given source view's subtree and is required. A layout that
   * lacks any of these ids, or holds one of a different view class, makes construction throw with
   * the quoted field name in the message. Fields assigned before the failing lookup stay set.
   */
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.mLlSupplies = Utils.findRequiredViewAsType(source, R.id.ll_supplies, "field 'mLlSupplies'", LinearLayout.class);
    target.mLlFestival = Utils.findRequiredViewAsType(source, R.id.ll_festival, "field 'mLlFestival'", LinearLayout.class);
    target.mLlOffice = Utils.findRequiredViewAsType(source, R.id.ll_office, "field 'mLlOffice'", LinearLayout.class);
    target.mLlDomestic = Utils.findRequiredViewAsType(source, R.id.ll_domestic, "field 'mLlDomestic'", LinearLayout.class);
    target.mLlClean = Utils.findRequiredViewAsType(source, R.id.ll_clean, "field 'mLlClean'", LinearLayout.class);
    target.mLlTableware = Utils.findRequiredViewAsType(source, R.id.ll_tableware, "field 'mLlTableware'", LinearLayout.class);
    target.mLlDigital = Utils.findRequiredViewAsType(source, R.id.ll_digital, "field 'mLlDigital'", LinearLayout.class);
    target.mLlClothing = Utils.findRequiredViewAsType(source, R.id.ll_clothing, "field 'mLlClothing'", LinearLayout.class);
    target.mLlEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'mLlEnterprise'", LinearLayout.class);
    target.mLlGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'mLlGift'", LinearLayout.class);
    // Three parallel groups follow, each made of an image, a label text and a discount text. The
    // numeric suffix in each id matches the suffix in its field name, for example iv_discount2
    // goes into mIvDiscount2.
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mIvDiscount1 = Utils.findRequiredViewAsType(source, R.id.iv_discount1, "field 'mIvDiscount1'", ImageView.class);
    target.mTvLab1 = Utils.findRequiredViewAsType(source, R.id.tv_lab1, "field 'mTvLab1'", TextView.class);
    target.mTvDiscount1 = Utils.findRequiredViewAsType(source, R.id.tv_discount1, "field 'mTvDiscount1'", TextView.class);
    target.mIvDiscount2 = Utils.findRequiredViewAsType(source, R.id.iv_discount2, "field 'mIvDiscount2'", ImageView.class);
    target.mTvLab2 = Utils.findRequiredViewAsType(source, R.id.tv_lab2, "field 'mTvLab2'", TextView.class);
    target.mTvDiscount2 = Utils.findRequiredViewAsType(source, R.id.tv_discount2, "field 'mTvDiscount2'", TextView.class);
    target.mIvDiscount3 = Utils.findRequiredViewAsType(source, R.id.iv_discount3, "field 'mIvDiscount3'", ImageView.class);
    target.mTvLab3 = Utils.findRequiredViewAsType(source, R.id.tv_lab3, "field 'mTvLab3'", TextView.class);
    target.mTvDiscount3 = Utils.findRequiredViewAsType(source, R.id.tv_discount3, "field 'mTvDiscount3'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // The description strings quote the field name rather than the id, for example 'mTitlebar' for
    // id titlebar, so an error message points at the field to check.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvCurr = Utils.findRequiredViewAsType(source, R.id.tv_curr, "field 'mTvCurr'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mLlIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'mLlIndex'", LinearLayout.class);
    // mLl_discount is bound with a LinearLayout type check, while its numbered siblings further
    // down are bound as plain View.
    target.mLl_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mLl_discount'", LinearLayout.class);
    target.mViewPagerScenes = Utils.findRequiredViewAsType(source, R.id.view_pager_scenes, "field 'mViewPagerScenes'", ViewPager.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ScrollView.class);
    // These four use findRequiredView with no class argument, so any view type at these ids is
    // accepted. Only the presence of the id is required.
    target.viewDiscount = Utils.findRequiredView(source, R.id.view_discount, "field 'viewDiscount'");
    target.mLl_discount1 = Utils.findRequiredView(source, R.id.ll_discount1, "field 'mLl_discount1'");
    target.mLl_discount2 = Utils.findRequiredView(source, R.id.ll_discount2, "field 'mLl_discount2'");
    target.mLl_discount3 = Utils.findRequiredView(source, R.id.ll_discount3, "field 'mLl_discount3'");
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws here because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound. Each assignment is independent, so the
    // order has no effect on the result.
    target.mLlSupplies = null;
    target.mLlFestival = null;
    target.mLlOffice = null;
    target.mLlDomestic = null;
    target.mLlClean = null;
    target.mLlTableware = null;
    target.mLlDigital = null;
    target.mLlClothing = null;
    target.mLlEnterprise = null;
    target.mLlGift = null;
    target.mTvDiscount = null;
    target.mIvDiscount1 = null;
    target.mTvLab1 = null;
    target.mTvDiscount1 = null;
    target.mIvDiscount2 = null;
    target.mTvLab2 = null;
    target.mTvDiscount2 = null;
    target.mIvDiscount3 = null;
    target.mTvLab3 = null;
    target.mTvDiscount3 = null;
    target.recyclerview = null;
    target.fab = null;
    target.mTitlebar = null;
    target.mTvMore = null;
    target.mLlSearch = null;
    target.mBanner = null;
    target.mTvCurr = null;
    target.mTvTotal = null;
    target.mLlIndex = null;
    target.mLl_discount = null;
    target.mViewPagerScenes = null;
    target.mScroll = null;
    target.viewDiscount = null;
    target.mLl_discount1 = null;
    target.mLl_discount2 = null;
    target.mLl_discount3 = null;
  }
}
