/*
 * Wraps one named, private SharedPreferences file with typed get and set helpers, and is meant to
 * be subclassed. Each subclass supplies the file name through getPreferenceName and must assign
 * mContext before any call, because every method goes through getSharedPreferences. Each setter
 * opens its own editor and calls commit, so every write is synchronous and separate from the
 * others, and only remove reports the commit result. The string-list helpers store a list as one
 * delimiter-joined string under a single key: addStringList reads it back through getStringList,
 * appends the value and rewrites the whole string.
 */
package com.dalvovex.qiyinhui.constant;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * SharedPreferences 数据存储基类
 *
 */
public abstract class BasePreferences {
    /**
     * Supplies the file name that getSharedPreferences opens; subclasses that return different
     * names keep separate stores.
     */
    protected abstract String getPreferenceName();

    /**
     * Must be set, as the subclass constructor does, before any read or write; while it is null
     * every call throws.
     */
    public Context mContext;

    /**
     * Looks the file up again on each call instead of caching it, always with MODE_PRIVATE.
     */
    private SharedPreferences getSharedPreferences() {
        if (mContext == null) {
            throw new IllegalArgumentException("context not init");
        }
        return mContext.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
    }

    /**
     * 移除字段
     *
     * @param key 键
     * @return 是否成功
     */
    public boolean remove(String key) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove(key);
        // commit writes synchronously and returns false when the write fails, and remove passes
        // that result straight back.
        return editor.commit();
    }


    /**
     * 添加到字符串列表，以$delimiter为分割
     *
     * @param key
     * @param val
     * @param delimiter
     */
    public void addStringList(String key, String val, CharSequence delimiter) {
        // Null or empty values are skipped, so this method never adds an empty entry to the stored
        // list.
        if (TextUtils.isEmpty(val)) {
            return;
        }

        List<String> list = getStringList(key, delimiter);
        if (list == null) {
            // getStringList returns null for a missing or empty value, so the method starts from
            // an empty list.
            list = new ArrayList<>();
        }

        // A value already present is ignored, which keeps entries unique; contains compares with
        // equals.
        if (list.contains(val)) {
            return;
        }

        // The list from getStringList comes from Arrays.asList and is fixed-size, so it is copied
        // before adding. Example: stored "a:b" plus "c" gives [a, b, c], which is written back as
        // "a:b:c".
        List<String> newList = new ArrayList<>();
        newList.addAll(list);
        newList.add(val);
        String newVal = TextUtils.join(delimiter, newList);
        setString(key, newVal);
    }

    /**
     * 添加到字符串列表，以":"为分割
     *
     * @param key
     * @param val
     */
    public void addStringList(String key, String val) {
        addStringList(key, val, DEFAULT_DELIMITER);
    }

    public static CharSequence DEFAULT_DELIMITER = ":";

    /**
     * 得到字符串列表
     *
     * @param key
     * @param delimiter 分割符
     * @return 字符串列表
     */
    public List<String> getStringList(String key, CharSequence delimiter) {
        String val = getString(key);
        if (TextUtils.isEmpty(val)) {
            return null;
        }

        // String.split treats the delimiter as a regular expression and drops trailing empty
        // strings, so a delimiter with regex meaning must be escaped, and an entry that contains
        // the delimiter comes back split in two.
        String[] array = val.split(delimiter.toString());
        // The returned list is fixed-size, so callers must copy it before adding to it.
        return Arrays.asList(array);
    }

    public List<String> getStringList(String key) {
        return getStringList(key, DEFAULT_DELIMITER);
    }

    /**
     * 存储长整型
     *
     * @param key   键
     * @param value 存储的长整数
     */
    public void setLong(String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        // Writes synchronously, but unlike remove the commit result is not passed back to the
        // caller.
        editor.commit();
    }

    /**
     * 获取长整型
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return
     */
    public long getLong(String key, long defaultValue) {
        return getSharedPreferences().getLong(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * 存储字符串集合
     *
     * @param key
     * @param value
     */
    public void setStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putStringSet(key, value).commit();
    }

    /**
     * 获取字符串集合
     *
     * @param key
     */
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return getSharedPreferences().getStringSet(key, defaultValue);
    }

    public Set<String> getStringSet(String key) {
        // A new empty set is the default, so a missing key yields an empty set rather than null.
        return getStringSet(key, new HashSet<String>());
    }

    /**
     * 存储浮点数
     *
     * @param key   键
     * @param value 浮点数
     */
    public void setFloat(String key, float value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * 获取浮点数
     *
     * @param key          键
     * @param defaultValue 默认值
     */
    public float getFloat(String key, float defaultValue) {
        return getSharedPreferences().getFloat(key, defaultValue);
    }

    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    public void setBoolean(String key, boolean val) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    /**
     * @param key
     * @param defaultValue 默认值
     * @return
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    public Boolean getBoolean(String key) {
        // A missing key reads as false, and the result is boxed.
        return getBoolean(key, false);
    }

    public void setInt(String key, int val) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, val);
        editor.commit();
    }

    /**
     * @param key
     * @param defaultValue 默认值
     * @return
     */
    public int getInt(String key, int defaultValue) {
        return getSharedPreferences().getInt(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * 存储字符串
     *
     * @param key    键
     * @param string 字符串
     */
    public void setString(String key, String string) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, string);
        editor.commit();
    }

    /**
     * 获取字符串
     *
     * @param key
     * @param defaultValue 默认值
     * @return
     */
    public String getString(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }


    public String getString(String key) {
        // A missing key reads as an empty string, which getStringList treats as no list.
        return getString(key, "");
    }

    /**
     * 清空SharedPreferences的内容
     */
    public void clear() {
        SharedPreferences sp = getSharedPreferences();
        // Removes every key in this one file only; other preference files are left as they are.
        sp.edit().clear().commit();
    }

}
