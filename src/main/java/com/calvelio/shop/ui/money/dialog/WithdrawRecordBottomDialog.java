/*
 * Shows a bottom popup with a year wheel and a month wheel for choosing a month of withdrawal
 * records. Years run from 2022 to the current year. When the current year is selected, months stop
 * at the current month. The initData values, given before creation, become wheel positions in
 * onCreate. Confirming passes both selected labels, with their 年 and 月 suffixes, to the listener
 * and closes the popup.
 */
package com.calvelio.shop.ui.money.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WithdrawRecordBottomDialog extends BottomPopupView {
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;

    /**
     * Computed in onCreate from initYear and initMonth. They stay 0 when no initial value is
     * given.
     */
    int yearPosition = 0;
    int monthPosition = 0;

    private String initYear;
    private String initMonth;
    private Context context;
    public WithdrawRecordBottomDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_withdraw_record_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);

        List<String> yearList = new ArrayList<>();
        // For example, with a current year of 2024 the labels are 2022年, 2023年, 2024年.
        for (int year = 2022; year <= currentYear; year++){
            yearList.add(year + "年");
        }
        // Counts years until a match. initYear "2023" gives position 1. A value with no match,
        // including one carrying the 年 suffix, ends at the list size, so the guard below skips it.
        if (!TextUtils.isEmpty(initYear)){
            for (int year = 2022; year <= currentYear; year++){
                if (initYear.equals(String.valueOf(year))) break;
                yearPosition += 1;
            }
        }

        List<String> monthList = new ArrayList<>();
        for (int month = 1; month <= 12; month++){
            monthList.add(month + "月");
        }
        if (!TextUtils.isEmpty(initMonth)){
            for (int month = 1; month <= 12; month++){
                // Month positions are zero-based: "3" gives 2. With no match the position ends at
                // 12.
                if (StringUtil.parseSafeInt(initMonth) == month) break;
                monthPosition += 1;
            }
        }


        List<String> currentYearMonthList = new ArrayList<>();
        // Calendar.MONTH is zero-based, hence the +1. In March it returns 2, so the list is 1月 to
        // 3月.
        for (int i = 1; i <= currentMonth + 1; i++){
            currentYearMonthList.add(i + "月");
        }
        wheelYear.setLabels(yearList);
        wheelYear.setCycleEnable(false);
        if (yearPosition < yearList.size()) wheelYear.setCurrentItem(yearPosition);
        wheelYear.setOnWheelItemSelectedListener((index, item) -> {
            // Compares against the suffixed label, because the wheel reports labels and not year
            // numbers.
            if (!TextUtils.isEmpty(item) && item.equals(currentYear + "年")){
                setWheelMonthData(currentYearMonthList);
            } else{
                setWheelMonthData(monthList);
            }

        });

        // The first month list depends only on whether 2022 is the current year, which is then the
        // only year in the list. Otherwise all twelve months show until the year wheel reports a
        // selection.
        if (2022 == currentYear){
            setWheelMonthData(currentYearMonthList);
        }else{
            setWheelMonthData(monthList);
        }
    }

    /**
     * Must be called before the popup is created. The year is bare digits such as "2023", and the
     * month is a number string such as "5".
     */
    public void initData(String year, String month){
        this.initYear = year;
        this.initMonth = month;

    }

    private void setWheelMonthData(List<String> dataList){
        wheelMonth.setLabels(dataList);
        wheelMonth.setCycleEnable(false);
        // Reuses the initial month only if it fits the list. With monthPosition 5 and a
        // three-month list, it falls back to the middle: 3/2 is 1, which is 2月. A twelve-month
        // list gives 6, which is 7月.
        if (!TextUtils.isEmpty(initMonth) && monthPosition < dataList.size()) {
            wheelMonth.setCurrentItem(monthPosition);
        }else{
            wheelMonth.setCurrentItem(dataList.size()/2);
        }
    }

    @OnClick({R.id.layout_cancel, R.id.layout_ok})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_cancel){
            dismiss();
        }else if (view.getId() == R.id.layout_ok){
            if (listener != null){
                // Sends the labels as shown, for example "2023年" and "5月".
                listener.onSelectDate(wheelYear.getSelectLabel(), wheelMonth.getSelectLabel());
            }
            // Closes the popup whether or not a listener is set.
            dismiss();
        }
    }

    private OnPickerDateListener listener;
    public void setListener(OnPickerDateListener listener){
        this.listener = listener;
    }

    public interface OnPickerDateListener{
        void onSelectDate(String year, String month);
    }
}
