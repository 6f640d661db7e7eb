/*
 * Shows a web page in a WebView, with a back button and a title bar; the title and the page
 * address come from the launching intent's title and url extras. initInjector binds the views, and
 * initView reads the extras and calls loadUrl. loadUrl shows a loading box, which the picture
 * listener hides once the page has drawn. Back, from either the key or the button, steps back
 * through the WebView history and closes the activity only when there is no history left.
 */
package com.lorvitix.androidneighborgroup.ui;

import android.graphics.Picture;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.base.BaseWebViewMVPActivity;
import com.example.baselib.utils.utils.StatusBarUtil;
import com.example.baselib.widget.CycWebView;
import com.lorvitix.androidneighborgroup.R;

@Route(path = "/main/CommonWebViewActivity")
public class CommonWVActivity extends BaseWebViewMVPActivity {

    private CycWebView mWvWebview;
    private ImageView mCommonBack;
    private TextView mCommonTitle;

    public String title;
    public String url;

    @Override
    protected void initInjector() {
        StatusBarUtil.setStatusBarTrans(this,true);
        mWvWebview = (CycWebView) findViewById(R.id.wv_webview);
        mCommonBack = (ImageView) findViewById(R.id.common_back);
        mCommonTitle = (TextView) findViewById(R.id.common_title);

        // initView and loadUrl read these views, so they must be bound before those run.
        mCommonBack.setOnClickListener(v -> canFinish());
    }
    private void canFinish() {
        if (mWvWebview.canGoBack()){
            mWvWebview.goBack();
        }else {
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            canFinish();
            // Returning true consumes the back key, so the default back handling does not also
            // run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.common_webview;
    }


    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        mCommonTitle.setText(title);

        loadUrl(url);
    }

    @Override
    protected CycWebView getWebview() {
        return mWvWebview;
    }


    private void loadUrl(String url) {
        showLoading();
        // The listener fires on each new picture, so the loading box closes as soon as content is
        // first drawn.
        webView.setPictureListener(new MyPictureListener());
        WebSettings mWebSettings = mWvWebview.getSettings();
        //让图片自适应屏幕大小
        mWebSettings.setUseWideViewPort(true);//调整到适应webview的大小
        mWebSettings.setLoadWithOverviewMode(true);//调整到屏幕的宽度
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Fixed at 100 percent so the system font size setting does not rescale the page text.
        mWebSettings.setTextZoom(100);

        mWvWebview.loadUrl(url);
    }

    @Override
    protected String getJsBridgeName() {
        return null;
    }


    @Override
    protected void updateTitle(String title) {

    }

    // 页面内容绘制出来后隐藏加载框
    class MyPictureListener implements WebView.PictureListener {
        @Override
        public void onNewPicture(WebView view, Picture picture) {
            hideLoading();
        }
    }

}
