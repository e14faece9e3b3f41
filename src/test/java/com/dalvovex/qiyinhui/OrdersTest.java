/*
 * Drives the order list and the screens reached from an order card under Robolectric, comparing
 * what they show with what api returns for the same status. A test either picks a fitting order
 * with firstOrder or makes one with newSpotOrder, then opens the list on a tab with orderList.
 * card pages through load-more until the order's card is in the adapter, the test taps a button
 * there, and next follows the started intent. Outcomes are then checked on the server through
 * detail, status and the list endpoints. str and money turn JSON values into the text the screens
 * print.
 */
package com.dalvovex.qiyinhui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.adapter.me.WuLiuAdapter;
import com.dalvovex.qiyinhui.model.OrderBean;
import com.dalvovex.qiyinhui.ui.FaPiaoTaiTouDialogActivity;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.YiYouFaPiaoActivity;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.dalvovex.qiyinhui.ui.me.MyOrderActivity;
import com.dalvovex.qiyinhui.ui.me.order.ImagePreviewActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderCheckListActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailCheckListActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderExpressActivity;
import com.dalvovex.qiyinhui.ui.me.order.PayInfoActivity;
import com.dalvovex.qiyinhui.ui.me.order.PingJiaActivity;
import com.dalvovex.qiyinhui.ui.me.order.SheJiGaoDialogActivity;
import com.dalvovex.qiyinhui.ui.me.order.ShengChanZhaoPianActivity;
import com.dalvovex.qiyinhui.ui.me.order.SureActivity;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalvovex.qiyinhui.http.HttpCommonInterceptor;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order list and detail and what the user does with an order. */
public class OrdersTest extends AppTest {

    /** Tab positions of R.array.order_types, as MeFragment passes them. */
    private static final int UNPAID = 1, TO_DESIGN = 3, FAILED = 8, TO_RECEIVE = 10, CANCELLED = 11, DONE = 12;

    @Test
    public void orderListShowsTheOrdersOfTheChosenTab() {
        loggedInAs("13800000001");
        // Adds spot orders until the unpaid count is a multiple of the page size of 5, so the last
        // page is full; for example, 7 unpaid orders get 3 new ones, giving two full pages.
        while (ids("1", 99).size() % 5 != 0) {
            newSpotOrder();
        }
        // Captured after the top-up, so it is the full set the list must show once every page is
        // loaded.
        List<String> unpaidIds = ids("1", 99);
        MyOrderActivity list = orderList(DONE);
        // The DONE tab must open on exactly the first five completed orders, in server order.
        assertEquals(ids("5"), shownIds(list));
        assertTrue(texts(list.findViewById(R.id.rv_order)).contains("已完成|"));

        RecyclerView tabs = list.findViewById(R.id.rv);
        assertTrue(texts(tabs), texts(tabs).contains("待收货|已取消|已完成"));
        // The tab row is scrolled and the main looper idled so a holder exists for position 1;
        // findViewHolderForAdapterPosition returns null for positions not laid out.
        tabs.scrollToPosition(UNPAID);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View unpaid = tabs.findViewHolderForAdapterPosition(UNPAID).itemView;
        assertEquals("待付款", ((TextView) unpaid.findViewById(R.id.tv)).getText().toString());
        unpaid.findViewById(R.id.ll_item).performClick();
        // Tapping the tab must reload the list with the first unpaid page.
        waitFor("the unpaid orders", () -> shownIds(list).equals(ids("1")));
        assertTrue(texts(list.findViewById(R.id.rv_order)).contains("待付款|"));

        // A non-spot, unmerged unpaid order is the kind whose card carries all four action
        // buttons, and they must end its texts in this order.
        JsonObject custom = firstOrder("1", o -> o.get("qiliGoodsTypeId").getAsInt() != 5 && o.get("mergeType").getAsInt() == 0);
        assertTrue(texts(card(list, custom)), texts(card(list, custom)).endsWith("|取消订单|再次购买|修改订单|立即支付"));
        // find picks the shown tv_chakan, since the card may hold more than one view with that id.
        find(card(list, custom), R.id.tv_chakan).performClick();
        OrderCheckListActivity checkList = next(list, OrderCheckListActivity.class);
        assertTrue(texts(checkList.getWindow().getDecorView()).contains("制作数量：|" + str(custom, "totalNum") + "个"));
        // whole pages only: the pull-up after the last one brings an empty page, which keeps the orders shown
        card(list, unpaidIds.get(unpaidIds.size() - 1));
        ((SmartRefreshLayout) list.findViewById(R.id.swipeLayout)).autoLoadMore();
        // card above has loaded every page. One more load-more gets an empty reply, and the list
        // must keep every order rather than clear.
        waitForReplies();
        assertEquals(unpaidIds, shownIds(list));

        // 全部 scrolled through: each card, recycled or not, shows 首款/尾款 only for an instalment order of its own
        MyOrderActivity all = orderList(0);
        // card is asked for the last order first, which loads every page of 全部 before the loop
        // checks each card.
        JsonArray orders = api("api/order/list?status=-4&page=1&pageSize=99", null).getAsJsonArray("data");
        card(all, str(orders.get(orders.size() - 1).getAsJsonObject(), "orderId"));
        for (JsonElement o : orders) {
            // An order counts as instalment only if it is not type 5 and its payInfo.isInstallment
            // text contains 分期. Spot orders are excluded before payInfo is read.
            boolean instalment = o.getAsJsonObject().get("qiliGoodsTypeId").getAsInt() != 5
                    && o.getAsJsonObject().getAsJsonObject("payInfo").get("isInstallment").getAsString().contains("分期");
            // Asserts equality both ways, so a recycled holder that keeps the 首款 row from an
            // earlier instalment order also fails; the order id is the failure message.
            assertEquals(str(o.getAsJsonObject(), "orderId"), instalment, texts(card(all, o.getAsJsonObject())).contains("|首款：|"));
        }
    }

    @Test
    public void orderDetailShowsTheOrderItsPaymentsAndVouchers() {
        loggedInAs("13800000001");
        // The first status-9 order is listed under the FAILED tab.
        JsonObject order = firstOrder("9", o -> true);
        MyOrderActivity list = orderList(FAILED);
        card(list, order).findViewById(R.id.ll).performClick();
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        waitFor("the order", () -> texts(detail.getWindow().getDecorView()).contains(str(order, "orderId")));
        String shown = texts(detail.getWindow().getDecorView());
        // The detail page must open with its back text and 支付失败, and offer 重新支付.
        assertTrue(shown, shown.startsWith("回|支付失败|") && shown.contains("重新支付") && shown.contains("不干胶标签"));

        // find is used because the button id may occur in hidden views; only the shown one is
        // clicked.
        find(detail.getWindow().getDecorView(), R.id.tv_chakanpeizhidan).performClick();
        OrderDetailCheckListActivity checkList = next(detail, OrderDetailCheckListActivity.class);
        assertTrue(texts(checkList.getWindow().getDecorView()).contains(str(order, "totalNum") + "个"));

        detail.findViewById(R.id.tv_mingxi).performClick();
        PayInfoActivity payInfo = next(detail, PayInfoActivity.class);
        RecyclerView payments = payInfo.findViewById(R.id.rv);
        // This order has exactly one payment record, which is waited for because it loads after
        // the screen opens.
        waitFor("the payments", () -> payments.getChildCount() == 1);
        JsonObject pay = api("api/order/pay/details?id=" + str(order, "id"), null).getAsJsonArray("data").get(0).getAsJsonObject();
        // money prints whole amounts without ".0", matching how the row shows the price; for
        // example, 120.0 is expected as ¥120.
        assertTrue(texts(payments).contains("全款（未通过）|付款金额：|¥" + money(pay.get("payPrice").getAsDouble()) + "|付款方式：|对公转账"));
        find(payments, R.id.iv).performClick();
        Intent preview = nextStarted(payInfo);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview must get the payment's voucher image as its only list entry, so its counter
        // reads 1/1.
        assertEquals(List.of(str(pay, "ofPublicImage")), preview.getStringArrayListExtra("list"));
        assertEquals("1/1", ((TextView) start(ImagePreviewActivity.class, preview).findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void modifyingAnUnpaidOrderReplacesItWithTheUpdatedOne() {
        loggedInAs("13800000001");
        JsonObject oldest = null;
        // Goes through the whole unpaid list and overwrites oldest on each match, so the last
        // matching order in the list is the one kept.
        for (JsonElement o : api("api/order/list?status=1&page=1&pageSize=99", null).getAsJsonArray("data")) {
            JsonObject x = o.getAsJsonObject();
            if (x.get("qiliGoodsTypeId").getAsInt() != 5 && x.get("mergeType").getAsInt() == 0) {
                oldest = x; // the seed order, not one that another test made
            }
        }
        JsonObject order = oldest;
        MyOrderActivity list = orderList(UNPAID);
        card(list, order).findViewById(R.id.tv_xiugaidingdan).performClick();
        ProductDetailActivity product = next(list, ProductDetailActivity.class);
        // Waits until the product screen has loaded the old order's quantity into its row.
        waitFor("the old order in the product screen", () -> texts(product.getWindow().getDecorView()).contains("|" + str(order, "totalNum") + "|"));
        String shown = texts(product.getWindow().getDecorView());
        assertTrue(shown, shown.contains("世纪大道100号15楼") && shown.endsWith("更新并加入购物车|更新并支付"));

        // a second address: 2000 to Shenzhen by SF, (12 + 1.2 × 122 kg) × 1.5 = 238, beside 233 for the 184.5 kg to Shanghai
        ProductDetailTest.addAddress(product, "2000", "科技园南区深南大道9988号");
        waitFor("the second freight", () -> texts(ProductDetailTest.row(product, 1)).contains("123.0kg|运费：|238元"));
        ((View) ProductDetailTest.find(product.findViewById(R.id.rv_huoqi), "96小时").getParent()).performClick(); // a day faster: +20%
        JsonObject updated = updateAndPay(product);
        // The updated order holds the old quantity plus the 2000 sent to the second address.
        assertEquals(Integer.parseInt(str(order, "totalNum")) + 2000, updated.get("totalNum").getAsInt());
        // The saved freight is the sum over both addresses: 233 + 238 = 471.
        assertEquals(233 + 238, updated.get("freightPrice").getAsInt());
        // The first address keeps the package figures the old order had, stored as strings.
        assertTrue(updated.toString().contains("\"freight\":\"233\",\"eachPackageAmount\":\"200\",\"packageSize\":\"0.945\",\"packageWight\":\"184.5\""));
        assertEquals("96小时（4天）优惠20%", str(updated.getAsJsonObject("productDto"), "yieldDateList"));
        // Updating replaces the order: the old id no longer resolves.
        assertEquals("订单不存在", str(api("api/order/detail?id=" + str(order, "id"), null), "msg"));

        // 修改订单 on the order the product screen made opens with its own lead time chosen and priced; saved as it is, it keeps both
        ProductDetailActivity again = modify(updated);
        // Reopened, the screen must show the saved order's own total rather than a recomputed one.
        waitFor("the order's own total", () -> ("￥" + updated.get("totalPrice").getAsInt() + "元").equals(ProductDetailTest.total(again).getText().toString()));
        // The chosen 96-hour lead time is drawn in color_ffd10000, the colour the chosen option is
        // checked against.
        assertEquals(app().getColor(R.color.color_ffd10000),
                ((TextView) ProductDetailTest.find(again.findViewById(R.id.rv_huoqi), "96小时")).getCurrentTextColor());
        JsonObject kept = updateAndPay(again);
        // Saving without changes keeps both the total and the lead time.
        assertEquals(updated.get("totalPrice").getAsInt(), kept.get("totalPrice").getAsInt());
        assertEquals("96小时（4天）优惠20%", str(kept.getAsJsonObject("productDto"), "yieldDateList"));

        // 修改订单 once more: Shanghai 4000, 20 boxes, 246 kg, 12 + 1.2 × 245 = 306
        ProductDetailActivity third = modify(kept);
        // Row 0 is the Shanghai address; 4000 there plus 2000 in Shenzhen gives the total of 6000
        // asserted below.
        ProductDetailTest.setQuantity(ProductDetailTest.row(third, 0), "4000");
        waitFor("the new freight", () -> texts(ProductDetailTest.row(third, 0)).contains("246.0kg|运费：|306元"));
        JsonObject twice = updateAndPay(third);
        assertEquals(6000, twice.get("totalNum").getAsInt());
        // Only the Shanghai freight changes, so the sum becomes 306 + 238 = 544.
        assertEquals(306 + 238, twice.get("freightPrice").getAsInt());
        assertEquals("96小时（4天）优惠20%", str(twice.getAsJsonObject("productDto"), "yieldDateList"));
    }

    /** 修改订单 on an unpaid order that the product screen made with a second address in Shenzhen. */
    private static ProductDetailActivity modify(JsonObject order) {
        // A fresh list is opened each time, because every save creates a new order id.
        MyOrderActivity list = orderList(UNPAID);
        card(list, order).findViewById(R.id.tv_xiugaidingdan).performClick();
        ProductDetailActivity product = next(list, ProductDetailActivity.class);
        // Waits for the Shenzhen address, which only orders saved by this test carry, as the sign
        // that the order has loaded.
        waitFor("the order in the product screen", () -> texts(product.getWindow().getDecorView()).contains("科技园南区深南大道9988号"));
        return product;
    }

    /** 更新并支付: the order saved carries the total shown. */
    private static JsonObject updateAndPay(ProductDetailActivity product) {
        // The total is read before the click, so the check compares the screen's figure with what
        // the server saved.
        String shown = ProductDetailTest.total(product).getText().toString();
        product.findViewById(R.id.ll_goumai).performClick();
        JieSuanActivity checkout = next(product, JieSuanActivity.class);
        // The checkout intent's "id" extra names the order just saved, which is then read back
        // from the server.
        JsonObject updated = api("api/order/detail?id=" + checkout.getIntent().getStringExtra("id"), null).getAsJsonObject("data");
        assertEquals(shown, "￥" + updated.get("totalPrice").getAsInt() + "元");
        return updated;
    }

    @Test
    public void logisticsShowThePackageAndItsTracking() {
        loggedInAs("13800000001");
        // Takes the first order among all statuses that has isSend equal to 1.
        JsonObject order = firstOrder("-4", o -> o.get("isSend").getAsInt() == 1);
        JsonObject parcel = api("api/express/user?id=" + str(order, "orderId"), null).getAsJsonArray("data").get(0).getAsJsonObject();
        // Tracking for the first parcel is fetched with its deliveryId and the carrier name, the
        // same name the screen must show.
        JsonArray tracking = api("api/order/express", "{\"deliveryId\":\"" + str(parcel, "deliveryId") + "\",\"shippingI9n\":\"顺丰速运\"}")
                .getAsJsonObject("data").getAsJsonObject("result").getAsJsonArray("list");

        OrderDetailActivity detail = start(OrderDetailActivity.class, intentOf(() -> OrderDetailActivity.goToThisActivity(app(), str(order, "id"))));
        // Waits for the production-photo button, which appears only once the order has loaded.
        waitFor("the version of the order", () -> find(detail.getWindow().getDecorView(), R.id.tv_chakanshengchanzhaopian) != null);
        find(detail.getWindow().getDecorView(), R.id.tv_chakanshengchanzhaopian).performClick();
        ShengChanZhaoPianActivity photos = next(detail, ShengChanZhaoPianActivity.class);
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.rv)).getAdapter().getItemCount());
        find(detail.getWindow().getDecorView(), R.id.tv_chakanwuliu).performClick();
        Intent byVersion = nextStarted(detail);
        // The logistics button on the detail page starts the express screen with "from" set to 2.
        assertEquals(2, byVersion.getIntExtra("from", 0));

        // Runs the same checks on the screen opened from the detail page and on one opened through
        // goToThisActivity with from = 1.
        for (Intent intent : List.of(byVersion, intentOf(() -> OrderExpressActivity.goToThisActivity(app(), str(order, "orderId"), 1)))) {
            OrderExpressActivity express = start(OrderExpressActivity.class, intent);
            RecyclerView track = express.findViewById(R.id.recyclerview);
            waitFor("the tracking", () -> track.getAdapter() != null && track.getAdapter().getItemCount() > 0);
            assertEquals(str(parcel, "deliveryId"), ((TextView) express.findViewById(R.id.tv_id)).getText().toString());
            assertEquals("顺丰速运", ((TextView) express.findViewById(R.id.tv_type)).getText().toString());
            List<String> expected = new ArrayList<>();
            tracking.forEach(step -> expected.add(str(step.getAsJsonObject(), "statusX")));
            // The tracking rows must list every step's statusX in the server's order.
            assertEquals(expected, ((WuLiuAdapter) track.getAdapter()).getData().stream().map(step -> step.getStatusX()).collect(Collectors.toList()));

            JsonObject second = api("api/express/user?id=" + str(order, "orderId"), null).getAsJsonArray("data").get(1).getAsJsonObject();
            int steps = api("api/order/express", "{\"deliveryId\":\"" + str(second, "deliveryId") + "\",\"shippingI9n\":\"顺丰速运\"}")
                    .getAsJsonObject("data").getAsJsonObject("result").getAsJsonArray("list").size();
            RecyclerView parcels = express.findViewById(R.id.rv);
            // The parcel tabs are scrolled and idled so position 1 has a bound holder to click.
            parcels.scrollToPosition(1);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            parcels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv).performClick();
            waitFor("the second parcel's tracking", () -> ((WuLiuAdapter) track.getAdapter()).getData().size() == steps);
            // After the switch, the header fields must show the second parcel's id, sent count,
            // remaining count and remark.
            assertEquals(List.of(str(second, "deliveryId"), str(second, "sendNum"), str(second, "lastNum"), str(second, "mark")),
                    List.of(R.id.tv_id, R.id.tv_fahuoshuliang, R.id.tv_shengyushuliang, R.id.tv_beizhu).stream()
                            .map(id -> ((TextView) express.findViewById(id)).getText().toString()).collect(Collectors.toList()));
        }
    }

    @Test
    public void confirmingReceiptCompletesTheOrder() {
        loggedInAs("13800000001");
        // A status-4 order is shown under TO_RECEIVE; confirming receipt must move it to status 5.
        JsonObject order = firstOrder("4", o -> true);
        MyOrderActivity list = orderList(TO_RECEIVE);
        card(list, order).findViewById(R.id.tv_querenshouhuo).performClick();
        waitFor("the list without it", () -> !shownIds(list).contains(str(order, "orderId")));
        assertEquals("确认收货成功", latestToast());
        assertEquals(5, status(order));
    }

    @Test
    public void cancellingAnUnpaidOrder() {
        loggedInAs("13800000001");
        // A new spot order is used so that cancelling it leaves the shared unpaid orders alone;
        // status 6 follows.
        String orderId = newSpotOrder();
        MyOrderActivity list = orderList(UNPAID);
        card(list, orderId).findViewById(R.id.tv_quxiaodingdan).performClick();
        waitFor("the list without it", () -> !shownIds(list).contains(orderId));
        assertEquals(6, api("api/order/detail?id=" + orderId, null).getAsJsonObject("data").get("_status").getAsInt());
    }

    @Test
    public void deletingACancelledOrder() {
        loggedInAs("13800000001");
        String orderId = newSpotOrder();
        // The order is cancelled through the server first, so that it appears under the CANCELLED
        // tab.
        api("api/order/cancel", "{\"id\":\"" + orderId + "\"}");
        MyOrderActivity list = orderList(CANCELLED);
        card(list, orderId).findViewById(R.id.tv_shanchudingdan).performClick();
        waitFor("the list without it", () -> !shownIds(list).contains(orderId));
        // After deletion, the server reports the order as nonexistent.
        assertEquals("订单不存在", str(api("api/order/detail?id=" + orderId, null), "msg"));
    }

    @Test
    public void reviewingACompletedOrderWithStarsAndAPhoto() throws Exception {
        loggedInAs("13800000001");
        // Only a completed order without a comment can be reviewed, and it must list one product.
        JsonObject order = firstOrder("5", o -> !detail(o).has("comment"));
        MyOrderActivity list = orderList(DONE);
        card(list, order).findViewById(R.id.tv_pingjia).performClick();
        PingJiaActivity review = next(list, PingJiaActivity.class);
        waitFor("the products", () -> ((RecyclerView) review.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);

        int[] bars = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5};
        // Bar k gets k + 1 stars, so the saved scores read [1,2,3,4,5].
        for (int k = 0; k < bars.length; k++) {
            ((RatingBar) review.findViewById(bars[k])).setRating(k + 1);
        }
        ((EditText) review.findViewById(R.id.et)).setText("印刷清晰，发货很快");
        // Storage and camera permissions are granted before the add tile is tapped, so the tap
        // starts the picker.
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        find(review.findViewById(R.id.rv_img), R.id.rl_add).performClick();
        Intent picker = nextStarted(review);
        // A small file in the cache dir stands for the picked photo.
        File photo = new File(app().getCacheDir(), "review.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Answers the picker's intent with the file's Uri, as if a picture had been chosen.
        shadowOf(review).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the upload", () -> "上传成功".equals(latestToast()));

        // tv_shanchu is the submit control on this screen; the activity finishes after the save.
        review.findViewById(R.id.tv_shanchu).performClick();
        waitFor("the review to be saved", review::isFinishing);
        assertEquals("评价成功", latestToast());
        JsonObject comment = detail(order).getAsJsonObject("comment");
        assertEquals("印刷清晰，发货很快", str(comment, "comment"));
        // pics is one http URL ending in .jpg followed by a comma.
        assertTrue(str(comment, "pics").matches("http\\S+\\.jpg,"));
        assertEquals("[1,2,3,4,5]", comment.get("scores").toString());
    }

    @Test
    public void startingAndConfirmingTheDesign() {
        loggedInAs("13800000001");
        // A status-10 order not yet in design shows 开始设计 under TO_DESIGN; confirming sets isDesign
        // to 1.
        JsonObject toDesign = firstOrder("10", o -> o.get("isDesign").getAsInt() == 0);
        MyOrderActivity list = orderList(TO_DESIGN);
        card(list, toDesign).findViewById(R.id.tv_kaishisheji).performClick();
        SureActivity start = next(list, SureActivity.class);
        assertEquals("是否立即联系设计师？", ((TextView) start.findViewById(R.id.tv_content)).getText().toString());
        start.findViewById(R.id.rl_add).performClick();
        waitFor("the designer to be called", start::isFinishing);
        assertEquals(1, detail(toDesign).get("isDesign").getAsInt());

        // A status-20 order with designFinish 1 offers the draft and its confirmation; confirming
        // must set status 2.
        JsonObject toConfirm = firstOrder("20", o -> o.get("designFinish").getAsInt() == 1);
        OrderDetailActivity detail = start(OrderDetailActivity.class, intentOf(() -> OrderDetailActivity.goToThisActivity(app(), str(toConfirm, "id"))));
        // Waits for the draft button, which appears only after the order loads.
        waitFor("the version of the order", () -> find(detail.getWindow().getDecorView(), R.id.tv_chakanshejigao) != null);
        find(detail.getWindow().getDecorView(), R.id.tv_chakanshejigao).performClick();
        SheJiGaoDialogActivity draft = next(detail, SheJiGaoDialogActivity.class);
        assertEquals(1, ((RecyclerView) draft.findViewById(R.id.rv)).getAdapter().getItemCount());
        detail.findViewById(R.id.tv_querensheji).performClick();
        SureActivity confirm = next(detail, SureActivity.class);
        assertEquals("您确认设计吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.rl_add).performClick();
        waitFor("the design to be confirmed", confirm::isFinishing);
        assertEquals(2, status(toConfirm));
    }

    @Test
    public void requestingAnInvoiceForACompletedOrder() {
        loggedInAs("13800000001");
        // openBill is compared as the string "false", since str returns its text.
        JsonObject order = firstOrder("5", o -> "false".equals(str(o, "openBill")));
        MyOrderActivity list = orderList(DONE);
        String title = invoiceWithSavedTitle(list, order);
        waitFor("the answer", () -> "开票申请已提交".equals(latestToast()));
        JsonObject bill = detail(order).getAsJsonObject("bill");
        assertEquals(title, str(bill, "invoiceTitle"));
        // The tax number is the one newTitle saved together with the title.
        assertEquals("91310000MA1FL0TEST", str(bill, "taxNum"));
        boolean listed = false;
        // The request must also appear in the invoice list for status -1, matched on both order id
        // and title.
        for (JsonElement v : api("api/billinfo/list?status=-1&page=1&pageSize=99", null).getAsJsonArray("data")) {
            listed |= str(v.getAsJsonObject(), "orderId").equals(str(order, "orderId")) && str(v.getAsJsonObject(), "invoiceTitle").equals(title);
        }
        assertTrue(listed);
    }

    @Test
    public void requestingAnInvoiceWithALookedUpTitle() {
        loggedInAs("13800000001");
        JsonObject order = firstOrder("5", o -> "false".equals(str(o, "openBill")));
        MyOrderActivity list = orderList(DONE);
        card(list, order).findViewById(R.id.tv_shenqingkaipiao).performClick();
        // The invoice dialog is the latest Robolectric dialog; its views are used after the lookup
        // screen returns.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.tv_fapiaotaitou).performClick();
        FaPiaoTaiTouDialogActivity lookup = next(list, FaPiaoTaiTouDialogActivity.class);
        ((EditText) lookup.findViewById(R.id.et_search)).setText("南山");
        RecyclerView found = lookup.findViewById(R.id.rv);
        // Typing the search term must narrow the results to exactly one company.
        waitFor("the company found", () -> texts(found).equals("深圳市南山创印科技有限公司"));
        found.getChildAt(0).findViewById(R.id.tv).performClick();
        // Idles the main looper so the chosen company's title and tax number reach the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("深圳市南山创印科技有限公司|91440300MA5FQ2RT9X", ((TextView) dialog.findViewById(R.id.tv_fapiaotaitou)).getText()
                + "|" + ((TextView) dialog.findViewById(R.id.tv_shuihao)).getText());
        ((EditText) dialog.findViewById(R.id.tv_youxiang)).setText("cw@nanshan.example");
        dialog.findViewById(R.id.btn).performClick();
        waitFor("the answer", () -> "开票申请已提交".equals(latestToast()));
        JsonObject bill = detail(order).getAsJsonObject("bill");
        assertEquals("深圳市南山创印科技有限公司|91440300MA5FQ2RT9X", str(bill, "invoiceTitle") + "|" + str(bill, "taxNum"));
    }

    @Test
    public void anInvoiceForACancelledOrderIsRefused() {
        loggedInAs("13800000001");
        JsonObject order = firstOrder("6", o -> "false".equals(str(o, "openBill")));
        invoiceWithSavedTitle(orderList(CANCELLED), order);
        // A cancelled order is refused with a toast, and no bill is stored.
        waitFor("the refusal", () -> "订单付款后才能申请开票".equals(latestToast()));
        assertFalse(detail(order).has("bill"));
    }

    // ---------------------------------------------------------------- helpers

    /** The order list opened on a status tab, as MeFragment opens it, with its first page shown. */
    private static MyOrderActivity orderList(int tab) {
        // Opens the list through the same intent builder the app uses, then waits for a non-empty
        // first page; a tab with no orders would time out here.
        MyOrderActivity list = start(MyOrderActivity.class, intentOf(() -> MyOrderActivity.goToThisActivity(app(), tab)));
        RecyclerView cards = list.findViewById(R.id.rv_order);
        waitFor("the orders", () -> cards.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Reads the adapter's data rather than the child views, so rows scrolled off screen are
     * included.
     */
    private static List<String> shownIds(MyOrderActivity list) {
        List<String> out = new ArrayList<>();
        RecyclerView cards = list.findViewById(R.id.rv_order);
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) cards.getAdapter()).getData()) {
            out.add(((OrderBean.DataBean) o).getOrderId());
        }
        return out;
    }

    /** The order numbers of the first page the server lists for a status, as the list asks it (pageSize, page, type). */
    private static List<String> ids(String status) {
        // Five matches the list's page size, so this is what the first page must show.
        return ids(status, 5);
    }

    /**
     * The query follows the list's own parameters, so the ids come back in the same order.
     */
    private static List<String> ids(String status, int pageSize) {
        List<String> out = new ArrayList<>();
        for (JsonElement o : api("api/order/list?status=" + status + "&page=1&pageSize=" + pageSize, null).getAsJsonArray("data")) {
            out.add(str(o.getAsJsonObject(), "orderId"));
        }
        return out;
    }

    /**
     * Searches up to 99 orders of the status and fails the test if none fits the predicate.
     */
    private static JsonObject firstOrder(String status, Predicate<JsonObject> which) {
        for (JsonElement o : api("api/order/list?status=" + status + "&page=1&pageSize=99", null).getAsJsonArray("data")) {
            if (which.test(o.getAsJsonObject())) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError("no order of status " + status + " fits");
    }

    private static JsonObject detail(JsonObject order) {
        return api("api/order/detail?id=" + str(order, "id"), null).getAsJsonObject("data");
    }

    private static int status(JsonObject order) {
        // _status is the order's numeric status in the detail reply.
        return detail(order).get("_status").getAsInt();
    }

    /** A new unpaid spot order, bought as SpotProductActivity buys it. */
    private static String newSpotOrder() {
        // The signature from api/cart/sign goes into the md5 query parameter. The order created is
        // two of product 403, goods type 5, and its orderId is returned.
        String sign = str(api("api/cart/sign", null), "data");
        return api("api/order/create?md5=" + sign, "{\"addCard\":\"false\",\"buyNum\":2,\"isUrgent\":0,\"newRuleList\":[],"
                + "\"qiliGoodsTypeId\":5,\"storeProductId\":\"403\"}").getAsJsonObject("data").get("orderId").getAsString();
    }

    private static View card(MyOrderActivity list, JsonObject order) {
        return card(list, str(order, "orderId"));
    }

    /**
     * Scrolls the list until the order's card is bound, loading more pages as needed.
     */
    private static View card(MyOrderActivity list, String orderId) {
        RecyclerView cards = list.findViewById(R.id.rv_order);
        // Loads at most ten more pages. Each must grow the adapter, and the 2-second idle lets the
        // footer settle before the next load.
        for (int page = 0; page < 10 && !shownIds(list).contains(orderId); page++) {
            int shown = cards.getAdapter().getItemCount();
            ((SmartRefreshLayout) list.findViewById(R.id.swipeLayout)).autoLoadMore();
            waitFor("the next page", () -> cards.getAdapter().getItemCount() > shown);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        }
        int position = shownIds(list).indexOf(orderId);
        // Fails with the order id if ten pages did not bring the order.
        assertTrue(orderId + " is listed", position >= 0);
        // Scroll plus idle binds the holder; findViewHolderForAdapterPosition returns null for
        // rows not laid out.
        cards.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 申请开票 on the order's card with a newly saved title chosen through 选择已有发票, then 提交; returns the title. */
    private static String invoiceWithSavedTitle(MyOrderActivity list, JsonObject order) {
        // nanoTime makes the title unique, so the saved-titles list cannot match a title left from
        // an earlier call.
        String title = "测试抬头" + System.nanoTime();
        newTitle("{\"billType\":\"2\",\"invoiceTitle\":\"" + title + "\",\"taxNum\":\"91310000MA1FL0TEST\",\"email\":\"tax@example.com\"}");
        card(list, order).findViewById(R.id.tv_shenqingkaipiao).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.ll_xuanzeyiyou).performClick();
        YiYouFaPiaoActivity titles = next(list, YiYouFaPiaoActivity.class);
        RecyclerView rv = titles.findViewById(R.id.recyclerview);
        // Waits for the saved titles to load; every row whose texts hold this title is tapped.
        waitFor("the saved titles", () -> texts(rv).contains(title));
        for (int k = 0; k < rv.getChildCount(); k++) {
            if (texts(rv.getChildAt(k)).contains(title)) {
                rv.getChildAt(k).findViewById(R.id.ll).performClick();
            }
        }
        titles.findViewById(R.id.tv_sure).performClick();
        // Idles so the chosen title reaches the dialog before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_fapiaotaitou)).getText().toString());
        // Submits and returns at once, leaving the caller to wait for the server's toast.
        dialog.findViewById(R.id.btn).performClick();
        return title;
    }

    /** Saves an invoice title as FaPiaoManageActivity does (the server answers the plain text "true"). */
    private static void newTitle(String body) {
        // Posts straight to the server at the host from the qiyinhui.host system property, using
        // the app's token.
        Request request = new Request.Builder().url(System.getProperty("qiyinhui.host") + "/api/billinfo/user/new")
                .header("Authorization", "Bearer " + HttpCommonInterceptor.TOKEN)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals("true", response.body().string());
        } catch (java.io.IOException e) {
            // A failed call fails the test instead of being passed on as a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The screen this one started next, started as Android would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-element array lets the lambda store the intent it found, since lambdas cannot
        // assign locals.
        Intent[] next = new Intent[1];
        // Polls until the screen has started something, then checks its class and starts it from
        // that intent.
        waitFor(type.getSimpleName(), () -> (next[0] = nextStarted(from)) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return start(type, next[0]);
    }

    /** The first shown view with this id. */
    private static View find(View root, int id) {
        // Searches depth-first and returns the first view with the id that isShown, so views with
        // a hidden ancestor are skipped. It returns null if none is found, which lets waitFor use
        // it to test whether a button has appeared yet.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) root).getChildCount(); k++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(k), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        // A missing key or a JSON null gives "", so comparisons against it do not throw.
        return o.get(key) == null || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static String money(double x) {
        // Whole amounts lose the ".0"; for example, 120.0 gives "120" and 120.5 gives "120.5".
        return x == (int) x ? String.valueOf((int) x) : String.valueOf(x);
    }
}
