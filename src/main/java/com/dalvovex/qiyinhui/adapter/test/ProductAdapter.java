/*
 * Binds each product attribute group to one row of a RecyclerView, picking the row layout from the
 * group's type and pull-down flag. Rows whose isHide is "true" show a title plus a nested
 * ProductSubAdapter list (horizontal, or wrapping via flexbox), or, for types 5 and 9, a
 * two-button radio group that toggles an ArtAdapter list and records the choice in
 * ProductMapManager. Every other row is collapsed to zero size. The list, activity, productBean
 * and version list given to the constructor are handed to each nested adapter, together with this
 * adapter. Specification groups get an icon that opens a popup with the group's image and remark.
 */
package com.dalvovex.qiyinhui.adapter.test;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.ArtAdapter;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductAdapter extends BaseQuickAdapter<ProductBean.DataBean.ProductAttParentVoBean, BaseViewHolder> {
    Context context;

    /**
     * Registering the nested recyclerview id as a child click view lets BaseQuickAdapter report
     * taps on it to a child click listener; the other arguments are only stored here and are later
     * passed to the adapters built in convert.
     */
    public ProductAdapter(Context context, Activity activity, List<ProductBean.DataBean.ProductAttParentVoBean> baseList, ProductBean productBean
            , List<VersionBean> listVersionBean) {
        super(R.layout.item_product);
        this.context = context;
        this.baseList = baseList;
        this.activty = activity;
        this.productBean = productBean;
        this.listVersionBean = listVersionBean;
        addChildClickViewIds(R.id.recyclerview);
    }

    /**
     * Overwritten on every bind, so list and adapter11 hold the children and sub adapter of the
     * most recently bound row, not of any fixed position.
     */
    List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> list = new ArrayList<>();
    ProductSubAdapter adapter11;
    List<ProductBean.DataBean.ProductAttParentVoBean> baseList;
    Activity activty;
    ProductBean productBean;
    List<VersionBean> listVersionBean;

    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProductBean.DataBean.ProductAttParentVoBean itemBean) {
        TextView tv_title = holder.getView(R.id.tv_title);
        ImageView iv = holder.getView(R.id.iv);

        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        // Built on every bind but used only by the type 1 non-pull-down and type 11 branch; the
        // other branches install their own LinearLayoutManager.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);


        // isHide is compared as the text "true"; any other value falls through to the collapse
        // branch at the bottom.
        if (itemBean.getIsHide().equals("true")) {
            Log.e("qinyinh", "ProductAdapter刷新" + itemBean.getAttributeName());
            if (itemBean.getType() == 2 || itemBean.getType() == 10) {
                // Only groups whose name contains this marker get the info icon, and its click
                // opens popup type 0 for this group.
                if (itemBean.getAttributeName().contains("成品规格")) {
                    iv.setVisibility(View.VISIBLE);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPop(0, itemBean, iv);
                        }
                    });

                }
                // 存放数据
                tv_title.setText(itemBean.getAttributeName().split("：")[0] + "：");
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                recyclerView.addItemDecoration(new SpacesItemDecoration( 15));
                // A fresh sub adapter is created per bind and receives this adapter and the full
                // group list, so it can reach the other rows' data.
                recyclerView.setAdapter(adapter11 = new ProductSubAdapter(context, activty, itemBean, baseList, productBean, this, listVersionBean));
                recyclerView.setFocusableInTouchMode(false);
                list = itemBean.getChildVos();
                adapter11.setNewData(list);

            } else if (itemBean.getType() == 1 && itemBean.getIsPullDown().equals("true")) {
                // Keeps the text before the first slash, so "Color/Size" becomes "Color：".
                tv_title.setText(itemBean.getAttributeName().split("/")[0] + "：");
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                recyclerView.addItemDecoration(new SpacesItemDecoration( 15));
                recyclerView.setAdapter(adapter11 = new ProductSubAdapter(context, activty, itemBean, baseList, productBean, this, listVersionBean));
                recyclerView.setFocusableInTouchMode(false);
                list = itemBean.getChildVos();
                // Pull-down groups show only their first child: three children give a one-item
                // subList view, and an empty child list gives an empty one.
                adapter11.setNewData(list.subList(0, Math.min(1, list.size())));
            } else if ((itemBean.getType() == 1 && itemBean.getIsPullDown().equals("false")) || itemBean.getType() == 11) {
                tv_title.setText(itemBean.getAttributeName() + "：");
                recyclerView.setLayoutManager(flexboxLayoutManager);
                recyclerView.addItemDecoration(new SpacesItemDecoration( 15));
                recyclerView.setAdapter(adapter11 = new ProductSubAdapter(context, activty, itemBean, baseList, productBean, this, listVersionBean));
                recyclerView.setFocusableInTouchMode(false);
                list = itemBean.getChildVos();
                adapter11.setNewData(list);

            } else if (itemBean.getType() == 5 || itemBean.getType() == 9) {
                recyclerView.setVisibility(View.GONE);
                tv_title.setVisibility(View.GONE);
                holder.getView(R.id.ll_art).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_art_normal).setVisibility(View.VISIBLE);


                // 个性化
                TextView tv_art_title = holder.getView(R.id.tv_art_title);
                tv_art_title.setText(itemBean.getAttributeName() + "：");

                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> listart = new ArrayList<>();

                RecyclerView rvArt = (RecyclerView) holder.getView(R.id.rv_art);
                rvArt.setLayoutManager(new LinearLayoutManager(context));
                // The children reach ArtAdapter twice, through the constructor and through
                // setNewData below.
                ArtAdapter artAdapter = new ArtAdapter(context, itemBean.getChildVos(), activty, productBean);
                rvArt.setAdapter(artAdapter);
                artAdapter.setNewData(itemBean.getChildVos());


                RadioGroup rgArt = (RadioGroup) holder.getView(R.id.rg_art);
                RadioButton rbArt1 = (RadioButton) holder.getView(R.id.rb_art1);
                RadioButton rbArt2 = (RadioButton) holder.getView(R.id.rb_art2);

                //  初始化 个性化
                String productMapManager = ProductMapManager.getProductMapManager().get(itemBean.getKey());
                if (!TextUtils.isEmpty(productMapManager) && productMapManager.equals("98")) {
                    ProductMapManager.setTeshu(productBean);
                    itemBean.setIsTrue(1);
                    // Checking the button here, before the listener is attached below, means
                    // restoring a saved choice neither writes to ProductMapManager nor posts an
                    // event.
                    rbArt1.setChecked(true);
                    rbArt1.setTextColor(context.getResources().getColor(R.color.red_text));
                    rbArt2.setTextColor(context.getResources().getColor(R.color.color_333333));
                    rvArt.setVisibility(View.VISIBLE);
                }

                // The checked button decides the stored value, "98" with isTrue 1 and the list
                // shown, or "99" with isTrue 0 and the list hidden; setTeshu runs on productBean
                // either way, and an EventUtils(3) is then posted on the default EventBus for any
                // subscriber to react.
                rgArt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (rbArt1.isChecked()) {
                            itemBean.setIsTrue(1);
                            ProductMapManager.changeValue(itemBean.getKey(), "98");
                            ProductMapManager.setTeshu(productBean);
                            rbArt1.setTextColor(context.getResources().getColor(R.color.red_text));
                            rbArt2.setTextColor(context.getResources().getColor(R.color.color_333333));
                            rvArt.setVisibility(View.VISIBLE);
                        }
                        if (rbArt2.isChecked()) {
                            itemBean.setIsTrue(0);
                            ProductMapManager.changeValue(itemBean.getKey(), "99");
                            ProductMapManager.setTeshu(productBean);
                            rbArt1.setTextColor(context.getResources().getColor(R.color.color_333333));
                            rbArt2.setTextColor(context.getResources().getColor(R.color.red_text));
                            rvArt.setVisibility(View.GONE);
                        }
                        EventBus.getDefault().post(new EventUtils(3));

                    }
                });
            }
        } else {
            // 隐藏
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getView(R.id.rl_all).getLayoutParams();

            holder.getView(R.id.rl_all).setVisibility(View.GONE);
            params.height = 0;

            params.width = 0;
            // Setting the params again makes the view request a new layout with the zero size.
            holder.getView(R.id.rl_all).setLayoutParams(params);
            holder.setVisible(R.id.rl_all, false);
        }




    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Builds a new popup on each call; only type 0 fills in content, so any other type leaves the
     * image URL and remark empty and nothing is shown.
     */
    private void showPop(int type, ProductBean.DataBean.ProductAttParentVoBean itemBean, @NonNull View view) {
        View pop_view = LayoutInflater.from(activty).inflate(R.layout.layout_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(activty);
        popupWindow.setContentView(pop_view);//设置显示内容
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Taps outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);//设置是否点击外面取消
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setBackgroundDrawable(null);
        // 图片
        ImageView iv = pop_view.findViewById(R.id.iv);
        TextView tvCentent = pop_view.findViewById(R.id.tv_centent);
        String imageUrl = "";
        String remark = "";
        switch (type) {
            case 0:
                imageUrl = itemBean.getImageUrl();
                remark = itemBean.getRemark();

                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(activty)
                            .load(imageUrl)
                            .into(iv);
                } else {
                    // Without an image URL the image view is removed so the popup holds only the
                    // remark text.
                    iv.setVisibility(View.GONE);

                }
                if (!TextUtils.isEmpty(remark)) {
                    tvCentent.setText(remark);
                }

                break;
        }


        // 显示PopupWindow
        if (!TextUtils.isEmpty(remark)) {
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    // 每个位置单独一种类型，避免条目复用
    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own type, so
        // RecyclerView only reuses a holder for the same position, and the sizes and listeners set
        // in convert never carry over to another row.
        return position;
    }


}
