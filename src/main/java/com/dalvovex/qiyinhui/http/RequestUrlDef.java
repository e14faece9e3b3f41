package com.dalvovex.qiyinhui.http;

/**
 * <p>描述：请求url</p>
 */
public class RequestUrlDef {

    /**
     * 手机号注册
     */
    public static final String MOBILE_REGISTER     = "api/register";

    /**
     * 手机号注册获取验证码
     */
    public static final String MOBILE_VERFICATIONCODE = "api/register/verify";

    /**
     * 手机号密码登陆
     */
    public static final String MOBILE_LOGIN     = "api/login";

    /**
     * 首页相关信息
     */
    public static final String MAIN_INFO     = "api/pc/index";

    /**
     * 找回再设置密码
     */
    public static final String MOBILE_FORGET = "api/register/reset";

    /**
     * 手机号验证码登录
     */
    public static final String MOBILE_LOGIN_MSG    = "api/login/mobile";

    /**
     * 是否上传营业执照
     */
    public static final String MOBILE_UPLOAD      = "api/uploadLicense";

    /**
     * 获取手机端协议
     */
    public static final String MOBILE_AGREEMENT   = "api/qa/get/qaHelp";


    /***
     * 获取类别
     */
    public static final String CATEGORY   = "api/category";

    /**
     * 判断是否显示  补充资料继续提交
     */
    public static final String MOBILE_UPLOAD2      = "api/order/upload/img";
}
