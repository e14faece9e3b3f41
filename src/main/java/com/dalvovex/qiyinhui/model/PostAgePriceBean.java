/*
 * Maps a response whose data is a list of priced entries, each with a wlId, a typeId, a type label
 * and a double price. Only the select flag is writable, and it defaults to false after parsing, so
 * code can mark entries as chosen without touching the parsed values.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class PostAgePriceBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int wlId;
        private int typeId;
        private String type;
        private double price;
        private boolean select;

        public int getWlId() {
            return wlId;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getType() {
            return type;
        }

        public double getPrice() {
            return price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
