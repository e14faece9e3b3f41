/*
 * Binds the child options of one product attribute group into a RecyclerView, and each row takes
 * one of three forms: a selectable chip, a numeric field that opens an entry dialog, or a
 * pull-down block of length, width, height, side/bottom and bottom rows built from the group's
 * zidingyi list. A chip tap or a dialog commit writes the chosen code or value into the shared
 * ProductMapManager map and into the group's atIndex or defaultValue, then posts an EventUtils
 * event on EventBus. That event carries code 0 with a list from SpecialRuleUtils when the group
 * has input checks, and otherwise code 3, with code 2 and the map also posted from the pull-down
 * dialog. Rows exist only after addDatas, and a chip selection refreshes both this adapter and the
 * outer ProductAdapter1. The showMyDialog, showMyDialog2 and showPop helpers are opened from the
 * listeners installed during binding.
 */
package com.dalvovex.qiyinhui.adapter.test;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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

/**
 * Every field holds a reference passed in by the caller, so setAtIndex, setDefaultValue and the
 * other setters called here change objects that the outer adapter and the product model also see.
 */
public class ProductSubAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Attribute group whose children are listed. Its atIndex is the selected child position and
     * its defaultValue is the last entered value. Binding reads its type, isPullDown, isCovey, key
     * and zidingyi. The dialog methods take a parameter also named parent that shadows this field,
     * but every call in this class passes this field.
     */
    private ProductBean.DataBean.ProductAttParentVoBean parent;
    Activity activty;
    Context context;
    /**
     * Full list of attribute groups. It is handed to SpecialRuleUtils.changeSpecialRule, whose
     * result goes out on EventBus, and to the nested GuiGeAdapter and Type1Adapter.
     */
    List<ProductBean.DataBean.ProductAttParentVoBean> baseList;
    /**
     * Child options shown as rows, with adapter positions indexing straight into this list. It is
     * private and only grows through addDatas, and nothing here clears it.
     */
    private ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> mDatas = new ArrayList<>();

    ProductBean productBean;
    /**
     * Only its size is read: fewer than two entries makes a yinShuaBanShu selection also update
     * the unique item's atIndex.
     */
    List<VersionBean> listVersionBean;
    ProductAdapter1 productAdapter;  //选中后刷新外层列表


    /**
     * Stores the references only, so getItemCount returns 0 until addDatas supplies rows.
     */
    public ProductSubAdapter1(final Context context, Activity activty, ProductBean.DataBean.ProductAttParentVoBean parent, List<ProductBean.DataBean.ProductAttParentVoBean> baseList, final ProductBean productBean, ProductAdapter1 productAdapter, List<VersionBean> listVersionBean) {
        this.context = context;
        this.baseList = baseList;
        this.parent = parent;
        this.activty = activty;
        this.productBean = productBean;
        this.productAdapter = productAdapter;
        this.listVersionBean = listVersionBean;
    }

    /**
     * Appends instead of replacing, so passing the same list twice shows every option twice.
     * notifyDataSetChanged then rebinds all rows.
     */
    public void addDatas(List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> datas) {

        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a root, so the RecyclerView supplies no layout params from the XML
        // root. Every holder holds all row variants, and onBindViewHolder makes only the matching
        // subset visible.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product11, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // Chip branch: type 11, or type 1 whose group is not a pull-down. The isPullDown and
        // isCovey flags are strings compared with "true" and "false".
        if (mDatas.get(position).getType() == 11 || (mDatas.get(position).getType() == 1 && parent.getIsPullDown().equals("false"))) {// 11 或 isPullDown为false的1：显示为可选按钮
        ((Holder) holder).text.setVisibility(View.VISIBLE);
        ((Holder) holder).text.setText(mDatas.get(position).getAttributeName());
        // Clamps a stale selection to the last child. For example, an atIndex of 5 with 3 children
        // becomes 2, so the get(parent.getAtIndex()) lookups below stay in range.
        if (parent.getAtIndex() >= parent.getChildVos().size()) {
            parent.setAtIndex(parent.getChildVos().size() - 1);
        }
            // When editing an existing order, each bind of a chip row writes the selected child's
            // code back into ProductMapManager. This happens without any tap.
            if (productBean.isEditOrder()) {//编辑订单
                if (mDatas.get(position).getType() == 1) {
                    if (TextUtils.isEmpty(mDatas.get(position).getKey())) {               //如果内层的key是空
                        // Type 1 reads the code at the group's atIndex. When the child has no key
                        // of its own, the group's key is used as the map key.
                        ProductMapManager.changeValue(parent.getKey(), mDatas.get(parent.getAtIndex()).getCode());
                    } else {                                                           //如果内层的key不是空
                        ProductMapManager.changeValue(mDatas.get(parent.getAtIndex()).getKey(), mDatas.get(parent.getAtIndex()).getCode());
                    }
                } else if (mDatas.get(position).getType() == 11) {
                    if (TextUtils.isEmpty(mDatas.get(position).getKey())) {  //如果内层的key是空
                        // Type 11 instead takes the index from the first child's atIndex. For
                        // example, if mDatas.get(0).getAtIndex() is 2, the third child's code is
                        // stored.
                        ProductMapManager.changeValue(parent.getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode());
                    } else {                                                 //如果内层的key不是空
                        ProductMapManager.changeValue(mDatas.get(parent.getAtIndex()).getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode());
                    }

                }
        }
        // Highlighting depends only on atIndex. The notifyDataSetChanged calls at the end of the
        // click handler rely on this to move the highlight to the tapped chip.
        if (parent.getAtIndex() == position) {
            ((Holder) holder).text.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            ((Holder) holder).text.setBackgroundResource(R.drawable.bg_product11_checked);
        } else {
            ((Holder) holder).text.setTextColor(context.getResources().getColor(R.color.color_333333));
            ((Holder) holder).text.setBackgroundResource(R.drawable.bg_product11_normal);
        }
        ((Holder) holder).text.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                // The group and the tapped child get the new index before anything else, because
                // the loop below and the next rebind both read it.
                parent.setAtIndex(position);
                mDatas.get(position).setAtIndex(position);
                // Shows the option's image and remark above the chip, but only if it has at least
                // one of them.
                showPop(0, mDatas.get(position), ((Holder) holder).text);

                // Holds the map key that was written, for changeSpecialRule. The loop condition
                // compares against the child's atIndex, which was just set to position, so the map
                // update runs only in the iteration where i equals position.
                String key = "";
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(position).getAtIndex() == i) {
                        if (mDatas.get(position).getType() == 1) {
                            if (TextUtils.isEmpty(mDatas.get(position).getKey())) {
                                key = parent.getKey();
                                // Type 1 stores the tapped child's own code, under the child's key
                                // or, if that is empty, the group's key.
                                ProductMapManager.changeValue(parent.getKey(), mDatas.get(position).getCode());
                            } else {
                                key = mDatas.get(position).getKey();
                                ProductMapManager.changeValue(mDatas.get(position).getKey(), mDatas.get(position).getCode());
                            }
                            //印刷版数yinShuaBanShu的版本数小于2时，同步记录选中位置
                            if (key.equals("yinShuaBanShu") && listVersionBean.size() < 2) {
                                parent.setAtIndex(position);
                                productBean.getData().getUniqueItem().setAtIndex(position);
                            }
                        } else if (mDatas.get(position).getType() == 11) {
                            if (TextUtils.isEmpty(mDatas.get(position).getKey())) {
                                key = parent.getKey();
                                // Type 11 stores the code of the child that the first child's
                                // atIndex points to, not necessarily the tapped one.
                                ProductMapManager.changeValue(parent.getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode());
                            } else {
                                key = mDatas.get(position).getKey();
                                ProductMapManager.changeValue(mDatas.get(position).getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode());
                            }
                        }
                        ((Holder) holder).text.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                        ((Holder) holder).text.setBackgroundResource(R.drawable.bg_product11_checked);

                    } else {
                        ((Holder) holder).text.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ((Holder) holder).text.setBackgroundResource(R.drawable.bg_product11_normal);
                    }
                }

                // Event code 10 is posted only when the product's current tab index is 1 and this
                // group's key is newArr.
                if (productBean.getCurrentTabHostAtindex() == 1) {
                    if (parent.getKey().equals("newArr")) {
                        EventBus.getDefault().post(new EventUtils(10));
                    }
                }
                // With input checks, the list returned by SpecialRuleUtils for the changed key
                // goes out with code 0. Without them, only code 3 is posted.
                if (parent.getInputCheckVo().size() > 0) {
                    List<ProductBean.DataBean.ProductAttParentVoBean> list = SpecialRuleUtils.changeSpecialRule(baseList, key);
                    EventBus.getDefault().post(new EventUtils(0, list));
                } else {
                    EventBus.getDefault().post(new EventUtils(3));
                }
                // Both adapters are rebound so the highlight is recomputed from atIndex. The outer
                // adapter also reflects the changed group.
                ProductSubAdapter1.this.notifyDataSetChanged();
                productAdapter.notifyDataSetChanged();
            }

        });
    }
    // 2、10：数值输入；parent为下拉的type 1时走下面的下拉分支
    else if ((mDatas.get(position).getType() == 2  || mDatas.get(position).getType() == 10) && !(parent.getType() == 1 && parent.getIsPullDown().equals("true"))) {
            ((Holder) holder).ll_lwh.setVisibility(View.VISIBLE);
            // With isCovey "false" the row is a single touch-to-edit field. Otherwise the group's
            // zidingyi entries are laid out as a GuiGeAdapter grid.
            if (parent.getIsCovey().equals("false")) {
                ((Holder) holder).ll_lwh.setVisibility(View.VISIBLE);
                ((Holder) holder).tv_long.setText((String) (parent.getAttributeName().contains("长") ? "长" : parent.getAttributeName().contains("宽") ? "宽" : parent.getAttributeName().contains("高") ? "高" : "" + parent.getAttributeName()) + ":");
                ((Holder) holder).ll_long.setVisibility(View.VISIBLE);
                ((Holder) holder).edit_long.setText("" + parent.getDefaultValue());
                ((Holder) holder).edit_long.setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        showMyDialog(((Holder) holder).edit_long, mDatas.get(position), parent, "规格" + (String) (parent.getAttributeName().contains("长") ? "长" : parent.getAttributeName().contains("宽") ? "宽" : parent.getAttributeName().contains("高") ? "高" : "" + parent.getAttributeName()));
                        return false;
                    }
                });
            } else {
                RecyclerView recyclerview = ((Holder) holder).recyclerview;
                recyclerview.setVisibility(View.VISIBLE);
                GuiGeAdapter guige = new GuiGeAdapter(context, baseList, parent, parent.getZidingyi(), activty, productBean);
                // The grid has three columns stacked vertically, with SpacesItemDecoration(15)
                // between the cells.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                recyclerview.setLayoutManager(staggeredGridLayoutManager);
                recyclerview.addItemDecoration(new SpacesItemDecoration(15));
                recyclerview.setAdapter(guige);
                guige.setNewData(parent.getZidingyi());
            }
        }

        //以下情况为 parent的type是1同时isPullDown = true的
    else if (parent.getType() == 1 && parent.getIsPullDown().equals("true")) {//1
            // The codes are converted to strings so PopAdapter can list them, and they keep the
            // child order.
            List<String> listCode = new ArrayList<>();
            for (int i = 0; i < parent.getChildVos().size(); i++) {
                listCode.add("" + parent.getChildVos().get(i).getCode());
            }
                if (parent.getIsCovey().equals("false")) {
                    ((Holder) holder).ll_lwh.setVisibility(View.VISIBLE);
                    ((Holder) holder).tv_long.setText((String) (parent.getAttributeName().contains("长") ? "长" : parent.getAttributeName().contains("宽") ? "宽" : parent.getAttributeName().contains("高") ? "高" : "" + parent.getAttributeName()) + "：");
                    ((Holder) holder).ll_long.setVisibility(View.VISIBLE);
                    ((Holder) holder).edit_long.setText("" + listCode.get(0));
                    ((Holder) holder).edit_long.setOnTouchListener(new View.OnTouchListener() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            showMyDialog2(((Holder) holder).edit_long, mDatas.get(position), parent, "规格" + (String) (parent.getAttributeName().contains("长") ? "长" : parent.getAttributeName().contains("宽") ? "宽" : parent.getAttributeName().contains("高") ? "高" : "" + parent.getAttributeName()), listCode);

                            return false;
                        }
                    });
                } else {
                    ((Holder) holder).ll_lwh.setVisibility(View.VISIBLE);
                    // The zidingyi entry whose key equals the group key fills the length row, and
                    // only if the group name contains 长 and that entry's isCovey is "true". Every
                    // other entry is tested by its attribute name for the width, height,
                    // side/bottom and bottom rows.
                    for (int z = 0; z < parent.getZidingyi().size(); z++) {
                        if (parent.getKey().equals(parent.getZidingyi().get(z).getKey())) {// 判断key  为长的时候
                            if (parent.getAttributeName().contains("长") && parent.getZidingyi().get(z).getIsCovey().equals("true")) {
                                ((Holder) holder).ll_long_rv.setVisibility(View.VISIBLE);
                                ((Holder) holder).edit_long_rv.setText("" + listCode.get(0));
                                ((Holder) holder).edit_long_rv.setOnTouchListener(new View.OnTouchListener() {
                                    @SuppressLint("ClickableViewAccessibility")
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        showMyDialog2(((Holder) holder).edit_long_rv, mDatas.get(position), parent, "规格长", listCode);
                                        return false;
                                    }
                                });

                            }
                        } else {
                            // Width row: shown when the entry name contains 宽 and its isCovey is
                            // "true".
                            if (parent.getZidingyi().get(z).getAttributeName().contains("宽") && parent.getZidingyi().get(z).getIsCovey().equals("true")) {// 宽的时候
                                // Copies the entry's children into a new list, which is handed to
                                // Type1Adapter.
                                List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> listWide = new ArrayList<>();
                                for (int h = 0; h < parent.getZidingyi().get(z).getChildVos().size(); h++) {
                                    listWide.add(parent.getZidingyi().get(z).getChildVos().get(h));
                                }
                                ((Holder) holder).ll_wide_rv.setVisibility(View.VISIBLE);
                                // The entry's type picks the widget: 2 gives a touch field with
                                // the numeric dialog, 1 gives a horizontal Type1Adapter list, and
                                // any other type shows only the row container.
                                switch (parent.getZidingyi().get(z).getType()) {// 选择宽的时候的 type  最后设置 edittext / recyclerview

                                    case 2:
                                        ((Holder) holder).edit_wide_rv.setVisibility(View.VISIBLE);
                                        ((Holder) holder).edit_wide_rv.setText("" + parent.getZidingyi().get(z).getDefaultValue());
                                        ((Holder) holder).edit_wide_rv.setOnTouchListener(new View.OnTouchListener() {
                                            @SuppressLint("ClickableViewAccessibility")
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                showMyDialog(((Holder) holder).edit_wide_rv, mDatas.get(position), parent, "规格宽");
                                                return false;
                                            }
                                        });
                                        break;
                                    case 1:
                                        ((Holder) holder).rv_wide.setVisibility(View.VISIBLE);

                                        ((Holder) holder).rv_wide.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        // Type1Adapter gets the entry itself and baseList together
                                        // with the copied children.
                                        Type1Adapter adapter1 = new Type1Adapter(context, listWide, parent.getZidingyi().get(z), baseList);
                                        ((Holder) holder).rv_wide.setAdapter(adapter1);
                                        adapter1.setNewData(listWide);
                                        break;
                                    default:
                                        break;
                                }

                            }
                            // These name checks are separate ifs, not else-ifs. An entry whose
                            // name matches more than one word fills each matching row.
                            if (parent.getZidingyi().get(z).getAttributeName().contains("高") && parent.getZidingyi().get(z).getIsCovey().equals("true")) {// 高的时候
                                ((Holder) holder).ll_high_rv.setVisibility(View.VISIBLE);
                                List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> listHigh = new ArrayList<>();
                                for (int h = 0; h < parent.getZidingyi().get(z).getChildVos().size(); h++) {
                                    listHigh.add(parent.getZidingyi().get(z).getChildVos().get(h));
                                }
                                switch (parent.getZidingyi().get(z).getType()) {// 选择高的值
                                    case 2:
                                        ((Holder) holder).edit_high_rv.setVisibility(View.VISIBLE);
                                        ((Holder) holder).edit_high_rv.setText("" + parent.getZidingyi().get(z).getDefaultValue());
                                        ((Holder) holder).edit_high_rv.setOnTouchListener(new View.OnTouchListener() {
                                            @SuppressLint("ClickableViewAccessibility")
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                showMyDialog(((Holder) holder).edit_high_rv, mDatas.get(position), parent, "规格高");
                                                return false;
                                            }
                                        });

                                        break;
                                    case 1:
                                        ((Holder) holder).rv_high.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        Type1Adapter adapter1 = new Type1Adapter(context, listHigh, parent.getZidingyi().get(z), baseList);
                                        ((Holder) holder).rv_high.setAdapter(adapter1);
                                        adapter1.setNewData(listHigh);

                                        break;
                                    default:
                                        break;
                                }

                            }
                            // Side/bottom row: shown for names containing the literal 侧/底.
                            if (parent.getZidingyi().get(z).getAttributeName().contains("侧/底") && parent.getZidingyi().get(z).getIsCovey().equals("true")) {// 侧*底的时候
                                ((Holder) holder).ll_cedi_rv.setVisibility(View.VISIBLE);
                                List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> listHigh = new ArrayList<>();
                                for (int h = 0; h < parent.getZidingyi().get(z).getChildVos().size(); h++) {
                                    listHigh.add(parent.getZidingyi().get(z).getChildVos().get(h));
                                }
                                switch (parent.getZidingyi().get(z).getType()) {// 选择侧*底的值
                                    case 2:
                                        ((Holder) holder).edit_cedi_rv.setVisibility(View.VISIBLE);
                                        ((Holder) holder).edit_cedi_rv.setText("" + parent.getZidingyi().get(z).getDefaultValue());
                                        ((Holder) holder).edit_cedi_rv.setOnTouchListener(new View.OnTouchListener() {
                                            @SuppressLint("ClickableViewAccessibility")
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                showMyDialog(((Holder) holder).edit_cedi_rv, mDatas.get(position), parent, "侧/底");
                                                return false;
                                            }
                                        });
                                        break;
                                    case 1:
                                        ((Holder) holder).rv_cedi.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        Type1Adapter adapter1 = new Type1Adapter(context, listHigh, parent.getZidingyi().get(z), baseList);
                                        ((Holder) holder).rv_cedi.setAdapter(adapter1);
                                        adapter1.setNewData(listHigh);
                                        break;
                                    default:
                                        break;
                                }

                            }
                            // 侧/底 also contains 底, so it is excluded here. Otherwise the
                            // side/bottom entry would fill the bottom row as well.
                            if (parent.getZidingyi().get(z).getAttributeName().contains("底") && !parent.getZidingyi().get(z).getAttributeName().contains("侧/底") && parent.getZidingyi().get(z).getIsCovey().equals("true")) {// 底的时候
                                ((Holder) holder).ll_di_rv.setVisibility(View.VISIBLE);
                                List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> listHigh = new ArrayList<>();
                                for (int h = 0; h < parent.getZidingyi().get(z).getChildVos().size(); h++) {
                                    listHigh.add(parent.getZidingyi().get(z).getChildVos().get(h));
                                }
                                switch (parent.getZidingyi().get(z).getType()) {// 选择底的值

                                    case 2:
                                        ((Holder) holder).edit_di_rv.setVisibility(View.VISIBLE);
                                        ((Holder) holder).edit_di_rv.setText("" + parent.getZidingyi().get(z).getDefaultValue());
                                        ((Holder) holder).edit_di_rv.setOnTouchListener(new View.OnTouchListener() {
                                            @SuppressLint("ClickableViewAccessibility")
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                showMyDialog(((Holder) holder).edit_di_rv, mDatas.get(position), parent, "底");
                                                return false;
                                            }
                                        });
                                        break;
                                    case 1:
                                        ((Holder) holder).rv_di.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        Type1Adapter adapter1 = new Type1Adapter(context, listHigh, parent.getZidingyi().get(z), baseList);
                                        ((Holder) holder).rv_di.setAdapter(adapter1);
                                        adapter1.setNewData(listHigh);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
        }
    }

    //type 1 下拉选择的dialog
    private void showMyDialog2(final TextView v, final ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data, final ProductBean.DataBean.ProductAttParentVoBean parent, String strTitle, final List<String> list11) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.layout_dialog, null);
        builder.setView(view);
        final AlertDialog posterDialog = builder.create();
        Window window = posterDialog.getWindow();
        // The window is anchored at the bottom, full width, with its height wrapping the content
        // and a transparent decor background.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("请选择" + strTitle);
        EditText edit = view.findViewById(R.id.edit);
        // The input box stays hidden. It only holds the chosen code before that code is copied to
        // the field, the group and the map.
        edit.setVisibility(View.GONE);
        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                posterDialog.dismiss();
            }
        });
        Button btn = view.findViewById(R.id.btn);
        // The confirm button is hidden because a tap on a list entry commits by itself.
        btn.setVisibility(View.GONE);

        final RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        final PopAdapter adapter = new PopAdapter(context);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(list11);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, final int position) {
                // The commit handler is installed on the row's tv view when the adapter reports a
                // child click on that row.
                view.findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            edit.setText("" + list11.get(position));
                            v.setText(edit.getText().toString().trim());
                            parent.setDefaultValue(edit.getText().toString().trim());
                            Map<String, String> map1 = ProductMapManager.getProductMapManager();
                            String key = "";
                                if (TextUtils.isEmpty(parent.getKey())) {
                                    key = parent.getKey();
                                    map1.put(parent.getKey(), edit.getText().toString().trim());
                                } else {
                                    key = data.getKey();
                                    map1.put(data.getKey(), edit.getText().toString().trim());
                                }

                        // Reads the adapter's own parent field. It is the same object as the
                        // parameter in every call made in this class.
                        if (ProductSubAdapter1.this.parent.getInputCheckVo().size() > 0) {
                            List<ProductBean.DataBean.ProductAttParentVoBean> list = SpecialRuleUtils.changeSpecialRule(baseList, key);
                            EventBus.getDefault().post(new EventUtils(0, list));
                        } else {
                            // Without input checks, a "no" entry set to 0 is added to the shared
                            // map. The map is then posted with code 2, followed by code 3.
                            Map map3 = ProductMapManager.getProductMapManager();
                            map3.put("no", 0);
                            EventBus.getDefault().post(new EventUtils(2, map3));
                            EventBus.getDefault().post(new EventUtils(3));
                        }
                        v.setText(edit.getText().toString().trim());
                        posterDialog.dismiss();

                    }
                });
            }
        });

        // The window is shown between the DialogUtils calls. The first call acts on the window
        // before show() and the last two act on it after show().
        DialogUtils.focusNotAle(window);
        posterDialog.show();
        DialogUtils.hideNavigationBar(window);
        DialogUtils.clearFocusNotAle(window);
    }

    // lw 的dialog
    public void showMyDialog(final TextView v, final ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data, final ProductBean.DataBean.ProductAttParentVoBean parent, String strTitle) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.layout_dialog, null);
        builder.setView(view);
        final AlertDialog posterDialog = builder.create();
        Window window = posterDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(strTitle);



        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                posterDialog.dismiss();
            }
        });
        // Unlike showMyDialog2, the input box and the confirm button stay visible here.
        final EditText edit = view.findViewById(R.id.edit);
        Button btn = view.findViewById(R.id.btn);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                // Parses the trimmed text as a double, and the name maxValue refers to the typed
                // value.
                double maxValue = Double.parseDouble(edit.getText().toString().trim());
                // Above max, the box is reset to max and a toast names the limit. For example, min
                // 10, max 500 and input 600 give the toast "…不能大于500", and 500 is stored.
                if (maxValue > data.getMax()) {
                    // Whole-number limits print without decimals, so 500.0 shows as "500" while
                    // 12.5 stays "12.5".
                    if (data.getMax() == (int) data.getMax()) {
                        ToastManager.showToast(strTitle + "不能大于" + (int) data.getMax());
                        edit.setText("" + (int) data.getMax());

                    } else {
                        ToastManager.showToast(strTitle + "不能大于" + data.getMax());

                        edit.setText("" + data.getMax());
                    }

                }
                // Compares the originally typed value, not the clamped text, so each limit check
                // sees the user's input.
                if (maxValue < data.getMin()) {
                    if (data.getMin() == (int) data.getMin()) {
                        edit.setText("" + (int) data.getMin());
                        ToastManager.showToast(strTitle + "不能小于" + (int) data.getMin());

                    } else {
                        edit.setText("" + data.getMin());
                        ToastManager.showToast(strTitle + "不能小于" + data.getMin());

                    }


                }
                // Runs after clamping, so the group's defaultValue, the map and the field all
                // receive the adjusted text.
                parent.setDefaultValue(edit.getText().toString().trim());
                Map<String, String> map1 = ProductMapManager.getProductMapManager();
                     String keys = "";
                    // The map entry goes under the group key when that key is non-empty, and under
                    // the child's key otherwise. The keys value passed to changeSpecialRule is the
                    // group key in both cases.
                    if (!TextUtils.isEmpty(parent.getKey())) {
                        keys = parent.getKey();
                        map1.put(parent.getKey(), edit.getText().toString().trim());
                    } else {
                        keys = parent.getKey();
                        map1.put(data.getKey(), edit.getText().toString().trim());
                    }

                if (ProductSubAdapter1.this.parent.getInputCheckVo().size() > 0) {
                    //有输入校验时按特殊规则更新
                    List<ProductBean.DataBean.ProductAttParentVoBean> list = SpecialRuleUtils.changeSpecialRule(baseList, keys);
                    EventBus.getDefault().post(new EventUtils(0, list));
                } else {
                    EventBus.getDefault().post(new EventUtils(3));
                }
                v.setText(edit.getText().toString().trim());
                posterDialog.dismiss();
            }
        });
        // Preset values from the group's practiceList. Tapping one only fills the input box, and
        // the confirm button still has to commit it.
        final RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        final PopAdapter adapter = new PopAdapter(context);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(parent.getPracticeList());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, final int position) {
                view.findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        edit.setText("" + parent.getPracticeList().get(position));
                    }
                });
            }
        });

        DialogUtils.focusNotAle(window);
        posterDialog.show();
        DialogUtils.hideNavigationBar(window);
        DialogUtils.clearFocusNotAle(window);
    }



    @Override
    public long getItemId(int position) {
        // Delegates to the default, which gives no stable ids because none are set.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        // Visibility set for one row's branch therefore never carries over to another row.
        return position;
    }

    @Override
    public int getItemCount() {
        // Row count is the number of child options added through addDatas.
        return mDatas.size();
    }

    /**
     * Holds every row variant from item_product11. onBindViewHolder only ever sets visibility to
     * VISIBLE, so each branch reveals its own subset.
     */
    class Holder extends RecyclerView.ViewHolder {

        TextView text;

        LinearLayout ll_lwh;
        LinearLayout ll_long;
        TextView tv_long;
        TextView edit_long;

        LinearLayout ll_long_rv;
        TextView edit_long_rv;

        LinearLayout ll_wide_rv;
        TextView edit_wide_rv;

        RecyclerView rv_wide;

        LinearLayout ll_high_rv;
        TextView edit_high_rv;
        RecyclerView rv_high;

        LinearLayout ll_cedi_rv;
        TextView edit_cedi_rv;
        RecyclerView rv_cedi;

        LinearLayout ll_di_rv;
        TextView edit_di_rv;
        RecyclerView rv_di;

        RecyclerView recyclerview;



        public Holder(@NonNull View itemView) {
            super(itemView);
            // The chip text used by the type 11 and non-pull-down type 1 rows.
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
            rv_di = itemView.findViewById(R.id.rv_di);

            // Grid host for GuiGeAdapter when a numeric group has isCovey "true".
            recyclerview = itemView.findViewById(R.id.recyclerview);

        }
    }

    /**
     * Popup with the option's image and remark. Only mode 0 fills it, and it is shown only when at
     * least one of the two is non-empty.
     */
    private void showPop(int i,ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data,View view) {
        String url = "", remark = "";
        View view1 = LayoutInflater.from(activty).inflate(R.layout.layout_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(activty);
        popupWindow.setContentView(view1);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // A null background is set explicitly, together with outside touch enabled.
        popupWindow.setBackgroundDrawable(null);
        ImageView iv = view1.findViewById(R.id.iv);
        TextView tv_centent = view1.findViewById(R.id.tv_centent);
        // Any mode other than 0 leaves url and remark empty, so nothing is shown.
        switch (i) {

            case 0:// 显示选项的图片和说明
                url = data.getImageUrl();
                remark=data.getRemark();
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(activty).load(url).into(iv);
                }else {
                    // Without an image URL the image view is hidden, so a remark-only popup shows
                    // just the text.
                    iv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(remark)){
                    tv_centent.setText(remark);
                }

                break;
            default:
                break;

        }
        //有图片或说明时才弹出
        if (!TextUtils.isEmpty(remark)||!TextUtils.isEmpty(url)){
            // Positioned at the top of the window, centred horizontally. The anchor view only
            // supplies the window to attach to.
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


    /**
     * Callback shape that receives the holder, its position and that row's child option.
     */
    public interface OnItemClickListener {
        void onItemClick(Holder holder, int position, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data);
    }


}
