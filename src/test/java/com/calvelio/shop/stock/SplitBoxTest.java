package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.onScreen;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertNotNull;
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

/** Job 67: the split-box screen puts the recommended tab first, then a tab per second-level category, and lists split-box goods. */
@RunWith(RobolectricTestRunner.class)
public class SplitBoxTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void listsTheRecommendedGoodsFirst() {
        // Builds the store home and returns its block list, whose second block opens the split-box
        // screen.
        RecyclerView blocks = AppRun.storeHomeBlocks();
        LocalBackend.reset(); // the home asked for its own blocks; from here on only the split-box screen's requests
        // Tapping the second block's second image starts the split-box screen. The start is only
        // recorded, and it is built next from that intent.
        Finger.tap(blocks.getChildAt(1).findViewById(R.id.item_image2));
        Activity activity = Robolectric.buildActivity(DevanningNewActivity.class,
                AppRun.started(DevanningNewActivity.class.getName())).setup().get();
        ViewPager pages = activity.findViewById(R.id.goods_list_viewpager);
        // Waits for the recommended tab's goods on the page actually on screen, not on a page kept
        // offscreen.
        await(() -> shows(onScreen(pages), "矿泉水 550ml*24")); // the recommended tab's goods, on screen
        String body = LocalBackend.last("/home/page/advertising/list-by-cache").body;
        // The split-box screen asks for its adverts with type 3.
        assertTrue(body, body.contains("\"type\":3"));
        assertNotNull(LocalBackend.last("/gatherBoxSet/bulkBanner"));
        // The back-end's recommended categories come first, as a "推荐" tab, then one tab per second-level category.
        assertTrue(shows(activity.getWindow().getDecorView(), "推荐"));
        assertTrue(shows(activity.getWindow().getDecorView(), "饮用水"));
        // The recommended tab's goods come from the cached recommend path.
        assertNotNull(LocalBackend.last("/bulk/goods/get-recommend-by-cache"));
        // The category tab beside it asks for its own category's first page of split-box goods.
        await(() -> LocalBackend.requests().stream().anyMatch(r -> r.path.equals("/bulk/goods/brandSeqBySpus")
                && r.body.contains("\"cateId\":\"11\"") && r.body.contains("\"pageNum\":0")));
    }

    @Test
    public void searchesSplitBoxGoodsByKeyword() {
        // Clears earlier requests, so last("/bulk/goods/spus") is this search's request.
        LocalBackend.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevanningSearchDetailActivity.class)
                .putExtra("keyWord", "矿泉水");
        Activity activity = Robolectric.buildActivity(DevanningSearchDetailActivity.class, intent).setup().get();

        await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24"));
        String body = LocalBackend.last("/bulk/goods/spus").body;
        assertTrue(body, body.contains("矿泉水"));
    }
}
