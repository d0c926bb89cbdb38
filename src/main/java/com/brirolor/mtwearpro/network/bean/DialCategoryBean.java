/*
 * Gson fills the category's cid, its two name fields and its dial list by field name; getters only
 * read them back.
 */
package com.brirolor.mtwearpro.network.bean;

import java.util.List;

/** A dial category with its first dials. */
public class DialCategoryBean {
    private int cid;
    private String cName;
    private String cNameEn;
    private List<DialDetailBean> dialList;

    public int getCid() { return cid; }
    public String getcName() { return cName; }
    public String getcNameEn() { return cNameEn; }
    public List<DialDetailBean> getDialList() { return dialList; }
}
