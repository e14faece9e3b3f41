/*
 * Renders a list of product attribute groups, one row per group, each with a nested list of that
 * group's options. Rows come only from addDatas, which appends to mDatas and refreshes the whole
 * list. onBindViewHolder picks a layout from the group's type and pull-down flag, then hands the
 * options to a ProductSubAdapter1 or an ArtAdapter; both receive this adapter, the product and the
 * version list. The two-button section of types 5 and 9 writes "98" or "99" into ProductMapManager
 * under the group key, and a later bind reads that value back to restore the selection. Groups
 * whose hide flag is not "true" collapse to zero size.
 */
package com.dalvovex.qiyinhui.adapter.test;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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

public class ProductAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * baseList, productBean and listVersionBean are only passed on to the nested adapters; the row
     * count comes from mDatas, not baseList.
     */
    Context context;
    Activity activty;
    List<ProductBean.DataBean.ProductAttParentVoBean> baseList;
    ProductBean productBean;
    List<VersionBean> listVersionBean;

    /**
     * Overwritten on every bind of a list-type row, so it refers to the nested adapter of the row
     * bound most recently, not to any one row.
     */
    ProductSubAdapter1 adapter11;

    private ArrayList<ProductBean.DataBean.ProductAttParentVoBean> mDatas = new ArrayList<>();


    /**
     * Also overwritten on each bind with the current group's children; it holds no state between
     * rows.
     */
    List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> list = new ArrayList<>();

    public ProductAdapter1(Context context, Activity activity, List<ProductBean.DataBean.ProductAttParentVoBean> baseList, ProductBean productBean, List<VersionBean> listVersionBean) {
        this.context = context;
        this.baseList = baseList;
        this.activty = activity;
        this.productBean = productBean;
        this.listVersionBean = listVersionBean;
    }

    //加载更多数据
    public void addDatas(List<ProductBean.DataBean.ProductAttParentVoBean> list) {
        // The list is appended, never replaced, so the same groups added twice appear twice.
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new Holder(view);
    }

    //每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type means a holder is only reused for the same
        // position, so the views and listeners set up for one group never carry over to another
        // group's row.
        return position;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holde, int p) {
        ProductBean.DataBean.ProductAttParentVoBean item = mDatas.get(p);
        Holder holder = (Holder) holde;
        TextView tv_title = holder.tv_title;
        ImageView imageView = holder.iv;
        RecyclerView recyclerView = holder.recyclerview;
        LinearLayout ll_art = holder.ll_art;
        LinearLayout ll_art_normal = holder.ll_art_normal;
        TextView tv_art_title = holder.tv_art_title;
        RecyclerView rv_art = holder.rv_art;
        RadioGroup rg_art = holder.rg_art;
        RadioButton rb_art1 = holder.rb_art1;
        RadioButton rb_art2 = holder.rb_art2;
        RelativeLayout rl_all = holder.rl_all;

        // 流式布局
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); //如果排列不下，是否换行排列
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式

        // A row is filled only when the flag equals "true"; any other value falls through to the
        // collapse branch at the end.
        if (item.getIsHide().equals("true")) {
            Log.e("qinyinh", "ProductAdapter刷新" + item.getAttributeName());
            // Types 2 and 10 show all options in one horizontal line; only a group whose name
            // contains "成品规格" gets the info icon that opens the popup.
            if (item.getType() == 2 || item.getType() == 10) {
                if (item.getAttributeName().contains("成品规格")) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPop(0, item, imageView);
                        }
                    });
                }

                // Keeps the text before the first full-width colon and adds one back, so "尺寸：mm"
                // shows "尺寸："; a name without that colon is shown whole, followed by a colon.
                tv_title.setText(item.getAttributeName().split("：")[0] + "：");  //作用显示标题
                // 横向排列
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                recyclerView.addItemDecoration(new SpacesItemDecoration(15));

                adapter11 = new ProductSubAdapter1(context, activty, item, baseList, productBean, this, listVersionBean);  //适配器内容
                recyclerView.setAdapter(adapter11);
                recyclerView.setFocusableInTouchMode(false);
                list = item.getChildVos();
                adapter11.addDatas(list);

            } else if (item.getType() == 1 && item.getIsPullDown().equals("true")) {
                //单下拉

                tv_title.setText(item.getAttributeName().split("/")[0] + "：");
                // 创建线性布局管理
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new SpacesItemDecoration(15));
                adapter11 = new ProductSubAdapter1(context, activty, item, baseList, productBean, this, listVersionBean);
                recyclerView.setAdapter(adapter11);

                recyclerView.setFocusableInTouchMode(false);
                list = item.getChildVos();
                // Math.min caps the sublist at one option, and an empty option list gives an empty
                // sublist instead of an index error.
                adapter11.addDatas(list.subList(0, Math.min(1, list.size())));


            } else if (item.getType() == 1 && item.getIsPullDown().equals("false") || item.getType() == 11) {
                //多下拉
                tv_title.setText(item.getAttributeName() + "：");
                // The flexbox manager built above wraps options onto new rows when they don't fit
                // one line.
                recyclerView.setLayoutManager(flexboxLayoutManager);
                recyclerView.addItemDecoration(new SpacesItemDecoration(15));
                adapter11 = new ProductSubAdapter1(context, activty, item, baseList, productBean, this, listVersionBean);
                recyclerView.setAdapter(adapter11);
                recyclerView.setFocusableInTouchMode(false);
                list = item.getChildVos();
                adapter11.addDatas(list);

            } else if (item.getType() == 5 || item.getType() == 9) {
                // Types 5 and 9 replace the generic title and list with the section holding the
                // two radio buttons and its own vertical list.
                recyclerView.setVisibility(View.GONE);
                tv_title.setVisibility(View.GONE);

                ll_art.setVisibility(View.VISIBLE);
                ll_art_normal.setVisibility(View.VISIBLE);
                tv_art_title.setText(item.getAttributeName() + "：");


                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> childVos = new ArrayList<>();
                rv_art.setLayoutManager(new LinearLayoutManager(context));
                ArtAdapter artAdapter = new ArtAdapter(context, item.getChildVos(), activty, productBean);
                rv_art.setAdapter(artAdapter);
                artAdapter.setNewData(item.getChildVos());

                // Restores the saved choice: "98" under this group's key means the first button
                // was chosen, so it is checked again, the group is marked with isTrue 1 and the
                // list is shown. For any other value, or none, the buttons are left as the layout
                // has them.
                String key1 = (String) ProductMapManager.getProductMapManager().get(item.getKey());
                if (!TextUtils.isEmpty(key1) && key1.equals("98")) {
                    ProductMapManager.setTeshu(productBean);
                    item.setIsTrue(1);
                    rb_art1.setChecked(true);

                    rb_art1.setTextColor(context.getResources().getColor(R.color.red_text));
                    rb_art2.setTextColor(context.getResources().getColor(R.color.color_333333));
                    rv_art.setVisibility(View.VISIBLE);
                }

                // The listener is attached after the restore above, so checking the button there
                // is not handled by this listener and posts no event.
                rg_art.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // Only one button in a RadioGroup can be checked, so exactly one of these
                        // two blocks runs for a change between them. The first button stores "98",
                        // marks isTrue 1 and shows the list; the second stores "99", marks isTrue
                        // 0 and hides it.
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

                        //刷新最新
                        EventBus.getDefault().post(new EventUtils(3));

                    }
                });
            }
        } else {
            // Hiding alone is not enough here; width and height are also set to zero so the row
            // takes no space.
            ViewGroup.LayoutParams relativeLayout = rl_all.getLayoutParams();
            rl_all.setVisibility(View.GONE); //设置无法占位置
            relativeLayout.height = 0;//用于设置布局大小
            relativeLayout.width = 0;

            rl_all.setLayoutParams(relativeLayout);
            rl_all.setVisibility(View.GONE);  //设置不可见
        }
    }


    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView's default, which gives no stable IDs.
        return super.getItemId(position);
    }


    /**
     * type selects what fills the popup; only 0 is handled, using the group's image URL and
     * remark. view is only the anchor used to reach its window.
     */
    private void showPop(int type, ProductBean.DataBean.ProductAttParentVoBean item, View view) {
        //加载PopupWindow布局文件
        String key = "";
        String remark = "";
        View v = LayoutInflater.from(activty).inflate
                (R.layout.layout_popwindow, null, false);
        PopupWindow window = new PopupWindow(activty);
        //包裹它的视图
        window.setContentView(v);
        //设置PopupWindow的宽高
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow外部区域是否可触摸
        window.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//防止虚拟软键盘被弹出菜单遮住
        // A null background drawable leaves the popup without a background.
        Drawable empty = null;
        //设置PopupWindow的背景
        window.setBackgroundDrawable(empty);

        ImageView iv = v.findViewById(R.id.iv);
        TextView tv_centent = v.findViewById(R.id.tv_centent);
        switch (type) {
            case 0:

                key = item.getImageUrl();
                remark = item.getRemark();

                // Glide loads the image when a URL is given; without one the image view is hidden.
                if (!TextUtils.isEmpty(key)) {
                    Glide.with(activty).load(key).into(iv);
                } else {
                    iv.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(remark)) {
                    tv_centent.setText(remark);
                }

                break;
        }
        // The popup is shown only when a remark exists, so a group with an image but no remark
        // shows nothing.
        if (!TextUtils.isEmpty(remark)) {
            //设置PopupWindow显示的位置
            window.showAtLocation(view, Gravity.CENTER | Gravity.TOP, 0, 0);
        }

    }

    /**
     * Looks up every view of the item_product row once, so binding doesn't search the layout
     * again.
     */
    class Holder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv;
        RecyclerView recyclerview;
        LinearLayout ll_art;
        LinearLayout ll_art_normal;
        TextView tv_art_title;
        RecyclerView rv_art;
        RadioGroup rg_art;
        RadioButton rb_art1;
        RadioButton rb_art2;
        RelativeLayout rl_all;


        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv = itemView.findViewById(R.id.iv);
            recyclerview = itemView.findViewById(R.id.recyclerview);

            ll_art = itemView.findViewById(R.id.ll_art);
            ll_art_normal = itemView.findViewById(R.id.ll_art_normal);
            tv_art_title = itemView.findViewById(R.id.tv_art_title);
            rv_art = itemView.findViewById(R.id.rv_art);
            rg_art = itemView.findViewById(R.id.rg_art);
            rb_art1 = itemView.findViewById(R.id.rb_art1);
            rb_art2 = itemView.findViewById(R.id.rb_art2);
            rl_all = itemView.findViewById(R.id.rl_all);
        }
    }
}
