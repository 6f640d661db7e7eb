// Stand-in for Android-PickerView 4.x's TimePickerView (not served by any registry here): a dialog with a
// wheel per shown field (year, month, day, hour, minute, second); confirming hands the picked Date to
// the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.labels = labels;
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(context);
            if (field == Calendar.YEAR) {
                wheel.setMinValue(1900);
                wheel.setMaxValue(2100);
            } else {
                // months are 0-based in Calendar and shown from 1
                int shift = field == Calendar.MONTH ? 1 : 0;
                wheel.setMinValue(date.getActualMinimum(field) + shift);
                // Unlike the library, whose day wheel follows the chosen month, this wheel always
                // runs to the field's largest value, 31 for days, and the day is clamped on
                // confirm instead.
                wheel.setMaxValue(date.getMaximum(field) + shift);
            }
            wheel.setValue(date.get(field) + (field == Calendar.MONTH ? 1 : 0));
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(context);
            label.setText(labels[i]);
            row.addView(label);
        }
        AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = (Calendar) date.clone();
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                    for (int i = 0; i < FIELDS.length; i++) {
                        if (wheels[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                            picked.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                        }
                    }
                    int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    // The library passes the view given to show(View), or null after show(); this
                    // stub passes the confirm button.
                    listener.onTimeSelect(picked.getTime(), dialog[0].getButton(AlertDialog.BUTTON_POSITIVE));
                })
                .create();
        dialog[0].show();
    }
}
