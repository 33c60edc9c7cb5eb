package com.norvotec.wuyou91.wuyou91.bean;

/**
 * Reply of material/jobSetStatus.html; code 200 means the collect state was toggled.
 */
public class JobCollectStatusBean {
    private int code;

    public int getCode() {
        return code;
    }
}
