package com.example.baselib.subscriber;

import com.example.baselib.base.BaseBean;
import com.example.baselib.state.YsStateView;
import com.example.baselib.widget.page.PageState;

import io.reactivex.disposables.Disposable;

/**
 * Shows the state view's loading while the request runs and the content once it ends, whatever the answer.
 * The state view may be null.
 */
public abstract class LoadingSubscribe<T> extends BaseSubscriber<T> {
    protected final YsStateView stateView;

    public LoadingSubscribe(YsStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        showContent(bean);
        super.onNext(bean);
    }

    @Override
    public void onError(Throwable e) {
        showError();
        super.onError(e);
    }

    /**
     * A stream ended with its view (bindToLife) leaves no loading behind.
     */
    @Override
    public void onComplete() {
        if (stateView != null && stateView.getState() == PageState.STATE_LOADING) {
            stateView.showContent();
        }
    }

    protected void showContent(BaseBean<T> bean) {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    protected void showError() {
        if (stateView != null) {
            stateView.showContent();
        }
    }
}
