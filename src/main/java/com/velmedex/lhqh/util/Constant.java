package com.velmedex.lhqh.util;

/**
 * Fixed values of the app.
 */
public class Constant {
    /**
     * Support contacts shown by KfDialog.
     */
    public static String weixin = "lhqh_kefu";
    public static String qq = "800012345";
    public static String phone = "4008001234";
    /**
     * Start page address. Empty, the splash opens the main screen; otherwise it opens this page.
     */
    public static String startUrl = "";
}
