/*
 * Holds collected products under data.list. Each entry has id, image, a double price,
 * qiliGoodsTypeId and storeName, all read-only. check and manage are the only writable fields, two
 * boolean flags that stay false until set.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class CollectBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String image;
            private double price;
            private int qiliGoodsTypeId;
            private String storeName;
            private boolean check;
            private boolean manage;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public double getPrice() {
                return price;
            }

            public int getQiliGoodsTypeId() {
                return qiliGoodsTypeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isManage() {
                return manage;
            }

            public void setManage(boolean manage) {
                this.manage = manage;
            }
        }
    }
}
