/*
 * Maps a cart response in which data holds the valid list, one entry per cart line with product
 * ids, prices, a trade number, product info, version groups and a selection flag. Each version
 * group lists make entries with quantities, an address, packaging measures, prices and freight,
 * and each make entry lists urgentDtos options with their own prices, dates and parameters. Every
 * field except selcte lacks a setter and is filled by reflection. Missing keys leave objects and
 * lists null and primitives at zero or false.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class ShopCarBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ValidBean> valid;

        public List<ValidBean> getValid() {
            return valid;
        }

        public static class ValidBean {

            /**
             * id, qiliGoodsType and totalNum are boxed Integers, so a missing or null key yields
             * null rather than 0, and unboxing one into an int without a check throws
             * NullPointerException.
             */
            private Integer id;
            /**
             * productId and ruleType are primitives, so an absent key reads as 0 and cannot be
             * told apart from a real zero.
             */
            private int productId;
            private Integer qiliGoodsType;
            private int ruleType;
            private Integer totalNum;
            /**
             * price is a double while truePrice is a String. They are separate fields from the
             * response, and nothing here keeps them consistent.
             */
            private double price;
            private String truePrice;
            private String outTradeNo;
            private String arriveDate;
            private ProductInfoBean productInfo;
            /**
             * Each version group only wraps a make list, so reaching a make entry takes two
             * indexes, for example getMakeVersionVo().get(0).getMake().get(0).
             */
            private List<MakeVersionVoBean> makeVersionVo;
            /**
             * Defaults to false on parse. setSelcte is the only setter in the whole tree, so this
             * flag is the one piece of cart state that code changes after parsing.
             */
            private boolean selcte;

            public Integer getId() {
                return id;
            }

            public int getProductId() {
                return productId;
            }

            public Integer getQiliGoodsType() {
                return qiliGoodsType;
            }

            public int getRuleType() {
                return ruleType;
            }

            public Integer getTotalNum() {
                return totalNum;
            }

            public double getPrice() {
                return price;
            }

            public String getTruePrice() {
                return truePrice;
            }

            public String getOutTradeNo() {
                return outTradeNo;
            }

            public String getArriveDate() {
                return arriveDate;
            }

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public List<MakeVersionVoBean> getMakeVersionVo() {
                return makeVersionVo;
            }

            public boolean isSelcte() {
                return selcte;
            }

            public void setSelcte(boolean selcte) {
                this.selcte = selcte;
            }

            public static class ProductInfoBean {

                /**
                 * cateId is a String here, while category ids in ShopBean are ints, so comparing
                 * the two needs a conversion.
                 */
                private String cateId;
                private String storeName;
                private String image;

                public String getCateId() {
                    return cateId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getImage() {
                    return image;
                }
            }

            public static class MakeVersionVoBean {

                private List<MakeBean> make;

                public List<MakeBean> getMake() {
                    return make;
                }

                public static class MakeBean {

                    /**
                     * no, verTotalNum, newIndex and number are primitive ints, so any absent key
                     * reads as 0.
                     */
                    private int no;
                    private int verTotalNum;
                    private int newIndex;
                    private int number;
                    private String address;
                    private String details;
                    private String shippingI9n;
                    /**
                     * unitPrice, price and freight are separate doubles taken as sent. Nothing
                     * here derives one from the others.
                     */
                    private double unitPrice;
                    private double price;
                    private double freight;
                    /**
                     * lwh is a single String, so any numeric use must parse it first.
                     */
                    private String lwh;
                    /**
                     * eachPackageAmount is an int while packageAmount is a String, so the two
                     * cannot be compared without a conversion.
                     */
                    private int eachPackageAmount;
                    private String packageAmount;
                    /**
                     * Reflection matches field names to JSON keys, so packageWight must keep this
                     * exact spelling to be filled.
                     */
                    private double packageSize;
                    private double packageWight;
                    /**
                     * Each urgent option holds its own makeNum, prices, dates and parameList, so a
                     * make entry may carry several such options.
                     */
                    private List<UrgentDtosBean> urgentDtos;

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

                    public List<UrgentDtosBean> getUrgentDtos() {
                        return urgentDtos;
                    }

                    public static class UrgentDtosBean {

                        private int makeNum;
                        private double unitPrice;
                        private double totalPrice;
                        /**
                         * sendPrice is an int while the other prices are doubles, so a fractional
                         * value in the JSON makes Gson fail to parse it.
                         */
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

                        public static class ParameListBean {

                            /**
                             * num is a String, so numeric use needs parsing.
                             */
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
