/*
 * Models one job's detail reply: headline fields, tags, several titled text sections, a
 * recommended list, and the button text, status and url of the action area. Nested classes stay
 * separate even where shaped alike; DescribeBean and DemandBean both hold a title and content.
 * Nothing sets defaults, so missing sections read as null.
 */
package com.norvotec.wuyou91.wuyou91.bean;

import java.util.List;

/**
 * Reply of material/jobDetails.html: one job with its sections and recommended jobs. status is
 * 0 when not applied and 1 when collected.
 */
public class JobDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * salary is display text, where the list beans carry rate instead.
         */
        private String salary;
        private LabelBean label;
        /**
         * A list of title and content pairs, so the number of work sections comes from the reply.
         */
        private List<WorksBean> works;
        private PromiseBean promise;
        private DescribeBean describe;
        private DemandBean demand;
        private RecommendBean recommend;
        private String button;
        /**
         * An int, so a reply without status reads 0, the same as not applied.
         */
        private int status;
        /**
         * Kept as text as sent; nothing here checks it.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getSalary() {
            return salary;
        }

        public LabelBean getLabel() {
            return label;
        }

        public List<WorksBean> getWorks() {
            return works;
        }

        public PromiseBean getPromise() {
            return promise;
        }

        public DescribeBean getDescribe() {
            return describe;
        }

        public DemandBean getDemand() {
            return demand;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

        public String getButton() {
            return button;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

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

        public static class WorksBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * A single icon with a description, not a list.
         */
        public static class PromiseBean {
            private String icon;
            private String desc;

            public String getIcon() {
                return icon;
            }

            public String getDesc() {
                return desc;
            }
        }

        /**
         * DescribeBean and DemandBean have the same fields but are distinct types, so a value of
         * one cannot be passed where the other is expected.
         */
        public static class DescribeBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static class DemandBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Its items carry salary instead of rate and do not extend JobBean, so convertJob cannot
         * bind them.
         */
        public static class RecommendBean {
            private String title;
            private List<ListsBean> lists;

            public String getTitle() {
                return title;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public static class ListsBean {
                private String id;
                private String icon;
                private String title;
                private String desc;
                private String salary;
                private LabelBeanX label;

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

                public String getSalary() {
                    return salary;
                }

                public LabelBeanX getLabel() {
                    return label;
                }

                /**
                 * Same shape as LabelBean above with an int num; the X only keeps the nested name
                 * distinct.
                 */
                public static class LabelBeanX {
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
}
