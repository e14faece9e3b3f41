/*
 * Renders the child options of one product attribute (`parent`) as list rows and turns a pick or
 * typed value into an entry in the shared ProductMapManager map. Rows arrive through addDatas.
 * onBindViewHolder gives each row one of three forms: a tappable option chip (type 11, or type 1
 * without pull-down), a pull-down field that opens a pick-list dialog (showMyDialog2), or a
 * numeric field that opens an input dialog with min/max checks (showMyDialog); when isCovey is
 * "true", nested Type1Adapter or GuiGeAdapter lists are used instead. The selection lives in
 * parent.getAtIndex(), which bind reads and click writes. Every stored change posts an EventUtils
 * on the default EventBus: code 0 with the rule-check result when the parent has input checks,
 * otherwise 3, plus 2 with the map from the pick list. A chip click also refreshes both this
 * adapter and productAdapter.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovex.qiyinhui.R;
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
 * Keeps no selection state of its own beyond mDatas: selection is read from and written to the
 * parent bean, so a change made elsewhere to parent.getAtIndex() shows up on the next bind.
 */
public class ProductSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Whole attribute list of the product, passed to SpecialRuleUtils.changeSpecialRule and to the
     * nested Type1Adapter and GuiGeAdapter lists.
     */
    List<ProductBean.DataBean.ProductAttParentVoBean> baseList;
    /**
     * Activity used to inflate and show the description popup and as the Glide context.
     */
    Activity activty;
    /**
     * Rows shown by this adapter, in order. Only addDatas fills it, so the list is empty until
     * addDatas is called. For type-11 rows, item 0's atIndex is read as the current pick.
     */
    private ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> mDatas = new ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean>();

    /**
     * Attribute whose children are listed. Its atIndex is the selected row. Its key, isPullDown,
     * isCovey, defaultValue and inputCheckVo decide the layout and where values are stored.
     * getIsPullDown and getIsCovey have equals called on their result, so they must not be null
     * for rows that reach those checks.
     */
    private ProductBean.DataBean.ProductAttParentVoBean parent;
    /**
     * Read for the edit-order flag, the current tab index, and the uniqueItem whose atIndex is
     * mirrored for the yinShuaBanShu key.
     */
    ProductBean productBean;
    /**
     * Outer adapter; it is told to redraw after a chip click.
     */
    ProductAdapter productAdapter;
    /**
     * Only its size is used: with fewer than two entries, a yinShuaBanShu pick is also copied to
     * the uniqueItem.
     */
    List<VersionBean> listVersionBean;


    /**
     * Stores references only, so writes made through these beans (atIndex, defaultValue) land on
     * the caller's objects.
     */
    public ProductSubAdapter(Context context, Activity activty, ProductBean.DataBean.ProductAttParentVoBean parent, List<ProductBean.DataBean.ProductAttParentVoBean> baseList, ProductBean productBean, ProductAdapter productAdapter, List<VersionBean> listVersionBean) {
        super();
        this.context = context;
        this.baseList = baseList;
        this.parent = parent;
        this.activty = activty;
        this.productBean = productBean;
        this.productAdapter = productAdapter;
        this.listVersionBean = listVersionBean;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each option
     * twice; it then redraws the whole list.
     */
    public void addDatas(List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the root's layout_ attributes in item_product11 are not
        // applied against the RecyclerView. Every row uses this one layout, and bind reveals only
        // the parts a row needs.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product11, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data = mDatas.get(position);
        // Because && binds tighter than ||, a type-11 row takes this chip branch whatever
        // isPullDown is, while a type-1 row takes it only when isPullDown is "false".
        if (data.getType() == 11 || data.getType() == 1 && parent.getIsPullDown().equals("false")) {
            // Captured so the click listener below remembers the position it was bound for.
            int atIndex = position;
            Holder holder = (Holder) holder1;
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(data.getAttributeName());
            // Clamps a stale selection: with 3 children and atIndex 5, the selection becomes 2,
            // the last child.
            if (parent.getAtIndex() >= parent.getChildVos().size()) {
                parent.setAtIndex(parent.getChildVos().size() - 1);
            }

            // In edit-order mode, each bind rewrites the current pick into the map, keeping
            // ProductMapManager in step with the stored atIndex without a click.
            if (productBean.isEditOrder()) {
                // A row with no key of its own stores under the parent's key, otherwise under the
                // selected child's key. In both cases the value is the code of the child at
                // parent.getAtIndex(), not of the row being bound.
                if (data.getType() == 1) {
                    if (TextUtils.isEmpty(data.getKey())) {
                        ProductMapManager.changeValue(parent.getKey(), mDatas.get(parent.getAtIndex()).getCode());
                    } else {
                        ProductMapManager.changeValue(mDatas.get(parent.getAtIndex()).getKey(), mDatas.get(parent.getAtIndex()).getCode());
                    }
                } else if (data.getType() == 11) {
                    if (TextUtils.isEmpty(data.getKey())) {
                        // Type 11 takes its value from the index held by item 0
                        // (mDatas.get(0).getAtIndex()): if item 0 holds 2, the code of the third
                        // row is stored.
                        ProductMapManager.changeValue(parent.getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode());
                    } else {
                        ProductMapManager.changeValue(mDatas.get(parent.getAtIndex()).getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode());

                    }
                }
            }


            // The highlight comes only from parent.getAtIndex(). This is why the click handler
            // ends with notifyDataSetChanged: every row is rebound and at most one is drawn
            // checked.
            if (parent.getAtIndex() == atIndex) {
                holder.text.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                holder.text.setBackgroundResource(R.drawable.bg_product11_checked);
            } else {
                holder.text.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.text.setBackgroundResource(R.drawable.bg_product11_normal);
            }

            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is stored both on the parent, which bind reads, and on the clicked
                    // item, which the loop below reads.
                    parent.setAtIndex(atIndex);
                    data.setAtIndex(atIndex);
                    // Shows the item's image and remark, if it has either, before the map is
                    // updated.
                    showPop(0, data, ((Holder) holder1).text);
                    String key = "";
                    // data.getAtIndex() was just set to atIndex, so the matching branch runs only
                    // when i equals atIndex and the map is written once. The colour calls in both
                    // branches all target the clicked row's own TextView; the final look comes
                    // from the rebind at the end.
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (data.getAtIndex() == i) {
                            if (data.getType() == 1) {
                                if (TextUtils.isEmpty(data.getKey())) {
                                    key = parent.getKey();
                                    ProductMapManager.changeValue(parent.getKey(), data.getCode());
                                } else {
                                    key = data.getKey();
                                    ProductMapManager.changeValue(data.getKey(), data.getCode());
                                }

                                // For the yinShuaBanShu key with fewer than two version entries,
                                // the pick is also copied into the product's uniqueItem. With two
                                // or more entries, uniqueItem is left as it was.
                                if (key.equals("yinShuaBanShu")) {
                                    if (listVersionBean.size() < 2) {
                                        parent.setAtIndex(atIndex);
                                        productBean.getData().getUniqueItem().setAtIndex(atIndex);
                                    }

                                }

                            } else if (data.getType() == 11) {
                                if (TextUtils.isEmpty(data.getKey())) {
                                    key = parent.getKey();
                                    // As in bind, the stored code is the one at item 0's atIndex.
                                    // It matches the clicked row when item 0 was the one clicked,
                                    // since only then was item 0's atIndex just set.
                                    ProductMapManager.changeValue(parent.getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode());
                                } else {
                                    key = data.getKey();
                                    ProductMapManager.changeValue(data.getKey(), mDatas.get(mDatas.get(0).getAtIndex()).getCode());
                                }
                            }
                            ((Holder) holder1).text.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                            ((Holder) holder1).text.setBackgroundResource(R.drawable.bg_product11_checked);
                        } else {
                            ((Holder) holder1).text.setTextColor(context.getResources().getColor(R.color.color_333333));
                            ((Holder) holder1).text.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }

                    // Extra event 10, only when the product is on tab index 1 and this attribute's
                    // key is newArr; it is posted before the rule event below.
                    if (productBean.getCurrentTabHostAtindex() == 1 && parent.getKey().equals("newArr")) {
                        EventBus.getDefault().post(new EventUtils(10));
                    }


                    // Attributes with input checks rerun SpecialRuleUtils.changeSpecialRule over
                    // baseList with the key just written and post its result as event 0. Others
                    // post event 3 with no payload.
                    if (parent.getInputCheckVo().size() > 0) {
                        List ls = SpecialRuleUtils.changeSpecialRule(baseList, key);
                        EventBus.getDefault().post(new EventUtils(0, ls));
                    } else {
                        EventBus.getDefault().post(new EventUtils(3));
                    }


                    // Rebinds this list so the highlight follows parent.getAtIndex(), then redraws
                    // the outer adapter's rows.
                    notifyDataSetChanged();
                    productAdapter.notifyDataSetChanged();
                }
            });
        } else if (parent.getType() == 1 && parent.getIsPullDown().equals("true")) {
            Holder holder = (Holder) holder1;
            List<String> listStr = new ArrayList<>();
            // Codes become strings by concatenation, so a numeric code 50 is offered as "50". The
            // listStr.get(0) calls below need at least one child.
            for (int i = 0; i < parent.getChildVos().size(); i++) {
                listStr.add(parent.getChildVos().get(i).getCode() + "");
            }
            // With isCovey "false", one labelled field is shown. Otherwise the zidingyi entries
            // decide which of the length, width, height, side/bottom and bottom rows appear.
            if (parent.getIsCovey().equals("false")) {
                holder.ll_lwh.setVisibility(View.VISIBLE);
                String strTitle;
                // The label is cut down to 长, 宽 or 高 when the name contains one, tested in that
                // order, so a name containing both 长 and 宽 is labelled 长. Any other name is used
                // whole.
                if (parent.getAttributeName().contains("长")) {
                    strTitle = "长";
                } else if (parent.getAttributeName().contains("宽")) {
                    strTitle = "宽";
                } else if (parent.getAttributeName().contains("高")) {
                    strTitle = "高";
                } else {
                    strTitle = parent.getAttributeName();
                }
                holder.tv_long.setText(strTitle + "：");
                holder.ll_long.setVisibility(View.VISIBLE);
                // Shows the first child code on each bind, not parent.getDefaultValue().
                holder.edit_long.setText(listStr.get(0));
                // Opens on touch rather than click and returns false, so the event is not consumed
                // and the view's own touch handling still runs.
                holder.edit_long.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        showMyDialog2(((Holder) holder1).edit_long, data, parent, "规格" + strTitle, listStr);
                        return false;
                    }
                });
            } else {
                Holder holder2 = (Holder) holder1;
                holder2.ll_lwh.setVisibility(View.VISIBLE);
                // Each zidingyi entry is compared with this parent. The entry carrying the
                // parent's own key can fill only the length row; every other entry is tested by
                // name for the width, height, side/bottom and bottom rows.
                for (int j = 0; j < parent.getZidingyi().size(); j++) {
                    if (parent.getKey().equals(parent.getZidingyi().get(j).getKey())) {
                        // Needs both the parent's name to contain 长 and the matching entry's
                        // isCovey to be "true".
                        if (parent.getAttributeName().contains("长") && parent.getZidingyi().get(j).getIsCovey().equals("true")) {
                            holder2.ll_long_rv.setVisibility(View.VISIBLE);
                            holder2.edit_long_rv.setText(listStr.get(0));
                            holder2.edit_long_rv.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    showMyDialog2(((Holder) holder1).edit_long_rv, data, parent, "规格长", listStr);
                                    return false;
                                }
                            });

                        }
                    } else {

                        // The name tests are separate ifs, not else-ifs, so one entry whose name
                        // contains both 宽 and 高 fills both rows.
                        if (parent.getZidingyi().get(j).getAttributeName().contains("宽") && parent.getZidingyi().get(j).getIsCovey().equals("true")) {
                            // A copy of the entry's children feeds the nested list, and the entry
                            // itself is passed alongside it.
                            List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> list = new ArrayList<>();
                            for (int i = 0; i < parent.getZidingyi().get(j).getChildVos().size(); i++) {
                                list.add(parent.getZidingyi().get(j).getChildVos().get(i));
                            }

                            holder2.ll_wide_rv.setVisibility(View.VISIBLE); //宽
                            // Entry type 1 shows the children as a horizontal Type1Adapter list.
                            // Type 2 shows the entry's default value in a field that opens the
                            // numeric dialog. Other types leave the row's content as inflated.
                            switch (parent.getZidingyi().get(j).getType()) {
                                case 1:
                                    //Adapter
                                    holder2.rv_wide.setVisibility(View.VISIBLE);
                                    holder2.rv_wide.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                    Type1Adapter adapter1 = new Type1Adapter(context, list, parent.getZidingyi().get(j), baseList);
                                    holder2.rv_wide.setAdapter(adapter1);
                                    adapter1.setNewData(list);
                                    break;
                                case 2:
                                    holder2.edit_wide_rv.setVisibility(View.VISIBLE);
                                    holder2.edit_wide_rv.setText("" + parent.getZidingyi().get(j).getDefaultValue());
                                    holder2.edit_wide_rv.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            // The dialog gets this adapter's row and parent, not
                                            // the zidingyi entry. So the min/max check uses data's
                                            // bounds, and the value is stored under the parent's
                                            // key, or under data's key when the parent's key is
                                            // empty.
                                            showMyDialog(((Holder) holder1).edit_wide_rv, data, parent, "规格宽");
                                            return false;
                                        }
                                    });
                                    break;
                            }

                        }

                        if (parent.getZidingyi().get(j).getAttributeName().contains("高") && parent.getZidingyi().get(j).getIsCovey().equals("true")) {
                            holder2.ll_high_rv.setVisibility(View.VISIBLE);// 高
                            List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> high_list = new ArrayList<>();
                            for (int i = 0; i < parent.getZidingyi().get(j).getChildVos().size(); i++) {
                                high_list.add(parent.getZidingyi().get(j).getChildVos().get(i));
                            }
                            switch (parent.getZidingyi().get(j).getType()) {
                                case 1:
                                    //Adapter
                                    holder2.rv_high.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                    Type1Adapter adapter1 = new Type1Adapter(context, high_list, parent.getZidingyi().get(j), baseList);
                                    holder2.rv_high.setAdapter(adapter1);
                                    adapter1.setNewData(high_list);
                                    break;
                                case 2:
                                    holder2.edit_high_rv.setVisibility(View.VISIBLE);
                                    holder2.edit_high_rv.setText("" + parent.getZidingyi().get(j).getDefaultValue());
                                    holder2.edit_high_rv.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            showMyDialog(((Holder) holder1).edit_high_rv, data, parent, "规格高");
                                            return false;
                                        }
                                    });
                                    break;
                            }
                        }

                        if (parent.getZidingyi().get(j).getAttributeName().contains("侧/底") && parent.getZidingyi().get(j).getIsCovey().equals("true")) {
                            holder2.ll_cedi_rv.setVisibility(View.VISIBLE);// 侧底
                            List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> high_list = new ArrayList<>();
                            for (int i = 0; i < parent.getZidingyi().get(j).getChildVos().size(); i++) {
                                high_list.add(parent.getZidingyi().get(j).getChildVos().get(i));
                            }
                            switch (parent.getZidingyi().get(j).getType()) {
                                case 1:
                                    //Adapter
                                    holder2.rv_cedi.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                    Type1Adapter adapter1 = new Type1Adapter(context, high_list, parent.getZidingyi().get(j), baseList);
                                    holder2.rv_cedi.setAdapter(adapter1);
                                    adapter1.setNewData(high_list);
                                    break;
                                case 2:
                                    holder2.edit_cedi_rv.setVisibility(View.VISIBLE);
                                    holder2.edit_cedi_rv.setText("" + parent.getZidingyi().get(j).getDefaultValue());
                                    holder2.edit_cedi_rv.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            showMyDialog(((Holder) holder1).edit_cedi_rv, data, parent, "侧/底");
                                            return false;
                                        }
                                    });
                                    break;
                            }
                        }

                        // Names containing 侧/底 are excluded, so such an entry fills only the
                        // side/bottom row above and not this bottom row as well.
                        if (parent.getZidingyi().get(j).getAttributeName().contains("底") && !parent.getZidingyi().get(j).getAttributeName().contains("侧/底") && parent.getZidingyi().get(j).getIsCovey().equals("true")) {
                            holder2.ll_di_rv.setVisibility(View.VISIBLE);// 底
                            List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> high_list = new ArrayList<>();
                            for (int i = 0; i < parent.getZidingyi().get(j).getChildVos().size(); i++) {
                                high_list.add(parent.getZidingyi().get(j).getChildVos().get(i));
                            }
                            switch (parent.getZidingyi().get(j).getType()) {
                                case 1:
                                    //Adapter
                                    holder2.rv_di.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                    Type1Adapter adapter1 = new Type1Adapter(context, high_list, parent.getZidingyi().get(j), baseList);
                                    holder2.rv_di.setAdapter(adapter1);
                                    adapter1.setNewData(high_list);
                                    break;
                                case 2:
                                    holder2.edit_di_rv.setVisibility(View.VISIBLE);
                                    holder2.edit_di_rv.setText("" + parent.getZidingyi().get(j).getDefaultValue());
                                    holder2.edit_di_rv.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            showMyDialog(((Holder) holder1).edit_di_rv, data, parent, "底");
                                            return false;
                                        }
                                    });
                                    break;
                            }
                        }


                    }
                }

            }

        } else if (data.getType() == 2 || data.getType() == 10) {
            // Types 2 and 10 are free numeric values, entered through showMyDialog and checked
            // against the row's min and max.
            Holder holder = (Holder) holder1;
            holder.ll_lwh.setVisibility(View.VISIBLE);
            // Without isCovey, one field shows parent.getDefaultValue(). With it, the parent's
            // zidingyi entries are laid out in a three-column staggered grid driven by
            // GuiGeAdapter.
            if (parent.getIsCovey().equals("false")) {
                holder.ll_lwh.setVisibility(View.VISIBLE);
                String strTitle;
                if (parent.getAttributeName().contains("长")) {
                    strTitle = "长";
                } else if (parent.getAttributeName().contains("宽")) {
                    strTitle = "宽";
                } else if (parent.getAttributeName().contains("高")) {
                    strTitle = "高";
                } else {
                    strTitle = parent.getAttributeName();
                }
                holder.tv_long.setText(strTitle + ":");
                holder.ll_long.setVisibility(View.VISIBLE);
                holder.edit_long.setText("" + parent.getDefaultValue());
                holder.edit_long.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        showMyDialog(((Holder) holder1).edit_long, data, parent, "规格" + strTitle);
                        return false;
                    }
                });
            } else {
                holder.recyclerview.setVisibility(View.VISIBLE);
                // A new GuiGeAdapter is built on every bind and gets the same zidingyi list twice:
                // in its constructor and through setNewData.
                GuiGeAdapter adapter = new GuiGeAdapter(context, baseList, parent, parent.getZidingyi(), activty, productBean);
                holder.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                holder.recyclerview.addItemDecoration(new SpacesItemDecoration(15));
                holder.recyclerview.setAdapter(adapter);
                adapter.setNewData(parent.getZidingyi());
            }

        }
    }


    /**
     * Pick-list dialog for pull-down values: a bottom sheet listing the given strings. Tapping one
     * stores it at once; there is no text entry or confirm button.
     */
    private void showMyDialog2(TextView mTv, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data, ProductBean.DataBean.ProductAttParentVoBean parent, String strTitle, List<String> list) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        //使用LayoutInflater加载自定义的布局文件
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View mView = mLayoutInflater.inflate(R.layout.layout_dialog, null);
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity, zero decor padding and MATCH_PARENT width make the dialog span the
        // screen width at the bottom. The transparent decor background lets layout_dialog's own
        // background show.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp2.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp2);
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        TextView tv = mView.findViewById(R.id.tv_title);
        tv.setText("请选择" + strTitle);

        // The edit box stays hidden but still carries the picked string, and the code below reads
        // the value back through it.
        EditText editText = mView.findViewById(R.id.edit);
        editText.setVisibility(View.GONE);
        ImageView iv = mView.findViewById(R.id.iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btn = mView.findViewById(R.id.btn);
        btn.setVisibility(View.GONE);

        RecyclerView recyclerview = mView.findViewById(R.id.recyclerview);

        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        PopAdapter adapter = new PopAdapter(context);
        recyclerview.setAdapter(adapter);


        adapter.setNewData(list);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tv = view.findViewById(R.id.tv);
                        // Copies the tapped string into the hidden field: tapping the second row
                        // of ["50","80"] stores "80".
                        editText.setText("" + list.get(position));


                        mTv.setText(editText.getText().toString().trim());
                        parent.setDefaultValue(editText.getText().toString().trim());
                        String key;
                        Map<String, String> productMapManager = ProductMapManager.getProductMapManager();
                        // Stored under the parent's key when it has one, else under the row's key.
                        // parent.setDefaultValue above also keeps the picked value on the bean.
                        if (!TextUtils.isEmpty(parent.getKey())) {
                            key = parent.getKey();
                            productMapManager.put(parent.getKey(), editText.getText().toString().trim());
                        } else {
                            key = data.getKey();
                            productMapManager.put(data.getKey(), editText.getText().toString().trim());
                        }


                        // With input checks, the rule result is posted as event 0 and the dialog
                        // stays open. Without them, the whole map with "no" set to 0 is posted as
                        // event 2, then event 3 follows and the dialog closes.
                        if (ProductSubAdapter.this.parent.getInputCheckVo().size() > 0) {
                            List ls = SpecialRuleUtils.changeSpecialRule(baseList, key);
                            EventBus.getDefault().post(new EventUtils(0, ls));
                        } else {
                            Map productMap = ProductMapManager.getProductMapManager();
                            // productMap is a raw Map here, which is what allows an Integer 0 into
                            // the map that the code above uses as String to String.
                            productMap.put("no", 0);
                            EventBus.getDefault().post(new EventUtils(2, productMap));
                            EventBus.getDefault().post(new EventUtils(3));
                            dialog.dismiss();
                        }
                        mTv.setText(editText.getText().toString().trim());

            }
        });
        // focusNotAle is called before show and clearFocusNotAle after it, with hideNavigationBar
        // in between; all three take the dialog's window.
        DialogUtils.focusNotAle(dialogWindow);
        dialog.show();
        DialogUtils.hideNavigationBar(dialogWindow);
        DialogUtils.clearFocusNotAle(dialogWindow);
    }

    /**
     * Numeric input dialog: the user types a value or taps a preset from parent.getPracticeList().
     * The button checks the value against data's min and max before storing it and closing.
     */
    public void showMyDialog(TextView mTv, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data, ProductBean.DataBean.ProductAttParentVoBean parent, String strTitle) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        //使用LayoutInflater加载自定义的布局文件
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View mView = mLayoutInflater.inflate(R.layout.layout_dialog, null);
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;

        dialogWindow.setAttributes(lp2);
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        TextView tv = mView.findViewById(R.id.tv_title);
        tv.setText(strTitle);

        ImageView iv = mView.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        EditText editText = mView.findViewById(R.id.edit);
        Button btn = mView.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double num;
                try {
                    // Empty or non-numeric text makes the button do nothing: the dialog stays open
                    // and nothing is stored.
                    num = Double.parseDouble(editText.getText().toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                // Input above the maximum is replaced by the maximum, shown without decimals when
                // it is whole. With max 100.0, an entry of 150 becomes "100" and the toast reads
                // strTitle + 不能大于100; a max of 12.5 stays "12.5".
                if (num > data.getMax()) {
                    if (data.getMax() == (int) data.getMax()) {
                        ToastManager.showToast(strTitle + "不能大于" + (int) data.getMax());
                        editText.setText("" + (int) data.getMax());
                    } else {
                        ToastManager.showToast(strTitle + "不能大于" + data.getMax());
                        editText.setText("" + data.getMax());
                    }

                }
                // Both checks compare the parsed num, not the rewritten text, so the lower bound
                // is tested against the original entry. With min 10, an entry of 5 becomes "10".
                if (num < data.getMin()) {
                    if (data.getMin() == (int) data.getMin()) {
                        editText.setText("" + (int) data.getMin());
                        ToastManager.showToast(strTitle + "不能小于" + (int) data.getMin());
                    } else {
                        editText.setText("" + data.getMin());
                        ToastManager.showToast(strTitle + "不能小于" + data.getMin());
                    }

                }


                // The stored value is the field text after clamping, so it can differ from what
                // was typed.
                parent.setDefaultValue(editText.getText().toString().trim());

                Map<String, String> productMapManager = ProductMapManager.getProductMapManager();
                String  key;
                // The map write uses the parent's key when it is non-empty, else the row's key.
                // The key handed to the rule check is parent.getKey() in both branches.
                if (!TextUtils.isEmpty(parent.getKey())) {
                    key = parent.getKey();
                    productMapManager.put(parent.getKey(), editText.getText().toString().trim());
                } else {
                    key = parent.getKey();
                    productMapManager.put(data.getKey(), editText.getText().toString().trim());
                }


                // Tests the adapter's own parent field rather than the argument; every call in
                // this class passes that same field.
                if (ProductSubAdapter.this.parent.getInputCheckVo().size() > 0) {
                    List ls = SpecialRuleUtils.changeSpecialRule(baseList, key);
                    EventBus.getDefault().post(new EventUtils(0, ls));
                } else {
                    EventBus.getDefault().post(new EventUtils(3));
                }

                // The row's field shows the stored text. The dialog closes only after an entry
                // that parsed as a number.
                mTv.setText(editText.getText().toString().trim());
                dialog.dismiss();
            }
        });
        RecyclerView recyclerview = mView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        PopAdapter adapter = new PopAdapter(context);
        recyclerview.setAdapter(adapter);
        // Presets only prefill the field. Nothing is stored until the button is pressed and the
        // text parses.
        adapter.setNewData(parent.getPracticeList());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                editText.setText("" + parent.getPracticeList().get(position));
            }
        });

        DialogUtils.focusNotAle(dialogWindow);
        dialog.show();
        DialogUtils.hideNavigationBar(dialogWindow);
        DialogUtils.clearFocusNotAle(dialogWindow);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base implementation. This class never enables stable ids, so rows are
        // identified by position.
        return super.getItemId(position);
    }

    /**
     * Description popup for a chip: shows the item's image (loaded by Glide) and its remark across
     * the top of the window. Only type 0 fills in content, so any other type leaves both empty and
     * nothing is shown.
     */
    private void showPop(final int type, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean bean, View v) {
        View view = LayoutInflater.from(activty).inflate(R.layout.layout_popwindow, null);
        final PopupWindow popupwindow = new PopupWindow(activty);
        popupwindow.setContentView(view);
        popupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupwindow.setOutsideTouchable(true);//设置为false时点击PopupWindow外部区域无反应，设置为true时PopupWindow会消失
        popupwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        popupwindow.setBackgroundDrawable(null);
        ImageView iv = view.findViewById(R.id.iv);
        TextView tv_centent = view.findViewById(R.id.tv_centent);
        String url = "";
        String centent = "";
        switch (type) {
            case 0:
                url = bean.getImageUrl();
                centent = bean.getRemark();
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(activty).load(url).into(iv);
                } else {
                    // With no image URL the image view is removed from the layout, so only the
                    // remark takes space.
                    iv.setVisibility(View.GONE);
                }

                // An empty remark leaves tv_centent as inflated.
                if (!TextUtils.isEmpty(centent)) {
                    tv_centent.setText(centent);
                }
                break;

        }
        // Shown only when there is an image or a remark. If both are empty, the popup is built and
        // dropped without appearing.
        if (!TextUtils.isEmpty(centent) || !TextUtils.isEmpty(url)) {
            // v supplies only the window token. The popup sits at the top centre of that window,
            // not next to v.
            popupwindow.showAtLocation(v, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only rebound to
        // the same position. Views switched to VISIBLE for one row therefore never show up on
        // another.
        return position;
    }

    /**
     * Looks up every optional part of item_product11 once. onBindViewHolder then shows the parts
     * each row type needs.
     */
    class Holder extends RecyclerView.ViewHolder {
        TextView text;

        LinearLayout ll_lwh;
        LinearLayout ll_long;
        TextView tv_long;
        TextView edit_long;

        //长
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
            rv_di = itemView.findViewById(R.id.rv_di);

            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }

    public interface OnItemClickListener {
        /**
         * Callback shape taking the holder, its position and that row's child bean.
         */
        void onItemClick(Holder holder, int position, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean data);
    }
}
