/*
 * Builds and updates one shared map of product attribute selections, keyed by attribute key, from
 * the attribute tree inside a ProductBean. The tree has four levels: parent attributes, their
 * children, the children's sub-items, and the sub-items' own children; each level carries a
 * numeric type that picks how its value is read. setKey prepares the bean by copying parent keys
 * down to unkeyed children and lifting one parent into the bean's unique item. setDefaultValueMap
 * fills the map for every keyed parent, setTeshu rewrites only the type 5 branches, and
 * changeValue records a single choice. setTeshu and changeValue use the map without creating it,
 * so getProductMapManager or setDefaultValueMap must run first.
 */
package com.dalvovex.qiyinhui.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.model.ProductBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the selected product attribute values, keyed by attribute key.
 */
public class ProductMapManager {
    /**
     * One process-wide map shared by every method and every caller; it is never cleared here, so
     * entries from an earlier product stay until they are overwritten under the same key.
     */
    static Map<String, String> map;

    /**
     * Lazily creates the shared map on first use and returns the live instance rather than a copy,
     * so callers see and change the same entries the other methods write.
     */
    public static Map<String, String> getProductMapManager() {
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    /**
     * Walks the parent attributes and changes the bean in place; nothing is written to the map
     * here. Type 5 parents and parents with an empty or null key are skipped entirely.
     */
    public static void setKey(ProductBean productBean){
        // Any of these lookups throwing, or a null list, ends the whole method with the exception,
        // because there is no catch here.
        List<ProductBean.DataBean.ProductAttParentVoBean> productAttParentVoBeanList = productBean.getData().getProductAttParentVo();
        for(int i=0; i<productAttParentVoBeanList.size(); i++){
                if(productAttParentVoBeanList.get(i).getType()!=5){
                        String productKey = productAttParentVoBeanList.get(i).getKey();
                        if(!TextUtils.isEmpty(productKey)){
                            // The null check guards only the loop that follows; a parent without a
                            // child list still reaches the unique-item check below.
                            if(productAttParentVoBeanList.get(i).getChildVos()!=null)
                            for(int j=0; j<productAttParentVoBeanList.get(i).getChildVos().size(); j++){
                                // Only children whose key is empty or null take the parent's key;
                                // children that already have a key keep it. For example, a parent
                                // keyed "size" with children keyed "", null and "w" ends with
                                // child keys "size", "size" and "w".
                                if(TextUtils.isEmpty(productAttParentVoBeanList.get(i).getChildVos().get(j).getKey())){
                                    productAttParentVoBeanList.get(i).getChildVos().get(j).setKey(productKey);
                                }
                            }
                            // getKey() cannot be null here because the enclosing isEmpty test
                            // already rejected null and empty keys, so calling equals on it cannot
                            // throw.
                            if(productAttParentVoBeanList.get(i).getType()==1 && productAttParentVoBeanList.get(i).getKey().equals("yinShuaBanShu")){
                                Gson gson = new Gson();
                                // Serialising the parent to JSON and parsing that JSON as
                                // UniqueItemBean copies every field whose name matches between the
                                // two classes; fields that do not match are dropped or left at
                                // their defaults.
                                String json = gson.toJson(productAttParentVoBeanList.get(i));
                                ProductBean.DataBean.UniqueItemBean uniquItem = gson.fromJson(json, ProductBean.DataBean.UniqueItemBean.class);
                                // If several parents match, each one overwrites the previous
                                // unique item, so the last match in list order is kept.
                                productBean.getData().setUniqueItem(uniquItem);
                            }
                        }

                }
        }
    }

    /**
     * Writes a starting value for every keyed parent of type 1, 2 or 5, and for the nested items
     * under type 5 parents. Parents of any other type, and parents whose key is empty or null, add
     * nothing. Values already in the map are kept unless a key repeats, in which case HashMap.put
     * replaces them, so a later item wins over an earlier one with the same key.
     */
    public static void setDefaultValueMap(ProductBean productBean){
        // Creates the map itself, so, unlike setTeshu and changeValue, this method can be the
        // first call.
        if (map==null) map = new HashMap<>();
        // The catch below covers the whole walk, so one bad item stops processing and leaves only
        // the entries written before it.
        try {
            List<ProductBean.DataBean.ProductAttParentVoBean> productAttParentVoBeanList = productBean.getData().getProductAttParentVo();
            for(int i=0; i<productAttParentVoBeanList.size(); i++){
                if(!TextUtils.isEmpty(productAttParentVoBeanList.get(i).getKey())){
                    switch (productAttParentVoBeanList.get(i).getType()){
                        // Type 1 stores the code of the child at the parent's atIndex. For
                        // example, with atIndex 2 and child codes 4, 7 and 9, the entry becomes
                        // "9". An atIndex outside the child list throws and lands in the catch.
                        case 1:
                            if(productAttParentVoBeanList.get(i).getKey()==null){
                                // Appending an empty string turns the code into a String; a null
                                // code becomes the text "null".
                                map.put("", productAttParentVoBeanList.get(i).getChildVos().get(productAttParentVoBeanList.get(i).getAtIndex()).getCode()+"");
                            } else {
                                map.put(productAttParentVoBeanList.get(i).getKey(), productAttParentVoBeanList.get(i).getChildVos().get(productAttParentVoBeanList.get(i).getAtIndex()).getCode()+"");
                            }
                            break;
                        // Type 2 stores the parent's own default value as text, without reading
                        // any children.
                        case 2:
                            if(productAttParentVoBeanList.get(i).getKey()==null){
                                map.put("", productAttParentVoBeanList.get(i).getDefaultValue()+"");
                            } else {
                                map.put(productAttParentVoBeanList.get(i).getKey(), productAttParentVoBeanList.get(i).getDefaultValue()+"");
                            }
                            break;
                        // Type 5 is an on/off parent: its own entry is "98" when isTrue equals 1
                        // and "99" otherwise. Its children are then written with rules that depend
                        // on that same flag.
                        case 5:
                            if(productAttParentVoBeanList.get(i).getKey()==null){
                                map.put("", productAttParentVoBeanList.get(i).getIsTrue()==1?"98":"99");
                            } else {
                                map.put(productAttParentVoBeanList.get(i).getKey(), productAttParentVoBeanList.get(i).getIsTrue()==1?"98":"99");
                            }
                            // This list is the same child list as
                            // productAttParentVoBeanList.get(i).getChildVos(), fetched again from
                            // the bean. A null list throws on the size check and ends the method
                            // through the catch.
                            List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> childVos = productBean.getData().getProductAttParentVo().get(i).getChildVos();
                            if(childVos.size()>0){
                                for(int j=0; j<childVos.size(); j++){
                                    // The parent's flag is re-read for every child but does not
                                    // change inside the loop, so every child of one parent takes
                                    // the same branch.
                                    if(productAttParentVoBeanList.get(i).getIsTrue()==1){
                                        switch (childVos.get(j).getType()){
                                            // Type 6 children follow their own isTrue flag, so a
                                            // switched-on parent can still hold a child set to
                                            // "99".
                                            case 6:
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", childVos.get(j).getIsTrue()==1?"98":"99");
                                                } else {
                                                    map.put(childVos.get(j).getKey(), childVos.get(j).getIsTrue()==1?"98":"99");
                                                }
                                                break;
                                            // Type 7 children store the codeX of the sub-item at
                                            // the child's atIndex. With atIndex 1 and sub-items
                                            // coded 3 and 5, the entry is "5". An empty sub-item
                                            // list writes nothing for this child.
                                            case 7:
                                                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> subItems = childVos.get(j).getChildVos();
                                                if(subItems.size()>0){
                                                    if(childVos.get(j).getKey()==null){
                                                        map.put("", subItems.get(childVos.get(j).getAtIndex()).getCodeX()+"");
                                                    } else {
                                                        map.put(childVos.get(j).getKey(), subItems.get(childVos.get(j).getAtIndex()).getCodeX()+"");
                                                    }
                                                }
                                                break;
                                            // Type 8 children store their default value as it is,
                                            // with no string conversion, so a null default is
                                            // stored as null.
                                            case 8:
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", childVos.get(j).getDefaultValue());
                                                } else {
                                                    map.put(childVos.get(j).getKey(), childVos.get(j).getDefaultValue());
                                                }
                                                break;
                                            // Type 9 children hold an on/off flag plus their own
                                            // sub-items. The flag is written first, then each
                                            // sub-item is handled by its typeX.
                                            case 9:
                                                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> subItems1 = childVos.get(j).getChildVos();
                                                // Unlike the neighbouring cases, a null child key is
                                                // not redirected to "", so HashMap stores this flag
                                                // under the null key.
                                                map.put(childVos.get(j).getKey(), childVos.get(j).getIsTrue()==1?"98":"99");
                                                if(subItems1.size()>0){
                                                    // Sub-items whose typeX is neither 10 nor 11 are
                                                    // skipped without an entry.
                                                    for(int k=0; k<subItems1.size(); k++){
                                                        switch (subItems1.get(k).getTypeX()){
                                                            case 10:
                                                                if(subItems1.get(k).getKeyX()==null){
                                                                    map.put("", subItems1.get(k).getDefaultValueX());
                                                                } else {
                                                                    map.put(subItems1.get(k).getKeyX(), subItems1.get(k).getDefaultValueX());
                                                                }
                                                                break;
                                                            // Type 11 sub-items store the codeX of their own
                                                            // child at atIndexX, and only when that child list
                                                            // is not empty.
                                                            case 11:
                                                                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean> subSubItems2 = subItems1.get(k).getChildVos();
                                                                if(subSubItems2.size()>0){
                                                                    if(subItems1.get(k).getKeyX()==null){
                                                                        map.put("", subSubItems2.get(subItems1.get(k).getAtIndexX()).getCodeX());
                                                                    } else {
                                                                        map.put(subItems1.get(k).getKeyX(), subSubItems2.get(subItems1.get(k).getAtIndexX()).getCodeX());
                                                                    }
                                                                }
                                                                break;
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    } else {
                                        // When the parent is switched off, children ignore their
                                        // saved selections. Flags are forced to "99", and list
                                        // choices fall back to the first entry instead of atIndex.
                                        switch (childVos.get(j).getType()){
                                            case 6:
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", "99");
                                                } else {
                                                    map.put(childVos.get(j).getKey(),"99");
                                                }
                                                break;
                                            case 7:
                                                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> subItems = childVos.get(j).getChildVos();
                                                if(subItems.size()>0){
                                                    if(childVos.get(j).getKey()==null){
                                                        // Uses index 0 whatever the child's atIndex is. For
                                                        // sub-items coded 3 and 5 with atIndex 1, this
                                                        // stores 3, where the switched-on branch would store
                                                        // 5.
                                                        map.put("", subItems.get(0).getCodeX());
                                                    } else {
                                                        map.put(childVos.get(j).getKey(), subItems.get(0).getCodeX());
                                                    }
                                                }
                                                break;
                                            case 8:
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", childVos.get(j).getDefaultValue());
                                                } else {
                                                    map.put(childVos.get(j).getKey(), childVos.get(j).getDefaultValue());
                                                }
                                                break;
                                            // Type 9 children are forced off, but their type 10
                                            // and 11 sub-items are still written below, with
                                            // defaults and first entries.
                                            case 9:
                                                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> subItems1 = childVos.get(j).getChildVos();
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", "99");
                                                } else {
                                                    map.put(childVos.get(j).getKey(), "99");
                                                }
                                                if(subItems1.size()>0){
                                                    for(int k=0; k<subItems1.size(); k++){
                                                        switch (subItems1.get(k).getTypeX()){
                                                            case 10:
                                                                if(subItems1.get(k).getKeyX()==null){
                                                                    map.put("", subItems1.get(k).getDefaultValueX());
                                                                } else {
                                                                    map.put(subItems1.get(k).getKeyX(), subItems1.get(k).getDefaultValueX());
                                                                }
                                                                break;
                                                            case 11:
                                                                // Leaves the switch early for an empty list, so
                                                                // get(0) below is never reached on it.
                                                                if(subItems1.get(k).getChildVos().size()==0) break;
                                                                if(subItems1.get(k).getKeyX()==null){
                                                                    map.put("", subItems1.get(k).getChildVos().get(0).getCodeX());
                                                                } else {
                                                                    map.put(subItems1.get(k).getKeyX(), subItems1.get(k).getChildVos().get(0).getCodeX());
                                                                }
                                                                break;
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        } catch (Exception e){
            // Every exception, including index and null failures from the bean, is caught here and
            // only shown as a toast with its text. The caller gets no failure signal, and the map
            // keeps whatever was written before the failure.
            ToastManager.showToast(e.toString());

        }
    }

    /**
     * Rewrites the map entries for type 5 parents and everything under them, leaving all other
     * keys untouched. It has no catch and does not create the map, so it throws if the map is
     * still null, and any bean error reaches the caller.
     */
    public static void setTeshu(ProductBean productBean){
        List<ProductBean.DataBean.ProductAttParentVoBean> productAttParentVoBeanList = productBean.getData().getProductAttParentVo();
        for(int i=0; i<productAttParentVoBeanList.size(); i++){
            // Only a null key skips a parent here; an empty key is processed, unlike in
            // setDefaultValueMap and setKey, which both skip empty keys.
            if(productAttParentVoBeanList.get(i).getKey()!=null){
                switch (productAttParentVoBeanList.get(i).getType()){
                    // Parents of any type other than 5 fall through the switch without changes.
                    case 5:
                        if(productAttParentVoBeanList.get(i).getKey()==null){
                            map.put("", productAttParentVoBeanList.get(i).getIsTrue()==1?"98":"99");
                        } else {
                            map.put(productAttParentVoBeanList.get(i).getKey(), productAttParentVoBeanList.get(i).getIsTrue()==1?"98":"99");
                        }
                        // A switched-on parent restores each child from its saved flag, atIndex or
                        // default. A switched-off parent takes the else branch below and resets
                        // every child.
                        if(productAttParentVoBeanList.get(i).getIsTrue()==1){
                            List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> childVos = productBean.getData().getProductAttParentVo().get(i).getChildVos();
                            if(childVos.size()>0){
                                for(int j=0; j<childVos.size(); j++){
                                    if(productAttParentVoBeanList.get(i).getIsTrue()==1){
                                        switch (childVos.get(j).getType()){
                                            case 6:
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", childVos.get(j).getIsTrue()==1?"98":"99");
                                                } else {
                                                    map.put(childVos.get(j).getKey(), childVos.get(j).getIsTrue()==1?"98":"99");
                                                }
                                                break;
                                            // Picks the sub-item at the child's atIndex, so an
                                            // index that is too large throws
                                            // IndexOutOfBoundsException, and nothing here catches
                                            // it.
                                            case 7:
                                                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> subItems = childVos.get(j).getChildVos();
                                                if(subItems.size()>0){
                                                    if(childVos.get(j).getKey()==null){
                                                        map.put("", subItems.get(childVos.get(j).getAtIndex()).getCodeX()+"");
                                                    } else {
                                                        map.put(childVos.get(j).getKey(), subItems.get(childVos.get(j).getAtIndex()).getCodeX()+"");
                                                    }
                                                }
                                                break;
                                            case 8:
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", childVos.get(j).getDefaultValue());
                                                } else {
                                                    // With a non-null key the default is turned into
                                                    // text, so a null default is stored as the string
                                                    // "null". With a null key, the line above stores the
                                                    // raw value.
                                                    map.put(childVos.get(j).getKey(), childVos.get(j).getDefaultValue()+"");
                                                }
                                                break;
                                            // Unlike the same case in setDefaultValueMap, a null
                                            // child key here goes to "" instead of the null key.
                                            case 9:
                                                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> subItems1 = childVos.get(j).getChildVos();
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", childVos.get(j).getIsTrue()==1?"98":"99");
                                                } else {
                                                    map.put(childVos.get(j).getKey(), childVos.get(j).getIsTrue()==1?"98":"99");
                                                }
                                                if(subItems1.size()>0){
                                                    for(int k=0; k<subItems1.size(); k++){
                                                        switch (subItems1.get(k).getTypeX()){
                                                            case 10:
                                                                if(subItems1.get(k).getKeyX()==null){
                                                                    map.put("", subItems1.get(k).getDefaultValueX());
                                                                } else {
                                                                    map.put(subItems1.get(k).getKeyX(), subItems1.get(k).getDefaultValueX());
                                                                }
                                                                break;
                                                            // Guarded by an emptiness check, so a type 11
                                                            // sub-item with no children writes nothing. A
                                                            // non-empty list with atIndexX out of range still
                                                            // throws.
                                                            case 11:
                                                                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean> subSubItems2 = subItems1.get(k).getChildVos();
                                                                if(subSubItems2.size()>0){
                                                                    if(subItems1.get(k).getKeyX()==null){
                                                                        map.put("", subSubItems2.get(subItems1.get(k).getAtIndexX()).getCodeX());
                                                                    } else {
                                                                        map.put(subItems1.get(k).getKeyX(), subSubItems2.get(subItems1.get(k).getAtIndexX()).getCodeX());
                                                                    }
                                                                }
                                                                break;
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    } else {
                                        switch (childVos.get(j).getType()){
                                            case 6:
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", "99");
                                                } else {
                                                    map.put(childVos.get(j).getKey(),"99");
                                                }
                                                break;
                                            case 7:
                                                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> subItems = childVos.get(j).getChildVos();
                                                if(subItems.size()>0){
                                                    if(childVos.get(j).getKey()==null){
                                                        map.put("", subItems.get(0).getCodeX());
                                                    } else {
                                                        map.put(childVos.get(j).getKey(), subItems.get(0).getCodeX());
                                                    }
                                                }
                                                break;
                                            case 8:
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", childVos.get(j).getDefaultValue());
                                                } else {
                                                    map.put(childVos.get(j).getKey(), childVos.get(j).getDefaultValue());
                                                }
                                                break;
                                            case 9:
                                                List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> subItems1 = childVos.get(j).getChildVos();
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", "99");
                                                } else {
                                                    map.put(childVos.get(j).getKey(), "99");
                                                }
                                                if(subItems1.size()>0){
                                                    for(int k=0; k<subItems1.size(); k++){
                                                        switch (subItems1.get(k).getTypeX()){
                                                            case 10:
                                                                if(subItems1.get(k).getKeyX()==null){
                                                                    map.put("", subItems1.get(k).getDefaultValueX());
                                                                } else {
                                                                    map.put(subItems1.get(k).getKeyX(), subItems1.get(k).getDefaultValueX());
                                                                }
                                                                break;
                                                            case 11:
                                                                if(subItems1.get(k).getKeyX()==null){
                                                                    map.put("", subItems1.get(k).getChildVos().get(0).getCodeX());
                                                                } else {
                                                                    map.put(subItems1.get(k).getKeyX(), subItems1.get(k).getChildVos().get(0).getCodeX());
                                                                }
                                                                break;
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Switched-off parent: every child is reset whatever its own flag or
                            // index. Each flag becomes "99", and each list choice becomes its
                            // first entry.
                            List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> childVos = productBean.getData().getProductAttParentVo().get(i).getChildVos();
                            if(childVos.size()>0){
                                for(int j=0; j<childVos.size(); j++){
                                    switch (childVos.get(j).getType()){
                                        // Type 6 children are forced off even when their own
                                        // isTrue is 1.
                                        case 6:
                                            if(childVos.get(j).getKey()==null){
                                                map.put("", "99");
                                            } else {
                                                map.put(childVos.get(j).getKey(),"99");
                                            }
                                            break;
                                        // Uses the first sub-item whatever atIndex is, so a later
                                        // switch-on through the branch above moves the choice back
                                        // to atIndex.
                                        case 7:
                                            List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> subItems = childVos.get(j).getChildVos();
                                            if(subItems.size()>0){
                                                if(childVos.get(j).getKey()==null){
                                                    map.put("", subItems.get(0).getCodeX());
                                                } else {
                                                    map.put(childVos.get(j).getKey(), subItems.get(0).getCodeX());
                                                }
                                            }
                                            break;
                                        case 8:
                                            if(childVos.get(j).getKey()==null){
                                                map.put("", childVos.get(j).getDefaultValue());
                                            } else {
                                                map.put(childVos.get(j).getKey(), childVos.get(j).getDefaultValue());
                                            }
                                            break;
                                        // The child's flag is forced off, but its sub-items are
                                        // still given default or first-entry values. That way,
                                        // every key under this parent keeps a value after the
                                        // reset.
                                        case 9:
                                            List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> subItems1 = childVos.get(j).getChildVos();
                                            if(childVos.get(j).getKey()==null){
                                                map.put("", "99");
                                            } else {
                                                map.put(childVos.get(j).getKey(), "99");
                                            }
                                            if(subItems1.size()>0){
                                                for(int k=0; k<subItems1.size(); k++){
                                                    switch (subItems1.get(k).getTypeX()){
                                                        case 10:
                                                            if(subItems1.get(k).getKeyX()==null){
                                                                map.put("", subItems1.get(k).getDefaultValueX());
                                                            } else {
                                                                map.put(subItems1.get(k).getKeyX(), subItems1.get(k).getDefaultValueX());
                                                            }
                                                            break;
                                                        case 11:
                                                            // Leaves the switch when this sub-item has no
                                                            // children, so get(0) cannot fail on an empty list.
                                                            // A null list would still throw.
                                                            if(subItems1.get(k).getChildVos().size()==0) break;
                                                            if(subItems1.get(k).getKeyX()==null){
                                                                map.put("", subItems1.get(k).getChildVos().get(0).getCodeX());
                                                            } else {
                                                                map.put(subItems1.get(k).getKeyX(), subItems1.get(k).getChildVos().get(0).getCodeX());
                                                            }
                                                            break;
                                                    }
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Records one selection, replacing any earlier value under the same key. It needs the map to
     * exist already, so a call before getProductMapManager or setDefaultValueMap throws
     * NullPointerException.
     */
    public static void changeValue(String key, String value){
        // A null key is stored under "" instead, the same redirection most branches above use. So
        // a later null-key write replaces an earlier one.
        if(key==null){
            map.put("", value);
        } else {
            map.put(key, value);
        }
    }
}
