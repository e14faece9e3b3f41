/*
 * Carries a single public int, imageRes, read and written directly with no accessors.
 */
package com.dalvovex.qiyinhui.model;

public class DataBean {

    public int imageRes;
}
