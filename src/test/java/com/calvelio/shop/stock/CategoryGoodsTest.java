package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import com.calvelio.shop.MainActivity;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.sort.SortActivityForHomeNative_New;
import com.calvelio.shop.ui.sort.bean.SortBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Job 18: the category screen makes one tab per third-level category and lists that category's goods. */
@RunWith(RobolectricTestRunner.class)
public class CategoryGoodsTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @After
    public void dropCategories() {
        MainActivity.sortBeanList.clear();
    }

    @Test
    public void opensOnTheAskedCategoryAndListsItsGoods() {
        LocalBackend.reset();
        // MainActivity keeps the second-level categories of /goods/allGoodsCates here.
        SortBean water = new SortBean();
        water.setCateId("111");
        water.setCateName("矿泉水");
        SortBean milk = new SortBean();
        milk.setCateId("121");
        milk.setCateName("纯牛奶");
        SortBean drinks = new SortBean();
        drinks.setCateId("11");
        drinks.setCateName("饮用水");
        drinks.setGoodsCateList(new ArrayList<>(Arrays.asList(water, milk)));
        MainActivity.sortBeanList.clear();
        MainActivity.sortBeanList.add(drinks);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortActivityForHomeNative_New.class)
                .putExtra("threeCateID", "121");
        Activity activity = Robolectric.buildActivity(SortActivityForHomeNative_New.class, intent).setup().get();

        await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24"));
        // The start tab asks for its own category's first page.
        assertTrue(LocalBackend.requests().stream().anyMatch(r -> r.path.equals("/goods/brandSeqBySpus")
                && r.body.contains("\"cateId\":\"121\"") && r.body.contains("\"pageNum\":0")));
        assertTrue(shows(activity.getWindow().getDecorView(), "纯牛奶"));
    }
}
