/*
 * Exercises paying an order by corporate transfer, from the checkout screen through the transfer
 * screen to the awaiting-review screen. transferScreen taps the checkout's choices, selects
 * transfer and pay, starts the screen from the intent the checkout launched, and waits until the
 * order number arrives. The first test checks the payee data and amount, that confirming without a
 * voucher is refused, and that after uploadVoucher the order status and payment records change on
 * the server. The second checks which instalment is shown as due, for a new order and for one
 * awaiting its last payment.
 */
package com.dalvovex.qiyinhui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.ui.MainActivity;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.dalvovex.qiyinhui.ui.car.PublicPayActivity;
import com.dalvovex.qiyinhui.ui.car.PublicPayDialogActivity;
import com.dalvovex.qiyinhui.ui.car.PublicPayWaitActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Corporate transfer (对公转账): payee data, voucher upload, confirm, and the awaiting-review screen. */
public class PublicPayTest extends AppTest {

    /** Picks a voucher photo in the picker the screen opens, as the user would. */
    static void uploadVoucher(Activity screen) throws IOException {
        // Granting permissions before the tap lets the add tile open its choice dialog directly.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView rv = screen.findViewById(R.id.rv);
        // A view holder can only be looked up by position once the list is laid out.
        CheckoutTest.laidOut(screen);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        // The picker is read both as a for-result request, to answer it later, and as a started
        // intent, to check its action.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted(screen).getAction());
        File photo = new File(app().getCacheDir(), "voucher.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload finishes after receiveResult returns, so the success toast is polled for.
        waitFor("the voucher upload", () -> "上传成功".equals(latestToast()));
    }

    /**
     * Polls until the screen starts another activity and returns that intent; the one-element
     * array lets the lambda hand back the value it found, since a lambda cannot assign a local
     * variable.
     */
    static Intent next(Activity screen, String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = nextStarted(screen)) != null);
        return next[0];
    }

    /** Checks the order out by corporate transfer, after tapping the given choices, and waits for the payee data. */
    private static PublicPayActivity transferScreen(String id, int... choices) {
        return transferScreen(CheckoutTest.checkout(id), id, choices);
    }

    /**
     * Choices are tapped in order before transfer, so a choice such as instalments shapes the
     * amount the transfer screen shows. The screen is started from the launched intent and is used
     * only once its order number equals id.
     */
    private static PublicPayActivity transferScreen(JieSuanActivity checkout, String id, int... choices) {
        for (int choice : choices) {
            checkout.findViewById(choice).performClick();
        }
        checkout.findViewById(R.id.rb_duigong).performClick();
        checkout.findViewById(R.id.ll_zhifu).performClick();
        PublicPayActivity screen = start(PublicPayActivity.class, next(checkout, "the corporate-transfer screen"));
        TextView number = screen.findViewById(R.id.tv_dingdanbianhao);
        waitFor("the payee data", () -> id.equals(number.getText().toString()));
        return screen;
    }

    @Test
    public void voucherUploadAndConfirmPutTheOrderUnderReview() throws IOException {
        loggedInAs("13800000001");
        // 1000 × 0.86 = 860, at 95% that is 817, plus 12 freight gives 829.
        String id = CheckoutTest.buyNow("101", 1000, 0.86);
        PublicPayActivity screen = transferScreen(id);
        String shown = texts(screen.getWindow().getDecorView());
        // Passing the whole text as the message shows what the screen held if a check fails.
        assertTrue(shown, shown.contains("上海企印汇包装科技有限公司") && shown.contains("1219 0876 5432 101") && shown.contains("全款支付"));
        assertTrue(shown, shown.contains("支付金额：|¥829.0")); // 1000 × ¥0.86 at 95% + ¥12 freight
        assertEquals("招商银行上海松江支行", ((TextView) screen.findViewById(R.id.tv_kaihuhang)).getText().toString());

        screen.findViewById(R.id.tv_zhuyishixiang).performClick();
        // The notes link opens a separate activity, checked only by class name.
        assertEquals(PublicPayDialogActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        screen.findViewById(R.id.tv_lijizhifu).performClick();
        waitFor("the missing voucher refused", () -> "请至少上传1张图片".equals(latestToast()));

        uploadVoucher(screen);
        screen.findViewById(R.id.tv_lijizhifu).performClick();
        Intent wait = next(screen, "the awaiting-review screen");
        assertEquals(PublicPayWaitActivity.class.getName(), wait.getComponent().getClassName());
        // The server shows the confirm took effect: status pending review, and a transfer record
        // holding an uploaded order image URL.
        JsonObject detail = api("api/order/detail?id=" + id, null).getAsJsonObject("data");
        assertEquals("待审核", detail.get("statusName").getAsString());
        String pays = api("api/order/pay/details?id=" + id, null).get("data").toString();
        assertTrue(pays, pays.contains("对公转账") && pays.contains("https://img.shop.example/order/"));

        PublicPayWaitActivity waiting = start(PublicPayWaitActivity.class, wait);
        TextView total = waiting.findViewById(R.id.tv_total_price);
        // The summary loads from the server, so the total is polled until non-empty before the
        // labels are read.
        waitFor("the order summary", () -> total.getText().length() > 0);
        assertTrue(texts(waiting.getWindow().getDecorView()).contains("定制手提纸袋"));
        waiting.findViewById(R.id.ll_home).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(waiting).getComponent().getClassName());
        waiting.findViewById(R.id.tv_lijizhifu).performClick();
        Intent detailScreen = nextStarted(waiting);
        assertEquals(OrderDetailActivity.class.getName(), detailScreen.getComponent().getClassName());
        // The detail screen must open for the same order id the server reported.
        assertEquals(detail.get("id").getAsString(), detailScreen.getStringExtra("id"));
    }

    @Test
    public void anInstalmentOrderShowsItsFirstPaymentForTransfer() {
        loggedInAs("13800000001");
        // 3000 × 0.86 = 2580, at 95% 2451, plus 12 is 2463; 2463 × 0.3 = 738.9, leaving 1724.1.
        String id = CheckoutTest.buyNow("101", 3000, 0.86);
        PublicPayActivity screen = transferScreen(id, R.id.ll_fenqi);
        String shown = texts(screen.getWindow().getDecorView());
        // 3000 × ¥0.86 at 95% + ¥12 freight = ¥2463: 30% first, 70% last
        assertTrue(shown, shown.contains("分期付") && shown.contains("当前款项：|首款|首款：|738.9|（待付）|尾款：|1724.1"));
        // An instalment order shows its part amounts in place of a single pay amount.
        assertFalse(shown, shown.contains("支付金额"));

        // the seed's order awaiting its last payment (支付尾款 opens the checkout with its childId): 尾款 due now, 首款 paid
        JsonObject order = api("api/order/list?status=12&page=1&pageSize=99", null).getAsJsonArray("data").get(0).getAsJsonObject();
        // Expected amounts are read from this order's payInfo, so the check holds whatever the
        // seeded amounts are.
        JsonObject pay = order.getAsJsonObject("payInfo");
        JieSuanActivity checkout = start(JieSuanActivity.class,
                intentOf(() -> JieSuanActivity.goToThisActivity(app(), order.get("childId").getAsString(), 3)));
        // Lets the checkout's pending server replies arrive before its controls are tapped.
        waitForReplies();
        shown = texts(transferScreen(checkout, order.get("orderId").getAsString()).getWindow().getDecorView());
        // Here amounts carry a full-width ￥ prefix, unlike the bare numbers shown for a new order.
        assertTrue(shown, shown.contains("当前款项：|尾款|首款：|￥" + pay.get("allPartialMoney").getAsDouble() + "|尾款：|￥"
                + pay.get("lprice").getAsDouble()) && !shown.contains("支付金额"));
    }
}
