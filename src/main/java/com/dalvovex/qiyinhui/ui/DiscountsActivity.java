/*
 * Lists time-limited discount items in a two-column grid. The seckill data travels through the
 * intent as a JSON string: goToThisActivity serialises it with Gson, and onCreate parses it back
 * into a SecKillsBean. Its data list is handed to an inline BaseQuickAdapter that binds each
 * item's image, discount text and goods-type label into item_discount rows.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.constant.Constant;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.view.TitleView;
import com.google.gson.Gson;

/**
 * 限时优惠（秒杀）
 */
public class DiscountsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounts);
        // The "seckills" key must match the one written in goToThisActivity.
        MainBean.DataBean.SecKillsBean secKillsBean = new Gson().fromJson(getIntent().getStringExtra("seckills"), MainBean.DataBean.SecKillsBean.class);

        TitleView titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("限时优惠");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        titlebar.setBackgroundResource(R.color.white);
        // The back button reuses the right-arrow image, rotated 180 degrees so that it points
        // left.
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        BaseQuickAdapter<MainBean.DataBean.SecKillsBean.SecKillsDataBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<MainBean.DataBean.SecKillsBean.SecKillsDataBean, BaseViewHolder>(R.layout.item_discount) {
                    @Override
                    protected void convert(BaseViewHolder holder, MainBean.DataBean.SecKillsBean.SecKillsDataBean item) {
                        // Loads the item image with Glide, tied to this activity's lifecycle.
                        Glide.with(mActivity).load(item.getImage()).into((ImageView) holder.getView(R.id.iv));
                        ((TextView) holder.getView(R.id.tv_discount)).setText(item.getStringDiscount());
                        // Constant.getGoddsType fills the label view from the item's goods type
                        // id.
                        Constant.getGoddsType(item.getQiliGoodsTypeId(), (TextView) holder.getView(R.id.tv_lab));
                    }
                };
        rv.setAdapter(adapter);
        adapter.setNewData(secKillsBean.getData());
    }

    public static void goToThisActivity(Context context, MainBean.DataBean.SecKillsBean seckills) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, DiscountsActivity.class);
        // Sent as a JSON string, so the bean types only need to round-trip through Gson.
        intent.putExtra("seckills", new Gson().toJson(seckills));
        context.startActivity(intent);
    }
}
