package com.dalvovex.qiyinhui.ui;
import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.ProductAdapter;
import com.dalvovex.qiyinhui.adapter.VersionAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.CalculateBean;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.SpecifBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {

    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.rv_version)
    RecyclerView rvVersion;

    CalculateBean calculateBean;
    ProductBean productBean;
    private ProductAdapter adapter;
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);

    String productId;
    String id;
    double cost;
    int shuliang = 10000;
    boolean isFirst = true;
    int childAttributeId = -1;

    int from;
    int addressNum;
    int versionNum;


    ArrayList<CheckAddressBean> listcheckAddressBean;
    ArrayList<DeliveryBean> listDelivery;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2;

    VersionAdapter versionAdapter;

    ArrayList<VersionBean> listVersionBean = new ArrayList<>();
    List<VersionBean.AddressBean> listAddressBean = new ArrayList<>();


    @Override
    public void onCalculateNext(CalculateBean mCalculateBean) {
        calculateBean = mCalculateBean;

        if (mCalculateBean.getStatus() == 200) {
            cost = mCalculateBean.getData();
            RequestCalculateBean mCalculateBean1 = new RequestCalculateBean();
            if (from == 2 || from == 3) {
                mCalculateBean1.setStoreProductId(productId);
            } else {
                mCalculateBean1.setStoreProductId(id);
            }

            mCalculateBean1.setGoodsRate(productBean.getData().getGoodsRate());
            int versionNum = this.versionNum;
            if (versionNum == 0) {
                versionNum = shuliang;
            }
            mCalculateBean1.setCount(versionNum);
            mCalculateBean1.setMoney(cost * versionNum);

            String no = mCalculateBean.getNo();
            mCalculateBean1.setNo("0");
            if (no != null && !no.equals("null")) {
                mCalculateBean1.setNo(no);
            }

            mPresenter.getRePrice(mCalculateBean1);
        } else {
            if (!TextUtils.isEmpty(mCalculateBean.getMsg())) {
                ToastManager.showToast(mCalculateBean.getMsg());
            } else {
                ToastManager.showToast("产品单价计算失败");
            }
        }
    }

    @Override
    public void onSpecifNext(SpecifBean mSpecifBean) {
        if (mSpecifBean.getData().size() > 0) {
            List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> listAdd = new ArrayList<>();
            for (int i = 0; i < mSpecifBean.getData().size(); i++) {
                if (mSpecifBean.getData().get(i).getCheckResultJudegVos() != null && mSpecifBean.getData().get(i).getCheckResultJudegVos().size() > 0 && mSpecifBean.getData().get(i).getType() == 1) {
                    for (int j = 0; j < mSpecifBean.getData().get(i).getCheckResultJudegVos().size(); j++) {
                        int parentId = mSpecifBean.getData().get(i).getCheckResultJudegVos().get(j).getParentId();
                        int atId = mSpecifBean.getData().get(i).getCheckResultJudegVos().get(j).getAtId();

                        for (int z = 0; z < productBean.getData().getProductAttParentVo().size(); z++) {
                            if (parentId == productBean.getData().getProductAttParentVo().get(z).getId()) {
                                for (int v = 0; v < productBean.getData().getProductAttParentVo().get(z).getChildVos().size(); v++) {
                                    if (("" + atId).equals(productBean.getData().getProductAttParentVo().get(z).getChildVos().get(v).getId())) {

                                        productBean.getData().getProductAttParentVo().get(z).setAtIndex(v);
                                    }
                                }
                            }
                        }
                    }
                }

                for (int j = 0; j < mSpecifBean.getData().get(i).getCustomProductAttParentVos().size(); j++) {
                    for (int z = 0; z < productBean.getData().getProductAttParentVo().size(); z++) {
                        listAdd = new ArrayList<>();
                        if (productBean.getData().getProductAttParentVo().get(z).getId() == mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getId()
                        ) {
                            int type = mSpecifBean.getData().get(i).getType();
                            switch (type) {
                                case 1://清空原checkbox选项，返回的显示在界面上
                                case 2:
                                    for (int k = 0; k < mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getChildVos().size(); k++) {
                                        Gson gson = new Gson();
                                        listAdd.add(gson.fromJson(gson.toJson(mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getChildVos().get(k)), ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.class));
                                    }
                                    productBean.getData().getProductAttParentVo().get(z).setChildVos(listAdd);

                                    break;
                                case 3:
                                case 4://判断主属性是否需要全部hide
                                    if (mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getHideParent() == 1) {
                                        productBean.getData().getProductAttParentVo().get(z).setIsHide(mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getIsHide());
                                    }
                                    if (mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getHideType() == 1) {
                                        productBean.getData().getProductAttParentVo().get(z).setIsHide("false");
                                    } else {
                                        productBean.getData().getProductAttParentVo().get(z).setIsHide("true");
                                    }
                                    if (mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getHideParent() != 1 || mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getHideType() != 1) {
                                        for (int k = 0; k < mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getChildVos().size(); k++) {
                                            Gson gson = new Gson();
                                            listAdd.add(gson.fromJson(gson.toJson(mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getChildVos().get(k)), ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.class));
                                        }
                                        productBean.getData().getProductAttParentVo().get(z).setChildVos(listAdd);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                if (mSpecifBean.getData().get(i).getType() == 5 || mSpecifBean.getData().get(i).getType() == 7) {
                    for (int j = 0; j < mSpecifBean.getData().get(i).getChildVos().size(); j++) {

                        for (int z = 0; z < productBean.getData().getProductAttParentVo().size(); z++) {
                            if (productBean.getData().getProductAttParentVo().get(z).getId() == mSpecifBean.getData().get(i).getChildVos().get(j).getParentId()) {
                                Gson gson = new Gson();
                                for (int k = 0; k < mSpecifBean.getData().get(i).getChildVos().size(); k++) {

                                    ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean mChildVosBean = gson.fromJson(gson.toJson(mSpecifBean.getData().get(i).getChildVos().get(k)), ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.class);

                                    if (listAdd.size() == 1) {
                                        listAdd.set(0, mChildVosBean);
                                    } else {
                                        listAdd.add(mChildVosBean);
                                    }

                                }
                                productBean.getData().getProductAttParentVo().get(z).setChildVos(listAdd);
                                List<String> practiceList = mSpecifBean.getData().get(i).getPracticeList();
                                productBean.getData().getProductAttParentVo().get(z).setPracticeList(practiceList);
                                productBean.getData().getProductAttParentVo().get(z).setDefaultValue(mSpecifBean.getData().get(i).getDefaultValue());
                            }
                        }
                    }
                }

                if (mSpecifBean.getData().get(i).getType() == 8) {
                    for (int j = 0; j < mSpecifBean.getData().get(i).getChildVos().size(); j++) {

                        for (int z = 0; z < productBean.getData().getProductAttParentVo().size(); z++) {
                            if (productBean.getData().getProductAttParentVo().get(z).getId() == mSpecifBean.getData().get(i).getChildVos().get(j).getParentId()) {
                                Gson gson = new Gson();

                                for (int k = 0; k < mSpecifBean.getData().get(i).getChildVos().size(); k++) {
                                    ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean mChildVosBean = gson.fromJson(gson.toJson(mSpecifBean.getData().get(i).getChildVos().get(k)), ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.class);

                                    if (listAdd.size() == 1) {
                                        listAdd.set(0, mChildVosBean);
                                    } else {
                                        listAdd.add(mChildVosBean);
                                    }

                                }
                                productBean.getData().getProductAttParentVo().get(z).setChildVos(listAdd);
                            }
                        }
                    }
                }
            }


        }

        ProductMapManager.setDefaultValueMap(productBean);
        adapter = new ProductAdapter(mContext, mActivity, list, productBean, listVersionBean);
        recyclerview1.setAdapter(adapter);
        adapter.setNewData(list2);

        adapter = new ProductAdapter(mContext, mActivity, list, productBean, listVersionBean);
        recyclerview2.setAdapter(adapter);
        adapter.setNewData(list2);

        reFilter(productBean, list, list2);


        if (isFirst && from != 3) {
            if (listVersionBean.size() > 0) {
                EventBus.getDefault().post(new EventUtils(3));
            } else {
                Map<String, String> mProductMapManager = ProductMapManager.getProductMapManager();
                mProductMapManager.put("shuliang", "" + 10000);
                mProductMapManager.put("no", "" + 0);

                getCalculate(mProductMapManager);
            }
            isFirst = false;
        }

        if (from != 3 && listVersionBean.size() > 0) {
            EventBus.getDefault().post(new EventUtils(3));
        }

    }

    private void getCalculate(Map<String, String> mProductMapManager) {

        String packageName = String.valueOf(mProductMapManager.get("no"));
        if (!TextUtils.isEmpty(packageName) && packageName.contains("040")) {
            String[] split = packageName.split("040");


            VersionBean mVersionBean = listVersionBean.get(Integer.parseInt(split[0]) - 1);
            addressNum = Integer.parseInt(String.valueOf(mProductMapManager.get("shuliang")));
            versionNum = VersionUtils.getCurrentVersionNum1(mVersionBean);
            if (addressNum != versionNum) {
                //数量与当前版本总数保持一致
                mProductMapManager.put("shuliang", "" + versionNum);
            }
        }

        RequestCalculateBean mCalculateBean = new RequestCalculateBean();
        RequestCalculateBean.UnitPriceParamBean mUnitPriceParamBean = null;
        RequestCalculateBean.PriceParamsBean mPriceParamsBean;
        List<RequestCalculateBean.PriceParamsBean> mListPriceParams = new ArrayList<RequestCalculateBean.PriceParamsBean>();

        for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
            if (!TextUtils.isEmpty(productBean.getData().getProductAttParentVo().get(i).getKey()) && productBean.getData().getProductAttParentVo().get(i).getKey().equals("newArr")) {

                int atIndex = productBean.getData().getProductAttParentVo().get(i).getAtIndex();
                mProductMapManager.put("newArr", "" + productBean.getData().getProductAttParentVo().get(i).getChildVos().get(atIndex).getCode());
                childAttributeId = Integer.parseInt(productBean.getData().getProductAttParentVo().get(i).getChildVos().get(atIndex).getId());

            }

            if (productBean.getData().getProductAttParentVo().get(i).getType() == 101) {
                mUnitPriceParamBean = new RequestCalculateBean.UnitPriceParamBean();
                mUnitPriceParamBean.setPId(productBean.getData().getProductAttParentVo().get(i).getId() + "");
                mUnitPriceParamBean.setType(productBean.getData().getProductAttParentVo().get(i).getType());
                mCalculateBean.setUnitPriceParam(mUnitPriceParamBean);
            }

            if (productBean.getData().getProductAttParentVo().get(i).getType() == 102) {
                for (int j = 0; j < productBean.getData().getProductAttParentVo().size(); j++) {
                    if (productBean.getData().getProductAttParentVo().get(j).getType() != 101 && productBean.getData().getProductAttParentVo().get(j).getType() != 102) {

                        mPriceParamsBean = new RequestCalculateBean.PriceParamsBean();
                        mPriceParamsBean.setPId(productBean.getData().getProductAttParentVo().get(j).getId());
                        mPriceParamsBean.setTypeX(102);
                        int atIndex = productBean.getData().getProductAttParentVo().get(j).getAtIndex();
                        mPriceParamsBean.setPriceProcessId(Integer.parseInt(productBean.getData().getProductAttParentVo().get(j).getChildVos().get(atIndex).getId()));
                        mListPriceParams.add(mPriceParamsBean);
                        mCalculateBean.setPriceParams(mListPriceParams);
                    }
                }
            }
        }
        mCalculateBean.setChildAttributeId("");
        if (childAttributeId != 0) {
            mCalculateBean.setChildAttributeId(childAttributeId + "");
        }
        if (mListPriceParams.size() > 0) {
            mCalculateBean.setPriceParams(mListPriceParams);
        }
        if (productBean.getData().getCategoryList() == null) {
            mCalculateBean.setStoreCategoryId("");
        } else {
            mCalculateBean.setStoreCategoryId(productBean.getData().getCategoryList().get(0).getId() + "");
        }
        mCalculateBean.setPriceId(productBean.getData().getQiliPriceId());
        if (from == 2 || from == 3) {
            mCalculateBean.setStoreProductId(productId);
        } else {
            mCalculateBean.setStoreProductId(id);
        }
        String no = ProductMapManager.getProductMapManager().get("no");
        if (!TextUtils.isEmpty(no)) {
            mCalculateBean.setNo(no);
        }

        if (mUnitPriceParamBean != null) {
            mCalculateBean.setUnitPriceParam(mUnitPriceParamBean);
        }
        Gson gson = new Gson();
        mCalculateBean.setJson(gson.toJson(mProductMapManager));
        mPresenter.getCalculate(mCalculateBean);
    }

    /**
     * 这个初始化版本 首次添加一个版本 供用户说用
     */
    private void initVersion() {

        if (listVersionBean.size() > 0) {
            if (listVersionBean.get(0) != null) {
                return;
            }
        }
        //地址
        VersionBean.AddressBean mAddressBean = new VersionBean.AddressBean();
        mAddressBean.setAddressName(1);
        mAddressBean.setIsFenpi(false);
        mAddressBean.setNumber(shuliang);
        mAddressBean.setVersionName(listVersionBean.size() + 1);
        if (productBean != null) {
            mAddressBean.setProductTimeNum(productBean.getData().getProductTimeNum());
        }
        if (listAddressBean == null || listAddressBean.size() == 0) {
            listAddressBean.add(mAddressBean);
        }

        VersionBean mVersionBean = new VersionBean();
        mVersionBean.setVersion(1);
        mVersionBean.setVersion(listVersionBean.size() + 1);
        if (productBean != null) {
            mVersionBean.setVersionMinMum(productBean.getData().getVersionMinMum());
        }
        mVersionBean.setAddressBean(listAddressBean);
        listVersionBean.add(mVersionBean);
        versionAdapter = new VersionAdapter(mContext, this, listVersionBean, listcheckAddressBean, listDelivery, productBean, 2);
        rvVersion.setAdapter(versionAdapter);

    }

}
