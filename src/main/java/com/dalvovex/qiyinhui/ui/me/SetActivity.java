/*
 * Shows the settings screen, with links to two web pages, password change, a sub-account screen
 * for main accounts, logout and a zhuxiao request. Starting it through goToThisActivity supplies
 * the QAHelpBean and identity extras, which onCreate reads and initView uses to decide link
 * behaviour and row visibility. Logout clears the token both in HttpCommonInterceptor.TOKEN and in
 * UserPreferences and then opens LoginActivity. onNext repeats those same steps when the BaseModel
 * it receives has status 200.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.contract.SetContract;
import com.dalvovex.qiyinhui.http.HttpCommonInterceptor;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.presenter.SetPresenter;
import com.dalvovex.qiyinhui.ui.MyWebViewActivity;
import com.dalvovex.qiyinhui.view.TitleView;

public class SetActivity extends BaseActivity<SetPresenter> implements SetContract.View {
  @BindView(R.id.titlebar)
  TitleView titlebar;
  @BindView(R.id.view)
  View view;
  @BindView(R.id.ll_yinsixieyi)
  LinearLayout llYinsixieyi;
  @BindView(R.id.ll_fuwuxieyi)
  LinearLayout llFuwuxieyi;
  @BindView(R.id.ll_xiugaimima)
  LinearLayout llXiugaimima;
  @BindView(R.id.ll_ziguanlizhanghu)
  LinearLayout llZiguanlizhanghu;
  @BindView(R.id.tv_shenfen)
  TextView tvShenfen;
  @BindView(R.id.ll_shenfen)
  LinearLayout llShenfen;
  @BindView(R.id.ll_zhuxiao)
  LinearLayout llZhuxiao;
  @BindView(R.id.view_ziguanlizhanghu)
  View viewZiguanlizhanghu;
  @BindView(R.id.view_shenfen)
  View viewShenfen;
  @BindView(R.id.tv)
  TextView tv;
  /**
   * Created by the field initializer before onCreate runs, and released through unSubscribe in
   * onDestroy.
   */
  private SetContract.Presenter mPresenter = new SetPresenter(this);
  private Unbinder mUnBinder;
  /**
   * Both come from the launching Intent, and either may be null if the extra was not put.
   */
  QAHelpBean qaHelpBean;
  String identity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set);
    // Binding must follow setContentView, because the field lookups search the window's content.
    mUnBinder = ButterKnife.bind(this);
    // Read as Serializable, matching the putExtra call in goToThisActivity.
    qaHelpBean = (QAHelpBean)getIntent().getSerializableExtra("qaHelpBean");
    identity = getIntent().getStringExtra("identity");
    //标题部分
    titlebar.setTitle("设置");
    titlebar.setTitleTextColor(getResources().getColor(R.color.black));
    setLBackground(R.mipmap.right);
    titlebar.findViewById(R.id.left_button).setRotation(180);
    setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
    initView();
  }

  private void initView(){
    llYinsixieyi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without a QAHelpBean the tap does nothing; the values 3 and 4 are what tell the two rows
        // apart when passed to MyWebViewActivity.
        if(qaHelpBean != null){
          MyWebViewActivity.goToThisActivity(mActivity,qaHelpBean,3);
        }
      }
    });
    llFuwuxieyi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(qaHelpBean != null){
          MyWebViewActivity.goToThisActivity(mActivity,qaHelpBean,4);
        }
      }
    });
    llXiugaimima.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ChangePwdActivity.goToThisActivity(mContext);
      }
    });
    // Only the exact identity "主账号" shows the sub-account row and its paired view. A null, empty
    // or any other value hides both with GONE, which also keeps the row from being tapped even
    // though its listener is set below.
    if(!TextUtils.isEmpty(identity) && identity.equals("主账号")){
      llZiguanlizhanghu.setVisibility(View.VISIBLE);
      viewZiguanlizhanghu.setVisibility(View.VISIBLE);
    }else{
      llZiguanlizhanghu.setVisibility(View.GONE);
      viewZiguanlizhanghu.setVisibility(View.GONE);
    }
    llZiguanlizhanghu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SubAccountActivity.goToThisActivity(mContext);
      }
    });
    tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loginOut();
      }
    });
    llZhuxiao.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        zhuxiao();
      }
    });
  }

  private void zhuxiao(){
    mPresenter.zhuxiao();
  }

  private void loginOut(){
    // 退出登录
    HttpCommonInterceptor.TOKEN = "";
    // The in-memory token on the interceptor and the stored one are both cleared, along with the
    // login flag, so no copy of the old token is left in memory or in preferences.
    UserPreferences.getInstance(mContext).setToken("");
    UserPreferences.getInstance(mContext).setHasLogin(false);
    AppManager.getAppManager().finishActivity();
    // 跳转登录
    LoginActivity.goToThisActivity(mContext);
  }

  /**
   * 打开此页面
   *
   * @param context
   */
  public static void goToThisActivity(Context context,QAHelpBean qaHelpBean,String identity) {
    Intent intent = new Intent();
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
    // context such as the application context. An Activity context starts the screen in its own
    // task without it.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.setClass(context, SetActivity.class);
    intent.putExtra("qaHelpBean",qaHelpBean);
    intent.putExtra("identity",identity);// 登录者身份
    context.startActivity(intent);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unbinding nulls every bound view field, so no view access may follow in this activity.
    mUnBinder.unbind();
    if (mPresenter != null) {
      mPresenter.unSubscribe();
    }
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError() {

  }

  @Override
  public void onNext(BaseModel baseModel) {
    // Status 200 runs the same logout steps as loginOut. Any other status shows the server message
    // as a toast, or shows nothing if that message is null or empty.
    if(baseModel.getStatus() == 200){
      // 退出登录
      HttpCommonInterceptor.TOKEN = "";
      UserPreferences.getInstance(mContext).setToken("");
      UserPreferences.getInstance(mContext).setHasLogin(false);
      AppManager.getAppManager().finishActivity();
      // 跳转登录
      LoginActivity.goToThisActivity(mContext);
    }else{
      if(!TextUtils.isEmpty(baseModel.getMsg())){
        ToastManager.showToast(baseModel.getMsg());
      }
    }
  }
}
