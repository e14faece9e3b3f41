/*
 * Carries one request's values as a mutable bean with no logic of its own: every member is a
 * private field with a getter that returns it and a setter that overwrites it. The values form a
 * tree. The top level holds single values and two lists of groups, mergeVersion and
 * makeVersionVos, and each group holds a list of per-item MakeBean records. No method reads any
 * field other than its own, so values are never checked, derived or kept consistent, and callers
 * must set related fields together. No call order is required, and an instance from the default
 * constructor starts with null references and zero numbers.
 */
package com.dalvovex.qiyinhui.model.jiesuan;

import java.util.List;

/**
 * The class declares no constructor, so only the implicit no-argument one exists and each field is
 * filled one setter at a time. It overrides neither equals, hashCode nor toString, so two
 * instances compare equal only when they are the same object.
 */
public class RequestPayBean {

    /**
     * Reference fields from here on start as null until a setter runs; no getter substitutes an
     * empty string or an empty list.
     */
    private String appRemark;
    private String avatar;
    /**
     * spreadPrice is a String while spread is an int; the two are independent fields and setting
     * one leaves the other unchanged.
     */
    private String spreadPrice;
    private String id;
    private String identity;
    private String mark;
    private String nickname;
    /**
     * This phone is separate from the phone field on each MakeBean; neither is copied into the
     * other.
     */
    private String phone;
    /**
     * confirm, password and srcPassword are three separate String fields; nothing here compares
     * them, so any required match between them must be checked by the caller.
     */
    private String confirm;
    private String password;
    private String srcPassword;
    private String wlId;
    private String typeId;
    /**
     * paytype here and payType further down differ only in letter case and are distinct fields, as
     * is paTypeTwo; each keeps its own value, and code reading one will not see a value written
     * through another's setter.
     */
    private String paytype;
    private String orderId;
    /**
     * Each list element is a MergeVersion group; the list itself, not a copy, is stored and
     * returned, so adding to the list after setMergeVersion changes what getMergeVersion returns.
     */
    private List<MergeVersion> mergeVersion;
    private String from;
    /**
     * isInstallment is a String while isPartial is an int, so these two flags are read and written
     * with different types.
     */
    private String isInstallment;
    /**
     * type is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0; the same holds for isPartial, spread and qiliGoodsTypeId.
     */
    private int type;
    private String uni;
    private String defaultAddressId;
    private String payType;
    private String paTypeTwo;
    /**
     * partialMoney is kept as text; any arithmetic on it needs parsing by the caller, and an unset
     * value is null rather than zero.
     */
    private String partialMoney;
    private int isPartial;
    private int spread;
    private int qiliGoodsTypeId;
    /**
     * makeVersionVos holds MakeVersionVosBean groups, a separate type from
     * MergeVersion.MakeVersionVoBean even though both have the same no-and-make layout; a list of
     * one cannot be assigned to the other's field without copying each element.
     */
    private List<MakeVersionVosBean> makeVersionVos;
    /**
     * spreadImgs and images are both lists of strings held by reference; a null list and an empty
     * list are both possible and are kept as given.
     */
    private List<String> spreadImgs;
    private List<String> images;

    /**
     * Groups items under a store name and a price; price is a double that is not recomputed from
     * the contained records, so it only changes through setPrice.
     */
    public static class MergeVersion {

        private String storeName;
        /**
         * An unset price reads as 0.0.
         */
        private double price;
        /**
         * Each MakeVersionVoBean in this list carries its own no and its own list of MakeBean
         * records, giving three levels: MergeVersion, then MakeVersionVoBean, then MakeBean.
         */
        private List<MakeVersionVoBean> makeVersionVo;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * Returns the stored list reference; changes made through it are visible to every holder
         * of this MergeVersion.
         */
        public List<MakeVersionVoBean> getMakeVersionVo() {
            return makeVersionVo;
        }

        public void setMakeVersionVo(List<MakeVersionVoBean> makeVersionVo) {
            this.makeVersionVo = makeVersionVo;
        }

        /**
         * Pairs an int no with the records that share it; nothing checks that each MakeBean inside
         * carries the same no as this group.
         */
        public static class MakeVersionVoBean {

            /**
             * An unset no reads as 0.
             */
            private int no;
            private List<MakeBean> make;

            public int getNo() {
                return no;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public List<MakeBean> getMake() {
                return make;
            }

            public void setMake(List<MakeBean> make) {
                this.make = make;
            }

            /**
             * Describes one item line; its fields mirror
             * RequestPayBean.MakeVersionVosBean.MakeBean one for one, but the two are separate
             * classes, so a change to the field list must be made in both to keep them matching.
             */
            public static class MakeBean {

                private int id;
                private int no;
                /**
                 * number, verTotalNum and sendNum are independent ints; nothing keeps sendNum
                 * within verTotalNum or ties either of them to number.
                 */
                private int number;
                private String address;
                private String details;
                private String shippingI9n;
                private String expectedDate;
                /**
                 * unitPrice, price, freight and calculatePrice are separate doubles; price is not
                 * computed from unitPrice and number here, so unitPrice 2.5 with number 4 leaves
                 * price at whatever was last set, or 0.0 if it was never set.
                 */
                private double unitPrice;
                private double price;
                /**
                 * lwh is stored as one String exactly as given; nothing splits or parses it.
                 */
                private String lwh;
                /**
                 * packageWight is an int while packageSize is a double, so a fractional weight
                 * must be rounded or truncated by the caller before setPackageWight.
                 */
                private int packageWight;
                private double packageSize;
                /**
                 * eachPackageAmount is an int but packageAmount is a String; they are distinct
                 * fields with distinct types.
                 */
                private int eachPackageAmount;
                /**
                 * desiredDate is an int while expectedDate, createTime and updateTime are Strings,
                 * so date values arrive here in two different forms.
                 */
                private int desiredDate;
                private String packageAmount;
                private String phone;
                private String toName;
                private double freight;
                private String urgent;
                private int verTotalNum;
                private int sendNum;
                private String orderId;
                private String uniqueText;
                private String createTime;
                private String updateTime;
                /**
                 * The Object-typed fields from here accept any value, including a String, a
                 * number, a list or a map; a reader must check the runtime type before casting, or
                 * a ClassCastException follows.
                 */
                private Object deliveryId;
                private String addressCodes;
                /**
                 * yxStoreOrderId is an int while orderId is a String; they are stored separately
                 * and neither is derived from the other.
                 */
                private int yxStoreOrderId;
                private Object finishImg;
                private Object designImg;
                private Object designName;
                private Object orderName;
                private Object designContent;
                private Object status;
                private Object urgentDtos;
                private double calculatePrice;
                private int newIndex;
                /**
                 * totalDyPrice is an int, unlike the double price fields, so a fractional amount
                 * cannot be stored in it without conversion by the caller.
                 */
                private int totalDyPrice;


                /**
                 * Each getter and setter below only reads or replaces its own field; none
                 * validates, trims or formats the value.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getNo() {
                    return no;
                }

                public void setNo(int no) {
                    this.no = no;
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

                public int getPackageWight() {
                    return packageWight;
                }

                public void setPackageWight(int packageWight) {
                    this.packageWight = packageWight;
                }

                /**
                 * deliveryId is an Object, so the returned value may be of whatever type was set,
                 * or null.
                 */
                public Object getDeliveryId() {
                    return deliveryId;
                }

                public void setDeliveryId(Object deliveryId) {
                    this.deliveryId = deliveryId;
                }

                public String getAddressCodes() {
                    return addressCodes;
                }

                public void setAddressCodes(String addressCodes) {
                    this.addressCodes = addressCodes;
                }

                public int getYxStoreOrderId() {
                    return yxStoreOrderId;
                }

                public void setYxStoreOrderId(int yxStoreOrderId) {
                    this.yxStoreOrderId = yxStoreOrderId;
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

                public double getFreight() {
                    return freight;
                }

                public void setFreight(double freight) {
                    this.freight = freight;
                }

                public String getUrgent() {
                    return urgent;
                }

                public void setUrgent(String urgent) {
                    this.urgent = urgent;
                }

                public int getVerTotalNum() {
                    return verTotalNum;
                }

                public void setVerTotalNum(int verTotalNum) {
                    this.verTotalNum = verTotalNum;
                }

                public int getSendNum() {
                    return sendNum;
                }

                public void setSendNum(int sendNum) {
                    this.sendNum = sendNum;
                }

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public int getDesiredDate() {
                    return desiredDate;
                }

                public void setDesiredDate(int desiredDate) {
                    this.desiredDate = desiredDate;
                }

                /**
                 * finishImg, designImg and the other Object fields return exactly the reference
                 * last stored, with no copy.
                 */
                public Object getFinishImg() {
                    return finishImg;
                }

                public void setFinishImg(Object finishImg) {
                    this.finishImg = finishImg;
                }

                public Object getDesignImg() {
                    return designImg;
                }

                public void setDesignImg(Object designImg) {
                    this.designImg = designImg;
                }

                public Object getDesignName() {
                    return designName;
                }

                public void setDesignName(Object designName) {
                    this.designName = designName;
                }

                public Object getOrderName() {
                    return orderName;
                }

                public void setOrderName(Object orderName) {
                    this.orderName = orderName;
                }

                public Object getDesignContent() {
                    return designContent;
                }

                public void setDesignContent(Object designContent) {
                    this.designContent = designContent;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                /**
                 * urgentDtos is an Object rather than a typed list, so callers expecting a
                 * collection must test and cast it. It is also separate from the String urgent
                 * field.
                 */
                public Object getUrgentDtos() {
                    return urgentDtos;
                }

                public void setUrgentDtos(Object urgentDtos) {
                    this.urgentDtos = urgentDtos;
                }

                public double getCalculatePrice() {
                    return calculatePrice;
                }

                public void setCalculatePrice(double calculatePrice) {
                    this.calculatePrice = calculatePrice;
                }

                public int getNewIndex() {
                    return newIndex;
                }

                public void setNewIndex(int newIndex) {
                    this.newIndex = newIndex;
                }

                public int getTotalDyPrice() {
                    return totalDyPrice;
                }

                public void setTotalDyPrice(int totalDyPrice) {
                    this.totalDyPrice = totalDyPrice;
                }

                public String getUniqueText() {
                    return uniqueText;
                }

                public void setUniqueText(String uniqueText) {
                    this.uniqueText = uniqueText;
                }
            }
        }
    }

    /**
     * Top-level item group for makeVersionVos, with the same shape as
     * MergeVersion.MakeVersionVoBean but with no store name or price of its own.
     */
    public static class MakeVersionVosBean {

        /**
         * An unset no reads as 0.
         */
        private int no;
        private List<MakeBean> make;

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        /**
         * Returns the stored list, not a copy; a caller that adds or removes records through it
         * changes this group.
         */
        public List<MakeBean> getMake() {
            return make;
        }

        public void setMake(List<MakeBean> make) {
            this.make = make;
        }

        /**
         * Per-item record for makeVersionVos, field for field the same as the MakeBean nested
         * under MergeVersion.MakeVersionVoBean; keep the two in step when adding or renaming a
         * field.
         */
        public static class MakeBean {

            private int id;
            private int no;
            private int number;
            private String address;
            private String details;
            private String shippingI9n;
            private String expectedDate;
            /**
             * As in the other MakeBean, price and calculatePrice are not derived from unitPrice,
             * number or freight here; each holds only what its setter was given.
             */
            private double unitPrice;
            private double price;
            private String lwh;
            private int packageWight;
            private double packageSize;
            private int eachPackageAmount;
            private int desiredDate;
            private String packageAmount;
            private String phone;
            private String toName;
            private double freight;
            private String urgent;
            private int verTotalNum;
            private int sendNum;
            private String orderId;
            private String uniqueText;
            private String createTime;
            private String updateTime;
            /**
             * Object-typed fields from here may hold any type or null; check the runtime type
             * before casting.
             */
            private Object deliveryId;
            private String addressCodes;
            private int yxStoreOrderId;
            private Object finishImg;
            private Object designImg;
            private Object designName;
            private Object orderName;
            private Object designContent;
            private Object status;
            private Object urgentDtos;
            private double calculatePrice;
            private int newIndex;
            /**
             * This field is an int, so only whole values fit.
             */
            private int totalDyPrice;


            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getNo() {
                return no;
            }

            public void setNo(int no) {
                this.no = no;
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

            public int getPackageWight() {
                return packageWight;
            }

            public void setPackageWight(int packageWight) {
                this.packageWight = packageWight;
            }

            public Object getDeliveryId() {
                return deliveryId;
            }

            public void setDeliveryId(Object deliveryId) {
                this.deliveryId = deliveryId;
            }

            public String getAddressCodes() {
                return addressCodes;
            }

            public void setAddressCodes(String addressCodes) {
                this.addressCodes = addressCodes;
            }

            public int getYxStoreOrderId() {
                return yxStoreOrderId;
            }

            public void setYxStoreOrderId(int yxStoreOrderId) {
                this.yxStoreOrderId = yxStoreOrderId;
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

            public double getFreight() {
                return freight;
            }

            public void setFreight(double freight) {
                this.freight = freight;
            }

            public String getUrgent() {
                return urgent;
            }

            public void setUrgent(String urgent) {
                this.urgent = urgent;
            }

            public int getVerTotalNum() {
                return verTotalNum;
            }

            public void setVerTotalNum(int verTotalNum) {
                this.verTotalNum = verTotalNum;
            }

            public int getSendNum() {
                return sendNum;
            }

            public void setSendNum(int sendNum) {
                this.sendNum = sendNum;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getDesiredDate() {
                return desiredDate;
            }

            public void setDesiredDate(int desiredDate) {
                this.desiredDate = desiredDate;
            }

            public Object getFinishImg() {
                return finishImg;
            }

            public void setFinishImg(Object finishImg) {
                this.finishImg = finishImg;
            }

            public Object getDesignImg() {
                return designImg;
            }

            public void setDesignImg(Object designImg) {
                this.designImg = designImg;
            }

            public Object getDesignName() {
                return designName;
            }

            public void setDesignName(Object designName) {
                this.designName = designName;
            }

            public Object getOrderName() {
                return orderName;
            }

            public void setOrderName(Object orderName) {
                this.orderName = orderName;
            }

            public Object getDesignContent() {
                return designContent;
            }

            public void setDesignContent(Object designContent) {
                this.designContent = designContent;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getUrgentDtos() {
                return urgentDtos;
            }

            public void setUrgentDtos(Object urgentDtos) {
                this.urgentDtos = urgentDtos;
            }

            public double getCalculatePrice() {
                return calculatePrice;
            }

            public void setCalculatePrice(double calculatePrice) {
                this.calculatePrice = calculatePrice;
            }

            public int getNewIndex() {
                return newIndex;
            }

            public void setNewIndex(int newIndex) {
                this.newIndex = newIndex;
            }

            public int getTotalDyPrice() {
                return totalDyPrice;
            }

            public void setTotalDyPrice(int totalDyPrice) {
                this.totalDyPrice = totalDyPrice;
            }

            public String getUniqueText() {
                return uniqueText;
            }

            public void setUniqueText(String uniqueText) {
                this.uniqueText = uniqueText;
            }
        }
    }

    /**
     * The top-level getters and setters from here on each read or replace one field and touch no
     * other. Setting orderId, for instance, leaves every MakeBean orderId inside the groups as it
     * was.
     */
    public String getAppRemark() {
        return appRemark;
    }

    public void setAppRemark(String appRemark) {
        this.appRemark = appRemark;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSpreadPrice() {
        return spreadPrice;
    }

    public void setSpreadPrice(String spreadPrice) {
        this.spreadPrice = spreadPrice;
    }

    /**
     * Returns the list reference held by the bean, so a caller's edits change this bean's list.
     */
    public List<String> getSpreadImgs() {
        return spreadImgs;
    }

    public void setSpreadImgs(List<String> spreadImgs) {
        this.spreadImgs = spreadImgs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    /**
     * Returns the stored String as set; the bean applies no transformation to it.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSrcPassword() {
        return srcPassword;
    }

    public void setSrcPassword(String srcPassword) {
        this.srcPassword = srcPassword;
    }

    public String getWlId() {
        return wlId;
    }

    public void setWlId(String wlId) {
        this.wlId = wlId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Reads the lower-case paytype field, not payType; these are two of three separate pay-type
     * fields.
     */
    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the same list instance given to setMergeVersion, or null if none was set.
     */
    public List<RequestPayBean.MergeVersion> getMergeVersion() {
        return mergeVersion;
    }

    public void setMergeVersion(List<RequestPayBean.MergeVersion> mergeVersion) {
        this.mergeVersion = mergeVersion;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getIsInstallment() {
        return isInstallment;
    }

    public void setIsInstallment(String isInstallment) {
        this.isInstallment = isInstallment;
    }

    /**
     * Returns 0 when setType was never called.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUni() {
        return uni;
    }

    public void setUni(String uni) {
        this.uni = uni;
    }

    public String getDefaultAddressId() {
        return defaultAddressId;
    }

    public void setDefaultAddressId(String defaultAddressId) {
        this.defaultAddressId = defaultAddressId;
    }

    /**
     * Reads payType, which is distinct from the paytype field read by getPaytype.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPaTypeTwo() {
        return paTypeTwo;
    }

    public void setPaTypeTwo(String paTypeTwo) {
        this.paTypeTwo = paTypeTwo;
    }

    public String getPartialMoney() {
        return partialMoney;
    }

    public void setPartialMoney(String partialMoney) {
        this.partialMoney = partialMoney;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int getIsPartial() {
        return isPartial;
    }

    public void setIsPartial(int isPartial) {
        this.isPartial = isPartial;
    }

    public int getSpread() {
        return spread;
    }

    public void setSpread(int spread) {
        this.spread = spread;
    }

    public int getQiliGoodsTypeId() {
        return qiliGoodsTypeId;
    }

    public void setQiliGoodsTypeId(int qiliGoodsTypeId) {
        this.qiliGoodsTypeId = qiliGoodsTypeId;
    }

    public List<RequestPayBean.MakeVersionVosBean> getMakeVersionVos() {
        return makeVersionVos;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * through getMakeVersionVos.
     */
    public void setMakeVersionVos(List<RequestPayBean.MakeVersionVosBean> makeVersionVos) {
        this.makeVersionVos = makeVersionVos;
    }
}
