/*
 * Holds key strings named for the phone number, login state, imei, selected city and active flag.
 */
package com.norvotec.wuyou91.base;

public class PrefKeys {

    public static final String phoneNum = "phonenum";
    public static final String loginState = "login_state";
    public static final String imei = "myIMEI";
    public static final String selectedCity = "selCity";
    public static final String isActive = "isActive";
}
