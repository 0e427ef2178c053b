package com.velmedex.lhqh.bean;

/**
 * One entry of res/raw/find.json. open tells whether its row shows the content.
 */
public class FindBean {
    private String title;
    private String content;
    private String time;
    private boolean open;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
