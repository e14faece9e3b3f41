/*
 * Binds each child scene into an item_scenes2 row, with its picture loaded by Glide and its scene
 * name. Taps on the rl container go to the adapter's child-click listener along with the row
 * position.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ScenesBean;

import java.util.List;

//场景购 右边场景
public class ScenesRightAdapter extends BaseQuickAdapter<ScenesBean.DataBean.ChildrenBean, BaseViewHolder> {
    private Context mContext;

    public ScenesRightAdapter(Context context, List<ScenesBean.DataBean.ChildrenBean> list) {
        super(R.layout.item_scenes2, list);
        this.mContext = context;
        addChildClickViewIds(R.id.rl);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScenesBean.DataBean.ChildrenBean item) {
        ImageView iv = holder.getView(R.id.iv);
        Glide.with(mContext).load(item.getPic()).into(iv);
        TextView tv = holder.getView(R.id.tv);
        tv.setText(item.getScenesName());
    }
}
