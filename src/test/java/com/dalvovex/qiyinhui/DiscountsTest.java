/*
 * Parses the home index from api/pc/index into MainBean with Gson and hands its seckills to the
 * discounts screen through that screen's own launcher. It then checks the title bar and the list,
 * where each of the three rows shows its goods-type label followed by its discount, all joined by
 * "|".
 */
package com.dalvovex.qiyinhui;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.ui.DiscountsActivity;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 限时优惠 — the home page's seckill list, handed in, with each item's discount and goods-type label. */
public class DiscountsTest extends AppTest {

    @Test
    public void showsTheSeckillsOfTheHomePage() {
        MainBean home = new Gson().fromJson(api("api/pc/index", null).toString(), MainBean.class);
        // The screen gets the same parsed seckill object the home tab would pass, not a separate
        // request.
        DiscountsActivity screen = start(DiscountsActivity.class,
                intentOf(() -> DiscountsActivity.goToThisActivity(app(), home.getData().getSeckills())));
        assertTrue(texts(screen.findViewById(R.id.titlebar)).contains("限时优惠"));
        RecyclerView rv = screen.findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("现货|限时8折|现货|第二件半价|现货|满3组包邮", texts(rv));
    }
}
