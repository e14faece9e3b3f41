/*
 * Binds the address entries of one sample version (parentBean) into rows of layout_product_sample.
 * Each row lets the user edit the quantity, region, detail address and delivery option, and add or
 * delete addresses and versions. refreshLayout first picks which header and action views are
 * visible from a layout type computed over the whole version list; convert then fills values and
 * wires click handlers that open dialogs or activities and change the shared bean lists in place.
 * Confirming a detail address calls initData, which sends a delivery estimate request through the
 * presenter; onEvaluationNext keeps the reply and rebinds, and convert matches the reply's "no"
 * key against version and address numbers to show delivery options. Changes go out as EventUtils
 * posts on EventBus, and results from the address and delivery screens come back through
 * receiveMessage.
 */
package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gklee.regionselector.OnRegionDataSetListener;
import com.gklee.regionselector.RegionBean;
import com.gklee.regionselector.RegionLevel;
import com.gklee.regionselector.RegionSelectDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.delivery.SampledeliveryAdapter;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.DeliveryDialogContract;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.presenter.DeliveryDialogPresenter;
import com.dalvovex.qiyinhui.ui.AdderssDialogActivity;
import com.dalvovex.qiyinhui.ui.DeliverySampleDialogActivity;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.dalvovex.qiyinhui.utils.event.EventSample;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's View contract so that the adapter itself receives delivery estimate
 * replies. Rows are address entries, and parentBean is the version they belong to.
 */
public class VersionSample2Adapter extends BaseQuickAdapter<VersionSampleBean.AddressSampleBean, BaseViewHolder> implements DeliveryDialogContract.View {
    List<VersionSampleBean.AddressSampleBean> listAddressSampleBean;
    /**
     * Entry that was bound most recently or confirmed most recently in the detail-address dialog.
     * initData builds its request from this field, so it must point at the edited entry before
     * initData runs.
     */
    VersionSampleBean.AddressSampleBean addressSampleBean;
    /**
     * All versions, shared with the caller by reference. The add and delete handlers change it in
     * place, and receiveMessage indexes it by versionName - 1, so version numbers must stay equal
     * to position + 1.
     */
    List<VersionSampleBean> listVersionSampleBean;
    /**
     * Province, city, zone and area codes, in that order, from the last completed region
     * selection. They are forwarded to the delivery dialog activity.
     */
    ArrayList<Integer> listSelectedCode;
    /**
     * Province-level options, rebuilt from checkAddressBean each time the region dialog opens.
     */
    private List<RegionBean> provinceBeans;
    /**
     * Name picked at each level of the region dialog. Each lower level filters by the names picked
     * above it, so they are set in province, city, zone, area order.
     */
    private String mProvince, mCity, mZone, mArea;
    private String mProvinceId, mCityId, mZoneId, mAreaId;

    /**
     * Last estimate reply. It stays null until the first reply arrives, and it is shared by every
     * row: convert compares its "no" key with each bound row.
     */
    EvaluationBean evaluationBean;
    VersionSampleBean parentBean;
    Context context;
    Activity activity;
    /**
     * Position of the row bound most recently by convert. It is read later by showDeliveryDialog
     * and passed to SampledeliveryAdapter.
     */
    int pos;
    /**
     * Reassigned on every bind, so it refers to the last bound row's options list.
     */
    RecyclerView rvPesisong1;

    /**
     * Detail address confirmed in the detail dialog. It is cleared when a new region is chosen and
     * forwarded to the delivery dialog.
     */
    String selectedAddress;
    TextView tvDizhi;
    ProductBean productBean;

    /**
     * Created with this adapter as its view, so replies to getEvaluation arrive in
     * onEvaluationNext.
     */
    private DeliveryDialogContract.Presenter mPresenter = new DeliveryDialogPresenter(this);
    /**
     * Region tree that feeds the region dialog: province entries whose getChildren give cities,
     * then zones, then areas.
     */
    List<CheckAddressBean> checkAddressBean;

    public VersionSample2Adapter(Context context, Activity activity, VersionSampleBean parentBean, List<VersionSampleBean> listVersionSampleBean, List<VersionSampleBean.AddressSampleBean> addressSampleBeanList, ProductBean productBean, List<CheckAddressBean> checkAddressBeans) {
        // Every row inflates layout_product_sample. The lists below are stored as references, so
        // edits made here are visible to the caller.
        super(R.layout.layout_product_sample);
        this.context = context;
        this.activity = activity;
        this.parentBean = parentBean;
        this.listVersionSampleBean = listVersionSampleBean;
        this.listAddressSampleBean = addressSampleBeanList;
        this.productBean = productBean;
        this.checkAddressBean = checkAddressBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionSampleBean.AddressSampleBean item) {
        // The position comes before refreshLayout, which uses it to decide whether this row
        // carries the version header.
        pos = getItemPosition(item);
        refreshLayout(helper, pos, item, 0);
        // Registration happens on bind. The isRegistered guard matters because EventBus throws
        // when the same subscriber registers twice, and convert runs for every row.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Points the shared field at this row; the detail dialog re-points it before calling
        // initData.
        addressSampleBean = item;
        TextView tvShuliang = helper.getView(R.id.tv_shuliang);
        // Appending "" turns the int into text; setText(int) would treat the number as a string
        // resource id.
        tvShuliang.setText(item.getNumber() + "");
        tvShuliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditDialog(tvShuliang, item, "制作数量");
            }
        });

        TextView tvDiqu = helper.getView(R.id.tv_diqu);
        TextView tvDizhi = helper.getView(R.id.tv_dizhi);
        // An empty value leaves the view's existing text as it is.
        if (!TextUtils.isEmpty(item.getDetailAddress())) {
            tvDizhi.setText(item.getDetailAddress());
        }
        tvDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // versionName and addressName are 1-based, so subtracting 1 gives list indexes.
                // showPeisong uses the address index to read the suggestions stored on
                // parentBean's entry.
                showPeisong(tvDizhi, "选择详细地址", parentBean.getVersionName() - 1, item.getAddressName() - 1, item);
            }
        });

        if (!TextUtils.isEmpty(item.getSelectAddress())) {
            tvDiqu.setText(item.getSelectAddress());
        }
        helper.getView(R.id.ll_diqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The region dialog writes the chosen region into item and into both text views
                // passed here.
                showAddressDialog(item, tvDiqu, tvDizhi);
            }
        });
        helper.getView(R.id.ll_yiyoudizhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the 1-based version and address numbers with a mode value of 1.
                // receiveMessage case 79 reads a map carrying versionName and addressName in the
                // same 1-based form.
                AdderssDialogActivity.goToThisActivity(context,parentBean.getVersionName(),item.getAddressName(),1);
            }
        });

        TextView tvFeiyong = helper.getView(R.id.tv_feiyong);
        if (!TextUtils.isEmpty(item.getFee())) {
            tvFeiyong.setText(item.getFee() + "元");
        }
        TextView tvYujidaohuo = helper.getView(R.id.tv_yujidaohuo);
        if (!TextUtils.isEmpty(item.getSampleDeliverTime())) {
            tvYujidaohuo.setText(item.getSampleDeliverTime());
            // Copies each non-empty arrival time into the shared productBean, so it holds the time
            // of the last row bound with one.
            productBean.setSampleDeliverTime(item.getSampleDeliverTime());
        }
        ImageView iv = helper.getView(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 selects the arrival-time explanation in showPop.
                showPop(0,item,iv);
            }
        });
        TextView tvPeisong = helper.getView(R.id.tv_peisong);
        if (!TextUtils.isEmpty(item.getPeisongfangshi())) {
            tvPeisong.setText(item.getPeisongfangshi());
        }
        LinearLayout llPeisong = helper.getView(R.id.ll_peisong);
        llPeisong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the region and the detail address must be filled before a delivery method
                // can be chosen.
                if (TextUtils.isEmpty(tvDiqu.getText().toString().trim()) || TextUtils.isEmpty(tvDizhi.getText().toString().trim())) {
                    ToastManager.showToast("请先选择地址");
                    return;
                }
                showDeliveryDialog(tvPeisong, "选择配送方式", parentBean.getVersionName() - 1, item.getAddressName() - 1, item);
            }
        });
        // The delivery row is hidden right after its handler is wired; delivery options appear
        // through rv_pesisong1 below instead.
        llPeisong.setVisibility(View.GONE);
        rvPesisong1 = helper.getView(R.id.rv_pesisong1);
        TextView tvType = helper.getView(R.id.tv_type);
        // Uses the estimate reply only when it holds at least one option.
        if (evaluationBean != null && evaluationBean.getData() != null && evaluationBean.getData().size() > 0) {
            // A non-200 reply still continues for rows that have a detail address. Rows without
            // one return here, which also skips wiring the delete and add handlers further down.
            if (evaluationBean.getStatus() != 200) {
                if (TextUtils.isEmpty(item.getDetailAddress())) {
                    return;
                }
            }
            // Without a key the reply cannot be matched to a row, so binding stops here.
            if (TextUtils.isEmpty(evaluationBean.getNo())) {
                return;
            }
            // initData builds the key as versionName + "090" + addressName. For example, version
            // 2, address 3 gives "20903", which splits into ["2", "3"].
            String[] arr = evaluationBean.getNo().split("090");
            // Writes the first option's deliver time into the shared list entry named by the key,
            // but only while the row being bound has that address number, so the time survives
            // later rebinds.
            for (int i = 0; i < listVersionSampleBean.size(); i++) {
                if (i == Integer.parseInt(arr[0]) - 1) {
                    for (int j = 0; j < listVersionSampleBean.get(i).getAddressSampleBean().size(); j++) {
                        if (j == Integer.parseInt(arr[1]) - 1 && Integer.parseInt(arr[1]) == item.getAddressName()) {
                            listVersionSampleBean.get(i).getAddressSampleBean().get(j).setSampleDeliverTime(evaluationBean.getData().get(0).getDeliverTime());
                        }
                    }
                }
            }
            // Only the row whose version and address match the key shows the reply's options.
            // Every other row falls back to its own saved deliveryWay3 list.
            if (item.getVersionName() == Integer.parseInt(arr[0]) && item.getAddressName() == Integer.parseInt(arr[1])) {
                // Flexbox with WRAP and ROW lays the option chips left to right and wraps them
                // onto new lines.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                rvPesisong1.setLayoutManager(flexboxLayoutManager);
                // SampledeliveryAdapter receives the options list in its constructor and again
                // through setNewData; it also gets the row's item, pos and the shared productBean.
                SampledeliveryAdapter sampledeliveryAdapter = new SampledeliveryAdapter(context, evaluationBean.getData(), item, pos, productBean);
                rvPesisong1.setAdapter(sampledeliveryAdapter);
                sampledeliveryAdapter.setNewData(evaluationBean.getData());
                // The first option's deliver time is shown as the estimated arrival.
                tvYujidaohuo.setText(evaluationBean.getData().get(0).getDeliverTime());
                tvType.setVisibility(View.GONE);
            } else {
                if (item.getDeliveryWay3() != null && item.getDeliveryWay3().size() > 0) {
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    rvPesisong1.setLayoutManager(flexboxLayoutManager);
                    SampledeliveryAdapter sampledeliveryAdapter = new SampledeliveryAdapter(context, item.getDeliveryWay3(), item, pos, productBean);
                    rvPesisong1.setAdapter(sampledeliveryAdapter);
                    sampledeliveryAdapter.setNewData(item.getDeliveryWay3());
                    tvYujidaohuo.setText(item.getDeliveryWay3().get(0).getDeliverTime());
                    tvType.setVisibility(View.GONE);
                } else {
                    // With no options, the selected index goes back to 0, the stored list becomes
                    // empty and the arrival text is cleared.
                    item.setDeliveryAtIndex3(0);
                    item.setDeliveryWay3(new ArrayList<>());
                    tvYujidaohuo.setText("");
                }
            }
        } else {
            // Used when there is no usable reply: shows the row's saved options, or resets them
            // the same way as above.
            if (item.getDeliveryWay3() != null && item.getDeliveryWay3().size() > 0) {
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                rvPesisong1.setLayoutManager(flexboxLayoutManager);
                SampledeliveryAdapter sampledeliveryAdapter = new SampledeliveryAdapter(context, item.getDeliveryWay3(), item, pos, productBean);
                rvPesisong1.setAdapter(sampledeliveryAdapter);
                sampledeliveryAdapter.setNewData(item.getDeliveryWay3());
                tvYujidaohuo.setText(item.getDeliveryWay3().get(0).getDeliverTime());
                tvType.setVisibility(View.GONE);
            } else {
                item.setDeliveryAtIndex3(0);
                item.setDeliveryWay3(new ArrayList<>());
                tvYujidaohuo.setText("");
            }
        }

        helper.getView(R.id.ll_shanchubanben).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the whole version, then renumbers versions and their addresses 1..n so
                // numbers match list positions again; the "090" key and receiveMessage depend on
                // that. For example, deleting version 2 of 3 turns the old version 3 into version
                // 2.
                listVersionSampleBean.remove(parentBean);

                for (int i = 0; i < listVersionSampleBean.size(); i++) {
                    if (listVersionSampleBean.get(i).getVersionName() != i + 1) {
                        listVersionSampleBean.get(i).setVersionName(i + 1);
                    }
                    for (int j = 0; j < listVersionSampleBean.get(i).getAddressSampleBean().size(); j++) {
                        if (listVersionSampleBean.get(i).getAddressSampleBean().get(j).getAddressName() != j + 1) {
                            listVersionSampleBean.get(i).getAddressSampleBean().get(j).setAddressName(j + 1);
                        }
                    }
                }
                // Rebinds first, then posts event codes 3 and 6 for other subscribers.
                notifyDataSetChanged();
                EventBus.getDefault().post(new EventUtils(3));
                EventBus.getDefault().post(new EventUtils(6, 1));
            }
        });
        helper.getView(R.id.ll_shanchudizhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes only this address, then renumbers as above. For example, removing
                // address 1 of three leaves the remaining two numbered 1 and 2.
                parentBean.getAddressSampleBean().remove(item);
                for (int i = 0; i < listVersionSampleBean.size(); i++) {
                    if (listVersionSampleBean.get(i).getVersionName() != i + 1) {
                        listVersionSampleBean.get(i).setVersionName(i + 1);
                    }
                    for (int j = 0; j < listVersionSampleBean.get(i).getAddressSampleBean().size(); j++) {
                        if (listVersionSampleBean.get(i).getAddressSampleBean().get(j).getAddressName() != j + 1) {
                            listVersionSampleBean.get(i).getAddressSampleBean().get(j).setAddressName(j + 1);
                        }
                    }
                }
                notifyDataSetChanged();
                EventBus.getDefault().post(new EventUtils(3));
                EventBus.getDefault().post(new EventUtils(6, 1));
            }
        });
        helper.getView(R.id.ll_zhizuobanben).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new version with one address of quantity 1. Both the version and its
                // address take size + 1, computed before the add, so with 2 versions the new one
                // is number 3.
                VersionSampleBean.AddressSampleBean addressSampleBean = new VersionSampleBean.AddressSampleBean();
                addressSampleBean.setAddressName(1);
                addressSampleBean.setNumber(1);
                addressSampleBean.setVersionName(listVersionSampleBean.size() + 1);
                List<VersionSampleBean.AddressSampleBean> addressSampleBeanList = new ArrayList<>();
                addressSampleBeanList.add(addressSampleBean);
                VersionSampleBean versionSampleBean = new VersionSampleBean();
                versionSampleBean.setVersionName(listVersionSampleBean.size() + 1);
                versionSampleBean.setAddressSampleBean(addressSampleBeanList);
                listVersionSampleBean.add(versionSampleBean);
                notifyDataSetChanged();

                // Records quantity "1" and a "040" key in the shared product map and posts them as
                // event 8. For example, version 3, address 1 gives "30401".
                Map<String, String> map = ProductMapManager.getProductMapManager();
                map.put("shuliang", "1");
                map.put("no", versionSampleBean.getVersionName() + "040" + addressSampleBean.getAddressName());
                EventBus.getDefault().post(new EventUtils(8, map));
            }
        });
        helper.getView(R.id.ll_tianjiadizhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VersionSampleBean.AddressSampleBean addressSampleBean = new VersionSampleBean.AddressSampleBean();
                // The new address is numbered one past the clicked row's number, takes quantity 1
                // and is appended to the end of parentBean's list.
                addressSampleBean.setAddressName(item.getAddressName() + 1);
                addressSampleBean.setNumber(1);
                addressSampleBean.setVersionName(parentBean.getVersionName());
                parentBean.getAddressSampleBean().add(addressSampleBean);
                notifyDataSetChanged();

                Map<String, String> map = ProductMapManager.getProductMapManager();
                map.put("shuliang", "1");
                map.put("no", parentBean.getVersionName() + "040" + addressSampleBean.getAddressName());
                EventBus.getDefault().post(new EventUtils(8, map));
            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every position its own view type, so RecyclerView never
        // reuses a holder across different positions.
        return position;
    }

    @Override
    public int getItemPosition(VersionSampleBean.AddressSampleBean item) {
        return super.getItemPosition(item);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public void showDeliveryDialog(TextView textView, String title, int position, int layoutPosition, VersionSampleBean.AddressSampleBean item) {
        // Only item and the adapter's fields are used; the title, text view and index arguments
        // are ignored. The delivery activity receives the last region codes and detail address
        // held by the adapter.
        DeliverySampleDialogActivity.goToThisActivity(context, item, parentBean, selectedAddress, pos, productBean, listSelectedCode);
    }

    private void showPeisong(TextView tvBtn, String title, int position, int layoutPosition, VersionSampleBean.AddressSampleBean item) {
        // Reuses the shared dialog layout with the text field, confirm button and suggestion list
        // all shown.
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        EditText editText = view.findViewById(R.id.edit);
        editText.setVisibility(View.VISIBLE);

        Button btn = view.findViewById(R.id.btn);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirm, the text is stored in selectedAddress and item. addressSampleBean is
                // re-pointed to item because initData reads that field; then the estimate request
                // is sent and rows rebind.
                selectedAddress = editText.getText().toString().trim();
                item.setDetailAddress(editText.getText().toString().trim());
                addressSampleBean = item;
                initData();
                notifyDataSetChanged();
                dialogUtils.dismiss();
            }
        });
        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });
        RecyclerView rv = view.findViewById(R.id.recyclerview);
        rv.setVisibility(View.VISIBLE);
        rv.setLayoutManager(new LinearLayoutManager(context));
        PopAdapter popAdapter = new PopAdapter(context);
        rv.setAdapter(popAdapter);
        // Suggestions come from parentBean's entry at addressName - 1, which is this item as long
        // as addresses are numbered contiguously.
        popAdapter.setNewData(parentBean.getAddressSampleBean().get(layoutPosition).getInputSearch());
        popAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping a suggestion only fills the field; the confirm button still has to be
                // pressed.
                editText.setText(parentBean.getAddressSampleBean().get(layoutPosition).getInputSearch().get(position));
            }
        });
        dialogUtils.showDialog();
    }

    public void showEditDialog(TextView textView, VersionSampleBean.AddressSampleBean item, String title) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        EditText editText = view.findViewById(R.id.edit);
        // Starts from the quantity currently shown in the row.
        editText.setText(textView.getText().toString().trim());

        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or zero input is rejected first. The field is reset to the product's
                // sample minimum and the dialog stays open.
                if (TextUtils.isEmpty(editText.getText().toString().trim()) || Integer.parseInt(editText.getText().toString().trim()) == 0) {
                    ToastManager.showToast("版本制作数量不能小于" + productBean.getSampleMinNum());
                    editText.setText(productBean.getSampleMinNum() + "");
                    return;
                }
                // The number is written into item before the range checks, and each out-of-range
                // branch overwrites it with the value it puts in the field.
                item.setNumber(Integer.parseInt(editText.getText().toString().trim()));
                // Compared against parentBean.getMinMum(); the message and the reset value use
                // productBean.getSampleMinNum().
                if (item.getNumber() < parentBean.getMinMum()) {
                    ToastManager.showToast("版本制作数量不能小于" + productBean.getSampleMinNum());
                    editText.setText(productBean.getSampleMinNum() + "");
                    item.setNumber(Integer.parseInt(editText.getText().toString().trim()));
                    return;
                }
                // The upper bound is the getListMaxNum() entry at getDayangAtIndex(). For example,
                // with a bound of 500, entering 800 sets both the field and item to 500 and keeps
                // the dialog open.
                if (item.getNumber() > productBean.getListMaxNum().get(productBean.getDayangAtIndex())) {
                    ToastManager.showToast("版本制作数量不能大于" + String.valueOf(productBean.getListMaxNum().get(productBean.getDayangAtIndex())));
                    editText.setText(String.valueOf(productBean.getListMaxNum().get(productBean.getDayangAtIndex())));
                    item.setNumber(Integer.parseInt(editText.getText().toString().trim()));
                    return;
                }

                // Only an in-range value reaches this point. It updates the row and posts event 8
                // with the quantity and the "040" key.
                textView.setText(editText.getText().toString().trim());

                Map<String, String> map = ProductMapManager.getProductMapManager();
                map.put("shuliang", editText.getText().toString().trim());
                map.put("no", parentBean.getVersionName() + "040" + item.getAddressName());
                EventBus.getDefault().post(new EventUtils(8, map));
                dialogUtils.dismiss();
            }
        });
        RecyclerView rv = view.findViewById(R.id.recyclerview);
        // The quantity dialog hides the suggestion list.
        rv.setVisibility(View.GONE);
        dialogUtils.showDialog();
    }

    private void showAddressDialog(VersionSampleBean.AddressSampleBean item, TextView textView, TextView dizhi) {
        // Province ids are the codes turned into strings, so they can be converted back to Integer
        // at the last level.
        provinceBeans = new ArrayList<>();
        for (int i = 0; i < checkAddressBean.size(); i++) {
            RegionBean regionBean = new RegionBean(checkAddressBean.get(i).getCode() + "", checkAddressBean.get(i).getName() + "");
            provinceBeans.add(regionBean);
        }
        // Four-level dialog. The listener below supplies each level's options when the level above
        // is picked.
        RegionSelectDialog dg = new RegionSelectDialog(activity, RegionLevel.LEVEL_FOUR);
        dg.setOnRegionDataSetListenr(new OnRegionDataSetListener() {

            @Override
            public List<RegionBean> setProvinceList() {
                return provinceBeans;
            }

            @Override
            public List<RegionBean> setOnProvinceSelected(RegionBean provinceBean) {
                mProvince = provinceBean.getName();
                mProvinceId = provinceBean.getId();
                List<RegionBean> list = new ArrayList<>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    // Matches provinces by name, not by id. Since contains also covers equality,
                    // every province whose name contains the picked name adds its cities.
                    if ((checkAddressBean.get(i).getName() + "").contains(mProvince) || (checkAddressBean.get(i).getName() + "").equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            list.add(new RegionBean(checkAddressBean.get(i).getChildren().get(j).getCode() + "", checkAddressBean.get(i).getChildren().get(j).getName() + ""));
                        }
                    }
                }
                return list;
            }

            @Override
            public List<RegionBean> setOnCitySelected(RegionBean cityBean) {
                mCity = cityBean.getName();
                mCityId = cityBean.getId();
                List<RegionBean> list = new ArrayList<>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    // Walks down from the root again using the stored province name, then keeps
                    // zones of cities whose names contain the picked city.
                    if ((checkAddressBean.get(i).getName() + "").contains(mProvince) || (checkAddressBean.get(i).getName() + "").equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            if ((checkAddressBean.get(i).getChildren().get(j).getName() + "").contains(mCity) || (checkAddressBean.get(i).getChildren().get(j).getName() + "").equals(mCity)) {
                                for (int k = 0; k < checkAddressBean.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    list.add(new RegionBean(checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getCode() + "", checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName() + ""));
                                }
                            }
                        }
                    }
                }
                return list;
            }

            @Override
            public List<RegionBean> setOnZoneSelected(RegionBean zoneBean) {
                mZone = zoneBean.getName();
                mZoneId = zoneBean.getId();
                List<RegionBean> list = new ArrayList<>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    // Same walk down to the zone level; returns the areas under the matching
                    // zones.
                    if ((checkAddressBean.get(i).getName() + "").contains(mProvince) || (checkAddressBean.get(i).getName() + "").equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            if ((checkAddressBean.get(i).getChildren().get(j).getName() + "").contains(mCity) || (checkAddressBean.get(i).getChildren().get(j).getName() + "").equals(mCity)) {
                                for (int k = 0; k < checkAddressBean.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    if ((checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName() + "").contains(mZone) || (checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName() + "").equals(mZone)) {
                                        for (int l = 0; l < checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().size(); l++) {
                                            list.add(new RegionBean(checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().get(l).getCode() + "", checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().get(l).getName() + ""));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return list;
            }

            @Override
            public void setOnAreaSelected(RegionBean areaBean) {
                mArea = areaBean.getName();
                mAreaId = areaBean.getId();
                // The display text joins the four names with no separator.
                String result = mProvince + mCity + mZone + mArea;
                listSelectedCode = new ArrayList<>();
                // Integer.valueOf parses the string ids made from the codes at each level; the
                // order is province, city, zone, area.
                listSelectedCode.add(Integer.valueOf(mProvinceId));
                listSelectedCode.add(Integer.valueOf(mCityId));
                listSelectedCode.add(Integer.valueOf(mZoneId));
                listSelectedCode.add(Integer.valueOf(mAreaId));
                item.setSelectAddress(result);
                item.setListSelectAddressCode(listSelectedCode);
                // A new region invalidates the detail address, delivery method and arrival time,
                // so they are cleared before the rows refresh.
                selectedAddress = "";
                item.setDetailAddress("");
                item.setPeisongfangshi("");
                item.setSampleDeliverTime("");
                textView.setText(item.getSelectAddress());
                notifyDataSetChanged();

                Map<String, String> map = ProductMapManager.getProductMapManager();
                // The "060" form of the key is posted with the region text as event 5.
                map.put("no", parentBean.getVersionName() + "060" + item.getAddressName());
                EventBus.getDefault().post(new EventUtils(5, result, map));
            }
        });
        dg.showDialog();
    }

    private void refreshLayout(BaseViewHolder helper, int position, VersionSampleBean.AddressSampleBean item, int addressPos) {
        // VersionUtils derives a type from 1 to 4 from all versions and this version. Each case
        // sets only some views; the rest keep what the layout or an earlier bind left on them.
        int layoutType = VersionUtils.getSampleType(listVersionSampleBean, parentBean);
        TextView qidingshu = helper.getView(R.id.tv_address_qidingshu);
        switch (layoutType) {
            case 4:
                qidingshu.setVisibility(View.GONE);
                helper.getView(R.id.ll_header).setVisibility(View.VISIBLE);

                // Only the first row of the version carries the total-quantity header.
                if (position == 0) {
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    //一个版本里的多个地址数量
                    int newAllNum = VersionUtils.getCurrentSampleVersionNum1(parentBean);
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    TextView tvName = helper.getView(R.id.tv_zongzhizuoshu_name);
                    tvName.setText("版本" + parentBean.getVersionName() + "总制作数：");
                    TextView zongshu = helper.getView(R.id.tv_zongzhizuoshu);
                    zongshu.setText(newAllNum + productBean.getData().getUnitName());
                    TextView dizhi = helper.getView(R.id.tv_qidingshu);
                    dizhi.setText("（" + productBean.getData().getVersionMinMum() + "起订）");
                    TextView tvDizhi = helper.getView(R.id.tv_banbendizhi);
                    tvDizhi.setText("版本" + parentBean.getVersionName() + "-地址" + item.getAddressName());
                    // Versions other than the first show the delete-version control.
                    if (parentBean != listVersionSampleBean.get(0)) {
                        helper.getView(R.id.ll_shanchubanben).setVisibility(View.VISIBLE);
                        TextView tvDelete = helper.getView(R.id.tv_delete_version);
                        tvDelete.setText("删除此版本");
                    }
                    // && binds tighter than ||, so the add-version control shows either for the
                    // last address of the last version or whenever this version has one address.
                    if (parentBean.getVersionName() == listVersionSampleBean.size() && item == parentBean.getAddressSampleBean().get(parentBean.getAddressSampleBean().size() - 1) || parentBean.getAddressSampleBean().size() == 1) {
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                } else {
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.GONE);
                    TextView tvDizhi = helper.getView(R.id.tv_banbendizhi);
                    tvDizhi.setText("版本" + parentBean.getVersionName() + "-地址" + item.getAddressName());
                    helper.getView(R.id.ll_shanchudizhi).setVisibility(View.VISIBLE);
                    TextView tvDelete = helper.getView(R.id.tv_delete_dizhi);
                    tvDelete.setText("删除此地址");
                    // The row whose number equals the list size gets add-address. If this is also
                    // the last version, it gets add-version as well.
                    if (item.getAddressName() == parentBean.getAddressSampleBean().size()) {
                        helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                        if (parentBean == listVersionSampleBean.get(listVersionSampleBean.size() - 1)) {
                            helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // The label drops the address suffix when the version has a single address, for
            // example "版本2" instead of "版本2-地址1".
            case 3:
                qidingshu.setVisibility(View.VISIBLE);
                qidingshu.setText("（" + productBean.getData().getVersionMinMum() + "起订）");
                helper.getView(R.id.ll_header).setVisibility(View.VISIBLE);
                // For version 1, add-address always shows; the delete-version control shows only
                // when this is also the last version.
                if (parentBean.getVersionName() == 1) {
                    TextView tvDizhi = helper.getView(R.id.tv_banbendizhi);
                    if (parentBean.getAddressSampleBean().size() > 1) {
                        tvDizhi.setText("版本" + parentBean.getVersionName() + "-地址" + item.getAddressName());
                    } else {
                        tvDizhi.setText("版本" + parentBean.getVersionName());
                    }

                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.GONE);
                    helper.getView(R.id.ll_shanchubanben).setVisibility(View.GONE);
                    helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                    if (parentBean != listVersionSampleBean.get(0)) {
                        TextView tvDelete = helper.getView(R.id.tv_delete_version);
                        tvDelete.setText("删除此版本");
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                    if (parentBean == listVersionSampleBean.get(listVersionSampleBean.size() - 1)) {
                        helper.getView(R.id.ll_shanchubanben).setVisibility(View.VISIBLE);
                    }
                } else {
                    TextView tvDizhi = helper.getView(R.id.tv_banbendizhi);
                    if (parentBean.getAddressSampleBean().size() > 1) {
                        tvDizhi.setText("版本" + parentBean.getVersionName() + "-地址" + item.getAddressName());
                    } else {
                        tvDizhi.setText("版本" + parentBean.getVersionName());
                    }
                    helper.getView(R.id.ll_shanchubanben).setVisibility(View.VISIBLE);
                    TextView tvDelete = helper.getView(R.id.tv_delete_version);
                    tvDelete.setText("删除此版本");
                    helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                    if (parentBean == listVersionSampleBean.get(listVersionSampleBean.size() - 1)) {
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Labels use the address number only, without the version.
            case 2:
                qidingshu.setVisibility(View.GONE);
                helper.getView(R.id.ll_header).setVisibility(View.VISIBLE);
                if (position == 0) {
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    int newAllNum = VersionUtils.getCurrentSampleVersionNum1(parentBean);
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    TextView zongshu = helper.getView(R.id.tv_zongzhizuoshu);
                    zongshu.setText(newAllNum + productBean.getData().getUnitName());
                    TextView dizhi = helper.getView(R.id.tv_qidingshu);
                    dizhi.setText("（" + productBean.getData().getVersionMinMum() + "起订）");
                    TextView tvDizhi = helper.getView(R.id.tv_banbendizhi);
                    tvDizhi.setText("地址" + item.getAddressName());

                    helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.GONE);
                    helper.getView(R.id.ll_zhizuobanben).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.GONE);
                    TextView tvDizhi = helper.getView(R.id.tv_banbendizhi);
                    tvDizhi.setText("地址" + item.getAddressName());
                    helper.getView(R.id.ll_shanchudizhi).setVisibility(View.VISIBLE);
                    TextView tvDelete = helper.getView(R.id.tv_delete_dizhi);
                    tvDelete.setText("删除此地址");
                    // Compared by identity with the last entry of parentBean's list.
                    if (item == parentBean.getAddressSampleBean().get(parentBean.getAddressSampleBean().size() - 1)) {
                        helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                // No header at all; both add controls show and the minimum-order text is visible.
                helper.getView(R.id.ll_header).setVisibility(View.GONE);
                helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                qidingshu.setVisibility(View.VISIBLE);
                qidingshu.setText("（" + productBean.getData().getVersionMinMum() + "起订）");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EventSample bean) {
        int versionName;
        int addressName;
        String name;
        String phone;
        List<Integer> listSelectedCode;
        switch (bean.getFrom()) {
            case 0:
                notifyDataSetChanged();
                break;
            case 77:
                // Writes the chosen deliver time and delivery method into the entry at the 1-based
                // version and address numbers, posts event 9, then rebinds.
                versionName = bean.getVersionSampleBean().getVersionName();
                addressName = bean.getAddressName();
                listVersionSampleBean.get(versionName - 1).getAddressSampleBean().get(addressName - 1).setSampleDeliverTime(bean.getDeliverTime());
                listVersionSampleBean.get(versionName - 1).getAddressSampleBean().get(addressName - 1).setPeisongfangshi(bean.getPeisong());
                EventBus.getDefault().post(new EventUtils(9));
                notifyDataSetChanged();
                break;
            case 79:
                // Reads the address map, filling the entry's region text, codes, detail address,
                // receiver name and phone. The int casts unbox Integer values stored in the map.
                Map<String, Object> map = bean.getMap();
                String addressCode = String.valueOf(map.get("AddressText"));
                String detailAddress = String.valueOf(map.get("SiteDateil"));
                name = String.valueOf(map.get("name"));
                phone = String.valueOf(map.get("phone"));
                listSelectedCode = (List<Integer>) map.get("SelectedSiteList");
                versionName = (int) map.get("versionName");
                addressName = (int) map.get("addressName");
                listVersionSampleBean.get(versionName - 1).getAddressSampleBean().get(addressName - 1).setSelectAddress(addressCode);
                listVersionSampleBean.get(versionName - 1).getAddressSampleBean().get(addressName - 1).setListSelectAddressCode(listSelectedCode);
                listVersionSampleBean.get(versionName - 1).getAddressSampleBean().get(addressName - 1).setDetailAddress(detailAddress);
                // Time and method depend on the address, so they are cleared here, as in the
                // region dialog.
                listVersionSampleBean.get(versionName - 1).getAddressSampleBean().get(addressName - 1).setSampleDeliverTime("");
                listVersionSampleBean.get(versionName - 1).getAddressSampleBean().get(addressName - 1).setPeisongfangshi("");

                if (TextUtils.isEmpty(name)){
                    name = "";
                }
                listVersionSampleBean.get(versionName - 1).getAddressSampleBean().get(addressName - 1).setToName(name);
                if (TextUtils.isEmpty(phone)){
                    phone = "";
                }
                listVersionSampleBean.get(versionName - 1).getAddressSampleBean().get(addressName - 1).setPhone(phone);
                notifyDataSetChanged();

                Map<String, String> map1 = ProductMapManager.getProductMapManager();
                // Same "060" key and event 5 as a region picked through the dialog.
                map1.put("no", listVersionSampleBean.get(versionName - 1).getVersionName() + "060" + listVersionSampleBean.get(versionName - 1).getAddressSampleBean().get(addressName - 1).getAddressName());
                EventBus.getDefault().post(new EventUtils(5, addressCode, map1));

                break;
        }
    }

    private void showPop(int type, VersionSampleBean.AddressSampleBean item, View anchor) {
        // Full-width popup that closes on outside touch. Only types 0 and 1 set text, so any other
        // type shows nothing.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setBackgroundDrawable(null);
        ImageView ivClose = view.findViewById(R.id.iv);
        TextView tvContent = view.findViewById(R.id.tv_centent);
        String text1 = "";
        switch (type) {
            case 0:
                text1 = "预计到货时间：根据用户收货地址及选择的运输方式计算出运输时间，如有送货上门上楼、突发事件、自然灾害等因素需根据实际情况而定。";
                if (!TextUtils.isEmpty(text1)) {
                    tvContent.setText(text1);
                    ivClose.setVisibility(View.GONE);
                }
                break;
            case 1:
                text1 = "预计发货时间：根据用户下单付款及图稿确认为开始生产时间来计算（17点前确认，当天17点开始计算；17点后确认，次日17点开始计算；含周末，不含法定节假日；在法定节假日确认，从假期结束后的第一个工作日17点开始计算）。" +
                        " <font color='red'>当前看到的预计发货时间是假设为已经下单付款及图稿确认的状态。</font>";
                if (!TextUtils.isEmpty(text1)) {
                    tvContent.setText(text1);
                    ivClose.setVisibility(View.GONE);
                }
                break;
        }
        String text2 = "";
        // text2 is always empty, so showing depends only on text1.
        if (!TextUtils.isEmpty(text1) || !TextUtils.isEmpty(text2)) {
            popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void initData() {
        RequestCalculateBean bean = new RequestCalculateBean();
        // Sends the entry's date, region codes and detail address together with the product's
        // shipping time and delivery id. The weight, volume and type values are fixed.
        bean.setSendDate(addressSampleBean.getDateValue());
        bean.setTime(productBean.getSampleFahuoTime());
        bean.setWeight("1");
        bean.setTotalVolume("0.001");
        bean.setType("427");
        bean.setSelectedSite(addressSampleBean.getListSelectAddressCode());
        bean.setDestAddress(addressSampleBean.getDetailAddress());
        bean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());
        // The "090" key lets convert find the row for the reply. For example, version 1, address 2
        // gives "10902".
        bean.setNo(parentBean.getVersionName() + "090" + addressSampleBean.getAddressName());
        mPresenter.getEvaluation(bean);
    }

    @Override
    public void onEvaluationNext(EvaluationBean evaluationBean) {
        // The reply is kept even when the status is not 200, but only a 200 reply triggers a
        // rebind; otherwise its message, if any, is shown.
        this.evaluationBean = evaluationBean;
        if (evaluationBean.getStatus() == 200) {
            notifyDataSetChanged();

        } else {
            if (!TextUtils.isEmpty(evaluationBean.getMsg())) {
                ToastManager.showToast(evaluationBean.getMsg());
            }
        }
    }

    @Override
    public void onEvaluationCompleted() {

    }

    @Override
    public void onEvaluationError() {

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Ends event delivery once the adapter leaves its RecyclerView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs whenever any single row leaves the window and unregisters the whole adapter; the
        // next convert registers it again.
        EventBus.getDefault().unregister(this);
    }
}
