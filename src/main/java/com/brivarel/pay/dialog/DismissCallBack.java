package com.brivarel.pay.dialog;

/**
 * A password dialog closing with the pay password the user entered or set.
 */
public interface DismissCallBack {

    void onCallBackPassWord(String password);
}
