/*
 * Builds server requests for the user's resume module data; the context is kept only to create the
 * progress dialog.
 */
package com.zendarel.jianli.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.zendarel.jianli.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class UserModuleModel {

    private final Context context;

    public UserModuleModel(Context context) {
        this.context = context;
    }

    /** Stores the resume's file name on the server. */
    public void saveFileName(String token, String filename, HttpOnNextListener listener) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", token);
        data.put("filename", filename);
        // Shows a non-cancelable "保存中" dialog while saving; the listener gets onStart, then onNext
        // or onFail, then onComplete.
        HttpManager.getInstance().saveFileName(new SubjectPost(new ProgressSubscriber<>(listener, context, true, false, "保存中"), data));
    }
}
