/*
 * Lists production-schedule entries, one row per version and optional address number, each with
 * two dates.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.GongqiBean;

public class ZhiZuoGongQiSubAdapter  extends BaseQuickAdapter<GongqiBean, BaseViewHolder> {

    public ZhiZuoGongQiSubAdapter(Context context) {
        super(R.layout.item_zhizuogongqi_sub);
        addChildClickViewIds(R.id.tv);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, GongqiBean item) {
        TextView tv_no=(TextView) holder.getView(R.id.tv_no);
        TextView tv_fahuoshijian=(TextView) holder.getView(R.id.tv_fahuoshijian);
        TextView tv_daohuoshijian=(TextView) holder.getView(R.id.tv_daohuoshijian);
        // The default label names only the version.
        tv_no.setText("版本"+item.getNo()+"-工期");
        if(item.getNoAddress()!=0){
            // A nonzero address number replaces the label: no 2 with noAddress 3 gives 版本2-地址3工期,
            // while zero keeps 版本2-工期.
            tv_no.setText("版本"+item.getNo()+"-地址"+item.getNoAddress()+"工期");
        }
        // Both dates are shown exactly as the bean supplies them, with no formatting.
        tv_fahuoshijian.setText(item.getArriveDate());
        tv_daohuoshijian.setText(item.getExpectedDate());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
