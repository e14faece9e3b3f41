/*
 * Mutable holder tagged by an int from, with optional payloads: a raw List, a raw Map, a String,
 * an int position and a String fenpiNum. Each constructor fills from plus one combination of
 * payloads. Unset references stay null and position stays 0, and fenpiNum can only be set through
 * its setter.
 */
package com.dalvovex.qiyinhui.utils.event;

import java.util.List;
import java.util.Map;

public class EventUtils {
    int from;
    List list;
    Map map;
    String string;
    int position;
    String fenpiNum;

    public EventUtils(int from) {
        this.from = from;
    }

    /**
     * Passing a null literal as the second argument is ambiguous between this overload and the Map
     * one, and won't compile without a cast.
     */
    public EventUtils(int from, List list) {
        this.from = from;
        this.list = list;
    }

    public EventUtils(int from, Map map) {
        this.from = from;
        this.map = map;
    }

    public EventUtils(int from, int position) {
        this.from = from;
        this.position = position;
    }

    public EventUtils(int from, String string, Map map) {
        this.from = from;
        this.string = string;
        this.map = map;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFenpiNum() {
        return fenpiNum;
    }

    public void setFenpiNum(String fenpiNum) {
        this.fenpiNum = fenpiNum;
    }
}
