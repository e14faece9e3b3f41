/*
 * Binds each product attribute group from the product detail data to one row, picking the row
 * layout from the group's type and pull-down flag, and hands the group's child options to a
 * ProductSubAdapter or, for types 5 and 9, to an ArtAdapter. Rows whose isHide value is not "true"
 * are collapsed to zero size. The shared ProductBean, the full group list and the version list are
 * passed into each sub-adapter. The art rows read and write a per-key choice in ProductMapManager
 * and post an EventUtils(3) on the default EventBus after every choice. The info icon on 成品规格 rows
 * opens a popup built from that group's image URL and remark.
 */
package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductAdapter extends BaseQuickAdapter<ProductBean.DataBean.ProductAttParentVoBean, BaseViewHolder> {

    /**
     * Overwritten on every convert call, so it holds only the sub-adapter of the most recently
     * bound row, not one per row.
     */
    ProductSubAdapter adapter11;
    Context context;
    Activity activty;
    List<ProductBean.DataBean.ProductAttParentVoBean> baseList;
    ProductBean productBean;
    List<VersionBean> listVersionBean;

    /**
     * Reassigned to the bound group's own child list on each bind; the sub-adapters receive this
     * same list object or a subList view of it.
     */
    List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> list = new ArrayList<>();


    public ProductAdapter(Context context, Activity activty, List<ProductBean.DataBean.ProductAttParentVoBean> baseList, ProductBean productBean, List<VersionBean> listVersionBean) {
        super(R.layout.item_product);
        this.context = context;
        this.baseList = baseList;
        this.activty = activty;
        this.productBean = productBean;
        this.listVersionBean = listVersionBean;
        // Registers the nested option list in each row as a child-click view, so clicks on it go
        // to BaseQuickAdapter's child-click listener.
        addChildClickViewIds(R.id.recyclerview);


    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemPosition(ProductBean.DataBean.ProductAttParentVoBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean.DataBean.ProductAttParentVoBean item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        ImageView iv = holder.getView(R.id.iv);
        RecyclerView recyclerview = holder.getView(R.id.recyclerview);

        // Built for every bind, but only the type 1 non-pull-down and type 11 branch installs it:
        // options fill a row left to right and wrap onto new lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(FlexWrap.WRAP);//表示换行
        layoutManager.setFlexDirection(FlexDirection.ROW);


        // Only rows whose isHide equals the string "true" are laid out; any other value goes to
        // the collapse branch below, and a null value throws NullPointerException here.
        if (item.getIsHide().equals("true")) {
            if (item.getType() == 2 || item.getType() == 10) {
                // Only groups whose name contains 成品规格 show the info icon; its click opens the
                // popup with mode 0.
                if (item.getAttributeName().contains("成品规格")) {
                    iv.setVisibility(View.VISIBLE);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPop(0, item, iv);
                        }
                    });
                }
                //设置名称
                tv_title.setText(item.getAttributeName().split("：")[0] + "：");
                recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                // Checked so that rebinding a recycled holder does not stack another 15-pixel
                // spacing on the same list.
                if (recyclerview.getItemDecorationCount() == 0) recyclerview.addItemDecoration(new SpacesItemDecoration(15));//设置间距
                adapter11 = new ProductSubAdapter(context, activty, item, baseList, productBean, this, listVersionBean);
                recyclerview.setAdapter(adapter11);
                recyclerview.setFocusableInTouchMode(false);
                list = item.getChildVos();
                adapter11.addDatas(list);
            } else if (item.getType() == 1 && item.getIsPullDown().equals("true")) {

                //设置名称
                tv_title.setText(item.getAttributeName().split("/")[0] + "：");
                recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                if (recyclerview.getItemDecorationCount() == 0) recyclerview.addItemDecoration(new SpacesItemDecoration(15));//设置间距
                adapter11 = new ProductSubAdapter(context, activty, item, baseList, productBean, this, listVersionBean);
                recyclerview.setAdapter(adapter11);
                recyclerview.setFocusableInTouchMode(false);
                list = item.getChildVos();
                // Pull-down groups show just the first option; Math.min keeps an empty child list
                // at subList(0, 0) instead of throwing.
                adapter11.addDatas(list.subList(0, Math.min(1, list.size())));
            } else if (item.getType() == 1 && item.getIsPullDown().equals("false") || item.getType() == 11) {

                //设置名称
                tv_title.setText(item.getAttributeName() + "：");
                recyclerview.setLayoutManager(layoutManager);
                if (recyclerview.getItemDecorationCount() == 0) recyclerview.addItemDecoration(new SpacesItemDecoration(15));//设置间距
                adapter11 = new ProductSubAdapter(context, activty, item, baseList, productBean, this, listVersionBean);
                recyclerview.setAdapter(adapter11);
                recyclerview.setFocusableInTouchMode(false);
                list = item.getChildVos();
                adapter11.addDatas(list);
            } else if (item.getType() == 5 || item.getType() == 9) {


                // Art groups replace the plain title and option list with the ll_art section,
                // which holds a two-button radio group and a vertical ArtAdapter list of the
                // children.
                recyclerview.setVisibility(View.GONE);
                tv_title.setVisibility(View.GONE);
                holder.getView(R.id.ll_art).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_art_normal).setVisibility(View.VISIBLE);
                TextView tv_art_title = holder.getView(R.id.tv_art_title);
                tv_art_title.setText(item.getAttributeName() + "：");
                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> ChildVos = new ArrayList<>();

                RecyclerView rv_art = holder.getView(R.id.rv_art);
                rv_art.setLayoutManager(new LinearLayoutManager(context));
                ArtAdapter artAdapter = new ArtAdapter(context, item.getChildVos(), activty, productBean);
                rv_art.setAdapter(artAdapter);
                artAdapter.setNewData(item.getChildVos());

                RadioGroup rg_art = holder.getView(R.id.rg_art);
                RadioButton rb_art1 = holder.getView(R.id.rb_art1);
                RadioButton rb_art2 = holder.getView(R.id.rb_art2);


                // ProductMapManager stores the chosen value per group key; "98" means the first
                // radio button was chosen, and is used here to restore that state when the row is
                // bound again.
                String string = (String) ProductMapManager.getProductMapManager().get(item.getKey());
                if (!TextUtils.isEmpty(string)) {
                    //有特殊的
                    if (string.equals("98")) {
                        // On restore the listener is not set yet, so the same steps it would take
                        // (flag, setTeshu, colours, visible list) are done directly, without
                        // posting the event. Nothing is reset when the value is not "98", so the
                        // second button stays in its default layout state.
                        ProductMapManager.setTeshu(productBean);
                        item.setIsTrue(1);
                        rb_art1.setChecked(true);
                        rb_art1.setTextColor(context.getResources().getColor(R.color.red_text));
                        rb_art2.setTextColor(context.getResources().getColor(R.color.color_333333));
                        rv_art.setVisibility(View.VISIBLE);
                    }
                }

                rg_art.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        // rb_art1 stores "98", sets isTrue to 1 and shows the art list; rb_art2
                        // stores "99", sets isTrue to 0 and hides it. setTeshu runs with the
                        // shared ProductBean after either change.
                        if (rb_art1.isChecked()) {
                            item.setIsTrue(1);
                            ProductMapManager.changeValue(item.getKey(), "98");
                            ProductMapManager.setTeshu(productBean);
                            rb_art1.setTextColor(context.getResources().getColor(R.color.red_text));
                            rb_art2.setTextColor(context.getResources().getColor(R.color.color_333333));
                            rv_art.setVisibility(View.VISIBLE);
                        }
                        if (rb_art2.isChecked()) {
                            item.setIsTrue(0);
                            ProductMapManager.changeValue(item.getKey(), "99");
                            ProductMapManager.setTeshu(productBean);
                            rb_art1.setTextColor(context.getResources().getColor(R.color.color_333333));
                            rb_art2.setTextColor(context.getResources().getColor(R.color.red_text));
                            rv_art.setVisibility(View.GONE);
                        }
                        // Posted after each checked change, whichever button was chosen.
                        EventBus.getDefault().post(new EventUtils(3));
                    }
                });

            }

        } else {
            // Hiding alone would still leave the row's layout params in place, so width and height
            // are also set to 0 to remove its space from the list.
            RecyclerView.LayoutParams smallParams;
            smallParams = (RecyclerView.LayoutParams) holder.getView(R.id.rl_all).getLayoutParams();
            holder.getView(R.id.rl_all).setVisibility(View.GONE);
            smallParams.height = 0;
            smallParams.width = 0;
            holder.getView(R.id.rl_all).setLayoutParams(smallParams);
            holder.setVisible(R.id.rl_all, false);

        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);


    }

    /**
     * The mode i only has case 0, which reads the group's image URL and remark; any other value
     * leaves both empty, so nothing is shown.
     */
    private void showPop(int i, ProductBean.DataBean.ProductAttParentVoBean item, View view) {

        View contentView = LayoutInflater.from(activty).inflate(R.layout.layout_popwindow, null);

        PopupWindow popupWindow = new PopupWindow(activty);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // With outside touch enabled and a null background, a tap outside the popup is meant to
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setBackgroundDrawable(null);
        ImageView iv = contentView.findViewById(R.id.iv);
        TextView tv_centent = contentView.findViewById(R.id.tv_centent);
        String imageUrl = "", remark = "";
        switch (i) {
            case 0:
                imageUrl = item.getImageUrl();
                remark = item.getRemark();
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(activty).load(imageUrl).into(iv);


                } else {
                    // With no image URL the image view is removed, so the popup shows only the
                    // remark text.
                    iv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(remark)) {
                    tv_centent.setText(remark);
                }


                break;
        }


        // The popup is shown only when the remark is non-empty; an image without a remark never
        // opens it.
        if (!TextUtils.isEmpty(remark)) {
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

        }


    }

    @Override
    public int getItemViewType(int position) {

        // Every position gets its own view type, so RecyclerView reuses a holder only for the same
        // position, and the GONE visibility or zero size set in convert never carries over into
        // another row.
        return position;
    }
}
