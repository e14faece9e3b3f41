/*
 * Shows the user's account page: a header with avatar, name, uid and level, order-status badges,
 * and a grid of entries that open other screens. Data comes through a presenter: loadData asks it
 * for user info, order counts and help content, and its callbacks (onNext, onOrderCountNext,
 * onHelpNext) fill the bound views and keep the response beans in fields that later click handlers
 * pass on. Loading is gated by two flags: isPrepared is set in onViewCreated and isVisible comes
 * from setUserVisibleHint, so data loads only once the view exists and the page is shown, and
 * onResume reloads while visible. Every click handler checks the stored token at click time and
 * opens login when it is empty.
 */
package com.dalvovex.qiyinhui.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.MyApplication;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.contract.MeContract;
import com.dalvovex.qiyinhui.http.HttpCommonInterceptor;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.model.UserInfoBean;
import com.dalvovex.qiyinhui.presenter.MePresenter;
import com.dalvovex.qiyinhui.ui.AdderssDialogActivity;
import com.dalvovex.qiyinhui.ui.me.AfterSalesActivity;
import com.dalvovex.qiyinhui.ui.me.FaPiaoActivity;
import com.dalvovex.qiyinhui.ui.me.FaPiaoManageActivity;
import com.dalvovex.qiyinhui.ui.me.HeTongActivity;
import com.dalvovex.qiyinhui.ui.me.HelpActivity;
import com.dalvovex.qiyinhui.ui.me.MasterAccountActivity;
import com.dalvovex.qiyinhui.ui.me.MyCollectionActivity;
import com.dalvovex.qiyinhui.ui.me.MyMsgActivity;
import com.dalvovex.qiyinhui.ui.me.MyOrderActivity;
import com.dalvovex.qiyinhui.ui.me.SetActivity;
import com.dalvovex.qiyinhui.utils.StatusBarUtils;
import com.dalvovex.qiyinhui.view.TitleView;

public class MeFragment extends Fragment implements MeContract.MeView {

    //定义一个fragment的实例
    static MeFragment mFragment;
    /**
     * Kept across onCreateView calls so the layout is inflated only once until onDestroyView sets
     * it back to null.
     */
    private View rootView;//缓存的rootView
    Unbinder unbinder;
    /**
     * Created when the fragment object is constructed, not when the view is; it is subscribed on
     * every onCreateView.
     */
    private MeContract.MePresenter mPresenter = new MePresenter(this,this.context);
    /**
     * Both flags must be true before lazyLoad lets loadData run.
     */
    boolean isVisible;//判断Fragment是否可见
    boolean isPrepared;//记录view是否准备好

    protected Context context;

    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_id)
    LinearLayout llId;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.ll_daifukuan)
    LinearLayout llDaifukuan;
    @BindView(R.id.ll_daifahuo)
    LinearLayout llDaifahuo;
    @BindView(R.id.ll_daishouhuo)
    LinearLayout llDaishouhuo;
    @BindView(R.id.ll_yiwancheng)
    LinearLayout llYiwancheng;
    @BindView(R.id.ll_shouhou)
    LinearLayout llShouhou;
    @BindView(R.id.ll_dizhiguanli)
    LinearLayout llDizhiguanli;
    @BindView(R.id.ll_fapiao)
    LinearLayout llFapiao;
    @BindView(R.id.ll_dianzihetong)
    LinearLayout llDianzihetong;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.ll_bangzhuzhongxin)
    LinearLayout llBangzhuzhongxin;
    @BindView(R.id.ll_tongzhi)
    LinearLayout llTongzhi;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.ll_fapiaoguanli)
    LinearLayout llFapiaoguanli;
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.tv_daifukuan_num)
    TextView tvDaifukuanNum;
    @BindView(R.id.tv_daifahuo_num)
    TextView tvDaifahuoNum;
    @BindView(R.id.tv_daishouhuo_num)
    TextView tvDaishouhuoNum;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    /**
     * Beans from the latest successful (status 200) responses, null until one arrives; the header,
     * settings and help handlers pass them to the screens they open.
     */
    UserInfoBean userInfoBean;
    QAHelpBean qaHelpBean;
    CountBean countBean;
    /**
     * Identity from the user-info response, stored as a string through concatenation with "".
     */
    String identity;

    /**
     * 通过newInstance方式获取实例
     */
    public static MeFragment newInstance(String value) {
        // Replaces the static reference with the new instance and attaches a fresh argument
        // bundle.
        mFragment = new MeFragment();
        Bundle bundle = new Bundle();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //防止重复加载布局
        if (rootView == null) {
            // Inflated with no parent; when the cached root comes back in the else branch, it is
            // detached from its old parent first, because a View with a parent cannot be added to
            // another container and the framework would throw IllegalStateException.
            rootView = inflater.inflate(R.layout.fragment_me, null);
        } else {
            ViewGroup p= (ViewGroup) rootView.getParent();
            if(p!=null){
                p.removeView(rootView);
            }
        }

        // Application context, used later for preferences in onResume, the address screen and the
        // chat API, so it does not depend on the hosting activity.
        context = MyApplication.getInstance();

        if (mPresenter!=null){
            mPresenter.subscribe();
        }

        //初始化butterknife注解绑定
        unbinder = ButterKnife.bind(this, rootView);

        titlebar.setTitle("我的");
        titlebar.setTitleTextColor(getResources().getColor(R.color.white));
        titlebar.setTitleStyle(0);
        titlebar.setBackgroundResource(R.color.red_text);
        // Status bar gets the same colour as the title bar background.
        StatusBarUtils.setStatusBarColor(getActivity(), R.color.red_text);

        if (mFragment == null) {
            mFragment = this;
        }

        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //如果setUserVisibleHint()在rootView创建前调用时，那么就需要等到顺序走到这里再执行加载
        isPrepared = true;
        // onVisible only reaches loadData if isVisible is also true, so a visibility hint that
        // arrived before the view existed is acted on here; otherwise loading waits for
        // setUserVisibleHint(true).
        onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //setUserVisibleHint()有可能在fragment的生命周期外被调用
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 可见
     */
    protected void onVisible() {
        lazyLoad();
    }

    /**
     * 不可见
     */
    protected void onInvisible() {
    }

    /**
     * 延迟加载
     */
    protected void lazyLoad() {
        // Example: the hint becomes true before the view exists, so isVisible is true and
        // isPrepared false and this returns; onViewCreated then sets isPrepared and calls
        // onVisible, and the load happens there.
        if (!isPrepared || !isVisible) {
            return;
        }
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page that is not currently shown skips the reload on resume.
        if (!isVisible){
            return;
        }

        // Copies the stored token into the interceptor's static TOKEN before loading, so the
        // requests below go out with the current token; an empty token leaves the previous value
        // untouched.
        if (!TextUtils.isEmpty(UserPreferences.getInstance(context).getToken())){
            HttpCommonInterceptor.TOKEN = UserPreferences.getInstance(context).getToken()+"";
        }

        loadData();//加载数据
    }

    private void loadData() {
        // With a token, the account layout is shown and user info and order counts are requested
        // on every load, while help is requested only until one successful response has been
        // cached. Without a token, the login layout is shown and the avatar is reset to the
        // default background.
        if (!TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())) {
            llLogin.setVisibility(View.GONE);
            llNormal.setVisibility(View.VISIBLE);
            mPresenter.getUserInfo();
            mPresenter.orderCount();
            if (qaHelpBean==null)
                mPresenter.getHelp();
        }else {
            Glide.with(getActivity()).load("").into(ivHeader);
            ivHeader.setBackgroundResource(R.mipmap.head_default);
            llLogin.setVisibility(View.VISIBLE);
            llNormal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNext(UserInfoBean userInfoBean) {
        // Only status 200 updates the header and stores the bean; any other status leaves the
        // previous header text as it was.
        if (userInfoBean.getStatus() == 200) {
            this.userInfoBean = userInfoBean;
            String avatar = userInfoBean.getData().getAvatar();
            Glide.with(getActivity()).load(avatar).into(ivHeader);
            tvName.setText(userInfoBean.getData().getNickname());
            tvId.setText(userInfoBean.getData().getUid()+"");
            tvLevel.setText("LV"+userInfoBean.getData().getLevel());
            identity = userInfoBean.getData().getIdentity()+"";
        }else {
            if (!TextUtils.isEmpty(userInfoBean.getMsg())) {
                // A failure message containing "登录" switches back to the login layout; any
                // non-empty message is toasted whether or not it matches.
                if (userInfoBean.getMsg().contains("登录")){
                    llLogin.setVisibility(View.VISIBLE);
                    llNormal.setVisibility(View.GONE);
                }
                ToastManager.showToast(userInfoBean.getMsg());
            }
        }
    }

    @Override
    public void onHelpNext(QAHelpBean qaHelpBean) {
        // The bean is cached only on success, so a failed help request is tried again on the next
        // loadData.
        if (qaHelpBean.getStatus() == 200) {
            this.qaHelpBean = qaHelpBean;
        }else {
            if (!TextUtils.isEmpty(qaHelpBean.getMsg())) {
                ToastManager.showToast(qaHelpBean.getMsg());
            }
        }
    }

    @Override
    public void onOrderCountNext(CountBean countBean) {
        if (countBean.getStatus() == 200) {
            this.countBean = countBean;
            // Each badge is shown only for a non-zero count: dfh 3 shows "3", and a later response
            // with dfh 0 hides it again. The same rule applies to dfk and dsh below.
            if (countBean.getData().getDfh()!=0){
                tvDaifahuoNum.setVisibility(View.VISIBLE);
                tvDaifahuoNum.setText(countBean.getData().getDfh()+"");
            }else {
                tvDaifahuoNum.setVisibility(View.GONE);
            }
            if (countBean.getData().getDfk()!=0){
                tvDaifukuanNum.setVisibility(View.VISIBLE);
                tvDaifukuanNum.setText(countBean.getData().getDfk()+"");
            }else {
                tvDaifukuanNum.setVisibility(View.GONE);
            }
            if (countBean.getData().getDsh()!=0){
                tvDaishouhuoNum.setVisibility(View.VISIBLE);
                tvDaishouhuoNum.setText(countBean.getData().getDsh()+"");
            }else {
                tvDaishouhuoNum.setVisibility(View.GONE);
            }
        }else {
            // On a non-200 status the badges keep whatever state the last successful response gave
            // them.
            if (!TextUtils.isEmpty(countBean.getMsg())) {
                ToastManager.showToast(countBean.getMsg());
            }
        }
    }

    /**
     * Registered once per onCreateView, after binding. The token is read inside each handler at
     * click time, so a login made after registration takes effect without registering the handlers
     * again.
     */
    private void initView() {
        llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.goToThisActivity(getActivity());
            }
        });
        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    // Passes userInfoBean and identity as they stand, which are null if no
                    // user-info response has succeeded yet.
                    MasterAccountActivity.goToThisActivity(getActivity(),userInfoBean,identity);
                }
            }
        });
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    MasterAccountActivity.goToThisActivity(getActivity(),userInfoBean,identity);
                }
            }
        });
        llId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    MasterAccountActivity.goToThisActivity(getActivity(),userInfoBean,identity);
                }
            }
        });
        tvId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    MasterAccountActivity.goToThisActivity(getActivity(),userInfoBean,identity);
                }
            }
        });
        ivSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    // Settings receives the cached help bean, which is null until a help request
                    // has succeeded.
                    SetActivity.goToThisActivity(getActivity(),qaHelpBean,identity);
                }
            }
        });
        llDaifukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    // The order tiles differ only in the integer handed to MyOrderActivity: 1, 9,
                    // 10, 12, and 0 for the all-orders link.
                    MyOrderActivity.goToThisActivity(getActivity(),1);
                }
            }
        });
        llDaifahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    MyOrderActivity.goToThisActivity(getActivity(),9);
                }
            }
        });
        llDaishouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    MyOrderActivity.goToThisActivity(getActivity(),10);
                }
            }
        });
        llYiwancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    MyOrderActivity.goToThisActivity(getActivity(),12);
                }
            }
        });
        llShouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    AfterSalesActivity.goToThisActivity(getActivity());
                }
            }
        });
        llDizhiguanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    // Opened with the application context rather than the activity, together with
                    // the integer 3.
                    AdderssDialogActivity.goToThisActivity(context,3);
                }
            }
        });
        llFapiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    FaPiaoActivity.goToThisActivity(getActivity());
                }
            }
        });
        llDianzihetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    HeTongActivity.goToThisActivity(getActivity());
                }
            }
        });
        llShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    MyCollectionActivity.goToThisActivity(getActivity());
                }
            }
        });
        llBangzhuzhongxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    HelpActivity.goToThisActivity(getActivity(),qaHelpBean);
                }
            }
        });
        llTongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    MyMsgActivity.goToThisActivity(getActivity());
                }
            }
        });
        llKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    // Creates an API object from the application context and sends a
                    // customer-service chat request built from a corp id and a chat URL.
                    IWXAPI weChatApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID"; // 企业ID
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    weChatApi.sendReq(req);
                }
            }
        });
        llFapiaoguanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    FaPiaoManageActivity.goToThisActivity(getActivity());
                }
            }
        });
        tvAllOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getToken())){
                    LoginActivity.goToThisActivity(getActivity());
                }else {
                    MyOrderActivity.goToThisActivity(getActivity(),0);
                }
            }
        });
    }

    /**
     * The completion and error callbacks for all three requests are empty, so a failed request
     * changes nothing on screen; only responses with a non-200 status produce a toast.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onHelpCompleted() {

    }

    @Override
    public void onHelpError() {

    }

    @Override
    public void onOrderCountCompleted() {

    }

    @Override
    public void onOrderCountError() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * 释放view
     */
    @Override
    public void onDestroyView() {
        // Unbinds the injected views and clears rootView, so the next onCreateView inflates a new
        // layout, and clears the static reference before the superclass tears the view down.
        unbinder.unbind();
        context = null;
        rootView = null;
        mFragment=null;
        super.onDestroyView();

    }

}
