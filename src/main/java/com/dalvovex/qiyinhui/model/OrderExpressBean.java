/*
 * Maps a parcel-tracking response in which data wraps one result holding the number, expName and
 * deliverystatus strings plus a list of time-and-status entries. None of these fields has a
 * setter, so Gson fills them by reflection. A getter returns null when its key is missing from the
 * JSON.
 */
package com.dalvovex.qiyinhui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderExpressBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private String number;
            private String expName;
            private String deliverystatus;
            /**
             * This list is null, not empty, when the key is absent, so code that loops over it has
             * to check for null first.
             */
            private List<ListBean> list;

            public String getNumber() {
                return number;
            }

            public String getExpName() {
                return expName;
            }

            public String getDeliverystatus() {
                return deliverystatus;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String time;
                /**
                 * Gson reads the JSON key status into statusX. Renaming the field leaves the
                 * mapping intact, but changing the annotation value breaks it.
                 */
                @SerializedName("status")
                private String statusX;

                public String getTime() {
                    return time;
                }

                public String getStatusX() {
                    return statusX;
                }
            }
        }
    }
}
