/*
 * Reply type of the merge2 request; it adds nothing to the base model's fields.
 */
package com.dalvovex.qiyinhui.model.jiesuan;

import com.dalvovex.qiyinhui.model.BaseModel;

public class DaYangCarResult extends BaseModel {
}
