/*
 * Carries a single mutable int, from, set through the constructor or setter, with no other state.
 */
package com.dalvovex.qiyinhui.utils.event;

public class EventMain {
    int from;

    public EventMain(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
