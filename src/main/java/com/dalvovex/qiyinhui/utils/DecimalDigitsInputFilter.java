/*
 * Input filter for an editable field that rejects any edit leaving more than a set number of
 * digits after the first decimal point.
 */
package com.dalvovex.qiyinhui.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数位数
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text is rebuilt as it would read after the edit (the part before the change, the new
        // input, the part after), so typing, pasting and replacing are all checked the same way.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // With decimalDigits 2, "1.23" plus a typed "4" gives "1.234", which has 3 digits after
        // the dot and is rejected; returning "" cancels the edit, and null accepts it unchanged.
        if (dot >= 0 && result.length() - dot - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
