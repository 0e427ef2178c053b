/*
 * Plain data holder for one banner entry, with a getter and setter per field and no other logic.
 */
package com.velmedex.lhqh.bean;

public class BannerBean {

    /**
     * ban_type : 0
     * ban_contents :
     * ban_id : 1
     * ban_title : 淋漓欢畅
     */

    private int ban_type;
    private String ban_contents;
    private int ban_id;
    private String ban_title;
    /**
     * ban_img_url has no key in the sample above. Like the other String fields it stays null when
     * never set, while the int fields default to 0.
     */
    private String ban_img_url;

    public String getBan_img_url() {
        return ban_img_url;
    }

    public void setBan_img_url(String ban_img_url) {
        this.ban_img_url = ban_img_url;
    }

    public int getBan_type() {
        return ban_type;
    }

    public void setBan_type(int ban_type) {
        this.ban_type = ban_type;
    }

    public String getBan_contents() {
        return ban_contents;
    }

    public void setBan_contents(String ban_contents) {
        this.ban_contents = ban_contents;
    }

    public int getBan_id() {
        return ban_id;
    }

    public void setBan_id(int ban_id) {
        this.ban_id = ban_id;
    }

    public String getBan_title() {
        return ban_title;
    }

    public void setBan_title(String ban_title) {
        this.ban_title = ban_title;
    }
}
