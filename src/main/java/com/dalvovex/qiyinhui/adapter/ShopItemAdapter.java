/*
 * Lists third-level categories by name. Tapping a row's ll container opens CategoryActivity with
 * the category id as a String and the flag 1.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ShopBean;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;

//商品分类 三级分类
public class ShopItemAdapter extends BaseQuickAdapter<ShopBean.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {
    private Context mContext;

    public ShopItemAdapter(Context context) {
        super(R.layout.item_category);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean.DataBean.ChildrenBeanX.ChildrenBean item) {
        TextView tv = holder.getView(R.id.tv);
        tv.setText(item.getCateName());
        // The listener is attached on each bind, not through child-click registration, so these
        // taps never reach an adapter-level listener. Each rebind replaces the handler with one
        // for the current item.
        holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryActivity.goToThisActivity(mContext, item.getId() + "", 1);
            }
        });
    }
}
