/*
 * Immutable holder of a user's id and token, built by SPUtils.getUser from the stored preferences.
 */
package com.example.baselib.bean;

public class UserBean {
    private final String id;
    private final String token;

    public UserBean(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
