package com.dalvovex.qiyinhui.http;

import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.model.AddAddressBean;
import com.dalvovex.qiyinhui.model.AddressListBean;
import com.dalvovex.qiyinhui.model.AllAddressBean;
import com.dalvovex.qiyinhui.model.AreasBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoBean;
import com.dalvovex.qiyinhui.model.BillInfoDelBean;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CalculateBean;
import com.dalvovex.qiyinhui.model.ChangePwdBean;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.CollectBean;
import com.dalvovex.qiyinhui.model.ContractBean;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.InvoiceBean;
import com.dalvovex.qiyinhui.model.LoginModel;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.model.NotificationBean;
import com.dalvovex.qiyinhui.model.OrderBean;
import com.dalvovex.qiyinhui.model.OrderCreateBean;
import com.dalvovex.qiyinhui.model.OrderExpressBean;
import com.dalvovex.qiyinhui.model.PartialBean;
import com.dalvovex.qiyinhui.model.PckBean;
import com.dalvovex.qiyinhui.model.PostAgePriceBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.model.RePriceBean;
import com.dalvovex.qiyinhui.model.RefundAddressBean;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.SceneBean;
import com.dalvovex.qiyinhui.model.ScenesBean;
import com.dalvovex.qiyinhui.model.ShopBean;
import com.dalvovex.qiyinhui.model.ShopCarBean;
import com.dalvovex.qiyinhui.model.SignBean;
import com.dalvovex.qiyinhui.model.SonAddBean;
import com.dalvovex.qiyinhui.model.SonIdentityListBean;
import com.dalvovex.qiyinhui.model.SonListBean;
import com.dalvovex.qiyinhui.model.SpecifBean;
import com.dalvovex.qiyinhui.model.UpOrderBean;
import com.dalvovex.qiyinhui.model.UserEditBean;
import com.dalvovex.qiyinhui.model.UserInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarResult;
import com.dalvovex.qiyinhui.model.jiesuan.DaYangCarResult;
import com.dalvovex.qiyinhui.model.jiesuan.OrderPayPublicInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;
import com.dalvovex.qiyinhui.model.order.ExpressBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;
import com.dalvovex.qiyinhui.model.order.PayDetailBean;
import com.dalvovex.qiyinhui.model.order.RefundDetailBean;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;
import com.dalvovex.qiyinhui.model.search.ProductsBean;
import com.dalvovex.qiyinhui.model.search.SearchBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * <p>描述：Retrofit接口，CommonModel的全部请求</p>
 */
public interface Service {

    /**
     * 注册
     */
    @POST("api/register")
    Observable<BaseModel> register(@Body RequestBody requestBody);

    /**
     * 重新注册
     */
    @POST("api/register/again")
    Observable<BaseModel> chongXinZhuCe(@Body RequestBody requestBody);

    /**
     * 获取验证码
     */
    @POST("api/register/verify")
    Observable<BaseModel> getCode(@Body RequestBody requestBody);

    /**
     * 登录
     */
    @POST("api/login")
    Observable<LoginModel> login(@Body RequestBody requestBody);

    /**
     * 手机验证码登录
     */
    @POST("api/login/mobile")
    Observable<LoginModel> loginWithCode(@Body RequestBody requestBody);

    /**
     * 忘记密码
     */
    @POST("api/register/reset")
    Observable<BaseModel> forget(@Body RequestBody requestBody);

    /**
     * 首页数据
     */
    @GET("api/pc/index")
    Observable<MainBean> queryData();

    /**
     * 商品分类
     */
    @GET("api/category")
    Observable<ShopBean> getCategory();

    /**
     * 商品详情
     */
    @GET("api/product/detail")
    Observable<ProductBean> getProductDetail(@Query("id") String id);

    /**
     * 快递公司
     */
    @GET("api/product/delivery")
    Observable<ArrayList<DeliveryBean>> getDelivery(@Query("page") String page, @Query("size") String size);

    /**
     * 地区
     */
    @GET("api/area/son")
    Observable<AreasBean> getSon(@Query("id") String id);

    /**
     * 商品规格
     */
    @POST("api/product/specif")
    Observable<SpecifBean> getSpecif(@Body RequestBody requestBody);

    /**
     * 价格计算
     */
    @POST("api/product/calculate")
    Observable<CalculateBean> getCalculate(@Body RequestBody requestBody);

    /**
     * 重选规格
     */
    @POST("api/product/reprice")
    Observable<RePriceBean> getRePrice(@Body RequestBody requestBody);

    /**
     * 配送地址
     */
    @POST("api/product/address")
    Observable<CheckAddressBean> getAddress(@Body RequestBody requestBody);

    /**
     * 包装方式
     */
    @POST("api/product/package")
    Observable<PckBean> getPckByNameId(@Body RequestBody requestBody);

    /**
     * 货期
     */
    @POST("api/product/time")
    Observable<HuoqiBean> queryTime(@Body RequestBody requestBody);

    /**
     * 定制发票
     */
    @POST("api/area/relation")
    Observable<RelationBean> getRelation(@Body RequestBody requestBody);

    /**
     * 评论列表
     */
    @POST("api/product/freight")
    Observable<EvaluationBean> getEvaluation(@Body RequestBody requestBody);

    /**
     * 添加收藏
     */
    @POST("api/collect/add")
    Observable<BaseModel> addCollection(@Body RequestBody requestBody);

    /**
     * 取消收藏
     */
    @POST("api/collect/del")
    Observable<BaseModel> delCollection(@Body RequestBody requestBody);

    /**
     * 商品选择印刷类型列表
     */
    @GET("api/proofing/list")
    Observable<ArrayList<ProfingBean>> getProofingListByTypes(@Query("categoryId") String categoryId);

    /**
     * 商品选择印刷类型价格和货期
     */
    @POST("api/proofing/price")
    Observable<SampleBean> getProofingPriceAndDate(@Body RequestBody requestBody);

    /**
     * 查询配送地址列表
     */
    @GET("api/address/list")
    Observable<AddressListBean> getAddressList(@Query("size") String size, @Query("page") String page);

    /**
     * 定制发票
     */
    @GET("api/area/relation2")
    Observable<RelationBean> getRelation2(@Query("pid") String pid);

    /**
     * 新增、编辑地址
     */
    @POST("api/address/edit")
    Observable<AddAddressBean> addressEdit(@Body RequestBody requestBody);

    /**
     * 删除地址
     */
    @POST("api/address/del")
    Observable<AddAddressBean> addressDel(@Body RequestBody requestBody);

    /**
     * 设为默认
     */
    @POST("api/address/default")
    Observable<AddAddressBean> addressDefault(@Query("id") String id);

    /**
     * 购物车列表
     */
    @GET("api/cart/list")
    Observable<ShopCarBean> getCartList();

    /**
     * 删除购物车列表
     */
    @POST("api/cart/del")
    Observable<BaseModel> delCartList(@Body RequestBody requestBody);

    /**
     * 查询用户开票信息列表
     */
    @GET("api/invoice/title")
    Observable<InvoiceBean> getInvoice(@Query("invoiceType") String invoiceType);

    /**
     * 添加购物车列表签名
     */
    @GET("api/cart/sign")
    Observable<SignBean> getAddShopCarSign();

    /**
     * 生成订单
     */
    @POST("api/order/create")
    Observable<OrderCreateBean> orderCreate(@Query("md5") String md5, @Body RequestBody requestBody);

    /**
     * 结算单个
     */
    @GET("api/order/carinfo")
    Observable<CarInfoBean> carInfo(@Query("id") String id);

    /**
     * 结算合并支付
     */
    @POST("api/order/merge")
    Observable<CarResult> mergeCarInfo(@Body List<CarBean> carBean);

    /**
     * 合并支付
     */
    @POST("api/order/merge2")
    Observable<DaYangCarResult> mergeCarInfo2(@Body List<CarBean> carBean);

    /**
     * 查询定金金额
     */
    @GET("api/order/partial")
    Observable<PartialBean> partialInfo(@Query("id") String id, @Query("payPartialFee") boolean payPartialFee);

    /**
     * 结算去支付
     */
    @POST("api/order/pay")
    Observable<PayBean> orderPay(@Body RequestBody requestBody);

    /**
     * 结算去支付组合
     */
    @POST("api/order/pay/public")
    Observable<CarResult> orderPayPublic(@Body RequestBody requestBody);

    /**
     * 组合支付订单详情
     */
    @POST("api/order/pay/public/info")
    Observable<OrderPayPublicInfoBean> orderPayPublicInfo(@Body RequestBody requestBody);

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/order/upload/img")
    Observable<UploadBean> uploadPic(@Part MultipartBody.Part file);

    /**
     * 上传头像
     */
    @Multipart
    @POST("api/user/avatar")
    Observable<UploadBean> upLoadHeaderPic(@Part MultipartBody.Part file);

    /**
     * 支付成功修改状态
     */
    @POST("api/order/pay/public/confirm")
    Observable<BaseModel> orderPayPublicConfirm(@Body RequestBody requestBody);

    /**
     * 样邮费
     */
    @POST("api/order/sample/postage")
    Observable<PostAgePriceBean> samplePostagePrice(@Query("id") String id, @Body RequestBody requestBody);

    /**
     * 产品搜索
     */
    @GET("api/products")
    Observable<SearchBean> getProducts(@Query("priceOrder") String priceOrder, @Query("type") String type, @Query("news") String news, @Query("keyword") String keyword, @Query("categoryId") String categoryId, @Query("order") String order, @Query("qiliGoodsTypeId") String qiliGoodsTypeId, @Query("pageSize") String pageSize, @Query("page") String page);

    /**
     * 行业系统模糊搜索
     */
    @GET("api/products/name")
    Observable<ProductsBean> getProductsName(@Query("keyword") String keyword, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 场景列表
     */
    @GET("api/scene/products")
    Observable<SceneBean> getScenes(@Query("keyword") String keyword, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 场景列表2
     */
    @GET("api/scene/list")
    Observable<ScenesBean> getScenesList(@Query("type") String type, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 场景分类
     */
    @GET("api/scene/sort")
    Observable<ScenesBean> getScenesSortList();

    /**
     * 个人中心 用户信息
     */
    @GET("api/user/info")
    Observable<UserInfoBean> getUserInfo();

    /**
     * 个人中心 全部订单
     */
    @GET("api/order/list")
    Observable<OrderBean> getOrderList(@Query("pageSize") String pageSize, @Query("page") String page, @Query("status") String status);

    /**
     * 方案列表
     */
    @GET("api/billinfo/list")
    Observable<BillInfoBean> getBillInfoList(@Query("pageSize") String pageSize, @Query("page") String page, @Query("status") String status);

    /**
     * 修改当前用户密码
     */
    @POST("api/user/password")
    Observable<ChangePwdBean> updatePassWord(@Body RequestBody requestBody);

    /**
     * 编辑用户信息
     */
    @POST("api/user/edit")
    Observable<UserEditBean> userEdit(@Body RequestBody requestBody);

    /**
     * 常见问题
     */
    @GET("api/qa/help")
    Observable<QAHelpBean> getHelp();

    /**
     * 单个删除方案
     */
    @POST("api/billinfo/del")
    Observable<BillInfoDelBean> billInfoDel(@Query("id") String id);

    /**
     * 用户收藏列表
     */
    @GET("api/collect/list")
    Observable<CollectBean> getCollect(@Query("type") String type, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 用户通知列表
     */
    @GET("api/notification/list")
    Observable<NotificationBean> getNotification(@Query("type") String type, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 查询用户下的方案
     */
    @GET("api/billinfo/user")
    Observable<BillInfoUserBean> billinfoUser(@Query("pageSize") String pageSize, @Query("page") String page);

    /**
     * 新建方案
     */
    @POST("api/billinfo/user/new")
    Observable<String> newBillinfo(@Body RequestBody requestBody);

    /**
     * 编辑方案
     */
    @POST("api/billinfo/user/edit")
    Observable<String> eidtBillinfo(@Body RequestBody requestBody);

    /**
     * 批量删除方案
     */
    @POST("api/billinfo/user/del")
    Observable<BaseModel> deleteBillinfo(@Body RequestBody requestBody);

    /**
     * 查询全部配送地址列表
     */
    @GET("api/address/all")
    Observable<AllAddressBean> getAllAddress();

    /**
     * 编辑订单物流
     */
    @POST("api/refund/logistics")
    Observable<BaseModel> upLogistics(@Query("id") String id, @Body RequestBody requestBody);

    /**
     * 订单快递
     */
    @POST("api/order/express")
    Observable<OrderExpressBean> orderExpress(@Body RequestBody requestBody);

    /**
     * 查询退货入库地址
     */
    @GET("api/refund/address")
    Observable<RefundAddressBean> getAddress(@Query("id") String id);

    /**
     * 删除售后
     */
    @POST("api/order/del")
    Observable<BaseModel> delShouHou(@Query("id") String id);

    /**
     * 取消订单
     */
    @POST("api/order/cancel")
    Observable<BaseModel> cancelOrder(@Body RequestBody requestBody);

    /**
     * 取消售后
     */
    @POST("api/refund/cancel")
    Observable<BaseModel> cancelShouHou(@Query("refundId") String refundId);

    /**
     * 售后详情
     */
    @GET("api/refund/detail")
    Observable<RefundDetailBean> refundDetails(@Query("id") String id);

    /**
     * 查询用户快递
     */
    @GET("api/express/user")
    Observable<ExpressBean> getExpress(@Query("id") String id);

    /**
     * 查询供应商发货快递list
     */
    @GET("api/express/supplier")
    Observable<ExpressBean> getExpress01(@Query("id") String id);

    /**
     * 售后提交
     */
    @POST("api/refund/submit")
    Observable<BaseModel> refundSubmit(@Body RequestBody requestBody);

    /**
     * 订单详情
     */
    @GET("api/order/detail")
    Observable<OrderDetailBean> orderDetail(@Query("id") String id);

    /**
     * 评论
     */
    @POST("api/order/comment")
    Observable<BaseModel> orderComment(@Body RequestBody requestBody);

    /**
     * 设计确认
     */
    @POST("api/order/design/ok")
    Observable<BaseModel> designOk(@Body RequestBody requestBody);

    /**
     * 设计
     */
    @POST("api/order/design")
    Observable<BaseModel> design(@Body RequestBody requestBody);

    /**
     * 补差价信息
     */
    @GET("api/order/spread/info")
    Observable<SpreadInfoBean> spreadInfo(@Query("no") String no);

    /**
     * 订单个数
     */
    @GET("api/order/count")
    Observable<CountBean> orderCount();

    /**
     * 购物车个数
     */
    @GET("api/cart/count")
    Observable<CountBean> cartCount();

    /**
     * 确认收货
     */
    @POST("api/order/take")
    Observable<BaseModel> orderTake(@Body RequestBody requestBody);

    /**
     * 付款详情
     */
    @GET("api/order/pay/details")
    Observable<PayDetailBean> getPayDetails(@Query("id") String id);

    /**
     * 合同
     */
    @POST("api/order/contract")
    Observable<ContractBean> contract(@Body RequestBody requestBody);

    /**
     * 提交方案
     */
    @POST("api/order/billinfo")
    Observable<BaseModel> billInfoSubmit(@Body RequestBody requestBody);

    /**
     * 支付差价支付宝
     */
    @POST("api/order/spread/pay/zfb")
    Observable<PayBean> spreadPayZfb(@Query("no") String no, @Body RequestBody requestBody);

    /**
     * 支付差价微信
     */
    @POST("api/order/spread/pay/weixin")
    Observable<PayBean> spreadPayWeiXin(@Query("no") String no, @Body RequestBody requestBody);

    /**
     * 支付差价
     */
    @POST("api/order/spread/pay/public")
    Observable<BaseModel> spreadPaypublic(@Body RequestBody requestBody);

    /**
     * 下级列表
     */
    @GET("api/son/list")
    Observable<SonListBean> sonList(@Query("pageSize") String pageSize, @Query("page") String page);

    /**
     * 下级列表->下级身份列表
     */
    @GET("api/son/identity")
    Observable<SonIdentityListBean> sonIdentityList();

    /**
     * 添加下级
     */
    @POST("api/son/add")
    Observable<SonAddBean> sonAdd(@Body RequestBody requestBody);

    /**
     * 编辑下级
     */
    @POST("api/son/edit")
    Observable<SonAddBean> sonEdit(@Body RequestBody requestBody);

    /**
     * 删除下级
     */
    @POST("api/son/del")
    Observable<SonAddBean> sonDel(@Body RequestBody requestBody);

    /**
     * 账号注销
     */
    @POST("api/user/cancel")
    Observable<BaseModel> zhuxiao();

    /**
     * 订单
     */
    @GET("api/order/up")
    Observable<UpOrderBean> upOrder(@Query("no") String no);
}
