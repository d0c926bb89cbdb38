package com.brirolor.mtwearpro.network.bean;

/** One online dial (file: where its dial file is downloaded). */
public class DialDetailBean {
    private long id;
    private String title;
    private String thumb;
    private String file;

    public long getId() { return id; }
    public String getTitle() { return title; }
    public String getThumb() { return thumb; }
    public String getFile() { return file; }
}
