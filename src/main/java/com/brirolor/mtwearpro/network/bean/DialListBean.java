package com.brirolor.mtwearpro.network.bean;

import java.util.List;

/** One page of the dials of a category. */
public class DialListBean {
    private int last_page;
    private List<DialDetailBean> data;

    public int getLast_page() { return last_page; }
    public List<DialDetailBean> getData() { return data; }
}
