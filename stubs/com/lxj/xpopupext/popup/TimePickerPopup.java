// Stand-in for XPopupExt's TimePickerPopup (library not served): year/month/day wheels (NumberPicker) and a confirm button at the bottom.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

/**
 * Builds only year, month and day wheels, so no mode here can pick hours, minutes or seconds as
 * XPopupExt's TimePickerPopup can.
 */
public class TimePickerPopup extends BottomPopupView {
    /**
     * Only YM is defined here, and any other mode, the default null included, shows year, month
     * and day, while XPopupExt's Mode has more values, such as YMD.
     */
    public enum Mode { YM }

    private Mode mode;
    private final Calendar selected = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private TimePickerListener listener;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public TimePickerPopup(Context context) {
        super(context);
        start = Calendar.getInstance();
        start.add(Calendar.YEAR, -50);
        end = Calendar.getInstance();
        end.add(Calendar.YEAR, 50);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        start.set(startYear, Calendar.JANUARY, 1);
        end.set(endYear, Calendar.DECEMBER, 31);
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        start = (Calendar) startDate.clone();
        end = (Calendar) endDate.clone();
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        confirm.setPadding(30, 30, 30, 30);
        box.addView(confirm);
        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels);
        month = wheel(wheels);
        day = wheel(wheels);
        day.setVisibility(mode == Mode.YM ? View.GONE : View.VISIBLE);
        box.addView(wheels);
        addView(box);
        clampAndShow();
        NumberPicker.OnValueChangeListener change = (picker, oldVal, newVal) -> {
            selected.set(year.getValue(), month.getValue() - 1, 1);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            clampAndShow();
            if (listener != null) {
                listener.onTimeChanged(selected.getTime());
            }
        };
        year.setOnValueChangedListener(change);
        month.setOnValueChangedListener(change);
        day.setOnValueChangedListener(change);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeConfirm(selected.getTime(), v);
            }
            dismiss();
        });
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker);
        return picker;
    }

    private void clampAndShow() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(selected.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(selected.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        day.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(selected.get(Calendar.DAY_OF_MONTH));
    }
}
