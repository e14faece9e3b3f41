/*
 * Read-only response model: data holds a list of payment entries, each exposing payType, forL,
 * ofPublicImage and creatTime as strings and payPrice as a double. There are no setters, so
 * callers can only read what was filled in when the object was built.
 */
package com.dalvovex.qiyinhui.model.order;

import com.dalvovex.qiyinhui.model.BaseModel;

import java.util.List;

public class PayDetailBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String payType;
        private String forL;
        private double payPrice;
        private String ofPublicImage;
        private String creatTime;

        public String getPayType() {
            return payType;
        }

        public String getForL() {
            return forL;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public String getOfPublicImage() {
            return ofPublicImage;
        }

        public String getCreatTime() {
            return creatTime;
        }
    }
}
