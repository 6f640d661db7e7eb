/*
 * Base dialog fragment that ties an MVP presenter to the view's lifetime. onCreateView inflates
 * getLayoutId(), lets initInjector() set mPresenter, attaches it, then calls initView with the
 * inflated view. onDestroyView signals mDestroy and detaches the presenter. bindToLife() ends any
 * stream it is applied to when that signal fires.
 */
package com.example.baselib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Dialog fragment of the older MVP style: initInjector() sets mPresenter, which is attached to this view.
 */
public abstract class BaseMVPDialogFragment<P extends BaseContract.BasePresenter> extends DialogFragment
        implements BaseContract.BaseView {
    protected P mPresenter;
    protected Context mContext;
    private final PublishSubject<Object> mDestroy = PublishSubject.create();

    protected abstract void initInjector();

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // initInjector runs after inflation but before initView, so initView can already use the
        // attached presenter. A null presenter is allowed and is simply not attached.
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(view);
        return view;
    }

    public <T> ObservableTransformer<T, T> bindToLife() {
        return upstream -> upstream.takeUntil(mDestroy);
    }

    @Override
    public void onDestroyView() {
        // Emitting first completes every stream bound with bindToLife, so they stop before the
        // presenter is detached.
        mDestroy.onNext(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }
}
