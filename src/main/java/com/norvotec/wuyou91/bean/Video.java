package com.norvotec.wuyou91.bean;

/**
 * Reply wrapper; nothing reads its contents.
 */
public class Video {
    /**
     * Holds code, msg and data, with no getters, so nothing outside reads them.
     */
    private int code;
    private String msg;
    private Object data;
}
