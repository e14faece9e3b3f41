/*
 * Wraps a response whose data is a single String, which is null if absent.
 */
package com.dalvovex.qiyinhui.model;

public class SonAddBean extends BaseModel {

    private String data;

    public String getData() {
        return data;
    }
}
