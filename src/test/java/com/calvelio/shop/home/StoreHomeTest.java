package com.calvelio.shop.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.HomeNativeScrollFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 8: the store-mode home picks the default market of the market list and asks its supplier tabs. */
public class StoreHomeTest extends HomeScreenTest {

    @Test
    public void job8_defaultMarketDecidesTheSupplierTabs() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeNativeScrollFragment()).commitNow();

        assertNotNull(awaitRequest("/platform-goods/market-list/v2"));
        LocalBackend.Request tabs = awaitRequest("/platform-goods/supplier-tab-list");
        assertNotNull(tabs);
        assertTrue(tabs.body, tabs.body.contains("\"marketId\":7"));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "长沙批发市场")));
    }
}
