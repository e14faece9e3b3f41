/*
 * Binds each liked-product bean into an item_main row. Each row gets a type label, an image loaded
 * through Glide, the store name, a star icon that reflects the collect flag, and a price line. The
 * constructor registers card_item and iv_star as child click targets, so taps on them reach
 * whatever child-click listener the host sets on this adapter.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.MainBean;

import java.util.List;

public class LikeProductAdapter extends BaseQuickAdapter<MainBean.DataBean.LikeInfoBean, BaseViewHolder> {

    Context context;
    List<MainBean.DataBean.LikeInfoBean> listSub;

    public LikeProductAdapter(Context context, List<MainBean.DataBean.LikeInfoBean> listSub) {
        super(R.layout.item_main);
        this.context = context;
        this.listSub = listSub;
        addChildClickViewIds(R.id.card_item);
        addChildClickViewIds(R.id.iv_star);


    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, MainBean.DataBean.LikeInfoBean bean) {
        TextView tv_lab = holder.getView(R.id.tv_lab);

        // Only type ids 2 to 5 map to a label; any other id sets nothing, so tv_lab keeps whatever
        // text the view already held.
        switch (bean.getQiliGoodsTypeId()) {
            case 2:
                tv_lab.setText("定制");
                break;
            case 3:
                tv_lab.setText("常用");
                break;
            case 4:
                tv_lab.setText("标品");
                break;
            case 5:
                tv_lab.setText("现货");
                break;
            default:
                break;
        }


        ImageView iv = holder.getView(R.id.iv);
        Glide.with(context).load(bean.getImage()).into(iv);
        TextView tv = holder.getView(R.id.tv);
        tv.setText(bean.getStoreName());

        ImageView iv_star = holder.getView(R.id.iv_star);
        // A collect flag of exactly 1 shows star1; every other value, 0 included, shows the plain
        // star.
        if (bean.getIsCollect() == 1) {
            iv_star.setBackgroundResource(R.mipmap.star1);
        } else {
            iv_star.setBackgroundResource(R.mipmap.star);
        }
        TextView tv_price = holder.getView(R.id.tv_price);
        // The price shows with a ¥ prefix unless it is null, empty or exactly "0.00". For example,
        // "12.50" gives "¥12.50" and "0.00" gives 定制后计价, while "0" still gives "¥0" because only
        // that exact string is compared.
        if (bean.getPrice() != null && !TextUtils.isEmpty(bean.getPrice()) && !bean.getPrice().equals("0.00")) {
            tv_price.setText("¥" + bean.getPrice());
        } else {
            tv_price.setText("定制后计价");
        }


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);

    }
}
