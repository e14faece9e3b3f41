/*
 * Describes a list of orders. Each DataBean carries identifiers, status and flag values, totals,
 * and four nested parts: pay details, an adjustment record, an after-sales record and product
 * data. Product data appears both as one productDto and as a productsList of the same type. Each
 * product holds makeVersionVo groups of MakeBean entries, and each MakeBean may hold UrgentBean
 * entries with their own parameList. Every member is read through getters that return the stored
 * values and lists themselves, and parts never filled are null.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class OrderBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * orderId and cartId are Strings while id, childId and updateId are ints. Compare the
         * Strings with equals and the ints with ==.
         */
        private String orderId;
        private String cartId;
        private int childId;
        private int updateId;
        private String storeProductId;
        private String createTime;
        private int qiliGoodsTypeId;
        private int ruleType;
        private int mergeType;
        /**
         * The underscore name makes the getter get_status. The text in statusName is stored
         * separately, and nothing here keeps the two matched.
         */
        private int _status;
        private String statusName;
        /**
         * The flag-named values use mixed types. paid, ispay, isSend, isDesign and designFinish
         * are ints, while isPayEnd and openBill are Strings, so each must be tested in its own
         * way.
         */
        private int paid;
        private int ispay;
        private String isPayEnd;
        private int isSend;
        private int isDesign;
        private int designFinish;
        private String openBill;
        private int totalNum;
        /**
         * totalPrice and freightPrice are doubles stored as given. No method adds freight into the
         * total or checks one against the other.
         */
        private double totalPrice;
        private double freightPrice;
        /**
         * refundStatus and refundState are two independent ints, and nothing here relates them.
         */
        private int refundStatus;
        private int refundState;
        private int serviceType;
        private PayInfoBean payInfo;
        private IsUpdateOrderDtoBean isUpdateOrderDto;
        private StoreAfterSalesBean storeAfterSales;
        /**
         * The single productDto and the productsList share the ProductDtoBean type but are filled
         * separately. Either one can be null while the other is set.
         */
        private ProductDtoBean productDto;
        private List<ProductDtoBean> productsList;

        public int getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getCartId() {
            return cartId;
        }

        public int getChildId() {
            return childId;
        }

        public int getUpdateId() {
            return updateId;
        }

        public String getStoreProductId() {
            return storeProductId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getQiliGoodsTypeId() {
            return qiliGoodsTypeId;
        }

        public int getRuleType() {
            return ruleType;
        }

        public int getMergeType() {
            return mergeType;
        }

        public int get_status() {
            return _status;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getPaid() {
            return paid;
        }

        public int getIspay() {
            return ispay;
        }

        public String getIsPayEnd() {
            return isPayEnd;
        }

        public int getIsSend() {
            return isSend;
        }

        public int getIsDesign() {
            return isDesign;
        }

        public int getDesignFinish() {
            return designFinish;
        }

        public String getOpenBill() {
            return openBill;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getFreightPrice() {
            return freightPrice;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public int getRefundState() {
            return refundState;
        }

        public int getServiceType() {
            return serviceType;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }

        public IsUpdateOrderDtoBean getIsUpdateOrderDto() {
            return isUpdateOrderDto;
        }

        public StoreAfterSalesBean getStoreAfterSales() {
            return storeAfterSales;
        }

        public ProductDtoBean getProductDto() {
            return productDto;
        }

        public List<ProductDtoBean> getProductsList() {
            return productsList;
        }

        /**
         * allPay is an int, isInstallment and isPartial are Strings, and the five amounts are
         * doubles. None is derived from another, so firstPrice plus lastPrice is not checked
         * against anything.
         */
        public static class PayInfoBean {

            private int allPay;
            private String isInstallment;
            private String isPartial;
            private double firstPrice;
            private double lastPrice;
            private double lprice;
            private double partialMoney;
            private double allPartialMoney;

            public int getAllPay() {
                return allPay;
            }

            public String getIsInstallment() {
                return isInstallment;
            }

            public String getIsPartial() {
                return isPartial;
            }

            public double getFirstPrice() {
                return firstPrice;
            }

            public double getLastPrice() {
                return lastPrice;
            }

            public double getLprice() {
                return lprice;
            }

            public double getPartialMoney() {
                return partialMoney;
            }

            public double getAllPartialMoney() {
                return allPartialMoney;
            }
        }

        /**
         * All four values are stored as given. A srcTotal of 100.0 and a nowTotal of 90.0 do not
         * produce a spreadMoney of 10.0 here; that amount arrives in its own field.
         */
        public static class IsUpdateOrderDtoBean {

            private int spreadType;
            private double spreadMoney;
            private double srcTotal;
            private double nowTotal;

            public int getSpreadType() {
                return spreadType;
            }

            public double getSpreadMoney() {
                return spreadMoney;
            }

            public double getSrcTotal() {
                return srcTotal;
            }

            public double getNowTotal() {
                return nowTotal;
            }
        }

        /**
         * Holds three Strings: repType, repPhone and repDeliverySn. None is validated.
         */
        public static class StoreAfterSalesBean {

            private String repType;
            private String repPhone;
            private String repDeliverySn;

            public String getRepType() {
                return repType;
            }

            public String getRepPhone() {
                return repPhone;
            }

            public String getRepDeliverySn() {
                return repDeliverySn;
            }
        }

        /**
         * price, unitPrice and totalPrice are independent doubles. Nothing checks that totalPrice
         * equals unitPrice times any quantity.
         */
        public static class ProductDtoBean {

            private String storeProductId;
            private String storeName;
            private String image;
            private int qiliGoodsTypeId;
            private int ruleType;
            private double price;
            private double unitPrice;
            private double totalPrice;
            private String arriveDate;
            private List<MakeVersionVoBean> makeVersionVo;

            public String getStoreProductId() {
                return storeProductId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getImage() {
                return image;
            }

            public int getQiliGoodsTypeId() {
                return qiliGoodsTypeId;
            }

            public int getRuleType() {
                return ruleType;
            }

            public double getPrice() {
                return price;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public String getArriveDate() {
                return arriveDate;
            }

            public List<MakeVersionVoBean> getMakeVersionVo() {
                return makeVersionVo;
            }

            /**
             * Groups MakeBean entries under an int no. Each MakeBean also has its own no, so the
             * same name holds a number at two depths.
             */
            public static class MakeVersionVoBean {

                private int no;
                private List<MakeBean> make;

                public int getNo() {
                    return no;
                }

                public List<MakeBean> getMake() {
                    return make;
                }

                public static class MakeBean {

                    private int no;
                    /**
                     * verTotalNum and newIndex share names with EditionListBean fields, but the
                     * classes are unrelated. Values move between them only by copying.
                     */
                    private int verTotalNum;
                    private int newIndex;
                    private int number;
                    private String address;
                    private String details;
                    private String shippingI9n;
                    private String expectedDate;
                    private double unitPrice;
                    private double price;
                    private double freight;
                    /**
                     * lwh and packageAmount are Strings, while eachPackageAmount is an int.
                     * Arithmetic across them needs parsing first.
                     */
                    private String lwh;
                    private int eachPackageAmount;
                    private String packageAmount;
                    /**
                     * packageSize and packageWight are doubles, so fractional sizes and weights
                     * such as 0.75 are kept.
                     */
                    private double packageSize;
                    private double packageWight;
                    private List<UrgentBean> urgentDtos;

                    public int getNo() {
                        return no;
                    }

                    public int getVerTotalNum() {
                        return verTotalNum;
                    }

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

                    public String getShippingI9n() {
                        return shippingI9n;
                    }

                    public String getExpectedDate() {
                        return expectedDate;
                    }

                    public double getUnitPrice() {
                        return unitPrice;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public double getFreight() {
                        return freight;
                    }

                    public String getLwh() {
                        return lwh;
                    }

                    public int getEachPackageAmount() {
                        return eachPackageAmount;
                    }

                    public String getPackageAmount() {
                        return packageAmount;
                    }

                    public double getPackageSize() {
                        return packageSize;
                    }

                    public double getPackageWight() {
                        return packageWight;
                    }

                    public List<UrgentBean> getUrgentDtos() {
                        return urgentDtos;
                    }

                    /**
                     * makeNum and sendPrice are ints while unitPrice and totalPrice are doubles.
                     * yieldDate is a double, and arriveDate and arrivalTime are two separate
                     * Strings.
                     */
                    public static class UrgentBean {

                        private int makeNum;
                        private double unitPrice;
                        private double totalPrice;
                        private int sendPrice;
                        private double yieldDate;
                        private String arriveDate;
                        private String arrivalTime;
                        private String shippingI9n;
                        private List<ParameListBean> parameList;

                        public int getMakeNum() {
                            return makeNum;
                        }

                        public double getUnitPrice() {
                            return unitPrice;
                        }

                        public double getTotalPrice() {
                            return totalPrice;
                        }

                        public int getSendPrice() {
                            return sendPrice;
                        }

                        public double getYieldDate() {
                            return yieldDate;
                        }

                        public String getArriveDate() {
                            return arriveDate;
                        }

                        public String getArrivalTime() {
                            return arrivalTime;
                        }

                        public String getShippingI9n() {
                            return shippingI9n;
                        }

                        public List<ParameListBean> getParameList() {
                            return parameList;
                        }

                        /**
                         * Keeps only num, as a String. Quantity text must be parsed before
                         * arithmetic, and Integer.parseInt("1,000") throws NumberFormatException.
                         */
                        public static class ParameListBean {

                            private String num;

                            public String getNum() {
                                return num;
                            }
                        }
                    }
                }
            }
        }
    }
}
