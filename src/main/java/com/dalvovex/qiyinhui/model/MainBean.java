/*
 * Groups one DataBean with six parts. These are a hotKey string list, a SecKillsBean and a
 * ScenesListBean that each wrap their own data list, and lists of slideshow, seasonHot and
 * likeInfo entries. Every getter returns the stored reference itself, so changing a returned list
 * changes the bean. Any part never filled stays null, so callers check before iterating.
 * LikeInfoBean is the only class here with a setter.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class MainBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> hotKey;
        private SecKillsBean seckills;
        private ScenesListBean scenesList;
        private List<QiliSlideshowsBean> qiliSlideshows;
        private List<SeasonHotBean> seasonHot;
        private List<LikeInfoBean> likeInfo;

        public List<String> getHotKey() {
            return hotKey;
        }

        public SecKillsBean getSeckills() {
            return seckills;
        }

        public ScenesListBean getScenesList() {
            return scenesList;
        }

        public List<QiliSlideshowsBean> getQiliSlideshows() {
            return qiliSlideshows;
        }

        public List<SeasonHotBean> getSeasonHot() {
            return seasonHot;
        }

        public List<LikeInfoBean> getLikeInfo() {
            return likeInfo;
        }

        /**
         * Wraps its entries one level down in data rather than being a list itself. Reaching one
         * item takes getSeckills().getData().get(i), and each step can be null.
         */
        public static class SecKillsBean {

            private List<SecKillsDataBean> data;

            public List<SecKillsDataBean> getData() {
                return data;
            }

            public static class SecKillsDataBean {

                private String image;
                private int qiliGoodsTypeId;
                /**
                 * The discount is kept as text, so any arithmetic on it needs parsing first.
                 */
                private String stringDiscount;

                public String getImage() {
                    return image;
                }

                public int getQiliGoodsTypeId() {
                    return qiliGoodsTypeId;
                }

                public String getStringDiscount() {
                    return stringDiscount;
                }
            }
        }

        /**
         * Uses the same one-level data wrapping as SecKillsBean. Its entries are DataBean2
         * objects, each an int id and a pic string.
         */
        public static class ScenesListBean {

            private List<DataBean2> data;

            public List<DataBean2> getData() {
                return data;
            }

            public static class DataBean2 {

                private int id;
                private String pic;

                public int getId() {
                    return id;
                }

                public String getPic() {
                    return pic;
                }
            }
        }

        /**
         * Each slide carries two strings, url and jumpUrl. Neither is checked for format here.
         */
        public static class QiliSlideshowsBean {

            private String url;
            private String jumpUrl;

            public String getUrl() {
                return url;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }
        }

        /**
         * Shares id, image and qiliGoodsTypeId with LikeInfoBean but is a separate type with no
         * common parent.
         */
        public static class SeasonHotBean {

            private int id;
            private String image;
            private int qiliGoodsTypeId;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public int getQiliGoodsTypeId() {
                return qiliGoodsTypeId;
            }
        }

        public static class LikeInfoBean {

            private int id;
            private String image;
            private String storeName;
            /**
             * price is a String, so text order differs from numeric order. As text, "10.00" sorts
             * before "9.90".
             */
            private String price;
            private int qiliGoodsTypeId;
            /**
             * isCollect is an int readable through getIsCollect. userCollect is a separate boolean
             * that can only be set, and nothing here keeps the two in step.
             */
            private int isCollect;
            private boolean userCollect;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getPrice() {
                return price;
            }

            public int getQiliGoodsTypeId() {
                return qiliGoodsTypeId;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public void setUserCollect(boolean userCollect) {
                this.userCollect = userCollect;
            }
        }
    }
}
