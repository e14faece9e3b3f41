/*
 * Read-only response model whose data is a single object rather than a list: an int id, an orderId
 * string and a list of line items, each with an image string, a storeName and a double price.
 */
package com.dalvovex.qiyinhui.model.order;

import com.dalvovex.qiyinhui.model.BaseModel;

import java.util.List;

public class RefundDetailBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String orderId;
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * No default is assigned, so this returns null unless the field was filled; callers that
         * iterate it should expect that.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String image;
            private String storeName;
            private double price;

            public String getImage() {
                return image;
            }

            public String getStoreName() {
                return storeName;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
