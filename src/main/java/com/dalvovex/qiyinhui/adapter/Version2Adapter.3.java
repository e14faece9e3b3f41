package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gklee.regionselector.OnRegionDataSetListener;
import com.gklee.regionselector.RegionBean;
import com.gklee.regionselector.RegionLevel;
import com.gklee.regionselector.RegionSelectDialog;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.DeliveryDialogContract;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.ui.DialogActivity;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Version2Adapter extends BaseQuickAdapter<VersionBean.AddressBean, BaseViewHolder>
        implements DeliveryDialogContract.View {
    
    ArrayList<Integer> listSelectedCode;
    LinearLayout llRv13;
    LinearLayout llRv23;
    LinearLayout llRv3;
    
    private String mProvince;
    private String mCity;
    private String mZone;
    private String mArea;
    
    private String mProvinceId;
    private String mCityId;
    private String mZoneId;
    private String mAreaId;
    
    EvaluationBean newEvaluationBean;
    String selectedAddress;
    List<RegionBean> zoneList;
    ArrayList<VersionBean> listCompare = new ArrayList<>();
    Context mContext;
    VersionBean parentBean;
    ArrayList<CheckAddressBean> checkAddressBean;
    Activity activity;
    
    private void showFenpiDialog2(TextView tvJiajishuliang2, VersionBean.AddressBean item, String s) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view1 = dialogUtils.getView();
        ((TextView) view1.findViewById(R.id.tv_title)).setText(s);
        EditText editText = view1.findViewById(R.id.edit);
        editText.setText(tvJiajishuliang2.getText().toString().trim());
        ((ImageView) view1.findViewById(R.id.iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });
        ((Button) view1.findViewById(R.id.btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // below the minimum batch quantity: warn and reset to the minimum
                if (TextUtils.isEmpty(editText.getText().toString().trim())
                        || Integer.parseInt(editText.getText().toString().trim()) < item.getProductTimeNum()) {
                    ToastManager.showToast("\u5206\u6279\u5236\u4f5c\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e"
                            + item.getProductTimeNum());
                    editText.setText("" + item.getProductTimeNum());
                }
                item.getFenpiData().get(1).setNum1(Integer.parseInt(editText.getText().toString().trim()));
                List<VersionBean.AddressBean.FenpiBean> fenpiData = item.getFenpiData();
                fenpiData.get(0).setNum1(item.getNumber() - Integer.parseInt(editText.getText().toString().trim()));
                for (int i = 0; i < item.getFenpiData().size(); i++) {
                    if (item.getFenpiData().get(i).getNum1() == Integer.parseInt(editText.getText().toString().trim())) {
                        Map<String ,String> map = ProductMapManager.getProductMapManager();
                        map.put("no", parentBean.getVersion() + "080" + item.getAddressName() + "0801");
                        EventBus.getDefault().post(new EventUtils(2, map));
                    }
                }
                notifyDataSetChanged();
                tvJiajishuliang2.setText(editText.getText().toString().trim());
                dialogUtils.dismiss();
            }
        });
        ((RecyclerView) view1.findViewById(R.id.recyclerview)).setVisibility(View.GONE);
        dialogUtils.showDialog();
    }
    
    private void showCompareDialog(VersionBean.AddressBean bean, String s) {
        if (listCompare.size() == 0) {
            listCompare.add(parentBean);
            listCompare.get(0).setCompareNum(VersionUtils.getCurrentVersionNum1(parentBean));
        }
        DialogActivity.goToThisActivity(mContext, listCompare, parentBean, bean);
    }
    
    private void showAddressDialog(VersionBean.AddressBean itemBean, TextView textView, TextView tvDizhi) {
        //把省级列表中的数据装入RegionBean中
    
        provinceBeans = new ArrayList<RegionBean>();
        for (int i = 0; i < checkAddressBean.size(); i++) {
            RegionBean aa = new RegionBean("" + checkAddressBean.get(i).getCode()
                    , "" + checkAddressBean.get(i).getName());
            provinceBeans.add(aa);
        }
        RegionSelectDialog dialog = new RegionSelectDialog(activity, RegionLevel.LEVEL_FOUR);
        dialog.setOnRegionDataSetListenr(new OnRegionDataSetListener() {
            
            @Override
            public List<RegionBean> setProvinceList() {
                return provinceBeans;
            }
            
            @Override
            public List<RegionBean> setOnProvinceSelected(RegionBean data) {
                mProvince = data.getName();
                mProvinceId = data.getId();
    
                List data2 = new ArrayList<RegionBean>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    if (("" + checkAddressBean.get(i).getName()).contains(mProvince) ||
                            ("" + checkAddressBean.get(i).getName()).equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            RegionBean aa = new RegionBean(
                                    "" + checkAddressBean.get(i).getChildren().get(j).getCode()
                                    , "" + checkAddressBean.get(i).getChildren().get(j).getName());
                            data2.add(aa);
                        }
                    }
                }
                return data2;
            }
            
            @Override
            public List<RegionBean> setOnCitySelected(RegionBean data) {
                mCity = data.getName();
                mCityId = data.getId();
    
                List dataCity = new ArrayList<RegionBean>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    if (("" + checkAddressBean.get(i).getName()).contains(mProvince) ||
                            ("" + checkAddressBean.get(i).getName()).equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            if (("" + checkAddressBean.get(i).getChildren().get(j).getName()).contains(mCity) ||
                                    ("" + checkAddressBean.get(i).getChildren().get(j).getName()).equals(mCity)) {
                                for (int k = 0; k < checkAddressBean.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    RegionBean aa = new RegionBean(
                                            "" + checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getCode()
                                            , "" + checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName());
                                    dataCity.add(aa);
                                }
                            }
                        }
                    }
                }
                return dataCity;
            }
            
            @Override
            public List<RegionBean> setOnZoneSelected(RegionBean data) {
                mZone = data.getName();
                mZoneId = data.getId();
    
                zoneList = new ArrayList<RegionBean>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    if (("" + checkAddressBean.get(i).getName()).contains(mProvince) ||
                            ("" + checkAddressBean.get(i).getName()).equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            if (("" + checkAddressBean.get(i).getChildren().get(j).getName()).contains(mCity) ||
                                    ("" + checkAddressBean.get(i).getChildren().get(j).getName()).equals(mCity)) {
                                for (int k = 0; k < checkAddressBean.get(i).getChildren().get(j).getChildren().size(); k++) {
    
                                    if (("" + checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName()).contains(mZone) ||
                                            ("" + checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName()).equals(mZone)) {
                                        for (int h = 0; h < checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().size(); h++) {
    
                                            RegionBean aa = new RegionBean(
                                                    "" + checkAddressBean.get(i).getChildren().get(j).getChildren().
                                                    get(k).getChildren().get(h).getCode()
                                                    , "" + checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).
                                                    getChildren().get(h).getName());
                                            zoneList.add(aa);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return zoneList;
            }
            
            @Override
            public void setOnAreaSelected(RegionBean data) {
                mArea = data.getName();
                mAreaId = data.getId();
                String string = mProvince + mCity+ mZone + mArea;
                listSelectedCode =new ArrayList<>();
                listSelectedCode.add(Integer.parseInt(mProvinceId));
                listSelectedCode.add(Integer.parseInt(mCityId));
                listSelectedCode.add(Integer.parseInt(mZoneId));
                listSelectedCode.add(Integer.parseInt(mAreaId));
                itemBean.setSelectAddress( string);
                itemBean.setListSelectAddressCode(listSelectedCode);
                selectedAddress = "";
                if (itemBean.isIsFenpi()){
                    itemBean.getFenpiData().get(0).setListSelectAddressCode(listSelectedCode);
                    itemBean.getFenpiData().get(1).setListSelectAddressCode(listSelectedCode);
                    
                    itemBean.getFenpiData().get(0).setDetailAddress("");
                    itemBean.getFenpiData().get(1).setDetailAddress("");
                    
                    itemBean.getFenpiData().get(0).setHuoqiAtIndex1(0);
                    itemBean.getFenpiData().get(0).setHuoqiAtIndex2(-1);
                    itemBean.getFenpiData().get(0).setHuoqiAtIndex3(0);
                    itemBean.getFenpiData().get(1).setHuoqiAtIndex1(0);
                    itemBean.getFenpiData().get(1).setHuoqiAtIndex2(-1);
                    itemBean.getFenpiData().get(1).setHuoqiAtIndex3(0);
    
                    itemBean.getFenpiData().get(0).setFee(0);
                    itemBean.getFenpiData().get(0).setDeliverTime("");
                    itemBean.getFenpiData().get(1).setFee(0);
                    itemBean.getFenpiData().get(1).setDeliverTime("");
    
                    itemBean.getFenpiData().get(0).setReceiveMethod(0);
                    itemBean.getFenpiData().get(0).setExpressId(0);
                    itemBean.getFenpiData().get(0).setPeisong("");
                    itemBean.getFenpiData().get(1).setReceiveMethod(0);
                    itemBean.getFenpiData().get(1).setExpressId(0);
                    itemBean.getFenpiData().get(1).setPeisong("");
    
                    llRv13.setVisibility(View.GONE);
                    llRv23.setVisibility(View.GONE);
     
                }else {
                   itemBean.setFee(0);
                   itemBean.setDeliverTime("");
                   itemBean.setReceiveMethod(0);
                   itemBean.setExpressId(0);
                   itemBean.setPeisong("");
                    itemBean.setDeliveryAtIndex1(0);
                    itemBean.setDeliveryAtIndex2(-1);
                    itemBean.setDeliveryAtIndex3(0);
                    //修改状态，隐藏配送物流等
                    llRv3.setVisibility(View.GONE);
                }
       
                newEvaluationBean = null;//修改newEvaluationBean
                itemBean.setDetailAddress("");//收货地址详情置空
                tvDizhi.setText("");
                textView.setText(itemBean.getSelectAddress());
                notifyDataSetChanged();
    
                Map<String ,String> map = ProductMapManager.getProductMapManager();
                map.put("no", parentBean.getVersion() + "070" + itemBean.getAddressName());
                EventBus.getDefault().post(new EventUtils(5, string, map));
            }
        });
    
        dialog.showDialog();
    
    }
    
    
    private List<RegionBean> provinceBeans;
    
}
