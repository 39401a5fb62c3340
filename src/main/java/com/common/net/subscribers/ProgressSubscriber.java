/*
 * Wraps an HttpOnNextListener for one request: onStart shows the optional progress dialog and then
 * notifies the listener, and onNext or onError forwards the outcome and then always runs
 * onComplete, which dismisses the dialog and closes the listener.
 */
package com.common.net.subscribers;

import android.app.ProgressDialog;
import android.content.Context;

import com.common.net.listener.HttpOnNextListener;

/**
 * Hands one call's result to its listener, showing a progress dialog with the given text meanwhile
 * when asked to.
 */
public class ProgressSubscriber<T> {

    private final HttpOnNextListener listener;
    /**
     * Null when showProgress was false; every use checks for that.
     */
    private ProgressDialog progressDialog;

    public ProgressSubscriber(HttpOnNextListener listener, Context context, boolean showProgress, boolean cancel, String message) {
        this.listener = listener;
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(cancel);
            progressDialog.setMessage(message);
        }
    }

    public void onStart() {
        if (progressDialog != null) progressDialog.show();
        listener.onStart();
    }

    public void onNext(T t) {
        listener.onNext(t);
        onComplete();
    }

    public void onError(Object error) {
        listener.onFail(error);
        onComplete();
    }

    /**
     * Private, so completion only happens through onNext or onError, giving exactly one onComplete
     * per outcome.
     */
    private void onComplete() {
        if (progressDialog != null) progressDialog.dismiss();
        listener.onComplete();
    }
}
