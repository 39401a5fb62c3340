package com.zendarel.jianli.ui.presenter;

import android.content.Context;

import com.zendarel.jianli.ui.contract.HobbyContract;

public class HobbyPresenter {

    private final Context context;
    private final HobbyContract.HobbyView view;

    public HobbyPresenter(Context context, HobbyContract.HobbyView view) {
        this.context = context;
        this.view = view;
    }
}
