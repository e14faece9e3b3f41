package com.dalvovex.qiyinhui.ui;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.VersionAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.UpOrderBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.model.order.ChangeOrderBean;
import com.dalvovex.qiyinhui.model.order.UrgentBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {

    @BindView(R.id.rv_version)
    RecyclerView rvVersion;
    VersionAdapter versionAdapter;

    ArrayList<VersionBean> listVersionBean = new ArrayList<>();
    List<VersionBean.AddressBean> listAddressBean = new ArrayList<>();
    ArrayList<CheckAddressBean> listcheckAddressBean;
    ArrayList<DeliveryBean> listDelivery;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;
    HuoqiBean huoqiBean;
    ProductBean productBean;

    /**
     * Rebuilds the version list from the order being changed: address, delivery,
     * pricing and split (urgent) data, then sets the adapter on the version list.
     */
    private void initVersionForChange(UpOrderBean orderBean) {
        if (listVersionBean.size() > 0 && listVersionBean.get(0) != null) {
            return;
        }
        for (int i = 0; i < orderBean.getData().getMake().size(); i++) {
            listAddressBean = new ArrayList<>();
            for (int j = 0; j < orderBean.getData().getMake().get(i).getMake().size(); j++) {
                VersionBean.AddressBean addressBean = new VersionBean.AddressBean();
                addressBean.setVersionName(i + 1);
                addressBean.setAddressName(j + 1);
                addressBean.setNumber(orderBean.getData().getMake().get(i).getMake().get(j).getNumber());
                addressBean.setSelectAddress(orderBean.getData().getMake().get(i).getMake().get(j).getAddress());
                addressBean.setDetailAddress(orderBean.getData().getMake().get(i).getMake().get(j).getDetails());

                String orderText = orderBean.getData().getOrderInfoText().getText();
                Gson gsonData = new Gson();
                ChangeOrderBean changeOrderBean = gsonData.fromJson(orderText, ChangeOrderBean.class);

                if (changeOrderBean.getYieldDateList() != null && changeOrderBean.getYieldDateList().size() > 0) {
                    Type typeDate = new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
                    }.getType();
                    String toJsonDate = gsonData.toJson(changeOrderBean.getYieldDateList());
                    List<VersionBean.AddressBean.DataBean> listDate = new Gson().fromJson(toJsonDate, typeDate);
                    addressBean.setData(listDate);
                    addressBean.setHuoqiAtIndex(changeOrderBean.getYieldIndex());
                    huoqiBean = new HuoqiBean();
                    Type typeHuoqi = new TypeToken<List<HuoqiBean.DataBean>>() {
                    }.getType();
                    String toJsonHuoqi = gsonData.toJson(changeOrderBean.getYieldDateList());
                    List<HuoqiBean.DataBean> listHuoqi = new Gson().fromJson(toJsonHuoqi, typeHuoqi);
                    huoqiBean.setData(listHuoqi);
                    huoqiBean.setAtIndex(changeOrderBean.getYieldIndex());
                }
                for (int k = 0; k < changeOrderBean.getEditionList().size(); k++) {
                    String jsonDataA = new Gson().toJson(changeOrderBean.getDeliveryWay1());
                    Type typeDataA = new TypeToken<List<DeliveryBean>>() {
                    }.getType();
                    listDelivery = new Gson().fromJson(jsonDataA, typeDataA);

                    for (int p = 0; p < changeOrderBean.getEditionList().get(k).getSiteList().size(); p++) {
                        if (i == k && p == j) {
                            String jsonData1 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getDeliveryWay1());
                            Type typeData1 = new TypeToken<List<DeliveryBean>>() {
                            }.getType();
                            addressBean.setDeliveryWay1(new Gson().fromJson(jsonData1, typeData1));
                            String jsonData2 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getDeliveryWay2());
                            Type typeData2 = new TypeToken<List<DeliveryBean.MethodRefsBean>>() {
                            }.getType();
                            addressBean.setDeliveryWay2(new Gson().fromJson(jsonData2, typeData2));
                            String jsonData3 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getDeliveryWay3());
                            Type typeData3 = new TypeToken<List<EvaluationBean.DataBean>>() {
                            }.getType();
                            addressBean.setDeliveryWay3(new Gson().fromJson(jsonData3, typeData3));
                            addressBean.setDeliveryAtIndex1(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getAtIndex1());
                            addressBean.setDeliveryAtIndex2(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getAtIndex2());
                            addressBean.setDeliveryAtIndex3(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getAtIndex3());
                            addressBean.setChecedPeiSong(true);
                            String wayName2 = "";
                            String wayName3 = "";
                            if (addressBean.getDeliveryWay2() != null && addressBean.getDeliveryWay2().size() != 0) {
                               if (addressBean.getDeliveryAtIndex2() != -1) {
                                   wayName2 = addressBean.getDeliveryWay2().get(addressBean.getDeliveryAtIndex2()).getExpressName();
                               }
                            }
                            if (addressBean.getDeliveryWay3() != null && addressBean.getDeliveryWay3().size() != 0) {
                                if (addressBean.getDeliveryAtIndex3() != -1) {
                                    wayName3 = addressBean.getDeliveryWay3().get(addressBean.getDeliveryAtIndex3()).getBusinessTypeDesc();
                                }
                            }
                            addressBean.setPeisong(addressBean.getDeliveryWay1().get(addressBean.getDeliveryAtIndex1()).getMethodName() + "/" + wayName2 + "/" + wayName3);
                            addressBean.setFee(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getSendPrice());
                            addressBean.setUnitPrice(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUnitPrice());
                            addressBean.setAllMoney(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getTotalPrice());
                            addressBean.setDeliverTime(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getArrivalTime());

                            String selectCodeJsonData = gsonData.toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getSelectedSite());
                            Type selectCodeTypeData = new TypeToken<List<Integer>>() {
                            }.getType();
                            addressBean.setListSelectAddressCode(new Gson().fromJson(selectCodeJsonData, selectCodeTypeData));

                            for (int size = 0; size < changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().size(); size++) {
                                if ("预计箱规".equals(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getName())) {
                                    addressBean.setLwh(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getNum());
                                }
                                if ("预计装箱数".equals(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getName())) {
                                    addressBean.setEachPackageAmount(Integer.parseInt(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getNum()));
                                }
                                if ("预计总箱数".equals(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getName())) {
                                    addressBean.setPackageAmount(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getNum());
                                }
                                if ("预计总体积".equals(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getName())) {
                                    addressBean.setPackageSize(Double.parseDouble(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getNum()));
                                }
                                if ("预计总重量".equals(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getName())) {
                                    addressBean.setPackageWight(Double.parseDouble(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getNum()));
                                }
                            }
                            addressBean.setIsFenpi(false);
                            if (changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().size() > 0) {
                               addressBean.setIsFenpi(true);

                                String urgent = orderBean.getData().getMake().get(i).getMake().get(j).getUrgent();
                                Type fenpitype = new TypeToken<List<UrgentBean>>() {
                                }.getType();
                                List<UrgentBean> urgentBeans = new Gson().fromJson(urgent, fenpitype);
                                List<VersionBean.AddressBean.FenpiBean> listFenpi = new ArrayList<>();
                                for (int u = 0; u < urgentBeans.size(); u++) {
                                    VersionBean.AddressBean.FenpiBean fenpiBean = new VersionBean.AddressBean.FenpiBean();
                                    addressBean.setSelectAddress(urgentBeans.get(u).getAddressText());
                                    fenpiBean.setDeliverTime(urgentBeans.get(u).getArrivalTime());
                                    fenpiBean.setAtIndex(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getYieldIndex());
                                    for (int o = 0; o < changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().size(); o++) {
                                       if (o == u) {
                                          addressBean.setUnitPrice(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUnitPrice());
                                          fenpiBean.setAllMoney(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getTotalPriceX() + "");
                                          fenpiBean.setNum1(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getMakeNumX());
                                          fenpiBean.setFee(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getSendPriceX());

                                             String yieldDateListJsonData = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getYieldDateListX());
                                             Type yieldDateListTypeData = new TypeToken<List<VersionBean.AddressBean.FenpiBean.DataBean>>() {
                                             }.getType();
                                             fenpiBean.setData(new Gson().fromJson(yieldDateListJsonData, yieldDateListTypeData));
                                             fenpiBean.setAtIndex(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getYieldIndexX());

                                          String yieldDateListJsonData1 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getDeliveryWay1X());
                                          Type yieldDateListTypeData1 = new TypeToken<List<DeliveryBean>>() {
                                          }.getType();
                                          fenpiBean.setDeliveryWay1(new Gson().fromJson(yieldDateListJsonData1, yieldDateListTypeData1));
                                          String yieldDateListJsonData2 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getDeliveryWay2X());
                                          Type yieldDateListTypeData2 = new TypeToken<List<DeliveryBean.MethodRefsBean>>() {
                                          }.getType();
                                          fenpiBean.setDeliveryWay2(new Gson().fromJson(yieldDateListJsonData2, yieldDateListTypeData2));
                                          String yieldDateListJsonData3 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getDeliveryWay3X());
                                          Type yieldDateListTypeData3 = new TypeToken<List<EvaluationBean.DataBean>>() {
                                          }.getType();
                                          fenpiBean.setDeliveryWay3(new Gson().fromJson(yieldDateListJsonData3, yieldDateListTypeData3));
                                          fenpiBean.setHuoqiAtIndex1((changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getAtIndex1X()));
                                          fenpiBean.setHuoqiAtIndex2((changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getAtIndex2X()));
                                          fenpiBean.setHuoqiAtIndex3(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getAtIndex3X());
                                          fenpiBean.setCheckedPeiSong(true);

                                           String selectCodeJsonData1 = gsonData.toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getSelectedSiteX());
                                           Type selectCodeTypeData1 = new TypeToken<List<Integer>>() {
                                           }.getType();
                                           addressBean.setListSelectAddressCode(new Gson().fromJson(selectCodeJsonData1, selectCodeTypeData1));

                                          for (int size = 0; size < changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().size(); size++) {
                                             switch (changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getName()) {
                                                case "预计总重量":
                                                   fenpiBean.setPackageWight(Double.parseDouble(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getNum()));
                                                   break;
                                                case "预计总体积":
                                                   fenpiBean.setPackageSize(Double.parseDouble(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getNum()));
                                                   break;
                                                case "预计总箱数":
                                                   fenpiBean.setPackageAmount(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getNum());
                                                   break;
                                                case "预计装箱数":
                                                   fenpiBean.setEachPackageAmount(Integer.parseInt(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getNum()));
                                                   break;
                                                case "预计箱规":
                                                   fenpiBean.setLwh(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getNum());
                                                   break;
                                             }
                                          }
                                          listFenpi.add(fenpiBean);
                                       }
                                    }
                                }
                                addressBean.setFenpiData(listFenpi);
                            }
                        }
                    }
                }
                listAddressBean.add(addressBean);
            }
            VersionBean versionBean = new VersionBean();
            versionBean.setVersion(i + 1);
            if (productBean != null) {
                versionBean.setVersionMinMum(productBean.getData().getVersionMinMum());
            }
            versionBean.setAddressBean(listAddressBean);
            listVersionBean.add(versionBean);
        }
        versionAdapter = new VersionAdapter(mContext, this, listVersionBean, listcheckAddressBean, listDelivery, productBean, 2);
        rvVersion.setAdapter(versionAdapter);
    }
}
