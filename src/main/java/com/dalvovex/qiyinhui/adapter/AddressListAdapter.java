/*
 * Binds each shipping address entry to an item_address_list row with a selection radio icon, a
 * default tag, name, phone and a combined address line. Taps on the ll_address and ll_edit areas
 * go to the owner's child-click listener. The caller's from value decides whether the radio icon
 * is shown.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.AddressListBean;

/**
 * 功能描述：收货地址列表
 */

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder> {
    Context context;
    AddressListBean addressListBean;
    /**
     * A value of 3 makes convert hide the selection icon; any other value leaves the icon as laid
     * out.
     */
    int from;

    public AddressListAdapter(Context context, AddressListBean addressListBean, int from) {
        super(R.layout.item_address_list);
        this.context = context;
        this.addressListBean = addressListBean;
        this.from = from;
        // Registering both IDs lets the list's OnItemChildClickListener tell a tap on the address
        // body apart from a tap on the edit area.
        addChildClickViewIds(R.id.ll_address);
        addChildClickViewIds(R.id.ll_edit);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressListBean.DataBean item) {
        ImageView iv = holder.getView(R.id.iv);
        if (from == 3) {//from为3时不显示选择框
            iv.setVisibility(View.GONE);
        }
        // The icon's image still follows the entry's isSelect flag even when the icon is hidden.
        if (item.isSelect()) {
            iv.setBackgroundResource(R.mipmap.radio_select);
        } else {
            iv.setBackgroundResource(R.mipmap.radio_normal);
        }

        TextView tv_default = holder.getView(R.id.tv_default);
        // The tag shows only when isDefault equals 1; any other value hides it.
        if (item.getIsDefault() == 1) {
            tv_default.setVisibility(View.VISIBLE);
        } else {
            tv_default.setVisibility(View.GONE);
        }

        TextView tv_name = holder.getView(R.id.tv_name);
        // Name and phone are written only when non-empty; otherwise the view's text is left
        // untouched.
        if (!TextUtils.isEmpty(item.getRealName())) {
            tv_name.setText(item.getRealName());
        }

        TextView tv_mobile = holder.getView(R.id.tv_mobile);
        if (!TextUtils.isEmpty(item.getPhone())) {
            tv_mobile.setText(item.getPhone());
        }

        TextView tv_address = holder.getView(R.id.tv_address);
        // Both parts must be non-empty; for example "A区" and "B路1号" show "A区B路1号", while an empty
        // part leaves the view's text untouched.
        if ((!TextUtils.isEmpty(item.getAddressText())) && (!TextUtils.isEmpty(item.getSiteDateil()))) {
            tv_address.setText(item.getAddressText() + item.getSiteDateil());
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
