/*
 * Pairs a methodName with a list of MethodRefsBean entries and a clickPos index. Only clickPos has
 * a setter, and both classes implement Serializable.
 */
package com.dalvovex.qiyinhui.model;

import java.io.Serializable;
import java.util.List;

public class DeliveryBean implements Serializable {

    private String methodName;
    private int clickPos;
    private List<MethodRefsBean> methodRefs;

    public String getMethodName() {
        return methodName;
    }

    public int getClickPos() {
        return clickPos;
    }

    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }

    public List<MethodRefsBean> getMethodRefs() {
        return methodRefs;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Any field
     * change therefore breaks reading data serialized before it.
     */
    public static class MethodRefsBean implements Serializable {

        private int deliveryMethodId;
        private int expressId;
        private String expressName;

        public int getDeliveryMethodId() {
            return deliveryMethodId;
        }

        public int getExpressId() {
            return expressId;
        }

        public String getExpressName() {
            return expressName;
        }
    }
}
