package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.MallCategoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 17: a mall's category page shows one tab per category and loads the goods of the first one. */
public class MallCategoryTest extends HomeScreenTest {

    @Test
    public void job17_firstCategoryGoodsAreAskedAndShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallCategoryActivity.class);
        intent.putExtra("MallTitle", "酒水饮料");
        // The categories come as a JSON string extra; the first, cateId 11 with mallId 1, is the
        // one loaded.
        intent.putExtra("MallCatDtos", "[{\"cateId\":11,\"cateName\":\"饮用水\",\"mallId\":1},{\"cateId\":12,\"cateName\":\"乳品\",\"mallId\":1}]");
        Activity activity = Robolectric.buildActivity(MallCategoryActivity.class, intent).setup().get();

        assertEquals("酒水饮料", ((TextView) activity.findViewById(R.id.tv_actionBar_center)).getText().toString());
        assertTrue(shows(activity.getWindow().getDecorView(), "乳品"));
        assertNotNull(awaitRequest("/homepage/goods/cat"));
        // The goods request must name the first category and its mall.
        assertNotNull(firstRequest("/homepage/goods/cat", "\"catId\":11", "\"mallId\":1"));
        // The goods name is matched as a substring and appears only after the answer, hence the
        // wait.
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24")));
    }
}
