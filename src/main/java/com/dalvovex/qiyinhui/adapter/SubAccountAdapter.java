/*
 * Lists sub-accounts: each SonListBean.DataBean row shows phone, identity, nickname and remark
 * text. Edit and delete taps on tv_bianji and tv_shanchu reach the host through the base adapter's
 * item-child click listener, which tells them apart by view id; the getItemCount and
 * onCreateViewHolder overrides only delegate to the base class.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.SonListBean;

//自定义适配器需要继承BaseQuickAdapter<数据对应的实体类，BaseViewHolder>
public class SubAccountAdapter extends BaseQuickAdapter<SonListBean.DataBean, BaseViewHolder> {
    Context context;

    public SubAccountAdapter(Context context) {
        //布局item资源
        super(R.layout.item_sub_account);
        this.context = context;
        // The base adapter reads these ids when it creates holders, so they are registered here in
        // the constructor before any row exists.
        addChildClickViewIds(R.id.tv_bianji);
        //监听子控件点击事件
        addChildClickViewIds(R.id.tv_shanchu);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, SonListBean.DataBean item) {
        TextView tvShoujihao = holder.getView(R.id.tv_shoujihao);
        TextView tvShenfen = holder.getView(R.id.tv_shenfen);
        TextView tvNamezi = holder.getView(R.id.tv_yonghumingzi);
        TextView tvBeizhu = holder.getView(R.id.tv_beizhu);
        //为控件设置属性
        tvShoujihao.setText(item.getPhone());
        tvShenfen.setText(item.getIdentity());
        tvNamezi.setText(item.getNickname());
        tvBeizhu.setText(item.getMark());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
