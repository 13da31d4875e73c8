package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.click;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.stockUp.activity.StockUpListActivity;
import com.calvelio.shop.ui.stockUp.activity.StockUpOrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 65: the stock-up order list pages the user's orders, an order's detail shows its number, state and total, and an unpaid order can be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class StockUpOrdersTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void listsOrdersAndShowsADetail() {
        LocalBackend.reset();
        Activity list = Robolectric.buildActivity(StockUpListActivity.class).setup().get();
        // The null checks let the wait keep polling until the list and its adapter exist, instead
        // of throwing.
        await(() -> {
            RecyclerView rc = list.findViewById(R.id.order_rc);
            return rc != null && rc.getAdapter() != null && rc.getAdapter().getItemCount() == 2;
        });
        String body = LocalBackend.last("/newPileTrade/page").body;
        // The first page of orders is pageNum 0.
        assertTrue(body, body.contains("\"pageNum\":0"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockUpOrderDetailActivity.class)
                .putExtra("tid", "P2024001");
        Activity detail = Robolectric.buildActivity(StockUpOrderDetailActivity.class, intent).setup().get();
        // The detail loads after setup, so the wait is on the order number appearing. The state,
        // total and goods count are read only after that.
        await(() -> shows(detail.getWindow().getDecorView(), "P2024001"));
        assertTrue(shows(detail.getWindow().getDecorView(), "待付款"));
        assertTrue(shows(detail.getWindow().getDecorView(), "¥180.00"));
        assertTrue(shows(detail.getWindow().getDecorView(), "共1种商品"));
    }

    @Test
    public void cancelsAnUnpaidOrderAfterConfirming() {
        LocalBackend.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockUpOrderDetailActivity.class)
                .putExtra("tid", "P2024001");
        Activity detail = Robolectric.buildActivity(StockUpOrderDetailActivity.class, intent).setup().get();
        // The cancel button's text is shown only once the detail has loaded as an unpaid order.
        await(() -> shows(detail.getWindow().getDecorView(), "取消订单"));

        click(detail.findViewById(R.id.button_2));
        // Tapping cancel opens a confirm dialog; nothing is sent until its confirm button is
        // pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();
        // The screen closes itself once the cancel has been sent.
        await(detail::isFinishing);
        // The order number is sent in the cancel path, not in a body.
        assertNotNull(LocalBackend.last("/newPileTrade/cancel/P2024001"));
    }
}
