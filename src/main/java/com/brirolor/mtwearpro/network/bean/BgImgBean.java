package com.brirolor.mtwearpro.network.bean;

/** Background image of a custom dial. */
public class BgImgBean {
    private String thumb;

    public String getThumb() { return thumb; }
}
