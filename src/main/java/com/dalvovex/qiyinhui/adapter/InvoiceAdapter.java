/*
 * Lists invoice entries in item_pop_detail rows, showing each unit name in the tv view. The tv
 * view is registered for child clicks so the host can act on the chosen entry. The Context
 * argument is accepted but not stored.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.InvoiceBean;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean.DataBeanX.DataBean, BaseViewHolder> {


    public InvoiceAdapter(Context context) {
        super(R.layout.item_pop_detail);
        // Only the text view is registered, so taps elsewhere in the row are not reported as child
        // clicks.
        addChildClickViewIds(R.id.tv);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, InvoiceBean.DataBeanX.DataBean item) {
        TextView tvName = holder.getView(R.id.tv);
        // Appending "" turns the value into a String, so a null unit name shows as the text
        // "null".
        tvName.setText(item.getUnitName() + "");

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
