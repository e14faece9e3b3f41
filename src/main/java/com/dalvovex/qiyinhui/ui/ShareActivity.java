/*
 * Presents a share card for a store, taking the store name and image URL from intent extras and
 * filling a "from nickname" line once the presenter returns user info. The window is stretched to
 * full screen with a transparent decor background. The save button renders the llContent view to
 * an image file, and on API 23 and later it first requests storage permission and offers the app's
 * settings page if permission is refused. The send button renders the same view to a bitmap and
 * sends it to a WeChat chat session with a 150 px thumbnail. Only onNext among the MeView
 * callbacks has a body.
 */
package com.dalvovex.qiyinhui.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.MeContract;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.model.UserInfoBean;
import com.dalvovex.qiyinhui.presenter.MePresenter;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.SaveImgUtil;

public class ShareActivity extends BaseActivity implements MeContract.MeView {
  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.iv)
  ImageView iv;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_store_name)
  TextView tvStoreName;
  @BindView(R.id.ll_send)
  LinearLayout llSend;

  @BindView(R.id.ll_save)
  LinearLayout llSave;
  String storeName;
  String img;
  String nickName;
  @BindView(R.id.ll_content)
  LinearLayout llContent;
  @BindView(R.id.iv_code)
  ImageView ivCode;

  private Unbinder mUnBinder;
  private MeContract.MePresenter mPresenter = new MePresenter(this, mContext);
  RxPermissions rxPermissions;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share);
    mUnBinder = ButterKnife.bind(this);
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    storeName = getIntent().getStringExtra("storeName");
    img = getIntent().getStringExtra("img");
    // The extras are read before initView because initView puts storeName into the text view and
    // loads img into the image view.
    initView();
    initData();
    initLayout();
  }

  private void initData() {
    mPresenter.getUserInfo();
  }


  /**
   * Match-parent width and height, zero decor padding and a transparent decor background make the
   * window cover the whole screen, so the layout's own content sets what is visible.
   */
  private void initLayout() {
    Window window = getWindow();
    window.setGravity(Gravity.CENTER);
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(lp);
    window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
  }

  private void initView() {
    tvStoreName.setText(storeName);
    Glide.with((Context) mContext).load(img).into(iv);
    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppManager.getAppManager().finishActivity();
      }
    });
    llSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rxPermissions = new RxPermissions(mActivity);
        // Runtime permission requests exist only from API 23; below that, storage permission is
        // granted at install, so the image is saved straight away on a worker thread.
        if (Build.VERSION.SDK_INT >= 23) {
          rxPermissions
                  .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                  .subscribe(granted -> {
                    if (granted) {
                      SaveImgUtil.saveViewAsImage(llContent, mContext);
                    } else {
                      // The first button listener does nothing, and the second opens this app's
                      // details page in system settings, addressed through a package: URI built
                      // from getPackageName().
                      AlertDialogUtil.showSetting(mActivity, "", "为确保您正常使用APP,请允许相应权限", false, (dialog, which) -> {
                      }, (dialog, which) -> {
                        Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri mUri = Uri.fromParts("package", getPackageName(), null);
                        mIntent.setData(mUri);
                        startActivity(mIntent);
                      });
                    }
                  });
        } else {
          new Thread(new Runnable() {
            @Override
            public void run() {
              try {
                SaveImgUtil.saveViewAsImage(llContent, mContext);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }).start();
        }
      }
    });
    llSend.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The card is rendered from the live llContent view, so whatever is shown at click time,
        // including the nickname once it has loaded, is what gets shared.
        Bitmap bmp = SaveImgUtil.loadBitmapFromView(llContent);
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is scaled before bmp is recycled, because recycle frees the source pixels
        // that createScaledBitmap reads.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = SaveImgUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Produces a transaction tag such as "png12345", made of the type plus the current time in
        // milliseconds, so that separate sends get distinct tags.
        req.transaction = buildTransaction("png");
        req.message = msg;
        // WXSceneSession sends the image to a chat conversation rather than to another share
        // target.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
      }
    });

  }

  private String buildTransaction(final String type) {
    // A null type gives only the millisecond timestamp; any other type is used as a prefix.
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  public static void goToThisActivity(Context context, String storeName, String img) {
    Intent intent = new Intent();
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.setClass(context, ShareActivity.class);
    intent.putExtra("storeName", storeName);
    intent.putExtra("img", img);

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

  /**
   * Edge length in pixels of the square thumbnail attached to the WeChat message.
   */
  private static final int THUMB_SIZE = 150;
  private IWXAPI api;
  UserInfoBean userInfoBean;

  @Override
  public void onNext(UserInfoBean bean) {
    // Status 200 fills the nickname line; any other status shows the server message only when it
    // is non-empty.
    if (bean.getStatus() == 200) {
      userInfoBean = bean;
      bean.getData().getAvatar();
      nickName = bean.getData().getNickname();
      tvName.setText("来自 " + nickName + " 的分享");
    } else if (!TextUtils.isEmpty(bean.getMsg())) {
      ToastManager.showToast(bean.getMsg());
    }
  }

  @Override
  public void onError() {

  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onHelpNext(QAHelpBean model) {

  }

  @Override
  public void onHelpError() {

  }

  @Override
  public void onHelpCompleted() {

  }

  @Override
  public void onOrderCountNext(CountBean model) {

  }

  @Override
  public void onOrderCountError() {

  }

  @Override
  public void onOrderCountCompleted() {

  }

}
