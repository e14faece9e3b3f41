/*
 * ButterKnife binding for HelpSubActivity. The constructor finds each bound id in the source view
 * and assigns it to the matching activity field, and it fails if a view is missing or has the
 * wrong type. The one-argument form searches the window's decor view. unbind clears those fields.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class HelpSubActivity_ViewBinding implements Unbinder {
    private HelpSubActivity target;

    public HelpSubActivity_ViewBinding(HelpSubActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpSubActivity_ViewBinding(HelpSubActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rvHelp = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'rvHelp'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HelpSubActivity target = this.target;
        // Bindings can be released once: target is nulled below, so a repeated unbind ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rv = null;
        target.rvHelp = null;
    }
}
