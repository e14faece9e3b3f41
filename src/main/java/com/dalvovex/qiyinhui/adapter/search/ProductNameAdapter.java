/*
 * Lists product names, one text row per ProductsBean.DataBean, and reports taps on the row and on
 * its text through the child-click listener.
 */
package com.dalvovex.qiyinhui.adapter.search;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.search.ProductsBean;

public class ProductNameAdapter extends BaseQuickAdapter<ProductsBean.DataBean, BaseViewHolder> {
    public ProductNameAdapter(Context context) {
        super(R.layout.item_product_name);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.tv);
    }

    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProductsBean.DataBean itemBean) {
        TextView tv = holder.getView(R.id.tv);
        // The concatenation turns a null store name into the literal text "null".
        tv.setText("" + itemBean.getStoreName());

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
