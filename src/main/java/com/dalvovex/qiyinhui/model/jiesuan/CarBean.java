/*
 * Carries a uni string, a count and a type set by callers; with no getters, the fields can be read
 * back only through reflection.
 */
package com.dalvovex.qiyinhui.model.jiesuan;

public class CarBean {

    private String uni;
    private Integer count;
    private Integer type;

    public void setUni(String uni) {
        this.uni = uni;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
