/*
 * Sends a named count event to Umeng's MobclickAgent with the application context, so callers need
 * no Context of their own.
 */
package com.norvotec.wuyou91.utils;

import com.norvotec.wuyou91.MyApplication;
import com.umeng.analytics.MobclickAgent;

public class AnalyticsUtils {

    /**
     * Counts an Umeng event; the ids are those of PageTags.
     */
    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(MyApplication.getAppContext(), eventId);
    }
}
