/*
 * Mutable holder of a name, a type string and a select flag. Unlike the response beans it has
 * setters, so code can build and toggle instances directly.
 */
package com.dalvovex.qiyinhui.model;

public class OrderTypeBean {

    private String name;
    private String type;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
