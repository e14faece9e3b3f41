/*
 * Holds one product response and the values picked against it as plain getter/setter beans, with
 * no logic beyond storing and returning fields. The outer object keeps a few top-level values
 * (receive method, express id, time, sample settings, several int indexes) and wraps the product
 * itself in DataBean. DataBean nests the attribute tree four typed levels deep:
 * ProductAttParentVoBean owns ChildVosBean options, which own ChildVosSubBean entries, which own
 * ChildVosSub2Bean entries whose own children stay untyped. Beside that tree sit lists for input
 * checks, increment ranges, express ways, categories and bill info. All fifteen classes are
 * Serializable, and @SerializedName points JSON keys at differently named fields such as statusX
 * and the X-suffixed fields of the two deepest option classes.
 */
package com.dalvovex.qiyinhui.model.search;

import com.google.gson.annotations.SerializedName;
import com.dalvovex.qiyinhui.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseModel, so whatever BaseModel declares travels with every instance; the fields below
 * are this class's own. The class keeps Java's implicit public no-arg constructor, and that
 * constructor is what runs field initializers such as sampleMinNum = 1 when Gson or a caller
 * creates an instance.
 */
public class ProductBean2  extends BaseModel implements Serializable {

    /**
     * A bare int code with no range check; 0 is both the Java default and what remains when the
     * value is never set.
     */
    private int receiveMethod;
    /**
     * Stored on its own; nothing in this class checks that it matches an id inside
     * data.getExpressWayVos().
     */
    private int expressId;

    /**
     * The product payload; it stays null until setData runs or a data key is read, so a chain such
     * as getData().getPrice() needs a null check on getData() first.
     */
    private DataBean data;

    /**
     * Kept as raw text: no date parsing or format check happens here, so whatever string is set
     * comes back unchanged.
     */
    private String time;
    /**
     * An int index with no bounds check; it starts at 0, which is also a valid first position, so
     * a stored 0 cannot tell "never set" from "first item".
     */
    private int huoqiAtindex;

    public int getHuoqiAtindex() {
        return huoqiAtindex;
    }

    /**
     * Overwrites without validation, so negative or out-of-range indexes are stored as given.
     */
    public void setHuoqiAtindex(int huoqiAtindex) {
        this.huoqiAtindex = huoqiAtindex;
    }

    /**
     * Declared above the field it returns; Java resolves fields regardless of their order in the
     * class, so this compiles and behaves like any other getter.
     */
    public String getSampleFahuoTime() {
        return sampleFahuoTime;
    }

    public void setSampleFahuoTime(String sampleFahuoTime) {
        this.sampleFahuoTime = sampleFahuoTime;
    }

    /**
     * A plain String that stays null until set; no conversion to a date or duration is done.
     */
    private String sampleFahuoTime;//样品发货时间

    /**
     * Another independent int index; it defaults to 0 and no other field here is derived from it
     * or updates it.
     */
    private int currentTabHostAtindex;

    public int getCurrentTabHostAtindex() {
        return currentTabHostAtindex;
    }

    public void setCurrentTabHostAtindex(int currentTabHostAtindex) {
        this.currentTabHostAtindex = currentTabHostAtindex;
    }


    /**
     * Separate from DataBean.dyAtIndex; setting one never changes the other, so code that needs
     * both in step has to set both.
     */
    private int dayangAtIndex;

    public int getDayangAtIndex() {
        return dayangAtIndex;
    }

    /**
     * Stores the value as given with no range check.
     */
    public void setDayangAtIndex(int dayangAtIndex) {
        this.dayangAtIndex = dayangAtIndex;
    }







    /**
     * 每个fragment上滑起点数组;
     * */
    private List<Integer> listMaxNum;

    /**
     * Returns the stored list reference itself rather than a copy, so adding to or removing from
     * the returned list changes this object's list; the result is null until a list is set.
     */
    public List<Integer> getListMaxNum() {
        return listMaxNum;
    }

    /**
     * Stores the caller's list without copying, so later edits the caller makes to that list show
     * up here too.
     */
    public void setListMaxNum(List<Integer> listMaxNum) {
        this.listMaxNum = listMaxNum;
    }

    /***
     * 样品最小起购量
     * */
    private int sampleMinNum = 1;

    /**
     * A fresh instance returns 1 because of the field initializer; when Gson fills the object
     * through the no-arg constructor and the JSON has no sampleMinNum key, that 1 survives, while
     * an explicit 0 in the JSON replaces it.
     */
    public int getSampleMinNum() {
        return sampleMinNum;
    }

    /**
     * Accepts any int, including 0 or negatives; nothing here keeps the value at or above 1 once
     * it is overwritten.
     */
    public void setSampleMinNum(int sampleMinNum) {
        this.sampleMinNum = sampleMinNum;
    }

    /***
     * 样品出货周期
     * */
    private String sampleDeliverTime;

    /**
     * Returned exactly as stored; the text is not parsed into a number of days or a date.
     */
    public String getSampleDeliverTime() {
        return sampleDeliverTime;
    }

    public void setSampleDeliverTime(String sampleDeliverTime) {
        this.sampleDeliverTime = sampleDeliverTime;
    }

    /**
     * Independent of huoqiAtindex; both start at 0 and neither setter touches the other field.
     */
    private int sampleHuoqiAtindex;

    public int getSampleHuoqiAtindex() {
        return sampleHuoqiAtindex;
    }

    public void setSampleHuoqiAtindex(int sampleHuoqiAtindex) {
        this.sampleHuoqiAtindex = sampleHuoqiAtindex;
    }

    /**
     * 大样寄样方式
     * */
    private int dayangfangshiAtindex;

    /**
     * Returns an int index that defaults to 0; no list in this class is checked to contain that
     * position.
     */
    public int getDayangfangshiAtindex() {
        return dayangfangshiAtindex;
    }

    public void setDayangfangshiAtindex(int dayangfangshiAtindex) {
        this.dayangfangshiAtindex = dayangfangshiAtindex;
    }


    /**
     * The stored id, 0 when never set; the class does not look it up in any list.
     */
    public int getExpressId() {
        return expressId;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public int getReceiveMethod() {
        return receiveMethod;
    }

    /**
     * Overwrites the code without checking it against any allowed set of values.
     */
    public void setReceiveMethod(int receiveMethod) {
        this.receiveMethod = receiveMethod;
    }


    /**
     * May return null; nothing here creates an empty DataBean on first access.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given reference, so changes made to that DataBean after this call are seen through
     * getData().
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    /**
     * Stores the text as given, including null or an empty string.
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Static, so it can be created on its own without an enclosing ProductBean2, as Gson requires
     * for nested types it builds. Unlike the outer class it does not extend BaseModel. When Gson
     * reads it, each field is matched to a JSON key of the same name; keys with no matching field
     * are ignored, and fields with no key keep 0, 0.0, false or null.
     */
    public static class DataBean implements Serializable {
        /**
         * An int rather than a boolean, so the stored number is kept as is; no mapping to true or
         * false happens here.
         */
        private int isMake;

        public int getIsMake() {
            return isMake;
        }

        /**
         * Accepts any int; nothing restricts it to particular flag values.
         */
        public void setIsMake(int isMake) {
            this.isMake = isMake;
        }

        /**
         * Each IncrRangesBean carries its own storeProductId; nothing here checks that it matches
         * this product or that the list is sorted by incr.
         */
        private List<IncrRangesBean> incrRanges;

        /**
         * Free text returned unchanged; no markup stripping or length limit is applied.
         */
        private String description;

        /**
         * No example key fills it, so after reading JSON it stays 0 until setDyAtIndex is called;
         * it is unrelated to ProductBean2.dayangAtIndex.
         */
        private int dyAtIndex;
        public int getDyAtIndex() {
            return dyAtIndex;
        }

        public void setDyAtIndex(int dyAtIndex) {
            this.dyAtIndex = dyAtIndex;
        }

        /**
         * An int code stored without a check; 0 is indistinguishable from "not sent".
         */
        private int ruleType;

        public int getRuleType() {
            return ruleType;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        /**
         * Kept beside price; neither value is computed from the other or from memberDiscount here,
         * so both must be set on their own.
         */
        private double newPrice;

        public double getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(double newPrice) {
            this.newPrice = newPrice;
        }

        /**
         * Plain text, null when the key is absent.
         */
        private String unitName;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * A single image reference, separate from the sliderImage list; nothing keeps it equal to
         * the list's first entry.
         */
        private String image;
        /**
         * Name and info are independent strings; either may be null while the other is set.
         */
        private String storeName;
        private String storeInfo;
        /**
         * The stored double only; this class never applies discounts or rounding to it.
         */
        private double price;
        /**
         * An int id with default 0; no lookup or validation of the id happens in this class.
         */
        private int qiliGoodsTypeId;
        /**
         * Stored as read; nothing compares it with sampleMinNum on the outer object or with stock.
         */
        private int versionMinMum;
        /**
         * An int flag kept apart from incrRanges; a non-zero value here does not guarantee that
         * list is non-null.
         */
        private int isIncrement;
        /**
         * Stored only; no order quantity is checked against it here, and limitNum is not compared
         * with it either.
         */
        private int stock;
        /**
         * An int flag rather than a boolean; the number is kept exactly as received.
         */
        private int isShow;
        /**
         * Three related ints read straight from the payload; each is 0 when its key is absent.
         */
        private int qiliDeliveryId;
        private int qiliPriceId;
        private int qiliProductTimeId;

        /**
         * Defaults to 0.0 and is never used in any calculation inside this class.
         */
        private double goodsRate;//商品权重

        /**
         * An int, so the JSON value has to be a number or a numeric string for Gson to fill it; a
         * true or false token does not convert.
         */
        private int isSeckill;//是否是秒杀商品

        private int isCollect;//是否收藏

        /**
         * Stored only; nothing clamps a quantity to this limit inside the class.
         */
        private int limitNum;

        /**
         * An int code; no enum or range check restricts its values.
         */
        private int types;//商品类型


        /**
         * A single URL kept apart from videoUrls; setting one does not fill or clear the other.
         */
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
        /**
         * Int count stored as read, default 0.
         */
        private int productTimeNum;

        public int getProductTimeNum() {
            return productTimeNum;
        }

        public void setProductTimeNum(int productTimeNum) {
            this.productTimeNum = productTimeNum;
        }

        /**
         * The member fields are stored side by side; no price here is multiplied by the discount
         * inside this class.
         */
        private double memberDiscount;//会员折扣;
        private int memberGrade;//会员等级
        private String memberName;//会员名称

        /**
         * Returns the stored double unchanged, 0.0 when never set.
         */
        public double getMemberDiscount() {
            return memberDiscount;
        }

        public void setMemberDiscount(double memberDiscount) {
            this.memberDiscount = memberDiscount;
        }

        /**
         * Int grade with default 0; no ordering of grades is defined here.
         */
        public int getMemberGrade() {
            return memberGrade;
        }

        public void setMemberGrade(int memberGrade) {
            this.memberGrade = memberGrade;
        }

        /**
         * Display text, null when absent.
         */
        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        private int standardIsHave;//判斷是否有规格
        private double standardPackPrice;// 基本规格的价格
        private int qiliGoodsSpecifiTemplateId;// 模板id

        /**
         * Int flag; nothing here ties a non-zero value to standardPackPrice being set.
         */
        public int getStandardIsHave() {
            return standardIsHave;
        }

        public void setStandardIsHave(int standardIsHave) {
            this.standardIsHave = standardIsHave;
        }

        /**
         * Separate from price and newPrice; none of the three is derived from another.
         */
        public double getStandardPackPrice() {
            return standardPackPrice;
        }

        public void setStandardPackPrice(double standardPackPrice) {
            this.standardPackPrice = standardPackPrice;
        }

        /**
         * The stored template id, 0 when never set.
         */
        public int getQiliGoodsSpecifiTemplateId() {
            return qiliGoodsSpecifiTemplateId;
        }

        public void setQiliGoodsSpecifiTemplateId(int qiliGoodsSpecifiTemplateId) {
            this.qiliGoodsSpecifiTemplateId = qiliGoodsSpecifiTemplateId;
        }

        /**
         * List of image strings kept in received order; null when the key is absent, empty when
         * the JSON carries an empty array.
         */
        private List<String> sliderImage;


        /**
         * Root of the attribute tree: each ProductAttParentVoBean holds ChildVosBean options, each
         * option holds ChildVosSubBean entries, and those hold ChildVosSub2Bean entries; any level
         * can be null when its key is absent.
         */
        private List<ProductAttParentVoBean> productAttParentVo;

        /**
         * Returns the single image string, possibly null.
         */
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

        /**
         * Returns the stored double with no rounding or formatting.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * Returns the description text unchanged.
         */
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

        /**
         * Returns the stored int as is; no minimum is enforced by this getter.
         */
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

        /**
         * Returns the stored stock number, 0 when never set.
         */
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

        /**
         * Returns the stored weight, 0.0 by default.
         */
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

        /**
         * Returns the live list reference, so edits through it change this object's list.
         */
        public List<String> getSliderImage() {
            return sliderImage;
        }

        /**
         * Keeps the caller's list reference without copying.
         */
        public void setSliderImage(List<String> sliderImage) {
            this.sliderImage = sliderImage;
        }

        /**
         * Returns the live list, so ban, click or select flags set on its elements are visible to
         * every holder of this DataBean.
         */
        public List<ProductAttParentVoBean> getProductAttParentVo() {
            return productAttParentVo;
        }

        public void setProductAttParentVo(List<ProductAttParentVoBean> productAttParentVo) {
            this.productAttParentVo = productAttParentVo;
        }

        /**
         * Returns the stored list reference itself, possibly null.
         */
        public List<IncrRangesBean> getIncrRanges() {
            return incrRanges;
        }

        public void setIncrRanges(List<IncrRangesBean> incrRanges) {
            this.incrRanges = incrRanges;
        }

        /**
         * Each entry has an id, a body and its own child list; nothing here marks which entry
         * matches ProductBean2.expressId.
         */
        private List<ExpressWayVosBean> expressWayVos;

        /**
         * Returns the live list, null until set.
         */
        public List<ExpressWayVosBean> getExpressWayVos() {
            return expressWayVos;
        }

        public void setExpressWayVos(List<ExpressWayVosBean> expressWayVos) {
            this.expressWayVos = expressWayVos;
        }

        /**
         * A flat list of categories; any grouping by pid must be done by whoever reads it.
         */
        private List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        /**
         * Bill-info rows kept in received order; null when the key is absent.
         */
        private List<UserBillInfoBean> userBillInfo;

        public List<UserBillInfoBean> getUserBillInfo() {
            return userBillInfo;
        }

        public void setUserBillInfo(List<UserBillInfoBean> userBillInfo) {
            this.userBillInfo = userBillInfo;
        }

        /**
         * List form of video addresses, kept separate from the single videoUrl field.
         */
        private List<String> videoUrls;

        /**
         * Returns the stored list reference, possibly null or empty.
         */
        public List<String> getVideoUrls() {
            return videoUrls;
        }

        public void setVideoUrls(List<String> videoUrls) {
            this.videoUrls = videoUrls;
        }



        public static class UserBillInfoBean implements Serializable {
            /**
             * Both timestamps are kept as text; no parsing or ordering check happens here.
             */
            private String createTime;
            private String updateTime;
            /**
             * Int id, 0 when the key is absent.
             */
            private int id;
            /**
             * A String type, kept apart from the int btype; no conversion links the two.
             */
            private String billinfoType;
            /**
             * Without this annotation Gson would look for a key named statusX; the field can be
             * renamed freely as long as the annotation keeps status.
             */
            @SerializedName("status")
            private int statusX;
            /**
             * Stored double, not rounded or summed here.
             */
            private double profit;
            /**
             * Int code with default 0; nothing checks its range.
             */
            private int btype;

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

            /**
             * Returns the value that arrived under the JSON key status.
             */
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
         * imageUrl :
         * practice : 基本规格
         * replace :
         * attributeName : 基本规格
         * remark :
         * id : 17
         * type : 4
         * isTrue : 0
         */

        public static class ProductAttParentVoBean implements Serializable {
            /**
             * atIndex : 0
             * isHide : 2
             * defaultValue : 3
             */

            private int atIndex;
            /**
             * These flag fields are Strings, not booleans or ints, so a JSON number is kept as its
             * text, for example 2 becomes "2", and any test on them has to compare strings.
             */
            private String isFixed;
            private String isCovey;
            private String isPullDown;
            private String isLinefeed;
            /**
             * A String id, unlike the int ids elsewhere in this class, so a numeric key such as 17
             * is stored as "17".
             */
            private String productPriceTemplateId;
            /**
             * An int, while isHide beside it is a String; the two are separate fields and neither
             * is derived from the other.
             */
            private int hideType;
            private String isHide;
            /**
             * Kept as text; the example value 3 in the doc comment above would be stored as "3".
             */
            private String defaultValue;
            private String remark;
            private String imageUrl;
            private String replace;
            /**
             * The single practice string and practiceList are stored side by side; neither is
             * built from the other.
             */
            private String practice;
            /**
             * A list of Strings here, while ChildVosBean.practiceList holds Integers; the same key
             * is typed differently at the two levels.
             */
            private List<String> practiceList;
            /**
             * Int value with default 0, stored without a check.
             */
            private int hideParent;
            /**
             * An int id; ChildVosBean.parentId is also an int, so the two compare as numbers,
             * while ChildVosBean.id itself is a String.
             */
            private int id;
            private String attributeName;
            /**
             * Int type code; the doc comment example gives 4, and nothing here restricts the
             * value.
             */
            private int type;
            /**
             * An int, unlike the String flags above; its default is 0.
             */
            private int isTrue;
            /**
             * Text key, null when absent.
             */
            private String key;
            private String unitType;

            /**
             * Input-check rules for this group, null when the key is absent.
             */
            private List<InputCheckVoBean> inputCheckVo;
            /**
             * Options under this group; each ChildVosBean carries its own parentId, and nothing
             * here checks that it equals this id.
             */
            private List<ChildVosBean> childVos;
            private String isAdaptive;
            private String isPop;

            /**
             * Returns the text flag as stored, possibly null.
             */
            public String getIsPop() {
                return isPop;
            }

            public void setIsPop(String isPop) {
                this.isPop = isPop;
            }

            /**
             * A String id, null when absent.
             */
            private String popCateId;

            public String getPopCateId() {
                return popCateId;
            }

            public void setPopCateId(String popCateId) {
                this.popCateId = popCateId;
            }

            /**
             * Declared above its field; Java allows a method to use a field declared later in the
             * class.
             */
            public String getYxStoreProduct() {
                return yxStoreProduct;
            }

            public void setYxStoreProduct(String yxStoreProduct) {
                this.yxStoreProduct = yxStoreProduct;
            }

            /**
             * Plain text, null until set or read.
             */
            private String yxStoreProduct;
            /**
             * Package-private, so code in the same package can write it directly without going
             * through setBan; its default is false.
             */
            boolean isBan;//子类是否被禁用

            /**
             * Package-private int defaulting to 0; no key in the doc comment examples fills it.
             */
            int zdWidth;
            public int getZdWidth() {
                return zdWidth;
            }

            public void setZdWidth(int zdWidth) {
                this.zdWidth = zdWidth;
            }

            /**
             * Returns the isClick field; the accessor pair isClick/setClick names the bean
             * property click.
             */
            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean click) {
                isClick = click;
            }

            /**
             * Also package-private and false by default, so same-package code can change it
             * directly.
             */
            boolean isClick;//自己是否点击

            /**
             * Returns the isBan field; the accessor pair isBan/setBan names the bean property ban.
             */
            public boolean isBan() {
                return isBan;
            }

            public void setBan(boolean ban) {
                isBan = ban;
            }

            public String getIsAdaptive() {
                return isAdaptive;
            }

            public void setIsAdaptive(String isAdaptive) {
                this.isAdaptive = isAdaptive;
            }

            /**
             * Returns the live option list, so option flags set through it change this group's
             * options.
             */
            public List<ChildVosBean> getChildVos() {
                return childVos;
            }

            public void setChildVos(List<ChildVosBean> childVos) {
                this.childVos = childVos;
            }

            /**
             * Returns the stored check list reference, possibly null.
             */
            public List<InputCheckVoBean> getInputCheckVo() {
                return inputCheckVo;
            }

            public void setInputCheckVo(List<InputCheckVoBean> inputCheckVo) {
                this.inputCheckVo = inputCheckVo;
            }

            /**
             * Returns the List of Strings as stored.
             */
            public List<String> getPracticeList() {
                return practiceList;
            }

            public void setPracticeList(List<String> practiceList) {
                this.practiceList = practiceList;
            }

            public int getHideType() {
                return hideType;
            }

            public void setHideType(int hideType) {
                this.hideType = hideType;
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


            /**
             * Int index, 0 by default, with no bounds check against childVos.
             */
            public int getAtIndex() {
                return atIndex;
            }

            public void setAtIndex(int atIndex) {
                this.atIndex = atIndex;
            }

            /**
             * Returns the String form of the hide flag, for example "2".
             */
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


            /**
             * Int with default 0; no example key fills it.
             */
            private int rePop;

            public int getRePop() {
                return rePop;
            }

            public void setRePop(int rePop) {
                this.rePop = rePop;
            }

            /**
             * min : 1.0
             * type : 0
             * input : 1
             */

            public static class InputCheckVoBean implements Serializable {
                /**
                 * Declared above its field; the order of members does not matter in Java.
                 */
                public String getInput() {
                    return input;
                }

                public void setInput(String input) {
                    this.input = input;
                }

                /**
                 * Kept as text; the doc comment example input 1 would be stored as "1".
                 */
                private String input;


                /**
                 * The three option strings sit beside the three int ids further down; nothing here
                 * ties each option string to its id.
                 */
                private String zhijincengshuOption;
                private String waihegaoOption;
                private String kezhongOption;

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

                /**
                 * Int id with default 0.
                 */
                private int thisId;


                public int getThisId() {
                    return thisId;
                }

                public void setThisId(int thisId) {
                    this.thisId = thisId;
                }

                /**
                 * Int type code; the doc comment example gives 0, the same as the default, so a
                 * missing key and an explicit 0 look alike.
                 */
                private int type;
                /**
                 * Int parent id; nothing checks that it matches the enclosing
                 * ProductAttParentVoBean.id.
                 */
                private int parentId;
                /**
                 * Int id stored without validation.
                 */
                private int methodId;
                /**
                 * Bounds held as doubles, so an integer JSON value such as 1 reads as 1.0; nothing
                 * checks that min is at most max or tests any input against them.
                 */
                private double min;
                private double max;
                /**
                 * The three ids default to 0 and are independent of the option strings above.
                 */
                private int waihegaoId;
                private int zhijincengshuId;
                private int kezhongId;
                /**
                 * Separate from the enclosing group's hideType; each check keeps its own value.
                 */
                private int hideType;
                /**
                 * Untyped list: when Gson fills it, elements come back as its generic maps, lists,
                 * strings, doubles or booleans rather than a dedicated class.
                 */
                private List<?> showMultiVos;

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

                /**
                 * Returns the untyped list, so callers must cast each element themselves.
                 */
                public List<?> getShowMultiVos() {
                    return showMultiVos;
                }

                public void setShowMultiVos(List<?> showMultiVos) {
                    this.showMultiVos = showMultiVos;
                }

                /**
                 * Option references for this check, null when the key is absent.
                 */
                private List<TzCheckVosBean> tzCheckVos;

                public List<TzCheckVosBean> getTzCheckVos() {
                    return tzCheckVos;
                }

                public void setTzCheckVos(List<TzCheckVosBean> tzCheckVos) {
                    this.tzCheckVos = tzCheckVos;
                }

                /**
                 * Range entries for this check, null when the key is absent.
                 */
                private List<TjudgeVoBean> tjudgeVo;

                public List<TjudgeVoBean> getTjudgeVo() {
                    return tjudgeVo;
                }

                public void setTjudgeVo(List<TjudgeVoBean> tjudgeVo) {
                    this.tjudgeVo = tjudgeVo;
                }

                /**
                 * Holds an id, a value string and a min/max pair; nothing here compares a number
                 * to the range or checks that min is at most max.
                 */
                public static class TjudgeVoBean implements Serializable {
                    /**
                     * min : 50
                     * max : 60
                     * value : 70
                     * id : 1
                     */

                    private int id;
                    /**
                     * Text, so a numeric value in the JSON, such as 70 in the doc comment example,
                     * is stored as "70".
                     */
                    private String value;
                    /**
                     * Doubles, so the example bounds 50 and 60 read as 50.0 and 60.0.
                     */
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

                /**
                 * Links an option to a parent by two ids of different types: optionId is text,
                 * parentId is an int.
                 */
                public static class TzCheckVosBean implements Serializable{
                    /**
                     * optionId : 1
                     * parentId : 38
                     */

                    private String optionId;
                    /**
                     * Int parent id; the example 38 stays an int while the option id beside it
                     * stays a String.
                     */
                    private int parentId;

                    public int getParentId() {
                        return parentId;
                    }

                    public void setParentId(int parentId) {
                        this.parentId = parentId;
                    }

                    /**
                     * Returns the option id as text, for example "1".
                     */
                    public String getOptionId() {
                        return optionId;
                    }

                    public void setOptionId(String optionId) {
                        this.optionId = optionId;
                    }
                }
            }

            /**
             * One option under a ProductAttParentVoBean. It mixes payload fields with local state
             * (isBan, selected, isClick, isStock), and the local flags default to false or 0 when
             * the JSON does not carry them.
             */
            public static class ChildVosBean implements Serializable {

                /**
                 * Declared above its field, which Java allows.
                 */
                public String getIsPop() {
                    return isPop;
                }

                public void setIsPop(String isPop) {
                    this.isPop = isPop;
                }

                private String isPop;

                /**
                 * order : 0
                 * parentId : 6
                 * type : 1
                 * remark : 基本规格的默认分类属性
                 * id : 16
                 * min : 0.0
                 * max : 0.0
                 * imageUrl :
                 * attributeName : 标准
                 * code : dzz
                 * key :
                 * incrMultiple : 2
                 * practice :
                 * isPullDown :
                 * isCovey :
                 * isTrue : 1
                 */

                private int order;
                /**
                 * Int, so it compares directly with ProductAttParentVoBean.id.
                 */
                private int parentId;
                /**
                 * Int type code; the doc comment example gives 1.
                 */
                private int type;
                private String remark;
                /**
                 * A String, unlike the int ids elsewhere, so a JSON 16 is stored as "16"; turning
                 * it back into a number with Integer.parseInt throws on null or non-numeric text.
                 */
                private String id;
                /**
                 * Floats here, while the deeper levels use doubles; an example 0.0 reads as 0.0f,
                 * and nothing checks min against max.
                 */
                private float min;
                private float max;
                /**
                 * Image address text, possibly empty or null.
                 */
                private String imageUrl;
                private String attributeName;
                /**
                 * Text code and key, stored as received.
                 */
                private String code;
                private String key;
                /**
                 * Text even though the example value is 2, so it is stored as "2".
                 */
                private String incrMultiple;
                private String practice;
                private String isPullDown;
                private String isCovey;
                /**
                 * String flag, like the group-level isHide.
                 */
                private String isHide;
                /**
                 * Int flag, default 0.
                 */
                private int isTrue;
                /**
                 * String flag, null when absent.
                 */
                private String isAdaptive;
                /**
                 * Integers here, so numeric JSON values or numeric strings read fine, while a
                 * non-numeric string element makes Gson throw.
                 */
                private List<Integer> practiceList;
                /**
                 * Next level of the tree, null when absent.
                 */
                private List<ChildVosSubBean> childVos;
                /**
                 * Private here, unlike the group-level flag, so outside code changes it only
                 * through setBan.
                 */
                private boolean isBan; // 禁用;

                /**
                 * Returns false until setBan(true) is called or the JSON carries isBan.
                 */
                public boolean isBan() {
                    return isBan;
                }

                public void setBan(boolean ban) {
                    isBan = ban;
                }

                public String getIsAdaptive() {
                    return isAdaptive;
                }

                public void setIsAdaptive(String isAdaptive) {
                    this.isAdaptive = isAdaptive;
                }

                /**
                 * Entries for this option, null when the key is absent.
                 */
                private List<DaYangList> daYangList;

                public List<DaYangList> getDaYangList() {
                    return daYangList;
                }

                public void setDaYangList(List<DaYangList> daYangList) {
                    this.daYangList = daYangList;
                }

                /**
                 * Returns the selected flag, false by default; the accessor pair names the bean
                 * property selected.
                 */
                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                /**
                 * Local state defaulting to false; only setSelected or a JSON key named selected
                 * changes it.
                 */
                private boolean selected;

                /**
                 * atIndex : 0
                 * isHide : 2
                 */

                private int atIndex;

                /**
                 * Returns the String hide flag as stored.
                 */
                public String getIsHide() {
                    return isHide;
                }

                public void setIsHide(String isHide) {
                    this.isHide = isHide;
                }

                /**
                 * Text default, stored as received.
                 */
                private String defaultValue;

                /**
                 * Int index, 0 by default, not checked against any list size.
                 */
                public int getAtIndex() {
                    return atIndex;
                }

                public void setAtIndex(int atIndex) {
                    this.atIndex = atIndex;
                }

                /**
                 * Returns the String id; callers comparing it with int ids must convert first.
                 */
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

                /**
                 * Returns the float lower bound unchanged.
                 */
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

                /**
                 * Returns the text multiple; it is not parsed into a number here.
                 */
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

                /**
                 * An int, not a boolean, default 0.
                 */
                private int isStock;///规格是否已经添加
                /**
                 * Accessor name isIsClick maps to the bean property isClick, unlike the
                 * group-level isClick(); Gson ignores accessors and uses the field name isClick.
                 */
                public boolean isIsClick() {
                    return isClick;
                }

                public void setIsClick(boolean click) {
                    isClick = click;
                }

                /**
                 * False by default; only setIsClick or a JSON key named isClick changes it.
                 */
                private boolean isClick;//规格是否已经点击

                /**
                 * Returns the stored int as is.
                 */
                public int getIsStock() {
                    return isStock;
                }

                public void setIsStock(int isStock) {
                    this.isStock = isStock;
                }

                /**
                 * Returns the live Integer list, possibly null.
                 */
                public List<Integer> getPracticeList() {
                    return practiceList;
                }

                public void setPracticeList(List<Integer> practiceList) {
                    this.practiceList = practiceList;
                }

                /**
                 * Returns the live sub-entry list, possibly null.
                 */
                public List<ChildVosSubBean> getChildVos() {
                    return childVos;
                }

                public void setChildVos(List<ChildVosSubBean> childVos) {
                    this.childVos = childVos;
                }


                /**
                 * A plain record of id, type, name, remark and image address; type is an int code
                 * and nothing here maps it to a meaning.
                 */
                public static class DaYangList implements Serializable{

                    /**
                     * id : 1
                     * type : 0
                     * name : 条形码
                     */

                    private String remark;
                    /**
                     * Int id and type, both 0 by default.
                     */
                    private int id;
                    private int type;
                    /**
                     * Display text kept as received.
                     */
                    private String name;
                    /**
                     * Named imgUrl, not imageUrl as in the other classes, so the JSON key has to
                     * be imgUrl for this field to fill.
                     */
                    private String imgUrl;

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }


                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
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
                }
                /**
                 * min : 2.0
                 * parentId : 13
                 * type : 1
                 * remark : 3
                 * id : 12
                 * max : 5.0
                 * imageUrl :
                 * attributeName : 2
                 */

                public static class ChildVosSubBean implements Serializable {
                    /**
                     * atIndex : 0
                     * isHide : 2
                     */

                    @SerializedName("atIndex")
                    private int atIndexX;
                    @SerializedName("id")
                    private int idX;
                    @SerializedName("attributeName")
                    private String attributeNameX;
                    /**
                     * Doubles here, while the parent ChildVosBean uses floats; the doc comment
                     * example 2.0 and 5.0 read as doubles.
                     */
                    @SerializedName("min")
                    private double minX;
                    @SerializedName("max")
                    private double maxX;
                    /**
                     * Int type code; the doc comment example gives 1.
                     */
                    @SerializedName("type")
                    private int typeX;
                    /**
                     * Int parent id; the example 13 is not checked against any enclosing id.
                     */
                    @SerializedName("parentId")
                    private int parentIdX;
                    /**
                     * Int flag with default 0.
                     */
                    @SerializedName("isTrue")
                    private int isTrueX;
                    /**
                     * Text fields; the example remark 3 would be stored as "3".
                     */
                    @SerializedName("remark")
                    private String remarkX;
                    @SerializedName("imageUrl")
                    private String imageUrlX;
                    @SerializedName("code")
                    private String codeX;
                    @SerializedName("key")
                    private String keyX;
                    /**
                     * Text, so a numeric multiple arrives as its string form.
                     */
                    @SerializedName("incrMultiple")
                    private String incrMultipleX;
                    @SerializedName("practice")
                    private String practiceX;
                    @SerializedName("isPullDown")
                    private String isPullDownX;
                    @SerializedName("isCovey")
                    private String isCoveyX;
                    /**
                     * A linefeed flag exists at this level but not in ChildVosBean.
                     */
                    @SerializedName("isLinefeed")
                    private String isLinefeedX;
                    /**
                     * Int order, stored only; the enclosing list is not sorted by it here.
                     */
                    @SerializedName("order")
                    private int orderX;
                    @SerializedName("defaultValue")
                    private String defaultValueX;
                    /**
                     * A boolean field, so the key should hold true or false; it defaults to false.
                     */
                    @SerializedName("isClick")
                    private boolean isClickX;
                    /**
                     * Int, default 0.
                     */
                    @SerializedName("isStock")
                    private int isStockX;
                    /**
                     * String flag, so a JSON 2 becomes "2".
                     */
                    @SerializedName("isHide")
                    private String isHideX;

                    public String getIsHideX() {
                        return isHideX;
                    }

                    public void setIsHideX(String isHideX) {
                        this.isHideX = isHideX;
                    }

                    /**
                     * Integers, matching ChildVosBean.practiceList but not the String list one
                     * level deeper.
                     */
                    @SerializedName("practiceList")
                    private List<Integer> practiceListX;

                    /**
                     * Returns the value read from the atIndex key.
                     */
                    public int getAtIndexX() {
                        return atIndexX;
                    }

                    public void setAtIndexX(int atIndexX) {
                        this.atIndexX = atIndexX;
                    }

                    /**
                     * Returns the value read from the id key, 0 when absent.
                     */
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

                    /**
                     * Returns the lower bound as a double, no rounding.
                     */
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

                    /**
                     * Returns the value read from the isClick key, false by default.
                     */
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

                    /**
                     * Returns the live Integer list, possibly null.
                     */
                    public List<Integer> getPracticeListX() {
                        return practiceListX;
                    }

                    public void setPracticeListX(List<Integer> practiceListX) {
                        this.practiceListX = practiceListX;
                    }

                    /**
                     * No annotation is needed for this list because the field name already equals
                     * its JSON key.
                     */
                    public List<ChildVosSub2Bean> getChildVos() {
                        return childVos;
                    }

                    public void setChildVos(List<ChildVosSub2Bean> childVos) {
                        this.childVos = childVos;
                    }

                    /**
                     * Deepest typed level of the tree; its entries keep their own children
                     * untyped.
                     */
                    private List<ChildVosSub2Bean> childVos;

                    /**
                     * Same keys and X-suffix mapping as ChildVosSubBean, with two differences:
                     * practiceList holds Strings here, and childVos is an untyped list.
                     */
                    public static class ChildVosSub2Bean implements Serializable {

                        /**
                         * Annotations map the plain JSON keys onto the suffixed fields, exactly as
                         * one level up.
                         */
                        @SerializedName("atIndex")
                        private int atIndexX;
                        @SerializedName("id")
                        private int idX;
                        @SerializedName("attributeName")
                        private String attributeNameX;
                        /**
                         * Doubles; an integer JSON value reads as, for example, 2.0.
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
                         * Boolean, false by default.
                         */
                        @SerializedName("isClick")
                        private boolean isClickX;
                        @SerializedName("isStock")
                        private int isStockX;
                        @SerializedName("isHide")
                        private String isHideX;

                        public String getIsHideX() {
                            return isHideX;
                        }

                        public void setIsHideX(String isHideX) {
                            this.isHideX = isHideX;
                        }

                        /**
                         * Strings here, so a list such as ["1","2"] reads as written, while the
                         * same key one level up is read as Integers.
                         */
                        @SerializedName("practiceList")
                        private List<String> practiceListX;

                        /**
                         * Returns the value read from the atIndex key.
                         */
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

                        /**
                         * Returns the String list as stored, possibly null.
                         */
                        public List<String> getPracticeListX() {
                            return practiceListX;
                        }

                        public void setPracticeListX(List<String> practiceListX) {
                            this.practiceListX = practiceListX;
                        }

                        /**
                         * Returns the untyped list; elements are Gson's generic maps, lists,
                         * strings, doubles or booleans and need casting.
                         */
                        public List<?> getChildVos() {
                            return childVos;
                        }

                        public void setChildVos(List<?> childVos) {
                            this.childVos = childVos;
                        }

                        /**
                         * Untyped, so any nesting below this level is kept only in generic form.
                         */
                        private List<?> childVos;
                    }
                }
            }
        }

        /**
         * One quantity-increment entry; the doc comment example shows createTime as null, which a
         * String field accepts.
         */
        public static class IncrRangesBean implements Serializable {
            /**
             * createTime : null
             * id : 12
             * storeProductId : 760
             * incr : 9
             */

            private String createTime;
            /**
             * Int id, 0 when absent.
             */
            private int id;
            /**
             * Ties the range to a product by id; nothing here checks it against the enclosing
             * product.
             */
            private int storeProductId;
            /**
             * Int step, the example giving 9; no check rejects 0 or negative values.
             */
            private int incr;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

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

            /**
             * Returns the stored step as is.
             */
            public int getIncr() {
                return incr;
            }

            public void setIncr(int incr) {
                this.incr = incr;
            }
        }
        /**
         * Two-level structure: an entry with id and body plus a child list of the same shape.
         */
        public static class ExpressWayVosBean implements Serializable{
            /**
             * id : 0
             * body : 测试
             * child : [{"id":0,"body":"func"}]
             */

            private int id;
            /**
             * Text label, null when absent.
             */
            private String body;
            /**
             * Children, null when the key is absent; ChildBean has no further list, so any deeper
             * JSON nesting is ignored.
             */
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

            /**
             * Returns the live child list, possibly null.
             */
            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * Leaf of the express-way structure with only id and body.
             */
            public static class ChildBean implements Serializable {
                /**
                 * id : 0
                 * body : func
                 */

                private int id;
                /**
                 * Text stored as received.
                 */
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
         * One category row with parent id, name, sort order, picture and profit, all stored
         * without checks.
         */
        public static class CategoryListBean implements Serializable {
            /**
             * createTime : null
             * id : 823
             * pid : 0
             * cateName : 请选择
             * sort : 1
             * pic :
             * isShow : 0
             * profit : 0
             */

            private String createTime;
            /**
             * Int id, the example giving 823.
             */
            private int id;
            /**
             * Kept as a bare int; the list is flat and nothing here groups entries by pid.
             */
            private int pid;
            private String cateName;
            /**
             * Stored only; the list is not sorted by it here and keeps its received order.
             */
            private int sort;
            /**
             * Picture address text, possibly empty.
             */
            private String pic;
            /**
             * Int flag, 0 by default.
             */
            private int isShow;
            /**
             * Double, separate from UserBillInfoBean.profit; neither is derived from the other.
             */
            private double profit;


            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the stored parent id, 0 when absent.
             */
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

            /**
             * Returns the stored sort value without reordering anything.
             */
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

            /**
             * Returns the stored double unchanged.
             */
            public double getProfit() {
                return profit;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }
        }




    }
}
