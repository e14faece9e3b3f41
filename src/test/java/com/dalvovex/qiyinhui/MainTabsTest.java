/*
 * Checks three tabs of MainActivity against what the server returns. On 首页 it checks the index
 * content, where the banners and the 当季热卖 tiles lead, and that the star toggles the favourite. On
 * 商品 it checks the category tree and that a leaf opens CategoryActivity. On 我的 it checks the
 * logged-out, expired and logged-in states. page finds a tab's fragment view by its class name, so
 * a tab must be opened before its view is read. isFavourite and starOf read the favourite on the
 * server and the star's drawable.
 */
package com.dalvovex.qiyinhui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.ui.MainActivity;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;
import com.dalvovex.qiyinhui.ui.me.HelpActivity;
import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 首页, 商品 and 我的 tabs of MainActivity. */
public class MainTabsTest extends AppTest {

    private static MainActivity startMain() {
        return start(MainActivity.class, intentOf(() -> MainActivity.goToThisActivity(app())));
    }

    /**
     * The tab number indexes the class names: 0 MainFragment, 1 ShopFragment, 3 MeFragment. Index
     * 2 is empty and matches no class, so get() would throw, as it also does if that tab's
     * fragment is not attached yet.
     */
    private static View page(MainActivity main, int tab) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals(new String[]{"MainFragment", "ShopFragment", "", "MeFragment"}[tab]))
                .findFirst().get().getView();
    }

    @Test
    public void homeShowsTheIndexAndTheStarTogglesTheFavourite() {
        loggedInAs("13800000001");
        MainActivity main = startMain();
        View home = page(main, 0);
        JsonObject index = api("api/pc/index", null).getAsJsonObject("data");
        JsonObject first = index.getAsJsonArray("likeInfo").get(0).getAsJsonObject();
        waitFor("the guess-you-like list", () -> texts(home).contains(first.get("storeName").getAsString()));
        String shown = texts(home);
        // "1|/|N" is the banner counter, showing position 1 of the N slideshows the index returns.
        assertTrue(shown, shown.contains("1|/|" + index.getAsJsonArray("qiliSlideshows").size()));
        assertTrue(shown, shown.contains(index.getAsJsonObject("seckills").getAsJsonArray("data").get(0)
                .getAsJsonObject().get("stringDiscount").getAsString()));
        assertTrue(shown, shown.contains("包装耗材|节庆用品"));

        // the banners: 1 and 2 link to categories 1 and 21, the third has no link
        Banner banner = home.findViewById(R.id.banner);
        String[] categories = {"1", "21", null};
        for (int i = 0; i < categories.length; i++) {
            // Banner i sits at pager position i + 1, and idling settles the pager before that
            // item's view is clicked.
            banner.setCurrentItem(i + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(i + 1).itemView.performClick();
            Intent next = nextStarted(main);
            // The third banner starts nothing, so a null intent yields a null category to compare.
            assertEquals(categories[i], next == null ? null : next.getStringExtra("type1"));
        }
        // 当季热卖: two tiles a page, 401 and 101, then 102 and 201
        ViewPager hot = home.findViewById(R.id.view_pager);
        String[][] tiles = {{"401", SpotProductActivity.class.getName()}, {"101", ProductDetailActivity.class.getName()},
                {"102", ProductDetailActivity.class.getName()}, {"201", ProductDetailActivity.class.getName()}};
        for (int i = 0; i < tiles.length; i++) {
            // Tile i is on page i / 2, left (iv1) for even i and right (iv2) for odd i. For
            // example, i = 3 is page 1, iv2, which must open ProductDetailActivity with id 201.
            hot.getChildAt(i / 2).findViewById(i % 2 == 0 ? R.id.iv1 : R.id.iv2).performClick();
            Intent detail = nextStarted(main);
            assertEquals(tiles[i][1], detail.getComponent().getClassName());
            assertEquals(tiles[i][0], detail.getStringExtra("id"));
        }

        // isCollect 1 marks the item as a favourite before the click.
        boolean wasFavourite = first.get("isCollect").getAsInt() == 1;
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // The first likeInfo entry is at adapter position 1 of the list, and its ll_star is what
        // toggles the favourite.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_star).performClick();
        // All three must hold together: the favourites list flipped, the reloaded index reports
        // the new isCollect, and the star shows R.mipmap.star when the item was a favourite before
        // and star1 when it was not.
        waitFor("the favourite to flip on the server and the page to reload", () ->
                isFavourite(first.get("id").getAsString()) != wasFavourite
                        && api("api/pc/index", null).getAsJsonObject("data").getAsJsonArray("likeInfo").get(0)
                        .getAsJsonObject().get("isCollect").getAsInt() == (wasFavourite ? 0 : 1)
                        && starOf(list) == (wasFavourite ? R.mipmap.star : R.mipmap.star1));
    }

    private static boolean isFavourite(String id) {
        // Only the first 100 favourites are searched, so an id beyond them counts as not a
        // favourite.
        for (JsonElement e : api("api/collect/list?type=collect&page=1&pageSize=100", null)
                .getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static int starOf(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        View star = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_star);
        // The drawable's source resource id tells star from star1; idling first lets a reload
        // rebind the row.
        return shadowOf(star.getBackground()).getCreatedFromResId();
    }

    @Test
    public void shopShowsTheCategoryTreeAndOpensTheChosenCategory() {
        MainActivity main = startMain();
        // The tab is clicked before page is called so its ShopFragment exists.
        main.shopsTab.performClick();
        View shop = page(main, 1);
        JsonArray tree = api("api/category", null).getAsJsonArray("data");
        JsonObject second = tree.get(1).getAsJsonObject();
        JsonObject group = second.getAsJsonArray("children").get(0).getAsJsonObject();
        JsonObject leaf = group.getAsJsonArray("children").get(0).getAsJsonObject();
        waitFor("the category tree", () -> texts(shop).contains(second.get("cateName").getAsString()));

        RecyclerView left = shop.findViewById(R.id.rv_left);
        // Choosing the second top category at left position 1 must show its first group's name
        // followed by that group's first leaf's name.
        left.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(shop).contains(group.get("cateName").getAsString() + "|" + leaf.get("cateName").getAsString()));

        RecyclerView right = shop.findViewById(R.id.rv_right);
        RecyclerView grid = right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_shop);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(main);
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        // The leaf's id travels in the type1 extra, the same extra the home banners use.
        assertEquals(leaf.get("id").getAsString(), next.getStringExtra("type1"));
    }

    @Test
    public void meShowsTheLoginEntryWhenLoggedOut() {
        MainActivity main = startMain();
        main.meTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View login = page(main, 3).findViewById(R.id.ll_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void meShowsTheLoginEntryWhenTheSessionHasExpired() {
        // The token is replaced before MainActivity starts, so the 我的 tab's first requests carry
        // it.
        UserPreferences.getInstance(app()).setToken("expired");
        MainActivity main = startMain();
        main.meTab.performClick();
        View me = page(main, 3);
        // String.valueOf turns a missing toast into "null", so contains can run before any toast
        // is shown.
        waitFor("the login entry after the expired session's reply", () -> String.valueOf(latestToast()).contains("登录已失效")
                && me.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, me.findViewById(R.id.ll_normal).getVisibility());
    }

    @Test
    public void meShowsTheAccountBadgesAndHelp() {
        loggedInAs("13800000001");
        JsonObject user = api("api/user/info", null).getAsJsonObject("data");
        JsonObject count = api("api/order/count", null).getAsJsonObject("data");
        MainActivity main = startMain();
        main.meTab.performClick();
        View me = page(main, 3);
        // The name and the 待付款 badge both come from server replies, so both are awaited before any
        // field is compared.
        waitFor("the account and the order badges", () ->
                ((TextView) me.findViewById(R.id.tv_name)).getText().length() > 0
                        && me.findViewById(R.id.tv_daifukuan_num).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, me.findViewById(R.id.ll_login).getVisibility());
        assertEquals(user.get("nickname").getAsString(), ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(user.get("uid").getAsString(), ((TextView) me.findViewById(R.id.tv_id)).getText().toString());
        // The level is shown with an "LV" prefix before the server's number.
        assertEquals("LV" + user.get("level").getAsString(), ((TextView) me.findViewById(R.id.tv_level)).getText().toString());
        assertEquals(count.get("dfk").getAsString(), ((TextView) me.findViewById(R.id.tv_daifukuan_num)).getText().toString());
        assertEquals(count.get("dfh").getAsString(), ((TextView) me.findViewById(R.id.tv_daifahuo_num)).getText().toString());
        assertEquals(count.get("dsh").getAsString(), ((TextView) me.findViewById(R.id.tv_daishouhuo_num)).getText().toString());

        // The click sits inside the condition, so it is repeated on each check until a started
        // HelpActivity intent carries the qaHelpBean extra.
        waitFor("the help centre", () -> {
            me.findViewById(R.id.ll_bangzhuzhongxin).performClick();
            Intent help = nextStarted(main);
            return help != null && HelpActivity.class.getName().equals(help.getComponent().getClassName())
                    && help.getSerializableExtra("qaHelpBean") != null;
        });
    }
}
