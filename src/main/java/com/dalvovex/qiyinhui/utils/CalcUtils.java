/*
 * Multiplies a quantity by a unit price in decimal arithmetic and rounds half-up to whole units,
 * so 3 × 2.5 = 7.5 becomes 8.
 */
package com.dalvovex.qiyinhui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算
 */
public class CalcUtils {

    /** 数量乘单价，四舍五入到元 */
    public static BigDecimal multiplyInt(int num, double price) {
        return new BigDecimal(num).multiply(BigDecimal.valueOf(price)).setScale(0, RoundingMode.HALF_UP);
    }
}
