package com.calvelio.shop.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.HomeMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 7: the goods-mode home tab (mall tabs from /homepage/listCat, the first tab's recommended goods). */
public class HomeFeedTest extends HomeScreenTest {

    /**
     * Hosts the fragment in a plain activity; commitNow makes its views exist when this returns.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void job7_homeShowsTheMallTabsAndAsksTheRecommendedGoods() {
        AppCompatActivity activity = host(new HomeMainFragment());

        LocalBackend.Request tabs = awaitRequest("/homepage/listCat");
        assertNotNull(tabs);
        // The tab request must carry version "100".
        assertTrue(tabs.body, tabs.body.contains("\"version\":\"100\""));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "酒水饮料")));
        assertTrue(shows(activity.getWindow().getDecorView(), "我的收藏"));

        assertNotNull(awaitRequest("/homepage/goods/recommend"));
        // The first recommend request must ask for page 0; later requests may ask further pages,
        // hence firstRequest.
        assertNotNull(firstRequest("/homepage/goods/recommend", "\"pageNum\":0"));
    }
}
