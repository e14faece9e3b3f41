/*
 * Lists the sub-attributes of one product attribute, one row per entry with a title and a nested,
 * wrapping list of option chips served by ArtSub2Adapter. addDatas must run before the list is
 * shown, because mDatas is only created there and getItemCount reads it. For a drop-down attribute
 * (typeX 11 and isPullDownX exactly "true") the nested adapter gets only the first option plus the
 * names of all options. Any other attribute gets every option. Each bind builds a new nested
 * adapter and keeps it in adapter11, so that field holds the one made most recently.
 */
package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ArtSub1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until addDatas runs; getItemCount dereferences it directly.
     */
    private List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> mDatas;
    private List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> mDatas1;
    private List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> mDatas2;
    List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean> list;

    ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> listSpecs;
    Activity activity;
    /**
     * Overwritten on every bind, so it refers to the nested adapter of the last row bound, not to
     * any particular row.
     */
    ArtSub2Adapter adapter11;
    int clickPosition;

    ProductBean productBean;

    Context context;

    /**
     * Stores the lists and productBean by reference and hands them to each nested ArtSub2Adapter;
     * mDatas1 is kept but not passed on in binding.
     */
    public ArtSub1Adapter(Context context, ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> listSpecs, List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> mDatas1, List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> mDatas2, Activity activity, ProductBean productBean) {
        this.context = context;
        this.listSpecs = listSpecs;
        this.activity = activity;
        this.mDatas1 = mDatas1;
        this.mDatas2 = mDatas2;
        this.productBean = productBean;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addDatas(List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> list) {
        // Replaces earlier rows instead of appending, and does not notify, so the caller must
        // attach or refresh the adapter afterwards.
        mDatas = new ArrayList<>();
        mDatas.addAll(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean item = mDatas.get(position1);

        // The cast holds because onCreateViewHolder here only ever creates Holder instances.
        final Holder holder1 = (Holder) holder;

        // A full-width colon is appended to the attribute name to form the row label.
        holder1.tv_title.setText(item.getAttributeNameX()+"：");
        holder1.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        holder1.ll_1.setVisibility(View.VISIBLE);
        // Names of all options; passed to ArtSub2Adapter so the drop-down can list every choice
        // while showing only one chip.
        ArrayList<String> listS = new ArrayList<>();
        List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean> list2 = new ArrayList<>();

        // The string test is exact and case-sensitive, so "True" or "1" takes the non-drop-down
        // path.
        if (item.getTypeX() == 11 && item.getIsPullDownX().equals("true")) {
            for (int j = 0; j < item.getChildVos().size(); j++) {
                listS.add(item.getChildVos().get(j).getAttributeNameX());
            }
            //下拉选择项只取第一项作为默认显示
            for (int i = 0; i < item.getChildVos().size(); i++) {
                if (i==0){
                    list2.add(item.getChildVos().get(i));
                }
            }
        }

        adapter11 = new ArtSub2Adapter(context, item, mDatas2, listSpecs, activity, listS, productBean);
        // Wraps chips left to right onto new lines when a line fills up.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        holder1.recyclerview.setLayoutManager(flexboxLayoutManager);
        // Spacing of 15 is handed to SpacesItemDecoration for gaps between chips.
        holder1.recyclerview.addItemDecoration(new SpacesItemDecoration(15));
        holder1.recyclerview.setFocusableInTouchMode(false);
        holder1.recyclerview.setAdapter(adapter11);

        // Keeps this row's full option list in the shared field, replaced again on the next bind.
        list = item.getChildVos();
        if (item.getTypeX() == 11 && item.getIsPullDownX().equals("true")) {
            // The nested adapter shows only the default first option, with the full choice set
            // coming from listS.
            adapter11.addDatas(list2);
        } else {
            adapter11.addDatas(list);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_art_sub, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    /**
     * Same popup as in ArtSub0Adapter: only type 0 fills it, and it is shown only when the option
     * has an image URL or a remark, at the top centre of the window that holds the given view.
     */
    private void showPop(int type, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean item, View view) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(popView);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setBackgroundDrawable(null);
        ImageView imageView = popView.findViewById(R.id.iv);
        TextView textView = popView.findViewById(R.id.tv_centent);

        String img = "";
        String text = "";
        switch (type) {
            case 0:
                img = item.getImageUrlX();
                text = item.getRemarkX();
                if (!TextUtils.isEmpty(img))
                    Glide.with(context).load(img).into(imageView);
                else imageView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(text))
                    textView.setText(text);
                break;
        }

        /*图片和说明都为空时不弹出*/
        if (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(img)) {
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }
}
