/*
 * Covers company sign-up, sign-up again after a rejected review, and password reset, driving the
 * screens under Robolectric and checking results through the login and user-info endpoints.
 * sendCode and pickLicence fill the two fields that depend on the server: the captcha read back
 * from it and the company name filled in from the picked licence file. registered creates an
 * account directly through the API and sets its review state, so later tests start from an
 * approved or rejected account without going through the sign-up screen.
 */
package com.dalvovex.qiyinhui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.ui.ChongXinZhuCeActivity;
import com.dalvovex.qiyinhui.ui.FindPwdActivity;
import com.dalvovex.qiyinhui.ui.RegisterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a company account, re-register after a rejection, reset the password. */
public class RegisterTest extends AppTest {

    /**
     * Written as the picked licence file; pickLicence waits until its company name appears in the
     * form.
     */
    private static final String LICENCE = "companyName: 苏州新印包装有限公司\ncreditCode: 91320500MA1X2Y3Z4W\n"
            + "businessAddress: 苏州市工业园区星湖街328号\n";

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps 获取验证码 and types the code the server sent. */
    private static void sendCode(Activity a, String phone) {
        a.findViewById(R.id.tv_send).performClick();
        // Waiting for the toast ensures the code has been issued before lastCode reads it.
        waitFor("the code sent", () -> "验证码已发送".equals(latestToast()));
        type(a, R.id.edit_code, ShopServer.lastCode(phone));
    }

    /** Taps the licence image and answers the picker with a file (the stand-in's OCR reads its lines). */
    private static void pickLicence(Activity a) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        a.findViewById(R.id.iv_certificates).performClick();
        Intent picker = nextStarted(a);
        // A plain text file is enough, because the form's company field is filled from the lines
        // read out of it.
        File licence = File.createTempFile("licence", ".txt");
        Files.write(licence.toPath(), LICENCE.getBytes(StandardCharsets.UTF_8));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        waitFor("the licence read", () -> "苏州新印包装有限公司".equals(text(a, R.id.edit_company)));
    }

    /**
     * Returns the raw response so callers can read either data on success or msg on failure.
     */
    private static JsonObject login(String phone, String password) {
        return api("api/login", "{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}");
    }

    /** A registered account (through the server), reviewed by the shop's back office. */
    private static void registered(String phone, int statusX, String rejectReason) {
        // The code is requested first, because register needs the captcha issued to this phone.
        api("api/register/verify", "{\"phone\":\"" + phone + "\"}");
        api("api/register", "{\"phone\":\"" + phone + "\",\"captcha\":\"" + ShopServer.lastCode(phone)
                + "\",\"password\":\"abc12345\",\"companyName\":\"旧公司\",\"licenseUrl\":\"https://img.shop.example/license/old.jpg\"}");
        // A rejection reason given here is what the login screen later shows.
        ShopServer.review(phone, statusX, rejectReason);
    }

    @Test
    public void registeringPutsTheAccountInReview() throws Exception {
        String phone = "13900000101";
        RegisterActivity register = start(RegisterActivity.class, intentOf(() -> RegisterActivity.goToThisActivity(app())));
        type(register, R.id.edit_account, phone);
        sendCode(register, phone);
        type(register, R.id.edit_pwd, "abc12345");
        type(register, R.id.edit_pwd2, "abc12345");
        pickLicence(register);
        register.findViewById(R.id.cb).performClick();
        register.findViewById(R.id.register_btn).performClick();
        // The activity finishing marks the end of registration; the toast is checked only after
        // it.
        waitFor("the registration", register::isFinishing);
        assertEquals("注册成功,账号审核中，请耐心等待", latestToast());

        // Right after sign-up a login reports status 2; after review status 1 the full login works
        // and the company name from the licence is stored.
        assertEquals(2, login(phone, "abc12345").getAsJsonObject("data").get("status").getAsInt());
        ShopServer.review(phone, 1, null);
        loggedInAs(phone);
        JsonObject user = api("api/user/info", null).getAsJsonObject("data");
        assertEquals("苏州新印包装有限公司", user.get("companyName").getAsString());
    }

    @Test
    public void reRegisteringAfterTheRejectionGoesBackToReview() throws Exception {
        String phone = "13900000102";
        registered(phone, 3, "营业执照已过期");
        LoginActivity login = start(LoginActivity.class, intentOf(() -> LoginActivity.goToThisActivity(app())));
        login.editAccount.setText(phone);
        login.editPwd.setText("abc12345");
        login.loginBtn.performClick();
        // The dialog appears only after the server answers, so its existence is polled.
        waitFor("the rejection dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reason set by registered sits between the dialog's title and its two buttons.
        assertEquals("账号审核未通过|营业执照已过期|取消|重新注册", texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.confirm_btn).performClick();

        // Started from the intent the login screen launched when the dialog was confirmed.
        ChongXinZhuCeActivity again = start(ChongXinZhuCeActivity.class, nextStarted(login));
        // No phone or password is typed here, yet the later login with the original password
        // reports status 2 again.
        pickLicence(again);
        again.findViewById(R.id.cb).performClick();
        again.findViewById(R.id.register_btn).performClick();
        waitFor("the new registration", again::isFinishing);
        assertEquals("注册成功,账号审核中，请耐心等待", latestToast());
        assertEquals(2, login(phone, "abc12345").getAsJsonObject("data").get("status").getAsInt());
    }

    @Test
    public void resetPasswordLogsInWithTheNewOne() {
        String phone = "13900000103";
        registered(phone, 1, null);
        FindPwdActivity find = start(FindPwdActivity.class, intentOf(() -> FindPwdActivity.goToThisActivity(app())));
        type(find, R.id.edit_account, phone);
        sendCode(find, phone);
        type(find, R.id.edit_pwd, "new12345");
        find.findViewById(R.id.tv_sure).performClick();
        waitFor("the reset", find::isFinishing);
        assertEquals("密码重置成功，请重新登录", latestToast());

        assertTrue(login(phone, "new12345").getAsJsonObject("data").has("token"));
        // The new password yields a token, while the old one now gets the wrong-credentials
        // message.
        assertEquals("账号或密码错误", login(phone, "abc12345").get("msg").getAsString());
    }
}
