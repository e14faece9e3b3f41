/*
 * Models a four-level tree of places, where each node has a code, a name and children at the next
 * level. CheckAddressBean holds ChildrenBeanXX, which holds ChildrenBeanX, which holds the leaf
 * ChildrenBean. Only the top two levels allow changing the code, and child lists are returned as
 * set, null if none.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class CheckAddressBean {

    private String code;
    private String name;
    private List<ChildrenBeanXX> children;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenBeanXX> getChildren() {
        return children;
    }

    public static class ChildrenBeanXX {

        private String code;
        private String name;
        private List<ChildrenBeanX> children;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {

            private String code;
            private String name;
            private List<ChildrenBean> children;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Leaf level of the tree: a code and a name with no children.
             */
            public static class ChildrenBean {

                private String code;
                private String name;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
