/*
 * Pages a home-screen scene carousel over views the caller has already inflated. instantiateItem
 * attaches the view for a position, loads its picture with Glide, and makes a tap open
 * SceneActivity with the scene id at the same index. destroyItem detaches that same view again.
 * The page count comes from picList, so list and viewList are read at every index below
 * picList.size().
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.ui.main.scene.SceneActivity;

import java.util.ArrayList;
import java.util.List;

//首页 场景购
public class ScenesAdapter extends PagerAdapter {

    Context context;
    List<MainBean.DataBean.ScenesListBean.DataBean2> list;
    ArrayList<View> viewList;
    /**
     * Picture URLs. The size of this list is the page count.
     */
    ArrayList<String> picList;

    public ScenesAdapter(Context context, List<MainBean.DataBean.ScenesListBean.DataBean2> list, ArrayList<View> viewList, ArrayList<String> picList) {
        this.context = context;
        this.list = list;
        this.viewList = viewList;
        this.picList = picList;
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself, so an identity check is the match test.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        ImageView iv = viewList.get(position).findViewById(R.id.iv);
        Glide.with(context).load(picList.get(position)).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a String by concatenating it with "".
                SceneActivity.goToThisActivity(context, list.get(position).getId() + "");
            }
        });
        return viewList.get(position);
    }
}
