/*
 * Carries one integer code through an event bus; the code is fixed at construction and there is no
 * setter.
 */
package com.norvotec.wuyou91.wuyou91.bean;

/**
 * EventBus message for ActMainWuyou: 100 shows the home page, 200 the selection page.
 */
public class WyEventMsg {
    private int msgCode;

    public WyEventMsg(int msgCode) {
        this.msgCode = msgCode;
    }

    public int getMsgCode() {
        return msgCode;
    }
}
