/*
 * Drives the account screens under Robolectric and checks each one against the server's answer to
 * the same query, which is fetched through api with the logged-in session. Each test logs in
 * first. It then starts its screen from the intent that the screen's own goToThisActivity builds,
 * and waits for lists that fill asynchronously. After that it clicks and checks which screen or
 * dialog follows. The favourites test registers a fresh phone so that its list holds only the two
 * items it adds. The contracts test works out its expected card counts with contracts, which
 * leaves out orders of goods type 5.
 */
package com.dalvovex.qiyinhui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.me.HeTongActivity;
import com.dalvovex.qiyinhui.ui.me.HelpActivity;
import com.dalvovex.qiyinhui.ui.me.HelpSubActivity;
import com.dalvovex.qiyinhui.ui.me.MyCollectionActivity;
import com.dalvovex.qiyinhui.ui.me.MyMsgActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, favourites, the help centre and the electronic contracts. */
public class MeTest extends AppTest {

    /**
     * Checks that the last click started a screen of the given class, then starts that screen from
     * the same intent so its extras arrive. It reads the started intent at once, without waiting,
     * so it fits clicks that start the next screen directly.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    @Test
    public void messagesListTheOrderNotices() {
        loggedInAs("13800000001");
        // Fetches the first page of ten notices to build the expected texts, and takes element 0
        // as the card that must come first.
        JsonArray notices = api("api/notification/list?type=&page=1&pageSize=10", null).getAsJsonArray("data");
        JsonObject newest = notices.get(0).getAsJsonObject();
        MyMsgActivity msg = start(MyMsgActivity.class, intentOf(() -> MyMsgActivity.goToThisActivity(app())));
        RecyclerView rv = msg.findViewById(R.id.rv);
        waitFor("the notices", () -> rv.getChildCount() > 0);
        // The first card's texts must begin with product name, creation time and the order
        // sentence, joined by "|", so the screen has to keep the server's order.
        assertTrue(texts(rv.getChildAt(0)).startsWith(newest.get("productName").getAsString() + "|"
                + newest.get("createTime").getAsString() + "|您的订单" + newest.get("longOrderId").getAsString()));
        // Only type 1 notices are checked. Each must appear somewhere in the list as the
        // design-upload sentence for its order; other types are not asserted.
        for (int i = 0; i < notices.size(); i++) {
            JsonObject n = notices.get(i).getAsJsonObject();
            if (n.get("type").getAsInt() == 1) {
                assertTrue(texts(rv).contains("您的订单" + n.get("longOrderId").getAsString() + "上传设计稿"));
            }
        }
    }

    @Test
    public void favouritesAreListedAndDeleted() {
        String phone = "13900001511";
        // A new phone gets a code, then registers with the code ShopServer recorded for it, so the
        // account starts with no favourites.
        api("api/register/verify", "{\"phone\":\"" + phone + "\"}");
        api("api/register", "{\"phone\":\"" + phone + "\",\"captcha\":\"" + ShopServer.lastCode(phone)
                + "\",\"password\":\"abc12345\",\"companyName\":\"苏州新印包装有限公司\",\"licenseUrl\":\"https://img.shop.example/license/a.jpg\"}");
        ShopServer.review(phone, 1, null);
        loggedInAs(phone);
        // Item 401 is added before 101, yet the list shows 101 first, so the favourite added last
        // leads.
        api("api/collect/add", "{\"category\":\"collect\",\"id\":\"401\"}");
        api("api/collect/add", "{\"category\":\"collect\",\"id\":\"101\"}");

        MyCollectionActivity fav = start(MyCollectionActivity.class, intentOf(() -> MyCollectionActivity.goToThisActivity(app())));
        RecyclerView rv = fav.findViewById(R.id.rv);
        waitFor("the favourites", () -> rv.getChildCount() == 2);
        assertEquals("定制手提纸袋|定制|¥0.86|春节红包（10个装）|现货|¥12.8", texts(rv));
        // Tapping the first card must open the product detail for 101, with "4" as the jumpFrom
        // string extra.
        rv.getChildAt(0).findViewById(R.id.ll).performClick();
        Intent detail = nextStarted(fav);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));
        assertEquals("4", detail.getStringExtra("jumpFrom"));

        // tv_guanli turns on manage mode. The bottom bar shows at once, but the select box on each
        // card is waited for separately.
        fav.findViewById(R.id.tv_guanli).performClick();
        assertEquals(View.VISIBLE, fav.findViewById(R.id.ll_bottom).getVisibility());
        View select = rv.getChildAt(0).findViewById(R.id.iv_select);
        waitFor("the select boxes", () -> select.getVisibility() == View.VISIBLE);
        select.performClick();
        fav.findViewById(R.id.tv_delete).performClick();
        // Both the toast and the one-card list are waited for, as they follow the delete reply
        // rather than the click itself.
        waitFor("the deletion", () -> "取消收藏成功".equals(latestToast()) && rv.getChildCount() == 1);
        assertEquals("春节红包（10个装）|现货|¥12.8", texts(rv));
        // Reads the server side back: only favourite 401 may remain.
        JsonArray left = api("api/collect/list?type=collect&page=1&pageSize=10", null).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, left.size());
        assertEquals(401, left.get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void helpCentreShowsTheCategoriesAndTheQuestions() {
        loggedInAs("13800000001");
        // The help data is fetched here and handed to HelpActivity through its intent, so the
        // categories are asserted without any wait.
        QAHelpBean help = new Gson().fromJson(api("api/qa/help", null), QAHelpBean.class);
        HelpActivity helpCentre = start(HelpActivity.class, intentOf(() -> HelpActivity.goToThisActivity(app(), help)));
        RecyclerView rv = helpCentre.findViewById(R.id.rv);
        assertEquals("下单指南|支付与发票|售后服务", texts(rv));

        // ll_changjainwenti opens the Q&A page, titled 常见问题Q&A, with its three questions.
        helpCentre.findViewById(R.id.ll_changjainwenti).performClick();
        HelpSubActivity qa = opened(helpCentre, HelpSubActivity.class);
        assertEquals("常见问题Q&A", ((TextView) qa.findViewById(R.id.title_name)).getText().toString());
        RecyclerView questions = qa.findViewById(R.id.rv);
        assertEquals("定制商品多久可以发货？|可以先打样吗？|对公转账多久审核？", texts(questions));
        // Tapping the third question expands it in place, so that card's texts gain the answer
        // after the question.
        questions.getChildAt(2).findViewById(R.id.ll).performClick();
        assertEquals("对公转账多久审核？|工作日2小时内完成审核，节假日顺延。", texts(questions.getChildAt(2)));

        // The second category opens the same activity titled with that category, with two entries
        // in rv_help.
        rv.getChildAt(1).findViewById(R.id.ll).performClick();
        HelpSubActivity sort = opened(helpCentre, HelpSubActivity.class);
        assertEquals("支付与发票", ((TextView) sort.findViewById(R.id.title_name)).getText().toString());
        assertEquals(2, ((RecyclerView) sort.findViewById(R.id.rv_help)).getChildCount());
    }

    @Test
    public void contractsListTheOrdersAndPointToTheSite() {
        loggedInAs("13800000001");
        HeTongActivity contracts = start(HeTongActivity.class, intentOf(() -> HeTongActivity.goToThisActivity(app())));
        RecyclerView rv = contracts.findViewById(R.id.rv);
        waitFor("the contracts", () -> rv.getChildCount() > 0);
        // All orders come back in one page of 100, so the expected counts for the screen's pages
        // of ten can both be taken from one list.
        JsonArray all = api("api/order/list?status=-4&page=1&pageSize=100", null).getAsJsonArray("data");
        JsonObject first = all.get(0).getAsJsonObject();
        // Orders of goods type 5 get no contract card, so the first card belongs to the first
        // order of another type; for example, types [5, 5, 1] give index 2.
        for (int i = 1; first.get("qiliGoodsTypeId").getAsInt() == 5; i++) first = all.get(i).getAsJsonObject();
        // The screen's first page covers ten orders, so its card count is the number of non-type-5
        // orders among the first ten.
        assertEquals(contracts(all, 10), rv.getAdapter().getItemCount());
        assertTrue(texts(rv.getChildAt(0)).contains(first.get("statusName").getAsString() + "|"
                + first.getAsJsonObject("productDto").get("storeName").getAsString()));

        rv.getChildAt(0).findViewById(R.id.tv_chakan).performClick();
        waitFor("the contract dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the notice, the site address and two buttons, of which confirm_btn is
        // 复制链接.
        assertEquals("请前往官方网站下载与查看电子合同文件|https://www.contracts.example/|取消|复制链接",
                texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.confirm_btn).performClick();
        waitFor("the copy", () -> "已复制".equals(latestToast()));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the copied clip must hold exactly the address the dialog showed.
        assertEquals("https://www.contracts.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // load-more adds page 2 once; each tab starts afresh, and 全部 again loads more after a short tab
        SmartRefreshLayout refresh = contracts.findViewById(R.id.swipeLayout);
        // A load-more must add exactly the contracts of orders 11 to 20, once; a second page-2
        // load would push the count past contracts(all, 20).
        refresh.autoLoadMore();
        waitFor("page 2", () -> rv.getAdapter().getItemCount() == contracts(all, 20));
        // tv_kai_piao1 switches to the status-15 tab, which restarts at page one; its expected
        // count comes from that status's own list.
        contracts.findViewById(R.id.tv_kai_piao1).performClick();
        JsonArray unsigned = api("api/order/list?status=15&page=1&pageSize=100", null).getAsJsonArray("data");
        waitFor("the unsigned ones", () -> rv.getAdapter().getItemCount() == contracts(unsigned, 10));
        // Back on 全部, the list restarts at page one, so the count falls back to the contracts
        // among the first ten orders.
        contracts.findViewById(R.id.tv_all).performClick();
        waitFor("all again", () -> rv.getAdapter().getItemCount() == contracts(all, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the footer's finish animation
        // After the tab switches, load-more must again fetch page 2, not the page that followed
        // the earlier load.
        refresh.autoLoadMore();
        waitFor("page 2 again", () -> rv.getAdapter().getItemCount() == contracts(all, 20));
    }

    /** The contracts of the first n orders of a list: spot orders (goods type 5) have none. */
    private static int contracts(JsonArray orders, int n) {
        // Reads min(size, n) orders, so a list shorter than n is read to its end; for example, 12
        // orders whose first is type 5, with n = 10, give 9.
        int count = 0;
        for (int i = 0; i < Math.min(orders.size(), n); i++) {
            if (orders.get(i).getAsJsonObject().get("qiliGoodsTypeId").getAsInt() != 5) count++;
        }
        return count;
    }
}
