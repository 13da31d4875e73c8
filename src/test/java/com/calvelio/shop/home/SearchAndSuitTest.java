/*
 * Exercises the search page, the combined goods-and-stores results, the suits list, a goods
 * fragment's add-to-cart button and the goods brand filter. Each screen is launched through
 * Robolectric with its intent extras, and the test checks the body, method or query of what
 * reached the local backend before waiting for reply text on screen. Two flows swap a path's
 * answer mid-test so a load-more fails and then succeeds, checking the page asked again. Signed-in
 * flows first put a fresh LoginUserBean on the application's static field.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.RuntimeEnvironment;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.activity.ActiveListActivity;
import com.calvelio.shop.ui.home.activity.AppSearchActivity;
import com.calvelio.shop.ui.home.activity.AppStoreSearchResultActivity;
import com.calvelio.shop.ui.home.activity.ScanNewActivity;
import com.calvelio.shop.ui.home.adapter.HomeNativeChildGoodsAdapter;
import com.calvelio.shop.ui.home.fragment.SearchGoodsFragment;
import com.calvelio.shop.ui.home.widget.SearchGoodsWidget;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search page (hot-sales ranking), the goods-and-stores search and the goods suits list. */
public class SearchAndSuitTest extends HomeScreenTest {

    @Test
    public void searchPageAsksTheRankingOfAllCategoriesAndShowsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSearchActivity.class);
        intent.putExtra("fromWhere", "home");
        Activity activity = Robolectric.buildActivity(AppSearchActivity.class, intent).setup().get();

        LocalBackend.Request sent = awaitRequest("/goods/getSalesRanking");
        assertNotNull(sent);
        // cateId 0 is what the ranking request must carry when the page is opened from home.
        assertTrue(sent.body, sent.body.contains("\"cateId\":0"));
        // Only the first entry is awaited, so the second must arrive in the same update.
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "示例矿泉水 550ml*24瓶")));
        assertTrue(shows(activity.getWindow().getDecorView(), "示例纯牛奶 250ml*12盒"));
    }

    @Test
    public void searchPageShowsTheHotWordsWhenItOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSearchActivity.class);
        intent.putExtra("fromWhere", "home");
        Activity activity = Robolectric.buildActivity(AppSearchActivity.class, intent).setup().get();

        assertNotNull(awaitRequest("/popular_search_terms/list"));
        // The hot word is looked for only inside app_hot_search, so the same text elsewhere does
        // not pass.
        assertTrue(await(() -> shows(activity.findViewById(R.id.app_hot_search), "粮油专场")));
    }

    @Test
    public void scanIconOpensTheScanner() {
        // Granting both permissions first keeps a permission request from standing between the
        // click and the launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSearchActivity.class);
        intent.putExtra("fromWhere", "home");
        Activity activity = Robolectric.buildActivity(AppSearchActivity.class, intent).setup().get();

        activity.findViewById(R.id.app_scan_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent is only recorded; Robolectric does not start the scanner.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ScanNewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void suitPageListsTheSuitsOfTheFirstPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveListActivity.class);
        intent.putExtra("suitMarketingId", 701);
        Activity activity = Robolectric.buildActivity(ActiveListActivity.class, intent).setup().get();

        LocalBackend.Request sent = awaitRequest("/marketing/page/suit-to-buy");
        assertNotNull(sent);
        // The suits list starts from pageNum 0, and the suit price must show with two decimals.
        assertTrue(sent.body, sent.body.contains("\"pageNum\":0"));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "饮品组合套装")));
        assertTrue(shows(activity.getWindow().getDecorView(), "¥66.00"));
    }

    @Test
    public void storeSearchSendsTheKeywordAndShowsTheGoodsAndTheStores() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppStoreSearchResultActivity.class);
        intent.putExtra("keyWord", "矿泉水");
        Activity activity = Robolectric.buildActivity(AppStoreSearchResultActivity.class, intent).setup().get();

        LocalBackend.Request goods = awaitRequest("/goods/spus");
        assertNotNull(goods);
        // The goods search sends the word under keywords and asks page 0.
        assertTrue(goods.body, goods.body.contains("\"keywords\":\"矿泉水\""));
        assertTrue(goods.body, goods.body.contains("\"pageNum\":0"));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24")));

        LocalBackend.Request stores = awaitRequest("/platform-goods/index-all-search");
        assertNotNull(stores);
        // The store search is a separate request whose body names the word keyword, singular.
        assertTrue(stores.body, stores.body.contains("\"keyword\":\"矿泉水\""));
        ((TabLayout) activity.findViewById(R.id.tl_tabLayout)).getTabAt(1).select();
        // After the second tab is selected the store names must show inside search_goods_rc.
        assertTrue(await(() -> shows(activity.findViewById(R.id.search_goods_rc), "示例水饮批发店")));
        assertTrue(shows(activity.findViewById(R.id.search_goods_rc), "乳品供应商"));
    }

    @Test
    public void aGoodsPageLostOnTheWireIsAskedForAgainOnTheNextPull() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppStoreSearchResultActivity.class);
        intent.putExtra("keyWord", "矿泉水");
        Activity activity = Robolectric.buildActivity(AppStoreSearchResultActivity.class, intent).setup().get();
        // The first page must be on screen first, so the pageNum 1 request below is a next page.
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24")));
        SmartRefreshLayout list = activity.findViewById(R.id.refreshLayout);

        LocalBackend.answer("/goods/spus", "<html>502 Bad Gateway</html>"); // a reply the app cannot parse
        // autoLoadMore starts a footer load as a pull would; with the unparsable answer, page 1
        // fails.
        list.autoLoadMore();
        assertTrue(await(() -> firstRequest("/goods/spus", "\"pageNum\":1") != null));
        assertTrue(await(() -> !list.isLoading()));
        // Two seconds of looper time let delayed work from the failed load run before the next
        // load is asked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The file holds only the page, so it is wrapped in the code, message and context envelope
        // before being served.
        String page = new String(Files.readAllBytes(Paths.get("stubs/backend-data/goods/spus.json")), StandardCharsets.UTF_8).trim();
        LocalBackend.answer("/goods/spus", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":" + page + "}");
        // The failed request is kept so the wait below can tell a new request from it by identity.
        LocalBackend.Request failed = LocalBackend.last("/goods/spus");
        list.autoLoadMore();
        assertTrue(await(() -> LocalBackend.last("/goods/spus") != failed));
        LocalBackend.Request again = LocalBackend.last("/goods/spus");
        // The retry must ask page 1 again: the failed load did not move the page on.
        assertTrue(again.body, again.body.contains("\"pageNum\":1"));
    }

    @Test
    public void signedInHistoryShowsAndDeletingItClearsItAndAsksTheHotWords() {
        // A fresh LoginUserBean on the static field stands for a signed-in user.
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSearchActivity.class);
        intent.putExtra("fromWhere", "home");
        Activity activity = Robolectric.buildActivity(AppSearchActivity.class, intent).setup().get();
        RecyclerView history = activity.findViewById(R.id.app_user_search_record);

        assertNotNull(awaitRequest("/goods/history"));
        assertTrue(await(() -> history.getAdapter().getItemCount() == 2));

        activity.findViewById(R.id.delected_search_history_iv).performClick();
        // firstDelete is needed because the same path is also read; only a DELETE counts here.
        assertTrue(await(() -> firstDelete("/goods/history") != null));
        assertTrue(await(() -> history.getAdapter().getItemCount() == 0));
        // Clearing the history must lead to the hot words being asked and shown.
        assertNotNull(awaitRequest("/popular_search_terms/list"));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "纯牛奶")));
    }

    @Test
    public void plusOnASearchedGoodsPutsOneInTheCart() throws Exception {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SearchGoodsFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.search_goods_rc);
        // The fragment's list is filled straight from the saved spus page, so no search reply is
        // involved.
        String page = new String(Files.readAllBytes(Paths.get("stubs/backend-data/goods/spus.json")), StandardCharsets.UTF_8);
        ((HomeNativeChildGoodsAdapter) list.getAdapter()).setDataList(new Gson().fromJson(page, GoodsListBean.class).getEsGoods().getContent());
        assertTrue(await(() -> Finger.shown(list, "矿泉水 550ml*24") != null));

        View row = Finger.shown(list, "矿泉水 550ml*24");
        // Climbs from the matched text to the list's direct child, so the add button is looked up
        // within that item.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        Finger.tap(row.findViewById(R.id.item_goods_add_shopcar_iv));
        LocalBackend.Request added = awaitRequest("/shop/devanning/newshopCart");
        assertNotNull(added);
        // Adding must be a PUT naming the first item's sku1.
        assertEquals("PUT", added.method);
        assertTrue(added.body, added.body.contains("\"goodsInfoId\":\"sku1\""));
    }

    /** The goods brand filter hands the ids of the brands tapped in it to its listener on 确定. */
    @Test
    public void goodsBrandFilterHandsTheTappedBrandsOnConfirm() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchGoodsWidget filter = new SearchGoodsWidget(host);
        List<Integer> picked = new ArrayList<>();
        // The method reference compiles only because this listener has a single abstract method.
        filter.setResetListener(picked::addAll);
        filter.setData(new Gson().fromJson("[{\"brandId\":7,\"brandName\":\"农夫山泉\"},{\"brandId\":8,\"brandName\":\"怡宝\"},"
                + "{\"brandId\":9,\"brandName\":\"百岁山\"}]", new TypeToken<List<GoodsBrandBean.GoodsBrandVOSBean>>() { }.getType()));
        host.setContentView(filter);
        Finger.tap(filter, "农夫山泉");
        Finger.tap(filter, "百岁山");
        Finger.tap(filter, "确定");
        assertEquals(Arrays.asList(7, 9), picked);
    }

    /**
     * Scans recorded requests in order and returns the first DELETE to the exact path, or null
     * when none is there yet, so it can be polled inside await.
     */
    private static LocalBackend.Request firstDelete(String path) {
        for (LocalBackend.Request request : LocalBackend.requests()) {
            if (request.path.equals(path) && "DELETE".equals(request.method)) {
                return request;
            }
        }
        return null;
    }
}
