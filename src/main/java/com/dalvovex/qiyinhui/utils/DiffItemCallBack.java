/*
 * DiffUtil callback for version address items, used to work out which list rows changed.
 */
package com.dalvovex.qiyinhui.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.dalvovex.qiyinhui.model.VersionBean;

/**
 * 版本地址列表的差异比较
 */
public class DiffItemCallBack extends DiffUtil.ItemCallback<VersionBean.AddressBean> {

    @Override
    public boolean areItemsTheSame(@NonNull VersionBean.AddressBean oldItem, @NonNull VersionBean.AddressBean newItem) {
        return oldItem.getVersionName() == newItem.getVersionName() && oldItem.getAddressName() == newItem.getAddressName();
    }

    @Override
    public boolean areContentsTheSame(@NonNull VersionBean.AddressBean oldItem, @NonNull VersionBean.AddressBean newItem) {
        // Contents count as equal when both items serialize to the same Gson JSON, so no equals()
        // override on the bean is needed.
        Gson gson = new Gson();
        return gson.toJson(oldItem).equals(gson.toJson(newItem));
    }
}
