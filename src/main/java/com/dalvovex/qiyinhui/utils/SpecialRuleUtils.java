/*
 * Resolves links between product attribute beans and their input-check entries. For each entry it
 * copies in the current default value, or the id of the selected child, of each bean the entry
 * refers to. setDefaultSpecialRule resolves every bean for the initial state, changeSpecialRule
 * resolves only the bean whose key was given, and getSelectedID collects the chosen child ids. All
 * three change the passed beans in place. They match references by comparing entry ids such as
 * thisId, parentId or kezhongId with bean ids, and read a bean's selection as its childVos element
 * at atIndex.
 */
package com.dalvovex.qiyinhui.utils;

import com.dalvovex.qiyinhui.model.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class SpecialRuleUtils {

    /**
     * Hold the results of the latest setDefaultSpecialRule, changeSpecialRule and getSelectedID
     * calls. Each call assigns a new list, so a list returned earlier is not cleared by a later
     * call. The lists are raw-typed: the first two hold input-check entries and the third holds
     * Integer ids.
     */
    static List listSpecial;
    static List listChange;
    static List listSelectedIDs;

    /**
     * Builds the initial special-rule list by visiting every bean's input-check entries in order.
     * It fills each entry from the beans it references and returns the entries of types 1, 2, 3,
     * 4, 5 and 7. Type 8 entries are filled but not returned, and other types are skipped.
     */
    public static List setDefaultSpecialRule(List<ProductBean.DataBean.ProductAttParentVoBean> scaneBeans) {
        listSpecial = new ArrayList();
        // An empty bean list skips all work and returns an empty list.
        if (scaneBeans.size() > 0) {
            for (int i = 0; i < scaneBeans.size(); i++) {
                if (scaneBeans.get(i).getInputCheckVo() != null) {
                    for (int j = 0; j < scaneBeans.get(i).getInputCheckVo().size(); j++) {
                        // Types 1 and 2 carry a tjudgeVo list of references. The loop condition
                        // re-checks that list for null on every pass, so a null list simply skips
                        // the refresh.
                        if (scaneBeans.get(i).getInputCheckVo().get(j).getType() == 1 || scaneBeans.get(i).getInputCheckVo().get(j).getType() == 2) {
                            for (int k = 0; scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo() != null && k < scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo().size(); k++) {
                                for (int m = 0; m < scaneBeans.size(); m++) {
                                    // A reference matches when its id equals some bean's id, and
                                    // it then takes that bean's default value. Both branches below
                                    // write the same thing, so bean i's own default value has no
                                    // effect on the result.
                                    if (scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo().get(k).getId() == scaneBeans.get(m).getId()) {
                                        if (scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo() != null && scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo().size() != 0) {
                                            if (scaneBeans.get(i).getDefaultValue() == null) {
                                                scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo().get(k).setValue(scaneBeans.get(m).getDefaultValue());
                                            } else {
                                                scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo().get(k).setValue(scaneBeans.get(m).getDefaultValue());
                                            }
                                        }
                                    }
                                }
                            }
                            // The entry is returned even when it has no references or none of them
                            // matched a bean.
                            listSpecial.add(scaneBeans.get(i).getInputCheckVo().get(j));

                        }
                        // Types 3 and 4 depend on the bean whose id equals thisId. Their siblings
                        // are returned only when that bean's atIndex equals j, the position of
                        // this entry in bean i's list. Example: thisId 12, bean 12 with atIndex 1,
                        // and j = 1 passes; at j = 0 nothing is added.
                        if (scaneBeans.get(i).getInputCheckVo().get(j).getType() == 3 || scaneBeans.get(i).getInputCheckVo().get(j).getType() == 4) {
                            for (int k = 0; k < scaneBeans.size(); k++) {
                                if (scaneBeans.get(i).getInputCheckVo().get(j).getThisId() == scaneBeans.get(k).getId()) {
                                    if (scaneBeans.get(k).getAtIndex() == j) {
                                        for (int m = 0; m < scaneBeans.get(k).getInputCheckVo().size(); m++) {
                                            // Adds every entry of bean k whose parentId equals
                                            // that of the entry at bean k's atIndex, including
                                            // that entry itself. Several matching beans or entries
                                            // can add more than one item, or the same item more
                                            // than once.
                                            if (scaneBeans.get(k).getInputCheckVo().get(m).getParentId() == scaneBeans.get(k).getInputCheckVo().get(scaneBeans.get(k).getAtIndex()).getParentId()) {
                                                listSpecial.add(scaneBeans.get(k).getInputCheckVo().get(m));
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        // Type 5 refers to up to three beans, by kezhongId, waihegaoId and
                        // zhijincengshuId. Each id is checked against every bean, so one bean can
                        // fill more than one of the three options.
                        if (scaneBeans.get(i).getInputCheckVo().get(j).getType() == 5) {
                            for (int k = 0; k < scaneBeans.size(); k++) {
                                if (scaneBeans.get(i).getInputCheckVo().get(j).getKezhongId() == scaneBeans.get(k).getId()) {
                                    // For a type 1 bean the option is the id of its child at
                                    // atIndex, which must be within childVos. For a type 2 bean it
                                    // is the bean's default value. Other bean types leave the
                                    // option unchanged.
                                    if (scaneBeans.get(k).getType() == 1) {
                                        scaneBeans.get(i).getInputCheckVo().get(j).setKezhongOption(scaneBeans.get(k).getChildVos().get(scaneBeans.get(k).getAtIndex()).getId());
                                    }
                                    if (scaneBeans.get(k).getType() == 2) {
                                        scaneBeans.get(i).getInputCheckVo().get(j).setKezhongOption(scaneBeans.get(k).getDefaultValue());
                                    }
                                }
                                if (scaneBeans.get(i).getInputCheckVo().get(j).getWaihegaoId() == scaneBeans.get(k).getId()) {
                                    if (scaneBeans.get(k).getType() == 1) {
                                        scaneBeans.get(i).getInputCheckVo().get(j).setWaihegaoOption(scaneBeans.get(k).getChildVos().get(scaneBeans.get(k).getAtIndex()).getId());
                                    }
                                    if (scaneBeans.get(k).getType() == 2) {
                                        scaneBeans.get(i).getInputCheckVo().get(j).setWaihegaoOption(scaneBeans.get(k).getDefaultValue());
                                    }
                                }
                                if (scaneBeans.get(i).getInputCheckVo().get(j).getZhijincengshuId() == scaneBeans.get(k).getId()) {
                                    if (scaneBeans.get(k).getType() == 1) {
                                        scaneBeans.get(i).getInputCheckVo().get(j).setZhijincengshuOption(scaneBeans.get(k).getChildVos().get(scaneBeans.get(k).getAtIndex()).getId());
                                    }
                                    if (scaneBeans.get(k).getType() == 2) {
                                        scaneBeans.get(i).getInputCheckVo().get(j).setZhijincengshuOption(scaneBeans.get(k).getDefaultValue());
                                    }
                                }
                            }
                            listSpecial.add(scaneBeans.get(i).getInputCheckVo().get(j));
                        }
                        // Each tzCheckVo takes, as its optionId, the child id at atIndex of the
                        // bean whose id equals its parentId. The id is turned into text by
                        // concatenating it with an empty string.
                        if (scaneBeans.get(i).getInputCheckVo().get(j).getType() == 7) {
                            for (int k = 0; k < scaneBeans.get(i).getInputCheckVo().get(j).getTzCheckVos().size(); k++) {
                                scaneBeans.get(i).getInputCheckVo().get(j).getTzCheckVos().get(k).getParentId();
                                for (int m = 0; m < scaneBeans.size(); m++) {
                                    if (scaneBeans.get(i).getInputCheckVo().get(j).getTzCheckVos().get(k).getParentId() == scaneBeans.get(m).getId()) {
                                        scaneBeans.get(i).getInputCheckVo().get(j).getTzCheckVos().get(k).setOptionId(scaneBeans.get(m).getChildVos().get(scaneBeans.get(m).getAtIndex()).getId() + "");
                                    }
                                }
                            }
                            listSpecial.add(scaneBeans.get(i).getInputCheckVo().get(j));
                        }
                        // Type 8 copies the default value of the bean named by parentId into the
                        // entry's input. The entry is not added to listSpecial.
                        if (scaneBeans.get(i).getInputCheckVo().get(j).getType() == 8) {
                            for (int k = 0; k < scaneBeans.size(); k++) {
                                if (scaneBeans.get(i).getInputCheckVo().get(j).getParentId() == scaneBeans.get(k).getId()) {
                                    scaneBeans.get(i).getInputCheckVo().get(j).setInput(scaneBeans.get(k).getDefaultValue());
                                }
                            }
                        }
                    }
                }

            }
        }
        return listSpecial;
    }

    /**
     * Re-resolves the entries of each bean whose key equals key, after that bean's value or
     * selection has changed. It returns only the entries that were refreshed or, for types 3 and
     * 4, the entries that now apply. key must be non-null because equals is called on it.
     */
    public static List changeSpecialRule(List<ProductBean.DataBean.ProductAttParentVoBean> scaneBeans, String key) {
        listChange = new ArrayList();
        for (int i = 0; i < scaneBeans.size(); i++) {
            if (scaneBeans.get(i).getInputCheckVo() != null && key.equals(scaneBeans.get(i).getKey())) {
                // The changed bean's new default value, which its own type 1 and 2 references
                // receive.
                String value = scaneBeans.get(i).getDefaultValue();
                for (int j = 0; j < scaneBeans.get(i).getInputCheckVo().size(); j++) {
                    switch (scaneBeans.get(i).getInputCheckVo().get(j).getType()) {
                        case 1:
                        case 2:
                            // With no reference list yet, the entry gets a new list holding a
                            // single reference to bean i with the new value.
                            if (scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo() == null) {
                                List list = new ArrayList();
                                ProductBean.DataBean.ProductAttParentVoBean.InputCheckVoBean.TjudgeVoBean tjudgeVoBean = new ProductBean.DataBean.ProductAttParentVoBean.InputCheckVoBean.TjudgeVoBean();
                                tjudgeVoBean.setId(scaneBeans.get(i).getId());
                                tjudgeVoBean.setValue(value);
                                list.add(tjudgeVoBean);
                                scaneBeans.get(i).getInputCheckVo().get(j).setTjudgeVo(list);
                            } else {
                                for (int k = 0; k < scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo().size(); k++) {
                                    // Only the reference that points at bean i itself takes the
                                    // new value. Other references keep their own values, which the
                                    // loop below then copies out.
                                    if (scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo().get(k).getId() == scaneBeans.get(i).getId()) {
                                        scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo().get(k).setValue(value);
                                    }
                                    // This always holds here because the outer if already matched
                                    // key. Each reference k is copied to every reference with the
                                    // same id in any bean, which keeps them all equal. This scan
                                    // calls size on every bean's input-check list without a null
                                    // check, so each bean needs one.
                                    if (key.equals(scaneBeans.get(i).getKey())) {
                                        for (int m = 0; m < scaneBeans.size(); m++) {
                                            for (int n = 0; n < scaneBeans.get(m).getInputCheckVo().size(); n++) {
                                                for (int p = 0; scaneBeans.get(m).getInputCheckVo().get(n).getTjudgeVo() != null && p < scaneBeans.get(m).getInputCheckVo().get(n).getTjudgeVo().size(); p++) {
                                                    if (scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo().get(k).getId() == scaneBeans.get(m).getInputCheckVo().get(n).getTjudgeVo().get(p).getId()) {
                                                        scaneBeans.get(m).getInputCheckVo().get(n).getTjudgeVo().get(p).setValue(scaneBeans.get(i).getInputCheckVo().get(j).getTjudgeVo().get(k).getValue());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            listChange.add(scaneBeans.get(i).getInputCheckVo().get(j));
                            break;
                        case 3:
                        case 4:
                            for (int k = 0; k < scaneBeans.size(); k++) {
                                if (scaneBeans.get(i).getInputCheckVo().get(j).getThisId() == scaneBeans.get(k).getId()) {
                                    // An entry of type 3 or 4 is returned only when its parentId
                                    // equals the parsed id of bean i's child at the atIndex of the
                                    // bean named by thisId. Example: thisId 12 names a bean with
                                    // atIndex 1, and bean i's childVos[1] id is "40". An entry
                                    // with parentId 40 is added; any other entry is left out.
                                    if (scaneBeans.get(i).getInputCheckVo().get(j).getParentId() == Integer.parseInt(scaneBeans.get(i).getChildVos().get(scaneBeans.get(k).getAtIndex()).getId())) {
                                        listChange.add(scaneBeans.get(i).getInputCheckVo().get(j));
                                    }
                                }
                            }
                            break;
                        case 5:


                            int kezhongId = scaneBeans.get(i).getInputCheckVo().get(j).getKezhongId();
                            int waihegaoId = scaneBeans.get(i).getInputCheckVo().get(j).getWaihegaoId();
                            int zhijincengshuId = scaneBeans.get(i).getInputCheckVo().get(j).getZhijincengshuId();
                            // Same resolution as the type 5 branch of setDefaultSpecialRule: a
                            // type 1 bean supplies its selected child id and a type 2 bean its
                            // default value.
                            for (int k = 0; k < scaneBeans.size(); k++) {
                                if (scaneBeans.get(k).getId() == kezhongId) {
                                    switch (scaneBeans.get(k).getType()) {
                                        case 1:
                                            scaneBeans.get(i).getInputCheckVo().get(j).setKezhongOption(scaneBeans.get(k).getChildVos().get(scaneBeans.get(k).getAtIndex()).getId());
                                            break;
                                        case 2:
                                            scaneBeans.get(i).getInputCheckVo().get(j).setKezhongOption(scaneBeans.get(k).getDefaultValue());
                                            break;
                                    }
                                }
                                if (scaneBeans.get(k).getId() == waihegaoId) {
                                    switch (scaneBeans.get(k).getType()) {
                                        case 1:
                                            scaneBeans.get(i).getInputCheckVo().get(j).setWaihegaoOption(scaneBeans.get(k).getChildVos().get(scaneBeans.get(k).getAtIndex()).getId());
                                            break;
                                        case 2:
                                            scaneBeans.get(i).getInputCheckVo().get(j).setWaihegaoOption(scaneBeans.get(k).getDefaultValue());
                                            break;
                                    }
                                }
                                if (scaneBeans.get(k).getId() == zhijincengshuId) {
                                    switch (scaneBeans.get(k).getType()) {
                                        case 1:
                                            scaneBeans.get(i).getInputCheckVo().get(j).setZhijincengshuOption(scaneBeans.get(k).getChildVos().get(scaneBeans.get(k).getAtIndex()).getId());
                                            break;
                                        case 2:
                                            scaneBeans.get(i).getInputCheckVo().get(j).setZhijincengshuOption(scaneBeans.get(k).getDefaultValue());
                                            break;
                                    }
                                }
                            }
                            listChange.add(scaneBeans.get(i).getInputCheckVo().get(j));

                            break;
                        // Refreshes each tzCheckVo optionId from the selected child of its parent
                        // bean, as in setDefaultSpecialRule.
                        case 7:
                            for (int k = 0; k < scaneBeans.get(i).getInputCheckVo().get(j).getTzCheckVos().size(); k++) {
                                scaneBeans.get(i).getInputCheckVo().get(j).getTzCheckVos().get(k).getParentId();
                                for (int m = 0; m < scaneBeans.size(); m++) {
                                    if (scaneBeans.get(i).getInputCheckVo().get(j).getTzCheckVos().get(k).getParentId() == scaneBeans.get(m).getId()) {
                                        scaneBeans.get(i).getInputCheckVo().get(j).getTzCheckVos().get(k).setOptionId(scaneBeans.get(m).getChildVos().get(scaneBeans.get(m).getAtIndex()).getId() + "");
                                    }
                                }
                            }
                            listChange.add(scaneBeans.get(i).getInputCheckVo().get(j));
                            break;
                        // Unlike setDefaultSpecialRule, this method adds a type 8 entry to the
                        // returned list after copying the parent bean's default value into its
                        // input.
                        case 8:
                            if (scaneBeans.get(i).getInputCheckVo().get(j).getType() == 8) {
                                for (int k = 0; k < scaneBeans.size(); k++) {
                                    if (scaneBeans.get(i).getInputCheckVo().get(j).getParentId() == scaneBeans.get(k).getId()) {
                                        scaneBeans.get(i).getInputCheckVo().get(j).setInput(scaneBeans.get(k).getDefaultValue());
                                    }
                                }
                            }
                            listChange.add(scaneBeans.get(i).getInputCheckVo().get(j));

                            break;
                    }
                }
            }
        }

        return listChange;
    }

    /**
     * Collects, as ints, the child ids selected by each type 1 or type 2 bean whose isHide is
     * "true". The ids come in bean order and can repeat if two beans select the same id.
     */
    public static List getSelectedID(List<ProductBean.DataBean.ProductAttParentVoBean> scaneBeans) {
        listSelectedIDs = new ArrayList();
        for (int i = 0; i < scaneBeans.size(); i++) {
            if (scaneBeans.get(i).getType() == 1 || scaneBeans.get(i).getType() == 2) {
                // The comparison is case-sensitive, so "TRUE" or "1" do not count, and a null
                // isHide value would throw here.
                if (scaneBeans.get(i).getIsHide().equals("true")) {
                    // Example: atIndex 2 with childVos[2] id "105" adds 105. A non-numeric id
                    // makes parseInt throw NumberFormatException, which ends the whole call.
                    int id = Integer.parseInt(scaneBeans.get(i).getChildVos().get(scaneBeans.get(i).getAtIndex()).getId());
                    listSelectedIDs.add(id);
                }


            }
        }
        return listSelectedIDs;
    }
}
