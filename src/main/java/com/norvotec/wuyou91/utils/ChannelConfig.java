/*
 * Stores channel settings in Constants' static fields and reads them back. The getters return null
 * until setChannelConfig has run.
 */
package com.norvotec.wuyou91.utils;

import com.norvotec.wuyou91.BuildConfig;
import com.norvotec.wuyou91.base.Constants;

/**
 * Settings of the channel the apk was packed for, kept in Constants' channel params.
 */
public class ChannelConfig {

    public static void setChannelConfig(String channel) {
        Constants.firstChannelParam = channel;
        Constants.secondChannelParam = "YOUR_UMENG_APP_KEY";
        // The switch key is the application id, so it is the same for every channel.
        Constants.thirdChannelParam = BuildConfig.APPLICATION_ID;
    }

    public static String getChannelName() {
        return Constants.firstChannelParam;
    }

    /**
     * Umeng app key.
     */
    public static String getChannelAppKey() {
        return Constants.secondChannelParam;
    }

    /**
     * Key ("sign") that the switch and job requests send.
     */
    public static String getChannelSwitchKey() {
        return Constants.thirdChannelParam;
    }
}
