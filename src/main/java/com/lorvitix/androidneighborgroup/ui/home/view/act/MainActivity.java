/*
 * Hosts three bottom-bar tabs (home, orders, mine) as fragments in R.id.fl_main. setTabSelection
 * switches between them by hiding every cached fragment, then showing or adding the chosen one. It
 * is driven by the bottom bar listener, by onNewIntent's "currentPos" extra, by EventSwitchTab
 * events and by state restore. initData asks the presenter for an update check. onCheckUpdata then
 * either shows a non-cancelable update dialog or goes on to request phone-state and storage
 * permissions. Leaving takes two back presses within two seconds, and a "LOGOUT" message finishes
 * the activity.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.event.Message;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.bean.UpdateBean;
import com.lorvitix.androidneighborgroup.ui.dialog.UpdateDailog;
import com.lorvitix.androidneighborgroup.ui.home.contract.MainActivityContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.MainActivityPresenter;
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.HomeFragment;
import com.lorvitix.androidneighborgroup.ui.message.EventSwitchTab;
import com.lorvitix.androidneighborgroup.ui.mine.view.fragment.MineFragment;
import com.lorvitix.androidneighborgroup.ui.order.view.fragment.OrderHomeFragment;
import com.lorvitix.androidneighborgroup.widget.bottombar.BottomBarLayout;

import java.util.List;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpAppCompatActivity<MainActivityContract.IPresenter> implements MainActivityContract.IView {


    @BindView(R.id.bbl_navigation)
    BottomBarLayout mBottomBarLayout;
    /**
     * Index of the selected tab, saved under "position". Starts at 0 (home).
     */
    private int currentPos = FIRST;
    /**
     * Tab fragments indexed by FIRST, SECOND and THIRD. Each entry stays null until its tab is
     * first selected, and hideFragments skips the null ones.
     */
    private Fragment[] fragments = new Fragment[3];
    // tag
    private static final String HOME = "home";
    private static final String ORDER = "order";
    private static final String MINE = "mine";
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press only shows the toast.
     */
    private long mExitTime;


    /**
     * Fragment下标
     */
    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THIRD = 2;

    @Override
    public Class<? extends MainActivityContract.IPresenter> registerPresenter() {
        return MainActivityPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }


    @Override
    protected void initView() {
        // Only the new position matters. Selecting an item on the bar switches the fragment.
        mBottomBarLayout.setOnItemSelectedListener((bottomBarItem, previousPosition, currentPosition) -> {
            setTabSelection(currentPosition);
        });
        // Shows the tab held in currentPos, which is home on a fresh start.
        setTabSelection(currentPos);
    }

    @Override
    protected void initData() {
        // The permission request waits until the update check answers; see onCheckUpdata.
        getPresenter().checkUpdata();
    }

    /**
     * 检查App所需权限
     */
    private void initPermission() {
        // Asks only when either permission is missing. A grant does nothing more, while a denial
        // opens the settings dialog with request code 10004.
        if (!AndPermission.hasPermissions(MainActivity.this, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(MainActivity.this)
                    .runtime()
                    .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {

                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            showSettingDialog(MainActivity.this, data, 10004);
                        }
                    }).start();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without the extra falls back to the home tab.
        currentPos = intent.getIntExtra("currentPos", FIRST);
        // When switching to home, the home item's text is hidden. The null check skips this while
        // the bar is unbound.
        if (currentPos == FIRST && mBottomBarLayout != null) {
            mBottomBarLayout.getBottomItem(currentPos).hideText();
        }
        // Both calls are needed: setCurrentItem only moves the bar highlight, and setTabSelection
        // changes the visible fragment.
        setCurrentItem(currentPos);
        setTabSelection(currentPos);

    }

    /**
     * Moves the bar highlight without touching fragments. Does nothing while mBottomBarLayout is
     * null.
     */
    public void setCurrentItem(int position) {
        if (mBottomBarLayout != null) {
            mBottomBarLayout.setCurrentItem(position);
        }

    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     */
    private void setTabSelection(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // Any index other than 0–2 matches no case: every fragment is hidden, none is added, and
        // the index is still stored in currentPos.
        currentPos = index;
        switch (index) {
            case FIRST:
                // Reuse needs all three conditions: the manager still holds the tag, the array
                // holds the fragment, and it is added. Otherwise a new HomeFragment replaces the
                // array entry and is added under HOME.
                if (fragmentManager.findFragmentByTag(HOME) != null && fragments[FIRST] != null && fragments[FIRST].isAdded()) {
                    transaction.show(fragments[FIRST]);
                } else {
                    // 如果Fragment为空，则创建一个并添加到界面上

                    fragments[FIRST] = new HomeFragment();
                    transaction.add(R.id.fl_main, fragments[FIRST], HOME);
                }
                break;
            // Example: index 1 with orders never opened. Home is hidden, no "order" tag is found,
            // and a new OrderHomeFragment is added under ORDER.
            case SECOND:
                if (fragmentManager.findFragmentByTag(ORDER) != null && fragments[SECOND] != null && fragments[SECOND].isAdded()) {
                    transaction.show(fragments[SECOND]);
                } else {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    fragments[SECOND] = new OrderHomeFragment();
                    transaction.add(R.id.fl_main, fragments[SECOND], ORDER);
                }
                break;

            case THIRD:
                if (fragmentManager.findFragmentByTag(MINE) != null && fragments[THIRD] != null && fragments[THIRD].isAdded()) {
                    transaction.show(fragments[THIRD]);
                } else {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    fragments[THIRD] = new MineFragment();
                    transaction.add(R.id.fl_main, fragments[THIRD], MINE);
                }
                break;
        }
        // Allowing state loss lets the switch commit even after the state has been saved, for
        // example from an event or a new intent.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 改变fragment的显示与隐藏
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Hides every created tab fragment in the same transaction, so that only the one shown or
        // added afterwards is visible.
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // After recreation the manager re-attaches the old tagged fragments while the array is
        // new. So the tagged fragments are removed, and the saved tab is rebuilt through
        // setTabSelection.
        if (savedInstanceState != null) {
            //如果Fragment为空，重新创建添加新的Fragment
            fragments = new Fragment[3];
            if (savedInstanceState != null) {
                //当应用被回收时需要重新初始化
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                @SuppressLint("RestrictedApi") List<Fragment> list = getSupportFragmentManager().getFragments();
                for (Fragment fragment : list) {
                    if (HOME.equals(fragment.getTag()) || ORDER.equals(fragment.getTag()) || MINE.equals(fragment.getTag())) {
                        transaction.remove(fragment);
                    }
                }
                // commitNow runs the removal at once, so the tag lookups in setTabSelection below
                // no longer find the old fragments.
                transaction.commitNowAllowingStateLoss();
                fragments[FIRST] = new HomeFragment();
                // getInt gives 0 (home) when the bundle has no "position" key.
                currentPos = savedInstanceState.getInt("position");
            } else {
                //正常情况下初始化选中第一个导航栏
                fragments[FIRST] = new HomeFragment();
                currentPos = FIRST;
            }
        }
        // Keeps the bar highlight in step with the restored tab before the fragment is switched.
        if (mBottomBarLayout != null) {
            mBottomBarLayout.setCurrentItem(currentPos);
        }
        setTabSelection(currentPos);
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Read back by onRestoreInstanceState to reopen the same tab.
        outState.putInt("position", currentPos);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 shows the toast and stores 10000. A press at 11500 is 1500
        // ms later and exits, while one at 12500 shows the toast again.
        if (System.currentTimeMillis() - mExitTime < 2000) {
            super.onBackPressed();
        } else {
            mExitTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次返回键退出应用");
        }
    }


    /**
     * 监听切换主页底部tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveSwitchTab(EventSwitchTab data) {
        // The event's tab index drives both the fragment and the bar highlight, as in onNewIntent.
        setTabSelection(data.getTab());
        setCurrentItem(data.getTab());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Message message) {
        // Only "LOGOUT" has an effect; every other message is ignored.
        switch (message.getMessage()) {
            case "LOGOUT":
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckUpdata(UpdateBean data) {
        // When is_update is "1", the update dialog is shown and permissions are not requested on
        // this path. showNow commits at once, so getDialog returns the created dialog for
        // setCancelable(false).
        if (data.is_update().equals("1")) {
            UpdateDailog updateDailog = new UpdateDailog();
            updateDailog.setData(data);
            updateDailog.showNow(getSupportFragmentManager(), updateDailog.getClass().getSimpleName());
            updateDailog.getDialog().setCancelable(false);
        } else {
            initPermission();
        }
    }
}
