/*
 * One hobby's text, as passed to HobbyView.showHobbyMsg.
 */
package com.zendarel.jianli.bean;

public class HobbyBean {

    public String content;
}
