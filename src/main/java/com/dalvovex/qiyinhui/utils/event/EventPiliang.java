/*
 * Carries an int from and a raw, untyped Map. The map is stored by reference, so later changes
 * made by the sender show through to whoever reads the event.
 */
package com.dalvovex.qiyinhui.utils.event;

import java.util.Map;

public class EventPiliang {
    int from;
    Map map;

    public EventPiliang(int from, Map map) {
        this.from = from;
        this.map = map;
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
}
