/*
 * Holds the values a price-calculation or order request can carry, as a mutable bean with no logic
 * of its own: each field has a getter and setter that read or write it directly. The nested beans
 * model the order detail. QiliStroeOrderDto owns the make versions, each make row with its urgent
 * and delivery choices, an invoice block, and a tree of product attribute groups with their
 * children and input checks. Every getter returns the stored object itself and every setter keeps
 * the reference it is given, so changing a list read from the bean changes the bean. One field
 * carries a Gson rename; every other field's JSON key is its Java field name, underscores and
 * spellings included.
 */
package com.dalvovex.qiyinhui.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are declared in scattered places, some after their accessors, which Java accepts.
 * Primitive fields such as makeAmount, isUrgent, priceId, nums, qiliDeliveryId, receiveMethod,
 * count, totalMoney, money and goodsRate start at 0 and have no unset state. String, List and
 * Boolean fields start as null. With Gson's default settings the zeros are always written out,
 * while null references are left out of the JSON.
 */
public class RequestCalculateBean {

    /**
     * ids and specalIdList both hold strings. Nothing in this class links them to each other or to
     * the site selections below.
     */
    private List<String> ids;
    /**
     * selectedSite and selectedSiteList share a stem but differ in element type, Integer versus
     * String. This class does not convert between them or keep them in step, so code that reads
     * both must fill both.
     */
    private List<Integer> selectedSite;
    private List<String> selectedSiteList;
    /**
     * A field of the same name and type also sits in QiliStroeOrderDto. The two are separate
     * storage, so setting one leaves the other untouched.
     */
    private String storeProductId;

    private String code;
    /**
     * no is a String here, an int in MakeVersionDtoBean and a String again in MakeBean, so a value
     * copied through the int level needs parsing and formatting.
     */
    private String no;
    private String orderInfoText;
    /**
     * Counts appear in several forms: makeAmount, nums and count are int, while buyNum is a
     * String. A String count such as "3" has to be parsed before arithmetic, and Integer.parseInt
     * throws NumberFormatException for an empty or non-numeric value.
     */
    private int makeAmount;
    /**
     * Stored as an int here but as a boolean in MakeBean and UrgentBean. The getter pair here and
     * the isIsUrgent accessors there all give the JavaBeans property name isUrgent, and Gson keys
     * on the field name isUrgent at every level, so the same JSON key carries a number at this
     * level and true or false below.
     */
    private int isUrgent;
    private String childAttributeId;
    /**
     * Carried as plain text, like json further down, and never parsed by this bean. When the bean
     * itself is turned into JSON, the embedded document travels as one escaped string value, not
     * as a nested object.
     */
    private String keyValueJson;
    /**
     * Defaults to 0 when never set, so a request that never chose a price reads the same as one
     * that chose 0.
     */
    private int priceId;
    private String storeCategoryId;
    private String types;
    private String addressText;
    /**
     * Spelled siteDateil here and in UrgentBean but siteDetail in BillInfoDtoBean. As JSON keys
     * these are different names, so copying an address between those beans means mapping the
     * fields by hand.
     */
    private String siteDateil;
    private String from;
    private String arriveDate;
    /**
     * totalMoney and money are double, while price and srcTotalPrice are String on this bean and
     * int inside QiliStroeOrderDto. Moving a value between them needs an explicit parse or cast,
     * and casting a double such as 12.9 to int truncates it to 12.
     */
    private double totalMoney;
    private int nums;

    private String addCard;
    private String oldOrderId;
    /**
     * Stored as text at this level. The same-named field in QiliStroeOrderDto is int, so a value
     * like "99.5" fits here but must be parsed and rounded or truncated before it can be stored
     * there.
     */
    private String srcTotalPrice;
    private String price;
    private String buyNum;
    private String dyName;
    /**
     * Root of the nested order detail and null until set. On a fresh bean,
     * getQiliStroeOrderDto().getMakeVersionDto() therefore throws NullPointerException before any
     * list is reached.
     */
    private QiliStroeOrderDto qiliStroeOrderDto;
    private String qiliGoodsTypeId;
    /**
     * An int id, unlike qiliGoodsTypeId above, which is a String; an unset value reads as 0.
     */
    private int qiliDeliveryId;
    /**
     * A list of lists with no checks on its shape: the outer list, any inner list and any element
     * may be null, and rows may differ in length. For example, [["a","b"],[]] has a second row
     * with no values, so readers should guard both levels.
     */
    private List<List<String>> newRuleList;

    /**
     * A second free-form JSON text beside keyValueJson. The bean neither validates nor parses it,
     * so malformed text is kept as is until a consumer reads it.
     */
    private String json;


    public String getOldOrderId() {
        return oldOrderId;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public String getSrcTotalPrice() {
        return srcTotalPrice;
    }

    public void setSrcTotalPrice(String srcTotalPrice) {
        this.srcTotalPrice = srcTotalPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getDyName() {
        return dyName;
    }

    public void setDyName(String dyName) {
        this.dyName = dyName;
    }

    public QiliStroeOrderDto getQiliStroeOrderDto() {
        return qiliStroeOrderDto;
    }

    public void setQiliStroeOrderDto(QiliStroeOrderDto qiliStroeOrderDto) {
        this.qiliStroeOrderDto = qiliStroeOrderDto;
    }

    public String getQiliGoodsTypeId() {
        return qiliGoodsTypeId;
    }

    public void setQiliGoodsTypeId(String qiliGoodsTypeId) {
        this.qiliGoodsTypeId = qiliGoodsTypeId;
    }

    public String getOrderInfoText() {
        return orderInfoText;
    }

    public void setOrderInfoText(String orderInfoText) {
        this.orderInfoText = orderInfoText;
    }

    public List<List<String>> getNewRuleList() {
        return newRuleList;
    }

    public void setNewRuleList(List<List<String>> newRuleList) {
        this.newRuleList = newRuleList;
    }

    public int getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(int isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getArriveDate() {
        return arriveDate;
    }

    public void setArriveDate(String arriveDate) {
        this.arriveDate = arriveDate;
    }

    public String getAddCard() {
        return addCard;
    }

    public void setAddCard(String addCard) {
        this.addCard = addCard;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getSelectedSiteList() {
        return selectedSiteList;
    }

    public void setSelectedSiteList(List<String> selectedSiteList) {
        this.selectedSiteList = selectedSiteList;
    }

    public String getSiteDateil() {
        return siteDateil;
    }

    public void setSiteDateil(String siteDateil) {
        this.siteDateil = siteDateil;
    }

    /**
     * A Boolean wrapper, unlike the primitives above, so it has three states: true, false, and
     * null when never set. Unboxing a null value in a condition such as if (getIs_default())
     * throws NullPointerException. The JavaBeans property and the Gson key are both is_default,
     * underscore kept.
     */
    private Boolean is_default;
    private String phone;
    /**
     * Keyed real_name with the underscore, while UrgentBean keeps a name under realName. The two
     * are different JSON keys and are not linked.
     */
    private String real_name;

    public Boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(Boolean is_default) {
        this.is_default = is_default;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }



    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    private String text;

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    private String  category;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A String id here, whereas CustomProductAttParentVoBean and ChildVosBean keep id as int and
     * TjudgeVoBean also uses int.
     */
    private String  id;

    public List<Integer> getSelectedSite() {
        return selectedSite;
    }

    public void setSelectedSite(List<Integer> selectedSite) {
        this.selectedSite = selectedSite;
    }

    private String mjId;

    public String getMjId() {
        return mjId;
    }

    public void setMjId(String mjId) {
        this.mjId = mjId;
    }

    public String getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(String totalVolume) {
        this.totalVolume = totalVolume;
    }

    /**
     * Volume and weight travel as text. Double.parseDouble turns "1.5" into 1.5 but throws
     * NumberFormatException for an empty string and NullPointerException for null, so callers
     * check both before arithmetic.
     */
    private String totalVolume;
    private String weight;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * type is a String here, next to the plural types field. UnitPriceParamBean,
     * CustomProductAttParentVoBean, ChildVosBean and InputCheckVoBean keep type as int, and
     * PriceParamsBean stores it in typeX.
     */
    private String type;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String time;
    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    /**
     * sendDate, time, arriveDate and the other dates on this bean are plain strings. No format is
     * checked here, so any parsing and its failure handling belong to the reader.
     */
    private String sendDate;

    public int getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(int receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    /**
     * An int with default 0, so "not chosen" and a choice coded as 0 look the same.
     */
    private int receiveMethod;

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    private String destAddress;

    public String getPackageAmount() {
        return packageAmount;
    }

    public void setPackageAmount(String packageAmount) {
        this.packageAmount = packageAmount;
    }

    /**
     * A String here and in MakeBean, where it sits beside an int eachPackageAmount. A quantity
     * stored as text must be parsed before use.
     */
    private String packageAmount;
    public String getProductId() {
        return productId;
    }

    public void setQiliDeliveryId(int qiliDeliveryId) {
        this.qiliDeliveryId = qiliDeliveryId;
    }

    public int getQiliDeliveryId() {
        return qiliDeliveryId;
    }


    public void setProductId(String productId) {
        this.productId = productId;
    }

    private String productId;
    /**
     * A list of string ids, separate from ids above and not checked against it.
     */
    private List<String> specalIdList;

    public List<String> getSpecalIdList() {
        return specalIdList;
    }

    public void setSpecalIdList(List<String> specalIdList) {
        this.specalIdList = specalIdList;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public String getKeyValueJson() {
        return keyValueJson;
    }

    public void setKeyValueJson(String keyValueJson) {
        this.keyValueJson = keyValueJson;
    }

    public int getMakeAmount() {
        return makeAmount;
    }

    public void setMakeAmount(int makeAmount) {
        this.makeAmount = makeAmount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getStoreCategoryId() {
        return storeCategoryId;
    }

    public void setStoreCategoryId(String storeCategoryId) {
        this.storeCategoryId = storeCategoryId;
    }

    /**
     * Holds a single UnitPriceParamBean, whereas priceParams is a list of PriceParamsBean. Both
     * nested types carry a pId and a type, but pId is a String in the first and an int in the
     * second, so the two cannot be copied field for field.
     */
    private UnitPriceParamBean unitPriceParam;
    private List<PriceParamsBean> priceParams;

    public UnitPriceParamBean getUnitPriceParam() {
        return unitPriceParam;
    }

    public void setUnitPriceParam(UnitPriceParamBean unitPriceParam) {
        this.unitPriceParam = unitPriceParam;
    }
    /**
     * A static nested class, so it can be created with new
     * RequestCalculateBean.UnitPriceParamBean() without an outer instance. It is Serializable and
     * can go through Java serialization on its own. The enclosing RequestCalculateBean does not
     * implement Serializable, so a whole request cannot be written that way.
     */
    public static class UnitPriceParamBean implements Serializable{
        private String pId;//父级属性id
        private int type;//1 可选0 必选

        /**
         * Under JavaBeans introspection, getPId and setPId name the property PId, not pId, because
         * a name whose first two letters are capitals is left as is. Gson ignores accessors and
         * uses the field name pId.
         */
        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
    public String getChildAttributeId() {
        return childAttributeId;
    }

    public void setChildAttributeId(String childAttributeId) {
        this.childAttributeId = childAttributeId;
    }

    public int getPriceId() {
        return priceId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public String getStoreProductId() {
        return storeProductId;
    }

    public void setStoreProductId(String storeProductId) {
        this.storeProductId = storeProductId;
    }

    private int count;
    private double money;//总价
    /**
     * A double with no stated range. This bean neither clamps nor validates it, and it stays 0.0
     * until set.
     */
    private double goodsRate;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getGoodsRate() {
        return goodsRate;
    }

    public void setGoodsRate(double goodsRate) {
        this.goodsRate = goodsRate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<PriceParamsBean> getPriceParams() {
        return priceParams;
    }

    public void setPriceParams(List<PriceParamsBean> priceParams) {
        this.priceParams = priceParams;
    }
    /**
     * Static nested and Serializable, like UnitPriceParamBean. Its pId is an int, so a JSON pId
     * that is not numeric, or is fractional like 3.5, cannot be read into it.
     */
    public static class PriceParamsBean implements Serializable{
        private int pId;
        public int getPId() {
            return pId;
        }

        public void setPId(int pId) {
            this.pId = pId;
        }

        public int getTypeX() {
            return typeX;
        }

        public void setTypeX(int typeX) {
            this.typeX = typeX;
        }

        /**
         * Gson reads and writes this field under the key type, so JSON {"type":2} lands in typeX
         * and getTypeX() returns 2. Renaming the Java field leaves the wire format unchanged as
         * long as the annotation stays; removing the annotation makes the key typeX.
         */
        @SerializedName("type")
        private int typeX;//0必填 1可选 2选一 3总结果 4总属性 获取售后的属性

        public int getPriceProcessId() {
            return priceProcessId;
        }

        public void setPriceProcessId(int priceProcessId) {
            this.priceProcessId = priceProcessId;
        }

        /**
         * An int id with default 0; nothing here links it to pId.
         */
        private int priceProcessId;
    }





    /**
     * Static nested and not Serializable. It groups the make versions, the invoice block, the
     * product attribute tree and the date fields of one order. It is also the enclosing instance
     * that CustomProductAttParentVoBean requires when built by hand.
     */
    public static class QiliStroeOrderDto  {
        /**
         * A single String here, whereas UrgentBean has a yieldDateList that is a List of
         * VersionBean.AddressBean.FenpiBean.DataBean. The same key carries different shapes at the
         * two levels.
         */
        private String yieldDateList;
        /**
         * An int with default 0; this class attaches no meaning to its values.
         */
        private int ruleType;
        private String makeVersion;
        /**
         * One date string, while ypProductionDates below holds a list of them. The two are set
         * independently and never reconciled.
         */
        private String productionDate;

        public int getRuleType() {
            return ruleType;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public String getYieldDateList() {
            return yieldDateList;
        }

        public void setYieldDateList(String yieldDateList) {
            this.yieldDateList = yieldDateList;
        }
        public String getMakeVersion() {
            return makeVersion;
        }

        public void setMakeVersion(String makeVersion) {
            this.makeVersion = makeVersion;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public String getOpenBill() {
            return openBill;
        }

        public void setOpenBill(String openBill) {
            this.openBill = openBill;
        }

        public int getBillType() {
            return billType;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        /**
         * openBill is text while billType is an int. The bean does not tie either one to whether
         * billInfoDto is filled.
         */
        private String openBill;
        private int billType;

        public String getStoreProductId() {
            return storeProductId;
        }

        public void setStoreProductId(String storeProductId) {
            this.storeProductId = storeProductId;
        }

        private String storeProductId;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * Whole numbers only: a JSON value like 12.5 cannot be read into this int field, and with
         * Gson's defaults it is written as 0 when never set.
         */
        private int price;

        public int getSrcTotalPrice() {
            return srcTotalPrice;
        }

        public void setSrcTotalPrice(int srcTotalPrice) {
            this.srcTotalPrice = srcTotalPrice;
        }

        private int srcTotalPrice;



        public BillInfoDtoBean getBillInfoDto() {
            return billInfoDto;
        }

        public void setBillInfoDto(BillInfoDtoBean billInfoDto) {
            this.billInfoDto = billInfoDto;
        }

        /**
         * Null until set. Its fields are all strings or wildcard lists, so an empty invoice block
         * and an absent one look different only through this reference.
         */
        private BillInfoDtoBean billInfoDto;



        public List<String> getYpProductionDates() {
            return ypProductionDates;
        }

        public void setYpProductionDates(List<String> ypProductionDates) {
            this.ypProductionDates = ypProductionDates;
        }

        private List<String> ypProductionDates;



        public List<CustomProductAttParentVoBean> getCustomProductAttParentVo() {
            return customProductAttParentVo;
        }

        public void setCustomProductAttParentVo(List<CustomProductAttParentVoBean> customProductAttParentVo) {
            this.customProductAttParentVo = customProductAttParentVo;
        }

        /**
         * The element type is a non-static inner class, so code building elements by hand needs an
         * existing QiliStroeOrderDto, as in dto.new CustomProductAttParentVoBean(). The new
         * element is bound to that dto but is not in this list until setCustomProductAttParentVo
         * is called with a list that contains it.
         */
        private List<CustomProductAttParentVoBean> customProductAttParentVo;




        public List<MakeVersionDtoBean> getMakeVersionDto() {
            return makeVersionDto;
        }

        public void setMakeVersionDto(List<MakeVersionDtoBean> makeVersionDto) {
            this.makeVersionDto = makeVersionDto;
        }
        private List<MakeVersionDtoBean> makeVersionDto;

        /**
         * One make version with its totals, a uniqueText and its list of MakeBean rows.
         * verTotalNum and totalDyPrice are stored values, not computed from make, so after editing
         * the rows a caller must update them if they are meant to match.
         */
        public static class MakeVersionDtoBean  {

            public int getVerTotalNum() {
                return verTotalNum;
            }

            public void setVerTotalNum(int verTotalNum) {
                this.verTotalNum = verTotalNum;
            }

            private int verTotalNum;

            public int getTotalDyPrice() {
                return totalDyPrice;
            }

            public void setTotalDyPrice(int totalDyPrice) {
                this.totalDyPrice = totalDyPrice;
            }

            private int totalDyPrice;

            public String getUniqueText() {
                return uniqueText;
            }

            public void setUniqueText(String uniqueText) {
                this.uniqueText = uniqueText;
            }

            private String uniqueText;

            public int getNo() {
                return no;
            }

            public void setNo(int no) {
                this.no = no;
            }

            /**
             * An int here, unlike the String no fields on the outer bean and on MakeBean.
             */
            private int no;



            public List<MakeBean> getMake() {
                return make;
            }

            public void setMake(List<MakeBean> make) {
                this.make = make;
            }

            private List<MakeBean> make;


            /**
             * One make row: quantity, address and contact, price parts, package data and its list
             * of UrgentBean entries. price, unitPrice, calculatePrice and freight are separate
             * stored doubles, and nothing here derives one from another. For example, unitPrice
             * 2.5 with number 4 leaves price at whatever was set, not 10.0.
             */
            public static class MakeBean  {
                private String no;
                private String yieldDate;
                /**
                 * A primitive boolean, so it defaults to false and cannot be null. The JavaBeans
                 * accessor is isIsUrgent, whose property name is isUrgent.
                 */
                private boolean isUrgent;
                private int number;
                private String address;

                public String getNo() {
                    return no;
                }

                public void setNo(String no) {
                    this.no = no;
                }
                public int getNewIndex() {
                    return newIndex;
                }

                public void setNewIndex(int newIndex) {
                    this.newIndex = newIndex;
                }

                /**
                 * newIndex and the atIndex2 field below are plain ints with default 0; this bean
                 * does not check them against any list length.
                 */
                private int newIndex;
                public double getCalculatePrice() {
                    return calculatePrice;
                }

                public void setCalculatePrice(double calculatePrice) {
                    this.calculatePrice = calculatePrice;
                }

                /**
                 * A stored result, not calculated here; it stays 0.0 until someone sets it.
                 */
                private double calculatePrice;
                public String getYieldDate() {
                    return yieldDate;
                }

                public void setYieldDate(String yieldDate) {
                    this.yieldDate = yieldDate;
                }

                public boolean isIsUrgent() {
                    return isUrgent;
                }

                public void setIsUrgent(boolean isUrgent) {
                    this.isUrgent = isUrgent;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getDetails() {
                    return details;
                }

                public void setDetails(String details) {
                    this.details = details;
                }

                public int getAtIndex2() {
                    return atIndex2;
                }

                public void setAtIndex2(int atIndex2) {
                    this.atIndex2 = atIndex2;
                }

                public String getShippingI9n() {
                    return shippingI9n;
                }

                public void setShippingI9n(String shippingI9n) {
                    this.shippingI9n = shippingI9n;
                }

                public String getExpectedDate() {
                    return expectedDate;
                }

                public void setExpectedDate(String expectedDate) {
                    this.expectedDate = expectedDate;
                }

                public double getUnitPrice() {
                    return unitPrice;
                }

                public void setUnitPrice(double unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public double getFreight() {
                    return freight;
                }

                public void setFreight(double freight) {
                    this.freight = freight;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getToName() {
                    return toName;
                }

                public void setToName(String toName) {
                    this.toName = toName;
                }

                public String getLwh() {
                    return lwh;
                }

                public void setLwh(String lwh) {
                    this.lwh = lwh;
                }

                public int getEachPackageAmount() {
                    return eachPackageAmount;
                }

                public void setEachPackageAmount(int eachPackageAmount) {
                    this.eachPackageAmount = eachPackageAmount;
                }

                public String getPackageAmount() {
                    return packageAmount;
                }

                public void setPackageAmount(String packageAmount) {
                    this.packageAmount = packageAmount;
                }

                public double getPackageSize() {
                    return packageSize;
                }

                public void setPackageSize(double packageSize) {
                    this.packageSize = packageSize;
                }

                public double getPackageWight() {
                    return packageWight;
                }

                public void setPackageWight(double packageWight) {
                    this.packageWight = packageWight;
                }

                public List<UrgentBean> getUrgentList() {
                    return urgentList;
                }

                public void setUrgentList(List<UrgentBean> urgentList) {
                    this.urgentList = urgentList;
                }

                public List<Integer> getAddressCode() {
                    return addressCode;
                }

                public void setAddressCode(List<Integer> addressCode) {
                    this.addressCode = addressCode;
                }

                /**
                 * Shares its name with UrgentBean's atIndex2, but the two are separate fields on
                 * separate objects.
                 */
                private int atIndex2;
                private String details;
                private String shippingI9n;
                private String expectedDate;
                private double unitPrice;
                private double price;
                private double freight;
                private String phone;
                private String toName;
                private String lwh;
                private int eachPackageAmount;
                /**
                 * Text, beside the int eachPackageAmount; the bean does not keep the two in
                 * agreement.
                 */
                private String packageAmount;
                private double packageSize;
                /**
                 * A double weight and packageSize a double size, while lwh is free text; none is
                 * derived from the others.
                 */
                private double packageWight;
                /**
                 * A list of UrgentBean. Inside UrgentBean a field of the same name holds
                 * VersionBean.AddressBean.FenpiBean.DataBean elements instead, so the key
                 * urgentList has a different element shape one level down.
                 */
                private List<UrgentBean> urgentList;
                /**
                 * Integer codes for the address, separate from the text fields address and
                 * details; the bean does not check that they agree.
                 */
                private List<Integer> addressCode;

                /**
                 * One urgency or delivery choice under a make row, carrying dates, prices,
                 * contact, address, delivery options and the selected indices atIndex1 to
                 * atIndex3. Every price-like number here is int (dyPrice, sendPrice, chaJia,
                 * yieldPrice) except unitPrice, which is a double, and totalPrice, which is a
                 * String.
                 */
                public static class UrgentBean  {
                    private String realName;

                    public int getDyPrice() {
                        return dyPrice;
                    }

                    public void setDyPrice(int dyPrice) {
                        this.dyPrice = dyPrice;
                    }

                    public int getDyDay() {
                        return dyDay;
                    }

                    public void setDyDay(int dyDay) {
                        this.dyDay = dyDay;
                    }

                    private int dyPrice;
                    private int dyDay;

                    public double getUnitPrice() {
                        return unitPrice;
                    }

                    public void setUnitPrice(double unitPrice) {
                        this.unitPrice = unitPrice;
                    }

                    private double unitPrice;

                    public int getAtIndex1() {
                        return atIndex1;
                    }

                    public void setAtIndex1(int atIndex1) {
                        this.atIndex1 = atIndex1;
                    }

                    public int getAtIndex2() {
                        return atIndex2;
                    }

                    public void setAtIndex2(int atIndex2) {
                        this.atIndex2 = atIndex2;
                    }
                    public int getAtIndex3() {
                        return atIndex3;
                    }

                    public void setAtIndex3(int atIndex3) {
                        this.atIndex3 = atIndex3;
                    }

                    /**
                     * Three independent ints with default 0, so a fresh entry reads as 0 in each.
                     */
                    private int atIndex1;
                    private int atIndex2;
                    private int atIndex3;

                    public String getYieldDate() {
                        return yieldDate;
                    }

                    public void setYieldDate(String yieldDate) {
                        this.yieldDate = yieldDate;
                    }

                    public boolean isIsUrgent() {
                        return isUrgent;
                    }

                    public void setIsUrgent(boolean isUrgent) {
                        this.isUrgent = isUrgent;
                    }

                    private String yieldDate;
                    private boolean isUrgent;

                    public String getArrivalTime() {
                        return arrivalTime;
                    }

                    public void setArrivalTime(String arrivalTime) {
                        this.arrivalTime = arrivalTime;
                    }

                    private String arrivalTime;



                    public String getRealName() {
                        return realName;
                    }

                    public void setRealName(String realName) {
                        this.realName = realName;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    private String phone;

                    public String getArriveDate() {
                        return arriveDate;
                    }

                    public void setArriveDate(String arriveDate) {
                        this.arriveDate = arriveDate;
                    }

                    public String getShippingI9n() {
                        return shippingI9n;
                    }

                    public void setShippingI9n(String shippingI9n) {
                        this.shippingI9n = shippingI9n;
                    }

                    private String arriveDate;
                    private String shippingI9n;

                    public List<VersionBean.AddressBean.FenpiBean.DataBean> getYieldDateList() {
                        return yieldDateList;
                    }

                    public void setYieldDateList(List<VersionBean.AddressBean.FenpiBean.DataBean> yieldDateList) {
                        this.yieldDateList = yieldDateList;
                    }
                    /**
                     * addressText and siteDateil here mirror the same-named fields on the outer
                     * bean but are separate storage, and nothing copies values between them.
                     */
                    private String addressText;
                    private String siteDateil;

                    public List<ParameListBean> getParameList() {
                        return parameList;
                    }

                    public void setParameList(List<ParameListBean> parameList) {
                        this.parameList = parameList;
                    }

                    private List<ParameListBean> parameList;
                    private List<Integer> selectedSite;
                    /**
                     * Together with deliveryWay1 and deliveryWay2 further down, these are three
                     * delivery lists with three different element types: DeliveryBean,
                     * DeliveryBean.MethodRefsBean and EvaluationBean.DataBean. Each has its own
                     * accessors, and none is derived from another.
                     */
                    private List<EvaluationBean.DataBean> deliveryWay3;

                    public List<DeliveryBean> getDeliveryWay1() {
                        return deliveryWay1;
                    }

                    public void setDeliveryWay1(List<DeliveryBean> deliveryWay1) {
                        this.deliveryWay1 = deliveryWay1;
                    }

                    public List<DeliveryBean.MethodRefsBean> getDeliveryWay2() {
                        return deliveryWay2;
                    }

                    public void setDeliveryWay2(List<DeliveryBean.MethodRefsBean> deliveryWay2) {
                        this.deliveryWay2 = deliveryWay2;
                    }

                    public List<EvaluationBean.DataBean> getDeliveryWay3() {
                        return deliveryWay3;
                    }

                    public void setDeliveryWay3(List<EvaluationBean.DataBean> deliveryWay3) {
                        this.deliveryWay3 = deliveryWay3;
                    }

                    /**
                     * Has the same element type as urgentList below, but the two lists are
                     * independent and may differ in length.
                     */
                    private List<VersionBean.AddressBean.FenpiBean.DataBean> yieldDateList;//到货日期

                    public List<VersionBean.AddressBean.FenpiBean.DataBean> getUrgentList() {
                        return urgentList;
                    }

                    public void setUrgentList(List<VersionBean.AddressBean.FenpiBean.DataBean> urgentList) {
                        this.urgentList = urgentList;
                    }

                    private List<VersionBean.AddressBean.FenpiBean.DataBean> urgentList;//紧急集单日期

                    public int getYieldPrice() {
                        return yieldPrice;
                    }

                    public void setYieldPrice(int yieldPrice) {
                        this.yieldPrice = yieldPrice;
                    }
                    /**
                     * An int default 0, separate from the int sendPrice and chaJia and from the
                     * String totalPrice; none is summed into another here.
                     */
                    private int yieldPrice;

                    public Object getUniqueItem() {
                        return uniqueItem;
                    }

                    public void setUniqueItem(Object uniqueItem) {
                        this.uniqueItem = uniqueItem;
                    }
                    /**
                     * Typed Object, so whatever the JSON reader produced is stored as is. Check
                     * the type with instanceof before casting, because a wrong cast throws
                     * ClassCastException.
                     */
                    private Object uniqueItem;

                    public List<?> getOptions() {
                        return options;
                    }

                    public void setOptions(List<?> options) {
                        this.options = options;
                    }

                    /**
                     * A wildcard list. Elements can be read as Object, but the compiler allows
                     * nothing except null to be added through this reference.
                     */
                    private List<?> options;
                    private List<DeliveryBean> deliveryWay1;
                    private List<DeliveryBean.MethodRefsBean> deliveryWay2;

                    /**
                     * A name, a number and a unit, all stored as text. A num such as "2.5" must be
                     * parsed before use, and an empty string fails Double.parseDouble.
                     */
                    public static class ParameListBean  {
                        private String name;
                        private String num;
                        private String unit;
                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getNum() {
                            return num;
                        }

                        public void setNum(String num) {
                            this.num = num;
                        }

                        public String getUnit() {
                            return unit;
                        }

                        public void setUnit(String unit) {
                            this.unit = unit;
                        }
                    }
                    /**
                     * days is an int, rate and time are text, and money is an Object. A rate like
                     * "0.1" has to be parsed before any multiplication.
                     */
                    public static class YieldDateListBean  {
                        private int days;
                        /**
                         * Typed Object, so the value may arrive as a number, a string or null, and
                         * readers must test which before converting.
                         */
                        private Object money;
                        private String rate;
                        private String time;

                        public int getDays() {
                            return days;
                        }

                        public void setDays(int days) {
                            this.days = days;
                        }

                        public Object getMoney() {
                            return money;
                        }

                        public void setMoney(Object money) {
                            this.money = money;
                        }

                        public String getRate() {
                            return rate;
                        }

                        public void setRate(String rate) {
                            this.rate = rate;
                        }

                        public String getTime() {
                            return time;
                        }

                        public void setTime(String time) {
                            this.time = time;
                        }
                    }
                    public String getSiteDateil() {
                        return siteDateil;
                    }

                    public void setSiteDateil(String siteDateil) {
                        this.siteDateil = siteDateil;
                    }

                    public String getAddressText() {
                        return addressText;
                    }

                    public void setAddressText(String addressText) {
                        this.addressText = addressText;

                    }
                    public List<Integer> getSelectedSite() {
                        return selectedSite;
                    }

                    public void setSelectedSite(List<Integer> selectedSite) {
                        this.selectedSite = selectedSite;
                    }



                    public int getChaJia() {
                        return chaJia;
                    }

                    public void setChaJia(int chaJia) {
                        this.chaJia = chaJia;
                    }
                    private int chaJia;
                    public int getSendPrice() {
                        return sendPrice;
                    }

                    public void setSendPrice(int sendPrice) {
                        this.sendPrice = sendPrice;
                    }

                    private int sendPrice;

                    public int getMakeNum() {
                        return makeNum;
                    }

                    public void setMakeNum(int makeNum) {
                        this.makeNum = makeNum;
                    }


                    private int makeNum;
                    /**
                     * Defaults to 0, so an entry that never had it set reads the same as one set
                     * to 0.
                     */
                    private int yieldIndex;
                    public String getTotalPrice() {
                        return totalPrice;
                    }

                    public void setTotalPrice(String totalPrice) {
                        this.totalPrice = totalPrice;
                    }

                    public int getYieldIndex() {
                        return yieldIndex;
                    }

                    public void setYieldIndex(int yieldIndex) {
                        this.yieldIndex = yieldIndex;
                    }

                    /**
                     * Stored as text while the other totals on this entry are int. It is neither
                     * summed from them nor checked against them.
                     */
                    private String totalPrice;

                }

            }

        }

        /**
         * A static nested invoice block of text fields plus two wildcard lists. Its selectedSite
         * is List<?> whereas the outer bean's is List<Integer>, so copying one into the other
         * needs a cast per element.
         */
        public static class BillInfoDtoBean  {

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }

            private String invoiceTitle;
            private String taxNum;

            public String getTaxNum() {
                return taxNum;
            }

            public void setTaxNum(String taxNum) {
                this.taxNum = taxNum;
            }

            public String getOpenAccount() {
                return openAccount;
            }

            public void setOpenAccount(String openAccount) {
                this.openAccount = openAccount;
            }

            private String openAccount;

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            private String bankAccount;

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            private String email;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }


            private String address;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            private String phone;

            public String getAddressText() {
                return addressText;
            }

            public void setAddressText(String addressText) {
                this.addressText = addressText;
            }

            private String addressText;

            public String getSiteDetail() {
                return siteDetail;
            }

            public void setSiteDetail(String siteDetail) {
                this.siteDetail = siteDetail;
            }

            /**
             * Keyed siteDetail, unlike the siteDateil key used on the outer bean and in
             * UrgentBean.
             */
            private String siteDetail;

            public List<?> getSelectedSite() {
                return selectedSite;
            }

            public void setSelectedSite(List<?> selectedSite) {
                this.selectedSite = selectedSite;
            }

            /**
             * Wildcard element type, so reading needs a cast per element and adding anything other
             * than null does not compile.
             */
            private List<?> selectedSite;


            public List<?> getOptions() {
                return options;
            }

            public void setOptions(List<?> options) {
                this.options = options;
            }

            private List<?> options;


        }

        /**
         * One attribute group of the product, declared as an inner class of QiliStroeOrderDto. Its
         * children and input checks are inner classes of this class, so building a TjudgeVoBean by
         * hand takes dto.new CustomProductAttParentVoBean(), then group.new InputCheckVoBean(),
         * then check.new TjudgeVoBean().
         */
        public class CustomProductAttParentVoBean {

            public String getIsPop() {
                return isPop;
            }

            public void setIsPop(String isPop) {
                this.isPop = isPop;
            }

            /**
             * Many flags in this group are Strings (isPop, isHide, isCovey, isPullDown,
             * isLinefeed, isAdaptive), while isBan and isClick are boolean and isTrue and hideType
             * are int. String flags must be compared by content, for example "1".equals(isHide),
             * since == compares references.
             */
            private String isPop;

            public Object getPopCateId() {
                return popCateId;
            }

            public void setPopCateId(Object popCateId) {
                this.popCateId = popCateId;
            }

            /**
             * popCateId and yxStoreProduct are typed Object, so their runtime type depends on what
             * was read in, and callers test it before casting.
             */
            private Object popCateId;

            public Object getYxStoreProduct() {
                return yxStoreProduct;
            }

            public void setYxStoreProduct(Object yxStoreProduct) {
                this.yxStoreProduct = yxStoreProduct;
            }

            private Object yxStoreProduct;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAttributeName() {
                return attributeName;
            }

            public void setAttributeName(String attributeName) {
                this.attributeName = attributeName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIsTrue() {
                return isTrue;
            }

            public void setIsTrue(int isTrue) {
                this.isTrue = isTrue;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getUnitType() {
                return unitType;
            }

            public void setUnitType(String unitType) {
                this.unitType = unitType;
            }

            public int getAtIndex() {
                return atIndex;
            }

            public void setAtIndex(int atIndex) {
                this.atIndex = atIndex;
            }

            public String getIsHide() {
                return isHide;
            }

            public void setIsHide(String isHide) {
                this.isHide = isHide;
            }
            /**
             * A primitive boolean that defaults to false. Its JavaBeans accessor isIsBan gives the
             * property name isBan.
             */
            private boolean isBan;

            public boolean isIsBan() {
                return isBan;
            }

            public void setIsBan(boolean isBan) {
                this.isBan = isBan;
            }

            /**
             * An int with default 0; no range is enforced by the setter.
             */
            private int zdWidth;

            public int getZdWidth() {
                return zdWidth;
            }

            public void setZdWidth(int zdWidth) {
                this.zdWidth = zdWidth;
            }

            public List<String> getPracticeList() {
                return practiceList;
            }

            public void setPracticeList(List<String> practiceList) {
                this.practiceList = practiceList;
            }

            /**
             * A typed List<String> here, while ChildVosBean's practiceList is List<?>, so code
             * that treats both alike must handle untyped elements at the child level.
             */
            private List<String> practiceList;


            public String getDefaultValue() {
                return defaultValue;
            }

            public void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public Object getReplace() {
                return replace;
            }

            public void setReplace(Object replace) {
                this.replace = replace;
            }

            public String getPractice() {
                return practice;
            }

            public void setPractice(String practice) {
                this.practice = practice;
            }

            public int getHideParent() {
                return hideParent;
            }

            public void setHideParent(int hideParent) {
                this.hideParent = hideParent;
            }

            public Object getIsFixed() {
                return isFixed;
            }

            public void setIsFixed(Object isFixed) {
                this.isFixed = isFixed;
            }

            public String getIsCovey() {
                return isCovey;
            }

            public void setIsCovey(String isCovey) {
                this.isCovey = isCovey;
            }

            public String getIsPullDown() {
                return isPullDown;
            }

            public void setIsPullDown(String isPullDown) {
                this.isPullDown = isPullDown;
            }

            public String getIsLinefeed() {
                return isLinefeed;
            }

            public void setIsLinefeed(String isLinefeed) {
                this.isLinefeed = isLinefeed;
            }

            public String getIsAdaptive() {
                return isAdaptive;
            }

            public void setIsAdaptive(String isAdaptive) {
                this.isAdaptive = isAdaptive;
            }

            public Object getProductPriceTemplateId() {
                return productPriceTemplateId;
            }

            public void setProductPriceTemplateId(Object productPriceTemplateId) {
                this.productPriceTemplateId = productPriceTemplateId;
            }

            public int getHideType() {
                return hideType;
            }

            public void setHideType(int hideType) {
                this.hideType = hideType;
            }

            /**
             * An int id, unlike the String id on the outer bean.
             */
            private int id;
            private String attributeName;
            private int type;//2品牌规格 3分品牌 4商品规格 5价格 6属性名称 8产地 10生产日期 11尺寸工艺 12排版数 13版权执照 14原料属性 17数量 18文件上传
            private int isTrue;//0同一 1不同  若为同一则此分类只需要一个,在订单商品里使用
            private String key;
            private String unitType;//单位
            private int atIndex;//开关,0关，1开
            private String isHide;
            //#region 自定义数据
            private String defaultValue;
            private String remark;//备注
            private String imageUrl;//图标显示
            private Object replace;//替代品
            private String practice;//做法
            private int hideParent;//根据父级隐藏
            private Object isFixed;//初始值 1 随机
            private String isCovey;//运费
            private String isPullDown;//下拉
            private String isLinefeed;//换行
            private String isAdaptive;//match_content
            /**
             * A boolean default false, kept alongside the int atIndex, and not linked to it by any
             * code here.
             */
            private boolean isClick;
            public boolean isIsClick() {
                return isClick;
            }

            public void setIsClick(boolean isClick) {
                this.isClick = isClick;
            }

            public int getRePop() {
                return rePop;
            }

            public void setRePop(int rePop) {
                this.rePop = rePop;
            }

            /**
             * An int default 0 with no link to the String isPop flag.
             */
            private int rePop;
            private Object productPriceTemplateId;//公式
            private int hideType;//1隐藏 0显示

            public List<ChildVosBean> getChildVos() {
                return childVos;
            }

            public void setChildVos(List<ChildVosBean> childVos) {
                this.childVos = childVos;
            }

            /**
             * Children are typed ChildVosBean at this level only. Each child's own childVos is
             * List<?>, so the tree is typed one level deep and anything below arrives as untyped
             * objects.
             */
            private List<ChildVosBean> childVos;
            /**
             * Null until set. Each element is an inner InputCheckVoBean bound to the group that
             * created it.
             */
            private List<InputCheckVoBean> inputCheckVo;

            public List<InputCheckVoBean> getInputCheckVo() {
                return inputCheckVo;
            }

            public void setInputCheckVo(List<InputCheckVoBean> inputCheckVo) {
                this.inputCheckVo = inputCheckVo;
            }

            /**
             * One option under an attribute group. It repeats many of the parent's flags with
             * looser types: isTrue, remark and isLinefeed are Object here but int, String and
             * String on the parent, so code that handles both must not assume the parent's types.
             */
            public class ChildVosBean {

                public String getIsHide() {
                    return isHide;
                }

                public void setIsHide(String isHide) {
                    this.isHide = isHide;
                }

                private String isHide;

                public int getAtIndex() {
                    return atIndex;
                }

                public void setAtIndex(int atIndex) {
                    this.atIndex = atIndex;
                }

                private int atIndex;
                /**
                 * Typed Object, apart from the int id below. The two are separate values, and the
                 * bean does not relate them.
                 */
                private Object atId;
                private int id;
                private String attributeName;
                /**
                 * Both bounds are double and default to 0.0. On a fresh child, a check min <= v &&
                 * v <= max passes only for v = 0. InputCheckVoBean and TjudgeVoBean keep min and
                 * max as Object instead.
                 */
                private double min;
                private double max;
                public boolean isIsClick() {
                    return isClick;
                }

                public void setIsClick(boolean isClick) {
                    this.isClick = isClick;
                }

                private boolean isClick;
                private int type;//2属性规格 4分品牌 3商品规格 5价格 6属性名称 8产地 10生产日期 11尺寸工艺 12排版数 13版权执照 14原料属性
                /**
                 * An int here but an Object in InputCheckVoBean, so a parent id read from there
                 * needs a type check before it can be compared with this one.
                 */
                private int parentId;
                private Object isTrue;
                private Object higherUpId;
                private Object goodsSpecifiId;
                private Object remark;
                private String imageUrl;
                private Object underId;
                private Object code;
                private String key;
                /**
                 * A multiplier kept as text; parse it before use, and expect NumberFormatException
                 * for an empty or non-numeric value.
                 */
                private String incrMultiple;
                private String practice;
                private Object isFixed;
                private String isPullDown;
                private String isCovey;
                private Object isLinefeed;
                private String isAdaptive;
                private Object productPriceTemplateId;
                private Object checkSpecifiRefs;
                /**
                 * Nothing in this bean enforces that rule: setOrder accepts any int, and two
                 * children may end up with the same value.
                 */
                private int order;//下单尺寸序号（整数，不能重复）
                private String defaultValue;//默认值可选多个
                /**
                 * An int default 0, unlike the boolean flags beside it.
                 */
                private int isStock;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getAttributeName() {
                    return attributeName;
                }

                public void setAttributeName(String attributeName) {
                    this.attributeName = attributeName;
                }

                public String getDefaultValue() {
                    return defaultValue;
                }

                public void setDefaultValue(String defaultValue) {
                    this.defaultValue = defaultValue;
                }

                public int getIsStock() {
                    return isStock;
                }

                public void setIsStock(int isStock) {
                    this.isStock = isStock;
                }

                public Object getAtId() {
                    return atId;
                }

                public void setAtId(Object atId) {
                    this.atId = atId;
                }

                public Object getYxStoreProduct() {
                    return yxStoreProduct;
                }

                public void setYxStoreProduct(Object yxStoreProduct) {
                    this.yxStoreProduct = yxStoreProduct;
                }

                private Object yxStoreProduct;

                public String getIsPop() {
                    return isPop;
                }

                public void setIsPop(String isPop) {
                    this.isPop = isPop;
                }

                private String isPop;
                public Object getPopCateId() {
                    return popCateId;
                }

                public void setPopCateId(Object popCateId) {
                    this.popCateId = popCateId;
                }

                private Object popCateId;

                public Object getDaYangList() {
                    return daYangList;
                }

                public void setDaYangList(Object daYangList) {
                    this.daYangList = daYangList;
                }

                /**
                 * Typed Object, so the keys listed in the comment are not bound to any field.
                 * Reading them means inspecting the stored object at runtime.
                 */
                private Object daYangList;// "string","auditGroup": "string","auditType": "string","conditionsId": "string","conditionsId2": "string","conditionsId3": "string","dyName": "string","dyPrice": "string","type": "string"

                public boolean isIsBan() {
                    return isBan;
                }

                public void setIsBan(boolean isBan) {
                    this.isBan = isBan;
                }

                private boolean isBan;

                public List<?> getPracticeList() {
                    return practiceList;
                }

                public void setPracticeList(List<?> practiceList) {
                    this.practiceList = practiceList;
                }

                /**
                 * Untyped, unlike the parent's List<String>, so each element needs a cast before
                 * it can be used as text.
                 */
                private List<?> practiceList;

                public List<?> getChildVos() {
                    return childVos;
                }

                public void setChildVos(List<?> childVos) {
                    this.childVos = childVos;
                }

                /**
                 * The deeper levels of the tree are not typed as ChildVosBean. Any grandchildren
                 * arrive as whatever the JSON reader built.
                 */
                private List<?> childVos;

                public double getMin() {
                    return min;
                }

                public void setMin(double min) {
                    this.min = min;
                }

                public double getMax() {
                    return max;
                }

                public void setMax(double max) {
                    this.max = max;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getParentId() {
                    return parentId;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                public Object getIsTrue() {
                    return isTrue;
                }

                public void setIsTrue(Object isTrue) {
                    this.isTrue = isTrue;
                }

                public Object getHigherUpId() {
                    return higherUpId;
                }

                public void setHigherUpId(Object higherUpId) {
                    this.higherUpId = higherUpId;
                }

                public Object getGoodsSpecifiId() {
                    return goodsSpecifiId;
                }

                public void setGoodsSpecifiId(Object goodsSpecifiId) {
                    this.goodsSpecifiId = goodsSpecifiId;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public Object getUnderId() {
                    return underId;
                }

                public void setUnderId(Object underId) {
                    this.underId = underId;
                }

                public Object getCode() {
                    return code;
                }

                public void setCode(Object code) {
                    this.code = code;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getIncrMultiple() {
                    return incrMultiple;
                }

                public void setIncrMultiple(String incrMultiple) {
                    this.incrMultiple = incrMultiple;
                }

                public String getPractice() {
                    return practice;
                }

                public void setPractice(String practice) {
                    this.practice = practice;
                }

                public Object getIsFixed() {
                    return isFixed;
                }

                public void setIsFixed(Object isFixed) {
                    this.isFixed = isFixed;
                }

                public String getIsPullDown() {
                    return isPullDown;
                }

                public void setIsPullDown(String isPullDown) {
                    this.isPullDown = isPullDown;
                }

                public String getIsCovey() {
                    return isCovey;
                }

                public void setIsCovey(String isCovey) {
                    this.isCovey = isCovey;
                }

                public Object getIsLinefeed() {
                    return isLinefeed;
                }

                public void setIsLinefeed(Object isLinefeed) {
                    this.isLinefeed = isLinefeed;
                }

                public String getIsAdaptive() {
                    return isAdaptive;
                }

                public void setIsAdaptive(String isAdaptive) {
                    this.isAdaptive = isAdaptive;
                }

                public Object getProductPriceTemplateId() {
                    return productPriceTemplateId;
                }

                public void setProductPriceTemplateId(Object productPriceTemplateId) {
                    this.productPriceTemplateId = productPriceTemplateId;
                }

                public Object getCheckSpecifiRefs() {
                    return checkSpecifiRefs;
                }

                public void setCheckSpecifiRefs(Object checkSpecifiRefs) {
                    this.checkSpecifiRefs = checkSpecifiRefs;
                }

                public int getOrder() {
                    return order;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

            }

            /**
             * One input rule of an attribute group, holding an int id and type, loosely typed
             * option, input, parent and bounds, three Id and Option pairs, and the TjudgeVoBean
             * list. Almost every value is an Object, so readers test the runtime type before use.
             */
            public class InputCheckVoBean {

                public Object getKezhongId() {
                    return kezhongId;
                }

                public void setKezhongId(Object kezhongId) {
                    this.kezhongId = kezhongId;
                }

                public Object getKezhongOption() {
                    return kezhongOption;
                }

                public void setKezhongOption(Object kezhongOption) {
                    this.kezhongOption = kezhongOption;
                }

                /**
                 * Each Id field pairs with the Option field of the same stem. The pairs are set
                 * independently, so one half can be filled while the other is null.
                 */
                private Object kezhongId;
                private Object kezhongOption;
                private Object zhijincengshuId;
                private Object zhijincengshuOption;

                public Object getZhijincengshuId() {
                    return zhijincengshuId;
                }

                public void setZhijincengshuId(Object zhijincengshuId) {
                    this.zhijincengshuId = zhijincengshuId;
                }

                public Object getZhijincengshuOption() {
                    return zhijincengshuOption;
                }

                public void setZhijincengshuOption(Object zhijincengshuOption) {
                    this.zhijincengshuOption = zhijincengshuOption;
                }



                public int getThisId() {
                    return thisId;
                }

                public void setThisId(int thisId) {
                    this.thisId = thisId;
                }

                /**
                 * An int with default 0, unlike the Object parentId and option fields of this
                 * check.
                 */
                private int thisId;
                private int type;//类型


                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public Object getOption() {
                    return option;
                }

                public void setOption(Object option) {
                    this.option = option;
                }

                private Object option;
                private Object input;

                public Object getInput() {
                    return input;
                }

                public void setInput(Object input) {
                    this.input = input;
                }

                public Object getParentId() {
                    return parentId;
                }

                public void setParentId(Object parentId) {
                    this.parentId = parentId;
                }

                /**
                 * Typed Object, so comparing it with ChildVosBean's int parentId needs a
                 * conversion first. Null here and 0 there are distinct values.
                 */
                private Object parentId;
                private int methodId;

                public int getMethodId() {
                    return methodId;
                }

                public void setMethodId(int methodId) {
                    this.methodId = methodId;
                }

                /**
                 * Object bounds, unlike ChildVosBean's doubles. A bound may be a Number or a
                 * String depending on the input, and ((Number) min).doubleValue() works only in
                 * the first case.
                 */
                private Object min;
                private Object max;

                public Object getMin() {
                    return min;
                }

                public void setMin(Object min) {
                    this.min = min;
                }

                public Object getMax() {
                    return max;
                }

                public void setMax(Object max) {
                    this.max = max;
                }

                private Object waihegaoId;
                private Object waihegaoOption;

                public Object getWaihegaoId() {
                    return waihegaoId;
                }

                public void setWaihegaoId(Object waihegaoId) {
                    this.waihegaoId = waihegaoId;
                }

                public Object getWaihegaoOption() {
                    return waihegaoOption;
                }

                public void setWaihegaoOption(Object waihegaoOption) {
                    this.waihegaoOption = waihegaoOption;
                }



                public List<TjudgeVoBean> getTjudgeVo() {
                    return tjudgeVo;
                }

                public void setTjudgeVo(List<TjudgeVoBean> tjudgeVo) {
                    this.tjudgeVo = tjudgeVo;
                }

                /**
                 * Each element is an inner TjudgeVoBean bound to this check. Null until set.
                 */
                private List<TjudgeVoBean> tjudgeVo;


                public List<?> getShowMultiVos() {
                    return showMultiVos;
                }

                public void setShowMultiVos(List<?> showMultiVos) {
                    this.showMultiVos = showMultiVos;
                }

                public Object getHideType() {
                    return hideType;
                }

                public void setHideType(Object hideType) {
                    this.hideType = hideType;
                }

                /**
                 * An Object here but an int on the parent group, so a value read from here must be
                 * converted before it can be compared with the parent's.
                 */
                private Object hideType;
                private List<?> showMultiVos;
                /**
                 * tzCheckVos and showMultiVos are both wildcard lists with no typed element class,
                 * so their contents are read as plain Object.
                 */
                private List<?> tzCheckVos;

                public List<?> getTzCheckVos() {
                    return tzCheckVos;
                }

                public void setTzCheckVos(List<?> tzCheckVos) {
                    this.tzCheckVos = tzCheckVos;
                }



                /**
                 * An int id with a text value and Object bounds. It is an inner class of
                 * InputCheckVoBean, so an instance built with new is tied to one check and,
                 * through it, to one attribute group and one QiliStroeOrderDto.
                 */
                public class TjudgeVoBean {
                    private int id;
                    private String value;
                    /**
                     * Like InputCheckVoBean's bounds, these are Object and may be null. Test them
                     * with instanceof Number before any numeric comparison.
                     */
                    private Object min;
                    private Object max;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public Object getMin() {
                        return min;
                    }

                    public void setMin(Object min) {
                        this.min = min;
                    }

                    public Object getMax() {
                        return max;
                    }

                    public void setMax(Object max) {
                        this.max = max;
                    }
                }
            }
        }
    }

}
