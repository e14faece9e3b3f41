/*
 * Lists selectable strings in item_kaipiao rows with a radio-style icon and marks as selected the
 * row whose index equals makeBean.getDesiredDate(). Taps on ll_kaipiaofangshi go through the base
 * adapter's child-click mechanism, which is registered once in the constructor. The icon changes
 * only when the desired index is updated and the rows are bound again.
 */
package com.dalvovex.qiyinhui.adapter.jiesuan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

public class DataChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    int choosePosition;
    CarInfoBean.DataBean.VersionBean.MakeBean makeBean;
    public DataChooseAdapter(Context context, int choosePosition,CarInfoBean.DataBean.VersionBean.MakeBean makeBean) {
        super(R.layout.item_kaipiao);
        this.context = context;
        this.choosePosition = choosePosition;
        this.makeBean = makeBean;
        addChildClickViewIds(R.id.ll_kaipiaofangshi);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout ll_kaipiaofangshi = helper.getView(R.id.ll_kaipiaofangshi);
        TextView tv = helper.getView(R.id.tv);
        // Concatenating with an empty string turns a null item into the text "null".
        tv.setText(""+item);
        ImageView iv = helper.getView(R.id.iv);
        // The row index comes from looking the string up in the adapter's data, e.g. 0 for the
        // first entry, and is compared with getDesiredDate().
        if (getItemPosition(item) == makeBean.getDesiredDate()) {
            iv.setBackgroundResource(R.mipmap.right_selected);
        } else {
            iv.setBackgroundResource(R.mipmap.radio_normal);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}
