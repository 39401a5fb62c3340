/*
 * Base for the app's screens. onCreate sets the layout from getLayout, binds views with
 * ButterKnife, prepares a progress dialog and reads the stored token, then calls createPresenter
 * and initEventAndData in that order, so both can use the bound views and the token; onDestroy
 * releases the binding.
 */
package com.zendarel.jianli.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.util.SPUtils;

public abstract class BaseActivity<P> extends FragmentActivity {

    protected P mPresenter;
    protected Context mContext;
    protected Dialog loadingDialog;
    /** The signed-in user's token, as stored under "token". */
    public String token;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayout());
        // Must follow setContentView, because binding looks up views in the inflated layout.
        unbinder = ButterKnife.bind(this);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("加载中");
        // An empty string when no token is stored; it is read only once, so a token stored later
        // is seen only by screens created after that.
        token = SPUtils.get(this, "token", "").toString();
        createPresenter();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // There is nothing to hide when no view has focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected abstract int getLayout();

    protected abstract void createPresenter();

    protected abstract void initEventAndData();
}
