package com.lorvitix.androidneighborgroup.ui.login.bean;

import lombok.Data;

/**
 * What a sign-in with phone and code returns: the token later requests carry.
 */
@Data
public class LoginResult {
    private String token;
    private int identity;
}
