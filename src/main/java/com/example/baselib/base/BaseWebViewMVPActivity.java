package com.example.baselib.base;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.baselib.middel.MedialActivity;
import com.example.baselib.state.YsStateView;
import com.example.baselib.widget.CycWebView;

/**
 * Web page screen of the older MVP style: the layout, initInjector(), the page's WebView from getWebview() (its
 * titles go to updateTitle), then initView(). showLoading/hideLoading cover the page while it loads.
 */
public abstract class BaseWebViewMVPActivity extends MedialActivity {
    protected WebView webView;
    private YsStateView stateView;

    protected abstract void initInjector();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract CycWebView getWebview();

    /**
     * Name under which the page reaches this activity from JavaScript, or null for none.
     */
    protected abstract String getJsBridgeName();

    protected abstract void updateTitle(String title);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        stateView = YsStateView.inject(findViewById(android.R.id.content));
        initInjector();
        webView = getWebview();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                updateTitle(title);
            }
        });
        if (getJsBridgeName() != null) {
            webView.addJavascriptInterface(this, getJsBridgeName());
        }
        initView();
    }

    protected void showLoading() {
        stateView.showLoading();
    }

    protected void hideLoading() {
        stateView.showContent();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
