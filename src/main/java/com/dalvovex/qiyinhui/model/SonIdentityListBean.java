/*
 * Wraps a response whose data is a plain list of strings, which is null if absent.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class SonIdentityListBean extends BaseModel {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
