/*
 * Drives the cart tab against the shop server. The helpers create orders with the same
 * sign-then-create calls the detail screens make. The test then opens MainActivity, switches to
 * the cart fragment and taps rows found by their order id, checking the totals the screen shows
 * against the prices api/cart/list reports. The steps build on each other: the checkout tap merges
 * the two custom rows selected just before it, and the spot-tab steps start from the cart left
 * after the delete.
 */
package com.dalvovex.qiyinhui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.model.ShopCarBean;
import com.dalvovex.qiyinhui.ui.MainActivity;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.dalvovex.qiyinhui.ui.car.ShopCarCheckListDialogActivity;
import com.dalvovex.qiyinhui.ui.fragment.ShopCarFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cart (tab 2): sub-tabs, selection, select-all and total, delete, edit, checklist, merge and checkout. */
public class CartTest extends AppTest {

    /** Creates an order the way the detail screens do: a sign, then orderCreate (addCard "true" puts it into the cart). */
    static String addToCart(String body) {
        // The sign from api/cart/sign goes into the md5 query parameter of the create call. The
        // returned data.orderId is the value the cart lists as outTradeNo, which cartItem and
        // tapRow match on.
        String sign = api("api/cart/sign", null).get("data").getAsString();
        return api("api/order/create?md5=" + sign, body).getAsJsonObject("data").get("orderId").getAsString();
    }

    /** A custom order of one version and address, into the cart or bought now (addCard "false"), as ProductDetailActivity sends it. */
    static String customOrder(String productId, int number, double unitPrice, boolean toCart) {
        // One version (no 1) holding one make, where verTotalNum and number are the same count.
        // price is number × unitPrice computed in doubles. addCard is the boolean printed as
        // "true" or "false", so false makes a buy-now order, as CheckoutTest.buyNow uses it.
        return addToCart("{\"addCard\":\"" + toCart + "\",\"from\":\"pc\",\"qiliStroeOrderDto\":{\"storeProductId\":\"" + productId
                + "\",\"ruleType\":1,\"makeVersionDto\":[{\"no\":1,\"verTotalNum\":" + number + ",\"make\":[{\"no\":1,\"number\":"
                + number + ",\"unitPrice\":" + unitPrice + ",\"price\":" + number * unitPrice + ",\"freight\":12,"
                + "\"address\":\"上海市 上海市 浦东新区\",\"details\":\"世纪大道100号15楼\",\"toName\":\"李明\",\"phone\":\"13800000001\"}]}]}}");
    }

    /**
     * The cart form of customOrder, always with addCard "true".
     */
    static String customItem(String productId, int number, double unitPrice) {
        return customOrder(productId, number, unitPrice, true);
    }

    /**
     * A spot product with its buyNum and no rule list, always put into the cart.
     */
    static String spotItem(String productId, int buyNum) {
        return addToCart("{\"addCard\":\"true\",\"buyNum\":" + buyNum + ",\"isUrgent\":0,\"newRuleList\":[],\"storeProductId\":\""
                + productId + "\"}");
    }

    static JsonObject cartItem(String outTradeNo) {
        // Only the "valid" array is searched. A null result is how the test sees that a row was
        // deleted on the server.
        for (JsonElement e : api("api/cart/list", null).getAsJsonObject("data").getAsJsonArray("valid")) {
            if (e.getAsJsonObject().get("outTradeNo").getAsString().equals(outTradeNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Lays the whole list out (as a long screen would) and taps a view of the row of this order. */
    static void tapRow(RecyclerView rv, String outTradeNo, int viewId) {
        // A 20000-pixel exact height lays out every row, so findViewHolderForAdapterPosition finds
        // a holder even for rows a real screen would have scrolled away; with a short height the
        // lookup below would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // The row is found in the adapter's data and its index is used as the adapter position, so
        // the server's ordering of the cart does not matter.
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((ShopCarBean.DataBean.ValidBean) data.get(i)).getOutTradeNo().equals(outTradeNo)) {
                rv.findViewHolderForAdapterPosition(i).itemView.findViewById(viewId).performClick();
                return;
            }
        }
        throw new AssertionError("no cart row " + outTradeNo);
    }

    /**
     * Formats a total the way the screen shows it: whole amounts drop the decimals, so 144.0 gives
     * "¥144" and 144.6 gives "¥144.6".
     */
    static String yuan(double x) {
        return "¥" + (x == (int) x ? "" + (int) x : "" + x);
    }

    @Test
    public void cartSelectsTotalsDeletesEditsAndMergesToCheckout() {
        loggedInAs("13800000001");
        String bags = customItem("101", 1000, 0.86);
        String flyers = customItem("201", 5000, 0.12);
        String tape = spotItem("403", 2);
        String paperBags = spotItem("505", 3);
        String mugs = spotItem("402", 4);
        // The tab title and the select-all total are taken from the server rather than from the
        // five items added here, so rows already in this account's cart are counted too. Type 5
        // marks spot rows; every other type counts as custom.
        int custom = 0;
        double spotTotal = 0;
        for (JsonElement e : api("api/cart/list", null).getAsJsonObject("data").getAsJsonArray("valid")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("qiliGoodsType").getAsInt() != 5) {
                custom++;
            } else {
                spotTotal += item.get("price").getAsDouble();
            }
        }

        MainActivity main = start(MainActivity.class, new Intent());
        main.shopCarTab.performClick();
        View page = null;
        // Picks the cart fragment's view out of all fragments once the tab is shown; page stays
        // null if none is a ShopCarFragment.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            page = f instanceof ShopCarFragment ? f.getView() : page;
        }
        TextView tab1 = page.findViewById(R.id.tv_1), tab2 = page.findViewById(R.id.tv_2), price = page.findViewById(R.id.tv_price);
        TextView order = page.findViewById(R.id.tv_xiadan);
        RecyclerView rv = page.findViewById(R.id.rv);
        String customTab = "定制商品（" + custom + ")";
        // The tab title only shows the full count once the cart list has loaded, so this wait also
        // means the rows are bound.
        waitFor("the cart list", () -> tab1.getText().toString().equals(customTab));

        tapRow(rv, bags, R.id.ll_shop);
        tapRow(rv, flyers, R.id.ll_shop);
        // With two custom rows selected, the total is the sum of their two server prices.
        assertEquals(yuan(cartItem(bags).get("price").getAsDouble() + cartItem(flyers).get("price").getAsDouble()), price.getText().toString());
        tapRow(rv, bags, R.id.btnTop);
        Intent edit = nextStarted(main);
        assertEquals(ProductDetailActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(bags, edit.getStringExtra("id"));
        // from 2 opens the detail screen to edit this cart order, with the order id as "id".
        assertEquals(2, edit.getIntExtra("from", -1));
        tapRow(rv, bags, R.id.tv_chakan);
        // The checklist screen is started from the Intent the row's tap fired, and its whole view
        // tree is read as text.
        String list = texts(start(ShopCarCheckListDialogActivity.class, nextStarted(main)).getWindow().getDecorView());
        assertTrue(list, list.contains("大货配置|定制手提纸袋") && list.contains("世纪大道100号15楼") && list.contains("1000个"));

        order.performClick();
        Intent[] checkout = new Intent[1];
        // The merge goes to the server first, so the checkout Intent appears only later. It is
        // captured inside the condition, and a one-slot array holds it because the lambda can only
        // use an effectively final variable.
        waitFor("the merged checkout", () -> (checkout[0] = nextStarted(main)) != null);
        assertEquals(JieSuanActivity.class.getName(), checkout[0].getComponent().getClassName());
        assertEquals(1, checkout[0].getIntExtra("from", -1));
        String merged = api("api/order/carinfo?id=" + checkout[0].getStringExtra("id"), null).getAsJsonObject("data")
                .getAsJsonArray("mergeVersion").toString();
        assertTrue(merged, merged.contains("定制手提纸袋") && merged.contains("企业宣传单页"));
        tapRow(rv, flyers, R.id.btnUnRead);
        // Both sides must change: the server drops the row, and the tab title leaves its earlier
        // count.
        waitFor("the item deleted", () -> cartItem(flyers) == null && !tab1.getText().toString().equals(customTab));

        // This selects a custom row before switching tabs, to show the spot tab's total ignores
        // it.
        tapRow(rv, bags, R.id.ll_shop);
        tab2.performClick();
        assertEquals("¥0", price.getText().toString()); // the custom tab's pick is not this tab's total
        tapRow(rv, paperBags, R.id.ll_shop);
        tapRow(rv, mugs, R.id.ll_shop);
        // 3 × 35 = 105 and 4 × 9.9 = 39.6, so the two spot rows total 144.6.
        assertEquals("¥144.6", price.getText().toString()); // 3 × ¥35 + 4 × ¥9.9
        assertTrue(texts(rv), texts(rv).contains("牛皮纸手提袋（现货）|x3|¥35") && texts(rv).contains("陶瓷马克杯（白色）|x4|¥9.9"));
        page.findViewById(R.id.iv_choose).performClick();
        // Select-all covers every spot row, so the total matches the server sum within 0.001; a
        // second tap clears it to ¥0.
        assertEquals(spotTotal, Double.parseDouble(price.getText().toString().substring(1)), 0.001);
        page.findViewById(R.id.iv_choose).performClick();
        assertEquals("¥0", price.getText().toString());
        tapRow(rv, tape, R.id.ll_shop);
        // Manage mode turns the order button into 删除, so the next tap deletes the selected spot
        // row instead of checking out.
        page.findViewById(R.id.tv_guanli).performClick();
        assertEquals("删除", order.getText().toString());
        order.performClick();
        waitFor("the spot item deleted", () -> cartItem(tape) == null);
        // The custom row selected earlier is still in the cart after the spot delete.
        assertTrue(cartItem(bags) != null);
    }
}
