package com.dalvovex.qiyinhui.ui;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.DayangFangshiAdapter;
import com.dalvovex.qiyinhui.adapter.VersionAdapter;
import com.dalvovex.qiyinhui.adapter.VersionSampleAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.model.search.ProductBean2;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.dalvovex.qiyinhui.utils.event.EventDelivery;
import com.dalvovex.qiyinhui.utils.event.EventPiliang;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2;
    int currentTab;
    ArrayList<String> bannerPic;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_curr)
    TextView tvCurr;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    ProductBean productBean;
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);
    ArrayList<VersionSampleBean> listVersionSampleBean = new ArrayList<>();
    ArrayList<VersionBean> listVersionBean = new ArrayList<>();
    ArrayList<VersionBean> oldlistVersionBean;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> listSpecs;
    VersionAdapter versionAdapter;
    VersionSampleAdapter versionSampleAdapter;

    HuoqiBean huoqiBean;
    @BindView(R.id.tv_fahuoshijian_shengchanhuoqi)
    TextView tv_fahuoshijian_shengchanhuoqi;
    public String mZoneId, mZone, mCity, mProvince;
    BillInfoUserBean.ContentBean contentBean;
    @BindView(R.id.banner)
    Banner banner;
    boolean isRefresh;

    ArrayList<ProfingBean> listProfing;

    int from;
    DayangFangshiAdapter dayangFangshiAdapter;

    @BindView(R.id.tv_fapiaotaitou)
    TextView tvFapiaotaitou;
    @BindView(R.id.tv_shuihao)
    EditText tvShuihao;
    @BindView(R.id.tv_shuihao_sample)
    EditText tvShuihaoSample;
    @BindView(R.id.tv_fapiaotaitou_sample)
    TextView tvFapiaotaitouSample;
    boolean isEditFirst;

    @Override
    public void onEvaluationNext(EvaluationBean evaluationBean) {
        if (evaluationBean.getStatus() != 200) {
            return;
        }
        if (!TextUtils.isEmpty(evaluationBean.getNo())) {
            if (evaluationBean.getNo().contains("090")) {
                String[] split = evaluationBean.getNo().split("090");
                Map<String, Object> map = new HashMap<>();
                map.put("fee", evaluationBean.getData().get(0).getFee());
                map.put("no", evaluationBean.getNo());
                EventBus.getDefault().post(new EventPiliang(1, map));
            }
            if (evaluationBean.getNo().contains("080")) {
                String[] split = evaluationBean.getNo().split("080");

                for (int i = 0; i < listVersionBean.size(); i++) {
                    List<VersionBean.AddressBean> addressBean = listVersionBean.get(i).getAddressBean();
                    for (int j = 0; j < addressBean.size(); j++) {
                        List<VersionBean.AddressBean.FenpiBean> fenpiData = addressBean.get(j).getFenpiData();
                        if (fenpiData != null) {
                            if (!TextUtils.isEmpty(addressBean.get(j).getDetailAddress())) {
                                for (int k = 0; k < fenpiData.size(); k++) {
                                    VersionBean.AddressBean.FenpiBean fenpiBean = fenpiData.get(k);
                                    fenpiBean.setFee((int) evaluationBean.getData().get(0).getFee());
                                    fenpiBean.setDeliverTime(evaluationBean.getData().get(0).getDeliverTime());
                                }
                            }
                        }
                    }
                    VersionBean.AddressBean addressBean1 = addressBean.get(Integer.parseInt(split[1]) - 1);
                    if (!addressBean1.isIsFenpi()) {
                        if (i == Integer.parseInt(split[1]) - 1) {
                            if (!TextUtils.isEmpty(addressBean1.getDetailAddress())) {
                                addressBean1.setFee((int) evaluationBean.getData().get(0).getFee());
                                addressBean1.setDeliverTime(evaluationBean.getData().get(0).getDeliverTime());
                            }
                        }
                    }
                }
            }
            if (evaluationBean.getNo().contains("070")) {
                for (int i = 0; i < listVersionBean.size(); i++) {
                    String[] split = evaluationBean.getNo().split("070");
                    List<VersionBean.AddressBean> addressBean = listVersionBean.get(i).getAddressBean();
                    if (from == 2) {
                        for (int j = 0; j < addressBean.size(); j++) {
                            if (addressBean.get(j).isIsFenpi()) {
                                if (!TextUtils.isEmpty(addressBean.get(j).getDetailAddress())) {
                                    for (int k = 0; k < addressBean.get(j).getFenpiData().size(); k++) {
                                        if (k == Integer.parseInt(split[1]) - 1) {
                                            addressBean.get(j).getFenpiData().get(k).setFee((int) evaluationBean.getData().get(0).getFee());
                                            addressBean.get(j).getFenpiData().get(k).setDeliverTime(evaluationBean.getData().get(0).getDeliverTime());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        VersionBean.AddressBean addressBean1 = addressBean.get(Integer.parseInt(split[1]) - 1);
                        if (!addressBean1.isIsFenpi()) {
                            if (i == Integer.parseInt(split[1]) - 1) {
                                if (!TextUtils.isEmpty(addressBean1.getDetailAddress())) {
                                    addressBean1.setFee((int) evaluationBean.getData().get(0).getFee());
                                    addressBean1.setDeliverTime(evaluationBean.getData().get(0).getDeliverTime());
                                }
                            }
                        }

                    }
                }
            }
            if (evaluationBean.getNo().contains("040")) {

                for (int i = 0; i < listVersionBean.size(); i++) {
                    String[] split = evaluationBean.getNo().split("040");
                    if (i == Integer.parseInt(split[0]) - 1) {
                        VersionBean.AddressBean addressBean1 = listVersionBean.get(i).getAddressBean().get(Integer.parseInt(split[1]) - 1);
                        if (!addressBean1.isIsFenpi()) {
                            if (!TextUtils.isEmpty(addressBean1.getDetailAddress())) {
                                addressBean1.setFee((int) evaluationBean.getData().get(0).getFee());
                                addressBean1.setDeliverTime(evaluationBean.getData().get(0).getDeliverTime());
                            }
                        }
                    }
                }
            }
            getTruthTotalPrice();
        }

        if (from == 2) {
            if (isEditFirst) {
                isEditFirst = false;
            }
        }
        EventBus.getDefault().post(new EventDelivery(0));
    }

    @Override
    public void onCollectionNext(BaseModel mBaseModel) {
        if (mBaseModel.getStatus() == 200 && mBaseModel.getMsg().contains("成功")) {
            productBean.getData().setIsCollect(1);
            if (productBean.getData().getIsCollect() == 0) {
                ivStar.setBackgroundResource(R.mipmap.star);
                tvCollection.setText("收藏");
            } else {
                ivStar.setBackgroundResource(R.mipmap.star1);
                tvCollection.setText("已收藏");
            }
        } else {
            if (!TextUtils.isEmpty(mBaseModel.getMsg())) {
                ToastManager.showToast(mBaseModel.getMsg());
            }
        }
    }

    @Override
    public void onDelCollectionNext(BaseModel mBaseModel) {
        if (mBaseModel.getStatus() == 200 && mBaseModel.getMsg().contains("成功")) {
            productBean.getData().setIsCollect(0);
            if (productBean.getData().getIsCollect() == 0) {
                ivStar.setBackgroundResource(R.mipmap.star);
                tvCollection.setText("收藏");
            } else {
                ivStar.setBackgroundResource(R.mipmap.star1);
                tvCollection.setText("已收藏");
            }
        } else {
            if (!TextUtils.isEmpty(mBaseModel.getMsg())) {
                ToastManager.showToast(mBaseModel.getMsg());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushLayout(EventUtils eventUtils) {
        oldlistVersionBean = listVersionBean;
        switch (eventUtils.getFrom()) {
            case 0:
                if (eventUtils.getList() != null && eventUtils.getList().size() > 0) {
                    isRefresh = true;
                    getSpecif(eventUtils.getList());
                }
                break;
            case 1:
                versionAdapter.notifyDataSetChanged();
                break;
            case 2:
                getPckByNameId(eventUtils.getMap());
                break;
            case 3:
                if (currentTab == 0) {
                    for (int i = 0; i < listVersionBean.size(); i++) {
                        Map<String, Object> map = ProductMapManager.getProductMapManager();
                        map.put("shuliang", "" + VersionUtils.getCurrentVersionNum1(listVersionBean.get(i)));
                        map.put("no", listVersionBean.get(i).getVersion() + "040");
                        getCalculate(map);
                    }
                } else {
                    for (int i = 0; i < listVersionSampleBean.size(); i++) {
                        for (int j = 0; j < listVersionSampleBean.get(i).getAddressSampleBean().size(); j++) {
                            Map<String, Object> map = ProductMapManager.getProductMapManager();
                            map.put("shuliang", listVersionSampleBean.get(i).getAddressSampleBean().get(j).getNumber());
                            map.put("no", listVersionSampleBean.get(i).getVersionName() + "040" + listVersionSampleBean.get(i).getAddressSampleBean().get(j).getAddressName());
                            getProofingPriceAndDate(map);
                        }
                    }
                }
                break;
            case 4:
                int position = eventUtils.getPosition();
                tv_fahuoshijian_shengchanhuoqi.setText(huoqiBean.getData().get(position).getTime());
                for (int i = 0; i < listVersionBean.size(); i++) {
                    for (int j = 0; j < listVersionBean.get(i).getAddressBean().size(); j++) {
                        if (!listVersionBean.get(i).getAddressBean().get(j).isIsFenpi()) {
                            listVersionBean.get(i).getAddressBean().get(j).setHuoqiAtIndex(position);
                        }
                    }
                }
                getTruthTotalPrice();
                if (TextUtils.isEmpty(eventUtils.getFenpiNum())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("no", huoqiBean.getNo());
                    getEvaluationAddress(eventUtils.getPosition(), map);
                } else {
                    getEvaluationFenpi(eventUtils.getFenpiNum(), eventUtils.getPosition());
                }
                break;
            case 5:
                Map<String, Object> map1 = eventUtils.getMap();
                RequestCalculateBean calculateBean = new RequestCalculateBean();
                calculateBean.setNo(String.valueOf(eventUtils.getMap().get("no")));
                calculateBean.setText(eventUtils.getString());
                mPresenter.getRelation(calculateBean);
                break;
            case 6:
                if (eventUtils.getPosition() == 1) {
                    versionSampleAdapter.notifyDataSetChanged();
                    getTruthTotalPriceSample();
                } else {
                    versionAdapter.notifyDataSetChanged();
                    showOrHide();
                    getTruthTotalPrice();
                }
                break;
            case 7:/*算价*/
                getCalculate(eventUtils.getMap());
                break;
            case 8:/*样片算价*/
                getProofingPriceAndDate(eventUtils.getMap());
                break;
            case 9:
                if (currentTab == 0) {
                    getTruthTotalPrice();
                } else {
                    getTruthTotalPriceSample();
                }
                EventBus.getDefault().post(new EventDelivery(0));
                break;
            case 10:
                for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
                    if (productBean.getData().getProductAttParentVo().get(i).getKey() != null && productBean.getData().getProductAttParentVo().get(i).getKey().equals("newArr")) {
                        listProfing.clear();
                        List<?> daYangList = productBean.getData().getProductAttParentVo().get(i).getChildVos().get(productBean.getData().getProductAttParentVo().get(i).getAtIndex()).getDaYangList();
                        for (int j = 0; j < daYangList.size(); j++) {
                            Gson gson = new Gson();
                            ProfingBean profingBean = gson.fromJson(gson.toJson(daYangList.get(j)), new TypeToken<ProfingBean>() {
                            }.getType());
                            listProfing.add(profingBean);
                        }
                    }
                }
                initDayangFangshiAdapter();
                dayangFangshiAdapter.setNewData(listProfing);
                break;
            case 20:
                Map<String, Object> map = eventUtils.getMap();
                contentBean = new Gson().fromJson(String.valueOf(map.get("contentBean")), new TypeToken<BillInfoUserBean.ContentBean>() {
                }.getType());
                setYiYouFaPiao(contentBean);
                break;
            case 21:
                Map<String, Object> map2 = eventUtils.getMap();
                contentBean = new Gson().fromJson(String.valueOf(map2.get("contentBean")), new TypeToken<BillInfoUserBean.ContentBean>() {
                }.getType());
                setSampleYiYouFaPiao(contentBean);
                break;
            case 11:
                Map<String, Object> map3 = eventUtils.getMap();
                String fapiaotaitou = String.valueOf(map3.get("fapiaotaitou"));
                tvFapiaotaitou.setText(fapiaotaitou);
                String shuihao = String.valueOf(map3.get("shuihao"));
                tvShuihao.setText(shuihao);
                break;
            case 12:
                Map<String, Object> map5 = eventUtils.getMap();
                mZoneId = String.valueOf(map5.get("mZoneId"));
                mZone = String.valueOf(map5.get("mZone"));
                mCity = String.valueOf(map5.get("mCity"));
                mProvince = String.valueOf(map5.get("mProvince"));
                mPresenter.getSon(mZoneId);
                break;
            case 13:
                Map<String, Object> map6 = eventUtils.getMap();
                String sample_fapiaotaitou = String.valueOf(map6.get("fapiaotaitou"));
                tvFapiaotaitouSample.setText(sample_fapiaotaitou);
                String sample_shuihao = String.valueOf(map6.get("shuihao"));
                tvShuihaoSample.setText(sample_shuihao);
                break;
        }
    }

    /**
     * 除去集合里面的name和div,把规格合在一起
     */
    private void dataFilter(ProductBean productBean, ArrayList<ProductBean.DataBean.ProductAttParentVoBean> listOld, ArrayList<ProductBean.DataBean.ProductAttParentVoBean> listNew) {
        listSpecs = new ArrayList<>();
        for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
            if (!productBean.getData().getProductAttParentVo().get(i).getIsHide().equals("false") && productBean.getData().getProductAttParentVo().get(i).getType() != 101 && productBean.getData().getProductAttParentVo().get(i).getType() != 102) {
                list.add(productBean.getData().getProductAttParentVo().get(i));
            }
        }
        list2 = (ArrayList<ProductBean.DataBean.ProductAttParentVoBean>) list.clone();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsCovey().equals("false")) {
                if (listSpecs != null && listSpecs.size() > 0) {
                    for (int j = 0; j < productBean.getData().getProductAttParentVo().size(); j++) {
                        if (productBean.getData().getProductAttParentVo().get(j).getAttributeName().equals(listSpecs.get(0).getAttributeName())) {
                            String listString = new Gson().toJson(listSpecs);
                            List<ProductBean2.DataBean.ProductAttParentVoBean> productAttParentVoBeans =
                                    new Gson().fromJson(listString, new TypeToken<List<ProductBean2.DataBean.ProductAttParentVoBean>>() {
                                    }.getType());
                            productBean.getData().getProductAttParentVo().get(j).setZidingyi(productAttParentVoBeans);
                        }
                    }
                }
                listSpecs = new ArrayList<>();
            }
            if (list.get(i).getAttributeName().equals("产品品名")) {
                for (int j = 0; j < list2.size(); j++) {
                    if (list.get(i).getKey().equals(list2.get(j).getKey())) {
                        list2.remove(j);
                    }
                }
            } else if ((list.get(i).getAttributeName().equals("div"))) {
                for (int j = 0; j < list2.size(); j++) {
                    if (list2.get(j).getAttributeName().equals("div")) {
                        list2.remove(j);
                    }
                }
            } else {
                if (list.get(i).getType() == 2
                        || (list.get(i).getType() == 1 && list.get(i).getIsCovey().equals("true"))) {
                    if (listSpecs.size() == 0) {
                        listSpecs.add(list.get(i));
                    } else {
                        listSpecs.add(list.get(i));
                        if (listSpecs.size() > 1) {
                            for (int j = 0; j < list2.size(); j++) {
                                if (list.get(i).getKey().equals(list2.get(j).getKey())) {
                                    list2.remove(j);
                                }
                            }
                        }
                    }
                }

            }
        }

    }

    private void initBanner(List<String> urls) {
        bannerPic = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            if (!TextUtils.isEmpty(urls.get(i))) {
                bannerPic.add(urls.get(i));
            }
        }
        if (bannerPic != null && bannerPic.size() > 0) {
            llIndex.setVisibility(View.VISIBLE);
            tvTotal.setText(bannerPic.size() + "");
            tvCurr.setText("1");
        }
        //设置图片加载器
        banner.setAdapter(
                new BannerImageAdapter<String>(bannerPic) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                        Glide.with(mActivity).load(url).thumbnail(Glide.with(mActivity).load(R.drawable.ic_launcher_background)).into(holder.imageView);
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        tvCurr.setText((position + 1) + "");
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

}
