/*
 * Drives the address list, the address editor, the wallet and its record list under Robolectric
 * against the local backend, and checks the requests those screens send and the activities they
 * start. Each test signs in first. Screens that hand off to another screen are followed through
 * the intent they started, so any data travels only in that intent's extras. The paging test swaps
 * canned answers between two pulls to check that a failed page is not skipped.
 */
package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.await;
import static com.calvelio.shop.user.UserTestSupport.body;
import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.info_set.Activity.AddNewAddressActivity;
import com.calvelio.shop.ui.info_set.Activity.AddressListActivity;
import com.calvelio.shop.ui.info_set.Activity.UserMoneyInfoActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.money.ac.UserMoneyRecordActivity;
import com.calvelio.shop.ui.money.ac.WithDrawActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Editing an address; the wallet balance, its records, on to withdraw. */
@RunWith(RobolectricTestRunner.class)
public class AddressAndWalletTest {

    /**
     * Runs before every test, so each one starts with the backend answering and a user signed in;
     * no test here signs in on its own.
     */
    @Before
    public void setUp() {
        UserTestSupport.startBackend();
        UserTestSupport.signIn();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when the test fails, so a failing test does not leave its changes
        // behind for the next one.
        UserTestSupport.restoreIo();
    }

    @Test
    public void editedAddressIsSentWithItsIdAndRegion() throws InterruptedException {
        // The list turns the ids in the answer into region names, so that data must be loaded
        // before the list is built; otherwise the name check below would race it.
        await(() -> !XiYaYaApplicationLike.provinceList.isEmpty()); // the region files, read by the app's own thread
        // The canned address carries only province, city and area ids and no names, which is what
        // the name assertion relies on.
        LocalBackend.answer("/customer/addressList", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":[{\"deliveryAddressId\":\"a1\","
                + "\"consigneeName\":\"张三\",\"consigneeNumber\":\"13800000000\",\"provinceId\":\"440000\",\"cityId\":\"440100\","
                + "\"areaId\":\"440103\",\"deliveryAddress\":\"五一大道1号\",\"isDefaltAddress\":1}]}");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // The row view exists only after the answer has been bound, so polling for it is the
        // signal that the list has loaded.
        await(() -> list.findViewById(R.id.tv_address_city) != null);
        String region = ((TextView) list.findViewById(R.id.tv_address_city)).getText().toString();
        assertTrue("an address sent with ids only reads its names: " + region, region.startsWith("广东省 广州市 荔湾区"));

        // The test builds the editor from the intent this tap started, so the address reaches the
        // editor only through that intent.
        Finger.tap(list.getWindow().getDecorView(), "编辑");
        Intent intent = shadowOf(list).getNextStartedActivity();
        AddNewAddressActivity activity = Robolectric.buildActivity(AddNewAddressActivity.class, intent).setup().get();
        // The editor joins the same three names without spaces, unlike the list's space-separated
        // form.
        assertEquals("广东省广州市荔湾区", ((TextView) activity.findViewById(R.id.et_address)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_phone)).setText("123");
        // A three-digit number has to be rejected before any request is sent, which the null from
        // last() below confirms.
        activity.findViewById(R.id.save_address_tv).performClick();
        idle();
        assertNull("a wrong phone number is not sent", LocalBackend.last("/customer/addressInfo"));

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000000");
        activity.findViewById(R.id.save_address_tv).performClick();
        idle();
        // Besides the new number, the address id, the untouched area id and the default flag from
        // the list answer must all survive the edit into the PUT body.
        LocalBackend.Request put = LocalBackend.last("/customer/addressInfo");
        assertEquals("PUT", put.method);
        assertTrue(put.body, put.body.contains("\"deliveryAddressId\":\"a1\"") && put.body.contains("\"areaId\":\"440103\"")
                && put.body.contains("\"consigneeNumber\":\"13900000000\"") && put.body.contains("\"isDefaltAddress\":1"));
        // A successful save closes the editor.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void walletShowsTheBalanceOpensItsRecordsAndWithdrawForThatWallet() {
        // No answer is set in this test, so the balance shown comes from whatever the backend
        // answers by default.
        UserMoneyInfoActivity activity = Robolectric.buildActivity(UserMoneyInfoActivity.class).setup().get();
        idle();
        assertEquals("128.50", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());

        // Following the started intent rather than building the record screen directly checks the
        // route the wallet screen takes.
        Finger.tap(activity.getWindow().getDecorView(), "余额收支明细");
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserMoneyRecordActivity.class.getName(), records.getComponent().getClassName());
        UserMoneyRecordActivity recordScreen = Robolectric.buildActivity(UserMoneyRecordActivity.class, records).setup().get();
        idle();
        // The record screen asks for records as it starts, and the remark of a returned row must
        // be on screen.
        assertNotNull(LocalBackend.last("/wallet/queryPageWalletRecord"));
        assertNotNull(Finger.shown(recordScreen.getWindow().getDecorView(), "订单退款"));

        // The same wallet screen is tapped again. The withdraw intent must carry the signed-in
        // user's wallet and customer ids as extras.
        Finger.tap(activity.getWindow().getDecorView(), "提现");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithDrawActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("W1", started.getStringExtra(WithDrawActivity.ARG_WALLET_ID));
        assertEquals("C1001", started.getStringExtra(WithDrawActivity.ARG_CUSTOMER_ID));
    }

    /** When a further page of records fails to load, pulling up again asks for that same page. */
    @Test
    public void aFailedFurtherPageOfRecordsIsAskedForAgain() {
        // One record with totalPages 3 and last false, so the list still allows loading more.
        String page = "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"pageList\":{\"content\":[{\"dealTime\":"
                + "\"2026-12-10 10:00:00\",\"budgetType\":0,\"dealPrice\":\"50.00\",\"remark\":\"订单退款\"}],\"totalPages\":3,\"last\":false}}}";
        LocalBackend.answer("/wallet/queryPageWalletRecord", page);
        UserMoneyRecordActivity activity = Robolectric.buildActivity(UserMoneyRecordActivity.class).setup().get();
        idle();
        RefreshLayout records = activity.findViewById(R.id.refreshLayout);

        // The error answer is put in place before pulling up, so the further page fails.
        LocalBackend.answer("/wallet/queryPageWalletRecord", "{\"code\":\"K-000001\",\"message\":\"加载失败\",\"context\":null}");
        records.autoLoadMore();
        // Moves the main looper's clock forward 3 s so the refresh layout's delayed work and the
        // request both run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The further page asked for here is pageNum 1.
        assertTrue(body("/wallet/queryPageWalletRecord"), body("/wallet/queryPageWalletRecord").contains("\"pageNum\":1"));

        LocalBackend.answer("/wallet/queryPageWalletRecord", page);
        // The failed request is kept so the next one can be told apart from it by identity.
        LocalBackend.Request failed = LocalBackend.last("/wallet/queryPageWalletRecord");
        records.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A different request object means the second pull really sent a new request instead of
        // doing nothing.
        assertNotSame("pulling up again asks again", failed, LocalBackend.last("/wallet/queryPageWalletRecord"));
        // Still pageNum 1: the failure must not have moved the page counter on, or this would read
        // 2.
        assertTrue(body("/wallet/queryPageWalletRecord"), body("/wallet/queryPageWalletRecord").contains("\"pageNum\":1"));
    }
}
