/*
 * Screen that hosts a MyFragment inside fragment_container, with a title, a back control that
 * finishes it, and an OK button that opens IndexActivity. It also receives the result of a UCrop
 * crop. On success, it saves the output URI in preferences under "urlpic" and posts a MessageEvent
 * on the default EventBus.
 */
package com.zendarel.jianli.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.event.MessageEvent;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.zendarel.jianli.R;
import com.zendarel.jianli.ui.BaseActivity;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;

public class MyActivity extends BaseActivity {

    @BindView(R.id.txt_back)
    TextView tvLeft;
    @BindView(R.id.txt_title)
    TextView tvTitle;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;



    /**
     * Bound to txt_back by MyActivity_ViewBinding, which calls this no-argument form.
     */
    @OnClick(R.id.txt_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: other request codes, or a cancelled crop, fall through with
        // nothing stored or posted.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // 成功
            SPUtils.put(this,"urlpic", UCrop.getOutput(data).toString());
            // Posted only after the URI is saved, so a subscriber that reads "urlpic" in response
            // already sees the new value.
            EventBus.getDefault().post(new MessageEvent("4"));
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_yl_commuity;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("简历信息");
        Fragment fragment = new MyFragment();
        //添初始化一个fragment
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is added, not replaced, into fragment_container, which must exist in
        // activity_yl_commuity. After a recreation the restored one is already there.
        if (fm.findFragmentById(R.id.fragment_container) == null) {
            transaction.add(R.id.fragment_container, fragment);
        }
        // Committed even when nothing was added; in that case the transaction is empty.
        transaction.commit();
        // btn_ok is looked up directly rather than through the binding, so it must exist in
        // activity_yl_commuity or this call fails on a null reference.
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StartActivityUtil.startActivity(MyActivity.this,IndexActivity.class);

            }
        });
    }
}
