package com.calvelio.shop.order;

import static com.calvelio.shop.order.OrderTestSupport.idle;
import static com.calvelio.shop.order.OrderTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.order.Activity.ApplyRefundActivity;
import com.calvelio.shop.ui.order.Activity.CompanyBankListActivity;
import com.calvelio.shop.ui.order.Activity.EditOffLineOrderActivity;
import com.calvelio.shop.ui.order.Activity.EditQuitOrderLogisticInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs 35, 40, 42: offline pay (bank slip), applying for a refund, sending returned goods. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleAndOfflinePayTest {

    @Before
    public void setUp() {
        OrderTestSupport.start();
    }

    /** Job 35: the payee accounts come from the back-end; without an account and a slip nothing is submitted. */
    @Test
    public void offlinePayListsAccountsAndNeedsASlip() {
        EditOffLineOrderActivity activity = Robolectric.buildActivity(EditOffLineOrderActivity.class,
                new Intent().putExtra("tid", "O202401010001")).setup().get();
        idle();
        activity.findViewById(R.id.commit_info_tv).performClick();
        idle();
        assertNull(LocalBackend.last("/trade/pay/offline"));

        activity.findViewById(R.id.store_money_number).performClick();
        idle();
        assertEquals("GET", sent("/account/offlineValidAccounts").method);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyBankListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((List<?>) next.getSerializableExtra("data")).size());
    }

    /** Job 40: the refund screen reads the order's refundable goods and the reasons, and lists the reasons. */
    @Test
    public void refundLoadsGoodsAndReasons() {
        ApplyRefundActivity activity = Robolectric.buildActivity(ApplyRefundActivity.class,
                new Intent().putExtra("tid", "O202401010002")).setup().get();
        idle();
        assertEquals("GET", sent("/return/devanning/trade/O202401010002").method);
        assertEquals("GET", sent("/return/reasons").method);
        RecyclerView reasons = activity.findViewById(R.id.quit_reason_rc);
        assertEquals(3, reasons.getAdapter().getItemCount());
    }

    /** Job 42: the carriers are loaded; a return shipment without a send date is not submitted. */
    @Test
    public void returnShipmentNeedsADate() {
        EditQuitOrderLogisticInfoActivity activity = Robolectric.buildActivity(EditQuitOrderLogisticInfoActivity.class,
                new Intent().putExtra("rid", "R001").putExtra("orderType", "0")).setup().get();
        idle();
        assertEquals("GET", sent("/boss/expressCompany").method);
        activity.findViewById(R.id.save_tv).performClick();
        idle();
        assertNull(LocalBackend.last("/return/deliver/R001"));
    }
}
