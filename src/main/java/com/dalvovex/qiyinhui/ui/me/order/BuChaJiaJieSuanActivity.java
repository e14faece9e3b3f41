/*
 * Loads the spread info for one order id and lets the user pay it through a chosen channel.
 * goToThisActivity passes the id as the "id" extra. onCreate reads it, initView wires the
 * listeners and initData asks the presenter for the spread info. A status-200 reply in onNext
 * stores spreadInfoBean, fills the one-item list and the three price labels, and the pay button
 * does nothing until then. The strPay* fields are shared state: the radio group writes them, and
 * both the pay click and onSpreadPayNext read them. Alipay runs PayTask on a worker thread and
 * posts the result to mHandler, which opens PaySuccessActivity on success.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.order.BuChaJiaJieSuanAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.BuChaJiaContract;
import com.dalvovex.qiyinhui.model.PayResult;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;
import com.dalvovex.qiyinhui.presenter.BuChaJiaPresenter;
import com.dalvovex.qiyinhui.ui.car.PaySuccessActivity;
import com.dalvovex.qiyinhui.ui.car.PublicPayActivity;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.view.TitleView;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuChaJiaJieSuanActivity extends BaseActivity<BuChaJiaPresenter> implements BuChaJiaContract.View {
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_shangpin)
    LinearLayout llShangpin;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.ll_beizhu)
    LinearLayout llBeizhu;
    @BindView(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @BindView(R.id.rb_weixin)
    RadioButton rbWeixin;
    @BindView(R.id.rb_yinlian)
    RadioButton rbYinlian;
    @BindView(R.id.rb_duigong)
    RadioButton rbDuigong;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_quankuan)
    TextView tvQuankuan;
    @BindView(R.id.ll_quankuan)
    LinearLayout llQuankuan;
    @BindView(R.id.tv_fenqi)
    TextView tvFenqi;
    @BindView(R.id.tv_fenqi1)
    TextView tvFenqi1;
    @BindView(R.id.ll_fenqi)
    LinearLayout llFenqi;
    @BindView(R.id.ll_zhifufangshi)
    LinearLayout llZhifufangshi;
    @BindView(R.id.tv_yuanjia)
    TextView tvYuanjia;
    @BindView(R.id.tv_xianjia)
    TextView tvXianjia;
    @BindView(R.id.ll_weifenqi)
    LinearLayout llWeifenqi;
    @BindView(R.id.tv_buchajia)
    TextView tvBuchajia;
    @BindView(R.id.ll_kuanxiang)
    LinearLayout llKuanxiang;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_daifukuan)
    TextView tvDaifukuan;
    @BindView(R.id.tv_quanbuzhifu)
    TextView tvQuanbuzhifu;
    @BindView(R.id.ll_zhifujine)
    LinearLayout llZhifujine;
    @BindView(R.id.iv_fenpi)
    ImageView ivFenpi;
    @BindView(R.id.tv_fenpi)
    TextView tvFenpi;
    @BindView(R.id.tv_fenpi1)
    TextView tvFenpi1;
    @BindView(R.id.ll_hetong)
    TextView llHetong;
    @BindView(R.id.ll_zhifu)
    TextView llZhifu;
    @BindView(R.id.blurView)
    BlurView blurView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    private Unbinder mUnBinder;
    /**
     * Built with this view at field init, and unsubscribed in onDestroy so results stop arriving
     * after the screen is gone.
     */
    private BuChaJiaContract.Presenter mPresenter = new BuChaJiaPresenter(this);
    /**
     * These three defaults equal the values the Alipay radio case sets, so paying without touching
     * the group goes through Alipay. Keep the two in step.
     */
    String strPayFrom = "zfbApp";
    String strPaytype = "alipay";
    String strPayTypeTwo = "zfb";
    /**
     * Read from the intent in onCreate and used as the spread-info key, the request's uni value
     * and the id handed to PaySuccessActivity.
     */
    String id;
    BuChaJiaJieSuanAdapter buchajiajieSuanAdapter;
    boolean isQuankuanSeclect;

    BlurAlgorithm algorithm;
    /**
     * Null until the first status-200 onNext; the pay click returns early while it is null.
     */
    SpreadInfoBean spreadInfoBean;
    List<SpreadInfoBean.DataBean> listData;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    // 创建Handler对象，接收支付结果回调
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // msg.obj is the result Map from payV2, turned to text with String.valueOf before the
            // checks.
            String tempMsg = String.valueOf(msg.obj);
            // A result containing "6000" or the cancel phrase returns at once, with no message and
            // no page change.
            if (tempMsg.contains("6000") || tempMsg.contains("用户取消")) {
                return;
            }
            Gson gson = new Gson();
            // Any exception from parsing or reading the result is swallowed, so unreadable output
            // leaves the screen as it is.
            try {
                PayResult payResult = gson.fromJson(tempMsg, PayResult.class);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // The current screen is closed through AppManager before the success screen
                    // opens with the same order id.
                    AppManager.getAppManager().finishActivity();
                    PaySuccessActivity.goToThisActivity(mContext, id);
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bu_cha_jia_jie_suan);
        mUnBinder = ButterKnife.bind(this);
        // Null if the activity was started without the extra; goToThisActivity always sets it.
        id = getIntent().getStringExtra("id");
        titlebar.setTitle("补差价");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // Rotating the left button by 180 degrees makes the "right" mipmap point backwards.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        initView();
        initData();
    }

    /**
     * Sets up the blur, the agreement and pay click handlers, the payment radio listener and the
     * list layout, in that order.
     */
    private void initView() {
        Drawable windowBackground = getWindow().getDecorView().getBackground();//获取背景

        RelativeLayout rootView = findViewById(R.id.rl_content);
        algorithm = getBlurAlgorithm();
        // On API levels below 17 the blur view is left unconfigured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurView.setupWith(rootView, new RenderScriptBlur(this)) // or RenderEffectBlur
                    .setFrameClearDrawable(windowBackground) // Optional
                    .setBlurRadius(25f);
        }
        isQuankuanSeclect = true;//默认选择全款
        llHetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHeTongDialog();

            }
        });

        llZhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a tap before the spread info arrives or after a failed load.
                if (spreadInfoBean == null) {
                    return;
                }
                // Any pay type except "public" builds a RequestPayBean; "public" opens
                // PublicPayActivity with the order id, pay type, false, 1 and the spread price as
                // a string.
                if(!strPaytype.equals("public")) {
                    RequestPayBean requestPayBean = new RequestPayBean();
                    requestPayBean.setDefaultAddressId("");
                    requestPayBean.setIsInstallment("false");
                    requestPayBean.setIsPartial(0);
                    // The maker version list is converted to the request's own element type by
                    // writing it to JSON and reading it back. Matching field names carry over, and
                    // Gson drops fields the target type lacks.
                    List<SpreadInfoBean.DataBean.MakerVersionBean> dataList = spreadInfoBean.getData().getMakerVersion();
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(dataList);
                    Type listType = new TypeToken<List<RequestPayBean.MakeVersionVosBean>>() {
                    }.getType();
                    List<RequestPayBean.MakeVersionVosBean> goodsBeans = gson.fromJson(jsonString, listType);
                    requestPayBean.setMakeVersionVos(goodsBeans);
                    requestPayBean.setFrom(strPayFrom);
                    requestPayBean.setPaytype(strPaytype);
                    requestPayBean.setPaTypeTwo(strPayTypeTwo);
                    // Both the goods type id and the type take the same value from the spread
                    // data.
                    requestPayBean.setQiliGoodsTypeId(spreadInfoBean.getData().getType());
                    requestPayBean.setType(spreadInfoBean.getData().getType());
                    requestPayBean.setUni(id);
                    requestPayBean.setSpread(0);
                    // The presenter answers in onSpreadPayNext for Alipay and in
                    // onSpreadPayWeiXinNext for WeChat.
                    if (strPaytype.equals("alipay")) {
                        mPresenter.spreadPayZfb(id, requestPayBean);
                    } else if (strPaytype.equals("weixin")) {
                        mPresenter.spreadPayWeiXin(id, requestPayBean);
                    }
                }
                else{
                        //对公
                    PublicPayActivity.goToThisActivity(mContext,spreadInfoBean.getData().getYxOrderId(),strPaytype,false,1,""+spreadInfoBean.getData().getSpreadPrice());
                    }
            }
        });

        // The WeChat and Alipay cases set all three strings. The other two cases change only
        // strPaytype, so from and typeTwo keep the last channel's values.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_weixin: {
                        strPayFrom = "app";
                        strPaytype = "weixin";
                        strPayTypeTwo = "weixin";
                    }
                    break;
                    case R.id.rb_zhifubao: {
                        strPayFrom = "zfbApp";
                        strPaytype = "alipay";
                        strPayTypeTwo = "zfb";
                    }
                    break;
                    case R.id.rb_yinlian: {
                        strPaytype = "yl";
                    }
                    break;
                    case R.id.rb_duigong: {
                        strPaytype = "public";
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Returns RenderEffectBlur on API 31 and up and RenderScriptBlur on 17 to 30. Below 17 it
     * returns the field's current value, which is null on first call.
     */
    private BlurAlgorithm getBlurAlgorithm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            algorithm = new RenderEffectBlur();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            algorithm = new RenderScriptBlur(this);
        }

        return algorithm;
    }

    private void initData() {
        // The request runs asynchronously; the reply lands in onNext, or in onError on failure.
        mPresenter.spreadInfo(id);
    }


    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or
     * Android throws.
     */
    public static void goToThisActivity(Context context, String id) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, BuChaJiaJieSuanActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets every bound view field to null, so later view access in this activity
        // would fail.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    /**
     * Runs from onNext after a new adapter is built, so each successful reply replaces the list's
     * adapter.
     */
    private void initRecyclerView1() {
        //布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置布局管理器
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(buchajiajieSuanAdapter);

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onNext(SpreadInfoBean spreadInfoBean) {
        if (spreadInfoBean.getStatus() == 200) {
            this.spreadInfoBean = spreadInfoBean;
            listData = new ArrayList<>();
            // The list always holds exactly one element, the response's data object.
            listData.add(spreadInfoBean.getData());
            buchajiajieSuanAdapter = new BuChaJiaJieSuanAdapter(mContext, mActivity, spreadInfoBean);
            initRecyclerView1();
            // 设置数据
            buchajiajieSuanAdapter.setNewData(listData);
            // Whole amounts drop the decimal: 100.0 equals (int) 100, giving "¥100", while 99.5
            // fails the test and shows "¥99.5". The same rule applies to the current price and the
            // spread price below.
            if (spreadInfoBean.getData().getOldMoney() == (int) spreadInfoBean.getData().getOldMoney()) {
                tvYuanjia.setText("¥" + (int) spreadInfoBean.getData().getOldMoney());
            } else {
                tvYuanjia.setText("¥" + spreadInfoBean.getData().getOldMoney());
            }
            if (spreadInfoBean.getData().getPrice() == (int) spreadInfoBean.getData().getPrice()) {
                tvXianjia.setText("¥" + (int) spreadInfoBean.getData().getPrice());
            } else {
                tvXianjia.setText("¥" + spreadInfoBean.getData().getPrice());
            }
            if (spreadInfoBean.getData().getSpreadPrice() == (int) spreadInfoBean.getData().getSpreadPrice()) {
                tvBuchajia.setText("¥" + (int) spreadInfoBean.getData().getSpreadPrice());
            } else {
                tvBuchajia.setText("¥" + spreadInfoBean.getData().getSpreadPrice());
            }

        } else {
            // On a non-200 status, spreadInfoBean keeps its earlier value, which is null on first
            // load, so paying stays blocked.
            if (!TextUtils.isEmpty(spreadInfoBean.getMsg())) {
                ToastManager.showToast(spreadInfoBean.getMsg());
            }
        }
    }

    @Override
    public void onSpreadPayCompleted() {

    }

    @Override
    public void onSpreadPayError() {

    }

    @Override
    public void onSpreadPayNext(PayBean payBean) {
        // strPaytype is read when the reply arrives, so the branch follows whatever radio is
        // selected at that moment.
        if (payBean.getStatus() == 200) {
            if (strPaytype.equals("alipay")) {
                // The server's payUrl is used as the order info string for the Alipay SDK.
                alipay(payBean.getData().getPayUrl());
            } else if (strPaytype.equals("weixin")) {

            }
        } else {
            if (!TextUtils.isEmpty(payBean.getMsg())) {
                ToastManager.showToast(payBean.getMsg());

            }
        }
    }


    /**
     * 支付宝支付
     */
    private void alipay(String payInfo) {
        final String orderInfo = payInfo;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment flow ends and returns its result fields as a Map;
                // passing true asks the SDK to show its loading view.
                PayTask alipay = new PayTask(BuChaJiaJieSuanActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes through the handler because finishing and starting activities
                // must happen on the UI thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onSpreadPayWeiXinCompleted() {

    }

    @Override
    public void onSpreadPayWeiXinError() {

    }

    @Override
    public void onSpreadPayWeiXinNext(PayBean payBean) {
        // Every WeChat request field except the fixed package value comes from
        // data.result.jsConfig, so that whole chain must be present in a status-200 reply.
        if (payBean.getStatus() == 200) {
            //微信支付
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.packageValue = "Sign=WXPay";
            req.appId = payBean.getData().getResult().getJsConfig().getAppid();
            req.partnerId = payBean.getData().getResult().getJsConfig().getPartnerid();
            req.prepayId = payBean.getData().getResult().getJsConfig().getPrepayid();
            req.nonceStr = payBean.getData().getResult().getJsConfig().getNoncestr();
            req.timeStamp = payBean.getData().getResult().getJsConfig().getTimestamp();
            req.sign = payBean.getData().getResult().getJsConfig().getSign();
            api.sendReq(req);
        } else {
            if (!TextUtils.isEmpty(payBean.getMsg())) {
                ToastManager.showToast(payBean.getMsg());

            }
        }
    }

    /**
     * Shows the agreement dialog. The first listener only dismisses it; the second puts the site
     * link on the clipboard as unlabeled plain text and confirms with a toast.
     */
    private void showHeTongDialog() {
        final ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        AlertDialogUtil.showHeTong(mActivity, "请前往官方网站下载与查看电子合同文件", "https://www.company.example/", true,
                "复制链接", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipData mClipData = ClipData.newPlainText(null, "https://www.company.example/");
                        cm.setPrimaryClip(mClipData);
                        ToastManager.showToast("已复制");
                    }
                });
    }
}
