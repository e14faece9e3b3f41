/*
 * Lays out picked pictures followed by an add tile. Every item but the last shows its image with a
 * delete control, and the last item shows only the add tile. Taps on the image, delete and add
 * views go to the child click listener.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;

import java.util.List;

public class ShouHouAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    /**
     * Only its size is read, to pick the add tile, so it must match the adapter's data in length.
     */
    List<String> list;
    public ShouHouAdapter(Context context, List<String> list) {
        super(R.layout.item_shouhou_img);
        this.context=context;
        this.list=list;
        addChildClickViewIds(R.id.iv_pic);
        addChildClickViewIds(R.id.ll_delete);
        addChildClickViewIds(R.id.rl_add);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        RelativeLayout rl_pic=(RelativeLayout) holder.getView(R.id.rl_pic);//显示图片
        ImageView iv_pic=(ImageView) holder.getView(R.id.iv_pic);//图片
        LinearLayout ll_delete=(LinearLayout) holder.getView(R.id.ll_delete);//删除图片
        RelativeLayout rl_add=(RelativeLayout) holder.getView(R.id.rl_add);//添加图片
        // Position is looked up from the item's value rather than from the holder.
        int position = getItemPosition(item);
        int i = list.size()-1;
        // With three items, positions 0 and 1 show their pictures and position 2 (size minus one)
        // shows the add tile. The last string is never loaded.
        if(position<i){
            rl_pic.setVisibility(View.VISIBLE);
            rl_add.setVisibility(View.GONE);
            Glide.with(context).load(item).into(iv_pic);
        }else {
            // Both views are set on every bind because recycled holders keep the visibility from
            // their previous row.
            rl_pic.setVisibility(View.GONE);
            rl_add.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
