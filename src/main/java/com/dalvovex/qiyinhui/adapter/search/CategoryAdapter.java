/*
 * Shows each CategoryBean as a text tag, and the bean's checked flag picks its text color and
 * background. Taps on the tag or its container are reported through BaseQuickAdapter's child-click
 * listener. The rows come from the base adapter's own data, and the list passed to the constructor
 * is only kept in a field.
 */
package com.dalvovex.qiyinhui.adapter.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.search.CategoryBean;

import java.util.ArrayList;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    Context context;
    public CategoryAdapter(Context context, ArrayList<CategoryBean> listCategory) {
        super(R.layout.item_product11);
        this.context=context;
        this.listCategory=listCategory;
        // Each registered id makes the base adapter forward taps on that child view to the
        // child-click listener the screen sets.
        addChildClickViewIds(R.id.tv_type1);
        addChildClickViewIds(R.id.ll);
    }

    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryBean itemBean) {
        TextView tv_type1=holder.getView(R.id.tv_type1);
        // Made visible on every bind, so a reused holder always shows its label.
        tv_type1.setVisibility(View.VISIBLE);
        tv_type1.setText(itemBean.getName());
        // Both branches set the color and the background, so a recycled row never keeps the
        // previous item's checked style.
        if(itemBean.isChecked()){
            tv_type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            tv_type1.setBackgroundResource(R.drawable.bg_product11_checked);
        }else {
            tv_type1.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv_type1.setBackgroundResource(R.drawable.bg_product11_normal);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    ArrayList<CategoryBean> listCategory;
}
