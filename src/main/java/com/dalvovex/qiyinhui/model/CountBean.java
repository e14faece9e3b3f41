/*
 * Holds count and three more int counters, dfk, dfh and dsh, under data. All are read-only and
 * default to 0.
 */
package com.dalvovex.qiyinhui.model;

public class CountBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;
        private int dfk;
        private int dfh;
        private int dsh;

        public int getCount() {
            return count;
        }

        public int getDfk() {
            return dfk;
        }

        public int getDfh() {
            return dfh;
        }

        public int getDsh() {
            return dsh;
        }
    }
}
