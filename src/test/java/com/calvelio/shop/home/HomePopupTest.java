/*
 * Starts MainActivity2 and waits for the home popup dialog, then taps its image. Before start,
 * each test stores the first-run consent flag and answers the upgrade query with an old version.
 * Both are needed so the popup is not held back. The first test follows the tap to the goods
 * detail screen. The second serves a promotion jump with an empty info object and checks that the
 * dialog just closes.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The main screen asks the home popups, shows the configured one, and its tap opens the goods it names. */
public class HomePopupTest extends HomeScreenTest {

    @Test
    public void homePopupShowsAndOpensItsGoods() {
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true); // the first-run consent was given
        // no newer app version, so the popups are not held back behind the update dialog
        LocalBackend.answer("/mobile-setting/get-app-upgrade-setting",
                "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"latestVersion\":\"0.0.1\",\"forceUpdateFlag\":0}}");
        // The popup, upgrade and coupon requests all go out during setup, after the answers above
        // are in place.
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();

        // Popups are asked per page, here the page named shoppingIndex.
        LocalBackend.Request sent = awaitRequest("/popup_administration/page_management_popup_administration");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"applicationPageName\":\"shoppingIndex\""));
        assertNotNull(awaitRequest("/coupon-code/new-customer/popover")); // a guest is asked the new-user coupon too
        // activce_img is the popup's image inside the dialog, and the tap target below.
        assertTrue(await(() -> inDialog(R.id.activce_img) != null));

        inDialog(R.id.activce_img).performClick();
        // Other activities may start from the main screen as well. The loop pops started intents
        // until it finds one for GoodsDetailActivity or runs out, and running out leaves null for
        // the assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !GoodsDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        // 1001 is the goods info id named by the default popup answer's jump.
        assertEquals("1001", next.getStringExtra("goodsInfoId"));
    }

    /** A promotion popup whose jump names no promotion kind closes on a tap instead of stopping the app. */
    @Test
    public void promotionPopupWithoutAKindClosesOnTap() {
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
        LocalBackend.answer("/mobile-setting/get-app-upgrade-setting",
                "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"latestVersion\":\"0.0.1\",\"forceUpdateFlag\":0}}");
        // jumpPage is a JSON string inside JSON, escaped twice, with linkKey promotionList and an
        // empty info object.
        LocalBackend.answer("/popup_administration/page_management_popup_administration",
                "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"popupAdministrationVOS\":[{\"popupId\":2,"
                        + "\"popupName\":\"活动\",\"popupUrl\":\"\",\"jumpPage\":\"{\\\"linkKey\\\":\\\"promotionList\\\",\\\"info\\\":{}}\","
                        + "\"launchFrequency\":\"2\",\"popupStatus\":1}]}}");
        Robolectric.buildActivity(MainActivity2.class).setup();
        assertTrue(await(() -> inDialog(R.id.activce_img) != null));

        inDialog(R.id.activce_img).performClick();
        // The test only reaches this wait if the tap did not throw. The dialog must then be
        // dismissed.
        assertTrue(await(() -> inDialog(R.id.activce_img) == null));
    }
}
