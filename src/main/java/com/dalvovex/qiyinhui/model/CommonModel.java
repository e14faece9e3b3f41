/*
 * Wraps each backend call of a Service object in a method that returns an rx Observable, so
 * callers get a typed response bean without building requests themselves. Beans, maps and lists
 * are turned into JSON by a fresh Gson and then wrapped in a RequestBody by convertToBody. Ids,
 * page numbers and other plain strings go straight to the Service. File uploads build a multipart
 * part instead. getInstance keeps one shared object, but any instance works alike because each one
 * creates its own Service when it is constructed. No method here subscribes to or changes the
 * Observable it returns.
 */
package com.dalvovex.qiyinhui.model;

import com.google.gson.Gson;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.http.RetrofitManager;
import com.dalvovex.qiyinhui.http.Service;
import com.dalvovex.qiyinhui.model.jiesuan.CarBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarResult;
import com.dalvovex.qiyinhui.model.jiesuan.DaYangCarResult;
import com.dalvovex.qiyinhui.model.jiesuan.OrderPayPublicInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;
import com.dalvovex.qiyinhui.model.order.ExpressBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;
import com.dalvovex.qiyinhui.model.order.PayDetailBean;
import com.dalvovex.qiyinhui.model.order.RefundDetailBean;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;
import com.dalvovex.qiyinhui.model.search.ProductsBean;
import com.dalvovex.qiyinhui.model.search.SearchBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class CommonModel {

    /**
     * Set by getInstance on its first call; until then it is null.
     */
    private static CommonModel instance;

    /**
     * Field initializer, so every constructed instance, whether it comes from getInstance or from
     * injection, asks RetrofitManager for its own Service.
     */
    Service mService = RetrofitManager.getInstance().create(Service.class);
    /**
     * Holds the body most recently built by convertToBody. Each JSON-sending method overwrites it
     * just before passing it to mService, and nothing else reads it.
     */
    RequestBody requestBody;

    public static CommonModel getInstance() {
        // The instance is created on the first call only; every later call returns that same
        // object.
        if (instance == null) {
            instance = new CommonModel();
        }
        return instance;
    }

    /**
     * Marked for injection, so an injected CommonModel is a separate object from the one
     * getInstance caches.
     */
    @Inject
    public CommonModel() {


    }

    /**
     * Wraps text that is already built, using the media type parsed from the given string. The
     * text is not serialized here, so callers pass finished JSON. The assignment also leaves the
     * body in the requestBody field.
     */
    public RequestBody convertToBody(String str) {
        return requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), str);
    }

    /**
     * 注册
     */

    public Observable<BaseModel> register(String registerName) {
        // registerName goes to convertToBody without Gson, so it must already be the complete JSON
        // text of the request.
        requestBody = convertToBody(registerName);
        return mService.register(requestBody);
    }

    /**
     * 重新注册
     */

    public Observable<BaseModel> chongXinZhuCe(String registerName) {
        // As in register, the string is sent unchanged as the body.
        requestBody = convertToBody(registerName);
        return mService.chongXinZhuCe(requestBody);
    }


    /**
     * 获取验证码
     */

    public Observable<BaseModel> getCode(String phone) {
        // Only phone is set. A default Gson leaves out fields that are still null, so the body
        // carries this value plus any non-null defaults BodyBean has.
        BodyBean bodyBean = new BodyBean();
        bodyBean.setPhone(phone);
        requestBody = convertToBody(new Gson().toJson(bodyBean));
        return mService.getCode(requestBody);
    }

    /**
     * 登录
     */

    public Observable<LoginModel> login(String username, String password) {
        BodyBean bodyBean = new BodyBean();
        bodyBean.setUsername(username);
        bodyBean.setPassword(password);
        // The JSON key names come from how BodyBean maps its fields; this method only fills
        // username and password before serializing.
        requestBody = convertToBody(new Gson().toJson(bodyBean));
        return mService.login(requestBody);
    }

    /**
     * 手机验证码登录
     */

    public Observable<LoginModel> loginWithCode(String account, String captcha) {
        // Same BodyBean pattern as login, but it is filled with account and captcha instead.
        BodyBean bodyBean = new BodyBean();
        bodyBean.setAccount(account);
        bodyBean.setCaptcha(captcha);
        requestBody = convertToBody(new Gson().toJson(bodyBean));
        return mService.loginWithCode(requestBody);
    }

    /**
     * 忘记密码
     */

    public Observable<BaseModel> forget(String account, String password, String captcha) {
        BodyBean bodyBean = new BodyBean();
        bodyBean.setAccount(account);
        bodyBean.setPassword(password);
        bodyBean.setCaptcha(captcha);
        requestBody = convertToBody(new Gson().toJson(bodyBean));
        return mService.forget(requestBody);
    }

    /**
     * 首页数据
     */

    public Observable<MainBean> queryData() {
        // Calls that send no body, like this one, return the Service's Observable directly without
        // building anything.
        return mService.queryData();
    }

    /**
     * 商品分类
     */

    public Observable<ShopBean> getCategory() {
        return mService.getCategory();
    }

    /**
     * 商品详情
     */

    public Observable<ProductBean> getProductDetail(String id) {
        return mService.getProductDetail(id);
    }

    /**
     * 快递公司
     */

    public Observable<ArrayList<DeliveryBean>> getDelivery(String page, String size) {
        // Page and size stay strings and are passed on as given, without parsing or range checks.
        return mService.getDelivery(page, size);
    }

    /**
     * 地区
     */

    public Observable<AreasBean> getSon(String id) {
        return mService.getSon(id);
    }

    /**
     * 商品规格
     */

    public Observable<SpecifBean> getSpecif(List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> data) {
        // The chosen child attributes are serialized as a JSON array with one element per entry,
        // so an empty list sends [].
        requestBody = convertToBody(new Gson().toJson(data));
        return mService.getSpecif(requestBody);
    }

    /**
     * 价格计算
     */

    public Observable<CalculateBean> getCalculate(RequestCalculateBean requestCalculateBean) {
        // Many calls below share RequestCalculateBean. Each one serializes the whole bean, so any
        // non-null field left over from an earlier use of the same bean object is sent as well.
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.getCalculate(requestBody);
    }

    /**
     * 重选规格
     */

    public Observable<RePriceBean> getRePrice(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.getRePrice(requestBody);
    }

    /**
     * 配送地址
     */

    public Observable<CheckAddressBean> getAddress(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.getAddress(requestBody);
    }

    /**
     * 包装方式
     */

    public Observable<PckBean> getPckByNameId(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.getPckByNameId(requestBody);
    }

    /**
     * 货期
     */

    public Observable<HuoqiBean> queryTime(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.queryTime(requestBody);
    }

    /**
     * 定制发票
     */

    public Observable<RelationBean> getRelation(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.getRelation(requestBody);
    }

    /**
     * 评论列表
     */

    public Observable<EvaluationBean> getEvaluation(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.getEvaluation(requestBody);
    }

    /**
     * 添加收藏
     */

    public Observable<BaseModel> addCollection(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.addCollection(requestBody);
    }

    /**
     * 取消收藏
     */

    public Observable<BaseModel> delCollection(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.delCollection(requestBody);
    }

    /**
     * 商品选择印刷类型列表
     */

    public Observable<ArrayList<ProfingBean>> getProofingListByTypes(String categoryId) {
        return mService.getProofingListByTypes(categoryId);
    }

    /**
     * 商品选择印刷类型价格和货期
     */

    public Observable<SampleBean> getProofingPriceAndDate(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.getProofingPriceAndDate(requestBody);
    }

    /**
     * 查询配送地址列表
     */

    public Observable<AddressListBean> getAddressList(String page, String size) {
        return mService.getAddressList(page, size);
    }

    /**
     * 定制发票
     */

    public Observable<RelationBean> getRelation2(String pid) {
        return mService.getRelation2(pid);
    }

    /**
     * 新增、编辑地址
     */

    public Observable<AddAddressBean> addressEdit(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.addressEdit(requestBody);
    }

    /**
     * 删除地址
     */

    public Observable<AddAddressBean> addressDel(Map map) {
        // The raw Map becomes a JSON object with one member per entry, so the caller decides the
        // key names.
        requestBody = convertToBody(new Gson().toJson(map));
        return mService.addressDel(requestBody);
    }

    /**
     * 设为默认
     */

    public Observable<AddAddressBean> addressDefault(String id) {
        // Unlike addressDel, the id goes directly to the Service and is not wrapped in a JSON
        // body.
        return mService.addressDefault(id);
    }

    /**
     * 购物车列表
     */

    public Observable<ShopCarBean> getCartList() {
        return mService.getCartList();
    }

    /**
     * 删除购物车列表
     */

    public Observable<BaseModel> delCartList(RequestCalculateBean requestCalculateBean) {
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.delCartList(requestBody);
    }

    /**
     * 查询用户开票信息列表
     */

    public Observable<InvoiceBean> getInvoice(String invoiceType) {
        return mService.getInvoice(invoiceType);
    }

    /**
     * 添加购物车列表签名
     */

    public Observable<SignBean> getAddShopCarSign() {
        return mService.getAddShopCarSign();
    }

    /**
     * 生成订单
     */

    public Observable<OrderCreateBean> orderCreate(String md5, RequestCalculateBean requestCalculateBean) {
        // md5 is passed to the Service as its own argument, apart from the JSON body built from
        // the bean.
        requestBody = convertToBody(new Gson().toJson(requestCalculateBean));
        return mService.orderCreate(md5, requestBody);
    }

    /**
     * 结算单个
     */

    public Observable<CarInfoBean> carInfo(String id) {
        return mService.carInfo(id);
    }

    /**
     * 结算合并支付
     */

    public Observable<CarResult> mergeCarInfo(List<CarBean> carBean) {
        // The CarBean list is passed to the Service as a list and does not go through
        // convertToBody, so how it is encoded depends on how Service declares this call.
        return mService.mergeCarInfo(carBean);
    }

    /**
     * 合并支付
     */

    public Observable<DaYangCarResult> mergeCarInfo2(List<CarBean> carBean) {
        return mService.mergeCarInfo2(carBean);
    }

    /**
     * 查询定金金额
     */

    public Observable<PartialBean> partialInfo(String id, boolean payPartialFee) {
        // payPartialFee goes through as a boolean next to the id; no amount is computed here.
        return mService.partialInfo(id, payPartialFee);
    }

    /**
     * 结算去支付
     */

    public Observable<PayBean> orderPay(RequestPayBean requestPayBean) {
        // RequestPayBean is the request object shared by the payment, password, profile and son
        // calls below. Each call serializes the whole bean.
        requestBody = convertToBody(new Gson().toJson(requestPayBean));
        return mService.orderPay(requestBody);
    }

    /**
     * 结算去支付组合
     */

    public Observable<CarResult> orderPayPublic(RequestPayBean requestPayBean) {
        requestBody = convertToBody(new Gson().toJson(requestPayBean));
        return mService.orderPayPublic(requestBody);
    }

    /**
     * 组合支付订单详情
     */

    public Observable<OrderPayPublicInfoBean> orderPayPublicInfo(RequestPayBean requestPayBean) {
        requestBody = convertToBody(new Gson().toJson(requestPayBean));
        return mService.orderPayPublicInfo(requestBody);
    }

    /**
     * 上传图片
     */

    public Observable<UploadBean> uploadPic(File file) {
        // This local requestBody shadows the field, so uploads leave the shared field unchanged.
        // OkHttp reads the file's bytes only when the request is written, not at this line.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The second parameter meaning File name
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return mService.uploadPic(image);
    }

    /**
     * 上传头像
     */

    public Observable<UploadBean> upLoadHeaderPic(File file) {
        // Builds the same part as uploadPic, named file and carrying the local file name, but
        // sends it to a different Service call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The second parameter meaning File name
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return mService.upLoadHeaderPic(image);
    }

    /**
     * 支付成功修改状态
     */

    public Observable<BaseModel> orderPayPublicConfirm(RequestPayBean requestPayBean) {
        requestBody = convertToBody(new Gson().toJson(requestPayBean));
        return mService.orderPayPublicConfirm(requestBody);
    }

    /**
     * 样邮费
     */

    public Observable<PostAgePriceBean> samplePostagePrice(String id, String no) {
        // no is used as the raw body text without Gson. A value of 123 therefore sends the body
        // 123, whereas Gson would have sent the quoted string "123".
        requestBody = convertToBody(no);
        return mService.samplePostagePrice(id, requestBody);
    }

    /**
     * 产品搜索
     */

    public Observable<SearchBean> getProducts(String keyword, String type, String categoryId,
                                              String sceneId, String sort, String order,
                                              String filter, String page, String pageSize
    ) {
        // All nine filters are strings passed on in this order; nothing here checks them or drops
        // empty or null values.
        return mService.getProducts(keyword, type, categoryId, sceneId, sort, order, filter, page, pageSize);
    }

    /**
     * 行业系统模糊搜索
     */

    public Observable<ProductsBean> getProductsName(String keyword, String page, String pageSize) {
        return mService.getProductsName(keyword, page, pageSize);
    }

    /**
     * 场景列表
     */

    public Observable<SceneBean> getScenes(String keyword, String page, String pageSize) {
        return mService.getScenes(keyword, page, pageSize);
    }

    /**
     * 场景列表2
     */

    public Observable<ScenesBean> getScenesList(String type, String page, String pageSize) {
        return mService.getScenesList(type, page, pageSize);
    }

    /**
     * 场景分类
     */

    public Observable<ScenesBean> getScenesSortList() {
        return mService.getScenesSortList();
    }

    /**
     * 个人中心 用户信息
     */

    public Observable<UserInfoBean> getUserInfo() {
        return mService.getUserInfo();
    }

    /**
     * 个人中心 全部订单
     */

    public Observable<OrderBean> getOrderList(String status, String page, String pageSize) {
        return mService.getOrderList(status, page, pageSize);
    }

    /**
     * 方案列表
     */

    public Observable<BillInfoBean> getBillInfoList(String pageSize, String page, String status) {
        // The parameters run pageSize, page, status, while getOrderList takes status, page,
        // pageSize. Each method keeps its own order when it calls the Service.
        return mService.getBillInfoList(pageSize, page, status);
    }

    /**
     * 修改当前用户密码
     */

    public Observable<ChangePwdBean> updatePassWord(RequestPayBean payBean) {
        // The password change uses the same RequestPayBean serialization as the payment calls.
        requestBody = convertToBody(new Gson().toJson(payBean));
        return mService.updatePassWord(requestBody);
    }

    /**
     * 编辑用户信息
     */

    public Observable<UserEditBean> userEdit(RequestPayBean payBean) {
        requestBody = convertToBody(new Gson().toJson(payBean));
        return mService.userEdit(requestBody);
    }

    /**
     * 常见问题
     */

    public Observable<QAHelpBean> getHelp() {
        return mService.getHelp();
    }

    /**
     * 单个删除方案
     */

    public Observable<BillInfoDelBean> billInfoDel(String id) {
        // The single delete is read into BillInfoDelBean, while the batch deleteBillinfo below
        // returns BaseModel.
        return mService.billInfoDel(id);
    }

    /**
     * 用户收藏列表
     */

    public Observable<CollectBean> getCollect(String type, String page, String pageSize) {
        return mService.getCollect(type, page, pageSize);
    }

    /**
     * 用户通知列表
     */

    public Observable<NotificationBean> getNotification(String type, String page, String pageSize) {
        return mService.getNotification(type, page, pageSize);
    }

    /**
     * 查询用户下的方案
     */

    public Observable<BillInfoUserBean> billinfoUser(String type, String page) {
        return mService.billinfoUser(type, page);
    }

    /**
     * 新建方案
     */

    public Observable<String> newBillinfo(NewBillInfoBean newBillInfoBean) {
        // NewBillInfoBean is the request object for plan creation and editing and for many order
        // actions further down (logistics, express, after-sale, comment, design, receipt, contract
        // and submit). Create and edit both return the reply as a plain String.
        requestBody = convertToBody(new Gson().toJson(newBillInfoBean));
        return mService.newBillinfo(requestBody);
    }

    /**
     * 编辑方案
     */

    public Observable<String> eidtBillinfo(NewBillInfoBean newBillInfoBean) {
        requestBody = convertToBody(new Gson().toJson(newBillInfoBean));
        return mService.eidtBillinfo(requestBody);
    }

    /**
     * 批量删除方案
     */

    public Observable<BaseModel> deleteBillinfo(List<String> ids) {
        // ids become a JSON array of strings: ids "3" and "7" give ["3","7"], and an empty list
        // sends [].
        requestBody = convertToBody(new Gson().toJson(ids));
        return mService.deleteBillinfo(requestBody);
    }

    /**
     * 查询全部配送地址列表
     */

    public Observable<AllAddressBean> getAllAddress() {
        return mService.getAllAddress();
    }

    /**
     * 编辑订单物流
     */

    public Observable<BaseModel> upLogistics(String id, NewBillInfoBean newBillInfoBean) {
        // id is passed as a separate argument, and the logistics details go in the JSON body.
        requestBody = convertToBody(new Gson().toJson(newBillInfoBean));
        return mService.upLogistics(id, requestBody);
    }

    /**
     * 订单快递
     */

    public Observable<OrderExpressBean> orderExpress(NewBillInfoBean newBillInfoBean) {
        requestBody = convertToBody(new Gson().toJson(newBillInfoBean));
        return mService.orderExpress(requestBody);
    }

    /**
     * 查询退货入库地址
     */

    public Observable<RefundAddressBean> getAddress(String id) {
        // This overloads getAddress. A String argument selects this version and a
        // RefundAddressBean result, while a RequestCalculateBean argument selects the earlier
        // version that returns CheckAddressBean.
        return mService.getAddress(id);
    }

    /**
     * 删除售后
     */

    public Observable<BaseModel> delShouHou(String id) {
        return mService.delShouHou(id);
    }

    /**
     * 取消订单
     */

    public Observable<BaseModel> cancelOrder(String id) {
        // Builds a one-entry JSON object, so an id of 42 gives {"id":"42"}, with the value kept as
        // a JSON string.
        Map map = new HashMap();
        map.put("id", id);
        requestBody = convertToBody(new Gson().toJson(map));
        return mService.cancelOrder(requestBody);
    }

    /**
     * 取消售后
     */

    public Observable<BaseModel> cancelShouHou(String refundId) {
        // The refund id goes straight to the Service, whereas cancelOrder wraps its id in a JSON
        // body.
        return mService.cancelShouHou(refundId);
    }

    /**
     * 售后详情
     */

    public Observable<RefundDetailBean> refundDetails(String id) {
        return mService.refundDetails(id);
    }

    /**
     * 查询用户快递
     */

    public Observable<ExpressBean> getExpress(String id) {
        return mService.getExpress(id);
    }

    /**
     * 查询供应商发货快递list
     */

    public Observable<ExpressBean> getExpress01(String id) {
        // Takes the same kind of id as getExpress and returns the same ExpressBean type, but calls
        // a different Service method.
        return mService.getExpress01(id);
    }

    /**
     * 售后提交
     */

    public Observable<BaseModel> refundSubmit(NewBillInfoBean newBillInfoBean) {
        requestBody = convertToBody(new Gson().toJson(newBillInfoBean));
        return mService.refundSubmit(requestBody);
    }

    /**
     * 订单详情
     */

    public Observable<OrderDetailBean> orderDetail(String id) {
        return mService.orderDetail(id);
    }

    /**
     * 评论
     */

    public Observable<BaseModel> orderComment(NewBillInfoBean newBillInfoBean) {
        requestBody = convertToBody(new Gson().toJson(newBillInfoBean));
        return mService.orderComment(requestBody);
    }

    /**
     * 设计确认
     */

    public Observable<BaseModel> designOk(NewBillInfoBean newBillInfoBean) {
        requestBody = convertToBody(new Gson().toJson(newBillInfoBean));
        return mService.designOk(requestBody);
    }

    /**
     * 设计
     */

    public Observable<BaseModel> design(String id) {
        // Same one-entry body as cancelOrder, {"id": id}, sent to the design call.
        Map map = new HashMap();
        map.put("id", id);
        requestBody = convertToBody(new Gson().toJson(map));
        return mService.design(requestBody);
    }

    /**
     * 补差价信息
     */

    public Observable<SpreadInfoBean> spreadInfo(String no) {
        return mService.spreadInfo(no);
    }

    /**
     * 订单个数
     */

    public Observable<CountBean> orderCount() {
        return mService.orderCount();
    }

    /**
     * 购物车个数
     */

    public Observable<CountBean> cartCount() {
        // Both count calls read their reply into CountBean.
        return mService.cartCount();
    }

    /**
     * 确认收货
     */

    public Observable<BaseModel> orderTake(NewBillInfoBean newBillInfoBean) {
        requestBody = convertToBody(new Gson().toJson(newBillInfoBean));
        return mService.orderTake(requestBody);
    }

    /**
     * 付款详情
     */

    public Observable<PayDetailBean> getPayDetails(String id) {
        return mService.getPayDetails(id);
    }

    /**
     * 合同
     */

    public Observable<ContractBean> contract(NewBillInfoBean newBillInfoBean) {
        requestBody = convertToBody(new Gson().toJson(newBillInfoBean));
        return mService.contract(requestBody);
    }

    /**
     * 提交方案
     */

    public Observable<BaseModel> billInfoSubmit(NewBillInfoBean newBillInfoBean) {
        requestBody = convertToBody(new Gson().toJson(newBillInfoBean));
        return mService.billInfoSubmit(requestBody);
    }

    /**
     * 支付差价支付宝
     */

    public Observable<PayBean> spreadPayZfb(String no, RequestPayBean payBean) {
        // spreadPayZfb and spreadPayWeiXin take the order number as a separate argument next to
        // the serialized RequestPayBean, while spreadPaypublic sends only the bean.
        requestBody = convertToBody(new Gson().toJson(payBean));
        return mService.spreadPayZfb(no, requestBody);
    }

    /**
     * 支付差价微信
     */

    public Observable<PayBean> spreadPayWeiXin(String no, RequestPayBean payBean) {
        requestBody = convertToBody(new Gson().toJson(payBean));
        return mService.spreadPayWeiXin(no, requestBody);
    }

    /**
     * 支付差价
     */

    public Observable<BaseModel> spreadPaypublic(RequestPayBean payBean) {
        requestBody = convertToBody(new Gson().toJson(payBean));
        return mService.spreadPaypublic(requestBody);
    }

    /**
     * 下级列表
     */

    public Observable<SonListBean> sonList(String page, String pageSize) {
        // Paging strings are passed on unchanged, as in the other list calls.
        return mService.sonList(page, pageSize);
    }

    /**
     * 下级列表->下级身份列表
     */

    public Observable<SonIdentityListBean> sonIdentityList() {
        return mService.sonIdentityList();
    }

    /**
     * 添加下级
     */

    public Observable<SonAddBean> sonAdd(RequestPayBean payBean) {
        // sonAdd, sonEdit and sonDel all send a serialized RequestPayBean and read their replies
        // into SonAddBean.
        requestBody = convertToBody(new Gson().toJson(payBean));
        return mService.sonAdd(requestBody);
    }

    /**
     * 编辑下级
     */

    public Observable<SonAddBean> sonEdit(RequestPayBean payBean) {
        requestBody = convertToBody(new Gson().toJson(payBean));
        return mService.sonEdit(requestBody);
    }

    /**
     * 删除下级
     */

    public Observable<SonAddBean> sonDel(RequestPayBean payBean) {
        requestBody = convertToBody(new Gson().toJson(payBean));
        return mService.sonDel(requestBody);
    }

    /**
     * 账号注销
     */

    public Observable<BaseModel> zhuxiao() {
        // Sends no body and no id; this method supplies no account parameter.
        return mService.zhuxiao();
    }

    /**
     * 订单
     */

    public Observable<UpOrderBean> upOrder(String no) {
        // no is passed on as given, and the reply is read into UpOrderBean.
        return mService.upOrder(no);
    }

}
