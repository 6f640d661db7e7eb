package com.example.baselib.event;

/**
 * An EventBus message named by its text, e.g. "LOGOUT".
 */
public class Message {
    private final String message;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
