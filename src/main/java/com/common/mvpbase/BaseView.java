/*
 * The two progress callbacks that every screen in the view layer must supply.
 */
package com.common.mvpbase;

public interface BaseView {
    void showProgress();

    void hideProgress();
}
