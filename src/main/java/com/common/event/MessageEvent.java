/*
 * A single-string event; receivers compare the message to decide what to refresh.
 */
package com.common.event;

/**
 * Posted on EventBus; the message says what changed ("4": the avatar).
 */
public class MessageEvent {

    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
