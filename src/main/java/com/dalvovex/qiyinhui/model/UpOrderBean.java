/*
 * Holds one order-detail response as a tree of plain objects that Gson fills by reflection,
 * matching JSON keys to field names instead of going through the setters. The top level carries
 * loosely typed counters and a single data object. Data holds an order text record, a product
 * record and a two-level list of make groups, each group holding make entries. No method computes
 * anything: each getter returns the stored reference and each setter replaces it, so a list handed
 * out can be changed by the caller and every later reader sees the change.
 */
package com.dalvovex.qiyinhui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson binds the fields declared here together with any declared in BaseModel, so a field here
 * with the same JSON name as one there makes Gson reject the class for declaring duplicate field
 * names. No field at this level has a SerializedName override, so renaming a private field changes
 * the JSON key it reads.
 */
public class UpOrderBean extends BaseModel{

    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: under default settings a number
     * becomes a Double, an object a LinkedTreeMap and an array an ArrayList. For example a total
     * of 3 comes back as 3.0, and casting it to Integer throws ClassCastException, while ((Number)
     * total).intValue() gives 3. The same holds for totalPage, interest, count and no.
     */
    private Object total;
    private Object totalPage;
    /**
     * The only typed child at this level; it stays null when the response has no data key or sends
     * data as null, so chains starting with getData() need a null check first.
     */
    private DataBean data;
    private Object interest;
    /**
     * Declared as String, so a JSON number here is still accepted and read as its text, for
     * example 123 becomes "123"; a JSON object or array in this key makes the parse fail.
     */
    private String time;
    private Object count;
    /**
     * Only shares the key name with the int no fields in MakeBeanX and MakeBean; each is read from
     * its own object level, and this one, being Object, takes any value type while the nested ones
     * need integers.
     */
    private Object no;


    public Object getTotal() {
        return total;
    }

    /**
     * Setters only store the value; Gson writes fields directly while parsing, so any check added
     * to a setter is skipped for parsed data.
     */
    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getInterest() {
        return interest;
    }

    public void setInterest(Object interest) {
        this.interest = interest;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getNo() {
        return no;
    }

    public void setNo(Object no) {
        this.no = no;
    }

    /**
     * Static, so it has no tie to an enclosing UpOrderBean and Gson can build it through its
     * implicit no-argument constructor. Its fields map to the JSON keys orderInfoText, paid,
     * isCollect, yxStoreProduct and make inside the data object.
     */
    public static class DataBean {

        private OrderInfoTextBean orderInfoText;
        /**
         * Primitive int: when the key is missing or its value is JSON null, Gson leaves the
         * default 0, so a 0 here cannot be told apart from an explicit 0. A quoted integer such as
         * "1" is still read, but 1.5, true or a value beyond the int range makes the whole parse
         * fail.
         */
        private int paid;
        /**
         * Separate from YxStoreProductBean.isCollect; each is read from its own JSON object and
         * nothing here keeps the two in step.
         */
        private int isCollect;
        private YxStoreProductBean yxStoreProduct;
        /**
         * Outer level of a two-level list: each MakeBeanX carries its own no and an inner list of
         * MakeBean entries, and both lists come from keys named make. Null when the key is absent;
         * an empty JSON array gives an empty list.
         */
        private List<MakeBeanX> make;

        public OrderInfoTextBean getOrderInfoText() {
            return orderInfoText;
        }

        public void setOrderInfoText(OrderInfoTextBean orderInfoText) {
            this.orderInfoText = orderInfoText;
        }

        public int getPaid() {
            return paid;
        }

        public void setPaid(int paid) {
            this.paid = paid;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public YxStoreProductBean getYxStoreProduct() {
            return yxStoreProduct;
        }

        public void setYxStoreProduct(YxStoreProductBean yxStoreProduct) {
            this.yxStoreProduct = yxStoreProduct;
        }

        /**
         * Returns the live list, not a copy, so adding or removing entries changes what every
         * other holder of this DataBean sees.
         */
        public List<MakeBeanX> getMake() {
            return make;
        }

        public void setMake(List<MakeBeanX> make) {
            this.make = make;
        }

        /**
         * Static holder for the orderInfoText object; updateTime is Object and keeps whatever JSON
         * type arrives, whereas createTime, text and specif must be strings or numbers.
         */
        public static class OrderInfoTextBean {

            private String createTime;
            private Object updateTime;
            /**
             * A missing or null id reads as 0, which cannot be told apart from a real id of 0.
             */
            private int id;
            private String text;
            private String specif;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getSpecif() {
                return specif;
            }

            public void setSpecif(String specif) {
                this.specif = specif;
            }
        }

        /**
         * Static holder for the yxStoreProduct object, whose fields parse in three ways: String
         * fields accept text or numbers, int and double fields need numeric values (quoted numbers
         * also work) and stay 0 when absent, and Object fields take any JSON shape, with numbers
         * arriving as Double. Changing a field from Object to a concrete type makes the parse fail
         * whenever the server sends another shape for it.
         */
        public static class YxStoreProductBean {

            private String image;
            private String storeName;
            private String storeInfo;
            /**
             * Held as a double, so 12.5 reads as 12.5, but binary floating point shows in
             * arithmetic: adding 0.1 and 0.2 gives 0.30000000000000004, so sums of prices need
             * rounding before display.
             */
            private double price;
            private String description;
            private int qiliGoodsTypeId;
            private int versionMinMum;
            private int isIncrement;
            /**
             * A stock beyond the int range makes Gson fail the parse rather than wrap around, and
             * an absent stock reads as 0.
             */
            private int stock;
            private String unitName;
            private int isShow;
            private Object productAttParentVo;
            private Object incrRanges;
            private Object expressWayVos;
            private int qiliDeliveryId;
            private Object productName;
            private Object productNameId;
            private Object productRelationName;
            private Object productRelationNameId;
            private int qiliPriceId;
            private int qiliProductTimeId;
            private Object categoryList;
            private double goodsRate;
            private Object userBillInfo;
            /**
             * Read as an int, so a JSON boolean true in this key fails the parse, since Gson's int
             * reader does not accept booleans.
             */
            private int isSeckill;
            private Object discount;
            private int isCollect;
            private Object limitNum;
            private int types;
            /**
             * videoUrls is Object while videoUrl below is a String; they are separate keys, and
             * nothing here derives one from the other.
             */
            private Object videoUrls;
            private String videoUrl;
            private int productTimeNum;
            /**
             * Stored exactly as sent; nothing in this class applies memberDiscount to price, so
             * any discounted figure has to be computed by the caller.
             */
            private double memberDiscount;
            private int memberGrade;
            private String memberName;
            private int standardIsHave;
            /**
             * A double, unlike the Object standardPack fields after it, so an absent
             * standardPackPrice reads as 0.0 while an absent standardPackNum or standardPackWeight
             * stays null.
             */
            private double standardPackPrice;
            private Object standardPackNum;
            private Object standardPackWeight;
            private Object standardPackC;
            private Object standardPackK;
            private Object standardPackG;
            private Object standardUnitPrice;
            private int qiliGoodsSpecifiTemplateId;
            private Object countDown;
            /**
             * Each element must be a JSON string or number; an object inside the array fails the
             * parse. Null when absent, and the getter hands out the live list.
             */
            private List<String> sliderImage;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreInfo() {
                return storeInfo;
            }

            public void setStoreInfo(String storeInfo) {
                this.storeInfo = storeInfo;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getQiliGoodsTypeId() {
                return qiliGoodsTypeId;
            }

            public void setQiliGoodsTypeId(int qiliGoodsTypeId) {
                this.qiliGoodsTypeId = qiliGoodsTypeId;
            }

            public int getVersionMinMum() {
                return versionMinMum;
            }

            public void setVersionMinMum(int versionMinMum) {
                this.versionMinMum = versionMinMum;
            }

            public int getIsIncrement() {
                return isIncrement;
            }

            public void setIsIncrement(int isIncrement) {
                this.isIncrement = isIncrement;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public Object getProductAttParentVo() {
                return productAttParentVo;
            }

            public void setProductAttParentVo(Object productAttParentVo) {
                this.productAttParentVo = productAttParentVo;
            }

            public Object getIncrRanges() {
                return incrRanges;
            }

            public void setIncrRanges(Object incrRanges) {
                this.incrRanges = incrRanges;
            }

            public Object getExpressWayVos() {
                return expressWayVos;
            }

            public void setExpressWayVos(Object expressWayVos) {
                this.expressWayVos = expressWayVos;
            }

            public int getQiliDeliveryId() {
                return qiliDeliveryId;
            }

            public void setQiliDeliveryId(int qiliDeliveryId) {
                this.qiliDeliveryId = qiliDeliveryId;
            }

            public Object getProductName() {
                return productName;
            }

            public void setProductName(Object productName) {
                this.productName = productName;
            }

            public Object getProductNameId() {
                return productNameId;
            }

            public void setProductNameId(Object productNameId) {
                this.productNameId = productNameId;
            }

            public Object getProductRelationName() {
                return productRelationName;
            }

            public void setProductRelationName(Object productRelationName) {
                this.productRelationName = productRelationName;
            }

            public Object getProductRelationNameId() {
                return productRelationNameId;
            }

            public void setProductRelationNameId(Object productRelationNameId) {
                this.productRelationNameId = productRelationNameId;
            }

            public int getQiliPriceId() {
                return qiliPriceId;
            }

            public void setQiliPriceId(int qiliPriceId) {
                this.qiliPriceId = qiliPriceId;
            }

            public int getQiliProductTimeId() {
                return qiliProductTimeId;
            }

            public void setQiliProductTimeId(int qiliProductTimeId) {
                this.qiliProductTimeId = qiliProductTimeId;
            }

            public Object getCategoryList() {
                return categoryList;
            }

            public void setCategoryList(Object categoryList) {
                this.categoryList = categoryList;
            }

            public double getGoodsRate() {
                return goodsRate;
            }

            public void setGoodsRate(double goodsRate) {
                this.goodsRate = goodsRate;
            }

            public Object getUserBillInfo() {
                return userBillInfo;
            }

            public void setUserBillInfo(Object userBillInfo) {
                this.userBillInfo = userBillInfo;
            }

            public int getIsSeckill() {
                return isSeckill;
            }

            public void setIsSeckill(int isSeckill) {
                this.isSeckill = isSeckill;
            }

            public Object getDiscount() {
                return discount;
            }

            public void setDiscount(Object discount) {
                this.discount = discount;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public Object getLimitNum() {
                return limitNum;
            }

            public void setLimitNum(Object limitNum) {
                this.limitNum = limitNum;
            }

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public Object getVideoUrls() {
                return videoUrls;
            }

            public void setVideoUrls(Object videoUrls) {
                this.videoUrls = videoUrls;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public int getProductTimeNum() {
                return productTimeNum;
            }

            public void setProductTimeNum(int productTimeNum) {
                this.productTimeNum = productTimeNum;
            }

            public double getMemberDiscount() {
                return memberDiscount;
            }

            public void setMemberDiscount(double memberDiscount) {
                this.memberDiscount = memberDiscount;
            }

            public int getMemberGrade() {
                return memberGrade;
            }

            public void setMemberGrade(int memberGrade) {
                this.memberGrade = memberGrade;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public int getStandardIsHave() {
                return standardIsHave;
            }

            public void setStandardIsHave(int standardIsHave) {
                this.standardIsHave = standardIsHave;
            }

            public double getStandardPackPrice() {
                return standardPackPrice;
            }

            public void setStandardPackPrice(double standardPackPrice) {
                this.standardPackPrice = standardPackPrice;
            }

            public Object getStandardPackNum() {
                return standardPackNum;
            }

            public void setStandardPackNum(Object standardPackNum) {
                this.standardPackNum = standardPackNum;
            }

            public Object getStandardPackWeight() {
                return standardPackWeight;
            }

            public void setStandardPackWeight(Object standardPackWeight) {
                this.standardPackWeight = standardPackWeight;
            }

            public Object getStandardPackC() {
                return standardPackC;
            }

            public void setStandardPackC(Object standardPackC) {
                this.standardPackC = standardPackC;
            }

            public Object getStandardPackK() {
                return standardPackK;
            }

            public void setStandardPackK(Object standardPackK) {
                this.standardPackK = standardPackK;
            }

            public Object getStandardPackG() {
                return standardPackG;
            }

            public void setStandardPackG(Object standardPackG) {
                this.standardPackG = standardPackG;
            }

            public Object getStandardUnitPrice() {
                return standardUnitPrice;
            }

            public void setStandardUnitPrice(Object standardUnitPrice) {
                this.standardUnitPrice = standardUnitPrice;
            }

            public int getQiliGoodsSpecifiTemplateId() {
                return qiliGoodsSpecifiTemplateId;
            }

            public void setQiliGoodsSpecifiTemplateId(int qiliGoodsSpecifiTemplateId) {
                this.qiliGoodsSpecifiTemplateId = qiliGoodsSpecifiTemplateId;
            }

            public Object getCountDown() {
                return countDown;
            }

            public void setCountDown(Object countDown) {
                this.countDown = countDown;
            }

            public List<String> getSliderImage() {
                return sliderImage;
            }

            public void setSliderImage(List<String> sliderImage) {
                this.sliderImage = sliderImage;
            }
        }

        /**
         * Static grouping level between DataBean.make and the individual MakeBean entries, so
         * reaching one entry takes data.getMake().get(i).getMake().get(j). Either list can be
         * null, so each level needs its own check.
         */
        public static class MakeBeanX {

            /**
             * A missing no reads as 0, the same as an explicit 0.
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
             * Static leaf of the nested make lists; every field maps to the JSON key of its own
             * name except statusX, which is read from status. The numeric fields mix types: price,
             * packageWight and eachPackageAmount are int, while unitPrice, packageSize, freight,
             * calculatePrice and totalDyPrice are double, so only the double ones can hold
             * fractions.
             */
            public static class MakeBean {

                private int no;
                private int number;
                private String address;
                private String details;
                private String shippingI9n;
                private String expectedDate;
                private double unitPrice;
                /**
                 * An int, so a price of 25 reads fine but 25.5 makes Gson fail the whole response,
                 * unlike unitPrice just above, which takes fractions.
                 */
                private int price;
                private String lwh;
                private int eachPackageAmount;
                /**
                 * A String while eachPackageAmount is an int; the two are read independently and
                 * no method compares them.
                 */
                private String packageAmount;
                private double packageSize;
                private int packageWight;
                private Object deliveryId;
                private String addressCodes;
                private String urgent;
                private int verTotalNum;
                private int sendNum;
                private String orderId;
                /**
                 * An int while expectedDate is a String, so a date sent as text in this key fails
                 * the parse unless it is a quoted integer.
                 */
                private int desiredDate;
                private Object finishImg;
                private Object designImg;
                private Object designName;
                private Object orderName;
                private Object designContent;
                private int id;
                private int yxStoreOrderId;
                private String toName;
                /**
                 * Kept as a String, so a leading plus sign or zero survives when the server sends
                 * the value quoted.
                 */
                private String phone;
                private double freight;
                /**
                 * The annotation makes Gson read and write the key status for this field; without
                 * it the key would become statusX and the field would stay null whenever the
                 * server sends status. Renaming the field leaves the JSON key unchanged as long as
                 * the annotation stays.
                 */
                @SerializedName("status")
                private Object statusX;
                /**
                 * Object while urgent is a String; a JSON array here arrives as an ArrayList of
                 * LinkedTreeMap objects, so reading its items needs casts.
                 */
                private Object urgentDtos;
                /**
                 * calculatePrice and totalDyPrice are stored as received; no method here derives
                 * either from unitPrice, number or freight.
                 */
                private double calculatePrice;
                private double totalDyPrice;
                private String uniqueText;
                /**
                 * createTime and updateTime are Strings here, unlike OrderInfoTextBean where
                 * updateTime is Object; a JSON number in either still reads as its text.
                 */
                private String createTime;
                private String updateTime;
                /**
                 * Read like the other ints: absent or null leaves 0, and a fractional or
                 * out-of-range value fails the parse.
                 */
                private int newIndex;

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

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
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

                public int getYxStoreOrderId() {
                    return yxStoreOrderId;
                }

                public void setYxStoreOrderId(int yxStoreOrderId) {
                    this.yxStoreOrderId = yxStoreOrderId;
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

                public double getFreight() {
                    return freight;
                }

                public void setFreight(double freight) {
                    this.freight = freight;
                }

                /**
                 * A numeric status arrives as a Double, so a status of 1 comes back as 1.0 and
                 * equals(1) is false; compare ((Number) status).intValue() with 1 instead.
                 */
                public Object getStatusX() {
                    return statusX;
                }

                /**
                 * Whatever is set here is what Gson writes under the key status when this object
                 * is serialized.
                 */
                public void setStatusX(Object statusX) {
                    this.statusX = statusX;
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

                public double getTotalDyPrice() {
                    return totalDyPrice;
                }

                public void setTotalDyPrice(double totalDyPrice) {
                    this.totalDyPrice = totalDyPrice;
                }

                public String getUniqueText() {
                    return uniqueText;
                }

                public void setUniqueText(String uniqueText) {
                    this.uniqueText = uniqueText;
                }

                public int getNewIndex() {
                    return newIndex;
                }

                public void setNewIndex(int newIndex) {
                    this.newIndex = newIndex;
                }
            }
        }
    }
}
