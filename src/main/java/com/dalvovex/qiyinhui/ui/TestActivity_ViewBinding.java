/*
 * ButterKnife binder that finds TestActivity's RecyclerView under R.id.rv1, throwing if it is
 * missing or of another type; unbind() clears it again.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the field makes any second unbind() call throw.
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv1 = null;
  }
}
