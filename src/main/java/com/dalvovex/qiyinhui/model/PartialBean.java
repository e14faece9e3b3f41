/*
 * Holds one response whose data object carries two integer codes, two prices and an installment
 * marker given as text. Callers read getData() and then its getters. data is null when nothing has
 * set it, while the primitive fields inside it read as zero when never set. Setters store values
 * unchanged, with no range or null checks.
 */
package com.dalvovex.qiyinhui.model;

public class PartialBean extends BaseModel {


    /**
     * total : null
     * totalPage : null
     * data : {"isPartial":1,"type":0,"isInstallment":"有"}
     * interest : null
     * time : null
     * count : null
     * no : null
     */

    private Object total;
    private Object totalPage;
    private DataBean data;
    private Object interest;
    /**
     * Unlike its Object-typed neighbours this one is declared String, so callers get text without
     * a cast.
     */
    private String time;
    private Object count;
    private Object no;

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

    public Object getInterest() {
        return interest;
    }

    public void setInterest(Object interest) {
        this.interest = interest;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getNo() {
        return no;
    }

    public void setNo(Object no) {
        this.no = no;
    }

    public static class DataBean {
        /**
         * isPartial : 1
         * type : 0
         * isInstallment : 有
         */

        private int isPartial;
        private int type;
        /**
         * onePrice and twoPrice do not appear in the sample above. When they are never set they
         * stay at 0.0, which a caller cannot tell apart from a real zero price.
         */
        private double onePrice;

        public double getOnePrice() {
            return onePrice;
        }

        public void setOnePrice(double onePrice) {
            this.onePrice = onePrice;
        }

        public double getTwoPrice() {
            return twoPrice;
        }

        public void setTwoPrice(double twoPrice) {
            this.twoPrice = twoPrice;
        }

        private double twoPrice;
        /**
         * Declared String while isPartial is an int, so code that compares the two flags must
         * handle the text form of this one.
         */
        private String isInstallment;

        public int getIsPartial() {
            return isPartial;
        }

        public void setIsPartial(int isPartial) {
            this.isPartial = isPartial;
        }

        public String getIsInstallment() {
            return isInstallment;
        }

        public void setIsInstallment(String isInstallment) {
            this.isInstallment = isInstallment;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
