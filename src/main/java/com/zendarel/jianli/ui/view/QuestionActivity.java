/*
 * Question screen: after setting the title and the back action, it loads into a WebView the page
 * built from SERVER_URL, "question?id=" and Config.id.
 */
package com.zendarel.jianli.ui.view;

import android.webkit.WebView;
import android.widget.TextView;

import com.zendarel.jianli.Config;
import com.zendarel.jianli.R;
import com.zendarel.jianli.ui.BaseActivity;

/**
 * Shows question Config.id's page from the resume server.
 */
public class QuestionActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_question;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("常见问题");
        findViewById(R.id.txt_back).setOnClickListener(v -> finish());
        WebView wvQuestion = findViewById(R.id.wv_question);
        // E.g. Config.id 7 loads SERVER_URL followed by "question?id=7"; the id is read once, when
        // the screen is created.
        wvQuestion.loadUrl(Config.SERVER_URL + "question?id=" + Config.id);
    }
}
