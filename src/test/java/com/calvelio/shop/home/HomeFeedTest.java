/*
 * Drives the goods-mode home tab and the video banner adapter under Robolectric against the local
 * backend. Fragments are attached to a bare AppCompatActivity through host, and each test then
 * waits for the expected backend request and for text in the window's view tree. The banner tests
 * skip the pager and call the adapter's instantiateItem and destroyItem on a plain FrameLayout, so
 * the test decides step by step which pages exist.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.HomeMainChildRecommendFragment;
import com.calvelio.shop.ui.home.HomeMainFragment;
import com.calvelio.shop.ui.home.adapter.BannerAdapter;
import com.calvelio.shop.ui.home.bean.HomeBaseAdvertBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The goods-mode home tab (mall tabs from /homepage/listCat, the first tab's recommended goods). */
public class HomeFeedTest extends HomeScreenTest {

    /**
     * Uses setup so the activity is already resumed, then adds the fragment to the content area
     * with commitNow, so its views exist when this returns and tests can search the decor view at
     * once.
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
        assertTrue(tabs.body, tabs.body.contains("\"version\":\"100\""));
        // The mall name only appears after the tab reply is applied, hence the wait; 我的收藏 is then
        // checked without waiting, so it must be shown by that same time.
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "酒水饮料")));
        assertTrue(shows(activity.getWindow().getDecorView(), "我的收藏"));

        assertNotNull(awaitRequest("/homepage/goods/recommend"));
        // Beyond any recommend request arriving, one asking pageNum 0 must be among those sent.
        assertNotNull(firstRequest("/homepage/goods/recommend", "\"pageNum\":0"));
    }

    /** Recommended goods still on the wire when the tab is torn down are dropped: the gone tab shows no error for them. */
    @Test
    public void recommendedGoodsAnsweredAfterTheTabIsGoneAreDropped() {
        HomeMainChildRecommendFragment tab = HomeMainChildRecommendFragment.newInstance(0);
        AppCompatActivity activity = host(tab);

        // The removal is committed synchronously before the recommend request is even awaited, so
        // its reply can only land after the tab is gone.
        activity.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        assertNotNull(awaitRequest("/homepage/goods/recommend"));
        // No toast at all is how a dropped reply is told apart from one reported as an error.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** A category's pop image, with its size, sits over the category's picture (a crash on measure once). */
    @Test
    public void aMallTabShowsItsCategoryRowWithASizedPopImage() {
        // The replaced tab reply adds a second mall whose one category has an empty picture and a
        // pop image with both width and length given.
        LocalBackend.answer("/homepage/listCat", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"cats\":[{\"mallId\":0,"
                + "\"mallName\":\"推荐\"},{\"mallId\":1,\"mallName\":\"酒水饮料\",\"goodsCats\":[{\"cateId\":11,\"cateName\":\"饮用水\","
                + "\"mallId\":1,\"cateImg\":\"\",\"cateImgPop\":\"hot.gif\",\"cateImgPopWidth\":20,\"cateImgPopLength\":12}]}]}}");
        AppCompatActivity activity = host(new HomeMainFragment());

        Finger.tap(activity.getWindow().getDecorView(), "酒水饮料");
        // The category name appearing after the tap shows the row was laid out and measured
        // without throwing.
        assertTrue(await(() -> Finger.shown(activity.getWindow().getDecorView(), "饮用水") != null));
    }

    /**
     * Gives count entries of material type 1, each URL ending in banner plus its index and .mp4,
     * e.g. count 2 gives banner0.mp4 and banner1.mp4. The list from Arrays.asList is fixed-size,
     * so adding or removing through it throws.
     */
    private static List<HomeBaseAdvertBean.HomePageAdv> videos(int count) {
        HomeBaseAdvertBean.HomePageAdv[] videos = new HomeBaseAdvertBean.HomePageAdv[count];
        for (int i = 0; i < count; i++) {
            videos[i] = new HomeBaseAdvertBean.HomePageAdv();
            videos[i].setMaterialType(1);
            videos[i].setMaterialUrl("http://127.0.0.1/banner" + i + ".mp4");
        }
        return Arrays.asList(videos);
    }

    /** A video banner's cover, its first frame read from the network, is read off the main thread and then shown. */
    @Test
    public void aVideoBannerReadsItsCoverOffTheMainThread() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A one-element array lets the anonymous subclass record the thread, since captured locals
        // must be effectively final.
        Thread[] readOn = new Thread[1];
        // The override replaces the network read: it records the calling thread and returns the
        // prepared 4x4 frame.
        BannerAdapter adapter = new BannerAdapter(activity, videos(1), null) {
            @Override
            public Bitmap getNetVideoBitmap(String videoUrl) {
                readOn[0] = Thread.currentThread();
                return frame;
            }
        };
        FrameLayout pager = new FrameLayout(activity);
        activity.setContentView(pager);

        ImageView cover = ((View) adapter.instantiateItem(pager, 0)).findViewById(R.id.video_bg);
        assertTrue(await(() -> readOn[0] != null));
        assertNotSame(Looper.getMainLooper().getThread(), readOn[0]);
        // Awaited because the cover is set only after the background read returns; == requires the
        // very bitmap returned, not a copy.
        assertTrue(await(() -> cover.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) cover.getDrawable()).getBitmap() == frame));
    }

    /** Switching the sound on repaints the pages still in the pager, and leaves a page it dropped alone. */
    @Test
    public void switchingTheSoundLeavesDroppedBannerPagesAlone() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BannerAdapter adapter = new BannerAdapter(activity, videos(2), null);
        FrameLayout pager = new FrameLayout(activity);
        activity.setContentView(pager);
        // Page 0 is destroyed before the click, so the adapter only keeps page 1 while the test
        // still holds the dropped view.
        View dropped = (View) adapter.instantiateItem(pager, 0);
        View kept = (View) adapter.instantiateItem(pager, 1);
        adapter.destroyItem(pager, 0, dropped);

        kept.findViewById(R.id.voice).performClick();
        // Idling runs any repaint posted by the click before the icons are read.
        shadowOf(Looper.getMainLooper()).idle();
        // getCreatedFromResId names the resource each icon came from: the kept page must switch to
        // icon_voice while the dropped page keeps icon_no_voice.
        assertEquals(R.drawable.icon_voice, shadowOf(((ImageView) kept.findViewById(R.id.voice)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_no_voice, shadowOf(((ImageView) dropped.findViewById(R.id.voice)).getDrawable()).getCreatedFromResId());
    }
}
