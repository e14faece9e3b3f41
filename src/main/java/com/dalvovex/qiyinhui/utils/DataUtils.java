/*
 * Builds the display list of chosen specifications for a custom product, one "attribute:value"
 * string per visible attribute.
 */
package com.dalvovex.qiyinhui.utils;

import android.text.TextUtils;

import com.dalvovex.qiyinhui.model.ProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单数据
 */
public class DataUtils {

    /** 定制产品选中的规格：“属性名:选中值” */
    public static List<String> getDingZhiNewRuleList(ProductBean productBean) {
        List<String> ruleList = new ArrayList<>();
        List<ProductBean.DataBean.ProductAttParentVoBean> attList = productBean.getData().getProductAttParentVo();
        // A product with no attribute list gives an empty list, never null.
        if (attList == null) {
            return ruleList;
        }
        for (ProductBean.DataBean.ProductAttParentVoBean att : attList) {
            // Attributes whose isHide is the string "true" are left out.
            if ("true".equals(att.getIsHide())) {
                continue;
            }
            // For type 1, the chosen child is the one at atIndex, for example children [A, B] with
            // atIndex 1 gives "Name:B". An out-of-range index or a missing child list drops the
            // attribute.
            if (att.getType() == 1 && att.getChildVos() != null && att.getAtIndex() < att.getChildVos().size()) {
                ruleList.add(att.getAttributeName() + ":" + att.getChildVos().get(att.getAtIndex()).getAttributeName());
            } else if (att.getType() == 2 && !TextUtils.isEmpty(att.getDefaultValue())) {
                ruleList.add(att.getAttributeName() + ":" + att.getDefaultValue());
            }
        }
        return ruleList;
    }
}
