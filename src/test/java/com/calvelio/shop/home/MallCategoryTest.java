/*
 * Checks the mall category page, the main screen's 分类 tab when the mall list failed, and the
 * category brand filter widget. The page gets its title and categories through intent extras, the
 * latter as a JSON string, and the test waits for the first category's goods request and its goods
 * text. The filter runs alone in a bare activity and reports ids through its listener.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.home.HomeMainFragment;
import com.calvelio.shop.ui.home.activity.MallCategoryActivity;
import com.calvelio.shop.ui.home.widget.CategoryBrandWidget;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A mall's category page shows one tab per category and loads the goods of the first one. */
public class MallCategoryTest extends HomeScreenTest {

    @Test
    public void firstCategoryGoodsAreAskedAndShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallCategoryActivity.class);
        intent.putExtra("MallTitle", "酒水饮料");
        // The categories travel as a JSON array string; the first entry, cateId 11 in mallId 1, is
        // the one whose goods must be asked.
        intent.putExtra("MallCatDtos", "[{\"cateId\":11,\"cateName\":\"饮用水\",\"mallId\":1},{\"cateId\":12,\"cateName\":\"乳品\",\"mallId\":1}]");
        Activity activity = Robolectric.buildActivity(MallCategoryActivity.class, intent).setup().get();

        assertEquals("酒水饮料", ((TextView) activity.findViewById(R.id.tv_actionBar_center)).getText().toString());
        // 乳品 is checked without waiting, so the tabs must be built from the extra during setup.
        assertTrue(shows(activity.getWindow().getDecorView(), "乳品"));
        assertNotNull(awaitRequest("/homepage/goods/cat"));
        // Both fields must sit in one recorded request, tying it to the first category of that
        // mall.
        assertNotNull(firstRequest("/homepage/goods/cat", "\"catId\":11", "\"mallId\":1"));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24")));
    }

    /** 分类 tapped before the home page's malls came keeps the home page shown, with its tab checked again. */
    @Test
    public void categoryTabBeforeTheMallsCameKeepsTheHomePage() {
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
        // The tab reply has an error code and a null context, so the main screen gets no malls.
        LocalBackend.answer("/homepage/listCat", "{\"code\":\"K-999999\",\"message\":\"稍后再试\",\"context\":null}");
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Awaiting the request gives the failed reply its chance to arrive before 分类 is tapped.
        assertNotNull(awaitRequest("/homepage/listCat"));

        Finger.tap(main.getWindow().getDecorView(), "分类");
        assertEquals(R.id.rd_home, ((RadioGroup) main.findViewById(R.id.rg_oper)).getCheckedRadioButtonId());
        HomeMainFragment home = null;
        // Keeps the last HomeMainFragment found, which must exist and must not be hidden.
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeMainFragment) {
                home = (HomeMainFragment) fragment;
            }
        }
        assertNotNull(home);
        assertFalse(home.isHidden());
    }

    /** The category's brand filter hands the ids of the brands tapped in it to its listener on 确定. */
    @Test
    public void brandFilterHandsTheTappedBrandsOnConfirm() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CategoryBrandWidget filter = new CategoryBrandWidget(host);
        List<Integer> picked = new ArrayList<>();
        filter.setResetListener(new CategoryBrandWidget.OnResetListener() {
            @Override
            public void onCloseResetListener(List<Integer> ids) {
                picked.addAll(ids);
            }

            @Override
            public void onAllCloseListener() {
            }
        });
        // The TypeToken keeps the list's element type, which erasure would lose, so Gson builds
        // brand beans rather than maps.
        filter.setData(new Gson().fromJson("[{\"brandId\":7,\"brandName\":\"农夫山泉\"},{\"brandId\":8,\"brandName\":\"怡宝\"},"
                + "{\"brandId\":9,\"brandName\":\"百岁山\"}]", new TypeToken<List<GoodsBrandBean.GoodsBrandVOSBean>>() { }.getType()));
        host.setContentView(filter);
        Finger.tap(filter, "怡宝");
        Finger.tap(filter, "百岁山");
        Finger.tap(filter, "确定");
        // [8, 9] shows the untapped 农夫山泉 is left out and the ids come in list order.
        assertEquals(Arrays.asList(8, 9), picked);
    }
}
