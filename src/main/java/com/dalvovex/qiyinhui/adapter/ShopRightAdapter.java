/*
 * Binds the right-hand panel: each row is a ShopBean.DataBean.ChildrenBeanX group showing its name
 * above a three-column grid whose cells come from a ShopItemAdapter fed with that group's
 * children. Each bind copies the children into a new list and builds a new inner adapter, so the
 * fields list and adapter always refer to the row bound most recently.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ShopBean;

import java.util.ArrayList;
import java.util.List;

//自定义适配器需要继承BaseQuickAdapter<数据对应的实体类，BaseViewHolder>
public class ShopRightAdapter extends BaseQuickAdapter<ShopBean.DataBean.ChildrenBeanX, BaseViewHolder> {
    private Context mContext;
    List<ShopBean.DataBean.ChildrenBeanX.ChildrenBean> list;
    ShopItemAdapter adapter;

    public ShopRightAdapter(Context context) {
        //布局item资源
        super(R.layout.item_shop2);
        this.mContext = context;
        // Clicks on the grid container and on rl are both routed to the item-child click listener,
        // which tells them apart by view id.
        addChildClickViewIds(R.id.rv_shop);
        //监听子控件点击事件
        addChildClickViewIds(R.id.rl);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean.DataBean.ChildrenBeanX item) {
        list = new ArrayList<>();
        TextView tvGroup = holder.getView(R.id.tv_group);
        RecyclerView rvShop = holder.getView(R.id.rv_shop);
        //为控件设置属性
        tvGroup.setText(item.getCateName());
        // Requires getChildren() to be non-null; an empty children list yields an empty grid.
        for (int i = 0; i < item.getChildren().size(); i++) {
            list.add(item.getChildren().get(i));
        }
        //要让grideView 平均分配每一行的展示个数 可以通过设置spanCount属性实现
        rvShop.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvShop.setAdapter(adapter = new ShopItemAdapter(mContext));
        adapter.setNewData(list);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Builds every holder from item_shop2 whatever the viewType, inflating it without
        // attaching it to parent.
        View 布局1 = LayoutInflater.from(mContext).inflate(R.layout.item_shop2, null, false);
        return new BaseViewHolder(布局1);
    }


}
