/*
 * Binds ScenesActivity's four annotated view fields to views looked up by id, throwing if a view
 * is missing or has the wrong type, and releases them again in unbind. The single-argument
 * constructor searches the activity's window decor view, and the second constructor accepts any
 * root view.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class ScenesActivity_ViewBinding implements Unbinder {
  private ScenesActivity target;

  @UiThread
  public ScenesActivity_ViewBinding(ScenesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenesActivity_ViewBinding(ScenesActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleView.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'mRvLeft'", RecyclerView.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'mRvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesActivity target = this.target;
    // The cleared target marks the binding as spent, so a second unbind call throws instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mView = null;
    target.mRvLeft = null;
    target.mRvRight = null;
  }
}
