/*
 * Builds UserStockNewActivity under Robolectric against LocalBackend and checks the requests it
 * sends: the warehouse list first, then the goods stocked in warehouse 1. The backend is started
 * once for the class. Each test resets it at its start, and dropOwnAnswers resets it again
 * afterwards, so an answer one test sets never reaches the next. The pick-up test also sets the
 * static XiYaYaApplicationLike.userBean and clears it at its end.
 */
package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.click;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.stockUp.activity.UserStockNewActivity;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "my stocked goods" makes one tab per warehouse (only warehouse 1) and lists the goods stocked there. */
@RunWith(RobolectricTestRunner.class)
public class MyStockTest {

    @BeforeClass
    public static void backend() {
        // Started once for the whole class; the tests share it and only reset it between cases.
        LocalBackend.start();
    }

    @After
    public void dropOwnAnswers() {
        LocalBackend.reset();
    }

    @Test
    public void listsTheStockedGoodsOfWarehouseOne() {
        // The reset at the start means requests recorded before this test cannot satisfy the
        // checks below.
        LocalBackend.reset();
        Activity activity = Robolectric.buildActivity(UserStockNewActivity.class).setup().get();

        // Once the goods are on screen, both the warehouse list and warehouse 1's goods must have
        // been requested.
        await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24"));
        assertNotNull(LocalBackend.last("/newPileTrade/myNewPileTradeWareHose"));
        assertNotNull(LocalBackend.last("/newPileTrade/myNewPileTradeStore/1"));
        // 华中仓 is warehouse 1's tab title from the default answer.
        assertTrue(shows(activity.getWindow().getDecorView(), "华中仓"));
        RecyclerView goods = activity.findViewById(R.id.order_rc);
        assertEquals(2, goods.getAdapter().getItemCount());
    }

    @Test
    public void aFailedWarehouseListShowsTheEmptyState() {
        LocalBackend.reset();
        // NewStockPresenter hands a failed answer to the success callback: no warehouses, so the empty state.
        LocalBackend.answer("/newPileTrade/myNewPileTradeWareHose",
                "{\"code\":\"K-010001\",\"message\":\"暂无囤货仓\",\"context\":null}");
        // The warehouse list is answered with a code other than the success one and a null
        // context.
        Activity activity = Robolectric.buildActivity(UserStockNewActivity.class).setup().get();

        // The tab bar is hidden and the empty group shown, since no warehouse came back.
        await(() -> activity.findViewById(R.id.tl_tabLayout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_group).getVisibility());
        // With no warehouse there, the goods of warehouse 1 are never asked for.
        assertNull(LocalBackend.last("/newPileTrade/myNewPileTradeStore/1"));
    }

    @Test
    public void aPickUpGoesToWarehouseOneWhenTheListNamesItSecond() {
        LocalBackend.reset();
        // The pick-up needs a user, so one is built with Gson carrying only customerId.
        XiYaYaApplicationLike.userBean = new com.google.gson.Gson().fromJson("{\"customerId\":\"C1001\"}", LoginUserBean.class);
        // Warehouse 2 comes first and warehouse 1 second, so a screen that just took the first
        // entry would send wareId 2.
        LocalBackend.answer("/newPileTrade/myNewPileTradeWareHose", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "{\"wareHouseVOList\":[{\"wareId\":\"2\",\"wareName\":\"华南仓\"},{\"wareId\":\"1\",\"wareName\":\"华中仓\"}]}}");
        LocalBackend.answer("/newPileTrade/myNewPileTradeStore/1", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "{\"storeGoodsList\":[{\"storeId\":123,\"storeName\":\"自营店\",\"goodsInfos\":[{\"goodsInfoId\":\"sku1\","
                + "\"goodsInfoName\":\"矿泉水 550ml*24\",\"devanningId\":\"11\",\"buyCount\":5,\"storeId\":\"123\"}]}]}}");
        Activity activity = Robolectric.buildActivity(UserStockNewActivity.class).setup().get();
        await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24"));

        // All items are selected before the pick-up is confirmed.
        click(activity.findViewById(R.id.layout_all_count));
        click(activity.findViewById(R.id.now_get_goods_tv));
        await(() -> LocalBackend.last("/newPileTrade/confirmAllPileNewPick") != null);
        String body = LocalBackend.last("/newPileTrade/confirmAllPileNewPick").body;
        // The body must hold the wareId as the number 1.
        assertTrue(body, body.contains("\"wareId\":1"));
        // The static is cleared so later tests see no user, but only when the assertions above
        // pass.
        XiYaYaApplicationLike.userBean = null;
    }
}
