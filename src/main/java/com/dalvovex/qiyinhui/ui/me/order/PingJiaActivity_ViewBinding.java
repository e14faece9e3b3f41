/*
 * Connects the rating screen's activity to its layout by finding each view under a root by
 * resource id, casting it to the field's type and storing it in the matching activity field. The
 * fields cover a title bar, a delete row, a bottom bar, two lists, five rating bars, a text input
 * and a refund row. The constructor fills every field in one pass, and unbind later clears the
 * same fields. Unbind must be called at most once per binding.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

import per.wsj.library.AndRatingBar;

public class PingJiaActivity_ViewBinding implements Unbinder {
  private PingJiaActivity target;

  /**
   * Uses the activity's window decor view as the search root, so the content view must already be
   * set or every lookup fails.
   */
  public PingJiaActivity_ViewBinding(PingJiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingJiaActivity_ViewBinding(PingJiaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.tvWancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    target.tvShanchu = Utils.findRequiredViewAsType(source, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    target.llShanchu = Utils.findRequiredViewAsType(source, R.id.ll_shanchu, "field 'llShanchu'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", AndRatingBar.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", AndRatingBar.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", AndRatingBar.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", AndRatingBar.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", AndRatingBar.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.llTuikuan = Utils.findRequiredViewAsType(source, R.id.ll_tuikuan, "field 'llTuikuan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PingJiaActivity target = this.target;
    // Clearing target before the fields makes a second unbind call hit this check and throw
    // instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.titlebar = null;
    target.tvWancheng = null;
    target.tvShanchu = null;
    target.llShanchu = null;
    target.llBottom = null;
    target.rv = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.et = null;
    target.rvImg = null;
    target.llTuikuan = null;
  }
}
