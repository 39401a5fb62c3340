/*
 * Lets the user edit a list of course names shown as removable tags and hands the list back to the
 * caller as one comma-separated string. The starting list arrives in the "course" extra and is
 * split on commas into HobbyBean entries in hobbyBeans. MyTagAdapter renders that same list, so
 * each add or delete edits hobbyBeans and then calls notifyDataChanged to redraw. Pressing btn_ok
 * joins the entries back together and sets the string as the RESULT_OK data; leaving via txt_back
 * finishes with no result set here.
 */
package com.zendarel.jianli.ui.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zendarel.jianli.R;
import com.zendarel.jianli.bean.HobbyBean;
import com.zendarel.jianli.ui.BaseActivity;
import com.zendarel.jianli.ui.contract.HobbyContract;
import com.zendarel.jianli.ui.presenter.HobbyPresenter;
import com.zendarel.jianli.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EditEduCourseActivity extends BaseActivity<HobbyPresenter> implements HobbyContract.HobbyView {


    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.et_hobby_name)
    ClearEditText etHobbyName;
    @BindView(R.id.fl_hobby)
    TagFlowLayout flHobby;
    private LayoutInflater inflater;
    /**
     * Backing list shared by the adapter and the click handlers; its order is the tag order and
     * the order of the joined result.
     */
    private List<HobbyBean> hobbyBeans = new ArrayList<>();


    private MyTagAdapter tagAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_hobby;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("教育课程");
        inflater = LayoutInflater.from(this);
        tagAdapter = new MyTagAdapter(hobbyBeans);
        flHobby.setAdapter(tagAdapter);

        etHobbyName.setHint("课程名称");

        course = getIntent().getExtras().getString("course");
        // An empty extra yields no tags; otherwise "a,b" becomes two entries, and String.split
        // drops trailing empties, so "a,b," also gives two.
        if (!"".equals(course)) {
            String[] splits = course.split(",");
            for (int i = 0; i < splits.length; i++) {
                HobbyBean hobbyBean = new HobbyBean();
                hobbyBean.content = splits[i];
                hobbyBeans.add(hobbyBean);
                tagAdapter.notifyDataChanged();
            }

        }
    }

    String course = "";


    @Override
    protected void createPresenter() {
        mPresenter = new HobbyPresenter(this, this);
    }


    @OnClick({R.id.txt_back, R.id.img_add, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.img_add:
                // Only a zero-length entry is rejected; text made only of spaces is accepted as a
                // course name.
                if (TextUtils.isEmpty(etHobbyName.getText().toString())) {
                    ToastUtil.showErrorMsg("请输入课程名称");
                    return;
                }
                HobbyBean hobbyBean = new HobbyBean();
                hobbyBean.content = etHobbyName.getText().toString();
                hobbyBeans.add(hobbyBean);
                etHobbyName.setText("");

                tagAdapter.notifyDataChanged();
                break;
            case R.id.btn_ok:
            String courses = "";
            // Joins with a comma between items but not after the last: [a, b, c] gives "a,b,c",
            // and an empty list gives "".
            for (int i = 0; i < hobbyBeans.size(); i++) {
                if (i == hobbyBeans.size()-1){
                    courses+=hobbyBeans.get(i).content;
                }else{
                    courses+=hobbyBeans.get(i).content+",";
                }
            }
            Intent intent = new Intent();
            intent.putExtra("course", courses);
            this.setResult(RESULT_OK, intent);

            finish();
                break;
        }
    }

    @Override
    public void showHobbyMsg(HobbyBean bean) {

    }

    @Override
    public void errorMsg(String msg) {

    }

    @Override
    public void addHobbySuccess() {

    }

    @Override
    public void editSuccess() {

    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    class MyTagAdapter extends TagAdapter {

        public MyTagAdapter(List datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Object o) {
            HobbyBean hobbyBean = (HobbyBean) o;
            View view = inflater.inflate(R.layout.item_text, parent, false);
            TextView txtTag = view.findViewById(R.id.txt_tag);
            txtTag.setText(hobbyBean.content);
            view.findViewById(R.id.txt_skill).setVisibility(View.GONE);
            view.findViewById(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the index when this tag was drawn; notifyDataChanged redraws
                    // every tag, so the remaining tags get fresh indices before the next delete.
                    hobbyBeans.remove(position);
                    notifyDataChanged();
                }
            });
            return view;
        }
    }
}
