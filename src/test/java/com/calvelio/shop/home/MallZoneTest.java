/*
 * AppRun.storeHomeBlocks gives the store home's block list. After a tap, AppRun.started returns
 * the intent that was started, and the test builds that activity from it. The first test follows a
 * zone block to StoreMallSortActivity and checks the supplier tab request and the tabs shown. The
 * second follows a single-image block to AllBannerActivity and checks that its blocks are laid out
 * full width.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.core.AppRun;
import com.calvelio.shop.ui.home.activity.AllBannerActivity;
import com.calvelio.shop.ui.home.activity.StoreMallSortActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A zone page from a home block asks the supplier tabs of its advert and market and shows them; the zone's ad blocks. */
public class MallZoneTest extends HomeScreenTest {

    @Test
    public void zoneTabsComeFromTheAdvertsTabList() {
        RecyclerView home = AppRun.storeHomeBlocks();
        assertTrue(await(() -> shows(home.getRootView(), "长沙批发市场"))); // the home's default market, from its market list
        // The third block, index 2, is the zone whose tap is expected to carry advert A1, config
        // C1 and market 7.
        Finger.tap(home.getChildAt(2).findViewById(R.id.item_image));
        // Building the activity from the captured intent keeps the tap's extras for the new
        // screen.
        Activity activity = Robolectric.buildActivity(StoreMallSortActivity.class,
                AppRun.started(StoreMallSortActivity.class.getName())).setup().get();

        assertTrue(await(() -> firstRequest("/platform-goods/supplier-tab-list", "\"advertisingId\":\"A1\"",
                "\"advertisingConfigId\":\"C1\"", "\"marketId\":7") != null)); // not the home's own, which has no advert
        // 粮油副食 is a supplier tab from the tab-list answer. The market name stays shown on the zone
        // page.
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "粮油副食")));
        assertTrue(shows(activity.getWindow().getDecorView(), "长沙批发市场"));
    }

    @Test
    public void zoneAdPageShowsItsBlocksFullWidth() {
        // The first block, index 0, is a single-image block.
        View block = AppRun.storeHomeBlocks().getChildAt(0).findViewById(R.id.item_image);
        assertTrue(fullWidth(block)); // a single-image block, the same adapter and layout as the zone's
        Finger.tap(block);
        Activity activity = Robolectric.buildActivity(AllBannerActivity.class,
                AppRun.started(AllBannerActivity.class.getName())).setup().get();

        LocalBackend.Request sent = awaitRequest("/platform-goods/advertising-store-list");
        assertNotNull(sent);
        // The zone's ad list is asked by its own advert id, Z6.
        assertTrue(sent.body, sent.body.contains("\"advertisingId\":\"Z6\""));
        RecyclerView blocks = activity.findViewById(R.id.recycler_view);
        assertTrue(await(() -> blocks.getChildCount() == 1));
        // A zone block's banner must fill its row the same way the home block does.
        assertTrue(fullWidth(blocks.getChildAt(0).findViewById(R.id.goods_detail_banner)));
    }

    /** Shown with a height, across its row but the row's padding. */
    private static boolean fullWidth(View view) {
        View row = (View) view.getParent();
        // For example, a row 1080 wide with 24 of padding on each side needs a view exactly 1032
        // wide. The cast also requires the parent to be a View.
        return view.isShown() && view.getHeight() > 0
                && view.getWidth() == row.getWidth() - row.getPaddingLeft() - row.getPaddingRight();
    }
}
