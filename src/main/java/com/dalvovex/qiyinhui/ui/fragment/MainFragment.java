/*
 * Builds the shop home screen: once the view exists and the fragment is visible to the user, it
 * sets up a two-column product grid and asks the presenter for the page data and the category
 * list. Results come back through the view callbacks. onNext fills the banner, the seasonal pager
 * in the grid header, the scenes pager, the flash-sale tiles and the liked-products grid, and
 * wires their clicks; onCategoryNext stores the category list used by the shortcut buttons. Adding
 * or removing a favourite reloads the whole page. Views are bound with ButterKnife in onCreateView
 * and released in onDestroyView, which clears cached views and adapters.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.HotAdapter;
import com.dalvovex.qiyinhui.adapter.MyAdapter;
import com.dalvovex.qiyinhui.adapter.ScenesAdapter;
import com.dalvovex.qiyinhui.base.MyApplication;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.Constant;
import com.dalvovex.qiyinhui.constant.MainContract;
import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.http.HttpCommonInterceptor;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.ShopBean;
import com.dalvovex.qiyinhui.presenter.MainPresenter;
import com.dalvovex.qiyinhui.ui.DiscountsActivity;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.ScenesActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;
import com.dalvovex.qiyinhui.ui.main.scene.SceneActivity;
import com.dalvovex.qiyinhui.ui.main.search.SearchActivity;
import com.dalvovex.qiyinhui.utils.LoginStautUtil;
import com.dalvovex.qiyinhui.utils.StatusBarUtils;
import com.dalvovex.qiyinhui.view.TitleView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MainView of the presenter; among the callbacks below, only the ones ending in Next
 * do any work.
 */
public class MainFragment extends Fragment implements MainContract.MainView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.view_pager_scenes)
    ViewPager mViewPagerScenes;
    @BindView(R.id.scroll)
    ScrollView mScroll;
    @BindView(R.id.tv_curr)
    TextView mTvCurr;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.ll_index)
    LinearLayout mLlIndex;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.ll_supplies)
    LinearLayout mLlSupplies;
    @BindView(R.id.ll_festival)
    LinearLayout mLlFestival;
    @BindView(R.id.ll_office)
    LinearLayout mLlOffice;
    @BindView(R.id.ll_domestic)
    LinearLayout mLlDomestic;
    @BindView(R.id.ll_clean)
    LinearLayout mLlClean;
    @BindView(R.id.ll_tableware)
    LinearLayout mLlTableware;
    @BindView(R.id.ll_digital)
    LinearLayout mLlDigital;
    @BindView(R.id.ll_clothing)
    LinearLayout mLlClothing;
    @BindView(R.id.ll_enterprise)
    LinearLayout mLlEnterprise;
    @BindView(R.id.ll_gift)
    LinearLayout mLlGift;
    /**
     * Reused by onCreateView while non-null and set to null in onDestroyView, so each new view
     * lifetime inflates the layout again.
     */
    private View rootView;
    Unbinder unbinder;
    /**
     * Pager inside the grid header, looked up in initRecyclerView; initViewPager uses it, so the
     * grid must be built before page data with seasonal items arrives.
     */
    ViewPager mViewPager;
    /**
     * Pages for the seasonal pager, one per even-index seasonal item, handed to HotAdapter.
     */
    private ArrayList<View> viewList;
    /**
     * Pages for the scenes pager; created only when null and otherwise added to by
     * initViewPagerScenes.
     */
    private ArrayList<View> viewList2;


    /**
     * Last non-empty liked-products list received in onNext.
     */
    List<MainBean.DataBean.LikeInfoBean> likeInfo;

    private MyAdapter adapter;
    /**
     * Set when the view is created and cleared after the first load, so lazyLoad loads at most
     * once per view.
     */
    protected boolean isPrepared;
    protected Context context;
    /**
     * Filled together by initBanner: index i in both lists describes the same slide, which the
     * banner click relies on.
     */
    ArrayList<String> bannerPic;
    ArrayList<String> bannerJump;
    ArrayList<String> images;
    /**
     * Seasonal images split by index parity: images1 holds items at even positions, images2 those
     * at odd positions.
     */
    ArrayList<String> images1;
    ArrayList<String> images2;
    protected View notDataView;
    protected View netErrorView;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Presenter this fragment calls for data; it reports back through the MainView callbacks of
     * this class.
     */
    private MainContract.MainPresenter mPresenter = new MainPresenter(this, context);
    /**
     * Mirrors the last user-visible hint; lazyLoad needs it true together with isPrepared.
     */
    boolean isVisible;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.titlebar)
    TitleView mTitlebar;

    /**
     * Category list stored by onCategoryNext; the shortcut buttons look up category ids in it by
     * name.
     */
    ShopBean shopBean;
    @BindView(R.id.ll_discount)
    LinearLayout mLl_discount;
    @BindView(R.id.view_discount)
    View viewDiscount;
    @BindView(R.id.tv_lab1)
    TextView mTvLab1;
    @BindView(R.id.iv_discount1)
    ImageView mIvDiscount1;
    @BindView(R.id.tv_discount1)
    TextView mTvDiscount1;
    @BindView(R.id.ll_discount1)
    View mLl_discount1;

    @BindView(R.id.tv_lab2)
    TextView mTvLab2;
    @BindView(R.id.iv_discount2)
    ImageView mIvDiscount2;
    @BindView(R.id.tv_discount2)
    TextView mTvDiscount2;
    @BindView(R.id.ll_discount2)
    View mLl_discount2;

    @BindView(R.id.tv_lab3)
    TextView mTvLab3;
    @BindView(R.id.iv_discount3)
    ImageView mIvDiscount3;
    @BindView(R.id.tv_discount3)
    TextView mTvDiscount3;
    @BindView(R.id.ll_discount3)
    View mLl_discount3;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_more)
    TextView mTvMore;


    /**
     * Bundle key under which newInstance stores its argument.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Last successful page data; the search click reads its hot keys at the moment of the tap.
     */
    MainBean mainBean;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(boolean refresh, MainBean bean) {
        // A non-200 status skips all UI updates and only toasts the server message when it is not
        // empty.
        if (bean.getStatus() == 200) {
            mainBean = bean;
            if (bean != null) {
                // The banner is rebuilt only when there is at least one slide; an empty list
                // leaves the current banner as it was.
                if (bean.getData().getQiliSlideshows().size() > 0) {
                    initBanner(bean.getData().getQiliSlideshows());
                }
                // Liked items go to the grid adapter through addDatas only when the list has
                // entries.
                if (bean.getData().getLikeInfo().size() != 0) {
                    likeInfo = bean.getData().getLikeInfo();
                    adapter.addDatas(bean.getData().getLikeInfo());
                }
                if (bean.getData().getSeasonHot().size() > 0) {
                    initViewPager(bean.getData().getSeasonHot());
                }
                // The scenes pager is filled from the nested scenes list only when that list has
                // items.
                if (bean.getData().getScenesList().getData().size() > 0) {
                    initViewPagerScenes(bean.getData().getScenesList().getData());
                }
                mTvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ScenesActivity.goToThisActivity(context);
                    }
                });

                // The flash-sale block and its divider are hidden when the seckill object is null
                // or has no items; otherwise they are shown and the tiles filled.
                if (bean.getData().getSeckills() == null || bean.getData().getSeckills().getData().size() == 0) {
                    mLl_discount.setVisibility(View.GONE);
                    viewDiscount.setVisibility(View.GONE);
                } else {
                    mLl_discount.setVisibility(View.VISIBLE);
                    viewDiscount.setVisibility(View.VISIBLE);
                    initseckill(bean.getData().getSeckills().getData());
                }

                // The more link hands the seckill object from this same response to
                // DiscountsActivity.
                mTvDiscount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DiscountsActivity.goToThisActivity(context, bean.getData().getSeckills());
                    }
                });

                // The three tiles open scenes by position: tile n opens the scene at index n-1 of
                // the scenes list and does nothing when the list is shorter. For example, with two
                // scenes the third tile ignores clicks.
                mLl_discount1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getData().getScenesList().getData().size() > 0)
                            SceneActivity.goToThisActivity(getActivity(), bean.getData().getScenesList().getData().get(0).getId() + "");
                    }
                });
                mLl_discount2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getData().getScenesList().getData().size() > 1)
                            SceneActivity.goToThisActivity(getActivity(), bean.getData().getScenesList().getData().get(1).getId() + "");
                    }
                });
                mLl_discount3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getData().getScenesList().getData().size() > 2)
                            SceneActivity.goToThisActivity(getActivity(), bean.getData().getScenesList().getData().get(2).getId() + "");
                    }
                });


                // Copies the hot keys from the latest mainBean into a new ArrayList at tap time,
                // so a later refresh changes what the search screen receives.
                mLlSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> hotKeys = new ArrayList<>();
                        for (int i = 0; i < mainBean.getData().getHotKey().size(); i++) {
                            hotKeys.add(mainBean.getData().getHotKey().get(i));
                        }
                        SearchActivity.goToThisActivity(context, hotKeys);
                    }
                });
            }
        } else {
            if (!TextUtils.isEmpty(bean.getMsg()))
                ToastManager.showToast(bean.getMsg());
        }
    }

    /**
     * Fills at most the first three flash-sale items into the three fixed tiles. Each tile gets
     * its image through Glide, the discount text, and a label that is made visible and then passed
     * with the goods type id to Constant.getGoddsType. Items past the third are ignored, and a
     * null entry leaves its tile unchanged.
     */
    private void initseckill(List<MainBean.DataBean.SecKillsBean.SecKillsDataBean> data) {
        if (data.size() > 0) {
            if (data.get(0) != null) {
                Glide.with(getContext()).load(data.get(0).getImage()).into(mIvDiscount1);
                mTvDiscount1.setText(data.get(0).getStringDiscount());
                mTvLab1.setVisibility(View.VISIBLE);
                Constant.getGoddsType(data.get(0).getQiliGoodsTypeId(), mTvLab1);
            }

        }
        if (data.size() > 1) {
            if (data.get(1) != null) {
                Glide.with(getContext()).load(data.get(1).getImage()).into(mIvDiscount2);
                mTvDiscount2.setText(data.get(1).getStringDiscount());
                mTvLab2.setVisibility(View.VISIBLE);
                Constant.getGoddsType(data.get(1).getQiliGoodsTypeId(), mTvLab2);
            }
        }
        if (data.size() > 2) {
            if (data.get(2) != null) {
                Glide.with(getContext()).load(data.get(2).getImage()).into(mIvDiscount3);
                mTvDiscount3.setText(data.get(2).getStringDiscount());
                mTvLab3.setVisibility(View.VISIBLE);
                Constant.getGoddsType(data.get(2).getQiliGoodsTypeId(), mTvLab3);
            }
        }
    }


    @Override
    public void onCollectionCompleted() {
    }

    @Override
    public void onCollectionError() {

    }

    @Override
    public void onCollectionNext(BaseModel model) {
        // Only a 200 status whose message contains "成功" counts as success, and success reloads the
        // whole page from the presenter.
        if (model.getStatus() == 200 && model.getMsg().contains("成功")) {
            queryResource(true);
        } else {
            if (!TextUtils.isEmpty(model.getMsg()))
                ToastManager.showToast(model.getMsg());
        }
    }

    @Override
    public void onDelCollectionCompleted() {
    }

    @Override
    public void onDelCollectionError() {

    }

    @Override
    public void onDelCollectionNext(BaseModel model) {
        // Uses the same rule as adding: success reloads the page, and anything else toasts a
        // non-empty message.
        if (model.getStatus() == 200 && model.getMsg().contains("成功")) {
            queryResource(true);
        } else {
            if (!TextUtils.isEmpty(model.getMsg()))
                ToastManager.showToast(model.getMsg());
        }
    }


    @Override
    public void onCategoryCompleted() {
    }

    @Override
    public void onCategoryError() {

    }

    @Override
    public void onCategoryNext(ShopBean shopBean) {
        // The category list is replaced only on status 200; otherwise the previous list stays and
        // the message is toasted.
        if (shopBean.getStatus() == 200) {
            this.shopBean = shopBean;
        } else {
            if (!TextUtils.isEmpty(shopBean.getMsg()))
                ToastManager.showToast(shopBean.getMsg());
        }
    }


    /**
     * Holds the instance most recently made by newInstance; onDestroyView sets it to null.
     */
    static MainFragment mFragment;

    /**
     * Every page request in this class goes through here, and each caller passes refresh as true.
     */
    private void queryResource(boolean refresh) {
        mPresenter.getData(refresh);
    }

    /**
     * Rebuilds the grid and its header, then requests page data; the empty and network-error views
     * call this again when tapped.
     */
    protected void loadData() {
        initRecyclerView();
        if (adapter == null)
            return;
        queryResource(true);
    }

    /**
     * The argument travels in the fragment's arguments Bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static MainFragment newInstance(String param1) {
        mFragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so a reused root is detached from its old container
        // before it is returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // context is the application instance; the click handlers use it to start activities and
        // it is used here to read preferences.
        context = MyApplication.getInstance();
        if (mPresenter != null) {
            // The presenter is subscribed each time a view is created.
            mPresenter.subscribe();
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Copies the stored token into the interceptor's static field before this view sends any
        // request.
        HttpCommonInterceptor.TOKEN = UserPreferences.getInstance(context).getToken() + "";
        mTitlebar.setTitle(getResources().getString(R.string.app_name));
        mTitlebar.setTitleTextColor(getResources().getColor(R.color.white));
        mTitlebar.setTitleStyle(0);

        mTitlebar.setBackgroundResource(R.color.red_text);
        // The title bar and the status bar use the same colour resource.
        StatusBarUtils.setStatusBarColor(getActivity(), R.color.red_text);
        initView();

        return rootView;
    }

    /**
     * Each shortcut button scans shopBean for the entry whose category name equals a fixed text
     * and opens CategoryActivity with that id and mode 1. No match does nothing, and several
     * matches open one screen each. The handlers read shopBean at click time, so they use
     * whichever list onCategoryNext stored last.
     */
    private void initView() {
        mLlSupplies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (shopBean.getData().get(i).getCateName().equals("包装耗材")) {
                        CategoryActivity.goToThisActivity(context, shopBean.getData().get(i).getId() + "", 1);
                    }
                }
            }
        });
        mLlFestival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (shopBean.getData().get(i).getCateName().equals("节庆用品")) {
                        CategoryActivity.goToThisActivity(context, shopBean.getData().get(i).getId() + "", 1);
                    }
                }
            }
        });
        mLlOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (shopBean.getData().get(i).getCateName().equals("办公文具")) {
                        CategoryActivity.goToThisActivity(context, shopBean.getData().get(i).getId() + "", 1);
                    }
                }
            }
        });
        mLlDomestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (shopBean.getData().get(i).getCateName().equals("家用百货")) {
                        CategoryActivity.goToThisActivity(context, shopBean.getData().get(i).getId() + "", 1);
                    }
                }
            }
        });
        mLlClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (shopBean.getData().get(i).getCateName().equals("个护清洁")) {
                        CategoryActivity.goToThisActivity(context, shopBean.getData().get(i).getId() + "", 1);
                    }
                }
            }
        });
        mLlTableware.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (shopBean.getData().get(i).getCateName().equals("餐饮厨具")) {
                        CategoryActivity.goToThisActivity(context, shopBean.getData().get(i).getId() + "", 1);
                    }
                }
            }
        });
        mLlDigital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (shopBean.getData().get(i).getCateName().equals("家电数码")) {
                        CategoryActivity.goToThisActivity(context, shopBean.getData().get(i).getId() + "", 1);
                    }
                }
            }
        });
        mLlClothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (shopBean.getData().get(i).getCateName().equals("服装箱包")) {
                        CategoryActivity.goToThisActivity(context, shopBean.getData().get(i).getId() + "", 1);
                    }
                }
            }
        });
        mLlEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (shopBean.getData().get(i).getCateName().equals("企业服务")) {
                        CategoryActivity.goToThisActivity(context, shopBean.getData().get(i).getId() + "", 1);
                    }
                }
            }
        });
        mLlGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (shopBean.getData().get(i).getCateName().equals("福利礼品")) {
                        CategoryActivity.goToThisActivity(context, shopBean.getData().get(i).getId() + "", 1);
                    }
                }
            }
        });
    }


    /**
     * Marks the view ready and tries to load; loading starts only if the visible hint is already
     * true.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        onVisible();
    }

    /**
     * Visibility is taken from the user-visible hint; becoming visible calls lazyLoad, which loads
     * only if the view is also ready.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    /**
     * Splits seasonal items by index parity and inflates one page per even-index item, so each
     * page can show two images. For example, five items give images1 = items 0, 2 and 4 and
     * images2 = items 1 and 3, so there are three pages and the last shows one image. HotAdapter
     * also receives the full data list.
     */
    private void initViewPager(List<MainBean.DataBean.SeasonHotBean> data) {
        viewList = new ArrayList<>();
        images1 = new ArrayList<>();
        images2 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (i % 2 == 0) {
                images1.add(data.get(i).getImage());
            } else {
                images2.add(data.get(i).getImage());
            }
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < images1.size(); i++) {
            View guideView = inflater.inflate(R.layout.view_pager_detail, null, false);
            viewList.add(guideView);
        }
        mViewPager.setAdapter(new HotAdapter(getContext(), viewList, images1, images2, data));
    }

    /**
     * Builds one scenes page per picture, in list order, and gives ScenesAdapter the data, the
     * pages and the picture list.
     */
    private void initViewPagerScenes(List<MainBean.DataBean.ScenesListBean.DataBean2> data) {
        if (viewList2 == null)
            viewList2 = new ArrayList<>();
        images = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            images.add(data.get(i).getPic());
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < images.size(); i++) {
            View guideView = inflater.inflate(R.layout.view_pager_scenes_detail, null, false);
            viewList2.add(guideView);
        }
        mViewPagerScenes.setAdapter(new ScenesAdapter(getContext(), data, viewList2, images));
    }

    /**
     * Keeps only slides with a non-empty image URL and records each one's jump URL at the same
     * index. It then sets up the page counter, the image binding, the counter update on scroll and
     * the click routing.
     */
    public void initBanner(List<MainBean.DataBean.QiliSlideshowsBean> data) {
        bannerPic = new ArrayList<>();
        bannerJump = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).getUrl())) {
                bannerPic.add(data.get(i).getUrl());
                bannerJump.add(data.get(i).getJumpUrl() + "");
            }
        }
        // The counter starts at 1 of the usable slide count, for example 1 and 4 for four slides
        // with images; with none it keeps its current visibility.
        if (bannerPic != null && bannerPic.size() > 0) {
            mLlIndex.setVisibility(View.VISIBLE);
            mTvTotal.setText(bannerPic.size() + "");
            mTvCurr.setText("1");
        }

        mBanner.setAdapter(new BannerImageAdapter<String>(bannerPic) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each slide loads through Glide, with the launcher background drawable as a
                // thumbnail until the image is ready.
                Glide.with(getActivity()).load(data).thumbnail(
                        Glide.with(getActivity()).load(R.drawable.ic_launcher_background)).into(holder.imageView);
            }
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter shows the scrolled position one-based.
                mTvCurr.setText((position + 1) + "");
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes bannerJump, which stays parallel to bannerPic because both were
                // filled in the same loop.
                String url = bannerJump.get(position);

                // Jump links carrying a type1 parameter open that category
                if (url.contains("type1=")) {
                    // Example: a jump URL x?type1=12&y=3 splits into x? and 12&y=3, and the text
                    // before the first & gives type 12, which opens as a category. A null jump URL
                    // was stored as the text null, contains no type1=, and so opens nothing.
                    String[] t1 = url.split("type1=");
                    String type = t1[1].split("&")[0];
                    CategoryActivity.goToThisActivity(getActivity(), type, 1);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner playback runs only between onStart and onStop.
        mBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stop();
    }

    protected void lazyLoad() {
        // Needs both a created view and a visible fragment. It builds the grid, requests the page
        // data and the category list, then clears isPrepared so later visibility changes do not
        // reload.
        if (isPrepared && isVisible) {
            loadData();
            mPresenter.getCategory();
            initRecyclerView();
            isPrepared = false;
        }
    }

    /**
     * Each call creates a new MyAdapter and header view, so mViewPager always points at the pager
     * of the current header.
     */
    protected void initRecyclerView() {
        // The grid is a vertical staggered layout with two columns, and change animations are off
        // so redrawing a single item does not cross-fade.
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        notDataView = getLayoutInflater().inflate(R.layout.empty_shop_layout, recyclerview, false);
        notDataView.setOnClickListener(v -> loadData());
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, recyclerview, false);
        netErrorView.setOnClickListener(v -> loadData());
        adapter = new MyAdapter(getContext());
        recyclerview.setAdapter(adapter);

        // The header carries the seasonal pager; mViewPager is taken from it here.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_view_pager, recyclerview, false);
        mViewPager = headerView.findViewById(R.id.view_pager);
        adapter.setHeaderView(headerView);


        adapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MainBean.DataBean.LikeInfoBean data) {
                // Both item actions send users who need to log in to the login screen first.
                if (LoginStautUtil.isNeedLogin(context)) {
                    LoginActivity.goToThisActivity(context);
                    return;
                }
                // Goods types 2 and 3 open ProductDetailActivity, 4 opens UsualProductActivity,
                // and 5 opens SpotProductActivity; any other type does nothing.
                switch (data.getQiliGoodsTypeId()) {
                    case 2:
                    case 3:
                        ProductDetailActivity.goToThisActivity(context, data.getId() + "", 0, "0");
                        break;
                    case 4:
                        UsualProductActivity.goToThisActivity(context, data.getId() + "", 0, "0");
                        break;
                    case 5:
                        SpotProductActivity.goToThisActivity(context, data.getId() + "", 0, "0");
                }
            }

            @Override
            public void onImageViewClick(View parentView, int position, MainBean.DataBean.LikeInfoBean data) {
                ImageView imageView = parentView.findViewById(R.id.iv_star);
                if (LoginStautUtil.isNeedLogin(context)) {
                    LoginActivity.goToThisActivity(context);
                    return;
                }
                // An isCollect of 1 sends a delete request and any other value sends an add. The
                // local flag is set to the new state right after the request is sent, before the
                // reply arrives.
                if (data.getIsCollect() == 1) {
                    RequestCalculateBean rcb = new RequestCalculateBean();
                    rcb.setCategory("collect");
                    rcb.setId(data.getId() + "");
                    mPresenter.delCollection(rcb);
                    data.setUserCollect(false);
                } else {
                    RequestCalculateBean rcb = new RequestCalculateBean();
                    rcb.setCategory("collect");
                    rcb.setId(data.getId() + "");
                    mPresenter.addCollection(rcb);
                    data.setUserCollect(true);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unbinds ButterKnife and drops the cached root, adapter, header pager, page lists and
        // static instance, so the next onCreateView inflates and binds a new layout.
        super.onDestroyView();
        unbinder.unbind();
        context = null;
        rootView = null;
        adapter = null;
        mViewPager = null;
        mFragment = null;
        viewList2 = null;
        viewList = null;
    }


}
