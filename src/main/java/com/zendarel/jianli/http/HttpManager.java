/*
 * Single shared client for the resume server. Each public call names an action and hands its
 * SubjectPost to post, which turns every map entry into a string form parameter, calls onStart on
 * the subscriber, and POSTs to app.php with the action in the query. The reply body is then parsed
 * as JSON.
 */
package com.zendarel.jianli.http;

import com.common.net.entity.SubjectPost;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zendarel.jianli.Config;
import com.zendarel.jianli.util.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import cz.msebera.android.httpclient.Header;

/**
 * The app's calls to the resume server. An answer of code 0 hands its data on; any other code
 * fails with "code:msg".
 */
public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public void delPdf(SubjectPost subjectPost) {
        post("delPdf", subjectPost);
    }

    public void getDownTimes(SubjectPost subjectPost) {
        post("getDownTimes", subjectPost);
    }

    public void getAllUserInfo(SubjectPost subjectPost) {
        post("getAllUserInfo", subjectPost);
    }

    public void saveFileName(SubjectPost subjectPost) {
        post("saveFileName", subjectPost);
    }

    public void vipOrder(SubjectPost subjectPost) {
        post("vipOrder", subjectPost);
    }

    @SuppressWarnings("unchecked")
    private void post(String action, SubjectPost subjectPost) {
        RequestParams params = new RequestParams();
        for (Map.Entry<String, Object> entry : subjectPost.data.entrySet()) {
            // String.valueOf sends a null value as the text "null" and a number as its decimal
            // text.
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // Called before the request goes out, so any progress dialog shows while waiting.
        subjectPost.subscriber.onStart();
        HttpUtils.post(Config.SERVER_URL + "app.php?c=JianliThree&a=" + action, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    JSONObject resObject = new JSONObject(res);
                    // getInt throws JSONException when code is missing or not a number, which then
                    // goes to onError like a parse failure.
                    int code = resObject.getInt("code");
                    if (code == 0) {
                        // opt returns the raw data value, e.g. a JSONObject or a number, or null
                        // when it is absent; the receiver casts it.
                        subjectPost.subscriber.onNext(resObject.opt("data"));
                    } else {
                        // E.g. code 3 with msg "expired" reaches onError as "3:expired"; a missing
                        // msg gives "3:".
                        subjectPost.subscriber.onError(code + ":" + resObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    subjectPost.subscriber.onError(e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                // HTTP errors and connection failures end here, reported as the throwable's text.
                subjectPost.subscriber.onError(throwable.toString());
            }
        });
    }
}
