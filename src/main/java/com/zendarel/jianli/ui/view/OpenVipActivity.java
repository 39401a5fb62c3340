/*
 * VIP purchase screen: the pay button sends the stored token to the vipOrder action behind a
 * non-cancelable "支付中" progress dialog, and the outcome is written into txt_pay_result.
 */
package com.zendarel.jianli.ui.view;

import android.widget.TextView;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zendarel.jianli.R;
import com.zendarel.jianli.http.HttpManager;
import com.zendarel.jianli.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The VIP offer; paying goes through the server's order, which says whether it was paid.
 */
public class OpenVipActivity extends BaseActivity {

    /**
     * Looked up in initEventAndData; it shows either the success text or the failure text.
     */
    private TextView txtPayResult;

    @Override
    protected int getLayout() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("开通会员");
        findViewById(R.id.txt_back).setOnClickListener(v -> finish());
        txtPayResult = findViewById(R.id.txt_pay_result);
        findViewById(R.id.btn_pay).setOnClickListener(v -> pay());
    }

    private void pay() {
        Map<String, Object> data = new HashMap<>();
        data.put("token", token);
        HttpOnNextListener listener = new HttpOnNextListener() {
            @Override
            public void onNext(Object object) {
                // Any code-0 reply counts as paid; the reply's data is not read.
                txtPayResult.setText("支付成功");
            }

            @Override
            public void onFail(Object object) {
                // Failures show HttpManager's text, e.g. "code:msg" for a rejected order or the
                // exception text for a network error.
                txtPayResult.setText(String.valueOf(object));
            }

            // Start and end need nothing here, because the ProgressSubscriber's dialog already
            // marks them.
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }
        };
        HttpManager.getInstance().vipOrder(new SubjectPost(new ProgressSubscriber<>(listener, this, true, false, "支付中"), data));
    }
}
