package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.activity.BrokenLotActivity;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 13 (clearance zone: ads and category tabs) and job 19 (a store's page). */
public class ZoneAndStoreTest extends HomeScreenTest {

    @Test
    public void job13_zoneBuildsARecommendTabAndOneTabPerSecondLevelCategory() {
        Activity activity = Robolectric.buildActivity(BrokenLotActivity.class).setup().get();

        assertNotNull(awaitRequest("/retail/advertising/list-by-cache"));
        LocalBackend.Request cates = awaitRequest("/home/page/advertising/list-by-cache");
        assertNotNull(cates);
        assertTrue(cates.body, cates.body.contains("\"type\":4"));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "饮用水")));
        assertTrue(shows(activity.getWindow().getDecorView(), "推荐"));
        assertTrue(shows(activity.getWindow().getDecorView(), "乳品"));
    }

    @Test
    public void job19_storePageShowsTheSupplierOfTheStoreId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class);
        intent.putExtra("mStoreId", 501);
        Activity activity = Robolectric.buildActivity(BusinessDetailActivity.class, intent).setup().get();

        assertNotNull(awaitRequest("/platform-goods/supplier/get/501"));
        assertTrue(await(() -> "示例批发商行".equals(((TextView) activity.findViewById(R.id.shopname_tv)).getText().toString())));

        LocalBackend.reset();
        LocalBackend.answer("/platform-goods/supplier/get/502", "{\"code\":\"K-110001\",\"message\":\"店铺不存在\"}");
        intent.putExtra("mStoreId", 502);
        Activity missing = Robolectric.buildActivity(BusinessDetailActivity.class, intent).setup().get();
        assertNotNull(awaitRequest("/platform-goods/supplier/get/502"));
        assertEquals("", ((TextView) missing.findViewById(R.id.shopname_tv)).getText().toString());
    }
}
