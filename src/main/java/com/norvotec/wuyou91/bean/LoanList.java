/*
 * Holds the loan product list reply. Each DataBean is one product with its texts, link, state and
 * a PlabelBean of labels. Every value is a String except num, so loan_rate and state stay as text.
 * num and label arrive separately and nothing here keeps them in step, so a caller that indexes
 * label by num should also bound it by label.size().
 */
package com.norvotec.wuyou91.bean;

import java.util.List;

/**
 * Reply of apiv1/product.html: the loan products, each with up to num labels.
 */
public class LoanList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pid;
        private String pimage;
        private String title;
        private String href;
        private String state;
        private String loan_rate;
        private String description;
        private PlabelBean plabel;

        public String getPid() {
            return pid;
        }

        public String getPimage() {
            return pimage;
        }

        public String getTitle() {
            return title;
        }

        public String getHref() {
            return href;
        }

        public String getState() {
            return state;
        }

        public String getLoan_rate() {
            return loan_rate;
        }

        public String getDescription() {
            return description;
        }

        public PlabelBean getPlabel() {
            return plabel;
        }

        public static class PlabelBean {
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
