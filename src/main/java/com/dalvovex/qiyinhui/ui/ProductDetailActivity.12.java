package com.dalvovex.qiyinhui.ui;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.utils.DataUtils;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Product detail screen: builds the sample order request, and fills the
 * invoice and sample invoice fields from saved billing info.
 */
public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {

    private ProductContract.Presenter mPresenter = new ProductPresenter(this);

    ProductBean productBean;

    String sign;
    String productId;
    ArrayList<ProfingBean> listProfing;
    ArrayList<SampleBean> listSampleBean;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2;
    ArrayList<DeliveryBean> listDelivery;
    ArrayList<CheckAddressBean> listcheckAddressBean;

    @BindView(R.id.tv_fahuoshijian_shengchanhuoqi_sample)
    TextView tvFahuoshijianShengchanhuoqiSample;
    @BindView(R.id.tv_fahuoshijian_shengchanhuoqi)
    TextView tv_fahuoshijian_shengchanhuoqi;

    int xiadanFrom;
    int from;

    String id;

    private void addSampleGouWuChe() {

        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        if (from == 3) {
            requestCalculateBean.setOldOrderId(id);
        }
        if (xiadanFrom == 0) {
            requestCalculateBean.setAddCard("true");
        } else if (xiadanFrom == 1) {
            requestCalculateBean.setAddCard("false");
        }
        requestCalculateBean.setDyName(listProfing.get(productBean.getDayangfangshiAtindex()).getName());

        String arriveDate = tv_fahuoshijian_shengchanhuoqi.getText().toString().trim();
        if (TextUtils.isEmpty(arriveDate)) {
            requestCalculateBean.setArriveDate("");
        } else {
            requestCalculateBean.setArriveDate(arriveDate);
        }
        requestCalculateBean.setFrom("pc");
        requestCalculateBean.setQiliGoodsTypeId("" + productBean.getData().getQiliGoodsTypeId());

        List<String> realNewRuleList = DataUtils.getDingZhiNewRuleList(productBean);
        List<List<String>> lists = new ArrayList<>();
        lists.add(realNewRuleList);
        requestCalculateBean.setNewRuleList(lists);

        RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean = new RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean();
        if (TextUtils.isEmpty(tvFapiaotaitou.getText().toString().trim())) {
            billInfoDtoBean.setInvoiceTitle("");
        } else {
            billInfoDtoBean.setInvoiceTitle(tvFapiaotaitou.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvShuihao.getText().toString().trim())) {
            billInfoDtoBean.setTaxNum("");
        } else {
            billInfoDtoBean.setTaxNum(tvShuihao.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvYouxiang.getText().toString().trim())) {
            billInfoDtoBean.setEmail("");
        } else {
            billInfoDtoBean.setEmail(tvYouxiang.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvKaihuhang.getText().toString().trim())) {
            billInfoDtoBean.setOpenAccount("");
        } else {
            billInfoDtoBean.setOpenAccount(tvKaihuhang.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvYinhangzhanghu.getText().toString().trim())) {
            billInfoDtoBean.setBankAccount("");
        } else {
            billInfoDtoBean.setBankAccount(tvYinhangzhanghu.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvQiyedizhi.getText().toString().trim())) {
            billInfoDtoBean.setAddress("");
        } else {
            billInfoDtoBean.setAddress(tvQiyedizhi.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvQiyedianhua.getText().toString().trim())) {
            billInfoDtoBean.setPhone("");
        } else {
            billInfoDtoBean.setPhone(tvQiyedianhua.getText().toString().trim());
        }

        String sampleTime = tvFahuoshijianShengchanhuoqiSample.getText().toString().trim();
        Map subMap = VersionUtils.getSampleOrderInfoText(listVersionSampleBean, listSampleBean, productBean, sampleTime, isSampleKaipiao, billInfoDtoBean, listDelivery,listcheckAddressBean);

        Gson gson = new Gson();

        requestCalculateBean.setOrderInfoText(gson.toJson(subMap));


        RequestCalculateBean.QiliStroeOrderDto qiliStroeOrderDto = new RequestCalculateBean.QiliStroeOrderDto();
        qiliStroeOrderDto.setBillType(2);


        List<RequestCalculateBean.QiliStroeOrderDto.CustomProductAttParentVoBean> listCustomProductAttParentVo = gson.fromJson(gson.toJson(productBean.getData().getProductAttParentVo()), new TypeToken<ArrayList<RequestCalculateBean.QiliStroeOrderDto.CustomProductAttParentVoBean>>() {
        }.getType());
        qiliStroeOrderDto.setCustomProductAttParentVo(listCustomProductAttParentVo);
        qiliStroeOrderDto.setBillInfoDto(billInfoDtoBean);

        List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean> makeVersionDto = new ArrayList<>();
        for (int i = 0; i < listVersionSampleBean.size(); i++) {
            RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean makeVersionDtoBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean();
            List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean> make = new ArrayList<>();

            for (int j = 0; j < listVersionSampleBean.get(i).getAddressSampleBean().size(); j++) {
                RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean makeBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean();
                makeBean.setAddress(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getSelectAddress());
                makeBean.setAddressCode(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getListSelectAddressCode());
                makeBean.setDetails(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getDetailAddress());
                makeBean.setExpectedDate(productBean.getSampleDeliverTime());
                makeBean.setIsUrgent(false);
                makeBean.setNewIndex(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getAddressName() - 1);
                makeBean.setNo(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getAddressName() + "");
                makeBean.setNumber(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getNumber());

                makeBean.setEachPackageAmount(0);
                makeBean.setFreight(0.0);
                makeBean.setLwh("0");
                makeBean.setPackageAmount("0");
                makeBean.setPackageSize(0.0);
                makeBean.setPackageWight(0.0);
                makeBean.setUnitPrice(VersionUtils.getCurrentVersionPriceSample(listVersionSampleBean.get(i)) / listVersionSampleBean.get(i).getAddressSampleBean().get(j).getNumber());
                makeBean.setShippingI9n("");

                makeBean.setPhone(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getPhone());
                makeBean.setToName(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getToName());

                makeBean.setUrgentList(new ArrayList<>());
                makeBean.setYieldDate("");

                make.add(makeBean);
            }

            makeVersionDtoBean.setMake(make);
            makeVersionDtoBean.setNo(listVersionSampleBean.get(i).getVersionName());
            makeVersionDtoBean.setTotalDyPrice(VersionUtils.getCurrentVersionPriceSample(listVersionSampleBean.get(i)));
            makeVersionDtoBean.setUniqueText("");
            makeVersionDtoBean.setVerTotalNum(VersionUtils.getCurrentVersionNumSample(listVersionSampleBean.get(i)));
            makeVersionDto.add(makeVersionDtoBean);
        }
        qiliStroeOrderDto.setMakeVersionDto(makeVersionDto);
        qiliStroeOrderDto.setOpenBill("" + isSampleKaipiao);
        qiliStroeOrderDto.setPrice(VersionUtils.getTotalPriceSample(listVersionSampleBean));
        qiliStroeOrderDto.setSrcTotalPrice(VersionUtils.getTotalPriceSample(listVersionSampleBean));

        qiliStroeOrderDto.setProductionDate("" + listSampleBean.get(productBean.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue());
        qiliStroeOrderDto.setYieldDateList((listSampleBean.get(productBean.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue() * 24) + "小时（" + listSampleBean.get(productBean.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue() + "天）");
        qiliStroeOrderDto.setRuleType(2);
        if (from == 2 || from == 3) {
            qiliStroeOrderDto.setStoreProductId(productId);
        } else {
            qiliStroeOrderDto.setStoreProductId(id);
        }


        List<String> yiPinProductionDates = new ArrayList<>();
        for (int i = 0; i < listVersionSampleBean.size(); i++) {
            for (int j = 0; j < listVersionSampleBean.get(i).getAddressSampleBean().size(); j++) {
                yiPinProductionDates.add("" + listSampleBean.get(productBean.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue());
            }
        }
        qiliStroeOrderDto.setYpProductionDates(yiPinProductionDates);

        requestCalculateBean.setQiliStroeOrderDto(qiliStroeOrderDto);

        mPresenter.orderCreate(sign, requestCalculateBean);
    }

    private void showYiYouFaPiaoDialog(int isFailOver) {
        YiYouFaPiaoActivity.goToThisActivity(mContext, isFailOver);
    }

    private void setYiYouFaPiao(BillInfoUserBean.ContentBean contentBean) {
        tvFapiaotaitou.setText(contentBean.getInvoiceTitle());
        tvShuihao.setText(contentBean.getTaxNum());
        tvYouxiang.setText(contentBean.getEmail());
        tvKaihuhang.setText(contentBean.getOpenAccount());
        tvYinhangzhanghu.setText(contentBean.getBankAccount());
        tvQiyedizhi.setText(contentBean.getAddress());
        tvQiyedianhua.setText(contentBean.getPhone());
    }

    private void setSampleYiYouFaPiao(BillInfoUserBean.ContentBean contentBean) {
        tvFapiaotaitouSample.setText(contentBean.getInvoiceTitle());
        tvShuihaoSample.setText(contentBean.getTaxNum());
        tvYouxiangSample.setText(contentBean.getEmail());
        tvKaihuhangSample.setText(contentBean.getOpenAccount());
        tvYinhangzhanghuSample.setText(contentBean.getBankAccount());
        tvQiyedizhiSample.setText(contentBean.getAddress());
        tvQiyedianhuaSample.setText(contentBean.getPhone());
    }

    boolean isSampleKaipiao = true;

    @BindView(R.id.tv_fapiaotaitou)
    TextView tvFapiaotaitou;
    @BindView(R.id.tv_shuihao)
    EditText tvShuihao;
    @BindView(R.id.tv_youxiang)
    EditText tvYouxiang;
    @BindView(R.id.tv_kaihuhang)
    EditText tvKaihuhang;
    @BindView(R.id.tv_yinhangzhanghu)
    EditText tvYinhangzhanghu;
    @BindView(R.id.tv_qiyedizhi)
    EditText tvQiyedizhi;
    @BindView(R.id.tv_qiyedianhua)
    EditText tvQiyedianhua;

    @BindView(R.id.tv_fapiaotaitou_sample)
    TextView tvFapiaotaitouSample;
    @BindView(R.id.tv_shuihao_sample)
    EditText tvShuihaoSample;
    @BindView(R.id.tv_youxiang_sample)
    EditText tvYouxiangSample;
    @BindView(R.id.tv_kaihuhang_sample)
    EditText tvKaihuhangSample;
    @BindView(R.id.tv_yinhangzhanghu_sample)
    EditText tvYinhangzhanghuSample;
    @BindView(R.id.tv_qiyedizhi_sample)
    EditText tvQiyedizhiSample;
    @BindView(R.id.tv_qiyedianhua_sample)
    EditText tvQiyedianhuaSample;

    ArrayList<VersionSampleBean> listVersionSampleBean = new ArrayList<>();

}
