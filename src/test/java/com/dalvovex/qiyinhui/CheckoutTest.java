/*
 * Checks the 结算 screen end to end. Orders are created on the server, the screen is started with
 * the Intent goToThisActivity builds, fields are filled and the pay button tapped, and then the
 * server's carinfo and order detail show what the app sent. Consignee rows sit in lists, so fields
 * are found by id across the whole laid-out tree with all(); findViewById returns only the first
 * match. Each paying test ends with assertUnpaid, which waits for the payment SDK's answer and
 * checks that no screen opens and nothing is recorded as paid.
 */
package com.dalvovex.qiyinhui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Checkout of a custom order (结算), single or merged, and the WeChat and Alipay requests (transfer: PublicPayTest). */
public class CheckoutTest extends AppTest {

    /** A custom order bought now, as the product screen's 立即购买 makes it. */
    static String buyNow(String productId, int number, double unitPrice) {
        // addCard "false" makes the order bought now, so it never enters the cart.
        return CartTest.customOrder(productId, number, unitPrice, false);
    }

    static JsonObject carInfo(String id) {
        return api("api/order/carinfo?id=" + id, null).getAsJsonObject("data");
    }

    /** The consignee of the first version and address of the order, as the server now holds it. */
    static JsonObject firstMake(String id) {
        // Version 0, make 0 holds the consignee fields the checkout screen edits first.
        return carInfo(id).getAsJsonArray("version").get(0).getAsJsonObject().getAsJsonArray("make").get(0).getAsJsonObject();
    }

    /** Lays the screen out as a long phone would, so every row of its lists is bound. */
    static View laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    static View laidOut(View root) {
        // The 20000-pixel exact height binds every list row. The root is returned so calls can
        // chain into all().
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    /** A finger tap on this view, delivered through its parent as the screen delivers it (a non-clickable child leaves it to the row). */
    static void touch(View target) {
        ViewGroup row = (ViewGroup) target.getParent();
        // getLeft and getTop are relative to the parent, so x and y give the target's centre in
        // the parent's coordinates, where the row expects the touch.
        float x = target.getLeft() + target.getWidth() / 2f, y = target.getTop() + target.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            // Down then up go to the row, so the row's own touch handling decides what the tap
            // hits; this is how a non-clickable child's tap reaches the row.
            row.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the looper, so the tap's effects and any request it sent are handled before the
        // caller goes on.
        waitFor("the tap", () -> true);
    }

    /**
     * Depth-first, in tree order. The unchecked cast trusts the caller's element type, and matches
     * are appended to out, which is also returned.
     */
    static <T extends View> List<T> all(View v, int id, List<T> out) {
        if (v.getId() == id) {
            out.add((T) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
        return out;
    }

    static JieSuanActivity checkout(String id) {
        JieSuanActivity screen = start(JieSuanActivity.class, intentOf(() -> JieSuanActivity.goToThisActivity(app(), id, 0)));
        // The phone fields appear only once the carinfo reply has filled the consignee list, so
        // their presence marks the order as loaded.
        waitFor("the order from carInfo", () -> !all(laidOut(screen), R.id.et_shouhuodianhua, new ArrayList<>()).isEmpty());
        return screen;
    }

    @Test
    public void instalmentWithConsigneeAndRemarkAsksWeChatToPay() {
        loggedInAs("13800000001");
        String id = buyNow("101", 3000, 0.86);
        JieSuanActivity screen = checkout(id);
        assertEquals("¥2463", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());

        ((EditText) all(laidOut(screen), R.id.et_shouhuoren, new ArrayList<>()).get(0)).setText("王晓");
        ((EditText) all(laidOut(screen), R.id.et_shouhuodianhua, new ArrayList<>()).get(0)).setText("13912340000");
        ((TextView) all(screen.getWindow().getDecorView(), R.id.tv_shouhuoriqi, new ArrayList<>()).get(0)).performClick();
        android.app.Dialog days = ShadowDialog.getLatestDialog();
        laidOut(days.getWindow().getDecorView());
        // A touch is used here rather than performClick, so the tap goes through the row. Position
        // 1 in the day list is stored on the server as desiredDate 1.
        touch(((RecyclerView) days.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv));
        days.findViewById(R.id.btn).performClick();
        screen.findViewById(R.id.ll_fenqi).performClick();
        // 738.9 + 1724.1 = 2463, and the first payment is 30% of the total.
        assertEquals("首款：¥738.9 尾款：¥1724.1", ((TextView) screen.findViewById(R.id.tv_shoukuan)).getText().toString());
        ((EditText) screen.findViewById(R.id.edit_beizhu)).setText("请周末送货");
        screen.findViewById(R.id.rb_weixin).performClick();
        screen.findViewById(R.id.ll_zhifu).performClick();

        // payType is set on the server when the app asks for payment, so it marks the moment the
        // pay request arrived.
        waitFor("the WeChat pay request on the server", () -> carInfo(id).get("payType").getAsString().equals("微信支付"));
        JsonObject info = carInfo(id);
        assertEquals("true", info.getAsJsonArray("result").get(0).getAsJsonObject().get("isInstallment").getAsString());
        // With instalments, the amount sent for payment is the first payment, 738.9, not the full
        // 2463.
        assertEquals(738.9, info.get("price").getAsDouble(), 0.001);
        assertEquals("请周末送货", info.get("remark").getAsString());
        JsonObject make = firstMake(id);
        assertEquals("王晓", make.get("toName").getAsString());
        assertEquals("13912340000", make.get("phone").getAsString());
        assertEquals(1, make.get("desiredDate").getAsInt());
        assertUnpaid(screen, id);
    }

    @Test
    public void partialPaymentAsksAlipayForThatPart() {
        loggedInAs("13800000001");
        String id = buyNow("102", 2000, 1.58);
        JieSuanActivity screen = checkout(id);
        screen.findViewById(R.id.iv_fenpi).performClick();
        TextView due = screen.findViewById(R.id.tv_daifukuan);
        // The amount fields show only after the partial-payment switch, so the amount is typed
        // after this wait.
        waitFor("the partial-payment amounts", () -> due.getText().toString().contains("剩余待付金额"));
        ((EditText) screen.findViewById(R.id.tv_jine)).setText("1000");
        screen.findViewById(R.id.ll_zhifu).performClick();

        waitFor("the Alipay pay request on the server", () -> carInfo(id).get("payType").getAsString().equals("支付宝"));
        JsonObject pay = api("api/order/detail?id=" + id, null).getAsJsonObject("data").getAsJsonObject("payInfo");
        assertEquals("1", pay.get("isPartial").getAsString());
        assertEquals(1000, pay.get("partialMoney").getAsDouble(), 0);
        assertUnpaid(screen, id);
    }

    @Test
    public void mergedCartItemsAreCheckedOutTogether() {
        loggedInAs("13800000001");
        String bags = CartTest.customItem("101", 1001, 0.86);
        String boxes = CartTest.customItem("102", 1003, 1.58);
        // Each entry names a cart order with type 2 and its own count. The reply's data is the id
        // of the merged order.
        String merged = api("api/order/merge", "[{\"uni\":\"" + bags + "\",\"type\":2,\"count\":1001},{\"uni\":\""
                + boxes + "\",\"type\":2,\"count\":1003}]").get("data").getAsString();
        JieSuanActivity screen = checkout(merged);
        List<EditText> phones = all(laidOut(screen), R.id.et_shouhuodianhua, new ArrayList<>());
        // A merged order shows one consignee block per order, so editing the second phone changes
        // the second order's make on the server.
        assertEquals(2, phones.size());
        phones.get(1).setText("13912340000");
        screen.findViewById(R.id.rb_weixin).performClick();
        screen.findViewById(R.id.ll_zhifu).performClick();

        waitFor("the WeChat pay request on the server", () -> carInfo(merged).get("payType").getAsString().equals("微信支付"));
        assertEquals("13912340000", firstMake(boxes).get("phone").getAsString());
        // Once the merged order is sent for payment, the first order is no longer in the cart.
        assertNull(CartTest.cartItem(bags));
        assertUnpaid(screen, merged);
    }

    @Test
    public void aWrongConsigneePhoneIsRefused() {
        loggedInAs("13800000001");
        String id = buyNow("101", 1000, 0.86);
        JieSuanActivity screen = checkout(id);
        ((EditText) all(laidOut(screen), R.id.et_shouhuodianhua, new ArrayList<>()).get(0)).setText("1391234");
        screen.findViewById(R.id.rb_weixin).performClick();
        screen.findViewById(R.id.ll_zhifu).performClick();

        waitFor("the refusal", () -> "请输入正确手机号码".equals(latestToast()));
        assertEquals("", carInfo(id).get("payType").getAsString());
        assertEquals("13800000001", firstMake(id).get("phone").getAsString());
    }

    /** The payment SDKs never report a payment here: once they have answered, no success screen opens. */
    static void assertNothingClaimed(Activity screen) {
        // Runs the looper for 1.5 seconds so the payment SDK has time to answer before the check
        // that no screen opened.
        long answered = System.nanoTime() + 1_500_000_000L;
        waitFor("the SDK's answer", () -> System.nanoTime() > answered);
        assertNull(nextStarted(screen));
    }

    /** ... and the order stays 待付款 with nothing paid. */
    static void assertUnpaid(Activity screen, String id) {
        assertNothingClaimed(screen);
        JsonObject detail = api("api/order/detail?id=" + id, null).getAsJsonObject("data");
        assertEquals("待付款", detail.get("statusName").getAsString());
        // realprice 0 means the server recorded no payment, even after the pay request.
        assertEquals(0, detail.getAsJsonObject("payInfo").get("realprice").getAsDouble(), 0);
    }
}
