/*
 * Shows shipping and tracking details for an order. onCreate reads an order id and a from code,
 * prepares a horizontal strip of shipments and asks the presenter for them through one of two
 * requests. Either answer selects the first shipment, fills the recipient and quantity fields and
 * requests that shipment's tracking record. The tracking answer sets a delivery status label and
 * fills a vertical list of tracking steps, or shows an empty view with the server message. Tapping
 * another shipment repeats the fill and the tracking request for it, and expressBean and
 * orderExpressBean hold the latest answers the callbacks share.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.me.WuLiuAdapter;
import com.dalvovex.qiyinhui.adapter.order.WuliuSelectAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.OrderExpressContract;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.OrderExpressBean;
import com.dalvovex.qiyinhui.model.order.ExpressBean;
import com.dalvovex.qiyinhui.presenter.ExpressPresenter;
import com.dalvovex.qiyinhui.view.TitleView;

public class OrderExpressActivity extends BaseActivity<ExpressPresenter> implements OrderExpressContract.View {

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_fahuoshuliang)
    TextView tvFahuoshuliang;
    @BindView(R.id.tv_shengyushuliang)
    TextView tvShengyushuliang;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_staut)
    TextView tvStaut;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_type)
    TextView tvType;

    private Unbinder mUnBinder;

    private View notDataView;
    private View netErrorView;

    private OrderExpressContract.Presenter mPresenter = new ExpressPresenter(this);
    WuliuSelectAdapter wuliuSelectAdapter;
    WuLiuAdapter wuLiuAdapter;
    String id;
    /**
     * Picks the request in initData. The value 1 or 2 selects one of the two express requests.
     * Anything else, including the default 0 when the extra is missing, only shows an error toast.
     */
    int from;
    /**
     * Latest shipment list answer. initData2 and the strip's click handler index into its data, so
     * both need a non-empty answer first.
     */
    ExpressBean expressBean;
    OrderExpressBean orderExpressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_express);
        mUnBinder = ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        from = getIntent().getIntExtra("from", 0);
        titlebar.setTitle("物流");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // The back button uses the right-pointing icon turned 180 degrees, so it points left.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(view -> {
            AppManager.getAppManager().finishActivity(mActivity);
        });
        // initView must run before initData, because the answer callbacks push data into
        // wuliuSelectAdapter, which initView creates.
        initView();
        initData();
    }

    private void initData() {
        if (from == 1) {
            mPresenter.getExpress(id);

        } else if (from == 2) {
            mPresenter.getExpress01(id);

        } else {
            ToastManager.showToast("数据异常，请稍后重试");
        }
    }

    /**
     * Fills the recipient, quantity, note and carrier fields from the shipment at position. It
     * then requests that shipment's tracking record using its delivery id, phone and shippingI9n
     * value, and the answer arrives in onOrderExpressNext. position must lie within expressBean's
     * data.
     */
    private void initData2(int position) {
        tvName.setText(expressBean.getData().get(position).getCname());
        tvPhone.setText(expressBean.getData().get(position).getCphone());
        tvAddress.setText(expressBean.getData().get(position).getCaddress());
        // Appending an empty string turns the quantity into text. If an int were passed directly,
        // setText would treat it as a string resource id.
        tvNum.setText(expressBean.getData().get(position).getTotalNum() + "");
        tvFahuoshuliang.setText(expressBean.getData().get(position).getSendNum() + "");
        tvShengyushuliang.setText(expressBean.getData().get(position).getLastNum() + "");
        tvBeizhu.setText(expressBean.getData().get(position).getMark() + "");
        tvId.setText(expressBean.getData().get(position).getDeliveryId());
        tvType.setText(expressBean.getData().get(position).getShippingI9n());
        String deliveryId = expressBean.getData().get(position).getDeliveryId();
        String phone = expressBean.getData().get(position).getPhone();
        String shippingI9n = expressBean.getData().get(position).getShippingI9n();

        NewBillInfoBean newBillInfoBean = new NewBillInfoBean();
        newBillInfoBean.setDeliveryId(deliveryId);
        newBillInfoBean.setPhone(phone);
        newBillInfoBean.setShippingI9n(shippingI9n);
        mPresenter.orderExpress(newBillInfoBean);
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        wuliuSelectAdapter = new WuliuSelectAdapter(mContext);
        rv.setAdapter(wuliuSelectAdapter);

        wuliuSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                //在这里处理点击事件

                for (int i = 0; i < expressBean.getData().size(); i++) {
                    if (i == position) {
                        wuliuSelectAdapter.getData().get(i).setSelected(true);
                    } else {
                        wuliuSelectAdapter.getData().get(i).setSelected(false);
                    }
                }
                initData2(position);
                // Redraws the whole strip, so both the old and the new selection change their
                // look.
                wuliuSelectAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView2() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter takes the tracking step count at construction, so initView2 runs for every
        // successful tracking answer and builds a new adapter each time.
        wuLiuAdapter = new WuLiuAdapter(mContext,orderExpressBean.getData().getResult().getList().size());
        recyclerview.setAdapter(wuLiuAdapter);

        // Inflated against rv for its layout params but not attached. Tapping the view reruns
        // initData, which retries the whole load.
        notDataView = getLayoutInflater().inflate(R.layout.empty_scene_layout,
                rv, false);
        notDataView.setOnClickListener(view -> {
            initData();
        });
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout,
                rv, false);
        netErrorView.setOnClickListener(view -> {
            initData();
        });
    }

    public static void goToThisActivity(Context context, String id, int from) {
        Intent intent = new Intent();
        // A context that is not an Activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, OrderExpressActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(ExpressBean ordersScreenBean) {
        expressBean = ordersScreenBean;
        // On a null or empty list the strip is cleared and no shipment is selected. initData2 is
        // skipped, so the detail fields keep whatever they showed before.
        if (ordersScreenBean.getData() == null || ordersScreenBean.getData().isEmpty()) {
            wuliuSelectAdapter.setNewData(ordersScreenBean.getData());
            return;
        }

        // The first shipment is marked before the list reaches the adapter, so the strip is drawn
        // with it highlighted, matching the details that initData2(0) loads.
        ordersScreenBean.getData().get(0).setSelected(true);
        wuliuSelectAdapter.setNewData(ordersScreenBean.getData());

        initData2(0);
    }

    @Override
    public void on01Next(ExpressBean ordersScreenBean) {
        expressBean = ordersScreenBean;
        if (ordersScreenBean.getData() == null || ordersScreenBean.getData().isEmpty()) {
            wuliuSelectAdapter.setNewData(ordersScreenBean.getData());
            return;
        }

        ordersScreenBean.getData().get(0).setSelected(true);
        wuliuSelectAdapter.setNewData(ordersScreenBean.getData());

        initData2(0);

    }

    @Override
    public void on01Error() {

    }

    @Override
    public void on01Completed() {

    }

    @Override
    public void onOrderExpressNext(OrderExpressBean orderExpressBean) {

        // Only status 200 counts as success. Any other status takes the empty-view branch.
        if (orderExpressBean.getStatus() == 200) {
            this.orderExpressBean = orderExpressBean;
            // Maps the carrier's delivery status code to a label; for example, "3" becomes the
            // signed-for label. A code outside 0 to 6 matches no case and leaves the previous
            // label text.
            switch (orderExpressBean.getData().getResult().getDeliverystatus()) {
                case "0":
                    tvStaut.setText("快递揽收");
                    break;
                case "1":
                    tvStaut.setText("在途中");
                    break;
                case "2":
                    tvStaut.setText("正在派件");
                    break;
                case "3":
                    tvStaut.setText("已签收");
                    break;
                case "4":
                    tvStaut.setText("派送失败");
                    break;
                case "5":
                    tvStaut.setText("疑难件");
                    break;
                case "6":
                    tvStaut.setText("退件签收");
                    break;
            }
            // initView2 reads orderExpressBean, which is stored above, because it sizes the new
            // adapter from the step list.
            initView2();
            wuLiuAdapter.setNewData(orderExpressBean.getData().getResult().getList());

        } else {
            // A failure with an empty message changes nothing on screen. With a message, the
            // tracking list is emptied, the empty view is shown and the message is toasted.
            if (!TextUtils.isEmpty(orderExpressBean.getMsg())) {
                // A failure before any success leaves wuLiuAdapter null, so a zero-size adapter
                // and the empty view are built here first.
                if (wuLiuAdapter == null) {
                    recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                    wuLiuAdapter = new WuLiuAdapter(mContext,0);
                    recyclerview.setAdapter(wuLiuAdapter);
                    if (notDataView == null) {
                        notDataView = getLayoutInflater().inflate(R.layout.empty_scene_layout,
                                rv, false);
                        notDataView.setOnClickListener(view -> {
                            initData();
                        });
                    }

                    wuLiuAdapter.setNewData(null);
                    wuLiuAdapter.setEmptyView(notDataView);
                } else {
                    wuLiuAdapter.setNewData(null);
                    wuLiuAdapter.setEmptyView(notDataView);
                }
                ToastManager.showToast(orderExpressBean.getMsg());
            }
        }
    }

    @Override
    public void onOrderExpressError() {

    }

    @Override
    public void onOrderExpressCompleted() {

    }

    @Override
    public void onError() {

    }
}
