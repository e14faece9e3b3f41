/*
 * Checks whether a char falls in the CJK unified, extension A or compatibility ideograph blocks;
 * ideographs outside the Basic Multilingual Plane can't fit in one char, so they never match.
 */
package com.dalvovex.qiyinhui.view;

/**
 * 输入字符过滤
 */
public class TextFliter {

    /** 是否汉字 */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }
}
