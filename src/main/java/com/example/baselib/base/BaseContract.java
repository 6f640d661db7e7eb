package com.example.baselib.base;

/**
 * The older MVP pair: a presenter attached to a view that can show toasts.
 */
public interface BaseContract {

    interface BasePresenter {
        void attachView(BaseContract.BaseView view);

        void detachView();
    }

    interface BaseView {
        void showToast(int message);

        void showToast(String message);
    }
}
