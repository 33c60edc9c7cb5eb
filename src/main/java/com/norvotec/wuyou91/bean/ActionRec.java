/*
 * Pairs a public int code with an untyped Object payload that can be changed freely.
 */
package com.norvotec.wuyou91.bean;

public class ActionRec {
    public ActionRec(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int code;
    public Object data;

}
