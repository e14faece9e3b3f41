package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.delivery.NewPopdeliveryAdapter;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.DeliveryDialogContract;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.ui.DeliveryDialogActivity;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 实单adapter-带有父子布局的
 */
public class Version2Adapter extends BaseQuickAdapter<VersionBean.AddressBean, BaseViewHolder> implements DeliveryDialogContract.View {

    Context mContext;
    int pos;
    ProductBean productBean;
    ArrayList<VersionBean> listVersion;
    VersionBean parentBean;
    VersionBean.AddressBean addressBean;
    NewPopdeliveryAdapter adapter1;
    Activity activity;
    String selectedAddress;
    ArrayList<Integer> listSelectedCode;
    private void refreshLayout(BaseViewHolder helper, int addressPosition, VersionBean.AddressBean item, int version) {
        // which header and action rows are shown depends on the layout type of this version
        int type = VersionUtils.getType(listVersion, parentBean);
        TextView text=helper.getView(R.id.tv_address_qidingshu);
        switch (type) {
            case 1:
                helper.getView(R.id.ll_header).setVisibility(View.GONE);
                helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
               text.setVisibility(View.VISIBLE);
               text.setText("（"+productBean.getData().getVersionMinMum()+"起订）");
                break;
            case 4:
                text.setVisibility(View.GONE);
                helper.getView(R.id.ll_header).setVisibility(View.VISIBLE);
                if (addressPosition == 0) {
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    int sumnum = VersionUtils.getCurrentVersionNum1(parentBean);
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_zongzhizuoshu_name)).setText("版本" + parentBean.getVersion() + "总制作数：");
                    ((TextView) helper.getView(R.id.tv_zongzhizuoshu)).setText(sumnum + productBean.getData().getUnitName());
                    ((TextView) helper.getView(R.id.tv_qidingshu)).setText("（" + productBean.getData().getVersionMinMum() + "起订）");
                    ((TextView) helper.getView(R.id.tv_banbendizhi)).setText("版本" + parentBean.getVersion() + "-地址" + item.getAddressName());
                    if (parentBean != listVersion.get(0)) {
                        helper.getView(R.id.ll_shanchubanben).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.tv_delete_version)).setText("删除此版本");
                    }
                    if ((parentBean.getVersion() == listVersion.size() && item == parentBean.getAddressBean().get(parentBean.getAddressBean().size() - 1)) || parentBean.getAddressBean().size() == 1) {
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                } else {

                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_banbendizhi)).setText("版本" + parentBean.getVersion() + "-地址" + item.getAddressName());
                    helper.getView(R.id.ll_shanchudizhi).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_delete_dizhi)).setText("删除此地址");
                    if (item.getAddressName() == parentBean.getAddressBean().size()) {
                        helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                        if (parentBean == listVersion.get(listVersion.size() - 1)) {
                            helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 3:
                text.setVisibility(View.VISIBLE);
                text.setText("（"+productBean.getData().getVersionMinMum()+"起订）");
                helper.getView(R.id.ll_header).setVisibility(View.VISIBLE);
                if (parentBean.getVersion() == 1) {
                    TextView textAddress = helper.getView(R.id.tv_banbendizhi);
                    if (parentBean.getAddressBean().size() > 1) {
                        textAddress.setText("版本" + parentBean.getVersion() + "-地址" + item.getAddressName());
                    } else {
                        textAddress.setText("版本" + parentBean.getVersion());
                    }
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.GONE);
                    helper.getView(R.id.ll_shanchubanben).setVisibility(View.GONE);
                    helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                    if (parentBean != listVersion.get(0)) {
                        ((TextView) helper.getView(R.id.tv_delete_version)).setText("删除此版本");
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                    if (parentBean == listVersion.get(listVersion.size() - 1)) {
                        helper.getView(R.id.ll_shanchubanben).setVisibility(View.VISIBLE);
                    }
                } else {
                    TextView textAddress = helper.getView(R.id.tv_banbendizhi);
                    if (parentBean.getAddressBean().size() > 1) {
                        textAddress.setText("版本" + parentBean.getVersion() + "-地址" + item.getAddressName());
                    } else {
                        textAddress.setText("版本" + parentBean.getVersion());
                    }
                    helper.getView(R.id.ll_shanchubanben).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_delete_version)).setText("删除此版本");
                    helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                    if (parentBean == listVersion.get(listVersion.size() - 1)) {
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                }

                break;
            case 2:
                text.setVisibility(View.GONE);
                helper.getView(R.id.ll_header).setVisibility(View.VISIBLE);
                if (addressPosition == 0) {
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    int sumnum = VersionUtils.getCurrentVersionNum1(parentBean);
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_zongzhizuoshu)).setText(sumnum + productBean.getData().getUnitName());
                    ((TextView) helper.getView(R.id.tv_qidingshu)).setText("（" + productBean.getData().getVersionMinMum() + "起订）");
                    ((TextView) helper.getView(R.id.tv_banbendizhi)).setText("地址" + item.getAddressName());
                    helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.GONE);
                    helper.getView(R.id.ll_zhizuobanben).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_banbendizhi)).setText("地址" + item.getAddressName());
                    helper.getView(R.id.ll_shanchudizhi).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_delete_dizhi)).setText("删除此地址");
                    if (item == parentBean.getAddressBean().get(parentBean.getAddressBean().size() - 1)) {
                        helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                }
                break;
        }

    }

    public void showDeliveryDialog(
            TextView selectedTv, ArrayList<DeliveryBean> list, String newAddress, int position, int addressPosition,VersionBean.AddressBean item) {
        DeliveryDialogActivity.goToThisActivity(
                mContext, list, item, parentBean, selectedAddress, pos, productBean, listSelectedCode);
    }
    @Override public int getItemCount() {
        return super.getItemCount();
    }

    @Override public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override public int getItemPosition(VersionBean.AddressBean item) {
        return super.getItemPosition(item);
    }

    private void showFenpiDialog1(TextView selectedTv, VersionBean.AddressBean item, String newAddress) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(newAddress);
        EditText editText = (EditText) view.findViewById(R.id.edit);
        editText.setText(selectedTv.getText().toString().trim());
        ((ImageView) view.findViewById(R.id.iv)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        ((Button) view.findViewById(R.id.btn)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString().trim()) || Integer.parseInt(editText.getText().toString().trim()) < item
                        .getProductTimeNum()) {
                    ToastManager.showToast("分批制作数量不能小于" + item.getProductTimeNum());
                    editText.setText(item.getProductTimeNum() + "");
                }
                item.getFenpiData().get(0).setNum1(Integer.parseInt(editText.getText().toString().trim()));
                item.getFenpiData().get(1).setNum1(item.getNumber() - Integer.parseInt(editText.getText().toString().trim()));
                for (int j = 0; j < item.getFenpiData().size(); j++) {
                    if (item.getFenpiData().get(j).getNum1()
                            == Integer.parseInt(editText.getText().toString().trim())) {
                        Map<String, Object> productMapManager = ProductMapManager.getProductMapManager();
                        productMapManager
                                .put("no", parentBean.getVersion() + "080" + item.getAddressName() + "0800");
                        productMapManager
                                .put("shuliang", Integer.parseInt(editText.getText().toString().trim()));
                        EventBus.getDefault().post(new EventUtils(2, productMapManager));
                    }
                }
                notifyDataSetChanged();
                selectedTv.setText(editText.getText().toString().trim());
                dialogUtils.dismiss();
            }
        });
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerview.setVisibility(View.GONE);
        dialogUtils.showDialog();
    }

    public void showDeliveryDialogFenpi1(
            TextView selectedTv, ArrayList<DeliveryBean> list, String newAddress, int position, int addressPosition,
            VersionBean.AddressBean item) {
        if (!item.isIsFenpi()) {return;}
        DeliveryDialogActivity.goToThisActivity(
                mContext, list, item, parentBean, selectedAddress, 0, productBean,listSelectedCode);
    }

    public void showDeliveryDialogFenpi2(
            TextView selectedTv, ArrayList<DeliveryBean> list, String newAddress, int position, int addressPosition,
            VersionBean.AddressBean item) {
        if (!item.isIsFenpi()) {return;}
        DeliveryDialogActivity.goToThisActivity(
                mContext, list, item, parentBean, selectedAddress, 1, productBean,listSelectedCode);
    }

    private void showPeisong(TextView selectedTv, String newAddress, int position, int addressPosition, VersionBean.AddressBean item) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(newAddress);
        EditText editText = (EditText) view.findViewById(R.id.edit);
        editText.setVisibility(View.VISIBLE);
        Button btn = (Button) view.findViewById(R.id.btn);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                selectedAddress = editText.getText().toString().trim();
                item.setDetailAddress(editText.getText().toString().trim());
                notifyDataSetChanged();
                dialogUtils.dismiss();
            }
        });
        ((ImageView) view.findViewById(R.id.iv)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerview.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        PopAdapter adapter = new PopAdapter(mContext);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(parentBean.getAddressBean().get(addressPosition).getInputSearch());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                editText.setText(parentBean.getAddressBean().get(addressPosition).getInputSearch().get(position));
            }
        });
        dialogUtils.showDialog();
    }

    public void showEditDialog(TextView selectedTv, VersionBean.AddressBean item, String newAddress) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(newAddress);
        EditText editText = (EditText) view.findViewById(R.id.edit);
        editText.setText(selectedTv.getText().toString().trim());
        ((ImageView) view.findViewById(R.id.iv)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        ((Button) view.findViewById(R.id.btn)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString().trim()) || Integer.parseInt(
                        editText.getText().toString().trim()) < parentBean.getVersionMinMum()) {
                    ToastManager.showToast("版本制作数量不能小于" + parentBean.getVersionMinMum());
                    editText.setText(parentBean.getVersionMinMum() + "");
                } else {
                    item.setNumber(Integer.parseInt(editText.getText().toString().trim()));
                    int sumnum = VersionUtils.getCurrentVersionNum(parentBean);
                    if (sumnum < parentBean.getVersionMinMum()) {
                        ToastManager.showToast("版本制作数量不能小于" + parentBean.getVersionMinMum());
                        editText.setText((Integer.parseInt(editText.getText().toString().trim())
                                + parentBean.getVersionMinMum() - sumnum)+"");
                        item.setNumber(Integer.parseInt(editText.getText().toString().trim()));
                    } else {
                        selectedTv.setText(editText.getText().toString().trim());
                        Map<String, Object> productMapManager = ProductMapManager.getProductMapManager();
                        productMapManager.put("shuliang", editText.getText().toString().trim());
                        productMapManager.put("no", parentBean.getVersion() + "040" + addressBean.getAddressName());
                        EventBus.getDefault().post(new EventUtils(7, productMapManager));
                        dialogUtils.dismiss();
                    }
                }
            }
        });
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerview.setVisibility(View.GONE);
        dialogUtils.showDialog();

    }
}
