/*
 * Maps one scene response in which data holds a scenesName, an introduction, a slideShow list of
 * strings and a list of product entries. Each product carries an id, storeName, image, a price
 * kept as a String, a qiliGoodsTypeId and a userCollect flag. Missing keys leave the strings and
 * lists null and the ints at 0.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class SceneBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String scenesName;
        private String introduction;
        private List<String> slideShow;
        private List<YxStoreProductBean> yxStoreProduct;

        public String getScenesName() {
            return scenesName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<String> getSlideShow() {
            return slideShow;
        }

        public List<YxStoreProductBean> getYxStoreProduct() {
            return yxStoreProduct;
        }

        public static class YxStoreProductBean {

            private int id;
            private String storeName;
            private String image;
            /**
             * Price stays a String, so it is shown exactly as sent, and any arithmetic must parse
             * it first; a malformed value fails only at that point.
             */
            private String price;
            private int qiliGoodsTypeId;
            private boolean userCollect;

            public int getId() {
                return id;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public int getQiliGoodsTypeId() {
                return qiliGoodsTypeId;
            }

            public boolean isUserCollect() {
                return userCollect;
            }

            /**
             * This is the only setter in the tree, so userCollect can be flipped on the parsed
             * object without rebuilding it.
             */
            public void setUserCollect(boolean userCollect) {
                this.userCollect = userCollect;
            }
        }
    }
}
