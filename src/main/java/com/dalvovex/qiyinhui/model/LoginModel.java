/*
 * Holds a login result as one DataBean with id, token, an int status and a rejectReason, all read
 * through getters.
 */
package com.dalvovex.qiyinhui.model;

import com.google.gson.annotations.SerializedName;

public class LoginModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String token;
        /**
         * Gson binds this field to the JSON key "status", so statusX can be renamed in Java
         * without changing that key.
         */
        @SerializedName("status")
        private int statusX;
        private String rejectReason;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public int getStatusX() {
            return statusX;
        }

        public String getRejectReason() {
            return rejectReason;
        }
    }
}
