package mvp.ljb.kt.act;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.middel.MedialActivity;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.StatusBarUtil;
import com.example.baselib.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;
import mvp.ljb.kt.presenter.BaseMvpPresenter;

/**
 * Screen base: layout under an optional TitleBar, ButterKnife and ARouter injection, the presenter from
 * registerPresenter() attached to this view, EventBus when asked for, then initView() and initData().
 */
public abstract class BaseMvpActivity<P extends IPresenterContract> extends MedialActivity implements IViewContract {
    protected YsStateView mStateView;
    private P mPresenter;
    private Unbinder mUnbinder;
    private final PublishSubject<Object> mDestroy = PublishSubject.create();

    protected abstract int getLayoutId();

    public abstract Class<? extends P> registerPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        getLayoutInflater().inflate(getLayoutId(), content);
        mStateView = YsStateView.inject(content);
        TitleBar titleBar = supportTitle() ? new TitleBar(this) : null;
        setContentView(wrap(content, titleBar, isOverlapping()));
        if (isFullScreen()) {
            StatusBarUtil.setStatusBarTrans(this, isBlackTitleBar());
            if (titleBar != null) {
                titleBar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            }
        }
        mUnbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        if (titleBar != null) {
            if (!isBlackTitleBar()) {
                titleBar.setTitleColor(Color.WHITE);
            }
            initCommonTitleBar(titleBar);
        }
        mPresenter = createPresenter(registerPresenter(), this);
        if (supportEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    /**
     * The TitleBar above the content, or over it when overlapping (BaseMvpFragment too).
     */
    public static View wrap(FrameLayout content, TitleBar titleBar, boolean overlapping) {
        if (titleBar == null) {
            return content;
        }
        if (overlapping) {
            titleBar.setBackgroundColor(Color.TRANSPARENT);
            content.addView(titleBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return content;
        }
        LinearLayout root = new LinearLayout(content.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    /**
     * A null class means a screen without presenter.
     */
    @SuppressWarnings("unchecked")
    public static <P> P createPresenter(Class<? extends P> presenterClass, IViewContract view) {
        if (presenterClass == null) {
            return null;
        }
        try {
            P presenter = presenterClass.newInstance();
            if (presenter instanceof BaseMvpPresenter) {
                ((BaseMvpPresenter) presenter).attachView(view);
            }
            return presenter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + presenterClass, e);
        }
    }

    public static void detach(Object presenter) {
        if (presenter instanceof BaseMvpPresenter) {
            ((BaseMvpPresenter<?, ?>) presenter).detachView();
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Default: the back arrow closes the screen.
     */
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setLeftClickListener(v -> finish());
    }

    protected boolean supportTitle() {
        return true;
    }

    protected boolean supportEventBus() {
        return false;
    }

    public boolean isBlackTitleBar() {
        return true;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isOverlapping() {
        return false;
    }

    /**
     * Gives a placeholder view the height of the status bar.
     */
    protected void setStatusBarHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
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
    protected void onDestroy() {
        mDestroy.onNext(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        detach(mPresenter);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
