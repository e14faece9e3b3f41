package com.dalvovex.qiyinhui.ui;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.DayangFangshiAdapter;
import com.dalvovex.qiyinhui.adapter.LikeProductAdapter;
import com.dalvovex.qiyinhui.adapter.ProductAdapter;
import com.dalvovex.qiyinhui.adapter.SampleHuoqiAdapter;
import com.dalvovex.qiyinhui.adapter.VersionSampleAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.SpecialRuleUtils;
import com.dalvovex.qiyinhui.view.SpacesItemDecoration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {


    private ProductContract.Presenter mPresenter = new ProductPresenter(this);
    protected View netErrorView;
    protected View notDataView;

    private ProductAdapter adapter;
    int from;

    //样品
    @BindView(R.id.recyclerview_sample)
    RecyclerView recyclerviewSimple;
    @BindView(R.id.rv_huoqi_sample)
    RecyclerView rvHuoqiSample;
    @BindView(R.id.tv_fahuoshijian_shengchanhuoqi_sample)
    TextView tvFahuoshijianShengchanhuoqiSample;
    @BindView(R.id.rv_version_sample)
    RecyclerView rvVersionSample;

    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    ProductBean productBean;
    ArrayList<ProfingBean> listProfing;
    DayangFangshiAdapter dayangFangshiAdapter;
    List<Integer> listMaxNum;
    ArrayList<SampleBean> listSampleBean;//样品实体类
    SampleHuoqiAdapter sampleHuoqiAdapter;//样品获取方式
    ArrayList<CheckAddressBean> listcheckAddressBean;//地址信息实体类
    ArrayList<VersionSampleBean> listVersionSampleBean = new ArrayList<>();//样品版本实体类
    List<VersionSampleBean.AddressSampleBean> listAddressSampleBean = new ArrayList<>();//样品地址实体类
    VersionSampleAdapter versionSampleAdapter;//样品版本适配器
    VersionSampleBean.AddressSampleBean addressSampleBean;
    VersionSampleBean versionSampleBean;
    List<MainBean.DataBean.LikeInfoBean> listSub;

    private void initVersionSampleAdapter() {
        rvVersionSample.setLayoutManager(new LinearLayoutManager(mContext));
        versionSampleAdapter = new VersionSampleAdapter(mContext, mActivity, listVersionSampleBean, productBean, listcheckAddressBean);
        rvVersionSample.setAdapter(versionSampleAdapter);
    }

    private void initVersionSample() {

        versionSampleBean = new VersionSampleBean();
        addressSampleBean = new VersionSampleBean.AddressSampleBean();
        addressSampleBean.setNumber(1);
        addressSampleBean.setAddressName(1);
        addressSampleBean.setVersionName(1);
        addressSampleBean.setFee("0");
        addressSampleBean.setPeisongfangshi("顺丰速运");
        listAddressSampleBean = new ArrayList<>();
        listAddressSampleBean.add(addressSampleBean);

        versionSampleBean.setAddressSampleBean(listAddressSampleBean);
        versionSampleBean.setVersionName(1);
        listVersionSampleBean.add(versionSampleBean);

    }

    private void showPop(int type, View view) {
        View popContentView = LayoutInflater.from(this).inflate(R.layout.layout_popwindow, null);
        PopupWindow popWindow = new PopupWindow(mContext);
        popWindow.setContentView(popContentView);//设置包含这个已经写好的view 面板
        popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//窗口宽度
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);//窗口高度
        popWindow.setOutsideTouchable(true);//点击外部消失
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setBackgroundDrawable(null);//设置好参数之后再show
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
        ImageView ivIcon = popContentView.findViewById(R.id.iv);
        TextView tvContent = popContentView.findViewById(R.id.tv_centent);
        String content = "";
        switch (type) {
            case 0:
                ivIcon.setVisibility(View.GONE);
                content = productBean.getData().getStoreInfo();
                if (!TextUtils.isEmpty(content)) {
                    tvContent.setText(content);
                }
                break;
            case 1:
                ivIcon.setVisibility(View.GONE);
                content = "预计发货时间：根据用户下单付款及图稿确认为开始生产时间来计算（17点前确认，当天17点开始计算；17点后确认，次日17点开始计算；含周末，不含法定节假日；在法定节假日确认，从假期结束后的第一个工作日17点开始计算）。 <font color='red'>当前看到的预计发货时间是假设为已经下单付款及图稿确认的状态。</font>";
                if (!TextUtils.isEmpty(content)) {
                    String content1 = "预计发货时间：根据用户下单付款及图稿确认为开始生产时间来计算（17点前确认，当天17点开始计算；17点后确认，次日17点开始计算；含周末，不含法定节假日；在法定节假日确认，从假期结束后的第一个工作日17点开始计算）。 <font color='red'>当前看到的预计发货时间是假设为已经下单付款及图稿确认的状态。</font>";
                    tvContent.setText(Html.fromHtml(content1));
                }
                break;
        }
        if (!TextUtils.isEmpty(content)) {
            popWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }




    private void initRecyclerView2() {
        recyclerview2.setLayoutManager(new LinearLayoutManager(mContext));
        notDataView = getLayoutInflater().inflate(R.layout.empty_shop_layout, recyclerview2, false);
        notDataView.setOnClickListener(v -> loadData());
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, recyclerview2, false);
        netErrorView.setOnClickListener(v -> loadData());
        recyclerview2.setFocusableInTouchMode(false);
    }


    @Override
    public void onProofingNext(ArrayList<ProfingBean> listProfing) {
        this.listProfing = listProfing;
        listMaxNum = new ArrayList<>();
        for (int i = 0; i < listProfing.size(); i++) {
            int maxNum = listProfing.get(i).getMaxNum();
            if (maxNum != 0) listMaxNum.add(maxNum);
            for (int i1 = 0; i1 < productBean.getData().getProductAttParentVo().size(); i1++) {
                if (productBean.getData().getProductAttParentVo().get(i1).getKey() != null && productBean.getData().getProductAttParentVo().get(i1).getKey().equals("newArr")) {
                    this.listProfing.clear();
                    List<?> daYangList = productBean.getData().getProductAttParentVo().get(i1).getChildVos().get(productBean.getData().getProductAttParentVo().get(i1).getAtIndex()).getDaYangList();
                    for (int i2 = 0; i2 < daYangList.size(); i2++) {
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(daYangList.get(i2));
                        ProfingBean profingBean = gson.fromJson(jsonStr, ProfingBean.class);
                        this.listProfing.add(profingBean);
                    }
                }
            }
            ProductMapManager.getProductMapManager().put("dayangfangshiId", listProfing.get(0).getId() + "");
            initDayangFangshiAdapter();
            dayangFangshiAdapter.setNewData(this.listProfing);
        }
        productBean.setListMaxNum(listMaxNum);
        getProofingPriceAndDate();//默认
    }

    private void initDayangFangshiAdapter() {
        if (dayangFangshiAdapter == null) {
            FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(mContext);
            layoutManager1.setFlexWrap(FlexWrap.WRAP);//换行
            // 主轴排列方式
            layoutManager1.setFlexDirection(FlexDirection.ROW);
            recyclerviewSimple.setLayoutManager(layoutManager1);
            recyclerviewSimple.addItemDecoration(new SpacesItemDecoration(15));
            dayangFangshiAdapter = new DayangFangshiAdapter(mContext, mActivity, listProfing, productBean, from);
            recyclerviewSimple.setAdapter(dayangFangshiAdapter);
        }
    }

    //样品默认价格
    private void getProofingPriceAndDate() {
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        Map<String, String> productMapManager = ProductMapManager.getProductMapManager();

        requestCalculateBean.setKeyValueJson(new Gson().toJson(ProductMapManager.getProductMapManager()));
        requestCalculateBean.setPriceId(productBean.getData().getQiliPriceId());
        requestCalculateBean.setSpecalIdList(SpecialRuleUtils.getSelectedID(productBean.getData().getProductAttParentVo()));
        requestCalculateBean.setTypes(String.valueOf(productMapManager.get("dayangfangshiId")));
        for (int i = 0; i < listProfing.size(); i++) {
            if (listProfing.get(i).getType() == 3) {
                for (int i1 = 0; i1 < productBean.getData().getProductAttParentVo().size(); i1++) {
                    String key = productBean.getData().getProductAttParentVo().get(i1).getKey();
                    if (!TextUtils.isEmpty(key) && key.equals("newArr")) {
                        requestCalculateBean.setMjId(productBean.getData().getProductAttParentVo().get(i1).getChildVos().get(productBean.getData().getProductAttParentVo().get(i1).getAtIndex()).getId() + "");
                    }

                }
            }
        }
        mPresenter.getProofingPriceAndDate(requestCalculateBean);
    }

    //样品实时价格
    private void getProofingPriceAndDate(java.util.Map map) {
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        Map<String, String> productMapManager = ProductMapManager.getProductMapManager();
        productMapManager.put("shuliang", String.valueOf(map.get("shuliang")));//选中数量
        requestCalculateBean.setNo(String.valueOf(map.get("no")));//选中版本和地址
        requestCalculateBean.setKeyValueJson(new Gson().toJson(ProductMapManager.getProductMapManager()));
        requestCalculateBean.setPriceId(productBean.getData().getQiliPriceId());
        requestCalculateBean.setSpecalIdList(SpecialRuleUtils.getSelectedID(productBean.getData().getProductAttParentVo()));
        requestCalculateBean.setTypes(String.valueOf(productMapManager.get("dayangfangshiId")));
        for (int i = 0; i < listProfing.size(); i++) {
            if (listProfing.get(i).getType() == 3) {
                for (int i1 = 0; i1 < productBean.getData().getProductAttParentVo().size(); i1++) {
                    String key = productBean.getData().getProductAttParentVo().get(i1).getKey();
                    if (!TextUtils.isEmpty(key) && key.equals("newArr")) {
                        requestCalculateBean.setMjId(productBean.getData().getProductAttParentVo().get(i1).getChildVos().get(productBean.getData().getProductAttParentVo().get(i1).getAtIndex()).getId() + "");
                    }
                }
            }
        }
        mPresenter.getProofingPriceAndDate(requestCalculateBean);
    }

    //样品
    private void initSampleHuoqi() {
        if (sampleHuoqiAdapter == null) {
            sampleHuoqiAdapter = new SampleHuoqiAdapter(mContext, listSampleBean, productBean);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexWrap(FlexWrap.WRAP);//换行
            // 主轴排列方式
            layoutManager.setFlexDirection(FlexDirection.ROW);
            rvHuoqiSample.setLayoutManager(layoutManager);
            rvHuoqiSample.setAdapter(sampleHuoqiAdapter);
        }
    }

    @Override
    public void onProofingPriceAndDateNext(SampleBean sampleBean) {
        listSampleBean = new ArrayList<>();
        listSampleBean.add(sampleBean);
        initSampleHuoqi();//加载样品获取方式
        sampleHuoqiAdapter.setNewData(listSampleBean);
        tvFahuoshijianShengchanhuoqiSample.setText(sampleBean.getProofingPriceParam().getDate());
        productBean.setSampleFahuoTime(sampleBean.getProofingPriceParam().getDate());
        if (listVersionSampleBean.size() == 1 && listVersionSampleBean.get(0).getAddressSampleBean().size() == 1) {
            listVersionSampleBean.get(0).getAddressSampleBean().get(0).setFee(String.valueOf((int) sampleBean.getProofingPriceParam().getPriceValue()));
            listVersionSampleBean.get(0).getAddressSampleBean().get(0).setDateValue(String.valueOf(sampleBean.getProofingPriceParam().getDateValue()));
        } else {
            String no = sampleBean.getNo();
            // "no" encodes version and address index, separated by "040"
            if (no.contains("040")) {
                String[] lists = no.split("040");
                listVersionSampleBean.get(Integer.parseInt(lists[0]) - 1).getAddressSampleBean().get(Integer.parseInt(lists[1]) - 1).setFee(String.valueOf((int) sampleBean.getProofingPriceParam().getPriceValue()));
                listVersionSampleBean.get(Integer.parseInt(lists[0]) - 1).getAddressSampleBean().get(Integer.parseInt(lists[1]) - 1).setDateValue(String.valueOf(sampleBean.getProofingPriceParam().getDateValue()));
            }
        }
        if (versionSampleAdapter == null) {
            initVersionSampleAdapter();
            versionSampleAdapter.setNewData(listVersionSampleBean);
        } else {
            versionSampleAdapter.notifyDataSetChanged();
        }
        getTruthTotalPriceSample();
    }

    @Override
    public void onDataNext(boolean isShowMore, MainBean rsp) {
        listSub = new ArrayList<>();
        if (rsp.getData().getLikeInfo().size() > 0) {
            listSub = rsp.getData().getLikeInfo().subList(0, Math.min(10, rsp.getData().getLikeInfo().size()));
        }
        LikeProductAdapter adapter1 = new LikeProductAdapter(mContext, listSub);
        rvLike.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        rvLike.setAdapter(adapter1);
        adapter1.setNewData(listSub);
        adapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (listSub.get(position).getQiliGoodsTypeId()) {
                    case 2:
                    case 3:
                        ProductDetailActivity.goToThisActivity(mContext, listSub.get(position).getId() + "", 0, "0");
                        break;
                    case 4:
                        UsualProductActivity.goToThisActivity(mContext, listSub.get(position).getId() + "", 0, "0");
                        break;
                    case 5:
                        SpotProductActivity.goToThisActivity(mContext, listSub.get(position).getId() + "", 0, "0");
                        break;
                }
            }
        });
    }

}
