/*
 * Holds the feedback list reply, read through getters. ftime stays a string, so a caller must
 * parse it to a long before CommonUtils.formatUnixTime can format it.
 */
package com.norvotec.wuyou91.bean;

import java.util.List;

/**
 * Feedback list: each entry's text, its time as Unix seconds in a decimal string, and the reply.
 */
public class FeedBackRec {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String ctext;
        private String ftime;
        private String creply;

        public String getCtext() {
            return ctext;
        }

        public String getFtime() {
            return ftime;
        }

        public String getCreply() {
            return creply;
        }
    }
}
