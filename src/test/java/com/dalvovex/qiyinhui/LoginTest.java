/*
 * Checks login through LoginActivity, each case starting a fresh screen with typed, which fills
 * the phone and password fields. Each outcome is judged by whether the screen starts MainActivity
 * and finishes, and by its toasts or refusal dialog. The tests also check UserPreferences' login
 * flag and the nickname the server returns for the account that is now logged in. SMS codes are
 * taken from ShopServer.lastCode for the phone used.
 */
package com.dalvovex.qiyinhui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.http.HttpCommonInterceptor;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with the password or an SMS code; the account statuses and wrong input stop the login. */
public class LoginTest extends AppTest {

    private static LoginActivity typed(String phone, String password) {
        LoginActivity login = start(LoginActivity.class, intentOf(() -> LoginActivity.goToThisActivity(app())));
        login.editAccount.setText(phone);
        login.editPwd.setText(password);
        return login;
    }

    /**
     * A null intent means nothing was started yet, which the waits treat as not yet done rather
     * than as an error.
     */
    private static boolean opensMain(LoginActivity login) {
        Intent next = nextStarted(login);
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    /**
     * The nickname tells which account the stored token now belongs to, e.g. 李明 for 13800000001
     * and 王采购 for 13800000005.
     */
    private static String nickname() {
        return api("api/user/info", null).getAsJsonObject("data").get("nickname").getAsString();
    }

    @Test
    public void passwordLoginKeepsTheTokenAndOpensHome() {
        LoginActivity login = typed("13800000001", "abc12345");
        login.loginBtn.performClick();
        waitFor("MainActivity", () -> opensMain(login));
        assertTrue(login.isFinishing());
        assertTrue(UserPreferences.getInstance(app()).getHasLogin());
        assertEquals("李明", nickname());
    }

    @Test
    public void smsCodeLoginCountsDownAndOpensHome() {
        LoginActivity login = typed("13800000005", "");
        // One-tap login is not offered; it only shows a toast, and the test goes on to the code
        // login.
        login.onekey.performClick();
        waitFor("the one-tap toast", () -> "正在加急开发中，请先使用其他方式登录".equals(latestToast()));

        // yanzhengma switches the screen to code login, so the login button uses editCode rather
        // than the password.
        login.yanzhengma.performClick();
        login.tvSend.performClick();
        waitFor("the code sent", () -> "验证码已发送".equals(latestToast()));
        // Right after sending, the countdown starts at 60 and the send button stays disabled until
        // it ends.
        assertEquals("重新获取60", login.tvSend.getText().toString());
        assertFalse(login.tvSend.isEnabled());

        // The code is the one the server last issued to this phone.
        login.editCode.setText(ShopServer.lastCode("13800000005"));
        login.loginBtn.performClick();
        waitFor("MainActivity", () -> opensMain(login));
        assertEquals(UserPreferences.getInstance(app()).getToken(), HttpCommonInterceptor.TOKEN); // home's first requests carry it
        assertEquals("王采购", nickname());
    }

    @Test
    public void forbiddenAndInReviewAccountsStayOut() {
        LoginActivity forbidden = typed("13800000000", "abc12345");
        forbidden.loginBtn.performClick();
        waitFor("the forbidden toast", () -> "账号已被禁止登录".equals(latestToast()));

        LoginActivity inReview = typed("13800000002", "abc12345");
        inReview.loginBtn.performClick();
        waitFor("the in-review toast", () -> "账号审核中,请耐心等待".equals(latestToast()));

        // Neither refused screen finishes, and no login flag is set by either.
        assertFalse(forbidden.isFinishing() || inReview.isFinishing());
        assertFalse(UserPreferences.getInstance(app()).getHasLogin());
    }

    @Test
    public void wrongPasswordOrCodeIsRefused() {
        LoginActivity byPassword = typed("13800000001", "abc99999");
        byPassword.loginBtn.performClick();
        waitFor("the refusal", () -> "账号或密码错误".equals(latestToast()));
        assertNull(nextStarted(byPassword));

        LoginActivity byCode = typed("13800000001", "");
        byCode.yanzhengma.performClick();
        // The code is one that surely differs from the one issued: "000000" unless that was the
        // real code, in which case "111111".
        byCode.editCode.setText("000000".equals(ShopServer.lastCode("13800000001")) ? "111111" : "000000");
        byCode.loginBtn.performClick();
        // A wrong code is refused with a dialog, while a wrong password gets a toast.
        waitFor("the refusal dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("验证码错误或已失效", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertNull(nextStarted(byCode));
        assertFalse(UserPreferences.getInstance(app()).getHasLogin());
    }
}
