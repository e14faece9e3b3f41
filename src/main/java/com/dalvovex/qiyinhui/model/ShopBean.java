/*
 * Maps a three-level category tree. data lists top categories, each top category holds
 * ChildrenBeanX children, and each of those holds ChildrenBean leaves. Every level carries an id
 * and a cateName, and only the top level has a writable selected flag, which defaults to false.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class ShopBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String cateName;
        /**
         * ChildrenBeanX and its nested ChildrenBean are distinct types for the second and third
         * levels, so the depth is fixed at three. The leaf type has no children field, so any
         * deeper nesting in the JSON is ignored.
         */
        private List<ChildrenBeanX> children;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getCateName() {
            return cateName;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class ChildrenBeanX {

            private int id;
            private String cateName;
            private List<ChildrenBean> children;

            public int getId() {
                return id;
            }

            public String getCateName() {
                return cateName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {

                private int id;
                private String cateName;

                public int getId() {
                    return id;
                }

                public String getCateName() {
                    return cateName;
                }
            }
        }
    }
}
