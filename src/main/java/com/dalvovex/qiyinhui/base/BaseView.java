/*
 * Empty interface with no members; view types implement it so they share one type.
 */
package com.dalvovex.qiyinhui.base;

public interface BaseView {
}
