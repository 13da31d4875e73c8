/*
 * A month calendar drawn as a seven-column RecyclerView grid. setTimeChange builds one cell per
 * day, preceded by blank cells, and every day starts unavailable. setAdsDates then merges per-date
 * ad data keyed by the same "yyyy-MM-dd" strings, setting each day's status, price and position
 * id, so it must follow setTimeChange for each month shown. Tapping a status-1 day toggles it in a
 * selection list that is not cleared on month changes, and each tap reports that whole list to the
 * listener.
 */
package com.calvelio.shop.ui.advertise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.bean.AdsHotCateEffectiveDataDto;
import com.calvelio.shop.ui.advertise.bean.DateItem;
import com.calvelio.shop.util.CollectionVerify;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 日历视图
 */
public class CalendarView extends LinearLayout {


    /**
     * Filled by CalendarView_ViewBinding when initView calls ButterKnife.bind.
     */
    @BindView(R.id.date_list)
    RecyclerView recyclerView;
    /**
     * 当前月份
     */
    private int currentMonth;

    /**
     * 日历适配器
     */
    private CalendarAdapter calendarAdapter;

    /**
     * 日历列表
     */
    private List<DateItem> mList;
    /**
     * 广告时间状态投放数据
     */
    private HashMap<String, AdsHotCateEffectiveDataDto> mEffectiveData;
    /**
     * 选择的日期
     */
    private ArrayList<String> mSelDates = new ArrayList<>();


    /**
     * Receives the selection after every tap on a cell; it can be null.
     */
    private OnCalendarSelected mSelectedListener;

    /**
     * Inflates immediately because this constructor calls super directly rather than another
     * constructor.
     */
    public CalendarView(Context context) {
        super(context);
        initView(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // initView runs here because the three-argument constructor only calls super.
        initView(context);
    }

    /**
     * Does no inflation itself, so recyclerView is set only when one of the other two constructors
     * calls initView.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.calendar_view, this);
        ButterKnife.bind(this, view);
        // Seven columns put one week on each row, which the blank-cell count in getMonthDay relies
        // on.
        GridLayoutManager glm = new GridLayoutManager(context, 7);
        recyclerView.setLayoutManager(glm);
        recyclerView.addItemDecoration(new GridItemDecoration(context));
        calendarAdapter = new CalendarAdapter(context);
        recyclerView.setAdapter(calendarAdapter);
    }

    /**
     * 月份改变了
     */
    public void setTimeChange(int year, int month) {
        // Rebuilds every cell with status 0, so ad data merged for an earlier month no longer
        // applies until setAdsDates is called again.
        mList = getMonthDay(year, month);
        calendarAdapter.setData(mList);
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * Merges into the adapter's current cells. If the map is null, the cells keep their status,
     * but the grid still refreshes.
     */
    public void setAdsDates(HashMap<String, AdsHotCateEffectiveDataDto> map) {
        this.mEffectiveData = map;
        mergingAdsEffectiveData(calendarAdapter.getData());
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * 选中日期的监听
     */
    public void setOnCalendarSelectedListener(OnCalendarSelected l) {
        this.mSelectedListener = l;
    }

    /**
     * 合并广告投放时间远程数据
     */
    private void mergingAdsEffectiveData(List<DateItem> datas) {
        // Needs both a day list and ad data; otherwise each cell keeps its current status, price
        // and id.
        if (CollectionVerify.isEffective(datas) && mEffectiveData != null) {
            for (int i = 0; i < datas.size(); i++) {
                DateItem item = datas.get(i);
                String date = item.getDate();
                Log.i("CalendarView", "mergingAdsEffectiveData: date = " + date);
                // The lookup matches only if the map key has exactly the zero-padded form produced
                // by getDate.
                AdsHotCateEffectiveDataDto mEffectiveDatum = mEffectiveData.get(date);
                if (mEffectiveDatum != null) {
                    item.setStatus(mEffectiveDatum.getState());
                    item.setMoney(mEffectiveDatum.getUnitPrice());
                    item.setAdsPositionId(mEffectiveDatum.getId());
                } else {
                    // Days with no map entry become unavailable, which also clears a status set by
                    // an earlier merge.
                    item.setStatus(0);
                }
            }
        }
    }


    public int getCurrentMonth() {
        // Converts the zero-based stored month to one-based, so month 0 gives 1; before any
        // setTimeChange call it also returns 1.
        return currentMonth + 1;
    }


    /**
     * Uses getItem, setData, getData and mContext from the shared BaseAdapter and reads the outer
     * view's mSelDates when drawing selections.
     */
    public class CalendarAdapter extends BaseAdapter<DateItem> {

        public CalendarAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_calendar_item, parent, false);
            return new CalendarViewholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            final CalendarViewholder viewholder = (CalendarViewholder) holder;
            final DateItem item = getItem(position);
            // Recycled holders may still be INVISIBLE from an earlier blank cell, so visibility is
            // restored before each status branch.
            viewholder.ctl_bg.setVisibility(VISIBLE);
            // Status 0 marks an unavailable day: a grey cell with no price that cannot be clicked.
            if (item.getStatus() == 0) {
                viewholder.ctl_bg.setBackgroundResource(R.color.color_f5f5f5);
                viewholder.ctl_bg.setClickable(false);
                viewholder.ctl_bg.setEnabled(false);
                viewholder.tv_day.setText(item.getDay());
                viewholder.tv_day.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                viewholder.tv_money.setVisibility(GONE);
            } else if (1 == item.getStatus()) {
                // Status 1 marks a bookable day: the border is highlighted when its date is in
                // mSelDates, and the price is shown after a yuan sign.
                viewholder.ctl_bg.setBackgroundResource(mSelDates.contains(item.getDate()) ? R.drawable.shape_rect_storke_ff6200_r4dp : R.drawable.shape_rect_solid_white_radius_4dp);
                viewholder.ctl_bg.setClickable(true);
                viewholder.ctl_bg.setEnabled(true);
                viewholder.tv_day.setText(item.getDay());
                viewholder.tv_day.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                viewholder.tv_money.setVisibility(VISIBLE);
                viewholder.tv_money.setText("¥" + item.getMoney());
                viewholder.tv_money.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            } else if (2 == item.getStatus()) {
                // Status 2 is drawn as a solid filled cell with white text and no price, and it
                // cannot be clicked.
                viewholder.ctl_bg.setBackgroundResource(R.drawable.shape_rect_solid_ff6200_r4dp);
                viewholder.ctl_bg.setClickable(false);
                viewholder.ctl_bg.setEnabled(false);
                viewholder.tv_day.setText(item.getDay());
                viewholder.tv_day.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewholder.tv_money.setVisibility(GONE);
            } else {
                // Any other status, such as the 4 given to leading blanks, hides the cell but
                // keeps its grid slot.
                viewholder.ctl_bg.setVisibility(INVISIBLE);
            }
            // Set again on every bind, replacing the listener from the holder's previous item.
            viewholder.ctl_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current layout position when clicked, so the item matches
                    // the slot the holder now shows.
                    DateItem dateItem = getItem(viewholder.getLayoutPosition());
                    String date = dateItem.getDate();
                    // Only status-1 days change the selection. Adding a date only when it is
                    // absent and removing it otherwise keeps each date in the list at most once.
                    if (1 == dateItem.getStatus()) {
                        if (mSelDates.contains(date)) {
                            mSelDates.remove(date);
                        } else {
                            mSelDates.add(date);
                        }
                    }
                    // Redraws every cell so the tapped cell's border reflects its new selection
                    // state.
                    notifyDataSetChanged();

                    CalendarView.this.onSelectedDateChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }


    /**
     * Looks up its three child views once, so binding does not repeat findViewById for each cell.
     */
    public class CalendarViewholder extends RecyclerView.ViewHolder {
        View ctl_bg;
        TextView tv_day;
        TextView tv_money;

        public CalendarViewholder(View itemView) {
            super(itemView);
            ctl_bg = (View) itemView.findViewById(R.id.ctl_bg);
            tv_day = (TextView) itemView.findViewById(R.id.tv_day);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    /**
     * 获取某个月的日期列表
     */
    private List<DateItem> getMonthDay(int year, int month) {
        // Records the zero-based month that getCurrentMonth later reports as one-based.
        this.currentMonth = month;
        // Starts from the current time in the default time zone and then moves to day 1 of the
        // requested year and month.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);//设置年份
        c.set(Calendar.MONTH, month);  //设置月份
        c.set(Calendar.DATE, 1);//设置日
        // Calendar numbers weekdays from Sunday = 1 to Saturday = 7.
        int weekday = c.get(Calendar.DAY_OF_WEEK);//获得1号为周几
        int days = c.getActualMaximum(Calendar.DATE);//获得当前月份天数
        int empty = 0;//空数(即1号前面都有多少个空格)
        // The grid starts on Monday, so Sunday is treated as 8. The 1st on Wednesday (4) gives 4 -
        // 2 = 2 blanks, Monday (2) gives 0, and Sunday gives 8 - 2 = 6.
        if (weekday == 1) {
            empty = 8;
        } else {
            empty = weekday;
        }
        empty = empty - 2;

        List<DateItem> list = new ArrayList<>();

        for (int i = 0; i < empty; i++) {
            DateItem dateItem = new DateItem();
            // Blank cells get no day or date, and status 4 keeps them hidden when the adapter
            // draws them.
            dateItem.setStatus(4);
            list.add(dateItem);
        }
        for (int i = 1; i <= days; i++) {
            DateItem item = new DateItem();
            item.setStatus(0);
            item.setDay(String.valueOf(i));

            // Calendar months count from 0, so one is added to make the date key one-based.
            item.setDate(getDate(year, month + 1, i));
            list.add(item);
        }
        return list;
    }

    /**
     * Zero-pads the month and day to two digits: month 3 with day 7 ends in "-03-07", and month 11
     * with day 25 ends in "-11-25".
     */
    private String getDate(int year, int month, int day) {
        String mon = "";
        if (month < 10) {
            mon += "0";
        }
        String monthStr = mon + month;
        String dayStr = "";
        if (day < 10) {
            dayStr += "0" + day;
        } else {
            dayStr = "" + day;
        }
        return year + "-" + monthStr + "-" + dayStr;
    }

    /**
     * 选择的日期发生改变
     */
    public void onSelectedDateChanged() {
        // The listener receives the live selection list, so later taps change the list it was
        // given.
        if (mSelectedListener != null) {
            mSelectedListener.onDateSelected(mSelDates);
        }
    }

    /**
     * Implemented by callers to receive the selected "yyyy-MM-dd" strings after each tap.
     */
    public interface OnCalendarSelected {
        void onDateSelected(ArrayList<String> dates);
    }

}
