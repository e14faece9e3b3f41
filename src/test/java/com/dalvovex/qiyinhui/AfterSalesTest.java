/*
 * Robolectric tests of the after-sales flows on a seeded account: a return-and-refund application
 * with a photo, a refund refused for its amount, the after-sales list's card actions, and its
 * paging. Server state is checked through api calls on order, refund and express endpoints, and
 * order(tab, product, id) finds records by list tab and product. The helpers open the apply
 * screen, submit with a fake picked photo, lay out a list fully to find a card by its text, and
 * capture the next started screen.
 */
package com.dalvovex.qiyinhui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.adapter.me.AfterSalesAdapter;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.me.AfterSalesActivity;
import com.dalvovex.qiyinhui.ui.me.AfterSalesDetailActivity;
import com.dalvovex.qiyinhui.ui.me.AfterSalesUpLoadActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderExpressActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apply for after-sales with a photo; the after-sales list, return shipping and its tracking. */
public class AfterSalesTest extends AppTest {

    /**
     * Applies for 退货退款 on an order of product 301 with no open refund, checking the parcel screen
     * and the prefilled total on the way.
     */
    @Test
    public void applyForReturnAndRefund() throws Exception {
        loggedInAs("13800000001");
        JsonObject order = order("5", "301", null);
        AfterSalesDetailActivity a = openApply(order);
        a.findViewById(R.id.tv_wuliu).performClick();
        OrderExpressActivity express = start(OrderExpressActivity.class, started(a));
        // The express endpoint's first parcel is the number the tracking screen must show.
        String parcel = api("api/express/user?id=" + order.get("orderId").getAsString(), null).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("deliveryId").getAsString();
        waitFor("the order's parcel", () -> parcel.equals(text(express, R.id.tv_id)));
        express.findViewById(R.id.left_button).performClick();
        // The shown total has one leading sign character, which is stripped before comparing
        // within 0.001.
        assertEquals(order.get("totalPrice").getAsDouble(), Double.parseDouble(text(a, R.id.tv_total_price).substring(1)), 0.001);
        a.findViewById(R.id.ll_type).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        item(types.findViewById(R.id.recyclerview), "退货退款").findViewById(R.id.ll_kaipiaofangshi).performClick();
        types.findViewById(R.id.btn).performClick();
        assertEquals("退货退款", text(a, R.id.tv_type));
        submit(a, "1.5", "杯口有裂纹");

        waitFor("the request accepted", a::isFinishing);
        assertEquals("提交成功，请等待审核", latestToast());
        // The stored record holds service type 1 for 退货退款, the typed amount and reason, and an
        // uploaded image URL.
        JsonObject held = api("api/refund/address?id=" + order.get("id").getAsString(), null).getAsJsonObject("data");
        assertEquals(1, held.get("serviceType").getAsInt());
        assertEquals(1.5, held.get("refundAmount").getAsDouble(), 0);
        assertEquals("杯口有裂纹", held.get("reasons").getAsString());
        assertTrue(held.get("explainImg").getAsString().startsWith("https://img.shop.example/order/"));
    }

    /**
     * Asks for 100 more than was paid; for example, a realprice of 59.0 submits "159.0".
     */
    @Test
    public void refundAbovePaidIsRefused() throws Exception {
        loggedInAs("13800000001");
        JsonObject order = order("5", "102", null);
        AfterSalesDetailActivity a = openApply(order);
        a.findViewById(R.id.ll_type).performClick();
        // The type dialog is confirmed with whatever it preselects.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        submit(a, String.valueOf(order.getAsJsonObject("payInfo").get("realprice").getAsDouble() + 100), "不想要了");

        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        waitFor("the refusal", () -> String.valueOf(latestToast()).startsWith("退款金额不能超过实付金额"));
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.et_jine)).setText("."); // the decimal keypad lets a lone point through
        // The lone point must be refused before it reaches the server.
        a.findViewById(R.id.tv_shanchu).performClick();
        waitFor("the lone point refused", () -> "请输入退款金额".equals(latestToast()));
        // Neither submit created an after-sales record for this order.
        assertNull(order("-1", "102", order.get("id").getAsString()));
    }

    /**
     * Walks the list's card actions for each kind of record and checks the server after each one.
     */
    @Test
    public void afterSalesListReturnShippingAndTracking() {
        loggedInAs("13800000001");
        AfterSalesActivity a = start(AfterSalesActivity.class, intentOf(() -> AfterSalesActivity.goToThisActivity(app())));
        RecyclerView rv = a.findViewById(R.id.rv);
        a.findViewById(R.id.tv_kai_piao1).performClick();

        // 退货退款 waiting for the goods: the return address, then the parcel's courier and number.
        tapWhenShown(rv, "退货退款-待退还货品", R.id.tv_chakandizhi);
        // The return address arrives in the started screen's "name" extra.
        assertEquals("企印汇售后部", started(a).getStringExtra("name"));
        tapWhenShown(rv, "退货退款-待退还货品", R.id.tv_shangchuanxinxi);
        AfterSalesUpLoadActivity up = start(AfterSalesUpLoadActivity.class, started(a));
        up.findViewById(R.id.tv_kuaidigongsi).performClick();
        Dialog couriers = ShadowDialog.getLatestDialog();
        item(couriers.findViewById(R.id.recyclerview), "中通快递").findViewById(R.id.tv).performClick();
        // The courier is taken only once the dialog is confirmed.
        couriers.findViewById(R.id.btn).performClick();
        ((EditText) up.findViewById(R.id.et_shoujihao)).setText("ZT7301234567");
        up.findViewById(R.id.rl_add).performClick();
        waitFor("the parcel kept", up::isFinishing);
        // The return moves to refundState 2 and keeps the courier, the number and the account's
        // own phone.
        JsonObject returned = order("-1", "402", null);
        assertEquals(2, returned.get("refundState").getAsInt());
        assertEquals("{\"repDeliverySn\":\"ZT7301234567\",\"repPhone\":\"13800000001\",\"repType\":\"中通快递\"}",
                returned.get("storeAfterSales").toString());

        // 补货 under review: cancelled; the list keeps the others.
        String review = order("-1", "401", null).get("id").getAsString();
        // Cancelling must remove the record on the server and its card from the list.
        tapWhenShown(rv, "补货-审核中", R.id.tv_quxiaoshouhou);
        waitFor("the request cancelled", () -> order("-1", "401", review) == null && !texts(rv).contains("补货-审核中"));
        assertTrue(texts(rv).contains("退货退款-待平台退款"));

        // Finished: the return parcel's tracking, buy again, delete the record.
        a.findViewById(R.id.tv_kai_piao2).performClick();
        tapWhenShown(rv, "退货重做-已重做", R.id.tv_chakanwuliu);
        // The card's texts are the failure message, and its buttons must end in this order.
        assertTrue(texts(item(rv, "仅退款-已完成")), texts(item(rv, "仅退款-已完成")).endsWith("|查看详情|删除记录|再次购买"));
        waitFor("the logistics dialog", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("已签收|顺丰速运|SF"));
        tapWhenShown(rv, "仅退款-已完成", R.id.tv_zaicigoumai);
        Intent again = started(a);
        // Class and id are compared as one string, so a failure shows both.
        assertEquals(ProductDetailActivity.class.getName() + " 202", again.getComponent().getClassName() + " " + again.getStringExtra("id"));
        String done = order("-2", "202", null).get("id").getAsString();
        tapWhenShown(rv, "仅退款-已完成", R.id.tv_shanchujilu);
        // Deleting must remove the record on the server and its card from the list.
        waitFor("the record deleted", () -> order("-3", "202", done) == null && item(rv, "仅退款-已完成") == null);
    }

    /**
     * Pulling up must add each page's records once and keep the ones already shown.
     */
    @Test
    public void afterSalesListLoadsEachPageOnce() {
        loggedInAs("13800000001");
        List<String> made = new ArrayList<>();
        // one full page: the pull-up brings an empty page, which keeps the records shown
        List<String> all = records(10, made);
        RecyclerView rv = firstPageThenMore();
        waitForReplies();
        // After the empty page the list holds the same ids in the same order.
        assertEquals(all, shownIds(rv));

        all = records(11, made);
        RecyclerView twoPages = firstPageThenMore();
        waitFor("the next page", () -> twoPages.getAdapter().getItemCount() > 10);
        // Extra idle time lets any repeated load show up as duplicates before the ids are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> shown = shownIds(twoPages);
        // The records made here are cancelled before the assertion, so a failure does not leave
        // them behind.
        made.forEach(id -> api("api/refund/cancel?refundId=" + id, ""));
        assertEquals(all, shown);
    }

    /** Applies for after-sales on paid orders until the server lists this many records; returns their ids. */
    private static List<String> records(int count, List<String> made) {
        // The count starts from the records already listed under -3.
        int have = api("api/order/list?status=-3&page=1&pageSize=99", null).getAsJsonArray("data").size();
        for (JsonElement e : api("api/order/list?status=-4&page=1&pageSize=99", null).getAsJsonArray("data")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            // Only paid orders with no refund state qualify, and one counts only when the submit
            // answers 200.
            if (have < count && e.getAsJsonObject().get("paid").getAsInt() == 1 && !e.getAsJsonObject().has("refundStatus")
                    && api("api/refund/submit", "{\"id\":\"" + id + "\",\"refundType\":\"2\",\"refundReasonWap\":\"少发\"}").get("status").getAsInt() == 200) {
                made.add(id);
                have++;
            }
        }
        List<String> all = new ArrayList<>();
        api("api/order/list?status=-3&page=1&pageSize=99", null).getAsJsonArray("data").forEach(o -> all.add(o.getAsJsonObject().get("id").getAsString()));
        // Fails when too few orders qualify or when more records already exist than asked for.
        assertEquals(count, all.size());
        return all;
    }

    /** The after-sales list opened, its first page of 10 shown, then pulled up. */
    private static RecyclerView firstPageThenMore() {
        // Each call opens a fresh list, so both runs start from page one.
        AfterSalesActivity a = start(AfterSalesActivity.class, intentOf(() -> AfterSalesActivity.goToThisActivity(app())));
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor("the first page", () -> rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) a.findViewById(R.id.swipeLayout)).autoLoadMore();
        return rv;
    }

    private static List<String> shownIds(RecyclerView rv) {
        List<String> shown = new ArrayList<>();
        ((AfterSalesAdapter) rv.getAdapter()).getData().forEach(o -> shown.add(o.getId() + ""));
        return shown;
    }

    /** The first order of the tab (after-sales -3/-1/-2, or a status) with this product (and id), as the server lists it. */
    private static JsonObject order(String tab, String product, String id) {
        for (JsonElement e : api("api/order/list?status=" + tab + "&page=1&pageSize=99", null).getAsJsonArray("data")) {
            JsonObject o = e.getAsJsonObject();
            // On tab "5" an order with a refund state is taken only when that state is 2; other
            // tabs take every order.
            boolean free = !tab.equals("5") || !o.has("refundStatus") || o.get("refundStatus").getAsInt() == 2;
            // For example, order("-1", "401", review) matches only that record and is null once it
            // is cancelled.
            if (free && product.equals(o.get("storeProductId").getAsString()) && (id == null || id.equals(o.get("id").getAsString()))) {
                return o;
            }
        }
        return null;
    }

    private static AfterSalesDetailActivity openApply(JsonObject order) {
        AfterSalesDetailActivity a = start(AfterSalesDetailActivity.class, intentOf(() -> AfterSalesDetailActivity.goToThisActivity(app(),
                order.get("id").getAsString(), order.get("createTime").getAsString())));
        // The screen is ready once it shows the order's number.
        waitFor("the order's after-sales details", () -> order.get("orderId").getAsString().equals(text(a, R.id.tv_num)));
        return a;
    }

    /** Adds a photo (the picker answers with one image file), waits for its upload, types amount and reason, submits. */
    private static void submit(Activity a, String amount, String reason) throws Exception {
        // Granted up front so the picker opens without a permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // An empty text picks the last card, which holds the add button.
        item(a.findViewById(R.id.rv_img), "").findViewById(R.id.rl_add).performClick();
        Intent picker = nextStarted(a);
        File photo = new File(app().getCacheDir(), "damage.jpg");
        // A few bytes written as the file the picker returns.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x00, 0x10});
        // The result answers the captured picker intent, as the activity expects.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the photo uploaded", () -> "上传成功".equals(latestToast()));
        ((EditText) a.findViewById(R.id.et_jine)).setText(amount);
        ((EditText) a.findViewById(R.id.et)).setText(reason);
        // The tap on tv_shanchu sends the request.
        a.findViewById(R.id.tv_shanchu).performClick();
    }

    private static void tapWhenShown(RecyclerView rv, String card, int button) {
        // The card is looked up again after the wait because item lays the list out anew each
        // time.
        waitFor(card, () -> item(rv, card) != null);
        item(rv, card).findViewById(button).performClick();
    }

    private static Intent started(Activity a) {
        Intent[] next = new Intent[1];
        // An array carries the intent out of the lambda, which may only capture effectively final
        // locals.
        waitFor("the next screen", () -> (next[0] = nextStarted(a)) != null);
        return next[0];
    }

    /** The list item whose texts contain the text ("" = the last item), with the whole list laid out. */
    private static View item(RecyclerView rv, String text) {
        // A tall exact size makes the list lay out every item at once, not only those a phone
        // screen would show.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        View found = null;
        // A non-empty text stops at the first match; "" matches every child, so the last child is
        // kept.
        for (int i = 0; i < rv.getChildCount() && (found == null || text.isEmpty()); i++) {
            found = texts(rv.getChildAt(i)).contains(text) ? rv.getChildAt(i) : found;
        }
        return found;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
