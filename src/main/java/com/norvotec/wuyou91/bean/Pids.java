/*
 * Holds the channel list reply: code plus entries read through getters.
 * AppConstants.CHANNEL_LIST_JSON has this shape with an empty data array, so parsing it yields
 * zero entries.
 */
package com.norvotec.wuyou91.bean;

import java.util.List;

/**
 * Channel list: each entry pairs a page address with the title shown for it.
 */
public class Pids {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String href;
        private String title;

        public String getHref() {
            return href;
        }

        public String getTitle() {
            return title;
        }
    }
}
