/*
 * Models the more-links reply as two fixed groups, link1 and link2, each a title with a list of
 * linked items. Only link1's items carry a desc, so code that shows both groups cannot share one
 * item type. Missing groups or lists read as null.
 */
package com.norvotec.wuyou91.wuyou91.bean;

import java.util.List;

/**
 * Reply of material/jobMores.html: two titled groups of web links.
 */
public class JobMoresBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Link1Bean link1;
        private Link2Bean link2;

        public Link1Bean getLink1() {
            return link1;
        }

        public Link2Bean getLink2() {
            return link2;
        }

        public static class Link1Bean {
            private String title;
            private List<ListsBean> lists;

            public String getTitle() {
                return title;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public static class ListsBean {
                private String title;
                /**
                 * The url is kept as text; nothing here checks it.
                 */
                private String url;
                private String icon;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public String getIcon() {
                    return icon;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }

        public static class Link2Bean {
            private String title;
            private List<ListsBeanX> lists;

            public String getTitle() {
                return title;
            }

            public List<ListsBeanX> getLists() {
                return lists;
            }

            /**
             * Like link1's items but without desc; the X only keeps the nested name distinct.
             */
            public static class ListsBeanX {
                private String title;
                private String url;
                private String icon;

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public String getIcon() {
                    return icon;
                }
            }
        }
    }
}
