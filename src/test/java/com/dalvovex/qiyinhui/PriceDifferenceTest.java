/*
 * Drives the price-difference screen for orders the server lists under status 14; awaiting finds
 * such an order by product id. The first test checks the three amounts against the order's
 * isUpdateOrderDto and the contract link copied to the clipboard. It then checks that each wallet
 * choice records its pay type in the spread info, and opens the success screen with the update id.
 * The second test picks the corporate transfer and follows the started intents into the transfer
 * and review screens. It then checks the order status and pay lines the server reports. Both tests
 * use the same logged-in account and the fixed products 201 and 102.
 */
package com.dalvovex.qiyinhui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dalvovex.qiyinhui.ui.car.PaySuccessActivity;
import com.dalvovex.qiyinhui.ui.car.PublicPayActivity;
import com.dalvovex.qiyinhui.ui.car.PublicPayWaitActivity;
import com.dalvovex.qiyinhui.ui.me.order.BuChaJiaJieSuanActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paying a price difference (补差价): the prices, the contract link, Alipay / WeChat, or a corporate transfer. */
public class PriceDifferenceTest extends AppTest {

    /** The order awaiting a price difference for this product, as the 待补差价 order list shows it. */
    static JsonObject awaiting(String productId) {
        // Only the first page of at most 50 orders is searched, and the first matching order is
        // returned.
        for (JsonElement e : api("api/order/list?status=14&page=1&pageSize=50", null).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("storeProductId").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        // Failing with an AssertionError names the product instead of handing a null back to the
        // test.
        throw new AssertionError("no order of " + productId + " awaits a price difference");
    }

    /**
     * Takes the order's updateId, not its id, and returns only once tv_buchajia is filled, which
     * is how the load is detected.
     */
    static BuChaJiaJieSuanActivity open(String updateId) {
        BuChaJiaJieSuanActivity screen = start(BuChaJiaJieSuanActivity.class,
                intentOf(() -> BuChaJiaJieSuanActivity.goToThisActivity(app(), updateId)));
        TextView difference = screen.findViewById(R.id.tv_buchajia);
        waitFor("the price difference", () -> difference.getText().length() > 0);
        return screen;
    }

    /**
     * Reads the pay type the server recorded for this difference; the tests poll it after each pay
     * click.
     */
    static String spreadPayType(String updateId) {
        return api("api/order/spread/info?no=" + updateId, null).getAsJsonObject("data").get("payType").getAsString();
    }

    @Test
    public void pricesShowAndAlipayAndWeChatAreAskedForTheDifference() {
        loggedInAs("13800000001");
        JsonObject order = awaiting("201");
        String updateId = order.get("updateId").getAsString();
        JsonObject spread = order.getAsJsonObject("isUpdateOrderDto");
        BuChaJiaJieSuanActivity screen = open(updateId);
        // All three amounts go through CartTest.yuan so their formatting matches the screen's.
        assertEquals(CartTest.yuan(spread.get("srcTotal").getAsDouble()), ((TextView) screen.findViewById(R.id.tv_yuanjia)).getText().toString());
        assertEquals(CartTest.yuan(spread.get("nowTotal").getAsDouble()), ((TextView) screen.findViewById(R.id.tv_xianjia)).getText().toString());
        assertEquals(CartTest.yuan(spread.get("spreadMoney").getAsDouble()), ((TextView) screen.findViewById(R.id.tv_buchajia)).getText().toString());

        screen.findViewById(R.id.ll_hetong).performClick();
        // The contract click opens a dialog, and only its confirm button copies the link.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.company.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // WeChat is asked for first and Alipay second, so each wait sees its own pay type replace
        // the other. With the same choice twice, the second wait could pass on the first request's
        // record.
        screen.findViewById(R.id.rb_weixin).performClick();
        screen.findViewById(R.id.ll_zhifu).performClick();
        waitFor("the WeChat request for the difference", () -> spreadPayType(updateId).equals("微信支付"));
        screen.findViewById(R.id.rb_zhifubao).performClick();
        screen.findViewById(R.id.ll_zhifu).performClick();
        waitFor("the Alipay request for the difference", () -> spreadPayType(updateId).equals("支付宝"));
        // The wallets were only asked to pay, so no payment may be recorded as claimed.
        CheckoutTest.assertNothingClaimed(screen);
        // Alipay's 9000 would open the success page with the screen's id, the price difference's
        PaySuccessActivity paid = start(PaySuccessActivity.class, intentOf(() -> PaySuccessActivity.goToThisActivity(app(), updateId)));
        TextView total = paid.findViewById(R.id.tv_total_price);
        // The wait also ends on a 订单不存在 toast, so an unknown update id fails on the assertion
        // below instead of timing out.
        waitFor("the order of the difference", () -> total.getText().length() > 0 || "订单不存在".equals(latestToast()));
        assertEquals(CartTest.yuan(spread.get("spreadMoney").getAsDouble()), total.getText().toString());
        assertTrue(texts(CheckoutTest.laidOut(paid)).contains("企业宣传单页"));
        // With no payment result reported, the order keeps its 待补差价 status.
        assertEquals("待补差价", api("api/order/detail?id=" + order.get("id").getAsString(), null).getAsJsonObject("data")
                .get("statusName").getAsString());
    }

    @Test
    public void corporateTransferOfTheDifferenceGoesToReview() throws IOException {
        loggedInAs("13800000001");
        JsonObject order = awaiting("102");
        double spreadMoney = order.getAsJsonObject("isUpdateOrderDto").get("spreadMoney").getAsDouble();
        BuChaJiaJieSuanActivity screen = open(order.get("updateId").getAsString());
        screen.findViewById(R.id.rb_duigong).performClick();
        screen.findViewById(R.id.ll_zhifu).performClick();
        Intent next = nextStarted(screen);
        assertEquals(PublicPayActivity.class.getName(), next.getComponent().getClassName());
        // The from extra must be 1; the default of -1 would show that the extra is missing.
        assertEquals(1, next.getIntExtra("from", -1));

        // The transfer screen is started with exactly the intent the difference screen built.
        PublicPayActivity transfer = start(PublicPayActivity.class, next);
        TextView number = transfer.findViewById(R.id.tv_dingdanbianhao);
        waitFor("the payee data", () -> number.getText().length() > 0);
        // The transfer screen shows the order's orderId, not the updateId it was opened with.
        assertEquals(order.get("orderId").getAsString(), number.getText().toString());
        // Java concatenates a double in its own format, so a difference of 120 is looked for as
        // ¥120.0.
        assertTrue(texts(transfer.getWindow().getDecorView()).contains("¥" + spreadMoney));
        PublicPayTest.uploadVoucher(transfer);
        transfer.findViewById(R.id.tv_lijizhifu).performClick();
        Intent wait = PublicPayTest.next(transfer, "the awaiting-review screen");
        assertEquals(PublicPayWaitActivity.class.getName(), wait.getComponent().getClassName());

        assertEquals("待审核", api("api/order/detail?id=" + order.get("id").getAsString(), null).getAsJsonObject("data")
                .get("statusName").getAsString());
        String pays = api("api/order/pay/details?id=" + order.get("id").getAsString(), null).get("data").toString();
        // The same double format appears in the JSON, and the pay line is labelled as under
        // review.
        assertTrue(pays, pays.contains("\"forL\":\"补差价（审核中）\",\"payPrice\":" + spreadMoney));
        PublicPayWaitActivity waiting = start(PublicPayWaitActivity.class, wait);
        TextView total = waiting.findViewById(R.id.tv_total_price);
        // The review screen shows CartTest.yuan's text without its first character and followed by
        // 元.
        waitFor("the amount under review", () -> total.getText().toString().equals(CartTest.yuan(spreadMoney).substring(1) + "元"));
    }
}
