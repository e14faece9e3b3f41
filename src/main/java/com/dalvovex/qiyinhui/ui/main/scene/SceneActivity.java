/*
 * Shows one scene: its title, introduction, an image banner and a two-column grid of its products.
 * Products load page by page through the presenter for the scene id passed in the launching
 * Intent. onResume calls refresh(), which resets the page counter and flags and asks for page 1,
 * and pull-up calls loadMore() for the next page while hasMore holds. Answers arrive in onNext,
 * which either replaces sceneBean or appends the new products to its list, then redraws the
 * banner, texts and adapter. Each item's star adds or removes a collection, and a successful reply
 * reloads the list.
 */
package com.dalvovex.qiyinhui.ui.main.scene;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.SceneProductAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.SceneContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.SceneBean;
import com.dalvovex.qiyinhui.model.ScenesBean;
import com.dalvovex.qiyinhui.presenter.ScenePresenter;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;
import com.dalvovex.qiyinhui.view.TitleView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SceneContract.View so the presenter can report each request's result here; only
 * onNext, onCollectionNext and onDelCollectionNext act, and the other callbacks are empty.
 */
public class SceneActivity extends BaseActivity<ScenePresenter> implements SceneContract.View{
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_curr)
    TextView tvCurr;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_xiangqing)
    TextView tvXiangqing;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder mUnBinder;
    /**
     * Built at field initialisation with this view; every request of this screen goes through it,
     * and onDestroy unsubscribes it.
     */
    private SceneContract.Presenter mPresenter = new ScenePresenter(this);
    SceneProductAdapter adapter;

    // 空聚合数据与网络错误布局
    private View notDataView, netErrorView;

    /**
     * isRefresh and isLoadMore tell onNext whether an answer replaces or extends the list; hasMore
     * stops loadMore once a page comes back shorter than limit.
     */
    boolean isRefresh,isLoadMore,hasMore;
    public static final int PAGE_SIZE = 99;
    /**
     * refresh() sets this to 1 and setData() raises it after each successful answer, so once page
     * 1 has loaded a load-more asks for page "2".
     */
    protected int mNextPage = 1;    // 分页起始页

    List<SceneBean.DataBean.YxStoreProductBean> listYxStoreProductBean;
    List<String> list;
    ArrayList<String> bannerPic;
    String id;
    /**
     * Sent to the server as text and parsed back in onNext to detect the last page.
     */
    String limit="10";
    /**
     * Holds the first page's response; load-more pages are appended to its product list, which the
     * adapter and the click handler index by position.
     */
    SceneBean sceneBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene);
        mUnBinder = ButterKnife.bind(this);
        // Filled by goToThisActivity and sent with every page request.
        id=getIntent().getStringExtra("id");
        initRefreshLayout();
        initView();
        // page 1 is loaded by onResume's refresh()
    }
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes right after the request is sent, not when onNext arrives.
                refresh();
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
                refreshLayout.finishLoadMore();
            }
        });
    }
    private void loadMore() {
        // Without more pages no request is sent and the footer shows its no-more-data state.
        if (hasMore) {

            isLoadMore = true;
            isRefresh = false;
            initData();

        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    private void refresh() {
        isRefresh = true;
        isLoadMore = false;
        // hasMore goes back to true so a fresh load can page again after an earlier load reached
        // the last page.
        hasMore = true;

        mNextPage = 1;
        initData();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows page 1 with current collect flags after returning, for
        // example from a product screen.
        refresh();
    }
    private void initView() {
        titlebar.setTitle(  "");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        // The left button uses the right-pointing image turned 180 degrees, and closes this screen
        // through AppManager.
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> {
            AppManager.getAppManager().finishActivity(mActivity);
        });
    }

    private void initData() {
        // All three arguments go as strings: with mNextPage at 3 the request asks for page "3"
        // with limit "10".
        mPresenter.getScenes(id,limit, ""+mNextPage);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbinding, the presenter's subscriptions are ended, and refreshLayout is set to
        // null, which onNext checks before using it.
        mUnBinder.unbind();
        if (mPresenter != null)
            mPresenter.unSubscribe();
        refreshLayout=null;
    }
    @Override
    public void onScenesListNext(ScenesBean model) {

    }
    @Override
    public void onNext(SceneBean model) {
        // Only status 200 updates the screen; any other status shows the server message when one
        // is present.
        if (model.getStatus() == 200) {
            // Appends only when a load-more is under way and a first page exists; otherwise the
            // response becomes the new sceneBean.
            if (isLoadMore && sceneBean != null) {
                // 追加到已加载的商品列表
                for (int i = 0; i < model.getData().getYxStoreProduct().size(); i++) {
                    sceneBean.getData().getYxStoreProduct().add(model.getData().getYxStoreProduct().get(i));
                }
            } else {
                listYxStoreProductBean = new ArrayList<>();
                list = new ArrayList<>();
                sceneBean=model;
            }
            // Title, name, introduction and banner are taken from every response, so a load-more
            // page redraws them with its own values.
            titlebar.setTitle(  model.getData().getScenesName());

            tv1.setText(model.getData().getScenesName());
            tv2.setText(model.getData().getIntroduction());
            list = model.getData().getSlideShow();
            initBanner(list);
            // Points at the accumulated list, so the count is the total: 10 items on page 1 plus 7
            // on page 2 gives 商品详情（17）.
            listYxStoreProductBean = sceneBean.getData().getYxStoreProduct();
            tvXiangqing.setText("商品详情（"+listYxStoreProductBean.size()+"）");

            // The adapter is built on the first successful answer because it needs sceneBean's
            // product list.
            if(adapter==null){
                initRecyclerView();
            }
            // An empty list closes the refresh header and shows the empty-scene layout; tapping
            // that layout requests the current page again.
            if(listYxStoreProductBean==null||listYxStoreProductBean.size()==0){
                if (refreshLayout != null) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                adapter.setNewData(null);
                adapter.setEmptyView(notDataView);
            }
            // A page shorter than limit counts as the last one: with limit 10, a page of 7 items
            // sets hasMore to false.
            if (model.getData().getYxStoreProduct().size() < Integer.parseInt(limit)) {
                hasMore = false;
            }
            setData(isRefresh, listYxStoreProductBean);

        } else {
            if (!TextUtils.isEmpty(model.getMsg())) {
                ToastManager.showToast(model.getMsg());
            }
        }
    }
    @Override
    public void onScenesListCompleted() {

    }
    @Override
    public void onScenesListError() {

    }
    protected void setData(boolean isRefresh, List<SceneBean.DataBean.YxStoreProductBean> data) {
        // The page counter advances only after a successful answer, and the whole accumulated list
        // is then handed to the adapter.
        mNextPage++;
        adapter.setList(data); // setList also shows the items that load-more appended to the list it already holds
    }
    private void initRecyclerView() {
        if(adapter==null){
            // Two columns, with orientation 1 meaning vertical, not reversed.
            rv.setLayoutManager(new GridLayoutManager(mContext,2,  1,false));
            adapter = new SceneProductAdapter(mContext,sceneBean.getData().getYxStoreProduct());
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
            rv.setAdapter(adapter);
            notDataView = getLayoutInflater().inflate(R.layout.empty_scene_layout, rv, false);

            // Tapping the empty layout or the network-error layout requests mNextPage again.
            notDataView.setOnClickListener(v -> initData());

            netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
            netErrorView.setOnClickListener(v ->  initData());

            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The star image is found inside the tapped child so its icon can change
                    // before the server replies.
                    ImageView iv_star=view.findViewById(R.id.iv_star);
                    switch (view.getId()){
                        case R.id.ll_star:
                            // The item's collect flag picks the call: collected items are removed
                            // and others are added. The flag and icon flip at once, and a
                            // successful reply then reloads the list through onCollectionNext or
                            // onDelCollectionNext.
                            if( sceneBean.getData().getYxStoreProduct().get(position).isUserCollect()){//true是已经收藏过了，再点时即取消收藏
                                RequestCalculateBean delCollection = new RequestCalculateBean();
                                delCollection.setCategory("collect");
                                delCollection.setId(""+ sceneBean.getData().getYxStoreProduct().get(position).getId());
                                mPresenter.delCollection(delCollection);
                                sceneBean.getData().getYxStoreProduct().get(position).setUserCollect(false);
                                iv_star.setBackgroundResource(R.mipmap.star);
                                adapter.notifyDataSetChanged();
                            }else{
                                RequestCalculateBean collection = new RequestCalculateBean();
                                collection.setCategory("collect");
                                collection.setId(""+sceneBean.getData().getYxStoreProduct().get(position).getId());
                                mPresenter.addCollection(collection);
                                sceneBean.getData().getYxStoreProduct().get(position).setUserCollect(true);
                                iv_star.setBackgroundResource(R.mipmap.star1);
                                adapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            // Any other tap opens a screen chosen by goods type: 2 and 3 open
                            // ProductDetailActivity, 4 opens UsualProductActivity and 5 opens
                            // SpotProductActivity, while other types do nothing. Each screen gets
                            // the product id as text, 0 and "2".
                            switch ( sceneBean.getData().getYxStoreProduct().get(position).getQiliGoodsTypeId()){
                                case 2:
                                    ProductDetailActivity.goToThisActivity(mContext,  sceneBean.getData().getYxStoreProduct().get(position).getId()+"",0,"2");
                                    break;
                                case 3:
                                    ProductDetailActivity.goToThisActivity(mContext,  sceneBean.getData().getYxStoreProduct().get(position).getId()+"",0,"2");
                                    break;
                                case 4:
                                    UsualProductActivity.goToThisActivity(mContext, sceneBean.getData().getYxStoreProduct().get(position).getId()+"",0,"2");
                                    break;
                                case 5:
                                    SpotProductActivity.goToThisActivity(mContext,  sceneBean.getData().getYxStoreProduct().get(position).getId()+"",0,"2");
                                    break;
                            }


                            break;
                    }
                }
            });
        }

    }
    private void initBanner(List<String> list) {

        // Empty URLs are dropped: slides "a", "" and "b" give two images, so the counter reads 1
        // of 2.
        bannerPic = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                bannerPic.add(list.get(i));
            }
        }
        // The index counter is made visible only when at least one image remains.
        if (bannerPic != null && bannerPic.size() > 0) {
            llIndex.setVisibility(View.VISIBLE);
            tvTotal.setText(""+bannerPic.size());
            tvCurr.setText("1");
        }
        // Each slide is stretched to fill its view and loaded with Glide, which shows the launcher
        // background as a thumbnail while the URL loads.
        banner.setAdapter(new BannerImageAdapter<String>(bannerPic) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(mContext)
                        .load(data)
                        .thumbnail(Glide.with(mContext).load(R.drawable.ic_launcher_background))
                        .into(holder.imageView);
            }
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The shown index is 1-based, so position 0 reads 1, and it updates during
                // scrolling, not only on selection.
                tvCurr.setText(""+(i+1));
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    @Override
    public void onScenesSortListNext(ScenesBean model) {

    }
    @Override
    public void onScenesSortListCompleted() {

    }
    @Override
    public void onScenesSortListError() {

    }
    @Override
    public void onCompleted() {

    }
    @Override
    public void onError() {

    }
    @Override
    public void onCollectionNext(BaseModel model) {
        // Success needs both status 200 and a message containing "成功"; otherwise the message, if
        // present, is shown as a toast.
        if (model.getStatus() == 200 && model.getMsg().contains("成功")) {
            refresh(); // reload the list from page 1
        } else {
            if (!TextUtils.isEmpty(model.getMsg())) {
                ToastManager.showToast(model.getMsg());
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
    public void onDelCollectionNext(BaseModel model) {
        // Uses the same success test as adding; the item's flag and icon were already flipped
        // locally before this reply.
        if (model.getStatus() == 200 && model.getMsg().contains("成功")) {
            refresh(); // reload the list from page 1
        } else {
            if (!TextUtils.isEmpty(model.getMsg())) {
                ToastManager.showToast(model.getMsg());
            }
        }
    }

    @Override
    public void onDelCollectionCompleted() {

    }

    @Override
    public void onDelCollectionError() {

    }

    public static void goToThisActivity(Context context, String id) {
        Intent intent = new Intent();
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, SceneActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
}
