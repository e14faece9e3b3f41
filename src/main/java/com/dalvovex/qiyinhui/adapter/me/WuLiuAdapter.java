/*
 * Binds logistics tracking entries to item_wuliu rows that form a vertical timeline. The entry at
 * position 0 gets a red dot and every other entry a gray dot. The connecting line is hidden for
 * the entry whose position equals the size given at construction. Each entry's time string is
 * split into two parts shown separately, with its status text beside them.
 */
package com.dalvovex.qiyinhui.adapter.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.OrderExpressBean;

import org.jetbrains.annotations.NotNull;

public class WuLiuAdapter extends BaseQuickAdapter<OrderExpressBean.DataBean.ResultBean.ListBean, BaseViewHolder> {
   Context context;
    /**
     * Compared with each item's position to decide where the timeline line ends, e.g. size 4 hides
     * the line on the entry at index 4.
     */
    int size;

    public WuLiuAdapter( Context context,int size) {
        super(R.layout.item_wuliu);
        this.context = context;
        this.size=size;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NotNull BaseViewHolder holder, OrderExpressBean.DataBean.ResultBean.ListBean bean) {


        ImageView iv_first = holder.getView(R.id.iv_first);
        // getItemPosition finds the bean in the adapter data, and only index 0 gets the red dot.
        if (getItemPosition(bean)==0){
            iv_first.setBackgroundResource(R.mipmap.red_point);
        }else {
            iv_first.setBackgroundResource(R.mipmap.gray_point);
        }
        View line = holder.getView(R.id.line);
        if (getItemPosition(bean)==size){
            line.setVisibility(View.INVISIBLE);
        }


        TextView tv_time1 = holder.getView(R.id.tv_time1);
        TextView tv_time2 = holder.getView(R.id.tv_time2);
        TextView tv_staut = holder.getView(R.id.tv_staut);
        // The text before the first space goes to tv_time1 and the piece after it to tv_time2. A
        // time with no space leaves split with one element, and reading split[1] then throws
        // ArrayIndexOutOfBoundsException.
        String[] split = bean.getTime().split(" ");
        tv_time1.setText(split[0]);
        tv_time2.setText(split[1]);
        tv_staut.setText(bean.getStatusX());

    }


    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
