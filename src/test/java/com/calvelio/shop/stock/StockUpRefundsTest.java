/*
 * Exercises the stock-up refund screens: the refund list, the apply-refund form with its reasons
 * and picture uploads, the refund record, a refresh that gets a non-JSON answer, and cancelling a
 * return from list and detail. Each test resets LocalBackend, may prime answers for particular
 * paths, builds the activity, and polls with await until the expected request or view state
 * appears. Request bodies and queries are then read from LocalBackend.last and matched as JSON
 * fragments. The picture test reads the activity's private imageAddressList through uploaded to
 * see which addresses the refund will carry.
 */
package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.click;
import static com.calvelio.shop.stock.StockScreens.onScreen;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvelio.shop.Finger;
import com.calvelio.shop.ui.stockUp.activity.QuitStockUpOrderDetailActivity;
import com.calvelio.shop.ui.stockUp.activity.StockUpApplyRefundActivity;
import com.calvelio.shop.ui.stockUp.activity.ReturnMoneyInfoForStockUpActivity;
import com.calvelio.shop.ui.stockUp.activity.StockUpQuitOrderActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The stock-up refund list shows the user's refund requests, and a refund is applied for with a chosen reason. */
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
        // The RecyclerView and its adapter may not exist yet on the first polls, so both are
        // null-checked before the rows are counted.
        await(() -> {
            RecyclerView rc = activity.findViewById(R.id.rv_article);
            return rc != null && rc.getAdapter() != null && rc.getAdapter().getItemCount() == 1;
        });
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
        // Both conditions are needed: the two reasons of the trade answer must be in the adapter,
        // and at least one row must be laid out, because getChildAt(0) is clicked next.
        await(() -> reasons.getAdapter().getItemCount() == 2 && reasons.getChildCount() > 0);
        assertNotNull(LocalBackend.last("/newPileRetunOrder/trade/P2024002"));

        reasons.getChildAt(0).performClick();
        ((EditText) activity.findViewById(R.id.goods_detail_estimate)).setText("临期");
        // Submitting sends /newPileRetunOrder/addRefundNewPile, whose body is read only once the
        // request has been recorded.
        click(activity.findViewById(R.id.add_estimate_tv));
        await(() -> LocalBackend.last("/newPileRetunOrder/addRefundNewPile") != null);
        String body = LocalBackend.last("/newPileRetunOrder/addRefundNewPile").body;
        assertTrue(body, body.contains("\"tid\":\"P2024002\""));
        assertTrue(body, body.contains("\"description\":\"临期\""));
        // Only the picked reason's key is sent, mapped to 0.
        assertTrue(body, body.contains("\"returnReason\":{\"0\":0}"));
    }

    @Test
    public void aPictureDeletedAfterUploadingIsNotSentWithTheRefund() throws Exception {
        LocalBackend.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockUpApplyRefundActivity.class)
                .putExtra("tid", "P2024002");
        Activity activity = Robolectric.buildActivity(StockUpApplyRefundActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.quit_reason_rc);
        RecyclerView pictures = activity.findViewById(R.id.estimate_image_rc);
        // Before anything is picked the picture list has one row, whose iv_picture opens the
        // picker.
        await(() -> reasons.getChildCount() > 0 && pictures.getChildCount() == 1);

        // The click starts the picker activity, whose Intent getNextStartedActivity returns when
        // the result is delivered below.
        click(pictures.getChildAt(0).findViewById(R.id.iv_picture));
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"pic-a", "pic-b"}) {
            // Each temp file holds three bytes, so every picked media has a real compress path and
            // a size above zero.
            File file = File.createTempFile(name, ".jpg");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setSize(file.length());
            media.setCompressPath(file.getPath());
            picked.add(media);
        }
        // Primed before the result is delivered, so the upload that the picked pictures trigger
        // gets both addresses back.
        LocalBackend.answer("/common/uploadResource", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":[\"http://img/a.jpg\",\"http://img/b.jpg\"]}");
        // receiveResult delivers the picked media to the activity as an OK result of the picker
        // Intent, packed by PictureSelector.putIntentResult.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Three rows are expected after two picks, and comparing the list's string form checks the
        // stored addresses and their order in one go.
        await(() -> pictures.getChildCount() == 3 && "[http://img/a.jpg, http://img/b.jpg]".equals(String.valueOf(uploaded(activity))));

        // The answer is replaced before the delete because, as the await below shows, deleting a
        // picture sends a second upload, and the screen keeps what that upload returns.
        LocalBackend.answer("/common/uploadResource", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":[\"http://img/a.jpg\"]}");
        // Deletes one picture through the close icon of the second row.
        click(pictures.getChildAt(1).findViewById(R.id.iv_picture_close));
        // Upload requests are counted rather than checked with last, since last is already
        // non-null from the first upload; a count of two proves the delete uploaded again.
        await(() -> LocalBackend.requests().stream().filter(r -> r.path.endsWith("/common/uploadResource")).count() == 2
                && "[http://img/a.jpg]".equals(String.valueOf(uploaded(activity))));
        reasons.getChildAt(0).performClick();
        ((EditText) activity.findViewById(R.id.goods_detail_estimate)).setText("临期");
        click(activity.findViewById(R.id.add_estimate_tv));
        await(() -> LocalBackend.last("/newPileRetunOrder/addRefundNewPile") != null);
        String body = LocalBackend.last("/newPileRetunOrder/addRefundNewPile").body;
        assertTrue(body, body.contains("a.jpg"));
        // The submitted body carries only the address left after the delete.
        assertFalse(body, body.contains("b.jpg"));
    }

    /** The addresses of the uploaded pictures that the refund screen holds for its request. */
    private static Object uploaded(Activity activity) {
        try {
            Field field = StockUpApplyRefundActivity.class.getDeclaredField("imageAddressList");
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsTheRefundRecordFromTheStockUpPaths() {
        LocalBackend.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnMoneyInfoForStockUpActivity.class)
                .putExtra("rid", "R2024001");
        Activity activity = Robolectric.buildActivity(ReturnMoneyInfoForStockUpActivity.class, intent).setup().get();
        // The bill code comes from /return/pile/refundOrder, the refunded total from /newPileRetunOrder/mobile.
        await(() -> shows(activity.getWindow().getDecorView(), "RB2024001")
                && shows(activity.getWindow().getDecorView(), "¥48.50"));
    }

    @Test
    public void aRefreshThatGetsABrokenAnswerStopsSpinning() {
        LocalBackend.reset();
        Activity activity = Robolectric.buildActivity(StockUpQuitOrderActivity.class).setup().get();
        ViewPager pages = activity.findViewById(R.id.order_viewpager);
        // The list is reached through onScreen(pages), and waiting for its one row makes sure the
        // first page load is done before the broken answer is primed.
        await(() -> ((RecyclerView) onScreen(pages).findViewById(R.id.rv_article)).getAdapter().getItemCount() == 1);

        // A non-JSON answer for the page path makes the next refresh receive a response the screen
        // cannot parse as JSON.
        LocalBackend.answer("/newPileRetunOrder/page", "<html>busy</html>");
        SmartRefreshLayout refresh = onScreen(pages).findViewById(R.id.refreshLayout);
        // The request count is taken before refreshing, so the first await proves the refresh
        // reached the backend and the second then checks that the spinner stopped.
        long asked = pageRequests();
        refresh.autoRefresh();
        await(() -> pageRequests() > asked);
        await(() -> !refresh.isRefreshing());
    }

    /** Cancelling a return awaiting review, from the list and from its detail, cancels that return by its id,
     * though it has no reason on record. */
    @Test
    public void aReturnWithoutAReasonIsCancelledByItsId() {
        LocalBackend.reset();
        // The shared JSON fragment holds no reason field and serves both the list page and the
        // detail answer, so both screens show the same INIT return with its cancel action.
        String noReason = "\"id\":\"R2024001\",\"tid\":\"P2024002\",\"returnFlowState\":\"INIT\",\"returnType\":\"RETURN\","
                + "\"company\":{\"companyInfoId\":1,\"companyType\":0,\"storeName\":\"鲸选自营店\"},"
                + "\"returnPrice\":{\"applyPrice\":48.50,\"totalPrice\":48.50},\"returnItems\":[{\"pic\":\"\"}],\"returnGifts\":[]";
        LocalBackend.answer("/newPileRetunOrder/page", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "{\"totalPages\":1,\"content\":[{" + noReason + "}]}}");
        LocalBackend.answer("/newPileRetunOrder/mobile/R2024001", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{"
                + noReason + "}}");
        Activity list = Robolectric.buildActivity(StockUpQuitOrderActivity.class).setup().get();
        await(() -> shows(list.getWindow().getDecorView(), "取消退单"));
        Finger.tap(list.getWindow().getDecorView(), "取消退单");
        // Confirms with the dialog's sure button; the cancel request follows asynchronously, hence
        // the await.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        await(() -> LocalBackend.last("/return/pile/cancel/R2024001") != null);
        // Even with no reason on record, the query still names reason, with nothing after the
        // equals sign.
        assertEquals("reason=", LocalBackend.last("/return/pile/cancel/R2024001").query);

        // The reset drops the list's requests and answers, so the detail answer is primed again
        // and the next await can only be met by the detail screen's own cancel.
        LocalBackend.reset();
        LocalBackend.answer("/newPileRetunOrder/mobile/R2024001", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{"
                + noReason + "}}");
        // The detail screen takes the return id in the extra named tid.
        Activity detail = Robolectric.buildActivity(QuitStockUpOrderDetailActivity.class,
                new Intent().putExtra("tid", "R2024001")).setup().get();
        await(() -> shows(detail.getWindow().getDecorView(), "取消退单"));
        Finger.tap(detail.getWindow().getDecorView(), "取消退单");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        await(() -> LocalBackend.last("/return/pile/cancel/R2024001") != null);
    }

    private static long pageRequests() {
        // Counts every recorded page request, so the refresh test can tell a new request from the
        // ones the first load already sent.
        return LocalBackend.requests().stream().filter(r -> r.path.endsWith("/newPileRetunOrder/page")).count();
    }
}
