/*
 * Carries an int code together with one of four payloads: a position, a city string, an article
 * list plus a position, or a loan list. Each constructor sets the code and only its own payload,
 * leaving the other fields null or 0. A reader therefore has to know which payload a given
 * instance holds, and the setters let any field change later.
 */
package com.norvotec.wuyou91.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the list objects and their elements are
 * serializable too.
 */
public class EventMsg implements Serializable {
    private int code;
    private int fraPosition;
    private List<ArticleItemRec> dataBeans;
    private String cityStr;
    private List<LoanList> loanLists;


    public EventMsg(int code, int fraPosition) {
        this.code = code;
        this.fraPosition = fraPosition;
    }


    public EventMsg(int code, String cityStr) {
        this.code = code;
        this.cityStr = cityStr;
    }

    public EventMsg(int code, List<ArticleItemRec> dataBeans, int fraPosition) {
        this.code = code;
        this.dataBeans = dataBeans;
        this.fraPosition = fraPosition;
    }

    /**
     * This overload and the String one differ only in the second parameter's type, so new
     * EventMsg(code, null) fails to compile as ambiguous. Cast the null to pick one.
     */
    public EventMsg(int code, List<LoanList> loanLists) {
        this.code = code;
        this.loanLists = loanLists;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getFraPosition() {
        return fraPosition;
    }

    public void setFraPosition(int fraPosition) {
        this.fraPosition = fraPosition;
    }

    public List<ArticleItemRec> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<ArticleItemRec> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public String getCityStr() {
        return cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    public List<LoanList> getLoanLists() {
        return loanLists;
    }

    public void setLoanLists(List<LoanList> loanLists) {
        this.loanLists = loanLists;
    }
}
