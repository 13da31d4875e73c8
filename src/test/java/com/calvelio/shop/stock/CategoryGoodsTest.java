/*
 * Drives the category screen SortActivityForHomeNative_New under Robolectric and reaches it in one
 * of two ways. One is the full app start: splash, consent dialog, main screen, search, then a hot
 * word. The other is direct, through sortScreen, which fills MainActivity.sortBeanList from the
 * stub category file before building the screen. The tests tap tabs and filter controls through
 * Finger and shownView, then use await until LocalBackend has recorded the goods request they
 * expect, which goodsRequest finds. The category list is a static shared with the main screen, so
 * dropCategories empties it after each test, and each test begins with AppRun.fresh.
 */
package com.calvelio.shop.stock;

import static com.calvelio.shop.core.AppRun.started;
import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.onScreen;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.fragment.GoodsPageFragment;
import com.calvelio.shop.ui.sort.fragment.Sort_child_Fragment;
import com.calvelio.shop.ui.splash.SplashActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The category screen makes one tab per third-level category of the list the main screen asked, and lists the
 * goods of the category it was opened on.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryGoodsTest {

    @After
    public void dropCategories() {
        // sortBeanList is static and outlives a test in the same run; without clearing it, the
        // next test's sortScreen would add its categories after the previous test's ones.
        MainActivity.sortBeanList.clear();
    }

    @Test
    public void hotWordOpensItsCategoryAmongTheMainScreensCategoriesAndListsItsGoods() {
        AppRun.fresh(false); // a new user
        // The app's start: the launcher's splash, the first-run consent, the goods-mode main screen.
        Application app = RuntimeEnvironment.getApplication();
        // The launcher Intent starts the splash the way the system would start the app.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The consent dialog is only looked for once the base config has arrived, which is what
        // this waits for.
        await(() -> XiYaYaApplicationLike.baseConfigBean != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        Finger.tap(consent.getWindow().getDecorView(), "同意");
        // started returns the Intent recorded for that class name, so each screen in the chain is
        // built from exactly what the previous screen sent.
        Activity main = Robolectric.buildActivity(MainActivity2.class, started(MainActivity2.class.getName())).setup().get();

        await(() -> main.findViewById(R.id.home_title_search_tv) != null);
        Finger.tap(main.findViewById(R.id.home_title_search_tv));
        Activity search = Robolectric.buildActivity(AppSearchActivity.class, started(AppSearchActivity.class.getName())).setup().get();
        Finger.tap(search.findViewById(R.id.delected_search_history_iv)); // the hot words show once the history is cleared
        // The hot word 粮油专场 must open the category screen on the third-level id 3012, which is
        // checked on the recorded Intent below.
        Finger.tap(search.getWindow().getDecorView(), "粮油专场");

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
        // Beyond what is shown, the start tab's own first-page request must be recorded, with its
        // cateId 3012 and paging starting at pageNum 0.
        assertTrue(LocalBackend.requests().stream().anyMatch(r -> r.path.equals("/goods/brandSeqBySpus")
                && r.body.contains("\"cateId\":\"3012\"") && r.body.contains("\"pageNum\":0")));
    }

    /** Brands picked on one tab stay with it; a bulk/custom choice on another tab asks for its goods without them. */
    @Test
    public void brandsPickedOnOneTabAreNotSentForAnotherTabsBulkChoice() {
        AppRun.fresh(true);
        // Category 111 is answered with a single brand, 清泉 with id 1, so picking it can only
        // produce brandIds [1].
        LocalBackend.answer("/goods/getBrandByCateId/111",
                "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"goodsBrandVOS\":[{\"brandId\":1,\"brandName\":\"清泉\"}]}}");
        SortActivityForHomeNative_New sort = sortScreen().get();
        View root = sort.getWindow().getDecorView();
        Finger.tap(root, "品牌");
        Finger.tap(root, "清泉");
        // shownView finds the confirm button only where it is laid out with a size, that is, in
        // the filter panel that is open now.
        Finger.tap(shownView(root, R.id.enter_condition_tv));
        // The first tab's request must carry the picked brand before the tab is switched;
        // otherwise the later absence of [1] would prove nothing.
        await(() -> goodsRequest("\"cateId\":\"111\"", "\"brandIds\":[1]") != null);

        // 纯净水 is the tab of category 112; the 散量 choice made there must not take brand 1 over from
        // the 111 tab.
        Finger.tap(root, "纯净水");
        Finger.tap(root, "规格");
        Finger.tap(shownView(root, R.id.tv_sc)); // 散量
        Finger.tap(shownView(root, R.id.enter_condition_tv));
        await(() -> goodsRequest("\"cateId\":\"112\"", "\"isScatteredQuantitative\":0") != null);
        // await only answers yes or no, so the same search is run again to get the request itself;
        // it returns the first match in recorded order.
        LocalBackend.Request bulk = goodsRequest("\"cateId\":\"112\"", "\"isScatteredQuantitative\":0");
        assertFalse(bulk.body, bulk.body.contains("\"brandIds\":[1]"));
    }

    /** After the screen is made again (a turn of the device), a bulk/custom choice reloads the tab on show. */
    @Test
    public void aBulkChoiceAfterTheScreenIsMadeAgainReloadsTheShownTab() {
        AppRun.fresh(true);
        ActivityController<SortActivityForHomeNative_New> screen = sortScreen();
        // The first page is asked for before the screen is recreated, so it is the rebuilt screen
        // that must handle the choice.
        await(() -> goodsRequest("\"cateId\":\"111\"", "\"pageNum\":0") != null);
        // recreate tears the activity down and builds a new one, as a configuration change does;
        // get returns the new instance, and every view below is looked up on it.
        SortActivityForHomeNative_New sort = screen.recreate().get();
        View root = sort.getWindow().getDecorView();
        Finger.tap(root, "规格");
        Finger.tap(shownView(root, R.id.tv_sc)); // 散量
        Finger.tap(shownView(root, R.id.enter_condition_tv));
        // The shown tab, category 111, must send a fresh request with isScatteredQuantitative 0.
        await(() -> goodsRequest("\"cateId\":\"111\"", "\"isScatteredQuantitative\":0") != null);
    }

    /** Opened before the main screen has its categories, the screen's filter icons do nothing and it stays. */
    @Test
    public void filterIconsWithoutCategoriesDoNothing() {
        AppRun.fresh(true);
        // The Intent has no threeCateID, and sortBeanList is empty because dropCategories cleared
        // it and sortScreen is not called.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortActivityForHomeNative_New.class);
        SortActivityForHomeNative_New sort = Robolectric.buildActivity(SortActivityForHomeNative_New.class, intent).setup().get();
        View root = sort.getWindow().getDecorView();
        Finger.tap(root, "品牌");
        Finger.tap(root, "价格");
        Finger.tap(root, "规格");
        // The screen must still be open, and no filter panel's confirm button may be laid out.
        assertFalse(sort.isFinishing());
        assertNull(shownView(root, R.id.enter_condition_tv));
    }

    /** A next page that failed to come (a broken answer) is asked for again on the next pull. */
    @Test
    public void aNextPageThatFailedIsAskedForAgainOnTheNextPull() throws Exception {
        AppRun.fresh(true);
        // The stub page is wrapped in the answer envelope; with totalPages raised from 1 to 2 the
        // tab thinks a second page exists, so a pull asks for pageNum 1.
        String page = new String(Files.readAllBytes(Paths.get("stubs/backend-data/goods/brandSeqBySpus.json")), StandardCharsets.UTF_8).trim();
        String more = "{\"code\":\"K-000000\",\"message\":\"\",\"context\":" + page.replace("\"totalPages\":1", "\"totalPages\":2") + "}";
        LocalBackend.answer("/goods/brandSeqBySpus", more);
        SortActivityForHomeNative_New sort = sortScreen().get();
        // Tabs 111 and 112 both ask for page 0 at start; waiting for both keeps their first loads
        // apart from the pull requests checked below.
        await(() -> goodsRequest("\"cateId\":\"111\"", "\"pageNum\":0") != null && goodsRequest("\"cateId\":\"112\"", "\"pageNum\":0") != null);
        // Advances the main looper by one second of fake time so that delayed posts have run
        // before the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment shown = null;
        // Several Sort_child_Fragment tabs exist; the one with a view and a visible menu is on
        // show, and the last such match wins.
        for (Fragment fragment : sort.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Sort_child_Fragment && fragment.getView() != null && fragment.isMenuVisible()) {
                shown = fragment;
            }
        }
        assertNotNull(shown);
        Fragment goods = shown;
        SmartRefreshLayout tab = goods.getView().findViewById(R.id.refreshLayout);
        RecyclerView list = goods.getView().findViewById(R.id.order_rc);
        await(() -> list.getAdapter().getItemCount() > 0); // the first page has come: a late one would count as page 2
        // The page counter and the load-more listener are private, so they are reached by
        // reflection; a field renamed in either class makes this throw NoSuchFieldException.
        Field next = GoodsPageFragment.class.getDeclaredField("currentPagePostion"); // the page the tab asks for
        next.setAccessible(true);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener"); // what a pull on the footer calls
        listener.setAccessible(true);
        OnLoadMoreListener pull = (OnLoadMoreListener) listener.get(tab);

        // This answer is not JSON, so the request for page 1 fails.
        LocalBackend.answer("/goods/brandSeqBySpus", "<html>502 Bad Gateway</html>");
        pull.onLoadMore(tab);
        await(() -> goodsRequest("\"cateId\":\"111\"", "\"pageNum\":1") != null);
        // After the failure the counter must be back at 0; if it stayed at 1, the next pull would
        // ask for page 2 and page 1 would be lost.
        await(() -> {
            try {
                return next.getInt(goods) == 0; // the broken answer has come back to the tab
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        LocalBackend.answer("/goods/brandSeqBySpus", more);
        int seen = LocalBackend.requests().size(); // other tabs may load meanwhile: only this tab's next ask counts
        pull.onLoadMore(tab);
        // Only requests recorded after seen count, so the earlier failed ask for page 1 cannot
        // satisfy this wait.
        await(() -> LocalBackend.requests().stream().skip(seen).anyMatch(r -> r.path.equals("/goods/brandSeqBySpus") && r.body.contains("\"cateId\":\"111\"")));
        LocalBackend.Request again = LocalBackend.requests().stream().skip(seen)
                .filter(r -> r.path.equals("/goods/brandSeqBySpus") && r.body.contains("\"cateId\":\"111\"")).findFirst().get();
        // The retry must ask for page 1 again.
        assertTrue(again.body, again.body.contains("\"pageNum\":1"));
    }

    /** The category screen opened on its first tab (矿泉水), with the categories the main screen keeps. */
    private static ActivityController<SortActivityForHomeNative_New> sortScreen() {
        // The stub file holds a JSON string whose content is itself the category array, so
        // fromJson runs twice: once to unwrap the string, once to parse the array. Each top
        // category's child list is then appended.
        try {
            String cates = new String(Files.readAllBytes(Paths.get("stubs/backend-data/goods/allGoodsCates.json")), StandardCharsets.UTF_8).trim();
            for (SortBean top : new Gson().fromJson(new Gson().fromJson(cates, String.class), SortBean[].class)) {
                MainActivity.sortBeanList.addAll(top.getGoodsCateList());
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortActivityForHomeNative_New.class);
        intent.putExtra("threeCateID", "111");
        ActivityController<SortActivityForHomeNative_New> screen = Robolectric.buildActivity(SortActivityForHomeNative_New.class, intent).setup();
        View root = screen.get().getWindow().getDecorView();
        // Waiting for 纯净水 to show makes sure the tabs built from sortBeanList exist before the
        // caller taps anything.
        await(() -> Finger.shown(root, "纯净水") != null);
        return screen;
    }

    /** The app's request for a page of a category's goods whose body holds all the parts, or null. */
    private static LocalBackend.Request goodsRequest(String... parts) {
        for (LocalBackend.Request r : LocalBackend.requests()) {
            // Checks recorded requests in order and returns the first goods-page request whose
            // body has every part; with no parts given, any goods-page request matches.
            if (r.path.equals("/goods/brandSeqBySpus") && java.util.Arrays.stream(parts).allMatch(r.body::contains)) return r;
        }
        return null;
    }

    /** The view of that id under root that shows with a size, or null. */
    private static View shownView(View root, int id) {
        // A view only counts when it is shown and has a non-zero width and height, so views in
        // closed panels or not yet laid out are skipped; the search is depth-first, so the first
        // match in child order wins.
        if (root.getId() == id && root.isShown() && root.getWidth() > 0 && root.getHeight() > 0) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
