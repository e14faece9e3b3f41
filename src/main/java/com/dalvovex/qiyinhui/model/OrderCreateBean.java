/*
 * Holds the response to creating an order, reached through getData() down to a single orderId
 * string.
 */
package com.dalvovex.qiyinhui.model;

public class OrderCreateBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
