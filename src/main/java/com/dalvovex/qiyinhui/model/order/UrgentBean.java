/*
 * Holds the state of one urgent-order choice as plain mutable fields, each with a getter and
 * setter, plus a nested ParameListBean that holds name, num and unit text for each entry of
 * parameList. No method computes or checks anything, so each value is whatever was last stored.
 * Fields start as null, 0 or false. Some amounts are Strings (totalPrice, unitPrice) and others
 * are ints (sendPrice, yieldPrice, dyPrice), so a caller that combines them must parse the Strings
 * first.
 */
package com.dalvovex.qiyinhui.model.order;

import java.util.List;

public class UrgentBean {

    private String addressText;
    private String arrivalTime;
    private String arriveDate;
    /**
     * atIndex1, atIndex2 and atIndex3 are three separate ints with no array or bounds check, so
     * any int is accepted, including negatives.
     */
    private int atIndex1;
    private int atIndex2;
    private int atIndex3;
    private int chaJia;
    private int dyDay;
    private int dyPrice;
    /**
     * The accessor pair is isIsUrgent/setIsUrgent, so JavaBeans introspection reports the property
     * as isUrgent. Renaming these methods changes that property name.
     */
    private boolean isUrgent;
    private int makeNum;
    private String phone;
    private String realName;
    private int sendPrice;
    private String shippingI9n;
    private String siteDateil;
    /**
     * totalPrice and unitPrice are Strings, unlike the int price fields, so no arithmetic may
     * assume they are numeric or non-null.
     */
    private String totalPrice;
    private String unitPrice;
    private int yieldDate;
    private int yieldIndex;
    private int yieldPrice;
    /**
     * options and urgentList are wildcard lists. Readers must cast their elements, and only null
     * can be added through a List<?> reference.
     */
    private List<?> options;
    /**
     * parameList is the only list with a fixed element type, ParameListBean.
     */
    private List<ParameListBean> parameList;
    private List<?> urgentList;

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getArriveDate() {
        return arriveDate;
    }

    public void setArriveDate(String arriveDate) {
        this.arriveDate = arriveDate;
    }

    public int getAtIndex1() {
        return atIndex1;
    }

    public void setAtIndex1(int atIndex1) {
        this.atIndex1 = atIndex1;
    }

    public int getAtIndex2() {
        return atIndex2;
    }

    public void setAtIndex2(int atIndex2) {
        this.atIndex2 = atIndex2;
    }

    public int getAtIndex3() {
        return atIndex3;
    }

    public void setAtIndex3(int atIndex3) {
        this.atIndex3 = atIndex3;
    }

    public int getChaJia() {
        return chaJia;
    }

    public void setChaJia(int chaJia) {
        this.chaJia = chaJia;
    }

    public int getDyDay() {
        return dyDay;
    }

    public void setDyDay(int dyDay) {
        this.dyDay = dyDay;
    }

    public int getDyPrice() {
        return dyPrice;
    }

    public void setDyPrice(int dyPrice) {
        this.dyPrice = dyPrice;
    }

    public boolean isIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(boolean isUrgent) {
        this.isUrgent = isUrgent;
    }

    public int getMakeNum() {
        return makeNum;
    }

    public void setMakeNum(int makeNum) {
        this.makeNum = makeNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(int sendPrice) {
        this.sendPrice = sendPrice;
    }

    public String getShippingI9n() {
        return shippingI9n;
    }

    public void setShippingI9n(String shippingI9n) {
        this.shippingI9n = shippingI9n;
    }

    public String getSiteDateil() {
        return siteDateil;
    }

    public void setSiteDateil(String siteDateil) {
        this.siteDateil = siteDateil;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getYieldDate() {
        return yieldDate;
    }

    public void setYieldDate(int yieldDate) {
        this.yieldDate = yieldDate;
    }

    public int getYieldIndex() {
        return yieldIndex;
    }

    public void setYieldIndex(int yieldIndex) {
        this.yieldIndex = yieldIndex;
    }

    public int getYieldPrice() {
        return yieldPrice;
    }

    public void setYieldPrice(int yieldPrice) {
        this.yieldPrice = yieldPrice;
    }

    /**
     * Returns the stored reference itself, so a caller's changes to the list show up in this bean.
     */
    public List<?> getOptions() {
        return options;
    }

    public void setOptions(List<?> options) {
        this.options = options;
    }

    public List<ParameListBean> getParameList() {
        return parameList;
    }

    public void setParameList(List<ParameListBean> parameList) {
        this.parameList = parameList;
    }

    public List<?> getUrgentList() {
        return urgentList;
    }

    public void setUrgentList(List<?> urgentList) {
        this.urgentList = urgentList;
    }

    /**
     * Keeps num as a String, so a quantity such as "10" stays text until a caller parses it. A
     * null or non-numeric num is stored without complaint.
     */
    public static class ParameListBean {

        private String name;
        private String num;
        private String unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
