/*
 * Reply to the merge and combined-pay requests: base fields plus one read-only string.
 */
package com.dalvovex.qiyinhui.model.jiesuan;

import com.dalvovex.qiyinhui.model.BaseModel;

public class CarResult extends BaseModel {

    private String data;

    public String getData() {
        return data;
    }
}
