/*
 * Fills order and invoice fields from an order's JSON text. The text is parsed into a
 * ChangeOrderBean, and its isMake value is copied onto the product data. If the bean has a make
 * form, seven invoice fields are copied from it onto the bill-info DTO: title, tax number, email,
 * bank, account, address and phone. Both target objects are changed in place.
 */
package com.dalvovex.qiyinhui.utils;

import com.google.gson.Gson;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.order.ChangeOrderBean;

/**
 * 修改订单：用订单信息(orderInfoText)覆盖开票信息
 */
public class ChangeOrderUtil {

    public static void coverOrderInfoText(String orderInfoText, ProductBean.DataBean data,
                                          RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean) {
        // Gson gives null for a null or empty JSON string, and the method then returns without
        // changing either target.
        ChangeOrderBean changeOrderBean = new Gson().fromJson(orderInfoText, ChangeOrderBean.class);
        if (changeOrderBean == null) {
            return;
        }
        data.setIsMake(changeOrderBean.getIsMake());
        ChangeOrderBean.MakeFormBean makeForm = changeOrderBean.getMakeForm();
        // Without a make form, isMake is still copied but the bill-info fields keep their earlier
        // values.
        if (makeForm != null) {
            billInfoDtoBean.setInvoiceTitle(makeForm.getInvoiceTitle());
            billInfoDtoBean.setTaxNum(makeForm.getTaxNum());
            billInfoDtoBean.setEmail(makeForm.getEmail());
            billInfoDtoBean.setOpenAccount(makeForm.getOpenAccount());
            billInfoDtoBean.setBankAccount(makeForm.getBankAccount());
            billInfoDtoBean.setAddress(makeForm.getAddress());
            billInfoDtoBean.setPhone(makeForm.getPhone());
        }
    }
}
