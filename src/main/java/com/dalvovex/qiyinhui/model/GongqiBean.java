/*
 * Holds two ints and two dates kept as raw strings, exposed through getters and setters. Unlike
 * the other beans, it does not extend BaseModel.
 */
package com.dalvovex.qiyinhui.model;

public class GongqiBean {

    /**
     * Package-private rather than private, so classes in this package can read and write it
     * without the accessors.
     */
    int no;
    /**
     * Dates stay as unparsed strings, so no format is checked here.
     */
    String arriveDate;
    String expectedDate;
    int noAddress;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getArriveDate() {
        return arriveDate;
    }

    public void setArriveDate(String arriveDate) {
        this.arriveDate = arriveDate;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public void setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
    }

    public int getNoAddress() {
        return noAddress;
    }

    public void setNoAddress(int noAddress) {
        this.noAddress = noAddress;
    }
}
