/*
 * Tests two wallet screens. WithDrawActivity sends its wallet id to /wallet/withdrawalDetails,
 * shows the amount that may be withdrawn, and opens the record list from its top-right menu.
 * WithDrawRecordActivity asks /wallet/withdrawalList for this month's records and shows the
 * applied and pending totals. setUp signs in and puts wallet W1 of customer C1001 into the
 * application's walletVOBean. The record screen is started with no extras, yet its request is
 * expected to carry W1.
 */
package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.body;
import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.money.ac.WithDrawActivity;
import com.calvelio.shop.ui.money.ac.WithDrawRecordActivity;
import com.calvelio.shop.ui.money.bean.CustomerWalletVOBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Withdraw (amount allowed, the more menu) and the withdraw records of the wallet, this month's first. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordTest {

    @Before
    public void setUp() {
        UserTestSupport.startBackend();
        UserTestSupport.signIn();
        // walletVOBean is a static field, so it is set again before each test rather than left to
        // whatever an earlier test stored.
        XiYaYaApplicationLike.walletVOBean = new Gson().fromJson("{\"walletId\":\"W1\",\"customerId\":\"C1001\"}", CustomerWalletVOBean.class);
    }

    @After
    public void tearDown() {
        UserTestSupport.restoreIo();
    }

    @Test
    public void withdrawShowsTheAmountAllowedAndItsMenuOpensTheRecords() {
        // The withdraw screen takes its wallet and customer ids from these extras, and they match
        // the ids in walletVOBean.
        Intent intent = new Intent().putExtra(WithDrawActivity.ARG_WALLET_ID, "W1").putExtra(WithDrawActivity.ARG_CUSTOMER_ID, "C1001");
        WithDrawActivity activity = Robolectric.buildActivity(WithDrawActivity.class, intent).setup().get();
        idle();
        // body gives the request sent to that path; it must contain the wallet id passed in the
        // extras.
        assertTrue(body("/wallet/withdrawalDetails").contains("\"walletId\":\"W1\""));
        // The 128.50 shown here comes from the backend's reply to the details request, not from
        // anything this test sets.
        assertEquals("可申请鲸币¥128.50", ((TextView) activity.findViewById(R.id.tv_withdraw_balance)).getText().toString());

        // Clicking the right title icon opens a dialog menu; idle lets it show before
        // getLatestDialog reads it.
        activity.findViewById(R.id.img_right_first).performClick();
        idle();
        // The menu's first entry should start the record screen, which is checked through the next
        // started intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.meau_tv_1).performClick();
        assertEquals(WithDrawRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordsOfTheWalletShowTheAppliedAndPendingSums() {
        WithDrawRecordActivity activity = Robolectric.buildActivity(WithDrawRecordActivity.class).setup().get();
        idle();
        String sent = body("/wallet/withdrawalList");
        // The request is passed as the failure message so a mismatch prints it whole. "-01
        // 00:00:00" checks that the start time is midnight on the first of a month, such as
        // yyyy-MM-01 00:00:00.
        assertTrue(sent, sent.contains("\"walletId\":\"W1\"") && sent.contains("-01 00:00:00"));
        // Both sums come from the backend's list reply and are shown as whole numbers after ¥,
        // unlike 128.50 on the withdraw screen.
        assertEquals("已申请\u00A550", ((TextView) activity.findViewById(R.id.tv_record_withed_money)).getText().toString());
        assertEquals("申请中\u00A5100", ((TextView) activity.findViewById(R.id.tv_record_withing_money)).getText().toString());
    }
}
