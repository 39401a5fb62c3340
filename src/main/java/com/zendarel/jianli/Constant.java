/*
 * Shared preference keys used with SPUtils.
 */
package com.zendarel.jianli;

public class Constant {

    /** SPUtils key: "0" hides the home screen's help entry. */
    public static final String SHOW_PIC2 = "show_pic2";
}
