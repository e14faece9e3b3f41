/*
 * A list of named address entries. Both the outer bean and each entry implement Serializable.
 */
package com.dalvovex.qiyinhui.model;

import java.io.Serializable;
import java.util.List;

public class AllAddressBean extends BaseModel implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
