/*
 * Mutable entry with a name, a qiliGoodsTypeId kept as a string and a checked flag; the setters
 * let a caller build the entries and flip checked in place.
 */
package com.dalvovex.qiyinhui.model.search;

public class CategoryBean {

    private String name;
    private String qiliGoodsTypeId;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQiliGoodsTypeId() {
        return qiliGoodsTypeId;
    }

    public void setQiliGoodsTypeId(String qiliGoodsTypeId) {
        this.qiliGoodsTypeId = qiliGoodsTypeId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
