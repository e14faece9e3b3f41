/*
 * Renders one product attribute group per row, hiding the row unless its isHide string is "true".
 * A type 7 group becomes a wrapped text grid, and a type 6 or 9 group becomes a two-way radio
 * choice over a list of sub-options. Each bind makes a Gson copy of the row item, so trimming the
 * copy's child list leaves the item's own list whole. The isTrue choice is written to both the
 * copy and the item, so the next bind restores it. Radio taps record a value in ProductMapManager
 * under the group's key and post EventUtils(3) on the default EventBus.
 */
package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArtAdapter extends BaseQuickAdapter<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean, BaseViewHolder> {
    Context context;
    int clickPosition;
    Activity activty;
    List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> list;
    /**
     * Holds the children of the last bound group whose typeX is 10 and whose isCoveyX and isHideX
     * are both "true". It is rebuilt on every type 6 or 9 bind and on each rb_art1 tap.
     */
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> listSpecs;
    ProductBean productBean;

    public ArtAdapter(Context context, List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> list, Activity activty, ProductBean productBean) {
        super(R.layout.detail_art);
        this.context = context;
        this.activty = activty;
        this.list = list;
        this.productBean = productBean;

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean item) {
        LinearLayout ll_art = holder.getView(R.id.ll_art);
        LinearLayout ll_art_normal = holder.getView(R.id.ll_art_normal);
        RadioGroup rg_art = holder.getView(R.id.rg_art);
        RadioButton rb_art1 = holder.getView(R.id.rb_art1);
        RadioButton rb_art2 = holder.getView(R.id.rb_art2);
        Gson gson = new Gson();
        // Serialising to JSON and back yields a separate object tree. Removals from
        // bean.getChildVos() below therefore leave item.getChildVos() unchanged, and both lists
        // are handed to the sub-adapters.
        ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean bean = gson.fromJson(gson.toJson(item), ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.class);
        TextView tv_art_title = holder.getView(R.id.tv_art_title);
        tv_art_title.setText(bean.getAttributeName() + "：");
        tv_art_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        RecyclerView recyclerview = holder.getView(R.id.rv_art);
        RecyclerView rv_text = holder.getView(R.id.rv_text);
        // The group shows only when isHide is the string "true"; any other value hides ll_art
        // entirely.
        if (bean.getIsHide().equals("true")) {
            if (item.getType() == 7) {
                ll_art.setVisibility(View.VISIBLE);
                ll_art_normal.setVisibility(View.VISIBLE);
                rg_art.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                rv_text.setVisibility(View.VISIBLE);
                // Type 7 passes the current listSpecs field together with both the copied and the
                // original child lists. It lays the children out in a wrapping, row-direction
                // flexbox with spacing 15.
                ArtSub0Adapter artSub0Adapter = new ArtSub0Adapter(context, listSpecs, bean.getChildVos(), item.getChildVos(), activty, bean);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                rv_text.setLayoutManager(flexboxLayoutManager);
                rv_text.addItemDecoration(new SpacesItemDecoration(15));
                rv_text.setFocusableInTouchMode(false);
                rv_text.setAdapter(artSub0Adapter);
                artSub0Adapter.addDatas(bean.getChildVos());
            } else if (item.getType() == 6 || item.getType() == 9) {
                ll_art.setVisibility(View.VISIBLE);
                ll_art_normal.setVisibility(View.VISIBLE);
                listSpecs = new ArrayList<>();
                // The same typeX 10, isCoveyX and isHideX filter gives the sub-adapter its spec
                // list before any default handling.
                for (int i = 0; i < bean.getChildVos().size(); i++) {
                    if (bean.getChildVos().get(i).getTypeX() == 10 && bean.getChildVos().get(i).getIsCoveyX().equals("true") && bean.getChildVos().get(i).getIsHideX().equals("true")) {
                        listSpecs.add(bean.getChildVos().get(i));
                    }
                }
                ArtSub1Adapter artSub1Adapter = new ArtSub1Adapter(context, listSpecs, bean.getChildVos(), item.getChildVos(), activty, productBean);
                recyclerview.setLayoutManager(new LinearLayoutManager(context));
                recyclerview.setAdapter(artSub1Adapter);
                //这里需要判断我们选项默认值是哪项，显示默认显示。
                if (bean.getIsTrue() == 1) {
                    ProductMapManager.setTeshu(productBean);
                    bean.setIsTrue(1);
                    item.setIsTrue(1);
                    rb_art1.setChecked(true);
                    rb_art1.setTextColor(context.getResources().getColor(R.color.red_text));
                    rb_art2.setTextColor(context.getResources().getColor(R.color.color_333333));
                    recyclerview.setVisibility(View.VISIBLE);
                    //首次进来，过滤重复开版
                    listSpecs = new ArrayList<>();
                    for (int i = 0; i < bean.getChildVos().size(); i++) {
                        if (bean.getChildVos().get(i).getTypeX() == 10 && bean.getChildVos().get(i).getIsCoveyX().equals("true") && bean.getChildVos().get(i).getIsHideX().equals("true")) {
                            listSpecs.add(bean.getChildVos().get(i));
                        }
                    }
                    for (int i = 0; i < listSpecs.size(); i++) {
                        for (int j = 0; j < bean.getChildVos().size(); j++) {
                            // Index 0 is skipped, so the first qualifying spec always stays. Each
                            // later spec is checked against every child of the copy that has the
                            // same attribute name.
                            if (i != 0 && listSpecs.get(i).getAttributeNameX().equals(bean.getChildVos().get(j).getAttributeNameX())) {
                                if (bean.getChildVos().get(j).getIsCoveyX().equals("true")) {
                                    // List.remove(Object) drops the first element equal to the
                                    // spec. The spec is itself a covey child with its own name, so
                                    // each qualifying spec after the first is removed. For
                                    // example, children [A, X, B] with A and B qualifying become
                                    // [A, X].
                                    bean.getChildVos().remove(listSpecs.get(i));
                                }
                            }
                        }
                    }
                    //改变artSub1Adapter的值
                    artSub1Adapter.addDatas(bean.getChildVos());
                }
                rb_art1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking the first option records "98" under this group's key and marks
                        // both the copy and the item. It then reruns the same spec filtering and
                        // trimming on the current copy.
                        ProductMapManager.changeValue(bean.getKey(), "98");
                        bean.setIsTrue(1);
                        item.setIsTrue(1);
                        rb_art1.setTextColor(context.getResources().getColor(R.color.red_text));
                        rb_art2.setTextColor(context.getResources().getColor(R.color.color_333333));
                        recyclerview.setVisibility(View.VISIBLE);
                        //过滤重复开版
                        listSpecs = new ArrayList<>();
                        for (int i = 0; i < bean.getChildVos().size(); i++) {
                            if (bean.getChildVos().get(i).getTypeX() == 10 && bean.getChildVos().get(i).getIsCoveyX().equals("true") && bean.getChildVos().get(i).getIsHideX().equals("true")) {
                                listSpecs.add(bean.getChildVos().get(i));
                            }
                        }
                        for (int i = 0; i < listSpecs.size(); i++) {
                            for (int j = 0; j < bean.getChildVos().size(); j++) {
                                if (i != 0 && listSpecs.get(i).getAttributeNameX().equals(bean.getChildVos().get(j).getAttributeNameX())) {
                                    if (bean.getChildVos().get(j).getIsCoveyX().equals("true")) {
                                        bean.getChildVos().remove(listSpecs.get(i));
                                    }
                                }
                            }
                        }
                        artSub1Adapter.addDatas(bean.getChildVos());
                        // The event is posted only after the sub-list has been refreshed.
                        EventBus.getDefault().post(new EventUtils(3));
                    }
                });
                rb_art2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking the second option clears isTrue on both objects, so a later
                        // rebind skips the default branch. It records "99" and hides the
                        // sub-option list without changing its data.
                        bean.setIsTrue(0);
                        item.setIsTrue(0);
                        ProductMapManager.changeValue(bean.getKey(), "99");
                        rb_art1.setTextColor(context.getResources().getColor(R.color.color_333333));
                        rb_art2.setTextColor(context.getResources().getColor(R.color.red_text));
                        recyclerview.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventUtils(3));
                    }
                });


            }
        } else {
            ll_art.setVisibility(View.GONE);
        }


    }
}
