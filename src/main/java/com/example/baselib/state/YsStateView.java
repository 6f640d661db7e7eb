/*
 * Overlay that covers its parent and shows one of four PageState values: a spinner for loading,
 * gray text for empty or error, or nothing for success. Every public show method funnels into
 * show, which records the state that getState returns and sets visibility, clickability and text
 * together.
 */
package com.example.baselib.state;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.baselib.widget.page.PageState;

/**
 * A see-through layer over a page that shows loading (holding back touches), empty or error; showContent hides it.
 */
public class YsStateView extends FrameLayout {
    private final ProgressBar loading;
    private final TextView text;
    private PageState state = PageState.STATE_SUCCESS;

    public YsStateView(Context context) {
        super(context);
        loading = new ProgressBar(context);
        text = new TextView(context);
        text.setTextColor(Color.GRAY);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden, to match the initial STATE_SUCCESS.
        setVisibility(GONE);
    }

    /**
     * Lays the state view over the given group (a popup, or the content of a screen).
     */
    public static YsStateView inject(View parent) {
        YsStateView stateView = new YsStateView(parent.getContext());
        ((ViewGroup) parent).addView(stateView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public void showLoading() {
        show(PageState.STATE_LOADING, null);
    }

    public void showEmpty() {
        show(PageState.STATE_EMPTY, "暂无数据");
    }

    public void showError() {
        show(PageState.STATE_ERROR, "加载失败");
    }

    public void showContent() {
        show(PageState.STATE_SUCCESS, null);
    }

    public PageState getState() {
        return state;
    }

    private void show(PageState pageState, String message) {
        state = pageState;
        loading.setVisibility(pageState == PageState.STATE_LOADING ? VISIBLE : GONE);
        // A clickable view consumes touches, so while loading, taps do not reach the views beneath
        // it.
        setClickable(pageState == PageState.STATE_LOADING);
        text.setText(message);
        setVisibility(pageState == PageState.STATE_SUCCESS ? GONE : VISIBLE);
        // bringToFront keeps the overlay above children added to the parent after inject. For
        // example, showEmpty leaves the spinner gone, the text 暂无数据 shown and the overlay visible.
        if (getVisibility() == VISIBLE) {
            bringToFront();
        }
    }
}
