/*
 * Holds one pricing response whose data object carries a unit price, a total amount, a flag and a
 * no string, next to top-level fields typed Object. Callers read getData() and then its getters,
 * and data is null until set. Values are stored exactly as set, with no rounding or recalculation.
 */
package com.dalvovex.qiyinhui.model;

public class RePriceBean extends BaseModel {


    /**
     * total : null
     * totalPage : null
     * data : {"unitPrice":10.88,"allMoney":43.52}
     * chaJia : null
     * interest : null
     * time : null
     * count : null
     */

    private Object total;
    private Object totalPage;
    private DataBean data;
    /**
     * chaJia is typed Object and is null in the sample, so its runtime type depends entirely on
     * what the payload sends.
     */
    private Object chaJia;
    private Object interest;
    private Object time;
    private Object count;

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getChaJia() {
        return chaJia;
    }

    public void setChaJia(Object chaJia) {
        this.chaJia = chaJia;
    }

    public Object getInterest() {
        return interest;
    }

    public void setInterest(Object interest) {
        this.interest = interest;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public static class DataBean {
        /**
         * unitPrice : 10.88
         * allMoney : 43.52
         */

        private double unitPrice;
        /**
         * In the sample, 43.52 is exactly four times 10.88, but nothing here derives allMoney from
         * unitPrice. Both are independent doubles, so any rounding comes from the source.
         */
        private double allMoney;
        /**
         * Package-private and false by default; isFenpi() and setFenpi() are its accessors.
         */
        boolean isFenpi;

        public boolean isFenpi() {
            return isFenpi;
        }

        public void setFenpi(boolean fenpi) {
            isFenpi = fenpi;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        private String no;

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public double getAllMoney() {
            return allMoney;
        }

        public void setAllMoney(double allMoney) {
            this.allMoney = allMoney;
        }


    }
}
