/*
 * Header that lets the user pick a year and month for the money records. Tapping the
 * add_bank_card_cl row opens an XPopup TimePickerPopup in year-month mode. Confirming a choice
 * writes the formatted month into tmp_view and passes the same string to an optional
 * TimeSelectedListener. The picker is built again on every tap, so it keeps no state between
 * openings.
 */
package com.calvelio.shop.ui.money.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MoneyRecordTimeSelectedHeadView extends LinearLayout {
    @BindView(R.id.add_bank_card_cl)
    ConstraintLayout addBankCardCl;
    @BindView(R.id.tmp_view)
    TextView tmp_view;
    private Context context;
    /**
     * Optional. While it is null, a confirmed month is only shown in tmp_view and is not reported
     * anywhere.
     */
    private TimeSelectedListener timeListener;

    public MoneyRecordTimeSelectedHeadView(Context context) {
        super(context);
        // The context must be stored before init(), which inflates with it; the popup is later
        // built from it too.
        this.context = context;
        init();
    }

    public MoneyRecordTimeSelectedHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyRecordTimeSelectedHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.head_money_record_time_selected, this));
    }

    public void setTimeListener(TimeSelectedListener timeListener) {
        // The field is read when a choice is confirmed, not when the popup opens, so a listener
        // set while the picker is showing still receives that choice.
        this.timeListener = timeListener;
    }

    @OnClick(R.id.add_bank_card_cl)
    public void onViewClicked() {
        //选择年月
        TimePickerPopup popup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // The pattern gives a four-digit year and a two-digit month joined by a
                        // hyphen. The label appends 月 (month), while the listener gets the bare
                        // string.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        tmp_view.setText(sdf.format(date).toString() + "月");
                        if (timeListener != null) {
                            timeListener.timeSelectedListener(sdf.format(date).toString());
                        }
                    }
                });
        // Each tap creates and shows a new popup, so two quick taps that get past the debounce
        // could open two pickers.
        new XPopup.Builder(context)
                .asCustom(popup)
                .show();
    }

    /**
     * Callback that receives the confirmed month in yyyy-MM form.
     */
    public interface TimeSelectedListener {
        void timeSelectedListener(String time);
    }
}
