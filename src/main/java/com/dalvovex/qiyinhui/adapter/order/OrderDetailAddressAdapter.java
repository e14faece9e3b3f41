/*
 * Binds the delivery addresses listed under one version of an ordered product. Each address row
 * shows a version label, the quantity, the full address, the recipient, the phone number and the
 * accepted delivery days. The caller passes in the parent version and its display number, so the
 * rows can be labelled without looking up their parent.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;

public class OrderDetailAddressAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean.MakeBean, BaseViewHolder> {
    Context context;
    int parentNo;
    OrderDetailBean orderDetailBean;
    /**
     * The size of this parent's make list decides whether each address row also gets an address
     * number.
     */
    OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean parentBean;

    public OrderDetailAddressAdapter(Context context, OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean parentBean, int parentNo, OrderDetailBean orderDetailBean) {
        super(R.layout.item_order_detail_address);
        this.context = context;
        this.parentNo = parentNo;
        this.orderDetailBean = orderDetailBean;
        this.parentBean = parentBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean.MakeBean item) {
        TextView tv_version = holder.getView(R.id.tv_version);
        // Example: with parentNo 2, the second of three addresses reads "版本2-地址2". A version with
        // only one address reads just "版本2".
        if (parentBean.getMake().size() > 1) {
            tv_version.setText("版本" + parentNo + "-地址" + (getItemPosition(item) + 1));
        } else {
            tv_version.setText("版本" + parentNo);
        }
        TextView tv_zhizuoshuliang = holder.getView(R.id.tv_zhizuoshuliang);
        // Concatenating with "" turns the numeric quantity into text.
        tv_zhizuoshuliang.setText("" + item.getVerTotalNum());
        TextView tv_shouhuodizhi = holder.getView(R.id.tv_shouhuodizhi);
        // The two parts are joined with no separator, so details follows address directly.
        tv_shouhuodizhi.setText(item.getAddress() + item.getDetails());
        TextView tv_shouhuoren = holder.getView(R.id.tv_shouhuoren);
        tv_shouhuoren.setText(item.getToName());
        TextView tv_shouhuodianhua = holder.getView(R.id.tv_shouhuodianhua);
        tv_shouhuodianhua.setText(item.getPhone());
        TextView tv_shouhuoriqi = holder.getView(R.id.tv_shouhuoriqi);
        // Only 0 means deliveries on weekdays only. Any other value, not just 1, shows that both
        // weekdays and weekends are accepted.
        switch (item.getDesiredDate()) {
            case 0:
                tv_shouhuoriqi.setText("仅工作日接受送货");
                break;
            default:
                tv_shouhuoriqi.setText("工作日周末均接受送货");
                break;
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
