/*
 * Shows one image per String item, loaded by Glide into the row's ImageView. The image is
 * registered as a clickable child, so a child-click listener set on this adapter receives taps
 * along with the row position.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;

public class FuKuanPingZhengAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public FuKuanPingZhengAdapter(Context context) {
        super(R.layout.item_fukuanpingzheng);
        this.context = context;
        // Without this registration, a listener set with setOnItemChildClickListener would not
        // fire for taps on the image.
        addChildClickViewIds(R.id.iv);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView iv = helper.getView(R.id.iv);
        // Each string is passed to Glide as the load source, and Glide.with(context) ties the
        // request to that context's lifecycle.
        Glide.with(context).load(item).into(iv);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
