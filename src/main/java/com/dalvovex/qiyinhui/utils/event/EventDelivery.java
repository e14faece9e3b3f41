/*
 * Value object passed as an event. The int tag from identifies the sender, and each constructor
 * fills a different group of fields: a raw list, with or without province, city and zone; a raw
 * map; the fee, time, express, peisong, position, address and version group with three indexes; or
 * that group plus three typed lists. Fields a constructor does not set keep Java defaults, null or
 * 0, except index1 to index3, which start at -1. Receivers must read the fields that match the
 * from value they see.
 */
package com.dalvovex.qiyinhui.utils.event;

import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.VersionBean;

import java.util.List;
import java.util.Map;

public class EventDelivery {
    /**
     * Every constructor sets this tag; it is the only field the one-argument constructor fills.
     */
    int from;
    /**
     * list and map are raw types, so receivers must cast their elements.
     */
    List list;
    Map map;
    String fee;
    String deliverTime;
    String expressId;
    String peisong;
    int position;
    int addressName;
    VersionBean parentBean;
    /**
     * Start at -1 rather than 0 so an unset index differs from the first position; only the two
     * long constructors replace them.
     */
    int index1 = -1;
    int index2 = -1;
    int index3 = -1;
    List<DeliveryBean> list1;
    List<DeliveryBean.MethodRefsBean> list2;
    List<EvaluationBean.DataBean> list3;
    String mProvince;
    String mCity;
    String mZone;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getPeisong() {
        return peisong;
    }

    public void setPeisong(String peisong) {
        this.peisong = peisong;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAddressName() {
        return addressName;
    }

    public void setAddressName(int addressName) {
        this.addressName = addressName;
    }

    public VersionBean getParentBean() {
        return parentBean;
    }

    public void setParentBean(VersionBean parentBean) {
        this.parentBean = parentBean;
    }

    public int getIndex1() {
        return index1;
    }

    public void setIndex1(int index1) {
        this.index1 = index1;
    }

    public int getIndex2() {
        return index2;
    }

    public void setIndex2(int index2) {
        this.index2 = index2;
    }

    public int getIndex3() {
        return index3;
    }

    public void setIndex3(int index3) {
        this.index3 = index3;
    }

    public List<DeliveryBean> getList1() {
        return list1;
    }

    public void setList1(List<DeliveryBean> list1) {
        this.list1 = list1;
    }

    public List<DeliveryBean.MethodRefsBean> getList2() {
        return list2;
    }

    public void setList2(List<DeliveryBean.MethodRefsBean> list2) {
        this.list2 = list2;
    }

    public List<EvaluationBean.DataBean> getList3() {
        return list3;
    }

    public void setList3(List<EvaluationBean.DataBean> list3) {
        this.list3 = list3;
    }

    public String getmProvince() {
        return mProvince;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmZone() {
        return mZone;
    }

    public void setmZone(String mZone) {
        this.mZone = mZone;
    }

    public EventDelivery(int from) {
        this.from = from;
    }

    /**
     * Copies the mh-prefixed arguments into the m-prefixed fields; fee, the indexes and the typed
     * lists stay unset.
     */
    public EventDelivery(int from, List list, String mhProvince, String mhCity,
                       String mhZone) {
        this.list = list;
        this.from = from;
        mProvince = mhProvince;
        mCity = mhCity;
        mZone = mhZone;
    }

    public EventDelivery(int from, List list) {
        this.list = list;
        this.from = from;
    }

    public EventDelivery(int from, Map map) {
        this.map = map;
        this.from = from;
    }

    /**
     * Fills every scalar field; list, map and list1 to list3 remain null.
     */
    public EventDelivery(int from, String fee, String deliverTime, String
            expressId, String peisong, int position, int addressName,
                       VersionBean parentBean, int index1, int index2, int
                               index3) {
        this.from = from;
        this.fee = fee;
        this.deliverTime = deliverTime;
        this.expressId = expressId;
        this.peisong = peisong;
        this.position = position;
        this.addressName = addressName;
        this.parentBean = parentBean;
        this.index1 = index1;
        this.index2 = index2;
        this.index3 = index3;
    }

    /**
     * Same assignments as the previous constructor, and also stores the three typed lists.
     */
    public EventDelivery(int from, String fee, String deliverTime, String
            expressId, String peisong, int position, int addressName,
                       VersionBean parentBean, int index1, int index2, int
                               index3, List<DeliveryBean> list1,
                       List<DeliveryBean.MethodRefsBean> list2,
                       List<EvaluationBean.DataBean> list3) {
        this.from = from;
        this.fee = fee;
        this.deliverTime = deliverTime;
        this.expressId = expressId;
        this.peisong = peisong;
        this.position = position;
        this.addressName = addressName;
        this.parentBean = parentBean;
        this.index1 = index1;
        this.index2 = index2;
        this.index3 = index3;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
    }
}
