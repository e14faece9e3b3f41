/*
 * Checks the two order-success screens against server data: first a custom product bought outright
 * and paid through the full-payment request, then a spot item shown on the sample-order success
 * screen. Each screen is started from the intent built by its own goToThisActivity. The test waits
 * until a view shows the loaded order, then compares the shown texts and prices with the cart data
 * that CheckoutTest reads. leadsToDetailAndHome then presses the two buttons and reads the started
 * intents in that same order.
 */
package com.dalvovex.qiyinhui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalvovex.qiyinhui.ui.MainActivity;
import com.dalvovex.qiyinhui.ui.car.PaySuccessActivity;
import com.dalvovex.qiyinhui.ui.car.yangpin.YangPinXiaDanChengGongActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The payment-success pages show the order and lead to its detail or home. */
public class PaySuccessTest extends AppTest {

    /**
     * The home button is clicked first because intents are read back in start order. The detail
     * intent must carry the id from the order's cart info, looked up with the key passed in, not
     * that key itself.
     */
    static void leadsToDetailAndHome(Activity screen, String id) {
        screen.findViewById(R.id.ll_home).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        screen.findViewById(R.id.tv_lijizhifu).performClick();
        Intent detail = nextStarted(screen);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(CheckoutTest.carInfo(id).get("id").getAsString(), detail.getStringExtra("id"));
    }

    @Test
    public void successPagesShowTheOrderAndLeadOn() {
        loggedInAs("13800000001");
        String custom = CheckoutTest.buyNow("102", 1000, 1.58);
        // the checkout's full-payment request, after which Alipay would report 9000 and open this page
        api("api/order/pay", "{\"uni\":\"" + custom + "\",\"paytype\":\"alipay\",\"isInstallment\":\"false\",\"isPartial\":0}");
        // Building the intent through the screen's own launcher keeps its extras the same as the
        // app's.
        PaySuccessActivity paid = start(PaySuccessActivity.class, intentOf(() -> PaySuccessActivity.goToThisActivity(app(), custom)));
        TextView total = paid.findViewById(R.id.tv_total_price);
        // The total stays empty until the order has loaded, so any text there means the reply
        // arrived.
        waitFor("the paid order", () -> total.getText().length() > 0);
        String shown = texts(CheckoutTest.laidOut(paid));
        assertTrue(shown, shown.contains("支付成功") && shown.contains("定制彩盒包装") && shown.contains("全款支付"));
        // substring(1) drops the one-character currency sign before parsing, and the paid total
        // must match the cart price within 0.001.
        assertEquals(CheckoutTest.carInfo(custom).get("price").getAsDouble(), Double.parseDouble(total.getText().toString().substring(1)), 0.001);
        TextView goods = paid.findViewById(R.id.tv_heji); // the one make's price, counted once
        assertEquals(CheckoutTest.firstMake(custom).get("price").getAsDouble(), Double.parseDouble(goods.getText().toString().substring(1)), 0.001);
        leadsToDetailAndHome(paid, custom);

        String spot = CartTest.spotItem("402", 2);
        YangPinXiaDanChengGongActivity sample = start(YangPinXiaDanChengGongActivity.class,
                intentOf(() -> YangPinXiaDanChengGongActivity.goToThisActivity(app(), spot)));
        TextView way = sample.findViewById(R.id.tv_fukuanfangshi);
        // The wait keys on the payment-way text reaching 全款支付, which shows both that the order
        // loaded and that it was paid in full.
        waitFor("the paid spot order", () -> way.getText().toString().equals("全款支付"));
        assertTrue(texts(CheckoutTest.laidOut(sample)).contains("陶瓷马克杯（白色）"));
        leadsToDetailAndHome(sample, spot);
    }
}
