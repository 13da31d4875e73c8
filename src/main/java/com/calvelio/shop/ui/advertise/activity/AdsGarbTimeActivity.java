/*
 * Shows one month at a time. year and month (0-based) start at today, the arrow buttons move them,
 * and each change redraws the calendar with the stored date-to-slot map. initData replaces that
 * map with the slot's free days from the server. The calendar reports selected dates as strings,
 * which are kept and summarised under it. Confirm turns the selected dates that exist in the map
 * into slot entries, creates the order, and on success opens AdsPayActivity with the order's id,
 * price and timeout before closing this screen.
 */
package com.calvelio.shop.ui.advertise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.ui.advertise.AdvertiseManager;
import com.calvelio.shop.ui.advertise.bean.AdsHotCateEffectiveDataDto;
import com.calvelio.shop.ui.advertise.bean.CreateAdsOrderResDto;
import com.calvelio.shop.ui.advertise.widget.CalendarView;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Picks the days to book an ad slot (extra "SlotId") on a month calendar of free days and prices,
 * places the order and opens the payment. "EnterType" "MarketBannerAds" books a banner slot, any
 * other a hot-goods slot (the goods or material are added later from My Ads).
 */
public class AdsGarbTimeActivity extends BaseActivity {

    private final AdvertiseManager mAdvertiseManager = new AdvertiseManager();
    private CalendarView calendarView;
    private TextView monthTv;
    private TextView selectedTv;
    private String enterType;
    private String slotId;
    private int year;
    private int month;
    /**
     * Keyed by the same date strings the calendar reports. It is empty until the server answers,
     * so redraws before then show no free days.
     */
    private HashMap<String, AdsHotCateEffectiveDataDto> mEffectiveData = new HashMap<>();
    /**
     * Each calendar callback replaces this list wholesale instead of adding to it.
     */
    private ArrayList<String> mSelectedDates = new ArrayList<>();

    @Override
    protected int initContentLayout() {
        return R.layout.act_ads_garb_time;
    }

    @Override
    protected void initUi() {
        super.initUi();
        Bundle extras = getIntent().getExtras();
        // When there are no extras, enterType and slotId stay null, and a null enterType books a
        // goods slot.
        enterType = extras == null ? null : extras.getString("EnterType");
        slotId = extras == null ? null : extras.getString("SlotId");
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("选择投放时间");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        calendarView = findViewById(R.id.calendar_view);
        monthTv = findViewById(R.id.tv_month);
        selectedTv = findViewById(R.id.tv_selected_dates);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based: January is 0 and December is 11.
        month = calendar.get(Calendar.MONTH);
        showMonth();
        calendarView.setOnCalendarSelectedListener(new CalendarView.OnCalendarSelected() {
            @Override
            public void onDateSelected(ArrayList<String> dates) {
                mSelectedDates = dates;
                selectedTv.setText(mAdvertiseManager.getSelectedDateInfos(dates));
            }
        });
        findViewById(R.id.iv_last_month).setOnClickListener(v -> changeMonth(-1));
        findViewById(R.id.iv_next_month).setOnClickListener(v -> changeMonth(1));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> createOrder());
    }

    /**
     * Wraps the month across year ends: month 0 with step -1 becomes 11 of the year before, and
     * month 11 with step 1 becomes 0 of the next year.
     */
    private void changeMonth(int step) {
        month += step;
        if (month < 0) {
            month = 11;
            year--;
        } else if (month > 11) {
            month = 0;
            year++;
        }
        showMonth();
    }

    private void showMonth() {
        // The month is shown 1-based, so index 0 displays as 1.
        monthTv.setText(year + "年" + (month + 1) + "月");
        calendarView.setTimeChange(year, month);
        // The stored map is applied again after every month switch, so free days stay marked as
        // the user pages.
        calendarView.setAdsDates(mEffectiveData);
    }

    @Override
    protected void initData() {
        mAdvertiseManager.getAvailableSlotSeq(slotId)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<HashMap<String, AdsHotCateEffectiveDataDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HashMap<String, AdsHotCateEffectiveDataDto> data) {
                        // Kept in the field so later month changes and createOrder can use the
                        // same data.
                        mEffectiveData = data;
                        calendarView.setAdsDates(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }

    private void createOrder() {
        ArrayList<AdsHotCateEffectiveDataDto> selected = new ArrayList<>();
        // Dates with no entry in the map are skipped. For example, three picked days with two
        // found send two entries, and no selection sends an empty list.
        for (String date : mSelectedDates) {
            if (mEffectiveData.get(date) != null) {
                selected.add(mEffectiveData.get(date));
            }
        }
        // The banner order leaves its extra arguments as 0 and null, and the goods order leaves
        // all of its extras null.
        Observable<CreateAdsOrderResDto> order = "MarketBannerAds".equals(enterType)
                ? mAdvertiseManager.createAdsBannerOrder(slotId, selected, 0, null)
                : mAdvertiseManager.createAdsGoodsOrder(slotId, selected, null, null, null, null, null);
        order.compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<CreateAdsOrderResDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CreateAdsOrderResDto data) {
                        // The order's pid is passed under "pid", "tid" and "parentTid" alike.
                        Intent intent = new Intent(AdsGarbTimeActivity.this, AdsPayActivity.class);
                        intent.putExtra("pid", data.getPid());
                        intent.putExtra("tid", data.getPid());
                        intent.putExtra("parentTid", data.getPid());
                        intent.putExtra("payMoney", data.getRealPrice());
                        intent.putExtra("orderTimeOut", data.getOrderTimeOut());
                        startActivity(intent);
                        // Closing this screen means Back from the payment screen does not return
                        // to the calendar.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }
}
