/*
 * Carries one option for a selectable list: a display name, its position and a selected flag. The
 * fields are package-private, so code in the same package can also set them without the setters.
 */
package com.dalvovex.qiyinhui.model;

import java.io.Serializable;

public class KaiPiaoFangShiBean extends BaseModel implements Serializable {
    String fangshiName;
    int atIndex;
    boolean isSelected;

    public String getFangshiName() {
        return fangshiName;
    }

    public void setFangshiName(String fangshiName) {
        this.fangshiName = fangshiName;
    }

    public int getAtIndex() {
        return atIndex;
    }

    public void setAtIndex(int atIndex) {
        this.atIndex = atIndex;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
