/*
 * Read-only response model whose data is a list of entries that carry only a storeName string.
 */
package com.dalvovex.qiyinhui.model.search;

import com.dalvovex.qiyinhui.model.BaseModel;

import java.util.List;

public class ProductsBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String storeName;

        public String getStoreName() {
            return storeName;
        }
    }
}
