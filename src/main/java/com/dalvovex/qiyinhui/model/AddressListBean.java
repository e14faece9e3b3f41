/*
 * Holds a list of saved addresses. Each entry has an id, contact name, phone, address text,
 * siteDateil, an int isDefault value and a list of selected site strings. Entries implement
 * Serializable, but the outer bean does not.
 */
package com.dalvovex.qiyinhui.model;

import java.io.Serializable;
import java.util.List;

public class AddressListBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String realName;
        private String phone;
        private String addressText;
        private String siteDateil;
        private int isDefault;
        private List<String> selectedSiteList;
        /**
         * The only writable field of an entry. It stays false until setSelect is called, and
         * everything else in an entry is read-only.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddressText() {
            return addressText;
        }

        public String getSiteDateil() {
            return siteDateil;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public List<String> getSelectedSiteList() {
            return selectedSiteList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
