/*
 * Runs the search screen: hot-keyword chips, live name suggestions while typing, and the product
 * search that hands results to the category screen. Typing sends each non-empty new text to the
 * presenter's name lookup, whose reply fills a suggestion list under the box. Tapping a chip, a
 * suggestion, the search button or the keyboard's search key all go through search(), which
 * queries products. A successful reply then opens CategoryActivity. The shared field content
 * records the last searched keyword, so writing it back into the box does not trigger a new
 * suggestion request.
 */
package com.dalvovex.qiyinhui.ui.main.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.search.ProductNameAdapter;
import com.dalvovex.qiyinhui.adapter.search.SearchAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.SearchContract;
import com.dalvovex.qiyinhui.model.search.ProductsBean;
import com.dalvovex.qiyinhui.model.search.SearchBean;
import com.dalvovex.qiyinhui.presenter.search.SearchPresenter;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    /**
     * Built at field initialisation with this activity as its view; replies arrive on the onNext
     * and onProductsName callbacks below.
     */
    private SearchContract.Presenter mPresenter = new SearchPresenter(this);
    EditText etSearch;
    LinearLayout llSelect;
    RecyclerView rvSelect;
    /**
     * Taken from the launching intent's "hotKeys" extra, and used both as the chip list and for
     * looking up the tapped chip's text.
     */
    ArrayList<String> hotKeys;
    /**
     * Last keyword passed to search(); it is also passed on to CategoryActivity and compared in
     * the text watcher.
     */
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        hotKeys = getIntent().getStringArrayListExtra("hotKeys");
        etSearch = findViewById(R.id.et_search);
        llSelect = findViewById(R.id.ll_select);
        rvSelect = findViewById(R.id.rv_select);
        rvSelect.setLayoutManager(new LinearLayoutManager(mContext));

        findViewById(R.id.ll_close).setOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        findViewById(R.id.ll_search).setOnClickListener(v -> search(etSearch.getText().toString().trim()));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // search() stores content before calling setText, so the echo of that text matches
                // content and only hides the suggestions. For example, after searching "cup" the
                // watcher sees "cup" equal to content, so no lookup is sent. An emptied box also
                // hides the list.
                if (!TextUtils.isEmpty(s) && !s.toString().equals(content)) {
                    // The reply arrives in onProductsNameNext, which shows and fills the
                    // suggestion list.
                    mPresenter.getProductsName(s.toString(), "50", "1");
                } else {
                    llSelect.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        RecyclerView rv = findViewById(R.id.rv);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        // Wrapping lets the chips flow onto further rows instead of one long scrolling line.
        manager.setFlexWrap(FlexWrap.WRAP);
        rv.setLayoutManager(manager);
        SearchAdapter adapter = new SearchAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setNewData(hotKeys);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was given hotKeys itself, so the position indexes the same list the
                // chip was drawn from.
                search(hotKeys.get(position));
            }
        });
    }

    /**
     * An empty or whitespace-only keyword is rejected with a toast and sends no request. Callers
     * trim the typed text first.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastManager.showToast("请输入搜索内容");
            return;
        }
        // content must be set before setText so the text watcher recognises its own echo.
        content = keyword;
        etSearch.setText(keyword);
        llSelect.setVisibility(View.GONE);
        // Only the keyword slot is filled; the reply is handled in onNext.
        mPresenter.getProducts("", "", "", keyword, "", "", "", "10", "1");
    }

    @Override
    public void onNext(SearchBean searchBean) {
        // Only status 200 navigates. Any other status shows the server message if there is one,
        // and otherwise does nothing.
        if (searchBean.getStatus() == 200) {
            CategoryActivity.goToThisActivity(mContext, searchBean, content);
        } else if (!TextUtils.isEmpty(searchBean.getMsg())) {
            ToastManager.showToast(searchBean.getMsg());
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onProductsNameNext(ProductsBean productsBean) {
        if (productsBean.getStatus() == 200) {
            llSelect.setVisibility(View.VISIBLE);
            // A fresh adapter is built for each reply, so the list and its click listener always
            // refer to the latest suggestions.
            ProductNameAdapter adapter = new ProductNameAdapter(mContext);
            rvSelect.setAdapter(adapter);
            adapter.setNewData(productsBean.getData());
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The regex "\\\\" matches one backslash, so every backslash is stripped from
                    // the store name before searching. For example, a\b becomes ab.
                    search(productsBean.getData().get(position).getStoreName().replaceAll("\\\\", ""));
                }
            });
        } else if (!TextUtils.isEmpty(productsBean.getMsg())) {
            ToastManager.showToast(productsBean.getMsg());
        }
    }

    @Override
    public void onProductsNameCompleted() {
    }

    @Override
    public void onProductsNameError() {
    }

    public static void goToThisActivity(Context context, ArrayList<String> hotKeys) {
        Intent intent = new Intent();
        // A context that is not an Activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, SearchActivity.class);
        intent.putStringArrayListExtra("hotKeys", hotKeys);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's pending requests so no reply calls back into a destroyed
        // screen.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }
}
