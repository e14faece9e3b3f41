/*
 * Tests the two product kinds against the server's prices. The standard carton 301 is repriced
 * after each change of quantity, layers, address, carrier and lead time; it is then added to the
 * cart, bought, and edited from the cart with a larger quantity. The spot envelopes 401 go to the
 * cart with a quantity picked in a dialog, or straight to a sample order. The helpers click and
 * idle the looper, find a visible text view in a tree, and pick a cart entry by product and
 * quantity.
 */
package com.dalvovex.qiyinhui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvovex.qiyinhui.ui.AdderssDialogActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;
import com.dalvovex.qiyinhui.ui.car.yangpin.YangPinXiaDanActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The standard carton 301 priced by the server for its specs; the spot red envelopes 401. */
public class StandardAndSpotProductTest extends AppTest {

    @Test
    public void theStandardProductIsPricedForItsSpecsAndGoesToTheCart() {
        loggedInAs("13800000001");
        UsualProductActivity a = start(UsualProductActivity.class,
                intentOf(() -> UsualProductActivity.goToThisActivity(app(), "301", 0, "1")));
        // The total is looked up inside the parent of its label, so the amount beside that label
        // is read.
        TextView total = ((View) a.findViewById(R.id.tv_hejijine).getParent()).findViewById(R.id.tv_jine);
        // 300 pieces: 1.2 × 1.3 (tier) = 1.56, +6% = 1.6536 a piece, 496 (whole yuan) less 5%
        waitFor("the price of 300", () -> "￥471元".equals(total.getText().toString()));
        click(find(a.findViewById(R.id.recyclerview1), "五层"));                 // ×1.45
        // ×1.45 gives 1.6536 × 1.45 = 2.39772 a piece; × 300 = 719.3, so 719, less 5% = 683.05,
        // shown as 683.
        waitFor("the price of 五层", () -> "￥683元".equals(total.getText().toString()));
        View version = a.findViewById(R.id.rv_version);
        click(version.findViewById(R.id.tv_shuliang));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("1000");            // tier 1.0: 1.8444 a piece
        click(dialog.findViewById(R.id.btn));
        // 1844.4 gives 1844 whole yuan; less 5% is 1751.8, shown as 1751.
        waitFor("the price of 1000", () -> "￥1751元".equals(total.getText().toString()));

        // the first saved address (李明, Shanghai) by 德邦 精准卡航: 20 boxes of 0.12 m³ weigh as 400.8 kg, 30 + 0.5 × 400
        click(version.findViewById(R.id.ll_yiyoudizhi));
        AdderssDialogActivity addresses = start(AdderssDialogActivity.class, nextStarted(a));
        waitFor("the saved addresses", () -> texts(addresses.getWindow().getDecorView()).contains("世纪大道100号15楼"));
        addresses.findViewById(R.id.tv_sure).performClick();
        waitFor("the address", () -> texts(a.findViewById(R.id.rv_version)).contains("世纪大道100号15楼"));
        click(find(a.findViewById(R.id.rv_version), "物流"));
        click(find(a.findViewById(R.id.rv_version), "德邦物流"));
        // The freight is 30 + 0.5 × 400 = 230, and 1751 + 230 = 1981.
        waitFor("the freight", () -> "￥1981元".equals(total.getText().toString()));
        // The parent is clicked because the item row, not its label, takes the click; 1981 + 368.8
        // = 2349.8, shown as 2350.
        click((View) find(a.findViewById(R.id.rv_huoqi), "72小时").getParent()); // a day faster: +20% of 1844
        waitFor("the faster lead time", () -> "￥2350元".equals(total.getText().toString()));

        a.findViewById(R.id.ll_gouwuche).performClick();
        waitFor("已加入购物车", () -> "已加入购物车".equals(latestToast()));
        JsonObject item = cartItem(301, 1000);
        // The cart keeps the 2350 total shown on the screen.
        assertEquals(2350, item.get("price").getAsInt());
        JsonObject make = item.getAsJsonArray("makeVersionVo").get(0).getAsJsonObject().getAsJsonArray("make").get(0).getAsJsonObject();
        assertEquals("世纪大道100号15楼", make.get("details").getAsString());
        // The freight is stored as the string "230", the 30 + 0.5 × 400 from above.
        assertEquals("230", make.get("freight").getAsString());

        a.findViewById(R.id.ll_goumai).performClick();
        // peekNextStartedActivity doesn't take the intent, so nextStarted can still take it on the
        // next line.
        waitFor("the checkout", () -> shadowOf(a).peekNextStartedActivity() != null);
        // CheckoutTest's helpers open and lay out the checkout for the new order's id, so the
        // chosen address can be read there.
        String shown = texts(CheckoutTest.laidOut(CheckoutTest.checkout(nextStarted(a).getStringExtra("id"))));
        assertTrue(shown, shown.contains("上海市 上海市 浦东新区世纪大道100号15楼|收货人：|李明|联系电话：|13800000001"));

        // the cart's edit opens the item: its 1000 pieces, address and lead time, priced as before
        UsualProductActivity edit = start(UsualProductActivity.class, intentOf(() -> UsualProductActivity.goToThisActivityFromCar(
                app(), item.get("outTradeNo").getAsString(), 2, "131", "301")));
        TextView editTotal = ((View) edit.findViewById(R.id.tv_hejijine).getParent()).findViewById(R.id.tv_jine);
        waitFor("the cart item", () -> "￥2350元".equals(editTotal.getText().toString()));
        assertEquals("1000", ((TextView) edit.findViewById(R.id.rv_version).findViewById(R.id.tv_shuliang)).getText().toString());
        assertTrue(texts(edit.findViewById(R.id.rv_version)).contains("世纪大道100号15楼"));

        // 2000 pieces in the edit: 40 boxes weigh as 801.6 kg, by 德邦 30 + 0.5 × 801 = 431; 3689 less 5%, +20% of 3688
        click(edit.findViewById(R.id.rv_version).findViewById(R.id.tv_shuliang));
        Dialog more = ShadowDialog.getLatestDialog();
        ((EditText) more.findViewById(R.id.edit)).setText("2000");
        click(more.findViewById(R.id.btn));
        // 3504.55 (3689 less 5%) + 431 freight + 737.6 (20% of 3688) = 4673.15, shown as 4673.
        waitFor("the new freight and total", () -> texts(edit.findViewById(R.id.rv_version)).contains("运费：|431元|")
                && "￥4673元".equals(editTotal.getText().toString()));
        String arrival = ((TextView) edit.findViewById(R.id.rv_version).findViewById(R.id.tv_yujidaohuo)).getText().toString();
        // The toast count is taken first, since the earlier identical toast would otherwise
        // satisfy the wait at once.
        int toasts = ShadowToast.shownToastCount();
        edit.findViewById(R.id.ll_gouwuche).performClick();                       // 更新并加入购物车
        waitFor("已加入购物车 again", () -> ShadowToast.shownToastCount() > toasts && "已加入购物车".equals(latestToast()));
        // The updated entry is found by its new quantity of 2000.
        assertEquals(4673, cartItem(301, 2000).get("price").getAsInt());
        JsonObject saved = cartItem(301, 2000).getAsJsonArray("makeVersionVo").get(0).getAsJsonObject().getAsJsonArray("make").get(0).getAsJsonObject();
        assertEquals("431", saved.get("freight").getAsString());
        // The saved expected date is the arrival the screen showed.
        assertEquals(arrival, saved.get("expectedDate").getAsString());
    }

    @Test
    public void theSpotProductGoesToTheCartOrStraightToTheOrder() {
        loggedInAs("13800000001");
        SpotProductActivity a = start(SpotProductActivity.class,
                intentOf(() -> SpotProductActivity.goToThisActivity(app(), "401", 0, "1")));
        waitFor("the product", () -> texts(a.getWindow().getDecorView()).contains("¥12.8|（每人限购50包）|500包|春节红包（10个装）"));

        a.findViewById(R.id.ll_gouwuche).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_jia).performClick();
        dialog.findViewById(R.id.tv_jia).performClick();
        // Two taps on + take the quantity from 1 to 3: 3 × 12.8 = 38.40.
        assertEquals("¥38.40", ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
        dialog.findViewById(R.id.btn).performClick();
        waitFor("已加入购物车", () -> "已加入购物车".equals(latestToast()));
        assertEquals(38.4, cartItem(401, 3).get("price").getAsDouble(), 0.001);

        a.findViewById(R.id.ll_goumai).performClick();
        // Confirms the quantity dialog that buying now opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        waitFor("the sample order screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = nextStarted(a);
        assertEquals(YangPinXiaDanActivity.class.getName(), next.getComponent().getClassName());
        String orderId = next.getStringExtra("id");
        assertEquals(200, api("api/order/detail?id=" + orderId, null).get("status").getAsInt());
        // A direct order never appears in the cart.
        assertFalse(api("api/cart/list", null).toString().contains(orderId));
    }

    /**
     * Scans the valid cart entries for the first one with both the product id and the quantity; if
     * none matches, it fails with the pair it looked for.
     */
    private static JsonObject cartItem(int productId, int quantity) {
        for (JsonElement e : api("api/cart/list", null).getAsJsonObject("data").getAsJsonArray("valid")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("productId").getAsInt() == productId && item.get("totalNum").getAsInt() == quantity) {
                return item;
            }
        }
        throw new AssertionError("no cart item of " + quantity + " × " + productId);
    }

    /**
     * Idling afterwards runs the work the click posted before the next lookup.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first over visible views only, so hidden subtrees are skipped; returns the first text
     * view whose text equals the given one, or null.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
