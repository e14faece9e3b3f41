/*
 * Walks CategoryActivity for category 1 through its first load, load-more paging, search
 * suggestions, the three sort orders, the goods-type tab, the category sheet and the favourite
 * star. Each step waits until the adapter's data matches what the server returns for the new
 * query. Products are read from the adapter data by storeName, so the checks do not depend on
 * which rows are laid out. A direct api call checks the paging parameters the app sends, and the
 * star is checked both on the server and in the icon it shows.
 */
package com.dalvovex.qiyinhui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovex.qiyinhui.model.search.SearchBean;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A category's products — sorts, goods-type filter, paging, the category sheet, suggestions, the star, the detail. */
public class CategoryTest extends AppTest {

    @Test
    public void browseSortFilterPageAndOpen() {
        loggedInAs("13800000001");
        // The Intent is the one goToThisActivity builds for category id "1".
        CategoryActivity screen = start(CategoryActivity.class, intentOf(() -> CategoryActivity.goToThisActivity(app(), "1", 1)));
        RecyclerView rv = screen.findViewById(R.id.rv);
        // 包装耗材 holds 12 products: the first page of 10 by sales (综合), then load-more brings the other 2
        waitFor("page 1", () -> names(rv).size() == 10 && text(screen, R.id.tv_title1).equals("包装耗材"));
        assertEquals("标准快递纸箱", names(rv).get(0));
        assertEquals("共（12）件", text(screen, R.id.tv_total_num));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor("page 2", () -> names(rv).size() == 12);
        // A set of the same size shows that no product repeats across the two pages.
        assertEquals(12, new HashSet<>(names(rv)).size());
        assertEquals("珍珠棉内衬", names(rv).get(11));
        // the server pages and filters by the names it is sent: page 2 of category 1 by 10s
        JsonObject second = api("api/products?priceOrder=&news=&keyword=&categoryId=1&qiliGoodsTypeId=&pageSize=10&page=2", null);
        assertEquals(12, second.get("total").getAsInt());
        // Index 1 of page 2 is the 12th product overall, the same one the list shows last.
        assertEquals("珍珠棉内衬", second.getAsJsonArray("data").get(1).getAsJsonObject().get("storeName").getAsString());

        // a suggestion from the search box, picked after the load-more, starts a new list
        TextView search = screen.findViewById(R.id.et_search);
        search.setText("胶带");
        RecyclerView select = screen.findViewById(R.id.rv_select);
        // Three suggestions come back for the typed text, and position 1 is picked.
        waitFor("suggestions", () -> select.getAdapter() != null && select.getAdapter().getItemCount() == 3);
        select.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv).performClick();
        waitFor("the suggestion's product", () -> names(rv).equals(List.of("透明封箱胶带")));
        assertEquals("共（1）件", text(screen, R.id.tv_total_num));
        assertEquals("透明封箱胶带", search.getText().toString());
        // Picking a suggestion hides the suggestion box.
        assertFalse(screen.findViewById(R.id.ll_select).isShown());
        search.setText("");

        // 销量 sorts by price (priceOrder), down then up; 综合 by sales again; 新品 newest first
        screen.findViewById(R.id.ll_xiaoliang).performClick();
        // indexOf returns -1 on an empty list instead of throwing, so this condition holds up
        // while the list is reloading.
        waitFor("price down", () -> names(rv).indexOf("空白彩盒（现货）") == 0);
        screen.findViewById(R.id.ll_xiaoliang).performClick();
        waitFor("price up", () -> names(rv).get(0).equals("定制手提纸袋"));
        screen.findViewById(R.id.ll_zonghe).performClick();
        waitFor("by sales", () -> names(rv).get(0).equals("标准快递纸箱"));
        screen.findViewById(R.id.ll_xinpin).performClick();
        waitFor("newest", () -> names(rv).get(0).equals("珍珠棉内衬"));

        // goods type 现货样品, then 节庆用品 / 新年用品 / 红包 in the category sheet
        RecyclerView tabs = screen.findViewById(R.id.rv_tab);
        // Position 4 of the goods-type tabs is 现货样品, after which 9 products remain.
        tabs.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_type1).performClick();
        waitFor("spot goods", () -> names(rv).size() == 9);
        screen.findViewById(R.id.ll_category).performClick();
        // The latest dialog is the category sheet that the ll_category tap has just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (String name : new String[]{"节庆用品", "新年用品", "红包"}) {
            // Each level is picked in turn, and each pick must find its name in the sheet's list
            // as it stands at that moment.
            pick(sheet, name);
        }
        waitFor("红包", () -> names(rv).equals(List.of("春节红包（10个装）")));
        // After the picks, the category bar shows the chosen path, joined with "|" by texts.
        assertEquals("节庆用品|新年用品|红包", texts(screen.findViewById(R.id.ll_category)));

        // the star takes the favourite off and on again; the card opens the spot product
        View card = rv.findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(R.id.ll_star).performClick();
        // The quotes around 401 keep a longer id that contains those digits from matching. The
        // icon is checked by the resource id its background was created from.
        waitFor("unfavoured", () -> !favourites().contains("\"401\"") && star(rv) == R.mipmap.star);
        card.findViewById(R.id.ll_star).performClick();
        waitFor("favoured", () -> favourites().contains("\"401\"") && star(rv) == R.mipmap.star1);
        card.performClick();
        Intent detail = nextStarted(screen);
        assertEquals(SpotProductActivity.class.getName(), detail.getComponent().getClassName());
        // The detail Intent's extras carry the product id 401.
        assertTrue(detail.getExtras().toString().contains("401"));
    }

    /**
     * Reads storeName from every item in the adapter data, including rows that are not laid out.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            out.add(((SearchBean.DataBean) item).getStoreName());
        }
        return out;
    }

    private static int star(RecyclerView rv) {
        // Robolectric's shadow of the background drawable reports the resource it was loaded from,
        // so the icon can be compared with R.mipmap ids.
        return shadowOf(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_star).getBackground()).getCreatedFromResId();
    }

    private static String text(CategoryActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void pick(Dialog sheet, String name) {
        // The sheet's content holds a ListView as its first child. Items are compared with equals
        // against the name, so each item must be that String.
        ListView list = (ListView) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                // performItemClick with a null view still runs the list's item-click listener for
                // that position.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " not in the sheet");
    }

    private static String favourites() {
        // The first 50 favourites, as JSON text for a contains check.
        return api("api/collect/list?type=collect&page=1&pageSize=50", null).toString();
    }
}
