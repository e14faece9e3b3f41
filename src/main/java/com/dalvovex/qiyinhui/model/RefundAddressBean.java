/*
 * Holds one refund or after-sales response whose data object describes a single record. The record
 * covers amounts, type and state codes, reason text, delivery fields, consignee contact and
 * address, and image and remark fields. A caller reads getData() and then the individual getters,
 * and data is null until set. Fields that the sample shows as null are typed Object. The numeric
 * codes are primitive ints that read as zero when unset, so a missing state and a state of 0 look
 * the same. Setters store values unchanged.
 */
package com.dalvovex.qiyinhui.model;

public class RefundAddressBean extends BaseModel {


    /**
     * total : null
     * totalPage : null
     * data : {"id":57,"orderCode":"111111","refundAmount":20.3,"serviceType":1,"reasons":"试试试试","explains":null,"shipperCode":null,"deliverySn":null,"deliveryName":null,"state":0,"salesState":0,"createTime":"2021-02-22T16:14:29Z","isDel":0,"userId":null,"consignee":"测试","address":"地址1，地址2，地址3，地址4","repPhone":null,"repType":null,"repDeliverySn":null,"refundImg":null,"refundMark":null}
     * interest : null
     * time : null
     * count : null
     * no : null
     */

    private Object total;
    private Object totalPage;
    private DataBean data;
    private Object interest;
    /**
     * time is declared String here, so callers get text without a cast, unlike total or count.
     */
    private String time;
    private Object count;
    private Object no;

    public Object getTotal() {
        return total;
    }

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

    public static class DataBean {
        /**
         * id : 57
         * orderCode : 111111
         * refundAmount : 20.3
         * serviceType : 1
         * reasons : 试试试试
         * explains : null
         * shipperCode : null
         * deliverySn : null
         * deliveryName : null
         * state : 0
         * salesState : 0
         * createTime : 2021-02-22T16:14:29Z
         * isDel : 0
         * userId : null
         * consignee : 测试
         * address : 地址1，地址2，地址3，地址4
         * repPhone : null
         * repType : null
         * repDeliverySn : null
         * refundImg : null
         * refundMark : null
         */

        private int id;
        private String orderCode;
        /**
         * Held as a double, so a value such as 20.3 is stored as the nearest binary fraction
         * rather than exactly, and exact equality comparisons on it can fail.
         */
        private double refundAmount;
        private int serviceType;
        private String reasons;
        /**
         * explains is typed Object and is null in the sample. explainImg beside it is a String
         * that does not appear in the sample, so it stays null unless a payload or a caller sets
         * it.
         */
        private Object explains;
        private String explainImg;
        /**
         * The delivery fields from here to deliveryName are Object and null in the sample, so a
         * reader must check for null and for the runtime type before casting.
         */
        private Object shipperCode;
        private Object deliverySn;
        private Object deliveryName;
        private int state;
        private int salesState;
        /**
         * Kept as the raw timestamp text. Nothing here parses it or applies a time zone, so
         * callers doing date arithmetic must parse it themselves.
         */
        private String createTime;
        private int isDel;
        /**
         * userId is an Object and null in the sample. Unlike the int id, its default is null
         * rather than zero.
         */
        private Object userId;
        private String consignee;
        /**
         * phoneNumber does not appear in the sample, and repPhone below is a separate Object
         * field. The two are distinct and nothing here keeps them in step.
         */
        private String phoneNumber;
        /**
         * The address arrives as one string with its parts already joined, and nothing here splits
         * it.
         */
        private String address;
        /**
         * The rep-prefixed fields, refundImg and refundMark are all Object and null in the sample,
         * so each of their getters may return null.
         */
        private Object repPhone;
        private Object repType;
        private Object repDeliverySn;
        private Object refundImg;
        private Object refundMark;

        /**
         * The getters and setters below are plain field access with no copying, validation or side
         * effects, so a value set here is returned unchanged.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public String getReasons() {
            return reasons;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }

        public Object getExplains() {
            return explains;
        }

        public void setExplains(Object explains) {
            this.explains = explains;
        }

        public String getExplainImg() {
            return explainImg;
        }

        public void setExplainImg(String explainImg) {
            this.explainImg = explainImg;
        }

        public Object getShipperCode() {
            return shipperCode;
        }

        public void setShipperCode(Object shipperCode) {
            this.shipperCode = shipperCode;
        }

        public Object getDeliverySn() {
            return deliverySn;
        }

        public void setDeliverySn(Object deliverySn) {
            this.deliverySn = deliverySn;
        }

        public Object getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(Object deliveryName) {
            this.deliveryName = deliveryName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getSalesState() {
            return salesState;
        }

        public void setSalesState(int salesState) {
            this.salesState = salesState;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getRepPhone() {
            return repPhone;
        }

        public void setRepPhone(Object repPhone) {
            this.repPhone = repPhone;
        }

        public Object getRepType() {
            return repType;
        }

        public void setRepType(Object repType) {
            this.repType = repType;
        }

        public Object getRepDeliverySn() {
            return repDeliverySn;
        }

        public void setRepDeliverySn(Object repDeliverySn) {
            this.repDeliverySn = repDeliverySn;
        }

        public Object getRefundImg() {
            return refundImg;
        }

        public void setRefundImg(Object refundImg) {
            this.refundImg = refundImg;
        }

        public Object getRefundMark() {
            return refundMark;
        }

        public void setRefundMark(Object refundMark) {
            this.refundMark = refundMark;
        }
    }
}
