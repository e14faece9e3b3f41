/*
 * Holds a list of invoice entries, and each entry exposes only an int id.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class BillInfoBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
