/*
 * Lists VersionSampleBean rows, each with a nested vertical list run by a new
 * VersionSample2Adapter built from the row, the shared sample list, the product and the checked
 * addresses, then filled with the row's address samples. A fresh inner adapter is made on every
 * bind, and getItemViewType returns the position so rows never share holders.
 */
package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;

import java.util.List;

//自定义适配器需要继承BaseQuickAdapter<数据对应的实体类，BaseViewHolder>
public class VersionSampleAdapter extends BaseQuickAdapter<VersionSampleBean, BaseViewHolder> {
    Context context;
    Activity acticty;
    VersionSample2Adapter adapter;
    List<VersionSampleBean> listVersionSampleBean;
    List<CheckAddressBean> checkAddressBean;
    ProductBean productBean;


    public VersionSampleAdapter(Context context, Activity acticty, List<VersionSampleBean> listVersionSampleBean, ProductBean productBean, List<CheckAddressBean> checkAddressBean) {
        //布局item资源
        super(R.layout.layout_product_version);
        this.context = context;
        this.listVersionSampleBean = listVersionSampleBean;
        this.acticty = acticty;
        this.productBean = productBean;
        this.checkAddressBean = checkAddressBean;
    }


    @Override
    protected void convert(BaseViewHolder holder, VersionSampleBean item) {
        // The row index is found in the adapter's data and then used on listVersionSampleBean, so
        // both lists must hold the same items in the same order; an item missing from the data
        // gives -1 and get throws IndexOutOfBoundsException.
        int pos = getItemPosition(item);
        adapter = new VersionSample2Adapter(context, acticty, item, listVersionSampleBean, listVersionSampleBean.get(pos).getAddressSampleBean(), productBean, checkAddressBean);
        RecyclerView rv = holder.getView(R.id.rv);

        //设置recyclerview展示方式竖向列表
        rv.setLayoutManager(new LinearLayoutManager(context));
        //        设置适配器
        rv.setAdapter(adapter);
        adapter.setNewData(item.getAddressSampleBean());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
