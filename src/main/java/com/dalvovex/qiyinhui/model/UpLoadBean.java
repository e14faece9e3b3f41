/*
 * Wraps a response whose data is a single String, null if absent. The nested DataBean separately
 * holds uploadPath, creditCode, companyName and businessAddress strings, and it can only be filled
 * by deserializing into it directly, since data is typed String.
 */
package com.dalvovex.qiyinhui.model;

public class UpLoadBean extends BaseModel {

    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {

        private String uploadPath;
        private String creditCode;
        private String companyName;
        private String businessAddress;

        public String getUploadPath() {
            return uploadPath;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }
    }
}
