package com.dalvovex.qiyinhui.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.ProductAdapter;
import com.dalvovex.qiyinhui.adapter.VersionAdapter;
import com.dalvovex.qiyinhui.adapter.VersionSampleAdapter;
import com.dalvovex.qiyinhui.adapter.YiYouFaPiaoAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.AreasBean;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.OrderCreateBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.SignBean;
import com.dalvovex.qiyinhui.model.UpOrderBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.model.search.ProductBean2;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.dalvovex.qiyinhui.utils.ChangeOrderUtil;
import com.dalvovex.qiyinhui.utils.ProductDetailDataUtil;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.SpecialRuleUtils;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View{

    private ProductAdapter adapter;
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    ProductBean productBean;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list,list2, listSpecs;
    ArrayList<DeliveryBean> listDelivery;
    List listSpecial;
    String sign;
    String id;
    @BindView(R.id.ll_briefly)
    LinearLayout llBriefly;
    @BindView(R.id.ll_kaipiao_total)
    LinearLayout llKaipiaoTotal;
    @BindView(R.id.ll_kaipiao_total_sample)
    LinearLayout llKaipiaoTotalSample;
    @BindView(R.id.ll_yiyoufapiao)
    LinearLayout llYiyoufapiao;
    @BindView(R.id.ll_yiyoufapiao_sample)
    LinearLayout llYiyoufapiaoSample;
    protected View netErrorView;
    protected View notDataView;
    @BindView(R.id.rb_kaipiao1)
    RadioButton rbKaipiao1;
    @BindView(R.id.rb_kaipiao2)
    RadioButton rbKaipiao2;
    @BindView(R.id.rb_kaipiao_sample1)
    RadioButton rbKaipiaoSample1;
    @BindView(R.id.rb_kaipiao_sample2)
    RadioButton rbKaipiaoSample2;
    @BindView(R.id.tv_fapiaotaitou)
    TextView tvFapiaotaitou;
    @BindView(R.id.tv_fapiaotaitou_sample)
    TextView tvFapiaotaitouSample;
    @BindView(R.id.tv_kaihuhang)
    EditText tvKaihuhang;
    @BindView(R.id.tv_kaihuhang_sample)
    EditText tvKaihuhangSample;
    @BindView(R.id.tv_qiyedianhua)
    EditText tvQiyedianhua;
    @BindView(R.id.tv_qiyedianhua_sample)
    EditText tvQiyedianhuaSample;
    @BindView(R.id.tv_qiyedizhi)
    EditText tvQiyedizhi;
    @BindView(R.id.tv_qiyedizhi_sample)
    EditText tvQiyedizhiSample;
    @BindView(R.id.tv_shop_car_num)
    TextView tvShopCarNum;
    @BindView(R.id.tv_shuihao)
    EditText tvShuihao;
    @BindView(R.id.tv_shuihao_sample)
    EditText tvShuihaoSample;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yinhangzhanghu)
    EditText tvYinhangzhanghu;
    @BindView(R.id.tv_yinhangzhanghu_sample)
    EditText tvYinhangzhanghuSample;
    @BindView(R.id.tv_youxiang)
    EditText tvYouxiang;
    @BindView(R.id.tv_youxiang_sample)
    EditText tvYouxiangSample;
    int xiadanFrom,from,currentTab;
    boolean isEditFirst;
    BillInfoUserBean billInfoUserBean;
    @BindView(R.id.rv_version)
    RecyclerView rvVersion;
    VersionAdapter versionAdapter;
    VersionSampleAdapter versionSampleAdapter;
    YiYouFaPiaoAdapter yiYouFaPiaoAdapter;
    int shuliang = 10000;
    double memberDiscount = 1.0;
    int memberGrade = 1;
    String memberName = "";
    boolean isKaipiao = true;
    boolean isSampleKaipiao = true;
    ArrayList<VersionSampleBean> listVersionSampleBean=new ArrayList();
    ArrayList<VersionBean> listVersionBean=new ArrayList();
    UpOrderBean upOrderBean;
    @Override
    public void onAddShopCarSignNext(SignBean bean) {

        if (bean.getStatus() == 200) {
            sign=bean.getData();

        } else {
            if(!TextUtils.isEmpty(bean.getMsg())){
                ToastManager.showToast(bean.getMsg());
            }
        }

        if(currentTab==0){
            if(infoCheck(listVersionBean)){
                if(!TextUtils.isEmpty(sign)){
                    addGouWuChe();
                }
            }
        }else{
            if(infoCheck2(listVersionSampleBean)){
                if(!TextUtils.isEmpty(sign)){
                    addSampleGouWuChe();
                }

            }
        }



    }

    @Override
    public void onOrderCreateNext(OrderCreateBean bean) {
        if (bean.getStatus() == 200) {
            if(xiadanFrom==0){
                ToastManager.showToast("已加入购物车");
            }else if(xiadanFrom==1){
                JieSuanActivity.goToThisActivity(mContext,bean.getData().getOrderId(),0);
            }

        } else {
            if(!TextUtils.isEmpty(bean.getMsg())){
                ToastManager.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onGetSonNext(AreasBean bean) {
        bean.getStatus();
    }

    @Override
    public void onBillinfoUserNext(BillInfoUserBean billInfoUserBean) {
        if (billInfoUserBean != null && billInfoUserBean.getContent() !=null) {
            this.billInfoUserBean=billInfoUserBean;
            if(yiYouFaPiaoAdapter!=null){
                yiYouFaPiaoAdapter.notifyDataSetChanged();
            }

        } else {
            if(billInfoUserBean != null && !TextUtils.isEmpty(billInfoUserBean.getMsg())){
                ToastManager.showToast(billInfoUserBean.getMsg());
            }
        }
    }

    @Override
    public void onCartCountNext(CountBean bean) {
        if (bean.getStatus() == 200) {
            if(!(bean.getData().getCount()<=0)){
                tvShopCarNum.setVisibility(View.VISIBLE);
                tvShopCarNum.setText(bean.getData().getCount()+"");
            }
        } else {
            if(!TextUtils.isEmpty(bean.getMsg())){
                ToastManager.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onNewBillinfoNext(String s) {
        if(s.equals("true")){
            mPresenter.billinfoUser("10","1");
        }

    }
    /**
     * 修改订单接口返回
     */
    @Override
    public void onUpOrderNext(UpOrderBean upOrderBean) {
        if (upOrderBean.getStatus() == 200) {
            this.upOrderBean=upOrderBean;
            isEditFirst=true;
            productBean=new ProductBean();
            Gson gson=new Gson();
            ProductBean.DataBean bean= gson.fromJson(gson.toJson(upOrderBean.getData().getYxStoreProduct()), ProductBean.DataBean.class);
            productBean.setData(bean);
            productBean.setEditOrder(true);
            tvTitle.setText(productBean.getData().getStoreName());
            memberDiscount=productBean.getData().getMemberDiscount();
            memberGrade=productBean.getData().getMemberGrade();
            memberName=productBean.getData().getMemberName();
            switch (from){
                case 2:
                    initVersionForChange(upOrderBean);
                    break;
                case 3:
                    initSampleHuoqi();
                    initKaipiao2();
                    initVersionForChangeForSample(upOrderBean);

                    String ids=productBean.getData().getTypes()+"";
                    mPresenter.getProofingListByTypes(ids);
                    break;
            }
            //覆盖发票信息
            RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean =new RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean();
            ChangeOrderUtil.coverOrderInfoText(upOrderBean.getData().getOrderInfoText().getText(),productBean.getData(),billInfoDtoBean);
            ProductMapManager.setKey(productBean);
            setBillInfo(billInfoDtoBean);
            initWebView();
            //产品详细的图
            initBanner(productBean.getData().getSliderImage());
            listSpecial=new ArrayList();
            //获取特殊配置
            listSpecial= SpecialRuleUtils.setDefaultSpecialRule(productBean.getData().getProductAttParentVo());
            getSpecif(listSpecial);
            if(id.equals("131")){
                for(int i=0;i<productBean.getData().getProductAttParentVo().size();i++){
                    if (productBean.getData().getProductAttParentVo().get(i).getKey().equals("daiZiGuiGeKuan")){
                        List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> list = new ArrayList<>();
                        ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean item =new ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean();
                        item.setAttributeName("5.76cm");
                        item.setIsHide("true");
                        item.setType(1);
                        list.add(item);
                        ProductBean.DataBean.ProductAttParentVoBean productAttParentVoBean = new ProductBean.DataBean.ProductAttParentVoBean();
                        productAttParentVoBean.setType(1);
                        productAttParentVoBean.setAtIndex(0);
                        productAttParentVoBean.setAttributeName("高");
                        productAttParentVoBean.setIsHide("true");
                        productAttParentVoBean.setIsCovey("true");
                        productAttParentVoBean.setChildVos(list);
                        productBean.getData().getProductAttParentVo().add(i+1,productAttParentVoBean);
                    }
                }

            }
            ProductMapManager.setDefaultValueMap(productBean);//生成默认属性表
            ProductMapManager.getProductMapManager().put("shuliang",shuliang+"");//加入默认数量
            listSpecs = new ArrayList<>();
            list = new ArrayList<ProductBean.DataBean.ProductAttParentVoBean>();
            list2 = new ArrayList<ProductBean.DataBean.ProductAttParentVoBean>();
            dataFilter(productBean, list,list2);
            switch (from){
                case 2:
                    showOrHide();
                    getTruthTotalPrice();
                    versionAdapter.setNewData(listVersionBean);
                    break;
                case 3:
                    getTruthTotalPriceSample();
                    versionSampleAdapter.setNewData(listVersionSampleBean);
                    break;
            }

            llBriefly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPop(0, llBriefly);
                }
            });

        } else {
            if(!TextUtils.isEmpty(upOrderBean.getMsg())){
                ToastManager.showToast(upOrderBean.getMsg());
            }
        }

    }
    /**
     * 渲染开票信息
     */
    private void setBillInfo(RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean) {
        if(productBean.getData().getIsMake()==1){
            if(currentTab==0){
                llKaipiaoTotal.setVisibility(View.VISIBLE);
                llYiyoufapiao.setVisibility(View.VISIBLE);
                isKaipiao=true;
                rbKaipiao1.setChecked(true);
                rbKaipiao1.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiao2.setChecked(false);
                rbKaipiao2.setTextColor(getResources().getColor(R.color.color_333333));
                if(TextUtils.isEmpty(billInfoDtoBean.getInvoiceTitle())){
                    tvFapiaotaitou.setText("");
                }else {
                    tvFapiaotaitou.setText(billInfoDtoBean.getInvoiceTitle());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getTaxNum())){
                    tvShuihao.setText("");
                }else {
                    tvShuihao.setText(billInfoDtoBean.getTaxNum());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getEmail())){
                    tvYouxiang.setText("");
                }else {
                    tvYouxiang.setText(billInfoDtoBean.getEmail());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getOpenAccount())){
                    tvKaihuhang.setText("");
                }else {
                    tvKaihuhang.setText(billInfoDtoBean.getOpenAccount());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getBankAccount())){
                    tvYinhangzhanghu.setText("");
                }else {
                    tvYinhangzhanghu.setText(billInfoDtoBean.getBankAccount());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getAddress())){
                    tvQiyedizhi.setText("");
                }else {
                    tvQiyedizhi.setText(billInfoDtoBean.getAddress());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getPhone())){
                    tvQiyedianhua.setText("");
                }else {
                    tvQiyedianhua.setText(billInfoDtoBean.getPhone());
                }
            }else{
                llKaipiaoTotalSample.setVisibility(View.VISIBLE);
                llYiyoufapiaoSample.setVisibility(View.VISIBLE);
                isSampleKaipiao=true;
                rbKaipiaoSample1.setChecked(true);
                rbKaipiaoSample1.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiaoSample2.setChecked(false);
                rbKaipiaoSample2.setTextColor(getResources().getColor(R.color.color_333333));
                if(TextUtils.isEmpty(billInfoDtoBean.getInvoiceTitle())){
                    tvFapiaotaitouSample.setText("");
                }else {
                    tvFapiaotaitouSample.setText(billInfoDtoBean.getInvoiceTitle());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getTaxNum())){
                    tvShuihaoSample.setText("");
                }else {
                    tvShuihaoSample.setText(billInfoDtoBean.getTaxNum());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getEmail())){
                    tvYouxiangSample.setText("");
                }else {
                    tvYouxiangSample.setText(billInfoDtoBean.getEmail());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getOpenAccount())){
                    tvKaihuhangSample.setText("");
                }else {
                    tvKaihuhangSample.setText(billInfoDtoBean.getOpenAccount());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getBankAccount())){
                    tvYinhangzhanghuSample.setText("");
                }else {
                    tvYinhangzhanghuSample.setText(billInfoDtoBean.getBankAccount());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getAddress())){
                    tvQiyedizhiSample.setText("");
                }else {
                    tvQiyedizhiSample.setText(billInfoDtoBean.getAddress());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getPhone())){
                    tvQiyedianhuaSample.setText("");
                }else {
                    tvQiyedianhuaSample.setText(billInfoDtoBean.getPhone());
                }
            }
        }else{
            if(currentTab==0){
                llKaipiaoTotal.setVisibility(View.GONE);
                llYiyoufapiao.setVisibility(View.GONE);
                isKaipiao=false;
                rbKaipiao2.setChecked(true);
                rbKaipiao2.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiao1.setChecked(false);
                rbKaipiao1.setTextColor(getResources().getColor(R.color.color_333333));
            }else{
                llKaipiaoTotalSample.setVisibility(View.GONE);
                llYiyoufapiaoSample.setVisibility(View.GONE);
                isSampleKaipiao=false;
                rbKaipiaoSample2.setChecked(true);
                rbKaipiaoSample2.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiaoSample1.setChecked(false);
                rbKaipiaoSample1.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }

    }

    private void reFilter(final ProductBean bean, ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list , ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list1) {
        listSpecs = new ArrayList<>();
        for (int i = 0; i < bean.getData().getProductAttParentVo().size(); i++) {
            if (!bean.getData().getProductAttParentVo().get(i).getIsHide().equals("false")) {
                if(bean.getData().getProductAttParentVo().get(i).getType()!=101&&bean.getData().getProductAttParentVo().get(i).getType()!=102){
                    if (i != list.size() && i <= list.size()) {
                        list.set(i, bean.getData().getProductAttParentVo().get(i));
                    } else {
                        list.add(bean.getData().getProductAttParentVo().get(i));
                    }
                }

            }
        }
        Gson gson = new Gson();
        ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2 = (ArrayList<ProductBean.DataBean.ProductAttParentVoBean>) list.clone();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsCovey().equals("false")){
                if (listSpecs!=null&&listSpecs.size()>0){
                    for (int j = 0;j<bean.getData().getProductAttParentVo().size();j++){
                        if (bean.getData().getProductAttParentVo().get(j).getAttributeName().equals(listSpecs.get(0).getAttributeName())){
                            List<ProductBean2.DataBean.ProductAttParentVoBean> listTemp2 = gson.fromJson(gson.toJson(listSpecs),
                                    new TypeToken<List<ProductBean2.DataBean.ProductAttParentVoBean>>() {
                                    }.getType());
                            bean.getData().getProductAttParentVo().get(j).setZidingyi(listTemp2);
                        }
                    }
                }
                listSpecs=new ArrayList<>();
            }
            if(list.get(i).getAttributeName().equals("产品品名")) {
                for (int j = 0; j < list2.size(); j++) {
                    if (list.get(i).getKey().equals(list2.get(j).getKey())) {
                        list2.remove(j);
                    }
                }
                continue;
            }
            if(list.get(i).getAttributeName().equals("div")) {
                for (int j = 0; j < list2.size(); j++) {
                    if (list2.get(j).getAttributeName().equals("div")) {
                        list2.remove(j);
                    }
                }
                continue;
            }
            if(list.get(i).getType()==2||(this.list.get(i).getType()==1&&list.get(i).getIsCovey().equals("true"))){
                for(int j=0;j<listSpecs.size();j++){
                    if(listSpecs.get(j).getKey().equals(list.get(i).getKey())){
                        listSpecs.set(j,list.get(i));
                    }
                }
                for(int j=0;j<list2.size();j++){
                    if(list.get(i).getKey().equals(list2.get(j).getKey())){
                        list2.remove(j);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void getSpecif(List strAttributeName) {
        mPresenter.getSpecif(strAttributeName);
    }


    private void initRecyclerView1() {
        recyclerview1.setLayoutManager(new LinearLayoutManager(mContext));
        notDataView = getLayoutInflater().inflate(R.layout.empty_shop_layout, recyclerview1, false);
        notDataView.setOnClickListener(view -> loadData());
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, recyclerview1, false);
        netErrorView.setOnClickListener(view -> loadData());
        recyclerview1.setFocusableInTouchMode(false);
    }

    private void initRecyclerViewVersion() {
        rvVersion.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview1.setFocusableInTouchMode(false);
    }

    @Override
    public void onDeliveryNext(ArrayList<DeliveryBean> listDelivery) {
        this.listDelivery=listDelivery;
        ProductDetailDataUtil.initAddressDeliveryData(listDelivery,listVersionBean);
    }
}
