/*
 * Runs the cart, promotion-goods, coupon-goods and rating screens under Robolectric, then checks
 * two things: the requests the screens sent, read back through sent, and what their lists hold.
 * Each test builds its screen from an Intent carrying the extras that screen reads. It then calls
 * idle so queued work and replies land before anything is asserted. The cart test follows the
 * Intent the cart started into the promotion screen, so that screen sees exactly what the cart
 * handed over. The last test drives the lifecycle of leaving a screen and coming back to it.
 */
package com.calvelio.shop.order;

import static com.calvelio.shop.order.OrderTestSupport.idle;
import static com.calvelio.shop.order.OrderTestSupport.sent;
import static com.calvelio.shop.Finger.shown;
import static com.calvelio.shop.Finger.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.mine.activity.EstimateCenterActivity;
import com.calvelio.shop.ui.order.Activity.EstimateGoodsActivity;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;
import com.calvelio.shop.ui.shopcar.activity.CouponsNowPlayActivity;
import com.calvelio.shop.ui.shopcar.activity.GoodsActiveLookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

/** The goods of a promotion ("add more to qualify"), the goods of a coupon; rating a bought item. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAndRatingTest {

    @Before
    public void setUp() {
        // Runs before every test, so each case begins from what OrderTestSupport.start prepares
        // and not from an earlier test's state.
        OrderTestSupport.start();
    }

    /** 去凑单 on the cart's promotion row opens the promotion's goods; its rules and goods are read for the
     * marketing id, and the goods are listed. */
    @Test
    public void promotionListsItsGoods() {
        // The cart is a fragment, so it needs a host: a bare AppCompatActivity with the app theme,
        // and commitNow attaches the fragment at once so its views exist before idle runs.
        AppCompatActivity cart = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        cart.setTheme(R.style.AppTheme);
        cart.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TabShopCarFragment.newInstance(true)).commitNow();
        // Without idling, the cart's data may not have arrived yet and the promotion row with its
        // 去凑单 view would not be found.
        idle();
        View goAddOn = shown(cart.getWindow().getDecorView(), "去凑单");
        assertNotNull("no 去凑单 shown", goAddOn);
        tap(goAddOn);
        // Robolectric records started activities instead of launching them; the recorded Intent is
        // replayed into buildActivity below, so the promotion screen gets exactly the cart's
        // extras.
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertNotNull("去凑单 opened nothing", next);
        assertEquals(GoodsActiveLookActivity.class.getName(), next.getComponent().getClassName());

        GoodsActiveLookActivity activity = Robolectric.buildActivity(GoodsActiveLookActivity.class, next).setup().get();
        idle();
        // The rules must be fetched with a GET on the marketing id's path, and the goods request
        // body must mention that same id 5.
        assertEquals("GET", sent("/marketing/5").method);
        String body = sent("/goods/skus").body;
        assertTrue(body, body.contains("5"));
        RecyclerView goods = activity.findViewById(R.id.goods_rc);
        // The adapter's item count is checked rather than the laid-out children, so rows scrolled
        // off screen still count.
        assertEquals(2, goods.getAdapter().getItemCount());
    }

    /** "use now" on a coupon asks for the coupon's goods and lists them. */
    @Test
    public void couponListsItsGoods() {
        // The assertion below shows the extra "activityId" goes out as the body field "activity",
        // while "couponId" keeps its name.
        CouponsNowPlayActivity activity = Robolectric.buildActivity(CouponsNowPlayActivity.class, new Intent()
                .putExtra("activityId", "A7").putExtra("couponId", "C9")).setup().get();
        idle();
        String body = sent("/coupon-info/coupon-goods").body;
        assertTrue(body, body.contains("\"couponId\":\"C9\"") && body.contains("\"activity\":\"A7\""));
        RecyclerView goods = activity.findViewById(R.id.goods_rc);
        assertEquals(2, goods.getAdapter().getItemCount());
    }

    /** The rating sends the order, item, store, score and text, and closes the screen. */
    @Test
    public void ratingIsSent() {
        // The body must carry tid as orderNo and skuID as goodsInfoId, so these extras are the
        // values looked for there.
        EstimateGoodsActivity activity = Robolectric.buildActivity(EstimateGoodsActivity.class, new Intent()
                .putExtra("tid", "O202401010002").putExtra("skuID", "S2").putExtra("storeID", "12")).setup().get();
        idle();
        ((RatingBar) activity.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) activity.findViewById(R.id.estimate_content_et)).setText("很好");
        // The score and text are set straight on the views before the commit click, so the sent
        // values come from what is on screen; a rating of 4 must reach the body as the number 4,
        // not a string.
        activity.findViewById(R.id.commit_info_tv).performClick();
        idle();
        String body = sent("/goodsEvaluate/add").body;
        assertTrue(body, body.contains("\"orderNo\":\"O202401010002\"") && body.contains("\"goodsInfoId\":\"S2\"")
                && body.contains("\"evaluateScore\":4") && body.contains("很好"));
        // Under Robolectric, isFinishing turning true after finish is how the screen closing is
        // seen.
        assertTrue(activity.isFinishing());
    }

    /** Coming back from the rating screen reloads the goods to rate; they are not listed twice. */
    @Test
    public void goodsToRateAreNotListedTwiceAfterReturning() {
        // Only one item comes back, on a single page, so a second row after returning can only
        // come from the reload being added on top of the old rows.
        LocalBackend.answer("/goodsTobeEvaluate/pageGoodsTobeEvaluate", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "{\"goodsTobeEvaluateVOPage\":{\"content\":[{\"goodsInfoId\":\"S2\",\"goodsInfoName\":\"矿泉水\","
                + "\"orderNo\":\"O202401010002\",\"storeId\":\"12\"}],\"totalPages\":1}}}");
        ActivityController<EstimateCenterActivity> controller = Robolectric.buildActivity(EstimateCenterActivity.class).setup();
        idle();
        RecyclerView goods = controller.get().findViewById(R.id.rv_article);
        assertEquals(1, goods.getAdapter().getItemCount());

        // Leaving for another screen and coming back goes through onPause, onStop, onRestart,
        // onStart and onResume; this drives that whole path on the same instance.
        controller.pause().stop().restart().start().resume();
        idle();
        // The same adapter is read again: the reload must replace its rows, so the count stays 1
        // and does not become 2.
        assertEquals(1, goods.getAdapter().getItemCount());
    }
}
