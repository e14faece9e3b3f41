/*
 * Shows each string of the list in item_pop_detail's tv. The ll view is registered as a child
 * click target, so taps on it reach the host's child-click listener. The context argument is not
 * kept.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;

public class PopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PopAdapter(Context context) {
        super(R.layout.item_pop_detail);
        addChildClickViewIds(R.id.ll);


    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        TextView tv = holder.getView(R.id.tv);
        // Concatenating with "" turns a null entry into the text "null" instead of throwing.
        tv.setText("" + bean);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
