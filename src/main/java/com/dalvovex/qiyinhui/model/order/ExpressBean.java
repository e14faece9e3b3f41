/*
 * Models a list of entries, each holding a deliveryId, a shippingI9n, a phone, cname, cphone and
 * caddress fields, three counts and a mark. Every field is read-only except selected, which
 * callers toggle after the list is filled.
 */
package com.dalvovex.qiyinhui.model.order;

import com.dalvovex.qiyinhui.model.BaseModel;

import java.util.List;

public class ExpressBean extends BaseModel {

    /**
     * The getter returns the list itself, so it is null when absent and any edits are shared with
     * every reader.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String deliveryId;
        private String shippingI9n;
        private String phone;
        private String cname;
        private String cphone;
        private String caddress;
        /**
         * totalNum, sendNum and lastNum are independent ints; nothing here keeps them consistent
         * with one another.
         */
        private int totalNum;
        private int sendNum;
        private int lastNum;
        private String mark;
        /**
         * selected defaults to false unless the source data or setSelected sets it, and it is the
         * only mutable state in an entry.
         */
        private boolean selected;

        public String getDeliveryId() {
            return deliveryId;
        }

        public String getShippingI9n() {
            return shippingI9n;
        }

        public String getPhone() {
            return phone;
        }

        public String getCname() {
            return cname;
        }

        public String getCphone() {
            return cphone;
        }

        public String getCaddress() {
            return caddress;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getSendNum() {
            return sendNum;
        }

        public int getLastNum() {
            return lastNum;
        }

        public String getMark() {
            return mark;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
