/*
 * Shows each search keyword string in a text row, and a tap on that text is reported through the
 * base adapter's child-click listener.
 */
package com.dalvovex.qiyinhui.adapter.search;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;

public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchAdapter(Context context) {
        super(R.layout.item_search);
        addChildClickViewIds(R.id.tv);
    }

    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String itemBean) {
        TextView tv = holder.getView(R.id.tv);
        // A null keyword is shown as the text "null" because of the string concatenation.
        tv.setText("" + itemBean);

    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
