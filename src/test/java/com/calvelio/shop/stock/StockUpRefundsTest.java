package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.click;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.stockUp.activity.StockUpApplyRefundActivity;
import com.calvelio.shop.ui.stockUp.activity.ReturnMoneyInfoForStockUpActivity;
import com.calvelio.shop.ui.stockUp.activity.StockUpQuitOrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 66: the stock-up refund list shows the user's refund requests, and a refund is applied for with a chosen reason. */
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
        // Waits until the list holds exactly the one refund request of the answer, with the list
        // and adapter in place.
        await(() -> {
            RecyclerView rc = activity.findViewById(R.id.rv_article);
            return rc != null && rc.getAdapter() != null && rc.getAdapter().getItemCount() == 1;
        });
        // The list comes from the newPileRetunOrder page path.
        assertNotNull(LocalBackend.last("/newPileRetunOrder/page"));
        assertTrue(shows(activity.getWindow().getDecorView(), "鲸选自营店"));
    }

    @Test
    public void appliesForARefundWithTheChosenReason() {
        LocalBackend.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockUpApplyRefundActivity.class)
                .putExtra("tid", "P2024002");
        Activity activity = Robolectric.buildActivity(StockUpApplyRefundActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.quit_reason_rc);
        // A reason row has to be laid out, not just counted by the adapter, before getChildAt(0)
        // can be tapped.
        await(() -> reasons.getAdapter().getItemCount() == 2 && reasons.getChildCount() > 0);
        // The order's refundable goods are read by its tid in the path.
        assertNotNull(LocalBackend.last("/newPileRetunOrder/trade/P2024002"));

        // Picks the first of the two reasons.
        reasons.getChildAt(0).performClick();
        ((EditText) activity.findViewById(R.id.goods_detail_estimate)).setText("临期");
        // click(...) resets ButterKnife's debounce, so the submit is not dropped because of an
        // earlier test.
        click(activity.findViewById(R.id.add_estimate_tv));
        await(() -> LocalBackend.last("/newPileRetunOrder/addRefundNewPile") != null);
        String body = LocalBackend.last("/newPileRetunOrder/addRefundNewPile").body;
        // The tid from the extra goes into the refund body as a string.
        assertTrue(body, body.contains("\"tid\":\"P2024002\""));
        assertTrue(body, body.contains("\"description\":\"临期\""));
        // Only the picked reason's key is sent, mapped to 0.
        assertTrue(body, body.contains("\"returnReason\":{\"0\":0}"));
    }

    @Test
    public void showsTheRefundRecordFromTheStockUpPaths() {
        LocalBackend.reset();
        // Only the refund id is passed; the screen loads the rest from the back-end.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnMoneyInfoForStockUpActivity.class)
                .putExtra("rid", "R2024001");
        Activity activity = Robolectric.buildActivity(ReturnMoneyInfoForStockUpActivity.class, intent).setup().get();
        // The bill code comes from /return/pile/refundOrder, the refunded total from /newPileRetunOrder/mobile.
        await(() -> shows(activity.getWindow().getDecorView(), "RB2024001")
                && shows(activity.getWindow().getDecorView(), "¥48.50"));
    }
}
