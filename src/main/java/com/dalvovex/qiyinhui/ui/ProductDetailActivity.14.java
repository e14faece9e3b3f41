package com.dalvovex.qiyinhui.ui;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.VersionSampleAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.UpOrderBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.model.order.ChangeOrderBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View{

    @BindView(R.id.rv_version_sample)
    RecyclerView rvVersionSample;

    VersionSampleAdapter versionSampleAdapter;
    ArrayList<VersionSampleBean> listVersionSampleBean = new ArrayList<>();//多版样本展示控件bean
    List<VersionSampleBean.AddressSampleBean> listAddressSampleBean = new ArrayList<>();//联动和样本展示地址bean

    ProductBean productBean;
    ArrayList<DeliveryBean> listDelivery;
    HuoqiBean huoqiBean;//保存保底获期的大集合
    ArrayList<CheckAddressBean> listcheckAddressBean;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;

    /**
     * 修改表初始化多版多样
     */
    private void initVersionForChangeForSample(UpOrderBean upOrderBean) {
        //产品版本数多版多样弹窗赋值bean
        {
            for (int i = 0; i < upOrderBean.getData().getMake().size(); i++) {
                //每循环一次创建一个新的列表，就是每个版本的样本列表
                listAddressSampleBean = new ArrayList<>();
                for (int j = 0; j < upOrderBean.getData().getMake().get(i).getMake().size(); j++) {
                    VersionSampleBean.AddressSampleBean addressSampleBean = new VersionSampleBean.AddressSampleBean();
                    addressSampleBean.setVersionName(i + 1);//版本
                    addressSampleBean.setAddressName(j + 1);//地址
                    addressSampleBean.setNumber(upOrderBean.getData().getMake().get(i).getMake().get(j).getNumber());//样本数量
                    addressSampleBean.setSelectAddress(upOrderBean.getData().getMake().get(i).getMake().get(j).getAddress());//地址
                    addressSampleBean.setDetailAddress(upOrderBean.getData().getMake().get(i).getMake().get(j).getDetails());//详细地址
                    addressSampleBean.setFee(((int) upOrderBean.getData().getMake().get(i).getMake().get(j).getTotalDyPrice()) + "");//费用
                    addressSampleBean.setSampleDeliverTime(((upOrderBean.getData().getMake().get(i).getMake().get(j).getExpectedDate() + ""))); //样本交付日期
                    addressSampleBean.setPeisongfangshi("顺丰速运");//配送方式
                    //这里存储当初选择收获地址的地址id集合
                    String o = upOrderBean.getData().getOrderInfoText().getText();//这个是产品信息主结构体
                    Gson gson = new Gson();
                    ChangeOrderBean changeOrderBean = gson.fromJson(o, ChangeOrderBean.class);
                    String addressCodes = gson.toJson(upOrderBean.getData().getMake().get(i).getMake().get(j).getAddressCodes());//多版联动和样本展示弹窗赋值
                    String[] split = addressCodes.split(",");
                    List<String> addressCodesadd = new ArrayList<>();
                    for (int k = 0; k < split.length; k++) {
                        addressCodesadd.add(split[k]);
                    }
                    addressSampleBean.setListSelectAddressCode(addressCodesadd);
                    //展示保底获期日期
                    if (changeOrderBean.getYieldDateList() != null && changeOrderBean.getYieldDateList().size() > 0) {
                        addressSampleBean.setHuoqiAtIndex(changeOrderBean.getYieldIndex());//多版联动和样本展示弹窗赋值
                        huoqiBean = new HuoqiBean();
                        Type type4 = new TypeToken<List<HuoqiBean.DataBean>>() {
                        }.getType();
                        String yieldDateList = gson.toJson(changeOrderBean.getYieldDateList());
                        List<HuoqiBean.DataBean> dataBeanList = new Gson().fromJson(yieldDateList, type4);
                        huoqiBean.setData(dataBeanList);
                        huoqiBean.setAtIndex(changeOrderBean.getYieldIndex());//保存获期索引
                    }
                    //邮寄回弹数据赋值
                    for (int k1 = 0; k1 < changeOrderBean.getEditionList().size(); k1++) {
                        String s = new Gson().toJson(changeOrderBean.getDeliveryWay1());
                        Type type = new TypeToken<List<DeliveryBean>>() {
                        }.getType();
                        listDelivery = new Gson().fromJson(s, type);
                        for (int k = 0; k < changeOrderBean.getEditionList().get(k1).getSiteList().size(); k++) {
                            String s6 = new Gson().toJson(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getDeliveryWay1());
                            Type type1 = new TypeToken<List<DeliveryBean>>() {
                            }.getType();
                            List<DeliveryBean> deliveryWay1 = new Gson().fromJson(s6, type1);
                            addressSampleBean.setDeliveryWay1(deliveryWay1);
                            String s7 = new Gson().toJson(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getDeliveryWay2());
                            Type type2 = new TypeToken<List<DeliveryBean.MethodRefsBean>>() {
                            }.getType();
                            List<DeliveryBean.MethodRefsBean> deliveryWay2 = new Gson().fromJson(s7, type2);
                            addressSampleBean.setDeliveryWay2(deliveryWay2);
                            String s8 = new Gson().toJson(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getDeliveryWay3());
                            Type type3 = new TypeToken<List<EvaluationBean.DataBean>>() {
                            }.getType();
                            List<EvaluationBean.DataBean> deliveryWay3 = new Gson().fromJson(s8, type3);
                            addressSampleBean.setDeliveryWay3(deliveryWay3);
                            //页面索引回弹
                            addressSampleBean.setDeliveryAtIndex1(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getAtIndex1());
                            addressSampleBean.setDeliveryAtIndex2(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getAtIndex2());
                            addressSampleBean.setDeliveryAtIndex3(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getAtIndex3());
                            addressSampleBean.setUnitPrice(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getUnitPrice());
                        }
                    }
                    //添加进实体类列表中，将联动和样本展示赋值
                    listAddressSampleBean.add(addressSampleBean);
                }
                VersionSampleBean versionSampleBean = new VersionSampleBean();
                versionSampleBean.setVersionName(i + 1);//产品版本
                if (productBean != null) {
                    versionSampleBean.setMinMum(productBean.getData().getVersionMinMum());//最低样本要求
                }
                versionSampleBean.setAddressSampleBean(listAddressSampleBean);//赋值地址列表
                listVersionSampleBean.add(versionSampleBean);
            }
            //这里添加最终的样本收货地址回弹
            initVersionSampleAdapter();
            versionSampleAdapter = new VersionSampleAdapter(mContext, mActivity, listVersionSampleBean, productBean, listcheckAddressBean);
            rvVersionSample.setAdapter(versionSampleAdapter);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCollectionCompleted() {

    }

    @Override
    public void onCollectionError() {

    }

    @Override
    public void onDelCollectionCompleted() {

    }

    @Override
    public void onDelCollectionError() {

    }

    @Override
    public void onNewBillinfoCompleted() {

    }

    @Override
    public void onNewBillinfoError() {

    }

    @Override
    public void onPckByNameIdCompleted() {

    }

    @Override
    public void onPckByNameIdError() {

    }

    @Override
    public void onEvaluationCompleted() {

    }

    @Override
    public void onEvaluationError() {

    }

    @Override
    public void onAddShopCarSignCompleted() {

    }

    @Override
    public void onAddShopCarSignError() {

    }

    @Override
    public void onOrderCreateCompleted() {

    }

    @Override
    public void onOrderCreateError() {

    }

    @Override
    public void onDataCompleted() {

    }

    @Override
    public void onDataError(Throwable e) {

    }

    @Override
    public void onCalculateCompleted() {

    }

    @Override
    public void onCalculateError() {

    }

    @Override
    public void onCartCountCompleted() {

    }

    @Override
    public void onCartCountError() {

    }

    @Override
    public void onRePriceCompleted() {

    }

    @Override
    public void onRePriceError() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onProofingCompleted() {

    }

    @Override
    public void onProofingError() {

    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillinfoUserError() {

    }

    @Override
    public void onProofingPriceAndDateCompleted() {

    }

    @Override
    public void onProofingPriceAndDateError() {

    }

    @Override
    public void onDeliveryCompleted() {

    }

    @Override
    public void onDeliveryError() {

    }

    @Override
    public void onSpecifCompleted() {

    }

    @Override
    public void onSpecifError() {

    }

    @Override
    public void onRelationCompleted() {

    }

    @Override
    public void onRelationError() {

    }

    @Override
    public void onGetSonCompleted() {

    }

    @Override
    public void onGetSonError() {

    }

    @Override
    public void onQueryTimeCompleted() {

    }

    @Override
    public void onQueryTimeError() {

    }

    @Override
    public void onUpOrderCompleted() {

    }

    @Override
    public void onUpOrderError() {

    }
}
