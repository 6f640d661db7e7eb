/*
 * Builds a "-", EditText, "+" row in code and keeps the current value in mNumber. Button taps go
 * through change, which shows the value and reports it with isContinue true. Typing goes through
 * the TextWatcher, which clamps to MAX_NUMBER and reports whether the minimum is met. showNumber
 * writes the box with mSetting raised, so code-made writes are not taken back in as typing.
 */
package com.lorvitix.androidneighborgroup.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity box: "-", the number and "+". The buttons keep the number between the minimum and the
 * maximum and report each change; a typed number is reported as it is, with isContinue false while
 * it is under the minimum.
 */
public class CartNumberBox extends LinearLayout {

    /**
     * Callers narrow the number to int.
     */
    private static final long MAX_NUMBER = Integer.MAX_VALUE;

    private final EditText mEtShopCartNumber;
    /**
     * Both start at 1; setMinNumber does not move mNumber, so the value can stay below a raised
     * minimum until a button is tapped.
     */
    private long mMinNumber = 1;
    private long mNumber = 1;
    /**
     * True while the code, not the user, writes the number into the box.
     */
    private boolean mSetting;
    private NumberBoxListener mNumberBoxListener;

    public CartNumberBox(Context context) {
        this(context, null);
    }

    public CartNumberBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button("-");
        mEtShopCartNumber = new EditText(context);
        mEtShopCartNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Ten digits can reach 9999999999, above MAX_NUMBER, so the watcher still clamps; the
        // limit keeps Long.parseLong far from overflow.
        mEtShopCartNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mEtShopCartNumber.setGravity(Gravity.CENTER);
        mEtShopCartNumber.setMinWidth(dp(48));
        mEtShopCartNumber.setTextSize(14);
        TextView plus = button("+");
        addView(minus);
        addView(mEtShopCartNumber, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(plus);
        // Shows the starting 1 without any listener call.
        showNumber(mNumber);

        minus.setOnClickListener(v -> {
            // At the minimum, "-" reports callBackClickMin and leaves the value alone: with min 1
            // and value 1, 0 < 1, so nothing changes.
            if (mNumber - 1 < mMinNumber) {
                if (mNumberBoxListener != null) mNumberBoxListener.callBackClickMin(mMinNumber);
            } else {
                change(mNumber - 1);
            }
        });
        plus.setOnClickListener(v -> {
            // mNumber never exceeds MAX_NUMBER, so adding 1 in long arithmetic cannot overflow and
            // this test is exact.
            if (mNumber + 1 > MAX_NUMBER) {
                if (mNumberBoxListener != null) mNumberBoxListener.callBackClickMax(MAX_NUMBER);
            } else {
                // Math.max lifts a value typed below the minimum straight up to it: with min 5 and
                // a typed 2, "+" gives 5, not 3.
                change(Math.max(mNumber + 1, mMinNumber));
            }
        });
        mEtShopCartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips text written by showNumber, which would otherwise be reported again, and
                // in the clamp below would loop back in here.
                if (mSetting) {
                    return;
                }
                // An emptied box counts as 0; with the default minimum of 1 it is reported with
                // isContinue false.
                long number = TextUtils.isEmpty(s) ? 0 : Long.parseLong(s.toString());
                if (number > MAX_NUMBER) {
                    // A typed 3000000000 becomes 2147483647 in both the box and mNumber, and
                    // callBackClickMax fires before the result is reported.
                    showNumber(MAX_NUMBER);
                    number = MAX_NUMBER;
                    if (mNumberBoxListener != null) mNumberBoxListener.callBackClickMax(MAX_NUMBER);
                }
                // The typed value is kept even below the minimum; only the buttons enforce it.
                mNumber = number;
                if (mNumberBoxListener != null) {
                    mNumberBoxListener.callBackNumberBoxResult(number, number >= mMinNumber);
                }
            }
        });
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(18);
        button.setTextColor(Color.parseColor("#FF333333"));
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(dp(32));
        return button;
    }

    private int dp(int dp) {
        // Converts dp to pixels for the current display density, truncated: 48 dp at density 2.0
        // gives 96 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Callers pass only values already checked against both bounds, so isContinue is always true
     * here.
     */
    private void change(long number) {
        showNumber(number);
        if (mNumberBoxListener != null) {
            mNumberBoxListener.callBackNumberBoxResult(number, true);
        }
    }

    /**
     * Shows the number without reporting it.
     */
    private void showNumber(long number) {
        mNumber = number;
        mSetting = true;
        // setText calls afterTextChanged synchronously, which finds mSetting true and returns.
        mEtShopCartNumber.setText(String.valueOf(number));
        // Moves the cursor to the end after each write.
        mEtShopCartNumber.setSelection(mEtShopCartNumber.length());
        mSetting = false;
    }

    /**
     * The int form of setShopCartNum; neither one checks the bounds or calls the listener.
     */
    public void setInitNumber(int number) {
        showNumber(number);
    }

    public void setShopCartNum(long number) {
        showNumber(number);
    }

    public void setMinNumber(int minNumber) {
        mMinNumber = minNumber;
    }

    /**
     * Disabling blocks only typing; the buttons still change the number.
     */
    public void setmEtShopCartNumberBoxEditable(boolean editable) {
        mEtShopCartNumber.setEnabled(editable);
    }

    public void setNumberBoxListener(NumberBoxListener numberBoxListener) {
        mNumberBoxListener = numberBoxListener;
    }

    public interface NumberBoxListener {
        void callBackNumberBoxResult(long number, boolean isContinue);

        void callBackClickMin(long minNumber);

        void callBackClickMax(long maxNumber);
    }
}
