/*
 * Entry screen whose only work is adding an IndexFragment into fragment_container once
 * BaseActivity has set the layout.
 */
package com.zendarel.jianli.ui;

import com.zendarel.jianli.R;
import com.zendarel.jianli.fragment.IndexFragment;

/**
 * The launcher: shows the home screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        // commit is asynchronous, so the fragment appears after this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new IndexFragment()).commit();
    }
}
