/*
 * Assigns HelpActivity's four bound fields from its layout and nulls them again in unbind().
 * Lookups start from the window's decor view unless a root is given. Each lookup fails with an
 * exception when its id is missing, and all except view also check the view's type.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
        // Uses plain findRequiredView with no type check, since the field is a bare View.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.llChangjainwenti = Utils.findRequiredViewAsType(source, R.id.ll_changjainwenti, "field 'llChangjainwenti'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity target = this.target;
        // A second unbind() reaches this throw, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.view = null;
        target.llChangjainwenti = null;
        target.rv = null;
    }
}
