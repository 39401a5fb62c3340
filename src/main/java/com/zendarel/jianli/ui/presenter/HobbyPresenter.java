/*
 * Takes a context and a HobbyView but keeps neither; it sends no requests and calls no view
 * methods.
 */
package com.zendarel.jianli.ui.presenter;

import android.content.Context;

import com.zendarel.jianli.ui.contract.HobbyContract;

/**
 * The course editors' presenter; the editors call nothing on it yet.
 */
public class HobbyPresenter {

    public HobbyPresenter(Context context, HobbyContract.HobbyView view) {
    }
}
