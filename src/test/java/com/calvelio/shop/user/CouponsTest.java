/*
 * Checks the my-coupons screen and the coupon centre against the local backend. The first load
 * asks for unused coupons and fills one row and three tabs. Picking a centre category re-queries
 * with that category, and tapping claim posts the coupon's ids. A coupon type picked from the
 * filter popup must still apply to load-more requests after the screen has been stopped and
 * restarted.
 */
package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.mine.activity.CouponsActivity;
import com.calvelio.shop.ui.mine.activity.CouponsCenterActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** My coupons, and the coupon centre (categories, claim). */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @Before
    public void setUp() {
        UserTestSupport.startBackend();
        UserTestSupport.signIn();
    }

    @After
    public void tearDown() {
        UserTestSupport.restoreIo();
    }

    @Test
    public void myCouponsAsksForTheUnusedOnesAndListsTheirStores() {
        CouponsActivity activity = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        idle();

        LocalBackend.Request request = LocalBackend.last("/coupon-code/my-coupon-new");
        assertNotNull(request);
        // The first load asks for the unused coupons, useStatus "0", which the first tab shows.
        assertTrue(request.body, request.body.contains("\"useStatus\":\"0\""));
        RecyclerView list = activity.findViewById(R.id.order_rc);
        // One row, matching the single coupon in the default answer.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tl_tabLayout)).getTabCount());
    }

    @Test
    public void couponCentreFiltersByCategoryAndClaimsATappedCoupon() {
        CouponsCenterActivity activity = Robolectric.buildActivity(CouponsCenterActivity.class).setup().get();
        idle();

        TabLayout tabs = activity.findViewById(R.id.tl_tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("食品", String.valueOf(tabs.getTabAt(1).getText()));
        // Selecting the second tab must re-query the centre with that tab's category id, 1.
        tabs.getTabAt(1).select();
        idle();
        assertTrue(UserTestSupport.body("/coupon-info/centerNew").contains("\"couponCateId\":\"1\""));

        // Finger.tap returns the tapped view, so its text colour can be checked: white text would
        // not show on the white button.
        TextView claim = (TextView) Finger.tap(activity.getWindow().getDecorView(), "立即领取");
        assertNotEquals("the claim word reads on the white button", Color.WHITE, claim.getCurrentTextColor());
        String body = UserTestSupport.body("/coupon-code/fetch-coupon");
        assertNotNull(body);
        // A2 and CP2 belong to the coupon listed under the selected category, so the claim must
        // use its ids.
        assertTrue(body, body.contains("\"couponActivityId\":\"A2\"") && body.contains("\"couponInfoId\":\"CP2\""));
    }

    @Test
    public void aPickedCouponTypeStillFiltersLaterPagesAfterComingBack() {
        ActivityController<CouponsActivity> controller = Robolectric.buildActivity(CouponsActivity.class).setup();
        CouponsActivity activity = controller.get();
        idle();
        Finger.tap(activity.getWindow().getDecorView(), "筛选");
        // The filter opens a popup window, found as the latest one shown by the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Finger.tap(popup.getContentView(), "店铺券");
        idle();
        String body = UserTestSupport.body("/coupon-code/my-coupon-new");
        // Picking the store-coupon type re-queries with couponType "1".
        assertTrue(body, body.contains("\"couponType\":\"1\""));

        // Takes the screen through pause, stop and restart, so onRestart, onStart and onResume run
        // again; the chosen type must survive them.
        controller.pause().stop().restart().start().resume();
        idle();
        ((RefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Moves the looper clock forward 2 s so the load-more request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        body = UserTestSupport.body("/coupon-code/my-coupon-new");
        // The further page, pageNum 1, must still be filtered by the type picked before the
        // restart.
        assertTrue(body, body.contains("\"pageNum\":1") && body.contains("\"couponType\":\"1\""));
    }
}
