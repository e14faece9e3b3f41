/*
 * Adds nothing to BaseModel, so it carries only the status and message.
 */
package com.dalvovex.qiyinhui.model;

public class AddAddressBean extends BaseModel {
}
