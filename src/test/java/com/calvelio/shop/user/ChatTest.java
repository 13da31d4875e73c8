/*
 * Robolectric tests that drive real screens against a local back-end and check two things: the
 * JSON body the app sent to an endpoint, and the Intent it then started. The network reply comes
 * back asynchronously, so each test calls waitFor to spin the main looper until a started activity
 * or a recorded request shows up. It then reads the body with UserTestSupport.body and takes the
 * Intent from the application shadow. setUp and tearDown bracket every test with startBackend and
 * restoreIo. failedImSignInIsLogged clears the user and token and logs in through the password
 * screen, while every other test starts with signIn.
 */
package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.body;
import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.MainActivity;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.home.activity.ActiveListH5Activity;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.order.Activity.QuitOrderActivity;
import com.calvelio.shop.util.WebviewClientJsImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The after-sale list's "联系客服" asks the back-end for the store's IM session and opens its group chat,
 *  as do a store page's 商家客服 (by store id) and an H5 page's "cusTomer" (the platform's service, store 0);
 *  an IM sign-in, with the signature the back-end issues, that fails is reported to the back-end's IM log. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Any screen may issue a request as soon as it is created, so the back-end must already be
     * running before each test builds an activity.
     */
    @Before
    public void setUp() {
        UserTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        UserTestSupport.restoreIo();
    }

    /**
     * The store id 12 and the group id are not set up here, so they come from the shared support
     * setup and the back-end's own answers.
     */
    @Test
    public void serviceButtonOpensTheStoresChat() {
        UserTestSupport.signIn();
        // setup() takes the activity through create, start, resume and visible, so the pager and
        // its adapter exist when the next line runs.
        QuitOrderActivity activity = Robolectric.buildActivity(QuitOrderActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.order_viewpager);
        // Page 1 is the page that holds link_service.
        pager.setCurrentItem(1);
        Fragment refunds = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // The button only exists once the fragment's view is built and its list has bound a row,
        // which needs the list request to come back first.
        waitFor(() -> refunds.getView() != null && refunds.getView().findViewById(R.id.link_service) != null);

        // The click is what sends the tencentImDetail request; the chat opens only after that
        // reply arrives.
        refunds.getView().findViewById(R.id.link_service).performClick();
        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity below still
        // returns the same Intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        String sent = body("/imOnlineService/tencentImDetail");
        assertNotNull(sent);
        // The body is passed as the assertion message, so a failure prints exactly what was sent.
        assertTrue(sent, sent.contains("\"storeId\":12") && sent.contains("\"customerImAccount\":\"13800000000\""));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the class-name suffix is checked, so the package of the chat screen does not
        // matter.
        assertTrue(chat.getComponent().getClassName(), chat.getComponent().getClassName().endsWith("TUIGroupChatActivity"));
        assertEquals("@TGS#store12-C1001", chat.getStringExtra("chatId"));
        assertEquals("测试商家客服", chat.getStringExtra("chatName"));
    }

    @Test
    public void storePagesServiceButtonOpensTheStoresChat() {
        UserTestSupport.signIn();
        // The int extra "mStoreId" is the 7 that the request body must carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class).putExtra("mStoreId", 7);
        BusinessDetailActivity activity = Robolectric.buildActivity(BusinessDetailActivity.class, intent).setup().get();
        View button = activity.findViewById(R.id.float_sjkf);
        // A DOWN and an UP at (5,5) with the same timestamps reach the button through its own
        // touch handling rather than through performClick.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // The store page uses the ByStoreId endpoint rather than the one the after-sale list uses.
        String sent = body("/imOnlineService/tencentImDetailByStoreId");
        assertTrue(sent, sent.contains("\"storeId\":7") && sent.contains("\"customerImAccount\":\"13800000000\""));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chat.getComponent().getClassName(), chat.getComponent().getClassName().endsWith("TUIGroupChatActivity"));
        assertEquals("@TGS#shop7-C1001", chat.getStringExtra("chatId"));
    }

    @Test
    public void h5CustomerServiceOpensThePlatformsChat() {
        UserTestSupport.signIn();
        // This replaces the back-end's answer for the path: a customerServiceType of "0" and a
        // single service entry whose name the test expects as chatName.
        LocalBackend.answer("/imOnlineService/tencentImDetail", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"customerServiceType\":\"0\","
                + "\"imGroupId\":\"@TGS#platform-C1001\",\"imOnlineServerItemRopList\":[{\"customerServiceName\":\"平台客服\"}]}}");
        ActiveListH5Activity activity = Robolectric.buildActivity(ActiveListH5Activity.class).setup().get();
        // The bridge method is called directly with the JSON an H5 page would pass, so no WebView
        // has to load.
        new WebviewClientJsImpl(activity).activeListWebActivity("{\"type\":\"cusTomer\"}");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        String sent = body("/imOnlineService/tencentImDetail");
        // The platform's service is asked for with store id 0.
        assertTrue(sent, sent.contains("\"storeId\":0") && sent.contains("\"customerImAccount\":\"13800000000\""));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("@TGS#platform-C1001", chat.getStringExtra("chatId"));
        assertEquals("平台客服", chat.getStringExtra("chatName"));
    }

    @Test
    public void failedImSignInIsLogged() {
        // Clearing the user and the header token makes the login below run from a signed-out
        // state.
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN = "";
        PasswordLoginActivity activity = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_sms_code_et)).setText("123456");
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        // The phone and code fields are filled and the protocol box ticked first, because the
        // click reads them.
        activity.findViewById(R.id.bt_password_login).performClick();
        // The sign-in result is reported only after the login reply and the IM attempt, so the
        // test waits for the log request itself.
        waitFor(() -> LocalBackend.last("/tencentImLog/add") != null);

        String log = body("/tencentImLog/add");
        // errorCode "-1" is the failure the log must carry, along with the issued signature.
        assertTrue(log, log.contains("\"account\":\"13800000000\"") && log.contains("\"errorCode\":\"-1\"")
                && log.contains("\"sign\":\"placeholder-sig\""));
    }

    @Test
    public void storeModeSignsInToImWithTheServersSignature() {
        UserTestSupport.signIn();
        // Creating MainActivity after signIn is enough to fetch the signature and attempt the IM
        // sign-in.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> LocalBackend.last("/tencentImLog/add") != null);

        // A non-null last request shows that getUserSign was called before the log was written.
        assertNotNull(LocalBackend.last("/imOnlineService/getUserSign"));
        String log = body("/tencentImLog/add");
        assertTrue(log, log.contains("\"account\":\"13800000000\"") && log.contains("\"sign\":\"placeholder-sig\""));
    }

    /** Runs the main looper until the condition holds, for at most 10 s of real time. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time, because Robolectric's SystemClock only moves when the
        // looper is advanced.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs the tasks queued on the main looper, including callbacks posted from
            // network threads.
            idle();
            if (condition.getAsBoolean()) return;
            // The condition is tested before the deadline, so a final pass that succeeds counts
            // even if it runs just past 10 s.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The short sleep gives background threads time to finish a request between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
