/*
 * Holds saved invoice-title records under content rather than data. Each record has id,
 * invoiceTitle, taxNum, email, openAccount, bankAccount, address and phone, all read-only. select
 * is the only writable field and stays false until setSelect is called.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class BillInfoUserBean extends BaseModel {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private int id;
        private String invoiceTitle;
        private String taxNum;
        private String email;
        private String openAccount;
        private String bankAccount;
        private String address;
        private String phone;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getTaxNum() {
            return taxNum;
        }

        public String getEmail() {
            return email;
        }

        public String getOpenAccount() {
            return openAccount;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
