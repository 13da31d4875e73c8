/*
 * Builds the CalendarView alone in a bare activity, feeds it one month and two booking days
 * converted by AdvertiseManager, lays out its grid by hand and clicks cells directly. The listener
 * stores a copy of each reported choice, so after every click the last entry is the current
 * selection.
 */
package com.calvelio.shop.live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.AdvertiseManager;
import com.calvelio.shop.ui.advertise.bean.AdsHotCateEffectiveDataDto;
import com.calvelio.shop.ui.advertise.widget.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ad booking's day picker: the month grid starts on Monday, a free day (state 1) shows its price and toggles in and out
 * of the choice, a taken day (state 2) and a day the back-end did not offer stay inert.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsCalendarTest {

    /**
     * A booking day for slot 7 at 50.00, dated at midnight as the back-end sends it; the state
     * decides whether it is free (1) or taken (2).
     */
    private static AdsHotCateEffectiveDataDto day(String date, int state) {
        AdsHotCateEffectiveDataDto d = new AdsHotCateEffectiveDataDto();
        d.setId("d-" + date);
        d.setSlotId("7");
        d.setUnitPrice("50.00");
        d.setEffectiveDate(date + " 00:00:00");
        d.setState(state);
        return d;
    }

    /**
     * Finds a day cell by its number and a visible background; it throws instead of returning
     * null, so a missing day fails at once and names the day.
     */
    private static View cell(RecyclerView grid, String dayOfMonth) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View c = grid.getChildAt(i);
            if (dayOfMonth.equals(((TextView) c.findViewById(R.id.tv_day)).getText().toString())
                    && c.findViewById(R.id.ctl_bg).getVisibility() == View.VISIBLE) {
                return c;
            }
        }
        throw new AssertionError("no cell " + dayOfMonth);
    }

    @Test
    public void freeDaysToggleTakenAndUnofferedDaysStayInert() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarView calendar = new CalendarView(activity);
        activity.setContentView(calendar);
        List<List<String>> reported = new ArrayList<>();
        // Copies each report, since the view may go on changing the list it passed.
        calendar.setOnCalendarSelectedListener(dates -> reported.add(new ArrayList<>(dates)));
        calendar.setTimeChange(2030, 0); // January 2030 starts on a Tuesday
        // The days go through getAdsEffectiveDatas before the calendar gets them, the same path
        // the booking screen takes.
        calendar.setAdsDates(new AdvertiseManager().getAdsEffectiveDatas(
                Arrays.asList(day("2030-01-02", 1), day("2030-01-03", 2))));
        // Runs posted work so the adapter holds the month and the days before layout.
        shadowOf(getMainLooper()).idle();

        RecyclerView grid = calendar.findViewById(R.id.date_list);
        // Exact 1080x3000 specs let every week be laid out so getChildAt reaches each cell;
        // without a layout the RecyclerView has no children.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 3000);
        // With a Monday-first grid, a month starting on a Tuesday leaves cell 0 blank and
        // disabled, and day 1 goes in cell 1.
        assertEquals("", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_day)).getText().toString());
        assertFalse(grid.getChildAt(0).findViewById(R.id.ctl_bg).isEnabled());
        assertEquals("1", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_day)).getText().toString());

        View free = cell(grid, "2");
        assertEquals("¥50.00", ((TextView) free.findViewById(R.id.tv_money)).getText().toString());
        View taken = cell(grid, "3");
        assertEquals(View.GONE, taken.findViewById(R.id.tv_money).getVisibility());
        assertFalse(taken.findViewById(R.id.ctl_bg).isEnabled());
        // Day 4 was not offered at all, so it stays disabled as well.
        assertFalse(cell(grid, "4").findViewById(R.id.ctl_bg).isEnabled());

        free.findViewById(R.id.ctl_bg).performClick();
        assertEquals(Arrays.asList("2030-01-02"), reported.get(reported.size() - 1));
        // Clicking a taken day leaves the reported choice as it was.
        taken.findViewById(R.id.ctl_bg).performClick();
        assertEquals(Arrays.asList("2030-01-02"), reported.get(reported.size() - 1));
        // Lays the grid out again so the rebinding from the clicks applies; a second click on day
        // 2 then removes it, leaving an empty choice.
        grid.layout(0, 0, 1080, 3000);
        cell(grid, "2").findViewById(R.id.ctl_bg).performClick();
        assertTrue(reported.get(reported.size() - 1).isEmpty());
    }
}
