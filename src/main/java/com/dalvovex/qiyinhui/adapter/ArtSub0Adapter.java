/*
 * Binds one row of selectable option chips for a single attribute group, reading each row's option
 * from mDatas at the position BaseQuickAdapter reports for the bound item. The current selection
 * is kept as parent's atIndex and shared by every row. During binding, an out-of-range atIndex is
 * clamped to the last child, and that bind records a choice. A click stores the row index, writes
 * the option's code into ProductMapManager, may show a popup with the option's image and remark,
 * rebinds all rows and posts EventUtils(3) on EventBus.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArtSub0Adapter extends BaseQuickAdapter<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean, BaseViewHolder> {

    /**
     * Rows bound by convert; getItemCount reads this list, so the row count comes from addDatas
     * and not from the base adapter's own data list.
     */
    private List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> mDatas = new ArrayList<>();
    private List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> bean;
    private List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> mDatas2;
    List<Integer> listHigh, listWide, listLong, listDi, listCedi, listOther;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> listSpecs;
    Activity activity;
    ArtSub2Adapter adapter11;
    int clickPosition;
    ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean parent;

    Context context;

    /**
     * Keeps the caller's lists and the parent group by reference; parent's atIndex is read and
     * written directly, so a selection here changes that shared object.
     */
    public ArtSub0Adapter(Context context, ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> listSpecs, List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> bean, List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> mDatas2, Activity activity,ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean parent) {
        super(R.layout.item_product11);
        this.context = context;
        this.listSpecs = listSpecs;
        this.activity = activity;
        this.bean = bean;
        this.mDatas2 = mDatas2;
        this.parent = parent;
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_1,
        ITEM_TYPE_2,
        ITEM_TYPE_3,
        ITEM_TYPE_4,
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports ITEM_TYPE_1, whose ordinal is 0, so only one layout is used.
        return ITEM_TYPE.ITEM_TYPE_1.ordinal();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds a plain BaseViewHolder over item_product11; convert looks up tv_type1 from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product11, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    /**
     * Appends to any rows already present rather than replacing them, then redraws the whole list.
     */
    public void addDatas(List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> list) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder holder, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean items) {
        // The row index comes from the base adapter's data and is used to index mDatas, so both
        // lists must line up position for position.
        int pos = getItemPosition(items);
        ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean item = mDatas.get(pos);
        TextView textView = holder.getView(R.id.tv_type1);
        textView.setVisibility(View.VISIBLE);
        textView.setText(item.getAttributeNameX());
        // Clamps a selection past the end: with 3 children and atIndex 5, atIndex becomes 2, this
        // row's code is written to the map, and event 3 is posted.
        if (parent.getAtIndex() >= parent.getChildVos().size()) {
            parent.setAtIndex(parent.getChildVos().size() - 1);
            // An empty or null option key falls back to the parent group's key, so the code is
            // stored under the group's key.
            if (TextUtils.isEmpty(item.getKeyX()))
                ProductMapManager.changeValue(parent.getKey(), item.getCodeX());
            else
                ProductMapManager.changeValue(item.getKeyX(), item.getCodeX());
            EventBus.getDefault().post(new EventUtils(3));
        }
        // Only the row whose index equals the shared atIndex gets the checked color and
        // background; all others are reset, which also clears stale styling on recycled views.
        if (parent.getAtIndex() == pos) {
            textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            textView.setBackgroundResource(R.drawable.bg_product11_checked);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            textView.setBackgroundResource(R.drawable.bg_product11_normal);
        }

        // pos and item are captured at bind time, so the click acts on the row as it was when last
        // bound.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.setAtIndex(pos);
                clickPosition = pos;
                // The popup appears only if this option has an image URL or a remark.
                showPop(0, item, textView);
                // The map write happens once, when i reaches the stored index; the styling in this
                // loop touches only the clicked view.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (parent.getAtIndex() == i) {
                        if (TextUtils.isEmpty(item.getKeyX()))
                            ProductMapManager.changeValue(parent.getKey(), item.getCodeX());
                        else
                            ProductMapManager.changeValue(item.getKeyX(), item.getCodeX());
                        textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                        textView.setBackgroundResource(R.drawable.bg_product11_checked);
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                        textView.setBackgroundResource(R.drawable.bg_product11_normal);
                    }
                }

                // Full rebind lets the atIndex check in convert recolor every row, including the
                // one that was checked before.
                notifyDataSetChanged();
                EventBus.getDefault().post(new EventUtils(3));

            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws if addDatas was never given data only when mDatas was set to null elsewhere; by
        // default it starts as an empty list and yields zero rows.
        return mDatas.size();
    }

    @Override
    public int getItemPosition(ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean item) {
        return super.getItemPosition(item);
    }

    /**
     * Only type 0 fills the popup; any other type leaves image and text empty, so nothing is
     * shown.
     */
    private void showPop(int type, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean item, View view) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(popView);
        // FILL_PARENT matches the parent width, so the popup spans the window.
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // A null background together with outside touchable is passed to PopupWindow as configured
        // here.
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
            // Anchored at the top centre of the window that holds the clicked view, with no
            // offset.
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Looks up the title text and nested list from a row view.
     */
    class Holder1 extends BaseViewHolder {
        TextView text;
        RecyclerView recyclerView;

        public Holder1(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_type1);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }
}
