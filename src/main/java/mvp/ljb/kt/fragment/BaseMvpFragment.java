/*
 * Gives fragments the activity's setup, split across two callbacks. onCreateView inflates the
 * layout into a FrameLayout, injects the state view, wraps it with an optional TitleBar placed
 * above the content and binds ButterKnife to the returned root. onViewCreated then injects
 * ARouter, sets up the title, creates the presenter through BaseMvpActivity.createPresenter and
 * runs initView and initData. onDestroyView undoes this, so a fragment whose view is rebuilt gets
 * a fresh presenter each time.
 */
package mvp.ljb.kt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.StatusBarUtil;
import com.example.baselib.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;
import mvp.ljb.kt.act.BaseMvpActivity;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * Fragment base, the same steps as BaseMvpActivity once its view exists.
 */
public abstract class BaseMvpFragment<P extends IPresenterContract> extends Fragment implements IViewContract {
    protected YsStateView mStateView;
    private P mPresenter;
    /**
     * Created in onCreateView but configured only in onViewCreated, so it is kept between the two
     * calls.
     */
    private TitleBar mTitleBar;
    private Unbinder mUnbinder;
    private final PublishSubject<Object> mDestroy = PublishSubject.create();

    protected abstract int getLayoutId();

    public abstract Class<? extends P> registerPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        inflater.inflate(getLayoutId(), content);
        mStateView = YsStateView.inject(content);
        mTitleBar = supportTitle() ? new TitleBar(inflater.getContext()) : null;
        // The overlap argument is fixed at false, so a fragment's title bar always sits above its
        // content.
        View root = BaseMvpActivity.wrap(content, mTitleBar, false);
        // Bound to root rather than getView(), because getView() stays null until onCreateView
        // returns.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
        if (mTitleBar != null) {
            initCommonTitleBar(mTitleBar);
        }
        mPresenter = BaseMvpActivity.createPresenter(registerPresenter(), this);
        if (supportEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Default: the back arrow closes the activity.
     */
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setLeftClickListener(v -> requireActivity().finish());
    }

    protected boolean supportTitle() {
        return true;
    }

    protected boolean supportEventBus() {
        return false;
    }

    protected void setStatusBarHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // requireContext throws when the fragment is not attached.
        params.height = StatusBarUtil.getStatusBarHeight(requireContext());
        view.setLayoutParams(params);
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public YsStateView getStateView() {
        return mStateView;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        return upstream -> upstream.takeUntil(mDestroy);
    }

    @Override
    public void onDestroyView() {
        // Teardown is tied to the view, so streams from bindToLife end when the view goes even if
        // the fragment itself lives on.
        mDestroy.onNext(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Detached here; the next onViewCreated creates a new presenter.
        BaseMvpActivity.detach(mPresenter);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }
}
