/*
 * Opens DevanningNewActivity the way a user would: AppRun.storeHomeBlocks gives the store home's
 * block list, a tap on the second block's item_image2 starts the screen, and the started Intent is
 * replayed into Robolectric. LocalBackend.reset runs right after the home loads, so only the
 * split-box screen's requests stay recorded. Tests change the answers for the category list or the
 * goods page, then check which tab comes first, which requests go out and what shows on the page
 * on screen. The search test builds DevanningSearchDetailActivity directly with a keyword.
 */
package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.onScreen;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.core.AppRun;
import com.calvelio.shop.ui.devanning.activity.DevanningNewActivity;
import com.calvelio.shop.ui.devanning.activity.DevanningSearchDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The split-box screen puts the recommended tab first, then a tab per second-level category, and lists split-box goods. */
@RunWith(RobolectricTestRunner.class)
public class SplitBoxTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void listsTheRecommendedGoodsFirst() {
        RecyclerView blocks = AppRun.storeHomeBlocks();
        LocalBackend.reset(); // the home asked for its own blocks; from here on only the split-box screen's requests
        // getChildAt(1) is the second block laid out in the home list.
        Finger.tap(blocks.getChildAt(1).findViewById(R.id.item_image2));
        Activity activity = Robolectric.buildActivity(DevanningNewActivity.class,
                AppRun.started(DevanningNewActivity.class.getName())).setup().get();
        ViewPager pages = activity.findViewById(R.id.goods_list_viewpager);
        // onScreen limits the check to the page on show, so goods on a tab off screen do not
        // count.
        await(() -> shows(onScreen(pages), "矿泉水 550ml*24")); // the recommended tab's goods, on screen
        // The category list must be asked for with type 3.
        String body = LocalBackend.last("/home/page/advertising/list-by-cache").body;
        assertTrue(body, body.contains("\"type\":3"));
        assertNotNull(LocalBackend.last("/gatherBoxSet/bulkBanner"));
        // The back-end's recommended categories come first, as a "推荐" tab, then one tab per second-level category.
        assertTrue(shows(activity.getWindow().getDecorView(), "推荐"));
        assertTrue(shows(activity.getWindow().getDecorView(), "饮用水"));
        // The recommended goods are only asked for when the 推荐 tab exists; the next test checks
        // that this request is absent when there are no recommended categories.
        assertNotNull(LocalBackend.last("/bulk/goods/get-recommend-by-cache"));
        // The category tab beside it asks for its own category's first page of split-box goods.
        await(() -> LocalBackend.requests().stream().anyMatch(r -> r.path.equals("/bulk/goods/brandSeqBySpus")
                && r.body.contains("\"cateId\":\"11\"") && r.body.contains("\"pageNum\":0")));
    }

    @Test
    public void withoutRecommendedCategoriesTheFirstTabIsTheFirstCategory() {
        RecyclerView blocks = AppRun.storeHomeBlocks();
        LocalBackend.reset();
        // The back-end has no recommended categories for the split-box screen: no "推荐" tab.
        LocalBackend.answer("/home/page/advertising/list-by-cache", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"goodsCateVOS\":["
                + "{\"cateId\":\"1\",\"cateName\":\"酒水饮料\",\"cateGrade\":1,\"goodsCateList\":["
                + "{\"cateId\":\"11\",\"cateName\":\"饮用水\",\"cateGrade\":2},{\"cateId\":\"12\",\"cateName\":\"乳品\",\"cateGrade\":2}]}]}}");
        // The category list just answered has no recommended part, so the first tab must be
        // category 11, 饮用水.
        Finger.tap(blocks.getChildAt(1).findViewById(R.id.item_image2));
        Activity activity = Robolectric.buildActivity(DevanningNewActivity.class,
                AppRun.started(DevanningNewActivity.class.getName())).setup().get();
        ViewPager pages = activity.findViewById(R.id.goods_list_viewpager);
        // The first tab lists its own category's split-box goods.
        await(() -> LocalBackend.requests().stream().anyMatch(r -> r.path.equals("/bulk/goods/brandSeqBySpus")
                && r.body.contains("\"cateId\":\"11\"") && r.body.contains("\"pageNum\":0")));
        await(() -> shows(onScreen(pages), "矿泉水 550ml*24"));
        // Without recommended categories, the recommended goods are never requested.
        assertNull(LocalBackend.last("/bulk/goods/get-recommend-by-cache"));
    }

    @Test
    public void showsAWholeNumberPriceOnACategoryTab() {
        RecyclerView blocks = AppRun.storeHomeBlocks();
        LocalBackend.reset();
        // The back-end writes a whole price without decimals: 36, not 36.00.
        LocalBackend.answer("/bulk/goods/brandSeqBySpus", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"esGoods\":{\"content\":["
                + "{\"id\":\"g1\",\"showMode\":1,\"goodsInfos\":[{\"goodsInfoId\":\"sku1\",\"goodsId\":\"g1\",\"goodsInfoName\":\"矿泉水 550ml*24\","
                + "\"goodsInfoImg\":\"\",\"storeId\":123,\"marketPrice\":36,\"stock\":100,\"goodsStatus\":0,\"buyCount\":0}]}],"
                + "\"totalPages\":1,\"last\":true},\"brands\":[]}}");
        Finger.tap(blocks.getChildAt(1).findViewById(R.id.item_image2));
        Activity activity = Robolectric.buildActivity(DevanningNewActivity.class,
                AppRun.started(DevanningNewActivity.class.getName())).setup().get();
        ViewPager pages = activity.findViewById(R.id.goods_list_viewpager);
        // The whole-number card is checked on the category tab, so 饮用水 is tapped first.
        Finger.tap(activity.getWindow().getDecorView(), "饮用水");
        // A marketPrice of 36 must show as "¥ 36", with a space and no decimals.
        await(() -> Finger.shown(pages, "¥ 36") != null); // the category tab's card, priced as sent
    }

    @Test
    public void searchesSplitBoxGoodsByKeyword() {
        LocalBackend.reset();
        // keyWord is the extra the search screen reads, and the spus request body must carry it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevanningSearchDetailActivity.class)
                .putExtra("keyWord", "矿泉水");
        Activity activity = Robolectric.buildActivity(DevanningSearchDetailActivity.class, intent).setup().get();

        await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24"));
        String body = LocalBackend.last("/bulk/goods/spus").body;
        assertTrue(body, body.contains("矿泉水"));
    }
}
