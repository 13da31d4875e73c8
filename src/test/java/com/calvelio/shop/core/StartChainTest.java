package com.calvelio.shop.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calvelio.shop.MainActivity;
import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.home.dialog.AppFirstDialog;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.ui.splash.SplashActivity;
import com.calvelio.shop.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start: Application, splash, first-run consent, then the main screen the base config names. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void setUp() {
        AppRun.fresh(false);
    }

    @Test
    public void firstRunAsksConsentThenOpensGoodsModeWithItsTabs() {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher intent from the manifest, so this checks that
        // the splash is the declared entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The base config arrives asynchronously, and the splash decides its next step only once
        // it is set.
        AppRun.waitFor("base config", () -> XiYaYaApplicationLike.baseConfigBean != null);

        Dialog consent = AppRun.shown(splash, Dialog.class);
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        // The dialog's content root holds an AppFirstDialog view, which tells it apart from other
        // dialogs the splash could show.
        assertTrue(((ViewGroup) consent.findViewById(android.R.id.content)).getChildAt(0) instanceof AppFirstDialog);
        // Nothing jumps on its own before consent, however long the splash waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, AppRun.nextStarted());
        assertFalse(splash.isFinishing());

        consent.findViewById(R.id.enter_tv).performClick();
        // Runs the work the click posted to the main thread before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(XiYaYaPreferencesManage.getInstance().getUserFirstDialog());
        assertFalse(consent.isShowing());
        // init() ran: the stock-up switch is asked for only after consent.
        AppRun.waitFor("init's request", () -> LocalBackend.last("/site/queryProcurementConfig") != null);
        Intent main = AppRun.nextStarted();
        assertEquals(MainActivity2.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The started intent has to be built into an activity here, because under Robolectric a
        // start is only recorded.
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class, main).setup().get();
        RadioGroup tabs = home.findViewById(R.id.rg_oper);
        assertTrue(tabs.isShown());
        // The home tab is checked by default, and the category tab carries the goods-mode label.
        assertEquals(R.id.rd_home, tabs.getCheckedRadioButtonId());
        assertEquals("分类", ((RadioButton) home.findViewById(R.id.rd_category)).getText().toString());
    }

    @Test
    public void secondStartSkipsConsentAndOpensStoreModeWhenTheConfigSaysJumpModel1() {
        // Storing consent up front skips the dialog, so the splash goes straight to its timed
        // jump.
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
        // jumpModel 1 sends the splash to MainActivity instead of MainActivity2, the screen the
        // first test reached with the default config.
        LocalBackend.answer("/system/baseConfig", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"jumpModel\":1}}");
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        AppRun.waitFor("base config", () -> XiYaYaApplicationLike.baseConfigBean != null);
        assertNull(AppRun.shown(splash, Dialog.class));
        assertEquals(null, AppRun.nextStarted());

        // Idling for exactly the splash's wait lets its delayed jump run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.REQUEST_AND_LOAD_IMAGE_TIME));
        Intent main = AppRun.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity store = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(store.findViewById(R.id.rg_oper).isShown());
        // The scan tab belongs to the store mode only.
        assertTrue(store.findViewById(R.id.rd_scan).isShown());
    }

    @Test
    public void aCalvelioLinkOpensTheSplashWhichHandsItsLiveIdToTheMainScreen() throws Exception {
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
        Context app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("calvelio://open?liveId=11"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the browsable link against the manifest checks the splash's intent filter
        // rather than any code.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
        // WeChat hands its login answer back to this screen from outside the app.
        assertTrue(app.getPackageManager().getActivityInfo(
                new ComponentName(app, WXEntryActivity.class), 0).exported);

        Robolectric.buildActivity(SplashActivity.class, link).setup();
        AppRun.waitFor("base config", () -> XiYaYaApplicationLike.baseConfigBean != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.REQUEST_AND_LOAD_IMAGE_TIME));
        Intent main = AppRun.nextStarted();
        assertEquals(MainActivity2.class.getName(), main.getComponent().getClassName());
        // The live id travels as the string extra "liveId", taken from the link's query.
        assertEquals("11", main.getStringExtra("liveId"));
    }

    @Test
    public void aLiveLinkWhileTheMainScreenRunsOpensTheRoomThereWithoutASecondMainScreen() {
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
        // A main screen that is already running changes what the splash does with the link.
        ActivityController<MainActivity2> home = Robolectric.buildActivity(MainActivity2.class).setup();
        AppRun.forgetStarted();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("calvelio://open?liveId=11"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        AppRun.waitFor("base config", () -> XiYaYaApplicationLike.baseConfigBean != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.REQUEST_AND_LOAD_IMAGE_TIME));
        assertTrue(splash.isFinishing());
        // With a main screen already up, the splash finishes without recording any new start.
        assertNull(AppRun.nextStarted());

        // The running screen opens the room when it is paused and resumed; the short idle lets
        // that start happen.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // On this path the id arrives as an int extra, 11, parsed from the link's "11".
        assertEquals(11, AppRun.started(PeopleWatchLiveActivity.class.getName()).getIntExtra("liveId", 0));
    }

    @Test
    public void aSignedInUserWithNoAddressKeepsTheMainScreenOpen() {
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
        LocalBackend.answer("/customer/addressList", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":[]}");
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // The trampoline runs io work on the calling thread, so the address request finishes
        // within the idle below.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // the answer comes before the next idle
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        XiYaYaApplicationLike.deviceToken = "device-1"; // as the push SDK gives it
        // Posting the login event makes the main screen ask for addresses, and an empty list must
        // not close it.
        EventBus.getDefault().post(new UserLoginEvent(true)); // what the login screen posts
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LocalBackend.last("/customer/addressList"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void aSignedInUsersCartCountAnsweredBeforeTheFirstLayoutShowsOnTheCartTab() {
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // the count comes while the screen resumes
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        // The user is set before setup, so the cart count is asked for while the screen first
        // resumes.
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertNotNull(LocalBackend.last("/shop/calShopCartAndPurchaseNum")); // the stand-in answers a total of 3
        List<String> badge = new ArrayList<>();
        // A Canvas that records every drawText call captures the badge the cart tab paints; the
        // bitmap only has to be large enough to draw into.
        home.findViewById(R.id.rd_shop_car).draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                badge.add(text);
            }
        });
        // Exactly one text, the count, is drawn on the tab.
        assertEquals(List.of("3"), badge);
    }
}
