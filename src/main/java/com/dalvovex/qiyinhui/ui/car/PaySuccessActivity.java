/*
 * Shows the screen that follows a payment: it reads an order id from the launching Intent, asks
 * the presenter for that order's car and payment data, and fills the list and the summary views
 * when onNext delivers the response. The list uses PublicPayWaitAdapter for data with a version
 * and no merge version, and MergePublicPayWaitAdapter otherwise. Views must be bound in onCreate
 * before initView and initData run, because both use the bound fields. onDestroy releases the
 * bindings and the presenter subscription.
 */
package com.dalvovex.qiyinhui.ui.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
 * Acts as the contract's view, so the presenter reports results back through onNext, onCompleted
 * and onError.
 */
public class PaySuccessActivity extends BaseActivity<PublicPayWaitPresenter> implements PublicPayWaitContract.View {

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_fukuanfangshi)
    TextView tvFukuanfangshi;
    @BindView(R.id.tv_zhifujine)
    TextView tvZhifujine;
    @BindView(R.id.ll_zhifujine)
    LinearLayout llZhifujine;
    @BindView(R.id.tv_dangqiankuanxiang)
    TextView tvDangqiankuanxiang;
    @BindView(R.id.ll_dangqiankuanxiang)
    LinearLayout llDangqiankuanxiang;
    @BindView(R.id.tv_shoukuan_jine)
    TextView tvShoukuanJine;
    @BindView(R.id.ll_shoukuan)
    LinearLayout llShoukuan;
    @BindView(R.id.tv_weikuan_jine)
    TextView tvWeikuanJine;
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
    @BindView(R.id.tv_jixuzhifu)
    TextView tvJixuzhifu;
    @BindView(R.id.tv_fenpi_remark)
    TextView tvFenpiRemark;
    @BindView(R.id.blurView)
    BlurView blurView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.ll_fenbi)
    LinearLayout llFenbi;

    /**
     * Holds what getBlurAlgorithm picked for the running API level; it stays null below API 17.
     */
    BlurAlgorithm algorithm;

    private Unbinder mUnBinder;
    PublicPayWaitAdapter publicPayWaitAdapter;
    MergePublicPayWaitAdapter mergePublicPayWaitAdapter;
    /**
     * These four lists are replaced with new empty lists on every onNext call, so nothing carries
     * over between responses.
     */
    List<CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean> listMakeVersionVoBean;
    List<CarInfoBean.DataBean.MergeVersionBean> listMergeVersion;
    List<CarInfoBean.DataBean.VersionBean.MakeBean> listMakeBean;
    List<CarInfoBean.DataBean> listData;

    /**
     * Overwritten in onCreate by the Intent extra, which is null if the launcher put no "id".
     */
    String id = "";
    /**
     * Set only when a response has status 200; the tvLijizhifu click handler returns early while
     * it is still null.
     */
    CarInfoBean carInfoBean;
    /**
     * Built with this activity as its view, so its results arrive in onNext.
     */
    private PublicPayWaitContract.Presenter mPresenter = new PublicPayWaitPresenter(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        mUnBinder = ButterKnife.bind(this);
        // The key matches the one goToThisActivity writes.
        id = getIntent().getStringExtra("id");
        titlebar.setTitle("支付成功");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // Turns the left button half a turn, which flips the icon set on the line above.
        titlebar.findViewById(R.id.left_button).setRotation(180f);
        setLButtonOnClickListener(view -> AppManager.getAppManager().finishActivity(mActivity));
        // Listeners are attached before the request starts, so no response can reach the screen
        // ahead of them.
        initView();
        initData();
    }
    private void initData() {
        mPresenter.carInfo(id);
    }
    private void initView() {
        // The window background is passed to the blur as the drawable that clears each frame
        // before drawing.
        final Drawable windowBackground = getWindow().getDecorView().getBackground();
        RelativeLayout rel = (RelativeLayout) findViewById(R.id.rl_content);
        algorithm = getBlurAlgorithm();
        // RenderScriptBlur needs API 17 or later; on older devices the blur view is left
        // unconfigured.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurView.setupWith(rel, new RenderScriptBlur(PaySuccessActivity.this))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(25f);
        }

        tvLijizhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carInfoBean == null) {
                    return;
                }
             // The order detail screen is then opened with the id taken from the loaded data,
             // turned into a String.
             AppManager.getAppManager().finishActivity();
                OrderDetailActivity.goToThisActivity(mContext, carInfoBean.getData().getId()+"");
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
     * Picks RenderEffectBlur on API 31 and later, RenderScriptBlur on API 17 to 30, and leaves the
     * field unchanged otherwise; it writes the field as well as returning it.
     */
    private BlurAlgorithm getBlurAlgorithm() {
        boolean isSupportRenderEffect = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

        if (isSupportRenderEffect) {
            algorithm = new RenderEffectBlur();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            algorithm = new RenderScriptBlur(this);
        }
        return algorithm;
    }

    public static void goToThisActivity(Context context, String id) {
        Intent intent = new Intent();
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, PaySuccessActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every bound view field; a second unbind call would throw.
        mUnBinder.unbind();
        if (mPresenter != null) {
            // Stops the presenter's pending work so it cannot call back into a destroyed screen.
            mPresenter.unSubscribe();
        }
    }
    /**
     * Called only after onNext has built publicPayWaitAdapter, so the adapter is never null here.
     */
    private void initRecyclerView1() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(publicPayWaitAdapter);
    }

    /**
     * Same as initRecyclerView1, but for the merge adapter built in the other branch of onNext.
     */
    private void initRecyclerView2() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mergePublicPayWaitAdapter);
    }
    @Override
    public void onNext(CarInfoBean carInfoBean) {
        listData = new ArrayList<>();
        listMakeBean = new ArrayList<>();
        listMergeVersion = new ArrayList<>();
        listMakeVersionVoBean = new ArrayList<>();

        if (carInfoBean.getStatus() == 200) {
            this.carInfoBean = carInfoBean;
            // The single adapter is chosen only when a version exists and the merge version is
            // null; every other case, including both being null, takes the merge path.
            if (carInfoBean.getData().getVersion() != null && carInfoBean.getData().getMergeVersion() == null) {
                listData.add(carInfoBean.getData());
                publicPayWaitAdapter = new PublicPayWaitAdapter(mContext, mActivity, carInfoBean);
                initRecyclerView1();
                publicPayWaitAdapter.setNewData(listData);
            } else {
                listMergeVersion = carInfoBean.getData().getMergeVersion();
                mergePublicPayWaitAdapter = new MergePublicPayWaitAdapter(mContext, mActivity, carInfoBean);
                initRecyclerView2();
                // The list handed over here is the one from the response, not the empty list
                // created at the top.
                mergePublicPayWaitAdapter.setNewData(listMergeVersion);
            }
            //setupBenci
            if (carInfoBean.getData().getIsPartial() == 1) {
                llBenci.setVisibility(View.VISIBLE);
                tvJixuzhifu.setVisibility(View.VISIBLE);
                tvYifu.setText("本次支付金额：\u00a5" + carInfoBean.getData().getPartialMoney());
                tvShengyu.setText("，剩余待付：\u00a5" + carInfoBean.getData().getLastPrice());

            } else {
                llBenci.setVisibility(View.GONE);
            }

            //setupFukuanfangshi
            if (carInfoBean.getData().getIsInstallment().equals("true")) {
                llFenbi.setVisibility(View.VISIBLE);
                tvFukuanfangshi.setText("分期付 （首款30%，尾款70%）");
                tvFenpiRemark.setVisibility(View.VISIBLE);
                // An isFirst value of 1 labels the current payment as the first instalment, and
                // any other value labels it as the final one.
                if (carInfoBean.getData().getIsFirst() == 1) {
                    tvDangqiankuanxiang.setText("首款");
                } else {
                    tvDangqiankuanxiang.setText("尾款");
                }
                double price_staging = carInfoBean.getData().getStaging();
                int price_staging1 = (int) price_staging;
                // Whole amounts print without a decimal: 3000.0 casts to 3000 and compares equal,
                // so "3000" is shown; 3000.5 casts to 3000 and is not equal, so "3000.5" is shown.
                if (price_staging == price_staging1) {
                    tvShoukuanJine.setText(price_staging1 + "");
                } else {
                    tvShoukuanJine.setText(price_staging + "");
                }
                double price_stagingEnd = carInfoBean.getData().getStagingEnd();
                int price_stagingEnd1 = (int) price_stagingEnd;

                if (price_stagingEnd == price_stagingEnd1) {
                    tvWeikuanJine.setText(price_stagingEnd1 + "");
                } else {
                    tvWeikuanJine.setText(price_stagingEnd + "");
                }

                tvJixuzhifu.setVisibility(View.VISIBLE);
            } else {
                llFenbi.setVisibility(View.GONE);
                llZhifujine.setVisibility(View.VISIBLE);
                // Same whole-number check as above, with a ¥ prefix: 12800.0 shows "¥12800", and
                // 12800.5 shows "¥12800.5".
                if (carInfoBean.getData().getPrice() == (int) carInfoBean.getData().getPrice()) {
                    tvZhifujine.setText("\u00a5" + (int) carInfoBean.getData().getPrice());
                } else {
                    tvZhifujine.setText("\u00a5" + carInfoBean.getData().getPrice());
                }
                tvFukuanfangshi.setText("全款支付");
            }
            //setupTotalPrice
            if (carInfoBean.getData().getPrice() == (int) carInfoBean.getData().getPrice()) {
                tvTotalPrice.setText("\u00a5" + (int) carInfoBean.getData().getPrice());
            } else {
                tvTotalPrice.setText("\u00a5" + carInfoBean.getData().getPrice());
            }
        } else {
            // A failed response only shows its message, and only if that message is non-empty; the
            // views and carInfoBean keep their earlier state.
            if (!TextUtils.isEmpty(carInfoBean.getMsg())) {
                ToastManager.showToast(carInfoBean.getMsg());
            }
        }

    }

    /**
     * Nothing happens on completion or error, so the screen keeps whatever the last onNext set.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

}
