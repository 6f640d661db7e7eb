/*
 * Sets the title and fills tv_versionCode with the installed package's versionName, read once in
 * initView.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.contract.AboutUsContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.AboutUsPresenter;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * 关于我们: the app's name and version. Its presenter loads nothing.
 */
@Route(path = "/main/AboutUsActivity")
public class AboutUsActivity extends BaseMvpActivity<AboutUsContract.IPresenter> implements AboutUsContract.IView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public Class<? extends AboutUsContract.IPresenter> registerPresenter() {
        // The base activity creates this presenter; this screen never calls it.
        return AboutUsPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("关于我们");
    }

    @Override
    protected void initView() {
        super.initView();
        // The app looks up its own package name, so NameNotFoundException comes only if that name
        // is unknown; the text view then keeps its layout text and the trace is printed.
        try {
            ((TextView) findViewById(R.id.tv_versionCode)).setText("版本号 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
