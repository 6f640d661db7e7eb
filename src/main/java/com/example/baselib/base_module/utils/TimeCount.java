/*
 * Wraps CountDownTimer so a listener gets each tick with the remaining milliseconds, and then the
 * end. For example, 60000 and 1000 give about one tick per second for a minute once start() is
 * called.
 */
package com.example.baselib.base_module.utils;

import android.os.CountDownTimer;

/**
 * A countdown that reports each tick and the end to its listener.
 */
public class TimeCount extends CountDownTimer {
    private final CallBackListener listener;

    public interface CallBackListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public TimeCount(CallBackListener listener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }
}
