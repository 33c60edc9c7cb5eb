/*
 * Masks phone numbers for display with one regex replace; text without a run of eleven digits
 * comes back unchanged.
 */
package com.norvotec.wuyou91.utils;

public class PhoneUtil {

    /**
     * Masks the middle four digits of an 11-digit number: 13812345678 shows as 138****5678.
     */
    public static String hidePhone(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
