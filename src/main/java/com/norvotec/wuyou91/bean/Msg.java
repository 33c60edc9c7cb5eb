/*
 * Holds the message list reply: a status code and entries read through getters. mtime is a String,
 * so it must be parsed first, for example Long.parseLong(mtime), before CommonUtils.formatUnixTime
 * can use it.
 */
package com.norvotec.wuyou91.bean;

import java.util.List;

/**
 * Reply of apiv1/msg.html. mtime is Unix seconds as a decimal string.
 */
public class Msg {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String mname;
        private String mtime;
        private String mdesc;
        private String href;
        private String pid;

        public String getMname() {
            return mname;
        }

        public String getMtime() {
            return mtime;
        }

        public String getMdesc() {
            return mdesc;
        }

        public String getHref() {
            return href;
        }

        public String getPid() {
            return pid;
        }
    }
}
