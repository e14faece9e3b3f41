/*
 * Carries a response whose main result is the primitive boolean data flag, read through isData.
 * The other fields are typed as Object, except time, which is a String.
 */
package com.dalvovex.qiyinhui.model;

public class ChangePwdBean extends BaseModel{

    private Object total;
    private Object totalPage;
    /**
     * Defaults to false when never set, so a missing result reads the same as a false one.
     */
    private boolean data;
    private Object interest;
    private String time;
    private Object count;
    /**
     * Typed Object here while CalculateBean holds no as a String, so code cannot treat the field
     * the same way in both beans.
     */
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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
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
}
