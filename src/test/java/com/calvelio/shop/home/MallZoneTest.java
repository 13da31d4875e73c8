package com.calvelio.shop.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.activity.AllBannerActivity;
import com.calvelio.shop.ui.home.activity.StoreMallSortActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 10: a zone page from a home block asks the supplier tabs of its advert and market and shows them; the zone's ad blocks. */
public class MallZoneTest extends HomeScreenTest {

    @Test
    public void job10_zoneTabsComeFromTheAdvertsTabList() {
        XiYaYaApplicationLike.marketId = 7;
        XiYaYaApplicationLike.marketName = "长沙批发市场";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMallSortActivity.class);
        intent.putExtra("advertId", "A1");
        intent.putExtra("advertisingConfigId", "C1");
        Activity activity = Robolectric.buildActivity(StoreMallSortActivity.class, intent).setup().get();

        LocalBackend.Request sent = awaitRequest("/platform-goods/supplier-tab-list");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"advertisingId\":\"A1\""));
        assertTrue(sent.body, sent.body.contains("\"advertisingConfigId\":\"C1\""));
        assertTrue(sent.body, sent.body.contains("\"marketId\":7"));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "粮油副食")));
        assertTrue(shows(activity.getWindow().getDecorView(), "长沙批发市场"));
    }

    @Test
    public void job10_zoneAdPageShowsASingleImageBlockFullWidth() {
        LocalBackend.answer("/platform-goods/advertising-store-list", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"advertisingVOList\":"
                + "[{\"advertisingType\":0,\"advertisingConfigList\":[{\"advertisingId\":\"A1\",\"advertisingImage\":\"\",\"isSuit\":0}]}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllBannerActivity.class);
        intent.putExtra("advertId", "A1");
        Activity activity = Robolectric.buildActivity(AllBannerActivity.class, intent).setup().get();

        LocalBackend.Request sent = awaitRequest("/platform-goods/advertising-store-list");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"advertisingId\":\"A1\""));
        RecyclerView blocks = activity.findViewById(R.id.recycler_view);
        assertTrue(await(() -> blocks.getChildCount() == 1));
        View image = blocks.getChildAt(0).findViewById(R.id.item_image);
        assertTrue(image.isShown() && image.getHeight() > 0 && image.getWidth() == blocks.getChildAt(0).getWidth()
                - blocks.getChildAt(0).getPaddingLeft() - blocks.getChildAt(0).getPaddingRight());
    }
}
