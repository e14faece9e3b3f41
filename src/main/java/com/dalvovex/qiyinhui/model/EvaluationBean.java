/*
 * Wraps a no string and a list of DataBean entries, each holding businessTypeDesc, deliverTime, a
 * double fee and clickPosition. clickPosition alone is settable and has no getter.
 */
package com.dalvovex.qiyinhui.model;

import java.io.Serializable;
import java.util.List;

public class EvaluationBean extends BaseModel {

    private String no;
    private List<DataBean> data;

    public String getNo() {
        return no;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Implements Serializable independently of its enclosing class, so entries can be serialized
     * on their own.
     */
    public static class DataBean implements Serializable {

        private String businessTypeDesc;
        private String deliverTime;
        private double fee;
        private int clickPosition;

        public String getBusinessTypeDesc() {
            return businessTypeDesc;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public double getFee() {
            return fee;
        }

        public void setClickPosition(int clickPosition) {
            this.clickPosition = clickPosition;
        }
    }
}
