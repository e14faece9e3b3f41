/*
 * Connects a FaPiaoManageActivity's title bar, RecyclerView, TextView and SmartRefreshLayout
 * fields to views found by id, then nulls them on unbind, after which the same binding object
 * cannot be unbound again.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class FaPiaoManageActivity_ViewBinding implements Unbinder {
    private FaPiaoManageActivity target;

    public FaPiaoManageActivity_ViewBinding(FaPiaoManageActivity target) {
        // With no root given, lookups search the activity window's decor view, so the content view
        // must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FaPiaoManageActivity_ViewBinding(FaPiaoManageActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        // The refreshLayout field is bound to the view with id swipeLayout, so the field name and
        // the layout id differ.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FaPiaoManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rv = null;
        target.tv = null;
        target.refreshLayout = null;
    }
}
