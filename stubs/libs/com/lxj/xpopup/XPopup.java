// Stand-in for XPopup's XPopup.Builder (not served by any registry here): builds the popups the app shows.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean autoOpenSoftInput;

        public Builder(Context context) {
            this.context = context;
        }

        /** When shown, the popup's first input field takes focus and the soft keyboard opens. */
        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput != null && autoOpenSoftInput;
            return this;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.setTitle(title);
            return (LoadingPopupView) asCustom(popup);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.autoOpenSoftInput = autoOpenSoftInput;
            return popupView;
        }
    }
}
