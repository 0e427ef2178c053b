package com.velmedex.lhqh.bean;

/**
 * One entry of res/raw/notice.json: who made a profit and what.
 */
public class NoticeBean {
    private String name;
    private String title;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
