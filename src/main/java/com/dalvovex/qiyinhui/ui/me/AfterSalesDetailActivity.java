/*
 * Shows one after-sales record fetched by id and lets the user file a refund request with a type,
 * an amount, a description and up to five photos. onCreate reads the id and createTime extras,
 * builds four fixed refund-type options, wires the views and asks the presenter for the refund
 * details, which onNext puts into the item list, total and order number. Photos come from the
 * media picker after a permission check, and each one is uploaded as soon as it is picked. The
 * upload callbacks keep picNum, selectPicNum, isUpLoad and isUpLoadFinish in step, so the submit
 * button can tell whether every upload has settled before it sends a NewBillInfoBean to the
 * presenter.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.me.AfterSalesAddressAdapter;
import com.dalvovex.qiyinhui.adapter.order.ShouHouAdapter;
import com.dalvovex.qiyinhui.adapter.order.TuiKuanTypeAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.ShouHouContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;
import com.dalvovex.qiyinhui.model.order.RefundDetailBean;
import com.dalvovex.qiyinhui.model.order.TuiKuanTypeBean;
import com.dalvovex.qiyinhui.presenter.ShouHouPresenter;
import com.dalvovex.qiyinhui.ui.me.order.OrderExpressActivity;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.DateUtils;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.view.Glide4Engine;
import com.dalvovex.qiyinhui.view.TitleView;
import com.zhongjh.albumcamerarecorder.settings.AlbumSetting;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ShouHouContract view: the presenter built in the field initializer calls back into
 * onNext for details, the onUploadPic methods for each photo and the onRefundSubmit methods for
 * the request.
 */
public class AfterSalesDetailActivity extends BaseActivity<ShouHouPresenter> implements ShouHouContract.View {

    String id;
    String createTime;

    /**
     * Created with this activity as its view when the object is constructed, and unsubscribed in
     * onDestroy.
     */
    private ShouHouContract.Presenter mPresenter = new ShouHouPresenter(this);
    AfterSalesAddressAdapter afterSalesAddressAdapter;
    ShouHouAdapter shouHouAdapter;
    /**
     * Set only by a status-200 details response; the express link and the submit button both read
     * its id, so both rely on the details having loaded.
     */
    RefundDetailBean refundDetailBean;
    private Unbinder mUnBinder;

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.tv_shanchu)
    TextView tvShanchu;
    @BindView(R.id.ll_shanchu)
    LinearLayout llShanchu;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_jine)
    EditText etJine;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.ll_tuikuan)
    LinearLayout llTuikuan;
    /**
     * The four refund-type options; an item's index in this list is the value stored in
     * choosePosition, and its type field (0 to 3) is what gets submitted.
     */
    List<TuiKuanTypeBean> list;

    TuiKuanTypeBean bean;
    /**
     * Successful uploads in the current batch; the batch counts as finished once this equals
     * selectPicNum.
     */
    int picNum;
    /**
     * Uploads still expected to succeed: set to the picker count, then lowered by each failure and
     * each deletion.
     */
    int selectPicNum;
    /**
     * Server URLs from successful uploads, added in the order the responses arrive; stays null
     * until the first picker result.
     */
    List<String> listImgUrl;
    boolean isUpLoadFinish;
    /**
     * True while at least one photo is selected or uploaded; submit refuses to run without it.
     */
    boolean isUpLoad;
    /**
     * Running sum of item prices, added to on each successful details response.
     */
    double price;
    /**
     * Index of the chosen refund type; it starts at 0, which matches the first option being
     * preselected.
     */
    int choosePosition;
    /**
     * Local paths shown in the photo grid; an empty string at the end is the add tile, kept only
     * while fewer than five photos are shown.
     */
    ArrayList<String> listImg = new ArrayList<>();
    /**
     * Picker result files, kept at the same positions as the photo entries in listImg so a
     * deletion can remove both.
     */
    List<LocalFile> mAlbumFiles = new ArrayList<>();

    RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sales);
        mUnBinder = ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        createTime = getIntent().getStringExtra("createTime");

        titlebar.setTitle("售后");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        // The back button reuses the right-arrow image turned 180 degrees so that it points left.
        setLBackground(R.mipmap.right);
        View ivL = titlebar.findViewById(R.id.left_button);
        ivL.setRotation(180);
        setLButtonOnClickListener((View.OnClickListener) view -> AppManager.getAppManager().finishActivity(mActivity));

        // The bean field is reused for each option and is left pointing at the last one built;
        // only the first option starts selected.
        list = new ArrayList<>();
        bean = new TuiKuanTypeBean();
        bean.setType(0);
        bean.setSelected(true);
        bean.setName("仅退款");
        list.add(bean);

        bean = new TuiKuanTypeBean();
        bean.setType(1);
        bean.setSelected(false);
        bean.setName("退货退款");
        list.add(bean);

        bean = new TuiKuanTypeBean();
        bean.setType(2);
        bean.setSelected(false);
        bean.setName("补货");
        list.add(bean);

        bean = new TuiKuanTypeBean();
        bean.setType(3);
        bean.setSelected(false);
        bean.setName("退货重做");
        list.add(bean);

        // initView runs before initData so the adapters exist before any details response reaches
        // onNext.
        initView();
        initData();
    }

    private void initData() {
        mPresenter.refundDetails(id);
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        afterSalesAddressAdapter = new AfterSalesAddressAdapter(mContext);
        rv.setAdapter(afterSalesAddressAdapter);

        llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(tvType, "退款类型", list);
            }
        });

        GridLayoutManager ms = new GridLayoutManager(mContext, 3);
        ms.setOrientation(GridLayoutManager.VERTICAL);
        rvImg.setLayoutManager(ms);
        shouHouAdapter = new ShouHouAdapter(mContext, listImg);
        // The add-tile placeholder goes in before setNewData, so an empty grid shows a single add
        // tile.
        listImg.add("");
        rvImg.setAdapter(shouHouAdapter);
        shouHouAdapter.setNewData(listImg);

        shouHouAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_pic:
                        showSeclectedPic();
                        break;
                    case R.id.ll_delete:
                        // Removes the entry at position from listImg and mAlbumFiles together. An
                        // uploaded URL is removed only when position is within listImgUrl.
                        // Example: three photos picked, two uploaded. Deleting position 0 drops a
                        // URL, so picNum goes to 1 and selectPicNum to 2, leaving the batch
                        // unfinished. Deleting position 2 drops no URL, so picNum stays 2,
                        // selectPicNum becomes 2 and the batch counts as finished.
                        listImg.remove(listImg.get(position));
                        mAlbumFiles.remove(mAlbumFiles.get(position));
                        if (listImgUrl != null && position < listImgUrl.size()) {
                            listImgUrl.remove(position);
                            picNum--;
                        }
                        selectPicNum--;
                        isUpLoadFinish = picNum == selectPicNum;
                        isUpLoad = selectPicNum > 0;
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.rl_add:
                        checkQuanXian();
                        break;
                }
            }
        });

        tvWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the refund record's id and the constant 2 to the express screen; this tap
                // relies on refundDetailBean having been loaded.
                OrderExpressActivity.goToThisActivity(mContext, refundDetailBean.getData().getId() + "", 2);
            }
        });

        tvWancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });

        tvShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: a photo is selected, every upload has settled, then
                // the type, amount and description fields are non-empty.
                if (isUpLoad) {
                    if (isUpLoadFinish) {
                        if (TextUtils.isEmpty(tvType.getText().toString().trim())){
                            ToastManager.showToast("请选择退款类型");
                            return;
                        }

                        if (TextUtils.isEmpty(etJine.getText().toString().trim())){
                            ToastManager.showToast("请输入退款金额");
                            return;
                        }

                        if (TextUtils.isEmpty(et.getText().toString().trim())){
                            ToastManager.showToast("请输入退款描述");
                            return;
                        }

                        NewBillInfoBean newBillInfoBean = new NewBillInfoBean();
                        newBillInfoBean.setId(refundDetailBean.getData().getId() + "");
                        // Input that passes the empty check can still fail to parse, for example
                        // ".", so the catch shows the amount prompt again and nothing is sent.
                        try {
                            newBillInfoBean.setRefundPrice(Double.parseDouble(etJine.getText().toString().trim()));
                        } catch (NumberFormatException e) {
                            ToastManager.showToast("请输入退款金额");
                            return;
                        }
                        newBillInfoBean.setRefundReasonWap(et.getText().toString().trim());
                        // The type is read from choosePosition, which the refund-type dialog sets;
                        // the empty-type check above ensures the dialog has put a name into
                        // tvType.
                        newBillInfoBean.setRefundType(list.get(choosePosition).getType() + "");

                        // Each URL is followed by a comma, so two uploads give "a,b," and the
                        // result keeps its trailing comma.
                        String urlS = "";
                        if (listImgUrl.size() > 0) {
                            for (int i = 0; i < listImgUrl.size(); i++) {
                                urlS += listImgUrl.get(i) + ",";
                            }
                        }
                        newBillInfoBean.setRefundReasonWapImg(urlS);
                        mPresenter.refundSubmit(newBillInfoBean);
                    } else {
                        ToastManager.showToast("图片上传中...");
                    }
                } else {
                    ToastManager.showToast("请选择并上传图片");
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, because starting
     * an activity from any other context needs it.
     */
    public static void goToThisActivity(Context context, String id, String createTime) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, AfterSalesDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("createTime", createTime);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the ButterKnife views and stops the presenter's subscriptions, so later
        // callbacks do not touch views that are gone.
        mUnBinder.unbind();
        if (mPresenter != null) mPresenter.unSubscribe();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onNext(RefundDetailBean data) {
        // Only status 200 fills the screen; any other status just shows the server message, if
        // there is one.
        if (data.getStatus() == 200) {
            refundDetailBean = data;
            afterSalesAddressAdapter.setNewData(data.getData().getList());
            // Adds each item's price into the price field, which is not reset here.
            for (int i = 0; i < data.getData().getList().size(); i++) {
                price += data.getData().getList().get(i).getPrice();
            }
            // A whole total is shown without decimals: 30.0 shows as "¥30", while 29.5 shows as
            // "¥29.5".
            if (price == (int) price){
                tvTotalPrice.setText("¥" + (int) price);
            }else {
                tvTotalPrice.setText("¥" + price);
            }

            // The create time is converted with DateUtils.utc2Local2 only when the extra was
            // supplied; otherwise tvTime keeps its layout text.
            if (!TextUtils.isEmpty(createTime)) {
                String s = DateUtils.utc2Local2(createTime);
                tvTime.setText(s);
            }
            tvNum.setText(data.getData().getOrderId());

        } else {
            if (!TextUtils.isEmpty(data.getMsg())) {
                ToastManager.showToast(data.getMsg());
            }
        }
    }

    /**
     * Shows a dialog listing the refund-type options. Tapping a row updates textView and
     * choosePosition at once, and the close icon keeps that choice. The confirm button falls back
     * to the first option when textView is still empty. That matches choosePosition, which stays
     * at 0 until a row is tapped.
     */
    public void showDateDialog(TextView textView, String title, List<TuiKuanTypeBean> list) {
        final DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_kuaidi_dialog);
        View mView = dialogUtils.getView();

        TextView tv_title = mView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView iv = mView.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });

        Button btn = mView.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(textView.getText().toString())) {
                    list.get(0).setSelected(true);
                    textView.setText("仅退款");
                }
                dialogUtils.dismiss();
            }
        });

        RecyclerView recyclerview = mView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the current choosePosition so that it can mark the chosen row when
        // the dialog reopens.
        TuiKuanTypeAdapter adapter = new TuiKuanTypeAdapter(mContext, choosePosition);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                choosePosition = position;
                textView.setText(list.get(position).getName());
                // Leaves exactly one option selected, the tapped one, before the list is redrawn.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        dialogUtils.showDialog();
    }

    /**
     * Opens the picker for images only, with at most five images, and returns the result to
     * onActivityResult with request code 100.
     */
    private void choosePicture() {
        // 配置设置本地的参数
        CameraSetting cameraSetting = new CameraSetting();
        // 是否要拍视频
        cameraSetting.mimeTypeSet(MimeType.ofImage());
        AlbumSetting albumSetting = new AlbumSetting(false)
                // 图片和视频都要获取
                .mimeTypeSet(MimeType.ofAll())
                // 启动单选还是多选
                .countable(true)
                // 是否要原图
                .originalEnable(true)
                .maxOriginalSize(10);

        // 开始进行配置
        GlobalSetting globalSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofImage());
        // 拍摄的设置
        globalSetting.cameraSetting(cameraSetting);
        // 本地的相册设置
        globalSetting.albumSetting(albumSetting);
        // 配置全局设置
        globalSetting.allStrategy(new SaveStrategy(true, getPackageName() + ".fileProvider", "aabb"))
                // 设置默认加载引擎
                .imageEngine(new Glide4Engine())
                // 每种媒体类型的可选数量，图片最多5张
                .maxSelectablePerMediaType(null, 5, 0, 0,0,0,0)
                .forResult(100);
    }

    /**
     * A new selection replaces the whole previous batch. The URL list is recreated, the counters
     * are reset to the new count, and each file is uploaded right away.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 获取数据结果方法
        List<LocalFile> dataSet = MultiMediaSetting.obtainLocalFileResult(data);
        listImgUrl = new ArrayList<>();
        picNum = 0;
        selectPicNum = dataSet.size();
        isUpLoadFinish = false;
        mAlbumFiles = dataSet;

        if (dataSet != null && dataSet.size() > 0) {
            listImg.clear();
            for (int i = 0; i < dataSet.size(); i++) {
                listImg.add(dataSet.get(i).getPath());
                upLoadPic(new File(dataSet.get(i).getPath()));
                isUpLoad = true;
            }

            // The add tile is put back only when fewer than five photos were picked; at five the
            // grid is full.
            if (dataSet.size() < 5) {
                listImg.add("");
            }
            shouHouAdapter.notifyDataSetChanged();
        } else {
            ToastManager.showToast("请至少选择1张照片");
        }
    }

    /**
     * Opens a preview of the selected photos without the add-tile placeholder; both callbacks are
     * empty, so the preview changes nothing.
     */
    private void showSeclectedPic() {
        ArrayList<String> listTemp = new ArrayList<>();

        for (int i = 0; i < listImg.size(); i++) {
            if (!listImg.get(i).equals("")) {
                listTemp.add(listImg.get(i));
            }
        }
        Album.gallery(this)
                .checkedList(listTemp)
                .checkable(false)
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<String> result) {

                    }
                })
                // Callback for Album canceled.
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                }).start();
    }

    /**
     * An upload counts as a success only when the message contains "成功". Any other non-empty
     * message goes through the failure path, and the message is shown either way. A response with
     * an empty message changes neither counter.
     */
    @Override
    public void onUploadPicNext(UploadBean data) {
        if (!TextUtils.isEmpty(data.getMsg())) {
            if (data.getMsg().contains("成功")) {
                listImgUrl.add(data.getUrl());
                picNum += 1;
                // Example: with three selected, the third success brings picNum to 3, which equals
                // selectPicNum, so the batch is finished.
                if (picNum == selectPicNum) {
                    isUpLoadFinish = true;
                }
            } else {
                onPicUploadFailed();
            }
            ToastManager.showToast(data.getMsg());
        }
    }

    @Override
    public void onUploadPicCompleted() {

    }

    @Override
    public void onUploadPicError() {
        onPicUploadFailed();
    }

    /**
     * Lowers the expected count so one failed file does not hold the batch open. Example: three
     * selected, two succeed and one fails, giving 2 == 2, so the batch is finished and isUpLoad
     * stays true. If every upload fails, the result is 0 == 0 with isUpLoad false, so submit asks
     * for photos again.
     */
    private void onPicUploadFailed() {
        selectPicNum -= 1;
        if (picNum == selectPicNum) {
            isUpLoadFinish = true;
            isUpLoad = picNum > 0;
        }
    }

    /**
     * Each file is handed to the presenter on its own, and its result comes back through
     * onUploadPicNext or onUploadPicError.
     */
    private void upLoadPic(File file) {
        mPresenter.uploadPic(file);
    }

    /**
     * On status 200 the message is shown and the screen is closed; any other status leaves the
     * screen open with the form as it was.
     */
    @Override
    public void onRefundSubmitNext(BaseModel data) {
        if (data.getStatus() == 200) {
            if (!TextUtils.isEmpty(data.getMsg())) {
                ToastManager.showToast(data.getMsg());
            }
            AppManager.getAppManager().finishActivity();
        } else {
            if (!TextUtils.isEmpty(data.getMsg())) {
                ToastManager.showToast(data.getMsg());
            }
        }
    }

    @Override
    public void onRefundSubmitCompleted() {

    }

    @Override
    public void onRefundSubmitError() {

    }

    /**
     * Asks for storage and camera permissions at runtime only on Android M and later; on older
     * versions the picker opens directly. RxPermissions emits true only when all three are
     * granted. Otherwise a dialog offers to open the app's settings.
     */
    public void checkQuanXian() {
        rxPermissions = new RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {//允许权限
                            choosePicture();
                        } else {//拒绝权限
                            AlertDialogUtil.showSetting(mActivity, "", "为确保您正常使用APP,请允许相应权限",
                                    false, (dialog, which) -> {
                                    },
                                    (dialog, which) -> {
                                        // Opens the system details page for this app's package,
                                        // where the user can grant the denied permissions.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    });
                        }
                    });
        } else {
            choosePicture();
        }
    }

}
