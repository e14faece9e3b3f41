/*
 * Robolectric tests driving the address screens, with server state read and written through
 * AppTest's api calls. The first test adds an address through the region-picker and detail
 * dialogs, checks what was stored, edits it into the default and deletes it, checking that the
 * default moves back. The second seeds twelve addresses, pages the list to its second page, picks
 * one, and checks the EventDelivery posted on the EventBus. Helpers tap a region in the picker
 * dialog and look up a stored address by receiver name.
 */
package com.dalvovex.qiyinhui;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.ui.AddAddressActivity;
import com.dalvovex.qiyinhui.ui.AdderssDialogActivity;
import com.dalvovex.qiyinhui.ui.EditAddressActivity;
import com.dalvovex.qiyinhui.utils.event.EventDelivery;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.dalvovex.qiyinhui.InvoiceTest.laidOut;
import static com.dalvovex.qiyinhui.InvoiceTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses, managed from 我的 and picked for the screen that asked. */
public class AddressTest extends AppTest {

    /** Add through the region picker and the suggestions, then edit it into the default, then delete it. */
    @Test
    public void addEditMakeDefaultAndDelete() {
        // The account must already hold addresses for 陈静 and 李明 (李明 as default); the waits and
        // default checks below rely on them.
        loggedInAs("13800000001");
        // Kept as a controller rather than started, so the list can later be paused and resumed to
        // reload.
        ActivityController<AdderssDialogActivity> shown = Robolectric.buildActivity(AdderssDialogActivity.class,
                intentOf(() -> AdderssDialogActivity.goToThisActivity(app(), 3))).setup();
        AdderssDialogActivity list = shown.get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // The adapter is attached asynchronously; the wait lasts until it exists and a known row
        // has been laid out.
        waitFor("the saved addresses", () -> rv.getAdapter() != null && texts(laidOut(rv)).contains("陈静"));

        list.findViewById(R.id.tv_add2).performClick();
        // The add screen is built from the intent the list just fired.
        AddAddressActivity add = start(AddAddressActivity.class, nextStarted(list));
        ((EditText) add.findViewById(R.id.et_shouhuoren)).setText("周洁");
        ((EditText) add.findViewById(R.id.et_shoujihao)).setText("13611112222");
        // The region picker is a dialog that moves down one level per tap, so the order runs from
        // province to city, district and street.
        add.findViewById(R.id.tv_suozaidiqu).performClick();
        for (String place : new String[]{"广东省", "深圳市", "南山区", "粤海街道"}) {
            pick(place);
        }
        // The tap is repeated on each poll because the suggestions dialog only shows its edit
        // field once its data has arrived.
        waitFor("the address suggestions", () -> {
            add.findViewById(R.id.tv_xiangxidizhi).performClick();
            return ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null;
        });
        // Both the field and the button sit under the dialog's root view.
        View detail = ShadowDialog.getLatestDialog().findViewById(R.id.btn).getRootView();
        ((EditText) detail.findViewById(R.id.edit)).setText("高新南一道6号 3楼");
        detail.findViewById(R.id.btn).performClick();
        add.findViewById(R.id.rl_add).performClick();
        waitFor("the add to be done", add::isFinishing);
        assertEquals("添加成功", latestToast());
        JsonObject saved = address("周洁");
        assertEquals("广东省深圳市南山区粤海街道", saved.get("addressText").getAsString());
        assertEquals("高新南一道6号 3楼", saved.get("siteDateil").getAsString());
        // The four region codes are stored as a JSON array and compared in their serialised form.
        assertEquals("[\"440000\",\"440300\",\"440305\",\"440305007\"]", saved.get("selectedSiteList").toString());

        // Pausing and resuming the list makes it load again, so the new address appears.
        shown.pause().resume(); // back on the list
        waitFor("the new address in the list", () -> texts(laidOut(rv)).contains("周洁"));
        row(rv, "周洁").findViewById(R.id.ll_edit).performClick();
        EditAddressActivity edit = start(EditAddressActivity.class, nextStarted(list));
        ((EditText) edit.findViewById(R.id.et_shoujihao)).setText("13611113333");
        edit.findViewById(R.id.iv_moren).performClick();
        edit.findViewById(R.id.tv_add).performClick();
        // Both the new phone and the default flag must reach the server before the test goes on.
        waitFor("the edit to be saved", () -> "13611113333".equals(address("周洁").get("phone").getAsString())
                && address("周洁").get("isDefault").getAsInt() == 1);
        waitFor("the edit screen to close", edit::isFinishing);
        assertFalse("the list stays open", list.isFinishing());
        // Making 周洁 the default cleared 李明's flag.
        assertEquals(0, address("李明").get("isDefault").getAsInt());

        row(rv, "周洁").findViewById(R.id.ll_edit).performClick();
        EditAddressActivity again = start(EditAddressActivity.class, nextStarted(list));
        again.findViewById(R.id.tv_del).performClick();
        waitFor("the delete", again::isFinishing);
        assertNull(address("周洁"));
        // After the default address is deleted, 李明 is the default again.
        assertEquals(1, address("李明").get("isDefault").getAsInt());
    }

    /** A version of a product order asks for an address: the list pages on; the one picked goes back with its slot. */
    @Test
    public void pickAnAddressFromTheSecondPage() {
        // A separate account, so the seeded addresses do not disturb the other tests.
        loggedInAs("13800000005");
        // Twelve addresses fill one page of ten plus two; phones run 13622220011 to 13622220022,
        // so i = 12 gives 13622220022.
        for (int i = 1; i <= 12; i++) {
            assertEquals(200, api("api/address/edit", "{\"real_name\":\"收货人" + i + "\",\"phone\":\"136222200" + (10 + i)
                    + "\",\"addressText\":\"北京市北京市朝阳区建外街道\",\"siteDateil\":\"建国路" + i + "号\","
                    + "\"selectedSiteList\":[\"110000\",\"110100\",\"110105\",\"110105001\"]}").get("status").getAsInt());
        }
        // Registered before the list opens, so the event posted on confirm is caught.
        Caller caller = new Caller();
        EventBus.getDefault().register(caller);
        AdderssDialogActivity list = start(AdderssDialogActivity.class,
                intentOf(() -> AdderssDialogActivity.goToThisActivity(app(), 1, 2, 0)));
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor("the first page", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.swipelayout)).autoLoadMore();
        // Idling lets the load-more animation finish so the second-page request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-up's animation
        waitFor("the second page", () -> rv.getAdapter().getItemCount() > 10);
        // Exactly twelve rows: the second page is appended once, with no duplicates.
        assertEquals(12, rv.getAdapter().getItemCount());
        // Row texts are joined with "|": name, phone, region text and street detail.
        assertTrue(texts(laidOut(rv)).contains("收货人11|13622220021|北京市北京市朝阳区建外街道建国路11号"));
        row(rv, "建国路12号").findViewById(R.id.ll_address).performClick();
        // Selecting a row alone posts nothing; the confirm button sends the choice.
        list.findViewById(R.id.tv_sure).performClick();
        // Cleanup runs before the assertions, so a failing check still leaves the account without
        // addresses; every address of the account is deleted, not only the twelve.
        EventBus.getDefault().unregister(caller);
        for (JsonElement e : api("api/address/list?page=1&size=99", null).getAsJsonArray("data")) {
            api("api/address/del", "{\"id\":" + e.getAsJsonObject().get("id").getAsString() + "}");
        }

        // Exactly one event, so the confirm posted only once.
        assertEquals(1, caller.got.size());
        assertEquals(79, caller.got.get(0).getFrom());
        Map<String, Object> map = caller.got.get(0).getMap();
        assertEquals("收货人12", map.get("name"));
        assertEquals("13622220022", map.get("phone"));
        // The event map uses its own capitalised keys, not the server's field names.
        assertEquals("北京市北京市朝阳区建外街道", map.get("AddressText"));
        assertEquals("建国路12号", map.get("SiteDateil"));
        assertEquals(List.of("110000", "110100", "110105", "110105001"), map.get("SelectedSiteList"));
        assertEquals(1, map.get("versionName"));
        assertEquals(2, map.get("addressName"));
        assertTrue(list.isFinishing());
    }

    /** Stands for the order screen that asked: keeps what the bus brings. */
    public static class Caller {
        /**
         * Events are appended in posting order and read after the subscriber is unregistered.
         */
        final List<EventDelivery> got = new ArrayList<>();

        @Subscribe
        public void on(EventDelivery e) {
            got.add(e);
        }
    }

    /** Taps a place in the region picker's current level. */
    private static void pick(String place) {
        // The picker dialog's content must have a ListView as its first child, holding the current
        // level.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ListView lv = (ListView) content.getChildAt(0);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Items are compared with String.equals, so the adapter's items must be the plain
            // place names.
            if (place.equals(lv.getAdapter().getItem(i))) {
                // No row view is passed; position and id are both the index.
                lv.performItemClick(null, i, i);
                return;
            }
        }
        // Fails the test and names the place missing from the current level.
        throw new AssertionError("no " + place + " to pick");
    }

    /** The account's address of this receiver as the server holds it, or null. */
    private static JsonObject address(String name) {
        // Reads up to 99 addresses in one request and returns the first whose realName matches
        // exactly.
        for (JsonElement e : api("api/address/list?page=1&size=99", null).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("realName").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
