/*
 * Shows KaiPiaoFangShiBean options in item_kaipiao rows, each with its name and a tick image
 * chosen from the bean's selected flag. The adapter never changes the selection itself.
 * ll_kaipiaofangshi is registered for child clicks, and the tick changes only when the host
 * updates the beans and rebinds.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.KaiPiaoFangShiBean;

public class KaiPiaoAdapter extends BaseQuickAdapter<KaiPiaoFangShiBean, BaseViewHolder> {


    public KaiPiaoAdapter(Context context) {
        super(R.layout.item_kaipiao);
        addChildClickViewIds(R.id.ll_kaipiaofangshi);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, KaiPiaoFangShiBean item) {
        TextView tvName = (TextView) holder.getView(R.id.tv);
        tvName.setText(item.getFangshiName());
        ImageView imageView = (ImageView) holder.getView(R.id.iv);
        // Both branches set the background, so a recycled row never keeps the previous item's tick
        // state.
        if (item.isSelected()) {
            imageView.setBackgroundResource(R.mipmap.right_selected);
        } else {
            imageView.setBackgroundResource(R.mipmap.right_normal);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
