package com.example.baselib.subscriber;

/**
 * For requests made in the background (polling): no state view.
 */
public abstract class NoLoadingSubscribe<T> extends BaseSubscriber<T> {
}
