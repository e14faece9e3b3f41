/*
 * Static helpers for strings: regex checks for plate numbers, ID numbers, emails, image and web
 * URLs, mobile numbers and nine-digit codes; parsing of links that carry a promotionCode;
 * conversion between lists and comma-joined text; size and decimal formatting; span styling; and
 * empty-input checks that may call ToastManager. Most validators use patterns compiled once into
 * static fields, but checkMobile compiles its pattern on every call. getResult and splitStr cut
 * links the same way, and splitStr judges the extracted code with nonNegative and checkAccount,
 * which forwards to checkMobile. No method keeps state between calls.
 */
package com.dalvovex.qiyinhui.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.dalvovex.qiyinhui.base.ToastManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * The local part is alphanumeric runs, each optionally followed by one of '-', '|' or '.', and
     * it ends in an alphanumeric character; after '@' come dot-terminated domain labels and a
     * final label of at least two letters.
     */
    private static final Pattern emailer = Pattern
            .compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");

    /**
     * Used with matches(), so the whole string must end in one of these lowercase extensions;
     * matching is case-sensitive, so "a.PNG" fails.
     */
    private static final Pattern IMG_URL = Pattern.compile(
            ".*?(gif|jpeg|png|jpg|bmp)");

    /**
     * Requires the text to begin with an http or https scheme followed by "://".
     */
    private static final Pattern URL = Pattern.compile(
            "^(https|http)://.*?$(net|com|.com.cn|org|me|)");

    /**
     * Accepts 15 or 18 characters: 14 or 17 digits, then one letter or digit, for example 17
     * digits followed by 'X'.
     */
    private static final Pattern IDCARDNO = Pattern.compile
            ("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");


    //车牌号

    private static final Pattern PLATENUMBER = Pattern.compile("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$");

    /**
     * Only checks that the text is digits; nonNegative applies the nine-character limit
     * separately.
     */
    private static final Pattern NON_NEGATIVE = Pattern.compile("[0-9]{1,}");

    //车牌
    public static boolean isPlaterNum(String numberPlate) {
        // Null and empty input return false before the regex runs; a match is exactly seven
        // characters: a province character or letter, a letter, four letters or digits, and a
        // final letter, digit or suffix character.
        return !(numberPlate == null || numberPlate.length() == 0) &&
                PLATENUMBER.matcher(numberPlate).matches();
    }

    //有效的身份证号
    public static boolean isIdCardNo(String idCardNo) {
        // Whitespace-only input is rejected, but matching runs on the untrimmed text, so an ID
        // with surrounding spaces fails.
        return !(idCardNo == null || idCardNo.trim().length() == 0) &&
                IDCARDNO.matcher(idCardNo).matches();
    }

    /**
     * @param email
     * @return
     * @方法功能描述：判断是否为邮箱
     */
    public static boolean isEmail(String email) {
        // Unlike checkEmail, this rejects null and whitespace-only input before running the same
        // emailer pattern.
        return !(email == null || email.trim().length() == 0) &&
                emailer.matcher(email).matches();
    }

    //判断是否为图片url
    public static boolean isImgUrl(String imgUrl) {
        // Blank input returns false before the IMG_URL pattern is tried.
        return !(imgUrl == null || imgUrl.trim().length() == 0) &&
                IMG_URL.matcher(imgUrl).matches();
    }

    //判断是否为url
    public static boolean isUrl(String url) {
        // Blank input returns false before the URL pattern is tried.
        return !(url == null || url.trim().length() == 0) && URL.matcher
                (url).matches();
    }

    /**
     * 匹配邮箱格式
     *
     * @param email
     * @return
     */
    public static boolean checkEmail(String email) {
        // Only null is screened here; an empty string goes on to the regex and fails there.
        if (email == null) {
            return false;
        }
        return emailer.matcher(email).matches();
    }

    public static boolean checkMobile(String phone) {
        // Matches 11 digits: '1', then a digit from 3 to 9, then eight more digits.
        Pattern pattern = Pattern.compile("^(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\\d{8}$");
        boolean ok = false;
        if (!TextUtils.isEmpty(phone)) {
            ok = pattern.matcher(phone).matches();
        }
        return ok;
    }

    public static int toInt(String str, int defValue) {
        if (!TextUtils.isEmpty(str)) {
            // Only null or empty text falls back to defValue; other non-numeric text such as "12a"
            // makes parseInt throw NumberFormatException.
            return Integer.parseInt(str);
        }
        return defValue;
    }

    /**
     * text must be non-null, since its length sets every span's range; each span covers the whole
     * text.
     */
    public static SpannableString setTextType(boolean isBold, int textSize, String text) {
        SpannableString leftstring = new SpannableString(text);
        leftstring.setSpan(new TypefaceSpan("sans"), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second argument true makes textSize count in dip rather than raw pixels.
        AbsoluteSizeSpan textSpan = new AbsoluteSizeSpan(textSize, true);
        leftstring.setSpan(textSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold) {
            leftstring.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return leftstring;
    }

    // 九位数字
    public static boolean nonNegative(String number) {
        // Needs digits only and exactly nine characters: "123456789" passes, while "12345678" and
        // "1234567890" fail.
        return !TextUtils.isEmpty(number) && NON_NEGATIVE.matcher(number).matches() && number.length() == 9;
    }

    public static String getResult(String result) {
        if ((result.startsWith("http") || result.startsWith("https")) && result.contains("promotionCode=")) {
            String array[] = result.split("promotionCode=");
            if (array.length == 2) { // 如果含有等号，截取后面的部分
                if (array[1].length() == 9 || array[1].length() == 11) {
                    return array[1];
                } else if (array[1].length() > 11 && array[1].contains("&")) {
                    String random[] = array[1].split("&");
                    return random[0];
                }
            } else {
                result = array[0];
            }
        }
        return result;
    }

    // 切割内容，promotionCode前面的内容不要
    public static boolean splitStr(String result) {
        // Returns true only when the code after "promotionCode=" is nine digits or passes
        // checkAccount; a tail longer than 11 characters is cut at the first '&' and the part
        // before it is checked the same way.
        if ((result.startsWith("http") || result.startsWith("https")) && result.contains("promotionCode=")) {
            String array[] = result.split("promotionCode=");
            if (array.length == 2) { // 如果含有等号，截取后面的部分
                if (array[1].length() < 9) {
                    return false;
                } else if (array[1].length() == 9) {
                    return nonNegative(array[1]);
                } else if (array[1].length() > 9 && array[1].length() < 11) {
                    return false;
                } else if (array[1].length() == 11) {
                    return checkAccount(array[1]);
                } else if (array[1].contains("&")) {
                    String random[] = array[1].split("&");
                    // A tail made only of '&' characters splits into an empty array, so this guard
                    // keeps random[0] from throwing.
                    if (0 < random.length) {
                        if ((random[0].length() == 9 && nonNegative(random[0])) || (random[0].length() == 11 && checkAccount(random[0])))
                            return true;
                    } else
                        return false;
                }
            } else if (array.length == 2 && (checkAccount(array[1]) || nonNegative(array[1]))) {
                return true;
            }
            return false;
        }

        // Text that is not an http link with the marker is checked as a whole, so a bare
        // "123456789" returns true.
        if (checkAccount(result) || nonNegative(result)) // 增加了普通产品码的验证。
            return true;
        return false;
    }

    /**
     * An account is valid exactly when it is an accepted mobile number.
     */
    public static boolean checkAccount(String userName) {
        return checkMobile(userName);
    }

    /**
     * Joins the elements with commas and no trailing comma, so [a, b] gives "a,b"; a null or empty
     * list gives null, not "".
     */
    public static String listToString(List<String> list) {
        if (list != null && list.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
                if (i < list.size() - 1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * String.split drops trailing empty strings, so "a,b," gives [a, b], while "a,,b" keeps the
     * empty middle entry; null or empty input gives null.
     */
    public static List<String> strToList(String str) {

        if (str != null && str.length() != 0) {
            List<String> list = new ArrayList<String>();
            try {
                String[] fav = str.split(",");
                for (int i = 0; i < fav.length; i++) {
                    list.add(fav[i]);
                }
            } catch (NumberFormatException e) {

            }
            return list;
        }
        return null;
    }

    /**
     * double类型四舍五入保留两位小数
     *
     * @param d
     * @return
     */
    public static double getScaleDouble(double d) {

        // new BigDecimal(double) takes the exact binary value, so 2.675, stored slightly below
        // itself, rounds to 2.67 rather than 2.68.
        BigDecimal bg = new BigDecimal(d);
        double d1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        return d1;
    }

    /**
     * Negative sizes count as zero; the unit changes at each power of 1024, so 1536 gives
     * "1.50KB", and sizes of 1024^3 bytes or more give "size: error".
     */
    public static String getDataSize(long size) {
        if (size < 0) {
            size = 0;
        }
        DecimalFormat formater = new DecimalFormat("####.00");
        if (size < 1024) {
            return size + "bytes";
        } else if (size < 1024 * 1024) {
            float kbsize = size / 1024f;
            return formater.format(kbsize) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            float mbsize = size / 1024f / 1024f;
            return formater.format(mbsize) + "MB";
        } else if (size < 0) {
            float gbsize = size / 1024f / 1024f / 1024f;
            return formater.format(gbsize) + "GB";
        } else {
            return "size: error";
        }
    }

    public static String getContent(String content, String defaultContent) {
        // Both null and "" count as missing and return defaultContent.
        return TextUtils.isEmpty(content) ? defaultContent : content;
    }


    /**
     * Stops at the first null or empty argument and shows one toast for strId; true means a value
     * is missing, and false means all are present.
     */
    public static boolean checkNull(int strId, String... args) {
        for (String s : args) {
            if (TextUtils.isEmpty(s)) {
                ToastManager.showToast(strId);
                return true;
            }
        }
        return false;
    }


    public static boolean checkNull(String str, String arg) {
        // Same rule as the varargs form, for one value, with a message string in place of a
        // resource id.
        if (TextUtils.isEmpty(arg)) {

            ToastManager.showToast(str);
            return true;
        }
        return false;
    }

    /**
     * Same check with no toast, for callers that report the problem themselves.
     */
    public static boolean checkNull(String... args) {
        for (String s : args) {
            if (TextUtils.isEmpty(s)) {

                return true;
            }
        }
        return false;
    }


    /**
     * Returns true and shows the toast when any argument is shorter than 6 or longer than 12
     * characters, so 5 and 13 characters fail while 6 to 12 pass; a null argument throws
     * NullPointerException.
     */
    public static boolean checkLength(int strId, String... args) {
        for (String s : args) {
            if (s.length() < 6 || s.length() > 12) {
                ToastManager.showToast(strId);
                return true;
            }
        }
        return false;
    }

    public static Drawable formatDrawable(Activity activity, int rId) {
        Drawable d = activity.getResources().getDrawable(rId);
        // The drawable is sized to its minimum width and height because setCompoundDrawables draws
        // with the bounds as they are set.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        return d;
    }

    /**
     * Joins the non-empty arguments with no separator, for example ("a", null, "b") gives "ab"; if
     * every argument is empty, the fixed fallback message is returned.
     */
    public static String formatStr(String... args) {
        StringBuilder sb = new StringBuilder();
        for (String s : args) {
            if (!TextUtils.isEmpty(s)) {
                sb.append(s);
            }
        }

        return TextUtils.isEmpty(sb.toString()) ? "司机位置未更新" : sb.toString();
    }

    // 不做长度校验，始终返回 true
    public static boolean checkStrLen(String str, int num) {
        return true;
    }

    /**
     * Uses the same thresholds as getDataSize but returns only the truncated number, with no unit:
     * 1536 gives 1, and 3 MiB gives 3.
     */
    public static int getSize(long size) {
        if (size < 0) {
            size = 0;
        }
        if (size < 1024) {
            return (int) size;
        } else if (size < 1024 * 1024) {
            float kbsize = size / 1024f;
            return (int) kbsize;
        } else if (size < 1024 * 1024 * 1024) {
            float mbsize = size / 1024f / 1024f;
            return (int) mbsize;
        }
        // Sizes of 1024^3 bytes or more end here and return 0.
        return 0;
    }
}
