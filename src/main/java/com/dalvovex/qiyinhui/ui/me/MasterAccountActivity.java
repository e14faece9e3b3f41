/*
 * Lets the user view and edit their own profile, filled from a UserInfoBean extra: avatar,
 * nickname (falling back to username), uid, username, identity and company. Tapping the avatar
 * opens a choice dialog, then a permission check, then an image picker. onActivityResult uploads
 * each chosen file through the presenter. onNext shows the returned link and sends a user edit
 * carrying the new avatar. Nickname changes go through a dialog that updates the label and sends
 * their own edit. Every edit reply reaches onUserEditNext, which reports failures with a toast.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.MasterAccountContract;
import com.dalvovex.qiyinhui.model.UserEditBean;
import com.dalvovex.qiyinhui.model.UserInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;
import com.dalvovex.qiyinhui.presenter.MasterAccountPresenter;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.FileUtils;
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

public class MasterAccountActivity extends BaseActivity<MasterAccountPresenter> implements MasterAccountContract.View {
    /**
     * Created at field initialization with this activity as its view, so presenter callbacks
     * arrive in the onNext and onUserEdit methods below; it is unsubscribed in onDestroy.
     */
    private MasterAccountContract.Presenter mPresenter = new MasterAccountPresenter(this);
    private Unbinder mUnBinder;
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.iv_header)
    ImageView iv;
    @BindView(R.id.iv_fix)
    ImageView ivFix;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_nicheng)
    TextView tvNicheng;
    @BindView(R.id.ll_nicheng)
    LinearLayout llNicheng;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.ll_id)
    LinearLayout llId;
    @BindView(R.id.tv_shoujihao)
    TextView tvShoujihao;
    @BindView(R.id.ll_shoujihao)
    LinearLayout llShoujihao;
    @BindView(R.id.tv_zhanghaoshenfen)
    TextView tvZhanghaoshenfen;
    @BindView(R.id.tv_shenfen)
    TextView tvShenfen;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_zhanghaoshenfen)
    LinearLayout llZhanghaoshenfen;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.ll_gongsi)
    LinearLayout llGongsi;

    //请求相机
    public static final int INTENT_REQUEST_CODE_CAMERA = 1001;
    //请求裁剪
    public static final int INTENT_REQUEST_CODE_CORP = 1002;
    RxPermissions rxPermissions;
    int picNum;//已上传的图片数量
    int selectPicNum;//已选择上传的图片总数量
    boolean isUpLoadFinish;//图片是否全部上传完成
    String mImgBack;
    ArrayList<String> list = new ArrayList<>();
    List<String> listImgUrl;//所有图片地址
    /**
     * Holds the most recent picker result and is replaced on each successful return.
     */
    List<LocalFile> mAlbumFiles = new ArrayList<>();
    UserInfoBean userInfoBean;
    String identity;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_account);
        // Must follow setContentView so the ids exist in the inflated layout.
        mUnBinder = ButterKnife.bind(this);

        // Required: initView calls getData() on it for every field, so launching without it would
        // crash.
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
        identity = getIntent().getStringExtra("identity");

        titlebar.setTitle("编辑资料");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));

        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(haveObject -> AppManager.getAppManager().finishActivity(mActivity));

        initView();
    }

    private void initView() {
        // Shows the current avatar; onNext later loads the freshly uploaded link into the same
        // view.
        Glide.with(mContext)
                .load(userInfoBean.getData().getAvatar())
                .into(iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog();
            }
        });


        String nickname;
        // TextUtils.isEmpty covers both null and "", so a user with no nickname sees their
        // username instead.
        if (!TextUtils.isEmpty(userInfoBean.getData().getNickname())) {
            nickname = userInfoBean.getData().getNickname();
        } else {
            nickname = userInfoBean.getData().getUsername();
        }

        tvNicheng.setText(nickname);

        llNicheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is prefilled with the label's trimmed text, so it starts from
                // whatever is shown, including the username fallback.
                showNickNameDialog(tvNicheng.getText().toString().trim(), tvNicheng);
            }
        });

        // Concatenating "" turns the uid into text, so setText takes a CharSequence and not a
        // number.
        tvId.setText(userInfoBean.getData().getUid() + "");
        tvShoujihao.setText(userInfoBean.getData().getUsername());

        if (!TextUtils.isEmpty(userInfoBean.getData().getIdentity() + "")) {
            tvZhanghaoshenfen.setText(userInfoBean.getData().getIdentity());
            tvTip.setVisibility(View.VISIBLE);
            // The tip leads to SubAccountActivity.
            tvTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SubAccountActivity.goToThisActivity(mContext);
                }
            });
        }

        tvGongsi.setText(userInfoBean.getData().getCompanyName());

    }

    private void showChooseDialog() {
        rxPermissions = new RxPermissions(this);
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_choose_dialog);
        View view = dialogUtils.getView();

        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);

        // Both tv1 and tv2 go through checkQuanXian to the same picker; tv2 also closes this
        // dialog and tv3 only closes it.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkQuanXian();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkQuanXian();
                dialogUtils.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });

        dialogUtils.showDialog();
    }

    private void choosePicture() {
        // Camera and album are both limited to images; the album numbers its selections and allows
        // original-size images.
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofImage());

        AlbumSetting albumSetting = new AlbumSetting(false)
                .mimeTypeSet(MimeType.ofImage())
                .countable(true)
                .originalEnable(true)
                .maxOriginalSize(10);

        // The picker returns through onActivityResult with request code 100. Its files are saved
        // through a FileProvider authority made of the package name plus ".fileProvider", which
        // must match the provider the app declares.
        GlobalSetting builder = MultiMediaSetting.from(this).choose(MimeType.ofImage());
        builder.cameraSetting(cameraSetting);
        builder.albumSetting(albumSetting);
        String authority = getPackageName() + ".fileProvider";
        builder.allStrategy(new SaveStrategy(true, authority, "aabb"))
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(null, 1, 0, 0, 0, 0, 0)
                .forResult(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK returns are handled; a cancel leaves the previous upload counters and
        // files as they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        List<LocalFile> result = MultiMediaSetting.obtainLocalFileResult(data);

        // Resets the batch state before uploading, for example one chosen image gives picNum 0 and
        // selectPicNum 1.
        listImgUrl = new ArrayList<>();
        picNum = 0;
        selectPicNum = result.size();

        isUpLoadFinish = false;

        mAlbumFiles = result;

        // Each file is uploaded separately, so every upload produces its own onNext call.
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                upLoadPic(new File(result.get(i).getPath()));
            }
        } else {
            // An empty result shows a prompt and uploads nothing.
            ToastManager.showToast("请选择照片");
        }
    }


    private void upLoadPic(File file) {
        // Uploading is left to the presenter; its outcome arrives in onNext or onError.
        mPresenter.upLoadHeaderPic(file);
    }

    /**
     * Starts the system camera and has it write a JPEG to the temporary URI from FileUtils. On API
     * 24+ the read-grant flag lets the camera app use that URI. The result comes back with
     * INTENT_REQUEST_CODE_CAMERA.
     */
    public static void takePicture(Activity context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getTempUri(context));
        context.startActivityForResult(intent, INTENT_REQUEST_CODE_CAMERA);
    }


    @Override
    public void onCompleted() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onNext(UploadBean uploadBean) {
        if (!TextUtils.isEmpty(uploadBean.getLink())) {
            Glide.with(mContext)
                    .load(uploadBean.getLink())
                    .into(iv);
            // RequestPayBean serves as the edit request here; setting just the avatar limits this
            // request to that one field.
            RequestPayBean requestPayBean = new RequestPayBean();
            requestPayBean.setAvatar(uploadBean.getLink());

            mPresenter.userEdit(requestPayBean);
        }
    }

    @Override
    public void onUserEditCompleted() {

    }

    @Override
    public void onUserEditError() {

    }

    @Override
    public void onUserEditNext(UserEditBean userEditBean) {
        if (userEditBean.getStatus() != 200) {
            if (!TextUtils.isEmpty(userEditBean.getMsg())) {
                ToastManager.showToast(userEditBean.getMsg());
            }
        }
    }

    /**
     * The label is updated before the server answers. If an edit is rejected, the label keeps the
     * new name, and only the toast from onUserEditNext tells the user.
     */
    public void showNickNameDialog(final String nickName, final TextView textView) {
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_nickname_dialog);
        View view = dialogUtils.getView();

        EditText et = view.findViewById(R.id.et);
        et.setText(nickName);
        ImageView imageView = view.findViewById(R.id.iv);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear icon empties the field without closing the dialog.
                et.setText("");
            }
        });
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed first, so whitespace-only text like "  " becomes "" and the
                // dialog stays open with a prompt.
                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                    ToastManager.showToast("请输入新昵称");
                } else {
                    textView.setText(et.getText().toString().trim());

                    RequestPayBean requestPayBean = new RequestPayBean();
                    requestPayBean.setNickname(et.getText().toString().trim());

                    mPresenter.userEdit(requestPayBean);

                    dialogUtils.dismiss();
                }
            }
        });
        TextView tv = view.findViewById(R.id.tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });

        dialogUtils.showDialog();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added for non-Activity contexts, which Android requires when
     * starting an activity from outside an Activity.
     */
    public static void goToThisActivity(Context context, UserInfoBean userInfoBean, String identity) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, MasterAccountActivity.class);
        intent.putExtra("userInfoBean", userInfoBean);
        intent.putExtra("identity", identity);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views, then cancels presenter work so late upload or edit replies do
        // not reach a destroyed screen.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    /**
     * On API 23+ storage and camera permissions are requested at runtime. The request emits one
     * boolean that is true only when all three are granted. Below 23 they are granted at install,
     * so the picker opens directly.
     */
    public void checkQuanXian() {
        rxPermissions = new RxPermissions(MasterAccountActivity.this);
        if (Build.VERSION.SDK_INT >= 23) {
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            choosePicture();
                        } else {
                            // On denial, a dialog offers the app settings page, where the user can
                            // grant the permissions by hand.
                            AlertDialogUtil.showSetting(mActivity, "", "为确保您正常使用APP,请允许相应权限", false, (dialog, which) -> {
                            }, (dialog, which) -> {
                                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package:" URI points the settings screen at this app's own
                                // details page.
                                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(localIntent);
                            });
                        }
                    });
        } else {
            choosePicture();
        }
    }
}
