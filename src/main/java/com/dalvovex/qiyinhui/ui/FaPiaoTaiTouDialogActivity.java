/*
 * Searches invoice titles as the user types and returns the chosen one to the page that opened
 * this bottom dialog. Each change that leaves non-blank text sends the trimmed text to the
 * presenter, whose reply fills the InvoiceAdapter list; blank text empties the list. A child click
 * on a row posts an EventUtils with the row's unit name and tax number, using an event code mapped
 * from the "from" extra, and then closes the dialog.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.InvoiceAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.FaPiaoTaiTouDialogContract;
import com.dalvovex.qiyinhui.model.InvoiceBean;
import com.dalvovex.qiyinhui.presenter.FaPiaoTaiTouDialogPresenter;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票抬头查询
 */
public class FaPiaoTaiTouDialogActivity extends BaseActivity<FaPiaoTaiTouDialogPresenter> implements FaPiaoTaiTouDialogContract.View {

    /**
     * Presenter built with this view; search replies come back through onInvoiceNext, and
     * onDestroy unsubscribes it.
     */
    private FaPiaoTaiTouDialogContract.Presenter mPresenter = new FaPiaoTaiTouDialogPresenter(this);
    InvoiceAdapter adapter;
    /**
     * Caller code from the intent, defaulting to 0; getEventFrom turns it into the reply event
     * code.
     */
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao_tai_tou_dialog);
        initLayout();
        from = getIntent().getIntExtra("from", 0);

        findViewById(R.id.iv).setOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new InvoiceAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // The clicked position indexes the adapter's current data, which is the list from
                // the latest accepted reply.
                InvoiceBean.DataBeanX.DataBean bean = adapter.getData().get(position);
                // The receiver reads the title under "fapiaotaitou" and the tax number under
                // "shuihao".
                Map<String, Object> map = new HashMap<>();
                map.put("fapiaotaitou", bean.getUnitName());
                map.put("shuihao", bean.getUnitTaxNo());
                EventBus.getDefault().post(new EventUtils(getEventFrom(), map));
                AppManager.getAppManager().finishActivity(mActivity);
            }
        });

        EditText etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is blank or whitespace only clears the list and sends no request; any
                // other edit sends one request for the trimmed text.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    adapter.setNewData(null);
                } else {
                    mPresenter.getInvoice(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 回传给打开本页的页面的事件号
     */
    private int getEventFrom() {
        // Maps caller codes to reply event codes: 1 gives 11, 2 gives 13, 4 gives 15, 6 gives 17
        // and 8 gives 19. Any other value, including the default 0, gives 0.
        switch (from) {
            case 1:
                return 11;
            case 2:
                return 13;
            case 4:
                return 15;
            case 6:
                return 17;
            case 8:
                return 19;
        }
        return 0;
    }

    /**
     * Same window setup as the delivery dialogs: bottom gravity, full width, wrapped height, no
     * padding and a transparent background.
     */
    private void initLayout() {
        Window window = getWindow();
        window.setGravity(80);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(0);
    }

    @Override
    public void onInvoiceNext(InvoiceBean invoiceBean) {
        // With status 200 but null data the list keeps its old rows. A non-200 reply only toasts
        // its message, if any.
        if (invoiceBean.getStatus() == 200) {
            if (invoiceBean.getData() != null) {
                adapter.setNewData(invoiceBean.getData().getData());
            }
        } else if (!TextUtils.isEmpty(invoiceBean.getMsg())) {
            ToastManager.showToast(invoiceBean.getMsg());
        }
    }

    @Override
    public void onInvoiceCompleted() {
    }

    @Override
    public void onInvoiceError() {
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity; "from" selects the
     * reply event code.
     */
    public static void goToThisActivity(Context context, int from) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, FaPiaoTaiTouDialogActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }
}
