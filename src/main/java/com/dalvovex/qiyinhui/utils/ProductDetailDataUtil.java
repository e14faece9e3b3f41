/*
 * Gives every address of every product version the delivery choices that address still lacks, all
 * taken from one shared delivery list.
 */
package com.dalvovex.qiyinhui.utils;

import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.VersionBean;

import java.util.ArrayList;

/**
 * 产品详情的数据初始化
 */
public class ProductDetailDataUtil {

    /** 给还没有配送方式的地址填入配送方式及其第二、三级数据 */
    public static void initAddressDeliveryData(ArrayList<DeliveryBean> listDelivery, ArrayList<VersionBean> listVersion) {
        // Without deliveries there is nothing to fill, and a null version list has no addresses.
        if (listDelivery == null || listDelivery.isEmpty() || listVersion == null) {
            return;
        }
        for (VersionBean versionBean : listVersion) {
            if (versionBean == null || versionBean.getAddressBean() == null) {
                continue;
            }
            for (VersionBean.AddressBean addressBean : versionBean.getAddressBean()) {
                if (addressBean.getDeliveryWay1() == null || addressBean.getDeliveryWay1().isEmpty()) {
                    // A stored index past the end of the list falls back to 0; for example, index
                    // 3 with two deliveries becomes 0.
                    int index1 = addressBean.getDeliveryAtIndex1() < listDelivery.size() ? addressBean.getDeliveryAtIndex1() : 0;
                    addressBean.setDeliveryAtIndex1(index1);
                    addressBean.setDeliveryWay1(listDelivery);
                    // The second level holds the methods of the chosen delivery.
                    addressBean.setDeliveryWay2(listDelivery.get(index1).getMethodRefs());
                }
                // Filled separately from the first level, so addresses that already had choices
                // still get an empty third level.
                if (addressBean.getDeliveryWay3() == null) {
                    addressBean.setDeliveryWay3(new ArrayList<>());
                }
            }
        }
    }
}
