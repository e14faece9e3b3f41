/*
 * Runs the checkout page for a sample order. It loads the order by the "id" extra and fills in the
 * default address and item list. It then asks the presenter for shipping options for the address's
 * province and folds the first option's fee into the total. The user can switch the shipping
 * option in a dialog or switch the address through an EventBus event, and either change
 * recalculates the shipping cost. The pay button sends the chosen address, pay type and shipping
 * option; the reply goes to Alipay on a worker thread, whose result returns through a Handler, or
 * to the WeChat SDK. onNext must have stored carInfoBean before the address event, the dialog or
 * the pay button run, because each of them reads it.
 */
package com.dalvovex.qiyinhui.ui.car.yangpin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.jiesuan.KuaiDiChooseAdapter;
import com.dalvovex.qiyinhui.adapter.jiesuan.YangPinXiaDanAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.YangPinXiaDanContract;
import com.dalvovex.qiyinhui.model.PayResult;
import com.dalvovex.qiyinhui.model.PostAgePriceBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.presenter.jiesuan.YangPinXiaDanPresenter;
import com.dalvovex.qiyinhui.ui.AdderssDialogActivity;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.event.EventDaYang;
import com.dalvovex.qiyinhui.view.TitleView;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View half of the contract: the presenter reports the order info, shipping options and pay reply
 * through onNext, onSamplePostagePriceNext and onOrderPayNext, and their error and completed
 * callbacks.
 */
public class YangPinXiaDanActivity extends BaseActivity<YangPinXiaDanPresenter> implements YangPinXiaDanContract.View {

    private Unbinder mUnBinder;
    /**
     * Every request in this class goes through this field, which is created with the activity as
     * its view.
     */
    private YangPinXiaDanContract.Presenter mPresenter =  new YangPinXiaDanPresenter(this);
    /**
     * Order id from the intent. It is sent to carInfo, sent again as uni in the pay request, and
     * passed on to the success page.
     */
    String id;
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.ll_shangpin)
    LinearLayout llShangpin;
    @BindView(R.id.ll_kuaidifangshi)
    LinearLayout llKuaidifangshi;
    @BindView(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @BindView(R.id.rb_weixin)
    RadioButton rbWeixin;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.ll_zhifufangshi)
    LinearLayout llZhifufangshi;
    @BindView(R.id.ll_heji)
    LinearLayout llHeji;
    @BindView(R.id.ll_price)
    TextView llPrice;
    @BindView(R.id.tv_lijizhifu)
    TextView tvLijizhifu;

    CarInfoBean carInfoBean;

    YangPinXiaDanAdapter adapter;
    @BindView(R.id.tv_kuaidifangshi)
    TextView tvKuaidifangshi;
    /**
     * "1" when the order holds more than one item, otherwise the store product id of the single
     * item.
     */
    String postId;
    /**
     * Shipping fee as a whole number cut from the chosen option's price. It stays 0 until the
     * first shipping reply arrives.
     */
    double yunfei;

    /**
     * Shipping options from the server. It is null until onSamplePostagePriceNext runs, and the
     * pay click returns early while it is null.
     */
    List<PostAgePriceBean.DataBean> listDataBean;

    @BindView(R.id.blurView)
    BlurView blurView;
    BlurAlgorithm algorithm;
    int from;

    /**
     * Starts as the default address id from onNext and is replaced when another address arrives in
     * receiveMessage.
     */
    String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yang_pin_xia_dan);
        mUnBinder = ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Falls back to -1 when the caller put no "from" extra.
        from = getIntent().getIntExtra("from",-1);
        titlebar.setTitle("结算");
        // 设置Title字体颜色
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // Turns the right-arrow image 180 degrees so it points back.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener((View v) -> {
            AppManager.getAppManager().finishActivity(mActivity);
        });
        // Registration is needed for receiveMessage to get address events; onDestroy unregisters.
        EventBus.getDefault().register(this); // 注册EvenBus
        // Listeners and the layout manager are set before the request in initData can answer.
        initView();
        initData();
    }

    private void initData() {
        mPresenter.carInfo(id);
    }



    @Override
    public void onNext(CarInfoBean bean) {
        // Status 200 counts as success; any other status only shows a message, and only when the
        // message is non-empty.
        if (bean.getStatus() == 200) {
            carInfoBean = bean;
            // Concatenating with an empty string turns the numeric id into the string the pay
            // request needs.
            addressId = bean.getData().getDefaultX().getId()+"";  //order/orderPay->defaultaddressid
            // Called after carInfoBean is assigned, because getKuaiDiFei reads it.
            getKuaiDiFei(bean.getData().getDefaultX().getAddressText());
            tvName.setText(bean.getData().getDefaultX().getRealName());
            tvNumber.setText(bean.getData().getDefaultX().getPhone());
            if (bean.getData().getDefaultX().getIsDefault() == 1) {
                tvDefault.setVisibility(View.VISIBLE);
            } else {
                tvDefault.setVisibility(View.GONE);
            }
            tvAddress.setText(bean.getData().getDefaultX().getAddressText() +bean.getData().getDefaultX().getSiteDateil());

            // The adapter receives the list in its constructor and again through setNewData.
            adapter = new YangPinXiaDanAdapter(mContext,bean.getData().getResult());
            rv.setAdapter(adapter);
            adapter.setNewData(bean.getData().getResult());
            // The tvPrice total appears only for several items and uses whatever yunfei holds at
            // that moment. Items of 30 and 19.5 with yunfei 0 give 49.5 and show "¥49.5"; items of
            // 30 and 20 give 50.0, which equals 50, so it shows "¥50".
            if (bean.getData().getResult().size() > 1) {
                llHeji.setVisibility(View.VISIBLE);
                double price = 0;
                for (int i = 0; i < bean.getData().getResult().size(); i++) {
                    price += bean.getData().getResult().get(i).getTotalPrice();
                }
                if (yunfei > 0) {
                    price += yunfei;
                }
                int priceInt = (int) price;
                if (price == priceInt) {
                    tvPrice.setText("¥" + priceInt);
                } else {
                    tvPrice.setText("¥" + price);

                }

            } else {
                llHeji.setVisibility(View.GONE);
            }

        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }
        }
    }

    /**
     * Cuts the province from the address text and requests shipping options for it. "广东省深圳市" gives
     * "广东". A text containing 自治区 gives "内蒙古" when it names 内蒙古, otherwise its first two
     * characters. Any other text is cut at 市, so "北京市朝阳区" gives "北京"; with no 市 the whole text is
     * kept.
     */
    private void getKuaiDiFei(String address) {
        String province = "";
        if (address.contains("省")) {
            province = address.split("省")[0];
        } else {
            if (address.contains("自治区")) {
                if (address.contains("内蒙古")) {
                    province = "内蒙古";
                }else{
                    province = address.substring(0,2);
                }
            } else {
                province = address.split("市")[0];
            }
        }
        // Shows the order price without the "¥" sign; onNext overwrites it for orders with several
        // items.
        tvPrice.setText(carInfoBean.getData().getPrice()+"");

        // With exactly one item, that item's store product id is sent; the else branch needs the
        // result list to hold at least one item.
        if (carInfoBean.getData().getResult().size() > 1) {
            postId="1";
        } else {
            postId = carInfoBean.getData().getResult().get(0).getStoreProductId()+"";
        }
        // Asynchronous; the reply lands in onSamplePostagePriceNext.
        mPresenter.samplePostagePrice(postId,province);

    }

    @Override
    public void onSamplePostagePriceNext(PostAgePriceBean bean) {
        if (bean.getStatus() == 200) {
            listDataBean = new ArrayList<>();
            listDataBean = bean.getData();
            // The first option becomes the default choice.
            choosePosition = 0;
            // The fee is cut to a whole number, so 12.8 becomes 12.
            yunfei = (int) listDataBean.get(0).getPrice();
             getToatalPrice();  //刚进页面的时候价格加运费
            // The flag is set so the pay click, which scans isSelect, finds the default option.
            listDataBean.get(0).setSelect(true);
        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }

        }
    }

    /**
     * Sums each item's total, adds yunfei when positive, and writes the result to llPrice,
     * dropping ".0" for whole amounts. Items of 25.5 and 10 with yunfei 8 give 43.5, shown as
     * "¥43.5".
     */
    private void getToatalPrice() {
        double price = 0;
        for (int i = 0; i < carInfoBean.getData().getResult().size(); i++) {
            price += carInfoBean.getData().getResult().get(i).getTotalPrice();
        }
        if (yunfei > 0) {
            price += yunfei;
        }
        int priceInt = (int) price;
        if (price == priceInt) {
            llPrice.setText("¥" + priceInt);
        } else {
            llPrice.setText("¥" + price);
        }
    }

    @Override
    public void onOrderPayNext(PayBean bean) {
        if (bean.getStatus() == 200) {
            // strPaytype still holds the value from the time of the click; every pay type other
            // than "alipay" takes the WeChat branch.
            if (strPaytype.equals("alipay")) {
                // The server's payUrl string is passed to Alipay as the order info.
                alipay(bean.getData().getPayUrl());
            } else {
                bean.getData();
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                // Every field except the fixed package value comes from the jsConfig the server
                // returned.
                request.packageValue = "Sign=WXPay";
                request.appId = bean.getData().getResult().getJsConfig().getAppid();
                request.partnerId = bean.getData().getResult().getJsConfig().getPartnerid();
                request.prepayId = bean.getData().getResult().getJsConfig().getPrepayid();
                request.nonceStr= bean.getData().getResult().getJsConfig().getNoncestr();
                request.timeStamp= bean.getData().getResult().getJsConfig().getTimestamp();
                request.sign= bean.getData().getResult().getJsConfig().getSign();
                msgApi.sendReq(request);
            }

        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }

        }
    }

    /**
     * Tags Alipay results so mHandler can tell them apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * payV2 blocks until the user finishes paying, so it runs on a new thread, and the result map
     * is posted to mHandler to reach the main thread.
     */
    private void alipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(YangPinXiaDanActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The result map is turned into text with String.valueOf. That text is both
                    // checked for the cancel markers and parsed by Gson.
                    String result1 = String.valueOf(msg.obj);
                    // A "6000" or cancel text leaves the user on the checkout page with nothing
                    // done.
                    if (result1.contains("6000") || result1.contains("用户取消")) {

                     } else {
                        Gson gson=new Gson ();
                        try {
                            PayResult payResult = gson.fromJson(result1, PayResult.class);
                            @SuppressWarnings("unused")
                            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                // AppManager's no-argument finishActivity is called before the
                                // success page opens with the same order id.
                                AppManager.getAppManager().finishActivity();
                                YangPinXiaDanChengGongActivity.goToThisActivity(mContext,id);

                            }
                        }catch (Exception e) {

                        }

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the ButterKnife binding, EventBus registration and presenter subscriptions made
        // during creation.
        mUnBinder.unbind();
        EventBus.getDefault().unregister(this);// 反注册EvenBus
        if (mPresenter != null){
            mPresenter.unSubscribe();
        }
    }

    /**
     * Errors and completion signals from all three requests are ignored; no view changes.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onSamplePostagePriceError() {

    }

    @Override
    public void onSamplePostagePriceCompleted() {

    }

    @Override
    public void onOrderPayError() {

    }

    @Override
    public void onOrderPayCompleted() {

    }


    private void initView() {
        //模糊背景
        View decorView = getWindow().getDecorView();
        // The window background is used to clear each blurred frame.
        Drawable windowBackground = decorView.getBackground();
        RelativeLayout rl = (RelativeLayout)findViewById(R.id.rl_content);
        algorithm = getBlurAlgorithm();
        // Blur is only set up on API 17 and above; on older devices the view is left as it is.
        if (Build.VERSION.SDK_INT >= 17) {
            blurView.setupWith(rl, new RenderScriptBlur(this)) // or RenderEffectBlur
                    .setFrameClearDrawable(windowBackground) // Optional
                    .setBlurRadius(25f);
        }

        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen address returns as an EventBus event handled by receiveMessage.
                AdderssDialogActivity.goToThisActivity(mContext,2);

            }
        });
        llKuaidifangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog edits the select flags inside listDataBean and recomputes the total
                // directly.
                showDateDialog(tvKuaidifangshi,"快递方式",listDataBean);

            }
        });
        tvLijizhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestPayBean bean = new RequestPayBean();
                bean.setDefaultAddressId(addressId);
                // Always asks for a single full payment: no installments and a partial amount of
                // zero.
                bean.setIsInstallment("false");
                bean.setIsPartial(0);
                bean.setPartialMoney("0");
                bean.setFrom(strPayFrom);
                bean.setPaytype(strPaytype);
                bean.setPaTypeTwo(strPayTypeTwo);
                bean.setQiliGoodsTypeId(carInfoBean.getData().getType());
                bean.setType(carInfoBean.getData().getType());
                bean.setUni(id);
                // Without loaded shipping options no request is sent.
                if (listDataBean == null) {
                    return;
                }
                // The last flagged option wins; if none is flagged, choosePosition keeps its
                // earlier value.
                for (int i = 0; i < listDataBean.size(); i++) {
                    if (listDataBean.get(i).isSelect()) {
                        choosePosition = i;
                    }
                }
                bean.setTypeId(listDataBean.get(choosePosition).getTypeId()+"");
                bean.setWlId(listDataBean.get(choosePosition).getWlId()+"");

                // The reply is handled in onOrderPayNext.
                mPresenter.orderPay(bean);

            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each button sets all three pay strings together; the field defaults already
                // match the Alipay case.
                switch (i) {
                    case R.id.rb_weixin:
                        strPayFrom = "app";strPaytype = "weixin";strPayTypeTwo = "weixin";
                        break;
                    case R.id.rb_zhifubao:
                        strPayFrom = "zfbApp";strPaytype = "alipay";strPayTypeTwo = "zfb";
                        break;
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * Returns RenderEffectBlur on API 31 and up and RenderScriptBlur on API 17 to 30; below 17 it
     * returns the field unchanged.
     */
    private BlurAlgorithm getBlurAlgorithm() {
        if (Build.VERSION.SDK_INT >= 31) { // Android 12.0
            algorithm = new RenderEffectBlur();
        } else if (Build.VERSION.SDK_INT >= 17) {
            algorithm = new RenderScriptBlur(this);
        }
        return algorithm;
    }


    public static void goToThisActivity(Context context, String id,int from) {
        Intent intent = new Intent();

        // A non-Activity context has no task to start the page in, so FLAG_ACTIVITY_NEW_TASK is
        // added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, YangPinXiaDanActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }


    /**
     * Index of the selected shipping option. It is shared between the dialog's first highlight and
     * the pay click.
     */
    int choosePosition;
    /**
     * Defaults select Alipay, matching rb_zhifubao, until the radio group changes them.
     */
    String strPayFrom = "zfbApp";
    String strPaytype = "alipay";
    String strPayTypeTwo = "zfb";

    /**
     * Both the close icon and the button only dismiss the dialog; a tapped option takes effect at
     * once and writes its type name into tv.
     */
    public void showDateDialog(TextView tv, String title, List<PostAgePriceBean.DataBean> listDataBean) {
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_kuaidi_dialog);
        View v = dialogUtils.getView();
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView iv = v.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });
        Button btn = v.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });
        RecyclerView recyclerView = v.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // choosePosition only sets the first highlight here; taps change the select flags, not
        // this index.
        KuaiDiChooseAdapter adapter = new KuaiDiChooseAdapter(mContext, choosePosition,listDataBean);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(listDataBean);
         adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Leaves exactly one option flagged, the tapped one.
                for (int i = 0; i < listDataBean.size(); i++) {
                    if (position == i) {
                        listDataBean.get(i).setSelect(true);
                    } else {
                        listDataBean.get(i).setSelect(false);
                    }

                }
                tv.setText(listDataBean.get(position).getType());

                double price = listDataBean.get(position).getPrice();
                // Truncated like the default option's fee, so 9.9 becomes 9 before the total is
                // redrawn.
                yunfei = (int) price;
                getToatalPrice();
                // The icon is looked up inside the tapped child view; notifyDataSetChanged then
                // rebinds every row so the other rows redraw their state.
                ImageView iv1 = view.findViewById(R.id.iv);
                if (listDataBean.get(position).isSelect()) {
                    iv1.setBackgroundResource(R.mipmap.right_selected);
                } else {
                    iv1.setBackgroundResource(R.mipmap.radio_normal);
                }
                adapter.notifyDataSetChanged();
            }
        });

        dialogUtils.showDialog();

    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void receiveMessage(EventDaYang eventBean) {     ///选择地址通知这里
        // Only events whose from value is 79 are handled; all others are ignored.
        if (eventBean.getFrom() == 79) {
            Map map = eventBean.getMap();
            String name = String.valueOf(map.get("name"));
            String phone = String.valueOf(map.get("phone"));
            String AddressText = String.valueOf(map.get("AddressText"));
            String SiteDateil = String.valueOf(map.get("SiteDateil"));
            String SelectedSiteList = String.valueOf(map.get("SelectedSiteList"));
            // The cast needs an Integer under "isDefault"; any other type throws
            // ClassCastException.
            int isDefault = (int) map.get("isDefault");
            // A missing "id" key turns into the text "null" through String.valueOf.
            addressId = String.valueOf(map.get("id"));
            tvName.setText(name);
            tvNumber.setText(phone);

            if (isDefault == 1) {
                tvDefault.setVisibility(View.VISIBLE);
            } else {
                tvDefault.setVisibility(View.GONE);
            }
            tvAddress.setText(AddressText + SiteDateil);
             // The shipping options are requested again for the new address's province, and the
             // reply resets the choice to the first option.
             getKuaiDiFei(AddressText);
        }
    }
}
