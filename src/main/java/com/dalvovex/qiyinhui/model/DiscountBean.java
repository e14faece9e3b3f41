/*
 * Declares no members of its own, so everything it carries comes from BaseModel.
 */
package com.dalvovex.qiyinhui.model;

public class DiscountBean extends BaseModel {
}
