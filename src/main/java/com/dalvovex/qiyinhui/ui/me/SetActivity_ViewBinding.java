/*
 * Connects each SetActivity view field to the view with the matching id, and later nulls those
 * fields out. SetActivity gets an instance through ButterKnife.bind in onCreate and calls unbind
 * in onDestroy. The target reference is the only state; the constructor sets it and unbind clears
 * it once.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Searches from the activity window's decor view, which contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent from the layout or the view has another type.
    // The quoted field name is used only in that error message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    // view, viewZiguanlizhanghu and viewShenfen are fetched as plain View, so only their presence
    // is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llYinsixieyi = Utils.findRequiredViewAsType(source, R.id.ll_yinsixieyi, "field 'llYinsixieyi'", LinearLayout.class);
    target.llFuwuxieyi = Utils.findRequiredViewAsType(source, R.id.ll_fuwuxieyi, "field 'llFuwuxieyi'", LinearLayout.class);
    target.llXiugaimima = Utils.findRequiredViewAsType(source, R.id.ll_xiugaimima, "field 'llXiugaimima'", LinearLayout.class);
    target.llZiguanlizhanghu = Utils.findRequiredViewAsType(source, R.id.ll_ziguanlizhanghu, "field 'llZiguanlizhanghu'", LinearLayout.class);
    target.tvShenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
    target.llShenfen = Utils.findRequiredViewAsType(source, R.id.ll_shenfen, "field 'llShenfen'", LinearLayout.class);
    target.llZhuxiao = Utils.findRequiredViewAsType(source, R.id.ll_zhuxiao, "field 'llZhuxiao'", LinearLayout.class);
    target.viewZiguanlizhanghu = Utils.findRequiredView(source, R.id.view_ziguanlizhanghu, "field 'viewZiguanlizhanghu'");
    target.viewShenfen = Utils.findRequiredView(source, R.id.view_shenfen, "field 'viewShenfen'");
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // target is copied into a local and the field nulled before the views are cleared, so any
    // repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.view = null;
    target.llYinsixieyi = null;
    target.llFuwuxieyi = null;
    target.llXiugaimima = null;
    target.llZiguanlizhanghu = null;
    target.tvShenfen = null;
    target.llShenfen = null;
    target.llZhuxiao = null;
    target.viewZiguanlizhanghu = null;
    target.viewShenfen = null;
    target.tv = null;
  }
}
