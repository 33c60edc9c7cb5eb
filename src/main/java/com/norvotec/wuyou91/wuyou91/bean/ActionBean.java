/*
 * Holds the participation reply as data with three job lists whose item types all extend one
 * shared JobBean, so a single binding method can render any of them. Fields have no setters; any
 * part the reply lacks stays null, so a list getter may return null rather than an empty list.
 */
package com.norvotec.wuyou91.wuyou91.bean;

import java.util.List;

/**
 * Reply of material/jobPartake.html: the user's applying, succeeded and collected jobs.
 */
public class ActionBean {
    /**
     * The whole payload; a reply without it leaves getData returning null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<EnrollBean> enroll;
        private List<EnterBean> enter;
        private List<CollectionBean> collection;

        public List<EnrollBean> getEnroll() {
            return enroll;
        }

        public List<EnterBean> getEnter() {
            return enter;
        }

        public List<CollectionBean> getCollection() {
            return collection;
        }

        /**
         * The three empty subclasses give each list its own element type, which the matching
         * adapter names as its generic parameter.
         */
        public static class EnrollBean extends JobBean {
        }

        public static class EnterBean extends JobBean {
        }

        public static class CollectionBean extends JobBean {
        }

        /**
         * The fields that the three lists' items share.
         */
        public static class JobBean {
            private String icon;
            private String title;
            private String desc;
            /**
             * rate is text shown as-is in the row's money field, so any formatting comes from the
             * reply.
             */
            private String rate;
            private LabelBean label;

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
             * num says how many entries of label a row shows; convertJob takes label.subList(0,
             * num), so num must not exceed the list's size.
             */
            public static class LabelBean {
                private int num;
                private List<String> label;

                public int getNum() {
                    return num;
                }

                public List<String> getLabel() {
                    return label;
                }
            }
        }
    }
}
