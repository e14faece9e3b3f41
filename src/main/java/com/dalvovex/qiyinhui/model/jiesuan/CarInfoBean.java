/*
 * Models a response whose data node holds a store name, prices, int and String payment flags, a
 * contact record, item results and per-version rows. The outer class wraps one DataBean, which
 * nests a DefaultBean, a list of ResultBean (each with a YxStoreProductBean), a list of
 * VersionBean and a list of MergeVersionBean. Values are read top-down through getters, and any
 * nested object or list is null when the source omitted it, so each hop needs a null check. Only
 * the MakeBean rows are writable, through setters for toName, phone, desiredDate, hasToName and
 * hasPhone.
 */
package com.dalvovex.qiyinhui.model.jiesuan;

import com.google.gson.annotations.SerializedName;
import com.dalvovex.qiyinhui.model.BaseModel;

import java.util.List;

public class CarInfoBean extends BaseModel {

    /**
     * data is the only payload field here, and getData returns null when no data object was
     * supplied, so callers check it before going deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int type;
        private String storeName;
        private double price;
        private double totalPrice;
        /**
         * ispay, isFirst and isPartial are ints, so a missing value reads as 0, indistinguishable
         * from an explicit 0.
         */
        private int ispay;
        private int isFirst;
        private int isPartial;
        /**
         * isInstallment and ischild are Strings, unlike the int flags above: they are null when
         * absent and must be compared with equals, because == compares references.
         */
        private String isInstallment;
        private String ischild;
        /**
         * The money fields are doubles, so arithmetic on them carries binary rounding; for example
         * 0.1 + 0.2 evaluates to 0.30000000000000004, which shows up when partialMoney, lastPrice
         * or staging values are summed.
         */
        private double partialMoney;
        private double lastPrice;
        private double staging;
        private double stagingEnd;
        /**
         * The incoming key is "default", a reserved word in Java, so the field is named defaultX
         * and this Gson annotation maps the key onto it; the field can be renamed freely, but
         * changing the annotation value breaks the mapping.
         */
        @SerializedName("default")
        private DefaultBean defaultX;
        /**
         * The getters return these three lists themselves, so a caller that adds or removes
         * entries changes the bean for every later reader; each is null when its key was absent.
         */
        private List<ResultBean> result;
        private List<VersionBean> version;
        private List<MergeVersionBean> mergeVersion;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getStoreName() {
            return storeName;
        }

        public double getPrice() {
            return price;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public int getIspay() {
            return ispay;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public int getIsPartial() {
            return isPartial;
        }

        public String getIsInstallment() {
            return isInstallment;
        }

        public String getIschild() {
            return ischild;
        }

        public double getPartialMoney() {
            return partialMoney;
        }

        public double getLastPrice() {
            return lastPrice;
        }

        public double getStaging() {
            return staging;
        }

        public double getStagingEnd() {
            return stagingEnd;
        }

        public DefaultBean getDefaultX() {
            return defaultX;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public List<VersionBean> getVersion() {
            return version;
        }

        public List<MergeVersionBean> getMergeVersion() {
            return mergeVersion;
        }

        /**
         * A read-only contact record; siteDateil keeps that exact spelling because, with no
         * annotation, Gson fills the field only from a key with the same name.
         */
        public static class DefaultBean {

            private int id;
            private String realName;
            private String phone;
            private String addressText;
            private String siteDateil;
            /**
             * isDefault is an int flag that reads 0 when absent.
             */
            private int isDefault;

            public int getId() {
                return id;
            }

            public String getRealName() {
                return realName;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddressText() {
                return addressText;
            }

            public String getSiteDateil() {
                return siteDateil;
            }

            public int getIsDefault() {
                return isDefault;
            }
        }

        /**
         * One result entry pairing a storeProductId and totalNum with its own totalPrice,
         * publicPartialPrice and product info; its totalPrice is stored separately from
         * DataBean.totalPrice and nothing here sums the two.
         */
        public static class ResultBean {

            private int storeProductId;
            private int totalNum;
            private double totalPrice;
            private double publicPartialPrice;
            /**
             * isInstallment is a String here as in DataBean, so the same equals-based comparison
             * applies.
             */
            private String isInstallment;
            private YxStoreProductBean yxStoreProduct;

            public int getStoreProductId() {
                return storeProductId;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public double getPublicPartialPrice() {
                return publicPartialPrice;
            }

            public String getIsInstallment() {
                return isInstallment;
            }

            public YxStoreProductBean getYxStoreProduct() {
                return yxStoreProduct;
            }

            /**
             * Holds only an image and a storeName; when yxStoreProduct is null, a chained call
             * such as getYxStoreProduct().getImage() throws NullPointerException.
             */
            public static class YxStoreProductBean {

                private String image;
                private String storeName;

                public String getImage() {
                    return image;
                }

                public String getStoreName() {
                    return storeName;
                }
            }
        }

        /**
         * Groups MakeBean rows under a number, no; the rows beneath it are the only part of this
         * tree with setters.
         */
        public static class VersionBean {

            private int no;
            private List<MakeBean> make;

            public int getNo() {
                return no;
            }

            public List<MakeBean> getMake() {
                return make;
            }

            /**
             * Lets a caller fill toName, phone and desiredDate after parsing and mark them through
             * setHasToName and setHasPhone; those two flags have setters but no getters, so
             * nothing in this class reads them back.
             */
            public static class MakeBean {

                private int newIndex;
                private int number;
                private double price;
                private String address;
                private String details;
                private String toName;
                private String phone;
                /**
                 * desiredDate is stored as a plain int, with no conversion to a date type here.
                 */
                private int desiredDate;
                private boolean hasToName;
                private boolean hasPhone;

                public int getNewIndex() {
                    return newIndex;
                }

                public int getNumber() {
                    return number;
                }

                public double getPrice() {
                    return price;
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

                public void setToName(String toName) {
                    this.toName = toName;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public int getDesiredDate() {
                    return desiredDate;
                }

                public void setDesiredDate(int desiredDate) {
                    this.desiredDate = desiredDate;
                }

                public void setHasToName(boolean hasToName) {
                    this.hasToName = hasToName;
                }

                public void setHasPhone(boolean hasPhone) {
                    this.hasPhone = hasPhone;
                }
            }
        }

        /**
         * Groups rows under a storeName and price, nesting MakeVersionVoBean lists shaped like
         * VersionBean.
         */
        public static class MergeVersionBean {

            private String storeName;
            private double price;
            private List<MakeVersionVoBean> makeVersionVo;

            public String getStoreName() {
                return storeName;
            }

            public double getPrice() {
                return price;
            }

            public List<MakeVersionVoBean> getMakeVersionVo() {
                return makeVersionVo;
            }

            public static class MakeVersionVoBean {

                private int no;
                private List<MakeBean> make;

                public int getNo() {
                    return no;
                }

                public List<MakeBean> getMake() {
                    return make;
                }

                /**
                 * Has the same fields and setters as VersionBean.MakeBean but is a distinct type,
                 * so a row of one kind cannot be passed where the other is expected; moving data
                 * between them means copying each field.
                 */
                public static class MakeBean {

                    private int newIndex;
                    private int number;
                    private double price;
                    private String address;
                    private String details;
                    private String toName;
                    private String phone;
                    private int desiredDate;
                    private boolean hasToName;
                    private boolean hasPhone;

                    public int getNewIndex() {
                        return newIndex;
                    }

                    public int getNumber() {
                        return number;
                    }

                    public double getPrice() {
                        return price;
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

                    public void setToName(String toName) {
                        this.toName = toName;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public int getDesiredDate() {
                        return desiredDate;
                    }

                    public void setDesiredDate(int desiredDate) {
                        this.desiredDate = desiredDate;
                    }

                    public void setHasToName(boolean hasToName) {
                        this.hasToName = hasToName;
                    }

                    public void setHasPhone(boolean hasPhone) {
                        this.hasPhone = hasPhone;
                    }
                }
            }
        }
    }
}
