/*
 * Tests search: a hot key or a typed suggestion opens the category results screen, and a search
 * for an unknown product gives an empty result. The first test reads the hot keys from the home
 * endpoint and opens the search screen with them, the way the home page would. Each tap is
 * followed through results(), which waits for the started intent and checks that it targets
 * CategoryActivity. names() then reads the product names out of the results list's adapter.
 */
package com.dalvovex.qiyinhui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovex.qiyinhui.model.search.SearchBean;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;
import com.dalvovex.qiyinhui.ui.main.search.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search from the home page's hot keys and the suggestions; the results open in the category list. */
public class SearchTest extends AppTest {

    @Test
    public void suggestionAndHotKeyOpenTheResults() {
        ArrayList<String> hotKeys = new ArrayList<>();
        // The hot keys come from the same home-page data the app would show, so the screen
        // receives the server's list.
        api("api/pc/index", null).getAsJsonObject("data").getAsJsonArray("hotKey").forEach(k -> hotKeys.add(k.getAsString()));
        SearchActivity screen = start(SearchActivity.class, intentOf(() -> SearchActivity.goToThisActivity(app(), hotKeys)));
        // endsWith, because other texts on the screen come before the heading and its keys.
        assertTrue(texts(screen.getWindow().getDecorView()).endsWith("热门搜索|手提袋|名片|红包|纸箱"));

        ((EditText) screen.findViewById(R.id.et_search)).setText("名");
        RecyclerView select = screen.findViewById(R.id.rv_select);
        // Typing triggers a request for suggestions; the wait needs the panel to be shown with
        // exactly one entry.
        waitFor("suggestions", () -> screen.findViewById(R.id.ll_select).isShown() && texts(select).equals("商务名片"));
        select.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv).performClick();
        Intent results = results(screen);
        assertEquals("商务名片", results.getStringExtra("content"));
        // The intent carries the results already fetched, in a Serializable SearchBean, along with
        // the search text.
        assertEquals("商务名片", ((SearchBean) results.getSerializableExtra("searchBean")).getData().get(0).getStoreName());

        RecyclerView keys = screen.findViewById(R.id.rv);
        keys.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv).performClick();
        // results() waits again, now for the intent started by the hot-key tap.
        CategoryActivity list = start(CategoryActivity.class, results(screen));
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals("手提袋", ((TextView) list.findViewById(R.id.et_search)).getText().toString());
        assertEquals("共（3）件", ((TextView) list.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals(List.of("定制手提纸袋", "牛皮纸手提袋（现货）", "白卡纸手提袋（现货）"), names(rv));
        // the first page came with the screen: loading more adds nothing
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // The window is 1.5 s: the wait ends early if the list changes, so an unexpected extra
        // page fails at once, and otherwise it ends when the time is up.
        long until = System.currentTimeMillis() + 1500;
        waitFor("a moment for any load-more answer", () -> names(rv).size() != 3 || System.currentTimeMillis() > until);
        assertEquals(3, names(rv).size());
    }

    @Test
    public void searchThatFindsNothing() {
        SearchActivity screen = start(SearchActivity.class, intentOf(() -> SearchActivity.goToThisActivity(app(), new ArrayList<>())));
        ((EditText) screen.findViewById(R.id.et_search)).setText("不存在的商品");
        RecyclerView select = screen.findViewById(R.id.rv_select);
        waitFor("no suggestions", () -> screen.findViewById(R.id.ll_select).isShown() && select.getAdapter().getItemCount() == 0);
        // The search button works even with no suggestions shown.
        screen.findViewById(R.id.ll_search).performClick();
        CategoryActivity list = start(CategoryActivity.class, results(screen));
        assertEquals("共（0）件", ((TextView) list.findViewById(R.id.tv_total_num)).getText().toString());
        assertTrue(names(list.findViewById(R.id.rv)).isEmpty());
    }

    private static Intent results(SearchActivity screen) {
        // A one-element array lets the lambda keep the intent it found; nextStarted hands each
        // started intent out only once.
        Intent[] next = new Intent[1];
        waitFor("the results screen", () -> (next[0] = nextStarted(screen)) != null);
        assertEquals(CategoryActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // Each item is cast to SearchBean.DataBean, so the adapter must hold that type.
            out.add(((SearchBean.DataBean) item).getStoreName());
        }
        return out;
    }
}
