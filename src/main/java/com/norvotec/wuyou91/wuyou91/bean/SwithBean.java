/*
 * Models the switch reply as a numeric code beside a data object whose status chooses the home
 * screen. Both are ints, so missing values read as 0, which is not 1.
 */
package com.norvotec.wuyou91.wuyou91.bean;

/**
 * Reply of apiv1/switchs.html: status 1 picks the wuyou home screen.
 */
public class SwithBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
