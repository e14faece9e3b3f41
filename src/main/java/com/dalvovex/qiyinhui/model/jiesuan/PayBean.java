/*
 * Models a payment response: data carries a payUrl string and a result whose jsConfig holds six
 * strings (appid, partnerid, prepayid, noncestr, timestamp, sign). There are no setters or
 * constructors, so fields are filled only through reflection, such as by a JSON parser. Reaching a
 * jsConfig value takes getData().getResult().getJsConfig(), and each link is null when absent.
 */
package com.dalvovex.qiyinhui.model.jiesuan;

import com.dalvovex.qiyinhui.model.BaseModel;

public class PayBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String payUrl;
        private ResultBean result;

        public String getPayUrl() {
            return payUrl;
        }

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private JsConfigBean jsConfig;

            public JsConfigBean getJsConfig() {
                return jsConfig;
            }

            public static class JsConfigBean {

                private String appid;
                private String partnerid;
                private String prepayid;
                private String noncestr;
                /**
                 * timestamp is kept as a String exactly as supplied, so numeric use requires
                 * parsing.
                 */
                private String timestamp;
                private String sign;

                public String getAppid() {
                    return appid;
                }

                public String getPartnerid() {
                    return partnerid;
                }

                public String getPrepayid() {
                    return prepayid;
                }

                public String getNoncestr() {
                    return noncestr;
                }

                public String getTimestamp() {
                    return timestamp;
                }

                public String getSign() {
                    return sign;
                }
            }
        }
    }
}
