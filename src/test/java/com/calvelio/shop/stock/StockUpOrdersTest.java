/*
 * Covers the stock-up order list, the order detail, cancelling an order and restocking from it,
 * each against the shared local backend, which is reset per test. The list test checks that the
 * first page request asks for pageNum 0 and that two rows show. The detail tests open
 * StockUpOrderDetailActivity by tid and wait for the stubbed detail to render. Restocking through
 * button_1 posts the order's items to the devanning batch-add path, and cancelling through
 * button_2 needs a confirm dialog before the cancel request goes out. Tests that override the
 * detail answer call answer before building the activity, since the detail is fetched during
 * setup.
 */
package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.click;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

/** The stock-up order list pages the user's orders, an order's detail shows its number, state and total, and an unpaid order can be cancelled. */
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
        // The view is looked up inside the wait because the list may fill in later, and the null
        // checks keep the wait from failing before the adapter is attached.
        await(() -> {
            RecyclerView rc = list.findViewById(R.id.order_rc);
            return rc != null && rc.getAdapter() != null && rc.getAdapter().getItemCount() == 2;
        });
        String body = LocalBackend.last("/newPileTrade/page").body;
        // Paging starts at 0, so the first load must ask for page 0, not page 1.
        assertTrue(body, body.contains("\"pageNum\":0"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockUpOrderDetailActivity.class)
                .putExtra("tid", "P2024001");
        Activity detail = Robolectric.buildActivity(StockUpOrderDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously, so waiting for the order number shows the answer has
        // been bound before the other fields are checked.
        await(() -> shows(detail.getWindow().getDecorView(), "P2024001"));
        assertTrue(shows(detail.getWindow().getDecorView(), "待付款"));
        // The total is shown with the currency sign and two decimals, so 180.00 renders as
        // ¥180.00.
        assertTrue(shows(detail.getWindow().getDecorView(), "¥180.00"));
        assertTrue(shows(detail.getWindow().getDecorView(), "共1种商品"));
    }

    @Test
    public void cancelsAnUnpaidOrderAfterConfirming() {
        LocalBackend.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockUpOrderDetailActivity.class)
                .putExtra("tid", "P2024001");
        Activity detail = Robolectric.buildActivity(StockUpOrderDetailActivity.class, intent).setup().get();
        // Waiting for the cancel label means the unpaid state has been rendered, and that state is
        // what offers cancelling on button_2.
        await(() -> shows(detail.getWindow().getDecorView(), "取消订单"));

        click(detail.findViewById(R.id.button_2));
        // The latest dialog is the confirmation that the tap opened, and tv_sure confirms it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();
        // The screen finishes itself after the cancel, so finishing marks the end of the flow
        // before the request is checked.
        await(detail::isFinishing);
        assertNotNull(LocalBackend.last("/newPileTrade/cancel/P2024001"));
    }

    @Test
    public void restockSendsOnlyTheOrderedGoodsAfterTheGoodsListWithItsGiftWasOpened() {
        LocalBackend.reset();
        // The answer is a completed, paid order with one item of quantity 5 and one gift, and the
        // gift must not be sent with the restock.
        LocalBackend.answer("/newPileTrade/detail/P2024001", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "{\"id\":\"P2024001\",\"tradeState\":{\"auditState\":\"CHECKED\",\"flowState\":\"COMPLETED\",\"payState\":\"PAID\"},"
                + "\"tradePrice\":{\"totalPrice\":180.00},\"supplier\":{\"storeName\":\"鲸选自营店\"},"
                + "\"tradeItems\":[{\"skuId\":\"sku1\",\"skuName\":\"矿泉水 550ml*24\",\"pic\":\"\",\"num\":5,\"price\":36.00,\"devanningId\":11}],"
                + "\"gifts\":[{\"skuId\":\"gift1\",\"skuName\":\"赠品杯\",\"pic\":\"\",\"num\":1}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockUpOrderDetailActivity.class)
                .putExtra("tid", "P2024001");
        Activity detail = Robolectric.buildActivity(StockUpOrderDetailActivity.class, intent).setup().get();
        RecyclerView images = detail.findViewById(R.id.order_goods_image_rc);
        // Image rows are laid out only after the detail has been bound, so a child must exist
        // before one can be tapped.
        await(() -> images.getChildCount() > 0);

        // Opens the goods list, which includes the gift, before restocking; this is the sequence
        // whose effect on the restock body is checked.
        images.getChildAt(0).performClick();
        click(detail.findViewById(R.id.button_1));
        await(() -> LocalBackend.last("/newpiletradeshop/devanning/newbatchAdd") != null);
        String body = LocalBackend.last("/newpiletradeshop/devanning/newbatchAdd").body;
        assertTrue(body, body.contains("\"goodsInfoId\":\"sku1\""));
        // Splitting on buyCount yields one more piece than there are occurrences, so 2 pieces
        // minus 1 means exactly one item entry; a gift entry would make it 2.
        assertEquals(body, 1, body.split("buyCount").length - 1);
    }

    @Test
    public void aRestockTapBeforeTheDetailHasLoadedSendsNothing() {
        LocalBackend.reset();
        // An error code with a null context leaves the screen with no detail loaded.
        LocalBackend.answer("/newPileTrade/detail/P2024001", "{\"code\":\"K-010001\",\"message\":\"订单不存在\",\"context\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockUpOrderDetailActivity.class)
                .putExtra("tid", "P2024001");
        Activity detail = Robolectric.buildActivity(StockUpOrderDetailActivity.class, intent).setup().get();
        // Waiting for the detail request ensures the failed answer has arrived before the tap.
        await(() -> LocalBackend.last("/newPileTrade/detail/P2024001") != null);

        click(detail.findViewById(R.id.button_1));
        // The check follows the tap without waiting, so it catches a request the tap records
        // before returning.
        assertNull(LocalBackend.last("/newpiletradeshop/devanning/newbatchAdd"));
    }
}
