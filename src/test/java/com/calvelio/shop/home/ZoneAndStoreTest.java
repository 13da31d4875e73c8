/*
 * Covers the clearance zone screens and a store's detail page, plus the store brand filter and the
 * order list's rating flow. Screens start through Robolectric; tests await backend requests, read
 * their body, method or query, and find rows through row, which climbs from a matched TextView to
 * the RecyclerView child holding it so a button in that row can be clicked. Some tests replace a
 * path's answer before or during a run, one reading SmartRefreshLayout's private load-more
 * listener by reflection to trigger pulls directly. Static state, the signed-in user and the
 * third-level category list, is set or cleared by the tests that need it.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.activity.AppSearchActivity;
import com.calvelio.shop.ui.home.activity.AppSearchDetailActivity;
import com.calvelio.shop.ui.home.activity.BrokenLotActivity;
import com.calvelio.shop.ui.home.activity.BrokenLotCategoryActivity;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.fragment.BrokenLotNormalFragment;
import com.calvelio.shop.ui.home.widget.BusinessWidget;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;

import org.junit.Test;

import com.calvelio.shop.ui.mine.activity.EvaluateActivity;
import com.calvelio.shop.ui.order.Activity.UserOrderActivity;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * The clearance zone (ads, category tabs, a tab's goods and its "+") and a store's page (its activities,
 * recommended goods, a category tab's goods, the store search; its rating screen).
 */
public class ZoneAndStoreTest extends HomeScreenTest {

    @Test
    public void zoneBuildsARecommendTabAndOneTabPerSecondLevelCategory() {
        Activity activity = Robolectric.buildActivity(BrokenLotActivity.class).setup().get();

        // The zone must ask both its ads and its categories; the category body must carry type 4.
        assertNotNull(awaitRequest("/retail/advertising/list-by-cache"));
        LocalBackend.Request cates = awaitRequest("/home/page/advertising/list-by-cache");
        assertNotNull(cates);
        assertTrue(cates.body, cates.body.contains("\"type\":4"));
        // 饮用水 is awaited because tabs exist only after the category reply; 推荐 and 乳品 must then
        // already show.
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "饮用水")));
        assertTrue(shows(activity.getWindow().getDecorView(), "推荐"));
        assertTrue(shows(activity.getWindow().getDecorView(), "乳品"));
    }

    @Test
    public void categoryTabListsItsGoodsAndPlusAddsOneToTheCart() {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        Activity activity = Robolectric.buildActivity(BrokenLotActivity.class).setup().get();
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "饮用水")));

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1); // the 饮用水 tab
        // Moving the pager to page 1 brings the 饮用水 tab forward, which must ask its goods.
        LocalBackend.Request list = awaitRequest("/retail/goods/brandSeqBySpus");
        assertNotNull(list);
        // row is non-null only for text inside a list row, so the wait ends once the goods are
        // listed, not merely when the text exists somewhere.
        assertTrue(await(() -> row(activity.getWindow().getDecorView(), "矿泉水 550ml*24") != null));

        row(activity.getWindow().getDecorView(), "矿泉水 550ml*24").findViewById(R.id.label_add_shop_car).performClick();
        LocalBackend.Request added = awaitRequest("/retail/shop/newShopCart");
        assertNotNull(added);
        // The + must send one unit of sku1 by POST.
        assertEquals("POST", added.method);
        assertTrue(added.body, added.body.contains("\"goodsInfoId\":\"sku1\""));
        assertTrue(added.body, added.body.contains("\"goodsNum\":1"));
    }

    @Test
    public void aTabPageThatFailedToLoadIsAskedForAgainOnTheNextPull() throws Exception {
        String page = new String(Files.readAllBytes(Paths.get("stubs/backend-data/retail/goods/brandSeqBySpus.json")), StandardCharsets.UTF_8).trim();
        // The saved page is served inside the reply envelope with last turned to false, so the
        // list takes more pages to exist and keeps load-more open.
        String more = "{\"code\":\"K-000000\",\"message\":\"\",\"context\":" + page.replace("\"last\":true", "\"last\":false") + "}";
        // Answering before the activity starts makes every tab's first page use this reply.
        LocalBackend.answer("/retail/goods/brandSeqBySpus", more);
        BrokenLotActivity activity = Robolectric.buildActivity(BrokenLotActivity.class).setup().get();
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "饮用水")));
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1); // the 饮用水 tab
        assertTrue(await(() -> row(activity.getWindow().getDecorView(), "矿泉水 550ml*24") != null));
        // the pager also builds the next tab (乳品), which asks for its first page too
        assertTrue(await(() -> firstRequest("/retail/goods/brandSeqBySpus", "\"cateId\":[121]") != null));
        awaitRequest("/retail/goods/brandSeqBySpus");
        SmartRefreshLayout tab = null;
        // The pager's fragment adapter marks only its current page menu-visible, so tab ends up as
        // the 饮用水 tab's refresh layout.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BrokenLotNormalFragment && fragment.getView() != null && fragment.isMenuVisible()) {
                tab = fragment.getView().findViewById(R.id.refreshLayout);
            }
        }
        assertNotNull(tab);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener"); // what a pull on the footer calls
        listener.setAccessible(true);
        // Calling the listener directly asks the next page as a footer pull would, without driving
        // the layout's own gesture.
        OnLoadMoreListener pull = (OnLoadMoreListener) listener.get(tab);

        // An error-coded reply with a message makes page 1 fail; that message must then be the
        // latest toast.
        LocalBackend.answer("/retail/goods/brandSeqBySpus", "{\"code\":\"K-000001\",\"message\":\"系统繁忙\",\"context\":null}");
        pull.onLoadMore(tab);
        assertTrue(await(() -> firstRequest("/retail/goods/brandSeqBySpus", "\"pageNum\":1") != null));
        assertTrue(await(() -> "系统繁忙".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Two seconds of looper time let delayed work from the failure run before the next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        LocalBackend.answer("/retail/goods/brandSeqBySpus", more);
        // The failed request is kept for an identity check, so the wait below ends only on a newer
        // request.
        LocalBackend.Request failed = LocalBackend.last("/retail/goods/brandSeqBySpus");
        pull.onLoadMore(tab);
        assertTrue(await(() -> LocalBackend.last("/retail/goods/brandSeqBySpus") != failed));
        LocalBackend.Request again = LocalBackend.last("/retail/goods/brandSeqBySpus");
        // The retry must ask page 1 again, so the failed pull did not move the page on.
        assertTrue(again.body, again.body.contains("\"pageNum\":1"));
    }

    @Test
    public void aCategoryScreenWithNoThirdLevelCategoriesOpensWithoutTabs() {
        // goodsCateVOSThree is static, so it can carry entries from earlier tests; clearing it
        // leaves this screen with no third-level categories.
        BrokenLotActivity.goodsCateVOSThree.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrokenLotCategoryActivity.class);
        intent.putExtra(BrokenLotCategoryActivity.ARG_CATE_ID, "121");
        Activity activity = Robolectric.buildActivity(BrokenLotCategoryActivity.class, intent).setup().get();
        // 300 ms of looper time let posted setup run before the tab strip is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.findViewById(R.id.sliding_tab).isShown());
        // The strip stays visible while the pager adapter holds zero pages.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    /** The list row (a RecyclerView's child) that shows the text, or null. */
    private static View row(View view, String text) {
        // A match must be a shown TextView whose text equals the string exactly; contentEquals
        // compares against the CharSequence as it is.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            // Climbs until the parent is the RecyclerView, stopping at the root where the parent
            // is no longer a View.
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // Text under no RecyclerView yields null rather than the root, so callers can wait for
            // non-null to mean the text sits in a list row.
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order; the first match wins, so with repeated text the earliest
            // row in tree order comes back.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void storePageShowsTheSupplierOfTheStoreId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class);
        intent.putExtra("mStoreId", 501);
        Activity activity = Robolectric.buildActivity(BusinessDetailActivity.class, intent).setup().get();

        // The supplier is asked with the store id in the path, and its name must fill shopname_tv.
        assertNotNull(awaitRequest("/platform-goods/supplier/get/501"));
        assertTrue(await(() -> "示例批发商行".equals(((TextView) activity.findViewById(R.id.shopname_tv)).getText().toString())));

        LocalBackend.reset();
        // A second screen for store 502 gets an error-coded reply with no context; its shop name
        // must stay empty.
        LocalBackend.answer("/platform-goods/supplier/get/502", "{\"code\":\"K-110001\",\"message\":\"店铺不存在\"}");
        // The same intent is reused, with its store id overwritten.
        intent.putExtra("mStoreId", 502);
        Activity missing = Robolectric.buildActivity(BusinessDetailActivity.class, intent).setup().get();
        assertNotNull(awaitRequest("/platform-goods/supplier/get/502"));
        assertEquals("", ((TextView) missing.findViewById(R.id.shopname_tv)).getText().toString());
    }

    @Test
    public void storePageShowsItsActivitiesAndGoodsAndACategoryTabShowsTheStoresGoodsOfIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class);
        intent.putExtra("mStoreId", 501);
        Activity activity = Robolectric.buildActivity(BusinessDetailActivity.class, intent).setup().get();
        View page = activity.getWindow().getDecorView();

        LocalBackend.Request active = awaitRequest("/dbjmall/activityBuild/mobile/marketing/activityBuild/page/all");
        assertNotNull(active);
        // The activities request carries the store id in the query string, not the body.
        assertEquals("storeId=501", active.query);
        LocalBackend.Request recommended = awaitRequest("/goods/recommend/setting/guessLove/for-store");
        assertNotNull(recommended);
        assertTrue(recommended.body, recommended.body.contains("\"storeId\":501"));
        assertTrue(await(() -> shows(page, "店长推荐 苏打水 350ml*24")));
        RecyclerView activities = activity.findViewById(R.id.active_list);
        // The activity list must be shown with exactly one entry.
        assertTrue(await(() -> activities.isShown() && activities.getAdapter().getItemCount() == 1));

        LocalBackend.Request cates = awaitRequest("/home/page/advertising/list-by-cache/for-store");
        assertNotNull(cates);
        assertTrue(cates.body, cates.body.contains("\"storeId\":501"));
        assertTrue(await(() -> shows(page, "店内饮品")));
        // Checking for absence first proves the later 602 request comes from the tap.
        assertNull(firstRequest("/goods/brandSeqBySpus/for-store", "\"storeCatId\":602")); // the third tab, not yet shown
        Finger.tap(page, "店内零食");
        // Tapping 店内零食 must move the goods pager to index 2.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.goods_list_viewpager)).getCurrentItem());
        assertTrue(await(() -> firstRequest("/goods/brandSeqBySpus/for-store", "\"storeCatId\":602") != null));
        // The category request must also carry the store id.
        assertTrue(firstRequest("/goods/brandSeqBySpus/for-store", "\"storeCatId\":602").body.contains("\"storeId\":501"));
        assertTrue(await(() -> shows(page, "店内 柠檬茶 500ml*15")));
    }

    @Test
    public void storeSearchShowsTheStoresHistoryAndAsksTheGoodsOfThatStore() {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class);
        intent.putExtra("mStoreId", 501);
        Activity store = Robolectric.buildActivity(BusinessDetailActivity.class, intent).setup().get();
        // The tap only records the search intent; the screen is then built by hand from it.
        Finger.tap(store.getWindow().getDecorView(), "搜索店内商品");
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(AppSearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(AppSearchActivity.class, next).setup().get();
        // The search screen must ask store 501's history and show its entry.
        assertNotNull(awaitRequest("/goods/store/history/501"));
        assertTrue(await(() -> shows(search.getWindow().getDecorView(), "苏打水")));
        ((EditText) search.findViewById(R.id.home_title_search_tv)).setText("柠檬茶");
        // Searching must both start the results screen and save the word to the store history.
        Finger.tap(search.findViewById(R.id.tv_search));
        next = shadowOf(search).getNextStartedActivity();
        assertEquals(AppSearchDetailActivity.class.getName(), next.getComponent().getClassName());
        LocalBackend.Request kept = awaitRequest("/goods/store/history/501");
        // This request must be the save: POST with keyword 柠檬茶.
        assertEquals("POST", kept.method);
        assertTrue(kept.body, kept.body.contains("\"keyword\":\"柠檬茶\""));

        Activity results = Robolectric.buildActivity(AppSearchDetailActivity.class, next).setup().get();
        // The results screen, built from the started intent, must search that store's goods and
        // send the word as keywords.
        LocalBackend.Request sent = awaitRequest("/goods/spus/for-store");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"storeId\":501"));
        assertTrue(sent.body, sent.body.contains("\"keywords\":\"柠檬茶\""));
        assertTrue(await(() -> shows(results.getWindow().getDecorView(), "店内 柠檬茶 500ml*15")));
    }

    /** The store's brand filter hands the ids of the brands tapped in it on 确定; after 重置 it hands none. */
    @Test
    public void storeBrandFilterHandsTheTappedBrandsOnConfirmAndNoneAfterReset() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessWidget filter = new BusinessWidget(host);
        List<List<Integer>> handed = new ArrayList<>();
        filter.setResetListener(new BusinessWidget.OnResetListener() {
            @Override
            public void onCloseResetListener(List<Integer> ids) {
                // Each confirm stores a copy of the ids, so a list the widget changes later cannot
                // alter entries already recorded.
                handed.add(new ArrayList<>(ids));
            }

            @Override
            public void onAllCloseListener() {
            }
        });
        filter.setData(new Gson().fromJson("[{\"brandId\":7,\"brandName\":\"农夫山泉\"},{\"brandId\":8,\"brandName\":\"怡宝\"},"
                + "{\"brandId\":9,\"brandName\":\"百岁山\"}]", new TypeToken<List<GoodsBrandBean.GoodsBrandVOSBean>>() { }.getType()));
        host.setContentView(filter);
        Finger.tap(filter, "农夫山泉");
        Finger.tap(filter, "怡宝");
        Finger.tap(filter, "确定");
        Finger.tap(filter, "重置");
        Finger.tap(filter, "确定");
        // Two confirms mean two entries: [7, 8] after tapping, then an empty list after 重置, not
        // the earlier ids.
        assertEquals(Arrays.asList(Arrays.asList(7, 8), Collections.emptyList()), handed);
    }

    /** The order list's 顾客评价 button (UserOrderNewAdapter tags it for EvaluateActivity) opens the rating screen, which sends the grade. */
    @Test
    public void orderRatingButtonOpensTheRatingScreenWhichSendsTheGradeForTheOrder() throws Exception {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        JsonObject page = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend-data/trade/page.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // The second order of the saved page is marked rateable before serving, so a row with 顾客评价
        // exists.
        JsonObject delivered = page.getAsJsonArray("content").get(1).getAsJsonObject();
        delivered.addProperty("orderCanEvaluate", true);
        // The JsonObject's toString writes the changed page inside the envelope.
        LocalBackend.answer("/trade/page", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":" + page + "}");
        Activity orders = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        assertTrue(await(() -> row(orders.getWindow().getDecorView(), "顾客评价") != null));

        // button_3 of that row is clicked; the started intent is captured rather than launched.
        row(orders.getWindow().getDecorView(), "顾客评价").findViewById(R.id.button_3).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), next.getComponent().getClassName());
        // The tag must match exactly, its parts joined by #.
        assertEquals("O202401010002#0#1#鲸选自营店", next.getStringExtra("tag"));

        // Checking tv_nice and publishing must send the order number from the tag and scoreGrade
        // 1.
        Activity rating = Robolectric.buildActivity(EvaluateActivity.class, next).setup().get();
        ((RadioButton) rating.findViewById(R.id.tv_nice)).setChecked(true);
        rating.findViewById(R.id.to_public).performClick();
        LocalBackend.Request sent = awaitRequest("/dbjmall/customer/mobile/evaluate/storeEvaluate");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"orderNo\":\"O202401010002\""));
        assertTrue(sent.body, sent.body.contains("\"scoreGrade\":1"));
    }
}
