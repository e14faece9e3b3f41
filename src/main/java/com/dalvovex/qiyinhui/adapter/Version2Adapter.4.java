package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.contract.DeliveryDialogContract;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventDelivery;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Version2Adapter extends BaseQuickAdapter<VersionBean.AddressBean, BaseViewHolder> implements DeliveryDialogContract.View {

    VersionBean.AddressBean addressBean;
    VersionBean.AddressBean item;
    EvaluationBean newEvaluationBean;
    Context mContext;
    VersionBean parentBean;
    ArrayList<VersionBean> listVersion;
    Activity activity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EventDelivery eventDelivery) {
        switch (eventDelivery.getFrom()) {
            case 0:
                notifyDataSetChanged();
                break;
            case 1:
                Map<String, Object> mapNo1 = eventDelivery.getMap();
                String no = String.valueOf(mapNo1.get("no"));
                if (!TextUtils.isEmpty(no)) {
                    if (no.contains("080")) {
                        String[] split = no.split("080");
                        if (null != item) {
                            if ((item.getVersionName() == Integer.parseInt(split[0])) && (item.getAddressName() == Integer.parseInt(split[1]))) {
                                initData1(item, Integer.parseInt(split[2]) == 0 ? 0 : 1);
                            }
                        }
                    }
                }
                break;
            case 77:
                eventDelivery.getPosition();
                int versionName1 = eventDelivery.getParentBean().getVersion();
                int addressName1 = eventDelivery.getAddressName();
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setFee(Integer.parseInt(eventDelivery.getFee()));
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliverTime(eventDelivery.getDeliverTime());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setExpressId(Integer.parseInt(eventDelivery.getExpressId()));
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setPeisong(eventDelivery.getPeisong());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryAtIndex1(eventDelivery.getIndex1());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryAtIndex2(eventDelivery.getIndex2());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryAtIndex3(eventDelivery.getIndex3());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryWay1(eventDelivery.getList1());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryWay2(eventDelivery.getList2());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryWay3(eventDelivery.getList3());
                notifyDataSetChanged();
                break;
            case 78:
                int version2 = eventDelivery.getParentBean().getVersion();
                int addressName2 = eventDelivery.getAddressName();
                int position2 = eventDelivery.getPosition();
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setFee(Integer.parseInt(eventDelivery.getFee()));
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setDeliverTime(eventDelivery.getDeliverTime());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setExpressId(Integer.parseInt(eventDelivery.getExpressId()));
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setPeisong(eventDelivery.getPeisong());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setHuoqiAtIndex1(eventDelivery.getIndex1());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setHuoqiAtIndex2(eventDelivery.getIndex2());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setHuoqiAtIndex3(eventDelivery.getIndex3());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setDeliveryWay1(eventDelivery.getList1());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setDeliveryWay2(eventDelivery.getList2());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setDeliveryWay3(eventDelivery.getList3());
                notifyDataSetChanged();
                break;
            case 79:
                // 地址更换了，所以一系列的东西都要清除掉
                newEvaluationBean = null;
                Map<String, Object> map = eventDelivery.getMap();
                String address = String.valueOf(map.get("AddressText"));
                String dateil = String.valueOf(map.get("SiteDateil"));
                String name = String.valueOf(map.get("name"));
                String phone = String.valueOf(map.get("phone"));
                List<String> listSelectAddressCode = (List<String>) map.get("SelectedSiteList");
                int versionName = (int) map.get("versionName");
                int addressName = (int) map.get("addressName");
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setSelectAddress(address);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setListSelectAddressCode(listSelectAddressCode);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDetailAddress(dateil);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setFee(0);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliverTime("");
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setReceiveMethod(0);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setExpressId(0);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setPeisong("");

                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setToName(TextUtils.isEmpty(name) ? "" : name);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setPhone(TextUtils.isEmpty(phone) ? "" : phone);


                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryAtIndex1(0);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryAtIndex2(-1);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryAtIndex3(0);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryWay1(null);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryWay2(null);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryWay3(null);

                notifyDataSetChanged();
                Map<String, Object> productMapManager = ProductMapManager.getProductMapManager();
                String productNo = (parentBean.getVersion() + "070") + parentBean.getAddressBean().get(addressName - 1).getAddressName();
                productMapManager.put("no", String.valueOf(productNo));
                EventBus.getDefault().post(new EventUtils(5, address, productMapManager));
                break;
        }
    }


    /**
     * 显示预计发货时间和预计到货时间
     * 1：预计发货时间
     * 0：预计到货时间
     */
    private void showPop(int type, VersionBean.AddressBean item, View view) {
        View popWindow = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow, null);
        PopupWindow popw = new PopupWindow(activity);
        popw.setContentView(popWindow);
        popw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popw.setOutsideTouchable(true);
        popw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        popw.setBackgroundDrawable(null);
        ImageView ivImage = popWindow.findViewById(R.id.iv);
        TextView tvTitle = popWindow.findViewById(R.id.tv_centent);
        String title = "";
        String url = "";
        switch (type) {
            case 0:
                // 0:预计到货时间
                title = "预计到货时间：根据用户收货地址及选择的运输方式计算出运输时间，如有送货上门上楼、突发事件、自然灾害等因素需根据实际情况而定。";
                url = "";
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(mContext).load(url).into(ivImage);
                } else {
                    ivImage.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                break;
            case 1:
                // 1:预计发货时间
                title = "预计发货时间：根据用户下单付款及图稿确认为开始生产时间来计算（17点前确认，当天17点开始计算；17点后确认，次日17点开始计算；含周末，不含法定节假日；在法定节假日确认，从假期结束后的第一个工作日17点开始计算）。 <font color='red'>当前看到的预计发货时间是假设为已经下单付款及图稿确认的状态。</font>";
                url = "";
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(mContext).load(url).into(ivImage);
                } else {
                    ivImage.setVisibility(View.GONE);
                }
                tvTitle.setText(Html.fromHtml(title));
                break;
        }
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(url)) {
            popw.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
