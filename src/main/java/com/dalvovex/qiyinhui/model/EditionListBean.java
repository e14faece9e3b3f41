/*
 * Holds edition totals and a list of SiteListBean entries. Each entry carries counts, prices,
 * dates, indexes, option and parameter lists, and three delivery lists. Each also has a nested
 * urgentList of UrgentListBean entries with nearly the same fields. The outer two classes expose
 * only setters, and most deeper classes have no methods at all. Values therefore go in through
 * setters, in any order, and come back out only through code that reaches fields directly. Setters
 * store the list references they are given as they are, so later changes to those lists show in
 * the bean.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class EditionListBean {

    /**
     * All totals here are ints, so amounts must be whole numbers. A caller holding 12.5 must round
     * or truncate before calling the setter.
     */
    private int verTotalNum;
    private int versionIncr;
    private int totalDyPrice;
    private int totalDyDay;
    /**
     * The new-prefixed pair is stored independently of totalDyPrice and totalDyDay. No method
     * derives one pair from the other, so a caller that wants them to agree must set both.
     */
    private int newTotalDyPrice;
    private int newTotalDyDay;
    private List<SiteListBean> siteList;

    public void setVerTotalNum(int verTotalNum) {
        this.verTotalNum = verTotalNum;
    }

    public void setVersionIncr(int versionIncr) {
        this.versionIncr = versionIncr;
    }

    public void setTotalDyPrice(int totalDyPrice) {
        this.totalDyPrice = totalDyPrice;
    }

    public void setTotalDyDay(int totalDyDay) {
        this.totalDyDay = totalDyDay;
    }

    public void setNewTotalDyPrice(int newTotalDyPrice) {
        this.newTotalDyPrice = newTotalDyPrice;
    }

    public void setNewTotalDyDay(int newTotalDyDay) {
        this.newTotalDyDay = newTotalDyDay;
    }

    public void setSiteList(List<SiteListBean> siteList) {
        this.siteList = siteList;
    }

    /**
     * One entry per element of siteList. The typed nesting goes one level deep: this class holds
     * UrgentListBean items, whose own urgentList is an untyped List<?>.
     */
    public static class SiteListBean {

        private String addressText;
        private String arrivalTime;
        /**
         * These are three separate ints rather than an array. Each is set on its own and nothing
         * checks its range, so -1 or an out-of-range value is stored unchanged.
         */
        private int atIndex1;
        private int atIndex2;
        private int atIndex3;
        /**
         * calculatePrice, unitPrice and newUnitPrice are doubles while the other amounts are ints.
         * Only these three can keep a fraction such as 3.75.
         */
        private double calculatePrice;
        private int chaJia;
        private int dyDay;
        private int dyPrice;
        private int eyTotalPrice;
        private int eyUnitPrice;
        private boolean isUrgent;
        private int makeNum;
        /**
         * The new-prefixed fields from newIndex to newDyPrice, together with phone and realName,
         * exist only on this class and not on UrgentListBean. Copying a site into an urgent entry
         * drops them.
         */
        private int newIndex;
        private double newUnitPrice;
        private int newTotalPrice;
        private int newDyDay;
        private int newDyPrice;
        private String phone;
        private String realName;
        private int sendPrice;
        private String siteDateil;
        private int totalPrice;
        /**
         * Declared as Object, so it accepts any value, including null. Readers must test the
         * runtime type before casting.
         */
        private Object uniqueItem;
        private double unitPrice;
        /**
         * yieldDate is a String here but a double in UrgentListBean. Moving a value between them
         * needs conversion, for example parsing "3" to 3.0.
         */
        private String yieldDate;
        private int yieldIndex;
        private int yieldPrice;
        /**
         * Inside SiteListBean the simple name OptionsBean resolves to the nested
         * SiteListBean.OptionsBean. That member class shadows the package-level OptionsBean, so
         * the two types are not interchangeable here.
         */
        private List<OptionsBean> options;
        private List<ParameListBeanX> parameList;
        /**
         * The list holds boxed Integers and may contain null. Unboxing a null element to int
         * throws NullPointerException.
         */
        private List<Integer> selectedSite;
        /**
         * The three delivery lists have different element shapes. deliveryWay1 items hold a
         * methodName plus a list of deliveryWay2-shaped refs, deliveryWay2 items are those refs
         * alone, and deliveryWay3 items hold businessTypeDesc, deliverTime and a double fee.
         */
        private List<DeliveryWay1BeanX> deliveryWay1;
        private List<DeliveryWay2BeanX> deliveryWay2;
        private List<DeliveryWay3BeanX> deliveryWay3;
        /**
         * Untyped here, while UrgentListBean types the same-named list as YieldDateListBean.
         * Anything may be stored in this one.
         */
        private List<?> yieldDateList;
        private List<UrgentListBean> urgentList;

        public void setAddressText(String addressText) {
            this.addressText = addressText;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setAtIndex1(int atIndex1) {
            this.atIndex1 = atIndex1;
        }

        public void setAtIndex2(int atIndex2) {
            this.atIndex2 = atIndex2;
        }

        public void setAtIndex3(int atIndex3) {
            this.atIndex3 = atIndex3;
        }

        public void setCalculatePrice(double calculatePrice) {
            this.calculatePrice = calculatePrice;
        }

        public void setChaJia(int chaJia) {
            this.chaJia = chaJia;
        }

        public void setDyDay(int dyDay) {
            this.dyDay = dyDay;
        }

        public void setDyPrice(int dyPrice) {
            this.dyPrice = dyPrice;
        }

        public void setEyTotalPrice(int eyTotalPrice) {
            this.eyTotalPrice = eyTotalPrice;
        }

        public void setEyUnitPrice(int eyUnitPrice) {
            this.eyUnitPrice = eyUnitPrice;
        }

        public void setIsUrgent(boolean isUrgent) {
            this.isUrgent = isUrgent;
        }

        public void setMakeNum(int makeNum) {
            this.makeNum = makeNum;
        }

        public void setNewIndex(int newIndex) {
            this.newIndex = newIndex;
        }

        public void setNewUnitPrice(double newUnitPrice) {
            this.newUnitPrice = newUnitPrice;
        }

        public void setNewTotalPrice(int newTotalPrice) {
            this.newTotalPrice = newTotalPrice;
        }

        public void setNewDyDay(int newDyDay) {
            this.newDyDay = newDyDay;
        }

        public void setNewDyPrice(int newDyPrice) {
            this.newDyPrice = newDyPrice;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSendPrice(int sendPrice) {
            this.sendPrice = sendPrice;
        }

        public void setSiteDateil(String siteDateil) {
            this.siteDateil = siteDateil;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUniqueItem(Object uniqueItem) {
            this.uniqueItem = uniqueItem;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setYieldDate(String yieldDate) {
            this.yieldDate = yieldDate;
        }

        public void setYieldIndex(int yieldIndex) {
            this.yieldIndex = yieldIndex;
        }

        public void setYieldPrice(int yieldPrice) {
            this.yieldPrice = yieldPrice;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public void setParameList(List<ParameListBeanX> parameList) {
            this.parameList = parameList;
        }

        public void setSelectedSite(List<Integer> selectedSite) {
            this.selectedSite = selectedSite;
        }

        public void setDeliveryWay1(List<DeliveryWay1BeanX> deliveryWay1) {
            this.deliveryWay1 = deliveryWay1;
        }

        public void setDeliveryWay2(List<DeliveryWay2BeanX> deliveryWay2) {
            this.deliveryWay2 = deliveryWay2;
        }

        public void setDeliveryWay3(List<DeliveryWay3BeanX> deliveryWay3) {
            this.deliveryWay3 = deliveryWay3;
        }

        public void setYieldDateList(List<?> yieldDateList) {
            this.yieldDateList = yieldDateList;
        }

        public void setUrgentList(List<UrgentListBean> urgentList) {
            this.urgentList = urgentList;
        }

        /**
         * Mirrors SiteListBean with a few differences. It adds arriveDate and shippingI9n and
         * lacks calculatePrice, phone, realName and the new-prefixed fields. It also flips which
         * of options and yieldDateList is typed.
         */
        public static class UrgentListBean {

            private String addressText;
            private String arrivalTime;
            private String arriveDate;
            private int atIndex1;
            private int atIndex2;
            private int atIndex3;
            private int chaJia;
            private int dyDay;
            private int dyPrice;
            private int eyTotalPrice;
            private int eyUnitPrice;
            private boolean isUrgent;
            private int makeNum;
            private int sendPrice;
            /**
             * shippingI9n also appears in NewBillInfoBean and in OrderBean's MakeBean and
             * UrgentBean, always as a String.
             */
            private String shippingI9n;
            private String siteDateil;
            private int totalPrice;
            private Object uniqueItem;
            private double unitPrice;
            /**
             * A double here, unlike SiteListBean's String yieldDate, so fractional values such as
             * 1.5 are kept.
             */
            private double yieldDate;
            private int yieldIndex;
            private int yieldPrice;
            /**
             * Untyped, unlike SiteListBean's List<OptionsBean>. Any element type is accepted.
             */
            private List<?> options;
            private List<ParameListBean> parameList;
            private List<Integer> selectedSite;
            private List<DeliveryWay1Bean> deliveryWay1;
            private List<DeliveryWay2Bean> deliveryWay2;
            private List<DeliveryWay3Bean> deliveryWay3;
            /**
             * The nesting of urgent entries stops at this untyped list. Nothing here gives its
             * elements a type.
             */
            private List<?> urgentList;
            private List<YieldDateListBean> yieldDateList;

            public void setAddressText(String addressText) {
                this.addressText = addressText;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public void setArriveDate(String arriveDate) {
                this.arriveDate = arriveDate;
            }

            public void setAtIndex1(int atIndex1) {
                this.atIndex1 = atIndex1;
            }

            public void setAtIndex2(int atIndex2) {
                this.atIndex2 = atIndex2;
            }

            public void setAtIndex3(int atIndex3) {
                this.atIndex3 = atIndex3;
            }

            public void setChaJia(int chaJia) {
                this.chaJia = chaJia;
            }

            public void setDyDay(int dyDay) {
                this.dyDay = dyDay;
            }

            public void setDyPrice(int dyPrice) {
                this.dyPrice = dyPrice;
            }

            public void setEyTotalPrice(int eyTotalPrice) {
                this.eyTotalPrice = eyTotalPrice;
            }

            public void setEyUnitPrice(int eyUnitPrice) {
                this.eyUnitPrice = eyUnitPrice;
            }

            public void setIsUrgent(boolean isUrgent) {
                this.isUrgent = isUrgent;
            }

            public void setMakeNum(int makeNum) {
                this.makeNum = makeNum;
            }

            public void setSendPrice(int sendPrice) {
                this.sendPrice = sendPrice;
            }

            public void setShippingI9n(String shippingI9n) {
                this.shippingI9n = shippingI9n;
            }

            public void setSiteDateil(String siteDateil) {
                this.siteDateil = siteDateil;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setUniqueItem(Object uniqueItem) {
                this.uniqueItem = uniqueItem;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setYieldDate(double yieldDate) {
                this.yieldDate = yieldDate;
            }

            public void setYieldIndex(int yieldIndex) {
                this.yieldIndex = yieldIndex;
            }

            public void setYieldPrice(int yieldPrice) {
                this.yieldPrice = yieldPrice;
            }

            public void setOptions(List<?> options) {
                this.options = options;
            }

            public void setParameList(List<ParameListBean> parameList) {
                this.parameList = parameList;
            }

            public void setSelectedSite(List<Integer> selectedSite) {
                this.selectedSite = selectedSite;
            }

            public void setDeliveryWay1(List<DeliveryWay1Bean> deliveryWay1) {
                this.deliveryWay1 = deliveryWay1;
            }

            public void setDeliveryWay2(List<DeliveryWay2Bean> deliveryWay2) {
                this.deliveryWay2 = deliveryWay2;
            }

            public void setDeliveryWay3(List<DeliveryWay3Bean> deliveryWay3) {
                this.deliveryWay3 = deliveryWay3;
            }

            public void setUrgentList(List<?> urgentList) {
                this.urgentList = urgentList;
            }

            public void setYieldDateList(List<YieldDateListBean> yieldDateList) {
                this.yieldDateList = yieldDateList;
            }

            /**
             * Has no methods, so its fields can only be reached by direct field access. It pairs a
             * methodName with refs of the sibling DeliveryWay2Bean type.
             */
            public static class DeliveryWay1Bean {

                private String methodName;
                private List<DeliveryWay2Bean> methodRefs;
            }

            /**
             * Same three fields as DeliveryBean.MethodRefsBean and DeliveryWay2BeanX, but each is
             * a distinct type, so values move between them only by copying.
             */
            public static class DeliveryWay2Bean {

                private int deliveryMethodId;
                private int expressId;
                private String expressName;
            }

            /**
             * fee is a double, so a fee such as 8.5 is kept with its fraction.
             */
            public static class DeliveryWay3Bean {

                private String businessTypeDesc;
                private String deliverTime;
                private double fee;
            }

            /**
             * All three fields are Strings. A num such as "100" must be parsed before any
             * arithmetic.
             */
            public static class ParameListBean {

                private String name;
                private String num;
                private String unit;
            }

            /**
             * Readable through getDays and getMoney; only money can be changed. rate and time have
             * no accessors. The same four fields appear in HuoqiBean.DataBean as a separate type.
             */
            public static class YieldDateListBean {

                private double days;
                private String money;
                private String rate;
                private String time;

                public double getDays() {
                    return days;
                }

                public String getMoney() {
                    return money;
                }

                /**
                 * money is kept as text, so any formatting in the given String, such as "12.50",
                 * is preserved exactly.
                 */
                public void setMoney(String money) {
                    this.money = money;
                }
            }
        }

        /**
         * Same shape as UrgentListBean.DeliveryWay1Bean but holds DeliveryWay2BeanX refs. Only
         * methodRefs is readable; methodName has no accessor.
         */
        public static class DeliveryWay1BeanX {

            private String methodName;
            private List<DeliveryWay2BeanX> methodRefs;

            public List<DeliveryWay2BeanX> getMethodRefs() {
                return methodRefs;
            }
        }

        public static class DeliveryWay2BeanX {

            private int deliveryMethodId;
            private int expressId;
            private String expressName;
        }

        public static class DeliveryWay3BeanX {

            private String businessTypeDesc;
            private String deliverTime;
            private double fee;
        }

        /**
         * Settable but not readable through methods. num stays a String, so "2" and "02" are
         * stored as different values.
         */
        public static class ParameListBeanX {

            private String name;
            private String num;
            private String unit;

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * id is an int here, while the top two levels of the package-level OptionsBean use String
         * ids. children is untyped.
         */
        public static class OptionsBean {

            private int id;
            private String value;
            private String label;
            private List<?> children;
        }
    }
}
