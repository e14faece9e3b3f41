/*
 * Binds order records to item_hetong cards in a contract list. Each card shows an order-type
 * label, an in-force status, the server's status name and a nested RecyclerView of products. When
 * the order has no single productDto, the card shows the full products list and a combined total.
 * Otherwise it shows only that one product and hides the total row.
 */
package com.dalvovex.qiyinhui.adapter.me;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.HeTongSubAdapter;
import com.dalvovex.qiyinhui.model.OrderBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class HeTongAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {
    Context context;

    public HeTongAdapter(Context context) {
        super(R.layout.item_hetong);
        this.context = context;
        addChildClickViewIds(R.id.tv_chakan);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, OrderBean.DataBean bean) {
        TextView tv_type=holder.getView(R.id.tv_type);
        // Ids 2-4 read as custom orders and 5 as in-stock orders; other ids keep the label's
        // current text.
        switch (bean.getQiliGoodsTypeId()){
            case 2:
            case 3:
            case 4:
                tv_type.setText("定制单");
                break;
            case 5:
                tv_type.setText("现货单");
                break;
        }

        TextView tv_status1=holder.getView(R.id.tv_staut1);
        // paid is checked first. When paid is not 1 and ispay is 0, the card reads not in force in
        // gray, and any other combination leaves the text and color unchanged.
        if (bean.getPaid()==1){
            tv_status1.setText("已生效");

        }else if(bean.getIspay()==0){
            tv_status1.setText("未生效");
            tv_status1.setTextColor(context.getResources().getColor(R.color.color_999999));
        }



        TextView tv_status2=holder.getView(R.id.tv_staut2);
        // A null or empty status name leaves the previous text in place.
        if (!TextUtils.isEmpty(bean.getStatusName())){
            tv_status2.setText(bean.getStatusName());
        }



        LinearLayout ll=holder.getView(R.id.hejijine);
        TextView tv_hejijine=holder.getView(R.id.tv_jine);
        List<OrderBean.DataBean.ProductDtoBean> productDtoBeans=new ArrayList<>();
        // A null productDto marks a multi-product order, so the whole products list is shown and
        // the total row appears.
        if (bean.getProductDto() ==null ){
            productDtoBeans=bean.getProductsList();
            ll.setVisibility(View.VISIBLE);
            // Whole totals drop the decimal part, e.g. 120.0 shows 120元 while 120.5 shows 120.5元.
            if (bean.getTotalPrice() == (int) bean.getTotalPrice()) {
                tv_hejijine.setText((int) bean.getTotalPrice() + "元");
            } else {
                tv_hejijine.setText(bean.getTotalPrice() + "元");
            }
        }else{
            productDtoBeans.add(bean.getProductDto());
            ll.setVisibility(View.GONE);
        }


        // A new layout manager and a new HeTongSubAdapter are created on every bind, so a recycled
        // card replaces its nested list instead of updating it.
        RecyclerView rv=holder.getView(R.id.rv);
        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        //创建适配器
        HeTongSubAdapter adapter1 = new HeTongSubAdapter(context);
        rv.setAdapter(adapter1);

        adapter1.setNewData(productDtoBeans);

    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
