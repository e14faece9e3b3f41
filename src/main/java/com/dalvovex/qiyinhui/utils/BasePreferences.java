/*
 * Typed get and set helpers over one private SharedPreferences file whose name each subclass
 * supplies. mContext must be assigned before any call, because every read and write reopens the
 * file through it. Each write commits synchronously. String lists are kept as a single delimited
 * string: getStringList splits it, and addStringList reads, appends and rewrites it through
 * setString.
 */
package com.dalvovex.qiyinhui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BasePreferences {
    /**
     * Separator the list helpers use when the caller gives none.
     */
    public static CharSequence DEFAULT_DELIMITER = ":";
    /**
     * Must be set before any read or write; getSharedPreferences throws while it is null.
     */
    public Context mContext;

    private SharedPreferences getSharedPreferences() {
        if (mContext == null) {
            throw new IllegalArgumentException("context not init");
        }
        // Opened in MODE_PRIVATE under the subclass's name on every call, so each subclass keeps
        // its own file.
        return mContext.getSharedPreferences(getPreferenceName(),
                Context.MODE_PRIVATE);
    }

    protected abstract String getPreferenceName();

    public boolean remove(String key) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove(key);
        // commit writes synchronously, and its result reports whether the change reached
        // persistent storage.
        return editor.commit();
    }

    public void addStringList(String key, String string, CharSequence delimiter) {
        // Null or empty text is ignored, so the list never gains blank entries from here.
        if(TextUtils.isEmpty(string)){
            return;
        }
        List<String> stringList = getStringList(key,delimiter);
        if(stringList == null){
            stringList = new ArrayList<>();
        }
        // Duplicates are skipped, so each item is stored once.
        if(stringList.contains(string)){
            return;
        }
        // getStringList returns an Arrays.asList view, which cannot grow, so the items are copied
        // into an ArrayList before appending. For example, stored "a:b" plus "c" is saved as
        // "a:b:c", while adding "b" again leaves it unchanged.
        List<String> addList = new ArrayList<>();
        addList.addAll(stringList);
        addList.add(string);

        setString(key,TextUtils.join(delimiter,addList));
    }

    public void addStringList(String key, String string) {
        addStringList(key,string,DEFAULT_DELIMITER);
    }

    public List<String> getStringList(String key, CharSequence delimiter) {
        String str = getString(key);
        // A missing or empty value gives null rather than an empty list.
        if(TextUtils.isEmpty(str)){
            return null;
        }
        // split treats the delimiter as a regular expression and drops trailing empty pieces. An
        // item that itself contains the delimiter comes back as several items.
        return Arrays.asList(str.split(delimiter.toString()));
    }

    public List<String> getStringList(String key) {
        return getStringList(key,DEFAULT_DELIMITER);
    }


    public void setLong(String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        // Each setter commits synchronously on the calling thread and ignores the result.
        editor.commit();
    }

    public long getLong(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }

    public void setStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return getSharedPreferences().getStringSet(key, defValue);
    }

    public Set<String> getStringSet(String key) {
        // A new empty set is the default, so a missing key never yields null.
        return getStringSet(key, new HashSet<String>());
    }

    public void setFloat(String key,float value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putFloat(key, value);
        editor.commit();
    }
    public float getFloat(String key,float defValue) {
        return getSharedPreferences().getFloat(key,defValue);
    }
    public float getFloat(String key) {
        return getFloat(key,0.0f);
    }

    public void setBoolean(String key,boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    public boolean getBoolean(String key,boolean defValue) {
        return getSharedPreferences().getBoolean(key,defValue);
    }
    /**
     * Returns a boxed Boolean, which is false for a missing key.
     */
    public Boolean getBoolean(String key) {
        return getBoolean(key,false);
    }


    public void setInt(String key,int value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, value);
        editor.commit();
    }
    public int getInt(String key,int defValue) {
        return getSharedPreferences().getInt(key,defValue);
    }
    public int getInt(String key) {
        return getInt(key,0);
    }

    public void setString(String key,String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }
    public String getString(String key,String defValue) {

        return getSharedPreferences().getString(key,defValue);
    }
    public String getString(String key) {
        // Missing keys read as empty text rather than null.
        return getString(key,"");
    }


    public void clear(){
        // Removes every key in this preference file in one commit.
        getSharedPreferences().edit().clear().commit();
    }

}
