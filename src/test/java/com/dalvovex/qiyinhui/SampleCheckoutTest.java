/*
 * Checks that the address, courier and amount a spot-order checkout shows end up in the server's
 * record of the WeChat Pay request. The test adds a spot item and waits for the postage-based
 * price. It then switches to the second saved address through the address picker and picks the
 * second courier from a dialog. Last, it compares the shown price with the total the server
 * stored.
 */
package com.dalvovex.qiyinhui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.ui.AdderssDialogActivity;
import com.dalvovex.qiyinhui.ui.car.yangpin.YangPinXiaDanActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Checkout of a spot order (样品/现货下单): address picked from the list, courier and postage, then WeChat Pay. */
public class SampleCheckoutTest extends AppTest {

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedAddressAndCourierGoWithTheWeChatPayRequest() {
        loggedInAs("13800000001");
        String id = CartTest.spotItem("401", 3);
        YangPinXiaDanActivity screen = start(YangPinXiaDanActivity.class, intentOf(() -> YangPinXiaDanActivity.goToThisActivity(app(), id, 0)));
        // The price appears only once postage is fetched, so a leading ¥ marks the order as
        // loaded.
        waitFor("the order and its postage", () -> text(screen, R.id.ll_price).startsWith("¥"));
        // Kept to detect the postage change after another address is picked.
        String toShanghai = text(screen, R.id.ll_price);
        String shownFirst = texts(screen.getWindow().getDecorView());
        assertTrue(shownFirst.contains("李明|13800000001|默认|上海市 上海市 浦东新区世纪大道100号15楼|春节红包（10个装）|¥12.8|x3"));
        assertTrue(shownFirst, shownFirst.contains("|¥50.4|立即支付")); // 3 × ¥12.8 + ¥12 SF postage to Shanghai

        screen.findViewById(R.id.ll_address).performClick();
        Intent pick = nextStarted(screen);
        // The default of -1 makes a missing extra fail the check.
        assertEquals(2, pick.getIntExtra("from", -1));
        AdderssDialogActivity addresses = start(AdderssDialogActivity.class, pick);
        RecyclerView list = addresses.findViewById(R.id.rv);
        waitFor("the address list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        CheckoutTest.laidOut(addresses);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_address).performClick();
        addresses.findViewById(R.id.tv_sure).performClick();
        // Both name and price must change, which shows the postage was recomputed for the new
        // address.
        waitFor("the picked address and its postage", () -> text(screen, R.id.tv_name).equals("陈静")
                && !text(screen, R.id.ll_price).equals(toShanghai));
        assertTrue(text(screen, R.id.tv_address).contains("深圳市"));

        screen.findViewById(R.id.ll_kuaidifangshi).performClick();
        Dialog couriers = ShadowDialog.getLatestDialog();
        RecyclerView options = couriers.findViewById(R.id.recyclerview);
        assertTrue(texts(CheckoutTest.laidOut(couriers.getWindow().getDecorView())).contains("中通快递  （运费：¥9.0）"));
        // The second option is the courier asserted as selected below.
        CheckoutTest.touch(options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv));
        couriers.findViewById(R.id.btn).performClick();
        assertEquals("中通快递", text(screen, R.id.tv_kuaidifangshi));
        String shown = text(screen, R.id.ll_price);

        screen.findViewById(R.id.rb_weixin).performClick();
        screen.findViewById(R.id.tv_lijizhifu).performClick();
        // Polls until the server's record holds the pay type, after which the shown price must
        // equal its total with a ¥ prefix.
        waitFor("the WeChat pay request on the server", () -> CheckoutTest.carInfo(id).get("payType").getAsString().equals("微信支付"));
        assertEquals(shown, "¥" + CheckoutTest.carInfo(id).get("totalPrice").getAsString());
        CheckoutTest.assertUnpaid(screen, id);
    }
}
