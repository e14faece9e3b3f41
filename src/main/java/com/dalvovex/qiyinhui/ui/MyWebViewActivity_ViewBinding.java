/*
 * Fills MyWebViewActivity's seven @BindView fields from its layout and clears them on unbind. The
 * one-argument constructor uses the activity's decor view as root, so the layout must be in place
 * first. ButterKnife.bind creates this object and hands it back as the Unbinder the activity
 * stores and calls in onDestroy.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.ProgressWebView;
import com.dalvovex.qiyinhui.view.ProgressWheel;
import com.dalvovex.qiyinhui.view.TitleView;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    // Each field is required: a missing id, or a view of another type, makes the lookup throw with
    // the quoted field name in the message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'loadingProgressbar'", ProgressWheel.class);
    target.loadingTextview = Utils.findRequiredViewAsType(source, R.id.loading_textView, "field 'loadingTextview'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    target.loadableListHolder = Utils.findRequiredViewAsType(source, R.id.loadableListHolder, "field 'loadableListHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWebViewActivity target = this.target;
    // Guards against a second unbind: the first sets target to null, so calling again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's bound fields are null, so code running later in
    // onDestroy must not use them.
    target.titlebar = null;
    target.webview = null;
    target.tvContent = null;
    target.loadingProgressbar = null;
    target.loadingTextview = null;
    target.loadingLayout = null;
    target.loadableListHolder = null;
  }
}
