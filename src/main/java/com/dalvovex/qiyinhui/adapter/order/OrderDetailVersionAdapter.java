/*
 * Renders each make-version entry of an order detail as a row with a nested list of its make
 * records, shown by OrderDetailAddressAdapter, and three action views. The design and
 * production-photo views open their screens with the entry's image data, or show a toast when that
 * data is empty. The logistics view opens the logistics screen for the whole order, and the shared
 * OrderDetailBean decides whether it is shown.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;
import com.dalvovex.qiyinhui.ui.me.order.OrderExpressActivity;
import com.dalvovex.qiyinhui.ui.me.order.SheJiGaoDialogActivity;
import com.dalvovex.qiyinhui.ui.me.order.ShengChanZhaoPianActivity;

public class OrderDetailVersionAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean, BaseViewHolder> {

    Context context;
    OrderDetailBean orderDetailBean;
    public OrderDetailVersionAdapter(Context context, OrderDetailBean orderDetailBean) {
        super(R.layout.item_order_detail_version);
        this.context=context;
        this.orderDetailBean=orderDetailBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean item) {
        RecyclerView rv = holder.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The address adapter gets the entry, its number and the full order detail. It is rebuilt
        // on each bind, so a recycled row holds only the current entry's records.
        OrderDetailAddressAdapter adapter1 = new OrderDetailAddressAdapter(context,item,item.getNo(),orderDetailBean);
        rv.setAdapter(adapter1);
        adapter1.setNewData(item.getMake());


        TextView tvChakanshejigao = holder.getView(R.id.tv_chakanshejigao);
        // Listeners are set anew on every bind and replace the previous ones, so a recycled row's
        // taps act on the item now bound to it.
        tvChakanshejigao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and an empty string as missing, so either
                // case shows the toast instead of opening the screen.
                if(TextUtils.isEmpty(item.getDesignImg())){
                    ToastManager.showToast("暂无设计图片");
                }else{
                    SheJiGaoDialogActivity.goToThisActivity(context,item.getDesignImg(),item.getOrderName(),item.getDesignContent());
                }
            }
        });
        TextView tvChakanshengchanzhaopian = holder.getView(R.id.tv_chakanshengchanzhaopian);
        tvChakanshengchanzhaopian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(item.getFinishImg())){
                    ToastManager.showToast("暂无生产照片");
                }else{
                    ShengChanZhaoPianActivity.goToThisActivity(context,item.getFinishImg());
                }
            }
        });

        TextView tvChakanwuliu = holder.getView(R.id.tv_chakanwuliu);
        if(orderDetailBean.getData().getStatusName().equals("待发货")){
            tvChakanwuliu.setVisibility(View.VISIBLE);
        }
        // This check runs after the status check and sets visibility in both branches, so an
        // isSend of 1 shows the logistics view and any other value hides it.
        if(orderDetailBean.getData().getIsSend()==1){//物流
            tvChakanwuliu.setVisibility(View.VISIBLE);
        }else{
            tvChakanwuliu.setVisibility(View.GONE);
        }
        tvChakanwuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is turned into text by string concatenation before it is passed
                // with the other arguments.
                OrderExpressActivity.goToThisActivity(context,orderDetailBean.getData().getOrderId()+"",2);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
