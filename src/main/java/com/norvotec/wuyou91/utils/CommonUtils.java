/*
 * Time formatting and input checks.
 */
package com.norvotec.wuyou91.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /**
     * Formats a time given in seconds since 1970 with a SimpleDateFormat pattern.
     */
    public static String formatUnixTime(long seconds, String pattern) {
        // Multiplying seconds by 1000 gives the milliseconds Date expects; the output uses the
        // device's locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isValidPhone(String phone) {
        // matches tests the whole string, so a 10-digit "1380013800" fails; a null phone throws.
        return phone.matches("1\\d{10}");
    }

    /**
     * True when the text is Chinese characters only.
     */
    public static boolean isChineseName(String text) {
        // An empty string fails, because + needs at least one character.
        return text.matches("[\\u4e00-\\u9fa5]+");
    }
}
