// Stand-in for XPopupExt's BlackPickerPopup (library not served): one wheel (NumberPicker) of strings and a confirm button, on a dark background.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.List;

public class BlackPickerPopup extends BottomPopupView {
    private List<String> data;
    private int currentItem;
    private CommonPickerListener listener;

    public BlackPickerPopup(Context context) {
        super(context);
    }

    public BlackPickerPopup setPickerData(List<String> data) {
        this.data = data;
        return this;
    }

    public BlackPickerPopup setCurrentItem(int index) {
        this.currentItem = index;
        return this;
    }

    public BlackPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.DKGRAY);
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setTextColor(Color.WHITE);
        confirm.setGravity(Gravity.END);
        confirm.setPadding(30, 30, 30, 30);
        box.addView(confirm);
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(0);
        wheel.setMaxValue(data.size() - 1);
        wheel.setDisplayedValues(data.toArray(new String[0]));
        wheel.setValue(currentItem);
        box.addView(wheel);
        addView(box);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(wheel.getValue(), data.get(wheel.getValue()));
            }
        });
    }
}
