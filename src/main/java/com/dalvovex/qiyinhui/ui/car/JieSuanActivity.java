/*
 * Runs the checkout screen for one order id. onCreate reads the id and a "from" code, asks the
 * presenter for the order, and then waits for presenter callbacks. onCarInfoNext picks the list
 * adapter, sets the price, and locks or presets the full-payment, installment and batch-payment
 * choices. onPartialInfoNext stores the batch-payment figures and calls setJine to show the paid
 * and remaining text. The pay button checks every consignee, builds a RequestPayBean and sends it
 * by one of two presenter calls. The replies start the Alipay or WeChat SDK or open the
 * corporate-transfer screen. The selection flags, payType, carInfoBean, partialBean and the three
 * payment-method strings are shared by all of these steps.
 */
package com.dalvovex.qiyinhui.ui.car;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.dalvovex.qiyinhui.adapter.jiesuan.JieSuanAdapter;
import com.dalvovex.qiyinhui.adapter.jiesuan.MergeJieSuanAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.JieSuanContract;
import com.dalvovex.qiyinhui.model.PartialBean;
import com.dalvovex.qiyinhui.model.PayResult;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarResult;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.presenter.jiesuan.JieSuanPresenter;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.DecimalDigitsInputFilter;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.MobileUtils;
import com.dalvovex.qiyinhui.view.TitleView;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 结算
 */
public class JieSuanActivity extends BaseActivity<JieSuanPresenter> implements JieSuanContract.View {
    private Unbinder mUnBinder;

    /**
     * Built when the activity object is created, with this activity as its view; every network
     * request on this screen goes through it, and onDestroy unsubscribes it.
     */
    private JieSuanContract.Presenter mPresenter = new JieSuanPresenter(this);

    @BindView(R.id.blurView)
    BlurView blurView;
    BlurAlgorithm algorithm;

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.ll_shangpin)
    LinearLayout llShangpin;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_quankuan)
    LinearLayout llQuankuan;
    @BindView(R.id.tv_quankuan)
    TextView tvQuankuan;
    @BindView(R.id.ll_fenqi)
    LinearLayout llFenqi;
    @BindView(R.id.tv_fenqi)
    TextView tvFenqi;
    @BindView(R.id.tv_fenqi1)
    TextView tvFenqi1;
    @BindView(R.id.iv_fenpi)
    ImageView ivFenpi;
    @BindView(R.id.tv_fenpi)
    TextView tvFenpi;
    @BindView(R.id.tv_fenpi1)
    TextView tvFenpi1;
    @BindView(R.id.tv_daifukuan)
    TextView tvDaifukuan;
    @BindView(R.id.ll_zhifujine)
    LinearLayout llZhifujine;
    @BindView(R.id.tv_jine)
    EditText tvJine;
    @BindView(R.id.ll_hetong)
    TextView llHetong;
    @BindView(R.id.ll_zhifufangshi)
    LinearLayout llZhifufangshi;
    @BindView(R.id.rb_duigong)
    RadioButton rbDuigong;
    @BindView(R.id.rb_weixin)
    RadioButton rbWeixin;
    @BindView(R.id.rb_yinlian)
    RadioButton rbYinlian;
    @BindView(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.ll_zhifu)
    TextView llZhifu;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_fenqi_tip)
    TextView tvFenqiTip;
    @BindView(R.id.ll_beizhu)
    LinearLayout llBeizhu;
    @BindView(R.id.edit_beizhu)
    EditText edit_beizhu;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_quanbuzhifu)
    TextView tvQuanbuzhifu;
    @BindView(R.id.tv_shoukuan)
    TextView tvShoukuan;
    @BindView(R.id.scroll)
    ScrollView scroll;

    /**
     * Clicks set the full-payment and installment flags as a pair, so at most one is true after a
     * click; onCarInfoNext can force either one and lock both options.
     */
    boolean isQuankuanSeclect;//全款
    boolean isFenqiSeclect;//分期
    /**
     * True while batch (partial) payment is chosen; the pay click then requires an amount and
     * sends partialMoney and isPartial.
     */
    boolean isFenpiSeclect;//申请分批
    /**
     * Order id from the intent; passed to carInfo, partialInfo, setUni and both follow-up screens.
     */
    String id;

    /**
     * The two delivery-time choices shown by the consignee adapters; initData fills it, and
     * onCarInfoNext passes this same list object to either adapter.
     */
    List<String> listDate = new ArrayList<>();
    JieSuanAdapter jieSuanAdapter;
    MergeJieSuanAdapter mergeJieSuanAdapter;
    /**
     * Set to true only by a status-200 car-info reply and back to false by any other reply; the
     * pay click does nothing but show a toast until it is true.
     */
    boolean isReady;
    /**
     * Last partial-info reply, stored even when its status is not 200; setJine reads its data when
     * payType is true.
     */
    PartialBean partialBean;
    /**
     * True when batch payment is on; sent to partialInfo and selects which branch of setJine runs.
     */
    boolean payType = false;

    /**
     * Last car-info reply. Consignee names and phones are checked here at pay time, and this
     * object is also handed to the adapters.
     */
    CarInfoBean carInfoBean;
    List<CarInfoBean.DataBean> listData;
    List<CarInfoBean.DataBean.VersionBean.MakeBean> listMakeBean;
    List<CarInfoBean.DataBean.MergeVersionBean> listMergeVersion;
    List<CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean> listMakeVersionVoBean;

    /**
     * Payment-method strings start at the Alipay values to match the default choice. Choosing
     * corporate transfer or UnionPay changes only strPaytype, so the other two keep whatever
     * Alipay or WeChat last set.
     */
    String strPayFrom = "zfbApp";
    String strPaytype = "alipay";
    String strPayTypeTwo = "zfb";
    /**
     * Entry code from the intent, -1 when missing; only the value 3 matters, where it makes the
     * pay request send spread 1.
     */
    int from;

    /**
     * The views must be bound before the title bar and initView use them. The extras must be read
     * before initData, because carInfo needs the id. The left button turns the right-arrow image
     * by 180 degrees to act as back, and closes the screen through AppManager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jie_suan);
        mUnBinder = ButterKnife.bind(this);
        titlebar.setTitle("结算");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(view -> AppManager.getAppManager().finishActivity(mActivity));

        from = getIntent().getIntExtra("from", -1);
        id = getIntent().getStringExtra("id");
        initView();
        initData();

    }

    /**
     * Starts the car-info request. The adapters that use listDate are only built later, in
     * onCarInfoNext.
     */
    private void initData() {
        mPresenter.carInfo(id);
        listDate.add("工作日周末均接收送货");
        listDate.add("仅工作日接收送货");
    }

    /**
     * Sets up the blur, the amount input limits and every click and radio listener. None of these
     * handlers fetch data themselves; they change flags and call the presenter.
     */
    private void initView() {
        // The window background is given to the blur as its frame-clear drawable, so each blurred
        // frame starts from the window's own background.
        final Drawable windowBackground = getWindow().getDecorView().getBackground();
        RelativeLayout rlContent = (RelativeLayout) findViewById(R.id.rl_content);
        algorithm = getBlurAlgorithm();
        // RenderScriptBlur needs API 17, so below that the blur view is left without setup.
        if (Build.VERSION.SDK_INT >= 17) {
            blurView.setupWith(rlContent, new RenderScriptBlur(this))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(25f);
        }
        llBeizhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The amount field keeps at most 10 characters, for example "1234567.89".
        // DecimalDigitsInputFilter is given 2 as its argument.
        tvJine.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(10)});
        //全款
        llQuankuan.setOnClickListener(new View.OnClickListener() {
            // Switches to full payment. It clears payType even if batch payment was ticked, but
            // leaves isFenpiSeclect and the batch checkbox as they were.
            @Override
            public void onClick(View view) {
                isQuankuanSeclect = true;
                isFenqiSeclect = false;
                llQuankuan.setBackgroundResource(R.drawable.bg_product11_checked);
                tvQuankuan.setTextColor(getResources().getColor(R.color.red_text));
                llFenqi.setBackgroundResource(R.drawable.bg_shape_del);
                tvFenqi.setTextColor(getResources().getColor(R.color.color_333333));
                tvFenqi1.setTextColor(getResources().getColor(R.color.color_333333));
                tvShoukuan.setVisibility(View.GONE);
                // setJine runs now with payType false, so it hides the amount text; the
                // partial-info reply later calls setJine again with the same payType.
                payType = false;
                getPartialInfo(payType);
                setJine();
                tvFenqiTip.setVisibility(View.GONE);
            }
        });

        //分期
        llFenqi.setOnClickListener(new View.OnClickListener() {
            // Switches to installment and shows the down-payment and final-payment line. It clears
            // payType in the same way as the full-payment click.
            @Override
            public void onClick(View view) {
                isQuankuanSeclect = false;
                isFenqiSeclect = true;
                llQuankuan.setBackgroundResource(R.drawable.bg_shape_del);
                tvQuankuan.setTextColor(getResources().getColor(R.color.color_333333));
                llFenqi.setBackgroundResource(R.drawable.bg_product11_checked);
                tvFenqi.setTextColor(getResources().getColor(R.color.red_text));
                tvFenqi1.setTextColor(getResources().getColor(R.color.red_text));
                tvShoukuan.setVisibility(View.VISIBLE);
                payType = false;
                getPartialInfo(payType);
                setJine();
                tvFenqiTip.setVisibility(View.VISIBLE);
            }
        });

        //申请分批
        ivFenpi.setOnClickListener(new View.OnClickListener() {
            // Toggles batch payment. Turning it on sets payType to true and requests partial info,
            // and the paid/remaining text appears when that reply calls setJine. Turning it off
            // hides only the amount row and sends no request.
            @Override
            public void onClick(View view) {
                if (isFenpiSeclect) {//取消
                    isFenpiSeclect = false;
                    payType = false;
                    ivFenpi.setBackgroundResource(R.mipmap.radio_normal);
                    llZhifujine.setVisibility(View.GONE);
                } else {
                    isFenpiSeclect = true;
                    payType = true;
                    ivFenpi.setBackgroundResource(R.mipmap.zhifu_checked);
                    llZhifujine.setVisibility(View.VISIBLE);
                    tvDaifukuan.setVisibility(View.VISIBLE);
                    getPartialInfo(payType);
                    // The scroll is posted so it runs after the newly visible amount row has been
                    // laid out; scrolling at once would use the old content height.
                    new Handler().post(new Runnable() {
                        public void run() {
                            scroll.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }
        });

        //合同资料
        llHetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHeTongDialog();
            }
        });

        //支付
        llZhifu.setOnClickListener(new View.OnClickListener() {
            // The steps run in order: readiness check, consignee checks, amount check, then
            // request building. The first failure shows a toast and returns before anything is
            // sent.
            @Override
            public void onClick(View view) {
                if (!isReady) {
                    ToastManager.showToast("数据异常，请稍后重试");
                    return;
                }

                RequestPayBean requestPayBean = new RequestPayBean();
                // Normal layout: walks each version's make entries. The first entry with an empty
                // name, an empty phone, or a phone that fails MobileUtils.checkMobile stops
                // payment. With two versions of three entries each, up to six entries are checked.
                if (jieSuanAdapter != null) {
                    for (int i = 0; i < carInfoBean.getData().getVersion().size(); i++) {
                        for (int j = 0; j < carInfoBean.getData().getVersion().get(i).getMake().size(); j++) {
                            if (TextUtils.isEmpty(carInfoBean.getData().getVersion().get(i).getMake().get(j).getToName())) {
                                ToastManager.showToast("请填写收货人姓名");
                                return;
                            }
                            if (TextUtils.isEmpty(carInfoBean.getData().getVersion().get(i).getMake().get(j).getPhone())) {
                                ToastManager.showToast("请填写收货人手机号");
                                return;
                            }
                            if (!MobileUtils.checkMobile(carInfoBean.getData().getVersion().get(i).getMake().get(j).getPhone())) {
                                ToastManager.showToast("请输入正确手机号码");
                                return;
                            }
                        }
                    }
                }
                // Merged layout: the same three checks, one level deeper, across mergeVersion,
                // then makeVersionVo, then make.
                if (mergeJieSuanAdapter != null) {
                    for (int i = 0; i < carInfoBean.getData().getMergeVersion().size(); i++) {
                        for (int j = 0; j < carInfoBean.getData().getMergeVersion().get(i).getMakeVersionVo().size(); j++) {
                            for (int k = 0; k < carInfoBean.getData().getMergeVersion().get(i).getMakeVersionVo().get(j).getMake().size(); k++) {
                                if (TextUtils.isEmpty(carInfoBean.getData().getMergeVersion().get(i).getMakeVersionVo().get(j).getMake().get(k).getToName())) {
                                    ToastManager.showToast("请填写收货人姓名");
                                    return;
                                }
                                if (TextUtils.isEmpty(carInfoBean.getData().getMergeVersion().get(i).getMakeVersionVo().get(j).getMake().get(k).getPhone())) {
                                    ToastManager.showToast("请填写收货人手机号");
                                    return;
                                }
                                if (!MobileUtils.checkMobile(carInfoBean.getData().getMergeVersion().get(i).getMakeVersionVo().get(j).getMake().get(k).getPhone())) {
                                    ToastManager.showToast("请输入正确手机号码");
                                    return;
                                }
                            }
                        }
                    }
                }
                // Applies to every payment method. A positive-value check exists only in the
                // corporate-transfer branch below.
                if (isFenpiSeclect) {
                    if (TextUtils.isEmpty(tvJine.getText().toString().trim())) {
                        ToastManager.showToast("请输入支付金额");
                        return;
                    }
                }

                // Online methods (Alipay, WeChat, UnionPay) go through orderPay; "public"
                // (corporate transfer) goes through orderPayPublic.
                if (!strPaytype.equals("public")) {
                    requestPayBean.setDefaultAddressId("");//默认收货地址id
                    // String concatenation turns the flag into "true" or "false".
                    requestPayBean.setIsInstallment("" + isFenqiSeclect);
                    // isPartial comes from the partial-info reply only while batch payment is
                    // chosen and a reply has arrived; otherwise 0 is sent.
                    if (partialBean != null && isFenpiSeclect) {
                        requestPayBean.setIsPartial(partialBean.getData().getIsPartial());
                    } else {
                        requestPayBean.setIsPartial(0);
                    }
                    // The item list is copied into the request types by a Gson round trip:
                    // serialize to JSON, then parse as the request type. Fields with matching
                    // names carry over, and JSON keys with no matching request field are ignored.
                    // Version is used when it is non-null, otherwise mergeVersion.
                    if (carInfoBean.getData().getVersion() != null) {
                        List<CarInfoBean.DataBean.VersionBean> version = carInfoBean.getData().getVersion();
                        Gson gson = new Gson();
                        String dsc = gson.toJson(version);
                        List<RequestPayBean.MakeVersionVosBean> subList = gson.fromJson(dsc, new TypeToken<List<RequestPayBean.MakeVersionVosBean>>() {
                        }.getType());
                        requestPayBean.setMakeVersionVos(subList);
                    } else {
                        List<CarInfoBean.DataBean.MergeVersionBean> version = carInfoBean.getData().getMergeVersion();
                        Gson gson = new Gson();
                        String dsc = gson.toJson(version);
                        List<RequestPayBean.MergeVersion> subList = gson.fromJson(dsc, new TypeToken<List<RequestPayBean.MergeVersion>>() {
                        }.getType());
                        requestPayBean.setMergeVersion(subList);
                    }
                    if (isFenpiSeclect) {
                        requestPayBean.setPartialMoney(tvJine.getText().toString().trim());
                    }

                    // The three method strings come from the last radio choice, or the Alipay
                    // defaults if none was made.
                    requestPayBean.setFrom(strPayFrom);
                    requestPayBean.setPaytype(strPaytype);
                    requestPayBean.setPaTypeTwo(strPayTypeTwo);
                    requestPayBean.setQiliGoodsTypeId(carInfoBean.getData().getType());
                    requestPayBean.setType(carInfoBean.getData().getType());
                    requestPayBean.setUni(id);
                    // Only an entry code of 3 sends spread 1.
                    if (from == 3) {
                        requestPayBean.setSpread(1);
                    } else {
                        requestPayBean.setSpread(0);
                    }
                    // The trimmed remark is sent, or an empty string when the remark is blank.
                    requestPayBean.setAppRemark(!TextUtils.isEmpty(edit_beizhu.getText().toString().trim()) ? edit_beizhu.getText().toString().trim() : "");
                    mPresenter.orderPay(requestPayBean);
                } else {
                    // The corporate-transfer request uses "pc" as its source and leaves paTypeTwo,
                    // qiliGoodsTypeId and spread unset.
                    requestPayBean.setFrom("pc");
                    requestPayBean.setDefaultAddressId("");//默认收货地址id
                    requestPayBean.setIsInstallment("" + isFenqiSeclect);
                    if (partialBean != null && isFenpiSeclect) {
                        requestPayBean.setIsPartial(partialBean.getData().getIsPartial());
                    } else {
                        requestPayBean.setIsPartial(0);
                    }
                    if (carInfoBean.getData().getVersion() != null) {
                        List<CarInfoBean.DataBean.VersionBean> version = carInfoBean.getData().getVersion();
                        Gson gson = new Gson();
                        String dsc = gson.toJson(version);
                        List<RequestPayBean.MakeVersionVosBean> subList = gson.fromJson(dsc, new TypeToken<List<RequestPayBean.MakeVersionVosBean>>() {
                        }.getType());
                        requestPayBean.setMakeVersionVos(subList);
                    } else {
                        List<CarInfoBean.DataBean.MergeVersionBean> version = carInfoBean.getData().getMergeVersion();
                        Gson gson = new Gson();
                        String dsc = gson.toJson(version);
                        List<RequestPayBean.MergeVersion> subList = gson.fromJson(dsc, new TypeToken<List<RequestPayBean.MergeVersion>>() {
                        }.getType());
                        requestPayBean.setMergeVersion(subList);
                    }
                    if (isFenpiSeclect) {
                        if (TextUtils.isEmpty(tvJine.getText().toString().trim())) {
                            ToastManager.showToast("请输入支付金额");
                            return;
                        }
                        // The amount must also parse to a number above zero, so "0" or "0.00" is
                        // rejected here even though it passed the empty check.
                        if (Double.parseDouble(tvJine.getText().toString().trim()) <= 0) {
                            ToastManager.showToast("请输入支付正确金额");
                            return;
                        }
                        requestPayBean.setPartialMoney(tvJine.getText().toString().trim());
                    }

                    requestPayBean.setPaytype(strPaytype);
                    requestPayBean.setType(carInfoBean.getData().getType());
                    requestPayBean.setUni(id);
                    requestPayBean.setAppRemark(!TextUtils.isEmpty(edit_beizhu.getText().toString().trim()) ? edit_beizhu.getText().toString().trim() : "");
                    mPresenter.orderPayPublic(requestPayBean);
                }
            }
        });

        //支付方式
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_duigong:
                        strPaytype = "public";
                        break;
                    case R.id.rb_weixin:
                        strPayFrom = "app";
                        strPaytype = "weixin";
                        strPayTypeTwo = "weixin";
                        break;
                    case R.id.rb_yinlian:
                        strPaytype = "yl";
                        break;
                    case R.id.rb_zhifubao:
                        strPayFrom = "zfbApp";
                        strPaytype = "alipay";
                        strPayTypeTwo = "zfb";
                        break;
                }
            }
        });
    }

    /**
     * The clipboard is fetched before the dialog so the copy listener can use it. The dialog shows
     * the site address, one listener closes it, and the other puts the same address on the
     * clipboard as plain text with no label.
     */
    private void showHeTongDialog() {
        ClipboardManager cm = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        AlertDialogUtil.showHeTong(mActivity, "请前往官方网站下载与查看电子合同文件", "https://www.shop.example/", true, "复制链接", "取消", (dialog, which) -> {
            dialog.dismiss();
        }, (dialog, which) -> {
            cm.setPrimaryClip(ClipData.newPlainText(null, "https://www.shop.example/"));
            ToastManager.showToast("已复制");
        });
    }

    /**
     * The reply arrives in onPartialInfoNext, which stores it and then calls setJine.
     */
    private void getPartialInfo(boolean payType) {
        mPresenter.partialInfo(id, payType);
    }

    /**
     * Uses RenderEffectBlur on API 31 and above and RenderScriptBlur on API 17 to 30. Below API 17
     * it returns the field as it stands, which is null on the first call.
     */
    private BlurAlgorithm getBlurAlgorithm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            algorithm = new RenderEffectBlur();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            algorithm = new RenderScriptBlur(this);
        }
        return algorithm;
    }

    /**
     * Releases the ButterKnife bindings and unsubscribes the presenter, which is never null here
     * because it is created at field initialization.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        if (null != mPresenter) {
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void onCarInfoCompleted() {

    }

    @Override
    public void onCarInfoError() {

    }


    /**
     * Both setups use the same RecyclerView; a car-info reply installs exactly one of the two
     * adapters.
     */
    private void initRecyclerView1() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(jieSuanAdapter);
    }

    private void initRecyclerView2() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mergeJieSuanAdapter);
    }

    /**
     * The selection lists are reset on every reply. A non-200 status shows the server message, if
     * any, and clears isReady. On status 200 the list kind, price, option locks and batch state
     * are set in that order, and later blocks override earlier ones.
     */
    @Override
    public void onCarInfoNext(CarInfoBean bean) {
        carInfoBean = bean;
        listData = new ArrayList<>();
        listMakeBean = new ArrayList<>();
        listMergeVersion = new ArrayList<>();
        listMakeVersionVoBean = new ArrayList<>();
        if (bean.getStatus() == 200) {
            // The normal adapter is used only when version is present and mergeVersion is null.
            // Every other case, including both being null, goes to the merged adapter.
            if (bean.getData().getVersion() != null && bean.getData().getMergeVersion() == null) {//普通版
                listData.add(bean.getData());
                jieSuanAdapter = new JieSuanAdapter(mContext, mActivity, bean, listDate);
                initRecyclerView1();
                jieSuanAdapter.setNewData(listData);
            } else {//合并版
                listMergeVersion = bean.getData().getMergeVersion();
                mergeJieSuanAdapter = new MergeJieSuanAdapter(mContext, mActivity, bean, listDate);
                initRecyclerView2();
                mergeJieSuanAdapter.setNewData(listMergeVersion);
            }

            isReady = true;
            // Whole prices are shown without a fraction: 1200.0 shows as "¥1200" and 1200.5 as
            // "¥1200.5".
            if (bean.getData().getPrice() == (int) bean.getData().getPrice()) {
                tvPrice.setText("¥" + (int) bean.getData().getPrice());
            } else {
                tvPrice.setText("¥" + bean.getData().getPrice());
            }
            tvShoukuan.setText("首款：¥" + bean.getData().getStaging() + " 尾款：¥" + bean.getData().getStagingEnd());
            // Installment support comes as the string "true"; any other value takes the
            // no-installment branch.
            if (bean.getData().getIsInstallment().equals("true")) {//能分期
                tvFenqiTip.setVisibility(View.VISIBLE);
                // ispay 1 on an installment order locks both options with installment selected,
                // and starts a partial-info request with payType false.
                if (bean.getData().getIspay() == 1) {
                    llQuankuan.setBackgroundResource(R.drawable.bg_shape_del);
                    tvQuankuan.setTextColor(mContext.getResources().getColor(R.color.color_ffcccccc));
                    llQuankuan.setClickable(false);
                    llFenqi.setBackgroundResource(R.drawable.bg_quankuan_checked);
                    tvFenqi.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    tvFenqi1.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    llFenqi.setClickable(false);
                    isQuankuanSeclect = false;
                    isFenqiSeclect = true;
                    llZhifujine.setVisibility(View.GONE);
                    tvDaifukuan.setVisibility(View.GONE);
                    tvShoukuan.setVisibility(View.VISIBLE);
                    payType = false;
                    getPartialInfo(payType);
                }
                // Runs after the ispay block, so when both apply this one wins. isFirst 0 with
                // ischild empty or "1" forces full payment and hides the installment option.
                if (bean.getData().getIsFirst() == 0 && (TextUtils.isEmpty(bean.getData().getIschild()) || bean.getData().getIschild().equals("1"))) {//是否首次购买，0否、1是
                    llQuankuan.setBackgroundResource(R.drawable.bg_quankuan_checked);
                    tvQuankuan.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    llFenqi.setVisibility(View.INVISIBLE);
                    llFenqi.setBackgroundResource(R.drawable.bg_shape_del);
                    tvFenqi.setTextColor(mContext.getResources().getColor(R.color.color_ffcccccc));
                    tvFenqi1.setTextColor(mContext.getResources().getColor(R.color.color_ffcccccc));
                    llFenqi.setClickable(false);
                    isQuankuanSeclect = true;
                    isFenqiSeclect = false;
                    llZhifujine.setVisibility(View.GONE);
                    tvDaifukuan.setVisibility(View.GONE);
                    tvShoukuan.setVisibility(View.GONE);
                    payType = false;
                    getPartialInfo(payType);
                }
            } else {//不能分期
                tvFenqiTip.setVisibility(View.GONE);
                // Without installment support, ispay 1 locks the screen to full payment. Any other
                // ispay value leaves both options clickable and neither one marked.
                if (bean.getData().getIspay() == 1) {//1只能全款-已确认
                    llQuankuan.setBackgroundResource(R.drawable.bg_quankuan_checked);
                    tvQuankuan.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    llQuankuan.setClickable(false);
                    llFenqi.setBackgroundResource(R.drawable.bg_shape_del);
                    tvFenqi.setTextColor(mContext.getResources().getColor(R.color.color_ffcccccc));
                    tvFenqi1.setTextColor(mContext.getResources().getColor(R.color.color_ffcccccc));
                    llFenqi.setClickable(false);
                    isQuankuanSeclect = true;
                    isFenqiSeclect = false;
                    llZhifujine.setVisibility(View.GONE);
                    tvDaifukuan.setVisibility(View.GONE);
                    tvShoukuan.setVisibility(View.GONE);
                    payType = false;
                    getPartialInfo(payType);
                }
            }

            //是否支持分批
            if (TextUtils.isEmpty(bean.getData().getIschild()) && bean.getData().getIspay() == 1) {
                if (bean.getData().getIsPartial() == 1) {//1支持分批
                    isFenpiSeclect = true;
                    payType = true;
                    ivFenpi.setBackgroundResource(R.mipmap.zhifu_checked);
                    tvFenpi.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    tvFenpi1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    llZhifujine.setVisibility(View.VISIBLE);
                    tvDaifukuan.setVisibility(View.VISIBLE);
                    getPartialInfo(payType);
                } else {
                    isFenpiSeclect = false;
                    payType = false;
                    ivFenpi.setBackgroundResource(R.mipmap.radio_normal);
                    tvFenpi.setTextColor(mContext.getResources().getColor(R.color.color_ffcccccc));
                    tvFenpi1.setTextColor(mContext.getResources().getColor(R.color.color_ffcccccc));
                    llZhifujine.setVisibility(View.GONE);
                }
                ivFenpi.setClickable(false);
            } else {
                ivFenpi.setClickable(true);
            }
        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }
            isReady = false;
        }
    }

    /**
     * Fills the paid/remaining line. With payType false it hides and clears the line. Otherwise
     * several rules are applied one after another, and each later match replaces the text. The
     * default is price minus onePrice paid, with onePrice remaining. For example, price 1000 and
     * onePrice 400 give "¥600.0" paid and "¥400" or "¥400.0" remaining, depending on onePrice's
     * type.
     */
    public void setJine() {
        String textPrice = "";
        if (payType) {//支持分批
            textPrice = "已付金额：¥" + (carInfoBean.getData().getPrice() - partialBean.getData().getOnePrice()) + "，剩余待付金额：¥" + partialBean.getData().getOnePrice();
            // The installment rules run only when installment is selected, with partialBean's type
            // choosing the formula.
            if (isFenqiSeclect) {
                // Type 0 subtracts onePrice from the down payment; for a child order (ischild "1")
                // it subtracts twoPrice from the final payment instead.
                if (partialBean.getData().getType() == 0) {
                    textPrice = "已付金额：¥" + (carInfoBean.getData().getStaging() - partialBean.getData().getOnePrice()) + "，剩余待付金额：¥" + partialBean.getData().getOnePrice();
                    if (!TextUtils.isEmpty(carInfoBean.getData().getIschild()) && carInfoBean.getData().getIschild().equals("1")) {
                        textPrice = "已付金额：¥" + (carInfoBean.getData().getStagingEnd() - partialBean.getData().getTwoPrice()) + "，剩余待付金额：¥" + partialBean.getData().getTwoPrice();
                    }
                } else if (partialBean.getData().getType() == 1) {
                    // Type 1 shows nothing paid: staging minus staging is 0, and the whole down
                    // payment remains. For a child order the final payment is used.
                    textPrice = "已付金额：¥" + (carInfoBean.getData().getStaging() - carInfoBean.getData().getStaging()) + "，剩余待付金额：¥" + carInfoBean.getData().getStaging();
                    if (!TextUtils.isEmpty(carInfoBean.getData().getIschild()) && carInfoBean.getData().getIschild().equals("1")) {
                        textPrice = "已付金额：¥" + (carInfoBean.getData().getStagingEnd() - carInfoBean.getData().getStagingEnd()) + "，剩余待付金额：¥" + carInfoBean.getData().getStagingEnd();
                    }
                }
                // This replaces the type-based text just built. ispay 0 shows nothing paid with
                // the full down payment remaining, and any other ispay shows the server's
                // partialMoney and lastPrice.
                if (carInfoBean.getData().getIspay() == 0) {//可全款+分期
                    textPrice = "已付金额：¥" + (carInfoBean.getData().getStaging() - carInfoBean.getData().getStaging()) + "，剩余待付金额：¥" + carInfoBean.getData().getStaging();
                } else {
                    // Whole amounts drop the fraction: 300.0 becomes "300" and 300.5 stays
                    // "300.5".
                    String partialMoney = carInfoBean.getData().getPartialMoney() == (int) carInfoBean.getData().getPartialMoney() ? (int) carInfoBean.getData().getPartialMoney() + "" : carInfoBean.getData().getPartialMoney() + "";
                    String lastPrice = carInfoBean.getData().getLastPrice() == (int) carInfoBean.getData().getLastPrice() ? (int) carInfoBean.getData().getLastPrice() + "" : carInfoBean.getData().getLastPrice() + "";
                    textPrice = "已付金额：¥" + partialMoney + "，剩余待付金额：¥" + lastPrice;
                }
            }
            // A partial-info reply with isPartial 1 overrides every rule above with the
            // price-based text.
            if (partialBean != null && partialBean.getData().getIsPartial() == 1) {
                textPrice = "已付金额：¥" + (carInfoBean.getData().getPrice() - partialBean.getData().getOnePrice()) + "，剩余待付金额：¥" + partialBean.getData().getOnePrice();
            }
            tvDaifukuan.setVisibility(View.VISIBLE);
            tvDaifukuan.setText(textPrice);
        } else {
            tvDaifukuan.setVisibility(View.GONE);
            tvDaifukuan.setText("");
        }
    }

    @Override
    public void onPartialInfoCompleted() {

    }

    @Override
    public void onPartialInfoError() {

    }

    /**
     * The reply is kept even on failure, so a later setJine reads this failed reply's data.
     */
    @Override
    public void onPartialInfoNext(PartialBean bean) {
        partialBean = bean;
        if (bean.getStatus() == 200) {
            setJine();
        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onOrderPayCompleted() {

    }

    @Override
    public void onOrderPayError() {

    }

    /**
     * The result handler does not read msg.what, so these flags only label the message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created with the no-argument Handler during field initialization, so it runs on the looper
     * of the thread that creates the activity. It receives the Alipay result map from the pay
     * thread and turns it into text with String.valueOf. Text containing "6000" or "用户取消" is
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String s = String.valueOf(msg.obj);
            if (s.contains("6000") || s.contains("用户取消")) {
            } else {
                Gson gson = new Gson();
                try {
                    // Any parse failure is caught and dropped, so the screen stays open with no
                    // message.
                    PayResult payResult = gson.fromJson(s, PayResult.class);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AppManager.getAppManager().finishActivity();
                        PaySuccessActivity.goToThisActivity(mContext, id);
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    public void onOrderPayNext(PayBean bean) {
        // On status 200 only Alipay and WeChat start a payment here; UnionPay ("yl") gets no
        // action after a successful reply.
        if (bean.getStatus() == 200) {
            if (strPaytype.equals("alipay")) {
                // The server's payUrl is passed to the Alipay SDK as the order info string.
                alipay(bean.getData().getPayUrl());
            } else if (strPaytype.equals("weixin")) {
                IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                // Builds the WeChat SDK pay request from the server's jsConfig. "Sign=WXPay" is
                // the fixed package value that WeChat app payment expects, and the other five
                // fields are copied as given.
                PayReq req = new PayReq();
                req.packageValue = "Sign=WXPay";
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = bean.getData().getResult().getJsConfig().getPartnerid();
                req.prepayId = bean.getData().getResult().getJsConfig().getPrepayid();
                req.nonceStr = bean.getData().getResult().getJsConfig().getNoncestr();
                req.timeStamp = bean.getData().getResult().getJsConfig().getTimestamp();
                req.sign = bean.getData().getResult().getJsConfig().getSign();
                msgApi.sendReq(req);
            }
        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }
        }
    }

    /**
     * 支付宝支付业务
     */
    private void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(JieSuanActivity.this);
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

    @Override
    public void onorderPayPublicError() {

    }

    /**
     * On success it opens the transfer screen with the id, the method string, the installment flag
     * and 0; otherwise it shows the server message if there is one.
     */
    @Override
    public void onOrderPayPublicNext(CarResult bean) {
        if (bean.getStatus() == 200) {
            PublicPayActivity.goToThisActivity(mContext, id, strPaytype, isFenqiSeclect, 0);
        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onOrderPayPublicCompleted() {

    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, which Android requires to
     * start an activity from such a context. The extras set here are the ones read in onCreate.
     */
    public static void goToThisActivity(Context context, String id, int from) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, JieSuanActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * 备注弹窗
     */
    public void showEditDialog(TextView tvContent, String title) {
        DialogUtils dialogUtils2 = new DialogUtils(mActivity, R.layout.layout_dialog);
        View view = dialogUtils2.getView();
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        LinearLayout ll_beizhu = (LinearLayout) view.findViewById(R.id.ll_beizhu);
        ll_beizhu.setVisibility(View.VISIBLE);
        EditText edit_beizhu = (EditText) view.findViewById(R.id.edit_beizhu);
        edit_beizhu.setInputType(InputType.TYPE_CLASS_TEXT);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils2.dismiss();
            }
        });
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edit_beizhu.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    tvContent.setText(content);
                }
                dialogUtils2.dismiss();
            }
        });
        EditText editText = (EditText) view.findViewById(R.id.edit);
        editText.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setVisibility(View.GONE);
        dialogUtils2.showDialog();
    }
}
