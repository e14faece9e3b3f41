/*
 * Declares the MVP pair for the category screen. Presenter loads the category tree, searches
 * products, lists product names for a category, and adds or removes collections. View has a next,
 * completed and error callback for each of these five requests.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.ShopBean;
import com.dalvovex.qiyinhui.model.search.ProductsBean;
import com.dalvovex.qiyinhui.model.search.SearchBean;

public interface CategoryContract {

    interface View extends BaseView {

        void onNext(ShopBean list);

        void onCompleted();

        void onError();

        void onProductsNext(SearchBean list);

        void onProductsCompleted();

        void onProductsError();

        void onProductsNameNext(ProductsBean list);

        void onProductsNameCompleted();

        void onProductsNameError();

        void onCollectionNext(BaseModel bean);

        void onCollectionCompleted();

        void onCollectionError();

        void onDelCollectionNext(BaseModel bean);

        void onDelCollectionCompleted();

        void onDelCollectionError();

    }

    interface Presenter extends BasePresenter {

        void getCategory();

        /**
         * All nine arguments are Strings, including page and page_size, so callers must keep this
         * positional order; the compiler cannot catch two arguments swapped by mistake.
         */
        void getProducts(String cate_id,String brand_id,String keyword,String order_field,String order_type_num,String order_type_sort,String page,String user_id,String page_size);

        void getProductsName(String cate_id, String page, String user_id);

        void addCollection(RequestCalculateBean RequestBody);

        void delCollection(RequestCalculateBean RequestBody);

    }

}
