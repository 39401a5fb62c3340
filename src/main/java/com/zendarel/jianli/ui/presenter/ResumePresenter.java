/*
 * Runs the ResumeContract requests. Each public call builds a SubjectPost through post, passing a
 * handler for the success data, and sends it through HttpManager. The shared listener routes
 * failures to errorMsg and the start and end to showProgress and hideProgress, so the view shows
 * progress rather than a dialog.
 */
package com.zendarel.jianli.ui.presenter;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zendarel.jianli.Config;
import com.zendarel.jianli.bean.AllUserInfoBean;
import com.zendarel.jianli.http.HttpManager;
import com.zendarel.jianli.ui.contract.ResumeContract;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class ResumePresenter {

    private final Context context;
    private final ResumeContract.ResumeView view;

    public ResumePresenter(Context context, ResumeContract.ResumeView view) {
        this.context = context;
        this.view = view;
    }

    /** Takes one download from the user's quota; a used-up quota reaches errorMsg with its code. */
    public void getDownTimes(String token) {
        // The success data may be any JSON value; String.valueOf turns, for example, the number 5
        // into "5".
        HttpManager.getInstance().getDownTimes(post(token, number -> view.getDownTimes(String.valueOf(number))));
    }

    /** Loads the user's info into Config.allUserInfoBean. */
    public void getAllUserInfo(String token) {
        HttpManager.getInstance().getAllUserInfo(post(token, data -> {
            // Expects the data to be a JSON object that holds userInfoBean and moduleBean objects.
            JSONObject info = (JSONObject) data;
            AllUserInfoBean bean = new AllUserInfoBean();
            // optString gives "" when the field is absent.
            bean.userInfoBean.truename = info.optJSONObject("userInfoBean").optString("truename");
            bean.moduleBean.filename = info.optJSONObject("moduleBean").optString("filename");
            // Config is replaced before the view is told, so other screens that read it get the
            // same bean.
            Config.allUserInfoBean = bean;
            view.showAllUserInfo(bean);
        }));
    }

    private SubjectPost post(String token, Consumer<Object> onNext) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", token);
        HttpOnNextListener listener = new HttpOnNextListener() {
            @Override
            public void onNext(Object object) {
                onNext.accept(object);
            }

            @Override
            public void onFail(Object object) {
                view.errorMsg(String.valueOf(object));
            }

            @Override
            public void onStart() {
                view.showProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        };
        // showProgress is false, so no ProgressDialog is created and the empty message is never
        // used.
        return new SubjectPost(new ProgressSubscriber<>(listener, context, false, false, ""), data);
    }
}
