/*
 * Binds one card per payment record of an order. Each card shows a one-based sequence label, the
 * local creation time, an optional payment item row, the amount, the payment type and a
 * five-column grid of voucher images. Every bind builds a new FuKuanPingZhengAdapter for the
 * card's nested RecyclerView and fills it from the record's comma-separated image string. It also
 * attaches a click listener that opens ImagePreviewActivity at the tapped voucher.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.model.order.PayDetailBean;
import com.dalvovex.qiyinhui.ui.me.order.ImagePreviewActivity;
import com.dalvovex.qiyinhui.utils.DateUtils;

import java.util.ArrayList;

/*
 *支付信息
 * */
public class PayInfoAdapter extends BaseQuickAdapter<PayDetailBean.DataBean, BaseViewHolder> {
    Context context;
    /**
     * Reassigned on every convert call, so it only ever refers to the nested adapter of the row
     * bound most recently.
     */
    FuKuanPingZhengAdapter fuKuanPingZhengAdapter;
    public PayInfoAdapter(Context context) {
        super(R.layout.item_pay_info);
        this.context=context;
        // Clicks on each card's tv child are reported through the item child click listener that
        // the caller sets.
        addChildClickViewIds(R.id.tv);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, PayDetailBean.DataBean item) {
        TextView tv_number=(TextView) holder.getView(R.id.tv_number);
        // getItemPosition is zero-based, so the first record is labelled 第1笔.
        int position = getItemPosition(item) + 1;
        tv_number.setText("第"+position+"笔");
        TextView tv_chuangjianshijian=(TextView) holder.getView(R.id.tv_chuangjianshijian);
        tv_chuangjianshijian.setText(DateUtils.utc2Local2(item.getCreatTime()));
        LinearLayout ll_fukuankuanxiang=(LinearLayout) holder.getView(R.id.ll_fukuankuanxiang);
        TextView tv_fukuankuanxiang=(TextView) holder.getView(R.id.tv_fukuankuanxiang);
        // When the field is null or empty, both the row and its text are hidden, and the card
        // collapses around them.
        if(!TextUtils.isEmpty(item.getForL())){
            ll_fukuankuanxiang.setVisibility(View.VISIBLE);
            tv_fukuankuanxiang.setVisibility(View.VISIBLE);
            tv_fukuankuanxiang.setText(item.getForL());
        }else {
            ll_fukuankuanxiang.setVisibility(View.GONE);
            tv_fukuankuanxiang.setVisibility(View.GONE);
        }
        TextView tv_fukuanjine=(TextView) holder.getView(R.id.tv_fukuanjine);
        // Whole amounts drop the decimal part: 120.0 shows as ¥120, while 99.5 stays ¥99.5.
        if(item.getPayPrice()==(int)item.getPayPrice()){
            tv_fukuanjine.setText("¥"+(int)item.getPayPrice());
        }else {
            tv_fukuanjine.setText("¥"+item.getPayPrice());
        }
        TextView tv_fukuanfangshi1=(TextView) holder.getView(R.id.tv_fukuanfangshi1);
        tv_fukuanfangshi1.setText(item.getPayType());
        RecyclerView rv=(RecyclerView) holder.getView(R.id.rv_fukuanpingzheng);
        // A new nested adapter on each bind keeps a recycled card from showing the previous
        // record's vouchers, because a record without images leaves this adapter empty.
        fuKuanPingZhengAdapter=new FuKuanPingZhengAdapter(context);
        GridLayoutManager layoutManager=new GridLayoutManager(context,5, GridLayoutManager.VERTICAL,false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(fuKuanPingZhengAdapter);
        ArrayList<String> list=new ArrayList<>();//放付款凭证
        if(!TextUtils.isEmpty(item.getOfPublicImage())){
            // For "a.jpg,b.jpg" the split gives two entries; String.split drops trailing empty
            // pieces, but an empty piece between two commas stays in the list as an empty string.
            if(item.getOfPublicImage().contains(",")){//多张图片时,图片都是用“,”分隔开的
                String[] split=item.getOfPublicImage().split(",");
                for(int j = 0; j<split.length; j++){
                    list.add(split[j]);
                }
            }else {//单张图片时
                list.add(item.getOfPublicImage());
            }
            fuKuanPingZhengAdapter.setNewData(list);
        }else {
            // Shown on every bind of a record without vouchers, and the grid stays empty.
            ToastManager.showToast("暂无付款凭证");
        }
        /*
        付款凭证查看大图
         */
        fuKuanPingZhengAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // list is captured per bind, so position indexes this card's own vouchers; an
                // empty entry, as from "a,,b", shows the toast instead of opening the preview.
                if(TextUtils.isEmpty(list.get(position))){//付款凭证为空
                    ToastManager.showToast("暂无付款凭证");
                }else {
                    ImagePreviewActivity.goToThisActivity(context,list,position);
                }
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
