/*
 * Static help screen: BaseActivity inflates activity_help, and initEventAndData sets the title and
 * makes the back text close the screen.
 */
package com.zendarel.jianli.fragment;

import android.widget.TextView;

import com.zendarel.jianli.R;
import com.zendarel.jianli.ui.BaseActivity;

/**
 * The app's usage help.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_help;
    }

    /**
     * No presenter, since this screen loads nothing.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("使用帮助");
        findViewById(R.id.txt_back).setOnClickListener(v -> finish());
    }
}
