/*
 * Holds two agreement parts under data, fuWu and yinSi, each an object with a single content
 * string. A part that was never set stays null, so reaching content means checking each level.
 */
package com.dalvovex.qiyinhui.model;

public class AgreementBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private FuWuBean fuWu;
        private YinSiBean yinSi;

        public FuWuBean getFuWu() {
            return fuWu;
        }

        public YinSiBean getYinSi() {
            return yinSi;
        }

        public static class FuWuBean {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class YinSiBean {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
