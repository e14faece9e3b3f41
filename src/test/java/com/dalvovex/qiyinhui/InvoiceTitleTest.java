/*
 * Checks the account's saved invoice titles in three ways, reading the outcome on the server
 * through title as well as on screen. One test adds a title with the company lookup, then edits
 * and deletes it from the management screen. Another edits and picks a title on the chooser
 * screen, which reports the choice over EventBus to a Caller and closes. The last checks that a
 * title with no name is refused. The add and edit dialogs are found through ShadowDialog's latest
 * dialog. apiText covers calls that reply in plain text rather than JSON.
 */
package com.dalvovex.qiyinhui;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.adapter.FaPiaoManageAdapter;
import com.dalvovex.qiyinhui.adapter.YiYouFaPiaoAdapter;
import com.dalvovex.qiyinhui.http.HttpCommonInterceptor;
import com.dalvovex.qiyinhui.ui.FaPiaoTaiTouDialogActivity;
import com.dalvovex.qiyinhui.ui.YiYouFaPiaoActivity;
import com.dalvovex.qiyinhui.ui.me.FaPiaoManageActivity;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.dalvovex.qiyinhui.InvoiceTest.laidOut;
import static com.dalvovex.qiyinhui.InvoiceTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invoice titles, managed from 我的 and chosen for the screen that asked. */
public class InvoiceTitleTest extends AppTest {

    /** Add a title found through the company lookup, edit its e-mail, delete it. */
    @Test
    public void manageTitlesAddEditDelete() {
        loggedInAs("13800000001");
        FaPiaoManageActivity screen = start(FaPiaoManageActivity.class, intentOf(() -> FaPiaoManageActivity.goToThisActivity(app())));
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitFor("the saved titles", () -> texts(laidOut(rv)).contains("上海明远文化传播有限公司"));

        screen.findViewById(R.id.tv).performClick();
        // The dialog's root is kept, so the same fields can be read again after the lookup screen
        // has filled them.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.btn).getRootView();
        dialog.findViewById(R.id.tv_fapiaotaitou).performClick();
        // Robolectric only records the intent the dialog starts, so the lookup screen is started
        // from that intent by hand.
        FaPiaoTaiTouDialogActivity lookup = start(FaPiaoTaiTouDialogActivity.class, nextStarted(screen));
        ((EditText) lookup.findViewById(R.id.et_search)).setText("西湖印务");
        RecyclerView found = lookup.findViewById(R.id.rv);
        waitFor("the company found", () -> texts(laidOut(found)).contains("杭州西湖印务有限公司"));
        row(found, "杭州西湖印务有限公司").findViewById(R.id.tv).performClick();
        // The main looper is idled so the chosen company reaches the still-open dialog before its
        // tax number is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("91330106MA2GJ9W51T", ((EditText) dialog.findViewById(R.id.tv_shuihao)).getText().toString());
        ((EditText) dialog.findViewById(R.id.tv_youxiang)).setText("cw@xihu.example");
        dialog.findViewById(R.id.btn).performClick();
        waitFor("the new title in the list", () -> texts(laidOut(rv)).contains("杭州西湖印务有限公司"));
        // The new title's id is taken from the server by its name, for the checks after the edit
        // and after the delete.
        String id = title("invoiceTitle", "杭州西湖印务有限公司").get("id").getAsString();
        // the server pages by the names it is sent: in pages of 1, the last holds the new title
        int count = api("api/billinfo/user?pageSize=1&page=1", null).get("totalElements").getAsInt();
        assertEquals(id, api("api/billinfo/user?pageSize=1&page=" + count, null).getAsJsonArray("content")
                .get(0).getAsJsonObject().get("id").getAsString());

        row(rv, "杭州西湖印务有限公司").findViewById(R.id.tv_bianji).performClick();
        View edit = ShadowDialog.getLatestDialog().findViewById(R.id.btn).getRootView();
        ((EditText) edit.findViewById(R.id.tv_youxiang)).setText("finance@xihu.example");
        edit.findViewById(R.id.btn).performClick();
        // The server's copy is awaited first, then the adapter's data, so the list is known to
        // have reloaded after the edit and not before it.
        waitFor("the server's edited title", () -> title("id", id).get("email").getAsString().equals("finance@xihu.example"));
        waitFor("the list reloaded after the edit", () -> ((FaPiaoManageAdapter) rv.getAdapter()).getData().stream()
                .anyMatch(t -> "finance@xihu.example".equals(t.getEmail())));

        row(rv, "杭州西湖印务有限公司").findViewById(R.id.tv_shanchu).performClick();
        waitFor("the list without it", () -> !texts(laidOut(rv)).contains("杭州西湖印务有限公司"));
        // title returns null once no listed title carries the deleted id.
        assertNull(title("id", id));
    }

    /** The product screen asks for a saved title; one is corrected there, picked, sent back; the screen closes. */
    @Test
    public void chooseSavedTitleForTheCaller() {
        loggedInAs("13800000001");
        String name = "深圳市南山创印科技有限公司";
        // Creating a title answers plain "true", so it goes through apiText; the title is made
        // fresh so the test can change it.
        assertEquals("true", apiText("api/billinfo/user/new", "{\"billType\":\"2\",\"invoiceTitle\":\"" + name
                + "\",\"taxNum\":\"91440300MA5FQ2RT9X\",\"email\":\"old@chuangyin.example\"}"));
        String id = title("invoiceTitle", name).get("id").getAsString();
        Caller caller = new Caller();
        // The Caller is registered before the screen opens so it receives the event sent on
        // confirm, and it is unregistered before the counts are checked.
        EventBus.getDefault().register(caller);
        YiYouFaPiaoActivity screen = start(YiYouFaPiaoActivity.class, intentOf(() -> YiYouFaPiaoActivity.goToThisActivity(app(), 1)));
        RecyclerView rv = screen.findViewById(R.id.recyclerview);
        waitFor("the saved titles", () -> texts(laidOut(rv)).contains(name));

        row(rv, name).findViewById(R.id.tv_bianji).performClick();
        View edit = ShadowDialog.getLatestDialog().findViewById(R.id.btn).getRootView();
        ((EditText) edit.findViewById(R.id.tv_youxiang)).setText("cw@chuangyin.example");
        edit.findViewById(R.id.btn).performClick();
        waitFor("the server's edited title", () -> title("id", id).get("email").getAsString().equals("cw@chuangyin.example"));
        waitFor("the list reloaded after the edit", () -> ((YiYouFaPiaoAdapter) rv.getAdapter()).getData().stream()
                .anyMatch(t -> "cw@chuangyin.example".equals(t.getEmail())));

        // Tapping the row's ll selects that title, and tv_sure sends it and closes the screen.
        row(rv, name).findViewById(R.id.ll).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        EventBus.getDefault().unregister(caller);
        // The created title is deleted before the asserts, so a failing assert does not leave it
        // behind; the body is a JSON array of ids.
        api("api/billinfo/user/del", "[\"" + id + "\"]");
        assertEquals(1, caller.got.size());
        assertEquals(20, caller.got.get(0).getFrom());
        String chosen = String.valueOf(caller.got.get(0).getMap().get("contentBean"));
        // contentBean is checked as text: the id must appear unquoted and followed by a comma,
        // next to the edited e-mail. The message shows the whole text on failure.
        assertTrue(chosen, chosen.contains("\"id\":" + id + ",") && chosen.contains("cw@chuangyin.example"));
        assertTrue(screen.isFinishing());
    }

    /** A title without its required 发票抬头 is refused by the screen, which says why; the server gets nothing. */
    @Test
    public void titleWithoutItsNameIsRefused() {
        loggedInAs("13800000001");
        // The titles on a page of 99 serve as the account's full count, taken before the dialog is
        // used.
        int before = api("api/billinfo/user?pageSize=99&page=1", null).getAsJsonArray("content").size();
        FaPiaoManageActivity screen = start(FaPiaoManageActivity.class, intentOf(() -> FaPiaoManageActivity.goToThisActivity(app())));
        screen.findViewById(R.id.tv).performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.btn).getRootView();
        ((EditText) dialog.findViewById(R.id.tv_shuihao)).setText("91330106MA2GJ9W51T");
        ((EditText) dialog.findViewById(R.id.tv_youxiang)).setText("cw@xihu.example");
        dialog.findViewById(R.id.btn).performClick();
        // Idling lets the toast the click posts be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入发票抬头", latestToast());
        // The refused dialog stays open, so the user can still fill in the name.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, api("api/billinfo/user?pageSize=99&page=1", null).getAsJsonArray("content").size());
    }

    /** Stands for the product screen that asked: keeps what the bus brings. */
    public static class Caller {
        /**
         * Events are kept in the order they arrive; the choosing test expects exactly one.
         */
        final List<EventUtils> got = new ArrayList<>();

        @Subscribe
        public void on(EventUtils e) {
            got.add(e);
        }
    }

    /** A call answered in plain text ("true"/"false") rather than the JSON envelope. */
    private static String apiText(String path, String body) {
        // The host comes from the qiyinhui.host system property, and the call carries the same
        // bearer token as the app's interceptor. Try-with-resources closes the response once its
        // body is read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("qiyinhui.host") + "/" + path)
                .header("Authorization", "Bearer " + HttpCommonInterceptor.TOKEN)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute()) {
            return r.body().string();
        } catch (IOException e) {
            // An I/O failure is rethrown as an AssertionError so the test fails at this call.
            throw new AssertionError(e);
        }
    }

    /** The account's invoice title whose field has this value, as the server holds it, or null. */
    private static JsonObject title(String field, String value) {
        // Only the first page of 99 titles is searched, and the first title whose field equals the
        // value wins.
        for (JsonElement e : api("api/billinfo/user?pageSize=99&page=1", null).getAsJsonArray("content")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
