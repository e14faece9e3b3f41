/*
 * Contract for two searches. getProducts filters by keyword, brand, order, sale attribute, price
 * range, category and page, returning a SearchBean to onNext. getProductsName pages by keyword and
 * returns a ProductsBean to onProductsNameNext.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.search.ProductsBean;
import com.dalvovex.qiyinhui.model.search.SearchBean;

public interface SearchContract {
    //View
    interface View extends BaseView {
        void onNext(SearchBean orderBean);

        void onCompleted();

        void onError();
        void onProductsNameNext(ProductsBean data);
        void onProductsNameCompleted();
        void onProductsNameError();
    }

    //presenter
    interface Presenter extends BasePresenter {
        /**
         * Every filter, including the price bounds and paging, is a string, so callers convert
         * numbers before calling.
         */
        void getProducts(String keyword, String brandId, String orderBy, String productSaleAttr, String priceStart,
                         String priceEnd, String pageNum, String pageSize, String category);
        void getProductsName(String keyword, String pageNum, String currentCount);
    }
}
