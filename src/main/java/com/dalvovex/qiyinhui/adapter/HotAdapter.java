/*
 * Pages through a fixed list of prebuilt views in a ViewPager, each page holding two images. Page
 * i shows picList1[i] and picList2[i], and tapping them opens entries 2i and 2i+1 of the
 * season-hot list, so that list is read in pairs. The goods type id of an entry picks the activity
 * to open. The pager adds and removes the caller's own View objects as pages come and go.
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
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;

import java.util.ArrayList;
import java.util.List;

public class HotAdapter extends PagerAdapter {

     ArrayList<View> viewList;
     ArrayList<String> picList1;
     ArrayList<String> picList2;
     Context context;
     ImageView iv1;
     ImageView iv2;
     List<MainBean.DataBean.SeasonHotBean> list;

    public HotAdapter(Context context, ArrayList<View> viewList, ArrayList<String> picList1,ArrayList<String> picList2,List<MainBean.DataBean.SeasonHotBean> list) {
        this.viewList = viewList;
        this.context = context;
        this.picList1=picList1;
        this.picList2=picList2;
        this.list=list;
    }
    @Override
    public int getCount() {
        // The page count comes from viewList alone. picList1 and picList2 need one entry per page
        // and list needs two entries per page, or the lookups below throw
        // IndexOutOfBoundsException.
        return viewList.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself, so an identity comparison matches each
        // view to its page.
        return view==o;
    }
    @Override
    public void destroyItem( ViewGroup container, int position,  Object object) {
        // The same view that instantiateItem added is removed, so it can be added again when the
        // page comes back.
        container.removeView(viewList.get(position));
    }
    @Override
    public Object instantiateItem( ViewGroup container, int position) {
        container.addView(viewList.get(position));
        // These fields are replaced each time a page is built, but the listeners are attached
        // right away and capture this page's position.
        iv1 = viewList.get(position).findViewById(R.id.iv1);
        iv2 = viewList.get(position).findViewById(R.id.iv2);

        Glide.with(context).load(picList1.get(position)).into(iv1);
        Glide.with(context).load(picList2.get(position)).into(iv2);
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: on page 1 the left image uses entry 2 and the right image uses entry 3.
                // Types 2 and 3 both open the product detail screen, 4 opens the usual-product
                // screen and 5 opens the spot-product screen; any other type does nothing. The id
                // is passed as a string, followed by 0 and "0".
                switch (list.get(position * 2).getQiliGoodsTypeId()){
                    case 2:
                        ProductDetailActivity.goToThisActivity(context,list.get(position * 2).getId()+"",0,"0");
                        break;
                    case 3:
                        ProductDetailActivity.goToThisActivity(context,list.get(position * 2).getId()+"",0,"0");
                        break;
                    case 4:
                        UsualProductActivity.goToThisActivity(context,list.get(position * 2).getId()+"",0,"0");
                        break;
                    case 5:
                        SpotProductActivity.goToThisActivity(context,list.get(position * 2).getId()+"",0,"0");
                        break;
                }
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same type-to-screen mapping, applied to the second entry of the pair.
                switch (list.get(position * 2 + 1).getQiliGoodsTypeId()){
                    case 2:
                        ProductDetailActivity.goToThisActivity(context,list.get(position * 2 + 1).getId()+"",0,"0");
                        break;
                    case 3:
                        ProductDetailActivity.goToThisActivity(context,list.get(position * 2 + 1).getId()+"",0,"0");
                        break;
                    case 4:
                        UsualProductActivity.goToThisActivity(context,list.get(position * 2 + 1).getId()+"",0,"0");
                        break;
                    case 5:
                        SpotProductActivity.goToThisActivity(context,list.get(position * 2 + 1).getId()+"",0,"0");
                        break;
                }

            }
        });
        // The returned view is the key that isViewFromObject compares against.
        return viewList.get(position);
    }
}
