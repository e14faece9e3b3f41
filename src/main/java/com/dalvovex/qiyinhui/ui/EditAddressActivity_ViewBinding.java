/*
 * Binds the views of EditAddressActivity to its fields by id with ButterKnife utilities, and
 * clears them again. The one-argument constructor searches the activity window's decor view. Each
 * lookup through Utils.findRequiredViewAsType throws if the id is missing or the view has another
 * type, and names the field in the message. unbind releases every bound field and the target, and
 * calling it a second time throws.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    /**
     * Uses the whole window as the search root, so every id below must exist somewhere in the
     * activity's layout.
     */
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
        this.target = target;

        // Each lookup pairs an id with a field and its expected class; the quoted field name
        // appears only in the error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        target.rlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
        target.etShouhuoren = Utils.findRequiredViewAsType(source, R.id.et_shouhuoren, "field 'etShouhuoren'", EditText.class);
        target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", EditText.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvSuozaidiqu = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu, "field 'tvSuozaidiqu'", TextView.class);
        target.tvXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.tv_xiangxidizhi, "field 'tvXiangxidizhi'", TextView.class);
        target.ivMoren = Utils.findRequiredViewAsType(source, R.id.iv_moren, "field 'ivMoren'", ImageView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    }

    @Override
    public void unbind() {
        EditAddressActivity target = this.target;
        // A null target means unbind already ran, so a second call fails with
        // IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.tvTitle = null;
        target.tvAdd = null;
        target.rlAdd = null;
        target.rlDel = null;
        target.etShouhuoren = null;
        target.etShoujihao = null;
        target.ivClose = null;
        target.tvSuozaidiqu = null;
        target.tvXiangxidizhi = null;
        target.ivMoren = null;
        target.tvDel = null;
    }
}
