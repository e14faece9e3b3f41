/*
 * Holds a no string, an atIndex and a list of DataBean rows, each with a double days and money,
 * rate and time strings. The outer fields have getters and setters, while the rows have getters
 * only.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class HuoqiBean extends BaseModel {

    private String no;
    private int atIndex;
    private List<DataBean> data;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getAtIndex() {
        return atIndex;
    }

    public void setAtIndex(int atIndex) {
        this.atIndex = atIndex;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Same four fields as EditionListBean's YieldDateListBean but a distinct type, so one cannot
     * be assigned to the other.
     */
    public static class DataBean {

        private double days;
        private String money;
        private String rate;
        private String time;

        public double getDays() {
            return days;
        }

        public String getMoney() {
            return money;
        }

        public String getRate() {
            return rate;
        }

        public String getTime() {
            return time;
        }
    }
}
