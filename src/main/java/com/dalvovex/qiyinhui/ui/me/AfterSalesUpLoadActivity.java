/*
 * Lets the user submit courier details for an after-sales order identified by orderId. The caller
 * passes the order id and an AllAddressBean in the Intent, and onCreate reads both back. Tapping
 * the courier field opens a dialog listing that bean's entries. Picking an entry fills the
 * dialog's edit box, and the dialog button copies that text into the courier field. Tapping rlAdd
 * checks that both inputs are filled, sends them through the presenter's upLogistics call, and
 * onUpLogisticsNext closes the screen on status 200 or shows the server message otherwise.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.me.AfterSalesAddressAdapter2;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.OrderContract;
import com.dalvovex.qiyinhui.model.AllAddressBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.ContractBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.OrderBean;
import com.dalvovex.qiyinhui.model.OrderExpressBean;
import com.dalvovex.qiyinhui.model.RefundAddressBean;
import com.dalvovex.qiyinhui.presenter.OrderPresenter;
import com.dalvovex.qiyinhui.utils.DialogUtils;

import java.util.List;

/**
 * Implements all of OrderContract.View, but only the upLogistics callbacks do any work, because
 * upLogistics is the only presenter request this screen makes.
 */
public class AfterSalesUpLoadActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_kuaidigongsi)
    TextView tvKuaidigongsi;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    /**
     * Set from the "orderId" extra in onCreate and sent unchanged with the logistics upload; it is
     * null if the Intent carried no such extra.
     */
    String orderId;
    /**
     * Read from the "allAddressBean" extra; the courier dialog reads its getData() list directly,
     * so the caller is expected to supply it.
     */
    AllAddressBean allAddressBean;
    /**
     * Created with this activity as its view when the field is initialised, so results come back
     * through the callbacks below; onDestroy releases it with unSubscribe.
     */
    private OrderContract.Presenter mPresenter = new OrderPresenter(this);

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_after_sales_up_load);
        // Binding must follow setContentView so the ids resolve, and must come before initView,
        // which sets listeners on the bound fields.
        mUnBinder = ButterKnife.bind(this);
        // These keys must match the ones goToThisActivity puts into the Intent.
        orderId = getIntent().getStringExtra("orderId");
        allAddressBean = (AllAddressBean) getIntent().getSerializableExtra("allAddressBean");
        initView();
    }

    private void initView() {
        tvKuaidigongsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKuaiDiDialog("选择快递", allAddressBean.getData());
            }
        });
        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewBillInfoBean newBillInfoBean = new NewBillInfoBean();
                // Both checks use trimmed text, so input of only spaces counts as empty; the
                // courier check runs first, so when both are blank only the courier toast appears.
                if (TextUtils.isEmpty(tvKuaidigongsi.getText().toString().trim())) {
                    ToastManager.showToast("请选择或输入快递公司");
                    return;
                }
                if (TextUtils.isEmpty(etShoujihao.getText().toString().trim())) {
                    ToastManager.showToast("请输入手机号");
                    return;
                }
                // The trimmed courier text becomes the delivery name, and the trimmed etShoujihao
                // text becomes the delivery sn; both are sent with orderId.
                newBillInfoBean.setDeliveryName(tvKuaidigongsi.getText().toString().trim());
                newBillInfoBean.setDeliverySn(etShoujihao.getText().toString().trim());
                mPresenter.upLogistics(orderId, newBillInfoBean);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen through AppManager without sending anything.
                AppManager.getAppManager().finishActivity();
            }
        });
    }

    /**
     * Starts this screen with the bean and order id as extras. FLAG_ACTIVITY_NEW_TASK is added
     * only for a non-Activity context, because Android rejects startActivity from such a context
     * without it.
     */
    public static void goToThisActivity(Context context, AllAddressBean allAddressBean, String orderId) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, AfterSalesUpLoadActivity.class);
        intent.putExtra("allAddressBean", allAddressBean);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the view fields, and unSubscribe detaches the presenter so later results
        // don't reach this finished activity.
        super.onDestroy();
        mUnBinder.unbind();
        if (null != mPresenter) {
            mPresenter.unSubscribe();
        }
    }


    /**
     * Builds a dialog from layout_dialog, shows its edit box, button and list, and fills the list
     * with the given entries. Choosing an entry only fills the edit box. The button writes the
     * edit box into tvKuaidigongsi, so the user can either pick a name or type one.
     */
    private void showKuaiDiDialog(String title, List<AllAddressBean.DataBean> list) {
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        // This local view is the dialog's own title and hides the activity field of the same name
        // inside this method.
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        EditText editText = (EditText) view.findViewById(R.id.edit);
        editText.setVisibility(View.VISIBLE);
        Button btn = (Button) view.findViewById(R.id.btn);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty edit box is copied as-is; the blank-courier check in the rlAdd listener
                // catches it when the user submits.
                tvKuaidigongsi.setText(editText.getText().toString().trim());
                dialogUtils.dismiss();
            }
        });
        // The close icon dismisses the dialog and leaves tvKuaidigongsi unchanged.
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        AfterSalesAddressAdapter2 addressAdapter2 = new AfterSalesAddressAdapter2(mContext);
        recyclerView.setAdapter(addressAdapter2);
        addressAdapter2.setNewData(list);
        // Fires for child views the adapter registers, not for whole-row taps. position indexes
        // the same list passed to setNewData, so the entry clicked is the name copied.
        addressAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The choice only takes effect in the courier field once the dialog button is
                // pressed.
                editText.setText(list.get(position).getName());
            }
        });
        dialogUtils.showDialog();
    }

    /**
     * Callbacks for presenter requests this screen never makes are left empty.
     */
    @Override
    public void onNext(OrderBean orderBean) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onDesignNext(BaseModel baseModel) {

    }

    @Override
    public void onDesignCompleted() {

    }

    @Override
    public void onDesignError() {

    }

    @Override
    public void onOrderTakeNext(BaseModel baseModel) {

    }

    @Override
    public void onOrderTakeCompleted() {

    }

    @Override
    public void onOrderTakeError() {

    }

    @Override
    public void onAddressNext(RefundAddressBean refundAddressBean) {

    }

    @Override
    public void onAddressCompleted() {

    }

    @Override
    public void onAddressError() {

    }

    @Override
    public void onDesignOkNext(BaseModel baseModel) {

    }

    @Override
    public void onDesignOkCompleted() {

    }

    @Override
    public void onDesignOkError() {

    }

    @Override
    public void onContractNext(ContractBean contractBean) {

    }

    @Override
    public void onContractCompleted() {

    }

    @Override
    public void onContractError() {

    }

    @Override
    public void onBillInfoSubmitNext(BaseModel baseModel) {

    }

    @Override
    public void onAllAddressNext(AllAddressBean allAddressBean) {

    }

    @Override
    public void onAllAddressCompleted() {

    }

    @Override
    public void onAllAddressError() {

    }

    @Override
    public void onBillInfoSubmitCompleted() {

    }

    @Override
    public void onBillInfoSubmitError() {

    }

    @Override
    public void onUpLogisticsNext(BaseModel baseModel) {
        // Status 200 closes the screen. Any other status shows the server message, and nothing is
        // shown when that message is empty.
        if (baseModel.getStatus() == 200) {
            AppManager.getAppManager().finishActivity();
        } else if (!TextUtils.isEmpty(baseModel.getMsg())) {
            ToastManager.showToast(baseModel.getMsg());
        }
    }

    @Override
    public void onUpLogisticsCompleted() {

    }

    /**
     * Nothing happens on error, and the rlAdd button stays active, so the user can submit again.
     */
    @Override
    public void onUpLogisticsError() {

    }

    @Override
    public void onCancelOrderNext(BaseModel baseModel) {

    }

    @Override
    public void onCancelOrderCompleted() {

    }

    @Override
    public void onCancelOrderError() {

    }

    @Override
    public void onBillinfoUserNext(BillInfoUserBean billInfoUserBean) {

    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillinfoUserError() {

    }

    @Override
    public void onDelShouHouNext(BaseModel baseModel) {

    }

    @Override
    public void onDelShouHouCompleted() {

    }

    @Override
    public void onDelShouHouError() {

    }

    @Override
    public void onOrderExpressNext(OrderExpressBean orderExpressBean) {

    }

    @Override
    public void onOrderExpressCompleted() {

    }

    @Override
    public void onOrderExpressError() {

    }

    @Override
    public void onCancelShouHouNext(BaseModel baseModel) {

    }

    @Override
    public void onCancelShouHouCompleted() {

    }

    @Override
    public void onCancelShouHouError() {

    }
}
