/*
 * Shows the waiting screen for a transfer to a company account for one order. The order id comes
 * from the "id" extra set by goToThisActivity, and onCreate passes it to the presenter's carInfo
 * request. The presenter calls back through the contract's onNext, and onNext picks one of two
 * list adapters for the shared RecyclerView. It then fills the total price, the batch-payment line
 * and either the installment rows or the full-payment row. The bean it receives is kept so the pay
 * button can open the order detail, and the presenter is unsubscribed in onDestroy.
 */
package com.dalvovex.qiyinhui.ui.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.publicPay.MergePublicPayWaitAdapter;
import com.dalvovex.qiyinhui.adapter.publicPay.PublicPayWaitAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.PublicPayWaitContract;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.presenter.jiesuan.PublicPayWaitPresenter;
import com.dalvovex.qiyinhui.ui.MainActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.dalvovex.qiyinhui.view.TitleView;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;

/**
 * 对公转账
 */
public class PublicPayWaitActivity extends BaseActivity<PublicPayWaitPresenter> implements PublicPayWaitContract.View {


    @BindView(R.id.titlebar)
    TitleView titlebar;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_fukuanfangshi)
    TextView tvFukuanfangshi;

    @BindView(R.id.tv_fenpi_remark)
    TextView tvFenpiRemark;

    @BindView(R.id.tv_dangqiankuanxiang)
    TextView tvDangqiankuanxiang;

    @BindView(R.id.ll_dangqiankuanxiang)
    LinearLayout llDangqiankuanxiang;

    @BindView(R.id.tv_shoukuan_jine)
    TextView tvShoukuanJine;

    @BindView(R.id.tv_shoukuan_zhuangtai)
    TextView tvShoukuanZhuangtai;

    @BindView(R.id.ll_shoukuan)
    LinearLayout llShoukuan;

    @BindView(R.id.tv_weikuan_jine)
    TextView tvWeikuanJine;

    @BindView(R.id.tv_weikuan_zhuangtai)
    TextView tvWeikuanZhuangtai;

    @BindView(R.id.ll_weikuan)
    LinearLayout llWeikuan;

    @BindView(R.id.tv_yifu)
    TextView tvYifu;

    @BindView(R.id.tv_shengyu)
    TextView tvShengyu;

    @BindView(R.id.ll_benci)
    LinearLayout llBenci;

    @BindView(R.id.ll_fukuanxinxi)
    LinearLayout llFukuanxinxi;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_shoukuan)
    TextView tvShoukuan;

    @BindView(R.id.ll_home)
    LinearLayout llHome;

    @BindView(R.id.tv_lijizhifu)
    TextView tvLijizhifu;

    @BindView(R.id.ll_zhifujine)
    LinearLayout llZhifujine;

    @BindView(R.id.tv_zhifujine)
    TextView tvZhifujine;
  @BindView(R.id.blurView)
    BlurView blurView;
    /**
     * Built when the field is initialised with this activity as its view, so it exists before
     * onCreate runs and can take the request made from initData.
     */
    private PublicPayWaitContract.Presenter mPresenter = new PublicPayWaitPresenter(this);
    private Unbinder mUnBinder;
    /**
     * Replaced in onCreate by the "id" extra; getStringExtra gives null when the launching Intent
     * has no such extra.
     */
    String id = "";
    PublicPayWaitAdapter publicPayWaitAdapter;
    MergePublicPayWaitAdapter mergePublicPayWaitAdapter;
    List<CarInfoBean.DataBean.MergeVersionBean> listMergeVersion;
    List<CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean> listMakeVersionVoBean;
    List<CarInfoBean.DataBean.VersionBean.MakeBean> listMakeBean;
    List<CarInfoBean.DataBean> listData;
    /**
     * Set by each onNext call; the pay button reads it and does nothing while it or its data is
     * null.
     */
    CarInfoBean carInfoBean;

    BlurAlgorithm algorithm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up every @BindView id
        // in the inflated views; titlebar and the other fields are usable only after it.
        setContentView(R.layout.activity_public_pay_wait);
        //初始化ButterKnife
        mUnBinder = ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");

        titlebar.setTitle("对公转账");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // The back icon is the "right" mipmap turned 180 degrees so that it points left.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        // Views and click listeners are set up before initData sends the request that fills them.
        initView();
        initData();
    }

    /**
     * Sets up the blur over the rl_content layout, with the window background as the frame-clear
     * drawable and a radius of 25.
     */
    private void initView() {
        Drawable windowBackground =
                getWindow().getDecorView().getBackground();

        RelativeLayout rootView = findViewById(R.id.rl_content);
        getBlurAlgorithm();
        // setupWith runs only on API 17 or higher; below that the blur view is never set up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurView.setupWith(rootView, new RenderScriptBlur(this))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(25f);
        }

        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.goToThisActivity(mContext);
            }
        });

        tvLijizhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before a successful response, or after one with null data, is ignored.
                if (carInfoBean == null || carInfoBean.getData() == null) {
                    return;
                }
                AppManager.getAppManager().finishActivity();
                // The numeric order id is turned into a String by prefixing an empty string,
                // because the order detail screen takes an id string.
                OrderDetailActivity.goToThisActivity(mContext, "" + carInfoBean.getData().getId());


            }
        });

        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.goToThisActivity(mContext);
            }
        });

    }
    /**
     * Picks by SDK level: RenderEffectBlur on API 31 (S) and up, and RenderScriptBlur on API 17 to
     * 30. On older devices the algorithm field keeps its previous value, which starts as null.
     */
    private BlurAlgorithm getBlurAlgorithm() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            algorithm = new RenderEffectBlur();
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            algorithm = new RenderScriptBlur(this);
        }

        return algorithm;
    }
    private void initData() {
        // The id is passed on unchanged, so it may be null. The result comes back through onNext
        // or onError.
        mPresenter.carInfo(id);
    }

    /**
     * Both initRecyclerView methods attach an adapter field to the same rv, so the one called last
     * decides what the list shows.
     */
    private void initRecyclerView1() {

        rv.setLayoutManager(new LinearLayoutManager(mContext));

        rv.setAdapter(publicPayWaitAdapter);
    }

    private void initRecyclerView2() {

        rv.setLayoutManager(new LinearLayoutManager(mContext));

        rv.setAdapter(mergePublicPayWaitAdapter);
    }



    /**
     * 请求完成
     */
    @Override
    public void onCompleted() {

    }

    /**
     * 请求成功
     */
    @Override
    public void onNext(CarInfoBean bean) {
        carInfoBean = bean;
        // All lists are rebuilt on each response, so a second response does not add to the entries
        // of the first.
        listData = new ArrayList<>();
        listMakeBean = new ArrayList<>();
        listMergeVersion = new ArrayList<>();
        listMakeVersionVoBean = new ArrayList<>();
        // Only status 200 fills the screen. Any other status only shows the message, if there is
        // one, and leaves the views as they were.
        if (bean.getStatus() == 200) {

            // The single-order adapter is used only when version is non-null and mergeVersion is
            // null. Every other combination takes the merge branch.
            if (bean.getData().getVersion() == null || bean.getData().getMergeVersion() != null) {//说明是组合版本
                listMergeVersion = bean.getData().getMergeVersion();

                // The adapter is created before initRecyclerView2 because that method attaches
                // whatever the field holds at that moment.
                mergePublicPayWaitAdapter = new MergePublicPayWaitAdapter(mContext, mActivity, bean);
                initRecyclerView2();
                mergePublicPayWaitAdapter.setNewData(listMergeVersion);
            } else {

                // The single DataBean is wrapped in a one-element list, because setNewData takes a
                // list.
                listData.add(bean.getData());

                publicPayWaitAdapter = new PublicPayWaitAdapter(mContext, mActivity, bean);
                initRecyclerView1();
                publicPayWaitAdapter.setNewData(listData);
            }
            double price = bean.getData().getPrice();
            // Drops a zero fraction: with a price of 1200.0 the cast gives 1200, the values match
            // and "1200元" is shown; with 1200.5 they differ and "1200.5元" is shown.
            int totalPrice = (int) price;
            if (price == totalPrice) {
                tvTotalPrice.setText(totalPrice + "元");
            } else {
                tvTotalPrice.setText(price + "元");
            }
            int isFirst = bean.getData().getIsFirst();//是否是首款
            int isPartial = bean.getData().getIsPartial();//是否是分批
            // Only the value 1 shows the line for this payment and the remaining amount; any other
            // value hides it.
            if (isPartial == 1) {
                llBenci.setVisibility(View.VISIBLE);
                tvYifu.setText("本次支付金额：¥" + bean.getData().getPartialMoney());
                tvShengyu.setText("，剩余待付：¥" + bean.getData().getLastPrice());
            } else {
                llBenci.setVisibility(View.GONE);
            }
            String isInstallment = bean.getData().getIsInstallment();//是否是分期
            // The flag is compared as the text "true", so any other text leads to the full-payment
            // layout.
            if (isInstallment.equals("true")) {
                llDangqiankuanxiang.setVisibility(View.VISIBLE);
                llShoukuan.setVisibility(View.VISIBLE);
                llWeikuan.setVisibility(View.VISIBLE);
                tvFenpiRemark.setVisibility(View.VISIBLE);
                tvFukuanfangshi.setText("分期付 （首款30%，尾款70%）");
                // isFirst 1 marks the current item as the first payment and the first row as
                // pending. Otherwise the first row is hidden, the current item is labelled as the
                // final payment and the first status reads as paid.
                if (bean.getData().getIsFirst() == 1) {
                    tvDangqiankuanxiang.setText("首款");
                    tvShoukuanZhuangtai.setText("（待付）");
                } else {
                    llShoukuan.setVisibility(View.GONE);
                    tvDangqiankuanxiang.setText("尾款");
                    tvShoukuanZhuangtai.setText("（已付）");
                }
                 if(bean.getData().getIspay()==0){
                    double staging = bean.getData().getStaging();
                    // The same zero-fraction trim as the total price: a staging of 3000.0 shows
                    // "3000", and 3000.75 shows "3000.75".
                    int staging1 = (int) staging;
                    if(staging==staging1){
                        tvShoukuanJine.setText(""+staging1);
                    }else{
                        tvShoukuanJine.setText(""+staging);
                    }
                    double stagingEnd = bean.getData().getStagingEnd();
                    int stagingEnd1 = (int) stagingEnd;
                    if(stagingEnd==stagingEnd1){
                        tvWeikuanJine.setText(""+stagingEnd1);
                    }else{
                        tvWeikuanJine.setText(""+stagingEnd);
                    }
                }else{
                    double staging = bean.getData().getStaging();
                    // The amounts are shown without a currency sign or unit, unlike the total
                    // price and tvZhifujine.
                    int staging1 = (int) staging;
                    if(staging==staging1){
                        tvShoukuanJine.setText(""+staging1);
                    }else{
                        tvShoukuanJine.setText(""+staging);
                    }
                    double stagingEnd = bean.getData().getStagingEnd();
                    int stagingEnd1 = (int) stagingEnd;
                    if(stagingEnd==stagingEnd1){
                        tvWeikuanJine.setText(""+stagingEnd1);
                    }else{
                        tvWeikuanJine.setText(""+stagingEnd);
                    }
                }

            } else {
                // For a full payment the installment rows are hidden and the amount row shows
                // getTotalPrice, not the getPrice value used for the total above.
                llDangqiankuanxiang.setVisibility(View.GONE);
                llShoukuan.setVisibility(View.GONE);
                llWeikuan.setVisibility(View.GONE);
                tvFenpiRemark.setVisibility(View.GONE);
                llZhifujine.setVisibility(View.VISIBLE);
                tvZhifujine.setText("¥" + bean.getData().getTotalPrice());
                tvFukuanfangshi.setText("全款支付");
            }
        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }

        }

    }

    /**
     * 请求失败
     */
    @Override
    public void onError() {

    }

    /**
     * 跳转到此Activity的类转
     */
    public static void goToThisActivity(Context context, String id) {
        // An Intent started from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
        // or startActivity throws.
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, PublicPayWaitActivity.class);
        // The key must match the "id" that onCreate reads.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding drops the bound view references after the activity is destroyed. The presenter
        // is then unsubscribed, so no late callback reaches the destroyed screen.
        mUnBinder.unbind();
        if (mPresenter != null)
            mPresenter.unSubscribe();
    }
}
