/*
 * A banner adapter that shows each DataBean as a full-size, centre-cropped image from a local
 * drawable resource id. Each holder is a single ImageView built in code, with no layout inflation.
 * Binding only swaps the image resource.
 */
package com.dalvovex.qiyinhui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.model.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageAdapter.BannerViewHolder> {
    public ImageAdapter(List<DataBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Centre-crop fills the whole banner area and trims whichever dimension overflows, so
        // images with other aspect ratios leave no empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataBean data, int position, int size) {
        // The image is set synchronously from the app's resources by id; no network loader is
        // involved.
        holder.imageView.setImageResource(data.imageRes);

    }

    /**
     * The holder's itemView is the ImageView itself, and the typed field avoids a cast on each
     * bind.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
