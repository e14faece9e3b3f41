/*
 * Drives the profile and sub-account screens under Robolectric and checks each UI action against
 * the shop server's own answers. The profile test registers a fresh phone through the API, sets
 * its review, and opens the master-account screen with that user's info. It then changes the
 * nickname through a dialog and the avatar through a picker result, polling the user-info endpoint
 * until each change lands. The sub-account test adds, edits and deletes a sub-account on a
 * logged-in account's list, and after each step tries direct logins to see which credentials the
 * server still accepts.
 */
package com.dalvovex.qiyinhui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.http.HttpCommonInterceptor;
import com.dalvovex.qiyinhui.model.UserInfoBean;
import com.dalvovex.qiyinhui.ui.me.MasterAccountActivity;
import com.dalvovex.qiyinhui.ui.me.SubAccountActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit the profile (nickname, avatar); add, edit and delete sub-accounts. */
public class ProfileTest extends AppTest {

    /**
     * Fetches the user from the server on every call, so polling it sees saved state rather than
     * what the screen shows.
     */
    private static JsonObject user() {
        return api("api/user/info", null).getAsJsonObject("data");
    }

    /**
     * Fails the test at once if no dialog exists or the latest one is hidden, so every tap that
     * should open a dialog is checked before its fields are used.
     */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    /**
     * The id must name an EditText inside that dialog, or the cast fails.
     */
    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    @Test
    public void profileChangesTheNicknameAndTheAvatar() throws Exception {
        // Differs from the numbers the other tests here register, so registration starts from an
        // unused account.
        String phone = "13900001501";
        api("api/register/verify", "{\"phone\":\"" + phone + "\"}");
        // The captcha must be read after the verify call, since lastCode returns the code the
        // server issued to this phone.
        api("api/register", "{\"phone\":\"" + phone + "\",\"captcha\":\"" + ShopServer.lastCode(phone)
                + "\",\"password\":\"abc12345\",\"companyName\":\"苏州新印包装有限公司\",\"licenseUrl\":\"https://img.shop.example/license/a.jpg\"}");
        // Sets review status 1 with no reason before logging in, the same step RegisterTest takes
        // before a login that succeeds.
        ShopServer.review(phone, 1, null);
        loggedInAs(phone);
        UserInfoBean info = new Gson().fromJson(api("api/user/info", null), UserInfoBean.class);
        // The identity is turned into a string by appending an empty string, because the starter
        // takes it as text.
        MasterAccountActivity profile = start(MasterAccountActivity.class,
                intentOf(() -> MasterAccountActivity.goToThisActivity(app(), info, info.getData().getIdentity() + "")));
        // texts joins the visible labels with '|'; at first the nickname shown is 1501, the
        // phone's last four digits.
        assertTrue(texts(profile.getWindow().getDecorView()).contains("昵称|1501|ID|" + info.getData().getUid()
                + "|手机号|13900001501|账号身份|主账号|子账户管理|公司名称|苏州新印包装有限公司"));

        profile.findViewById(R.id.ll_nicheng).performClick();
        Dialog nick = dialog();
        type(nick, R.id.et, "采购部小王");
        nick.findViewById(R.id.btn).performClick();
        // Polls the server, not the label, so the assertion that follows proves the screen shows
        // the saved value and not only the typed one.
        waitFor("the new nickname", () -> "采购部小王".equals(user().get("nickname").getAsString()));
        assertEquals("采购部小王", ((TextView) profile.findViewById(R.id.tv_nicheng)).getText().toString());

        // Granting permissions up front lets the avatar tap go straight to its choice dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        profile.findViewById(R.id.iv_header).performClick();
        // The second choice opens a picker; its intent is kept so a result can be delivered to it.
        dialog().findViewById(R.id.tv2).performClick();
        Intent picker = nextStarted(profile);
        File photo = File.createTempFile("avatar", ".jpg");
        // A few bytes are enough content here, because the test checks only the URL the server
        // stores.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the new avatar", () -> user().get("avatar").getAsString().startsWith("https://img.shop.example/avatar/"));
    }

    /**
     * Expected label chain of one sub-account row, in the order texts reads it, ending with the
     * row's edit and delete buttons.
     */
    private static String row(String phone, String identity, String name, String note) {
        return "手机号：|" + phone + "|身份：|" + identity + "|用户名字：|" + name + "|备注：|" + note + "|编辑|删除";
    }

    /**
     * Only laid-out children are searched, so a row that is not currently on screen throws as
     * missing.
     */
    private static View rowOf(RecyclerView rv, String phone) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(phone)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row of " + phone);
    }

    /**
     * Clearing the token makes the login an anonymous request; a response carrying data counts as
     * accepted credentials. Afterwards the main account must be logged in again before other API
     * calls.
     */
    private static boolean logsIn(String phone, String password) {
        HttpCommonInterceptor.TOKEN = "";
        return api("api/login", "{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}")
                .getAsJsonObject().has("data");
    }

    @Test
    public void subAccountsAreAddedEditedAndDeleted() {
        loggedInAs("13800000001");
        SubAccountActivity sub = start(SubAccountActivity.class, intentOf(() -> SubAccountActivity.goToThisActivity(app())));
        RecyclerView rv = sub.findViewById(R.id.rv);
        // The seeded row must appear before any tap, which also shows the adapter is bound.
        waitFor("the list", () -> texts(rv).contains(row("13800000005", "采购", "王采购", "负责包装采购")));
        // The add dialog relies on the identity list the activity loads; the private field is read
        // by reflection and polled until it is non-null, so tapping add does not find an empty
        // list.
        waitFor("the identities", () -> {
            try {
                java.lang.reflect.Field f = SubAccountActivity.class.getDeclaredField("sonIdentityListBean");
                f.setAccessible(true);
                return f.get(sub) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });

        sub.findViewById(R.id.tv_add).performClick();
        Dialog add = dialog();
        add.findViewById(R.id.et_shenfen).performClick();
        Dialog pick = dialog();
        RecyclerView identities = pick.findViewById(R.id.recyclerview);
        waitFor("the identities", () -> "采购|财务|设计|仓管".equals(texts(identities)));
        // Both the row container and its label are tapped on the second identity, so the choice
        // registers whichever view handles the click.
        identities.getChildAt(1).findViewById(R.id.ll).performClick();
        identities.getChildAt(1).findViewById(R.id.tv).performClick();
        pick.findViewById(R.id.btn).performClick();
        // Confirming the picker must write the chosen identity back into the add dialog.
        assertEquals("财务", ((TextView) add.findViewById(R.id.et_shenfen)).getText().toString());
        type(add, R.id.et_shoujihao, "13900001502");
        type(add, R.id.et_mima, "cw123456");
        type(add, R.id.et_yonghuming, "刘会计");
        type(add, R.id.et_beizhu, "对账");
        add.findViewById(R.id.btn).performClick();
        waitFor("the new row", () -> texts(rv).contains(row("13900001502", "财务", "刘会计", "对账")));
        // A successful login with the new credentials proves the password was stored, not just the
        // row.
        assertTrue(logsIn("13900001502", "cw123456"));

        // Restores the main account's token, which logsIn cleared.
        loggedInAs("13800000001");
        // the server pages by the names it is sent: page 2 of 1 holds the new sub-account alone
        JsonArray second = api("api/son/list?page=2&pageSize=1", null).getAsJsonArray("data");
        assertEquals(1, second.size());
        assertEquals("13900001502", second.get(0).getAsJsonObject().get("phone").getAsString());
        // The row is found by phone, so the test does not depend on list order.
        rowOf(rv, "13900001502").findViewById(R.id.tv_bianji).performClick();
        Dialog edit = dialog();
        // The edit dialog opens filled with the sub-account's current phone.
        assertEquals("13900001502", ((EditText) edit.findViewById(R.id.et_shoujihao)).getText().toString());
        type(edit, R.id.et_shoujihao, "13900001503");
        type(edit, R.id.et_yonghuming, "刘主管");
        type(edit, R.id.et_mima, "cw654321");
        edit.findViewById(R.id.btn).performClick();
        waitFor("the edited row", () -> texts(rv).contains(row("13900001503", "财务", "刘主管", "对账")));
        assertTrue(logsIn("13900001503", "cw654321"));
        // The old phone must now be refused, so the edit replaced the login name rather than
        // adding a second one.
        assertFalse(logsIn("13900001502", "cw654321"));

        loggedInAs("13800000001");
        rowOf(rv, "13900001503").findViewById(R.id.tv_shanchu).performClick();
        // Deletion asks for confirmation; the row must then vanish from the screen, from the
        // server's list and from login.
        dialog().findViewById(R.id.confirm_btn).performClick();
        waitFor("the row gone", () -> !texts(rv).contains("13900001503"));
        assertFalse(api("api/son/list?page=1&pageSize=10", null).toString().contains("13900001503"));
        assertFalse(logsIn("13900001503", "cw654321"));
    }
}
