/*
 * Shows the refund options, each with a name and a radio icon that reflects the bean's selected
 * flag.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.order.TuiKuanTypeBean;

public class TuiKuanTypeAdapter extends BaseQuickAdapter<TuiKuanTypeBean, BaseViewHolder> {
    Context context;
    int choosePosition;
    public TuiKuanTypeAdapter(Context context, int choosePosition) {
        super(R.layout.item_kaipiao);
        this.context=context;
        this.choosePosition=choosePosition;
        // Taps on a whole option row arrive as item child clicks on ll_kaipiaofangshi. convert
        // only draws what the beans say, so the checked icon moves only after the selected flags
        // change and the adapter is refreshed.
        addChildClickViewIds(R.id.ll_kaipiaofangshi);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, TuiKuanTypeBean item) {
        TextView tv=(TextView) holder.getView(R.id.tv);
        tv.setText(item.getName());
        ImageView iv=(ImageView) holder.getView(R.id.iv);
        // The state is carried by the background resource rather than the image source:
        // right_selected for the chosen option, radio_normal for the others.
        if(item.isSelected()){
            iv.setBackgroundResource(R.mipmap.right_selected);
        }else {
            iv.setBackgroundResource(R.mipmap.radio_normal);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
