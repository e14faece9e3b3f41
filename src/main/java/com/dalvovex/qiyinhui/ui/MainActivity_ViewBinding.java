/*
 * Connects MainActivity's @BindView fields to their views and clears them again. The constructor
 * looks each id up under a root view, and unbind nulls every field. ButterKnife.bind(activity)
 * creates this object and returns it as the Unbinder the activity keeps.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.MyViewPager;

import eightbitlab.com.blurview.BlurView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as root, so the activity's layout must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is of another type; the
    // quoted field name appears in that error.
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", RadioButton.class);
    target.shopsTab = Utils.findRequiredViewAsType(source, R.id.shops_tab, "field 'shopsTab'", RadioButton.class);
    target.shopCarTab = Utils.findRequiredViewAsType(source, R.id.shop_car_tab, "field 'shopCarTab'", RadioButton.class);
    target.meTab = Utils.findRequiredViewAsType(source, R.id.me_tab, "field 'meTab'", RadioButton.class);
    target.tabsRg = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'tabsRg'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    target.mBlurview = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'mBlurview'", BlurView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTab = null;
    target.shopsTab = null;
    target.shopCarTab = null;
    target.meTab = null;
    target.tabsRg = null;
    target.viewPager = null;
    target.mBlurview = null;
  }
}
