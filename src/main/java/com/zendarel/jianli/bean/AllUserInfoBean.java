/*
 * Holds the user's name and resume file name; both start empty so screens can show them before the
 * server answers.
 */
package com.zendarel.jianli.bean;

public class AllUserInfoBean {

    public UserInfoBean userInfoBean = new UserInfoBean();

    public ModuleBean moduleBean = new ModuleBean();

    public static class UserInfoBean {
        public String truename = "";
    }

    public static class ModuleBean {
        /** The resume's saved file name; empty until the user names it. */
        public String filename = "";
    }
}
