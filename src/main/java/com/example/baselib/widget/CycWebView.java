package com.example.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebView of the web pages: JavaScript and DOM storage on, links open in the page itself.
 */
public class CycWebView extends WebView {

    public CycWebView(Context context) {
        this(context, null);
    }

    public CycWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
