/*
 * A screen that only sets its title and closes on the back control; it creates no presenter and
 * sets no result.
 */
package com.zendarel.jianli.ui.view;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendarel.jianli.R;
import com.zendarel.jianli.ui.BaseActivity;

public class EditCourseActivity extends BaseActivity{

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_postgraduate_course;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("编辑科目名称");

    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Declared without a View parameter, so its binding class calls it with no argument.
     */
    @OnClick(R.id.txt_back)
    public void onViewClicked() {
        finish();
    }
}
