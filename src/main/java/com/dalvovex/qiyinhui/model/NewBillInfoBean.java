/*
 * Collects 26 values, each set through its own setter, with no getters and only the default
 * constructor. It is filled field by field and read back only by code that reaches fields
 * directly. All values are Strings except five int scores and the double refundPrice. Fields never
 * set stay null, 0 or 0.0.
 */
package com.dalvovex.qiyinhui.model;

public class NewBillInfoBean {

    /**
     * id, uni and orderId are Strings, so identifier text such as leading zeros is kept exactly as
     * given.
     */
    private String id;
    private String uni;
    private String orderId;
    /**
     * billType through phone are stored as free text with no format checks. For example, an email
     * without "@" is kept unchanged.
     */
    private String billType;
    private String invoiceTitle;
    private String taxNum;
    private String email;
    private String openAccount;
    private String bankAccount;
    private String address;
    private String phone;
    private String comment;
    private String pics;
    /**
     * The five scores are ints with no range check. An unset score reads as 0, the same as an
     * explicit 0, so the two cases cannot be told apart.
     */
    private int serviceScore;
    private int logisticsScore;
    private int productScore;
    private int durationScore;
    private int qualityScore;
    /**
     * deliveryId, deliveryName, deliverySn and shippingI9n are all Strings set independently.
     * Nothing ties one to another.
     */
    private String deliveryId;
    private String deliveryName;
    private String deliverySn;
    private String shippingI9n;
    /**
     * refundPrice is a double, so binary rounding applies to any sums built from it: 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double refundPrice;
    private String refundType;
    private String refundReasonWap;
    private String refundReasonWapImg;

    public void setId(String id) {
        this.id = id;
    }

    public void setUni(String uni) {
        this.uni = uni;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOpenAccount(String openAccount) {
        this.openAccount = openAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setLogisticsScore(int logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public void setProductScore(int productScore) {
        this.productScore = productScore;
    }

    public void setDurationScore(int durationScore) {
        this.durationScore = durationScore;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliverySn(String deliverySn) {
        this.deliverySn = deliverySn;
    }

    public void setShippingI9n(String shippingI9n) {
        this.shippingI9n = shippingI9n;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRefundReasonWap(String refundReasonWap) {
        this.refundReasonWap = refundReasonWap;
    }

    public void setRefundReasonWapImg(String refundReasonWapImg) {
        this.refundReasonWapImg = refundReasonWapImg;
    }
}
