package com.dalvovex.qiyinhui.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.HuoqiAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.dalvovex.qiyinhui.utils.event.EventDelivery;
import com.dalvovex.qiyinhui.utils.event.EventSample;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {
    int from;
    HuoqiBean huoqiBean;
    ProductBean productBean;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.iv_shengchanhuoqi)
    ImageView ivShengchanhuoqi;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.ll_shengchanhuoqi)
    LinearLayout llShengchanhuoqi;
    @BindView(R.id.tv_fahuoshijian_shengchanhuoqi)
    TextView tv_fahuoshijian_shengchanhuoqi;
    @BindView(R.id.ll_weifenpizonghuoqi)
    LinearLayout llWeifenpizonghuoqi;
    @BindView(R.id.tv_jiajishuliang1)
    TextView tv_jiajishuliang1;
    @BindView(R.id.rv_huoqi)
    RecyclerView rvHuoqi;
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);
    double memberDiscount = 1.0;
    ArrayList<VersionSampleBean> listVersionSampleBean = new ArrayList<>();
    ArrayList<VersionBean> listVersionBean = new ArrayList<>();
    List<VersionBean.AddressBean> listAddressBean = new ArrayList<>();
    HuoqiAdapter huoqiAdapter;

    /**
     * 是否分批发货
     */
    private void showOrHide() {
        switch (VersionUtils.getFenpiInfo(listVersionBean)) {
            case 0:
                //生产发货 无未分批总发货
                llShengchanhuoqi.setVisibility(View.VISIBLE);
                llWeifenpizonghuoqi.setVisibility(View.GONE);
                //初始化生产发货列表
                initHuoqi();
                huoqiAdapter.setNewData(listVersionBean.get(0).getAddressBean().get(0).getData());
                tv_fahuoshijian_shengchanhuoqi.setText(huoqiBean.getData().get(huoqiBean.getAtIndex()).getTime());
                break;
            case 1:
                //生产发货 +未分批总发货
                llShengchanhuoqi.setVisibility(View.VISIBLE);
                llWeifenpizonghuoqi.setVisibility(View.VISIBLE);
                //处理版本文字
                String weifenVersionName = "";
                for (int j = 0; j < VersionUtils.getWeiFenpiName(listVersionBean).size(); j++) {
                    if (VersionUtils.getWeiFenpiName(listVersionBean).size() > 1) {
                        if (TextUtils.isEmpty(weifenVersionName)) {
                            weifenVersionName = weifenVersionName + VersionUtils.getWeiFenpiName(listVersionBean).get(j);
                        } else {
                            weifenVersionName = weifenVersionName + "、" + VersionUtils.getWeiFenpiName(listVersionBean).get(j);
                        }
                    } else {
                        weifenVersionName = weifenVersionName + VersionUtils.getWeiFenpiName(listVersionBean).get(j);
                    }
                }
                tvBanben.setText(weifenVersionName);
                //处理版本总数量
                tv_jiajishuliang1.setText(VersionUtils.getWeiFenpiNum(listVersionBean) + "");
                //初始化生产发货列表
                initHuoqi();
                tv_fahuoshijian_shengchanhuoqi.setText(huoqiBean.getData().get(huoqiBean.getAtIndex()).getTime());

                break;
            case 2:
                //不需要生产发货，只有未分批的总发货
                llShengchanhuoqi.setVisibility(View.GONE);
                break;
        }
        /**
         * 选择生产货期
         */
        ivShengchanhuoqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(1, ivShengchanhuoqi);
            }
        });
    }

    /**
     * 根据优惠汇率与金额算出对应价格
     */
    private void getTruthTotalPrice() {
        int token = VersionUtils.getTruthTotalPrice(listVersionBean, memberDiscount);
        tvJine.setText("￥" + token + "元");
    }

    private void getTruthTotalPriceSample() {
        int token = VersionUtils.getTotalPriceSample(listVersionSampleBean);
        tvJine.setText("￥" + token + "元");
    }

    /**
     * 初始化生产发货的列表
     */
    private void initHuoqi() {
        if (huoqiAdapter == null) {
            huoqiAdapter = new HuoqiAdapter(mContext, huoqiBean, listAddressBean, productBean);
            FlexboxLayoutManager fam2 = new FlexboxLayoutManager(mContext);
            fam2.setFlexWrap(FlexWrap.WRAP);
            fam2.setFlexDirection(FlexDirection.ROW);
            rvHuoqi.setLayoutManager(fam2);
            rvHuoqi.setAdapter(huoqiAdapter);
        }
    }

    /**
     * 公共 上一级页面返回，调用如下方法 进行预估数据获取,
     *
     * @param relationBean
     */
    @Override
    public void onRelationNext(RelationBean relationBean) {
        String no = relationBean.getNo();
        if (!TextUtils.isEmpty(no)) {
            if (no.contains("070")) {
                String[] split = no.split("070");
                listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).setInputSearch(relationBean.getData().getInputSearch());
                EventBus.getDefault().post(new EventDelivery(0));
            }
            if (no.contains("060")) {
                String[] split = no.split("060");
                listVersionSampleBean.get(Integer.parseInt(split[0]) - 1).getAddressSampleBean().get(Integer.parseInt(split[1]) - 1).setInputSearch(relationBean.getData().getInputSearch());
                EventBus.getDefault().post(new EventSample(0));
            }
        }
    }

    /**
     * 获取物流发货分批总预估
     */
    private void getEvaluationFenpi(String no, int flag) {
        for (int j = 0; j < listVersionBean.size(); j++) {
            List<VersionBean.AddressBean> addressBean = listVersionBean.get(j).getAddressBean();
            for (int k = 0; k < addressBean.size(); k++) {
                VersionBean.AddressBean addressBean1 = addressBean.get(k);
                if (addressBean1.isIsFenpi()) {
                    RequestCalculateBean bean = new RequestCalculateBean();
                    for (int m = 0; m < addressBean1.getFenpiData().size(); m++) {
                        //目的地址
                        bean.setDestAddress(addressBean1.getDetailAddress());
                        //点击拿到
                        bean.setSelectedSite(addressBean1.getListSelectAddressCode());
                        bean.setWeight("" + addressBean1.getFenpiData().get(m).getPackageWight());
                        bean.setTotalVolume("" + addressBean1.getFenpiData().get(m).getPackageSize());
                        //包装数量
                        String packageAmount = addressBean1.getFenpiData().get(m).getPackageAmount();
                        if (packageAmount.contains("整") || packageAmount.contains("零")) {
                        } else {
                            if (packageAmount.contains("+")) {
                                String[] split = packageAmount.split("\\+");
                                bean.setPackageAmount(split[0] + "整箱" + "+" + split[1] + "零");
                            } else {
                                bean.setPackageAmount(packageAmount + "整");
                            }
                        }
                        bean.setTime(addressBean1.getData().get(addressBean1.getHuoqiAtIndex()).getTime());
                        //发送时间
                        if (from == 2) {
                            bean.setSendDate(String.valueOf(addressBean1.getFenpiData().get(m).getData().get(addressBean1.getFenpiData().get(m).getAtIndex()).getDays()));
                            bean.setType(addressBean1.getFenpiData().get(m).getDeliveryWay1().get(addressBean1.getFenpiData().get(m).getHuoqiAtIndex1()).getMethodRefs().get(addressBean1.getFenpiData().get(m).getHuoqiAtIndex2()).getExpressId() + "");
                            bean.setReceiveMethod(addressBean1.getFenpiData().get(m).getDeliveryWay1().get(addressBean1.getFenpiData().get(m).getHuoqiAtIndex1()).getMethodRefs().get(addressBean1.getFenpiData().get(m).getHuoqiAtIndex2()).getDeliveryMethodId());
                        } else {
                            bean.setSendDate(String.valueOf(addressBean1.getFenpiData().get(m).getData().get(addressBean1.getFenpiData().get(m).getAtIndex()).getDays()));
                            bean.setType(addressBean1.getFenpiData().get(m).getExpressId() + "");
                            //配送方式ID    deliveryMethodId
                            bean.setReceiveMethod(productBean.getReceiveMethod());
                        }
                        bean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());
                        bean.setNo((k + 1) + "070" + (m + 1));
                        if (addressBean1.getFenpiData().get(m).isCheckedPeiSong()) {
                            mPresenter.getEvaluation(bean);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取物流发货预估
     */
    private void getEvaluationAddress(int index, Map map) {
        String no = String.valueOf(map.get("no"));
        RequestCalculateBean bean = new RequestCalculateBean();
        if (TextUtils.isEmpty(no) || (!no.contains("090"))) {
            for (int j = 0; j < listVersionBean.size(); j++) {
                List<VersionBean.AddressBean> addressBean = listVersionBean.get(j).getAddressBean();
                for (int k = 0; k < addressBean.size(); k++) {
                    VersionBean.AddressBean addressBean1 = addressBean.get(k);
                    if (!addressBean1.isIsFenpi()) {
                        //目的地址
                        bean.setDestAddress(addressBean1.getDetailAddress());
                        bean.setWeight(addressBean1.getPackageWight() + "");
                        bean.setTotalVolume(addressBean1.getPackageSize() + "");
                        String packageAmount = addressBean1.getPackageAmount();
                        if (!TextUtils.isEmpty(packageAmount)) {
                            if (packageAmount.contains("+")) {
                                String[] split = packageAmount.split("\\+");
                                bean.setPackageAmount(split[0] + "整箱" + "+" + split[1] + "零");
                            } else {
                                bean.setPackageAmount(packageAmount + "整");
                            }
                        }
                        bean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());
                        //点击拿到
                        bean.setSelectedSite(addressBean1.getListSelectAddressCode());
                        //发送时间
                        bean.setSendDate(String.valueOf(addressBean1.getData().get(index).getDays()));
                        bean.setTime(addressBean1.getData().get(index).getTime());
                        //目的地如果什么都没填，不请求预估
                        if (TextUtils.isEmpty(addressBean1.getDetailAddress())) {
                            return;
                        }
                        if (from == 2) {
                            bean.setType(addressBean1.getDeliveryWay2().get(addressBean.get(k).getDeliveryAtIndex2()).getExpressId() + "");
                            bean.setReceiveMethod(addressBean1.getDeliveryWay1().get(addressBean.get(k).getDeliveryAtIndex1()).getMethodRefs().get(addressBean1.getDeliveryAtIndex2()).getDeliveryMethodId());
                        } else {
                            bean.setReceiveMethod(addressBean1.getReceiveMethod());
                            bean.setType(addressBean1.getExpressId() + "");
                        }
                        if (TextUtils.isEmpty(no)||no.equals("null")) {
                            no = "070" + k;
                        }
                        bean.setNo(no);
                        //选中配送时才请求接口
                        if (addressBean.get(k).isChecedPeiSong()) {
                            mPresenter.getEvaluation(bean);
                        }
                    }
                }
            }
        } else {
            String[] split = no.split("090");
            for (int j = 0; j < listVersionBean.size(); j++) {
                if (listVersionBean.get(j).getVersion() == Integer.parseInt(split[0])) {
                    for (int k = 0; k < listVersionBean.get(j).getAddressBean().size(); k++) {
                        if (listVersionBean.get(j).getAddressBean().get(k).getAddressName() == Integer.parseInt(split[1])) {
                            //目的地址
                            bean.setDestAddress(listVersionBean.get(j).getAddressBean().get(k).getDetailAddress());
                            //点击拿到
                            bean.setSelectedSite(listVersionBean.get(j).getAddressBean().get(k).getListSelectAddressCode());
                            //目的地如果什么都没填，不请求预估
                            if (TextUtils.isEmpty(listVersionBean.get(j).getAddressBean().get(k).getDetailAddress())) {
                                return;
                            }
                            if (from == 2) {
                                bean.setType(listVersionBean.get(j).getAddressBean().get(k).getDeliveryWay2().get(listVersionBean.get(j).getAddressBean().get(k).getDeliveryAtIndex2()).getExpressId() + "");
                                bean.setReceiveMethod(listVersionBean.get(j).getAddressBean().get(k).getDeliveryWay1().get(listVersionBean.get(j).getAddressBean().get(k).getDeliveryAtIndex1()).getMethodRefs().get(listVersionBean.get(j).getAddressBean().get(k).getDeliveryAtIndex2()).getDeliveryMethodId());
                            } else {
                                bean.setReceiveMethod(listVersionBean.get(j).getAddressBean().get(k).getReceiveMethod());
                                bean.setType(listVersionBean.get(j).getAddressBean().get(k).getExpressId() + "");
                            }
                        }
                        bean.setWeight(map.get("PackageWight") + "");
                        bean.setTotalVolume(map.get("PackageSize") + "");
                        String pm = "" + map.get("PackageAmount");
                        if (pm.contains("+")) {
                            String[] split2 = pm.split("\\+");
                            bean.setPackageAmount(split2[0] + "整箱" + "+" + split2[1] + "零");
                        } else {
                            bean.setPackageAmount(pm + "整");
                        }
                        bean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());
                        //发送时间
                        bean.setSendDate("" + ((Double) map.get("day")).doubleValue());
                        bean.setTime(map.get("time") + "");
                        bean.setNo(no);
                        if (listAddressBean.get(k).isChecedPeiSong()) {
                            mPresenter.getEvaluation(bean);
                        }
                    }
                }
            }
        }

    }
}
