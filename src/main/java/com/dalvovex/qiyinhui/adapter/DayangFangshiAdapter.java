/*
 * Shows proofing-method options as selectable chips whose chosen position lives in the shared
 * ProductBean, not in the adapter. Which index counts depends on from: 3 reads the index on the
 * bean's data, and any other value reads the bean's own proofing index. Binding the chosen chip
 * writes its id into ProductMapManager under "dayangfangshiId" and posts EventUtils(3) when that
 * id changed. Tapping a chip stores the new index, opens a popup with the option's image and
 * remark, rebinds every row and posts the same event.
 */
package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DayangFangshiAdapter extends BaseQuickAdapter<ProfingBean, BaseViewHolder> {
    Context context;
    /**
     * Its size bounds the stored index and the loop in the click handler.
     */
    List<ProfingBean> listProfing;
    Activity activity;
    ProductBean productBean;
    /**
     * Selects which stored index drives highlighting; 3 means the one on productBean.getData().
     */
    int from;
    public DayangFangshiAdapter(Context context, Activity activity, List<ProfingBean> list,ProductBean productBean,int from) {
        super(R.layout.item_product11);
        this.context = context;
        this.listProfing = list;
        this.productBean =productBean;
        this.activity = activity;
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfingBean bean) {


        TextView tv_type = helper.getView(R.id.tv_type1);
        tv_type.setVisibility(View.VISIBLE);
        tv_type.setText(bean.getName());

        // When the stored index is at or past the list end, setDayangAtIndex receives the last
        // position; for example, index 5 with 3 options gives 2.
        if(productBean.getDayangfangshiAtindex()>=listProfing.size()){
            productBean.setDayangAtIndex(listProfing.size()-1);
        }
        if(from==3){
            // getItemPosition gives this row's position in the data set, for comparison with the
            // stored index.
            if (productBean.getData().getDyAtIndex() == getItemPosition(bean)) {
                tv_type.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                tv_type.setBackgroundResource(R.drawable.bg_product11_checked);
                // beforeId holds this row's id and afterId the value stored before the update. The
                // event therefore fires only when the map entry actually changes, so repeated
                // binds of the same choice post nothing.
                String beforeId=bean.getId()+"";
                String afterId = (String) ProductMapManager.getProductMapManager().get("dayangfangshiId");
                ProductMapManager.changeValue("dayangfangshiId", bean.getId() + "");
                if (!beforeId.equals(afterId)) {
                    EventBus.getDefault().post(new EventUtils(3));
                }
            } else {
                tv_type.setTextColor(context.getResources().getColor(R.color.color_333333));
                tv_type.setBackgroundResource(R.drawable.bg_product11_normal);
            }
        }else{
            // Same highlight and id update as above, but driven by the bean's own index.
            if (productBean.getDayangfangshiAtindex() == getItemPosition(bean)) {
                tv_type.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                tv_type.setBackgroundResource(R.drawable.bg_product11_checked);
                String beforeId=bean.getId()+"";
                String afterId = (String) ProductMapManager.getProductMapManager().get("dayangfangshiId");
                ProductMapManager.changeValue("dayangfangshiId", bean.getId() + "");
                if (!beforeId.equals(afterId)) {
                    EventBus.getDefault().post(new EventUtils(3));
                }
            } else {
                tv_type.setTextColor(context.getResources().getColor(R.color.color_333333));
                tv_type.setBackgroundResource(R.drawable.bg_product11_normal);
            }
        }
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean's own index is always updated; with from 3 the data-level index is set
                // as well, so both hold the tapped position.
                productBean.setDayangfangshiAtindex(getItemPosition(bean));
                if(from==3){
                    productBean.getData().setDyAtIndex(getItemPosition(bean));
                }
                // Popup type 0 shows this option's image and remark.
                showPop(0,bean,tv_type);

                for (int i = 0; i < listProfing.size(); i++) {
                    if (productBean.getDayangfangshiAtindex() == i) {
                        ProductMapManager.changeValue("dayangfangshiId", bean.getId() + "");
                        tv_type.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                        tv_type.setBackgroundResource(R.drawable.bg_product11_checked);
                    } else {
                        tv_type.setTextColor(context.getResources().getColor(R.color.color_333333));
                        tv_type.setBackgroundResource(R.drawable.bg_product11_normal);
                    }

                }
                // Rebinding all rows repaints each chip from the stored index and lets the chosen
                // row write its id to the map.
                notifyDataSetChanged();
                // Posted on every tap, even when the already chosen chip is tapped again.
                EventBus.getDefault().post(new EventUtils(3));
            }
        });
    }

    /**
     * Only type 0 fills the popup; any other type leaves img and detail empty, so nothing is
     * shown.
     */
    private void showPop(int type,ProfingBean bean,View view) {
        String img = "";
        String detail="";
        View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//宽
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); //高
        popupWindow.setOutsideTouchable(true);//指定popuwWindow是否在外部可触摸
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//设置输入法的模式
        popupWindow.setBackgroundDrawable(null);
        ImageView imageView = popupView.findViewById(R.id.iv);
        TextView tv_centent=popupView.findViewById(R.id.tv_centent);
        switch (type){
            case 0:
               img = bean.getImgUrl();
               detail = bean.getRemark();
                // An empty image URL hides the image view, so only the text shows.
                if(!TextUtils.isEmpty(img)){
                    Glide.with(context).load(img).into(imageView);
                }else{
                    imageView.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(detail)){
                    tv_centent.setText(detail);
                }
                break;
        }

        // The popup appears at the top center of the tapped view's window, and only when there is
        // an image or a remark to show.
        if(!TextUtils.isEmpty(detail)||!TextUtils.isEmpty(img)){
            //显示
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


}
