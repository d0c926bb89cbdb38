package com.brirolor.mtwearpro.function.home.fragment.newHistory.bean;

import java.util.List;

/** A night's sleep by stage, handed to SleepDetailActivity; content is its "yyyy-MM-dd" date. */
public class SleepDetailNode {
    private final String content;
    private final List<SleepItemBean> sleepItemBeanList;

    public SleepDetailNode(String content, List<SleepItemBean> sleepItemBeanList) {
        this.content = content;
        this.sleepItemBeanList = sleepItemBeanList;
    }

    public String getContent() {
        return content;
    }

    public List<SleepItemBean> getSleepItemBeanList() {
        return sleepItemBeanList;
    }
}
