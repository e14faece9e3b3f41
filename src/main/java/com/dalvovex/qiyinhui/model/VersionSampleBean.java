/*
 * Holds one mutable, serializable version record: a numeric version label, a max/min pair that
 * defaults to 10 and 1, and a list of per-address entries. Each nested entry groups three option
 * lists, each paired with a selected index, plus pricing, address search results, the chosen
 * address and recipient details. Every method is a plain getter or setter with no validation.
 * Setters store the passed reference as is, so a list handed in stays shared with the caller. No
 * call order is required.
 */
package com.dalvovex.qiyinhui.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is only a marker here; nothing customizes the serialized form.
 */
public class VersionSampleBean extends BaseModel implements Serializable {
    /**
     * An int despite the name, so it starts at 0 until set.
     */
    int versionName;//版本名
    /**
     * These defaults of 10 and 1 hold until a setter replaces them. Nothing enforces minMum <=
     * maxNum, so setMinMum(20) leaves the minimum at 20, above the default maximum of 10.
     */
    int maxNum = 10;
    int minMum = 1;

    public int getMinMum() {
        return minMum;
    }

    public void setMinMum(int minMum) {
        this.minMum = minMum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getVersionName() {
        return versionName;
    }

    public void setVersionName(int versionName) {
        this.versionName = versionName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits show up here. It is null
     * until setAddressSampleBean runs.
     */
    public List<AddressSampleBean> getAddressSampleBean() {
        return addressSampleBean;
    }

    public void setAddressSampleBean(List<AddressSampleBean> addressSampleBean) {
        this.addressSampleBean = addressSampleBean;
    }

    /**
     * Declared after its accessors; Java does not care about field order relative to methods.
     */
    private List<AddressSampleBean> addressSampleBean;

    /**
     * Static nested, so entries can be created without an enclosing VersionSampleBean instance.
     */
    public static class AddressSampleBean implements Serializable{
        private int addressName;
        private String businessTypeDesc;
        private String dateValue;//日期选择
        private int versionName;
        /**
         * Each of deliveryWay1, 2 and 3 pairs with deliveryAtIndex1, 2 and 3, which hold a
         * position in that list. Nothing here checks that an index is in range.
         */
        private List<DeliveryBean> deliveryWay1;
        private int deliveryAtIndex1;
        private List<DeliveryBean.MethodRefsBean> deliveryWay2;
        /**
         * Starts at -1, unlike the other two indices, which start at 0. Passing -1 straight to
         * deliveryWay2.get would throw IndexOutOfBoundsException, so callers must check it first.
         */
        private int deliveryAtIndex2 = -1;
        private List<EvaluationBean.DataBean> deliveryWay3;
        private int deliveryAtIndex3;
        /**
         * A double price beside a String fee; nothing in this class derives one from the other.
         */
        private double unitPrice;
        private int HuoqiAtIndex;
        private List<String> inputSearch;//输入地址后的模糊搜索
        /**
         * Holds boxed Integer values, so an element may be null, and unboxing a null element
         * throws NullPointerException.
         */
        private List<Integer> listSelectAddressCode;
        private String sampleDeliverTime;//送样时间
        private String selectAddress;
        private String detailAddress;
        private String fee;
        private int number;
        private String peisongfangshi;//配送方式
        private String toName;
        private String phone;

        public String getToName() {
            return toName;
        }

        public void setToName(String toName) {
            this.toName = toName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        {
            // This instance initializer runs on every construction, after the field initializers
            // above it and before any constructor body, and it sets 0, the value an int field gets
            // anyway.
            HuoqiAtIndex = 0;
        }

        public List<DeliveryBean> getDeliveryWay1() {
            return deliveryWay1;
        }

        public void setDeliveryWay1(List<DeliveryBean> deliveryWay1) {
            this.deliveryWay1 = deliveryWay1;
        }

        public List<DeliveryBean.MethodRefsBean> getDeliveryWay2() {
            return deliveryWay2;
        }

        public void setDeliveryWay2(List<DeliveryBean.MethodRefsBean> deliveryWay2) {
            this.deliveryWay2 = deliveryWay2;
        }

        public List<EvaluationBean.DataBean> getDeliveryWay3() {
            return deliveryWay3;
        }

        public void setDeliveryWay3(List<EvaluationBean.DataBean> deliveryWay3) {
            this.deliveryWay3 = deliveryWay3;
        }

        public int getDeliveryAtIndex1() {
            return deliveryAtIndex1;
        }

        public void setDeliveryAtIndex1(int deliveryAtIndex1) {
            this.deliveryAtIndex1 = deliveryAtIndex1;
        }

        public int getDeliveryAtIndex2() {
            return deliveryAtIndex2;
        }

        public void setDeliveryAtIndex2(int deliveryAtIndex2) {
            this.deliveryAtIndex2 = deliveryAtIndex2;
        }

        public int getDeliveryAtIndex3() {
            return deliveryAtIndex3;
        }

        public void setDeliveryAtIndex3(int deliveryAtIndex3) {
            this.deliveryAtIndex3 = deliveryAtIndex3;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getHuoqiAtIndex() {
            return HuoqiAtIndex;
        }

        /**
         * The parameter differs from the field only by the case of its first letter, so the
         * assignment needs no this qualifier.
         */
        public void setHuoqiAtIndex(int huoqiAtIndex) {
            HuoqiAtIndex = huoqiAtIndex;
        }

        public int getVersionName() {
            return versionName;
        }

        public void setVersionName(int versionName) {
            this.versionName = versionName;
        }

        public String getBusinessTypeDesc() {
            return businessTypeDesc;
        }

        public void setBusinessTypeDesc(String businessTypeDesc) {
            this.businessTypeDesc = businessTypeDesc;
        }

        public String getSampleDeliverTime() {
            return sampleDeliverTime;
        }

        public void setSampleDeliverTime(String sampleDeliverTime) {
            this.sampleDeliverTime = sampleDeliverTime;
        }

        public String getDateValue() {
            return dateValue;
        }

        public void setDateValue(String dateValue) {
            this.dateValue = dateValue;
        }

        public List<String> getInputSearch() {
            return inputSearch;
        }

        public void setInputSearch(List<String> inputSearch) {
            this.inputSearch = inputSearch;
        }

        public List<Integer> getListSelectAddressCode() {
            return listSelectAddressCode;
        }

        public void setListSelectAddressCode(List<Integer> listSelectAddressCode) {
            this.listSelectAddressCode = listSelectAddressCode;
        }

        public String getPeisongfangshi() {
            return peisongfangshi;
        }

        public void setPeisongfangshi(String peisongfangshi) {
            this.peisongfangshi = peisongfangshi;
        }

        public int getAddressName() {
            return addressName;
        }

        public void setAddressName(int addressName) {
            this.addressName = addressName;
        }

        public String getSelectAddress() {
            return selectAddress;
        }

        public void setSelectAddress(String selectAddress) {
            this.selectAddress = selectAddress;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        /**
         * Defaults to 0 until set; no bound is enforced.
         */
        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
