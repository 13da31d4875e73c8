/*
 * Walks the ad booking flow across the slot list, the day picker and the payment screen, against
 * the local back-end. Robolectric only records started intents, so each test reads the next
 * intent, checks the extras handed over and builds the following activity from it. Before every
 * test, setUp starts and resets LocalBackend and calls Finger.freshClicks, so answers and recorded
 * requests from one test do not reach the next.
 */
package com.calvelio.shop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.advertise.activity.AdsGarbTimeActivity;
import com.calvelio.shop.ui.advertise.activity.AdsMainAddBannerActivity;
import com.calvelio.shop.ui.advertise.activity.AdsPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A free banner slot tapped on the "put ads" tab shows its free days; the chosen day becomes the order
 * /advertising/adActivity/save, and its answer opens the payment. A hot-goods slot is tapped once a mall and a
 * category are picked.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsBookingJobTest {

    @Before
    public void setUp() {
        LocalBackend.start();
        LocalBackend.reset();
        Finger.freshClicks();
    }

    /** The calendar cell of that day once it shows the price of /advertising/adSlot/queryAvailableTime's answer. */
    private static View pricedDay(RecyclerView days, int dayOfMonth) {
        // Measures and lays out the grid by hand so its children exist; a spec of 0 is
        // UNSPECIFIED, and the fixed layout gives a phone-width area.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 2000);
        for (int c = 0; c < days.getChildCount(); c++) {
            View v = days.getChildAt(c);
            // A cell counts only once its price text is visible, so a day that is not yet priced
            // or not offered gives null and the caller keeps waiting.
            if (v.findViewById(R.id.tv_money).getVisibility() == View.VISIBLE
                    && String.valueOf(dayOfMonth).equals(((TextView) v.findViewById(R.id.tv_day)).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void pickedDayIsOrderedAndPaymentOpens() throws Exception {
        // Uses today's date, so the offered day is expected to fall in the month the picker opens
        // on.
        Calendar today = Calendar.getInstance();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(today.getTime());
        // Answers with one free day (state 1) for slot 7 at 50.00, dated today at midnight.
        LocalBackend.answer("/advertising/adSlot/queryAvailableTime", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "[{\"id\":\"d1\",\"slotId\":\"7\",\"unitPrice\":\"50.00\",\"effectiveDate\":\"" + day + " 00:00:00\",\"state\":1}]}");

        // the free banner slot is tapped on the "put ads" tab, then its days are asked for
        AdsMainAddBannerActivity ads = Robolectric.buildActivity(AdsMainAddBannerActivity.class).setup().get();
        View window = ads.getWindow().getDecorView();
        RecyclerView slots = ads.findViewById(R.id.list_viewpager);
        LiveTestSupport.await(() -> slots.getAdapter().getItemCount() == 2); // the answer's slots 7 and 8, not 6 stand-ins
        Finger.tap(window, "可抢占");
        LiveTestSupport.await(() -> Finger.shown(window, "已选位置") != null);
        Finger.tap(window, "选择投放时间");
        Intent intent = shadowOf(ads).getNextStartedActivity();
        assertEquals(AdsGarbTimeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("SlotId"));
        AdsGarbTimeActivity screen = Robolectric.buildActivity(AdsGarbTimeActivity.class, intent).setup().get();
        RecyclerView days = screen.findViewById(R.id.date_list);
        View[] found = new View[1];
        LiveTestSupport.await(() -> (found[0] = pricedDay(days, today.get(Calendar.DAY_OF_MONTH))) != null);
        View cell = found[0];
        assertEquals("¥50.00", ((TextView) cell.findViewById(R.id.tv_money)).getText().toString());
        // Clicking the cell background chooses the day, and the confirm turns the choice into the
        // order.
        cell.findViewById(R.id.ctl_bg).performClick();
        screen.findViewById(R.id.tv_confirm).performClick();

        // The confirm sends the order first; waiting for a started intent ensures the save has
        // been answered before its recorded body is read.
        LiveTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        String sent = LocalBackend.last("/advertising/adActivity/save").body;
        // One chosen day gives days 1, and a banner slot goes as slotType 1, with today's date in
        // the body.
        assertTrue(sent, sent.contains("\"slotType\":1") && sent.contains("\"days\":1") && sent.contains(day + " 00:00:00"));
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdsPayActivity.class.getName(), pay.getComponent().getClassName());
        // P100 is the pid that the test expects from the save answer, handed on to the payment
        // screen.
        assertEquals("P100", pay.getStringExtra("pid"));

        AdsPayActivity payScreen = Robolectric.buildActivity(AdsPayActivity.class, pay).setup().get();
        assertEquals("¥100.00", ((TextView) payScreen.findViewById(R.id.order_final_money)).getText().toString());
        assertTrue(((TextView) payScreen.findViewById(R.id.order_outtime_tv)).getText().toString().contains("2030-01-01 12:00:00"));
    }

    @Test
    public void hotGoodsSlotIsPickedAfterMallAndCategory() throws Exception {
        AdsMainAddBannerActivity ads = Robolectric.buildActivity(AdsMainAddBannerActivity.class).setup().get();
        View window = ads.getWindow().getDecorView();
        // The hot-goods tab needs a mall and then a category, each picked from a dialog found by
        // its text, before its slots are listed.
        Finger.tap(window, "爆款抢位");
        Finger.tap(window, "选择商城");
        Finger.tap(LiveTestSupport.dialogWith("食品"), "食品");
        Finger.tap(window, "选择分类");
        Finger.tap(LiveTestSupport.dialogWith("茶叶"), "茶叶");
        // Waiting on the taken slot's label makes sure the slot list has loaded before the free
        // slot is tapped.
        LiveTestSupport.await(() -> Finger.shown(window, "已占位") != null); // slot 8 of the answer
        Finger.tap(window, "可抢位");
        LiveTestSupport.await(() -> Finger.shown(window, "已选位置") != null);
        Finger.tap(window, "选择投放时间");

        Intent days = shadowOf(ads).getNextStartedActivity();
        assertEquals(AdsGarbTimeActivity.class.getName(), days.getComponent().getClassName());
        // Besides the slot id, the intent carries the chosen mall and category ids under the extra
        // keys as spelled here.
        assertEquals("7", days.getStringExtra("SlotId"));
        assertEquals("2", days.getStringExtra("MallId"));
        assertEquals("3", days.getStringExtra("CategoeyId"));
    }
}
