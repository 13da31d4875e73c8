/*
 * Checks that the supplier contract page's JS bridge turns a pay call into the margin payment
 * screen. The test builds StoreWebActivity and creates its nested H5Interface bridge by
 * reflection. It calls the bridge's pay method with a JSON payload, then reads the intent the
 * activity started. Finally it opens MerchantPayActivity with that same intent to check the sum it
 * shows.
 */
package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calvelio.shop.R;

import com.calvelio.shop.ui.mine.activity.MerchantPayActivity;
import com.calvelio.shop.ui.mine.activity.StoreWebActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The supplier contract H5's pay call (its JS bridge) opens the margin payment with the order and sum. */
@RunWith(RobolectricTestRunner.class)
public class SupplierContractTest {

    /**
     * Runs before each test: the backend is started first, then the user is signed in, so the
     * screens built below have a session.
     */
    @Before
    public void setUp() {
        UserTestSupport.startBackend();
        UserTestSupport.signIn();
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so the I/O changes made in setUp do not carry into
        // the next test.
        UserTestSupport.restoreIo();
    }

    @Test
    public void contractPagesPayCallOpensTheMarginPayment() throws Exception {
        StoreWebActivity activity = Robolectric.buildActivity(StoreWebActivity.class).setup().get();
        // Lets pending work queued while the activity was set up finish before the bridge is
        // called.
        idle();
        // The page calls the bridge the screen registers as "android"; here the test calls it the same way.
        Class<?> bridgeClass = Class.forName(StoreWebActivity.class.getName() + "$H5Interface");
        // The constructor's first parameter is the enclosing StoreWebActivity and the second the
        // Activity; the same instance is passed for both.
        Constructor<?> constructor = bridgeClass.getDeclaredConstructor(StoreWebActivity.class, Activity.class);
        constructor.setAccessible(true);
        Object bridge = constructor.newInstance(activity, activity);
        // getMethod only finds public methods, and setAccessible is still needed to invoke it when
        // the nested class itself is not public.
        Method pay = bridgeClass.getMethod("handlerSupplierSignPay", String.class);
        pay.setAccessible(true);
        // The payload's marginMoney and orderNo are expected to come out as the payMoney and tid
        // extras checked below.
        pay.invoke(bridge, "{\"marginMoney\":\"100.00\",\"orderNo\":\"T1\"}");
        // This is null if the bridge started nothing, so that case fails with a
        // NullPointerException on the next line rather than an assertion message.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantPayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("100.00", started.getStringExtra("payMoney"));
        assertEquals("T1", started.getStringExtra("tid"));

        MerchantPayActivity payment = Robolectric.buildActivity(MerchantPayActivity.class, started).setup().get();
        // The screen shows payMoney with the ¥ sign in front, so "100.00" becomes "¥100.00".
        assertEquals("\u00A5100.00", ((TextView) payment.findViewById(R.id.order_final_money)).getText().toString());
    }
}
