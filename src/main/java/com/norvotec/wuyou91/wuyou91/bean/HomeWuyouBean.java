/*
 * Models the home page reply as five independent sections: a top banner, category entries, a
 * rolling text strip, a hot list and recommended jobs. Each section has its own nested item
 * classes, so fields that look alike differ in type from one section to another; the hot title is
 * a String while the recommend title is a List. Nothing here initialises a field, so any missing
 * part reads as null and a missing list is null, not empty.
 */
package com.norvotec.wuyou91.wuyou91.bean;

import java.util.List;

/**
 * Reply of material/jobHinfos.html: the sections of the wuyou home page. top.title holds, in
 * order, the tip, the progress text, the progress as an integer string and the button text.
 */
public class HomeWuyouBean {
    /**
     * Every getter chain starts here; a reply without a data object leaves this null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TopBean top;
        /**
         * This nested TypeBean is a different class from the top-level bean.TypeBean, so code that
         * uses both must qualify one of them.
         */
        private List<TypeBean> type;
        /**
         * roll wraps its items in an object instead of being a plain list, so reaching an item
         * takes getRoll().getContent().
         */
        private RollBean roll;
        private HotBean hot;
        private RecommendBean recommend;

        public TopBean getTop() {
            return top;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public RollBean getRoll() {
            return roll;
        }

        public HotBean getHot() {
            return hot;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

        public static class TopBean {
            /**
             * The third entry is text, so using it as a number needs parsing, e.g. "60" becomes
             * 60, and Integer.parseInt throws NumberFormatException on non-numeric text.
             */
            private List<String> title;
            /**
             * status and href are kept as text exactly as sent; nothing here interprets them.
             */
            private String status;
            private String href;

            public List<String> getTitle() {
                return title;
            }

            public String getStatus() {
                return status;
            }

            public String getHref() {
                return href;
            }
        }

        public static class TypeBean {
            /**
             * The category id is a String, not a number.
             */
            private String id;
            private String icon;
            private String title;

            public String getId() {
                return id;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class RollBean {
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            /**
             * One rolling item pairs its display title with an href.
             */
            public static class ContentBean {
                private String title;
                private String href;

                public String getTitle() {
                    return title;
                }

                public String getHref() {
                    return href;
                }
            }
        }

        /**
         * Hot items carry id, title and rate but no icon or labels, and they do not extend
         * JobBean, so JobEnrollAdapter.convertJob cannot bind them.
         */
        public static class HotBean {
            private String title;
            private List<ContentBeanX> content;

            public String getTitle() {
                return title;
            }

            public List<ContentBeanX> getContent() {
                return content;
            }

            /**
             * The X suffix keeps the name apart from RollBean's ContentBean; the two have
             * different fields.
             */
            public static class ContentBeanX {
                private String id;
                private String title;
                private String rate;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getRate() {
                    return rate;
                }
            }
        }

        /**
         * Unlike HotBean, the title here is a list of strings.
         */
        public static class RecommendBean {
            private List<String> title;
            private List<ContentBeanXX> content;

            public List<String> getTitle() {
                return title;
            }

            public List<ContentBeanXX> getContent() {
                return content;
            }

            /**
             * Has JobBean's fields plus an id but does not extend JobBean, and its label type
             * differs, so it cannot go through convertJob.
             */
            public static class ContentBeanXX {
                private String id;
                private String icon;
                private String title;
                private String desc;
                private String rate;
                private LabelBean label;

                public String getId() {
                    return id;
                }

                public String getIcon() {
                    return icon;
                }

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getRate() {
                    return rate;
                }

                public LabelBean getLabel() {
                    return label;
                }

                /**
                 * num is a String here, unlike the int counts of the other beans.
                 */
                public static class LabelBean {
                    /**
                     * A count held as text must be parsed before it can bound a subList, e.g. "2"
                     * becomes 2.
                     */
                    private String num;
                    private List<String> label;

                    public String getNum() {
                        return num;
                    }

                    public List<String> getLabel() {
                        return label;
                    }
                }
            }
        }
    }
}
