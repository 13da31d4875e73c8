package com.calvelio.shop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.advertise.activity.AddBannerMaterialActivity;
import com.calvelio.shop.ui.advertise.activity.AdsMainAddBannerActivity;
import com.calvelio.shop.ui.advertise.fragment.MyAdvertiseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 61: the "my ads" tab lists the merchant's running ads from /advertising/adActivity/queryListPage and opens the material change for a banner ad. */
@RunWith(RobolectricTestRunner.class)
public class MyAdsJobTest {

    @Before
    public void setUp() {
        LocalBackend.start();
        LocalBackend.reset();
    }

    @Test
    public void myAdsListsRunningAdsAndOpensMaterialChange() throws Exception {
        AdsMainAddBannerActivity ads = Robolectric.buildActivity(AdsMainAddBannerActivity.class).setup().get();
        ((RadioButton) ads.findViewById(R.id.rb_my_ads)).setChecked(true);
        LiveHallJobTest.await(() -> LocalBackend.last("/advertising/adActivity/queryListPage") != null);
        String sent = LocalBackend.last("/advertising/adActivity/queryListPage").body;
        assertTrue(sent, sent.contains("\"activityState\":31") && sent.contains("\"pageNum\":0"));

        View page = null;
        for (Fragment f : ads.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyAdvertiseFragment) page = f.getView();
        }
        RecyclerView list = page.findViewById(R.id.recycler_view);
        LiveHallJobTest.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        View row = list.getChildAt(0);
        assertEquals("广告位抢占", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("已生效", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("100.00", ((TextView) row.findViewById(R.id.order_price)).getText().toString());

        row.findViewById(R.id.update_goods).performClick();
        Intent next = shadowOf(ads).getNextStartedActivity();
        assertEquals(AddBannerMaterialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("ads_id"));
    }
}
