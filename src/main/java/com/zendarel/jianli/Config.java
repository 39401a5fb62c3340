/*
 * Plain static fields that screens and presenters read and overwrite directly; ResumePresenter
 * replaces allUserInfoBean after loading, and IndexActivity sets SELECT_TEMPLATE_ID.
 */
package com.zendarel.jianli;

import com.zendarel.jianli.bean.AllUserInfoBean;

/**
 * The app's shared state: the resume server, the question shown, the user's info and the
 * preview's choices.
 */
public class Config {

    /** The resume server; runs and tests point it at the stand-in on this machine. */
    public static String SERVER_URL = "https://app.resume-demo.example/";

    /**
     * QuestionActivity appends this to its page address as the question id; it is 0 until set.
     */
    public static int id;

    public static AllUserInfoBean allUserInfoBean = new AllUserInfoBean();

    public static String SELECT_TEMPLATE_ID = "1";

    public static String SELECT_RESUME_COLOR = "#35394B";

    public static boolean SHOW_RESUME_COVER = false;

    /** The order of the resume's sections. */
    public static String SELECT_RESUME_ORDER = "1,2,3,4,5,6";
}
