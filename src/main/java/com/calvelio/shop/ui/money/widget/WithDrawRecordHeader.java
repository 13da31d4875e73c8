/*
 * Header for the withdrawal record list: it shows a date and two amounts, and reports taps on the
 * date to an OnDatePickerListener. setDate stores the shown date, and the tap handler passes that
 * date back so the picker can start from it. setData fills the amounts from a
 * WithDrawRecordResponse. The click wiring and the fields come from
 * WithDrawRecordHeader_ViewBinding, which ButterKnife.bind runs in init.
 */
package com.calvelio.shop.ui.money.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.bean.WithDrawRecordResponse;

public class WithDrawRecordHeader extends RelativeLayout {


    @BindView(R.id.tv_record_date)
    TextView tvRecordDate;
    @BindView(R.id.tv_record_withed_money)
    TextView tvRecordWithedMoney;
    @BindView(R.id.tv_record_withing_money)
    TextView tvRecordWithingMoney;
    private Context context;

    private OnDatePickerListener listener;
    /**
     * Last value given to setDate. It is null until then, and in that case the listener receives
     * null.
     */
    private String curDate;

    public WithDrawRecordHeader(Context context) {
        this(context, null);
    }

    public WithDrawRecordHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithDrawRecordHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view =
                LayoutInflater.from(context).inflate(R.layout.layout_withdraw_record_header, this);
        ButterKnife.bind(view);
    }


    public void setDate(String date) {
        curDate = date;
        tvRecordDate.setText(date);
    }

    @OnClick(R.id.tv_record_date)
    public void onViewClicked(View view) {
        // Only the date view is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_record_date:
                // Taps made before setListener is called are ignored.
                if (null != listener) {
                    listener.onDatePicker(curDate);
                }
                break;
        }
    }

    public void setData(WithDrawRecordResponse item) {
        // A null response leaves the previous amounts on screen.
        if (item == null) {
            return;
        }
        // Each line is built as a label, then the ¥ sign, then the amount's toString. For example,
        // an applied amount that prints as 100.00 shows as 已申请¥100.00.
        tvRecordWithedMoney.setText("已申请" + "\u00A5" + item.getWithdrawalPrice().toString());
        tvRecordWithingMoney.setText("申请中" + "\u00A5" + item.getApplyPrice().toString());
    }

    public interface OnDatePickerListener {
        void onDatePicker(String date);
    }

    public void setListener(OnDatePickerListener listener) {
        this.listener = listener;
    }
}
