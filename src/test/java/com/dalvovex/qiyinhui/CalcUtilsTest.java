package com.dalvovex.qiyinhui;

import com.dalvovex.qiyinhui.utils.CalcUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The money rule the product screens rest on: quantity × unit price, exact in decimals, rounded half up to the yuan. */
public class CalcUtilsTest {

    @Test
    public void quantityTimesUnitPriceIsRoundedToTheYuan() {
        // 10000 × 0.5795 is exactly 5795. The lines below cover binary error in doubles and .5
        // rounding up.
        assertEquals(5795, CalcUtils.multiplyInt(10000, 0.5795).intValue());
        assertEquals(29, CalcUtils.multiplyInt(100, 0.29).intValue());     // 0.29 × 100 in doubles is 28.999…
        assertEquals(2, CalcUtils.multiplyInt(3, 0.5).intValue());          // 1.5 → 2
        assertEquals(1, CalcUtils.multiplyInt(3, 0.4).intValue());          // 1.2 → 1
        // A zero quantity gives 0 whatever the price.
        assertEquals(0, CalcUtils.multiplyInt(0, 12.8).intValue());
    }
}
