package com.example.baselib.subscriber;

import com.example.baselib.base.BaseBean;
import com.example.baselib.state.YsStateView;

import java.util.Collection;

/**
 * Loading for a page's core data: once answered the page shows its content, or the empty state when a 200 carries
 * no data, or the error state when the request fails.
 */
public abstract class LoadingCoreSubscribe<T> extends LoadingSubscribe<T> {

    public LoadingCoreSubscribe(YsStateView stateView) {
        super(stateView);
    }

    @Override
    protected void showContent(BaseBean<T> bean) {
        Object data = bean.getData();
        boolean empty = data == null || data instanceof Collection && ((Collection<?>) data).isEmpty();
        if (stateView != null && bean.getCode() == SUCCESS_CODE && empty) {
            stateView.showEmpty();
        } else {
            super.showContent(bean);
        }
    }

    @Override
    protected void showError() {
        if (stateView != null) {
            stateView.showError();
        }
    }
}
