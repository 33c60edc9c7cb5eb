/*
 * Models one category's job list: a title and description for the page plus items that extend
 * JobBean with an id, so convertJob can bind them.
 */
package com.norvotec.wuyou91.wuyou91.bean;

import java.util.List;

/**
 * Reply of material/jobTypeLists.html: one job category and its jobs, each with num labels.
 */
public class TypeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String desc;
        private List<ListsBean> lists;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * Same shape as SelectBean's item but a separate class, so a list of one cannot be passed
         * as a list of the other; it is also unrelated to HomeWuyouBean's nested TypeBean.
         */
        public static class ListsBean extends ActionBean.DataBean.JobBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
