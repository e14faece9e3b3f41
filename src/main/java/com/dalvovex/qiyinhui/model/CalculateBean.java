/*
 * Holds a response payload whose result sits in the primitive double data field, beside loosely
 * typed fields for paging totals, chaJia, interest, time and count. Each field is read and written
 * only through its plain getter and setter pair, with no validation or derived values.
 */
package com.dalvovex.qiyinhui.model;

public class CalculateBean extends BaseModel{

    /**
     * Declared as Object, so callers must cast or convert it before using it as a number.
     */
    private Object total;
    private Object totalPage;
    private String no;
    /**
     * Primitive double, so it reads 0.0 until set and can never be null, unlike the Object fields
     * beside it.
     */
    private double data;
    private Object chaJia;
    private Object interest;
    private Object time;
    private Object count;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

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

    public double getData() {
        return data;
    }

    public void setData(double data) {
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
}
