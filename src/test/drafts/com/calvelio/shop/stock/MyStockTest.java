package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.stockUp.activity.UserStockNewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 62: "my stocked goods" makes one tab per warehouse (only warehouse 1) and lists the goods stocked there. */
@RunWith(RobolectricTestRunner.class)
public class MyStockTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void listsTheStockedGoodsOfWarehouseOne() {
        LocalBackend.reset();
        Activity activity = Robolectric.buildActivity(UserStockNewActivity.class).setup().get();

        await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24"));
        assertNotNull(LocalBackend.last("/newPileTrade/myNewPileTradeWareHose"));
        assertNotNull(LocalBackend.last("/newPileTrade/myNewPileTradeStore/1"));
        assertTrue(shows(activity.getWindow().getDecorView(), "华中仓"));
        assertTrue(shows(activity.getWindow().getDecorView(), "纯牛奶 250ml*16"));
    }
}
