/*
 * Models the selection reply as one list whose items are JobBean rows plus an id, which lets
 * ChoiceJobAdapter bind them with convertJob.
 */
package com.norvotec.wuyou91.wuyou91.bean;

import java.util.List;

/**
 * Reply of material/jobLists.html: the selected jobs.
 */
public class SelectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean extends ActionBean.DataBean.JobBean {
            /**
             * The one field JobBean lacks, held as a String.
             */
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
