/*
 * Models a JSON tree through Gson field binding. The root record holds scalar prices, indexes and
 * texts, plus lists of edition, rule, date and delivery-method records. Each edition holds site
 * records, and each site holds option, parameter, three delivery and urgent-entry lists. No method
 * computes, validates or converts anything: deserialization or a caller writes fields, readers
 * pull them through getters, and any derived value such as a total must be computed elsewhere and
 * stored through a setter. Setters store lists by reference and getters return them as stored, so
 * no list is copied. A simple name like DeliveryWay1Bean resolves to the nearest enclosing
 * declaration, so one name denotes different classes in different scopes.
 */
package com.dalvovex.qiyinhui.model.order;

import com.google.gson.annotations.SerializedName;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.VersionBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseModel, so instances can be passed wherever a BaseModel is expected; this class
 * itself adds only fields, accessors and nested record types. Every nested type is static except
 * RuleListBean.ChildVosBean, so all the others can be created with a plain new and no enclosing
 * instance.
 */
public class ChangeOrderBean extends BaseModel {
    /**
     * Untyped list. Under Gson's default settings each element becomes a Map for a JSON object, a
     * List for an array, a String, a Double for any number or a Boolean, so readers must test with
     * instanceof before casting. A missing key leaves the field null, while [] yields an empty
     * list, so readers must handle both null and empty.
     */
    private List<?> makeList;

    /**
     * Elements bind to the nested EditionListBean and keep the order of the JSON array. The field
     * stays null when the key is absent, so iterating without a null check throws
     * NullPointerException.
     */
    private List<EditionListBean> editionList;

    /**
     * Declared int, so Gson accepts only whole values here: 120 or "120" bind, while 120.5 makes
     * the parse fail with a JsonSyntaxException. A JSON null or a missing key leaves the default
     * 0, so 0 cannot tell an absent price from a real zero.
     */
    private int price;
    /**
     * Independent of price: no accessor here updates one when the other changes, so code that
     * edits newPrice must decide for itself whether price still holds the value it expects.
     */
    private int newPrice;
    /**
     * theGoodsRate is an int, while goodsRate below is a double bound to a different key. Nothing
     * converts between them, so a value like 0.85 fits only goodsRate; under theGoodsRate's key it
     * would fail to parse.
     */
    private int theGoodsRate;
    /**
     * A double keeps fractions, but binary floating point holds most decimals only approximately:
     * 0.1 + 0.2 gives 0.30000000000000004. Compare with a tolerance or round before display.
     */
    private double goodsRate;
    /**
     * Plain text. A JSON number bound here arrives as its written form, so 5 becomes "5". A JSON
     * object or array under this key makes Gson fail with a JsonSyntaxException.
     */
    private String theTitle;
    private String unitName;
    /**
     * This class accepts any int, including negatives, and defines no constants for it, so readers
     * that branch on ruleType must cope with values they do not expect; an absent key gives 0.
     */
    private int ruleType;
    /**
     * Stored as given with no range check; the default 0 is also what a missing or null key
     * produces, so readers cannot tell the two apart.
     */
    private int bsHideType;
    /**
     * Whole-number amount. A JSON value beyond the int range, such as 3000000000, makes Gson fail
     * rather than wrap, while adding several int prices in Java wraps silently past 2147483647, so
     * sums over many amounts may need long arithmetic.
     */
    private int wuliuPrice;

    /**
     * Typed as the top-level ChangeOrderBean.UniqueItemBean, which does not implement
     * Serializable, unlike the same-named record nested in EditionListBean. Both declare the same
     * field names, so the same JSON object binds to either.
     */
    private UniqueItemBean uniqueItem;
    /**
     * Under Gson's default naming the JSON key is the field name isExistfp. Gson binds fields, not
     * accessors, so renaming this field changes the key while renaming isIsExistfp or setIsExistfp
     * does not.
     */
    private boolean isExistfp;

    /**
     * Null until set or bound, because a missing key yields null rather than an empty
     * MakeFormBean; readers must null-check before calling its getters.
     */
    private MakeFormBean makeForm;
    /**
     * An int rather than a boolean: a JSON true or false under this key makes Gson fail, so the
     * payload must carry a number; this class treats 0, 1 and 7 alike as plain numbers.
     */
    private int isMake;
    /**
     * No range check: negatives and values past the end of any list are stored unchanged, and an
     * absent key gives 0, which is also a valid first index.
     */
    private int makeIndex;
    /**
     * Kept as text; nothing here parses a date, so format and zone are whatever the payload sends,
     * and a JSON number arrives as its digits, so 20 becomes "20".
     */
    private String arriveDate;
    /**
     * notFenNum and notFenText are set independently. Updating the count does not refresh the
     * text, so code that changes one must set the other itself to keep them consistent.
     */
    private int notFenNum;
    private String notFenText;

    /**
     * yieldPrice and yieldIndex share names with fields in each SiteListBean, but no code here
     * copies values between the root and the site records, so each level holds only what was bound
     * or set on it.
     */
    private int yieldPrice;
    private int yieldIndex;
    /**
     * eyTotalPrice, eyUnitPrice, eyTotalDyPrice and eyTotalDyDay are four independent ints.
     * Nothing derives a total from a unit value, so after changing one the caller must recompute
     * and store the others.
     */
    private int eyTotalPrice;
    private int eyUnitPrice;
    private int eyTotalDyPrice;
    private int eyTotalDyDay;

    /**
     * Bound to the top-level ChangeOrderBean.YieldDateListBean. UrgentListBean declares its own
     * YieldDateListBean with the same four fields; the two classes are not assignable to each
     * other, so moving entries between them means copying each field.
     */
    private List<YieldDateListBean> yieldDateList;
    /**
     * A String here, whereas UrgentListBean binds its yieldDate key to an int, so the same JSON
     * value must be numeric to fit there but is accepted as any text here.
     */
    private String yieldDate;
    /**
     * Plain index stored as given; the default 0 for an absent key is indistinguishable from an
     * explicit 0.
     */
    private int dyAtIndex;
    /**
     * Held as text, so a JSON number keeps its written form: 1.5 arrives as "1.5". Callers that
     * need arithmetic must parse it and handle null or non-numeric text.
     */
    private String weight;//重量

    /**
     * Typed list of RuleListBean records, each of which carries children of the inner class
     * RuleListBean.ChildVosBean; theRuleList below binds a different key and is untyped.
     */
    private List<RuleListBean> ruleList;

    /**
     * Elements bind to the top-level DeliveryWay1BeanX. That is a separate class from the
     * DeliveryWay1Bean records inside each site or urgent entry, even though all of them carry id,
     * methodName, createTime and methodRefs.
     */
    private List<DeliveryWay1BeanX> deliveryWay1;

    /**
     * Untyped counterpart of ruleList under another key. Its object elements arrive as maps, so
     * they cannot be passed where a RuleListBean is required without converting them first.
     */
    private List<?> theRuleList;

    /**
     * Returns null when the key was absent; no default text is substituted.
     */
    public String getYieldDate() {
        return yieldDate;
    }

    public void setYieldDate(String yieldDate) {
        this.yieldDate = yieldDate;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * record; the result may be null.
     */
    public List<YieldDateListBean> getYieldDateList() {
        return yieldDateList;
    }

    /**
     * Stores the caller's list by reference without copying: later edits the caller makes to that
     * list show through getYieldDateList, and passing null clears the field.
     */
    public void setYieldDateList(List<YieldDateListBean> yieldDateList) {
        this.yieldDateList = yieldDateList;
    }

    public List<RuleListBean> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<RuleListBean> ruleList) {
        this.ruleList = ruleList;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getDyAtIndex() {
        return dyAtIndex;
    }

    public void setDyAtIndex(int dyAtIndex) {
        this.dyAtIndex = dyAtIndex;
    }

    public int getEyUnitPrice() {
        return eyUnitPrice;
    }

    public void setEyUnitPrice(int eyUnitPrice) {
        this.eyUnitPrice = eyUnitPrice;
    }

    public int getEyTotalDyPrice() {
        return eyTotalDyPrice;
    }

    public void setEyTotalDyPrice(int eyTotalDyPrice) {
        this.eyTotalDyPrice = eyTotalDyPrice;
    }

    public int getEyTotalDyDay() {
        return eyTotalDyDay;
    }

    public void setEyTotalDyDay(int eyTotalDyDay) {
        this.eyTotalDyDay = eyTotalDyDay;
    }

    public int getEyTotalPrice() {
        return eyTotalPrice;
    }

    public void setEyTotalPrice(int eyTotalPrice) {
        this.eyTotalPrice = eyTotalPrice;
    }

    /**
     * Returns 0 both for a real zero and for a price that was never bound or set.
     */
    public int getPrice() {
        return price;
    }

    /**
     * No validation: negative and zero values are stored exactly as passed.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public int getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(int newPrice) {
        this.newPrice = newPrice;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public int getYieldPrice() {
        return yieldPrice;
    }

    public void setYieldPrice(int yieldPrice) {
        this.yieldPrice = yieldPrice;
    }

    public int getYieldIndex() {
        return yieldIndex;
    }

    public void setYieldIndex(int yieldIndex) {
        this.yieldIndex = yieldIndex;
    }

    public String getNotFenText() {
        return notFenText;
    }

    public void setNotFenText(String notFenText) {
        this.notFenText = notFenText;
    }

    public int getNotFenNum() {
        return notFenNum;
    }

    public void setNotFenNum(int notFenNum) {
        this.notFenNum = notFenNum;
    }

    public String getArriveDate() {
        return arriveDate;
    }

    public void setArriveDate(String arriveDate) {
        this.arriveDate = arriveDate;
    }

    /**
     * Returns the raw int; callers wanting a boolean must choose their own rule, for example
     * treating any nonzero value as set.
     */
    public int getIsMake() {
        return isMake;
    }

    public void setIsMake(int isMake) {
        this.isMake = isMake;
    }

    public int getMakeIndex() {
        return makeIndex;
    }

    public void setMakeIndex(int makeIndex) {
        this.makeIndex = makeIndex;
    }

    public MakeFormBean getMakeForm() {
        return makeForm;
    }

    public void setMakeForm(MakeFormBean makeForm) {
        this.makeForm = makeForm;
    }

    public UniqueItemBean getUniqueItem() {
        return uniqueItem;
    }

    public void setUniqueItem(UniqueItemBean uniqueItem) {
        this.uniqueItem = uniqueItem;
    }

    /**
     * The doubled prefix comes from building the getter out of the field name isExistfp. JavaBeans
     * introspection decapitalizes the remainder, so it reports a property named isExistfp,
     * matching the JSON key.
     */
    public boolean isIsExistfp() {
        return isExistfp;
    }

    public void setIsExistfp(boolean isExistfp) {
        this.isExistfp = isExistfp;
    }

    public int getWuliuPrice() {
        return wuliuPrice;
    }

    public void setWuliuPrice(int wuliuPrice) {
        this.wuliuPrice = wuliuPrice;
    }

    public int getBsHideType() {
        return bsHideType;
    }

    public void setBsHideType(int bsHideType) {
        this.bsHideType = bsHideType;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTheTitle() {
        return theTitle;
    }

    public void setTheTitle(String theTitle) {
        this.theTitle = theTitle;
    }

    public double getGoodsRate() {
        return goodsRate;
    }

    public void setGoodsRate(double goodsRate) {
        this.goodsRate = goodsRate;
    }

    public int getTheGoodsRate() {
        return theGoodsRate;
    }

    public void setTheGoodsRate(int theGoodsRate) {
        this.theGoodsRate = theGoodsRate;
    }

    /**
     * Because of the wildcard, callers can read elements only as Object and cannot add anything
     * but null to the returned list without an unchecked cast.
     */
    public List<?> getMakeList() {
        return makeList;
    }

    /**
     * Accepts a list of any element type, such as List<String> or List<Map<String, Object>>, since
     * nothing in this class reads the elements.
     */
    public void setMakeList(List<?> makeList) {
        this.makeList = makeList;
    }


    /**
     * Returns the live list, so changes made to it are seen by every other holder of this record.
     */
    public List<EditionListBean> getEditionList() {
        return editionList;
    }

    public void setEditionList(List<EditionListBean> editionList) {
        this.editionList = editionList;
    }

    /**
     * Elements are DeliveryWay1BeanX instances; casting them to a site's DeliveryWay1Bean throws
     * ClassCastException because the classes are unrelated.
     */
    public List<DeliveryWay1BeanX> getDeliveryWay1() {
        return deliveryWay1;
    }

    public void setDeliveryWay1(List<DeliveryWay1BeanX> deliveryWay1) {
        this.deliveryWay1 = deliveryWay1;
    }

    /**
     * Elements are whatever the parser produced for each JSON value, typically maps for objects.
     */
    public List<?> getTheRuleList() {
        return theRuleList;
    }

    public void setTheRuleList(List<?> theRuleList) {
        this.theRuleList = theRuleList;
    }


    /**
     * Groups one uniqueItem record, two counters and the site records under them. Inside this
     * class the simple name UniqueItemBean resolves to the nested EditionListBean.UniqueItemBean,
     * not to the top-level one.
     */
    public static class EditionListBean {
        /**
         * The JSON key is uniqueItem under Gson's default naming, even though the accessors are
         * named getUniqueItemBean and setUniqueItemBean.
         */
        private UniqueItemBean uniqueItem;
        /**
         * verTotalNum and versionIncr are independent ints; nothing here relates them to each
         * other or to the length of siteList.
         */
        private int verTotalNum;
        private int versionIncr;
        /**
         * Site records for this edition: null when the key is absent, empty for [], in JSON array
         * order otherwise.
         */
        private List<SiteListBean> siteList;

        /**
         * Named differently from the field. Renaming this method leaves the JSON key unchanged;
         * renaming the field changes it.
         */
        public UniqueItemBean getUniqueItemBean() {
            return uniqueItem;
        }

        public void setUniqueItemBean(UniqueItemBean uniqueItem) {
            this.uniqueItem = uniqueItem;
        }

        public int getVerTotalNum() {
            return verTotalNum;
        }

        public void setVerTotalNum(int verTotalNum) {
            this.verTotalNum = verTotalNum;
        }

        public int getVersionIncr() {
            return versionIncr;
        }

        public void setVersionIncr(int versionIncr) {
            this.versionIncr = versionIncr;
        }

        /**
         * Returns the live list; removing a site through it removes it from this edition.
         */
        public List<SiteListBean> getSiteList() {
            return siteList;
        }

        public void setSiteList(List<SiteListBean> siteList) {
            this.siteList = siteList;
        }

        /**
         * Implements Serializable, so Java serialization writes every non-transient field, and
         * each object held at that moment in the Object and List fields must itself be
         * serializable or writing throws NotSerializableException. No serialVersionUID is
         * declared, so the runtime derives one from the class shape, and adding or removing a
         * field makes previously serialized copies unreadable.
         */
        public static class UniqueItemBean implements Serializable {
            private int id;
            private String attributeName;
            private int type;
            /**
             * Untyped flag. Under Gson's defaults a JSON true is stored as Boolean, a number as
             * Double (1 becomes 1.0) and a string as String, so readers must check the runtime
             * type before comparing.
             */
            private Object isTrue;
            private String key;
            /**
             * unitType, defaultValue, replace and the other Object fields are unrestricted;
             * equality checks against a literal such as Integer 1 fail when the bound value is
             * Double 1.0.
             */
            private Object unitType;
            private int atIndex;
            /**
             * Text whose values this class does not restrict. Compare it with equals, not ==,
             * because == compares references and parsed strings are distinct objects from
             * literals.
             */
            private String isHide;
            private Object defaultValue;
            private String remark;
            private String imageUrl;
            private Object replace;
            private String practice;
            /**
             * Plain int; an absent key gives 0.
             */
            private int hideParent;
            private Object isFixed;
            private String isCovey;
            private String isPullDown;
            private String isLinefeed;
            private String isAdaptive;
            private Object productPriceTemplateId;
            /**
             * A separate int from the text isHide above. The two bind to different keys and
             * nothing keeps them in agreement.
             */
            private int hideType;
            private String isPop;
            private Object popCateId;
            private Object yxStoreProduct;
            private int rePop;
            /**
             * The JSON key is isClick; the accessor isIsClick doubles the prefix because it is
             * derived from the field name.
             */
            private boolean isClick;
            /**
             * Gson's boolean reading accepts a JSON string: "true" binds as true, and any other
             * string, including "1", binds as false. A JSON number under this key makes the parse
             * fail.
             */
            private boolean isBan;
            /**
             * Stored as given with no lower bound, so a negative width passes through unchanged.
             */
            private int zdWidth;
            /**
             * Both lists are untyped: object elements arrive as maps and numbers as Double under
             * Gson's defaults.
             */
            private List<?> practiceList;
            private List<?> inputCheckVo;
            /**
             * Elements bind to VersionBean.UniqueItemBean.ChildVosBean, a class declared
             * elsewhere; the ChildVosBean nested just below is a different type and cannot be
             * stored in this list.
             */
            private List<VersionBean.UniqueItemBean.ChildVosBean> childVos;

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

            /**
             * Returns the raw bound object, which may be Boolean, Double, String, a Map or null
             * depending on the JSON value.
             */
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

            /**
             * May return a Double even when the JSON held a whole number, so 5 comes back as 5.0.
             */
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

            /**
             * Returns the live list typed to VersionBean's nested class, not to the ChildVosBean
             * below.
             */
            public List<VersionBean.UniqueItemBean.ChildVosBean> getChildVos() {
                return childVos;
            }

            public void setChildVos(List<VersionBean.UniqueItemBean.ChildVosBean> childVos) {
                this.childVos = childVos;
            }

            /**
             * Static record for one child entry, so instances are created without any enclosing
             * object. Its own childVos list is untyped, so only this one level binds to named
             * fields.
             */
            public static class ChildVosBean {
                /**
                 * atId, goodsSpecifiId, higherUpId and underId are Object, so a numeric id arrives
                 * as Double under Gson's defaults, and 42 reads back as 42.0.
                 */
                private Object atId;
                private int atIndex;
                private String attributeName;
                private Object checkSpecifiRefs;
                private String code;
                private Object daYangList;
                private Object defaultValue;
                private Object goodsSpecifiId;
                private Object higherUpId;
                private int id;
                private String imageUrl;
                /**
                 * Stored as text: a JSON number such as 2 arrives as "2", so arithmetic needs
                 * parsing and a null check first.
                 */
                private String incrMultiple;
                private String isAdaptive;
                private boolean isBan;
                private boolean isClick;
                private String isCovey;
                private Object isFixed;
                private String isHide;
                /**
                 * Object here, while the enclosing record declares isLinefeed as String, so the
                 * same JSON key yields a String there but may yield a Boolean or Double here.
                 */
                private Object isLinefeed;
                private String isPop;
                private String isPullDown;
                /**
                 * An int flag beside the boolean isBan and isClick; a JSON true under this key
                 * makes the parse fail, while 0 or 1 binds.
                 */
                private int isStock;
                private Object isTrue;
                private String key;
                /**
                 * Untyped bounds: under Gson's defaults a JSON 10 arrives as Double 10.0, so a
                 * cast to Integer throws ClassCastException. Read it as Number after an instanceof
                 * check and call intValue.
                 */
                private Object max;
                private Object min;
                /**
                 * Plain int with default 0, so entries missing an order value sort alongside any
                 * real 0.
                 */
                private int order;
                /**
                 * An int parent id, while higherUpId is Object; the two are bound separately and
                 * nothing links them.
                 */
                private int parentId;
                private Object popCateId;
                private String practice;
                private Object productPriceTemplateId;
                private String remark;
                private int type;
                private Object underId;
                private Object yxStoreProduct;
                private List<?> practiceList;
                /**
                 * Grandchild entries arrive as maps, not ChildVosBean instances, so code that
                 * walks deeper levels must read them by key.
                 */
                private List<?> childVos;

                public String getIsHide() {
                    return isHide;
                }

                public void setIsHide(String isHide) {
                    this.isHide = isHide;
                }

                /**
                 * Returns 0 when the key was absent.
                 */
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

                /**
                 * Returns whatever was bound, often a Double for a number or null when absent.
                 */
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

                /**
                 * Accepts any object, so a caller may store a String here even though readers
                 * might expect Boolean; nothing checks the type.
                 */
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

                /**
                 * Reads the isClick field; false is both the default and an explicit false.
                 */
                public boolean isIsClick() {
                    return isClick;
                }

                public void setIsClick(boolean isClick) {
                    this.isClick = isClick;
                }

                /**
                 * Returns the raw int; any nonzero meaning is decided by the caller.
                 */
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

                /**
                 * Returns the untyped grandchild list; elements need casting to Map to read
                 * fields.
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
         * One site entry of an edition: address and contact texts, price and yield values,
         * selected indexes and delivery lists. Inside this class the names DeliveryWay1Bean,
         * DeliveryWay2Bean, DeliveryWay3Bean, ParameListBean and OptionsBean resolve to its own
         * nested classes, while UrgentListBean declares its own three delivery types.
         */
        public static class SiteListBean {
            /**
             * Plain text with no validation; empty and null are both possible.
             */
            private String addressText;
            private String arrivalTime;
            /**
             * atIndex1, atIndex2 and atIndex3 are three independent ints stored as given; nothing
             * here checks them against options or selectedSite.
             */
            private int atIndex1;
            private int atIndex2;
            private int atIndex3;
            /**
             * A double, while totalPrice and newTotalPrice are ints, so fractional amounts survive
             * only here and in the unit prices.
             */
            private double calculatePrice;
            /**
             * Whole-number value; a fractional JSON number under this key makes the parse fail.
             */
            private int chaJia;
            /**
             * dyDay and dyPrice are separate ints; nothing here derives one from the other.
             */
            private int dyDay;
            private int dyPrice;
            private int eyTotalPrice;
            private int eyUnitPrice;
            /**
             * JSON key isUrgent; a string "true" binds as true, any other string as false, and a
             * number fails the parse.
             */
            private boolean isUrgent;
            /**
             * Stored as given; zero and negative counts are not rejected.
             */
            private int makeNum;
            /**
             * Plain int; an absent key gives 0.
             */
            private int newIndex;
            /**
             * A double, so it can hold fractional amounts the int totals cannot; nothing here
             * multiplies it by makeNum.
             */
            private double newUnitPrice;//单价
            /**
             * Holds only whole numbers. A caller passing a computed double must cast, and the cast
             * truncates toward zero, so (int) 12.9 gives 12.
             */
            private int newTotalPrice;//总的价格
            /**
             * phone and realName are free text with no format check.
             */
            private String phone;
            private String realName;
            private int sendPrice;
            /**
             * The JSON key is siteDateil exactly as spelled, while MakeFormBean uses siteDetail,
             * so the two records bind different keys.
             */
            private String siteDateil;
            /**
             * An int total beside a double unitPrice; the total is not recomputed when the unit
             * price changes.
             */
            private int totalPrice;
            /**
             * Untyped, unlike the typed uniqueItem in EditionListBean: a JSON object arrives here
             * as a Map under Gson's defaults.
             */
            private Object uniqueItem;
            /**
             * Separate from newUnitPrice; setting one leaves the other unchanged.
             */
            private double unitPrice;
            /**
             * Text here, whereas UrgentListBean binds the same key to an int.
             */
            private String yieldDate;
            private int yieldIndex;
            private int yieldPrice;

            /**
             * Typed to SiteListBean.OptionsBean, whose children are untyped.
             */
            private List<OptionsBean> options;
            /**
             * Typed to SiteListBean.ParameListBean; UrgentListBean's parameList also resolves to
             * this class.
             */
            private List<ParameListBean> parameList;
            /**
             * Each JSON number becomes an Integer. A fractional value such as 2.5 fails the parse,
             * and a JSON null element becomes a null Integer, so unboxing it into an int throws
             * NullPointerException.
             */
            private List<Integer> selectedSite;
            /**
             * The three delivery lists resolve to SiteListBean's own nested classes, which are
             * unrelated to the same-named classes inside UrgentListBean.
             */
            private List<DeliveryWay1Bean> deliveryWay1;
            private List<DeliveryWay2Bean> deliveryWay2;
            private List<DeliveryWay3Bean> deliveryWay3;

            /**
             * Untyped here, though the root record types its yieldDateList; elements arrive as
             * maps.
             */
            private List<?> yieldDateList;
            /**
             * Typed to UrgentListBean, whose fields map back to the plain JSON keys through
             * annotations.
             */
            private List<UrgentListBean> urgentList;

            public int getEyUnitPrice() {
                return eyUnitPrice;
            }

            public void setEyUnitPrice(int eyUnitPrice) {
                this.eyUnitPrice = eyUnitPrice;
            }

            public int getEyTotalPrice() {
                return eyTotalPrice;
            }

            public void setEyTotalPrice(int eyTotalPrice) {
                this.eyTotalPrice = eyTotalPrice;
            }

            public int getYieldPrice() {
                return yieldPrice;
            }

            public void setYieldPrice(int yieldPrice) {
                this.yieldPrice = yieldPrice;
            }

            public int getYieldIndex() {
                return yieldIndex;
            }

            public void setYieldIndex(int yieldIndex) {
                this.yieldIndex = yieldIndex;
            }

            public String getYieldDate() {
                return yieldDate;
            }

            public void setYieldDate(String yieldDate) {
                this.yieldDate = yieldDate;
            }

            /**
             * Reads the isUrgent field; false is both the default and an explicit false.
             */
            public boolean isIsUrgent() {
                return isUrgent;
            }

            public void setIsUrgent(boolean isUrgent) {
                this.isUrgent = isUrgent;
            }

            public int getChaJia() {
                return chaJia;
            }

            public void setChaJia(int chaJia) {
                this.chaJia = chaJia;
            }

            /**
             * May return 0.0 when the key was absent.
             */
            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            public int getSendPrice() {
                return sendPrice;
            }

            public void setSendPrice(int sendPrice) {
                this.sendPrice = sendPrice;
            }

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

            /**
             * Returns the bound object, usually a Map for a JSON object, or null.
             */
            public Object getUniqueItem() {
                return uniqueItem;
            }

            public void setUniqueItem(Object uniqueItem) {
                this.uniqueItem = uniqueItem;
            }

            public int getMakeNum() {
                return makeNum;
            }

            public void setMakeNum(int makeNum) {
                this.makeNum = makeNum;
            }

            public String getAddressText() {
                return addressText;
            }

            public void setAddressText(String addressText) {
                this.addressText = addressText;
            }

            /**
             * Getter name keeps the field's spelling, siteDateil.
             */
            public String getSiteDateil() {
                return siteDateil;
            }

            public void setSiteDateil(String siteDateil) {
                this.siteDateil = siteDateil;
            }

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

            public String getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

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

            /**
             * Returns the double as stored; rounding for display is up to the caller.
             */
            public double getNewUnitPrice() {
                return newUnitPrice;
            }

            public void setNewUnitPrice(double newUnitPrice) {
                this.newUnitPrice = newUnitPrice;
            }

            /**
             * Returns the whole-number total; any fraction was lost before storage.
             */
            public int getNewTotalPrice() {
                return newTotalPrice;
            }

            public void setNewTotalPrice(int newTotalPrice) {
                this.newTotalPrice = newTotalPrice;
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

            public List<?> getYieldDateList() {
                return yieldDateList;
            }

            public void setYieldDateList(List<?> yieldDateList) {
                this.yieldDateList = yieldDateList;
            }

            public List<UrgentListBean> getUrgentList() {
                return urgentList;
            }

            public void setUrgentList(List<UrgentListBean> urgentList) {
                this.urgentList = urgentList;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            public List<ParameListBean> getParameList() {
                return parameList;
            }

            public void setParameList(List<ParameListBean> parameList) {
                this.parameList = parameList;
            }

            /**
             * Returns the live list; its elements may be null Integers.
             */
            public List<Integer> getSelectedSite() {
                return selectedSite;
            }

            /**
             * Stores the list by reference; later changes by the caller show through the getter.
             */
            public void setSelectedSite(List<Integer> selectedSite) {
                this.selectedSite = selectedSite;
            }

            public List<DeliveryWay1Bean> getDeliveryWay1() {
                return deliveryWay1;
            }

            public void setDeliveryWay1(List<DeliveryWay1Bean> deliveryWay1) {
                this.deliveryWay1 = deliveryWay1;
            }

            public List<DeliveryWay2Bean> getDeliveryWay2() {
                return deliveryWay2;
            }

            public void setDeliveryWay2(List<DeliveryWay2Bean> deliveryWay2) {
                this.deliveryWay2 = deliveryWay2;
            }

            public List<DeliveryWay3Bean> getDeliveryWay3() {
                return deliveryWay3;
            }

            public void setDeliveryWay3(List<DeliveryWay3Bean> deliveryWay3) {
                this.deliveryWay3 = deliveryWay3;
            }

            /**
             * Mirrors a site record's keys but differs in types: yieldDateX is an int, optionsX
             * and urgentListX are untyped, and its three delivery types and YieldDateListBean are
             * its own nested classes. parameListX resolves to SiteListBean.ParameListBean because
             * this class declares none.
             */
            public static class UrgentListBean {
                // The X-suffixed fields map to the plain JSON keys via @SerializedName
                @SerializedName("addressText")
                private String addressTextX;
                /**
                 * Gson rejects a class in which two fields map to the same JSON name, so adding a
                 * plain field such as addressText beside addressTextX would make deserialization
                 * throw IllegalArgumentException.
                 */
                @SerializedName("arrivalTime")
                private String arrivalTimeX;
                /**
                 * No annotation, so its JSON key is the field name arriveDate.
                 */
                private String arriveDate;
                @SerializedName("atIndex1")
                private int atIndex1X;
                @SerializedName("atIndex2")
                private int atIndex2X;
                @SerializedName("atIndex3")
                private int atIndex3X;
                @SerializedName("chaJia")
                private int chaJiaX;
                /**
                 * Resolves to UrgentListBean.DeliveryWay1Bean, declared inside this class, not to
                 * the site record's class of the same simple name.
                 */
                @SerializedName("deliveryWay1")
                private List<DeliveryWay1Bean> deliveryWay1X;
                @SerializedName("deliveryWay2")
                private List<DeliveryWay2Bean> deliveryWay2X;
                @SerializedName("deliveryWay3")
                private List<DeliveryWay3Bean> deliveryWay3X;
                @SerializedName("dyDay")
                private int dyDayX;
                @SerializedName("dyPrice")
                private int dyPriceX;
                @SerializedName("eyTotalPrice")
                private int eyTotalPriceX;
                @SerializedName("eyUnitPrice")
                private int eyUnitPriceX;
                /**
                 * A string "true" binds as true, any other string as false.
                 */
                @SerializedName("isUrgent")
                private boolean isUrgentX;
                @SerializedName("makeNum")
                private int makeNumX;
                /**
                 * Untyped, unlike SiteListBean.options; option objects arrive here as maps.
                 */
                @SerializedName("options")
                private List<?> optionsX;
                /**
                 * Resolves to SiteListBean.ParameListBean, since this class declares no
                 * ParameListBean of its own.
                 */
                @SerializedName("parameList")
                private List<ParameListBean> parameListX;
                @SerializedName("phone")
                private String phoneX;
                @SerializedName("realName")
                private String realNameX;
                /**
                 * JSON numbers become Integers; a null element unboxes to a NullPointerException.
                 */
                @SerializedName("selectedSite")
                private List<Integer> selectedSiteX;
                @SerializedName("sendPrice")
                private int sendPriceX;
                /**
                 * No annotation, so its JSON key is the field name shippingI9n as spelled.
                 */
                private String shippingI9n;
                @SerializedName("siteDateil")
                private String siteDateilX;
                @SerializedName("totalPrice")
                private int totalPriceX;
                @SerializedName("uniqueItem")
                private Object uniqueItemX;
                @SerializedName("unitPrice")
                private double unitPriceX;
                /**
                 * Nested urgent entries are untyped and arrive as maps, so only one level binds to
                 * this class.
                 */
                @SerializedName("urgentList")
                private List<?> urgentListX;
                /**
                 * Resolves to UrgentListBean.YieldDateListBean, not the root's class of the same
                 * name.
                 */
                @SerializedName("yieldDateList")
                private List<YieldDateListBean> yieldDateListX;
                /**
                 * An int, while the site and root records hold yieldDate as text. A value like
                 * "2024-01-01" under this key fails the parse; a numeric string such as "3" binds
                 * as 3.
                 */
                @SerializedName("yieldDate")
                private int yieldDateX;
                @SerializedName("yieldIndex")
                private int yieldIndexX;
                @SerializedName("yieldPrice")
                private int yieldPriceX;

                /**
                 * The X-suffixed accessor names do not affect JSON keys, which come from the
                 * annotations on the fields.
                 */
                public int getEyUnitPriceX() {
                    return eyUnitPriceX;
                }

                public void setEyUnitPriceX(int eyUnitPriceX) {
                    this.eyUnitPriceX = eyUnitPriceX;
                }

                public int getEyTotalPriceX() {
                    return eyTotalPriceX;
                }

                public void setEyTotalPriceX(int eyTotalPriceX) {
                    this.eyTotalPriceX = eyTotalPriceX;
                }

                public int getYieldPriceX() {
                    return yieldPriceX;
                }

                public void setYieldPriceX(int yieldPriceX) {
                    this.yieldPriceX = yieldPriceX;
                }

                public int getYieldIndexX() {
                    return yieldIndexX;
                }

                public void setYieldIndexX(int yieldIndexX) {
                    this.yieldIndexX = yieldIndexX;
                }

                /**
                 * Returns 0 when the key was absent or null.
                 */
                public int getYieldDateX() {
                    return yieldDateX;
                }

                public void setYieldDateX(int yieldDateX) {
                    this.yieldDateX = yieldDateX;
                }

                public boolean isIsUrgentX() {
                    return isUrgentX;
                }

                public void setIsUrgentX(boolean isUrgentX) {
                    this.isUrgentX = isUrgentX;
                }

                public int getChaJiaX() {
                    return chaJiaX;
                }

                public void setChaJiaX(int chaJiaX) {
                    this.chaJiaX = chaJiaX;
                }

                public double getUnitPriceX() {
                    return unitPriceX;
                }

                public void setUnitPriceX(double unitPriceX) {
                    this.unitPriceX = unitPriceX;
                }

                public int getTotalPriceX() {
                    return totalPriceX;
                }

                public void setTotalPriceX(int totalPriceX) {
                    this.totalPriceX = totalPriceX;
                }

                public int getSendPriceX() {
                    return sendPriceX;
                }

                public void setSendPriceX(int sendPriceX) {
                    this.sendPriceX = sendPriceX;
                }

                public int getDyPriceX() {
                    return dyPriceX;
                }

                public void setDyPriceX(int dyPriceX) {
                    this.dyPriceX = dyPriceX;
                }

                public int getDyDayX() {
                    return dyDayX;
                }

                public void setDyDayX(int dyDayX) {
                    this.dyDayX = dyDayX;
                }

                /**
                 * Returns the bound object, a Map for a JSON object, or null.
                 */
                public Object getUniqueItemX() {
                    return uniqueItemX;
                }

                public void setUniqueItemX(Object uniqueItemX) {
                    this.uniqueItemX = uniqueItemX;
                }

                public int getMakeNumX() {
                    return makeNumX;
                }

                public void setMakeNumX(int makeNumX) {
                    this.makeNumX = makeNumX;
                }

                public String getAddressTextX() {
                    return addressTextX;
                }

                public void setAddressTextX(String addressTextX) {
                    this.addressTextX = addressTextX;
                }

                public String getSiteDateilX() {
                    return siteDateilX;
                }

                public void setSiteDateilX(String siteDateilX) {
                    this.siteDateilX = siteDateilX;
                }

                public int getAtIndex1X() {
                    return atIndex1X;
                }

                public void setAtIndex1X(int atIndex1X) {
                    this.atIndex1X = atIndex1X;
                }

                public int getAtIndex2X() {
                    return atIndex2X;
                }

                public void setAtIndex2X(int atIndex2X) {
                    this.atIndex2X = atIndex2X;
                }

                public int getAtIndex3X() {
                    return atIndex3X;
                }

                public void setAtIndex3X(int atIndex3X) {
                    this.atIndex3X = atIndex3X;
                }

                public String getArrivalTimeX() {
                    return arrivalTimeX;
                }

                public void setArrivalTimeX(String arrivalTimeX) {
                    this.arrivalTimeX = arrivalTimeX;
                }

                public String getRealNameX() {
                    return realNameX;
                }

                public void setRealNameX(String realNameX) {
                    this.realNameX = realNameX;
                }

                public String getPhoneX() {
                    return phoneX;
                }

                public void setPhoneX(String phoneX) {
                    this.phoneX = phoneX;
                }

                public String getArriveDate() {
                    return arriveDate;
                }

                public void setArriveDate(String arriveDate) {
                    this.arriveDate = arriveDate;
                }

                /**
                 * Returns null when the key was absent.
                 */
                public String getShippingI9n() {
                    return shippingI9n;
                }

                public void setShippingI9n(String shippingI9n) {
                    this.shippingI9n = shippingI9n;
                }

                public List<YieldDateListBean> getYieldDateListX() {
                    return yieldDateListX;
                }

                public void setYieldDateListX(List<YieldDateListBean> yieldDateListX) {
                    this.yieldDateListX = yieldDateListX;
                }

                /**
                 * Returns the untyped nested list; elements need casting to Map.
                 */
                public List<?> getUrgentListX() {
                    return urgentListX;
                }

                public void setUrgentListX(List<?> urgentListX) {
                    this.urgentListX = urgentListX;
                }

                public List<?> getOptionsX() {
                    return optionsX;
                }

                public void setOptionsX(List<?> optionsX) {
                    this.optionsX = optionsX;
                }

                public List<ParameListBean> getParameListX() {
                    return parameListX;
                }

                public void setParameListX(List<ParameListBean> parameListX) {
                    this.parameListX = parameListX;
                }

                public List<Integer> getSelectedSiteX() {
                    return selectedSiteX;
                }

                public void setSelectedSiteX(List<Integer> selectedSiteX) {
                    this.selectedSiteX = selectedSiteX;
                }

                public List<DeliveryWay1Bean> getDeliveryWay1X() {
                    return deliveryWay1X;
                }

                public void setDeliveryWay1X(List<DeliveryWay1Bean> deliveryWay1X) {
                    this.deliveryWay1X = deliveryWay1X;
                }

                public List<DeliveryWay2Bean> getDeliveryWay2X() {
                    return deliveryWay2X;
                }

                public void setDeliveryWay2X(List<DeliveryWay2Bean> deliveryWay2X) {
                    this.deliveryWay2X = deliveryWay2X;
                }

                public List<DeliveryWay3Bean> getDeliveryWay3X() {
                    return deliveryWay3X;
                }

                public void setDeliveryWay3X(List<DeliveryWay3Bean> deliveryWay3X) {
                    this.deliveryWay3X = deliveryWay3X;
                }

                /**
                 * Same field set as SiteListBean.DeliveryWay3Bean but a different class, so an
                 * instance of one cannot be added to the other's list.
                 */
                public static class DeliveryWay3Bean {
                    /**
                     * businessType is Object and businessTypeDesc is String, so the two bind
                     * independently and may disagree.
                     */
                    private Object businessType;
                    private String businessTypeDesc;
                    private String deliverTime;
                    /**
                     * A double fee; decimal amounts are approximate, so summing several may show
                     * long fractions, and results need rounding before display.
                     */
                    private double fee;
                    private Object searchPrice;
                    /**
                     * closeTime and sendTime are untyped; a numeric time arrives as Double and a
                     * text time as String.
                     */
                    private Object closeTime;
                    private Object sendTime;

                    public Object getBusinessType() {
                        return businessType;
                    }

                    public void setBusinessType(Object businessType) {
                        this.businessType = businessType;
                    }

                    public String getBusinessTypeDesc() {
                        return businessTypeDesc;
                    }

                    public void setBusinessTypeDesc(String businessTypeDesc) {
                        this.businessTypeDesc = businessTypeDesc;
                    }

                    public String getDeliverTime() {
                        return deliverTime;
                    }

                    public void setDeliverTime(String deliverTime) {
                        this.deliverTime = deliverTime;
                    }

                    /**
                     * Returns 0.0 when the key was absent.
                     */
                    public double getFee() {
                        return fee;
                    }

                    public void setFee(double fee) {
                        this.fee = fee;
                    }

                    public Object getSearchPrice() {
                        return searchPrice;
                    }

                    public void setSearchPrice(Object searchPrice) {
                        this.searchPrice = searchPrice;
                    }

                    public Object getCloseTime() {
                        return closeTime;
                    }

                    public void setCloseTime(Object closeTime) {
                        this.closeTime = closeTime;
                    }

                    public Object getSendTime() {
                        return sendTime;
                    }

                    public void setSendTime(Object sendTime) {
                        this.sendTime = sendTime;
                    }
                }

                /**
                 * createTime is String while updateTime is Object, so the two times can arrive in
                 * different runtime types.
                 */
                public static class DeliveryWay2Bean {
                    private String createTime;
                    /**
                     * deliveryMethodId, expressId and id are ints; a missing key gives 0 for each.
                     */
                    private int deliveryMethodId;
                    private int expressId;
                    private String expressName;
                    private int id;
                    /**
                     * Untyped; a numeric id arrives as Double under Gson's defaults.
                     */
                    private Object operatorId;
                    private Object updateTime;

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

                    public int getExpressId() {
                        return expressId;
                    }

                    public void setExpressId(int expressId) {
                        this.expressId = expressId;
                    }

                    public int getDeliveryMethodId() {
                        return deliveryMethodId;
                    }

                    public void setDeliveryMethodId(int deliveryMethodId) {
                        this.deliveryMethodId = deliveryMethodId;
                    }

                    public Object getOperatorId() {
                        return operatorId;
                    }

                    public void setOperatorId(Object operatorId) {
                        this.operatorId = operatorId;
                    }

                    public String getExpressName() {
                        return expressName;
                    }

                    public void setExpressName(String expressName) {
                        this.expressName = expressName;
                    }
                }

                /**
                 * Carries a method name and its list of refs; its MethodRefsBean has the same
                 * fields as the DeliveryWay2Bean above but is a separate class.
                 */
                public static class DeliveryWay1Bean {
                    private Object createTime;
                    private int id;
                    private String methodName;
                    /**
                     * Typed to the nested MethodRefsBean; null when absent.
                     */
                    private List<MethodRefsBean> methodRefs;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getMethodName() {
                        return methodName;
                    }

                    public void setMethodName(String methodName) {
                        this.methodName = methodName;
                    }

                    public Object getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(Object createTime) {
                        this.createTime = createTime;
                    }

                    public List<MethodRefsBean> getMethodRefs() {
                        return methodRefs;
                    }

                    public void setMethodRefs(List<MethodRefsBean> methodRefs) {
                        this.methodRefs = methodRefs;
                    }

                    /**
                     * One ref entry; createTime is text and updateTime untyped.
                     */
                    public static class MethodRefsBean {
                        private String createTime;
                        private int deliveryMethodId;
                        private int expressId;
                        private String expressName;
                        private int id;
                        private Object operatorId;
                        private Object updateTime;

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

                        public int getExpressId() {
                            return expressId;
                        }

                        public void setExpressId(int expressId) {
                            this.expressId = expressId;
                        }

                        public int getDeliveryMethodId() {
                            return deliveryMethodId;
                        }

                        public void setDeliveryMethodId(int deliveryMethodId) {
                            this.deliveryMethodId = deliveryMethodId;
                        }

                        public Object getOperatorId() {
                            return operatorId;
                        }

                        public void setOperatorId(Object operatorId) {
                            this.operatorId = operatorId;
                        }

                        public String getExpressName() {
                            return expressName;
                        }

                        public void setExpressName(String expressName) {
                            this.expressName = expressName;
                        }
                    }
                }

                /**
                 * Same four fields as the root's YieldDateListBean, but a separate class with no
                 * shared supertype apart from Object.
                 */
                public static class YieldDateListBean {
                    private int days;
                    /**
                     * Untyped: a JSON number arrives as Double (12 becomes 12.0), a string as
                     * String.
                     */
                    private Object money;
                    /**
                     * rate and time are text; nothing here parses them into numbers or dates.
                     */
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
            }

            /**
             * The site record's own delivery-method class; unrelated to DeliveryWay1BeanX at the
             * root and to UrgentListBean.DeliveryWay1Bean.
             */
            public static class DeliveryWay1Bean {
                private Object createTime;
                private int id;
                private String methodName;
                /**
                 * Typed to SiteListBean.DeliveryWay1Bean.MethodRefsBean; null when the key is
                 * absent.
                 */
                private List<MethodRefsBean> methodRefs;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getMethodName() {
                    return methodName;
                }

                public void setMethodName(String methodName) {
                    this.methodName = methodName;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public List<MethodRefsBean> getMethodRefs() {
                    return methodRefs;
                }

                public void setMethodRefs(List<MethodRefsBean> methodRefs) {
                    this.methodRefs = methodRefs;
                }

                /**
                 * Same seven fields as the other ref classes, in a different order, which does not
                 * affect JSON binding.
                 */
                public static class MethodRefsBean {
                    private String createTime;
                    private int deliveryMethodId;
                    private int id;
                    private Object operatorId;
                    private Object updateTime;
                    private int expressId;
                    private String expressName;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public int getDeliveryMethodId() {
                        return deliveryMethodId;
                    }

                    public void setDeliveryMethodId(int deliveryMethodId) {
                        this.deliveryMethodId = deliveryMethodId;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public Object getOperatorId() {
                        return operatorId;
                    }

                    public void setOperatorId(Object operatorId) {
                        this.operatorId = operatorId;
                    }

                    public Object getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(Object updateTime) {
                        this.updateTime = updateTime;
                    }

                    public int getExpressId() {
                        return expressId;
                    }

                    public void setExpressId(int expressId) {
                        this.expressId = expressId;
                    }

                    public String getExpressName() {
                        return expressName;
                    }

                    public void setExpressName(String expressName) {
                        this.expressName = expressName;
                    }
                }
            }

            /**
             * The site record's second delivery list type; its fields match DeliveryWay1Bean's
             * refs but the classes are unrelated.
             */
            public static class DeliveryWay2Bean {
                private String createTime;
                private int deliveryMethodId;
                private int expressId;
                private String expressName;
                private int id;
                private Object operatorId;
                private Object updateTime;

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

                public int getExpressId() {
                    return expressId;
                }

                public void setExpressId(int expressId) {
                    this.expressId = expressId;
                }

                public int getDeliveryMethodId() {
                    return deliveryMethodId;
                }

                public void setDeliveryMethodId(int deliveryMethodId) {
                    this.deliveryMethodId = deliveryMethodId;
                }

                public Object getOperatorId() {
                    return operatorId;
                }

                public void setOperatorId(Object operatorId) {
                    this.operatorId = operatorId;
                }

                public String getExpressName() {
                    return expressName;
                }

                public void setExpressName(String expressName) {
                    this.expressName = expressName;
                }
            }

            /**
             * The site record's third delivery list type; duplicated inside UrgentListBean as a
             * separate class.
             */
            public static class DeliveryWay3Bean {
                private Object businessType;
                private String businessTypeDesc;
                private String deliverTime;
                /**
                 * A double; comparisons for equality with a literal fee should allow for rounding.
                 */
                private double fee;
                private Object searchPrice;
                private Object closeTime;
                private Object sendTime;

                public Object getBusinessType() {
                    return businessType;
                }

                public void setBusinessType(Object businessType) {
                    this.businessType = businessType;
                }

                public String getBusinessTypeDesc() {
                    return businessTypeDesc;
                }

                public void setBusinessTypeDesc(String businessTypeDesc) {
                    this.businessTypeDesc = businessTypeDesc;
                }

                public String getDeliverTime() {
                    return deliverTime;
                }

                public void setDeliverTime(String deliverTime) {
                    this.deliverTime = deliverTime;
                }

                public double getFee() {
                    return fee;
                }

                public void setFee(double fee) {
                    this.fee = fee;
                }

                public Object getSearchPrice() {
                    return searchPrice;
                }

                public void setSearchPrice(Object searchPrice) {
                    this.searchPrice = searchPrice;
                }

                public Object getCloseTime() {
                    return closeTime;
                }

                public void setCloseTime(Object closeTime) {
                    this.closeTime = closeTime;
                }

                public Object getSendTime() {
                    return sendTime;
                }

                public void setSendTime(Object sendTime) {
                    this.sendTime = sendTime;
                }
            }

            /**
             * Name, amount and unit of one parameter row; all three are text.
             */
            public static class ParameListBean {
                private String name;
                /**
                 * Text, so a JSON number 3 arrives as "3"; arithmetic needs parsing and a null
                 * check.
                 */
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
             * One option with id, value and label; children below are untyped.
             */
            public static class OptionsBean {
                private int id;
                private String value;
                private String label;
                /**
                 * Nested options arrive as maps, not OptionsBean instances, so deeper levels must
                 * be read by key.
                 */
                private List<?> children;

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

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public List<?> getChildren() {
                    return children;
                }

                public void setChildren(List<?> children) {
                    this.children = children;
                }
            }
        }
    }

    /**
     * Rule record with the same field set as the UniqueItemBean types, except that key, remark and
     * imageUrl are Object here and childVos uses the inner ChildVosBean below.
     */
    public static class RuleListBean {
        private int id;
        private String attributeName;
        private int type;
        private Object isTrue;
        /**
         * Object here, String in the UniqueItemBean types, so a numeric key arrives as Double here
         * but as text there.
         */
        private Object key;
        private Object unitType;
        private int atIndex;
        private String isHide;
        private Object defaultValue;
        /**
         * remark and imageUrl are untyped, so readers must convert them before using them as text.
         */
        private Object remark;
        private Object imageUrl;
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
        private boolean isClick;
        private boolean isBan;
        private int zdWidth;
        private List<?> practiceList;
        private List<?> inputCheckVo;
        /**
         * Typed to the inner class RuleListBean.ChildVosBean declared below.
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

        /**
         * Returns the raw object; call String.valueOf on it only after a null check if text is
         * needed, since String.valueOf(null Object) yields "null".
         */
        public Object getKey() {
            return key;
        }

        public void setKey(Object key) {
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

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(Object imageUrl) {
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

        /**
         * Returns the live list of inner-class instances.
         */
        public List<ChildVosBean> getChildVos() {
            return childVos;
        }

        public void setChildVos(List<ChildVosBean> childVos) {
            this.childVos = childVos;
        }

        /**
         * A non-static inner class, so creating one with new needs an enclosing RuleListBean, as
         * in rule.new ChildVosBean(), and each instance holds a reference to that rule.
         */
        public class ChildVosBean {
            private Object atId;
            private int atIndex;
            private String attributeName;
            private Object checkSpecifiRefs;
            private String code;
            private Object daYangList;
            private Object defaultValue;
            private Object goodsSpecifiId;
            private Object higherUpId;
            private int id;
            private String imageUrl;
            private String incrMultiple;
            private String isAdaptive;
            private boolean isBan;
            private boolean isClick;
            private String isCovey;
            private Object isFixed;
            private String isHide;
            private Object isLinefeed;
            private String isPop;
            private String isPullDown;
            private int isStock;
            private Object isTrue;
            /**
             * Object here, unlike the String key in the static ChildVosBean classes.
             */
            private Object key;
            private Object max;
            private Object min;
            private int order;
            private int parentId;
            private Object popCateId;
            private String practice;
            private Object productPriceTemplateId;
            /**
             * String here while the enclosing RuleListBean holds remark as Object.
             */
            private String remark;
            private int type;
            private Object underId;
            private Object yxStoreProduct;
            private List<?> practiceList;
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

            public Object getKey() {
                return key;
            }

            public void setKey(Object key) {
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
     * Date-list entry for the root record; days is an int, money untyped, rate and time text.
     */
    public static class YieldDateListBean {
        private int days;
        /**
         * Untyped; a JSON 12 arrives as Double 12.0 under Gson's defaults.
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

    /**
     * Top-level item record for the root's uniqueItem field; same fields as
     * EditionListBean.UniqueItemBean but not Serializable.
     */
    public static class UniqueItemBean {
        private int id;
        private String attributeName;
        private int type;
        private Object isTrue;
        private String key;
        private Object unitType;
        private int atIndex;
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
        private boolean isClick;
        private boolean isBan;
        private int zdWidth;
        private List<?> practiceList;
        private List<?> inputCheckVo;
        /**
         * Elements are VersionBean's nested ChildVosBean, not the class declared just below.
         */
        private List<VersionBean.UniqueItemBean.ChildVosBean> childVos;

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

        public List<VersionBean.UniqueItemBean.ChildVosBean> getChildVos() {
            return childVos;
        }

        public void setChildVos(List<VersionBean.UniqueItemBean.ChildVosBean> childVos) {
            this.childVos = childVos;
        }

        /**
         * Static child record with the same fields as the other static ChildVosBean classes;
         * nothing in this file stores instances of it in a typed list.
         */
        public static class ChildVosBean {
            private Object atId;
            private int atIndex;
            private String attributeName;
            private Object checkSpecifiRefs;
            private String code;
            private Object daYangList;
            private Object defaultValue;
            private Object goodsSpecifiId;
            private Object higherUpId;
            private int id;
            private String imageUrl;
            private String incrMultiple;
            private String isAdaptive;
            private boolean isBan;
            private boolean isClick;
            private String isCovey;
            private Object isFixed;
            private String isHide;
            private Object isLinefeed;
            private String isPop;
            private String isPullDown;
            private int isStock;
            private Object isTrue;
            /**
             * String here, so a numeric JSON key arrives as its digits.
             */
            private String key;
            private Object max;
            private Object min;
            private int order;
            private int parentId;
            private Object popCateId;
            private String practice;
            private Object productPriceTemplateId;
            private String remark;
            private int type;
            private Object underId;
            private Object yxStoreProduct;
            private List<?> practiceList;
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
     * Form record holding invoice, account, contact and address texts plus untyped lists; no field
     * is validated or formatted here.
     */
    public static class MakeFormBean {
        private String invoiceTitle;
        private String taxNum;
        private String openAccount;
        private String bankAccount;
        private String email;
        private String address;
        private String phone;
        private String addressText;
        /**
         * JSON key siteDetail, spelled differently from SiteListBean's siteDateil.
         */
        private String siteDetail;
        /**
         * Untyped, unlike SiteListBean's List<Integer>: a JSON 3 arrives here as Double 3.0 under
         * Gson's defaults.
         */
        private List<?> selectedSite;
        /**
         * Option objects arrive as maps, not OptionsBean instances.
         */
        private List<?> options;

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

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

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddressText() {
            return addressText;
        }

        public void setAddressText(String addressText) {
            this.addressText = addressText;
        }

        public String getSiteDetail() {
            return siteDetail;
        }

        public void setSiteDetail(String siteDetail) {
            this.siteDetail = siteDetail;
        }

        public List<?> getSelectedSite() {
            return selectedSite;
        }

        public void setSelectedSite(List<?> selectedSite) {
            this.selectedSite = selectedSite;
        }

        public List<?> getOptions() {
            return options;
        }

        public void setOptions(List<?> options) {
            this.options = options;
        }
    }


    /**
     * Root-level delivery method; bound from the root deliveryWay1 key.
     */
    public static class DeliveryWay1BeanX {
        private int id;
        private String methodName;
        private Object createTime;
        /**
         * Typed to the nested MethodRefsBeanX; null when the key is absent.
         */
        private List<MethodRefsBeanX> methodRefs;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public List<MethodRefsBeanX> getMethodRefs() {
            return methodRefs;
        }

        public void setMethodRefs(List<MethodRefsBeanX> methodRefs) {
            this.methodRefs = methodRefs;
        }

        /**
         * One ref entry for the root delivery method; same fields as the other ref classes, in
         * another order.
         */
        public static class MethodRefsBeanX {
            private String createTime;
            private int deliveryMethodId;
            private int expressId;
            private int id;
            /**
             * Untyped; a numeric id arrives as Double under Gson's defaults.
             */
            private Object operatorId;
            private Object updateTime;
            private String expressName;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDeliveryMethodId() {
                return deliveryMethodId;
            }

            public void setDeliveryMethodId(int deliveryMethodId) {
                this.deliveryMethodId = deliveryMethodId;
            }

            public int getExpressId() {
                return expressId;
            }

            public void setExpressId(int expressId) {
                this.expressId = expressId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(Object operatorId) {
                this.operatorId = operatorId;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getExpressName() {
                return expressName;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }
        }
    }

}
