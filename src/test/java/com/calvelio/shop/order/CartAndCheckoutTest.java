package com.calvelio.shop.order;

import static com.calvelio.shop.order.OrderTestSupport.idle;
import static com.calvelio.shop.order.OrderTestSupport.sent;
import static com.calvelio.shop.order.OrderTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.order.Activity.CommitOrderAllActivity;
import com.calvelio.shop.ui.order.Activity.PayOrderActivity;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 30 and 32: the cart tab shows the cart of the stand-in; checking out commits the stores and opens the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class CartAndCheckoutTest {

    @Before
    public void setUp() {
        OrderTestSupport.start();
    }

    /** Job 30: the cart tab loads the combined cart and lists its goods. */
    @Test
    public void cartTabShowsTheCartGoods() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TabShopCarFragment.newInstance(true)).commitNow();
        idle();
        assertEquals("POST", sent("/shopCartAll/view/shopCartsNotStore").method);
        assertTrue(shows(host.getWindow().getDecorView(), "精选大米 5kg"));
    }

    /** Job 32: the checkout shows the store of purchaseNotStore; submitting sends it and opens the pay screen for the new order. */
    @Test
    public void checkoutCommitsAndOpensPay() {
        CommitOrderAllActivity activity = Robolectric.buildActivity(CommitOrderAllActivity.class,
                new Intent().putExtra("buyGoodsCount", 2)).setup().get();
        idle();
        assertEquals("GET", sent("/trade/devanning/retail/purchaseNotStore").method);
        assertEquals("共2件", OrderTestSupport.text(activity, R.id.tv_goods_count));
        assertTrue(shows(activity.getWindow().getDecorView(), "测试商家"));

        activity.findViewById(R.id.tv_commit_order).performClick();
        idle();
        String body = sent("/trade/commitDevanning-all").body;
        assertTrue(body, body.contains("\"storeId\":\"12\"") && body.contains("\"orderSource\":\"APP\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O202401010001", ((CommitOrderBean) next.getSerializableExtra("data")).getTid());
    }
}
