package com.calvelio.shop.order;

import static com.calvelio.shop.order.OrderTestSupport.idle;
import static com.calvelio.shop.order.OrderTestSupport.sent;
import static com.calvelio.shop.order.OrderTestSupport.shows;
import static com.calvelio.shop.Finger.tap;
import static com.calvelio.shop.order.OrderTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.order.Activity.LogisticInfoActivity;
import com.calvelio.shop.ui.order.Activity.LogisticTravelActivity;
import com.calvelio.shop.ui.order.Activity.OrderDetailActivity;
import com.calvelio.shop.ui.order.Activity.PayOrderActivity;
import com.calvelio.shop.ui.order.Activity.QuitOrderActivity;
import com.calvelio.shop.ui.order.Activity.RefundDetailsItemActivity;
import com.calvelio.shop.ui.order.Activity.UserOrderActivity;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.order.adapter.MaxValueInputFilter;
import com.calvelio.shop.ui.order.fragment.ApplyRefundOrderFragment;
import com.calvelio.shop.ui.order.fragment.QuitOrderFragment;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** The order screens against the back-end stand-in (stubs/backend-data/trade, return). */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Before
    public void setUp() {
        OrderTestSupport.start();
    }

    /** The list asks for page 0 of all orders and shows the two orders of trade/page.json. */
    @Test
    public void myOrdersListsTheOrders() {
        UserOrderActivity activity = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        idle();
        LocalBackend.Request request = sent("/trade/page");
        assertEquals("POST", request.method);
        assertTrue(request.body, request.body.contains("\"pageNum\":0"));
        RecyclerView list = activity.findViewById(R.id.order_rc);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The detail of an unpaid order shows its state, number and money; "pay" opens the pay screen for it. */
    @Test
    public void orderDetailShowsTheOrderAndGoesToPay() {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("tid", "O202401010001")).setup().get();
        idle();
        assertEquals("GET", sent("/trade/O202401010001").method);
        assertEquals("待付款", text(activity, R.id.order_status_tv));
        assertTrue(text(activity, R.id.order_num_tv).contains("O202401010001"));
        assertTrue(text(activity, R.id.order_final_money).contains("51"));

        activity.findViewById(R.id.enter_pay).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O202401010001", ((CommitOrderBean) next.getSerializableExtra("data")).getTid());
    }

    /** Cancelling an unpaid order asks first; only 确定 sends the cancel. */
    @Test
    public void orderDetailCancelsAfterConfirming() {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("tid", "O202401010001")).setup().get();
        idle();
        activity.findViewById(R.id.cancel_tv).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertNull(LocalBackend.last("/trade/cancel/O202401010001"));

        activity.findViewById(R.id.cancel_tv).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idle();
        assertEquals("GET", sent("/trade/cancel/O202401010001").method);
    }

    /** Alipay is asked for the order's pay string; the stand-in SDK answers unpaid, so nothing counts as paid. */
    @Test
    public void alipayUnpaidLeavesTheOrderUnpaid() {
        LocalBackend.answer("/pay/app/aliPay/", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":\"alipay-order-string\"}");
        CommitOrderBean order = new CommitOrderBean();
        order.setTid("O202401010001");
        order.setPrice(new BigDecimal("51.00"));
        PayOrderActivity activity = Robolectric.buildActivity(PayOrderActivity.class,
                new Intent().putExtra("data", order)).setup().get();
        idle();
        assertEquals("¥51.00", text(activity, R.id.order_final_money));

        activity.findViewById(R.id.pay_alipay).performClick();
        idle(); // ButterKnife takes the next click only after its re-enable post has run
        activity.findViewById(R.id.enter_pay).performClick();
        idle();
        assertTrue(sent("/trade/check/").body.contains("O202401010001"));
        assertTrue(sent("/pay/app/aliPay/").body.contains("O202401010001"));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The delivery record of a shipped order is read for its id and listed. */
    @Test
    public void logisticsShowsTheDelivery() {
        LogisticInfoActivity activity = Robolectric.buildActivity(LogisticInfoActivity.class,
                new Intent().putExtra("tid", "O202401010002")).setup().get();
        idle();
        assertEquals("GET", sent("/trade/deliverRecord/O202401010002/0").method);
        RecyclerView list = activity.findViewById(R.id.logistic_info_rc);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The travel screen opens for a shipped order whose createTime has no fraction ("2024-01-02 09:30:00", as
     * trade/page.json sends it) and lists the address, awaiting-receipt and awaiting-shipment rows. */
    @Test
    public void logisticTravelOpensForATimeWithoutFraction() {
        UserOrderDataBean.ContentBean order = new Gson().fromJson("{\"id\":\"O202401010002\",\"deliverWay\":1,"
                + "\"consignee\":{\"detailAddress\":\"五一大道1号\"},\"tradeState\":{\"auditState\":\"CHECKED\","
                + "\"flowState\":\"DELIVERED\",\"payState\":\"PAID\",\"createTime\":\"2024-01-02 09:30:00\","
                + "\"endTime\":\"2024-01-03 18:00:00\"}}", UserOrderDataBean.ContentBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable(LogisticTravelActivity.PARAM_ORDER, order);
        LogisticTravelActivity activity = Robolectric.buildActivity(LogisticTravelActivity.class,
                new Intent().putExtras(extras)).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(shows(list, "[收件地址] 五一大道1号"));
    }

    /** The v2 return: 退货 on a shipped order of the 退货申请 tab lists the returnable goods of the order from
     * return/v2/trade/item/{tid}; 提交 creates the return with those goods. */
    @Test
    public void returnListsTheReturnableGoods() {
        QuitOrderActivity afterSale = OrderTestSupport.open(QuitOrderActivity.class, new Intent());
        tap(OrderTestSupport.applyTab(afterSale).getView(), "退货");
        Intent next = shadowOf(afterSale).getNextStartedActivity();
        assertEquals(RefundDetailsItemActivity.class.getName(), next.getComponent().getClassName());

        RefundDetailsItemActivity activity = OrderTestSupport.open(RefundDetailsItemActivity.class, next);
        assertEquals("GET", sent("/return/v2/trade/item/O202401010002").method);
        assertTrue(shows(activity.findViewById(R.id.rv_list), "食用油 1.8L"));
        tap(activity.getWindow().getDecorView(), "提交");
        String body = sent("/return/v2/create").body;
        assertTrue(body, body.contains("\"skuId\":\"S2\""));
    }

    /** The after-sale screen lists the orders open to a return (v2) and, on the next tab, the returns awaiting a refund. */
    @Test
    public void afterSaleListsTheReturns() {
        QuitOrderActivity activity = Robolectric.buildActivity(QuitOrderActivity.class).setup().get();
        idle();
        assertEquals("POST", sent("/return/v2/order/list").method);
        assertTrue(sent("/return/page").body.contains("\"returnFlowState\":\"RECEIVED\""));
        int shown = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ApplyRefundOrderFragment || fragment instanceof QuitOrderFragment) {
                RecyclerView list = fragment.getView().findViewById(R.id.rv_article);
                assertEquals(1, list.getAdapter().getItemCount());
                shown++;
            }
        }
        assertEquals(2, shown);
    }

    /** A field with the max-value filter keeps what is typed after its text. */
    @Test
    public void maxValueFilterKeepsTheTypedDigit() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new MaxValueInputFilter(999)});
        field.setText("12");
        field.append("5");
        assertEquals("125", field.getText().toString());
    }
}
