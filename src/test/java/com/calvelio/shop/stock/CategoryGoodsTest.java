package com.calvelio.shop.stock;

import static com.calvelio.shop.core.AppRun.started;
import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.onScreen;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.Finger;
import com.calvelio.shop.MainActivity;
import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.core.AppRun;
import com.calvelio.shop.ui.home.activity.AppSearchActivity;
import com.calvelio.shop.ui.sort.SortActivityForHomeNative_New;
import com.calvelio.shop.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 18: the category screen makes one tab per third-level category of the list the main screen asked, and lists the
 * goods of the category it was opened on.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryGoodsTest {

    /**
     * Runs after each test, pass or fail.
     */
    @After
    public void dropCategories() {
        // sortBeanList is static on MainActivity, so it outlives this test in the same run;
        // clearing it keeps these categories from reaching a later test.
        MainActivity.sortBeanList.clear();
    }

    @Test
    public void hotWordOpensItsCategoryAmongTheMainScreensCategoriesAndListsItsGoods() {
        AppRun.fresh(false); // a new user
        // The app's start: the launcher's splash, the first-run consent, the goods-mode main screen.
        Application app = RuntimeEnvironment.getApplication();
        // The launcher's own intent, so the splash starts just as it does from the home screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The consent dialog is read only once the base config is set, so the latest dialog is the
        // consent dialog.
        await(() -> XiYaYaApplicationLike.baseConfigBean != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        Finger.tap(consent.getWindow().getDecorView(), "同意");
        // started(...) hands back the intent the app launched, so MainActivity2 is built with the
        // extras the app gave it.
        Activity main = Robolectric.buildActivity(MainActivity2.class, started(MainActivity2.class.getName())).setup().get();

        // The search bar is looked up in a loop because the main screen may draw it only after its
        // own loading.
        await(() -> main.findViewById(R.id.home_title_search_tv) != null);
        Finger.tap(main.findViewById(R.id.home_title_search_tv));
        Activity search = Robolectric.buildActivity(AppSearchActivity.class, started(AppSearchActivity.class.getName())).setup().get();
        Finger.tap(search.findViewById(R.id.delected_search_history_iv)); // the hot words show once the history is cleared
        Finger.tap(search.getWindow().getDecorView(), "粮油专场");

        // Tapping the hot word starts the category screen; its intent carries the category as
        // threeCateID.
        Intent opened = started(SortActivityForHomeNative_New.class.getName());
        assertEquals("3012", opened.getStringExtra("threeCateID"));
        Activity sort = Robolectric.buildActivity(SortActivityForHomeNative_New.class, opened).setup().get();
        View root = sort.getWindow().getDecorView();
        ViewPager pages = sort.findViewById(R.id.goods_list_viewpager);
        // One tab per third-level category of the list the main screen asked.
        await(() -> Finger.shown(root, "食用油") != null && Finger.shown(root, "矿泉水") != null);
        // It turns to its start tab, which asks for its own category's first page and shows the goods on screen.
        await(() -> "食用油".contentEquals(pages.getAdapter().getPageTitle(pages.getCurrentItem()))
                && shows(onScreen(pages), "矿泉水 550ml*24"));
        // The goods request uses the same category id 3012, and the first page is pageNum 0.
        assertTrue(LocalBackend.requests().stream().anyMatch(r -> r.path.equals("/goods/brandSeqBySpus")
                && r.body.contains("\"cateId\":\"3012\"") && r.body.contains("\"pageNum\":0")));
    }
}
