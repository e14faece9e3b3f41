package com.dalvovex.qiyinhui.ui;
import android.text.TextUtils;
import android.view.View;
import com.google.gson.Gson;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.PckBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RePriceBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.SpecialRuleUtils;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import java.util.ArrayList;
import java.util.Map;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {
    String productId;
    String id;
    int from;
    PckBean pckBean;
    RePriceBean rePriceBean;
    ProductBean productBean;
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);
    int shuliang = 10000;
    int childAttributeId = -1;
    ArrayList<VersionBean> listVersionBean = new ArrayList<>();

    @Override
    public void onRePriceNext(RePriceBean rePriceBean) {
        this.rePriceBean = rePriceBean;
        if (rePriceBean.getData().getNo().equals("0")) {
            this.rePriceBean.getData().setFenpi(false);
            this.rePriceBean.getData().setNo("0");
            getPckByNameId(this.rePriceBean);
        } else {
            String no = rePriceBean.getData().getNo();
            String sVersion = no.substring(0, 1);
            for (int i = 0; i < listVersionBean.size(); i++) {//版本号
                if (Integer.parseInt(sVersion) == listVersionBean.get(i).getVersion()) {
                    for (int j = 0; j < listVersionBean.get(i).getAddressBean().size(); j++) {//版本类型
                        if (listVersionBean.get(i).getAddressBean().get(j).isIsFenpi()) {//判断是否为分批 匹配分批版本
                            for (int k = 0; k < listVersionBean.get(i).getAddressBean().get(j).getFenpiData().size(); k++) {//分批选项
                                listVersionBean.get(i).getAddressBean().get(j).setUnitPrice(this.rePriceBean.getData().getUnitPrice());
                                this.rePriceBean.getData().setFenpi(true);
                                this.rePriceBean.getData().setNo((i + 1) + "000" + (j + 1) + "000" + (k + 1));
                                getPckByNameId(this.rePriceBean);
                            }
                        } else {//其他的非分批情况
                            String s = no.length() < 5 ? no.substring(1) : no.substring(1, 4);
                            listVersionBean.get(i).getAddressBean().get(j).setUnitPrice(this.rePriceBean.getData().getUnitPrice());
                            this.rePriceBean.getData().setFenpi(false);
                            this.rePriceBean.getData().setNo((i + 1) + s + (j + 1));
                            getPckByNameId(this.rePriceBean);
                        }
                    }
                }
            }
        }
    }

    private void getPckByNameId(RePriceBean rePriceBean) {
        if (rePriceBean.getStatus() == 500) {
            if (!TextUtils.isEmpty(rePriceBean.getMsg())) {
                ToastManager.showToast(rePriceBean.getMsg());
            }
            return;
        }
        RequestCalculateBean calculateBean = new RequestCalculateBean();
        if (productBean.getData().getCategoryList() == null) calculateBean.setStoreCategoryId("");
        else
            calculateBean.setStoreCategoryId(productBean.getData().getCategoryList().get(0).getId() + "");
        calculateBean.setPriceId(productBean.getData().getQiliPriceId());
        if (from == 2 || from == 3) {//判断是否是多图产品进入
            calculateBean.setStoreProductId(productId);
        } else {
            calculateBean.setStoreProductId(id);
        }
        if (childAttributeId != -1) {
            calculateBean.setId(String.valueOf(childAttributeId));
        }
        String no = rePriceBean.getData().getNo();
        Map map = ProductMapManager.getProductMapManager();
        if (rePriceBean.getData().getNo().equals("0")) {//no=0 为最初始
            map.put("shuliang", shuliang);
            calculateBean.setMakeAmount(shuliang);
        } else if (rePriceBean.getData().isFenpi()) {
            String[] split = no.split("000");//按 000 拆分为 版本-地址-分批 序号
            VersionBean.AddressBean addressBean = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1);
            int num1 = addressBean.getFenpiData().get(Integer.parseInt(split[2]) - 1).getNum1();
            map.put("shuliang", num1);
            calculateBean.setMakeAmount(num1);

        } else {
            String sThree = (no.length() < 5 ? no.substring(1) : no.substring(1, 4));
            String[] split = no.split(sThree);
            VersionBean.AddressBean addressBean = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1);
            int shuliangIndex = addressBean.getNumber();
            map.put("shuliang", shuliangIndex);
            calculateBean.setMakeAmount(shuliangIndex);
        }
        calculateBean.setNo("0");
        calculateBean.setJson(new Gson().toJson(ProductMapManager.getProductMapManager()));
        if (!rePriceBean.getData().getNo().equals("null") && !no.equals("0")) {
            calculateBean.setNo(rePriceBean.getData().getNo());
        } else if (no.equals("null")) {
            calculateBean.setNo(no);
        }
        mPresenter.getPckByNameId(calculateBean);//重新定价计算规则params 页面修改的参数
    }

    private void getPckByNameId(Map hashMapCur) {
        if (hashMapCur != null)
            shuliang = Integer.parseInt(String.valueOf(hashMapCur.get("shuliang")));
        RequestCalculateBean calculateBean = new RequestCalculateBean();
        if (productBean.getData().getCategoryList() == null) calculateBean.setStoreCategoryId("");
        else
            calculateBean.setStoreCategoryId(productBean.getData().getCategoryList().get(0).getId() + "");
        calculateBean.setPriceId(productBean.getData().getQiliPriceId());
        if (from == 2 || from == 3) {
            calculateBean.setStoreProductId(productId);
        } else {
            calculateBean.setStoreProductId(id);
        }
        if (childAttributeId != -1) {
            calculateBean.setId(String.valueOf(childAttributeId));
        }
        calculateBean.setJson(new Gson().toJson(ProductMapManager.getProductMapManager()));
        if (hashMapCur != null && hashMapCur.get("shuliang") != null) {
            calculateBean.setMakeAmount(Integer.parseInt(String.valueOf(hashMapCur.get("shuliang"))));
        } else {
            calculateBean.setMakeAmount(Integer.parseInt(String.valueOf(ProductMapManager.getProductMapManager().get("shuliang"))));
        }
        String no = "" + (String) ProductMapManager.getProductMapManager().get("no");
        if (!TextUtils.isEmpty(no)) {
            calculateBean.setNo(no);
        } else
            calculateBean.setNo("0");
        mPresenter.getPckByNameId(calculateBean);
    }

    /**
     * 计算重新定价后的请求
     */
    @Override
    public void onPckByNameIdNext(PckBean pckBean) {
        this.pckBean = pckBean;
        RequestCalculateBean calculateBean = new RequestCalculateBean();
        if (productBean.getData().getCategoryList() == null) calculateBean.setStoreCategoryId("");
        else
            calculateBean.setStoreCategoryId(productBean.getData().getCategoryList().get(0).getId() + "");
        calculateBean.setPriceId(productBean.getData().getQiliPriceId());
        if (from == 2 || from == 3) { //多图进入
            calculateBean.setProductId(productId);
        } else {
            calculateBean.setProductId(id);//普通进入
        }
        Map hashMapCur = ProductMapManager.getProductMapManager();
        String no = pckBean.getNo();
        if (no.contains("000")) {//分批
            String[] split = no.split("000");
            VersionBean.AddressBean addressBean = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1);
            if (addressBean.isIsFenpi()) {
                VersionBean.AddressBean.FenpiBean fenpiBean = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getFenpiData().get(Integer.parseInt(split[2]) - 1);
                fenpiBean.setAllMoney("" + (int) (fenpiBean.getNum1() * listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getUnitPrice()));
                fenpiBean.setLwh(this.pckBean.getData().getLwh());
                fenpiBean.setEachPackageAmount(this.pckBean.getData().getEachPackageAmount());
                fenpiBean.setPackageAmount(this.pckBean.getData().getPackageAmount());
                fenpiBean.setPackageSize(this.pckBean.getData().getPackageSize());
                fenpiBean.setPackageWight(this.pckBean.getData().getPackageWight());
            }
            shuliang = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getFenpiData().get(Integer.parseInt(split[2]) - 1).getNum1();
            hashMapCur.put("shuliang", shuliang);
            double unitPrice = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getUnitPrice();
            calculateBean.setTotalMoney((int) (shuliang * unitPrice));
            calculateBean.setNums(shuliang);
        } else if (!TextUtils.isEmpty(no) && no.contains("080")) {//计算未分批自定义
            hashMapCur.put("shuliang", shuliang);
            String[] split = no.split("080");
            if (listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).isIsFenpi()) {
                if (listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getFenpiData() != null
                        && listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getFenpiData().size() >= 2) {
                    shuliang = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getFenpiData().get(Integer.parseInt(split[2])).getNum1();
                } else {
                    shuliang = Integer.parseInt(split[2]) == 0 ? 100 : 9900;
                }
                double unitPrice = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getUnitPrice();
                calculateBean.setTotalMoney((int) (shuliang * unitPrice));
                calculateBean.setNums(shuliang);
            } else {
                shuliang = VersionUtils.getWeiFenpiNum(listVersionBean);
                double unitPrice = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getUnitPrice();
                calculateBean.setTotalMoney((int) (shuliang * unitPrice));
                calculateBean.setNums(shuliang);
            }
        } else if (!TextUtils.isEmpty(no) && no.contains("040")) {
            hashMapCur.put("shuliang", shuliang);
            shuliang = VersionUtils.getWeiFenpiNum(listVersionBean);
            String[] split = no.split("040");
            if (!listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).isIsFenpi()) {
                double unitPrice = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getUnitPrice();
                int nums = VersionUtils.getCurrentAddressNum(listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1));
                calculateBean.setTotalMoney((int) (nums * unitPrice));
                calculateBean.setNums(nums);
            }
        } else {//计算未分批
            calculateBean.setTotalMoney(rePriceBean.getData().getAllMoney());
            calculateBean.setNums(shuliang);
        }
        calculateBean.setKeyValueJson(new Gson().toJson(hashMapCur));
        if (pckBean.getNo() != null && !pckBean.getNo().equals("0")) {
            calculateBean.setNo(pckBean.getNo());
        } else {
            calculateBean.setNo("0");
        }
        calculateBean.setSpecalIdList(SpecialRuleUtils.getSelectedID(productBean.getData().getProductAttParentVo()));
        mPresenter.queryTime(calculateBean);
    }
}
