/*
 * Checks SelectedPayTypeDialog shown through an XPopup. The goods name set before showing appears
 * in its text view, and save reports through the item-click callback the mode of the last pay
 * option tapped (1 for off_line_pay_tv, 0 for on_line_pay_tv), then dismisses the sheet. A second,
 * fresh dialog confirms that a later tap overrides an earlier one.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.dialog.SelectedPayTypeDialog;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay-type sheet of the flash-sale checkout: it shows the goods name, and reports the mode tapped last on save. */
@RunWith(RobolectricTestRunner.class)
public class SelectedPayTypeDialogTest {

    @Test
    public void reportsTheChosenModeOnSave() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // A one-element array lets the lambda store the reported mode, and -1 shows that no
        // callback has run yet.
        int[] chosen = {-1};
        SelectedPayTypeDialog dialog = new SelectedPayTypeDialog(activity);
        dialog.setData("Goods A");
        dialog.setItemClick(mode -> chosen[0] = mode);
        new XPopup.Builder(activity).asCustom(dialog).show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Goods A", ((TextView) dialog.findViewById(R.id.textView)).getText().toString());
        dialog.findViewById(R.id.off_line_pay_tv).performClick();
        dialog.findViewById(R.id.save_tv).performClick();
        // Tapping only the offline option and then save must report 1.
        assertEquals(1, chosen[0]);
        assertFalse(dialog.isShow());

        SelectedPayTypeDialog again = new SelectedPayTypeDialog(activity);
        again.setItemClick(mode -> chosen[0] = mode);
        new XPopup.Builder(activity).asCustom(again).show();
        // Offline is tapped before online, so the expected 0 proves that the last tap before save
        // decides the mode, not the first.
        again.findViewById(R.id.off_line_pay_tv).performClick();
        again.findViewById(R.id.on_line_pay_tv).performClick();
        again.findViewById(R.id.save_tv).performClick();
        assertEquals(0, chosen[0]);
    }
}
