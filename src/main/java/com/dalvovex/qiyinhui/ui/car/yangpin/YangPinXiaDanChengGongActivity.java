/*
 * Shows the success screen after a sample order is placed. It reads an order id from the launching
 * intent and asks the presenter for that order's cart info. When the presenter calls onNext, the
 * screen fills the item list, the payment-method label and, for several items, a summed total. The
 * pay button does nothing until a status-200 response has been stored in carInfoBean; after that
 * it opens the order detail for that order. In onDestroy the view bindings are undone and the
 * presenter is unsubscribed.
 */
package com.dalvovex.qiyinhui.ui.car.yangpin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.jiesuan.YangPinXiaDanChengGongAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.YangPinXiaDanContract;
import com.dalvovex.qiyinhui.model.PostAgePriceBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.presenter.jiesuan.YangPinXiaDanPresenter;
import com.dalvovex.qiyinhui.ui.MainActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.dalvovex.qiyinhui.view.TitleView;

public class YangPinXiaDanChengGongActivity extends BaseActivity<YangPinXiaDanPresenter> implements YangPinXiaDanContract.View {


    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_shangpin)
    LinearLayout llShangpin;
    @BindView(R.id.tv_shoujianren)
    TextView tvShoujianren;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_shouhuodizhi)
    TextView tvShouhuodizhi;
    @BindView(R.id.tv_shangpinjine)
    TextView tvShangpinjine;
    @BindView(R.id.tv_kuaidifangshi)
    TextView tvKuaidifangshi;
    @BindView(R.id.tv_kuaidifeiyong)
    TextView tvKuaidifeiyong;
    @BindView(R.id.tv_hejijine)
    TextView tvHejijine;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_fukuanfangshi)
    LinearLayout llFukuanfangshi;
    @BindView(R.id.ll_fukuanxinxi)
    LinearLayout llFukuanxinxi;
    @BindView(R.id.ll_heji)
    LinearLayout llHeji;
    @BindView(R.id.tv_lijizhifu)
    TextView tvLijizhifu;
    @BindView(R.id.tv_fukuanfangshi)
    TextView tvFukuanfangshi;
    private Unbinder mUnBinder;
    YangPinXiaDanChengGongAdapter adapter;
    String id;
    CarInfoBean carInfoBean;
    /**
     * Created when the field is initialised, bound to this view, so it exists before onCreate runs
     * initData.
     */
    private YangPinXiaDanContract.Presenter mPresenter = new YangPinXiaDanPresenter(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yang_pin_xia_dan_cheng_gong);
        mUnBinder = ButterKnife.bind(this);
        // Null if the launcher supplied no "id" extra; the value is passed unchanged to carInfo.
        id = getIntent().getStringExtra("id");

        titlebar.setTitle("支付成功");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // The left button uses the right-arrow image rotated 180 degrees so it points back;
        // tapping it finishes this activity through AppManager.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        initView();
        initData();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.goToThisActivity(mContext);
            }
        });

        tvLijizhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until onNext stores a successful response, taps are ignored, so the detail
                // screen is never opened without an order id.
                if (carInfoBean == null) {
                    return;
                }
                // MainActivity.class is passed to AppManager.finishOtherActivity before the order
                // detail is started.
                AppManager.getAppManager().finishOtherActivity(MainActivity.class);
                OrderDetailActivity.goToThisActivity(mContext, carInfoBean.getData().getId() + "");
            }
        });
    }

    private void initData() {
        // The answer arrives later through the contract callbacks, mainly onNext below.
        mPresenter.carInfo(id);
    }

    public static void goToThisActivity(Context context, String id) {
        Intent intent = new Intent();
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, YangPinXiaDanChengGongActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        // mPresenter is set when the field is initialised, so this check only matters if it is
        // cleared later.
        if (null != mPresenter) {
            mPresenter.unSubscribe();
        }
    }

    /**
     * This screen requests only carInfo, so the postage, pay and generic completion callbacks are
     * left empty.
     */
    @Override
    public void onSamplePostagePriceCompleted() {

    }

    @Override
    public void onSamplePostagePriceError() {

    }

    @Override
    public void onSamplePostagePriceNext(PostAgePriceBean out) {

    }

    @Override
    public void onOrderPayCompleted() {

    }

    @Override
    public void onOrderPayError() {

    }

    @Override
    public void onOrderPayNext(PayBean out) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onNext(CarInfoBean out) {
        // Only status 200 is shown. Any other status toasts the server message if it is non-empty
        // and leaves carInfoBean unchanged.
        if (out.getStatus() == 200) {
            carInfoBean = out;
            // The payment label comes from the first item alone, and shows instalment only when
            // its flag is exactly the string "true".
            if (out.getData().getResult().get(0).getIsInstallment().equals("true")) {
                tvFukuanfangshi.setText("分期支付");
            } else {
                tvFukuanfangshi.setText("全款支付");
            }
            adapter = new YangPinXiaDanChengGongAdapter(mContext, out.getData().getResult());
            rv.setAdapter(adapter);
            adapter.setNewData(out.getData().getResult());
            // The total row appears only for two or more items. With a single item it is hidden,
            // and tvPrice is not set here.
            if (out.getData().getResult().size() > 1) {
                llHeji.setVisibility(View.VISIBLE);
                double price = 0;
                for (int i = 0; i < out.getData().getResult().size(); i++) {
                    price = price + out.getData().getResult().get(i).getTotalPrice();
                }
                // The cast truncates, so whole sums print without decimals. For example, 30.0
                // gives cirle 30 and shows ¥30, while 30.5 gives cirle 30, which is unequal, so it
                // shows ¥30.5.
                int cirle = (int) price;
                if (price == cirle) {
                    tvPrice.setText("¥" + cirle);
                } else {
                    tvPrice.setText("¥" + price);
                }
            } else {
                llHeji.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(out.getMsg())) {
            ToastManager.showToast(out.getMsg());
        }
    }
}
