/*
 * Connects a FaPiaoDetailActivity's ImageView and TextView fields to views found by id under a
 * root view, and nulls those fields again on unbind; one binding object serves one target and can
 * be unbound only once.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;

public class FaPiaoDetailActivity_ViewBinding implements Unbinder {
    private FaPiaoDetailActivity target;

    public FaPiaoDetailActivity_ViewBinding(FaPiaoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FaPiaoDetailActivity_ViewBinding(FaPiaoDetailActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception if the id is missing or the view is not of
        // the requested type.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        FaPiaoDetailActivity target = this.target;
        // A second unbind finds target already null and throws, rather than silently clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.ivClose = null;
        target.tv = null;
    }
}
