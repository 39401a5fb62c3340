/*
 * Callbacks for one request, which ProgressSubscriber calls in the order start, result or failure,
 * then complete.
 */
package com.common.net.listener;

/**
 * Receives the stages of one call to the app's server.
 */
public interface HttpOnNextListener {
    void onNext(Object object);

    void onFail(Object object);

    void onStart();

    void onComplete();
}
