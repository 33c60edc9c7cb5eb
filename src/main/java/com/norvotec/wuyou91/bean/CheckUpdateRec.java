/*
 * Holds the update check reply, read through getters. vnum is an int, so it compares directly with
 * AppInfoUtils.getVersionCode, and furl is kept as the raw string.
 */
package com.norvotec.wuyou91.bean;

/**
 * Reply of apiv1/edition.html: the newest version number and where to fetch it.
 */
public class CheckUpdateRec {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int vnum;
        private String title;
        private String content;
        private String furl;

        public int getVnum() {
            return vnum;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getFurl() {
            return furl;
        }
    }
}
