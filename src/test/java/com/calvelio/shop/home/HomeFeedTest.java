/*
 * Hosts HomeMainFragment in a bare AppCompatActivity and checks what it asks the backend and what
 * it draws. The first test checks three things: the tab request and its version, the mall tabs
 * shown from it and the first page of recommended goods. The second serves a mall with a category
 * pop image and taps that mall's tab.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calvelio.shop.Finger;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.HomeMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The goods-mode home tab (mall tabs from /homepage/listCat, the first tab's recommended goods). */
public class HomeFeedTest extends HomeScreenTest {

    /**
     * commitNow adds the fragment synchronously, so its views exist and its first requests are
     * sent before the activity is returned.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void homeShowsTheMallTabsAndAsksTheRecommendedGoods() {
        AppCompatActivity activity = host(new HomeMainFragment());

        LocalBackend.Request tabs = awaitRequest("/homepage/listCat");
        assertNotNull(tabs);
        // The version goes out as the string "100".
        assertTrue(tabs.body, tabs.body.contains("\"version\":\"100\""));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "酒水饮料")));
        // No wait is needed here, since this entry is checked only after the tabs have appeared.
        assertTrue(shows(activity.getWindow().getDecorView(), "我的收藏"));

        assertNotNull(awaitRequest("/homepage/goods/recommend"));
        // Some recommend request must ask pageNum 0, so paging starts at zero.
        assertNotNull(firstRequest("/homepage/goods/recommend", "\"pageNum\":0"));
    }

    /** A category's pop image, with its size, sits over the category's picture (a crash on measure once). */
    @Test
    public void aMallTabShowsItsCategoryRowWithASizedPopImage() {
        // The first mall is a plain tab with no categories. The second has one category with an
        // empty cateImg and a pop image 20 wide and 12 long.
        LocalBackend.answer("/homepage/listCat", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"cats\":[{\"mallId\":0,"
                + "\"mallName\":\"推荐\"},{\"mallId\":1,\"mallName\":\"酒水饮料\",\"goodsCats\":[{\"cateId\":11,\"cateName\":\"饮用水\","
                + "\"mallId\":1,\"cateImg\":\"\",\"cateImgPop\":\"hot.gif\",\"cateImgPopWidth\":20,\"cateImgPopLength\":12}]}]}}");
        AppCompatActivity activity = host(new HomeMainFragment());

        // Tapping the mall tab by its text must draw that mall's category row.
        Finger.tap(activity.getWindow().getDecorView(), "酒水饮料");
        assertTrue(await(() -> Finger.shown(activity.getWindow().getDecorView(), "饮用水") != null));
    }
}
