// Stand-in for StateView (not served by any registry here): inject(parent) adds a hidden state view to
// the parent and returns it; the app shows nothing through it.
package com.github.nukc.stateview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class StateView extends View {

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public static StateView inject(ViewGroup parent) {
        StateView stateView = new StateView(parent.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }
}
