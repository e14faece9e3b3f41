/*
 * Binds the views of HeTongActivity's layout to its fields and later clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root it is given. Each lookup fails with an exception when its id is missing or the
 * view has another type, so the layout must hold all seven ids.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class HeTongActivity_ViewBinding implements Unbinder {
    private HeTongActivity target;

    @UiThread
    public HeTongActivity_ViewBinding(HeTongActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeTongActivity_ViewBinding(HeTongActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvKaiPiao1 = Utils.findRequiredViewAsType(source, R.id.tv_kai_piao1, "field 'tvKaiPiao1'", TextView.class);
        target.tvKaiPiao2 = Utils.findRequiredViewAsType(source, R.id.tv_kai_piao2, "field 'tvKaiPiao2'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The field name differs from its id: refreshLayout is looked up by R.id.swipeLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeTongActivity target = this.target;
        // The first call nulls this.target, so a second call throws here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tvAll = null;
        target.tvKaiPiao1 = null;
        target.tvKaiPiao2 = null;
        target.llType = null;
        target.rv = null;
        target.refreshLayout = null;
    }
}
