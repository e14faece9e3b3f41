/*
 * Maps a response whose data is a list of records, each with a numeric uid and nickname, phone,
 * identity and mark strings. The fields are read-only once reflection fills them. A missing uid
 * reads as 0 and a missing string as null.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class SonListBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int uid;
        private String nickname;
        private String phone;
        private String identity;
        private String mark;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentity() {
            return identity;
        }

        public String getMark() {
            return mark;
        }
    }
}
