/*
 * Drives the issued-invoice list of a logged-in account. The invoice id comes from the server, and
 * the test waits until the list shows its number. It then switches tabs to check where the invoice
 * appears and uses the row's three buttons in turn. The image and the order are checked through
 * the intents the screen starts. The deletion is checked on the server. laidOut gives the list a
 * fixed size so its rows exist, and row finds one by its text; InvoiceTitleTest also uses both.
 */
package com.dalvovex.qiyinhui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.ui.me.FaPiaoActivity;
import com.dalvovex.qiyinhui.ui.me.FaPiaoDetailActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.google.gson.JsonElement;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My issued invoices. */
public class InvoiceTest extends AppTest {

    /** The seed's issued invoice is under 全部 and 已开票, not 未开票; 查看 opens its image, 详情 its order; 删除 removes it. */
    @Test
    public void issuedInvoicesByTabViewAndDelete() {
        loggedInAs("13800000001");
        String id = null;
        // The loop keeps the id of the last entry in data; with an empty list id stays null and
        // the text looked for becomes "发票编号：null".
        for (JsonElement e : api("api/billinfo/list?status=1&page=1&pageSize=10", null).getAsJsonArray("data")) {
            id = e.getAsJsonObject().get("id").getAsString();
        }
        String shown = "发票编号：" + id;
        FaPiaoActivity screen = start(FaPiaoActivity.class, intentOf(() -> FaPiaoActivity.goToThisActivity(app())));
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitFor("the issued invoice", () -> texts(laidOut(rv)).contains(shown));

        // tv_kai_piao1 is the 未开票 tab, where the issued invoice must vanish, and tv_kai_piao2
        // brings it back under 已开票.
        screen.findViewById(R.id.tv_kai_piao1).performClick();
        waitFor("the 未开票 tab", () -> !texts(laidOut(rv)).contains(shown));
        screen.findViewById(R.id.tv_kai_piao2).performClick();
        waitFor("the 已开票 tab", () -> texts(laidOut(rv)).contains(shown));

        row(rv, shown).findViewById(R.id.tv_chakan).performClick();
        Intent view = nextStarted(screen);
        assertEquals(FaPiaoDetailActivity.class.getName(), view.getComponent().getClassName());
        // The image address must end with the invoice id as its id query value.
        assertTrue(view.getStringExtra("imgUrl").endsWith("down01/?id=" + id));
        FaPiaoDetailActivity image = start(FaPiaoDetailActivity.class, view);
        image.findViewById(R.id.iv_close).performClick();
        assertTrue(image.isFinishing());

        row(rv, shown).findViewById(R.id.tv_detail).performClick();
        Intent order = nextStarted(screen);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The title is read from the server's order detail, using the id the started intent
        // carries, rather than from any screen.
        assertEquals("上海明远文化传播有限公司", api("api/order/detail?id=" + order.getStringExtra("id"), null)
                .getAsJsonObject("data").getAsJsonObject("bill").get("invoiceTitle").getAsString());

        row(rv, shown).findViewById(R.id.tv_delete).performClick();
        waitFor("the list without it", () -> !texts(laidOut(rv)).contains(shown));
        // The status=-1 list is searched as raw JSON for the quoted "id" pair, so an id present
        // under another field name would not count.
        assertFalse(api("api/billinfo/list?status=-1&page=1&pageSize=10", null).toString().contains("\"id\":\"" + id + "\""));
    }

    /** The list laid out on a phone-sized screen, so that its rows exist. */
    static RecyclerView laidOut(RecyclerView rv) {
        // RecyclerView adds row views only while it lays out, so without this exact 1080 by 5000
        // measure and layout getChildCount would stay 0 and no text would be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /** The row of the list that shows this text. */
    static View row(RecyclerView rv, String text) {
        laidOut(rv);
        // Only rows laid out inside the 5000-pixel height are searched; a row further down is not
        // found, and the error lists every text the list shows.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(rv));
    }
}
