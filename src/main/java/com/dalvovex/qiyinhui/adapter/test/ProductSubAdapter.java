/*
 * Renders the option list of one product attribute group and writes the user's picks into the
 * shared product parameter map. Each child is bound by convert in one of three ways. A dropdown
 * group gets a field that opens a pick list, a size group gets a numeric input or a 3-column grid
 * of the related groups, and a tile group gets a tappable label. After a pick, the code writes
 * through ProductMapManager, stores defaultValue or atIndex on the parent group, and posts
 * EventUtils messages. If the parent group has input checks, it first recomputes the
 * rule-dependent groups with SpecialRuleUtils. The outer ProductAdapter is refreshed after a tile
 * pick.
 */
package com.dalvovex.qiyinhui.adapter.test;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.GuiGeAdapter;
import com.dalvovex.qiyinhui.adapter.PopAdapter;
import com.dalvovex.qiyinhui.adapter.Type1Adapter;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.model.search.ProductBean2;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.SpecialRuleUtils;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProductSubAdapter extends BaseQuickAdapter<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean, BaseViewHolder> {
    Context context;
    /**
     * The Activity, separate from context, inflates and anchors the popup in showPop, loads images
     * through Glide, and is passed to GuiGeAdapter.
     */
    Activity activty;
    /**
     * The outer adapter is refreshed with notifyDataSetChanged after a tile tap, so that groups
     * depending on this choice redraw.
     */
    ProductAdapter productAdapter;
    /**
     * In the tile path this list is indexed by the same position as the adapter items, and entries
     * at those positions get their atIndex read and written.
     */
    private ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> mDatas = new ArrayList<>();
    /**
     * Holds every attribute group of the product. It is handed to the nested adapters and to
     * SpecialRuleUtils.changeSpecialRule when rule-dependent groups are recomputed.
     */
    List<ProductBean.DataBean.ProductAttParentVoBean> baseList;
    /**
     * Only its size is read, in the tile click for the "yinShuaBanShu" key.
     */
    List<VersionBean> listVersionBean;
    /**
     * Supplies the edit-order flag, the current tab index and the unique item whose atIndex is
     * mirrored for one key.
     */
    ProductBean productBean;
    /**
     * The group whose children are shown. Its atIndex marks the selected tile, and the dialogs
     * write the entered value into its defaultValue.
     */
    private ProductBean.DataBean.ProductAttParentVoBean parent;

    /**
     * Stores the given references as they are, so changes made through parent, baseList or
     * productBean are seen by every other holder of the same objects.
     */
    public ProductSubAdapter(Context context, Activity activty, ProductBean.DataBean.ProductAttParentVoBean parentData, List<ProductBean.DataBean.ProductAttParentVoBean> list, ProductBean productBean, ProductAdapter productAdapter, List<VersionBean> listVersionBean) {
        super(R.layout.item_product11);
        this.context = context;
        this.baseList = list;
        this.parent = parentData;
        this.activty = activty;
        this.productBean = productBean;
        this.productAdapter = productAdapter;
        this.listVersionBean = listVersionBean;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data) {
        // The position is looked up from the bound item. It is used to index mDatas and is
        // captured by the tile click listener.
        int pos = getItemPosition(data);
        TextView tvType1 = holder.getView(R.id.tv_type1);
        LinearLayout view1 = holder.getView(R.id.ll_lwh);//长宽高的父item
        LinearLayout view2 = holder.getView(R.id.ll_long);//长模板
        TextView view3 = holder.getView(R.id.tv_long);//长/宽/尺寸
        TextView editTextLong = holder.getView(R.id.edit_long);
        // Everything except tile-style children goes here, meaning type 11 and type 1 when the
        // parent is not a dropdown. The block at the end of convert takes the exact complement, so
        // each child goes down exactly one of the two paths.
        if (data.getType() != 11 && !(data.getType() == 1 && this.parent.getIsPullDown().equals("false"))) {
            // isPullDown is compared as the string "true" or "false". Any other value, such as an
            // upper-case one, fails both this test and the tile test for type 1.
            if (this.parent.getType() == 1 && this.parent.getIsPullDown().equals("true")) {//下拉框
                // Collects the code of every sibling child as a string. These become the choices
                // shown in showMyDialog2.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < this.parent.getChildVos().size(); i++) {
                    list.add(this.parent.getChildVos().get(i).getCode() + "");
                }
                // When isCovey is "false", the group is drawn alone as one labelled field. When it
                // is "true", the related groups from zidingyi are drawn in their own rows of this
                // item.
                if (this.parent.getIsCovey().equals("false")) {
                    view1.setVisibility(View.VISIBLE);
                    String strTitle = "";
                    // The label is reduced to a single character when the name contains 长, 宽 or 高,
                    // checked in that order. So a name holding both 长 and 宽 is labelled 长, and a
                    // name holding none of them keeps its full text.
                    if (this.parent.getAttributeName().contains("长")) {
                        strTitle = "长";
                    } else if (this.parent.getAttributeName().contains("宽")) {
                        strTitle = "宽";
                    } else if (this.parent.getAttributeName().contains("高")) {
                        strTitle = "高";
                    } else {
                        strTitle = this.parent.getAttributeName();
                    }
                    view3.setText(strTitle + "：");
                    view2.setVisibility(View.VISIBLE);//长
                    // The first code is shown as the starting value, so this needs the parent to
                    // have at least one child. An empty child list throws
                    // IndexOutOfBoundsException here.
                    editTextLong.setText(list.get(0));//默认
                    ProductBean.DataBean.ProductAttParentVoBean finalParentData2 = this.parent;
                    String finalStrTitle = strTitle;
                    // The listener returns false, so the touch is not consumed and the view's
                    // normal handling still runs after the pick list opens.
                    editTextLong.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            showMyDialog2(editTextLong, data, finalParentData2, "规格" + finalStrTitle, list);
                            return false;
                        }
                    });

                } else {//往上传的数据都合并
                    view1.setVisibility(View.VISIBLE);
                    // Walks the related groups in zidingyi. The entry with this group's own key
                    // drives the 长 row, and every other entry may add a 宽, 高, 侧/底 or 底 row.
                    for (int i = 0; i < this.parent.getZidingyi().size(); i++) {
                        // The key match finds this group inside zidingyi. The 长 row also needs
                        // that entry's own isCovey to be "true".
                        if (this.parent.getKey().equals(this.parent.getZidingyi().get(i).getKey())) {
                            if (this.parent.getAttributeName().contains("长") && this.parent.getZidingyi().get(i).getIsCovey().equals("true"))//长
                            {
                                // This branch uses the same edit_long field and code list as the
                                // single-field case, but opens its dialog under the fixed title
                                // "规格长".
                                LinearLayout view6 = holder.getView(R.id.ll_long_rv);
                                view6.setVisibility(View.VISIBLE);
                                editTextLong.setText(list.get(0));//默认
                                ProductBean.DataBean.ProductAttParentVoBean finalParentData2 = this.parent;
                                editTextLong.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        showMyDialog2(editTextLong, data, finalParentData2, "规格长", list);
                                        return false;
                                    }
                                });
                            }
                        } else {
                            // The 宽, 高, 侧/底 and 底 checks are separate ifs, not else-ifs. An entry
                            // whose name matches more than one of them fills each matching row.
                            if (this.parent.getZidingyi().get(i).getAttributeName().contains("宽") && this.parent.getZidingyi().get(i).getIsCovey().equals("true")) {
                                // Copies the entry's children into a new list, which is then
                                // handed to a nested adapter as its data.
                                List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> list3 = new ArrayList<>();
                                for (int j = 0; j < this.parent.getZidingyi().get(i).getChildVos().size(); j++) {
                                    list3.add(this.parent.getZidingyi().get(i).getChildVos().get(j));
                                }
                                RecyclerView view5 = holder.getView(R.id.rv_wide);
                                LinearLayout view6 = holder.getView(R.id.ll_wide_rv);
                                view6.setVisibility(View.VISIBLE);
                                // Type 1 shows the choices as a horizontal strip through
                                // Type1Adapter. Type 2 shows the entry's defaultValue in a text
                                // field that opens the numeric dialog. Any other type only makes
                                // the row container visible.
                                switch (this.parent.getZidingyi().get(i).getType()) {
                                    case 1://下拉
                                        view5.setVisibility(View.VISIBLE);
                                        view5.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        // Type1Adapter receives the entry and baseList, so picks
                                        // made inside the strip can act on the full group list.
                                        Type1Adapter type1Adapter1 = new Type1Adapter(context, list3, this.parent.getZidingyi().get(i), this.baseList);
                                        view5.setAdapter(type1Adapter1);
                                        type1Adapter1.setNewData(list3);
                                        break;
                                    case 2://输入框
                                        TextView editTextWide = holder.getView(R.id.edit_wide_rv);
                                        editTextWide.setVisibility(View.VISIBLE);
                                        editTextWide.setText(this.parent.getZidingyi().get(i).getDefaultValue() + "");

                                        ProductBean.DataBean.ProductAttParentVoBean finalParentData1 = this.parent;
                                        editTextWide.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                showMyDialog(editTextWide, data, finalParentData1, "规格宽");
                                                return false;
                                            }
                                        });

                                        break;
                                }
                            }
                            // Built the same way as the 宽 row, but in the 高 views and with the
                            // title "规格高" for the numeric dialog.
                            if (this.parent.getZidingyi().get(i).getAttributeName().contains("高") && this.parent.getZidingyi().get(i).getIsCovey().equals("true")) {
                                LinearLayout view6 = holder.getView(R.id.ll_high_rv);
                                view6.setVisibility(View.VISIBLE);
                                RecyclerView view5 = holder.getView(R.id.rv_high);
                                List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> list3 = new ArrayList<>();
                                for (int j = 0; j < this.parent.getZidingyi().get(i).getChildVos().size(); j++) {
                                    list3.add(this.parent.getZidingyi().get(i).getChildVos().get(j));
                                }
                                switch (this.parent.getZidingyi().get(i).getType()) {
                                    case 1://下拉
                                        view5.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        Type1Adapter type1Adapter1 = new Type1Adapter(context, list3, this.parent.getZidingyi().get(i), this.baseList);
                                        view5.setAdapter(type1Adapter1);
                                        type1Adapter1.setNewData(list3);
                                        break;
                                    case 2://输入框
                                        TextView editTextHigh = holder.getView(R.id.edit_high_rv);
                                        editTextHigh.setVisibility(View.VISIBLE);
                                        editTextHigh.setText(this.parent.getZidingyi().get(i).getDefaultValue() + "");
                                        ProductBean.DataBean.ProductAttParentVoBean finalParentData = this.parent;
                                        editTextHigh.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                showMyDialog(editTextHigh, data, finalParentData, "规格高");
                                                return false;
                                            }
                                        });
                                        break;
                                }


                            }
                            // Any name containing "侧/底" also contains "底". The 底 check below
                            // excludes it, so such an entry only fills the 侧/底 row.
                            if (this.parent.getZidingyi().get(i).getAttributeName().contains("侧/底") && this.parent.getZidingyi().get(i).getIsCovey().equals("true")) {
                                RecyclerView view5 = holder.getView(R.id.rv_cedi);
                                LinearLayout view6 = holder.getView(R.id.ll_cedi_rv);
                                view6.setVisibility(View.VISIBLE);
                                List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> list3 = new ArrayList<>();
                                for (int j = 0; j < this.parent.getZidingyi().get(i).getChildVos().size(); j++) {
                                    list3.add(this.parent.getZidingyi().get(i).getChildVos().get(j));
                                }
                                switch (this.parent.getZidingyi().get(i).getType()) {
                                    case 1://下拉
                                        view5.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        Type1Adapter type1Adapter1 = new Type1Adapter(context, list3, this.parent.getZidingyi().get(i), this.baseList);
                                        view5.setAdapter(type1Adapter1);
                                        type1Adapter1.setNewData(list3);
                                        break;
                                    case 2://输入框
                                        TextView editTextHigh = holder.getView(R.id.edit_cedi_rv);
                                        editTextHigh.setVisibility(View.VISIBLE);
                                        editTextHigh.setText(this.parent.getZidingyi().get(i).getDefaultValue() + "");
                                        ProductBean.DataBean.ProductAttParentVoBean finalParentData = this.parent;
                                        editTextHigh.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                showMyDialog(editTextHigh, data, finalParentData, "侧/底");
                                                return false;
                                            }
                                        });
                                        break;
                                }

                            }
                            // The 底 row takes names containing 底 but not "侧/底". For example, a
                            // name equal to "侧/底" goes only to the row above, while "底" alone
                            // lands here.
                            if (this.parent.getZidingyi().get(i).getAttributeName().contains("底") && !this.parent.getZidingyi().get(i).getAttributeName().contains("侧/底") && this.parent.getZidingyi().get(i).getIsCovey().equals("true")) {
                                RecyclerView view5 = holder.getView(R.id.rv_di);
                                LinearLayout view6 = holder.getView(R.id.ll_di_rv);
                                view6.setVisibility(View.VISIBLE);
                                List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> list3 = new ArrayList<>();
                                for (int j = 0; j < this.parent.getZidingyi().get(i).getChildVos().size(); j++) {
                                    list3.add(this.parent.getZidingyi().get(i).getChildVos().get(j));
                                }
                                switch (this.parent.getZidingyi().get(i).getType()) {
                                    case 1://下拉
                                        view5.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        Type1Adapter type1Adapter1 = new Type1Adapter(context, list3, this.parent.getZidingyi().get(i), this.baseList);
                                        view5.setAdapter(type1Adapter1);
                                        type1Adapter1.setNewData(list3);
                                        break;
                                    case 2://输入框
                                        TextView editTextHigh = holder.getView(R.id.edit_di_rv);
                                        editTextHigh.setVisibility(View.VISIBLE);
                                        editTextHigh.setText(this.parent.getZidingyi().get(i).getDefaultValue() + "");
                                        ProductBean.DataBean.ProductAttParentVoBean finalParentData = this.parent;
                                        editTextHigh.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                showMyDialog(editTextHigh, data, finalParentData, "底");
                                                return false;
                                            }
                                        });
                                        break;
                                }
                            }
                        }
                    }
                }
            } else if (data.getType() == 2 || data.getType() == 10) {//尺寸

                view1.setVisibility(View.VISIBLE);
                if (this.parent.getIsCovey().equals("false")) {
                    view1.setVisibility(View.VISIBLE);
                    String strTitle = "";
                    if (this.parent.getAttributeName().contains("长")) {
                        strTitle = "长";
                    } else if (this.parent.getAttributeName().contains("宽")) {
                        strTitle = "宽";
                    } else if (this.parent.getAttributeName().contains("高")) {
                        strTitle = "高";
                    } else {
                        strTitle = this.parent.getAttributeName();
                    }
                    view3.setText(strTitle + ":");
                    view2.setVisibility(View.VISIBLE);//长
                    // Shows the value last stored on the parent, which showMyDialog updates on
                    // save. The + "" turns a null default into the text "null".
                    editTextLong.setText(this.parent.getDefaultValue() + "");
                    ProductBean.DataBean.ProductAttParentVoBean finalParentData2 = this.parent;
                    String finalStrTitle = strTitle;
                    editTextLong.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Size fields open the free-input dialog, which checks the entered
                            // value against the child's min and max.
                            showMyDialog(editTextLong, data, finalParentData2, "规格" + finalStrTitle);
                            return false;
                        }
                    });
                } else {
                    //直接显示最新的所有，垂直布局可以展开
                    RecyclerView view5 = holder.getView(R.id.recyclerview);
                    view5.setVisibility(View.VISIBLE);
                    GuiGeAdapter guiGeAdapter = new GuiGeAdapter(context, this.baseList, this.parent, this.parent.getZidingyi(), this.activty, this.productBean);
                    // The grid is 3 columns wide and scrolls vertically, so six related groups
                    // fill two rows.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    view5.setLayoutManager(layoutManager);
                    view5.addItemDecoration(new SpacesItemDecoration(15));
                    view5.setAdapter(guiGeAdapter);
                    guiGeAdapter.setNewData(this.parent.getZidingyi());

                }
            }
        }
        // Tile path. Each child is a tappable label, and the parent's atIndex says which label is
        // drawn as selected.
        if (data.getType() == 11||(data.getType()==1&&this.parent.getIsPullDown().equals("false"))) {
            tvType1.setVisibility(View.VISIBLE);
            tvType1.setText(data.getAttributeName());
            //选中位置越界时取最后一项
            if (this.parent.getAtIndex() >= this.parent.getChildVos().size()) {
                this.parent.setAtIndex(this.parent.getChildVos().size() - 1);
            }
            // When an order is being edited, the current selection is written back into the
            // parameter map on every bind, so the map matches what is drawn. The key comes from
            // the parent when the child's key is empty, and from the selected child otherwise.
            if (productBean.isEditOrder()) {//是编辑订单
                if (mDatas.get(pos).getType() == 1) {
                    if (TextUtils.isEmpty(mDatas.get(pos).getKey())) {
                        ProductMapManager.changeValue(this.parent.getKey(), mDatas.get(this.parent.getAtIndex()).getCode() );
                    } else {
                        ProductMapManager.changeValue(mDatas.get(this.parent.getAtIndex()).getKey(), mDatas.get(this.parent.getAtIndex()).getCode() );
                    }
                } else if (mDatas.get(pos).getType() == 11) {
                    if (TextUtils.isEmpty(mDatas.get(pos).getKey())) {
                        // Type-11 children take the code at the index stored on the first list
                        // entry's atIndex, not at the parent's atIndex.
                        ProductMapManager.changeValue(this.parent.getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode() );
                    } else {
                        ProductMapManager.changeValue(mDatas.get(this.parent.getAtIndex()).getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode() );
                    }
                }
            }
            // Selection is decided only by comparing the parent's atIndex with this item's
            // position. A rebind after a tap therefore recolours every tile.
            if (this.parent.getAtIndex() == pos) {
                tvType1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                tvType1.setBackgroundResource(R.drawable.bg_product11_checked);
            } else {
                tvType1.setTextColor(context.getResources().getColor(R.color.color_333333));
                tvType1.setBackgroundResource(R.drawable.bg_product11_normal);
            }
            // The tap marks this tile as selected, shows its image and remark popup, records the
            // code in the map, triggers the dependent updates, and redraws both adapters.
            tvType1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductSubAdapter.this.parent.setAtIndex(pos);
                    // The chosen position is also stored on the child itself, and the loop below
                    // reads it back to find the selected entry.
                    mDatas.get(pos).setAtIndex(pos);//当前选中的值的位置保存起来
                    // Shows the popup before the map is updated. showPop only opens it when the
                    // child has an image URL or a remark.
                    showPop(0, mDatas.get(pos), tvType1);
                    String key = "";
                    // Since atIndex was just set to pos, only i == pos takes the update branch.
                    // key stays "" if that child's type is neither 1 nor 11.
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(pos).getAtIndex() == i) {
                            if (mDatas.get(pos).getType() == 1) {
                                if (TextUtils.isEmpty(mDatas.get(pos).getKey())) {
                                    key = ProductSubAdapter.this.parent.getKey();
                                    ProductMapManager.changeValue(ProductSubAdapter.this.parent.getKey(), mDatas.get(pos).getCode() );
                                } else {
                                    key = mDatas.get(pos).getKey();
                                    ProductMapManager.changeValue(mDatas.get(pos).getKey(), mDatas.get(pos).getCode() );
                                }
                                // For the "yinShuaBanShu" key, and only while there are fewer than
                                // 2 version entries, the pick is also copied to the product's
                                // unique item.
                                if (key.equals("yinShuaBanShu") && listVersionBean.size() < 2) {
                                    ProductSubAdapter.this.parent.setAtIndex(pos);//当前选中的值的位置保存起来
                                    productBean.getData().getUniqueItem().setAtIndex(pos);
                                }

                            } else if (mDatas.get(pos).getType() == 11) {
                                if (TextUtils.isEmpty(mDatas.get(pos).getKey())) {
                                    key = ProductSubAdapter.this.parent.getKey();
                                    ProductMapManager.changeValue(ProductSubAdapter.this.parent.getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode() );
                                } else {
                                    key = mDatas.get(pos).getKey();
                                    ProductMapManager.changeValue(mDatas.get(pos).getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode() );
                                }
                            }
                            // These colour changes all act on the one tapped label, so the last
                            // loop pass decides them. The notifyDataSetChanged below then redraws
                            // every tile from atIndex anyway.
                            tvType1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                            tvType1.setBackgroundResource(R.drawable.bg_product11_checked);

                        } else {
                            tvType1.setTextColor(context.getResources().getColor(R.color.color_333333));
                            tvType1.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }

                    // Event 10 is posted only on tab index 1 and only for the group keyed
                    // "newArr".
                    if (productBean.getCurrentTabHostAtindex() == 1 && ProductSubAdapter.this.parent.getKey().equals("newArr")) {
                        EventBus.getDefault().post(new EventUtils(10));
                    }
                    // If the group has input checks, the rule-dependent groups are recomputed for
                    // the changed key and sent with event 0. Otherwise only event 3 is posted.
                    if (ProductSubAdapter.this.parent.getInputCheckVo().size() > 0) {
                        List<ProductBean.DataBean.ProductAttParentVoBean> list1 = SpecialRuleUtils.changeSpecialRule(ProductSubAdapter.this.baseList, key);
                        EventBus.getDefault().post(new EventUtils(0, list1));
                    }else {
                        EventBus.getDefault().post(new EventUtils(3));
                    }
                    // Both adapters redraw, so the selection highlight and any groups that depend
                    // on this choice are rebound.
                    notifyDataSetChanged();
                    productAdapter.notifyDataSetChanged();


                }
            });
        }


    }

    /**
     * Callback shape for item clicks, taking the local Holder, the position and the child.
     */
    public interface OnItemClickListener {
        void onItemClick(Holder holder, int position, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data);
    }

    /**
     * Giving every position its own view type means a recycled holder only returns for the same
     * position. Views that convert made visible for one item, which it never hides again,
     * therefore do not show up on another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * 尺寸
     */
    public void showMyDialog(TextView edit, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data, ProductBean.DataBean.ProductAttParentVoBean parentData, String title) {
        // Opens a bottom-docked numeric input dialog. Saving clamps the value to the child's min
        // and max, stores it on the parent and in the parameter map, reruns the rules, and copies
        // it into the tapped field.
        LayoutInflater inflaterDl = LayoutInflater.from(context);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        //  获取布局
        View viewDl = inflaterDl.inflate(R.layout.layout_dialog, null);
        //  绑定布局
        builder.setView(viewDl);
        // Window attributes are set on the created dialog before show(), so it opens at the bottom
        // and at full width.
        android.app.AlertDialog posterDialog = builder.create();

        // 获得dialog的window窗口
        Window window = posterDialog.getWindow();
        // 设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 将属性设置给窗口
        window.setAttributes(lp);
        // A transparent decor view lets layout_dialog's own background be the only visible
        // surface.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        TextView tvTitle = viewDl.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        EditText dialog_do_editText = viewDl.findViewById(R.id.edit);
        ImageView dialog_do_del = viewDl.findViewById(R.id.iv);
        dialog_do_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                posterDialog.dismiss();
            }
        });

        Button btnSave = viewDl.findViewById(R.id.btn);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text must parse as a number. An empty or non-numeric entry makes
                // Double.parseDouble throw before anything is saved.
                double currentValue = Double.parseDouble(dialog_do_editText.getText().toString().trim());
                // The message is formatted without a trailing .0 when the limit is whole. A max of
                // 500.0 shows "500", while 12.5 stays "12.5". The field is then reset to the
                // limit.
                if (currentValue > data.getMax()) {
                    if (data.getMax() == (int) data.getMax()) {
                        ToastManager.showToast(title + "不能大于" + (int) data.getMax());
                        dialog_do_editText.setText("" + (int) data.getMax());
                    } else {
                        ToastManager.showToast(title + "不能大于" + data.getMax());
                        dialog_do_editText.setText("" + data.getMax());
                    }
                }
                // Compared against the value as typed, not after the max check. The field text,
                // which may have been reset to a limit, is what gets saved below.
                if (currentValue < data.getMin()) {
                    if (data.getMin() == (int) data.getMin()) {
                        dialog_do_editText.setText("" + (int) data.getMin());
                        ToastManager.showToast(title + "不能小于" + (int) data.getMin());
                    } else {
                        dialog_do_editText.setText("" + data.getMin());
                        ToastManager.showToast(title + "不能小于" + data.getMin());
                    }
                }
                // The field text is saved, not currentValue, so the stored value is the clamped
                // limit whenever one was applied.
                parentData.setDefaultValue(dialog_do_editText.getText().toString().trim());
                Map<String, String> productMapManager = ProductMapManager.getProductMapManager();
                String key;
                // A non-empty parent key stores the value under the parent. Otherwise it is stored
                // under the child's key.
                if (!TextUtils.isEmpty(parentData.getKey())) {
                    key = parentData.getKey();
                    productMapManager.put(parentData.getKey(), dialog_do_editText.getText().toString().trim());
                } else {
                    // In this branch the value goes under the child's key, but key keeps the
                    // parent's empty key for the rule pass below.
                    key = parentData.getKey();//长/宽/高的key都都是默认的规格
                    productMapManager.put(data.getKey(), dialog_do_editText.getText().toString().trim());
                }
                // Same follow-up as the tile tap: with input checks, recompute and post event 0,
                // otherwise post event 3.
                if (ProductSubAdapter.this.parent.getInputCheckVo().size() > 0) {
                    List<ProductBean.DataBean.ProductAttParentVoBean> list3 = SpecialRuleUtils.changeSpecialRule(ProductSubAdapter.this.baseList, key);
                    EventBus.getDefault().post(new EventUtils(0, list3));
                }else {
                    EventBus.getDefault().post(new EventUtils(3));
                }
                edit.setText(dialog_do_editText.getText().toString().trim());
                posterDialog.dismiss();
            }
        });
        RecyclerView view5 = viewDl.findViewById(R.id.recyclerview);
        view5.setLayoutManager(new LinearLayoutManager(context));
        PopAdapter popAdapter = new PopAdapter(context);
        view5.setAdapter(popAdapter);
        // Preset values come from the parent's practiceList, listed below the input.
        popAdapter.setNewData(parentData.getPracticeList());
        // A child click installs a click listener on that row's tv view. Tapping tv then copies
        // the preset at that position into the input, without saving it.
        popAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_do_editText.setText("" + parentData.getPracticeList().get(position));
                    }
                });
            }
        });
        // The DialogUtils calls are placed around show(): one before it and two after the window
        // exists.
        DialogUtils.focusNotAle(window);
        posterDialog.show();
        DialogUtils.hideNavigationBar(window);
        DialogUtils.clearFocusNotAle(window);
    }

    /**
     * Opens a pick-only variant of the same dialog for dropdown groups. Choosing a row stores it
     * at once and closes the dialog, with no Save step.
     */
    private void showMyDialog2(TextView edit, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data, ProductBean.DataBean.ProductAttParentVoBean parentData, String title, List<String> list) {
        LayoutInflater inflaterDl = LayoutInflater.from(context);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        //  获取布局
        View viewDl = inflaterDl.inflate(R.layout.layout_dialog, null);
        //  绑定布局
        builder.setView(viewDl);
        android.app.AlertDialog posterDialog = builder.create();

        // 获得dialog的window窗口
        Window window = posterDialog.getWindow();
        // 设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗口
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        TextView tvTitle = viewDl.findViewById(R.id.tv_title);
        // The title gets a "请选择" prefix, so passing "规格长" shows "请选择规格长".
        tvTitle.setText("请选择" + title);
        EditText dialog_do_editText = viewDl.findViewById(R.id.edit);
        // The input is hidden but still used as the buffer that the chosen value passes through
        // before it is copied out.
        dialog_do_editText.setVisibility(View.GONE);
        ImageView dialog_do_del = viewDl.findViewById(R.id.iv);
        dialog_do_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                posterDialog.dismiss();
            }
        });

        Button btnSave = viewDl.findViewById(R.id.btn);
        // Save is hidden because a row tap already stores the choice.
        btnSave.setVisibility(View.GONE);
        RecyclerView view5 = viewDl.findViewById(R.id.recyclerview);
        view5.setLayoutManager(new LinearLayoutManager(context));
        PopAdapter popAdapter = new PopAdapter(context);
        view5.setAdapter(popAdapter);

        // The rows are the parent's child codes built in convert, in child order.
        popAdapter.setNewData(list);
        popAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row tap copies its code into the hidden input. That text is then
                        // written to the tapped field, the parent's defaultValue and the parameter
                        // map.
                        dialog_do_editText.setText("" + list.get(position));


                        edit.setText(dialog_do_editText.getText().toString().trim());
                        parentData.setDefaultValue(dialog_do_editText.getText().toString().trim());

                        Map<String, String> productMapManager = ProductMapManager.getProductMapManager();
                        String key;
                        // The test is the reverse of showMyDialog's: an empty parent key stores
                        // under the parent key, and a non-empty one stores under the child's key.
                        if (TextUtils.isEmpty(parentData.getKey())) {
                            key = parentData.getKey();
                            productMapManager.put(parentData.getKey(), dialog_do_editText.getText().toString().trim());
                        } else {
                            key = data.getKey();
                            productMapManager.put(data.getKey(), dialog_do_editText.getText().toString().trim());
                        }
                        if (ProductSubAdapter.this.parent.getInputCheckVo().size() > 0) {
                            List<ProductBean.DataBean.ProductAttParentVoBean> list3 = SpecialRuleUtils.changeSpecialRule(ProductSubAdapter.this.baseList, key);
                            EventBus.getDefault().post(new EventUtils(0, list3));
                        }else {
                            // Without input checks, "no" → 0 is put into the map returned by
                            // getProductMapManager. That map is posted with event 2, followed by
                            // event 3.
                            Map mapNull = ProductMapManager.getProductMapManager();
                            mapNull.put("no", 0);
                            EventBus.getDefault().post(new EventUtils(2, mapNull));
                            EventBus.getDefault().post(new EventUtils(3));
                        }

                        // The tapped field is set once more after the events, so it shows the
                        // chosen code when the dialog closes.
                        edit.setText(dialog_do_editText.getText().toString().trim());
                        posterDialog.dismiss();
                    }
                });
            }
        });


        DialogUtils.focusNotAle(window);
        posterDialog.show();
        DialogUtils.hideNavigationBar(window);
        DialogUtils.clearFocusNotAle(window);
    }

    /**
     * Caches the item_product11 views by the same ids that convert looks up through
     * BaseViewHolder. This is the type named in OnItemClickListener.
     */
    class Holder extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout ll_lwh;//长宽高的父item
        LinearLayout ll_long;//长模板
        TextView tv_long;//长/宽/尺寸
        TextView edit_long;//这个EditText点击事件
        LinearLayout ll_long_rv;//长：无模板，有输入框
        TextView edit_long_rv;
        LinearLayout ll_wide_rv;//宽：输入框或下拉
        TextView edit_wide_rv;
        RecyclerView rv_wide;
        LinearLayout ll_high_rv;//高：输入框或下拉
        TextView edit_high_rv;
        RecyclerView rv_high;
        LinearLayout ll_cedi_rv;//侧/底：输入框或下拉
        TextView edit_cedi_rv;
        RecyclerView rv_cedi;
        LinearLayout ll_di_rv;//底：输入框或下拉
        TextView edit_di_rv;
        RecyclerView recyclerview;

        public Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_type1);
            ll_lwh = itemView.findViewById(R.id.ll_lwh);
            ll_long = itemView.findViewById(R.id.ll_long);
            tv_long = itemView.findViewById(R.id.tv_long);
            edit_long = itemView.findViewById(R.id.edit_long);
            ll_long_rv = itemView.findViewById(R.id.ll_long_rv);
            edit_long_rv = itemView.findViewById(R.id.edit_long_rv);
            ll_wide_rv = itemView.findViewById(R.id.ll_wide_rv);
            edit_wide_rv = itemView.findViewById(R.id.edit_wide_rv);
            rv_wide = itemView.findViewById(R.id.rv_wide);
            ll_high_rv = itemView.findViewById(R.id.ll_high_rv);
            edit_high_rv = itemView.findViewById(R.id.edit_high_rv);
            rv_high = itemView.findViewById(R.id.rv_high);
            ll_cedi_rv = itemView.findViewById(R.id.ll_cedi_rv);
            edit_cedi_rv = itemView.findViewById(R.id.edit_cedi_rv);
            rv_cedi = itemView.findViewById(R.id.rv_cedi);
            ll_di_rv = itemView.findViewById(R.id.ll_di_rv);
            edit_di_rv = itemView.findViewById(R.id.edit_di_rv);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }


    /**
     * Shows a popup for the tapped child. Only selector 0 is handled, filling it from the child's
     * image URL and remark.
     */
    private void showPop(int i, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean childVosBean, View viewP) {
        View contentView = LayoutInflater.from(activty).inflate(R.layout.layout_popwindow, null);
        PopupWindow window = new PopupWindow(activty);
        window.setContentView(contentView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window may be dismissed by touching outside it, and it leaves room for the soft
        // keyboard when needed.
        window.setOutsideTouchable(true);
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        window.setBackgroundDrawable(null);


        ImageView iv = contentView.findViewById(R.id.iv);
        TextView tvconten = contentView.findViewById(R.id.tv_centent);
        String imgUrl = "";
        String strConten = "";


        // Any selector other than 0 leaves both strings empty, so the popup is never shown.
        switch (i) {
            case 0:
                imgUrl = childVosBean.getImageUrl();
                strConten = childVosBean.getRemark();
                // With no image URL the image view is hidden, so the remark alone fills the popup.
                if (!TextUtils.isEmpty(imgUrl)) {
                    Glide.with(activty).load(imgUrl).into(iv);
                } else {
                    iv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(strConten)) {
                    tvconten.setText(strConten);
                }
                break;
        }

        // The popup opens only if there is an image or a remark. It is placed at the top,
        // horizontally centred, in the window of the anchor view.
        if (!TextUtils.isEmpty(strConten) || !TextUtils.isEmpty(imgUrl)) {
            window.showAtLocation(viewP, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
        }

    }


}
