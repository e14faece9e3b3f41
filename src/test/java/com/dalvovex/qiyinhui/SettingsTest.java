/*
 * Tests the account settings: changing the password, the settings screen's entries and logging
 * out, and deleting the account. ownAccount registers a fresh phone through the API with the code
 * the server recorded, passes review and logs in, so destructive tests never touch the shared
 * account 13800000001. login() resets the static token before each raw login, so the answer
 * reflects only the credentials given. Several checks compare what the app clears locally with
 * what the server still accepts, by putting a saved token back into HttpCommonInterceptor.TOKEN.
 */
package com.dalvovex.qiyinhui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.http.HttpCommonInterceptor;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.ui.MyWebViewActivity;
import com.dalvovex.qiyinhui.ui.me.ChangePwdActivity;
import com.dalvovex.qiyinhui.ui.me.SetActivity;
import com.dalvovex.qiyinhui.ui.me.SubAccountActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the password, the settings (agreements, log out), delete the account. */
public class SettingsTest extends AppTest {

    /** An account of its own (registered and approved through the server), logged in. */
    private static void ownAccount(String phone) {
        // Requests a verification code; the next call reads it back from the server with
        // ShopServer.lastCode.
        api("api/register/verify", "{\"phone\":\"" + phone + "\"}");
        api("api/register", "{\"phone\":\"" + phone + "\",\"captcha\":\"" + ShopServer.lastCode(phone)
                + "\",\"password\":\"abc12345\",\"companyName\":\"苏州新印包装有限公司\",\"licenseUrl\":\"https://img.shop.example/license/a.jpg\"}");
        // Review happens before loggedInAs, which logs the new account in.
        ShopServer.review(phone, 1, null);
        loggedInAs(phone);
    }

    private static JsonObject login(String phone, String password) {
        // The empty token means the login request carries no token of whoever is logged in.
        HttpCommonInterceptor.TOKEN = "";
        return api("api/login", "{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}");
    }

    private static boolean opened(Activity from, Class<?> type) {
        Intent next = nextStarted(from);
        // nextStarted returns null while nothing has started; false then makes waitFor poll again.
        return next != null && type.getName().equals(next.getComponent().getClassName());
    }

    /**
     * Fills the old, new and confirm fields and taps save without waiting; callers wait for the
     * toast or the next screen.
     */
    private static ChangePwdActivity changing(String old, String password, String confirm) {
        ChangePwdActivity change = start(ChangePwdActivity.class, intentOf(() -> ChangePwdActivity.goToThisActivity(app())));
        ((EditText) change.findViewById(R.id.et_yuanmima)).setText(old);
        ((EditText) change.findViewById(R.id.et_xinmima)).setText(password);
        ((EditText) change.findViewById(R.id.et_qurenmima)).setText(confirm);
        change.findViewById(R.id.tv_save).performClick();
        return change;
    }

    @Test
    public void newPasswordWorksAtTheNextLogin() {
        ownAccount("13900001503");
        ChangePwdActivity change = changing("abc12345", "xyz98765", "xyz98765");
        waitFor("the login screen", () -> opened(change, LoginActivity.class));
        assertEquals("密码修改成功，请重新登录", latestToast());
        assertTrue(change.isFinishing());
        // The local login flag is cleared along with the screen finishing.
        assertFalse(UserPreferences.getInstance(app()).getHasLogin());
        assertTrue(login("13900001503", "xyz98765").getAsJsonObject("data").has("token"));
        // After the change the old password is refused by the server.
        assertEquals("账号或密码错误", login("13900001503", "abc12345").get("msg").getAsString());
    }

    @Test
    public void passwordBreakingTheRuleOrAWrongOldOneIsRefused() {
        ownAccount("13900001504");
        ChangePwdActivity digitsOnly = changing("abc12345", "12345678", "12345678");
        // The new password 12345678 has no letters, so the app refuses it with its rule text.
        waitFor("the rule", () -> "密码需为6-16位英文加数字组合".equals(latestToast()));
        ChangePwdActivity wrongOld = changing("abc99999", "xyz98765", "xyz98765");
        waitFor("the refusal", () -> "原密码错误".equals(latestToast()));
        // Neither refusal closes the screen.
        assertFalse(digitsOnly.isFinishing() || wrongOld.isFinishing());
        // The old password still logs in, so neither attempt changed it on the server.
        assertTrue(login("13900001504", "abc12345").getAsJsonObject("data").has("token"));
    }

    /** SetActivity as MeFragment opens it: with the help texts and the identity from the server. */
    private static SetActivity settings() {
        // The help texts are parsed with Gson into the bean the settings screen expects.
        QAHelpBean help = new Gson().fromJson(api("api/qa/help", null), QAHelpBean.class);
        String identity = api("api/user/info", null).getAsJsonObject("data").get("identity").getAsString();
        return start(SetActivity.class, intentOf(() -> SetActivity.goToThisActivity(app(), help, identity)));
    }

    @Test
    public void settingsShowTheAgreementsAndLogOutLocally() {
        loggedInAs("13800000001");
        String token = UserPreferences.getInstance(app()).getToken();
        SetActivity set = settings();
        // For this account's identity the sub-account entry is visible.
        assertEquals(View.VISIBLE, set.findViewById(R.id.ll_ziguanlizhanghu).getVisibility());
        set.findViewById(R.id.ll_ziguanlizhanghu).performClick();
        assertTrue(opened(set, SubAccountActivity.class));

        set.findViewById(R.id.ll_yinsixieyi).performClick();
        MyWebViewActivity web = start(MyWebViewActivity.class, nextStarted(set));
        assertEquals("用户隐私协议", ((TextView) web.findViewById(R.id.title_name)).getText().toString());
        // The privacy text reaches the WebView through loadDataWithBaseURL, which the shadow
        // records.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("企印汇隐私政策"));
        web.findViewById(R.id.left_button).performClick();
        set.findViewById(R.id.ll_fuwuxieyi).performClick();
        // The service agreement opens with from = 4; the default 0 would show the extra was
        // missing.
        assertEquals(4, nextStarted(set).getIntExtra("from", 0));

        set.findViewById(R.id.tv).performClick();
        assertTrue(opened(set, LoginActivity.class));
        assertTrue(set.isFinishing());
        assertEquals("", UserPreferences.getInstance(app()).getToken());
        assertFalse(UserPreferences.getInstance(app()).getHasLogin());
        // After logging out the app's own request gets 401, because it no longer sends a token.
        assertEquals(401, CommonModel.getInstance().getUserInfo().toBlocking().first().getStatus()); // the app sends no token
        HttpCommonInterceptor.TOKEN = token;
        // The old token still works on the server, so logging out only clears local state.
        assertEquals(200, api("api/user/info", null).get("status").getAsInt());
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() {
        ownAccount("13900001505");
        String token = UserPreferences.getInstance(app()).getToken();
        SetActivity set = settings();
        set.findViewById(R.id.ll_zhuxiao).performClick();
        waitFor("the login screen", () -> opened(set, LoginActivity.class));
        assertEquals("", UserPreferences.getInstance(app()).getToken());
        // The deletion also clears the interceptor's static token.
        assertEquals("", HttpCommonInterceptor.TOKEN);
        HttpCommonInterceptor.TOKEN = token;
        // After deletion the saved token is no longer accepted.
        assertNotEquals(200, api("api/user/info", null).get("status").getAsInt());
        // The server answers a login for the deleted phone the same way as a wrong password.
        assertEquals("账号或密码错误", login("13900001505", "abc12345").get("msg").getAsString());
    }
}
