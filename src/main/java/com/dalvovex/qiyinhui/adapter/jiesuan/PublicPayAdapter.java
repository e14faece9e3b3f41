/*
 * Shows a list of image sources loaded with Glide, where the final item is drawn as an add tile
 * instead of a picture. Taps on the picture, the delete area and the add tile are passed on as
 * child clicks for the hosting screen to handle.
 */
package com.dalvovex.qiyinhui.adapter.jiesuan;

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

public class PublicPayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    List<String> list;
    public PublicPayAdapter(Context context,List<String> list) {
        super(R.layout.item_public_pay);
        this.context=context;
        this.list=list;
        // Registering these ids is what makes taps on them reach the adapter's item-child click
        // listener.
        addChildClickViewIds(R.id.iv_pic);
        addChildClickViewIds(R.id.ll_delete);
        addChildClickViewIds(R.id.rl_add);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rl_pic = helper.getView(R.id.rl_pic);
        ImageView iv_pic =helper.getView(R.id.iv_pic);
        LinearLayout ll_delete = helper.getView(R.id.ll_delete);
        RelativeLayout rl_add =helper.getView(R.id.rl_add);
        //最后一项为添加按钮
        if(getItemPosition(item)<list.size()-1){
            rl_pic.setVisibility(View.VISIBLE);
            rl_add.setVisibility(View.GONE);
            Glide.with(context).load(item).into(iv_pic);
        }else {
            rl_pic.setVisibility(View.GONE);
            rl_add.setVisibility(View.VISIBLE);
        }
    }
}
