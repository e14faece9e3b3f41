/*
 * Models a nested JSON payload. An outer envelope holds a few loosely typed counters, a time
 * string and one data member. That data member holds prices, int flags and text, plus two order
 * records bound under the keys parentOrder and storeOrder. No type here has any logic, so values
 * enter only when a JSON binder such as Gson writes the fields, or through the setters, and the
 * getters return them unchanged. The two order classes list nearly the same fields but declare
 * some of them with different types, so one JSON value can bind cleanly in one class and fail or
 * change form in the other.
 */
package com.dalvovex.qiyinhui.model.jiesuan;

import com.google.gson.annotations.SerializedName;
import com.dalvovex.qiyinhui.model.BaseModel;

/**
 * Of the envelope's own fields, only data is bound to a typed class. The fields total, totalPage,
 * interest, count and no are typed Object, so each one keeps whatever raw form the JSON value
 * decodes to.
 */
public class OrderPayPublicInfoBean extends BaseModel {

    /**
     * Under Gson's default handling of Object fields, a JSON number here becomes a Double, so 5
     * reads back as 5.0 and casting it to Integer throws ClassCastException. A JSON string stays a
     * String, a JSON object becomes a map and a JSON array becomes a List.
     */
    private Object total;
    /**
     * Typed like total, so read it as a Number after an instanceof check and call intValue; 12.0
     * then gives 12.
     */
    private Object totalPage;
    /**
     * Stays null when the key is missing or its value is JSON null, so callers must check it
     * before reaching any nested price, flag or order.
     */
    private DataBean data;
    /**
     * Typed Object like total, so a JSON number arrives as a Double and a quoted number as a
     * String; handle both forms before doing arithmetic.
     */
    private Object interest;
    /**
     * Declared String, so Gson stores a numeric JSON value here as its text, for example 12345
     * becomes "12345" rather than failing. Parse it explicitly if a number is needed.
     */
    private String time;
    /**
     * Typed Object, so the same Double, String or map forms described for total apply here.
     */
    private Object count;
    /**
     * Typed Object, so its runtime class depends on the JSON value that was bound, and it is null
     * when the key was absent.
     */
    private Object no;

    /**
     * Returns the stored reference with no conversion or defaulting, so the result may be null or
     * any of the raw decoded types.
     */
    public Object getTotal() {
        return total;
    }

    /**
     * Accepts any object, including null, with no type check, so a value set here need not be the
     * Double form that Gson would produce.
     */
    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Same raw Object contract as getTotal; convert through Number rather than casting to a
     * specific box type.
     */
    public Object getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the bound child as held, with nothing created lazily. Chaining
     * getData().getStoreOrder() without a null check throws NullPointerException when either level
     * was missing.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference itself, so changes made later to that DataBean show through this
     * envelope as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getInterest() {
        return interest;
    }

    public void setInterest(Object interest) {
        this.interest = interest;
    }

    /**
     * Returns the text exactly as it was sent; this class never parses it into a time or date
     * type.
     */
    public String getTime() {
        return time;
    }

    /**
     * Performs no format check; any string, including null, is kept as given.
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Like getTotal, the result's class follows the JSON value, so a number comes back as a Double
     * under Gson's default mapping.
     */
    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    /**
     * Returns whatever was bound or set, possibly null, with no conversion.
     */
    public Object getNo() {
        return no;
    }

    public void setNo(Object no) {
        this.no = no;
    }

    /**
     * Declared static, so an instance can be created and bound without an enclosing envelope
     * object. Its two order children are independent, so either one can be null while the other is
     * filled.
     */
    public static class DataBean {

        /**
         * Held as text even though rate, partialMoney and lastPrice next to it are doubles. A JSON
         * 12.5 binds here as "12.5", and using it in arithmetic needs an explicit parse, which
         * throws NumberFormatException on non-numeric text.
         */
        private String spreadPrice;
        /**
         * Bound to ParentOrderBean, whose integral counters and several ids are ints. The
         * storeOrder child uses doubles or Object for those same keys.
         */
        private ParentOrderBean parentOrder;
        /**
         * Text field, so a numeric id sent in the JSON is stored as its digit string and is
         * compared by equals, not by numeric value.
         */
        private String updateOrderId;
        /**
         * Gson's double reader accepts both a JSON number and a quoted numeric string, so 0.06 and
         * "0.06" both bind. A missing key leaves 0.0, which looks the same as an explicit zero.
         */
        private double rate;
        /**
         * Stored as a binary double, so money sums carry rounding: 0.1 + 0.2 evaluates to
         * 0.30000000000000004. Code that displays or compares amounts must round or format to the
         * needed places.
         */
        private double partialMoney;
        /**
         * Same double rules as partialMoney; an absent key and a JSON null both leave 0.0.
         */
        private double lastPrice;
        /**
         * An int, not a boolean, so JSON 1 or 0 binds but true or false makes the whole parse
         * fail. 1.0 binds as 1 because the value is whole, while 1.5 fails.
         */
        private int isFirst;
        /**
         * This and the other String fields of DataBean take JSON text directly. Gson turns a JSON
         * number or boolean into its text form, and a missing key or JSON null leaves null.
         */
        private String bank;
        private String ofPublicName;
        private String address;
        /**
         * Follows the same int rules as isFirst. The lower-case p must match the JSON key exactly,
         * because no SerializedName is set on this field.
         */
        private int ispay;
        /**
         * Int flag with the same binding rules as isFirst; an absent key reads back as 0.
         */
        private int isSpread;
        /**
         * Kept as a String; Gson also accepts a JSON number here and stores its digits as text.
         */
        private String phone;
        private String name;
        private String duty;
        /**
         * Bound to StoreOrderBean. The same JSON keys that would fail as ints under parentOrder
         * can hold fractional or non-numeric values here.
         */
        private StoreOrderBean storeOrder;
        private String openingBank;
        private String remarks;

        /**
         * Returns null when the payload carried no parentOrder, whether or not storeOrder is
         * present.
         */
        public ParentOrderBean getParentOrder() {
            return parentOrder;
        }

        /**
         * Stores the reference given, so the caller and this bean share one ParentOrderBean.
         */
        public void setParentOrder(ParentOrderBean parentOrder) {
            this.parentOrder = parentOrder;
        }

        /**
         * Returns the raw text, so formatting differences matter: "12.50" and "12.5" are not equal
         * as strings even though they parse to the same number.
         */
        public String getSpreadPrice() {
            return spreadPrice;
        }

        public void setSpreadPrice(String spreadPrice) {
            this.spreadPrice = spreadPrice;
        }

        public String getUpdateOrderId() {
            return updateOrderId;
        }

        public void setUpdateOrderId(String updateOrderId) {
            this.updateOrderId = updateOrderId;
        }

        /**
         * Returns 0.0 both for an explicit zero and for a key that was absent or null, so callers
         * cannot tell those cases apart from this value alone.
         */
        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        /**
         * Returns a double, so sums of several calls should be rounded before they are shown or
         * compared.
         */
        public double getPartialMoney() {
            return partialMoney;
        }

        public void setPartialMoney(double partialMoney) {
            this.partialMoney = partialMoney;
        }

        public double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }

        /**
         * Returns 0 both when the JSON sent 0 and when the key was missing or null, because an int
         * field keeps its default in those cases.
         */
        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getOfPublicName() {
            return ofPublicName;
        }

        public void setOfPublicName(String ofPublicName) {
            this.ofPublicName = ofPublicName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Keeps the field's spelling; DataBean has no getIsPay method.
         */
        public int getIspay() {
            return ispay;
        }

        public void setIspay(int ispay) {
            this.ispay = ispay;
        }

        public int getIsSpread() {
            return isSpread;
        }

        public void setIsSpread(int isSpread) {
            this.isSpread = isSpread;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        /**
         * May return null independently of getParentOrder, so each order child needs its own null
         * check.
         */
        public StoreOrderBean getStoreOrder() {
            return storeOrder;
        }

        /**
         * Stores the reference given; there is no copying and no link back to the enclosing
         * DataBean.
         */
        public void setStoreOrder(StoreOrderBean storeOrder) {
            this.storeOrder = storeOrder;
        }

        public String getOpeningBank() {
            return openingBank;
        }

        public void setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Order record bound under parentOrder. Compared with StoreOrderBean, gainIntegral,
         * useIntegral, backIntegral, payIntegral, productionDate, yxStoreOrderDescribeId,
         * storeProductId and orderInfoTextId are ints here, and ofPublicImage and makeDate are
         * Strings. Status binds by its own field name, and appRemark and systemRemark appear only
         * in this class.
         */
        public static class ParentOrderBean {

            /**
             * Text as sent; no date parsing happens in this class, so ordering two of these values
             * relies on their string form.
             */
            private String createTime;
            private String updateTime;
            /**
             * An int, so a JSON id above 2147483647, such as 3000000000, makes binding throw
             * instead of wrapping around.
             */
            private int id;
            /**
             * Text, unlike the int id above, so the two identifiers are stored and compared in
             * different ways.
             */
            private String orderId;
            /**
             * Typed Object, so a numeric value comes back as a Double and a quoted one as a
             * String.
             */
            private Object extendOrderId;
            /**
             * Int with the same overflow rule as id; a missing key leaves 0.
             */
            private int uid;
            /**
             * Object rather than String, so text arrives as a String but a JSON object would
             * arrive as a map; check with instanceof before casting.
             */
            private Object realName;
            private Object userPhone;
            private Object userAddress;
            /**
             * Held as text even when the JSON sends a number, which is then stored as its digits.
             */
            private String cartId;
            /**
             * Double amount; a quoted numeric string is also accepted by Gson's double reader.
             */
            private double freightPrice;
            /**
             * Int count; a fractional JSON value such as 2.5 makes binding fail, while 2.0 binds
             * as 2.
             */
            private int totalNum;
            /**
             * Binary double, so 1.1 * 3 evaluates to 3.3000000000000003; round before display or
             * equality checks.
             */
            private double totalPrice;
            /**
             * Same double rules as totalPrice; a missing key reads back as 0.0.
             */
            private double totalPostage;
            /**
             * Double amount that is stored independently of totalPrice; nothing in this class
             * keeps the two amounts consistent.
             */
            private double payPrice;
            private double payPostage;
            /**
             * Another double amount; a missing key and an explicit zero both give 0.0.
             */
            private double deductionPrice;
            /**
             * A missing key and an id of 0 both read back as 0, so 0 cannot be used to tell the
             * two apart.
             */
            private int couponId;
            /**
             * Double amount with the usual binary rounding; compare it with a tolerance rather
             * than ==.
             */
            private double couponPrice;
            /**
             * Int flag; a JSON boolean here makes the whole parse fail, because Gson's int reader
             * accepts only numbers or numeric strings.
             */
            private int paid;
            /**
             * Typed Object, so its runtime class follows the JSON value, for example a String for
             * quoted text or a Double for a number.
             */
            private Object payTime;
            /**
             * Text field; a numeric JSON value becomes its digit string.
             */
            private String payType;
            /**
             * Bound from the JSON key status by name. StoreOrderBean stores the same key in
             * statusX through SerializedName, so code that moves between the two beans must switch
             * between getStatus and getStatusX.
             */
            private int status;
            /**
             * Int field; absent or null in the JSON gives 0.
             */
            private int refundStatus;
            /**
             * This and the next four refund fields are typed Object, so each keeps the raw decoded
             * form and may hold a String, Double, map or list.
             */
            private Object refundReasonWapImg;
            private Object refundReasonWapExplain;
            private Object refundReasonTime;
            private Object refundReasonWap;
            private Object refundReason;
            /**
             * Double amount; 0.0 results both from an explicit zero and from a missing key.
             */
            private double refundPrice;
            /**
             * Text, so a numeric JSON value binds as its digits.
             */
            private String deliverySn;
            private Object deliveryName;
            private Object deliveryType;
            private Object deliveryId;
            /**
             * An int here but a double in StoreOrderBean. A value of 10.5 binds there as 10.5 yet
             * makes this bean's binding fail, while 10 binds here as 10 and there as 10.0.
             */
            private int gainIntegral;
            /**
             * Same int-versus-double split as gainIntegral, with the same failure on fractional
             * input.
             */
            private int useIntegral;
            /**
             * Int here and double in StoreOrderBean, like the two integral fields above.
             */
            private int backIntegral;
            private Object mark;
            /**
             * Text field; Gson's String reader turns a JSON boolean into "true" or "false".
             */
            private String unique;
            private Object remark;
            /**
             * Int id; values above the int range make binding throw.
             */
            private int merId;
            private int isMerCheck;
            private int combinationId;
            private int pinkId;
            /**
             * Typed Object, so numeric input lands as a Double under Gson's default mapping.
             */
            private Object cost;
            private int seckillId;
            private int bargainId;
            /**
             * Kept as text, so any leading zeros the source sends as a string are preserved.
             */
            private String verifyCode;
            private int storeId;
            private int shippingType;
            private int isChannel;
            private int isRemind;
            private int isSystemDel;
            /**
             * Int here but double in StoreOrderBean, so the same key reads as 5 from this bean and
             * as 5.0 from the other.
             */
            private int payIntegral;
            /**
             * Int here but Object in StoreOrderBean, where the same JSON 15 arrives as a Double
             * 15.0.
             */
            private int yxStoreOrderDescribeId;
            /**
             * Int here but double in StoreOrderBean, so reading the same key gives 7 from this
             * getter and 7.0 from the other.
             */
            private int productionDate;
            private Object deliveryDate;
            private String openBill;
            private Object billType;
            /**
             * Int here but Object in StoreOrderBean; when the JSON sends this id as a quoted
             * string, it still binds here as an int.
             */
            private int storeProductId;
            private Object billInfoId;
            /**
             * A String, not an int flag. Gson turns JSON 1 into "1" and JSON true into "true", so
             * tests must compare text, and a check for "1" will not match a source that sends
             * true.
             */
            private String isInstallment;
            /**
             * Int id; a missing key leaves 0.
             */
            private int parentId;
            /**
             * Text flag with the same conversions as isInstallment: numbers and booleans become
             * their text.
             */
            private String isPayEnd;
            private Object designImg;
            /**
             * Int flag; a JSON boolean makes binding fail.
             */
            private int isDesign;
            private Object productTimeId;
            private int isPartial;
            private int isUpdate;
            private Object yxStoreProduct;
            private Object defaultAddressId;
            private String dyName;
            private Object sendTime;
            /**
             * A String here but Object in StoreOrderBean, so code reading both must cast on that
             * side.
             */
            private String ofPublicImage;
            private Object ofPublicReject;
            /**
             * Text here and Object in StoreOrderBean; no date parsing happens in either class.
             */
            private String makeDate;
            private Object orderName;
            /**
             * Int flag bound by its exact name; an absent key reads back as 0.
             */
            private int isOpenUpdate;
            private int isUrgent;
            /**
             * Double amount with the usual rounding; a missing key gives 0.0.
             */
            private double urgentMoney;
            private Object num;
            private Object type;
            private Object productAttParentVo;
            /**
             * Int here but Object in StoreOrderBean, where it would arrive as a Double.
             */
            private int orderInfoTextId;
            /**
             * Typed Object, so a price sent as 12.5 arrives as a Double and one sent as "12.5" as
             * a String; handle both before any arithmetic.
             */
            private Object publicPartialPrice;
            /**
             * Double kept beside totalPrice; nothing here derives one from the other.
             */
            private double srcTotalPrice;
            private Object designName;
            private Object price;
            private Object makerVersion;
            private Object ruleType;
            private Object billinfo;
            /**
             * Typed Object. If a JSON array arrives, it binds as a java.util.List whose elements
             * follow the same raw mapping, not as a list of typed beans.
             */
            private Object yieldDateList;
            private Object finishImg;
            /**
             * Int id; a missing key and an explicit 0 cannot be told apart.
             */
            private int mergeId;
            private int mergeType;
            private int mergeAllRefund;
            private int mergeHaveRefund;
            private int qianTaiIsDel;
            private int offerUid;
            /**
             * Int flag; fractional or boolean JSON values make binding fail.
             */
            private int allPay;
            private Object buyName;
            private Object companyName;
            /**
             * Double amount, so subtracting amounts can leave tiny binary remainders; format
             * before showing.
             */
            private double profit;
            private double spreadMoney;
            /**
             * Text, with no date parsing in this class.
             */
            private String arriveDate;
            private Object bjImg;
            /**
             * Int flag; the next field follows the same rules.
             */
            private int isSendErp;
            private int isSendErpPayInfo;
            /**
             * Present only in this bean. When a storeOrder payload carries appRemark or
             * systemRemark, Gson's default binding skips those keys for StoreOrderBean.
             */
            private Object appRemark;
            private Object systemRemark;
            /**
             * Double amount, declared the same way in both order beans.
             */
            private double yieldPrice;
            /**
             * Typed Object in both order beans, so its runtime class follows the JSON value.
             */
            private Object refundType;

            /**
             * Returns the text as sent; no parsing into a date type happens in this class.
             */
            public String getCreateTime() {
                return createTime;
            }

            /**
             * Does no format check; any text, including null, is stored as given.
             */
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns 0 when the key was absent, so a 0 result does not prove the JSON contained
             * an id.
             */
            public int getId() {
                return id;
            }

            /**
             * Accepts any int; no range or uniqueness is enforced.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public Object getExtendOrderId() {
                return extendOrderId;
            }

            public void setExtendOrderId(Object extendOrderId) {
                this.extendOrderId = extendOrderId;
            }

            /**
             * Returns an int, while other user-like fields in this class are Object or String, so
             * no common type holds across them.
             */
            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public Object getRealName() {
                return realName;
            }

            public void setRealName(Object realName) {
                this.realName = realName;
            }

            public Object getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(Object userPhone) {
                this.userPhone = userPhone;
            }

            public Object getUserAddress() {
                return userAddress;
            }

            public void setUserAddress(Object userAddress) {
                this.userAddress = userAddress;
            }

            public String getCartId() {
                return cartId;
            }

            public void setCartId(String cartId) {
                this.cartId = cartId;
            }

            public double getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(double freightPrice) {
                this.freightPrice = freightPrice;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            /**
             * Returns the bound double; round before display, because values such as 1.1 * 3 carry
             * a binary tail.
             */
            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public double getTotalPostage() {
                return totalPostage;
            }

            public void setTotalPostage(double totalPostage) {
                this.totalPostage = totalPostage;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public double getPayPostage() {
                return payPostage;
            }

            public void setPayPostage(double payPostage) {
                this.payPostage = payPostage;
            }

            public double getDeductionPrice() {
                return deductionPrice;
            }

            public void setDeductionPrice(double deductionPrice) {
                this.deductionPrice = deductionPrice;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            /**
             * Returns the raw int as bound, with no mapping to a boolean.
             */
            public int getPaid() {
                return paid;
            }

            /**
             * Accepts any int; values outside what the source sends are kept without complaint.
             */
            public void setPaid(int paid) {
                this.paid = paid;
            }

            public Object getPayTime() {
                return payTime;
            }

            public void setPayTime(Object payTime) {
                this.payTime = payTime;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            /**
             * Reads the same JSON key that StoreOrderBean exposes as getStatusX.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public Object getRefundReasonWapImg() {
                return refundReasonWapImg;
            }

            public void setRefundReasonWapImg(Object refundReasonWapImg) {
                this.refundReasonWapImg = refundReasonWapImg;
            }

            public Object getRefundReasonWapExplain() {
                return refundReasonWapExplain;
            }

            public void setRefundReasonWapExplain(Object refundReasonWapExplain) {
                this.refundReasonWapExplain = refundReasonWapExplain;
            }

            public Object getRefundReasonTime() {
                return refundReasonTime;
            }

            public void setRefundReasonTime(Object refundReasonTime) {
                this.refundReasonTime = refundReasonTime;
            }

            public Object getRefundReasonWap() {
                return refundReasonWap;
            }

            public void setRefundReasonWap(Object refundReasonWap) {
                this.refundReasonWap = refundReasonWap;
            }

            public Object getRefundReason() {
                return refundReason;
            }

            public void setRefundReason(Object refundReason) {
                this.refundReason = refundReason;
            }

            public double getRefundPrice() {
                return refundPrice;
            }

            public void setRefundPrice(double refundPrice) {
                this.refundPrice = refundPrice;
            }

            public String getDeliverySn() {
                return deliverySn;
            }

            public void setDeliverySn(String deliverySn) {
                this.deliverySn = deliverySn;
            }

            public Object getDeliveryName() {
                return deliveryName;
            }

            public void setDeliveryName(Object deliveryName) {
                this.deliveryName = deliveryName;
            }

            public Object getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(Object deliveryType) {
                this.deliveryType = deliveryType;
            }

            public Object getDeliveryId() {
                return deliveryId;
            }

            public void setDeliveryId(Object deliveryId) {
                this.deliveryId = deliveryId;
            }

            /**
             * Returns an int; the same key read from StoreOrderBean comes back as a double.
             */
            public int getGainIntegral() {
                return gainIntegral;
            }

            public void setGainIntegral(int gainIntegral) {
                this.gainIntegral = gainIntegral;
            }

            public int getUseIntegral() {
                return useIntegral;
            }

            public void setUseIntegral(int useIntegral) {
                this.useIntegral = useIntegral;
            }

            public int getBackIntegral() {
                return backIntegral;
            }

            public void setBackIntegral(int backIntegral) {
                this.backIntegral = backIntegral;
            }

            public Object getMark() {
                return mark;
            }

            public void setMark(Object mark) {
                this.mark = mark;
            }

            public String getUnique() {
                return unique;
            }

            public void setUnique(String unique) {
                this.unique = unique;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public int getMerId() {
                return merId;
            }

            public void setMerId(int merId) {
                this.merId = merId;
            }

            public int getIsMerCheck() {
                return isMerCheck;
            }

            public void setIsMerCheck(int isMerCheck) {
                this.isMerCheck = isMerCheck;
            }

            public int getCombinationId() {
                return combinationId;
            }

            public void setCombinationId(int combinationId) {
                this.combinationId = combinationId;
            }

            public int getPinkId() {
                return pinkId;
            }

            public void setPinkId(int pinkId) {
                this.pinkId = pinkId;
            }

            public Object getCost() {
                return cost;
            }

            public void setCost(Object cost) {
                this.cost = cost;
            }

            public int getSeckillId() {
                return seckillId;
            }

            public void setSeckillId(int seckillId) {
                this.seckillId = seckillId;
            }

            public int getBargainId() {
                return bargainId;
            }

            public void setBargainId(int bargainId) {
                this.bargainId = bargainId;
            }

            public String getVerifyCode() {
                return verifyCode;
            }

            public void setVerifyCode(String verifyCode) {
                this.verifyCode = verifyCode;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getShippingType() {
                return shippingType;
            }

            public void setShippingType(int shippingType) {
                this.shippingType = shippingType;
            }

            public int getIsChannel() {
                return isChannel;
            }

            public void setIsChannel(int isChannel) {
                this.isChannel = isChannel;
            }

            public int getIsRemind() {
                return isRemind;
            }

            public void setIsRemind(int isRemind) {
                this.isRemind = isRemind;
            }

            public int getIsSystemDel() {
                return isSystemDel;
            }

            public void setIsSystemDel(int isSystemDel) {
                this.isSystemDel = isSystemDel;
            }

            public int getPayIntegral() {
                return payIntegral;
            }

            public void setPayIntegral(int payIntegral) {
                this.payIntegral = payIntegral;
            }

            public int getYxStoreOrderDescribeId() {
                return yxStoreOrderDescribeId;
            }

            public void setYxStoreOrderDescribeId(int yxStoreOrderDescribeId) {
                this.yxStoreOrderDescribeId = yxStoreOrderDescribeId;
            }

            /**
             * Returns an int here, whereas StoreOrderBean returns a double for the same key.
             */
            public int getProductionDate() {
                return productionDate;
            }

            public void setProductionDate(int productionDate) {
                this.productionDate = productionDate;
            }

            public Object getDeliveryDate() {
                return deliveryDate;
            }

            public void setDeliveryDate(Object deliveryDate) {
                this.deliveryDate = deliveryDate;
            }

            public String getOpenBill() {
                return openBill;
            }

            public void setOpenBill(String openBill) {
                this.openBill = openBill;
            }

            public Object getBillType() {
                return billType;
            }

            public void setBillType(Object billType) {
                this.billType = billType;
            }

            public int getStoreProductId() {
                return storeProductId;
            }

            public void setStoreProductId(int storeProductId) {
                this.storeProductId = storeProductId;
            }

            public Object getBillInfoId() {
                return billInfoId;
            }

            public void setBillInfoId(Object billInfoId) {
                this.billInfoId = billInfoId;
            }

            /**
             * May return null when the key is missing, so call equals on the constant side of a
             * comparison to avoid a NullPointerException.
             */
            public String getIsInstallment() {
                return isInstallment;
            }

            public void setIsInstallment(String isInstallment) {
                this.isInstallment = isInstallment;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getIsPayEnd() {
                return isPayEnd;
            }

            public void setIsPayEnd(String isPayEnd) {
                this.isPayEnd = isPayEnd;
            }

            public Object getDesignImg() {
                return designImg;
            }

            public void setDesignImg(Object designImg) {
                this.designImg = designImg;
            }

            public int getIsDesign() {
                return isDesign;
            }

            public void setIsDesign(int isDesign) {
                this.isDesign = isDesign;
            }

            public Object getProductTimeId() {
                return productTimeId;
            }

            public void setProductTimeId(Object productTimeId) {
                this.productTimeId = productTimeId;
            }

            public int getIsPartial() {
                return isPartial;
            }

            public void setIsPartial(int isPartial) {
                this.isPartial = isPartial;
            }

            public int getIsUpdate() {
                return isUpdate;
            }

            public void setIsUpdate(int isUpdate) {
                this.isUpdate = isUpdate;
            }

            public Object getYxStoreProduct() {
                return yxStoreProduct;
            }

            public void setYxStoreProduct(Object yxStoreProduct) {
                this.yxStoreProduct = yxStoreProduct;
            }

            public Object getDefaultAddressId() {
                return defaultAddressId;
            }

            public void setDefaultAddressId(Object defaultAddressId) {
                this.defaultAddressId = defaultAddressId;
            }

            public String getDyName() {
                return dyName;
            }

            public void setDyName(String dyName) {
                this.dyName = dyName;
            }

            public Object getSendTime() {
                return sendTime;
            }

            public void setSendTime(Object sendTime) {
                this.sendTime = sendTime;
            }

            /**
             * Returns a String here, whereas the StoreOrderBean getter of the same name returns
             * Object.
             */
            public String getOfPublicImage() {
                return ofPublicImage;

            }

            public void setOfPublicImage(String ofPublicImage) {
                this.ofPublicImage = ofPublicImage;
            }

            public Object getOfPublicReject() {
                return ofPublicReject;
            }

            public void setOfPublicReject(Object ofPublicReject) {
                this.ofPublicReject = ofPublicReject;
            }

            public String getMakeDate() {
                return makeDate;
            }

            public void setMakeDate(String makeDate) {
                this.makeDate = makeDate;
            }

            public Object getOrderName() {
                return orderName;
            }

            public void setOrderName(Object orderName) {
                this.orderName = orderName;
            }

            public int getIsOpenUpdate() {
                return isOpenUpdate;
            }

            public void setIsOpenUpdate(int isOpenUpdate) {
                this.isOpenUpdate = isOpenUpdate;
            }

            public int getIsUrgent() {
                return isUrgent;
            }

            public void setIsUrgent(int isUrgent) {
                this.isUrgent = isUrgent;
            }

            public double getUrgentMoney() {
                return urgentMoney;
            }

            public void setUrgentMoney(double urgentMoney) {
                this.urgentMoney = urgentMoney;
            }

            public Object getNum() {
                return num;
            }

            public void setNum(Object num) {
                this.num = num;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getProductAttParentVo() {
                return productAttParentVo;
            }

            public void setProductAttParentVo(Object productAttParentVo) {
                this.productAttParentVo = productAttParentVo;
            }

            public int getOrderInfoTextId() {
                return orderInfoTextId;
            }

            public void setOrderInfoTextId(int orderInfoTextId) {
                this.orderInfoTextId = orderInfoTextId;
            }

            public Object getPublicPartialPrice() {
                return publicPartialPrice;
            }

            public void setPublicPartialPrice(Object publicPartialPrice) {
                this.publicPartialPrice = publicPartialPrice;
            }

            public double getSrcTotalPrice() {
                return srcTotalPrice;
            }

            public void setSrcTotalPrice(double srcTotalPrice) {
                this.srcTotalPrice = srcTotalPrice;
            }

            public Object getDesignName() {
                return designName;
            }

            public void setDesignName(Object designName) {
                this.designName = designName;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public Object getMakerVersion() {
                return makerVersion;
            }

            public void setMakerVersion(Object makerVersion) {
                this.makerVersion = makerVersion;
            }

            public Object getRuleType() {
                return ruleType;
            }

            public void setRuleType(Object ruleType) {
                this.ruleType = ruleType;
            }

            public Object getBillinfo() {
                return billinfo;
            }

            public void setBillinfo(Object billinfo) {
                this.billinfo = billinfo;
            }

            public Object getYieldDateList() {
                return yieldDateList;
            }

            public void setYieldDateList(Object yieldDateList) {
                this.yieldDateList = yieldDateList;
            }

            public Object getFinishImg() {
                return finishImg;
            }

            public void setFinishImg(Object finishImg) {
                this.finishImg = finishImg;
            }

            public int getMergeId() {
                return mergeId;
            }

            public void setMergeId(int mergeId) {
                this.mergeId = mergeId;
            }

            public int getMergeType() {
                return mergeType;
            }

            public void setMergeType(int mergeType) {
                this.mergeType = mergeType;
            }

            /**
             * Returns the int as bound; an absent key gives 0.
             */
            public int getMergeAllRefund() {
                return mergeAllRefund;
            }

            public void setMergeAllRefund(int mergeAllRefund) {
                this.mergeAllRefund = mergeAllRefund;
            }

            public int getMergeHaveRefund() {
                return mergeHaveRefund;
            }

            public void setMergeHaveRefund(int mergeHaveRefund) {
                this.mergeHaveRefund = mergeHaveRefund;
            }

            public int getQianTaiIsDel() {
                return qianTaiIsDel;
            }

            public void setQianTaiIsDel(int qianTaiIsDel) {
                this.qianTaiIsDel = qianTaiIsDel;
            }

            public int getOfferUid() {
                return offerUid;
            }

            public void setOfferUid(int offerUid) {
                this.offerUid = offerUid;
            }

            public int getAllPay() {
                return allPay;
            }

            public void setAllPay(int allPay) {
                this.allPay = allPay;
            }

            public Object getBuyName() {
                return buyName;
            }

            public void setBuyName(Object buyName) {
                this.buyName = buyName;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public double getProfit() {
                return profit;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public double getSpreadMoney() {
                return spreadMoney;
            }

            public void setSpreadMoney(double spreadMoney) {
                this.spreadMoney = spreadMoney;
            }

            public String getArriveDate() {
                return arriveDate;
            }

            public void setArriveDate(String arriveDate) {
                this.arriveDate = arriveDate;
            }

            public Object getBjImg() {
                return bjImg;
            }

            public void setBjImg(Object bjImg) {
                this.bjImg = bjImg;
            }

            public int getIsSendErp() {
                return isSendErp;
            }

            public void setIsSendErp(int isSendErp) {
                this.isSendErp = isSendErp;
            }

            public int getIsSendErpPayInfo() {
                return isSendErpPayInfo;
            }

            public void setIsSendErpPayInfo(int isSendErpPayInfo) {
                this.isSendErpPayInfo = isSendErpPayInfo;
            }

            /**
             * Only ParentOrderBean has this getter; StoreOrderBean offers no equivalent.
             */
            public Object getAppRemark() {
                return appRemark;
            }

            public void setAppRemark(Object appRemark) {
                this.appRemark = appRemark;
            }

            public Object getSystemRemark() {
                return systemRemark;
            }

            public void setSystemRemark(Object systemRemark) {
                this.systemRemark = systemRemark;
            }

            public double getYieldPrice() {
                return yieldPrice;
            }

            public void setYieldPrice(double yieldPrice) {
                this.yieldPrice = yieldPrice;
            }

            public Object getRefundType() {
                return refundType;
            }

            public void setRefundType(Object refundType) {
                this.refundType = refundType;
            }
        }

        /**
         * Order record bound under storeOrder. It follows ParentOrderBean field for field, except
         * for the type and naming differences noted on its fields. Because several counters here
         * are doubles or Object, fractional or non-numeric values that would fail binding in the
         * parent bean bind here.
         */
        public static class StoreOrderBean {

            private String createTime;
            private String updateTime;
            private int id;
            private String orderId;
            private Object extendOrderId;
            private int uid;
            private Object realName;
            private Object userPhone;
            private Object userAddress;
            private String cartId;
            private double freightPrice;
            private int totalNum;
            private double totalPrice;
            private double totalPostage;
            private double payPrice;
            private double payPostage;
            private double deductionPrice;
            private int couponId;
            private double couponPrice;
            private int paid;
            private Object payTime;
            private String payType;
            /**
             * Maps the JSON key status onto statusX. Gson reads this annotation, not getter names,
             * so renaming the field keeps the binding, but removing the annotation leaves statusX
             * at 0 and the status key is skipped.
             */
            @SerializedName("status")
            private int statusX;
            private int refundStatus;
            private Object refundReasonWapImg;
            private Object refundReasonWapExplain;
            private Object refundReasonTime;
            private Object refundReasonWap;
            private Object refundReason;
            private double refundPrice;
            private String deliverySn;
            private Object deliveryName;
            private Object deliveryType;
            private Object deliveryId;
            /**
             * Double here but int in ParentOrderBean, so 10.5 binds here and fails there.
             */
            private double gainIntegral;
            private double useIntegral;
            private double backIntegral;
            private Object mark;
            private String unique;
            private Object remark;
            private int merId;
            private int isMerCheck;
            private int combinationId;
            private int pinkId;
            private Object cost;
            private int seckillId;
            private int bargainId;
            private String verifyCode;
            private int storeId;
            private int shippingType;
            private int isChannel;
            private int isRemind;
            private int isSystemDel;
            /**
             * Double here but int in ParentOrderBean; casting with (int) truncates, so 5.9 becomes
             * 5.
             */
            private double payIntegral;
            /**
             * Object here but int in ParentOrderBean. A JSON 15 arrives as a Double 15.0 under
             * Gson's default mapping, so use ((Number) value).intValue() to compare it with the
             * parent's int.
             */
            private Object yxStoreOrderDescribeId;
            /**
             * Double here but int in ParentOrderBean, so the same key gives 7.0 here and 7 there.
             */
            private double productionDate;
            private Object deliveryDate;
            private String openBill;
            private Object billType;
            /**
             * Object here but int in ParentOrderBean; a quoted id stays a String here but is
             * parsed into an int there.
             */
            private Object storeProductId;
            private Object billInfoId;
            private String isInstallment;
            private int parentId;
            private String isPayEnd;
            private Object designImg;
            private int isDesign;
            private Object productTimeId;
            private int isPartial;
            private int isUpdate;
            private Object yxStoreProduct;
            private Object defaultAddressId;
            private String dyName;
            private Object sendTime;
            /**
             * Object here but String in ParentOrderBean, so text must be cast, and a JSON object
             * would instead arrive as a map.
             */
            private Object ofPublicImage;
            private Object ofPublicReject;
            /**
             * Object here but String in ParentOrderBean; a numeric value would arrive as a Double,
             * not as text.
             */
            private Object makeDate;
            private Object orderName;
            private int isOpenUpdate;
            private int isUrgent;
            private double urgentMoney;
            private Object num;
            private Object type;
            private Object productAttParentVo;
            /**
             * Object here but int in ParentOrderBean; numeric input becomes a Double.
             */
            private Object orderInfoTextId;
            private Object publicPartialPrice;
            private double srcTotalPrice;
            private Object designName;
            private Object price;
            private Object makerVersion;
            private Object ruleType;
            private Object billinfo;
            private Object yieldDateList;
            private Object finishImg;
            private int mergeId;
            private int mergeType;
            private int mergeAllRefund;
            private int mergeHaveRefund;
            private int qianTaiIsDel;
            private int offerUid;
            private int allPay;
            private Object buyName;
            private Object companyName;
            private double profit;
            private double spreadMoney;
            private String arriveDate;
            private Object bjImg;
            private int isSendErp;
            private int isSendErpPayInfo;
            /**
             * The field list ends here without appRemark or systemRemark, so those keys are not
             * bound into this class.
             */
            private double yieldPrice;
            private Object refundType;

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

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public Object getExtendOrderId() {
                return extendOrderId;
            }

            public void setExtendOrderId(Object extendOrderId) {
                this.extendOrderId = extendOrderId;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public Object getRealName() {
                return realName;
            }

            public void setRealName(Object realName) {
                this.realName = realName;
            }

            public Object getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(Object userPhone) {
                this.userPhone = userPhone;
            }

            public Object getUserAddress() {
                return userAddress;
            }

            public void setUserAddress(Object userAddress) {
                this.userAddress = userAddress;
            }

            public String getCartId() {
                return cartId;
            }

            public void setCartId(String cartId) {
                this.cartId = cartId;
            }

            public double getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(double freightPrice) {
                this.freightPrice = freightPrice;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public double getTotalPostage() {
                return totalPostage;
            }

            public void setTotalPostage(double totalPostage) {
                this.totalPostage = totalPostage;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public double getPayPostage() {
                return payPostage;
            }

            public void setPayPostage(double payPostage) {
                this.payPostage = payPostage;
            }

            public double getDeductionPrice() {
                return deductionPrice;
            }

            public void setDeductionPrice(double deductionPrice) {
                this.deductionPrice = deductionPrice;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public Object getPayTime() {
                return payTime;
            }

            public void setPayTime(Object payTime) {
                this.payTime = payTime;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            /**
             * Holds the value of the JSON status key; this class has no getStatus method.
             */
            public int getStatusX() {
                return statusX;
            }

            /**
             * When Gson serializes this bean, the value is written back under the key status, not
             * statusX.
             */
            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public Object getRefundReasonWapImg() {
                return refundReasonWapImg;
            }

            public void setRefundReasonWapImg(Object refundReasonWapImg) {
                this.refundReasonWapImg = refundReasonWapImg;
            }

            public Object getRefundReasonWapExplain() {
                return refundReasonWapExplain;
            }

            public void setRefundReasonWapExplain(Object refundReasonWapExplain) {
                this.refundReasonWapExplain = refundReasonWapExplain;
            }

            public Object getRefundReasonTime() {
                return refundReasonTime;
            }

            public void setRefundReasonTime(Object refundReasonTime) {
                this.refundReasonTime = refundReasonTime;
            }

            public Object getRefundReasonWap() {
                return refundReasonWap;
            }

            public void setRefundReasonWap(Object refundReasonWap) {
                this.refundReasonWap = refundReasonWap;
            }

            public Object getRefundReason() {
                return refundReason;
            }

            public void setRefundReason(Object refundReason) {
                this.refundReason = refundReason;
            }

            public double getRefundPrice() {
                return refundPrice;
            }

            public void setRefundPrice(double refundPrice) {
                this.refundPrice = refundPrice;
            }

            public String getDeliverySn() {
                return deliverySn;
            }

            public void setDeliverySn(String deliverySn) {
                this.deliverySn = deliverySn;
            }

            public Object getDeliveryName() {
                return deliveryName;
            }

            public void setDeliveryName(Object deliveryName) {
                this.deliveryName = deliveryName;
            }

            public Object getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(Object deliveryType) {
                this.deliveryType = deliveryType;
            }

            public Object getDeliveryId() {
                return deliveryId;
            }

            public void setDeliveryId(Object deliveryId) {
                this.deliveryId = deliveryId;
            }

            /**
             * Returns a double, so code shared with ParentOrderBean's int getter needs a cast, and
             * (int) truncates: 10.9 becomes 10.
             */
            public double getGainIntegral() {
                return gainIntegral;
            }

            public void setGainIntegral(double gainIntegral) {
                this.gainIntegral = gainIntegral;
            }

            public double getUseIntegral() {
                return useIntegral;
            }

            public void setUseIntegral(double useIntegral) {
                this.useIntegral = useIntegral;
            }

            public double getBackIntegral() {
                return backIntegral;
            }

            public void setBackIntegral(double backIntegral) {
                this.backIntegral = backIntegral;
            }

            public Object getMark() {
                return mark;
            }

            public void setMark(Object mark) {
                this.mark = mark;
            }

            public String getUnique() {
                return unique;
            }

            public void setUnique(String unique) {
                this.unique = unique;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public int getMerId() {
                return merId;
            }

            public void setMerId(int merId) {
                this.merId = merId;
            }

            public int getIsMerCheck() {
                return isMerCheck;
            }

            public void setIsMerCheck(int isMerCheck) {
                this.isMerCheck = isMerCheck;
            }

            public int getCombinationId() {
                return combinationId;
            }

            public void setCombinationId(int combinationId) {
                this.combinationId = combinationId;
            }

            public int getPinkId() {
                return pinkId;
            }

            public void setPinkId(int pinkId) {
                this.pinkId = pinkId;
            }

            public Object getCost() {
                return cost;
            }

            public void setCost(Object cost) {
                this.cost = cost;
            }

            public int getSeckillId() {
                return seckillId;
            }

            public void setSeckillId(int seckillId) {
                this.seckillId = seckillId;
            }

            public int getBargainId() {
                return bargainId;
            }

            public void setBargainId(int bargainId) {
                this.bargainId = bargainId;
            }

            public String getVerifyCode() {
                return verifyCode;
            }

            public void setVerifyCode(String verifyCode) {
                this.verifyCode = verifyCode;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getShippingType() {
                return shippingType;
            }

            public void setShippingType(int shippingType) {
                this.shippingType = shippingType;
            }

            public int getIsChannel() {
                return isChannel;
            }

            public void setIsChannel(int isChannel) {
                this.isChannel = isChannel;
            }

            public int getIsRemind() {
                return isRemind;
            }

            public void setIsRemind(int isRemind) {
                this.isRemind = isRemind;
            }

            public int getIsSystemDel() {
                return isSystemDel;
            }

            public void setIsSystemDel(int isSystemDel) {
                this.isSystemDel = isSystemDel;
            }

            public double getPayIntegral() {
                return payIntegral;
            }

            public void setPayIntegral(double payIntegral) {
                this.payIntegral = payIntegral;
            }

            /**
             * Returns Object; with Gson's default mapping a number comes back as a Double, so a
             * direct cast to Integer throws ClassCastException.
             */
            public Object getYxStoreOrderDescribeId() {
                return yxStoreOrderDescribeId;
            }

            public void setYxStoreOrderDescribeId(Object yxStoreOrderDescribeId) {
                this.yxStoreOrderDescribeId = yxStoreOrderDescribeId;
            }

            /**
             * Returns a double, whereas ParentOrderBean returns an int for the same key.
             */
            public double getProductionDate() {
                return productionDate;
            }

            public void setProductionDate(double productionDate) {
                this.productionDate = productionDate;
            }

            public Object getDeliveryDate() {
                return deliveryDate;
            }

            public void setDeliveryDate(Object deliveryDate) {
                this.deliveryDate = deliveryDate;
            }

            public String getOpenBill() {
                return openBill;
            }

            public void setOpenBill(String openBill) {
                this.openBill = openBill;
            }

            public Object getBillType() {
                return billType;
            }

            public void setBillType(Object billType) {
                this.billType = billType;
            }

            /**
             * Returns whatever raw type was bound, so go through Number rather than casting to a
             * specific box type.
             */
            public Object getStoreProductId() {
                return storeProductId;
            }

            /**
             * Accepts any object, so a caller can store an Integer while a Gson-bound instance
             * holds a Double; readers must handle both.
             */
            public void setStoreProductId(Object storeProductId) {
                this.storeProductId = storeProductId;
            }

            public Object getBillInfoId() {
                return billInfoId;
            }

            public void setBillInfoId(Object billInfoId) {
                this.billInfoId = billInfoId;
            }

            public String getIsInstallment() {
                return isInstallment;
            }

            public void setIsInstallment(String isInstallment) {
                this.isInstallment = isInstallment;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getIsPayEnd() {
                return isPayEnd;
            }

            public void setIsPayEnd(String isPayEnd) {
                this.isPayEnd = isPayEnd;
            }

            public Object getDesignImg() {
                return designImg;
            }

            public void setDesignImg(Object designImg) {
                this.designImg = designImg;
            }

            public int getIsDesign() {
                return isDesign;
            }

            public void setIsDesign(int isDesign) {
                this.isDesign = isDesign;
            }

            public Object getProductTimeId() {
                return productTimeId;
            }

            public void setProductTimeId(Object productTimeId) {
                this.productTimeId = productTimeId;
            }

            public int getIsPartial() {
                return isPartial;
            }

            public void setIsPartial(int isPartial) {
                this.isPartial = isPartial;
            }

            public int getIsUpdate() {
                return isUpdate;
            }

            public void setIsUpdate(int isUpdate) {
                this.isUpdate = isUpdate;
            }

            public Object getYxStoreProduct() {
                return yxStoreProduct;
            }

            public void setYxStoreProduct(Object yxStoreProduct) {
                this.yxStoreProduct = yxStoreProduct;
            }

            public Object getDefaultAddressId() {
                return defaultAddressId;
            }

            public void setDefaultAddressId(Object defaultAddressId) {
                this.defaultAddressId = defaultAddressId;
            }

            public String getDyName() {
                return dyName;
            }

            public void setDyName(String dyName) {
                this.dyName = dyName;
            }

            public Object getSendTime() {
                return sendTime;
            }

            public void setSendTime(Object sendTime) {
                this.sendTime = sendTime;
            }

            /**
             * Returns Object, so text must be cast to String, and that cast throws
             * ClassCastException if a JSON object arrived as a map.
             */
            public Object getOfPublicImage() {
                return ofPublicImage;
            }

            public void setOfPublicImage(Object ofPublicImage) {
                this.ofPublicImage = ofPublicImage;
            }

            public Object getOfPublicReject() {
                return ofPublicReject;
            }

            public void setOfPublicReject(Object ofPublicReject) {
                this.ofPublicReject = ofPublicReject;
            }

            /**
             * Returns Object, unlike the String getter of the same name in ParentOrderBean.
             */
            public Object getMakeDate() {
                return makeDate;
            }

            public void setMakeDate(Object makeDate) {
                this.makeDate = makeDate;
            }

            public Object getOrderName() {
                return orderName;
            }

            public void setOrderName(Object orderName) {
                this.orderName = orderName;
            }

            public int getIsOpenUpdate() {
                return isOpenUpdate;
            }

            public void setIsOpenUpdate(int isOpenUpdate) {
                this.isOpenUpdate = isOpenUpdate;
            }

            public int getIsUrgent() {
                return isUrgent;
            }

            public void setIsUrgent(int isUrgent) {
                this.isUrgent = isUrgent;
            }

            public double getUrgentMoney() {
                return urgentMoney;
            }

            public void setUrgentMoney(double urgentMoney) {
                this.urgentMoney = urgentMoney;
            }

            public Object getNum() {
                return num;
            }

            public void setNum(Object num) {
                this.num = num;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getProductAttParentVo() {
                return productAttParentVo;
            }

            public void setProductAttParentVo(Object productAttParentVo) {
                this.productAttParentVo = productAttParentVo;
            }

            /**
             * Returns Object, where ParentOrderBean returns an int; convert through Number to
             * compare the two.
             */
            public Object getOrderInfoTextId() {
                return orderInfoTextId;
            }

            public void setOrderInfoTextId(Object orderInfoTextId) {
                this.orderInfoTextId = orderInfoTextId;
            }

            public Object getPublicPartialPrice() {
                return publicPartialPrice;
            }

            public void setPublicPartialPrice(Object publicPartialPrice) {
                this.publicPartialPrice = publicPartialPrice;
            }

            public double getSrcTotalPrice() {
                return srcTotalPrice;
            }

            public void setSrcTotalPrice(double srcTotalPrice) {
                this.srcTotalPrice = srcTotalPrice;
            }

            public Object getDesignName() {
                return designName;
            }

            public void setDesignName(Object designName) {
                this.designName = designName;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public Object getMakerVersion() {
                return makerVersion;
            }

            public void setMakerVersion(Object makerVersion) {
                this.makerVersion = makerVersion;
            }

            public Object getRuleType() {
                return ruleType;
            }

            public void setRuleType(Object ruleType) {
                this.ruleType = ruleType;
            }

            public Object getBillinfo() {
                return billinfo;
            }

            public void setBillinfo(Object billinfo) {
                this.billinfo = billinfo;
            }

            public Object getYieldDateList() {
                return yieldDateList;
            }

            public void setYieldDateList(Object yieldDateList) {
                this.yieldDateList = yieldDateList;
            }

            public Object getFinishImg() {
                return finishImg;
            }

            public void setFinishImg(Object finishImg) {
                this.finishImg = finishImg;
            }

            public int getMergeId() {
                return mergeId;
            }

            public void setMergeId(int mergeId) {
                this.mergeId = mergeId;
            }

            public int getMergeType() {
                return mergeType;
            }

            public void setMergeType(int mergeType) {
                this.mergeType = mergeType;
            }

            public int getMergeAllRefund() {
                return mergeAllRefund;
            }

            public void setMergeAllRefund(int mergeAllRefund) {
                this.mergeAllRefund = mergeAllRefund;
            }

            public int getMergeHaveRefund() {
                return mergeHaveRefund;
            }

            public void setMergeHaveRefund(int mergeHaveRefund) {
                this.mergeHaveRefund = mergeHaveRefund;
            }

            public int getQianTaiIsDel() {
                return qianTaiIsDel;
            }

            public void setQianTaiIsDel(int qianTaiIsDel) {
                this.qianTaiIsDel = qianTaiIsDel;
            }

            public int getOfferUid() {
                return offerUid;
            }

            public void setOfferUid(int offerUid) {
                this.offerUid = offerUid;
            }

            public int getAllPay() {
                return allPay;
            }

            public void setAllPay(int allPay) {
                this.allPay = allPay;
            }

            public Object getBuyName() {
                return buyName;
            }

            public void setBuyName(Object buyName) {
                this.buyName = buyName;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public double getProfit() {
                return profit;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public double getSpreadMoney() {
                return spreadMoney;
            }

            public void setSpreadMoney(double spreadMoney) {
                this.spreadMoney = spreadMoney;
            }

            public String getArriveDate() {
                return arriveDate;
            }

            public void setArriveDate(String arriveDate) {
                this.arriveDate = arriveDate;
            }

            public Object getBjImg() {
                return bjImg;
            }

            public void setBjImg(Object bjImg) {
                this.bjImg = bjImg;
            }

            public int getIsSendErp() {
                return isSendErp;
            }

            public void setIsSendErp(int isSendErp) {
                this.isSendErp = isSendErp;
            }

            public int getIsSendErpPayInfo() {
                return isSendErpPayInfo;
            }

            public void setIsSendErpPayInfo(int isSendErpPayInfo) {
                this.isSendErpPayInfo = isSendErpPayInfo;
            }

            public double getYieldPrice() {
                return yieldPrice;
            }

            public void setYieldPrice(double yieldPrice) {
                this.yieldPrice = yieldPrice;
            }

            /**
             * Returns the raw decoded value, null when the key was absent or JSON null.
             */
            public Object getRefundType() {
                return refundType;
            }

            public void setRefundType(Object refundType) {
                this.refundType = refundType;
            }
        }
    }
}
