/*
 * Runs the registration form. The user enters a phone number, an SMS code requested through the
 * presenter, a password typed twice, a company name and a business licence photo, then submits
 * everything as one JSON body. The photo is uploaded as soon as it is picked. That upload fills
 * url, creditCode, businessAddress and possibly the company box, and register() reads all of these
 * later, so register() refuses to submit while url is empty. Presenter results come back through
 * onNext for registration and through sendNext for the code request. onDestroy tears down HTTP
 * work, view bindings and presenter subscriptions.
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
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.jakewharton.rxbinding.widget.RxTextView;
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
import com.dalvovex.qiyinhui.utils.MobileUtils;
import com.dalvovex.qiyinhui.utils.StringUtils;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.tv_wel)
    TextView tvWel;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.tv_pwd2)
    TextView tvPwd2;
    @BindView(R.id.edit_pwd2)
    EditText editPwd2;
    @BindView(R.id.ll_pwd2)
    LinearLayout llPwd2;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.edit_company)
    EditText editCompany;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.iv_certificates)
    ImageView ivCertificates;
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
    @BindView(R.id.togglePwd1)
    ImageView togglePwd1;
    @BindView(R.id.togglePwd2)
    ImageView togglePwd2;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;

    /**
     * Set by ButterKnife.bind in onCreate; unbind in onDestroy clears the bound view fields.
     */
    private Unbinder mUnBinder;
    /**
     * Built during field initialization with this activity as its view, so it already exists when
     * initView wires the send-code stream. Its replies arrive through the View callbacks below.
     */
    private RegisterContract.Presenter mPresenter = new RegisterPresenter(this);
    /**
     * Countdown length in seconds after a code request. The interval takes SECOND + 1 ticks so the
     * label can count from 60 down to 0.
     */
    private static final int SECOND = 60;

    /**
     * Created anew in selectImage on each tap, on API 23 and above only.
     */
    RxPermissions rxPermissions;
    /**
     * Licence path returned by a successful upload. register() blocks submission while it is
     * empty.
     */
    String url;
    /**
     * Filled from the upload reply only when that value is non-empty. Otherwise it stays null, and
     * Gson by default leaves a null field out of the JSON body.
     */
    String creditCode;
    String businessAddress;
    /**
     * Agreement contents stored by getAgreeMent. They stay null until that request succeeds, and
     * are read each time a link is tapped.
     */
    String fuwu;
    String yinsi;
    /**
     * Current visibility of each password box, false meaning masked. Each tap flips the flag
     * before togglePwd applies it.
     */
    boolean showPwd1, showPwd2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView touches them. getAgreeMent runs asynchronously and
        // only sets fuwu and yinsi.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mUnBinder = ButterKnife.bind(this);
        initView();
        getAgreeMent();
    }

    private void initView() {
        titlebar.setTitle("注册");
        setLBackground(R.mipmap.right);
        // Turns the left button's icon by 180 degrees.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(view -> AppManager.getAppManager().finishActivity(mActivity));

        // Send-code stream. throttleFirst drops repeat taps within one second. The filter stops
        // the click with a toast unless the trimmed phone passes StringUtils.checkAccount. The
        // button is then disabled before the presenter request, so no further clicks are emitted
        // during the countdown.
        addComposite(RxView.clicks(tvSend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(o -> {
                    if (StringUtils.checkAccount(editAccount.getText().toString().trim())) {
                        return true;
                    }
                    ToastManager.showToast("请输入正确手机号");
                    return false;
                })
                .doOnNext(o -> RxView.enabled(tvSend).call(false))
                .doOnNext(o -> mPresenter.getCode(editAccount.getText().toString().trim()))
                .subscribe(o -> {
                    //开始倒数60
                    Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .take(SECOND + 1)
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onCompleted() {
                                    RxTextView.color(tvSend).call(getResources().getColor(R.color.color_333333));
                                    RxTextView.text(tvSend).call("获取验证码");
                                    RxView.enabled(tvSend).call(true);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastManager.showToast(e.getMessage());
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    RxTextView.color(tvSend).call(getResources().getColor(R.color.color_999999));
                                    // aLong counts up from 0, so with SECOND = 60 the first tick
                                    // shows 重新获取60, tick 15 shows 重新获取45, and the last shows
                                    // 重新获取0.
                                    RxTextView.text(tvSend).call("重新获取" + (SECOND - aLong));
                                }
                            });
                }));

        // Each eye icon flips only its own password box, so the two boxes can be shown or masked
        // independently.
        togglePwd1.setOnClickListener(v -> {
            showPwd1 = !showPwd1;
            togglePwd(editPwd, togglePwd1, showPwd1);
        });
        togglePwd2.setOnClickListener(v -> {
            showPwd2 = !showPwd2;
            togglePwd(editPwd2, togglePwd2, showPwd2);
        });

        // One-second throttling keeps a double tap from sending register twice.
        addComposite(RxView.clicks(registerBtn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> register()));

        // The certificate image doubles as the picker button; throttling stops the permission flow
        // from starting twice.
        addComposite(RxView.clicks(ivCertificates)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> selectImage(mContext)));

        // fuwu and yinsi are read at tap time, so a tap before getAgreeMent finishes passes null.
        // The last argument is 1 for the user agreement and 2 for the privacy agreement.
        tvUserAgreement.setOnClickListener(v -> MyWebViewActivity.goToThisActivity(mActivity, fuwu, 1));
        tvPrivacyAgreement.setOnClickListener(v -> MyWebViewActivity.goToThisActivity(mActivity, yinsi, 2));
        // Tapping llRegister closes the screen the same way as the title bar button.
        llRegister.setOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
    }

    /**
     * HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod masks it.
     * Replacing the method resets the cursor, so setSelection moves it back to the end of the
     * text.
     */
    private void togglePwd(EditText editText, ImageView iv, boolean show) {
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
        iv.setImageResource(show ? R.mipmap.eye : R.mipmap.eye_close);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with its own toast: phone
     * format, non-empty code, password rule, matching confirmation, licence and company, then the
     * agreement checkbox. Both password boxes are trimmed before comparing, so " abc123" and
     * "abc123" count as equal.
     */
    private void register() {
        String phone = editAccount.getText().toString().trim();
        String code = editCode.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        String company = editCompany.getText().toString().trim();
        if (!StringUtils.checkAccount(phone)) {
            ToastManager.showToast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastManager.showToast("请输入验证码");
            return;
        }
        if (!MobileUtils.checkPassword(pwd)) {
            ToastManager.showToast("密码需为6-16位英文加数字组合");
            return;
        }
        if (!pwd.equals(editPwd2.getText().toString().trim())) {
            ToastManager.showToast("两次输入的密码不一致");
            return;
        }
        // url is set only after a successful upload, and the company box may be filled from that
        // same reply. Both must be non-empty, and the licence toast also appears when only the
        // company box is blank.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(company)) {
            ToastManager.showToast("请上传营业执照");
            return;
        }
        if (!cb.isChecked()) {
            ToastManager.showToast("请阅读并同意用户协议和隐私协议");
            return;
        }

        // All values go into one BodyBean serialized by Gson. creditCode and businessAddress come
        // only from the upload reply.
        BodyBean bodyBean = new BodyBean();
        bodyBean.setPhone(phone);
        bodyBean.setCaptcha(code);
        bodyBean.setPassword(pwd);
        bodyBean.setCompanyName(company);
        bodyBean.setLicenseUrl(url);
        bodyBean.setCreditCode(creditCode);
        bodyBean.setBusinessAddress(businessAddress);
        // The outcome returns through onNext, which closes the screen on status 200.
        mPresenter.register(new Gson().toJson(bodyBean));
    }

    /**
     * 第一次获取相机权限
     */
    public void selectImage(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            rxPermissions = new RxPermissions(mActivity);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            choiseImg();
                        } else {
                            AlertDialogUtil.showSetting(context, "", "为确保您正常使用APP,请允许相应权限", false,
                                    (dialog, which) -> {
                                    }, (dialog, which) -> {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A package: URI with this app's package name points the
                                        // settings screen at this app's details page.
                                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                        context.startActivity(intent);
                                    });
                        }
                    });
        } else {
            choiseImg();
        }
    }

    /**
     * Configures the picker with an image-only camera and an album, a single-selection limit and
     * Glide4Engine for thumbnails. The result returns to onActivityResult with request code 100.
     */
    private void choiseImg() {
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
        // Only RESULT_OK is handled; a cancelled picker leaves the preview and url as they were.
        if (resultCode == RESULT_OK) {
            List<LocalFile> list = MultiMediaSetting.obtainLocalFileResult(data);
            if (list != null && list.size() > 0) {
                // The first file is previewed before uploading, so the image shows even if the
                // upload later fails.
                Glide.with(mActivity).load(list.get(0).getPath()).into(ivCertificates);
                upLoad(list);
            } else {
                ToastManager.showToast("请至少选择1张照片");
            }
        }
    }

    /**
     * Posts the first picked file as the multipart field "file" to api/uploadLicense. On HTTP 200,
     * a body status of 500 shows the server message in a dialog and leaves url unchanged. Any
     * other status parses the data string a second time into DataBean. It then copies each
     * non-empty value into url, creditCode, businessAddress or the company box, so earlier values
     * survive a reply that lacks them.
     */
    private void upLoad(List<LocalFile> result) {
        RequestParams params = new RequestParams();
        try {
            params.put("file", new File(result.get(0).getPath()));
        } catch (Exception e) {
            ToastManager.showToast(e.getMessage());
        }
        HttpHelper.doPost(Constant.generateRequestUrl("api/uploadLicense"), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // Only HTTP 200 is handled here. The failure callbacks are not overridden, so a
                // failed request shows nothing.
                if (statusCode == 200) {
                    UpLoadBean upLoadBean = new Gson().fromJson(response.toString(), UpLoadBean.class);
                    // Both dialog buttons only dismiss; the user must pick another photo to retry.
                    if (upLoadBean.getStatus() == 500) {
                        AlertDialogUtil.show(mActivity, "",
                                upLoadBean.getMsg(), "我知道了", "取消",
                                getResources().getColor(R.color.color_576b95),
                                getResources().getColor(R.color.color_999999),
                                getResources().getColor(R.color.color_333333),
                                (dialog, which) -> dialog.dismiss(), (dialog, which) -> dialog.dismiss());
                    } else {
                        UpLoadBean.DataBean dataBean = new Gson().fromJson(upLoadBean.getData(), UpLoadBean.DataBean.class);
                        if (!TextUtils.isEmpty(dataBean.getUploadPath())) {
                            url = dataBean.getUploadPath();
                        }
                        if (!TextUtils.isEmpty(dataBean.getCreditCode())) {
                            creditCode = dataBean.getCreditCode();
                        }
                        if (!TextUtils.isEmpty(dataBean.getCompanyName())) {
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

    /**
     * Fetches api/qa/get/qaHelp with empty parameters. On HTTP 200 with a non-null data object, it
     * stores the FuWu and YinSi contents for the two agreement links.
     */
    private void getAgreeMent() {
        HttpHelper.doGet(Constant.generateRequestUrl("api/qa/get/qaHelp"), new RequestParams(), new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                AgreementBean agreementBean = new Gson().fromJson(response.toString(), AgreementBean.class);
                if (statusCode == 200 && agreementBean.getData() != null) {
                    fuwu = agreementBean.getData().getFuWu().getContent();
                    yinsi = agreementBean.getData().getYinSi().getContent();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // HttpHelper.cancelPressed gets this screen's context first; then the views are unbound
        // and the presenter's subscriptions released.
        super.onDestroy();
        HttpHelper.cancelPressed(mContext);
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void onNext(BaseModel baseModel) {
        if (!TextUtils.isEmpty(baseModel.getMsg())) {
            ToastManager.showToast(baseModel.getMsg());
        }
        if (baseModel.getStatus() == 200) {
            AppManager.getAppManager().finishActivity(mActivity);
        }
    }

    /**
     * Empty; the registration outcome is fully handled in onNext.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void sendNext(BaseModel baseModel) {
        if (!TextUtils.isEmpty(baseModel.getMsg())) {
            ToastManager.showToast(baseModel.getMsg());
        }
    }

    @Override
    public void sendCompleted() {

    }

    @Override
    public void chongXinZhuCeNext(BaseModel baseModel) {

    }

    @Override
    public void chongXinZhuCeCompleted() {

    }

    /**
     * A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added; from
     * an Activity, the screen joins the caller's task.
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, RegisterActivity.class);
        context.startActivity(intent);
    }
}
