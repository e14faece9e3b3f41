/*
 * Smaller event value object with the same from tag and fields as EventDelivery, but without
 * address, version, index or typed list fields. Each constructor fills one group: a raw list, a
 * raw map, or fee, delivery time, express id, peisong and position. Fields outside that group stay
 * null or 0, so receivers must choose fields by the from value.
 */
package com.dalvovex.qiyinhui.utils.event;

import java.util.List;
import java.util.Map;

public class EventDelivery2 {
    /**
     * Every constructor sets this tag, and the one-argument constructor sets nothing else.
     */
    int from;
    /**
     * list and map are raw types, so receivers cast their contents.
     */
    List list;
    Map map;
    String fee;
    String deliverTime;
    String expressId;
    String peisong;
    int position;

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

    public EventDelivery2(int from, List list) {
        this.list = list;
        this.from = from;
    }

    public EventDelivery2(int from, Map map) {
        this.map = map;
        this.from = from;
    }

    /**
     * Fills the scalar group; list and map stay null.
     */
    public EventDelivery2(int from, String fee, String deliverTime, String
            expressId, String peisong, int position) {
        this.from = from;
        this.fee = fee;
        this.deliverTime = deliverTime;
        this.expressId = expressId;
        this.peisong = peisong;
        this.position = position;
    }

    public EventDelivery2(int from) {
        this.from = from;
    }
}
