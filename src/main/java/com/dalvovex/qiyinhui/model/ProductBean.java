/*
 * Plain data holders that Gson fills from JSON and that Java serialization can copy whole. The
 * outer bean keeps a few int and String values beside one DataBean, and DataBean branches into
 * lists. Of these, productAttParentVo is typed through ChildVosBean, ChildVosSubBean and
 * ChildVosSub2Bean, and the level below that is an untyped list. Every accessor only reads or
 * replaces one field, and list getters hand back the stored list itself, so a change made through
 * a getter is seen by every holder of the bean. Under Gson's default naming the JSON keys are the
 * field names, except where @SerializedName gives another key. When a key is absent, ints stay 0,
 * booleans false and references null; sampleMinNum is the one exception.
 */
package com.dalvovex.qiyinhui.model;

import com.google.gson.annotations.SerializedName;
import com.dalvovex.qiyinhui.model.search.ProductBean2;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared here. The compiler-generated public one calls BaseModel's no-arg
 * constructor, and Gson builds instances through it, so field initializers such as sampleMinNum =
 * 1 take effect on parsed objects. No serialVersionUID is declared here or in the nested beans.
 * The runtime therefore derives one from each class's shape, and adding, removing or retyping a
 * field makes bytes written with the earlier shape unreadable.
 */
public class ProductBean extends BaseModel implements Serializable {

    /**
     * Raw int with no check. Gson leaves 0 when the key is absent, and the JSON can also send 0,
     * so a 0 here cannot tell the two cases apart.
     */
    private int expressId;
    /**
     * Stored exactly as given. No setter limits it to a set of allowed values, so any int is kept,
     * negative ones included.
     */
    private int receiveMethod;
    /**
     * Kept as the raw string from the JSON or the setter, with no parsing. Its format is whatever
     * the producer wrote, and it is null when the key is missing.
     */
    private String time;
    /**
     * A single nested DataBean. It is null when the JSON has no data key or sends null for it, so
     * callers of getData() need a null check before reading any product field.
     */
    private DataBean data;
    /**
     * The ints whose names contain AtIndex are never checked against a list size here. Setters
     * accept negative or oversized numbers unchanged, so code that indexes a list with them must
     * bound-check first. 0 is both the default and a valid first position.
     */
    private int dayangfangshiAtindex;
    private int sampleHuoqiAtindex;
    private String sampleDeliverTime;
    /**
     * Starts at 1. A missing key or a JSON null keeps the 1, because Gson does not assign null to
     * a primitive. Any number in the JSON replaces it, 0 included: {"sampleMinNum":0} makes
     * getSampleMinNum() return 0.
     */
    private int sampleMinNum = 1;
    /**
     * Elements are boxed Integers. Gson stores null for a JSON null element, and unboxing that
     * element into an int throws NullPointerException. The list itself stays null until the key or
     * setListMaxNum supplies one.
     */
    private List<Integer> listMaxNum;
    /**
     * dayangAtIndex, currentTabHostAtindex and huoqiAtindex are separate fields despite their
     * similar names. Setting one leaves the others and the two AtIndex fields above untouched.
     */
    private int dayangAtIndex;
    private int currentTabHostAtindex;
    private int huoqiAtindex;
    /**
     * Gson reads and writes this under the key isEditOrder, taken from the field name. The
     * accessor names isEditOrder() and setEditOrder play no part in the JSON, so renaming the
     * field changes the key but renaming the methods does not.
     */
    private boolean isEditOrder;
    /**
     * Separate from sampleDeliverTime and time. The three strings are stored independently, and
     * nothing here copies one into another or compares them.
     */
    private String sampleFahuoTime;

    public boolean isEditOrder() {
        return isEditOrder;
    }

    public void setEditOrder(boolean editOrder) {
        isEditOrder = editOrder;
    }

    public int getHuoqiAtindex() {
        return huoqiAtindex;
    }

    public void setHuoqiAtindex(int huoqiAtindex) {
        this.huoqiAtindex = huoqiAtindex;
    }

    public String getSampleFahuoTime() {
        return sampleFahuoTime;
    }

    public void setSampleFahuoTime(String sampleFahuoTime) {
        this.sampleFahuoTime = sampleFahuoTime;
    }

    public int getCurrentTabHostAtindex() {
        return currentTabHostAtindex;
    }

    public void setCurrentTabHostAtindex(int currentTabHostAtindex) {
        this.currentTabHostAtindex = currentTabHostAtindex;
    }

    public int getDayangAtIndex() {
        return dayangAtIndex;
    }

    public void setDayangAtIndex(int dayangAtIndex) {
        this.dayangAtIndex = dayangAtIndex;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or clearing the result changes this
     * bean and anything later serialized from it.
     */
    public List<Integer> getListMaxNum() {
        return listMaxNum;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here. Passing null makes getListMaxNum() return null.
     */
    public void setListMaxNum(List<Integer> listMaxNum) {
        this.listMaxNum = listMaxNum;
    }

    public int getSampleMinNum() {
        return sampleMinNum;
    }

    public void setSampleMinNum(int sampleMinNum) {
        this.sampleMinNum = sampleMinNum;
    }

    public String getSampleDeliverTime() {
        return sampleDeliverTime;
    }

    public void setSampleDeliverTime(String sampleDeliverTime) {
        this.sampleDeliverTime = sampleDeliverTime;
    }

    public int getSampleHuoqiAtindex() {
        return sampleHuoqiAtindex;
    }

    public void setSampleHuoqiAtindex(int sampleHuoqiAtindex) {
        this.sampleHuoqiAtindex = sampleHuoqiAtindex;
    }

    public int getDayangfangshiAtindex() {
        return dayangfangshiAtindex;
    }

    public void setDayangfangshiAtindex(int dayangfangshiAtindex) {
        this.dayangfangshiAtindex = dayangfangshiAtindex;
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

    /**
     * Returns the same DataBean instance on every call, so edits made through the result land in
     * this bean. setData replaces the whole nested object at once.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Static nested, so Gson and Java serialization can create it without an enclosing
     * ProductBean. Every nested bean declared in this file also implements Serializable, which
     * Java serialization requires of each non-transient object it reaches while writing a
     * DataBean. A list field is null when its key is absent and empty when the JSON sends [], and
     * code reading it has to handle both.
     */
    public static class DataBean implements Serializable {
        /**
         * image is a single string kept apart from sliderImage. Nothing here adds it to that list
         * or takes it from there.
         */
        private String image;
        private String storeName;
        private String storeInfo;
        private int qiliGoodsTypeId;
        /**
         * Raw int. Nothing here compares it with stock or limitNum, so values that contradict each
         * other are stored as sent.
         */
        private int versionMinMum;
        /**
         * Held as an int, so Gson needs a JSON number or numeric string for this key. A JSON true
         * or false fails the whole parse. The same holds for the other int flags, such as isShow,
         * isSeckill and isCollect.
         */
        private int isIncrement;//是否增值活动
        /**
         * An int, so a JSON number past 2147483647, such as 3000000000, fails the parse instead of
         * being clamped. A fractional value such as 1.5 also fails rather than being rounded.
         */
        private int stock;//库存
        private String description;//详情
        private int isShow;//是否上架
        private int qiliDeliveryId;//快递ID
        private int qiliPriceId;//盖章ID
        private int qiliProductTimeId;//时间ID
        /**
         * Stored apart from price and newPrice. Nothing here derives one from another, so changing
         * price leaves goodsRate as it was.
         */
        private double goodsRate;//价位
        private int isSeckill;//是否秒杀
        private int isCollect;//是否已经收藏
        private int limitNum;//限购数量
        /**
         * Nothing here rejects values outside those listed. A JSON 4 is stored like any other int.
         */
        private int types;//1 证牌证章类,2印刷类,3展览、展示、会场装饰类
        private String videoUrl;//视频
        private int productTimeNum;
        /**
         * Stored as given, and 0.0 when absent. No method here applies it to price, so a caller
         * that multiplies price by it gets 0.0 for a product whose JSON lacks the key: 100.0 * 0.0
         * = 0.0.
         */
        private double memberDiscount;//会员折扣
        private int memberGrade;//会员等级
        private String memberName;//会员名称
        private int standardIsHave;//是否有打样
        /**
         * Kept separately from standardIsHave, and setting one does not change the other. A
         * nonzero amount can therefore sit beside a standardIsHave of 0.
         */
        private double standardPackPrice;//打样金额
        private int qiliGoodsSpecifiTemplateId;//规则id
        /**
         * Null when the key is missing, and an empty list for []. Gson keeps the array order, so
         * index 0 holds the first string the JSON lists.
         */
        private List<String> sliderImage;//轮播图
        /**
         * Root of the typed tree. Each ProductAttParentVoBean holds ChildVosBean children, those
         * hold ChildVosSubBean, and those hold ChildVosSub2Bean, whose own childVos is untyped.
         */
        private List<ProductAttParentVoBean> productAttParentVo;
        /**
         * Elements keep the order of the JSON array. Nothing here sorts them by incr, so a lookup
         * by incr has to scan the list or sort it first.
         */
        private List<IncrRangesBean> incrRanges;
        /**
         * Each element carries its own child list of ChildBean. This data is therefore two levels
         * deep, and both levels share the id and body shape.
         */
        private List<ExpressWayVosBean> expressWayVos;
        private List<CategoryListBean> categoryList;
        private List<UserBillInfoBean> userBillInfo;
        /**
         * Independent of videoUrl. Nothing keeps the single string and the list in step, so one
         * can be filled while the other stays null.
         */
        private List<String> videoUrls;
        private int ruleType;//定制折扣规则
        private double newPrice;//节日价格
        private String unitName;//单位
        private int dyAtIndex;//拼邮还是包邮
        /**
         * A double, so arithmetic on it carries binary rounding: 0.1 + 0.2 evaluates to
         * 0.30000000000000004. Sums built from price, newPrice or goodsRate need rounding before
         * they are shown.
         */
        private double price;//当前价格
        private int isMake;//是否定制
        /**
         * A single object, not a list. Its bean declares several keys as Object, so reading those
         * needs runtime type checks that the typed beans do not.
         */
        private UniqueItemBean uniqueItem;

        public UniqueItemBean getUniqueItem() {
            return uniqueItem;
        }

        public void setUniqueItem(UniqueItemBean uniqueItem) {
            this.uniqueItem = uniqueItem;
        }

        public int getIsMake() {
            return isMake;
        }

        public void setIsMake(int isMake) {
            this.isMake = isMake;
        }

        public int getDyAtIndex() {
            return dyAtIndex;
        }

        public void setDyAtIndex(int dyAtIndex) {
            this.dyAtIndex = dyAtIndex;
        }

        public int getRuleType() {
            return ruleType;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }


        public double getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(double newPrice) {
            this.newPrice = newPrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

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

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getQiliDeliveryId() {
            return qiliDeliveryId;
        }

        public void setQiliDeliveryId(int qiliDeliveryId) {
            this.qiliDeliveryId = qiliDeliveryId;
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

        public double getGoodsRate() {
            return goodsRate;
        }

        public void setGoodsRate(double goodsRate) {
            this.goodsRate = goodsRate;
        }

        public int getIsSeckill() {
            return isSeckill;
        }

        public void setIsSeckill(int isSeckill) {
            this.isSeckill = isSeckill;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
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

        public int getQiliGoodsSpecifiTemplateId() {
            return qiliGoodsSpecifiTemplateId;
        }

        public void setQiliGoodsSpecifiTemplateId(int qiliGoodsSpecifiTemplateId) {
            this.qiliGoodsSpecifiTemplateId = qiliGoodsSpecifiTemplateId;
        }

        public List<String> getSliderImage() {
            return sliderImage;
        }

        public void setSliderImage(List<String> sliderImage) {
            this.sliderImage = sliderImage;
        }

        /**
         * Hands out the live list. Reordering or trimming it changes what any later serialization
         * of this DataBean writes.
         */
        public List<ProductAttParentVoBean> getProductAttParentVo() {
            return productAttParentVo;
        }

        public void setProductAttParentVo(List<ProductAttParentVoBean> productAttParentVo) {
            this.productAttParentVo = productAttParentVo;
        }

        public List<IncrRangesBean> getIncrRanges() {
            return incrRanges;
        }

        public void setIncrRanges(List<IncrRangesBean> incrRanges) {
            this.incrRanges = incrRanges;
        }

        public List<ExpressWayVosBean> getExpressWayVos() {
            return expressWayVos;
        }

        public void setExpressWayVos(List<ExpressWayVosBean> expressWayVos) {
            this.expressWayVos = expressWayVos;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public List<UserBillInfoBean> getUserBillInfo() {
            return userBillInfo;
        }

        public void setUserBillInfo(List<UserBillInfoBean> userBillInfo) {
            this.userBillInfo = userBillInfo;
        }

        public List<String> getVideoUrls() {
            return videoUrls;
        }

        public void setVideoUrls(List<String> videoUrls) {
            this.videoUrls = videoUrls;
        }

        /**
         * One entry of productAttParentVo. Its childVos lead into the ChildVosBean tree. zidingyi
         * instead holds ProductBean2.DataBean.ProductAttParentVoBean, a different class with a
         * similar name, so entries cannot be moved between zidingyi and productAttParentVo without
         * converting them.
         */
        public static class ProductAttParentVoBean implements Serializable {
            /**
             * isClick, zdWidth and isBan have no access modifier, so classes in the same package
             * can read or write them directly without the setters. Gson and Java serialization
             * still include them because none is transient.
             */
            boolean isClick;
            private int rePop;
            /**
             * String-typed flags such as isAdaptive, isPop and isHide accept a JSON string, number
             * or boolean, because Gson reads each as text. 1 arrives as "1" and 1.0 as "1.0", so
             * equals("1") tells them apart.
             */
            private String isAdaptive;
            private String yxStoreProduct;
            private String popCateId;
            private String isPop;
            int zdWidth;
            /**
             * An int here, while ChildVosBean.id is a String and ChildVosSubBean.id is an int.
             * Code that copies ids between these levels must convert; for example,
             * String.valueOf(5) gives "5".
             */
            private int id;
            private String attributeName;
            /**
             * Plain int with no set of allowed values in this class. Whatever number the JSON
             * sends is kept.
             */
            private int type;
            private int isTrue;
            /**
             * Kept as sent. Nothing here requires keys to be unique across the productAttParentVo
             * list, so two entries may share one.
             */
            private String key;
            private String isFixed;
            private String isHide;
            private String defaultValue;
            private String remark;
            private String imageUrl;
            private String replace;
            /**
             * hideParent and hideType are ints while isHide is a String. The three are separate
             * fields, none derived from another, so setting one leaves the others as they were.
             */
            private int hideParent;
            private String practice;
            private String isPullDown;
            private String isCovey;
            private String isLinefeed;
            /**
             * A String here but an Object in UniqueItemBean. A JSON number lands here as text: 7
             * becomes "7".
             */
            private String productPriceTemplateId;
            private String unitType;
            private int atIndex;
            private int hideType;
            /**
             * Typed as ChildVosBean, whose id is a String and whose min and max are floats. Null
             * when the key is absent.
             */
            private List<ChildVosBean> childVos;
            private List<ProductBean2.DataBean.ProductAttParentVoBean> zidingyi;
            /**
             * A typed list here, whereas UniqueItemBean declares inputCheckVo as List<?>. The same
             * JSON shape therefore yields InputCheckVoBean objects in this bean but generic maps
             * there.
             */
            private List<InputCheckVoBean> inputCheckVo;
            /**
             * List<String> here but List<Integer> in ChildVosBean. A JSON [1,2] becomes ["1","2"]
             * here and [1,2] there. An element such as "a" parses here but fails the parse one
             * level down.
             */
            private List<String> practiceList;




            public List<ProductBean2.DataBean.ProductAttParentVoBean> getZidingyi() {
                return zidingyi;
            }

            public void setZidingyi(List<ProductBean2.DataBean.ProductAttParentVoBean> zidingyi) {
                this.zidingyi = zidingyi;
            }

            public int getZdWidth() {
                return zdWidth;
            }

            public void setZdWidth(int zdWidth) {
                this.zdWidth = zdWidth;
            }

            /**
             * Reads the package-private isClick. The names isClick() and setClick play no part in
             * the JSON key, which comes from the field.
             */
            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean click) {
                isClick = click;
            }

            public boolean isBan() {
                return isBan;
            }

            public void setBan(boolean ban) {
                isBan = ban;
            }

            /**
             * Declared after its accessors. Field order in the source affects neither Gson's key
             * names nor which fields Java serialization writes.
             */
            boolean isBan;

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

            public String getReplace() {
                return replace;
            }

            public void setReplace(String replace) {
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

            public String getIsFixed() {
                return isFixed;
            }

            public void setIsFixed(String isFixed) {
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

            public String getProductPriceTemplateId() {
                return productPriceTemplateId;
            }

            public void setProductPriceTemplateId(String productPriceTemplateId) {
                this.productPriceTemplateId = productPriceTemplateId;
            }

            public int getHideType() {
                return hideType;
            }

            public void setHideType(int hideType) {
                this.hideType = hideType;
            }

            public List<String> getPracticeList() {
                return practiceList;
            }

            public void setPracticeList(List<String> practiceList) {
                this.practiceList = practiceList;
            }

            public List<InputCheckVoBean> getInputCheckVo() {
                return inputCheckVo;
            }

            public void setInputCheckVo(List<InputCheckVoBean> inputCheckVo) {
                this.inputCheckVo = inputCheckVo;
            }

            public List<ChildVosBean> getChildVos() {
                return childVos;
            }

            public void setChildVos(List<ChildVosBean> childVos) {
                this.childVos = childVos;
            }

            public String getIsAdaptive() {
                return isAdaptive;
            }

            public void setIsAdaptive(String isAdaptive) {
                this.isAdaptive = isAdaptive;
            }

            public String getIsPop() {
                return isPop;
            }

            public void setIsPop(String isPop) {
                this.isPop = isPop;
            }

            public String getPopCateId() {
                return popCateId;
            }

            public void setPopCateId(String popCateId) {
                this.popCateId = popCateId;
            }

            public String getYxStoreProduct() {
                return yxStoreProduct;
            }

            public void setYxStoreProduct(String yxStoreProduct) {
                this.yxStoreProduct = yxStoreProduct;
            }

            public int getRePop() {
                return rePop;
            }

            public void setRePop(int rePop) {
                this.rePop = rePop;
            }

            /**
             * Reached through ProductAttParentVoBean.inputCheckVo. It holds min and max as doubles
             * beside two typed lists and one untyped list. Nothing here checks that min is at most
             * max, and when both are absent they default to 0.0, giving min == max.
             */
            public static class InputCheckVoBean implements Serializable {

                /**
                 * Each of the three Id ints sits beside an Option string with the same prefix. The
                 * setters change one member of a pair without the other, so after setting only the
                 * id, the option string still holds its earlier value.
                 */
                private int thisId;
                private int waihegaoId;
                private int zhijincengshuId;
                private int kezhongId;
                private String kezhongOption;
                private String zhijincengshuOption;
                private String waihegaoOption;
                /**
                 * Stored without trimming or numeric parsing. "5 " with a trailing space is kept
                 * as is, and null when absent.
                 */
                private String input;

                /**
                 * hideType here and hideType in ProductAttParentVoBean are separate fields.
                 * Changing one does not update the other.
                 */
                private int type;
                private int parentId;
                private int methodId;
                private double min;
                private double max;
                private int hideType;
                /**
                 * Untyped. Under Gson's default handling each element is a map, list, string,
                 * double or boolean, depending on the JSON, so a caller must check an element's
                 * class before casting it.
                 */
                private List<?> showMultiVos;
                /**
                 * Null when absent. Each element pairs an int parentId with a String optionId.
                 */
                private List<TzCheckVosBean> tzCheckVos;
                /**
                 * Each element carries its own min and max, independent of this bean's min and
                 * max.
                 */
                private List<TjudgeVoBean> tjudgeVo;


                public String getInput() {
                    return input;
                }

                public void setInput(String input) {
                    this.input = input;
                }

                public String getZhijincengshuOption() {
                    return zhijincengshuOption;
                }

                public void setZhijincengshuOption(String zhijincengshuOption) {
                    this.zhijincengshuOption = zhijincengshuOption;
                }

                public String getWaihegaoOption() {
                    return waihegaoOption;
                }

                public void setWaihegaoOption(String waihegaoOption) {
                    this.waihegaoOption = waihegaoOption;
                }

                public String getKezhongOption() {
                    return kezhongOption;
                }

                public void setKezhongOption(String kezhongOption) {
                    this.kezhongOption = kezhongOption;
                }


                public int getThisId() {
                    return thisId;
                }

                public void setThisId(int thisId) {
                    this.thisId = thisId;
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

                public int getMethodId() {
                    return methodId;
                }

                public void setMethodId(int methodId) {
                    this.methodId = methodId;
                }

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

                public int getWaihegaoId() {
                    return waihegaoId;
                }

                public void setWaihegaoId(int waihegaoId) {
                    this.waihegaoId = waihegaoId;
                }

                public int getZhijincengshuId() {
                    return zhijincengshuId;
                }

                public void setZhijincengshuId(int zhijincengshuId) {
                    this.zhijincengshuId = zhijincengshuId;
                }

                public int getKezhongId() {
                    return kezhongId;
                }

                public void setKezhongId(int kezhongId) {
                    this.kezhongId = kezhongId;
                }

                public int getHideType() {
                    return hideType;
                }

                public void setHideType(int hideType) {
                    this.hideType = hideType;
                }

                public List<?> getShowMultiVos() {
                    return showMultiVos;
                }

                public void setShowMultiVos(List<?> showMultiVos) {
                    this.showMultiVos = showMultiVos;
                }

                public List<TzCheckVosBean> getTzCheckVos() {
                    return tzCheckVos;
                }

                public void setTzCheckVos(List<TzCheckVosBean> tzCheckVos) {
                    this.tzCheckVos = tzCheckVos;
                }

                public List<TjudgeVoBean> getTjudgeVo() {
                    return tjudgeVo;
                }

                public void setTjudgeVo(List<TjudgeVoBean> tjudgeVo) {
                    this.tjudgeVo = tjudgeVo;
                }

                /**
                 * parentId is an int but optionId is a String. Comparing optionId with an int id
                 * needs a conversion such as Integer.parseInt("12") == 12, which throws
                 * NumberFormatException for a non-numeric string.
                 */
                public static class TzCheckVosBean implements Serializable{

                    private int parentId;
                    private String optionId;

                    public int getParentId() {
                        return parentId;
                    }

                    public void setParentId(int parentId) {
                        this.parentId = parentId;
                    }

                    public String getOptionId() {
                        return optionId;
                    }

                    public void setOptionId(String optionId) {
                        this.optionId = optionId;
                    }
                }

                /**
                 * min and max default to 0.0 when absent. value is kept as text even when the JSON
                 * sends a number, so 3 becomes "3".
                 */
                public static class TjudgeVoBean implements Serializable {

                    private int id;
                    private String value;
                    private double min;
                    private double max;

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
                }

            }

            /**
             * Children of a ProductAttParentVoBean. Fields and accessors are interleaved in the
             * source, which changes nothing at runtime. id is a String here and min and max are
             * floats, while selected, isClick and isBan are three booleans set independently of
             * each other.
             */
            public static class ChildVosBean implements Serializable {

                public String getIsPop() {
                    return isPop;
                }

                public void setIsPop(String isPop) {
                    this.isPop = isPop;
                }

                /**
                 * Same key as the parent bean's isPop but a separate field. The parent's value is
                 * not inherited, so an absent key leaves this one null.
                 */
                private String isPop;

                public boolean isBan() {
                    return isBan;
                }

                public void setBan(boolean ban) {
                    isBan = ban;
                }

                /**
                 * Private here, whereas the parent bean's isBan is package-private. Both are
                 * written and read under the key isBan.
                 */
                private boolean isBan;

                public String getIsAdaptive() {
                    return isAdaptive;
                }

                public void setIsAdaptive(String isAdaptive) {
                    this.isAdaptive = isAdaptive;
                }

                private String isAdaptive;

                /**
                 * A typed list of DaYangList here. UniqueItemBean.ChildVosBean holds a daYangList
                 * as a plain Object instead.
                 */
                private List<DaYangList> daYangList;
                /**
                 * Gson maps this to the key selected like the other non-transient fields. A
                 * selected value in the JSON is therefore loaded, and the field is false
                 * otherwise.
                 */
                private boolean selected;

                public List<DaYangList> getDaYangList() {
                    return daYangList;
                }

                public void setDaYangList(List<DaYangList> daYangList) {
                    this.daYangList = daYangList;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                private String isHide;

                public String getIsHide() {
                    return isHide;
                }

                public void setIsHide(String isHide) {
                    this.isHide = isHide;
                }

                private int atIndex;
                /**
                 * A JSON number id is read as text here, so 12 becomes "12" and 12.0 becomes
                 * "12.0". These two strings are not equal.
                 */
                private String id;
                private String attributeName;
                /**
                 * A float keeps about seven significant digits. A JSON 0.1 is stored as 0.1f,
                 * which widens to 0.10000000149011612 as a double and does not equal 0.1.
                 * ChildVosSubBean keeps the same keys as doubles.
                 */
                private float min;
                private float max;
                private int type;
                private int parentId;
                private int isTrue;
                private String remark;
                private String imageUrl;
                private String code;
                private String key;
                /**
                 * A String, so arithmetic needs parsing first. Double.parseDouble("2") gives 2.0,
                 * and a non-numeric string throws NumberFormatException.
                 */
                private String incrMultiple;
                private String practice;
                private String isPullDown;
                private String isCovey;
                /**
                 * Kept as sent. Nothing in this class sorts childVos by it, so list order is the
                 * JSON array order.
                 */
                private int order;
                private String defaultValue;
                /**
                 * Private, with isIsClick and setIsClick as its accessors. Gson still uses the key
                 * isClick, taken from the field.
                 */
                private boolean isClick;
                private int isStock;
                /**
                 * Gson accepts a number or a numeric string such as "3" for each element. A
                 * non-numeric element fails the whole parse.
                 */
                private List<Integer> practiceList;
                private List<ChildVosSubBean> childVos;

                public int getAtIndex() {
                    return atIndex;
                }

                public void setAtIndex(int atIndex) {
                    this.atIndex = atIndex;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getAttributeName() {
                    return attributeName;
                }

                public void setAttributeName(String attributeName) {
                    this.attributeName = attributeName;
                }

                public float getMin() {
                    return min;
                }

                public void setMin(float min) {
                    this.min = min;
                }

                public float getMax() {
                    return max;
                }

                public void setMax(float max) {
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

                public int getIsTrue() {
                    return isTrue;
                }

                public void setIsTrue(int isTrue) {
                    this.isTrue = isTrue;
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

                public int getOrder() {
                    return order;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public String getDefaultValue() {
                    return defaultValue;
                }

                public void setDefaultValue(String defaultValue) {
                    this.defaultValue = defaultValue;
                }

                public boolean isIsClick() {
                    return isClick;
                }

                public void setIsClick(boolean click) {
                    isClick = click;
                }

                public int getIsStock() {
                    return isStock;
                }

                public void setIsStock(int isStock) {
                    this.isStock = isStock;
                }

                public List<Integer> getPracticeList() {
                    return practiceList;
                }

                public void setPracticeList(List<Integer> practiceList) {
                    this.practiceList = practiceList;
                }

                public List<ChildVosSubBean> getChildVos() {
                    return childVos;
                }

                public void setChildVos(List<ChildVosSubBean> childVos) {
                    this.childVos = childVos;
                }

                /**
                 * Third level of the tree. Its X-suffixed fields read the same keys as
                 * ChildVosBean, plus isLinefeed, which ChildVosBean does not declare, so Gson
                 * ignores an isLinefeed sent at the level above. The types also differ from that
                 * level: id is an int, and min and max are doubles.
                 */
                public static class ChildVosSubBean implements Serializable {

                    /**
                     * The annotation makes Gson read and write isHideX under the key isHide. The X
                     * suffix exists only in the Java names, so a field can be renamed without
                     * changing the wire format as long as its annotation stays.
                     */
                    @SerializedName("isHide")
                    private String isHideX;

                    @SerializedName("atIndex")
                    private int atIndexX;
                    /**
                     * An int, unlike ChildVosBean.id. A JSON id of "a1" parses one level up but
                     * fails here, and 7.5 fails here as well.
                     */
                    @SerializedName("id")
                    private int idX;
                    @SerializedName("attributeName")
                    private String attributeNameX;
                    /**
                     * minX and maxX are doubles, so a JSON 0.1 arrives here as 0.1. The level
                     * above holds 0.10000000149011612 for the same input.
                     */
                    @SerializedName("min")
                    private double minX;
                    @SerializedName("max")
                    private double maxX;
                    @SerializedName("type")
                    private int typeX;
                    @SerializedName("parentId")
                    private int parentIdX;
                    @SerializedName("isTrue")
                    private int isTrueX;
                    @SerializedName("remark")
                    private String remarkX;
                    @SerializedName("imageUrl")
                    private String imageUrlX;
                    @SerializedName("code")
                    private String codeX;
                    @SerializedName("key")
                    private String keyX;
                    @SerializedName("incrMultiple")
                    private String incrMultipleX;
                    @SerializedName("practice")
                    private String practiceX;
                    @SerializedName("isPullDown")
                    private String isPullDownX;
                    @SerializedName("isCovey")
                    private String isCoveyX;
                    @SerializedName("isLinefeed")
                    private String isLinefeedX;
                    @SerializedName("order")
                    private int orderX;
                    @SerializedName("defaultValue")
                    private String defaultValueX;
                    /**
                     * A JSON string here is read with Boolean.parseBoolean, so "true" gives true
                     * while "yes" or "1" gives false. A JSON number 1 fails the parse.
                     */
                    @SerializedName("isClick")
                    private boolean isClickX;
                    @SerializedName("isStock")
                    private int isStockX;
                    /**
                     * A list of Integers, as in the level above. ChildVosSub2Bean switches the
                     * same key to Strings.
                     */
                    @SerializedName("practiceList")
                    private List<Integer> practiceListX;
                    /**
                     * No annotation, so the key is the field name childVos, which is also the key
                     * the other levels use.
                     */
                    private List<ChildVosSub2Bean> childVos;

                    public String getIsHideX() {
                        return isHideX;
                    }

                    public void setIsHideX(String isHideX) {
                        this.isHideX = isHideX;
                    }

                    public int getAtIndexX() {
                        return atIndexX;
                    }

                    public void setAtIndexX(int atIndexX) {
                        this.atIndexX = atIndexX;
                    }

                    public int getIdX() {
                        return idX;
                    }

                    public void setIdX(int idX) {
                        this.idX = idX;
                    }

                    public String getAttributeNameX() {
                        return attributeNameX;
                    }

                    public void setAttributeNameX(String attributeNameX) {
                        this.attributeNameX = attributeNameX;
                    }

                    public double getMinX() {
                        return minX;
                    }

                    public void setMinX(double minX) {
                        this.minX = minX;
                    }

                    public double getMaxX() {
                        return maxX;
                    }

                    public void setMaxX(double maxX) {
                        this.maxX = maxX;
                    }

                    public int getTypeX() {
                        return typeX;
                    }

                    public void setTypeX(int typeX) {
                        this.typeX = typeX;
                    }

                    public int getParentIdX() {
                        return parentIdX;
                    }

                    public void setParentIdX(int parentIdX) {
                        this.parentIdX = parentIdX;
                    }

                    public int getIsTrueX() {
                        return isTrueX;
                    }

                    public void setIsTrueX(int isTrueX) {
                        this.isTrueX = isTrueX;
                    }

                    public String getRemarkX() {
                        return remarkX;
                    }

                    public void setRemarkX(String remarkX) {
                        this.remarkX = remarkX;
                    }

                    public String getImageUrlX() {
                        return imageUrlX;
                    }

                    public void setImageUrlX(String imageUrlX) {
                        this.imageUrlX = imageUrlX;
                    }

                    public String getCodeX() {
                        return codeX;
                    }

                    public void setCodeX(String codeX) {
                        this.codeX = codeX;
                    }

                    public String getKeyX() {
                        return keyX;
                    }

                    public void setKeyX(String keyX) {
                        this.keyX = keyX;
                    }

                    public String getIncrMultipleX() {
                        return incrMultipleX;
                    }

                    public void setIncrMultipleX(String incrMultipleX) {
                        this.incrMultipleX = incrMultipleX;
                    }

                    public String getPracticeX() {
                        return practiceX;
                    }

                    public void setPracticeX(String practiceX) {
                        this.practiceX = practiceX;
                    }

                    public String getIsPullDownX() {
                        return isPullDownX;
                    }

                    public void setIsPullDownX(String isPullDownX) {
                        this.isPullDownX = isPullDownX;
                    }

                    public String getIsCoveyX() {
                        return isCoveyX;
                    }

                    public void setIsCoveyX(String isCoveyX) {
                        this.isCoveyX = isCoveyX;
                    }

                    public String getIsLinefeedX() {
                        return isLinefeedX;
                    }

                    public void setIsLinefeedX(String isLinefeedX) {
                        this.isLinefeedX = isLinefeedX;
                    }

                    public int getOrderX() {
                        return orderX;
                    }

                    public void setOrderX(int orderX) {
                        this.orderX = orderX;
                    }

                    public String getDefaultValueX() {
                        return defaultValueX;
                    }

                    public void setDefaultValueX(String defaultValueX) {
                        this.defaultValueX = defaultValueX;
                    }

                    public boolean isIsClickX() {
                        return isClickX;
                    }

                    public void setIsClickX(boolean isClickX) {
                        this.isClickX = isClickX;
                    }

                    public int getIsStockX() {
                        return isStockX;
                    }

                    public void setIsStockX(int isStockX) {
                        this.isStockX = isStockX;
                    }

                    public List<Integer> getPracticeListX() {
                        return practiceListX;
                    }

                    public void setPracticeListX(List<Integer> practiceListX) {
                        this.practiceListX = practiceListX;
                    }

                    /**
                     * Returns the list of ChildVosSub2Bean, the last typed level, or null when the
                     * key was absent.
                     */
                    public List<ChildVosSub2Bean> getChildVos() {
                        return childVos;
                    }

                    public void setChildVos(List<ChildVosSub2Bean> childVos) {
                        this.childVos = childVos;
                    }

                    /**
                     * Fourth level, with the same annotated keys as ChildVosSubBean, except that
                     * practiceList holds Strings and childVos is untyped. Typed nesting ends here;
                     * anything below arrives as generic Gson structures.
                     */
                    public static class ChildVosSub2Bean implements Serializable {

                        @SerializedName("isHide")
                        private String isHideX;
                        @SerializedName("atIndex")
                        private int atIndexX;
                        @SerializedName("id")
                        private int idX;
                        @SerializedName("attributeName")
                        private String attributeNameX;
                        @SerializedName("min")
                        private double minX;
                        @SerializedName("max")
                        private double maxX;
                        @SerializedName("type")
                        private int typeX;
                        @SerializedName("parentId")
                        private int parentIdX;
                        @SerializedName("isTrue")
                        private int isTrueX;
                        @SerializedName("remark")
                        private String remarkX;
                        @SerializedName("imageUrl")
                        private String imageUrlX;
                        @SerializedName("code")
                        private String codeX;
                        @SerializedName("key")
                        private String keyX;
                        @SerializedName("incrMultiple")
                        private String incrMultipleX;
                        @SerializedName("practice")
                        private String practiceX;
                        @SerializedName("isPullDown")
                        private String isPullDownX;
                        @SerializedName("isCovey")
                        private String isCoveyX;
                        @SerializedName("isLinefeed")
                        private String isLinefeedX;
                        @SerializedName("order")
                        private int orderX;
                        @SerializedName("defaultValue")
                        private String defaultValueX;
                        @SerializedName("isClick")
                        private boolean isClickX;
                        @SerializedName("isStock")
                        private int isStockX;
                        /**
                         * Each element is read as text, so [3] becomes ["3"]. The same JSON gives
                         * the Integer 3 one level up.
                         */
                        @SerializedName("practiceList")
                        private List<String> practiceListX;
                        /**
                         * Untyped, so deeper JSON objects become maps rather than beans. Code that
                         * walks the tree recursively has to treat this level differently from the
                         * three above it.
                         */
                        private List<?> childVos;

                        public String getIsHideX() {
                            return isHideX;
                        }

                        public void setIsHideX(String isHideX) {
                            this.isHideX = isHideX;
                        }

                        public int getAtIndexX() {
                            return atIndexX;
                        }

                        public void setAtIndexX(int atIndexX) {
                            this.atIndexX = atIndexX;
                        }

                        public int getIdX() {
                            return idX;
                        }

                        public void setIdX(int idX) {
                            this.idX = idX;
                        }

                        public String getAttributeNameX() {
                            return attributeNameX;
                        }

                        public void setAttributeNameX(String attributeNameX) {
                            this.attributeNameX = attributeNameX;
                        }

                        public double getMinX() {
                            return minX;
                        }

                        public void setMinX(double minX) {
                            this.minX = minX;
                        }

                        public double getMaxX() {
                            return maxX;
                        }

                        public void setMaxX(double maxX) {
                            this.maxX = maxX;
                        }

                        public int getTypeX() {
                            return typeX;
                        }

                        public void setTypeX(int typeX) {
                            this.typeX = typeX;
                        }

                        public int getParentIdX() {
                            return parentIdX;
                        }

                        public void setParentIdX(int parentIdX) {
                            this.parentIdX = parentIdX;
                        }

                        public int getIsTrueX() {
                            return isTrueX;
                        }

                        public void setIsTrueX(int isTrueX) {
                            this.isTrueX = isTrueX;
                        }

                        public String getRemarkX() {
                            return remarkX;
                        }

                        public void setRemarkX(String remarkX) {
                            this.remarkX = remarkX;
                        }

                        public String getImageUrlX() {
                            return imageUrlX;
                        }

                        public void setImageUrlX(String imageUrlX) {
                            this.imageUrlX = imageUrlX;
                        }

                        public String getCodeX() {
                            return codeX;
                        }

                        public void setCodeX(String codeX) {
                            this.codeX = codeX;
                        }

                        public String getKeyX() {
                            return keyX;
                        }

                        public void setKeyX(String keyX) {
                            this.keyX = keyX;
                        }

                        public String getIncrMultipleX() {
                            return incrMultipleX;
                        }

                        public void setIncrMultipleX(String incrMultipleX) {
                            this.incrMultipleX = incrMultipleX;
                        }

                        public String getPracticeX() {
                            return practiceX;
                        }

                        public void setPracticeX(String practiceX) {
                            this.practiceX = practiceX;
                        }

                        public String getIsPullDownX() {
                            return isPullDownX;
                        }

                        public void setIsPullDownX(String isPullDownX) {
                            this.isPullDownX = isPullDownX;
                        }

                        public String getIsCoveyX() {
                            return isCoveyX;
                        }

                        public void setIsCoveyX(String isCoveyX) {
                            this.isCoveyX = isCoveyX;
                        }

                        public String getIsLinefeedX() {
                            return isLinefeedX;
                        }

                        public void setIsLinefeedX(String isLinefeedX) {
                            this.isLinefeedX = isLinefeedX;
                        }

                        public int getOrderX() {
                            return orderX;
                        }

                        public void setOrderX(int orderX) {
                            this.orderX = orderX;
                        }

                        public String getDefaultValueX() {
                            return defaultValueX;
                        }

                        public void setDefaultValueX(String defaultValueX) {
                            this.defaultValueX = defaultValueX;
                        }

                        public boolean isIsClickX() {
                            return isClickX;
                        }

                        public void setIsClickX(boolean isClickX) {
                            this.isClickX = isClickX;
                        }

                        public int getIsStockX() {
                            return isStockX;
                        }

                        public void setIsStockX(int isStockX) {
                            this.isStockX = isStockX;
                        }

                        public List<String> getPracticeListX() {
                            return practiceListX;
                        }

                        public void setPracticeListX(List<String> practiceListX) {
                            this.practiceListX = practiceListX;
                        }

                        /**
                         * Returns elements of unchecked type. Check each element's class before
                         * casting it.
                         */
                        public List<?> getChildVos() {
                            return childVos;
                        }

                        public void setChildVos(List<?> childVos) {
                            this.childVos = childVos;
                        }
                    }
                }


                /**
                 * A flat bean with no child list. Its image key is imgUrl rather than imageUrl, so
                 * JSON that uses imageUrl leaves imgUrl null here.
                 */
                public static class DaYangList implements Serializable {
                    private int id;
                    private String name;
                    private String imgUrl;
                    private String remark;
                    private int type;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getImgUrl() {
                        return imgUrl;
                    }

                    public void setImgUrl(String imgUrl) {
                        this.imgUrl = imgUrl;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }
                }


            }
        }


        /**
         * A flat bean. createTime stays a string with no date parsing. storeProductId is a plain
         * int that nothing here checks against the enclosing product.
         */
        public static class IncrRangesBean implements Serializable {
            private int id;
            private int storeProductId;
            private int incr;
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStoreProductId() {
                return storeProductId;
            }

            public void setStoreProductId(int storeProductId) {
                this.storeProductId = storeProductId;
            }

            public int getIncr() {
                return incr;
            }

            public void setIncr(int incr) {
                this.incr = incr;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * Two levels: each bean holds an id, a body and a list of ChildBean. ChildBean has the
         * same id and body but no list of its own.
         */
        public static class ExpressWayVosBean implements Serializable {

            private int id;
            private String body;
            private List<ChildBean> child;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * Leaf of the expressWayVos data. It has no child list, so Gson ignores a deeper array
             * sent at this level.
             */
            public static class ChildBean implements Serializable {

                private int id;
                private String body;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getBody() {
                    return body;
                }

                public void setBody(String body) {
                    this.body = body;
                }
            }
        }

        /**
         * pid is a plain int, and nothing here builds a tree from pid and id. categoryList stays
         * flat, in the order the JSON gives.
         */
        public static class CategoryListBean implements Serializable {

            private int id;
            private int pid;
            private String cateName;
            private int sort;
            private String pic;
            private int isShow;
            private String createTime;
            /**
             * A double that defaults to 0.0. It is independent of UserBillInfoBean.profit, and
             * nothing here combines the two.
             */
            private double profit;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public double getProfit() {
                return profit;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }
        }

        /**
         * billinfoType is a String while btype is an int. They are separate fields that nothing
         * here keeps consistent.
         */
        public static class UserBillInfoBean implements Serializable {

            private int id;
            private String billinfoType;
            /**
             * The JSON key is status, while the Java field and its accessors use the name statusX.
             * Callers use getStatusX and setStatusX, but the wire format says status.
             */
            @SerializedName("status")
            private int statusX;
            private double profit;
            private int btype;
            /**
             * createTime and updateTime are kept as received, with no parsing and no check that
             * one comes before the other.
             */
            private String createTime;
            private String updateTime;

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

            public String getBillinfoType() {
                return billinfoType;
            }

            public void setBillinfoType(String billinfoType) {
                this.billinfoType = billinfoType;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public double getProfit() {
                return profit;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public int getBtype() {
                return btype;
            }

            public void setBtype(int btype) {
                this.btype = btype;
            }
        }

        /**
         * Shares most key names with ProductAttParentVoBean but declares several of them as Object
         * and leaves practiceList and inputCheckVo untyped. isClick and isBan are private here,
         * with isIsClick and isIsBan as accessors. childVos is typed by
         * VersionBean.UniqueItemBean.ChildVosBean.
         */
        public static class UniqueItemBean implements Serializable {

            private boolean isClick;
            private int zdWidth;
            private boolean isBan;
            private int id;
            private String attributeName;
            private int type;
            /**
             * An int in ProductAttParentVoBean but an Object here. Gson's default object handling
             * turns a JSON 1 into the Double 1.0, so casting the result to Integer throws
             * ClassCastException, while Number.intValue() gives 1.
             */
            private Object isTrue;
            private String key;
            private Object unitType;
            private int atIndex;
            private String isHide;
            /**
             * A JSON string arrives as a String and a number as a Double, so toString() on 5 gives
             * "5.0". The String field with the same key in ProductAttParentVoBean holds "5".
             */
            private Object defaultValue;
            private String remark;
            private String imageUrl;
            private Object replace;
            private String practice;
            private Object isFixed;
            private String isCovey;
            private String isPullDown;
            private String isLinefeed;
            private String isAdaptive;
            private Object productPriceTemplateId;
            private int hideType;
            private int hideParent;
            private String isPop;
            private Object popCateId;
            private Object yxStoreProduct;
            private int rePop;
            private List<?> practiceList;
            /**
             * Same key as the typed inputCheckVo in ProductAttParentVoBean, but here the elements
             * stay generic maps. InputCheckVoBean getters cannot be called on them without
             * converting first.
             */
            private List<?> inputCheckVo;
            /**
             * Elements are VersionBean.UniqueItemBean.ChildVosBean objects. They cannot be passed
             * where the ChildVosBean types of ProductAttParentVoBean are expected without
             * conversion.
             */
            private List<VersionBean.UniqueItemBean.ChildVosBean> childVos;

            public boolean isIsClick() {
                return isClick;
            }

            public void setIsClick(boolean isClick) {
                this.isClick = isClick;
            }

            public int getZdWidth() {
                return zdWidth;
            }

            public void setZdWidth(int zdWidth) {
                this.zdWidth = zdWidth;
            }

            public boolean isIsBan() {
                return isBan;
            }

            public void setIsBan(boolean isBan) {
                this.isBan = isBan;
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

            public int getHideParent() {
                return hideParent;
            }

            public void setHideParent(int hideParent) {
                this.hideParent = hideParent;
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

            public List<VersionBean.UniqueItemBean.ChildVosBean> getChildVos() {
                return childVos;
            }

            public void setChildVos(List<VersionBean.UniqueItemBean.ChildVosBean> childVos) {
                this.childVos = childVos;
            }

            /**
             * Most keys are Object here, including min, max, isTrue and daYangList, while id,
             * type, atIndex, parentId, order and isStock are ints. Before using an Object field,
             * check whether it holds a Double, String, List or Map.
             */
            public static class ChildVosBean implements Serializable {

                private Object atId;
                private int id;
                private String attributeName;
                /**
                 * A JSON 0.1 arrives as the Double 0.1. ((Number) getMin()).floatValue()
                 * reproduces what ChildVosBean.min holds for the same input.
                 */
                private Object min;
                private Object max;
                private int type;
                private int atIndex;
                private int parentId;
                private Object isTrue;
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
                private String isCovey;
                private String isPullDown;
                private Object isLinefeed;
                private String isAdaptive;
                private Object productPriceTemplateId;
                private Object checkSpecifiRefs;
                private int order;
                private Object defaultValue;
                private boolean isClick;
                private int isStock;
                private Object yxStoreProduct;
                private String isPop;
                private Object popCateId;
                /**
                 * Under Gson's default handling a JSON array lands here as a List of maps, not
                 * DaYangList beans, so DaYangList getters cannot be used on its elements.
                 */
                private Object daYangList;
                private boolean isBan;
                private List<?> practiceList;
                private List<?> childVos;
                private String isHide;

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

                /**
                 * The accessors are isIsBan and setIsBan, while the JSON key isBan comes from the
                 * field. ChildVosBean uses isBan() and setBan for the same key.
                 */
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

                /**
                 * Untyped list, so the tree under a unique item's child has no typed level below
                 * this one.
                 */
                public List<?> getChildVos() {
                    return childVos;
                }

                public void setChildVos(List<?> childVos) {
                    this.childVos = childVos;
                }
            }
        }
    }


}
