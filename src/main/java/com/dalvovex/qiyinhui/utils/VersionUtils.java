/*
 * Computes quantities, prices, fees and delivery-time text for an order made of versions, each
 * spread over delivery addresses that may be split into batch entries, and builds the maps an
 * order screen reads. The counting and pricing helpers walk version, then address, then batch
 * entry, and sum what they find. getFenpiInfo classifies the order and picks the branch
 * getOrderInfoText takes. The two map builders call these helpers and then getEditionList or
 * getSampleEditionList, which copy the data into EditionListBean trees through Gson round trips.
 * The name-list helpers store their result in the two static lists, replacing whatever the
 * previous call stored.
 */
package com.dalvovex.qiyinhui.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EditionListBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.OptionsBean;
import com.dalvovex.qiyinhui.model.OrderBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.ShopCarBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so callers use the class directly. The only state is the two label lists
 * below, which each matching name-list method overwrites.
 */
public class VersionUtils {
    /**
     * Holds the labels of non-batched addresses from the most recent getWeiFenpiName call. It is
     * the same list object that method returns. Each call assigns a fresh ArrayList, so a list
     * handed out earlier is not changed by a later call.
     */
    static List<String> listWeifenpi;
    /**
     * Holds the labels from the most recent getDaYangPinWeiFenpiName call and is the object that
     * method returns. Each call assigns a fresh ArrayList before filling it.
     */
    static List<String> listSampleWeifenpi;

    //1，单个正常，2，单个分批，3，多个版本正常，4，多个版本分批
    public static int getType(List<VersionBean> versionList, VersionBean versionBean) {
        // Returns 1 for a single version with one address, 2 for a single version with several
        // addresses, 3 for several versions where versionBean has one address, and 4 for several
        // versions where versionBean has several. With several versions only the versionBean
        // argument is inspected. With one version the list's only element is inspected and
        // versionBean is ignored. An empty versionList reaches get(0) and throws
        // IndexOutOfBoundsException. Example: two versions and a versionBean with three addresses
        // gives 4.
        int type = 1;// 单个正常
        if (versionList.size() > 1) {
            // 多个版本
            if (versionBean.getAddressBean().size() > 1) {
                // 分批
                type = 4;
            } else {
                // 非分批
                type = 3;
            }
        } else {
            // 单个版本
            if (versionList.get(0).getAddressBean().size() > 1) {
                // 分批
                type = 2;
            } else {
                // 非分批
                type = 1;
            }
        }

        return type;
    }

    //<editor-fold desc="获得数量">
    public static int getTotalNum(List<VersionBean> versionList) {
        // A batched address adds num1 from only its first two batch entries, so it must hold at
        // least two entries or get(1) throws. Any further entries are ignored here, unlike in
        // getCurrentVersionNum. A non-batched address adds getNumber(). Example: version A batched
        // 300 + 200 and version B non-batched 100 gives 600. An empty list gives 0.
        List<Integer> number = new ArrayList<>();

        for (int i = 0; i < versionList.size(); i++) {
            for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                if (versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                    number.add(versionList.get(i).getAddressBean().get(j).getFenpiData().get(0).getNum1());
                    number.add(versionList.get(i).getAddressBean().get(j).getFenpiData().get(1).getNum1());
                } else {
                    number.add(versionList.get(i).getAddressBean().get(j).getNumber());
                }
            }
        }
        // The collected values are summed in a second pass. The int sum wraps silently if the
        // total passes Integer.MAX_VALUE.
        int sumOfNumbers = 0;
        for (int i = 0; i < number.size(); i++) {
            sumOfNumbers += number.get(i);
        }
        return sumOfNumbers;
    }

    /**
     * Sums getNumber() over every sample address of one version. Sample addresses have no batch
     * entries, so nothing else is added. A version with no addresses gives 0.
     */
    public static int getSampleCurrentVersionNum(VersionSampleBean versionSampleBean) {
        List<Integer> number = new ArrayList<>();
        for (int i = 0; i < versionSampleBean.getAddressSampleBean().size(); i++) {
            number.add(versionSampleBean.getAddressSampleBean().get(i).getNumber());
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < number.size(); i++) {
            sumOfNumbers += number.get(i);
        }
        return sumOfNumbers;
    }

    /**
     * Unlike getTotalNum, every batch entry of a batched address counts, not just the first two. A
     * batched address whose fenpiData is null throws NullPointerException here, whereas
     * getCurrentVersionNum1 falls back to getNumber(). Example: batch entries 100, 150 and 50 plus
     * a non-batched address of 200 give 500.
     */
    public static int getCurrentVersionNum(VersionBean versionBean) {
        List<Integer> number = new ArrayList<>();
        for (int i = 0; i < versionBean.getAddressBean().size(); i++) {
            if (versionBean.getAddressBean().get(i).isIsFenpi()) {
                for (int j = 0; j < versionBean.getAddressBean().get(i).getFenpiData().size(); j++) {
                    number.add(versionBean.getAddressBean().get(i).getFenpiData().get(j).getNum1());
                }
            } else {
                number.add(versionBean.getAddressBean().get(i).getNumber());
            }
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < number.size(); i++) {
            sumOfNumbers += number.get(i);
        }
        return sumOfNumbers;
    }

    /**
     * The sum is the same as getCurrentVersionNum, except that an address flagged as batched with
     * null fenpiData is counted by its getNumber(). Example: isFenpi true, fenpiData null and
     * number 150 contributes 150 instead of throwing.
     */
    public static int getCurrentVersionNum1(VersionBean versionBean) {
        List<Integer> number = new ArrayList<>();
        for (int i = 0; i < versionBean.getAddressBean().size(); i++) {
            if (versionBean.getAddressBean().get(i).isIsFenpi() && versionBean.getAddressBean().get(i).getFenpiData() != null) {
                for (int j = 0; j < versionBean.getAddressBean().get(i).getFenpiData().size(); j++) {
                    number.add(versionBean.getAddressBean().get(i).getFenpiData().get(j).getNum1());
                }
            } else {
                number.add(versionBean.getAddressBean().get(i).getNumber());
            }
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < number.size(); i++) {
            sumOfNumbers += number.get(i);
        }
        return sumOfNumbers;
    }
    //</editor-fold>

    //------------------------------------------
    //<editor-fold desc="获得价格">

    public static int getTotalBasicPrice(List<VersionBean> versionList) {
        // Sums only goods amounts, with no delivery-time surcharge or postage. For a batched
        // address, the allMoney strings of entry 0 and, if present, entry 1 are parsed. A null or
        // empty string is skipped, while text such as "12.5" throws NumberFormatException. A
        // non-batched address adds its double allMoney truncated toward zero. Example: batch "120"
        // and "80" plus non-batched 50.7 gives 250.
        List<Integer> price = new ArrayList<>();
        for (int i = 0; i < versionList.size(); i++) {
            for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                if (versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                    String allMoney1 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(0).getAllMoney();
                    if (!TextUtils.isEmpty(allMoney1)) {
                        price.add(Integer.parseInt(allMoney1));
                    }
                    // This size check lets a batched address carry a single entry here, while
                    // getTotalNum and getCurrentAddressNum always read index 1.
                    if (versionList.get(i).getAddressBean().get(j).getFenpiData().size() > 1) {
                        String allMoney2 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(1).getAllMoney();
                        if (!TextUtils.isEmpty(allMoney2)) {
                            price.add(Integer.parseInt(allMoney2));
                        }
                    }
                }
                // 添加处理非分批的商品
                else {
                    price.add((int) versionList.get(i).getAddressBean().get(j).getAllMoney());
                }
            }
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < price.size(); i++) {
            sumOfNumbers += price.get(i);
        }
        return sumOfNumbers;
    }

    public static int getTotalFee(List<VersionBean> versionList) {
        // Sums the surcharge of each selected delivery-time option plus postage. For each of the
        // first two batch entries, the option at that entry's atIndex in its own data list
        // supplies money. Any non-zero money is added, so a negative value lowers the total, while
        // fee is added only when positive. atIndex must be a valid index into data or get throws.
        List<Integer> fee = new ArrayList<>();
        for (int i = 0; i < versionList.size(); i++) {
            for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                if (versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                    int allMoney1 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(0)
                            .getData().get(versionList.get(i).getAddressBean().get(j).getFenpiData().get(0).getAtIndex()).getMoney();
                    if (allMoney1 != 0) {
                        fee.add(allMoney1);
                    }
                    int fee1 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(0).getFee();
                    if (fee1 > 0) {
                        fee.add(fee1);
                    }

                    // The second batch entry adds its surcharge and fee only when it exists.
                    // Entries past index 1 never contribute.
                    if (versionList.get(i).getAddressBean().get(j).getFenpiData().size() > 1) {
                        int allMoney2 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(1)
                                .getData().get(versionList.get(i).getAddressBean().get(j).getFenpiData().get(1).getAtIndex()).getMoney();
                        if (allMoney2 != 0) {
                            fee.add(allMoney2);
                        }

                        int fee2 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(1).getFee();
                        if (fee2 > 0) {
                            fee.add(fee2);
                        }
                    }
                }
                // 添加处理非分批的商品
                else {
                    // A non-batched address with null data contributes no surcharge, but its
                    // positive fee is still added below. When data exists, the option at the
                    // address's own atIndex is used.
                    if (versionList.get(i).getAddressBean().get(j).getData() != null) {
                        double allMoney1 = versionList.get(i).getAddressBean().get(j)
                                .getData().get(versionList.get(i).getAddressBean().get(j).getAtIndex()).getMoney();
                        // The double surcharge is truncated to int before it is added, so 12.8
                        // contributes 12 whichever branch runs.
                        int money = (int) allMoney1;
                        if (allMoney1 == money) {
                            fee.add(money);
                        } else {
                            fee.add(money);
                        }
                    }

                    int fee1 = versionList.get(i).getAddressBean().get(j).getFee();
                    if (fee1 > 0) {
                        fee.add(fee1);
                    }
                }


            }
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < fee.size(); i++) {
            sumOfNumbers += fee.get(i);
        }
        return sumOfNumbers;
    }

    public static int getTruthTotalBasicPrice(List<VersionBean> versionList, double discount) {
        // 计算出价格累加，比如分批累加，版本累加
        List<Integer> price = new ArrayList<>();
        // The discount multiplies each amount separately and each product is truncated on its own,
        // so the result can be lower than discounting the sum. Example: two batch entries "5" and
        // "5" with discount 0.9 give 4 + 4 = 8, while 10 × 0.9 would give 9. A non-batched amount
        // is truncated to int before the multiply. The parse rules for empty strings match
        // getTotalBasicPrice.
        for (int i = 0; i < versionList.size(); i++) {
            for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                if (versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                    String allMoney1 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(0).getAllMoney();
                    if (!TextUtils.isEmpty(allMoney1)) {
                        price.add((int) (Integer.parseInt(allMoney1) * discount));
                    }
                    if (versionList.get(i).getAddressBean().get(j).getFenpiData().size() > 1) {
                        String allMoney2 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(1).getAllMoney();
                        if (!TextUtils.isEmpty(allMoney2)) {
                            price.add((int) (Integer.parseInt(allMoney2) * discount));
                        }
                    }
                }
                // 添加处理非分批的商品
                else {
                    price.add((int) ((int) versionList.get(i).getAddressBean().get(j).getAllMoney() * discount));
                }
            }
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < price.size(); i++) {
            sumOfNumbers += price.get(i);
        }
        return sumOfNumbers;
    }

    public static int getTruthTotalPrice(List<VersionBean> versionList, double discount) {
        // 累加所有可获得订单价格
        int totalbasic = getTotalPrice(versionList);
        int totalfee = getTotalFee(versionList);
        int totalprice = (int) ((totalbasic - totalfee) * discount + totalfee);
        return totalprice;
    }


    public static int getTotalPrice(List<VersionBean> versionList) {
        // Adds the goods amount, the selected option's surcharge and any positive postage for each
        // address, so the result equals getTotalBasicPrice plus getTotalFee for the same list.
        // Example: a batch entry "120" with surcharge 10 and fee 8 contributes 138. The parse and
        // index rules are those of the two narrower methods.
        List<Integer> fee = new ArrayList<>();
        for (int i = 0; i < versionList.size(); i++) {
            for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                if (versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                    String allMoney1 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(0).getAllMoney();
                    if (!TextUtils.isEmpty(allMoney1)) {
                        fee.add(Integer.parseInt(allMoney1));
                    }
                    int carFee1 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(0).getData().get(versionList.get(i).getAddressBean().get(j).getFenpiData().get(0).getAtIndex()).getMoney();
                    if (carFee1 != 0) {
                        fee.add(carFee1);
                    }
                    int fee1 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(0).getFee();
                    if (fee1 > 0) {
                        fee.add(fee1);
                    }
                    if (versionList.get(i).getAddressBean().get(j).getFenpiData().size() > 1) {
                        String allMoney2 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(1).getAllMoney();
                        if (!TextUtils.isEmpty(allMoney2)) {
                            fee.add(Integer.parseInt(allMoney2));
                        }
                        int carFee2 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(1).getData().get(versionList.get(i).getAddressBean().get(j).getFenpiData().get(1).getAtIndex()).getMoney();
                        if (carFee2 != 0) {
                            fee.add(carFee2);
                        }
                        int fee2 = versionList.get(i).getAddressBean().get(j).getFenpiData().get(1).getFee();
                        if (fee2 > 0) {
                            fee.add(fee2);
                        }
                    }

                } else {
                    // A non-batched address always adds its truncated goods amount, even when data
                    // is null and no surcharge follows.
                    fee.add((int) versionList.get(i).getAddressBean().get(j).getAllMoney());
                    if (versionList.get(i).getAddressBean().get(j).getData() != null) {
                        double carFee = versionList.get(i).getAddressBean().get(j)
                                .getData().get(versionList.get(i).getAddressBean().get(j).getAtIndex()).getMoney();
                        int money = (int) carFee;
                        if (carFee == money) {
                            fee.add(money);
                        } else {
                            fee.add(money);
                        }
                    }

                    int fee1 = versionList.get(i).getAddressBean().get(j).getFee();
                    if (fee1 > 0) {
                        fee.add(fee1);
                    }
                }
            }
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < fee.size(); i++) {
            sumOfNumbers += fee.get(i);
        }
        return sumOfNumbers;
    }

    /**
     * Sums the sample quantities of one version, giving the same result as
     * getSampleCurrentVersionNum for the same bean. No addresses gives 0.
     */
    public static int getCurrentVersionNumSample(VersionSampleBean bean) {
        List<Integer> number = new ArrayList<>();
        for (int i = 0; i < bean.getAddressSampleBean().size(); i++) {
            number.add(bean.getAddressSampleBean().get(i).getNumber());
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < number.size(); i++) {
            sumOfNumbers += number.get(i);
        }
        return sumOfNumbers;
    }

    public static int getCurrentVersionPriceSample(VersionSampleBean bean) {

        // The version's sample price is the fee string of its first address alone, whatever the
        // address count. An empty address list throws IndexOutOfBoundsException, and a null, empty
        // or non-integer fee throws NumberFormatException.
        return Integer.parseInt(bean.getAddressSampleBean().get(0).getFee());
    }

    public static int getTotalPriceSample(List<VersionSampleBean> versionSampleList) {
        // Takes one price per sample version from its first address's fee and sums them. Example:
        // fees "30" and "45" give 75. The throwing cases match getCurrentVersionPriceSample, and
        // an empty list gives 0.
        List<Integer> fee = new ArrayList<>();
        for (int i = 0; i < versionSampleList.size(); i++) {
            fee.add(Integer.parseInt(versionSampleList.get(i).getAddressSampleBean().get(0).getFee()));
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < fee.size(); i++) {
            sumOfNumbers += fee.get(i);
        }
        return sumOfNumbers;
    }


    public static int getCurrentAddressNum(VersionBean.AddressBean addressBean) {
        // A batched address with batch data counts num1 of its first two entries only, so that
        // data must hold at least two entries. A batched address with null data, or a non-batched
        // one, counts getNumber(). Example: entries 40 and 60 give 100.
        List<Integer> number = new ArrayList<>();
        if (addressBean.isIsFenpi() && addressBean.getFenpiData() != null) {
            number.add(addressBean.getFenpiData().get(0).getNum1());
            number.add(addressBean.getFenpiData().get(1).getNum1());
        } else {
            number.add(addressBean.getNumber());
        }

        int sumOfNumbers = 0;
        for (int i = 0; i < number.size(); i++) {
            sumOfNumbers += number.get(i);
        }
        return sumOfNumbers;
    }

    //</editor-fold>

    //---------------------------------------------------------------
    //<editor-fold desc="分批、非分批数据">
    //fenpiState:0-没有分批，1-部分分批，2-全部分批
    public static int getFenpiInfo(List<VersionBean> versionList) {
        // Counts all addresses across versions and how many of them are batched. The state is 0
        // when none are batched, 1 when some are and 2 when every address is. An empty list leaves
        // both counts at 0 and returns 0 through the first test. Example: three addresses with one
        // batched gives 1.
        int fenpiCount = 0;
        int fenpiState = 0;
        int addressCount = 0;
        for (int i = 0; i < versionList.size(); i++) {
            for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                addressCount++;
                if (versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                    fenpiCount++;
                }
            }
        }
        if (fenpiCount == 0) {
            fenpiState = 0;
        } else if (fenpiCount < addressCount && fenpiCount != 0) {
            fenpiState = 1;
        } else if (fenpiCount == addressCount) {
            fenpiState = 2;
        } else {
            fenpiState = -1;
        }
        return fenpiState;
    }

    public static List getWeiFenpiName(List<VersionBean> versionList) {
        // A new list is assigned to listWeifenpi before filling, and only non-batched addresses
        // get a label. With several versions and several addresses in a version, the label is "版本"
        // + version + "-地址" + address name. With several versions and one address, the label is
        // "版本" + version. With a single version, the label is "版本" + address name. The choice
        // depends on the total version count first and then on each version's own address count.
        listWeifenpi = new ArrayList<>();
        for (int i = 0; i < versionList.size(); i++) {
            if (versionList.size() > 1) {
                if (versionList.get(i).getAddressBean().size() > 1) {
                    // 多版本多分批
                    for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                        if (!versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                            listWeifenpi.add("版本" + versionList.get(i).getVersion() + "-地址" + versionList.get(i).getAddressBean().get(j).getAddressName());
                        }
                    }

                } else {
                    // 多版本非分批
                    for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                        // Reaching here means this version has at most one address, so it adds at
                        // most one label, and the label names only the version.
                        if (!versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                            listWeifenpi.add("版本" + versionList.get(i).getVersion());
                        }
                    }
                }
            } else {
                // With a single version the label omits the version and puts the address name
                // straight after "版本".
                for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                    if (!versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                        listWeifenpi.add("版本" + versionList.get(i).getAddressBean().get(j).getAddressName());
                    }
                }
            }
        }
        return listWeifenpi;
    }

    public static List getDaYangPinWeiFenpiName(List<VersionSampleBean> versionSampleList) {
        // Follows the labelling scheme of getWeiFenpiName with sample field names, but has no
        // batch flag to test. The multi-address and single-version cases label every address, and
        // a version with one address in a multi-version list gets one "版本" + versionName label.
        // The result replaces listSampleWeifenpi.
        listSampleWeifenpi = new ArrayList<>();
        for (int i = 0; i < versionSampleList.size(); i++) {
            if (versionSampleList.size() > 1) {
                if (versionSampleList.get(i).getAddressSampleBean().size() > 1) {
                    // 多版本多分批
                    for (int j = 0; j < versionSampleList.get(i).getAddressSampleBean().size(); j++) {
                        listSampleWeifenpi.add("版本" + versionSampleList.get(i).getVersionName() + "-地址" + versionSampleList.get(i).getAddressSampleBean().get(j).getAddressName());
                    }

                } else {
                    // 多版本非分批
                    listSampleWeifenpi.add("版本" + versionSampleList.get(i).getVersionName());
                }
            } else {
                for (int j = 0; j < versionSampleList.get(i).getAddressSampleBean().size(); j++) {
                    listSampleWeifenpi.add("版本" + versionSampleList.get(i).getAddressSampleBean().get(j).getAddressName());
                }
            }
        }
        return listSampleWeifenpi;
    }

    /**
     * Sums getNumber() of non-batched addresses only; batched quantities are excluded. Example:
     * non-batched 100 and 50 plus a batched address give 150. An empty list gives 0.
     */
    public static int getWeiFenpiNum(List<VersionBean> versionList) {
        int num = 0;
        for (int i = 0; i < versionList.size(); i++) {
            for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                if (!versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                    num = num + versionList.get(i).getAddressBean().get(j).getNumber();
                }
            }
        }
        return num;
    }

    public static int getYangPinWeiFenpiNum(List<VersionSampleBean> versionSampleList) {
        // Sums the quantities of every address of every sample version, since samples carry no
        // batch flag. Example: versions with 10 + 5 and 20 give 35.
        int num = 0;
        for (int i = 0; i < versionSampleList.size(); i++) {
            for (int j = 0; j < versionSampleList.get(i).getAddressSampleBean().size(); j++) {
                num = num + versionSampleList.get(i).getAddressSampleBean().get(j).getNumber();
            }
        }
        return num;
    }


    //</editor-fold>

    //---------------------------------------------------------------------------------
    //<editor-fold desc="样品方式">
    public static int getSampleType(List<VersionSampleBean> versionSampleList, VersionSampleBean versionSampleBean) {
        // Applies getType's four-way classification to sample beans. The multi-version case
        // inspects versionSampleBean and the single-version case inspects the list's only element.
        // An empty list throws at get(0).
        int type = 1;// 单个正常
        if (versionSampleList.size() > 1) {
            // 多个版本
            if (versionSampleBean.getAddressSampleBean().size() > 1) {
                // 分批
                type = 4;
            } else {
                // 非分批
                type = 3;
            }
        } else {
            // 单个版本
            if (versionSampleList.get(0).getAddressSampleBean().size() > 1) {
                // 分批
                type = 2;
            } else {
                // 非分批
                type = 1;
            }
        }

        return type;
    }


    public static int getCurrentSampleVersionNum1(VersionSampleBean versionSampleBean) {
        // Sums the quantities of one sample version's addresses, giving the same result as
        // getCurrentSampleVersionNum.
        List<Integer> number = new ArrayList<>();
        for (int i = 0; i < versionSampleBean.getAddressSampleBean().size(); i++) {
            number.add(versionSampleBean.getAddressSampleBean().get(i).getNumber());
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < number.size(); i++) {
            sumOfNumbers += number.get(i);
        }
        return sumOfNumbers;
    }

    public static int getCurrentSampleVersionNum(VersionSampleBean versionSampleBean) {
        // Sums quantities over every address of the sample version. An empty address list gives 0.
        List<Integer> number = new ArrayList<>();
        for (int i = 0; i < versionSampleBean.getAddressSampleBean().size(); i++) {
            number.add(versionSampleBean.getAddressSampleBean().get(i).getNumber());
        }
        int sumOfNumbers = 0;
        for (int i = 0; i < number.size(); i++) {
            sumOfNumbers += number.get(i);
        }
        return sumOfNumbers;
    }

    //</editor-fold>

    //-----------------------------------------------------------
    //<editor-fold desc="获得货期">
    public static String getRightHuoqiDays(List<VersionBean> versionList, HuoqiBean huoqiBean) {
        // If any address anywhere is not batched, the shared selection in huoqiBean at its atIndex
        // decides the days. Otherwise the longest day count among all batch entries' own
        // selections is returned. The scan does not stop at the first non-batched address, but the
        // flag result is the same.
        boolean isExistWeiFenpi = false;
        for (int i = 0; i < versionList.size(); i++) {
            for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                if (!versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                    //存在未分批
                    isExistWeiFenpi = true;
                }
            }
        }
        if (isExistWeiFenpi) {
            double days = huoqiBean.getData().get(huoqiBean.getAtIndex()).getDays();
            int rate1 = (int) days;
            // Whole day counts print without a decimal part: 3.0 becomes "3", while 2.5 stays
            // "2.5".
            if (days == rate1) {
                return rate1 + "";
            } else {
                return days + "";
            }
        } else {
            // Here no address is non-batched, so the condition holds for every address. Each entry
            // of its fenpiData adds the days of the option its atIndex selects.
            List<Double> days = new ArrayList<>();
            for (int i = 0; i < versionList.size(); i++) {
                for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                    if (versionList.get(i).getAddressBean().get(j).isIsFenpi() || versionList.get(i).getAddressBean().get(j).getFenpiData() != null) {
                        for (int k = 0; k < versionList.get(i).getAddressBean().get(j).getFenpiData().size(); k++) {
                            int huoqiIndex = versionList.get(i).getAddressBean().get(j).getFenpiData().get(k).getAtIndex();
                            days.add(versionList.get(i).getAddressBean().get(j).getFenpiData().get(k).getData().get(huoqiIndex).getDays());
                        }
                    }
                }
            }
            //计算最大值days
            double maxDays = 0;
            // maxDays starts at 0, so an empty versionList yields "0" and non-positive day counts
            // are never chosen. Example: days 2, 3.5 and 3 give "3.5".
            for (int i = 0; i < days.size(); i++) {
                if (days.get(i) > maxDays) {
                    maxDays = days.get(i);
                }
            }
            int rate1 = (int) maxDays;
            if (maxDays == rate1) {
                return rate1 + "";
            } else {
                return maxDays + "";
            }

        }
    }

    public static String getRightHuoqiContent(List<VersionBean> versionList, HuoqiBean huoqiBean) {
        // Uses the same selection as getRightHuoqiDays but returns text. The text is the hours
        // (days × 24, truncated), then the days in full-width brackets, then "优惠" and the option's
        // rate. Example: 2 days gives "48小时（2天）优惠" followed by the rate.
        boolean isExistWeiFenpi = false;
        for (int i = 0; i < versionList.size(); i++) {
            for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                if (!versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                    //存在未分批
                    isExistWeiFenpi = true;
                }
            }
        }
        if (isExistWeiFenpi) {
            double days = huoqiBean.getData().get(huoqiBean.getAtIndex()).getDays();
            int rate1 = (int) days;
            if (days == rate1) {
                // Hours are truncated after multiplying, so 1.3 days prints 31 hours rather than
                // 31.2.
                return (int) (days * 24) + "小时（" + rate1 + "天）优惠" + huoqiBean.getData().get(huoqiBean.getAtIndex()).getRate();
            } else {
                return (int) (days * 24) + "小时（" + days + "天）优惠" + huoqiBean.getData().get(huoqiBean.getAtIndex()).getRate();
            }
        } else {
            List<Double> days = new ArrayList<>();
            List<String> rates = new ArrayList<>();
            for (int i = 0; i < versionList.size(); i++) {
                for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                    if (versionList.get(i).getAddressBean().get(j).isIsFenpi() || versionList.get(i).getAddressBean().get(j).getFenpiData() != null) {
                        for (int k = 0; k < versionList.get(i).getAddressBean().get(j).getFenpiData().size(); k++) {
                            int huoqiIndex = versionList.get(i).getAddressBean().get(j).getFenpiData().get(k).getAtIndex();
                            days.add(versionList.get(i).getAddressBean().get(j).getFenpiData().get(k).getData().get(huoqiIndex).getDays());
                            rates.add(versionList.get(i).getAddressBean().get(j).getFenpiData().get(k).getData().get(huoqiIndex).getRate());
                        }
                    }
                }
            }
            //计算最大值days
            double maxDays = 0;
            String rate = "";
            // The rate follows the entry that set the maximum. Strict > keeps the first entry on a
            // tie. If no day count exceeds 0, the rate stays "" and the text becomes "0小时（0天）优惠".
            for (int i = 0; i < days.size(); i++) {
                if (days.get(i) > maxDays) {
                    maxDays = days.get(i);
                    rate = rates.get(i);
                }
            }
            int rate1 = (int) maxDays;
            if (maxDays == rate1) {
                return (int) (maxDays * 24) + "小时（" + rate1 + "天）优惠" + rate;
            } else {
                return (int) (maxDays * 24) + "小时（" + maxDays + "天）优惠" + rate;
            }

        }
    }

    public static List getSampleRightHuoqiList(List<SampleBean> datas) {
        //右边显示的数据，货期
        List<VersionBean.AddressBean.DataBean> rightDatas = new ArrayList<>();
        // Wraps each sample's proofing dateValue in a new DataBean, in sample order. Only days is
        // set, and every other field keeps its default.
        for (int i = 0; i < datas.size(); i++) {
            VersionBean.AddressBean.DataBean dataBean = new VersionBean.AddressBean.DataBean();
            dataBean.setDays(datas.get(i).getProofingPriceParam().getDateValue());
            rightDatas.add(dataBean);
        }
        return rightDatas;
    }

    public static List getRightHuoqiList(List<VersionBean> versionList) {
        //右边显示的数据，货期
        List<VersionBean.AddressBean.DataBean> rightDatas = new ArrayList<>();
        // When every address is batched (state 2), the list stays empty because each batch entry
        // carries its own options. For states 0 and 1, the result is the data list of the last
        // non-batched address in version and address order, since each match overwrites the
        // previous one. That list may be null if an address has no data.
        int fenpiState = getFenpiInfo(versionList);
        switch (fenpiState) {
            case -1:
            case 2:
                break;
            case 0:
            case 1:
                for (int i = 0; i < versionList.size(); i++) {
                    for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                        if (!versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                            rightDatas = versionList.get(i).getAddressBean().get(j).getData();
                        }
                    }
                }
                break;
        }

        return rightDatas;
    }


    //</editor-fold>

      ////-----------------------------------------------------------------------------------------
    //<editor-fold desc="下单界面；左右滑动，显示的数据">
    public static Map getOrderInfoText(ArrayList<VersionBean> versionBeanList, double youhui, ProductBean productDetailBena,
                                       HuoqiBean huoqiBean, String dateText, boolean chooseMakeFormula,
                                       RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean orderRequestMakeForm,
                                       ArrayList<DeliveryBean> deliveryBean, ArrayList<CheckAddressBean> addressBean) {
        // Builds an untyped HashMap whose values mix Integer, Double, String, lists and beans
        // under the keys the order screen reads. price is the undiscounted goods amount. newPrice
        // is the full total with youhui used as a multiplier on goods only, so 0.9 takes 10% off.
        Map map = new HashMap();
        //商品价格
        map.put("price", VersionUtils.getTotalBasicPrice(versionBeanList));
        //订单总价
        map.put("newPrice", VersionUtils.getTruthTotalPrice(versionBeanList, youhui));
        //价格规则
        map.put("ruleType", 1);
        //价格规则的切换位置
        map.put("dyAtIndex", 0);
        //折扣，原价等组合比例
        map.put("ruleList", productDetailBena.getData().getProductAttParentVo());
        //货期，配方，性能显示
        int fenpiState = getFenpiInfo(versionBeanList);
        // When every address is batched, the list shown is huoqiBean's full option list with
        // price, index and days zeroed, and isExistfp is true. States 0 and 1 share the default
        // branch.
        switch (fenpiState) {
            case 2:
                //共用一组货期

                //货期list
                map.put("yieldDateList", huoqiBean.getData());
                // 货期加价
                map.put("yieldPrice", 0);
                //货期切换位置
                map.put("yieldIndex", 0);
                // 货期天数
                map.put("yieldDate", 0);
                //存在分批否
                map.put("isExistfp", true);
                break;
            default:
                //有分批也有非分批/全部非分批
                List rightHuoqiList = getRightHuoqiList(versionBeanList);

                // The null check covers an address whose data is null. When a list exists, the
                // price, index and days come from huoqiBean at the product's huoqi index, not from
                // the list shown, so that index must be valid in huoqiBean's data. A null money
                // becomes yieldPrice 0.
                if (rightHuoqiList != null && rightHuoqiList.size() > 0) {
                    //货期list
                    map.put("yieldDateList", rightHuoqiList);
                    // 货期加价
                    if (huoqiBean.getData().get(productDetailBena.getHuoqiAtindex()).getMoney() == null) {
                        map.put("yieldPrice", 0);
                    } else {
                        map.put("yieldPrice", huoqiBean.getData().get(productDetailBena.getHuoqiAtindex()).getMoney());
                    }
                    //货期切换位置
                    map.put("yieldIndex", productDetailBena.getHuoqiAtindex());
                    // 货期天数
                    map.put("yieldDate", huoqiBean.getData().get(productDetailBena.getHuoqiAtindex()).getDays());
                } else {
                    //货期list
                    map.put("yieldDateList", new ArrayList<>());
                    // 货期加价
                    map.put("yieldPrice", 0);
                    //货期切换位置
                    map.put("yieldIndex", 0);
                    // 货期天数
                    map.put("yieldDate", 0);
                }

                // isExistfp is true only when some but not all addresses are batched. With no
                // batching it is false.
                if (fenpiState == 1) {
                    //存在分批否
                    map.put("isExistfp", true);
                } else {
                    //存在分批否
                    map.put("isExistfp", false);
                }

                break;
        }

        //选中未分批的文字
        String pendingText = "";
        // getWeiFenpiName also replaces the static listWeifenpi here. Labels are joined with "、":
        // ["版本A", "版本B"] becomes "版本A、版本B", a single label stays as is, and an empty list leaves
        // "".
        List<String> list = getWeiFenpiName(versionBeanList);
        for (int i = 0; i < list.size(); i++) {
            if (list.size() > 1) {
                if (i == 0) {
                    pendingText = pendingText + list.get(i);
                } else {
                    pendingText = pendingText + "、" + list.get(i);
                }
            } else {
                pendingText = pendingText + list.get(i);
            }
        }
        //非分批显示名字
        map.put("notFenText", pendingText);
        //非分批数量
        map.put("notFenNum", getWeiFenpiNum(versionBeanList));
        //到货时间
        if (TextUtils.isEmpty(dateText)) {
            // A null or empty dateText is stored as "", so arriveDate always holds a String.
            map.put("arriveDate", "");
        } else {
            map.put("arriveDate", dateText);
        }

        //配方默认的改变
        if (chooseMakeFormula) {
            // isMake is 1 and makeList holds the form as its one element only when a formula was
            // chosen. Otherwise isMake is 0 and makeList is empty. makeForm holds the form in both
            // cases.
            map.put("isMake", 1);
            //配方形式
            map.put("makeForm", orderRequestMakeForm);
            List makeList = new ArrayList<>();
            makeList.add(orderRequestMakeForm);
            //配方list
            map.put("makeList", makeList);
        } else {
            map.put("isMake", 0);
            //配方形式
            map.put("makeForm", orderRequestMakeForm);
            //配方list
            map.put("makeList", new ArrayList<>());
        }
        //配方位置
        map.put("makeIndex", 2);
        //囤货说明
        map.put("goodsRate", productDetailBena.getData().getGoodsRate());
        //配送方式
        map.put("deliveryWay1", deliveryBean);
        //单位
        map.put("unitName", productDetailBena.getData().getUnitName());
        //物流费用
        map.put("wuliuPrice", VersionUtils.getTotalFee(versionBeanList));
        //规则的title
        map.put("theTitle", "商品规格");
        //故意设成0
        map.put("bsHideType", 0);
        //故意隐藏
        map.put("theRuleList", new ArrayList<>());
        //故意隐藏
        map.put("theGoodsRate", 0);
        //故意隐藏
        map.put("weight", "");


        //故意隐藏 加急
        map.put("eyUnitPrice", 0);
        map.put("eyTotalPrice", 0);
        map.put("eyTotalDyPrice", 0);
        map.put("eyTotalDyDay", 0);


        //传递数据，从版本开始 传递
        map.put("editionList", getEditionList(versionBeanList, productDetailBena, addressBean, deliveryBean));
        return map;
    }

    private static List getEditionList(ArrayList<VersionBean> versionList, ProductBean productDetailBena, ArrayList<CheckAddressBean> addressList, ArrayList<DeliveryBean> deliverList) {
        // Produces one EditionListBean per version, in list order, each with one SiteListBean per
        // address. A batched address additionally carries one UrgentListBean per batch entry,
        // while a non-batched address carries its fields on the site bean itself.
        List editionList = new ArrayList();
        // 版本数量
        for (int i = 0; i < versionList.size(); i++) {
            EditionListBean editionBean = new EditionListBean();
            // The version total counts every batch entry through getCurrentVersionNum, not only
            // the first two.
            int currentVersionNum = VersionUtils.getCurrentVersionNum(versionList.get(i));
            editionBean.setVerTotalNum(currentVersionNum);
            //加价幅度
            if (productDetailBena.getData().getIsIncrement() == 1) {
                // When the product uses increments, versionIncr is the largest incr among its
                // ranges. Because the maximum starts at 0, empty or all-negative ranges give 0.
                // Example: incr 5, 10 and 8 give 10. The value depends only on the product, so
                // every version receives the same number.
                List<Integer> p = new ArrayList<>();
                for (int j = 0; j < productDetailBena.getData().getIncrRanges().size(); j++) {
                    p.add(productDetailBena.getData().getIncrRanges().get(j).getIncr());
                }
                int maxIncrVersion = 0;
                for (int j = 0; j < p.size(); j++) {
                    if (p.get(j) > maxIncrVersion) {
                        maxIncrVersion = p.get(j);
                    }
                }
                editionBean.setVersionIncr(maxIncrVersion);
            } else {
                editionBean.setVersionIncr(0);
            }

            List<EditionListBean.SiteListBean> siteListBeans = new ArrayList();
            // 地址
            for (int j = 0; j < versionList.get(i).getAddressBean().size(); j++) {
                EditionListBean.SiteListBean siteListBean = new EditionListBean.SiteListBean();

                List<EditionListBean.SiteListBean.UrgentListBean> urgentList = new ArrayList();
                // A batched address marks the site as urgent and puts per-batch detail in
                // urgentList. Its own yield fields are zeroed further down.
                if (versionList.get(i).getAddressBean().get(j).isIsFenpi()) {
                    // 分批下面多地址
                    siteListBean.setIsUrgent(true);

                    for (int dyIndex = 0; dyIndex < versionList.get(i).getAddressBean().get(j).getFenpiData().size(); dyIndex++) {
                        EditionListBean.SiteListBean.UrgentListBean urgentListBean = new EditionListBean.SiteListBean.UrgentListBean();
                        // The batch's data list is serialised and read back as YieldDateListBean,
                        // which works because the fields share JSON names. Gson builds new
                        // objects, so turning money "0" into null below does not change the
                        // address's data. A null money then gives yieldPrice 0 through the isEmpty
                        // check.
                        Gson gson = new Gson();
                        //数据格式一致，所以个转个
                        String json = gson.toJson(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getData());
                        List<EditionListBean.SiteListBean.UrgentListBean.YieldDateListBean> yieldDateListBeen = gson.fromJson(json, new TypeToken<List<EditionListBean.SiteListBean.UrgentListBean.YieldDateListBean>>() {
                        }.getType());
                        for (int k = 0; k < yieldDateListBeen.size(); k++) {
                            if (yieldDateListBeen.get(k).getMoney().equals("0")) {
                                yieldDateListBeen.get(k).setMoney(null);
                            }
                        }
                        urgentListBean.setYieldDateList(yieldDateListBeen);
                        // The batch entry's atIndex selects the option that supplies the yield
                        // price, the date and the arrive date. It must be a valid index into the
                        // option list.
                        int dyIntex = versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getAtIndex();
                        urgentListBean.setYieldIndex(dyIntex);

                        // The selected option's money string becomes the yield price: null or
                        // empty gives 0, and "15" gives 15.
                        if (TextUtils.isEmpty(yieldDateListBeen.get(dyIntex).getMoney())) {
                            urgentListBean.setYieldPrice(0);
                        } else {
                            urgentListBean.setYieldPrice(Integer.parseInt(yieldDateListBeen.get(dyIntex).getMoney()));
                        }

                        if (yieldDateListBeen.get(dyIntex).getDays() == yieldDateListBeen.get(dyIntex).getDays()) {
                            urgentListBean.setYieldDate(yieldDateListBeen.get(dyIntex).getDays());
                        } else {
                            urgentListBean.setYieldDate(yieldDateListBeen.get(dyIntex).getDays());
                        }

                        //单价
                        urgentListBean.setUnitPrice(versionList.get(i).getAddressBean().get(j).getUnitPrice());
                        //总价
                        urgentListBean.setTotalPrice(Integer.parseInt(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getAllMoney()));
                        //邮寄费用
                        urgentListBean.setSendPrice(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getFee());
                        // The unit price just set is the address's own, while the total is this
                        // batch's allMoney parsed with Integer.parseInt, so an empty allMoney
                        // throws here rather than being skipped as in getTotalBasicPrice. Postage
                        // is the batch's fee. chaJia, dyPrice and dyDay are fixed at 0 for batch
                        // entries.
                        urgentListBean.setChaJia(0);
                        urgentListBean.setDyPrice(0);
                        urgentListBean.setDyDay(0);
                        //弹窗上展示此列表
                        List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean> parameListBeans = new ArrayList<>();
                        {
                            // The popup rows are built in a fixed order: estimated carton size in
                            // cm, units per carton, total cartons, total volume in m³ and total
                            // weight in kg. All values come from this batch entry and are turned
                            // into text by string concatenation.
                            RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
                            parameListBean.setName("预计箱规");
                            parameListBean.setNum(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getLwh());
                            parameListBean.setUnit("cm");
                            parameListBeans.add(parameListBean);
                        }
                        {
                            RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
                            parameListBean.setName("预计装箱数");
                            parameListBean.setNum(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getEachPackageAmount() + "");
                            parameListBean.setUnit("个");
                            parameListBeans.add(parameListBean);
                        }
                        {
                            RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
                            parameListBean.setName("预计总箱数");
                            String packageAmountTwo = "";
                            // The carton count text is formatted from packageAmount. "12+3"
                            // becomes "12整箱+3零", "12" becomes "12整", and a null or empty value
                            // leaves "".
                            if (!TextUtils.isEmpty(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getPackageAmount())) {
                                if (versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getPackageAmount().contains("+")) {
                                    // split takes a regular expression, where a bare + is a
                                    // quantifier, so it is escaped. Only the first two parts are
                                    // used, and text with nothing after the + has no second part
                                    // for strs[1] to read.
                                    String[] strs = versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getPackageAmount().split("\\+");
                                    packageAmountTwo = strs[0] + "整箱" + "+" + strs[1] + "零";
                                } else {
                                    packageAmountTwo = versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getPackageAmount() + "整";
                                }
                            }
                            parameListBean.setNum(packageAmountTwo);
                            parameListBean.setUnit("箱");
                            parameListBeans.add(parameListBean);
                        }
                        {
                            RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
                            parameListBean.setName("预计总体积");
                            parameListBean.setNum(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getPackageSize() + "");
                            parameListBean.setUnit("m³");
                            parameListBeans.add(parameListBean);
                        }
                        {
                            RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
                            parameListBean.setName("预计总重量");
                            parameListBean.setNum(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getPackageWight() + "");
                            parameListBean.setUnit("kg");
                            parameListBeans.add(parameListBean);
                        }

                        // The rows were built as RequestCalculateBean types, and a JSON round trip
                        // converts them to the EditionListBean row type that urgentListBean
                        // expects.
                        String json_15 = gson.toJson(parameListBeans);
                        List<EditionListBean.SiteListBean.UrgentListBean.ParameListBean> parameListBeanList = gson.fromJson(json_15, new TypeToken<List<EditionListBean.SiteListBean.UrgentListBean.ParameListBean>>() {
                        }.getType());
                        urgentListBean.setParameList(parameListBeanList);

                        // A batch entry's make quantity is its own num1, not the address total.
                        urgentListBean.setMakeNum(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getNum1());
                        List listSelectAddressCode = versionList.get(i).getAddressBean().get(j).getListSelectAddressCode();
                        //code切换为int添加到list
                        List<Integer> codeList = new ArrayList<>();
                        for (int k = 0; k < listSelectAddressCode.size(); k++) {
                            // Each selected address code is stringified, stripped of double quotes
                            // and parsed. The text "\"42\"" becomes 42, and any non-numeric code
                            // throws NumberFormatException. Every batch entry of the address
                            // receives the same code list.
                            codeList.add(Integer.valueOf((listSelectAddressCode.get(k) + "").replace("\"", "")));
                        }
                        urgentListBean.setSelectedSite(codeList);
                        //地址文字
                        urgentListBean.setAddressText(versionList.get(i).getAddressBean().get(j).getSelectAddress());
                        //详细地址
                        urgentListBean.setSiteDateil(versionList.get(i).getAddressBean().get(j).getDetailAddress());
                        //从分批那里添加个保存的切换位置配送方式
                        urgentListBean.setAtIndex1(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getHuoqiAtIndex1());
                        // The three delivery selections come from the batch entry's huoqiAtIndex
                        // fields, while non-batched sites use the address's deliveryAtIndex
                        // fields.
                        urgentListBean.setAtIndex2(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getHuoqiAtIndex2());
                        urgentListBean.setAtIndex3(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getHuoqiAtIndex3());
                        //配送方式
                        List<EditionListBean.SiteListBean.UrgentListBean.DeliveryWay1Bean> deliveryBean1 = new ArrayList<>();
                        // Delivery ways 1 to 3 are copied from the batch entry by a JSON round
                        // trip into the urgent bean types. A null list serialises to "null" and
                        // reads back as null.
                        String jsonDeliveryBean1 = gson.toJson(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getDeliveryWay1());
                        deliveryBean1 = gson.fromJson(jsonDeliveryBean1, new TypeToken<List<EditionListBean.SiteListBean.UrgentListBean.DeliveryWay1Bean>>() {
                        }.getType());
                        urgentListBean.setDeliveryWay1(deliveryBean1);
                        List<EditionListBean.SiteListBean.UrgentListBean.DeliveryWay2Bean> deliveryBean2 = new ArrayList<>();
                        String jsonDeliveryBean2 = gson.toJson(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getDeliveryWay2());
                        deliveryBean2 = gson.fromJson(jsonDeliveryBean2, new TypeToken<List<EditionListBean.SiteListBean.UrgentListBean.DeliveryWay2Bean>>() {
                        }.getType());
                        urgentListBean.setDeliveryWay2(deliveryBean2);
                        List<EditionListBean.SiteListBean.UrgentListBean.DeliveryWay3Bean> deliveryBean3 = new ArrayList<>();
                        String jsonDeliveryBean3 = gson.toJson(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getDeliveryWay3());
                        deliveryBean3 = gson.fromJson(jsonDeliveryBean3, new TypeToken<List<EditionListBean.SiteListBean.UrgentListBean.DeliveryWay3Bean>>() {
                        }.getType());
                        urgentListBean.setDeliveryWay3(deliveryBean3);


                        //到货时间
                        urgentListBean.setArrivalTime(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getDeliverTime());
                        // The arrive date is the time of the option the batch entry's atIndex
                        // selects in its own data list.
                        urgentListBean.setArriveDate(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getData().get(dyIntex).getTime());
                        //配送
                        urgentListBean.setShippingI9n(versionList.get(i).getAddressBean().get(j).getFenpiData().get(dyIndex).getPeisong());

                        // Nested urgent entries do not nest further, so their own urgent flag,
                        // urgent list, options and ey prices are cleared or zeroed.
                        urgentListBean.setUniqueItem(null);
                        //键值对
                        urgentListBean.setIsUrgent(false);
                        urgentListBean.setUrgentList(new ArrayList<>());
                        urgentListBean.setOptions(new ArrayList<>());
                        urgentListBean.setEyUnitPrice(0);
                        urgentListBean.setEyTotalPrice(0);

                        urgentList.add(urgentListBean);
                    }

                    // The site keeps the address's unit price and its truncated allMoney as
                    // totals, while the per-batch amounts live in urgentList.
                    siteListBean.setUrgentList(urgentList);
                    siteListBean.setUnitPrice(versionList.get(i).getAddressBean().get(j).getUnitPrice());
                    siteListBean.setTotalPrice((int) versionList.get(i).getAddressBean().get(j).getAllMoney());

                    siteListBean.setEyUnitPrice(0);
                    siteListBean.setEyTotalPrice(0);

                    //cellView不显示的字段啊
                    siteListBean.setYieldPrice(0);
                    // A batched site shows no yield option of its own, so price, index, date and
                    // list are blank and each batch entry carries its selection.
                    siteListBean.setYieldIndex(0);
                    siteListBean.setYieldDate("");
                    siteListBean.setYieldDateList(new ArrayList<>());

                    //弹窗上展示此列表
                    List<EditionListBean.SiteListBean.ParameListBeanX> parameListBeanListX = new ArrayList<>();
                    {
                        // The site-level rows of a batched address read the address's own package
                        // fields. They are not totals of the batch entries.
                        EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                        parameListBeanX.setName("预计箱规");
                        parameListBeanX.setNum(versionList.get(i).getAddressBean().get(j).getLwh());
                        parameListBeanX.setUnit("cm");
                        parameListBeanListX.add(parameListBeanX);
                    }
                    {
                        EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                        parameListBeanX.setName("预计装箱数");
                        parameListBeanX.setNum(versionList.get(i).getAddressBean().get(j).getEachPackageAmount() + "");
                        parameListBeanX.setUnit("个");
                        parameListBeanListX.add(parameListBeanX);
                    }
                    {
                        EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                        parameListBeanX.setName("预计总箱数");
                        String packageAmountTwo = "";
                        if (!TextUtils.isEmpty(versionList.get(i).getAddressBean().get(j).getPackageAmount())) {
                            if (versionList.get(i).getAddressBean().get(j).getPackageAmount().contains("+")) {
                                String[] strs = versionList.get(i).getAddressBean().get(j).getPackageAmount().split("\\+");
                                packageAmountTwo = strs[0] + "整箱" + "+" + strs[1] + "零";
                            } else {
                                packageAmountTwo = versionList.get(i).getAddressBean().get(j).getPackageAmount() + "整";
                            }
                        }
                        parameListBeanX.setNum(packageAmountTwo);
                        parameListBeanX.setUnit("箱");
                        parameListBeanListX.add(parameListBeanX);
                    }
                    {
                        EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                        parameListBeanX.setName("预计总体积");
                        parameListBeanX.setNum(versionList.get(i).getAddressBean().get(j).getPackageSize() + "");
                        parameListBeanX.setUnit("m³");
                        parameListBeanListX.add(parameListBeanX);
                    }
                    {
                        EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                        parameListBeanX.setName("预计总重量");
                        parameListBeanX.setNum(versionList.get(i).getAddressBean().get(j).getPackageWight() + "");
                        parameListBeanX.setUnit("kg");
                        parameListBeanListX.add(parameListBeanX);
                    }
                    siteListBean.setParameList(parameListBeanListX);

                    //地址数量
                    siteListBean.setMakeNum(versionList.get(i).getAddressBean().get(j).getNumber());
                    //选择的地址code
                    List listSelectAddressCode = versionList.get(i).getAddressBean().get(j).getListSelectAddressCode();
                    //code切换为int添加到list
                    List<Integer> codeList = new ArrayList<>();
                    // Quotes are removed only when present, which gives the same integers as the
                    // unconditional replace used for batch entries.
                    for (int k = 0; k < listSelectAddressCode.size(); k++) {
                        String addressCode = listSelectAddressCode.get(k) + "";
                        if (addressCode.contains("\"")) {
                            addressCode = addressCode.replace("\"", "");
                        }
                        codeList.add(Integer.valueOf(addressCode));
                    }
                    //地址code
                    siteListBean.setSelectedSite(codeList);
                    //地址
                    siteListBean.setAddressText(versionList.get(i).getAddressBean().get(j).getSelectAddress());
                    //详细地址
                    siteListBean.setSiteDateil(versionList.get(i).getAddressBean().get(j).getDetailAddress());
                    // A batched site's first delivery selection is fixed at 0 and its price
                    // difference at 0. The second and third selections are not set.
                    siteListBean.setAtIndex1(0);
                    siteListBean.setChaJia(0);
                    //配送方式
                    Gson gson_1 = new Gson();
                    // Delivery way 1 is the deliverList passed in, so every site of every version
                    // gets the same options. Ways 2 and 3 come from the address, and a null result
                    // is replaced by an empty list.
                    List<EditionListBean.SiteListBean.DeliveryWay1BeanX> deliveryBean1 = gson_1.fromJson(gson_1.toJson(deliverList), new TypeToken<List<EditionListBean.SiteListBean.DeliveryWay1BeanX>>() {
                    }.getType());
                    siteListBean.setDeliveryWay1(deliveryBean1);
                    List<EditionListBean.SiteListBean.DeliveryWay2BeanX> deliveryBean2 = gson_1.fromJson(gson_1.toJson(versionList.get(i).getAddressBean().get(j).getDeliveryWay2()), new TypeToken<List<EditionListBean.SiteListBean.DeliveryWay2BeanX>>() {
                    }.getType());
                    if (deliveryBean2 == null) {
                        siteListBean.setDeliveryWay2(new ArrayList<>());
                    } else {
                        siteListBean.setDeliveryWay2(deliveryBean2);
                    }
                    List<EditionListBean.SiteListBean.DeliveryWay3BeanX> deliveryBean3 = gson_1.fromJson(gson_1.toJson(versionList.get(i).getAddressBean().get(j).getDeliveryWay3()), new TypeToken<List<EditionListBean.SiteListBean.DeliveryWay3BeanX>>() {
                    }.getType());
                    siteListBean.setDeliveryWay3(deliveryBean3);
                    if (deliveryBean3 == null) {
                        siteListBean.setDeliveryWay3(new ArrayList<>());
                    } else {
                        siteListBean.setDeliveryWay3(deliveryBean3);
                    }
                    //区分配送方式-物流和配送有区别
                    siteListBean.setCalculatePrice(versionList.get(i).getAddressBean().get(j).getCalculatePrice());
                    //地址的Index
                    siteListBean.setNewIndex(versionList.get(i).getAddressBean().get(j).getAddressName());
                    //路径和配送方式
                    Gson gson = new Gson();
                    // Builds a region tree from addressList in which every top-level node appears,
                    // but children are expanded only along the path matching codeList entries 0, 1
                    // and 2. Siblings off that path get empty child lists. codeList needs one
                    // entry when addressList is not empty, a second when level 0 matches and a
                    // third when level 1 matches, or get throws. Codes are compared as text after
                    // converting each int with + "".
                    List<OptionsBean> optionsBeanList = new ArrayList<>();
                    for (int k = 0; k < addressList.size(); k++) {
                        OptionsBean optionsBean = new OptionsBean();
                        optionsBean.setId(addressList.get(k).getCode());
                        optionsBean.setValue(addressList.get(k).getName());
                        optionsBean.setLabel(addressList.get(k).getName());
                        if ((codeList.get(0) + "").equals(addressList.get(k).getCode())) {
                            List<OptionsBean.OptionsChildren1> childrenBeanList = new ArrayList<>();
                            for (int j1 = 0; j1 < addressList.get(k).getChildren().size(); j1++) {
                                OptionsBean.OptionsChildren1 childrenBean = new OptionsBean.OptionsChildren1();
                                childrenBean.setId(addressList.get(k).getChildren().get(j1).getCode());
                                childrenBean.setValue(addressList.get(k).getChildren().get(j1).getName());
                                childrenBean.setLabel(addressList.get(k).getChildren().get(j1).getName());
                                if ((codeList.get(1) + "").equals(addressList.get(k).getChildren().get(j1).getCode())) {
                                    List<OptionsBean.OptionsChildren1.OptionsChildren2> childrenBean2List = new ArrayList<>();
                                    for (int j2 = 0; j2 < addressList.get(k).getChildren().get(j1).getChildren().size(); j2++) {
                                        OptionsBean.OptionsChildren1.OptionsChildren2 childrenBean2 = new OptionsBean.OptionsChildren1.OptionsChildren2();
                                        // Levels 0 and 1 keep the code string as id, while levels
                                        // 2 and 3 parse it to int, so a non-numeric code at those
                                        // levels throws NumberFormatException.
                                        childrenBean2.setId(Integer.parseInt(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getCode()));
                                        childrenBean2.setValue(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getName());
                                        childrenBean2.setLabel(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getName());
                                        if ((codeList.get(2) + "").equals(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getCode())) {
                                            List<OptionsBean.OptionsChildren1.OptionsChildren2.OptionsChildren3> childrenBean3List = new ArrayList<>();
                                            for (int j3 = 0; j3 < addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().size(); j3++) {
                                                OptionsBean.OptionsChildren1.OptionsChildren2.OptionsChildren3 childrenBean3 = new OptionsBean.OptionsChildren1.OptionsChildren2.OptionsChildren3();
                                                // A null child still adds an empty OptionsChildren3,
                                                // so the list length always matches the source
                                                // children.
                                                if (addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3) != null && addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().size() > 0) {
                                                    childrenBean3.setId(Integer.parseInt(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3).getCode()));
                                                    childrenBean3.setValue(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3).getName());
                                                    childrenBean3.setLabel(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3).getName());
                                                    childrenBean3.setChildren(null);
                                                }
                                                childrenBean3List.add(childrenBean3);
                                            }

                                            childrenBean2.setChildren(childrenBean3List);
                                        } else {
                                            childrenBean2.setChildren(new ArrayList<>());
                                        }

                                        childrenBean2List.add(childrenBean2);
                                    }
                                    childrenBean.setChildren(childrenBean2List);
                                } else {
                                    childrenBean.setChildren(new ArrayList<>());
                                }

                                childrenBeanList.add(childrenBean);
                            }
                            optionsBean.setChildren(childrenBeanList);
                        } else {
                            optionsBean.setChildren(new ArrayList<>());
                        }
                        optionsBeanList.add(optionsBean);
                    }
                    // The tree is round-tripped through JSON into the EditionListBean options type
                    // stored on the site.
                    String json = gson.toJson(optionsBeanList);
                    List<EditionListBean.SiteListBean.OptionsBean> optionsBeanList1 = gson.fromJson(json, new TypeToken<List<EditionListBean.SiteListBean.OptionsBean>>() {
                    }.getType());
                    siteListBean.setOptions(optionsBeanList1);


                } else {
                    //非分批，与上面类似
                    siteListBean.setIsUrgent(false);


                    // A non-batched address fills the site directly. It is not urgent, its
                    // urgentList is empty, and its unit price and truncated total come from the
                    // address, followed by the same popup rows, codes and options as the batched
                    // branch.
                    siteListBean.setChaJia(0);

                    //单价
                    siteListBean.setUnitPrice(versionList.get(i).getAddressBean().get(j).getUnitPrice());
                    //总价
                    siteListBean.setTotalPrice((int) versionList.get(i).getAddressBean().get(j).getAllMoney());

                    //弹窗上展示此列表
                    List<EditionListBean.SiteListBean.ParameListBeanX> parameListBeanListX = new ArrayList<>();
                    {
                        EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                        parameListBeanX.setName("预计箱规");
                        parameListBeanX.setNum(versionList.get(i).getAddressBean().get(j).getLwh());
                        parameListBeanX.setUnit("cm");
                        parameListBeanListX.add(parameListBeanX);
                    }
                    {
                        EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                        parameListBeanX.setName("预计装箱数");
                        parameListBeanX.setNum(versionList.get(i).getAddressBean().get(j).getEachPackageAmount() + "");
                        parameListBeanX.setUnit("个");
                        parameListBeanListX.add(parameListBeanX);
                    }
                    {
                        EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                        parameListBeanX.setName("预计总箱数");
                        String packageAmountTwo = "";
                        if (!TextUtils.isEmpty(versionList.get(i).getAddressBean().get(j).getPackageAmount())) {
                            if (versionList.get(i).getAddressBean().get(j).getPackageAmount().contains("+")) {
                                String[] strs = versionList.get(i).getAddressBean().get(j).getPackageAmount().split("\\+");
                                packageAmountTwo = strs[0] + "整箱" + "+" + strs[1] + "零";
                            } else {
                                packageAmountTwo = versionList.get(i).getAddressBean().get(j).getPackageAmount() + "整";
                            }
                        }
                        parameListBeanX.setNum(packageAmountTwo);
                        parameListBeanX.setUnit("箱");
                        parameListBeanListX.add(parameListBeanX);
                    }
                    {
                        EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                        parameListBeanX.setName("预计总体积");
                        parameListBeanX.setNum(versionList.get(i).getAddressBean().get(j).getPackageSize() + "");
                        parameListBeanX.setUnit("m³");
                        parameListBeanListX.add(parameListBeanX);
                    }
                    {
                        EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                        parameListBeanX.setName("预计总重量");
                        parameListBeanX.setNum(versionList.get(i).getAddressBean().get(j).getPackageWight() + "");
                        parameListBeanX.setUnit("kg");
                        parameListBeanListX.add(parameListBeanX);
                    }
                    siteListBean.setParameList(parameListBeanListX);

                    //地址数量
                    siteListBean.setMakeNum(versionList.get(i).getAddressBean().get(j).getNumber());
                    //选择的地址code
                    List listSelectAddressCode = versionList.get(i).getAddressBean().get(j).getListSelectAddressCode();
                    //code切换为int添加到list
                    List<Integer> codeList = new ArrayList<>();
                    for (int k = 0; k < listSelectAddressCode.size(); k++) {
                        String addressCode = listSelectAddressCode.get(k) + "";
                        if (addressCode.contains("\"")) {
                            addressCode = addressCode.replace("\"", "");
                        }
                        codeList.add(Integer.valueOf(addressCode));
                    }
                    //地址code
                    siteListBean.setSelectedSite(codeList);
                    //地址
                    siteListBean.setAddressText(versionList.get(i).getAddressBean().get(j).getSelectAddress());
                    //详细地址
                    siteListBean.setSiteDateil(versionList.get(i).getAddressBean().get(j).getDetailAddress());
                    //从分批那里添加个保存的切换位置配送方式
                    siteListBean.setAtIndex1(versionList.get(i).getAddressBean().get(j).getDeliveryAtIndex1());
                    // A non-batched site keeps the delivery selections stored on the address.
                    siteListBean.setAtIndex2(versionList.get(i).getAddressBean().get(j).getDeliveryAtIndex2());
                    siteListBean.setAtIndex3(versionList.get(i).getAddressBean().get(j).getDeliveryAtIndex3());
                    //配送方式
                    Gson gson_1 = new Gson();
                    // Delivery way 1 again copies the shared deliverList, while ways 2 and 3 are
                    // copied from the address's own lists by JSON round trip.
                    List<EditionListBean.SiteListBean.DeliveryWay1BeanX> deliveryBean1 = new ArrayList<>();
                    String jsonDeliveryBean1_1 = gson_1.toJson(deliverList);
                    deliveryBean1 = gson_1.fromJson(jsonDeliveryBean1_1, new TypeToken<List<EditionListBean.SiteListBean.DeliveryWay1BeanX>>() {
                    }.getType());
                    siteListBean.setDeliveryWay1(deliveryBean1);
                    List<EditionListBean.SiteListBean.DeliveryWay2BeanX> deliveryBean2 = new ArrayList<>();
                    String jsonDeliveryBean2_2 = gson_1.toJson(versionList.get(i).getAddressBean().get(j).getDeliveryWay2());
                    deliveryBean2 = gson_1.fromJson(jsonDeliveryBean2_2, new TypeToken<List<EditionListBean.SiteListBean.DeliveryWay2BeanX>>() {
                    }.getType());
                    siteListBean.setDeliveryWay2(deliveryBean2);
                    List<EditionListBean.SiteListBean.DeliveryWay3BeanX> deliveryBean3 = new ArrayList<>();
                    String jsonDeliveryBean3_3 = gson_1.toJson(versionList.get(i).getAddressBean().get(j).getDeliveryWay3());
                    deliveryBean3 = gson_1.fromJson(jsonDeliveryBean3_3, new TypeToken<List<EditionListBean.SiteListBean.DeliveryWay3BeanX>>() {
                    }.getType());
                    siteListBean.setDeliveryWay3(deliveryBean3);
                    //区分配送方式-物流和配送有区别
                    siteListBean.setCalculatePrice(versionList.get(i).getAddressBean().get(j).getCalculatePrice());
                    //地址的Index
                    siteListBean.setNewIndex(versionList.get(i).getAddressBean().get(j).getAddressName());
                    //路径和配送方式
                    Gson gson = new Gson();
                    List<OptionsBean> optionsBeanList = new ArrayList<>();
                    for (int k = 0; k < addressList.size(); k++) {
                        OptionsBean optionsBean = new OptionsBean();
                        optionsBean.setId(addressList.get(k).getCode());
                        optionsBean.setValue(addressList.get(k).getName());
                        optionsBean.setLabel(addressList.get(k).getName());
                        if ((codeList.get(0) + "").equals(addressList.get(k).getCode())) {
                            List<OptionsBean.OptionsChildren1> childrenBeanList = new ArrayList<>();
                            for (int j1 = 0; j1 < addressList.get(k).getChildren().size(); j1++) {
                                OptionsBean.OptionsChildren1 childrenBean = new OptionsBean.OptionsChildren1();
                                childrenBean.setId(addressList.get(k).getChildren().get(j1).getCode());
                                childrenBean.setValue(addressList.get(k).getChildren().get(j1).getName());
                                childrenBean.setLabel(addressList.get(k).getChildren().get(j1).getName());
                                if ((codeList.get(1) + "").equals(addressList.get(k).getChildren().get(j1).getCode())) {
                                    List<OptionsBean.OptionsChildren1.OptionsChildren2> childrenBean2List = new ArrayList<>();
                                    for (int j2 = 0; j2 < addressList.get(k).getChildren().get(j1).getChildren().size(); j2++) {
                                        OptionsBean.OptionsChildren1.OptionsChildren2 childrenBean2 = new OptionsBean.OptionsChildren1.OptionsChildren2();
                                        childrenBean2.setId(Integer.parseInt(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getCode()));
                                        childrenBean2.setValue(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getName());
                                        childrenBean2.setLabel(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getName());
                                        if ((codeList.get(2) + "").equals(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getCode())) {
                                            List<OptionsBean.OptionsChildren1.OptionsChildren2.OptionsChildren3> childrenBean3List = new ArrayList<>();
                                            for (int j3 = 0; j3 < addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().size(); j3++) {
                                                OptionsBean.OptionsChildren1.OptionsChildren2.OptionsChildren3 childrenBean3 = new OptionsBean.OptionsChildren1.OptionsChildren2.OptionsChildren3();
                                                if (addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3) != null && addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().size() > 0) {
                                                    childrenBean3.setId(Integer.parseInt(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3).getCode()));
                                                    childrenBean3.setValue(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3).getName());
                                                    childrenBean3.setLabel(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3).getName());
                                                }
                                                childrenBean3List.add(childrenBean3);
                                            }

                                            childrenBean2.setChildren(childrenBean3List);
                                        } else {
                                            childrenBean2.setChildren(new ArrayList<>());
                                        }

                                        childrenBean2List.add(childrenBean2);
                                    }
                                    childrenBean.setChildren(childrenBean2List);
                                } else {
                                    childrenBean.setChildren(new ArrayList<>());
                                }

                                childrenBeanList.add(childrenBean);
                            }
                            optionsBean.setChildren(childrenBeanList);
                        } else {
                            optionsBean.setChildren(new ArrayList<>());
                        }
                        optionsBeanList.add(optionsBean);
                    }
                    String json = gson.toJson(optionsBeanList);
                    List<EditionListBean.SiteListBean.OptionsBean> optionsBeanList1 = gson.fromJson(json, new TypeToken<List<EditionListBean.SiteListBean.OptionsBean>>() {
                    }.getType());
                    siteListBean.setOptions(optionsBeanList1);
                    //新加键值对
                    siteListBean.setArrivalTime(versionList.get(i).getAddressBean().get(j).getDeliverTime());
                    // A non-batched site has no urgent entries and gets blank name and phone
                    // fields.
                    siteListBean.setUrgentList(new ArrayList<>());
                    siteListBean.setRealName("");
                    siteListBean.setPhone("");

                    //邮寄费用
                    siteListBean.setSendPrice(versionList.get(i).getAddressBean().get(j).getFee());

                    siteListBean.setEyUnitPrice(0);
                    siteListBean.setEyTotalPrice(0);

                    //cellView不显示的字段啊
                    siteListBean.setYieldDate("");
                    siteListBean.setYieldDateList(new ArrayList<>());

                    // The new unit and total prices repeat the unit price and truncated total
                    // already set above.
                    siteListBean.setNewUnitPrice(versionList.get(i).getAddressBean().get(j).getUnitPrice());
                    siteListBean.setNewTotalPrice((int) versionList.get(i).getAddressBean().get(j).getAllMoney());

                    siteListBean.setUniqueItem(null);


                }

                //---------------------------------
                siteListBeans.add(siteListBean);
            }

            // The site list is attached after every address is processed, and the edition joins
            // the result in version order.
            editionBean.setSiteList(siteListBeans);

            editionList.add(editionBean);

        }
        return editionList;
    }


    //</editor-fold>


    //------------------------------------------------------------------------------------------------
    //<editor-fold desc="大样">
    public static Map getSampleOrderInfoText(ArrayList<VersionSampleBean> versionBeanList, ArrayList<SampleBean> sampleList, ProductBean productDetailBena,
                                             String dateText, boolean chooseMakeFormula,
                                             RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean orderRequestMakeForm,
                                             ArrayList<DeliveryBean> deliveryBean, ArrayList<CheckAddressBean> addressBean) {
        // Fills the same keys as getOrderInfoText for a sample order. price and newPrice are both
        // the undiscounted sum of each version's first-address fee. ruleType is 2 and dyAtIndex is
        // the product's sample-mode index.
        Map map = new HashMap();
        //商品价格
        map.put("price", VersionUtils.getTotalPriceSample(versionBeanList));
        //订单总价
        map.put("newPrice", VersionUtils.getTotalPriceSample(versionBeanList));
        //价格规则 [2-大样类型]
        map.put("ruleType", 2);
        //价格规则的切换位置
        map.put("dyAtIndex", productDetailBena.getDayangfangshiAtindex());
        //折扣，原价等组合比例
        map.put("ruleList", productDetailBena.getData().getProductAttParentVo());
        //货期，配方，性能显示-大样货期list
        List rightHuoqiList = getSampleRightHuoqiList(sampleList);
        // yieldDateList is put only when the sample list yields options, so with no samples the
        // key is absent rather than empty. The other yield keys are always stored.
        if (rightHuoqiList != null && rightHuoqiList.size() > 0) {
            //货期list
            map.put("yieldDateList", rightHuoqiList);
        }
        // 货期加价
        map.put("yieldPrice", 0);
        //货期切换位置
        map.put("yieldIndex", 0);
        // 货期天数
        map.put("yieldDate", "");
        //选中未分批的文字
        String pendingText = "";
        // getDaYangPinWeiFenpiName replaces the static listSampleWeifenpi here. Its labels are
        // joined with "、" exactly as in getOrderInfoText.
        List<String> list = getDaYangPinWeiFenpiName(versionBeanList);
        for (int i = 0; i < list.size(); i++) {
            if (list.size() > 1) {
                if (i == 0) {
                    pendingText = pendingText + list.get(i);
                } else {
                    pendingText = pendingText + "、" + list.get(i);
                }
            } else {
                pendingText = pendingText + list.get(i);
            }
        }
        //非分批显示名字
        map.put("notFenText", pendingText);
        //非分批数量
        map.put("notFenNum", getYangPinWeiFenpiNum(versionBeanList));
        //到货时间
        if (TextUtils.isEmpty(dateText)) {
            map.put("arriveDate", "");
        } else {
            map.put("arriveDate", dateText);
        }
        //配方默认的改变
        if (chooseMakeFormula) {
            // isMake records whether a formula was chosen as 1 or 0, and makeForm holds the form
            // either way.
            map.put("isMake", 1);
            //配方形式
            map.put("makeForm", orderRequestMakeForm);
            List makeList = new ArrayList<>();
            makeList.add(orderRequestMakeForm);
            //配方list
            map.put("makeList", makeList);
        } else {
            map.put("isMake", 0);
            //配方形式
            map.put("makeForm", orderRequestMakeForm);
            //配方list
            map.put("makeList", new ArrayList<>());
        }
        //配方位置
        map.put("makeIndex", 2);
        //存在分批否
        map.put("isExistfp", false);
        //物流费用
        map.put("wuliuPrice", 0);
        //单位
        map.put("unitName", productDetailBena.getData().getUnitName());
        //配送方式
        map.put("deliveryWay1", deliveryBean);
        //囤货天数
        map.put("goodsRate", productDetailBena.getData().getGoodsRate());
        //规则的title
        map.put("theTitle", "商品规格");
        //故意空
        map.put("makeList", new ArrayList<>());
        //故意隐藏
        map.put("bsHideType", 0);
        //故意隐藏
        map.put("theRuleList", new ArrayList<>());
        //故意隐藏
        map.put("theGoodsRate", 0);
        //故意隐藏
        map.put("weight", "");


        //故意隐藏 加急
        map.put("eyUnitPrice", 0);
        map.put("eyTotalPrice", 0);
        map.put("eyTotalDyPrice", 0);
        map.put("eyTotalDyDay", 0);

        //传递数据，从版本开始 传递
        map.put("editionList", getSampleEditionList(versionBeanList, productDetailBena, addressBean, deliveryBean, sampleList));
        return map;
    }

    private static List getSampleEditionList(ArrayList<VersionSampleBean> versionSampleList, ProductBean productDetailBena,
                                             ArrayList<CheckAddressBean> addressList,
                                             ArrayList<DeliveryBean> deliverList, ArrayList<SampleBean> sampleList) {
        // Produces one EditionListBean per sample version. The version price is its first
        // address's fee, and the days come from sampleList at the product's sample huoqi index,
        // which must be valid for sampleList.
        List editionList = new ArrayList();
        // 版本数量
        for (int i = 0; i < versionSampleList.size(); i++) {
            EditionListBean editionBean = new EditionListBean();
            // The version total is the plain sum of its sample address quantities.
            int currentVersionNum = VersionUtils.getSampleCurrentVersionNum(versionSampleList.get(i));
            editionBean.setVerTotalNum(currentVersionNum);
            //加价幅度
            if (productDetailBena.getData().getIsIncrement() == 1) {
                List<Integer> p = new ArrayList<>();
                for (int j = 0; j < productDetailBena.getData().getIncrRanges().size(); j++) {
                    p.add(productDetailBena.getData().getIncrRanges().get(j).getIncr());
                }
                int maxIncrVersion = 0;
                for (int j = 0; j < p.size(); j++) {
                    if (p.get(j) > maxIncrVersion) {
                        maxIncrVersion = p.get(j);
                    }
                }
                editionBean.setVersionIncr(maxIncrVersion);
            } else {
                editionBean.setVersionIncr(0);
            }
            //版本总大样单价
            int totalDyPrice = VersionUtils.getCurrentVersionPriceSample(versionSampleList.get(i));
            // The sample price and days set here are per version, and each site of the version
            // repeats them below.
            editionBean.setTotalDyPrice(totalDyPrice);
            //版本总大样天数
            editionBean.setTotalDyDay(sampleList.get(productDetailBena.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue());

            List<EditionListBean.SiteListBean> siteListBeans = new ArrayList();
            // 地址
            for (int j = 0; j < versionSampleList.get(i).getAddressSampleBean().size(); j++) {
                // Sample sites are never urgent and show no yield option, so those fields are
                // blanked before codes and options are built.
                EditionListBean.SiteListBean siteListBean = new EditionListBean.SiteListBean();

                //cellView不显示的字段啊
                siteListBean.setYieldPrice(0);
                siteListBean.setYieldIndex(0);
                siteListBean.setYieldDate("");
                siteListBean.setYieldDateList(new ArrayList<>());


                siteListBean.setIsUrgent(false);
                siteListBean.setUrgentList(new ArrayList<>());


                //选择的地址code
                List listSelectAddressCode = versionSampleList.get(i).getAddressSampleBean().get(j).getListSelectAddressCode();
                //code切换为int添加到list
                List<Integer> codeList = new ArrayList<>();
                // Address codes are parsed as in getEditionList, with quotes stripped and
                // non-numeric text throwing NumberFormatException.
                for (int k = 0; k < listSelectAddressCode.size(); k++) {
                    String addressCode = listSelectAddressCode.get(k) + "";
                    if (addressCode.contains("\"")) {
                        addressCode = addressCode.replace("\"", "");
                    }
                    codeList.add(Integer.valueOf(addressCode));
                }
                //地址code
                siteListBean.setSelectedSite(codeList);

                //路径和配送方式
                List<OptionsBean> optionsBeanList = new ArrayList<>();
                // Builds the same region tree as getEditionList, expanding only the selected path.
                // A null level-3 child still adds an empty node, and the same codeList length
                // rules apply.
                for (int k = 0; k < addressList.size(); k++) {
                    OptionsBean optionsBean = new OptionsBean();
                    optionsBean.setId(addressList.get(k).getCode());
                    optionsBean.setValue(addressList.get(k).getName());
                    optionsBean.setLabel(addressList.get(k).getName());
                    if ((codeList.get(0) + "").equals(addressList.get(k).getCode())) {
                        List<OptionsBean.OptionsChildren1> childrenBeanList = new ArrayList<>();
                        for (int j1 = 0; j1 < addressList.get(k).getChildren().size(); j1++) {
                            OptionsBean.OptionsChildren1 childrenBean = new OptionsBean.OptionsChildren1();
                            childrenBean.setId(addressList.get(k).getChildren().get(j1).getCode());
                            childrenBean.setValue(addressList.get(k).getChildren().get(j1).getName());
                            childrenBean.setLabel(addressList.get(k).getChildren().get(j1).getName());
                            if ((codeList.get(1) + "").equals(addressList.get(k).getChildren().get(j1).getCode())) {
                                List<OptionsBean.OptionsChildren1.OptionsChildren2> childrenBean2List = new ArrayList<>();
                                for (int j2 = 0; j2 < addressList.get(k).getChildren().get(j1).getChildren().size(); j2++) {
                                    OptionsBean.OptionsChildren1.OptionsChildren2 childrenBean2 = new OptionsBean.OptionsChildren1.OptionsChildren2();
                                    childrenBean2.setId(Integer.parseInt(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getCode()));
                                    childrenBean2.setValue(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getName());
                                    childrenBean2.setLabel(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getName());
                                    if ((codeList.get(2) + "").equals(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getCode())) {
                                        List<OptionsBean.OptionsChildren1.OptionsChildren2.OptionsChildren3> childrenBean3List = new ArrayList<>();
                                        for (int j3 = 0; j3 < addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().size(); j3++) {
                                            OptionsBean.OptionsChildren1.OptionsChildren2.OptionsChildren3 childrenBean3 = new OptionsBean.OptionsChildren1.OptionsChildren2.OptionsChildren3();
                                            if (addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3) != null && addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().size() > 0) {
                                                childrenBean3.setId(Integer.parseInt(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3).getCode()));
                                                childrenBean3.setValue(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3).getName());
                                                childrenBean3.setLabel(addressList.get(k).getChildren().get(j1).getChildren().get(j2).getChildren().get(j3).getName());
                                            }

                                            childrenBean3List.add(childrenBean3);
                                        }
                                        childrenBean2.setChildren(childrenBean3List);
                                    } else {
                                        childrenBean2.setChildren(new ArrayList<>());
                                    }

                                    childrenBean2List.add(childrenBean2);
                                }
                                childrenBean.setChildren(childrenBean2List);
                            } else {
                                childrenBean.setChildren(new ArrayList<>());
                            }

                            childrenBeanList.add(childrenBean);
                        }
                        optionsBean.setChildren(childrenBeanList);
                    } else {
                        optionsBean.setChildren(new ArrayList<>());
                    }
                    optionsBeanList.add(optionsBean);
                }
                Gson gson = new Gson();
                String json = gson.toJson(optionsBeanList);
                List<EditionListBean.SiteListBean.OptionsBean> optionsBeanList1 = gson.fromJson(json, new TypeToken<List<EditionListBean.SiteListBean.OptionsBean>>() {
                }.getType());
                siteListBean.setOptions(optionsBeanList1);


                // Regular unit price, total and postage are zero for samples. The sample price and
                // days are set per site from the version's first-address fee and the selected
                // sample entry.
                siteListBean.setChaJia(0);
                //单价
                siteListBean.setUnitPrice(0);
                //总价
                siteListBean.setTotalPrice(0);
                // 邮寄费用
                siteListBean.setSendPrice(0);


                //大样价格
                siteListBean.setDyPrice(getCurrentVersionPriceSample(versionSampleList.get(i)));
                //大样货期
                siteListBean.setDyDay(sampleList.get(productDetailBena.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue());

                //弹窗上展示此列表
                List<EditionListBean.SiteListBean.ParameListBeanX> parameListBeanListX = new ArrayList<>();
                {
                    // All five popup rows carry the text "0" with their units. No package data is
                    // read for samples.
                    EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                    parameListBeanX.setName("预计箱规");
                    parameListBeanX.setNum("0");
                    parameListBeanX.setUnit("cm");
                    parameListBeanListX.add(parameListBeanX);
                }
                {
                    EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                    parameListBeanX.setName("预计装箱数");
                    parameListBeanX.setNum("0");
                    parameListBeanX.setUnit("个");
                    parameListBeanListX.add(parameListBeanX);
                }
                {
                    EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                    parameListBeanX.setName("预计总箱数");
                    parameListBeanX.setNum("0");
                    parameListBeanX.setUnit("箱");
                    parameListBeanListX.add(parameListBeanX);
                }
                {
                    EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                    parameListBeanX.setName("预计总体积");
                    parameListBeanX.setNum("0");
                    parameListBeanX.setUnit("m³");
                    parameListBeanListX.add(parameListBeanX);
                }
                {
                    EditionListBean.SiteListBean.ParameListBeanX parameListBeanX = new EditionListBean.SiteListBean.ParameListBeanX();
                    parameListBeanX.setName("预计总重量");
                    parameListBeanX.setNum("0");
                    parameListBeanX.setUnit("kg");
                    parameListBeanListX.add(parameListBeanX);
                }
                siteListBean.setParameList(parameListBeanListX);

                //地址数量
                siteListBean.setMakeNum(versionSampleList.get(i).getAddressSampleBean().get(j).getNumber());


                //地址
                siteListBean.setAddressText(versionSampleList.get(i).getAddressSampleBean().get(j).getSelectAddress());
                //详细地址
                siteListBean.setSiteDateil(versionSampleList.get(i).getAddressSampleBean().get(j).getDetailAddress());
                // A sample site starts with the first delivery selected and the second and third
                // selections at -1.
                siteListBean.setAtIndex1(0);
                siteListBean.setAtIndex2(-1);
                siteListBean.setAtIndex3(-1);
                //配送方式
                Gson gson_1 = new Gson();
                // Delivery way 1 copies deliverList, and way 2 is the methodRefs of its first
                // element, so deliverList must be non-empty or get(0) throws. Way 3 is always
                // empty.
                List<EditionListBean.SiteListBean.DeliveryWay1BeanX> deliveryBean1 = new ArrayList<>();
                String jsonDeliveryBean1_1 = gson_1.toJson(deliverList);
                deliveryBean1 = gson_1.fromJson(jsonDeliveryBean1_1, new TypeToken<List<EditionListBean.SiteListBean.DeliveryWay1BeanX>>() {
                }.getType());
                siteListBean.setDeliveryWay1(deliveryBean1);
                List<EditionListBean.SiteListBean.DeliveryWay2BeanX> deliveryBean2 = new ArrayList<>();
                String jsonDeliveryBean2 = gson_1.toJson(deliveryBean1.get(0).getMethodRefs());
                deliveryBean2 = gson_1.fromJson(jsonDeliveryBean2, new TypeToken<List<EditionListBean.SiteListBean.DeliveryWay2BeanX>>() {
                }.getType());
                siteListBean.setDeliveryWay2(deliveryBean2);

                siteListBean.setDeliveryWay3(new ArrayList<>());

                //最新大样
                //大样天数
                siteListBean.setNewDyDay(sampleList.get(productDetailBena.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue());
                //大样单价
                siteListBean.setNewDyPrice(getCurrentVersionPriceSample(versionSampleList.get(i)));

                //地址的Index
                siteListBean.setNewIndex(versionSampleList.get(i).getAddressSampleBean().get(j).getAddressName());
                //新加键值对
                siteListBean.setArrivalTime(versionSampleList.get(i).getAddressSampleBean().get(j).getSampleDeliverTime());

                siteListBeans.add(siteListBean);
            }

            //版本大样货期
            editionBean.setNewTotalDyDay(3);
            //版本大样价格
            int newTotalDyPrice = VersionUtils.getCurrentVersionPriceSample(versionSampleList.get(i));
            // The new version sample price is the first-address fee again, the same value as
            // totalDyPrice.
            editionBean.setNewTotalDyPrice(newTotalDyPrice);

            editionBean.setSiteList(siteListBeans);

            editionList.add(editionBean);

        }


        return editionList;
    }


    //</editor-fold>

    //-------------------------------------------------------------------------------
    //<editor-fold desc="购物车界面样式">

    //0-没有加急，1-部分加急，2-全部加急
    public static int getShopCarType(ShopCarBean.DataBean.ValidBean validBean) {
        // Counts every make entry across all makeVersionVo groups and how many have a non-null,
        // non-empty urgentDtos. The state is 0 for none, 1 for some and 2 for all. Example: four
        // makes with one urgent gives 1. No makes gives 0 through the first test.
        int jiajiCount = 0;
        int jiajiState = 0;
        int makeCount = 0;
        for (int makeVersionVo = 0; makeVersionVo < validBean.getMakeVersionVo().size(); makeVersionVo++) {
            for (int make = 0; make < validBean.getMakeVersionVo().get(makeVersionVo).getMake().size(); make++) {
                makeCount++;
                if (validBean.getMakeVersionVo().get(makeVersionVo).getMake().get(make).getUrgentDtos() != null && validBean.getMakeVersionVo().get(makeVersionVo).getMake().get(make).getUrgentDtos().size() > 0) {
                    jiajiCount++;
                }
            }
        }
        if (jiajiCount == 0) {
            jiajiState = 0;
        } else if (jiajiCount < makeCount && jiajiCount != 0) {
            jiajiState = 1;
        } else if (jiajiCount == makeCount) {
            jiajiState = 2;
        } else {
            jiajiState = -1;
        }
        return jiajiState;
    }


//0-没有加急，1-部分加急，2-全部加急

    public static int getShopCarTypeOrder(OrderBean.DataBean.ProductDtoBean productDtoBean) {
        // Applies the same urgent classification as getShopCarType to an order's product. Null or
        // empty urgentDtos count as not urgent, and no make entries give 0.
        int jiajiCount = 0;
        int jiajiState = 0;
        int makeCount = 0;
        for (int makeVersionVo = 0; makeVersionVo < productDtoBean.getMakeVersionVo().size(); makeVersionVo++) {
            for (int make = 0; make < productDtoBean.getMakeVersionVo().get(makeVersionVo).getMake().size(); make++) {
                makeCount++;
                if (productDtoBean.getMakeVersionVo().get(makeVersionVo).getMake().get(make).getUrgentDtos() != null && productDtoBean.getMakeVersionVo().get(makeVersionVo).getMake().get(make).getUrgentDtos().size() > 0) {
                    jiajiCount++;
                }
            }
        }
        if (jiajiCount == 0) {
            jiajiState = 0;
        } else if (jiajiCount < makeCount && jiajiCount != 0) {
            jiajiState = 1;
        } else if (jiajiCount == makeCount) {
            jiajiState = 2;
        } else {
            jiajiState = -1;
        }
        return jiajiState;
    }




    /*
    0-没有加急，1-部分加急，2-全部加急
     */
    public static int getShopCarTypeOrderDetail(OrderDetailBean.DataBean.ProductsListBean productDtoBean) {
        // Applies the same urgent classification to one product of an order detail. Example: two
        // makes that are both urgent give 2.
        int jiajiCount = 0;
        int jiajiState = 0;
        int makeCount = 0;
        for (int makeVersionVo = 0; makeVersionVo < productDtoBean.getMakeVersionVo().size(); makeVersionVo++) {
            for (int make = 0; make < productDtoBean.getMakeVersionVo().get(makeVersionVo).getMake().size(); make++) {
                makeCount++;
                if (productDtoBean.getMakeVersionVo().get(makeVersionVo).getMake().get(make).getUrgentDtos() != null && productDtoBean.getMakeVersionVo().get(makeVersionVo).getMake().get(make).getUrgentDtos().size() > 0) {
                    jiajiCount++;
                }
            }
        }
        if (jiajiCount == 0) {
            jiajiState = 0;
        } else if (jiajiCount < makeCount && jiajiCount != 0) {
            jiajiState = 1;
        } else if (jiajiCount == makeCount) {
            jiajiState = 2;
        } else {
            jiajiState = -1;
        }
        return jiajiState;
    }

    //</editor-fold>

}
