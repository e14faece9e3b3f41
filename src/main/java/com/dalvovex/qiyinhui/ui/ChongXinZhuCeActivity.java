/*
 * Re-registration screen. It takes a business-licence photo, uploads it, and fills the company
 * name and the stored licence fields from the server's reply; the register button then sends them
 * as JSON through the presenter. The screen starts with an "id" extra, which goes into the request
 * body, and with a fetch of the two agreement texts that the agreement links open in
 * MyWebViewActivity. The order matters: url, creditCode and businessAddress are set only by a
 * successful upload, so a register before any upload sends them unset. The presenter's reply
 * arrives in chongXinZhuCeNext, which closes the screen when the status is 200.
 */
package com.dalvovex.qiyinhui.ui;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.Constant;
import com.dalvovex.qiyinhui.contract.RegisterContract;
import com.dalvovex.qiyinhui.http.HttpHelper;
import com.dalvovex.qiyinhui.model.AgreementBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BodyBean;
import com.dalvovex.qiyinhui.model.UpLoadBean;
import com.dalvovex.qiyinhui.presenter.RegisterPresenter;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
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
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class ChongXinZhuCeActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.iv_certificates)
    ImageView ivCertificates;
    /**
     * Holds the binding made in onCreate; onDestroy releases it.
     */
    private Unbinder mUnBinder;
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.tv_wel)
    TextView tvWel;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.edit_company)
    EditText editCompany;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.line6)
    View line6;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.tv_certificates)
    TextView tvCertificates;
    @BindView(R.id.ll_certificates)
    LinearLayout llCertificates;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;

    RxPermissions rxPermissions;
    /**
     * Licence path from the upload reply. Together with creditCode and businessAddress it stays
     * null until upLoad succeeds, and Gson leaves null fields out of the JSON by default.
     */
    String url;
    String creditCode;
    String businessAddress;
    /**
     * Agreement contents loaded by getAgreeMent and handed to the web view by readAgreeMent; both
     * stay null until that response arrives.
     */
    String fuwu;
    String yinsi;

    /**
     * Last picker result. onActivityResult can set it to null, and choiseImg resets it to an empty
     * list in that case.
     */
    List<LocalFile> result = new ArrayList<>();

    /**
     * Record id from the launching intent (see goToThisActivity); it is copied into the register
     * body.
     */
    String id;

    /**
     * Created with this activity as its view, so the presenter's replies come back through the
     * RegisterContract.View callbacks below. Of these, only chongXinZhuCeNext acts.
     */
    private RegisterContract.Presenter mPresenter = new RegisterPresenter(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chong_xin_zhu_cactivity);
        // Binding searches the content set on the line above, so it must follow setContentView.
        mUnBinder = ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");

        initView();
        // Fetched at creation so the agreement texts are usually present before the user taps a
        // link.
        getAgreeMent();
    }

    private void initView() {
        titlebar.setTitle("重新注册");
        setLBackground(R.mipmap.right);
        // Turns the back button's image by 180 degrees.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(view -> {
            AppManager.getAppManager().finishActivity(mActivity);
        });

        // throttleFirst lets the first tap through and drops taps during the next second. For
        // example, taps at 0 ms and 400 ms give one register call, and a tap at 1200 ms gives a
        // second one.
        addComposite(RxView.clicks(registerBtn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(o -> {
                    if (TextUtils.isEmpty(editCompany.getText().toString().trim())) {
                        ToastManager.showToast("请上传营业执照");
                        return false;
                    }
                    return true;
                }).subscribe(o -> {
                    register(editCompany.getText().toString().trim());
                }));

        addComposite(RxView.clicks(ivCertificates)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    choosePic();
                }));

        addComposite(RxView.clicks(tvUserAgreement)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    readAgreeMent(1);
                }));

        addComposite(RxView.clicks(tvPrivacyAgreement)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    readAgreeMent(2);
                }));

        // Tapping this row closes the screen, the same as the back button.
        addComposite(RxView.clicks(llRegister)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AppManager.getAppManager().finishActivity(mActivity);
                }));
    }

    private void register(String editCompany) {
        // The agreement checkbox is tested after the click filter, so a blank name produces its
        // toast before this one.
        if (!cb.isChecked()) {
            ToastManager.showToast("请阅读并同意用户协议和隐私协议");
            return;
        }
        // Repeats the blank check for callers that do not pass through the click filter.
        if (TextUtils.isEmpty(editCompany)) {
            ToastManager.showToast("请上传营业执照");
            return;
        }

        // Combines the entered company name with the values stored from the upload reply and the
        // intent id.
        BodyBean bodyBean = new BodyBean();
        bodyBean.setCompanyName(editCompany);
        bodyBean.setLicenseUrl(url);
        bodyBean.setId(id);
        bodyBean.setCreditCode(creditCode);
        bodyBean.setBusinessAddress(businessAddress);

        Gson gson = new Gson();
        String json = gson.toJson(bodyBean);
        // The outcome comes back asynchronously through chongXinZhuCeNext.
        mPresenter.chongXinZhuCe(json);
    }

    private void choosePic() {
        selectImage(mContext, 1);
    }

    /**
     * 第一次获取相机权限
     */
    public void selectImage(Context context, int type) {
        // Runtime permission requests exist only from API 23; older versions grant these
        // permissions at install.
        if (Build.VERSION.SDK_INT >= 23) {
            rxPermissions = new RxPermissions(mActivity);
            // RxPermissions emits true only when both permissions are granted, so one denial leads
            // to the settings dialog.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            choiseImg(context, type);
                        } else {
                            showDialog(context);
                        }
                    });
        } else {
            choiseImg(context, type);
        }
    }

    /**
     * 二次权限弹框提醒
     */
    private void showDialog(Context context) {
        // The first button only dismisses. The second opens this app's system details page, where
        // the user can grant the permissions.
        AlertDialogUtil.showSetting(context, "", "为确保您正常使用APP,请允许相应权限", false,
                (dialog, which) -> {
                }, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                });
    }

    private void choiseImg(Context context, int type) {
        // Needed because onActivityResult can store a null list.
        if (result == null) {
            result = new ArrayList<>();
        }

        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofImage());

        AlbumSetting albumSetting = new AlbumSetting(false)
                .mimeTypeSet(MimeType.ofAll())
                .countable(true)
                .originalEnable(true)
                .maxOriginalSize(10);
        GlobalSetting globalSetting = MultiMediaSetting.from(this).choose(MimeType.ofImage());
        globalSetting.cameraSetting(cameraSetting);
        globalSetting.albumSetting(albumSetting);
        globalSetting
                .allStrategy(new SaveStrategy(true, getPackageName() + ".fileProvider", "aabb"))
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(null, 1, 0, 0, 0, 0, 0)
                .forResult(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the preview and the stored licence values as they were.
        if (resultCode == RESULT_OK) {
            List<LocalFile> list = MultiMediaSetting.obtainLocalFileResult(data);
            // result takes the returned list even when it is null or empty.
            result = list;
            if (list != null && list.size() > 0) {
                result = list;
                // Only the first file is previewed and uploaded.
                Glide.with(mActivity).load(result.get(0).getPath()).into(ivCertificates);
                upLoad(result);
            } else {
                ToastManager.showToast("请至少选择1张照片");
            }
        }
    }

    private void upLoad(List<LocalFile> result) {
        RequestParams params = new RequestParams();
        try {
            // RequestParams.put with a File throws FileNotFoundException when the path does not
            // exist; its message is shown as a toast.
            params.put("file", new File(result.get(0).getPath()));
        } catch (Exception e) {
            ToastManager.showToast(e.getMessage());
        }
        HttpHelper.doPost(Constant.generateRequestUrl("api/uploadLicense"), params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                if (statusCode == 200) {
                    UpLoadBean upLoadBean = new Gson().fromJson(response.toString(), UpLoadBean.class);

                    // A body status of 500 shows the server's message in a dialog whose two
                    // buttons both only dismiss. The stored licence values stay unchanged.
                    if (upLoadBean.getStatus() == 500) {
                        AlertDialogUtil.show(mActivity, "",
                                upLoadBean.getMsg(), "我知道了", "取消",
                                getResources().getColor(R.color.color_576b95),
                                getResources().getColor(R.color.color_999999),
                                getResources().getColor(R.color.color_333333),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                }, (dialog, which) -> {
                                    dialog.dismiss();
                                });
                    } else {
                        // The data part of the reply is parsed a second time into DataBean.
                        UpLoadBean.DataBean dataBean = new Gson().fromJson(upLoadBean.getData(), UpLoadBean.DataBean.class);

                        // Each value is overwritten only when the new one is non-empty, so a blank
                        // field in a later upload keeps the earlier upload's value.
                        if (!TextUtils.isEmpty(dataBean.getUploadPath())) {
                            url = dataBean.getUploadPath();
                        }
                        if (!TextUtils.isEmpty(dataBean.getCreditCode())) {
                            creditCode = dataBean.getCreditCode();
                        }
                        if (!TextUtils.isEmpty(dataBean.getCompanyName())) {
                            // Writing the name into the edit field is what lets the register
                            // button's filter pass without typing.
                            editCompany.setText(dataBean.getCompanyName());
                        }
                        if (!TextUtils.isEmpty(dataBean.getBusinessAddress())) {
                            businessAddress = dataBean.getBusinessAddress();
                        }

                        ToastManager.showToast(upLoadBean.getMsg());
                    }
                }
            }
        });
    }

    private void getAgreeMent() {
        RequestParams params = new RequestParams();
        HttpHelper.doGet(Constant.generateRequestUrl("api/qa/get/qaHelp"), params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // Parsed before the status check so that the message is available in the else
                // branch.
                AgreementBean baseModel = new Gson().fromJson(response.toString(), AgreementBean.class);
                if (statusCode == 200) {
                    // yinsi is stored only when the fuwu content is non-empty.
                    if (!TextUtils.isEmpty(baseModel.getData().getFuWu().getContent())) {
                        fuwu = baseModel.getData().getFuWu().getContent();
                        yinsi = baseModel.getData().getYinSi().getContent();
                    }
                } else {
                    if (!TextUtils.isEmpty(baseModel.getMsg()))
                        ToastManager.showToast(baseModel.getMsg());
                }
            }
        });
    }

    private void readAgreeMent(int type) {
        // Type 1 opens fuwu and type 2 opens yinsi; any other value does nothing.
        switch (type) {
            case 1:
                MyWebViewActivity.goToThisActivity(mActivity, fuwu, 1);
                break;
            case 2:
                MyWebViewActivity.goToThisActivity(mActivity, yinsi, 2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called before unbind, which nulls the view fields that the upload callback writes to.
        HttpHelper.cancelPressed(mContext);
        mUnBinder.unbind();

        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    /**
     * These view callbacks are left empty; this screen reacts only to chongXinZhuCeNext.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onNext(BaseModel baseModel) {

    }

    @Override
    public void sendCompleted() {

    }

    @Override
    public void sendNext(BaseModel baseModel) {

    }

    @Override
    public void chongXinZhuCeCompleted() {

    }

    @Override
    public void chongXinZhuCeNext(BaseModel baseModel) {
        // Status 200 shows a success toast and closes the screen; any other status shows the
        // server message if there is one.
        if (baseModel.getStatus() == 200) {
            ToastManager.showToast("注册成功,账号审核中，请耐心等待");
            AppManager.getAppManager().finishActivity(mActivity);
        } else {
            if (!TextUtils.isEmpty(baseModel.getMsg()))
                ToastManager.showToast(baseModel.getMsg());
        }
    }

    public static void goToThisActivity(Context context, String id) {
        Intent i = new Intent();
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("id", id);
        i.setClass(context, ChongXinZhuCeActivity.class);
        context.startActivity(i);
    }
}
