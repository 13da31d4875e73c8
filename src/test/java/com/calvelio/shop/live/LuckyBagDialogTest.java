/*
 * Shows the lucky-bag dialog through XPopup on a bare Activity, with no back-end, and checks the
 * text it formats from a LiveStreamResponse and which button each mode shows. show builds the same
 * bag every time, wires the join callback and lets the main looper run, so the popup's views exist
 * before the assertions read them. The second test builds its own bag only to check how an amount
 * with cents is shown.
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

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.Bean.LiveStreamResponse;
import com.calvelio.shop.ui.live.dialog.LuckyBagEnjoyDialog;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/**
 * The live room's lucky bag panel: it shows the bag's prize and winner count; a viewer who has not joined (mode 1) gets the
 * join button, which closes the panel and hands on the join, one who has gets the joined text instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LuckyBagDialogTest {

    /**
     * Builds a fixed bag worth 20.00 with 3 winners, then shows the dialog in the given mode;
     * onJoin is what the dialog's join click calls.
     */
    private static LuckyBagEnjoyDialog show(Activity activity, int mode, Runnable onJoin) {
        LiveStreamResponse bag = new LiveStreamResponse();
        bag.setDenomination(new BigDecimal("20.00"));
        bag.setBagName("新品福袋");
        bag.setWinningNumber(3L);
        bag.setCountdown(65000L);
        LuckyBagEnjoyDialog dialog = new LuckyBagEnjoyDialog(activity);
        dialog.setData(bag);
        dialog.setMode(mode);
        // The method reference adapts the Runnable to the dialog's own listener type.
        dialog.setDialogClickListener(onJoin::run);
        new XPopup.Builder(activity).asCustom(dialog).show();
        // Robolectric's paused main looper does not run posted work until it is idled, so this
        // line lets the popup finish showing before its views are read.
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if the
     * view is not found.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void notJoinedViewerGetsJoinButtonJoinedViewerGetsJoinedText() {
        Finger.freshClicks();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array counts the joins because a lambda can only capture effectively final
        // locals.
        int[] joins = {0};
        LuckyBagEnjoyDialog open = show(activity, 1, () -> joins[0]++);
        // 20.00 shows as ¥20: the zero fraction is dropped.
        assertEquals("¥20", text(open, R.id.luck_bg_name_tv));
        assertEquals("新品福袋", text(open, R.id.luck_bag_detail_info_tv));
        assertTrue(text(open, R.id.luck_bag_count_tv).contains("3个中奖名额"));
        assertEquals(View.VISIBLE, open.findViewById(R.id.enjoy_luck_bag_tv).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.sucess_enjoy_luck_bag_tv).getVisibility());
        open.findViewById(R.id.enjoy_luck_bag_tv).performClick();
        assertEquals(1, joins[0]);
        // The join click calls the callback exactly once and also dismisses the dialog.
        assertFalse(open.isShow());

        // A second dialog on the same activity, in mode 0, shows the joined text and hides the
        // join button.
        LuckyBagEnjoyDialog joined = show(activity, 0, () -> joins[0]++);
        assertEquals(View.GONE, joined.findViewById(R.id.enjoy_luck_bag_tv).getVisibility());
        assertEquals(View.VISIBLE, joined.findViewById(R.id.sucess_enjoy_luck_bag_tv).getVisibility());
    }

    @Test
    public void aPrizeWithCentsShowsItsAmount() {
        Finger.freshClicks();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveStreamResponse bag = new LiveStreamResponse();
        bag.setDenomination(new BigDecimal("9.50"));
        bag.setBagName("新品福袋");
        bag.setWinningNumber(1L);
        bag.setCountdown(65000L);
        LuckyBagEnjoyDialog dialog = new LuckyBagEnjoyDialog(activity);
        dialog.setData(bag);
        dialog.setMode(1);
        new XPopup.Builder(activity).asCustom(dialog).show();
        shadowOf(getMainLooper()).idle();
        // 9.50 shows as ¥9.5: only the trailing zero goes, and the cents stay.
        assertEquals("¥9.5", text(dialog, R.id.luck_bg_name_tv));
    }
}
