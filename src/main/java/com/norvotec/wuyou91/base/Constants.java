/*
 * Mutable static fields that are filled at start-up and then read by any class. ChannelConfig
 * writes the channel params and reads them back through its getters.
 */
package com.norvotec.wuyou91.base;

/**
 * Values set while the app starts.
 */
public class Constants {

    /**
     * Where downloaded apks go; MyApplication sets it, and AppConstants.DOWNLOAD_DIR is the same path.
     */
    public static String downloadPath;

    /**
     * Channel used when the apk carries none.
     */
    public static String defaultChannel = "official";

    /**
     * Set by ChannelConfig.setChannelConfig: channel name, Umeng app key and switch key. Nothing
     * sets the fourth.
     */
    public static String firstChannelParam;
    public static String secondChannelParam;
    public static String thirdChannelParam;
    public static String fourthChannelParam;
}
