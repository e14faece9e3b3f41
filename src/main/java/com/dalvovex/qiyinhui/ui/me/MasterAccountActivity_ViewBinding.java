/*
 * ButterKnife binding for MasterAccountActivity. It fills the activity's @BindView fields from the
 * inflated layout and clears them again on unbind. Each lookup uses findRequiredViewAsType, which
 * fails at binding time with the quoted field name if the id is absent or the view has another
 * type. This makes a layout mismatch surface when the screen opens rather than at first use. The
 * binder keeps a reference to its target only between binding and unbind.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class MasterAccountActivity_ViewBinding implements Unbinder {
    private MasterAccountActivity target;

    /**
     * Searches the whole window through the decor view, which holds the content set by
     * setContentView; binding must therefore come after setContentView.
     */
    public MasterAccountActivity_ViewBinding(MasterAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns each field from its id. Some ids map to differently named fields, e.g.
     * R.id.iv_header goes to iv, so the field name in the message string is the one to match when
     * the layout changes.
     */
    public MasterAccountActivity_ViewBinding(MasterAccountActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv'", ImageView.class);
        target.ivFix = Utils.findRequiredViewAsType(source, R.id.iv_fix, "field 'ivFix'", ImageView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.tvNicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
        target.llNicheng = Utils.findRequiredViewAsType(source, R.id.ll_nicheng, "field 'llNicheng'", LinearLayout.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
        target.tvShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tvShoujihao'", TextView.class);
        target.llShoujihao = Utils.findRequiredViewAsType(source, R.id.ll_shoujihao, "field 'llShoujihao'", LinearLayout.class);
        target.tvZhanghaoshenfen = Utils.findRequiredViewAsType(source, R.id.tv_zhanghaoshenfen, "field 'tvZhanghaoshenfen'", TextView.class);
        target.tvShenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.llZhanghaoshenfen = Utils.findRequiredViewAsType(source, R.id.ll_zhanghaoshenfen, "field 'llZhanghaoshenfen'", LinearLayout.class);
        target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
        target.llGongsi = Utils.findRequiredViewAsType(source, R.id.ll_gongsi, "field 'llGongsi'", LinearLayout.class);
    }

    /**
     * Can run once: target is nulled below, so a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        MasterAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views so the destroyed activity no longer holds them;
        // any later use of these fields would fail with NullPointerException.
        target.titlebar = null;
        target.iv = null;
        target.ivFix = null;
        target.llHeader = null;
        target.tvNicheng = null;
        target.llNicheng = null;
        target.tvId = null;
        target.llId = null;
        target.tvShoujihao = null;
        target.llShoujihao = null;
        target.tvZhanghaoshenfen = null;
        target.tvShenfen = null;
        target.tvTip = null;
        target.llZhanghaoshenfen = null;
        target.tvGongsi = null;
        target.llGongsi = null;
    }
}
