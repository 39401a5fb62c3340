/*
 * Template picker over fifteen fixed cells: BaseActivity inflates activity_index and binds the
 * fields, and initEventAndData sets the title. onResume and every click call showMark, which
 * compares each cell's 1-based number with Config.SELECT_TEMPLATE_ID; a click on a cell stores
 * that cell's number there and then opens ResumePreviewActivity.
 */
package com.zendarel.jianli.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.util.StartActivityUtil;
import com.zendarel.jianli.Config;
import com.zendarel.jianli.R;
import com.zendarel.jianli.ui.BaseActivity;
import com.zendarel.jianli.ui.view.ResumePreviewActivity;

/**
 * The template list: cell N is template N; the selected one shows its mark, and a click selects
 * that template and opens its preview. IndexActivity_ViewBinding binds the fields.
 */
public class IndexActivity extends BaseActivity {

    TextView title;
    LinearLayout content;
    ImageView imgMbOne;
    RelativeLayout rlMbOne;
    ImageView imgMbTwo;
    RelativeLayout rlMbTwo;
    ImageView imgMbThree;
    RelativeLayout rlMbThree;
    ImageView imgMbFour;
    RelativeLayout rlMbFour;
    ImageView imgMbFive;
    RelativeLayout rlMbFive;
    ImageView imgMbSix;
    RelativeLayout rlMbSix;
    ImageView imgMbSeven;
    RelativeLayout rlMbSevev;
    ImageView imgMbEight;
    RelativeLayout rlMbEight;
    ImageView imgMbNine;
    RelativeLayout rlMbNine;
    ImageView imgMbTen;
    RelativeLayout rlMbTen;
    ImageView imgMbEleven;
    RelativeLayout rlMbEleven;
    ImageView imgMbTweleve;
    RelativeLayout rlMbTweleve;
    ImageView imgMbThirdten;
    RelativeLayout rlMbThirdten;
    ImageView imgMbFourten;
    RelativeLayout rlMbFourten;
    ImageView imgMbFifth;
    RelativeLayout rlMbFifth;
    ImageView imgOne, imgTwo, imgThree, imgFour, imgFive, imgSix, imgSeven, imgEight, imgNine, imgTen, imgEleven, imgTweleve, imgThirdten, imgFourten, imgFifth;

    @Override
    protected int getLayout() {
        return R.layout.activity_index;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        title.setText("选择模板");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, not only on create, so the mark follows
        // Config.SELECT_TEMPLATE_ID if another screen changed it while this one was hidden.
        showMark();
    }

    private void showMark() {
        // Index i holds the mark of template i + 1; the order must match cells in onViewClicked.
        ImageView[] marks = {imgMbOne, imgMbTwo, imgMbThree, imgMbFour, imgMbFive, imgMbSix, imgMbSeven, imgMbEight, imgMbNine, imgMbTen, imgMbEleven, imgMbTweleve, imgMbThirdten, imgMbFourten, imgMbFifth};
        for (int i = 0; i < marks.length; i++) {
            // E.g. with SELECT_TEMPLATE_ID "3", only imgMbThree (i = 2) is shown; an id outside
            // "1" to "15" hides every mark.
            marks[i].setVisibility(String.valueOf(i + 1).equals(Config.SELECT_TEMPLATE_ID) ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.txt_back) {
            finish();
            return;
        }
        // Same order as marks in showMark, so cells[i] and marks[i] belong to the same template.
        View[] cells = {rlMbOne, rlMbTwo, rlMbThree, rlMbFour, rlMbFive, rlMbSix, rlMbSevev, rlMbEight, rlMbNine, rlMbTen, rlMbEleven, rlMbTweleve, rlMbThirdten, rlMbFourten, rlMbFifth};
        for (int i = 0; i < cells.length; i++) {
            // Compared by identity: the clicked view must be the bound RelativeLayout itself, not
            // one of its children.
            if (cells[i] == view) {
                Config.SELECT_TEMPLATE_ID = String.valueOf(i + 1);
            }
        }
        showMark();
        StartActivityUtil.startActivity(this, ResumePreviewActivity.class);
    }
}
