/*
 * Mutable holder for an int from plus optional extras: a String-keyed map, two strings, an int and
 * a VersionSampleBean. The constructors can set only from and the map. The other fields start as
 * null or 0 until their setters are called.
 */
package com.dalvovex.qiyinhui.utils.event;

import com.dalvovex.qiyinhui.model.VersionSampleBean;

import java.util.Map;

public class EventSample {
    int from;
    Map<String, Object> map;
    String deliverTime;
    String peisong;
    /**
     * Stored as an int, so an unset value reads as 0 and can't be told apart from an explicit 0.
     */
    int addressName;
    VersionSampleBean versionSampleBean;

    public EventSample(int from) {
        this.from = from;
    }

    public EventSample(int from, Map<String, Object> map) {
        this.from = from;
        this.map = map;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getPeisong() {
        return peisong;
    }

    public void setPeisong(String peisong) {
        this.peisong = peisong;
    }

    public int getAddressName() {
        return addressName;
    }

    public void setAddressName(int addressName) {
        this.addressName = addressName;
    }

    public VersionSampleBean getVersionSampleBean() {
        return versionSampleBean;
    }

    public void setVersionSampleBean(VersionSampleBean versionSampleBean) {
        this.versionSampleBean = versionSampleBean;
    }
}
