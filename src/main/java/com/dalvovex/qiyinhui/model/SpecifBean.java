/*
 * Maps a response whose data is a list of specification groups. Each group has a type, a
 * defaultValue, a practiceList of strings, childVos options, checkResultJudegVos pairs of atId and
 * parentId, and customProductAttParentVos entries that carry hide settings and their own childVos.
 * The option type is borrowed from ProductBean's nested ChildVosBean, so a change to that class
 * alters how both lists here are parsed.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class SpecifBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        private String defaultValue;
        private List<String> practiceList;
        private List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> childVos;
        private List<CheckResultJudegVosBean> checkResultJudegVos;
        private List<CustomProductAttParentVosBean> customProductAttParentVos;

        public int getType() {
            return type;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public List<String> getPracticeList() {
            return practiceList;
        }

        public List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> getChildVos() {
            return childVos;
        }

        public List<CheckResultJudegVosBean> getCheckResultJudegVos() {
            return checkResultJudegVos;
        }

        public List<CustomProductAttParentVosBean> getCustomProductAttParentVos() {
            return customProductAttParentVos;
        }

        public static class CheckResultJudegVosBean {

            private int atId;
            private int parentId;

            public int getAtId() {
                return atId;
            }

            public int getParentId() {
                return parentId;
            }
        }

        public static class CustomProductAttParentVosBean {

            private int id;
            /**
             * isHide is a String while hideType and hideParent are ints, so a check on isHide must
             * compare text rather than a boolean.
             */
            private String isHide;
            private int hideType;
            private int hideParent;
            /**
             * Uses the same ChildVosBean type as the top-level childVos, so one option class
             * serves both lists.
             */
            private List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> childVos;

            public int getId() {
                return id;
            }

            public String getIsHide() {
                return isHide;
            }

            public int getHideType() {
                return hideType;
            }

            public int getHideParent() {
                return hideParent;
            }

            public List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> getChildVos() {
                return childVos;
            }
        }
    }
}
