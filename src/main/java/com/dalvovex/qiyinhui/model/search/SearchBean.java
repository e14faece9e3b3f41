/*
 * Search response model: total is an int count and data is a list of result entries with id,
 * storeName, image, price, qiliGoodsTypeId, isCollect and userCollect.
 */
package com.dalvovex.qiyinhui.model.search;

import com.dalvovex.qiyinhui.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class SearchBean extends BaseModel implements Serializable {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Implements Serializable like the outer class so the entries in data can be serialized with
     * it; Java serialization fails on any field object that is not serializable.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String storeName;
        private String image;
        /**
         * Price is kept as a string here, so this class does no numeric rounding or formatting.
         */
        private String price;
        private int qiliGoodsTypeId;
        private int isCollect;
        private boolean userCollect;

        public int getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public int getQiliGoodsTypeId() {
            return qiliGoodsTypeId;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public boolean isUserCollect() {
            return userCollect;
        }

        /**
         * The only setter, which lets a caller flip userCollect in place without touching
         * isCollect.
         */
        public void setUserCollect(boolean userCollect) {
            this.userCollect = userCollect;
        }
    }
}
