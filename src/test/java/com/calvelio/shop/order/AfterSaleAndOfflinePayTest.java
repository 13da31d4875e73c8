/*
 * These are Robolectric tests of the offline bank-slip payment, refund application, return
 * shipping and return detail screens, all run against LocalBackend. Each test registers JSON
 * answers for back-end paths, often stub files edited with string replacement. It then builds
 * activities, taps views by their text, and checks two things: the intent each screen started,
 * read through shadowOf, and the requests recorded by sent() or LocalBackend.last(). idle()
 * follows each build or click so that queued work finishes before the assertions run. The two
 * return-detail tests share one answer set up by answerReturnDetail.
 */
package com.calvelio.shop.order;

import static com.calvelio.shop.order.OrderTestSupport.idle;
import static com.calvelio.shop.order.OrderTestSupport.sent;
import static com.calvelio.shop.Finger.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.order.Activity.ApplyRefundActivity;
import com.calvelio.shop.ui.order.Activity.CompanyBankListActivity;
import com.calvelio.shop.ui.order.Activity.EditOffLineOrderActivity;
import com.calvelio.shop.ui.order.Activity.EditQuitOrderLogisticInfoActivity;
import com.calvelio.shop.ui.order.Activity.OrderDetailActivity;
import com.calvelio.shop.ui.order.Activity.GoodsListActivity;
import com.calvelio.shop.ui.order.Activity.QuitOrderActivity;
import com.calvelio.shop.ui.order.Activity.QuitOrderDetailActivity;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Activity.UserOrderActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Offline pay (bank slip), applying for a refund, sending returned goods. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleAndOfflinePayTest {

    /**
     * Runs before every test, so each test adds its own LocalBackend answers after
     * OrderTestSupport.start has run.
     */
    @Before
    public void setUp() {
        OrderTestSupport.start();
    }

    /** 去付款 on an order paid offline (pay type not "0") opens the bank-slip editor; the payee accounts come
     * from the back-end (the order detail's 去支付 goes the same way); without an account and a slip nothing is submitted. */
    @Test
    public void offlinePayListsAccountsAndNeedsASlip() throws Exception {
        // The stub page is parsed rather than string-edited, because only the first row's payInfo
        // must change.
        JsonObject page = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend-data/trade/page.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // A payTypeId other than "0" marks the first order as paid offline, which sends 去付款 to the
        // bank-slip editor instead of online payment.
        page.getAsJsonArray("content").get(0).getAsJsonObject().getAsJsonObject("payInfo").addProperty("payTypeId", "1");
        // The edited page is wrapped in the same success envelope, with code K-000000, that every
        // answer in these tests uses.
        LocalBackend.answer("/trade/page", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":" + page + "}");
        UserOrderActivity orders = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        idle();
        tap(orders.findViewById(R.id.order_rc), "去付款");
        // This is the intent started by the tap; it is reused below to build the editor, so the
        // editor gets the same tid extra.
        Intent editor = shadowOf(orders).getNextStartedActivity();
        assertEquals(EditOffLineOrderActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("O202401010001", editor.getStringExtra("tid"));
        String detail = new String(Files.readAllBytes(Paths.get("stubs/backend-data/trade/O202401010001.json")), StandardCharsets.UTF_8);
        // The replace only matches the exact unspaced text "payTypeId":"0"; if the stub were
        // spelled differently, the detail would keep its original pay type.
        LocalBackend.answer("/trade/O202401010001", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + detail.replace("\"payTypeId\":\"0\"", "\"payTypeId\":\"1\"") + "}");
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("tid", "O202401010001")).setup().get();
        idle();
        tap(order.getWindow().getDecorView(), "去支付"); // the detail's pay button goes the same way
        assertEquals(EditOffLineOrderActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        EditOffLineOrderActivity activity = Robolectric.buildActivity(EditOffLineOrderActivity.class, editor).setup().get();
        idle();
        // Committing before an account and a slip are chosen must not send anything;
        // LocalBackend.last returns null for a path with no recorded request.
        activity.findViewById(R.id.commit_info_tv).performClick();
        idle();
        assertNull(LocalBackend.last("/trade/pay/offline"));

        // Tapping the payee field first fetches the accounts with a GET, then opens the bank list
        // with them in the "data" extra.
        activity.findViewById(R.id.store_money_number).performClick();
        idle();
        assertEquals("GET", sent("/account/offlineValidAccounts").method);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyBankListActivity.class.getName(), next.getComponent().getClassName());
        // One account is expected, which is the count in the stub answer for offlineValidAccounts.
        assertEquals(1, ((List<?>) next.getSerializableExtra("data")).size());
    }

    /** 退货 on a row of the 退货申请 tab whose order is not shipped yet opens the refund screen, which reads
     * the order's refundable goods and the reasons; the refund sent carries those goods. */
    @Test
    public void refundLoadsGoodsAndReasons() throws Exception {
        String list = new String(Files.readAllBytes(Paths.get("stubs/backend-data/return/v2/order/list.json")), StandardCharsets.UTF_8);
        // Quoting "SHIPPED" keeps the replacement from matching inside NOT_YET_SHIPPED, so each
        // row becomes not yet shipped, which is the state that offers 退货.
        LocalBackend.answer("/return/v2/order/list", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + list.replace("\"SHIPPED\"", "\"NOT_YET_SHIPPED\"").replace("\"DELIVERED\"", "\"AUDIT\"") + "}");
        QuitOrderActivity afterSale = OrderTestSupport.open(QuitOrderActivity.class, new Intent());
        // applyTab returns the 退货申请 tab's fragment, and the tap searches only its view for the 退货
        // text.
        tap(OrderTestSupport.applyTab(afterSale).getView(), "退货");
        Intent next = shadowOf(afterSale).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), next.getComponent().getClassName());

        ApplyRefundActivity activity = Robolectric.buildActivity(ApplyRefundActivity.class, next).setup().get();
        idle();
        // Opening the refund screen must request both the order's refundable goods (devanning
        // trade) and the reason list.
        assertEquals("GET", sent("/return/devanning/trade/O202401010002").method);
        assertEquals("GET", sent("/return/reasons").method);
        RecyclerView reasons = activity.findViewById(R.id.quit_reason_rc);
        // Three reasons come from the stub answer for /return/reasons.
        assertEquals(3, reasons.getAdapter().getItemCount());

        tap(reasons, "商品质量问题");
        ((EditText) activity.findViewById(R.id.goods_detail_estimate)).setText("油桶漏了");
        tap(activity.getWindow().getDecorView(), "提交申请");
        String body = sent("/return/addRefund").body;
        // The body must carry the refundable goods read above, sku S2 with one returnable unit,
        // and not goods typed on this screen; the body is the assertion message, so a failure
        // prints it.
        assertTrue(body, body.contains("\"skuId\":\"S2\"") && body.contains("\"canReturnNum\":1"));
    }

    /** The carriers are loaded; a return shipment without a send date is not submitted. */
    @Test
    public void returnShipmentNeedsADate() {
        // The screen receives only the return id R001 and an order type of "0"; the deliver path
        // asserted below is built from that id.
        EditQuitOrderLogisticInfoActivity activity = Robolectric.buildActivity(EditQuitOrderLogisticInfoActivity.class,
                new Intent().putExtra("rid", "R001").putExtra("orderType", "0")).setup().get();
        idle();
        assertEquals("GET", sent("/boss/expressCompany").method);
        // Saving with no send date filled in must leave /return/deliver/R001 unsent.
        activity.findViewById(R.id.save_tv).performClick();
        idle();
        assertNull(LocalBackend.last("/return/deliver/R001"));
    }

    /** A return awaiting review, with a proof picture and a gift without a picture, and no reason on record. */
    private static void answerReturnDetail() {
        // Each images entry is a string that itself holds escaped JSON, and the gift has no pic,
        // which exercises the picture-less branch.
        LocalBackend.answer("/return/R001", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"id\":\"R001\","
                + "\"tid\":\"O202401010002\",\"returnFlowState\":\"INIT\",\"returnType\":\"RETURN\","
                + "\"images\":[\"{\\\"uid\\\":1,\\\"url\\\":\\\"http://img/proof.jpg\\\"}\"],"
                + "\"returnPrice\":{\"totalPrice\":25.50,\"applyPrice\":25.50},"
                + "\"returnItems\":[{\"skuName\":\"食用油 1.8L\",\"pic\":\"http://img/oil.jpg\",\"num\":1}],"
                + "\"returnGifts\":[{\"skuName\":\"纸巾\",\"num\":1}]}}");
    }

    /** Opened by the return's id alone (from a push or after submitting), the detail shows the return, and
     * 取消退单 then 确定 cancels it though it has no reason on record. */
    @Test
    public void returnDetailOpenedByItsIdAloneShowsAndCancels() {
        answerReturnDetail();
        QuitOrderDetailActivity activity = Robolectric.buildActivity(QuitOrderDetailActivity.class,
                new Intent().putExtra("tid", "R001")).setup().get();
        idle();
        // The INIT flow state is expected to show as 待审核.
        assertEquals("待审核", OrderTestSupport.text(activity, R.id.order_status_tv));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.order_goods_image_rc)).getAdapter().getItemCount());

        tap(activity.getWindow().getDecorView(), "取消退单");
        // getLatestDialog is the confirmation opened by 取消退单, and tv_sure is its confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idle();
        // The cancel goes out as a POST even though the answer holds no return reason.
        assertEquals("POST", sent("/return/cancel/R001").method);
    }

    /** Each tap on the goods of a return lists its goods and then its gifts once. */
    @Test
    public void returnGoodsListTheGiftsOnceOnEveryTap() {
        answerReturnDetail();
        QuitOrderDetailActivity activity = Robolectric.buildActivity(QuitOrderDetailActivity.class, new Intent()
                .putExtra("tid", "R001").putExtra("iamgeList", new ArrayList<>(Arrays.asList("http://img/oil.jpg", "")))).setup().get();
        idle();
        RecyclerView goods = activity.findViewById(R.id.order_goods_image_rc);
        // Two taps check that the gift is not appended again on each tap: both times the list
        // holds one item plus one gift.
        for (int tap = 0; tap < 2; tap++) {
            goods.getChildAt(0).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
            List<?> items = (List<?>) next.getSerializableExtra("tradeItems");
            assertEquals(2, items.size());
            // The gift comes after the goods, at index 1, and isGift marks it.
            assertTrue(((OrderDetailBean.TradeItemsBean) items.get(1)).isGift());
        }
    }
}
