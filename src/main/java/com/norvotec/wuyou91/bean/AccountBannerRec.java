/*
 * Holds the banner reply. It has no setters, so its fields are filled from outside and read
 * through getters: code is the reply status and data.tem1 is the banner list.
 */
package com.norvotec.wuyou91.bean;

import java.util.List;

/**
 * Reply of apiv1/banner.html: the account page banners in display order.
 */
public class AccountBannerRec {
    private int code;
    /**
     * Null until filled, so getData().getTem1() needs a null check.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Tem1Bean> tem1;

        public List<Tem1Bean> getTem1() {
            return tem1;
        }

        public static class Tem1Bean {
            private String href;
            private String cname;
            private String cimage;

            public String getHref() {
                return href;
            }

            public String getCname() {
                return cname;
            }

            public String getCimage() {
                return cimage;
            }
        }
    }
}
