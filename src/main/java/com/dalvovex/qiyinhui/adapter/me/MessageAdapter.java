/*
 * Binds notification records to item_message rows. The message line joins a fixed prefix, the long
 * order id and a label chosen by the notification type. The row also shows the product image, the
 * product name and the creation time.
 */
package com.dalvovex.qiyinhui.adapter.me;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.NotificationBean;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends BaseQuickAdapter<NotificationBean.DataBean, BaseViewHolder> {
   Context context;

    public MessageAdapter( Context context) {
        super(R.layout.item_message);
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, NotificationBean.DataBean bean) {
        TextView tv_message=holder.getView(R.id.tv_message);

        //1:上传设计稿 2 对公审核通过, 3 制作完成 , 4 审核失败 , 5 已发货
        String returnString="";
        // Types outside 1-5 leave the label empty, so the message is only the prefix and the order
        // id.
        switch (bean.getType()){
            case 1:
                returnString="上传设计稿";
                break;
            case 2:
                returnString="对公审核通过";
                break;
            case 3:
                returnString="制作完成";
                break;
            case 4:
                returnString="审核失败";
                break;
            case 5:
                returnString="已发货";
                break;
        }
        // There is no separator between the order id and the label, e.g. type 5 with order id X
        // reads 您的订单X已发货.
        tv_message.setText("您的订单"+bean.getLongOrderId()+returnString);
        ImageView iv = holder.getView(R.id.iv);
        // Each image request is tied to the Context passed to the constructor.
        Glide.with(context).load(bean.getProductImg()).into(iv);
        TextView tv_title = holder.getView(R.id.tv_name);
        tv_title.setText(bean.getProductName());
        TextView tv_time = holder.getView(R.id.tv_time);
        tv_time.setText(bean.getCreateTime());

    }


    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
