package com.dalvovex.qiyinhui.ui;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.adapter.ProductAdapter;
import com.dalvovex.qiyinhui.adapter.VersionAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.PckBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RePriceBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.utils.CalcUtils;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventDelivery;
import com.dalvovex.qiyinhui.utils.event.EventPiliang;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {

    private ProductContract.Presenter mPresenter = new ProductPresenter(this);
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;
    ArrayList<VersionBean> listVersionBean = new ArrayList<>();
    ProductBean productBean;
    VersionAdapter versionAdapter;
    String id;
    Map piliangMap;
    String productId;

    int shuliang = 10000;
    private ProductAdapter adapter;
    HuoqiBean huoqiBean;
    RePriceBean rePriceBean;
    PckBean pckBean;
    int from;

    @Override
    public void onQueryTimeNext(HuoqiBean bean) {
        if (bean.getNo() == null)bean.setNo((String)ProductMapManager.getProductMapManager().get("no"));
        huoqiBean = bean;
        if (bean.getNo()==null||bean.getNo().equals("0")){
            initVersion();
            listVersionBean.get(0).getAddressBean().get(0).setUnitPrice(rePriceBean.getData().getUnitPrice());
            listVersionBean.get(0).getAddressBean().get(0).setAllMoney((CalcUtils.multiplyInt(listVersionBean.get(0).getAddressBean().get(0).getNumber(),rePriceBean.getData().getUnitPrice())).intValue());
            listVersionBean.get(0).getAddressBean().get(0).setLwh(pckBean.getData().getLwh());
            listVersionBean.get(0).getAddressBean().get(0).setEachPackageAmount(pckBean.getData().getEachPackageAmount());
            listVersionBean.get(0).getAddressBean().get(0).setPackageAmount(pckBean.getData().getPackageAmount());
            listVersionBean.get(0).getAddressBean().get(0).setPackageSize(pckBean.getData().getPackageSize());
            listVersionBean.get(0).getAddressBean().get(0).setPackageWight(pckBean.getData().getPackageWight());
            Gson gson = new Gson();
            List<VersionBean.AddressBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
            }.getType());
            listVersionBean.get(0).getAddressBean().get(0).setData(list);
            versionAdapter.setNewData(listVersionBean);
        }else if (bean.getNo().equals("0")||bean.getNo().length()==1){
            int position = Integer.parseInt(rePriceBean.getData().getNo()) - 1;
            listVersionBean.get(position).getAddressBean().get(0).setUnitPrice(rePriceBean.getData().getUnitPrice());
            listVersionBean.get(position).getAddressBean().get(0).setAllMoney((CalcUtils.multiplyInt(listVersionBean.get(position).getAddressBean().get(0).getNumber(),rePriceBean.getData().getUnitPrice())).intValue());
            listVersionBean.get(position).getAddressBean().get(0).setLwh(pckBean.getData().getLwh());
            listVersionBean.get(position).getAddressBean().get(0).setEachPackageAmount(pckBean.getData().getEachPackageAmount());
            listVersionBean.get(position).getAddressBean().get(0).setPackageAmount(pckBean.getData().getPackageAmount());
            listVersionBean.get(position).getAddressBean().get(0).setPackageSize(pckBean.getData().getPackageSize());
            listVersionBean.get(position).getAddressBean().get(0).setPackageWight(pckBean.getData().getPackageWight());
            Gson gson = new Gson();
            List<VersionBean.AddressBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
            }.getType());
            listVersionBean.get(position).getAddressBean().get(0).setData(list);
            versionAdapter.setNewData(listVersionBean);
        }else if (huoqiBean != null && rePriceBean != null&&pckBean!=null && !TextUtils.isEmpty(huoqiBean.getNo())&&!TextUtils.isEmpty(rePriceBean.getData().getNo())&&!TextUtils.isEmpty(pckBean.getNo())&&huoqiBean.getNo().contains("040")&&rePriceBean.getData().getNo().contains("040")&&pckBean.getNo().contains("040")) {
            String str = "" + huoqiBean.getNo();
            String[] split = str.split("040");
            int aBcIndex = Integer.parseInt(split[0]) - 1;
            int configIndex = Integer.parseInt(split[1]) - 1;
            for (int i = 0; i < listVersionBean.get(aBcIndex).getAddressBean().size(); i++) {
                listVersionBean.get(aBcIndex).getAddressBean().get(i).setUnitPrice(rePriceBean.getData().getUnitPrice());
                listVersionBean.get(aBcIndex).getAddressBean().get(i).setAllMoney((CalcUtils.multiplyInt(listVersionBean.get(aBcIndex).getAddressBean().get(i).getNumber(),rePriceBean.getData().getUnitPrice()).intValue()));
                listVersionBean.get(aBcIndex).getAddressBean().get(i).setLwh(pckBean.getData().getLwh());
                listVersionBean.get(aBcIndex).getAddressBean().get(i).setEachPackageAmount(pckBean.getData().getEachPackageAmount());
                listVersionBean.get(aBcIndex).getAddressBean().get(i).setPackageAmount(pckBean.getData().getPackageAmount());
                listVersionBean.get(aBcIndex).getAddressBean().get(i).setPackageSize(pckBean.getData().getPackageSize());
                listVersionBean.get(aBcIndex).getAddressBean().get(i).setPackageWight(pckBean.getData().getPackageWight());
                Gson gson = new Gson();
                List<VersionBean.AddressBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
                }.getType());
                listVersionBean.get(aBcIndex).getAddressBean().get(i).setData(list);
            }
            VersionBean.AddressBean addressBean = listVersionBean.get(aBcIndex).getAddressBean().get(configIndex);
            if (addressBean.isIsFenpi() && addressBean.getFenpiData() != null) {
                shuliang = addressBean.getFenpiData().get(0).getNum1();
                Map piliang = ProductMapManager.getProductMapManager();
                piliang.put("shuliang", shuliang);
                piliang.put("no", split[0] + "080" + split[1] + "0800");
                getPckByNameId(piliang);
            }
            versionAdapter.notifyDataSetChanged();
        } else if (huoqiBean != null && !TextUtils.isEmpty(bean.getNo()) && huoqiBean.getNo().contains("090")) {
            piliangMap = new HashMap();
            piliangMap.put("no", huoqiBean.getNo());
            piliangMap.put("UnitPrice",rePriceBean.getData().getUnitPrice());
            piliangMap.put("AllMoney",rePriceBean.getData().getAllMoney());
            piliangMap.put("Lwh", pckBean.getData().getLwh());
            piliangMap.put("EachPackageAmount", pckBean.getData().getEachPackageAmount());
            piliangMap.put("PackageAmount", pckBean.getData().getPackageAmount());
            piliangMap.put("PackageSize", pckBean.getData().getPackageSize());
            piliangMap.put("PackageWight",  pckBean.getData().getPackageWight());
            piliangMap.put("day",bean.getData().get(bean.getAtIndex()).getDays());
            piliangMap.put("time",bean.getData().get(bean.getAtIndex()).getTime());
            Gson gson = new Gson();
            List<VersionBean.AddressBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
            }.getType());
            piliangMap.put("huoqiList",list);
            EventBus.getDefault().post(new EventPiliang(0, piliangMap));
            getEvaluationAddress(huoqiBean.getAtIndex(), piliangMap);
        } else if (huoqiBean != null && !TextUtils.isEmpty(bean.getNo()) && huoqiBean.getNo().contains("080")) {
            String str = "" + huoqiBean.getNo();
            String[] split = str.split("080");
            if (split.length >= 3) {
                int indexTmp = Integer.parseInt(split[0]) - 1;
                int dataTmp = Integer.parseInt(split[1]) - 1;
                VersionBean.AddressBean addressBean = listVersionBean.get(indexTmp).getAddressBean().get(dataTmp);
                int i = Integer.parseInt(split[2]);
                switch (i) {
                    case 0: {
                        VersionBean.AddressBean.FenpiBean fenpiBean = null;
                        if (addressBean.getFenpiData() != null && addressBean.getFenpiData().size() > 0) {
                            if (from != 2) {
                                if (addressBean.getFenpiData().size() > 0) {
                                    fenpiBean = addressBean.getFenpiData().get(Integer.parseInt(split[2]));
                                } else {
                                    fenpiBean = new VersionBean.AddressBean.FenpiBean();
                                    fenpiBean.setNum1(100);
                                    addressBean.getFenpiData().add(fenpiBean);
                                }
                            }
                        } else {
                            fenpiBean = new VersionBean.AddressBean.FenpiBean();
                            List<VersionBean.AddressBean.FenpiBean> list = new ArrayList<>();
                            fenpiBean.setNum1(100);
                            list.add(fenpiBean);
                            addressBean.setFenpiData(list);
                        }
                        fenpiBean.setAllMoney("" + CalcUtils.multiplyInt(addressBean.getFenpiData().get(0).getNum1(), addressBean.getUnitPrice()));
                        fenpiBean.setLwh(pckBean.getData().getLwh());
                        fenpiBean.setEachPackageAmount(pckBean.getData().getEachPackageAmount());
                        fenpiBean.setPackageAmount(pckBean.getData().getPackageAmount());
                        fenpiBean.setPackageSize(pckBean.getData().getPackageSize());
                        fenpiBean.setPackageWight(pckBean.getData().getPackageWight());
                        Gson gson = new Gson();
                        List<VersionBean.AddressBean.FenpiBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.FenpiBean.DataBean>>() {
                        }.getType());
                        fenpiBean.setData(list);
                        String key = "no";
                        if (!TextUtils.isEmpty(addressBean.getSelectAddress())&&!TextUtils.isEmpty(addressBean.getDetailAddress())) {
                            Map piliang = new HashMap();
                            piliang.put(key, str);
                            EventBus.getDefault().post(new EventDelivery(1, piliang));
                        }
                        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                        if (productBean.getData().getCategoryList() == null) {
                            requestCalculateBean.setStoreCategoryId("");
                        } else {
                            requestCalculateBean.setStoreCategoryId("" + productBean.getData().getCategoryList().get(0).getId());
                        }
                        requestCalculateBean.setPriceId(productBean.getData().getQiliPriceId());

                        if (from == 2||from ==3) {
                            requestCalculateBean.setStoreProductId(productId);
                        } else {
                            requestCalculateBean.setStoreProductId(id);
                        }
                        shuliang = addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1();
                        ProductMapManager.getProductMapManager().put("shuliang", addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1() + "");
                        // request the second batch of the split delivery
                        String str1 = split[0] + "080" + split[1] + "0801";
                        if (huoqiBean.getNo() != null && !huoqiBean.getNo().equals("0"))
                            requestCalculateBean.setNo(str1);
                        else if (!TextUtils.isEmpty(str1)) requestCalculateBean.setNo(str1);
                        Map param = new HashMap();
                        param.put(key, str1);
                        param.put("shuliang", addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1() + "");
                        ProductMapManager.getProductMapManager().put("no", str1);
                        getPckByNameId(param);
                    }
                    break;
                    case 1:
                        VersionBean.AddressBean.FenpiBean fenpiBean = null;
                        if (addressBean.getFenpiData() != null) {
                            if (addressBean.getFenpiData().size() < 2) {
                                if (from != 2) {
                                    if (addressBean.getFenpiData().size() > 1) {
                                        fenpiBean = addressBean.getFenpiData().get(Integer.parseInt(split[2]));
                                    } else {
                                        fenpiBean = new VersionBean.AddressBean.FenpiBean();
                                        fenpiBean.setNum1(addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1());
                                        addressBean.getFenpiData().add(fenpiBean);
                                    }
                                }
                            } else {
                                fenpiBean = addressBean.getFenpiData().get(Integer.parseInt(split[2]));
                            }
                            fenpiBean.setAllMoney("" + (int)((addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1()) * addressBean.getUnitPrice()));
                            fenpiBean.setLwh(pckBean.getData().getLwh());
                            fenpiBean.setEachPackageAmount(pckBean.getData().getEachPackageAmount());
                            fenpiBean.setPackageAmount(pckBean.getData().getPackageAmount());
                            fenpiBean.setPackageSize(pckBean.getData().getPackageSize());
                            fenpiBean.setPackageWight(pckBean.getData().getPackageWight());
                            Gson gson = new Gson();
                            List<VersionBean.AddressBean.FenpiBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.FenpiBean.DataBean>>() {
                            }.getType());
                            fenpiBean.setData(list);
                            fenpiBean.setNum1(addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1());
                            String key = "no";
                            if (!TextUtils.isEmpty(addressBean.getSelectAddress())&&!TextUtils.isEmpty(addressBean.getDetailAddress())) {
                                Map piliang = new HashMap();
                                piliang.put(key, str);
                                EventBus.getDefault().post(new EventDelivery(1, piliang));
                            }
                        }
                        break;
                }
                if (addressBean.getFenpiData().size() == 2) {
                    versionAdapter.setNewData(listVersionBean);
                }
            }
        } else if (huoqiBean != null&&!TextUtils.isEmpty(bean.getNo())&&huoqiBean.getNo().contains("050")) {
            String str = "" + huoqiBean.getNo();
            String[] split = str.split("050");
            if (split.length >= 3) {
                int indexTmp = Integer.parseInt(split[0]) - 1;
                int dataTmp = Integer.parseInt(split[1]) - 1;
                VersionBean.AddressBean addressBean = listVersionBean.get(indexTmp).getAddressBean().get(dataTmp);
                int i = Integer.parseInt(split[2]);
                switch (i) {
                    case 0:
                        VersionBean.AddressBean.FenpiBean fenpiBean = addressBean.getFenpiData().get(0);
                        fenpiBean.setLwh(pckBean.getData().getLwh());
                        fenpiBean.setEachPackageAmount(pckBean.getData().getEachPackageAmount());
                        fenpiBean.setPackageAmount(pckBean.getData().getPackageAmount());
                        fenpiBean.setPackageSize(pckBean.getData().getPackageSize());
                        fenpiBean.setPackageWight(pckBean.getData().getPackageWight());
                        fenpiBean.setNum1(shuliang);
                        Gson gson = new Gson();
                        List<VersionBean.AddressBean.FenpiBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.FenpiBean.DataBean>>() {
                        }.getType());
                        fenpiBean.setData(list);
                        break;
                    case 1:
                        fenpiBean = addressBean.getFenpiData().get(1);
                        fenpiBean.setLwh(pckBean.getData().getLwh());
                        fenpiBean.setEachPackageAmount(pckBean.getData().getEachPackageAmount());
                        fenpiBean.setPackageAmount(pckBean.getData().getPackageAmount());
                        fenpiBean.setPackageSize(pckBean.getData().getPackageSize());
                        fenpiBean.setPackageWight(pckBean.getData().getPackageWight());
                        fenpiBean.setNum1(shuliang);
                        gson = new Gson();
                        list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.FenpiBean.DataBean>>() {
                        }.getType());
                        fenpiBean.setData(list);
                        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                        if (productBean.getData().getCategoryList() == null) {
                            requestCalculateBean.setStoreCategoryId("");
                        } else {
                            requestCalculateBean.setStoreCategoryId("" + productBean.getData().getCategoryList().get(0).getId());
                        }
                        requestCalculateBean.setPriceId(productBean.getData().getQiliPriceId());

                        if (from == 2||from ==3) {
                            requestCalculateBean.setStoreProductId(productId);
                        } else {
                            requestCalculateBean.setStoreProductId(id);
                        }
                        shuliang = addressBean.getNumber() - addressBean.getFenpiData().get(1).getNum1();
                        ProductMapManager.getProductMapManager().put("shuliang", addressBean.getNumber() - addressBean.getFenpiData().get(1).getNum1() + "");
                        requestCalculateBean.setJson(new Gson().toJson(ProductMapManager.getProductMapManager()));
                        requestCalculateBean.setMakeAmount(addressBean.getNumber() - addressBean.getFenpiData().get(1).getNum1());
                        requestCalculateBean.setNo("0");
                        String str1 = split[0] + "050" + split[1] + "0500";
                        if (huoqiBean.getNo() != null && !huoqiBean.getNo().equals("0"))
                            requestCalculateBean.setNo(str1);
                        else if (!TextUtils.isEmpty(str1)) requestCalculateBean.setNo(str1);
                        ProductMapManager.getProductMapManager().put("no",str1);
                        mPresenter.getPckByNameId(requestCalculateBean);
                        break;
                }
                if (addressBean.getFenpiData().size() == 2) {
                    versionAdapter.setNewData(listVersionBean);
                }
            }
        } else if (huoqiBean != null&&!TextUtils.isEmpty(bean.getNo())&&huoqiBean.getNo().contains("000")) {
            String str = "" + huoqiBean.getNo();
            String[] split = str.split("000");
            int indexTmp = Integer.parseInt(split[0]) - 1;
            int dataTmp = Integer.parseInt(split[1]) - 1;
            VersionBean indexTmpBean = listVersionBean.get(indexTmp);
            listVersionBean.get(indexTmp).getAddressBean().get(dataTmp).setUnitPrice(rePriceBean.getData().getUnitPrice());
            Gson gson = new Gson();
            List<VersionBean.AddressBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {}.getType());
            listVersionBean.get(indexTmp).getAddressBean().get(dataTmp).setData(list);
        }
        for (int j = 0; j < listVersionBean.size(); j++) {
            List<VersionBean.AddressBean> addressBeanList = listVersionBean.get(j).getAddressBean();
            for (int k = 0; k < addressBeanList.size(); k++) {
                VersionBean.AddressBean addressBean = addressBeanList.get(k);
                if (!addressBean.isIsFenpi()&&!TextUtils.isEmpty(addressBean.getDetailAddress())) {
                    Map param = new HashMap();
                    String no = listVersionBean.get(j).getVersion()+"040"+addressBean.getAddressName();
                    String key = "no";
                    param.put(key, no);
                    if (huoqiBean==null||TextUtils.isEmpty(huoqiBean.getNo())||!huoqiBean.getNo().contains("090"))
                        getEvaluationAddress(huoqiBean.getAtIndex(),param);
                } else if (addressBean.isIsFenpi()&&!TextUtils.isEmpty(addressBean.getDetailAddress())) {
                    if (from==2)getEvaluationFenpi("0",0);
                }
            }
        }
        showOrHide();
        EventBus.getDefault().post(new EventDelivery(0));
        adapter.notifyDataSetChanged();
        getTruthTotalPrice();
    }
}
