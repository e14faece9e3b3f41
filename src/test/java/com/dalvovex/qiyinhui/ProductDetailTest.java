/*
 * Drives the product detail screen under Robolectric and checks the totals the server prices as
 * the options change, and what then reaches the cart or the checkout. Each test logs in, opens
 * product 101 or 102, and waits for a known first total before clicking anything. The helpers at
 * the end find views by their exact shown text, click them and run the main looper, so that posted
 * work finishes before the next check. Delivery rows are read by position under rv_version.
 * Freight, lead time and invoice are set per row or per batch, and cart items are found again in
 * the cart list by product id and quantity.
 */
package com.dalvovex.qiyinhui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalvovex.qiyinhui.ui.AdderssDialogActivity;
import com.dalvovex.qiyinhui.ui.CheckListDialogActivity;
import com.dalvovex.qiyinhui.ui.FaPiaoTaiTouDialogActivity;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.SampleCheckListDialogActivity;
import com.dalvovex.qiyinhui.ui.YiYouFaPiaoActivity;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The custom product 101 (定制手提纸袋, 0.86 a piece, 8% rate) priced by the server as the
 * user picks, and 102 (定制彩盒包装) sent in two batches; the account is level 2 (5% member discount).
 */
public class ProductDetailTest extends AppTest {

    /**
     * Each expected total builds on every earlier choice, so paper, quantity, address, freight and
     * lead time must be set in this order.
     */
    @Test
    public void thePriceFollowsTheChoicesAndTheProductGoesToTheCart() {
        loggedInAs("13800000001");
        ProductDetailActivity a = open();
        TextView total = total(a);
        // The server's cart count is read first, so the badge is checked against the server and
        // not against a fixed number.
        String count = api("api/cart/count", null).getAsJsonObject("data").get("count").getAsString();
        waitFor("the cart badge", () -> count.equals(text(a, R.id.tv_shop_car_num)));

        click(find(a.findViewById(R.id.recyclerview1), "铜版纸300g"));           // ×1.15: 0.6171 a piece, +8%, −5%
        waitFor("the price of 铜版纸", () -> "￥6331元".equals(total.getText().toString()));
        setQuantity(row(a, 0), "2000");                                          // tier 1.0: 0.8545 a piece
        waitFor("the price of 2000", () -> "￥1623元".equals(total.getText().toString()));
        pickSavedAddressAndExpress(a);                                           // SF, 123 kg in Shanghai: 158
        waitFor("the freight", () -> "￥1781元".equals(total.getText().toString()));
        click((View) find(a.findViewById(R.id.rv_huoqi), "96小时").getParent()); // one day faster: +20% of 1709
        // The lead-time change prices at once, with no wait: 1781 + 0.2 × 1709 = 2122.8, shown as
        // 2123.
        assertEquals("￥2123元", total.getText().toString());
        a.findViewById(R.id.tv_checklist).performClick();
        // The checklist is started from the intent the click queued, because Robolectric does not
        // start it on its own.
        Activity checklist = start(CheckListDialogActivity.class, nextStarted(a));
        assertTrue(texts(checklist.getWindow().getDecorView()).contains("96小时（4天）优惠20%"));

        a.findViewById(R.id.ll_yiyoufapiao).performClick();
        YiYouFaPiaoActivity titles = start(YiYouFaPiaoActivity.class, nextStarted(a));
        waitFor("the saved titles", () -> texts(titles.getWindow().getDecorView()).contains("上海明远文化传播有限公司"));
        ((ViewGroup) titles.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.ll).performClick();
        // The first saved title is selected and then confirmed; idle lets the result reach the
        // detail screen before the e-mail is read.
        titles.findViewById(R.id.tv_sure).performClick();
        idle();
        assertEquals("finance@mingyuan.example", text(a, R.id.tv_youxiang));

        a.findViewById(R.id.ll_gouwuche).performClick();
        waitFor("已加入购物车", () -> "已加入购物车".equals(latestToast()));
        // The item is found by product 101 and the 2000 pieces set above.
        JsonObject item = cartItem(2000);
        assertEquals(2123, item.get("price").getAsInt());
        // The first make of the first version holds the address row's details and freight; the
        // freight is stored as a string.
        JsonObject make = item.getAsJsonArray("makeVersionVo").get(0).getAsJsonObject().getAsJsonArray("make").get(0).getAsJsonObject();
        assertEquals("世纪大道100号15楼", make.get("details").getAsString());
        assertEquals("158", make.get("freight").getAsString());
    }

    /**
     * The sample tab prices proofing apart from the version tab, so its totals start from the
     * digital proof.
     */
    @Test
    public void theSampleTabPricesTheProofingAndAddsItToTheCart() {
        loggedInAs("13800000001");
        ProductDetailActivity a = open();
        TextView total = total(a);
        ((TabHost) a.findViewById(R.id.tab_host)).setCurrentTab(1);              // 制作样品 (Robolectric draws no tab strip)
        waitFor("the digital proof", () -> "￥60元".equals(total.getText().toString()));
        click(find(a.findViewById(R.id.recyclerview_sample), "传统印刷打样"));
        waitFor("the press proof", () -> "￥300元".equals(total.getText().toString()));
        // The sample quantity opens the same edit-and-button dialog as setQuantity.
        click(a.findViewById(R.id.rv_version_sample).findViewById(R.id.tv_shuliang));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("3");
        dialog.findViewById(R.id.btn).performClick();
        waitFor("three press proofs", () -> "￥340元".equals(total.getText().toString()));

        click(a.findViewById(R.id.rv_version_sample).findViewById(R.id.ll_yiyoudizhi));
        chooseFirstSavedAddress(a);
        waitFor("the address", () -> texts(a.findViewById(R.id.rv_version_sample)).contains("世纪大道100号15楼"));
        a.findViewById(R.id.rb_kaipiao_sample2).performClick();                  // 不开票
        a.findViewById(R.id.ll_gouwuche).performClick();
        waitFor("已加入购物车", () -> "已加入购物车".equals(latestToast()));
        JsonObject item = cartItem(3);
        // The cart item made from the sample tab must carry ruleType 2 and the 340 total.
        assertEquals(2, item.get("ruleType").getAsInt());
        assertEquals(340, item.get("price").getAsInt());
    }

    /**
     * Uses a typed region, a server suggestion for the street, logistics freight and a searched
     * invoice title, then buys at once instead of adding to the cart.
     */
    @Test
    public void buyNowWithATypedAddressAndASearchedTitleOpensTheCheckout() {
        loggedInAs("13800000001");
        ProductDetailActivity a = open();
        View version = a.findViewById(R.id.rv_version);
        click(version.findViewById(R.id.ll_diqu));
        ListView regions = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The same list is reused for each region level and refreshed after each pick, so 上海市 is
        // picked once at each of two levels.
        for (String name : new String[]{"上海市", "上海市", "浦东新区", "陆家嘴街道"}) {
            pick(regions, name);
        }
        // the server's suggestions for the picked district (getRelation) fill the 详细地址 dialog
        waitFor("the address suggestions", () -> {
            // Each try reopens the detail dialog, because a dialog opened before the suggestions
            // arrive would never show them.
            click(a.findViewById(R.id.rv_version).findViewById(R.id.tv_dizhi));
            return texts(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview)).contains("上海市浦东新区张江路88号");
        });
        Dialog detail = ShadowDialog.getLatestDialog();
        // The click goes to the row holding the text, not to the text view itself.
        click((View) find(detail.findViewById(R.id.recyclerview), "上海市浦东新区张江路88号").getParent());
        detail.findViewById(R.id.btn).performClick();
        idle();
        click(find(a.findViewById(R.id.rv_version), "物流"));                     // the second type, with one method
        click(find(a.findViewById(R.id.rv_version), "德邦物流"));
        // texts joins the texts with |, so a freight still at 0元 matches this exact run.
        waitFor("the freight", () -> !texts(a.findViewById(R.id.rv_version)).contains("运费：|0元"));
        click((View) find(a.findViewById(R.id.rv_huoqi), "120小时").getParent()); // 10000 take 6 days; one day faster

        a.findViewById(R.id.tv_fapiaotaitou).performClick();
        FaPiaoTaiTouDialogActivity search = start(FaPiaoTaiTouDialogActivity.class, nextStarted(a));
        ((EditText) search.findViewById(R.id.et_search)).setText("南山");
        waitFor("the companies found", () -> texts(search.findViewById(R.id.rv)).contains("深圳市南山创印科技有限公司"));
        click(find(search.findViewById(R.id.rv), "深圳市南山创印科技有限公司"));
        idle();
        // The chosen company fills in the tax number on the detail screen.
        assertEquals("91440300MA5FQ2RT9X", text(a, R.id.tv_shuihao));
        ((EditText) a.findViewById(R.id.tv_youxiang)).setText("buyer@nanshan.example");

        a.findViewById(R.id.ll_goumai).performClick();
        // The buy click starts the checkout only after the order exists, so the test waits for a
        // queued intent.
        waitFor("the checkout", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent checkout = nextStarted(a);
        assertEquals(JieSuanActivity.class.getName(), checkout.getComponent().getClassName());
        // The checkout's id extra is the new order's id.
        JsonObject order = api("api/order/detail?id=" + checkout.getStringExtra("id"), null).getAsJsonObject("data");
        assertEquals("true", order.get("openBill").getAsString());
        assertEquals("深圳市南山创印科技有限公司", order.getAsJsonObject("bill").get("invoiceTitle").getAsString());
        assertTrue(order.toString().contains("\"details\":\"上海市浦东新区张江路88号\""));
        // 10000 in 50 boxes weigh 615 kg; 德邦 in Shanghai: 30 + 0.5 a kg after the first = 337
        assertTrue(order.toString().contains("\"freight\":\"337\",") && order.toString().contains("\"shippingI9n\":\"物流/德邦物流/精准卡航\""));
        assertEquals("120小时（5天）优惠20%", order.getAsJsonObject("productDto").get("yieldDateList").getAsString());
        // An order bought at once must not appear in the cart.
        assertFalse(api("api/cart/list", null).toString().contains(checkout.getStringExtra("id")));
    }

    /**
     * Each address row is packed and priced on its own; the two rows share one lead time.
     */
    @Test
    public void twoAddressesEachGetTheirOwnPackingAndFreightAndTheChosenLeadTime() {
        loggedInAs("13800000001");
        ProductDetailActivity a = open();
        setQuantity(row(a, 0), "3000");
        pickSavedAddressAndExpress(a);                                           // Shanghai by SF
        addAddress(a, "2000", "科技园南区深南大道9988号");                           // Shenzhen by SF
        // 3000 in 15 boxes weigh 184.5 kg, by SF in Shanghai 12 + 1.2 a kg after the first = 233;
        // 2000 in 10 boxes weigh 123 kg, to Shenzhen (×1.5) (12 + 1.2 × 122) × 1.5 = 238
        waitFor("each address's own packing and freight", () -> texts(row(a, 0)).contains("15整箱|体积：|0.945m³|重量：|184.5kg|运费：|233元")
                && texts(row(a, 1)).contains("10整箱|体积：|0.63m³|重量：|123.0kg|运费：|238元"));
        // one day faster (96小时) for both: 20% more on each address's goods (which tier prices them depends on the
        // order in which the two addresses' price replies come back, so the test reads the goods the screen shows)
        int before = yuan(total(a)), goods = yuan(row(a, 0).findViewById(R.id.tv_jine)) + yuan(row(a, 1).findViewById(R.id.tv_jine));
        click((View) find(a.findViewById(R.id.rv_huoqi), "96小时").getParent());
        // The tolerance of 1 allows for rounding, since goods of 1000 and 2000 would add 600.
        assertEquals(before + goods * 0.2, yuan(total(a)), 1);
        a.findViewById(R.id.rb_kaipiao2).performClick();                          // 不开票
        a.findViewById(R.id.ll_gouwuche).performClick();
        waitFor("已加入购物车", () -> "已加入购物车".equals(latestToast()));
        // The cart item is found by 5000 pieces, the sum of the two rows, and must cost the total
        // shown.
        assertEquals(yuan(total(a)), cartItem(5000).get("price").getAsInt());
    }

    @Test
    public void deletingAnAddressRemovesThatOne() {
        loggedInAs("13800000001");
        ProductDetailActivity a = open();
        setQuantity(row(a, 0), "3000");
        // Adding after row 0 creates row 1, and adding after row 1 creates row 2.
        click(row(a, 0).findViewById(R.id.ll_tianjiadizhi));
        setQuantity(row(a, 1), "2000");
        click(row(a, 1).findViewById(R.id.ll_tianjiadizhi));
        setQuantity(row(a, 2), "1000");
        // Row 1 with 2000 pieces is deleted, so the 3000 and 1000 rows must stay in that order.
        click(row(a, 1).findViewById(R.id.ll_shanchudizhi));
        ViewGroup rows = a.findViewById(R.id.rv_version).findViewById(R.id.rv);
        assertEquals(2, rows.getChildCount());
        assertTrue(texts(rows), texts(row(a, 0)).contains("3000") && texts(row(a, 1)).contains("1000"));
    }

    @Test
    public void theBoxTypeSetsThePaperChoicesAndTheFinish() {
        loggedInAs("13800000001");
        // Opens product 102 through the same launcher that open uses for 101.
        ProductDetailActivity a = start(ProductDetailActivity.class,
                intentOf(() -> ProductDetailActivity.goToThisActivity(app(), "102", 0, "1")));
        View specs = a.findViewById(R.id.recyclerview1);
        String all = "纸张：|350g白卡|400g白卡|盒型：|扣底盒|天地盖|表面处理：|覆光膜|UV";
        // startsWith is enough here, because other texts may follow the spec groups.
        waitFor("the specs", () -> texts(specs).startsWith(all));
        click(find(specs, "天地盖"));                                              // a lid box: 400g board only, no finish
        // An exact match proves that 350g and the finish group are gone.
        waitFor("the linked specs", () -> texts(specs).equals("纸张：|400g白卡|盒型：|扣底盒|天地盖"));
        click(find(specs, "扣底盒"));
        waitFor("the specs again", () -> texts(specs).startsWith(all));
    }

    @Test
    public void batchedDeliveryGivesEachBatchItsOwnTypeLeadTimeAndFreight() {
        loggedInAs("13800000001");
        ProductDetailActivity a = start(ProductDetailActivity.class,
                intentOf(() -> ProductDetailActivity.goToThisActivity(app(), "102", 0, "1")));
        // Product 102's first total must show before any choice is made.
        waitFor("the first price", () -> "￥12878元".equals(total(a).getText().toString()));
        setQuantity(row(a, 0), "8000");                                          // 1.5294 a piece: 12235 less 5%
        waitFor("the price of 8000", () -> "￥11623元".equals(total(a).getText().toString()));
        click(row(a, 0).findViewById(R.id.rb_art1));                              // 分批: 100 first, then the rest
        waitFor("two batches", () -> "79整箱".equals(text(row(a, 0), R.id.tv_zongxiangshu2)));
        click(row(a, 0).findViewById(R.id.tv_jiajishuliang_jiaji));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("2500");
        // The dialog button goes through click so that the batch split is handled before the wait.
        click(dialog.findViewById(R.id.btn));
        // 3824 + 8411; the first batch takes 7 days, the second (5500) 8
        waitFor("the batches' packing", () -> "25整箱".equals(text(row(a, 0), R.id.tv_zongxiangshu1))
                && "55整箱".equals(text(row(a, 0), R.id.tv_zongxiangshu2)));
        click(a.findViewById(R.id.rv_version).findViewById(R.id.ll_yiyoudizhi));
        chooseFirstSavedAddress(a);
        waitFor("the address", () -> texts(a.findViewById(R.id.rv_version)).contains("世纪大道100号15楼"));

        click((View) find(row(a, 0).findViewById(R.id.rv_shengchanhuoqi1), "120小时").getParent()); // 40% of 3823
        // 11623 + 0.4 × 3823 = 13152.2, shown as 13152.
        assertEquals("￥13152元", total(a).getText().toString());
        click((View) find(row(a, 0).findViewById(R.id.rv_shengchanhuoqi2), "144小时").getParent()); // 40% of 8411
        // 13152 + 0.4 × 8411 = 16516.4, shown as 16516.
        assertEquals("￥16516元", total(a).getText().toString());
        // 2500 weigh 307.5 kg, by 德邦 in Shanghai 30 + 0.5 × 307 = 184; 5500 picked up at the factory
        click(find(row(a, 0).findViewById(R.id.rv_pesisong11), "物流"));
        click(find(row(a, 0).findViewById(R.id.rv_pesisong12), "德邦物流"));
        waitFor("the first batch's freight", () -> "184元".equals(text(row(a, 0), R.id.tv_yunfei1)));
        click(find(row(a, 0).findViewById(R.id.rv_pesisong21), "自提"));
        click(find(row(a, 0).findViewById(R.id.rv_pesisong22), "工厂自提"));
        waitFor("the second batch's freight", () -> "0元".equals(text(row(a, 0), R.id.tv_yunfei2)));
        // 16516 + 184 + 0 = 16700.
        waitFor("the total with the freight", () -> "￥16700元".equals(total(a).getText().toString()));
        a.findViewById(R.id.tv_checklist).performClick();
        Activity checklist = start(CheckListDialogActivity.class, nextStarted(a));
        String shown = texts(checklist.getWindow().getDecorView());
        assertTrue(shown, shown.contains("运费：|184元|") && shown.contains("物流/德邦物流/精准卡航") && shown.contains("自提/工厂自提/")
                && shown.contains("总生产货期：|144小时（6天）优惠40%"));

        a.findViewById(R.id.rb_kaipiao2).performClick();                          // 不开票
        a.findViewById(R.id.ll_gouwuche).performClick();
        waitFor("已加入购物车", () -> "已加入购物车".equals(latestToast()));
        JsonObject item = null;
        // The last cart item of product 102 with 8000 pieces is kept.
        for (JsonElement e : api("api/cart/list", null).getAsJsonObject("data").getAsJsonArray("valid")) {
            if (e.getAsJsonObject().get("productId").getAsInt() == 102 && e.getAsJsonObject().get("totalNum").getAsInt() == 8000) item = e.getAsJsonObject();
        }
        assertEquals(16700, item.get("price").getAsInt());
        String batches = item.getAsJsonArray("makeVersionVo").get(0).getAsJsonObject().getAsJsonArray("make").get(0).getAsJsonObject()
                .getAsJsonArray("urgentDtos").toString();
        // Each batch is serialized in urgentDtos with its count, freight and shipping path; the
        // order is later checked to carry the same JSON.
        assertTrue(batches, batches.contains("\"makeNum\":\"2500\",\"sendPrice\":184,\"shippingI9n\":\"物流/德邦物流/精准卡航\"")
                && batches.contains("\"makeNum\":\"5500\",\"sendPrice\":0,\"shippingI9n\":\"自提/工厂自提/"));

        a.findViewById(R.id.ll_goumai).performClick();
        waitFor("the checkout", () -> shadowOf(a).peekNextStartedActivity() != null);
        JsonObject order = api("api/order/detail?id=" + nextStarted(a).getStringExtra("id"), null).getAsJsonObject("data");
        assertEquals(16700, order.get("totalPrice").getAsInt());
        assertEquals("144小时（6天）优惠40%", order.getAsJsonObject("productDto").get("yieldDateList").getAsString());
        assertTrue(order.toString().contains(batches));
    }

    /**
     * Each refusal stops the add, so the cart count must stay as it was at the start.
     */
    @Test
    public void theCartRefusesAMissingAddressQuantityOrInvoice() {
        loggedInAs("13800000001");
        ProductDetailActivity a = open();
        String before = api("api/cart/count", null).getAsJsonObject("data").get("count").getAsString();
        setQuantity(row(a, 0), "100");
        // A quantity below 500 is refused with a toast, and the row keeps its starting 10000.
        assertEquals("版本制作数量不能小于500", latestToast());
        assertEquals("10000", text(a.findViewById(R.id.rv_version), R.id.tv_shuliang));

        a.findViewById(R.id.ll_gouwuche).performClick();
        waitFor("the address check", () -> "请先完善地址和物流信息".equals(latestToast()));
        pickSavedAddressAndExpress(a);
        a.findViewById(R.id.ll_gouwuche).performClick();
        // The invoice check comes only once address and freight are complete.
        waitFor("the invoice check", () -> "请先完善开票信息".equals(latestToast()));
        assertEquals(before, api("api/cart/count", null).getAsJsonObject("data").get("count").getAsString());
    }

    @Test
    public void theChecklistsShowThePriceBreakdown() {
        loggedInAs("13800000001");
        ProductDetailActivity a = open();
        a.findViewById(R.id.tv_checklist).performClick();
        Activity list = start(CheckListDialogActivity.class, nextStarted(a));
        String shown = texts(list.getWindow().getDecorView());
        // Every part must appear in the first checklist: the product, the paper, the member level,
        // the discount, both totals and the default lead time.
        for (String part : new String[]{"定制手提纸袋", "白卡纸250g", "银牌会员", "9.5折", "￥5795元", "￥5505元", "144小时（6天）"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }

        ((TabHost) a.findViewById(R.id.tab_host)).setCurrentTab(1);
        // The tab switch reprices to the digital proof before the sample checklist is opened.
        waitFor("the sample price", () -> "￥60元".equals(total(a).getText().toString()));
        a.findViewById(R.id.tv_checklist).performClick();
        Activity sample = start(SampleCheckListDialogActivity.class, nextStarted(a));
        shown = texts(sample.getWindow().getDecorView());
        assertTrue(shown, shown.contains("￥60元") && shown.contains("48小时 (2天)"));
    }

    // ---------------------------------------------------------------- what the user does

    private static ProductDetailActivity open() {
        // Every test that calls open starts from 101 with the default choices and the 5505 total.
        ProductDetailActivity a = start(ProductDetailActivity.class,
                intentOf(() -> ProductDetailActivity.goToThisActivity(app(), "101", 0, "1")));
        // 10000 pieces: 0.86 × 0.8 (小号) × 0.78 (tier) = 0.5366, +8% = 0.5795 a piece, 5795 less 5%
        waitFor("the first price", () -> "￥5505元".equals(total(a).getText().toString()));
        return a;
    }

    /** The total in the bottom bar (each address row has a tv_jine of its own). */
    static TextView total(Activity a) {
        // Each address row has its own tv_jine, so the total is looked up under the parent of
        // tv_hejijine.
        return ((View) a.findViewById(R.id.tv_hejijine).getParent()).findViewById(R.id.tv_jine);
    }

    /** The k-th delivery address of the first version. */
    static View row(ProductDetailActivity a, int k) {
        // Rows are counted among the shown children, so a k past the last row gives null.
        return ((ViewGroup) a.findViewById(R.id.rv_version).findViewById(R.id.rv)).getChildAt(k);
    }

    /** 添加地址 after the last address: its quantity, the saved address with these details, and SF. */
    static void addAddress(ProductDetailActivity a, String quantity, String details) {
        // k is the row count before adding, so the new row lands at index k, just after row k-1.
        int k = ((ViewGroup) a.findViewById(R.id.rv_version).findViewById(R.id.rv)).getChildCount();
        click(row(a, k - 1).findViewById(R.id.ll_tianjiadizhi));
        setQuantity(row(a, k), quantity);
        click(row(a, k).findViewById(R.id.ll_yiyoudizhi));
        AdderssDialogActivity addresses = start(AdderssDialogActivity.class, nextStarted(a));
        waitFor("the saved addresses", () -> texts(addresses.getWindow().getDecorView()).contains(details));
        ViewGroup saved = addresses.findViewById(R.id.rv);
        for (int j = 0; j < saved.getChildCount(); j++) {
            // Each saved entry containing the details is clicked before the choice is confirmed.
            if (texts(saved.getChildAt(j)).contains(details)) saved.getChildAt(j).findViewById(R.id.ll_address).performClick();
        }
        addresses.findViewById(R.id.tv_sure).performClick();
        waitFor("the new address", () -> texts(row(a, k)).contains(details));
        // Express and the courier are picked in this row only, so the other rows keep their
        // freight.
        click(find(row(a, k), "快递"));
        click(find(row(a, k), "顺丰速运"));
    }

    /**
     * The row's quantity goes through its dialog, and the button click runs the looper so the row
     * reprices.
     */
    static void setQuantity(View address, String quantity) {
        click(address.findViewById(R.id.tv_shuliang));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(quantity);
        click(dialog.findViewById(R.id.btn));
    }

    private static void pickSavedAddressAndExpress(ProductDetailActivity a) {
        click(a.findViewById(R.id.rv_version).findViewById(R.id.ll_yiyoudizhi));
        chooseFirstSavedAddress(a);
        // The saved address must show in the version before the freight method is picked.
        waitFor("the address", () -> texts(a.findViewById(R.id.rv_version)).contains("世纪大道100号15楼"));
        chooseExpress(a);
    }

    private static void chooseFirstSavedAddress(Activity detail) {
        AdderssDialogActivity addresses = start(AdderssDialogActivity.class, nextStarted(detail));
        waitFor("the saved addresses", () -> texts(addresses.getWindow().getDecorView()).contains("世纪大道100号15楼"));
        addresses.findViewById(R.id.tv_sure).performClick();                     // the first one is selected
    }

    private static void chooseExpress(ProductDetailActivity a) {
        click(find(a.findViewById(R.id.rv_version), "快递"));
        click(find(a.findViewById(R.id.rv_version), "顺丰速运"));
        // Returns only once the row has a freight other than 0元.
        waitFor("the freight", () -> !texts(a.findViewById(R.id.rv_version)).contains("运费：|0元"));
    }

    /** The cart item of product 101 with this quantity. */
    private static JsonObject cartItem(int quantity) {
        // Only the valid list is searched, and the first item matching product 101 and the
        // quantity is returned.
        for (JsonElement e : api("api/cart/list", null).getAsJsonObject("data").getAsJsonArray("valid")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("productId").getAsInt() == 101 && item.get("totalNum").getAsInt() == quantity) {
                return item;
            }
        }
        throw new AssertionError("no cart item of " + quantity);
    }

    private static void click(View v) {
        // Running the main looper after each click lets handlers posted by the click run before
        // the test reads the screen.
        v.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            // Items are compared with equals, so each item must be a String with exactly the name.
            if (name.equals(list.getItemAtPosition(i))) {
                // A null view is passed; only the position and id reach the list's item listener.
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /**
     * Searches depth first and returns the first ListView found, or null if there is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** A whole amount the screen shows, such as ￥3576元. */
    private static int yuan(View v) {
        // Both signs are stripped before parsing, so any decimal or other character throws
        // NumberFormatException.
        return Integer.parseInt(((TextView) v).getText().toString().replaceAll("[￥元]", ""));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Fails the test with the missing text instead of returning null.
     */
    static View find(View root, String text) {
        View v = findOrNull(root, text);
        assertNotNull("no view shows " + text, v);
        return v;
    }

    private static View findOrNull(View v, String text) {
        // A hidden view and all of its children are skipped, so only visible choices are found.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Only an exact full-text match counts, and the first match in child order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findOrNull(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
