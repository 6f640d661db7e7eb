package com.example.baselib.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Runs an action on the main thread a number of times at a fixed period, until cancelled.
 */
public class RxTimer {
    private Disposable disposable;

    public interface RxAction {
        void action(long number);
    }

    /**
     * count runs, the first after initialDelay seconds, then one every period seconds; number counts from 0.
     */
    public void interval(long count, long initialDelay, long period, RxAction rxAction) {
        cancel();
        disposable = Observable.intervalRange(0, count, initialDelay, period, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxAction::action);
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
