/*
 * Drives the scene-shopping screens against the server through the helpers AppTest provides
 * (start, waitFor, texts, nextStarted, api). The single test goes from the scene list to one
 * scene, pages through its products, toggles a favourite and opens a product detail. Each step
 * waits for what the server returns before it asserts anything. The private helpers read the
 * adapter's data, the star's drawable resource and the server's favourites list, so the checks
 * cover both the views and what the server stored.
 */
package com.dalvovex.qiyinhui;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovex.qiyinhui.ui.ScenesActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;
import com.dalvovex.qiyinhui.ui.main.scene.SceneActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 场景购 — the scene sorts and scenes, a scene's products page by page, the favourite star, the detail. */
public class SceneTest extends AppTest {

    @Test
    public void pickASceneToggleAFavouriteAndOpenAProduct() {
        loggedInAs("13800000001");
        ScenesActivity scenes = start(ScenesActivity.class, intentOf(() -> ScenesActivity.goToThisActivity(app())));
        RecyclerView left = scenes.findViewById(R.id.rv_left);
        RecyclerView right = scenes.findViewById(R.id.rv_right);
        // Both lists fill asynchronously, so asserting at once would see empty adapters; the wait
        // needs three sorts on the left and five scenes on the right.
        waitFor("the scene sorts", () -> texts(left).equals("开业庆典|节日福利|电商发货") && right.getAdapter().getItemCount() == 5);
        // 电商发货 brings its scene 仓储打包 into view; tapping it opens the scene
        left.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Idling the main looper lets the click's scroll and rebinding run; until then the holder
        // at position 4 may not be laid out, and the lookup would return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = right.findViewHolderForAdapterPosition(4);
        assertEquals("仓储打包", texts(holder.itemView));
        holder.itemView.performClick();
        Intent open = nextStarted(scenes);
        assertEquals("31", open.getStringExtra("id"));

        SceneActivity scene = start(SceneActivity.class, open);
        RecyclerView rv = scene.findViewById(R.id.rv);
        TextView count = scene.findViewById(R.id.tv_xiangqing);
        // The label carries the number of products loaded so far, so 10 means page 1 has arrived.
        waitFor("page 1", () -> count.getText().toString().equals("商品详情（10）"));
        assertEquals("纸箱、胶带与标签", ((TextView) scene.findViewById(R.id.tv2)).getText().toString());

        // load-more brings page 2; pulling down reloads page 1
        SmartRefreshLayout refresh = scene.findViewById(R.id.swipeLayout);
        refresh.autoLoadMore();
        // Going from 10 to 11 shows that page 2 brought one product, appended to page 1.
        waitFor("page 2", () -> count.getText().toString().equals("商品详情（11）"));
        // A scroll far past the content stops at the last item, where the single product of page 2
        // sits.
        rv.scrollBy(0, 100_000); // to the end of the list
        settle(); // and the footer's closing animation
        assertEquals("珍珠棉内衬|现货|¥26", texts(rv));
        // Back to the top, so that position 0 is laid out again for the star clicks below.
        rv.scrollBy(0, -100_000);
        refresh.autoRefresh();
        settle(); // the header's pull animation, then onRefresh
        // Both checks are needed: a label of 10 with 10 items in the data shows that the refresh
        // replaced the list instead of appending page 1 to it.
        waitFor("page 1 again", () -> count.getText().toString().equals("商品详情（10）") && products(rv) == 10);

        // the star on 标准快递纸箱 adds it to the favourites and takes it off again
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_star).performClick();
        // Product 301 is looked up in the server's list by its quoted id, and the star image must
        // have switched to star1.
        waitFor("favoured", () -> favourites().contains("\"301\"") && star(rv) == R.mipmap.star1);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_star).performClick();
        waitFor("unfavoured", () -> !favourites().contains("\"301\"") && star(rv) == R.mipmap.star);
        // Toggling the star twice leaves the first product and the size of the list as they were.
        assertTrue(texts(rv).startsWith("标准快递纸箱|标品|¥1.2"));
        assertEquals(10, products(rv));

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(scene);
        assertEquals(UsualProductActivity.class.getName(), detail.getComponent().getClassName());
        // This only checks that 301 appears somewhere in the extras, whatever key carries it.
        assertTrue(detail.getExtras().toString().contains("301"));
    }

    /**
     * The clock moves on two seconds, so delayed messages such as the refresh animations also run;
     * a plain idle() runs only what is already due.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static int products(RecyclerView rv) {
        // Counts the adapter's data list, which can differ from getItemCount when the adapter adds
        // header or footer rows.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static int star(RecyclerView rv) {
        // Robolectric's shadow tells which resource the first item's star background was created
        // from, so it can be compared with the R.mipmap ids.
        return shadowOf(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_star).getBackground()).getCreatedFromResId();
    }

    private static String favourites() {
        // The first 50 favourites as JSON text; callers search it for a quoted product id.
        return api("api/collect/list?type=collect&page=1&pageSize=50", null).toString();
    }
}
