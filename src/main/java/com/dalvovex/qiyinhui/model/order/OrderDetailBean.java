/*
 * Models a detail response whose data node holds one record: ids, status codes, int flags, a total
 * price, and nested bill, payInfo, isUpdateOrderDto, productDto and productsList values. Rows nest
 * from ProductsListBean to MakeVersionVoBean to MakeBean to UrgentDtosBean to ParameListBean, and
 * attributes form a four-level tree from ProductAttParentVoBean through ChildVosBeanXX and
 * ChildVosBeanX to ChildVosBean. ProductDtoBean reuses the MakeVersionVoBean and
 * ProductAttParentVoBean types, so both paths share one shape. ProductsListBean and everything
 * under it implement Serializable for Java serialization. Apart from MakeBean.setVersionNo, every
 * field is exposed only through getters or not at all.
 */
package com.dalvovex.qiyinhui.model.order;

import com.dalvovex.qiyinhui.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean extends BaseModel {

    /**
     * data holds the single record, and getData returns null when no data object was supplied.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String orderId;
        /**
         * cartId and storeProductId are Strings while id and updateId are ints, so the Strings are
         * compared with equals and need parsing for any numeric use.
         */
        private String cartId;
        private int updateId;
        private String storeProductId;
        /**
         * createTime stays a String as received; no parsing or time-zone handling happens here.
         */
        private String createTime;
        private int qiliGoodsTypeId;
        private int ruleType;
        private int mergeType;
        /**
         * Because of the leading underscore, the getter is get_status, and with no naming
         * annotation Gson's default field naming expects the key "_status".
         */
        private int _status;
        /**
         * statusName sits beside the numeric _status, and nothing here ties one to the other.
         */
        private String statusName;
        /**
         * paid, ispay, isSend, isDesign and designFinish are int flags, so a missing value reads
         * as 0, the same as an explicit 0.
         */
        private int paid;
        private int ispay;
        private int isSend;
        private int isDesign;
        private int designFinish;
        /**
         * openBill and ofPublicReject are Strings rather than int flags, so they are null when
         * absent and are compared with equals.
         */
        private String openBill;
        private String ofPublicReject;
        /**
         * totalPrice is a double, so sums carry binary rounding; for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double totalPrice;
        /**
         * These nested objects are null when absent, so a chain such as
         * getPayInfo().getFirstPrice() throws NullPointerException unless it is checked first.
         */
        private BillBean bill;
        private PayInfoBean payInfo;
        private IsUpdateOrderDtoBean isUpdateOrderDto;
        private ProductDtoBean productDto;
        /**
         * The list is returned as-is, so edits made by one caller are visible to every later
         * reader.
         */
        private List<ProductsListBean> productsList;

        public int getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getCartId() {
            return cartId;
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

        public String getOfPublicReject() {
            return ofPublicReject;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public BillBean getBill() {
            return bill;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }

        public IsUpdateOrderDtoBean getIsUpdateOrderDto() {
            return isUpdateOrderDto;
        }

        public ProductDtoBean getProductDto() {
            return productDto;
        }

        public List<ProductsListBean> getProductsList() {
            return productsList;
        }

        /**
         * A read-only group of five strings; because taxNum and bankAccount are Strings, leading
         * zeros and long digit runs stay intact with no loss of precision.
         */
        public static class BillBean {

            private String invoiceTitle;
            private String taxNum;
            private String openAccount;
            private String bankAccount;
            private String address;

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public String getTaxNum() {
                return taxNum;
            }

            public String getOpenAccount() {
                return openAccount;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * Mixes int pay codes, a String isInstallment and four double amounts, each read as
         * received with no derivation between them.
         */
        public static class PayInfoBean {

            /**
             * allPay, fpay and lpay are ints that read 0 when absent.
             */
            private int allPay;
            private int fpay;
            private int lpay;
            /**
             * isInstallment is a String here as in CarInfoBean, so it is null when absent and is
             * compared with equals.
             */
            private String isInstallment;
            private double firstPrice;
            private double lastPrice;
            private double lprice;
            private double realprice;

            public int getAllPay() {
                return allPay;
            }

            public int getFpay() {
                return fpay;
            }

            public int getLpay() {
                return lpay;
            }

            public String getIsInstallment() {
                return isInstallment;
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

            public double getRealprice() {
                return realprice;
            }
        }

        /**
         * Holds two int type codes and a spreadMoney double; the codes are passed through as
         * received, with no mapping here.
         */
        public static class IsUpdateOrderDtoBean {

            private int refundType;
            private int spreadType;
            private double spreadMoney;

            public int getRefundType() {
                return refundType;
            }

            public int getSpreadType() {
                return spreadType;
            }

            public double getSpreadMoney() {
                return spreadMoney;
            }
        }

        /**
         * Declares the same product fields as ProductsListBean plus qiliGoodsTypeId, but only
         * storeProductId, qiliGoodsTypeId, ruleType and makeVersionVo have getters, so the rest
         * can be reached only through reflection; unlike ProductsListBean it does not implement
         * Serializable.
         */
        public static class ProductDtoBean {

            private String storeProductId;
            private String storeName;
            private String image;
            private int qiliGoodsTypeId;
            private int ruleType;
            private double price;
            private double totalPrice;
            private String arriveDate;
            private String yieldDateList;
            /**
             * The element types come from ProductsListBean, so rows read here can be handled by
             * the same code that walks productsList entries.
             */
            private List<ProductsListBean.MakeVersionVoBean> makeVersionVo;
            private List<ProductsListBean.ProductAttParentVoBean> productAttParentVo;

            public String getStoreProductId() {
                return storeProductId;
            }

            public int getQiliGoodsTypeId() {
                return qiliGoodsTypeId;
            }

            public int getRuleType() {
                return ruleType;
            }

            public List<ProductsListBean.MakeVersionVoBean> getMakeVersionVo() {
                return makeVersionVo;
            }
        }

        /**
         * Implements Serializable without a serialVersionUID, so the JVM derives one from the
         * class shape; adding, removing or retyping a field changes that value, and bytes written
         * under the old shape then fail to read with InvalidClassException.
         */
        public static class ProductsListBean implements Serializable {

            private String storeProductId;
            private String storeName;
            private String image;
            private int ruleType;
            private double price;
            private double totalPrice;
            private String arriveDate;
            private String yieldDateList;
            /**
             * Java serialization also writes these lists and their elements, which works because
             * MakeVersionVoBean, ProductAttParentVoBean and all their nested classes implement
             * Serializable; the List instance held must be serializable as well, and a new nested
             * type without Serializable makes writeObject throw NotSerializableException.
             */
            private List<MakeVersionVoBean> makeVersionVo;
            private List<ProductAttParentVoBean> productAttParentVo;

            public String getStoreProductId() {
                return storeProductId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getImage() {
                return image;
            }

            public int getRuleType() {
                return ruleType;
            }

            public double getPrice() {
                return price;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public String getArriveDate() {
                return arriveDate;
            }

            public String getYieldDateList() {
                return yieldDateList;
            }

            public List<MakeVersionVoBean> getMakeVersionVo() {
                return makeVersionVo;
            }

            public List<ProductAttParentVoBean> getProductAttParentVo() {
                return productAttParentVo;
            }

            /**
             * One version entry with an id, a no, an orderName and design and finish image
             * strings, plus its MakeBean rows in make.
             */
            public static class MakeVersionVoBean implements Serializable {

                private int id;
                private int no;
                private String orderName;
                private String designImg;
                private String designContent;
                private String finishImg;
                private List<MakeBean> make;

                public int getId() {
                    return id;
                }

                public int getNo() {
                    return no;
                }

                public String getOrderName() {
                    return orderName;
                }

                public String getDesignImg() {
                    return designImg;
                }

                public String getDesignContent() {
                    return designContent;
                }

                public String getFinishImg() {
                    return finishImg;
                }

                public List<MakeBean> getMake() {
                    return make;
                }

                /**
                 * A detailed row with address, contact, design, shipping, price, freight and
                 * packaging values plus urgentDtos; versionNo can be set through setVersionNo but
                 * has no getter, so nothing in this class reads it back.
                 */
                public static class MakeBean implements Serializable {

                    /**
                     * no is this row's own number, stored separately from versionNo and from the
                     * enclosing MakeVersionVoBean.no.
                     */
                    private int no;
                    private int versionNo;
                    private int verTotalNum;
                    private int newIndex;
                    private int number;
                    private String address;
                    private String details;
                    private String toName;
                    private String phone;
                    private int desiredDate;
                    private String orderName;
                    private String designImg;
                    private String designContent;
                    private String finishImg;
                    private String shippingI9n;
                    private String expectedDate;
                    /**
                     * unitPrice, price and freight are doubles stored independently; nothing here
                     * computes price from unitPrice and number.
                     */
                    private double unitPrice;
                    private double price;
                    private double freight;
                    /**
                     * lwh and packageAmount are Strings, eachPackageAmount is an int, and
                     * packageSize and packageWight are doubles, so each value has to be read in
                     * its own type.
                     */
                    private String lwh;
                    private int eachPackageAmount;
                    private String packageAmount;
                    private double packageSize;
                    private double packageWight;
                    /**
                     * urgentDtos is null when absent, so a loop over it needs a null check first.
                     */
                    private List<UrgentDtosBean> urgentDtos;

                    public int getNo() {
                        return no;
                    }

                    public void setVersionNo(int versionNo) {
                        this.versionNo = versionNo;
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

                    public String getToName() {
                        return toName;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public int getDesiredDate() {
                        return desiredDate;
                    }

                    public String getOrderName() {
                        return orderName;
                    }

                    public String getDesignImg() {
                        return designImg;
                    }

                    public String getDesignContent() {
                        return designContent;
                    }

                    public String getFinishImg() {
                        return finishImg;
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

                    public List<UrgentDtosBean> getUrgentDtos() {
                        return urgentDtos;
                    }

                    /**
                     * sendPrice is an int while unitPrice and totalPrice are doubles, so mixed
                     * arithmetic promotes sendPrice to double; for example 5 + 12.5 gives 17.5.
                     */
                    public static class UrgentDtosBean implements Serializable {

                        private int makeNum;
                        private double unitPrice;
                        private double totalPrice;
                        private int sendPrice;
                        /**
                         * yieldDate is a double rather than a date, while arriveDate and
                         * arrivalTime are two separate Strings.
                         */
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
                         * Holds a single num kept as a String, so leading zeros survive and
                         * numeric use requires parsing.
                         */
                        public static class ParameListBean implements Serializable {

                            private String num;

                            public String getNum() {
                                return num;
                            }
                        }
                    }
                }
            }

            /**
             * Top of a four-level attribute tree whose leaf holds only an attributeName; reaching
             * the first leaf name takes
             * p.getChildVos().get(0).getChildVos().get(0).getChildVos().get(0).getAttributeName(),
             * and any of those lists may be null or empty.
             */
            public static class ProductAttParentVoBean implements Serializable {

                private int type;
                private String attributeName;
                /**
                 * isHide is a String but isTrue is an int, so the two flags are tested
                 * differently: equals for isHide, a numeric comparison for isTrue.
                 */
                private String isHide;
                private int isTrue;
                private int atIndex;
                /**
                 * defaultValue is stored as received; nothing here checks it against the attribute
                 * names in childVos.
                 */
                private String defaultValue;
                private List<ChildVosBeanXX> childVos;

                public int getType() {
                    return type;
                }

                public String getAttributeName() {
                    return attributeName;
                }

                public String getIsHide() {
                    return isHide;
                }

                public int getIsTrue() {
                    return isTrue;
                }

                public int getAtIndex() {
                    return atIndex;
                }

                public String getDefaultValue() {
                    return defaultValue;
                }

                public List<ChildVosBeanXX> getChildVos() {
                    return childVos;
                }

                /**
                 * The second level drops isHide and defaultValue and keeps type, attributeName,
                 * isTrue, atIndex and its own childVos.
                 */
                public static class ChildVosBeanXX implements Serializable {

                    private int type;
                    private String attributeName;
                    private int isTrue;
                    /**
                     * atIndex is read as received, and the lists are not sorted by it here.
                     */
                    private int atIndex;
                    private List<ChildVosBeanX> childVos;

                    public int getType() {
                        return type;
                    }

                    public String getAttributeName() {
                        return attributeName;
                    }

                    public int getIsTrue() {
                        return isTrue;
                    }

                    public int getAtIndex() {
                        return atIndex;
                    }

                    public List<ChildVosBeanX> getChildVos() {
                        return childVos;
                    }

                    /**
                     * The third level adds code and practice strings and has no isTrue field.
                     */
                    public static class ChildVosBeanX implements Serializable {

                        private int type;
                        private String attributeName;
                        private String code;
                        private String practice;
                        private int atIndex;
                        private List<ChildVosBean> childVos;

                        public int getType() {
                            return type;
                        }

                        public String getAttributeName() {
                            return attributeName;
                        }

                        public String getCode() {
                            return code;
                        }

                        public String getPractice() {
                            return practice;
                        }

                        public int getAtIndex() {
                            return atIndex;
                        }

                        public List<ChildVosBean> getChildVos() {
                            return childVos;
                        }

                        /**
                         * The leaf level holds a single attributeName and no further children.
                         */
                        public static class ChildVosBean implements Serializable {

                            private String attributeName;

                            public String getAttributeName() {
                                return attributeName;
                            }
                        }
                    }
                }
            }
        }
    }
}
