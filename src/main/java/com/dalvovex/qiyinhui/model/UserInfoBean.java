/*
 * Maps a user profile response in which data holds a numeric uid and level plus username,
 * nickname, avatar, companyName and identity strings. Both the outer class and DataBean implement
 * Serializable, so the parsed profile can be kept or passed through Java serialization. Absent
 * ints read as 0 and absent strings as null.
 */
package com.dalvovex.qiyinhui.model;

import java.io.Serializable;

public class UserInfoBean extends BaseModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int uid;
        private String username;
        private String nickname;
        private String avatar;
        private String companyName;
        private String identity;
        private int level;

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getIdentity() {
            return identity;
        }

        public int getLevel() {
            return level;
        }
    }
}
