/*
 * Holds a list of rows, each an int type plus longOrderId, productImg, productName and createTime
 * strings, read through getters only. createTime stays text, so any date handling needs parsing by
 * the caller.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class NotificationBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        private String longOrderId;
        private String productImg;
        private String productName;
        private String createTime;

        public int getType() {
            return type;
        }

        public String getLongOrderId() {
            return longOrderId;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getProductName() {
            return productName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
