/*
 * Plain JUnit tests for MobileUtils.checkMobile and checkPassword, each pinning the accepted edges
 * and one rejected value per broken rule.
 */
package com.dalvovex.qiyinhui;

import com.dalvovex.qiyinhui.utils.MobileUtils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The phone check and the password rule of the register and reset screens. */
public class MobileUtilsTest {

    @Test
    public void phoneIsElevenDigitsOfAMobileRange() {
        assertTrue(MobileUtils.checkMobile("13800000001"));
        assertTrue(MobileUtils.checkMobile("19912345678"));
        // Eleven digits starting with 1 are not enough; a second digit of 2 is rejected.
        assertFalse(MobileUtils.checkMobile("12800000001"));
        // Ten digits, twelve digits, and a letter in last place each fail.
        assertFalse(MobileUtils.checkMobile("1380000000"));
        assertFalse(MobileUtils.checkMobile("138000000011"));
        assertFalse(MobileUtils.checkMobile("1380000000a"));
        assertFalse(MobileUtils.checkMobile(""));
        // Empty and null input both return false rather than throwing.
        assertFalse(MobileUtils.checkMobile(null));
    }

    @Test
    public void passwordIsSixToSixteenLettersAndDigits() {
        assertTrue(MobileUtils.checkPassword("abc123"));
        // Sixteen characters is the upper edge; seventeen fail two lines down.
        assertTrue(MobileUtils.checkPassword("Abcdefgh12345678"));
        assertFalse(MobileUtils.checkPassword("abc12"));
        assertFalse(MobileUtils.checkPassword("Abcdefgh123456789"));
        // Digits only and letters only both fail, so both kinds are required; an underscore fails
        // as well.
        assertFalse(MobileUtils.checkPassword("12345678"));
        assertFalse(MobileUtils.checkPassword("abcdefgh"));
        assertFalse(MobileUtils.checkPassword("abc_12345"));
        assertFalse(MobileUtils.checkPassword(null));
    }
}
