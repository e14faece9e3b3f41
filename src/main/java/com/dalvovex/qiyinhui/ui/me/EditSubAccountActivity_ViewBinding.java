/*
 * Connects the fields of EditSubAccountActivity to views found by id in a source view, then clears
 * them again. The constructor runs once, after the layout is inflated. It fills every field from
 * that one view tree. unbind runs once after that and nulls the same fields, so the activity stops
 * holding those views.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class EditSubAccountActivity_ViewBinding implements Unbinder {
  private EditSubAccountActivity target;

  @UiThread
  public EditSubAccountActivity_ViewBinding(EditSubAccountActivity target) {
    // Using the window's decor view as the search root means this only works after setContentView,
    // or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSubAccountActivity_ViewBinding(EditSubAccountActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the field in the
    // message, if the id is absent or the view is not of the given class.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llYinsixieyi = Utils.findRequiredViewAsType(source, R.id.ll_yinsixieyi, "field 'llYinsixieyi'", LinearLayout.class);
    target.tvChooseShenfen = Utils.findRequiredViewAsType(source, R.id.tv_choose_shenfen, "field 'tvChooseShenfen'", TextView.class);
    target.llFuwuxieyi = Utils.findRequiredViewAsType(source, R.id.ll_fuwuxieyi, "field 'llFuwuxieyi'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llXiugaimima = Utils.findRequiredViewAsType(source, R.id.ll_xiugaimima, "field 'llXiugaimima'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSubAccountActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.view = null;
    target.etAccount = null;
    target.llYinsixieyi = null;
    target.tvChooseShenfen = null;
    target.llFuwuxieyi = null;
    target.etRemark = null;
    target.llXiugaimima = null;
    target.tv = null;
  }
}
