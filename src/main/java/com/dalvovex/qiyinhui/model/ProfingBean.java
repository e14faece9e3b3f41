/*
 * Read-only record of an id, name, type, maxNum, imgUrl and remark. It implements Serializable,
 * and every field is an int or a String, which are themselves serializable, so Java serialization
 * can write a whole instance.
 */
package com.dalvovex.qiyinhui.model;

import java.io.Serializable;

public class ProfingBean implements Serializable {

    private int id;
    private String name;
    private int type;
    private int maxNum;
    private String imgUrl;
    private String remark;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }
}
