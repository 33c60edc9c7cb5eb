/*
 * Holds the home links reply: a status code and three lists, hlink, blink and tlink, each read
 * through its own getter. The three bean classes differ only in the fields they carry. Because pid
 * and state are Strings, callers compare them as text, for example "1".equals(state), and not as
 * ints.
 */
package com.norvotec.wuyou91.bean;

import java.util.List;

/**
 * Reply of apiv1/link.html. The three link lists share one JSON shape but are read through
 * different getters; pid and state arrive as numbers and are kept as Strings.
 */
public class HomeLink {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Each list stays null until it is set, so each getter's result needs its own null check
     * before it is iterated.
     */
    public static class DataBean {
        private List<HlinkBean> hlink;
        private List<BlinkBean> blink;
        private List<TlinkBean> tlink;

        public List<HlinkBean> getHlink() {
            return hlink;
        }

        public List<BlinkBean> getBlink() {
            return blink;
        }

        public List<TlinkBean> getTlink() {
            return tlink;
        }

        /**
         * An hlink entry: name, icon, link, state and pid, with no description.
         */
        public static class HlinkBean {
            private String lname;
            private String licon;
            private String href;
            private String state;
            private String pid;

            public String getLname() {
                return lname;
            }

            public String getLicon() {
                return licon;
            }

            public String getHref() {
                return href;
            }

            public String getState() {
                return state;
            }

            public String getPid() {
                return pid;
            }
        }

        /**
         * Like HlinkBean but without licon, so a blink entry has no icon to load.
         */
        public static class BlinkBean {
            private String lname;
            private String href;
            private String state;
            private String pid;

            public String getLname() {
                return lname;
            }

            public String getHref() {
                return href;
            }

            public String getState() {
                return state;
            }

            public String getPid() {
                return pid;
            }
        }

        /**
         * The fullest of the three entry types: HlinkBean's fields plus ldesc.
         */
        public static class TlinkBean {
            private String lname;
            private String ldesc;
            private String licon;
            private String href;
            private String state;
            private String pid;

            public String getLname() {
                return lname;
            }

            public String getLdesc() {
                return ldesc;
            }

            public String getLicon() {
                return licon;
            }

            public String getHref() {
                return href;
            }

            public String getState() {
                return state;
            }

            public String getPid() {
                return pid;
            }
        }
    }
}
