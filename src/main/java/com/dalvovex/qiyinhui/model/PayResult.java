/*
 * Read-only pair of resultStatus and result strings, filled by reflection since the class has no
 * setters.
 */
package com.dalvovex.qiyinhui.model;

public class PayResult {

    private String resultStatus;
    private String result;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
