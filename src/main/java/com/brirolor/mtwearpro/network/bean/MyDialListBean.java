/*
 * Gson reads a page of the user's dials into a list of DataBean entries by field name; a missing
 * list stays null.
 */
package com.brirolor.mtwearpro.network.bean;

import java.util.List;

/** One page of the dials the user owns. */
public class MyDialListBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    /**
     * One owned dial, with its long id, title and thumb.
     */
    public static class DataBean {
        private long id;
        private String title;
        private String thumb;

        public long getId() { return id; }
        public String getTitle() { return title; }
        public String getThumb() { return thumb; }
    }
}
