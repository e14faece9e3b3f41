/*
 * Shows one row per spec attribute, with its name and current value, and lets the user edit the
 * value in a dialog. A confirmed edit is written to the row's item and copied into every baseList
 * entry that shares the item's key. It is also stored in ProductMapManager under that key and
 * announced with an EventBus post of EventUtils(3). The adapter keeps two attribute models and a
 * shared map in step, and other code learns of the change through that event.
 */
package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.search.ProductBean2;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

//组合规格（长/宽/高等）
public class GuiGeAdapter extends BaseQuickAdapter<ProductBean2.DataBean.ProductAttParentVoBean, BaseViewHolder> {
    Context context;
    /**
     * Second attribute list, matched to rows by key rather than by position. The dialog changes
     * its entries in place, so whoever holds the same list sees the new values.
     */
    List<ProductBean.DataBean.ProductAttParentVoBean> baseList;
    /**
     * Host activity that the edit dialog is built on.
     */
    Activity activity;

    public GuiGeAdapter(Context context, List<ProductBean.DataBean.ProductAttParentVoBean> baseList, ProductBean.DataBean.ProductAttParentVoBean parent,
                        List<ProductBean2.DataBean.ProductAttParentVoBean> list, Activity activity, ProductBean productBean) {
        super(R.layout.item_specs, list);
        this.context = context;
        this.baseList = baseList;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean2.DataBean.ProductAttParentVoBean item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvValue = holder.getView(R.id.tv_value);
        tvName.setText(item.getAttributeName() + "：");
        tvValue.setText(item.getDefaultValue());
        // The listener is set again on every bind, so a recycled row always edits the item it
        // currently shows.
        tvValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(tvValue, item);
            }
        });
    }

    private void showEditDialog(TextView tvValue, ProductBean2.DataBean.ProductAttParentVoBean item) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText("规格" + item.getAttributeName());
        EditText editText = view.findViewById(R.id.edit);
        editText.setText(item.getDefaultValue());
        view.findViewById(R.id.recyclerview).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        ((Button) view.findViewById(R.id.btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed first. Blank or whitespace-only input returns early,
                // leaving the dialog open and nothing changed.
                String value = editText.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                item.setDefaultValue(value);
                // Copies the value to every baseList entry whose key equals the item's key. With
                // key "k1" and value "30", every "k1" entry gets "30". An empty item key matches
                // no entry.
                for (int i = 0; i < baseList.size(); i++) {
                    if (!TextUtils.isEmpty(item.getKey()) && item.getKey().equals(baseList.get(i).getKey())) {
                        baseList.get(i).setDefaultValue(value);
                    }
                }
                // The map write and the event come after both model updates, so both lists already
                // hold the new value when the event is sent.
                ProductMapManager.getProductMapManager().put(item.getKey(), value);
                EventBus.getDefault().post(new EventUtils(3));
                // Updates the visible text directly instead of rebinding the row.
                tvValue.setText(value);
                dialogUtils.dismiss();
            }
        });
        dialogUtils.showDialog();
    }
}
