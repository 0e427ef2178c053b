/*
 * Mutable holder for a title, six text fields and two int colour flags, each with a getter and
 * setter. None of them checks its input, so any value, null included, is stored and returned as
 * given.
 */
package com.velmedex.lhqh.bean;

/**
 * A held position or a closed result: its instrument, six text fields, and the colour flags of
 * the first two (1 up, any other value down).
 */
public class HomeCloseBean {
    private String title;
    /**
     * The six content fields have no format or meaning of their own here; they are plain strings,
     * stored and returned exactly as set.
     */
    private String content1;
    private String content2;
    private String content3;
    private String content4;
    private String content5;
    private String content6;
    /**
     * Colour flag for content1: 1 means up, and any other value, the default 0 included, means
     * down.
     */
    private int color1;
    /**
     * Same rule for content2; content3 to content6 have no colour flag.
     */
    private int color2;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public String getContent4() {
        return content4;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }

    public String getContent5() {
        return content5;
    }

    public void setContent5(String content5) {
        this.content5 = content5;
    }

    public String getContent6() {
        return content6;
    }

    public void setContent6(String content6) {
        this.content6 = content6;
    }

    public int getColor1() {
        return color1;
    }

    public void setColor1(int color1) {
        this.color1 = color1;
    }

    public int getColor2() {
        return color2;
    }

    public void setColor2(int color2) {
        this.color2 = color2;
    }
}
