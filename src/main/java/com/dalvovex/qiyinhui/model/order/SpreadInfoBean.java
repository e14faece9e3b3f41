/*
 * Read-only response model with three levels of nesting. data carries order-level values (type,
 * yxOrderId, storeName, price, oldMoney, spreadPrice). makerVersion groups entries under an int
 * no, and each group's make list holds rows with newIndex, number, address, details, toName, phone
 * and desiredDate. Every money value is a double, and every field is exposed only through a
 * getter.
 */
package com.dalvovex.qiyinhui.model.order;

import com.dalvovex.qiyinhui.model.BaseModel;

import java.util.List;

public class SpreadInfoBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        private String yxOrderId;
        private String storeName;
        private double price;
        private double oldMoney;
        private double spreadPrice;
        /**
         * Each MakerVersionBean pairs an int no with its own make list; the list is null unless
         * the field was filled, since no default is assigned.
         */
        private List<MakerVersionBean> makerVersion;

        public int getType() {
            return type;
        }

        public String getYxOrderId() {
            return yxOrderId;
        }

        public String getStoreName() {
            return storeName;
        }

        public double getPrice() {
            return price;
        }

        public double getOldMoney() {
            return oldMoney;
        }

        public double getSpreadPrice() {
            return spreadPrice;
        }

        public List<MakerVersionBean> getMakerVersion() {
            return makerVersion;
        }

        public static class MakerVersionBean {

            private int no;
            private List<MakeBean> make;

            public int getNo() {
                return no;
            }

            public List<MakeBean> getMake() {
                return make;
            }

            public static class MakeBean {

                private int newIndex;
                private int number;
                private String address;
                private String details;
                private String toName;
                private String phone;
                /**
                 * Held as an int, not a date string, so any conversion to a displayable date
                 * happens outside this class.
                 */
                private int desiredDate;

                public int getNewIndex() {
                    return newIndex;
                }

                public int getNumber() {
                    return number;
                }

                public String getAddress() {
                    return address;
                }

                public String getDetails() {
                    return details;
                }

                public String getToName() {
                    return toName;
                }

                public String getPhone() {
                    return phone;
                }

                public int getDesiredDate() {
                    return desiredDate;
                }
            }
        }
    }
}
