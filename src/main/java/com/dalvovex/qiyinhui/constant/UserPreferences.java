/*
 * Stores the signed-in user's token, user name and a few flags in the preference file named
 * "config", using the typed helpers of BasePreferences. getInstance keeps one shared instance, so
 * after the first call every caller works through the Context passed on that first call. Read
 * methods supply their own defaults, such as true for the first-launch flag and null for an absent
 * user name.
 */
package com.dalvovex.qiyinhui.constant;

import android.content.Context;
import android.text.TextUtils;

public class UserPreferences extends BasePreferences {
    /**
     * Created lazily by getInstance and held in a static field together with its Context.
     */
    private static UserPreferences mInstance;
    private String PREF_NAME_USER = "config";

    //是否是第一次打开app
    public final static String PREFS_KEY_IS_FIRST_ENTER_APP_FLAG = "key_is_first_enter_app_flag";
    private final static String PREFS_KEY_PREFIX = "key_";
    public final static String PREFS_KEY_CUR_USER_TOKEN = "token";
    public final static String PREFS_KEY_CUR_USER_NAME = "username";
    public static final String HAS_LOGIN = "haslogin";
    private static final String SHOWPERMISSION = "show_permission";

    /**
     * Assigns mContext, which every inherited read and write needs; calling this constructor
     * directly bypasses the shared instance.
     */
    public UserPreferences(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls ignore
     * their context argument.
     */
    public static synchronized UserPreferences getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UserPreferences(context);
        }
        return mInstance;
    }

    /**
     * 设置是否已经打开过某一个版本app
     *
     * @param isFirst
     */
    public void setFirstEnterAppVer(boolean isFirst) {
        setBoolean(PREFS_KEY_IS_FIRST_ENTER_APP_FLAG, isFirst);
    }

    /**
     * 检查是否已经打开过某一个版本app
     *
     * @return true表示这是第一次打开该版本
     */
    public boolean isFirstEnterAppVer() {
        // Defaults to true, so a fresh install counts as a first launch until false has been
        // stored.
        return getBoolean(PREFS_KEY_IS_FIRST_ENTER_APP_FLAG, true);
    }


    public void setHasLogin(boolean hasLogin) {
        this.setBoolean(HAS_LOGIN, hasLogin);
    }


    public Boolean getHasLogin() {
        return getBoolean(HAS_LOGIN);
    }


    /**
     * 保存token
     */
    public void setToken(String token) {
        this.setString(PREFS_KEY_CUR_USER_TOKEN, token);
    }

    public String getToken() {
        return getString(PREFS_KEY_CUR_USER_TOKEN);
    }

    /**
     * 删除token
     */
    public boolean deleteToken() {
        return this.remove(PREFS_KEY_CUR_USER_TOKEN);
    }

    /**
     * 删除用户名
     */
    public boolean deleteUserName() {
        return this.remove(PREFS_KEY_CUR_USER_NAME);
    }


    /**
     * 保存用户名，为空时不保存
     */
    public void setUserName(String userName) {
        // Null or empty names are not stored, and any earlier name stays in place.
        if (TextUtils.isEmpty(userName)) {
            return;
        } else {
            this.setString(PREFS_KEY_CUR_USER_NAME, userName);

        }
    }

    /**
     * 获取用户名，未保存时返回null
     */
    public String getUserName() {
        String userId = this.getString(PREFS_KEY_CUR_USER_NAME, null);
        // Both a missing key and a stored empty string come back as null.
        if (TextUtils.isEmpty(userId))
        {
            return null;
        }
        return userId;
    }

    @Override
    protected String getPreferenceName() {
        return PREF_NAME_USER;
    }

    public void setShowPermission(boolean isShowPermission) {
        setBoolean(SHOWPERMISSION, isShowPermission);

    }


    public boolean getShowPermission() {
        return getBoolean(SHOWPERMISSION, false);
    }

}
