/*
 * Shows an order's products and collects a review made of five star ratings, a text comment and up
 * to five photos, which are uploaded as soon as they are picked. On creation the order id from the
 * launching intent goes to the presenter, and its detail reply fills the product list. Picking
 * photos passes a permission check, then opens the media picker; its result replaces the photo
 * grid and starts one upload per file, and each successful upload reply adds a URL and counts
 * toward the picked total. The submit text bundles the id, comment, comma-joined URLs and the five
 * scores into one request, and a 200 reply closes the screen.
 */
package com.dalvovex.qiyinhui.ui.me.order;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dalvovex.qiyinhui.adapter.order.PingJiaAdapter;
import com.dalvovex.qiyinhui.adapter.order.ShouHouAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.PingJiaContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;
import com.dalvovex.qiyinhui.presenter.PingJiaPresenter;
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

import per.wsj.library.AndRatingBar;

public class PingJiaActivity extends BaseActivity<PingJiaPresenter> implements PingJiaContract.View {
    /**
     * Created with this view at field initialisation; it serves the detail, upload and comment
     * requests and is unsubscribed in onDestroy.
     */
    private PingJiaContract.Presenter mPresenter = new PingJiaPresenter(this);
    PingJiaAdapter adapter;
    String id;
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
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rb1)
    AndRatingBar rb1;
    @BindView(R.id.rb2)
    AndRatingBar rb2;
    @BindView(R.id.rb3)
    AndRatingBar rb3;
    @BindView(R.id.rb4)
    AndRatingBar rb4;
    @BindView(R.id.rb5)
    AndRatingBar rb5;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    ShouHouAdapter shouHouAdapter;
    /**
     * Local paths shown in the photo grid; an empty string entry is the add-button tile, so the
     * list holds the photos plus at most one placeholder.
     */
    ArrayList<String> listImg = new ArrayList<>();
    RxPermissions rxPermissions;
    /**
     * Files from the last picker result, at the same positions as the photo entries in listImg, so
     * a delete at one position removes from both.
     */
    List<LocalFile> mAlbumFiles = new ArrayList<>();
    OrderDetailBean orderDetailBean;
    @BindView(R.id.ll_tuikuan)
    LinearLayout llTuikuan;
    private Unbinder mUnBinder;
    /**
     * Successful uploads since the last pick; compared with selectPicNum, the number of files in
     * that pick less any deleted.
     */
    int picNum;
    /**
     * Null until the first picker result, then the server URLs in the order upload replies arrive.
     */
    List<String> listImgUrl;
    int selectPicNum;
    boolean isUpLoadFinish;
    /**
     * Last whole value from each rating bar, 0 until that bar changes; the int cast truncates, so
     * 3.5 becomes 3.
     */
    int fenshu1, fenshu2, fenshu3, fenshu4, fenshu5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_jia);
        mUnBinder = ButterKnife.bind(this);
        // Set by goToThisActivity; getStringExtra gives null when the extra is absent.
        id = getIntent().getStringExtra("id");
        titlebar.setTitle("评价");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // The right-pointing icon turned 180 degrees serves as the back arrow.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(view -> AppManager.getAppManager().finishActivity(mActivity));
        initView();
        initData();

    }

    private void initData() {
        // The reply arrives in onNext, which fills the product list.
        mPresenter.orderDetail(id);
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PingJiaAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvImg.setLayoutManager(layoutManager);

        // The adapter and setNewData get the same list instance, so later edits to listImg appear
        // after notifyDataSetChanged.
        shouHouAdapter = new ShouHouAdapter(mContext, listImg);
        // 空串作为添加按钮的占位
        listImg.add("");
        rvImg.setAdapter(shouHouAdapter);
        shouHouAdapter.setNewData(listImg);
        shouHouAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_delete:
                        // Removes the photo and its file at the same position; the URL there is
                        // removed only when an upload reply has already filled it, and then picNum
                        // drops too. Example: pick 3, two replies in (picNum 2, selectPicNum 3);
                        // deleting position 0 leaves picNum 1 and selectPicNum 2, so not finished.
                        listImg.remove(listImg.get(position));
                        mAlbumFiles.remove(mAlbumFiles.get(position));
                        if (listImgUrl != null && position < listImgUrl.size()) {
                            listImgUrl.remove(position);
                            picNum--;
                        }
                        selectPicNum--;
                        isUpLoadFinish = picNum == selectPicNum;
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.rl_add:
                        // The add tile opens the picker only after the permission check.
                        checkQuanXian();
                        break;
                    case R.id.iv_pic:
                        showSeclectedPic();
                        break;
                }
            }
        });
        rb1.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rate, boolean fromUser) {
                // Stored for the service score sent on submit.
                fenshu1 = (int) rate;
            }
        });
        rb2.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rate, boolean fromUser) {
                fenshu2 = (int) rate;
            }
        });
        rb3.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rate, boolean fromUser) {
                fenshu3 = (int) rate;
            }
        });
        rb4.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rate, boolean fromUser) {
                fenshu4 = (int) rate;
            }
        });
        rb5.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rate, boolean fromUser) {
                fenshu5 = (int) rate;
            }
        });
        tvWancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without sending anything.
                AppManager.getAppManager().finishActivity();
            }
        });
        tvShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the current form state on tap; nothing here waits for uploads still in
                // flight.
                NewBillInfoBean bean = new NewBillInfoBean();
                //订单id
                bean.setId(id);
                //留言
                bean.setComment(!TextUtils.isEmpty(et.getText().toString().trim()) ? et.getText().toString().trim() : "");
                //图片
                String picUrl = "";
                // Each URL is followed by a comma, so two URLs a and b give "a,b," and no URLs
                // give an empty string.
                if (listImgUrl != null && listImgUrl.size() > 0) {
                    for (int i = 0; i < listImgUrl.size(); i++) {
                        picUrl += listImgUrl.get(i) + ",";
                    }
                }
                bean.setPics(picUrl);
                //服务得分
                bean.setServiceScore(fenshu1);
                //物流
                bean.setLogisticsScore(fenshu2);
                //商品
                bean.setProductScore(fenshu3);
                //时长
                bean.setDurationScore(fenshu4);
                //质量
                bean.setQualityScore(fenshu5);
                // The server reply is handled in onOrderCommentNext.
                mPresenter.orderComment(bean);
            }
        });
    }

    /**
     * 选择图片
     */
    private void choosePicture() {
        // 1.创建拍照相关的配置
        CameraSetting cameraSetting = new CameraSetting();
        // 拍照可自定自己的图片类型
        cameraSetting.mimeTypeSet(MimeType.ofImage());

        // 2.创建相册相关的配置
        AlbumSetting albumSetting =
                new AlbumSetting(false)
                        // 相册可选的类型
                        .mimeTypeSet(MimeType.ofAll())
                        // 是否要显示数量
                        .countable(true)
                        // 是否要显示选择原图按钮
                        .originalEnable(true)
                        // 原图文件大小
                        .maxOriginalSize(10);
        // 3.创建参数配置
        GlobalSetting settings = MultiMediaSetting.from(this).choose(MimeType.ofImage());
        // Images only for the camera, while the album setting above allows every media type.
        settings.cameraSetting(cameraSetting);
        settings.albumSetting(albumSetting);
        // 使用拍照时必填，给拍摄的照片\视频指定一个文件提供者，使用FileProvider配置
        String authority = getPackageName() + ".fileProvider";
        // The authority is the package name plus ".fileProvider", which has to match a
        // FileProvider declared for this app for captured photos to be saved; the pick comes back
        // to onActivityResult under request code 100.
        settings.allStrategy(new SaveStrategy(true, authority, "aabb"))
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(null, 5, 0, 0, 0, 0, 0)
                .forResult(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current photos and upload counters as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 获取已选中的文件列表
        List<LocalFile> mAlbumFiles = MultiMediaSetting.obtainLocalFileResult(data);
        // A new pick replaces the earlier photos rather than adding to them, so URLs and counters
        // start again from zero.
        listImgUrl = new ArrayList<>();
        picNum = 0;
        selectPicNum = mAlbumFiles.size();
        isUpLoadFinish = false;
        this.mAlbumFiles = mAlbumFiles;
        if (mAlbumFiles != null && mAlbumFiles.size() > 0) {
            listImg.clear();
            for (int i = 0; i < mAlbumFiles.size(); i++) {
                listImg.add(mAlbumFiles.get(i).getPath());
                // Each upload starts at once; replies come back one by one in onUploadPicNext.
                upLoadPic(new File(mAlbumFiles.get(i).getPath()));
            }
            // The add tile comes back only below five photos, so a full grid of five has no add
            // tile.
            if (mAlbumFiles.size() < 5)
                listImg.add("");
            shouHouAdapter.notifyDataSetChanged();
        } else {
            // An empty selection leaves the old thumbnails but the counters are already reset.
            ToastManager.showToast("请至少选择1张照片");
        }
    }

    /**
     * 查看大图
     */
    private void showSeclectedPic() {
        // Empty placeholder entries are skipped so only real paths go to the gallery.
        ArrayList<String> arrList = new ArrayList<>();
        for (int i = 0; i < listImg.size(); i++) {
            if (!listImg.get(i).equals("")) {
                arrList.add(listImg.get(i));
            }
        }
        // A view-only gallery: items can't be checked and both callbacks ignore their result.
        Album.gallery(PingJiaActivity.this).checkedList(arrList).checkable(false).onResult(new Action<ArrayList<String>>() {
            @Override
            public void onAction(ArrayList<String> result) {
            }
        }).onCancel(new Action<String>() {
            @Override
            public void onAction(String result) {
            }
        }).start();
    }

    /**
     * 上传图片
     */
    private void upLoadPic(File file) {
        mPresenter.uploadPic(file);
    }

    public static void goToThisActivity(Context context, String id) {
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context needs the new-task flag.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, PingJiaActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound first, then the presenter drops its subscriptions so late replies
        // don't reach this screen.
        mUnBinder.unbind();
        if (null != mPresenter) {
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void onNext(OrderDetailBean orderDetailBean) {
        // Status 200 stores the bean and shows its products; any other status shows the server
        // message if it has one.
        if (orderDetailBean.getStatus() == 200) {
            this.orderDetailBean = orderDetailBean;
            adapter.setNewData(orderDetailBean.getData().getProductsList());
        } else if (!TextUtils.isEmpty(orderDetailBean.getMsg())) {
            ToastManager.showToast(orderDetailBean.getMsg());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onOrderCommentNext(BaseModel baseModel) {
        // On success the server message is shown and the screen closes; otherwise the message is
        // shown and the form stays open for another try.
        if (baseModel.getStatus() == 200) {
            ToastManager.showToast(baseModel.getMsg());
            AppManager.getAppManager().finishActivity();
        } else if (!TextUtils.isEmpty(baseModel.getMsg())) {
            ToastManager.showToast(baseModel.getMsg());
        }
    }

    @Override
    public void onOrderCommentCompleted() {

    }

    @Override
    public void onOrderCommentError() {

    }

    @Override
    public void onUploadPicNext(UploadBean uploadBean) {
        // Success is detected by the message containing "成功"; only then is the URL kept and
        // counted. Every non-empty message is toasted, and a reply with an empty message is
        // neither counted nor shown.
        if (!TextUtils.isEmpty(uploadBean.getMsg())) {
            if (uploadBean.getMsg().contains("成功")) {
                listImgUrl.add(uploadBean.getUrl());
                picNum++;
                // Example: with three files picked, the third successful reply makes picNum 3 and
                // sets the finished flag.
                if (picNum == selectPicNum) {
                    isUpLoadFinish = true;
                }
            }
            ToastManager.showToast(uploadBean.getMsg());
        }
    }

    @Override
    public void onUploadPicCompleted() {

    }

    @Override
    public void onUploadPicError() {

    }

    /**
     * 检查权限
     */
    public void checkQuanXian() {
        RxPermissions rxPermission = new RxPermissions(PingJiaActivity.this);
        rxPermissions = rxPermission;
        // Runtime permissions exist from API 23; below that they are granted at install, so the
        // picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //创建一个权限申请对话框
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(grant -> {
                        if (grant) {
                            choosePicture();
                        } else {
                            // The first button only dismisses; the second opens this app's details
                            // page in system settings, where the user can grant the permissions by
                            // hand.
                            AlertDialogUtil.showSetting(mActivity, "", "为确保您正常使用APP,请允许相应权限", false, (dialog, which) -> {
                            }, (dialog, which) -> {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            });
                        }

                    });
        } else {
            choosePicture();
        }
    }

}
