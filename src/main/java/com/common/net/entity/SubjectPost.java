/*
 * Pairs one request's form values with the ProgressSubscriber that receives its stages;
 * HttpManager sends every data entry as a string parameter and reports to subscriber.
 */
package com.common.net.entity;

import com.common.net.subscribers.ProgressSubscriber;

import java.util.Map;

/**
 * One call to the app's server: its form values and who receives the answer.
 */
public class SubjectPost {

    public final ProgressSubscriber subscriber;
    public final Map<String, Object> data;

    public SubjectPost(ProgressSubscriber subscriber, Map<String, Object> data) {
        this.subscriber = subscriber;
        this.data = data;
    }
}
