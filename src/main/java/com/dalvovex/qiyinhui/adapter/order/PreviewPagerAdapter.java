/*
 * Pages through a fixed list of prebuilt views; each view serves as both the page content and the
 * key that ViewPager tracks.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {

    private List<View> list;

    public PreviewPagerAdapter(List<View> paths){
        this.list = paths;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instance is added and returned, which is what lets isViewFromObject match
        // by identity.
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager drop and re-create every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
