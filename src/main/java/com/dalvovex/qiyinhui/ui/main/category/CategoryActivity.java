/*
 * Shows a searchable, filterable two-column product grid with paging, plus a three-level category
 * picker. Callers enter through the goToThisActivity overloads, either with a ready first page of
 * results (searchBean) or with a category id (type1). onCreate binds the views, reads these
 * extras, wires the refresh layout and lists, then asks the presenter for the category tree. Each
 * tab, sort header, category-dialog change and pull to refresh goes through refresh(), which
 * resets paging and calls getProduct(); the presenter answers through the CategoryContract.View
 * callbacks, chiefly onProductsNext, which feeds setData. The paging fields mNextPage, hasMore,
 * isRefresh and isLoadMore are set before each request because the callback reads them to choose
 * between replacing and appending.
 */
package com.dalvovex.qiyinhui.ui.main.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.DataProvider;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.SelectedListener;
import chihane.jdaddressselector.Selector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gklee.regionselector.RegionBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.search.CategoryAdapter;
import com.dalvovex.qiyinhui.adapter.search.CategoryProductAdapter;
import com.dalvovex.qiyinhui.adapter.search.ProductNameAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.CategoryContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.ShopBean;
import com.dalvovex.qiyinhui.model.search.CategoryBean;
import com.dalvovex.qiyinhui.model.search.ProductsBean;
import com.dalvovex.qiyinhui.model.search.SearchBean;
import com.dalvovex.qiyinhui.presenter.search.CategoryPresenter;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;
import com.dalvovex.qiyinhui.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of CategoryContract: the presenter holds this activity and reports each request's
 * result through the matching Next, Error and Completed methods below.
 */
public class CategoryActivity extends BaseActivity<CategoryPresenter> implements CategoryContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_zonghe)
    TextView tvZonghe;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.iv_xiaoliang1)
    ImageView ivXiaoliang1;
    @BindView(R.id.iv_xiaoliang2)
    ImageView ivXiaoliang2;
    @BindView(R.id.tv_xinpin)
    TextView tvXinpin;
    @BindView(R.id.iv_xinpin1)
    ImageView ivXinpin1;
    @BindView(R.id.iv_xinpin2)
    ImageView ivXinpin2;
    @BindView(R.id.ll_zonghe)
    LinearLayout llZonghe;
    @BindView(R.id.ll_xiaoliang)
    LinearLayout llXiaoliang;
    @BindView(R.id.ll_xinpin)
    LinearLayout llXinpin;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.rv_select)
    RecyclerView rvSelect;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    private Unbinder mUnBinder;
    /**
     * Created when the activity object is built, before onCreate, with this activity as its view;
     * onDestroy unsubscribes it.
     */
    private CategoryContract.Presenter mPresenter = new CategoryPresenter(this);
    CategoryProductAdapter adapter;
    /**
     * Page number sent with the next product request; refresh sets it to 1 and setData adds one
     * after each page arrives.
     */
    int mNextPage = 1;
    SearchBean searchBean;
    String keyword = "";
    /**
     * Page size kept as a string because it is passed straight to the request; Integer.parseInt
     * turns it into a number wherever a page is checked for being full.
     */
    String limit = "10";

    /**
     * These flags tell onProductsNext whether a response replaces the list or is appended; refresh
     * and loadMore set them before each request.
     */
    boolean isRefresh;
    boolean isLoadMore;

    /**
     * Backing list for the product-type tabs built in initView; after a tab click exactly one
     * entry is checked.
     */
    ArrayList<CategoryBean> listCategory = new ArrayList<>();
    /**
     * Tab labels, turned into listCategory entries in the same order.
     */
    ArrayList<String> list = new ArrayList<>();

    String priceOrder;//价格排序 正序asc、逆序desc

    String news;//是否是新品 1 是 0 否
    String qiliGoodsTypeId;//产品类型，空为全部
    /**
     * Names of the three levels picked in the category dialog; once mFirst is set, onProductsNext
     * copies them into the three title views.
     */
    private String mFirst;
    private String mSecond;
    private String mThird;
    /**
     * Ids of the same three picks; only mThirdId is sent with product requests, and it can start
     * out as the type1 extra.
     */
    private String mFirstId;
    private String mSecondId;
    private String mThirdId;

    private List<RegionBean> provinceBeans;

    /**
     * Number of levels the category selector asks for, matching the three getDatas methods.
     */
    int deep = 3;

    /**
     * Cleared when a page comes back with fewer than limit items and set again by refresh; while
     * it is false, load-more sends no request.
     */
    boolean hasMore = true;
    boolean isNeedShow = true;

    String type1;
    String content;
    String typeName;
    int from;
    protected View notDataView;
    protected View netErrorView;
    /**
     * Category tree from the last successful onNext; showCategoryDialog does nothing until it is
     * set.
     */
    ShopBean shopBean;
    /**
     * Set at the end of the first initView run, so the tabs and their listeners are built only
     * once.
     */
    boolean isFirst;

    /**
     * Reads the launch extras: type1 and from arrive only through the category overload,
     * searchBean and content through the other two.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // Views must be bound before initRefreshLayout and initRecyclerView touch them.
        mUnBinder = ButterKnife.bind(this);
        searchBean = (SearchBean) getIntent().getSerializableExtra("searchBean");
        type1 = getIntent().getStringExtra("type1");
        typeName = getIntent().getStringExtra("typeName");
        from = getIntent().getIntExtra("from", -1);
        content = getIntent().getStringExtra("content");

        initRefreshLayout();
        initRecyclerView();

        // The search text is set before initView adds its text watcher, so this does not trigger a
        // suggestion request.
        if (!TextUtils.isEmpty(content)) {
            etSearch.setText(content);
            keyword = content;
        }
        // A category id passed by the type1 overload becomes the third-level filter for every
        // product request.
        if (!TextUtils.isEmpty(type1)) {
            mThirdId = type1;
        }
        // initView runs after the extras are read because it checks searchBean to decide whether
        // to load page 1 itself.
        initView();
        initData();
        if (searchBean != null) {
            // the handed-in results are page 1: load-more goes on from page 2, as after onProductsNext
            setData(true, searchBean.getData());
            // With a page size of 10, a handed-in page of 10 items leaves load-more enabled, while
            // a page of 6 turns it off.
            hasMore = searchBean.getData().size() >= Integer.parseInt(limit);
        }
    }

    /**
     * Connects the pull-down and pull-up gestures to refresh and loadMore.
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
                // The header closes right after the request is sent; onProductsCompleted closes it
                // again when the response stream ends.
                refreshlayout.finishRefresh();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
                // The footer likewise closes at once instead of waiting for the next page to
                // arrive.
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Starts over from page 1 with the current filters; called by each tab, sort header and dialog
     * change, by pull to refresh and by tapping the empty view.
     */
    private void refresh() {
        isRefresh = true;
        isLoadMore = false;
        hasMore = true;
        mNextPage = 1;
        getProduct();
    }

    /**
     * Requests mNextPage only while the last page was full; otherwise the footer switches to its
     * no-more-data state and no request is sent.
     */
    private void loadMore() {
        if (hasMore) {
            isLoadMore = true;
            isRefresh = false;
            getProduct();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Two-column grid for results; one child-click listener handles both the favourite star and
     * opening the product.
     */
    private void initRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        adapter = new CategoryProductAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageView ivWhat = view.findViewById(R.id.iv_star);
                if (view.getId() == R.id.ll_star) {
                    // The favourite flag is flipped and the star redrawn before the server
                    // answers; onCollectionNext and onDelCollectionNext only show a toast on
                    // failure and leave the flag as set here.
                    if (searchBean.getData().get(position).isUserCollect()) {
                        RequestCalculateBean bean = new RequestCalculateBean();
                        bean.setCategory("collect");
                        bean.setId("" + searchBean.getData().get(position).getId());
                        mPresenter.delCollection(bean);
                        searchBean.getData().get(position).setUserCollect(false);
                        ivWhat.setBackgroundResource(R.mipmap.star);
                        adapter.notifyDataSetChanged();

                    } else {
                        RequestCalculateBean bean = new RequestCalculateBean();
                        bean.setCategory("collect");
                        bean.setId("" + searchBean.getData().get(position).getId());
                        mPresenter.addCollection(bean);
                        searchBean.getData().get(position).setUserCollect(true);
                        ivWhat.setBackgroundResource(R.mipmap.star1);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // one listener for both child views: the adapter keeps only one
                    gotoProductdetail(searchBean, position);
                }
            }
        });

        // Shown as the empty view when a search returns nothing or fails; tapping it runs refresh.
        notDataView = getLayoutInflater().inflate(R.layout.empty_category_layout, rv, false);
        notDataView.setOnClickListener(view -> refresh());
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
        netErrorView.setOnClickListener(view -> refresh());

    }

    /**
     * Opens the screen matching the product's type id, the same ids the type tabs send: 2 and 3 go
     * to ProductDetailActivity, 4 to UsualProductActivity, 5 to SpotProductActivity, and 1 or any
     * other value does nothing.
     */
    private void gotoProductdetail(SearchBean bean, int position) {
        switch (bean.getData().get(position).getQiliGoodsTypeId()) {
            case 1:
                break;
            case 2:
                ProductDetailActivity.goToThisActivity(mContext, "" + bean.getData().get(position).getId(), 0, "1");
                break;
            case 3:
                ProductDetailActivity.goToThisActivity(mContext, "" + bean.getData().get(position).getId(), 0, "1");
                break;
            case 4:
                UsualProductActivity.goToThisActivity(mContext, "" + bean.getData().get(position).getId(), 0, "1");
                break;
            case 5:
                SpotProductActivity.goToThisActivity(mContext, "" + bean.getData().get(position).getId(), 0, "1");
                break;
            default:
                break;
        }
    }

    /**
     * Requests the category tree; the answer arrives in onNext and is needed before the category
     * dialog can open.
     */
    private void initData() {
        mPresenter.getCategory();
    }

    /**
     * Sends the current filters for page mNextPage: the trimmed search-box text, the checked tab's
     * type id, priceOrder, news and mThirdId. The keyword is reread from the box each time, so
     * typed text filters even when no suggestion was chosen.
     */
    public void getProduct() {
        if (searchBean != null) {
            keyword = etSearch.getText().toString().trim();
            // If several tabs were checked, the last one would win.
            for (int i = 0; i < listCategory.size(); i++) {
                if (listCategory.get(i).isChecked()) {
                    qiliGoodsTypeId = listCategory.get(i).getQiliGoodsTypeId();
                }
            }
            mPresenter.getProducts(priceOrder, "", news, keyword, mThirdId, "", qiliGoodsTypeId, limit, "" + mNextPage);
        } else {
            keyword = etSearch.getText().toString().trim();
            for (int i = 0; i < listCategory.size(); i++) {
                if (listCategory.get(i).isChecked()) {
                    qiliGoodsTypeId = listCategory.get(i).getQiliGoodsTypeId();
                }
            }
            mPresenter.getProducts(priceOrder, "", news, keyword, mThirdId, "", qiliGoodsTypeId, limit, "" + mNextPage);
        }
    }

    /**
     * Builds the type tabs, title texts, sort headers and click handlers on the first call only;
     * the search-box watcher at the end is added on every call.
     */
    private void initView() {
        if (!isFirst) {
            list.add("全部");
            list.add("全定制产品");
            list.add("常用定制商品");
            list.add("纯标准商品");
            list.add("现货样品");
            // Index 0 gets an empty type id and every other index i gets 1 + i, so the four
            // remaining tabs send "2" to "5", the ids gotoProductdetail switches on.
            for (int i = 0; i < list.size(); i++) {
                CategoryBean bean = new CategoryBean();
                bean.setName(list.get(i));
                if (i == 0) {
                    bean.setChecked(true);
                    bean.setQiliGoodsTypeId("");
                } else {
                    bean.setChecked(false);
                    bean.setQiliGoodsTypeId("" + (1 + i));
                }
                listCategory.add(bean);
            }
            rvTab.addItemDecoration(new SpacesItemDecoration(10));
            CategoryAdapter adapter1 = new CategoryAdapter(mContext, listCategory);
            LinearLayoutManager ms = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
            rvTab.setLayoutManager(ms);
            rvTab.setAdapter(adapter1);
            adapter1.setNewData(listCategory);
            // Marks only the tapped tab as checked, stores its type id, redraws the tabs and
            // reloads from page 1.
            adapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    TextView tvType1 = view.findViewById(R.id.tv_type1);
                    for (int i = 0; i < listCategory.size(); i++) {
                        if (position == i) {
                            listCategory.get(i).setChecked(true);
                            tvType1.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                            tvType1.setBackgroundResource(R.drawable.bg_product11_checked);
                            qiliGoodsTypeId = listCategory.get(i).getQiliGoodsTypeId();
                        } else {
                            listCategory.get(i).setChecked(false);
                            tvType1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            tvType1.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    refresh();
                }
            });

            tvTitle1.setText("全部");
            tvTitle2.setText("全部");
            tvTitle3.setText("全部");

            // Without a handed-in page, choosing the default sort also runs refresh, which loads
            // page 1; with one, the handed-in page stays on screen and no request is made.
            if (searchBean == null) {
                selectZongHe();
            }
            // Shows the total from the handed-in results, if there are any.
            refreshNum();

            llCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCategoryDialog();
                }
            });

            llClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppManager.getAppManager().finishActivity();
                }
            });

            llZonghe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectZongHe();
                }
            });

            llXiaoliang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectXiaoLiang();
                }
            });

            llXinpin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectXinpin();
                }
            });
            isFirst = true;
        }
        // Hides suggestions when the text equals the current keyword, so writing a chosen
        // suggestion into the box does not fetch suggestions again; other non-empty text asks the
        // presenter for name suggestions.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().equals(keyword)) {
                        llSelect.setVisibility(View.GONE);
                    } else {
                        mPresenter.getProductsName(s.toString(), "50", "1");
                    }
                } else {
                    // Clearing the box also empties the product grid.
                    llSelect.setVisibility(View.GONE);
                    adapter.setNewData(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Toggles the new-products filter: empty or "0" becomes "1" with the down arrow red, and "1"
     * becomes "0" with the up arrow red. priceOrder is left as it is, so both filters can apply at
     * once; the list then reloads from page 1.
     */
    private void selectXinpin() {
        if (TextUtils.isEmpty(news) || news.equals("0")) {
            tvZonghe.setTextColor(getResources().getColor(R.color.color_333333));
            tvXinpin.setTextColor(getResources().getColor(R.color.red_text));
            ivXinpin1.setBackgroundResource(R.mipmap.arrow_up_normal);
            ivXinpin2.setBackgroundResource(R.mipmap.arrow_down_red);
            tvXiaoliang.setTextColor(getResources().getColor(R.color.color_333333));
            ivXiaoliang1.setBackgroundResource(R.mipmap.arrow_up_normal);
            ivXiaoliang2.setBackgroundResource(R.mipmap.arrow_down_normal);
            news = "1";
        } else if (news.equals("1")) {
            tvZonghe.setTextColor(getResources().getColor(R.color.color_333333));
            tvXinpin.setTextColor(getResources().getColor(R.color.red_text));
            ivXinpin1.setBackgroundResource(R.mipmap.arrow_up_red);
            ivXinpin2.setBackgroundResource(R.mipmap.arrow_down_normal);
            tvXiaoliang.setTextColor(getResources().getColor(R.color.color_333333));
            ivXiaoliang1.setBackgroundResource(R.mipmap.arrow_up_normal);
            ivXiaoliang2.setBackgroundResource(R.mipmap.arrow_down_normal);
            news = "0";
        }
        tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvXinpin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        refresh();
    }

    /**
     * Toggles priceOrder under the sales header: empty or asc becomes desc with the down arrow
     * red, and desc becomes asc with the up arrow red, so a first tap gives desc and a second asc.
     * news is left unchanged before the reload.
     */
    private void selectXiaoLiang() {
        if (TextUtils.isEmpty(priceOrder) || priceOrder.equals("asc")) {
            tvZonghe.setTextColor(getResources().getColor(R.color.color_333333));
            tvXinpin.setTextColor(getResources().getColor(R.color.color_333333));
            ivXinpin1.setBackgroundResource(R.mipmap.arrow_up_normal);
            ivXinpin2.setBackgroundResource(R.mipmap.arrow_down_normal);
            tvXiaoliang.setTextColor(getResources().getColor(R.color.red_text));
            ivXiaoliang1.setBackgroundResource(R.mipmap.arrow_up_normal);
            ivXiaoliang2.setBackgroundResource(R.mipmap.arrow_down_red);
            priceOrder = "desc";
        } else if (priceOrder.equals("desc")) {
            tvZonghe.setTextColor(getResources().getColor(R.color.color_333333));
            tvXinpin.setTextColor(getResources().getColor(R.color.color_333333));
            ivXinpin1.setBackgroundResource(R.mipmap.arrow_up_normal);
            ivXinpin2.setBackgroundResource(R.mipmap.arrow_down_normal);
            tvXiaoliang.setTextColor(getResources().getColor(R.color.red_text));
            ivXiaoliang1.setBackgroundResource(R.mipmap.arrow_up_red);
            ivXiaoliang2.setBackgroundResource(R.mipmap.arrow_down_normal);
            priceOrder = "asc";
        }
        tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvXinpin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        refresh();
    }

    /**
     * Restores the default order: priceOrder and news are both cleared, the first header turns
     * bold and red, every arrow goes neutral and the list reloads.
     */
    private void selectZongHe() {
        tvZonghe.setTextColor(getResources().getColor(R.color.red_text));
        tvXinpin.setTextColor(getResources().getColor(R.color.color_333333));
        ivXinpin1.setBackgroundResource(R.mipmap.arrow_up_normal);
        ivXinpin2.setBackgroundResource(R.mipmap.arrow_down_normal);
        tvXiaoliang.setTextColor(getResources().getColor(R.color.color_333333));
        ivXiaoliang1.setBackgroundResource(R.mipmap.arrow_up_normal);
        ivXiaoliang2.setBackgroundResource(R.mipmap.arrow_down_normal);
        tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvXinpin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        priceOrder = "";
        news = "";
        refresh();
    }


    /**
     * Ids chosen at the first and second dialog levels, stored by the data provider just before
     * getDatas2 and getDatas3 read them.
     */
    int preId2;
    int preId3;

    /**
     * Wraps each top-level category as a selectable item; the wrappers read shopBean by index only
     * when asked, so they reflect the tree stored at that moment.
     */
    private ArrayList<ISelectAble> getDatas1() {
        ArrayList<ISelectAble> list = new ArrayList<>(shopBean.getData().size());
        for (int i = 0; i < shopBean.getData().size(); i++) {
            int finalJ = i;
            list.add(new ISelectAble() {
                @Override
                public String getName() {
                    return shopBean.getData().get(finalJ).getCateName();
                }

                @Override
                public int getId() {
                    return shopBean.getData().get(finalJ).getId();
                }

                @Override
                public Object getArg() {
                    return this;
                }
            });
        }
        return list;
    }

    /**
     * Finds the top-level entry whose id equals preId2, taking the last match if several and index
     * 0 if none, and wraps its children.
     */
    private ArrayList<ISelectAble> getDatas2() {
        int i2 = 0;
        for (int i = 0; i < shopBean.getData().size(); i++) {
            if (preId2 == shopBean.getData().get(i).getId()) {
                i2 = i;
            }
        }
        ArrayList<ISelectAble> list = new ArrayList<>(shopBean.getData().get(i2).getChildren().size());
        for (int j = 0; j < shopBean.getData().get(i2).getChildren().size(); j++) {
            int finalTarget = i2;
            int finalJ = j;
            list.add(new ISelectAble() {
                @Override
                public String getName() {
                    return shopBean.getData().get(finalTarget).getChildren().get(finalJ).getCateName();
                }

                @Override
                public int getId() {
                    return shopBean.getData().get(finalTarget).getChildren().get(finalJ).getId();
                }

                @Override
                public Object getArg() {
                    return this;
                }
            });
        }
        return list;
    }

    /**
     * Finds the top-level entry matching preId2 and, inside it, the child matching preId3, then
     * wraps that child's children; each index falls back to 0 when nothing matches. It relies on
     * preId2 saved by the earlier depth-1 request.
     */
    private ArrayList<ISelectAble> getDatas3() {
        int i2 = 0;
        int j2 = 0;
        for (int i = 0; i < shopBean.getData().size(); i++) {
            if (preId2 == shopBean.getData().get(i).getId()) {
                for (int j = 0; j < shopBean.getData().get(i).getChildren().size(); j++) {
                    if (preId3 == shopBean.getData().get(i).getChildren().get(j).getId()) {
                        j2 = j;
                    }
                }
                i2 = i;
            }
        }
        ArrayList<ISelectAble> list = new ArrayList<>(shopBean.getData().get(i2)
                .getChildren().get(j2).getChildren().size());
        for (int j = 0; j < shopBean.getData().get(i2).getChildren().get(j2).getChildren().size(); j++) {
            int finalTarget = i2;
            int finalTarget1 = j2;
            int finalJ = j;
            list.add(new ISelectAble() {
                @Override
                public String getName() {
                    return shopBean.getData().get(finalTarget).getChildren().get(finalTarget1)
                            .getChildren().get(finalJ).getCateName();
                }

                @Override
                public int getId() {
                    return shopBean.getData().get(finalTarget).getChildren().get(finalTarget1)
                            .getChildren().get(finalJ).getId();
                }

                @Override
                public Object getArg() {
                    return this;
                }
            });
        }
        return list;
    }

    /**
     * Opens the three-level picker over the stored tree; the selector asks for each level in turn
     * through provideData and passes the finished path to onAddressSelected.
     */
    private void showCategoryDialog() {
        if (shopBean == null || shopBean.getData() == null) {
            return;
        }
        Selector selector = new Selector(this, deep);
        final BottomDialog dialog = new BottomDialog(this);
        dialog.init(this, selector);

        selector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentDeep, int preId, DataReceiver dataReceiver) {
                Log.i("qinyinh", "provideData: currentDeep >>> " + currentDeep + " preId >>> " + preId);
                // Depth 0 lists the top level; at depths 1 and 2, preId is the id picked one level
                // up, saved first so the getDatas method can find it.
                switch (currentDeep) {
                    case 0:
                        dataReceiver.send(getDatas1());
                        break;
                    case 1:
                        preId2 = preId;
                        dataReceiver.send(getDatas2());
                        break;
                    case 2:
                        preId3 = preId;
                        dataReceiver.send(getDatas3());
                        break;
                }
            }
        });
        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> tabSelectedList) {
                // The first string collects each tab's name and the second its id, both joined by
                // '-' and then split back into three parts. Example: picks A, B, C give "A-B-C-",
                // and split drops the trailing empty part, leaving [A, B, C].
                String ids = "";
                String names = "";
                for (ISelectAble tab : tabSelectedList) {
                    ids += tab.getName() + "-";
                    names += tab.getId() + "-";
                }
                String[] split = ids.split("-");
                mFirst = split[0];
                mSecond = split[1];
                mThird = split[2];
                String[] splitId = names.split("-");
                mFirstId = splitId[0];
                mSecondId = splitId[1];
                // The third-level id becomes the product filter, replacing any type1 value, before
                // the list reloads.
                mThirdId = splitId[2];
                dialog.dismiss();
                refresh();
            }
        });
        dialog.show();
    }

    /**
     * Writes the latest result total into the count text and leaves it unchanged while there are
     * no results.
     */
    public void refreshNum() {
        if (searchBean != null) {
            tvTotalNum.setText("共（" + searchBean.getTotal() + "）件");
        }
    }

    /**
     * Opens the screen with a ready page of results; NEW_TASK is added when the context is not an
     * Activity, which Android requires to start an activity from such a context.
     */
    public static void goToThisActivity(Context context, SearchBean searchBean) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, CategoryActivity.class);
        intent.putExtra("searchBean", searchBean);
        context.startActivity(intent);
    }

    /**
     * Same as above, but also fills the search box and the keyword with content.
     */
    public static void goToThisActivity(Context context, SearchBean searchBean, String content) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, CategoryActivity.class);
        intent.putExtra("searchBean", searchBean);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * Opens the screen filtered by category id type1; with no results handed in, the screen loads
     * page 1 itself, and from == 1 makes onNext fill the titles from the tree.
     */
    public static void goToThisActivity(Context context, String type1, int from) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, CategoryActivity.class);
        intent.putExtra("type1", type1);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Unbinds the views and unsubscribes the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    /**
     * Stores the category tree on status 200. When opened with from == 1, it walks all three
     * levels for the id equal to type1 and writes the names along the path into the title views; a
     * match at a higher level skips that entry's children and leaves the lower titles at their
     * default text.
     */
    @Override
    public void onNext(ShopBean shopBean) {
        if (shopBean.getStatus() == 200) {
            this.shopBean = shopBean;
            if (shopBean.getData() != null) {
                int size = shopBean.getData().size();
            }
            if (from == 1) {
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    if (type1.equals("" + shopBean.getData().get(i).getId())) {
                        tvTitle1.setText(shopBean.getData().get(i).getCateName());
                    } else {
                        for (int j = 0; j < shopBean.getData().get(i).getChildren().size(); j++) {
                            if (type1.equals("" + shopBean.getData().get(i).getChildren().get(j).getId())) {
                                tvTitle1.setText(shopBean.getData().get(i).getCateName());
                                tvTitle2.setText(shopBean.getData().get(i).getChildren().get(j).getCateName());
                            } else {
                                for (int k = 0; k < shopBean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                                    if (type1.equals("" + shopBean.getData().get(i).getChildren().get(j)
                                            .getChildren().get(k).getId())) {
                                        tvTitle1.setText(shopBean.getData().get(i).getCateName());
                                        tvTitle2.setText(shopBean.getData().get(i).getChildren().get(j).getCateName());
                                        tvTitle3.setText(shopBean.getData().get(i).getChildren().get(j).getChildren().get(k).getCateName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(shopBean.getMsg()))
                ToastManager.showToast(shopBean.getMsg());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    /**
     * Handles a page of products; on a refresh the response replaces searchBean, which the star
     * handler and product clicks index into.
     */
    @Override
    public void onProductsNext(SearchBean bean) {
        if (bean.getStatus() == 200) {
            if (!isLoadMore) {
                // on load-more the adapter's addData below appends to searchBean's list, which the adapter holds
                searchBean = bean;
            }
            refreshNum();
            // An empty page closes the header; on a refresh it also clears the grid and shows the
            // empty view. isRefresh is cleared here, so the setData call below takes the append
            // path and adds nothing.
            if (bean.getData() == null || bean.getData().size() == 0) {
                if (refreshLayout != null) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                if (!isLoadMore) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(notDataView);
                }
            }
            if (!TextUtils.isEmpty(mFirst)) {
                tvTitle1.setText(mFirst);
                tvTitle2.setText(mSecond);
                tvTitle3.setText(mThird);
            }
            if (bean.getData().size() < Integer.parseInt(limit)) {
                //当前页返回的数据数小于每页数据数，说明没有更多数据
                hasMore = false;
            }

            if (adapter == null) {
                initRecyclerView();
            }
            // Replaces or appends according to isRefresh and advances mNextPage.
            setData(isRefresh, bean.getData());
        } else {
            // A non-200 answer clears the grid, whether the request was a refresh or a load-more.
            adapter.setNewData(null);
            adapter.setEmptyView(notDataView);
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }
        }
    }

    /**
     * A failed request is shown the same way as an empty result.
     */
    @Override
    public void onProductsError() {
        adapter.setNewData(null);
        adapter.setEmptyView(notDataView);
    }

    @Override
    public void onProductsCompleted() {
        // Closes the header when the request stream ends, whatever the result.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * mNextPage is advanced even for an empty page. Example: refresh sends page 1 and leaves
     * mNextPage at 2; a load-more then sends page 2 and leaves it at 3. Null data counts as size
     * 0: a refresh hands it to setNewData, and an append adds nothing.
     */
    protected void setData(boolean isRefresh, List<SearchBean.DataBean> data) {
        mNextPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
    }

    @Override
    public void onCollectionNext(BaseModel bean) {
        // Success means status 200 with a message containing 成功; anything else shows the message,
        // if present, as a toast.
        if (bean.getStatus() == 200 && bean.getMsg().contains("成功")) {

        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onCollectionError() {

    }

    @Override
    public void onCollectionCompleted() {

    }

    @Override
    public void onDelCollectionNext(BaseModel bean) {
        // Same success check, for removing a favourite.
        if (bean.getStatus() == 200 && bean.getMsg().contains("成功")) {

        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastManager.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onDelCollectionError() {

    }

    @Override
    public void onDelCollectionCompleted() {

    }

    /**
     * Builds a fresh suggestion list and layout manager for each response and shows the panel; the
     * click handler reads this response's items.
     */
    @Override
    public void onProductsNameNext(ProductsBean productsBean) {
        if (productsBean.getStatus() == 200) {
            llSelect.setVisibility(View.VISIBLE);
            rvSelect.setLayoutManager(new LinearLayoutManager(mContext));
            ProductNameAdapter adapter = new ProductNameAdapter(mContext);
            rvSelect.setAdapter(adapter);
            adapter.setNewData(productsBean.getData());
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!TextUtils.isEmpty(productsBean.getData().get(position).getStoreName())) {
                        // Backslashes are stripped from the chosen name before it becomes the
                        // keyword.
                        keyword = productsBean.getData().get(position).getStoreName().replaceAll("\\\\", "");
                    }
                    // This search sends only the keyword, with page size 50 and page 1 and no
                    // sort, type or category values; hasMore is still compared against limit when
                    // the page arrives.
                    isRefresh = true;
                    isLoadMore = false;
                    mPresenter.getProducts("", "", "", keyword, "", "",
                            "", "50", "1");
                    // The watcher finds the text equal to keyword and hides the panel without a
                    // new suggestion request; mNextPage is reset to 1 here, and setData moves it
                    // to 2 when the page arrives.
                    etSearch.setText(keyword);
                    llSelect.setVisibility(View.GONE);
                    mNextPage = 1;
                }
            });
        } else {
            if (!TextUtils.isEmpty(productsBean.getMsg())) {
                ToastManager.showToast(productsBean.getMsg());
            }
        }
    }

    @Override
    public void onProductsNameError() {

    }

    @Override
    public void onProductsNameCompleted() {

    }
}
