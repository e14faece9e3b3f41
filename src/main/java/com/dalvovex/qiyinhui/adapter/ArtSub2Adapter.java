/*
 * Binds one level of product-option rows in item_product11 and turns a tap or a dialog entry into
 * a value stored in ProductMapManager under the parent bean's key, then posts EventUtils(3) on the
 * default EventBus. Each row takes one of three forms, chosen by its typeX: a size field that
 * opens a bottom dialog of allowed numbers (or a nested horizontal list), a read-only field picked
 * from listValue, or a selectable tag. The selected index lives on the parent bean passed to the
 * constructor and is copied into matching bean2 entries, so this adapter, bean2 and the caller
 * share that state. Rows are read from mDatas, which addDatas fills and which must hold the same
 * items in the same order as the base adapter's data.
 */
package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 画法列表二级适配器
 */
public class ArtSub2Adapter extends BaseQuickAdapter<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean, BaseViewHolder> {

    /**
     * Backing list for getItemCount and for every lookup in convert; it starts empty, so no rows
     * show until addDatas is called.
     */
    private List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean> mDatas = new ArrayList<>();
    Context context;
    /**
     * Parent option: its atIndexX holds the selected tag index, its keyX names the
     * ProductMapManager entry, and its default value and practice list are the fallbacks for rows
     * that have none.
     */
    ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean bean;
    /**
     * Sibling options; entries whose keyX (or attribute name, for size rows) matches receive the
     * same index or typed value, keeping them in step with the screen.
     */
    List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> bean2;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> listSpecs;
    Activity activity;
    /**
     * Choices for pull-down rows; entry i is taken to line up with child i of the parent bean,
     * because the confirm button reads the code from getChildVos().get(i) after matching the text
     * at listValue index i.
     */
    ArrayList<String> listValue;
    ProductBean productBean;

    /**
     * Allowed numeric values for the size field, rebuilt on every bind of a fixed-value row and
     * handed to the dialog.
     */
    List<Integer> listLong;
    List<Integer> listWide;
    List<Integer> listHigh;
    List<Integer> listDi;
    List<Integer> listCedi;
    List<Integer> listOther;
    /**
     * Position of the last tapped tag, set in the tag click handler.
     */
    int clickPosition;

    /**
     * Every row reports the same view type (ordinal 0), so one layout serves all rows and the form
     * shown depends only on the item's typeX in convert.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE.ITEM_TYPE_1.ordinal();
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_1, ITEM_TYPE_2, ITEM_TYPE_3, ITEM_TYPE_4
    }

    /**
     * Only references are stored; the lists are shared with the caller, so changes made here to
     * bean, bean2 and their entries are visible outside this adapter.
     */
    public ArtSub2Adapter(Context context, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean bean, List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> bean2, ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> listSpecs, Activity activity, ArrayList<String> listValue, ProductBean productBean) {
        super(R.layout.item_product11);
        this.context = context;
        this.bean = bean;
        this.bean2 = bean2;
        this.listSpecs = listSpecs;
        this.activity = activity;
        this.listValue = listValue;
        this.productBean = productBean;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_product11 for every view type, the same layout given to super.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product11, parent, false);
        return new BaseViewHolder(view);

    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each item twice; the list
     * is re-created if it is null, and the whole view is refreshed.
     */
    public void addDatas(List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean> datas) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean bean) {
        // The index comes from the base adapter's own data list but is used to read mDatas, so
        // both lists must hold the same items in the same order.
        int position = getItemPosition(bean);
        // typeX 10 is a size attribute: the title and icon are hidden and the length/width/height
        // block is shown.
        if (mDatas.get(position).getTypeX() == 10) {
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
            holder.getView(R.id.iv).setVisibility(View.GONE);
            holder.getView(R.id.ll_lwh).setVisibility(View.VISIBLE);
            TextView title = holder.getView(R.id.tv_title);

            // isCoveyX is compared as a string; "false" marks a fixed value edited through a
            // dialog, and any other value shows the nested spec list.
            if (mDatas.get(position).getIsCoveyX().equals("false")) {//是否固定值
                //固定值
                holder.getView(R.id.ll_long).setVisibility(View.VISIBLE);
                TextView tvLong = holder.getView(R.id.tv_long);
                String strTitle;
                // The label is cut down to one character when the name contains 长, 宽 or 高, checked
                // in that order; any other name is used whole.
                if (mDatas.get(position).getAttributeNameX().contains("长")) {
                    strTitle = "长";
                } else if (mDatas.get(position).getAttributeNameX().contains("宽")) {
                    strTitle = "宽";
                } else if (mDatas.get(position).getAttributeNameX().contains("高")) {
                    strTitle = "高";
                } else {
                    strTitle = mDatas.get(position).getAttributeNameX();
                }

                tvLong.setText(strTitle);
                tvLong.setVisibility(View.GONE);

                listLong = new ArrayList<>();
                TextView editText = holder.getView(R.id.edit_long);
                // Shows the row's own default, falling back to the parent's default when the row's
                // is empty.
                editText.setText(mDatas.get(position).getDefaultValueX());
                if (TextUtils.isEmpty(mDatas.get(position).getDefaultValueX())) {
                    editText.setText(this.bean.getDefaultValueX());
                }

                // The row's own practice list wins when it has entries, converted with
                // Integer.valueOf; otherwise the parent's list is copied.
                if (mDatas.get(position).getPracticeListX() == null || mDatas.get(position).getPracticeListX().size() == 0) {
                    for (int i = 0; i < this.bean.getPracticeListX().size(); i++) {
                        listLong.add(this.bean.getPracticeListX().get(i));
                    }
                } else {
                    for (int i = 0; i < mDatas.get(position).getPracticeListX().size(); i++) {
                        listLong.add(Integer.valueOf(mDatas.get(position).getPracticeListX().get(i)));
                    }
                }

                // Mirrors the displayed default into every bean2 entry with the same attribute
                // name, so the value is there even if the dialog is never opened.
                for (int j = 0; j < bean2.size(); j++) {
                    if (bean2.get(j).getAttributeNameX().equals(mDatas.get(position).getAttributeNameX())) {
                        //文本框赋值，如果没有得值，赋一个默认值
                        bean2.get(j).setDefaultValueX(mDatas.get(position).getDefaultValueX());

                        if (TextUtils.isEmpty(mDatas.get(position).getDefaultValueX())) {
                            bean2.get(j).setDefaultValueX(this.bean.getDefaultValueX());
                        }
                    }
                }
                // onTouch runs for each motion event and returning false lets the field continue
                // its normal touch handling; the dialog title is 规格 followed by the one-character
                // label.
                editText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        showMyDialog(editText, listLong, "规格" + strTitle, mDatas.get(position), bean2, 10);

                        return false;
                    }
                });
            } else {
                //不是固定值
                RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                recyclerView.setVisibility(View.VISIBLE);
                // Non-fixed rows get a horizontal list of listSpecs, and the nested adapter
                // receives bean2 and the current row so it can write selections back.
                ArtGuiGeAdapter artGuiGeAdapter = new ArtGuiGeAdapter(context, listSpecs, bean2, mDatas.get(position));
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new SpacesItemDecoration(15));
                recyclerView.setAdapter(artGuiGeAdapter);
                artGuiGeAdapter.setNewData(listSpecs);
            }

        } else if (mDatas.get(position).getTypeX() == 11 && this.bean.getIsPullDownX().equals("true")) {
            holder.getView(R.id.ll_lwh).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_other).setVisibility(View.VISIBLE);
            TextView editTextOther = holder.getView(R.id.edit_other);
            // Shows the currently chosen entry, so the parent's atIndexX must be a valid index
            // into listValue here.
            editTextOther.setText(listValue.get(this.bean.getAtIndexX()));
            editTextOther.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // No number list is passed because the dialog fills its list from listValue
                    // for this type.
                    showMyDialog(editTextOther, null, ArtSub2Adapter.this.bean.getAttributeNameX(), mDatas.get(position), bean2, 11);

                    return false;
                }
            });

        } else {
            // Tag form: the attribute name is shown and its colours depend on whether it is the
            // parent's selected index.
            TextView textView = holder.getView(R.id.tv_type1);
            textView.setVisibility(View.VISIBLE);
            textView.setText(mDatas.get(position).getAttributeNameX());

            // When the parent's stored index is larger than this row's child count, the index is
            // re-read from the bean2 entry sharing the parent's key; in edit mode, rows of typeX 1
            // or 11 then store the code of the mDatas item at that index in ProductMapManager,
            // restoring the saved choice.
            if (this.bean.getAtIndexX() > mDatas.get(position).getChildVos().size()) {
                if (this.bean.getAtIndexX() == -1) {
                    for (int k = 0; k < bean2.size(); k++) {
                        if (this.bean.getKeyX() != null && this.bean.getKeyX().equals(bean2.get(k).getKeyX())) {
                            bean2.get(k).setAtIndexX(0);
                            this.bean.setAtIndexX(0);
                            ProductMapManager.changeValue(this.bean.getKeyX(), mDatas.get(bean2.get(k).getAtIndexX()).getCodeX());
                        }
                    }
                } else {
                    for (int k = 0; k < bean2.size(); k++) {
                        if (this.bean.getKeyX() != null && this.bean.getKeyX().equals(bean2.get(k).getKeyX())) {
                            this.bean.setAtIndexX(bean2.get(k).getAtIndexX());
                        }
                    }
                }

                // Only orders being edited push the stored selection into ProductMapManager here;
                // new orders skip it.
                if (productBean.isEditOrder()) {
                    //编辑
                    if (mDatas.get(position).getTypeX() == 1) {
                        for (int k = 0; k < bean2.size(); k++) {
                            if (this.bean.getKeyX() != null && this.bean.getKeyX().equals(bean2.get(k).getKeyX())) {
                                ProductMapManager.changeValue(this.bean.getKeyX(), mDatas.get(this.bean.getAtIndexX()).getCodeX());
                            }
                        }
                    } else if (mDatas.get(position).getTypeX() == 11) {
                        for (int k = 0; k < bean2.size(); k++) {
                            if (this.bean.getKeyX() != null && this.bean.getKeyX().equals(bean2.get(k).getKeyX())) {
                                ProductMapManager.changeValue(this.bean.getKeyX(), mDatas.get(this.bean.getAtIndexX()).getCodeX());
                            }
                        }
                    }
                }
            }
            // Single selection: the tag at the parent's atIndexX gets red text on the checked
            // background and every other tag grey on the normal one; with atIndexX 2 only the
            // third tag is highlighted.
            if (this.bean.getAtIndexX() == position) {
                textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                textView.setBackgroundResource(R.drawable.bg_product11_checked);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                textView.setBackgroundResource(R.drawable.bg_product11_normal);
            }


            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The tapped position becomes the selection in the item, the parent and every
                    // bean2 entry with the parent's key, and that item's code is stored under the
                    // parent's key.
                    mDatas.get(position).setAtIndexX(position);
                    ArtSub2Adapter.this.bean.setAtIndexX(position);
                    // 画法点击赋值
                    for (int i = 0; i < bean2.size(); i++) {
                        if (ArtSub2Adapter.this.bean.getKeyX() != null && ArtSub2Adapter.this.bean.getKeyX().equals(bean2.get(i).getKeyX())) {
                            bean2.get(i).setAtIndexX(position);
                            ArtSub2Adapter.this.bean.setAtIndexX(position);
                            ProductMapManager.changeValue(ArtSub2Adapter.this.bean.getKeyX(), mDatas.get(position).getCodeX());
                        }
                    }
                    // 显示详情
                    clickPosition = position;
                    // Opens the detail popup for the tapped item; it appears only if the item has
                    // an image URL or a remark.
                    showPop(0, mDatas.get(position), textView);

                    for (int j = 0; j < mDatas.size(); j++) {
                        if (mDatas.get(position).getAtIndexX() == j) {
                            //选中
                            ProductMapManager.changeValue(ArtSub2Adapter.this.bean.getKeyX(), mDatas.get(position).getCodeX());
                            textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                            textView.setBackgroundResource(R.drawable.bg_product11_checked);
                        } else {
                            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                            textView.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }

                    // The loop above only recolours the tapped view; rebinding all rows re-derives
                    // every tag's colours from the new atIndexX, and EventUtils(3) is then posted
                    // so subscribers can react.
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new EventUtils(3));
                }
            });

        }
    }

    /**
     * Counts mDatas, not the base adapter's list, which is why rows appear only after addDatas.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holder that looks up tv_type1 and the nested recyclerview once, when it is constructed.
     */
    class Holder1 extends BaseViewHolder {

        TextView text;
        RecyclerView recyclerView;

        public Holder1(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_type1);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }


    /**
     * 属性列表
     */
    public void showMyDialog(TextView textView, List<Integer> list, String title, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean bean, List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> bean2, int type) {
        // Builds a full-width bottom dialog whose list and confirm button both write into
        // textView; the bean parameter is the tapped row and shadows the field, so the parent is
        // reached through ArtSub2Adapter.this.bean.
        LayoutInflater inflater = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.layout_dialog, null);

        builder.setView(view);
        AlertDialog stockDialog = builder.create();
        Window window = stockDialog.getWindow();
        // Bottom gravity, zero decor padding and MATCH_PARENT width make the dialog span the lower
        // edge of the screen, and the transparent decor lets the layout's own background show.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        TextView t = view.findViewById(R.id.tv_title);
        t.setText(title);
        EditText editText = view.findViewById(R.id.edit);
        // For pull-down rows typing is turned off, so the value can only come from the list.
        if (type == 11 && this.bean.getIsPullDownX().equals("true")) {
            editText.setEnabled(false);
            editText.setKeyListener(null);
        }


        ImageView close = view.findViewById(R.id.iv);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stockDialog.dismiss();
            }
        });

        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pull-down confirm: each listValue entry equal to the trimmed text sets the
                // parent's index to i and stores child i's code under the parent's key.
                if (type == 11 && ArtSub2Adapter.this.bean.getIsPullDownX().equals("true")) {
                    for (int i = 0; i < listValue.size(); i++) {
                        if (listValue.get(i).equals(editText.getText().toString().trim())) {
                            ArtSub2Adapter.this.bean.setAtIndexX(i);
                            ProductMapManager.changeValue(ArtSub2Adapter.this.bean.getKeyX(),
                                    ArtSub2Adapter.this.bean.getChildVos().get(i).getCodeX());
                        }
                    }

                    textView.setText("" + editText.getText().toString().trim());
                    stockDialog.dismiss();
                } else {
                    // Numeric confirm: the text is parsed with Integer.parseInt, which throws
                    // NumberFormatException on empty or non-integer text, then clamped to maxX and
                    // then minX; with maxX 200, typing 250 leaves 200 in both fields.
                    if (Integer.parseInt(editText.getText().toString().trim()) > (int) bean.getMaxX()) {
                        editText.setText("" + (int) bean.getMaxX());
                        textView.setText("" + (int) bean.getMaxX());
                    }
                    if (Integer.parseInt(editText.getText().toString().trim()) < (int) bean.getMinX()) {
                        editText.setText("" + bean.getMinX());
                        textView.setText("" + bean.getMinX());
                    }
                    // The final text, clamped or not, becomes the row's displayed value.
                    textView.setText("" + editText.getText().toString().trim());
                    stockDialog.dismiss();

                    // The value reaches bean2 and ProductMapManager only when the row has a key;
                    // bean2 entries are matched on the row's key, while the map entry uses the
                    // parent's key.
                    if (bean.getKeyX() != null) {
                        for (int i = 0; i < bean2.size(); i++) {
                            if (bean2.get(i).getKeyX().equals(bean.getKeyX())) {
                                bean2.get(i).setDefaultValueX(editText.getText().toString().trim());
                            }
                        }
                        ProductMapManager.changeValue(ArtSub2Adapter.this.bean.getKeyX(), editText.getText().toString().trim());
                    }
                }

                // Posted after either branch, even when no listValue entry matched.
                EventBus.getDefault().post(new EventUtils(3));

            }
        });


        RecyclerView rv = view.findViewById(R.id.recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(context));
        PopAdapter popAdapter = new PopAdapter(context);
        rv.setAdapter(popAdapter);
        // Pull-down rows list listValue; otherwise a null practice list on the row is handed to
        // setNewData as is, and a non-null one means the numbers in list are shown as strings, so
        // list must be non-null on that path.
        if (type == 11 && this.bean.getIsPullDownX().equals("true")) {
            popAdapter.setNewData(listValue);
        } else {
            if (bean.getPracticeListX() == null) {
                popAdapter.setNewData(bean.getPracticeListX());
            } else {
                List<String> s = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    s.add("" + String.valueOf(list.get(i)));
                }
                popAdapter.setNewData(s);
            }
        }


        // A child click installs a click listener on that row's tv; the value is copied when that
        // listener later runs.
        popAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int index) {
                view.findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 11 copies the listValue entry; other types copy the practice-list
                        // entry at index into both fields, or, when that list is empty, the entry
                        // at index of the comma-separated practiceX into the dialog field only, so
                        // "10,20,30" with index 1 gives "20".
                        if (type == 11) {
                            editText.setText("" + listValue.get(index));
                        } else {
                            if (bean.getPracticeListX().size() > 0) {
                                editText.setText("" + bean.getPracticeListX().get(index));
                                textView.setText("" + bean.getPracticeListX().get(index));
                            } else {
                                if (!TextUtils.isEmpty(bean.getPracticeX())) {
                                    String[] split1 = bean.getPracticeX().split(",");
                                    editText.setText("" + split1[index]);
                                }
                            }
                        }
                    }
                });
            }
        });

        stockDialog.show();
    }

    /**
     * Detail popup anchored to the tapped tag; from 0 loads the item's image URL with Glide,
     * hiding the image when the URL is empty, and shows its remark.
     */
    private void showPop(int from, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean bean, View view) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setBackgroundDrawable(null);

        ImageView iv = contentView.findViewById(R.id.iv);
        TextView tvCentent = contentView.findViewById(R.id.tv_centent);

        String s = "";
        String i = "";
        switch (from) {
            case 0:
                //画法
                s = bean.getImageUrlX();
                i = bean.getRemarkX();
                if (!TextUtils.isEmpty(s)) {
                    Glide.with(context).load(s).into(iv);
                } else {
                    iv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(i)) {
                    tvCentent.setText(i);
                }
                break;
        }

        // Shown at the top centre only when an image URL or a remark exists; with both empty
        // nothing appears.
        if (!(TextUtils.isEmpty(i) && TextUtils.isEmpty(s))) {
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

        }

    }
}
