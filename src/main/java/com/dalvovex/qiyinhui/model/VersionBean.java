/*
 * Holds a version record as plain serializable state. A VersionBean carries version counters, one
 * UniqueItemBean with its ChildVosBean children, and a list of AddressBean entries. Each
 * AddressBean has pricing rows, package figures, delivery choices and FenpiBean entries that
 * repeat much of the same data with some different field types. Every method is a getter or setter
 * that reads or writes one field, with no validation, conversion or side effects, so values are
 * exactly what callers assign and start at Java defaults except where a field has an initializer.
 * Lists are stored and returned by reference, so the bean and its callers share the same list
 * objects.
 */
package com.dalvovex.qiyinhui.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM computes one from the class
 * structure. Adding, removing or retyping a field, or changing a non-private method, changes that
 * value, and streams written before the change fail to read back with InvalidClassException. The
 * same holds for each nested class here. Serializing a VersionBean writes everything reachable
 * from it, including the contents of its Object and List fields.
 */
public class VersionBean extends BaseModel implements Serializable {

    /**
     * Null until setUniqueItem is called, so callers that go on to read its child list must handle
     * a missing item first.
     */
    private UniqueItemBean uniqueItem;
    /**
     * compareNum, versionMinMum and version are primitives, so they are never null. An unset value
     * reads as 0 and cannot be told apart from an explicitly assigned 0.
     */
    private int compareNum;
    private int versionMinMum;
    private int version;
    /**
     * Despite the singular name this is a list of AddressBean entries. It stays null until a list
     * is assigned; no empty list is created by this class.
     */
    private List<AddressBean> addressBean;
    /**
     * total, totalPage, chaJia, interest and count are typed Object, so any value is accepted.
     * Readers must test with instanceof before casting, since a wrong cast throws
     * ClassCastException. Whatever is stored must itself be Serializable, or writing the
     * VersionBean throws NotSerializableException.
     */
    private Object total;
    private Object totalPage;
    private Object chaJia;
    private Object interest;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String time;
    private Object count;

    public UniqueItemBean getUniqueItem() {
        return uniqueItem;
    }

    public void setUniqueItem(UniqueItemBean uniqueItem) {
        this.uniqueItem = uniqueItem;
    }

    public int getCompareNum() {
        return compareNum;
    }

    public void setCompareNum(int compareNum) {
        this.compareNum = compareNum;
    }

    public int getVersionMinMum() {
        return versionMinMum;
    }

    public void setVersionMinMum(int versionMinMum) {
        this.versionMinMum = versionMinMum;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<AddressBean> getAddressBean() {
        return addressBean;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setAddressBean(List<AddressBean> addressBean) {
        this.addressBean = addressBean;
    }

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

    public Object getChaJia() {
        return chaJia;
    }

    public void setChaJia(Object chaJia) {
        this.chaJia = chaJia;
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

    /**
     * Static nested class, so it holds no reference to an enclosing VersionBean and can be created
     * or serialized on its own. Its flag-like fields use mixed types: isHide and isPop are
     * Strings, isTrue and isFixed are Objects, and isClick and isBan are booleans. Each must be
     * tested in its own way.
     */
    public static class UniqueItemBean implements Serializable{

        private int id;
        private String attributeName;
        private int type;
        private Object isTrue;
        private String key;
        private Object unitType;
        private int atIndex;
        /**
         * A String rather than a boolean. Comparisons must use equals, not ==, and a null value
         * means it was never assigned.
         */
        private String isHide;
        private Object defaultValue;
        private String remark;
        private String imageUrl;
        private Object replace;
        private String practice;
        private int hideParent;
        private Object isFixed;
        private String isCovey;
        private String isPullDown;
        private String isLinefeed;
        private String isAdaptive;
        private Object productPriceTemplateId;
        private int hideType;
        private String isPop;
        private Object popCateId;
        private Object yxStoreProduct;
        private int rePop;
        /**
         * isClick and isBan are primitive booleans that start false. Their accessors are
         * isIsClick/setIsClick and isIsBan/setIsBan, so under JavaBeans naming the properties are
         * called isClick and isBan.
         */
        private boolean isClick;
        private boolean isBan;
        private int zdWidth;
        /**
         * practiceList and inputCheckVo are List<?>. Elements can be read only as Object, and
         * nothing except null can be added through this reference type.
         */
        private List<?> practiceList;
        private List<?> inputCheckVo;
        /**
         * The typed child level. Each entry is a ChildVosBean, whose own childVos field is untyped
         * again.
         */
        private List<ChildVosBean> childVos;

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

        public Object getIsTrue() {
            return isTrue;
        }

        public void setIsTrue(Object isTrue) {
            this.isTrue = isTrue;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Object getUnitType() {
            return unitType;
        }

        public void setUnitType(Object unitType) {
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

        public Object getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(Object defaultValue) {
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

        public String getIsPop() {
            return isPop;
        }

        public void setIsPop(String isPop) {
            this.isPop = isPop;
        }

        public Object getPopCateId() {
            return popCateId;
        }

        public void setPopCateId(Object popCateId) {
            this.popCateId = popCateId;
        }

        public Object getYxStoreProduct() {
            return yxStoreProduct;
        }

        public void setYxStoreProduct(Object yxStoreProduct) {
            this.yxStoreProduct = yxStoreProduct;
        }

        public int getRePop() {
            return rePop;
        }

        public void setRePop(int rePop) {
            this.rePop = rePop;
        }

        /**
         * Plain read of the boolean field. The doubled "Is" comes from prefixing the field name
         * isClick with is.
         */
        public boolean isIsClick() {
            return isClick;
        }

        public void setIsClick(boolean isClick) {
            this.isClick = isClick;
        }

        public boolean isIsBan() {
            return isBan;
        }

        public void setIsBan(boolean isBan) {
            this.isBan = isBan;
        }

        public int getZdWidth() {
            return zdWidth;
        }

        public void setZdWidth(int zdWidth) {
            this.zdWidth = zdWidth;
        }

        public List<?> getPracticeList() {
            return practiceList;
        }

        public void setPracticeList(List<?> practiceList) {
            this.practiceList = practiceList;
        }

        public List<?> getInputCheckVo() {
            return inputCheckVo;
        }

        public void setInputCheckVo(List<?> inputCheckVo) {
            this.inputCheckVo = inputCheckVo;
        }

        public List<ChildVosBean> getChildVos() {
            return childVos;
        }

        public void setChildVos(List<ChildVosBean> childVos) {
            this.childVos = childVos;
        }

        /**
         * A child entry of UniqueItemBean, nested static, so it needs no enclosing instance. Its
         * accessors are declared in a different order from its fields, which has no effect on
         * behaviour or serialization.
         */
        public static class ChildVosBean implements Serializable{

            private int id;
            private String attributeName;
            /**
             * min and max are both Object, and nothing here enforces any relation between them,
             * such as min not exceeding max.
             */
            private Object min;
            private Object max;
            private int type;
            /**
             * An int that starts at 0. Nothing links it to the id of the UniqueItemBean holding
             * this child, so whoever fills the tree sets both.
             */
            private int parentId;
            private Object isTrue;
            private String isHide;
            private int atIndex;
            private Object higherUpId;
            private Object goodsSpecifiId;
            private String remark;
            private String imageUrl;
            private Object underId;
            private String code;
            private String key;
            private String incrMultiple;
            private String practice;
            private Object isFixed;
            private String isPullDown;
            private String isCovey;
            /**
             * Typed Object here but String in UniqueItemBean. Copying the value between the two
             * levels needs a conversion, for example String.valueOf on the Object.
             */
            private Object isLinefeed;
            private String isAdaptive;
            private Object productPriceTemplateId;
            private Object checkSpecifiRefs;
            /**
             * Primitive int defaulting to 0. Entries never given an order all share 0, and nothing
             * in this class sorts by it.
             */
            private int order;
            private Object defaultValue;
            private boolean isClick;
            /**
             * An int, not a boolean. Any value is accepted, and the class gives no meaning to
             * particular numbers.
             */
            private int isStock;
            private Object atId;
            private Object yxStoreProduct;
            private String isPop;
            private Object popCateId;
            private Object daYangList;
            private boolean isBan;
            private List<?> practiceList;
            /**
             * Typed List<?> at this depth, so typed nesting stops here. Deeper entries reach
             * callers only as Object and need casting.
             */
            private List<?> childVos;

            public String getIsHide() {
                return isHide;
            }

            public void setIsHide(String isHide) {
                this.isHide = isHide;
            }

            public int getAtIndex() {
                return atIndex;
            }

            public void setAtIndex(int atIndex) {
                this.atIndex = atIndex;
            }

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

            public Object getUnderId() {
                return underId;
            }

            public void setUnderId(Object underId) {
                this.underId = underId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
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

            public Object getDefaultValue() {
                return defaultValue;
            }

            public void setDefaultValue(Object defaultValue) {
                this.defaultValue = defaultValue;
            }

            public boolean isIsClick() {
                return isClick;
            }

            public void setIsClick(boolean isClick) {
                this.isClick = isClick;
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

            public String getIsPop() {
                return isPop;
            }

            public void setIsPop(String isPop) {
                this.isPop = isPop;
            }

            public Object getPopCateId() {
                return popCateId;
            }

            public void setPopCateId(Object popCateId) {
                this.popCateId = popCateId;
            }

            public Object getDaYangList() {
                return daYangList;
            }

            public void setDaYangList(Object daYangList) {
                this.daYangList = daYangList;
            }

            public boolean isIsBan() {
                return isBan;
            }

            public void setIsBan(boolean isBan) {
                this.isBan = isBan;
            }

            public List<?> getPracticeList() {
                return practiceList;
            }

            public void setPracticeList(List<?> practiceList) {
                this.practiceList = practiceList;
            }

            public List<?> getChildVos() {
                return childVos;
            }

            public void setChildVos(List<?> childVos) {
                this.childVos = childVos;
            }
        }
    }

    /**
     * Static nested class, so entries can live outside a VersionBean. DeliveryBean and
     * EvaluationBean are used without imports, so they resolve from this same package. When an
     * AddressBean is serialized, the objects in its deliveryWay lists are written with it and must
     * be Serializable at that moment.
     */
    public static class AddressBean implements Serializable{

        private String deliverTime;
        private String peisong;
        private String lwh;
        /**
         * packageAmount is a String while eachPackageAmount is an int, so arithmetic across the
         * two needs parsing, e.g. Integer.parseInt, which throws NumberFormatException on
         * non-numeric text.
         */
        private String packageAmount;
        private int eachPackageAmount;
        /**
         * packageSize, packageWight, allMoney and unitPrice are doubles, so they follow binary
         * floating-point rounding. For example, 0.1 + 0.2 yields 0.30000000000000004 until it is
         * formatted.
         */
        private double packageSize;
        private double packageWight;
        private double allMoney;
        private double unitPrice;
        private int addressName;
        private int atIndex;
        private String selectAddress;
        /**
         * Holds boxed Integers. An entry may be null, and unboxing a null entry into an int throws
         * NullPointerException.
         */
        private List<Integer> listSelectAddressCode;
        private String detailAddress;
        private int expressId;
        private int receiveMethod;
        private int number;
        private int fee;
        /**
         * The accessors are isIsFenpi/setIsFenpi, giving the JavaBeans property name isFenpi.
         * Nothing here ties this flag to whether fenpiData is empty or null.
         */
        private boolean isFenpi;
        private int productTimeNum;
        /**
         * Refers to AddressBean.DataBean, whose money is a double, not to the same-named
         * FenpiBean.DataBean.
         */
        private List<DataBean> data;
        /**
         * Each FenpiBean keeps its own copies of address, price, package and delivery fields.
         * Nothing in this class keeps them in step with the matching fields of the parent
         * AddressBean.
         */
        private List<FenpiBean> fenpiData;

        /**
         * toName and phone are free text set only through their setters; no format check is
         * applied.
         */
        private String toName;
        private String phone;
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

        /**
         * Only stored here, never computed by this class. It reads 0.0 until a caller assigns a
         * value.
         */
        private double calculatePrice;

        /**
         * Its accessors are isChecedPeiSong and setChecedPeiSong, so the JavaBeans property is
         * checedPeiSong. This differs from the isIsFenpi pattern and from FenpiBean's
         * checkedPeiSong spelling, which matters when copying by property name.
         */
        private boolean isChecedPeiSong;
        /**
         * Three option lists, each holding a different element type. Their contents come from
         * callers, and nothing here checks them against the index fields below.
         */
        private List<DeliveryBean> deliveryWay1;
        private List<DeliveryBean.MethodRefsBean> deliveryWay2;
        private List<EvaluationBean.DataBean> deliveryWay3;
        /**
         * deliveryAtIndex1 and deliveryAtIndex3 start at 0, the first position, while huoqiAtIndex
         * and deliveryAtIndex2 start at -1, which matches no list position. Nothing validates any
         * of them, so passing an unset -1 straight to List.get throws IndexOutOfBoundsException.
         * FenpiBean's huoqiAtIndex1 to 3 use the same 0, -1, 0 starting pattern.
         */
        private int deliveryAtIndex1;
        private int huoqiAtIndex=-1;
        private int deliveryAtIndex2=-1;
        private int deliveryAtIndex3;

        public boolean isChecedPeiSong() {
            return isChecedPeiSong;
        }

        public void setChecedPeiSong(boolean checedPeiSong) {
            isChecedPeiSong = checedPeiSong;
        }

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

        public int getDeliveryAtIndex1() {
            return deliveryAtIndex1;
        }

        public void setDeliveryAtIndex1(int deliveryAtIndex1) {
            this.deliveryAtIndex1 = deliveryAtIndex1;
        }

        public int getDeliveryAtIndex2() {
            return deliveryAtIndex2;
        }

        public void setDeliveryAtIndex2(int deliveryAtIndex2) {
            this.deliveryAtIndex2 = deliveryAtIndex2;
        }

        public int getDeliveryAtIndex3() {
            return deliveryAtIndex3;
        }

        public void setDeliveryAtIndex3(int deliveryAtIndex3) {
            this.deliveryAtIndex3 = deliveryAtIndex3;
        }

        /**
         * 计算出来的价格
         */
        public double getCalculatePrice() {
            return calculatePrice;
        }

        public void setCalculatePrice(double calculatePrice) {
            this.calculatePrice = calculatePrice;
        }

        public int getHuoqiAtIndex() {
            return huoqiAtIndex;
        }

        public void setHuoqiAtIndex(int huoqiAtIndex) {
            this.huoqiAtIndex = huoqiAtIndex;
        }

        /**
         * Declared among the accessors; where a field is declared inside the class body does not
         * change its default of 0 or its serialization.
         */
        private int versionName;

        public int getVersionName() {
            return versionName;
        }

        public void setVersionName(int versionName) {
            this.versionName = versionName;
        }

        public double getAllMoney() {
            return allMoney;
        }

        public void setAllMoney(double allMoney) {
            this.allMoney = allMoney;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getPeisong() {
            return peisong;
        }

        public void setPeisong(String peisong) {
            this.peisong = peisong;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public List<Integer> getListSelectAddressCode() {
            return listSelectAddressCode;
        }

        public void setListSelectAddressCode(List<Integer> listSelectAddressCode) {
            this.listSelectAddressCode = listSelectAddressCode;
        }

        public String getSelectAddress() {
            return selectAddress;
        }

        public void setSelectAddress(String selectAddress) {
            this.selectAddress = selectAddress;
        }

        public int getExpressId() {
            return expressId;
        }

        public void setExpressId(int expressId) {
            this.expressId = expressId;
        }

        public int getReceiveMethod() {
            return receiveMethod;
        }

        public void setReceiveMethod(int receiveMethod) {
            this.receiveMethod = receiveMethod;
        }

        public int getAtIndex() {
            return atIndex;
        }

        /**
         * Plain int read. Its setter appears further down, after the deliverTime accessors, and
         * the order has no effect.
         */
        public int getFee() {
            return fee;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public void setAtIndex(int atIndex) {
            this.atIndex = atIndex;
        }

        public int getProductTimeNum() {
            return productTimeNum;
        }

        public List<FenpiBean> getFenpiData() {
            return fenpiData;
        }

        public void setFenpiData(List<FenpiBean> fenpiData) {
            this.fenpiData = fenpiData;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setProductTimeNum(int productTimeNum) {
            this.productTimeNum = productTimeNum;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getAddressName() {
            return addressName;
        }

        public void setAddressName(int addressName) {
            this.addressName = addressName;
        }

        public boolean isIsFenpi() {
            return isFenpi;
        }

        public void setIsFenpi(boolean isFenpi) {
            this.isFenpi = isFenpi;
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

        /**
         * A list of Strings, null until assigned and shared by reference like the other lists.
         */
        private List<String> inputSearch;

        public List<String> getInputSearch() {
            return inputSearch;
        }

        public void setInputSearch(List<String> inputSearch) {
            this.inputSearch = inputSearch;
        }

        /**
         * A row of days, money, rate and time values. Money is a double here, unlike
         * FenpiBean.DataBean. rate and time are kept as Strings, so numeric use of rate needs
         * Double.parseDouble, which throws NumberFormatException on text that is not a number.
         */
        public static class DataBean implements Serializable{

            private double days;
            private double money;
            private String rate;
            private String time;

            public double getDays() {
                return days;
            }

            public void setDays(double days) {
                this.days = days;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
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

        /**
         * Largely mirrors AddressBean but with different types in places. allMoney and unitPrice
         * are Strings rather than doubles, and its data list uses its own DataBean. Copying from
         * an AddressBean needs conversions such as String.valueOf(12.5) producing "12.5".
         */
        public static class FenpiBean implements Serializable {

            private String allMoney;
            /**
             * Every new FenpiBean starts with 100 here rather than 0. getNum1 returns 100 until
             * setNum1 replaces it.
             */
            private int num1=100;
            private int atIndex;
            private String detailAddress;
            private String unitPrice;
            private String selectAddress;
            private String peisong;
            private List<Integer> listSelectAddressCode;
            private int expressId;
            /**
             * Defaults to 0, the same as the first position, so an unset value looks identical to
             * a choice of the first entry.
             */
            private int clickPos;
            private String deliverTime;
            private int receiveMethod;
            private boolean checkedPeiSong;
            private List<DeliveryBean> deliveryWay1;
            private List<DeliveryBean.MethodRefsBean> deliveryWay2;
            private List<EvaluationBean.DataBean> deliveryWay3;
            /**
             * huoqiAtIndex2 alone starts at -1, so only it can be told apart from a set first
             * position. The other two begin at 0.
             */
            private int huoqiAtIndex1;
            private int huoqiAtIndex2=-1;
            private int huoqiAtIndex3;

            private int fee;
            /**
             * Inside FenpiBean the simple name DataBean resolves to FenpiBean.DataBean, because
             * the inner member type shadows AddressBean.DataBean. A list built for an AddressBean
             * therefore cannot be passed to setData here.
             */
            private List<DataBean> data;
            private String lwh;
            private int eachPackageAmount;
            private String packageAmount;
            private double packageSize;
            private double packageWight;

            public int getClickPos() {
                return clickPos;
            }

            public void setClickPos(int clickPos) {
                this.clickPos = clickPos;
            }

            public boolean isCheckedPeiSong() {
                return checkedPeiSong;
            }

            public void setCheckedPeiSong(boolean checkedPeiSong) {
                this.checkedPeiSong = checkedPeiSong;
            }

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

            public int getHuoqiAtIndex1() {
                return huoqiAtIndex1;
            }

            public void setHuoqiAtIndex1(int huoqiAtIndex1) {
                this.huoqiAtIndex1 = huoqiAtIndex1;
            }

            public int getHuoqiAtIndex2() {
                return huoqiAtIndex2;
            }

            public void setHuoqiAtIndex2(int huoqiAtIndex2) {
                this.huoqiAtIndex2 = huoqiAtIndex2;
            }

            public int getHuoqiAtIndex3() {
                return huoqiAtIndex3;
            }

            public void setHuoqiAtIndex3(int huoqiAtIndex3) {
                this.huoqiAtIndex3 = huoqiAtIndex3;
            }

            public String getPeisong() {
                return peisong;
            }

            public void setPeisong(String peisong) {
                this.peisong = peisong;
            }

            public int getReceiveMethod() {
                return receiveMethod;
            }

            public void setReceiveMethod(int receiveMethod) {
                this.receiveMethod = receiveMethod;
            }

            public String getDeliverTime() {
                return deliverTime;
            }

            public void setDeliverTime(String deliverTime) {
                this.deliverTime = deliverTime;
            }

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

            public int getExpressId() {
                return expressId;
            }

            public void setExpressId(int expressId) {
                this.expressId = expressId;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public List<Integer> getListSelectAddressCode() {
                return listSelectAddressCode;
            }

            public void setListSelectAddressCode(List<Integer> listSelectAddressCode) {
                this.listSelectAddressCode = listSelectAddressCode;
            }

            public String getSelectAddress() {
                return selectAddress;
            }

            public void setSelectAddress(String selectAddress) {
                this.selectAddress = selectAddress;
            }

            public int getAtIndex() {
                return atIndex;
            }

            public void setAtIndex(int atIndex) {
                this.atIndex = atIndex;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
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

            public String getAllMoney() {
                return allMoney;
            }

            public void setAllMoney(String allMoney) {
                this.allMoney = allMoney;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getNum1() {
                return num1;
            }

            public void setNum1(int num1) {
                this.num1 = num1;
            }

            /**
             * Same shape as AddressBean.DataBean except that money is an int. Moving a double
             * amount in needs a cast, which truncates toward zero, so 12.9 becomes 12.
             */
            public static class DataBean implements Serializable {

                private double days;
                private int money;
                private String rate;
                private String time;

                public double getDays() {
                    return days;
                }

                public void setDays(double days) {
                    this.days = days;
                }

                /**
                 * Returns the whole-number amount stored by setMoney; any fractional part was
                 * already lost when the value was cast to int.
                 */
                public int getMoney() {
                    return money;
                }

                public void setMoney(int money) {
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
        }
    }
}
