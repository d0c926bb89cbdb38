/*
 * Gson reads the two name fields, rName and rid, and the dial list straight from the reply. A
 * missing list stays null.
 */
package com.brirolor.mtwearpro.network.bean;

import java.util.List;

/** Dials of one screen resolution (rName "WxH", rid) for the preview screen. */
public class DialPreviewBean {
    private String name;
    private String nameEn;
    private String rName;
    private int rid;
    private List<DialBean> dialList;

    public String getName() { return name; }
    public String getNameEn() { return nameEn; }
    public String getrName() { return rName; }
    public int getRid() { return rid; }
    public List<DialBean> getDialList() { return dialList; }

    /**
     * Each preview dial holds only its thumb string.
     */
    public static class DialBean {
        private String thumb;

        public String getThumb() { return thumb; }
    }
}
