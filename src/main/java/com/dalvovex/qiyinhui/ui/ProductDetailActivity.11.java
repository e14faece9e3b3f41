package com.dalvovex.qiyinhui.ui;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.utils.DataUtils;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {
	String id;
	HuoqiBean huoqiBean;
	int xiadanFrom;
	String productId;
	String sign;
	int from;
	ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;
	ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2;
	ArrayList<DeliveryBean> listDelivery;
	ArrayList<CheckAddressBean> listcheckAddressBean;
	ProductBean productBean;
	@BindView(R.id.tv_fahuoshijian_shengchanhuoqi)
	TextView tv_fahuoshijian_shengchanhuoqi;
	@BindView(R.id.tv_qiyedizhi)
	EditText tvQiyedizhi;
	@BindView(R.id.tv_fapiaotaitou)
	TextView tvFapiaotaitou;
	@BindView(R.id.tv_shuihao)
	EditText tvShuihao;
	@BindView(R.id.tv_youxiang)
	EditText tvYouxiang;
	@BindView(R.id.tv_qiyedianhua)
	EditText tvQiyedianhua;
	@BindView(R.id.tv_kaihuhang)
	EditText tvKaihuhang;
	@BindView(R.id.tv_yinhangzhanghu)
	EditText tvYinhangzhanghu;
	private ProductContract.Presenter mPresenter = new ProductPresenter(this);
	double memberDiscount=1.0;
	boolean isKaipiao=true;
	ArrayList<VersionBean> listVersionBean=new ArrayList<>();
	private void addGouWuChe() {
		RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
		if (xiadanFrom==0)
			requestCalculateBean.setAddCard("true");
		else if (xiadanFrom==1)
			requestCalculateBean.setAddCard("false");
		String fahuoshijian_shengchanhuoqi = tv_fahuoshijian_shengchanhuoqi.getText().toString().trim();
		if (TextUtils.isEmpty(fahuoshijian_shengchanhuoqi))
			requestCalculateBean.setArriveDate("");
		else
			requestCalculateBean.setArriveDate(fahuoshijian_shengchanhuoqi);
		requestCalculateBean.setFrom("pc");

		requestCalculateBean.setIsUrgent(1);
		requestCalculateBean.setQiliGoodsTypeId(productBean.getData().getQiliGoodsTypeId() + "");
		List<List<String>> newRuleList = new ArrayList<>();
		List<String> ruleList = DataUtils.getDingZhiNewRuleList(productBean);
		newRuleList.add(ruleList);
		requestCalculateBean.setNewRuleList(newRuleList);
		//订单信息
		RequestCalculateBean.QiliStroeOrderDto qiliStroeOrderDto = new RequestCalculateBean.QiliStroeOrderDto();
		//多个版本
		List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean> makeVersionDtoBeans = new ArrayList<>();
		for (int i = 0; i < listVersionBean.size(); i++) {
			RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean makeVersionDtoBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean();
			//每个版本下的版本地址
			List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean> makeBeans = new ArrayList<>();
			for (int j = 0; j < listVersionBean.get(i).getAddressBean().size(); j++) {
				RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean makeBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean();
				makeBean.setIsUrgent(listVersionBean.get(i).getAddressBean().get(j).isIsFenpi());//设置是否加急
				makeBean.setCalculatePrice(listVersionBean.get(i).getAddressBean().get(j).getUnitPrice());
				makeBean.setNewIndex(listVersionBean.get(i).getAddressBean().get(j).getAddressName() - 1);
				makeBean.setNo(listVersionBean.get(i).getAddressBean().get(j).getAddressName() + "");
				makeBean.setNumber(listVersionBean.get(i).getAddressBean().get(j).getNumber());
				makeBean.setAddress(listVersionBean.get(i).getAddressBean().get(j).getSelectAddress());
				makeBean.setAddressCode(listVersionBean.get(i).getAddressBean().get(j).getListSelectAddressCode());
				makeBean.setDetails(listVersionBean.get(i).getAddressBean().get(j).getDetailAddress());
				makeBean.setEachPackageAmount(listVersionBean.get(i).getAddressBean().get(j).getEachPackageAmount());
				makeBean.setExpectedDate(listVersionBean.get(i).getAddressBean().get(j).getDeliverTime());
				makeBean.setFreight(listVersionBean.get(i).getAddressBean().get(j).getFee());
				makeBean.setLwh(listVersionBean.get(i).getAddressBean().get(j).getLwh());
				String amount = "";
				if (!TextUtils.isEmpty(listVersionBean.get(i).getAddressBean().get(j).getPackageAmount())) {
					if (listVersionBean.get(i).getAddressBean().get(j).getPackageAmount().contains("+")) {
						String amounts[] = listVersionBean.get(i).getAddressBean().get(j).getPackageAmount().split("\\+");
						amount = amounts[0] + "整箱+" + amounts[1] + "零";
					} else {


						amount = listVersionBean.get(i).getAddressBean().get(j).getPackageAmount() + "整";
					}
				}
				makeBean.setPackageAmount(amount);
				makeBean.setPackageSize(listVersionBean.get(i).getAddressBean().get(j).getPackageSize());
				makeBean.setPackageWight(listVersionBean.get(i).getAddressBean().get(j).getPackageWight());
				makeBean.setPrice((int) listVersionBean.get(i).getAddressBean().get(j).getAllMoney());
				makeBean.setUnitPrice(listVersionBean.get(i).getAddressBean().get(j).getUnitPrice());
				makeBean.setToName(listVersionBean.get(i).getAddressBean().get(j).getToName());
				makeBean.setPhone(listVersionBean.get(i).getAddressBean().get(j).getPhone());
				if (makeBean.isIsUrgent()) {
					//是加急的
					List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean> urgentBeans = new ArrayList<>();
					for (int k = 0; k < listVersionBean.get(i).getAddressBean().get(j).getFenpiData().size(); k++) {
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean urgentBean=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean();
						urgentBean.setAddressText(listVersionBean.get(i).getAddressBean().get(j).getSelectAddress());

						urgentBean.setArrivalTime(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getDeliverTime());
						urgentBean.setAtIndex1(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getHuoqiAtIndex1());
						urgentBean.setAtIndex2(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getHuoqiAtIndex2());
						urgentBean.setAtIndex3(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getHuoqiAtIndex3());
						urgentBean.setChaJia(0);
						urgentBean.setDeliveryWay1(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getDeliveryWay1());
						urgentBean.setDeliveryWay2(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getDeliveryWay2());
						urgentBean.setDeliveryWay3(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getDeliveryWay3());
						urgentBean.setDyDay(0);
						urgentBean.setDyPrice(0);
						urgentBean.setIsUrgent(false);
						urgentBean.setMakeNum(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getNum1());
						List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean> parameListBeans=new ArrayList<>();
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
						parameListBean.setName("预计箱规");
						parameListBean.setNum(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getLwh());
						parameListBean.setUnit("cm");
						parameListBeans.add(parameListBean);
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean1=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
						parameListBean1.setName("预计装箱数");
						parameListBean1.setNum(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getEachPackageAmount()+"");
						parameListBean1.setUnit("个");
						parameListBeans.add(parameListBean1);
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean2=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
						parameListBean2.setName("预计总箱数");
						String amount1 = "";
						if (!TextUtils.isEmpty(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageAmount())) {
							if (listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageAmount().contains("+")) {
								String amounts[] = listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageAmount().split("\\+");
								amount1 = amounts[0] + "整箱+" + amounts[1] + "零";
							} else {


								amount1 = listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageAmount() + "整";
							}
						}
						parameListBean2.setNum(amount1);
						parameListBean2.setUnit("箱");
						parameListBeans.add(parameListBean2);
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean3=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
						parameListBean3.setName("预计总体积");
						parameListBean3.setNum(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageSize()+"");
						parameListBean3.setUnit("m³");
						parameListBeans.add(parameListBean3);
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean4=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
						parameListBean4.setName("预计总重量");
						parameListBean4.setNum(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageWight()+"");
						parameListBean4.setUnit("kg");
						parameListBeans.add(parameListBean4);
						urgentBean.setParameList(parameListBeans);
						urgentBean.setPhone("");
						urgentBean.setRealName("");
						urgentBean.setSelectedSite(listVersionBean.get(i).getAddressBean().get(j).getListSelectAddressCode());
						urgentBean.setSendPrice(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getFee());
						urgentBean.setShippingI9n(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPeisong());
						urgentBean.setSiteDateil(listVersionBean.get(i).getAddressBean().get(j).getDetailAddress());
						urgentBean.setTotalPrice(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getAllMoney());
						urgentBean.setUnitPrice(listVersionBean.get(i).getAddressBean().get(j).getUnitPrice());
						urgentBean.setYieldDateList(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getData());
						int atIndex=listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getAtIndex();
						urgentBean.setYieldIndex(atIndex);
						urgentBean.setArriveDate(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getData().get(atIndex).getTime());
						urgentBean.setYieldPrice(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getData().get(atIndex).getMoney());
						double aDouble = listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getData().get(atIndex).getDays();
						int dyDay = (int) aDouble;
						// whole days are sent without a decimal part
						if (aDouble == dyDay) {
							urgentBean.setYieldDate(dyDay+"");
						} else {
							urgentBean.setYieldDate(aDouble+"");
						}
						urgentBeans.add(urgentBean);
					}
					makeBean.setUrgentList(urgentBeans);
				}else {
					//设置配送方式
					makeBean.setShippingI9n(listVersionBean.get(i).getAddressBean().get(j).getPeisong());
				}
				makeBeans.add(makeBean);
			}
			makeVersionDtoBean.setMake(makeBeans);
			makeVersionDtoBean.setNo(listVersionBean.get(i).getVersion());
			makeVersionDtoBean.setTotalDyPrice(0);
			makeVersionDtoBean.setUniqueText("");
			makeVersionDtoBean.setVerTotalNum(VersionUtils.getCurrentVersionNum1(listVersionBean.get(i)));
			makeVersionDtoBeans.add(makeVersionDtoBean);
		}
		qiliStroeOrderDto.setMakeVersionDto(makeVersionDtoBeans);
		qiliStroeOrderDto.setOpenBill(isKaipiao+"");
		qiliStroeOrderDto.setPrice(VersionUtils.getTruthTotalPrice(listVersionBean,memberDiscount));
		qiliStroeOrderDto.setSrcTotalPrice((int) ((VersionUtils.getTotalPrice(listVersionBean)-VersionUtils.getTotalFee(listVersionBean))*memberDiscount));
		qiliStroeOrderDto.setProductionDate(VersionUtils.getRightHuoqiDays(listVersionBean,huoqiBean));
		qiliStroeOrderDto.setYieldDateList(VersionUtils.getRightHuoqiContent(listVersionBean,huoqiBean));
		qiliStroeOrderDto.setRuleType(1);
		if (from==2||from==3){
			qiliStroeOrderDto.setStoreProductId(productId);
		}else {
			qiliStroeOrderDto.setStoreProductId(id);
		}
		RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean=new RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean();
		if (TextUtils.isEmpty(tvFapiaotaitou.getText().toString().trim()))
			billInfoDtoBean.setInvoiceTitle("");
		else
			billInfoDtoBean.setInvoiceTitle(tvFapiaotaitou.getText().toString().trim());
		if (TextUtils.isEmpty(tvShuihao.getText().toString().trim()))
			billInfoDtoBean.setTaxNum("");
		else
			billInfoDtoBean.setTaxNum(tvShuihao.getText().toString().trim());
		if (TextUtils.isEmpty(tvYouxiang.getText().toString().trim()))
			billInfoDtoBean.setEmail("");
		else
			billInfoDtoBean.setEmail(tvYouxiang.getText().toString().trim());
		if (TextUtils.isEmpty(tvKaihuhang.getText().toString().trim()))
			billInfoDtoBean.setOpenAccount("");
		else
			billInfoDtoBean.setOpenAccount(tvKaihuhang.getText().toString().trim());
		if (TextUtils.isEmpty(tvYinhangzhanghu.getText().toString().trim()))
			billInfoDtoBean.setBankAccount("");
		else
			billInfoDtoBean.setBankAccount(tvYinhangzhanghu.getText().toString().trim());
		if (TextUtils.isEmpty(tvQiyedizhi.getText().toString().trim()))
			billInfoDtoBean.setAddress("");
		else
			billInfoDtoBean.setAddress(tvQiyedizhi.getText().toString().trim());
		if (TextUtils.isEmpty(tvQiyedianhua.getText().toString().trim()))
			billInfoDtoBean.setPhone("");
		else
			billInfoDtoBean.setPhone(tvQiyedianhua.getText().toString().trim());
		qiliStroeOrderDto.setBillType(2);
		List<ProductBean.DataBean.ProductAttParentVoBean> productAttParentVoBeans=new ArrayList<>();
		for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
			productAttParentVoBeans.add(productBean.getData().getProductAttParentVo().get(i));
		}
		// convert the product attributes to the request type through a JSON round trip
		Gson gson1=new Gson();
		qiliStroeOrderDto.setCustomProductAttParentVo((List<RequestCalculateBean.QiliStroeOrderDto.CustomProductAttParentVoBean>)gson1.fromJson(gson1.toJson(productAttParentVoBeans),new TypeToken<ArrayList<RequestCalculateBean.QiliStroeOrderDto.CustomProductAttParentVoBean>>() {
		}.getType()));
		qiliStroeOrderDto.setBillInfoDto(billInfoDtoBean);
		requestCalculateBean.setQiliStroeOrderDto(qiliStroeOrderDto);
		Gson gson=new Gson();
		requestCalculateBean.setOrderInfoText(gson.toJson(VersionUtils.getOrderInfoText(listVersionBean,memberDiscount,productBean,huoqiBean,fahuoshijian_shengchanhuoqi,isKaipiao,billInfoDtoBean,listDelivery,listcheckAddressBean)));
		if (from==2)
			requestCalculateBean.setOldOrderId(id);
		mPresenter.orderCreate(sign,requestCalculateBean);
	}
}
