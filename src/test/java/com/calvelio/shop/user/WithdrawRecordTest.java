package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.body;
import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.money.ac.WithDrawRecordActivity;
import com.calvelio.shop.ui.money.bean.CustomerWalletVOBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 52: the withdraw records of the wallet, this month's first. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordTest {

    @Before
    public void setUp() {
        UserTestSupport.startBackend();
        UserTestSupport.signIn();
        XiYaYaApplicationLike.walletVOBean = new Gson().fromJson("{\"walletId\":\"W1\",\"customerId\":\"C1001\"}", CustomerWalletVOBean.class);
    }

    @Test
    public void recordsOfTheWalletShowTheAppliedAndPendingSums() {
        WithDrawRecordActivity activity = Robolectric.buildActivity(WithDrawRecordActivity.class).setup().get();
        idle();
        String sent = body("/wallet/withdrawalList");
        assertTrue(sent, sent.contains("\"walletId\":\"W1\"") && sent.contains("-01 00:00:00"));
        assertEquals("已申请\u00A550", ((TextView) activity.findViewById(R.id.tv_record_withed_money)).getText().toString());
        assertEquals("申请中\u00A5100", ((TextView) activity.findViewById(R.id.tv_record_withing_money)).getText().toString());
    }
}
