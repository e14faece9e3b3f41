/*
 * Shows an invoice image, loaded from the "imgUrl" intent extra, in a centred, full-width window
 * with a transparent background. Tapping the close icon calls AppManager's finishActivity. Tapping
 * the text saves the image to the album as a full-size PNG. On API 23 and later it first asks for
 * storage write permission. goToThisActivity is the way in: it puts the URL into the intent that
 * onCreate reads. All the contract callbacks are empty.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.contract.FaPiaoContract;
import com.dalvovex.qiyinhui.model.BillInfoBean;
import com.dalvovex.qiyinhui.model.BillInfoDelBean;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.ImageSaveUtil;

import java.util.concurrent.ExecutionException;

public class FaPiaoDetailActivity extends BaseActivity implements FaPiaoContract.View{
    private Unbinder mUnBinder;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Read once in onCreate and used both for the on-screen load and for each save.
     */
    String imgUrl;
    RxPermissions rxPermissions;
    /**
     * Written by the worker threads that save the image; each save overwrites it.
     */
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_fapiao);
        // Binding must come before initView, which sets listeners on the bound ivClose and tv
        // fields.
        mUnBinder = ButterKnife.bind(this);
        imgUrl = getIntent().getStringExtra("imgUrl");
        initLayout();
        initView();

    }

    private void initView() {
        Glide.with(mContext).load(imgUrl).into(iv);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh RxPermissions is created on every tap, tied to the current activity.
                rxPermissions = new RxPermissions(mActivity);
                // Below Android M, storage permission is granted at install, so the else branch
                // saves at once without asking.
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            // Glide's get() blocks until the bitmap is decoded, so the download
                            // and save run on a new thread, off the UI thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // SIZE_ORIGINAL for both dimensions decodes the image at
                                        // its source resolution instead of a view-fitted size.
                                        bitmap = Glide.with(mContext)
                                                .load(imgUrl)
                                                .asBitmap()
                                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                                        ImageSaveUtil.saveAlbum(mContext, bitmap, Bitmap.CompressFormat.PNG, 100, false);
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }).start();
                        } else {    //用户拒绝
                            // On denial a dialog explains why the permission is needed. Its first
                            // button does nothing. Its second opens this app's system settings
                            // page so the permission can be turned on by hand.
                            AlertDialogUtil.showSetting(mActivity, "", "为确保您正常使用APP,请允许相应权限", false,
                                    (dialogInterface1, i) -> {
                                    },
                                    (dialogInterface12, i) -> {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A "package:" URI with this app's package name makes the
                                        // details screen open for this app.
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(intent);
                                    });
                        }
                    });
                }else {
                    // Same save steps as the granted branch; tapping again starts another thread
                    // and saves again.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                bitmap = Glide.with(mContext)
                                        .load(imgUrl)
                                        .asBitmap()
                                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                                ImageSaveUtil.saveAlbum(mContext, bitmap, Bitmap.CompressFormat.PNG, 100, false);
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    }).start();
                }


            }
        });

    }
    private void initLayout() {
        Window window = getWindow();
        // Gravity, zero padding, MATCH_PARENT width with WRAP_CONTENT height and a transparent
        // decor make the activity look like a dialog centred on screen.
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width= ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }
    public static void goToThisActivity(Context context,String imgUrl) {
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, FaPiaoDetailActivity.class);
        intent.putExtra("imgUrl",imgUrl);
        context.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        // mPresenter comes from BaseActivity and is not assigned in this class, so the null check
        // keeps onDestroy from failing.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    /**
     * This screen only displays and saves an image, so none of the FaPiaoContract.View callbacks
     * does anything.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onNext(BillInfoBean billInfoBean) {

    }

    @Override
    public void onBillInfoDelNext(BillInfoDelBean billInfoDelBean) {

    }

    @Override
    public void onBillInfoDelCompleted() {

    }

    @Override
    public void onBillInfoDelError() {

    }
}
