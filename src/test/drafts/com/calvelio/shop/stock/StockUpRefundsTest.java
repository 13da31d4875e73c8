package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.stockUp.activity.StockUpQuitOrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 66: the stock-up refund list shows the user's refund requests. */
@RunWith(RobolectricTestRunner.class)
public class StockUpRefundsTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void listsTheRefundRequests() {
        LocalBackend.reset();
        Activity activity = Robolectric.buildActivity(StockUpQuitOrderActivity.class).setup().get();
        await(() -> {
            RecyclerView rc = activity.findViewById(R.id.rv_article);
            return rc != null && rc.getAdapter() != null && rc.getAdapter().getItemCount() == 1;
        });
        assertNotNull(LocalBackend.last("/newPileRetunOrder/page"));
        assertTrue(shows(activity.getWindow().getDecorView(), "鲸选自营店"));
    }
}
