/*
 * Shows the options of one product attribute group as selectable tags and records the chosen one.
 * The group bean's atIndex holds the selected position: convert highlights the tag at that
 * position, and a tap moves atIndex, writes the chosen option's code into ProductMapManager under
 * the group's key, may recompute special rules over baseList and post them on EventBus, then
 * rebinds every row.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.search.ProductBean2;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.SpecialRuleUtils;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Type1Adapter extends BaseQuickAdapter<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean, BaseViewHolder> {
    Context context;
    List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> list;
    List<ProductBean.DataBean.ProductAttParentVoBean> baseList;
    ProductBean2.DataBean.ProductAttParentVoBean bean;

    public Type1Adapter(Context context, List<ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean> list, ProductBean2.DataBean.ProductAttParentVoBean bean, List<ProductBean.DataBean.ProductAttParentVoBean> baseList) {

        super(R.layout.item_product11);
        this.context = context;
        this.bean = bean;
        this.list = list;
        this.baseList = baseList;
        addChildClickViewIds(R.id.tv_type1);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean2.DataBean.ProductAttParentVoBean.ChildVosBean item) {
        // This index is taken from the adapter's data but compared with atIndex and used on
        // bean.getChildVos(), so both must list the options in the same order; an item not found
        // gives -1.
        int pos = getItemPosition(item);
        TextView type1 = holder.getView(R.id.tv_type1);

        //为控件赋值  点击事件
        type1.setVisibility(View.VISIBLE);
        type1.setText(item.getAttributeName());

        if (bean.getAtIndex() == pos) {
            type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            type1.setBackgroundResource(R.drawable.bg_product11_checked);
        } else {
            type1.setTextColor(context.getResources().getColor(R.color.color_333333));
            type1.setBackgroundResource(R.drawable.bg_product11_normal);
        }
        type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three options and the second one tapped, pos is 1, atIndex becomes
                // 1, and the loop below reaches i equal to 1, stores the group key and writes that
                // option's code to the map. The bean is the caller's object, so it sees the new
                // atIndex too.
                bean.setAtIndex(pos);
                String key = "";
                for (int i = 0; i < bean.getChildVos().size(); i++) {
                    if (bean.getAtIndex() == i) {
                        //每个父类有多个属性关系  一选多  还是 一选一
                        //1 一选多
                        if (bean.getType() == 1) {
                            key = bean.getKey();
                            ProductMapManager.changeValue(bean.getKey(), bean.getChildVos().get(i).getCode());
                            //11 一选一
                        } else if (bean.getType() == 11) {
                            key = bean.getKey();
                            ProductMapManager.changeValue(bean.getKey(), bean.getChildVos().get(bean.getAtIndex()).getCode());
                        }
                        type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                        type1.setBackgroundResource(R.drawable.bg_product11_checked);
                    } else {
                        type1.setTextColor(context.getResources().getColor(R.color.color_333333));
                        type1.setBackgroundResource(R.drawable.bg_product11_normal);
                    }

                }
                // Special rules are recomputed only when the group has input checks; the result is
                // posted to EventBus subscribers wrapped in EventUtils with code 0.
                if (bean.getInputCheckVo().size() > 0) {
                    List<ProductBean.DataBean.ProductAttParentVoBean> list = SpecialRuleUtils.changeSpecialRule(baseList, key);
                    EventBus.getDefault().post(new EventUtils(0, list));
                }

                // Rebinding all rows lets convert recolor every tag from the new atIndex,
                // including the one selected before.
                Type1Adapter.this.notifyDataSetChanged();
            }
        });


    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses one
     * position's holder at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
