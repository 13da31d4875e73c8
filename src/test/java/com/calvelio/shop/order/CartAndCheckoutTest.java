package com.calvelio.shop.order;

import static com.calvelio.shop.order.OrderTestSupport.idle;
import static com.calvelio.shop.order.OrderTestSupport.sent;
import static com.calvelio.shop.Finger.shown;
import static com.calvelio.shop.order.OrderTestSupport.shows;
import static com.calvelio.shop.Finger.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.activity.OrderSelectedIntentLineActivity;
import com.calvelio.shop.ui.home.activity.OrderSelectedLogisticsActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.order.Activity.CommitOrderActivity;
import com.calvelio.shop.ui.order.Activity.CommitOrderAllActivity;
import com.calvelio.shop.ui.order.Activity.PayOrderActivity;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cart tab and its stock page show the carts of the stand-in; checking out commits and goes on to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class CartAndCheckoutTest {

    @Before
    public void setUp() {
        OrderTestSupport.start();
    }

    private static AppCompatActivity openCart() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TabShopCarFragment.newInstance(true)).commitNow();
        idle();
        return host;
    }

    private static Fragment stockPage(AppCompatActivity host) {
        host.findViewById(R.id.tv_stock_count_title).performClick();
        idle();
        return host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_container + ":1");
    }

    /** The shown logistics row of the checkout's store card that reads text. */
    private static View logisticRow(CommitOrderAllActivity checkout, String text) {
        ViewGroup cards = checkout.findViewById(R.id.rv_list);
        for (int i = 0; i < cards.getChildCount(); i++) {
            View row = cards.getChildAt(i).findViewById(R.id.rl_logistic);
            if (row != null && row.getVisibility() == View.VISIBLE && shows(row, text)) return row;
        }
        throw new AssertionError("no logistics row reads " + text);
    }

    /** The cart tab loads the combined cart and lists its goods. */
    @Test
    public void cartTabShowsTheCartGoods() {
        AppCompatActivity host = openCart();
        assertEquals("POST", sent("/shopCartAll/view/shopCartsNotStore").method);
        assertTrue(shows(host.getWindow().getDecorView(), "精选大米 5kg"));
    }

    private static final String OK = "{\"code\":\"K-000000\",\"message\":\"\",\"context\":";
    private static void answerWarehouse() {
        LocalBackend.answer("/warehouse/match-ware-house", OK + "{\"wareHouseVO\":{\"wareId\":\"" + RetrofitClient.WARE_ID + "\"}}}");
    }

    /** A coupon snapshot that answers with no data ends that settle, so the next tap on 结算 commits. */
    @Test
    public void cartSettlesAgainAfterAnEmptyCouponSnapshot() {
        answerWarehouse();
        LocalBackend.answer("/trade/confirm/check/send/coupon", OK + "null}");
        AppCompatActivity host = openCart();
        View commit = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_container + ":0").getView().findViewById(R.id.tv_commit_order);
        commit.performClick();
        idle();
        sent("/trade/confirm/check/send/coupon");
        assertNull(LocalBackend.last("/trade/devanning-confirm-all"));
        LocalBackend.answer("/trade/confirm/check/send/coupon", OK + "{\"isMeetSendCoupon\":false}}");
        commit.performClick();
        idle();
        sent("/trade/devanning-confirm-all");
    }

    /** The second top tab loads the stock cart; settling checks the warehouse, stock and coupons, commits the
     * stock goods and opens the checkout, which reads and submits the stock order through the /newPileTrade paths. */
    @Test
    public void stockTabCommitsTheStockCart() {
        LocalBackend.answer("/warehouse/match-ware-house", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "{\"wareHouseVO\":{\"wareId\":\"" + RetrofitClient.WARE_ID + "\"}}}");
        AppCompatActivity host = openCart();
        Fragment stock = stockPage(host);
        assertEquals("POST", sent("/newpiletradeshop/devanning/view/shopCartsAndCacheNew").method);
        assertTrue(shows(stock.getView(), "囤货食用油 5L"));

        stock.getView().findViewById(R.id.tv_commit_order).performClick();
        idle();
        assertTrue(sent("/goods/checkStockAndPurchase").body.contains("\"goodsInfoId\":\"S5\""));
        String body = sent("/newPileTrade/confirmAllPileNew").body;
        assertTrue(body, body.contains("S5"));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommitOrderAllActivity.class.getName(), next.getComponent().getClassName());

        CommitOrderAllActivity checkout = Robolectric.buildActivity(CommitOrderAllActivity.class, next).setup().get();
        idle();
        assertEquals("GET", sent("/newPileTrade/getPurchaseItemsNewPile").method);
        assertTrue(shows(checkout.findViewById(R.id.rv_list), "共1种1件"));
        tap(checkout.getWindow().getDecorView(), "提交订单");
        assertTrue(sent("/newPileTrade/newPileCommitAll").body.contains("\"storeId\":\"12\""));
        assertNull(LocalBackend.last("/trade/devanning/retail/purchaseNotStore"));
        assertNull(LocalBackend.last("/trade/commitDevanning-all"));
        Intent pay = shadowOf(checkout).getNextStartedActivity();
        assertEquals("P202401010005", ((CommitOrderBean) pay.getSerializableExtra("data")).getTid());
    }

    /** Warehouse rule: when the address belongs to another warehouse, settling stops at the change-address
     * prompt; neither the stock check nor the commit is sent. */
    @Test
    public void stockSettleStopsWhenTheAddressIsServedByAnotherWarehouse() {
        LocalBackend.answer("/warehouse/match-ware-house", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "{\"wareHouseVO\":{\"wareId\":\"other-" + RetrofitClient.WARE_ID + "\"}}}");
        AppCompatActivity host = openCart();
        Fragment stock = stockPage(host);
        stock.getView().findViewById(R.id.tv_commit_order).performClick();
        idle();
        sent("/warehouse/match-ware-house");
        assertNull(LocalBackend.last("/goods/checkStockAndPurchase"));
        assertNull(LocalBackend.last("/newPileTrade/confirmAllPileNew"));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** A goods row of a cart answer. */
    private static final String GOODS = "{\"goodsInfoId\":\"S1\",\"goodsId\":\"G1\",\"goodsInfoName\":\"精选大米 5kg\",\"storeId\":12,"
            + "\"marketPrice\":25.50,\"buyCount\":2,\"stock\":100,\"goodsStatus\":0,\"isCheck\":1,\"devanningId\":11,"
            + "\"divisorFlag\":1,\"saleType\":0,\"addStep\":1}";
    /** A reached full-gift group that carries no current gift level, and a group that carries no goods list. */
    private static final String ODD_GROUPS = "{\"reachLevel\":true,\"marketingVO\":{\"marketingId\":6,\"marketingType\":2,"
            + "\"subType\":4,\"storeId\":12},\"devanningGoodsInfoVOList\":[" + GOODS + "]},"
            + "{\"reachLevel\":false,\"marketingVO\":{\"marketingId\":7,\"marketingType\":0,\"subType\":0,\"storeId\":12}}";

    /** The same groups in the stock cart still list its goods. */
    @Test
    public void stockCartListsGoodsBesideGroupsWithoutLevelOrGoods() {
        LocalBackend.answer("/newpiletradeshop/devanning/view/shopCartsAndCacheNew", OK + "{\"result\":[{\"key\":\"shopCarts\","
                + "\"storeId\":12,\"companyType\":0,\"marketingGroupCards\":[" + ODD_GROUPS + "]}]}}");
        Fragment stock = stockPage(openCart());
        assertTrue(shows(stock.getView(), "精选大米 5kg"));
    }

    /** The same on the stock page: after an empty coupon snapshot the next settle commits the stock goods. */
    @Test
    public void stockSettlesAgainAfterAnEmptyCouponSnapshot() {
        answerWarehouse();
        LocalBackend.answer("/trade/confirm/check/send/coupon", OK + "null}");
        View commit = stockPage(openCart()).getView().findViewById(R.id.tv_commit_order);
        commit.performClick();
        idle();
        sent("/trade/confirm/check/send/coupon");
        assertNull(LocalBackend.last("/newPileTrade/confirmAllPileNew"));
        LocalBackend.answer("/trade/confirm/check/send/coupon", OK + "{\"isMeetSendCoupon\":false}}");
        commit.performClick();
        idle();
        sent("/newPileTrade/confirmAllPileNew");
    }

    /** A third-party store's gift is counted once however often the stock cart reloads. */
    @Test
    public void stockCartCountsAThirdPartyGiftOnceAcrossReloads() {
        answerWarehouse();
        LocalBackend.answer("/newpiletradeshop/devanning/view/shopCartsAndCacheNew", OK + "{\"result\":[{\"key\":\"三方商家\","
                + "\"storeId\":13,\"companyType\":1,\"marketingGroupCards\":[{\"reachLevel\":true,\"marketingVO\":{\"marketingId\":6,"
                + "\"marketingType\":2,\"subType\":4,\"storeId\":13},\"currentFullGiftLevel\":{\"giftLevelId\":61,\"giftType\":1,"
                + "\"fullAmount\":10,\"fullGiftDetailList\":[]},\"devanningGoodsInfoVOList\":[" + GOODS + "]}]}]}}");
        AppCompatActivity host = openCart();
        stockPage(host);
        host.findViewById(R.id.tv_shopcar_count_title).performClick();
        idle();
        Fragment stock = stockPage(host);
        stock.getView().findViewById(R.id.tv_commit_order).performClick();
        idle();
        sent("/newPileTrade/confirmAllPileNew");
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("giftGoodsCount", -1));
    }

    /** The checkout shows the store card of purchaseNotStore; submitting sends it and opens the pay screen for the new order. */
    @Test
    public void checkoutCommitsAndOpensPay() {
        CommitOrderAllActivity activity = Robolectric.buildActivity(CommitOrderAllActivity.class,
                new Intent().putExtra("buyGoodsCount", 2)).setup().get();
        idle();
        assertEquals("GET", sent("/trade/devanning/retail/purchaseNotStore").method);
        android.view.View bottomBar = (android.view.View) activity.findViewById(R.id.tv_commit_order).getParent();
        assertEquals("共2件", ((android.widget.TextView) bottomBar.findViewById(R.id.tv_goods_count)).getText().toString());
        assertTrue(shows(activity.findViewById(R.id.rv_list), "共1种2件")); // the store card's line from the snapshot

        activity.findViewById(R.id.tv_commit_order).performClick();
        idle();
        String body = sent("/trade/commitDevanning-all").body;
        assertTrue(body, body.contains("\"storeId\":\"12\"") && body.contains("\"orderSource\":\"APP\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O202401010001", ((CommitOrderBean) next.getSerializableExtra("data")).getTid());
    }

    /** A store's reduction of 3.6 in the checkout's snapshot still gives the checkout its store card. */
    @Test
    public void checkoutTakesAFractionalReduction() throws Exception {
        String snapshot = new String(Files.readAllBytes(Paths.get("stubs/backend-data/trade/devanning/retail/purchaseNotStore.json")),
                StandardCharsets.UTF_8).replace("\"companyId\": 12,", "\"companyId\": 12, \"tradePrice\": {\"discountsPriceDetails\": "
                + "[{\"discounts\": 3.6, \"marketingType\": \"fullReduction\"}]},");
        LocalBackend.answer("/trade/devanning/retail/purchaseNotStore", OK + snapshot + "}");
        CommitOrderAllActivity activity = Robolectric.buildActivity(CommitOrderAllActivity.class,
                new Intent().putExtra("buyGoodsCount", 2)).setup().get();
        idle();
        sent("/trade/devanning/retail/purchaseNotStore");
        assertTrue(shows(activity.findViewById(R.id.rv_list), "共1种2件"));
    }

    /** A reached gift group without a current level and a group without goods still list the cart's goods. */
    @Test
    public void cartListsGoodsBesideGroupsWithoutLevelOrGoods() {
        LocalBackend.answer("/shopCartAll/view/shopCartsNotStore", OK + "{\"result\":[{\"key\":\"shopCarts\",\"storeId\":12,"
                + "\"companyType\":0,\"marketingGroupCards\":[" + ODD_GROUPS + "]}]}}");
        AppCompatActivity host = openCart();
        assertTrue(shows(host.getWindow().getDecorView(), "精选大米 5kg"));
    }

    /** When the submit returns a free order (price 0.00) and a priced one, the free one is paid by default and
     * the pay screen opens for the priced one alone. */
    @Test
    public void checkoutPaysTheFreeOrderByDefaultAndTheOtherOnThePayScreen() {
        LocalBackend.answer("/trade/commitDevanning-all", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":["
                + "{\"tid\":\"O202401010003\",\"price\":0.00},{\"tid\":\"O202401010001\",\"price\":51.00}]}");
        CommitOrderAllActivity activity = Robolectric.buildActivity(CommitOrderAllActivity.class,
                new Intent().putExtra("buyGoodsCount", 2)).setup().get();
        idle();
        activity.findViewById(R.id.tv_commit_order).performClick();
        idle();
        String body = sent("/pay/default").body;
        assertTrue(body, body.contains("O202401010003") && !body.contains("O202401010001"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O202401010001", ((CommitOrderBean) next.getSerializableExtra("data")).getTid());
        assertEquals(1, next.getIntExtra("supplierCount", 0));
    }

    /** The checkout after buy now: buy now's goods, invoice, delivery and freight answers give the checkout its store row and
     * its total (goods 36.00 + freight 5.00). */
    @Test
    public void buyNowCheckoutShowsItsStoreAndTotal() {
        GetAddressBean address = new Gson().fromJson("{\"deliveryAddressId\":\"a1\",\"provinceId\":\"430000\","
                + "\"cityId\":\"430100\",\"deliveryAddress\":\"五一大道1号\"}", GetAddressBean.class);
        CommitOrderActivity checkout = Robolectric.buildActivity(CommitOrderActivity.class, new Intent()
                .putExtra("address", address).putExtra("skuId", "1001").putExtra("buyGoodsCount", 1)).setup().get();
        idle();
        assertTrue(sent("/trade/devanning-buy").body.contains("\"skuId\":\"1001\""));
        assertNotNull("no store row", shown(checkout.findViewById(R.id.store_rc), "示例批发商行"));
        assertNotNull("no total", shown(checkout.getWindow().getDecorView(), "¥41.00"));
    }

    /** A quantity too long for a number, confirmed with the keyboard's done key, leaves the cart running. */
    @Test
    public void cartTakesAnOverlongQuantity() {
        AppCompatActivity host = openCart();
        EditText count = host.findViewById(R.id.tv_goods_count2);
        count.setText("99999999999");
        count.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        idle();
        assertTrue(shows(host.getWindow().getDecorView(), "精选大米 5kg"));
    }

    /** A store sent by freight company (way 1) opens the company form from the checkout; the saved company
     * comes back to that store's card and goes with the order. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void checkoutTakesTheChosenFreightCompany() {
        TabShopCarFragment.currentShowIsStockMode = false;
        LocalBackend.answer("/logisticscompany/addLogistics",
                "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"logisticsCompanyVO\":{\"id\":\"L1\"}}}");
        CommitOrderAllActivity checkout = Robolectric.buildActivity(CommitOrderAllActivity.class, new Intent()).setup().get();
        idle();
        View row = logisticRow(checkout, "请填写托运部信息");
        row.performClick();
        Intent form = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderSelectedLogisticsActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(13, form.getIntExtra("mStoreId", 0));

        OrderSelectedLogisticsActivity company = Robolectric.buildActivity(OrderSelectedLogisticsActivity.class, form).setup().get();
        idle();
        ((EditText) company.findViewById(R.id.edit_name)).setText("顺达托运部");
        ((EditText) company.findViewById(R.id.edit_address)).setText("长沙市雨花区");
        ((EditText) company.findViewById(R.id.edit_phone)).setText("073112345");
        company.findViewById(R.id.commit_oeder_tv).performClick();
        idle();
        assertTrue(sent("/logisticscompany/addLogistics").body.contains("顺达托运部"));
        assertTrue(company.isFinishing());
        assertTrue(shows(row, "顺达托运部073112345长沙市雨花区"));

        checkout.findViewById(R.id.tv_commit_order).performClick();
        idle();
        String body = sent("/trade/commitDevanning-all").body;
        assertTrue(body, body.contains("\"id\":\"L1\""));
    }

    /** Appointed line (way 8): the row opens the line form, and the line saved there comes back to that store's card. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void checkoutTakesTheAppointedLine() {
        TabShopCarFragment.currentShowIsStockMode = false;
        CommitOrderAllActivity checkout = Robolectric.buildActivity(CommitOrderAllActivity.class, new Intent()).setup().get();
        idle();
        View row = logisticRow(checkout, "请填写指定专线信息");
        row.performClick();
        Intent form = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderSelectedIntentLineActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("专线商家", form.getStringExtra("mStoreName"));

        OrderSelectedIntentLineActivity line = Robolectric.buildActivity(OrderSelectedIntentLineActivity.class, form).setup().get();
        idle();
        ((EditText) line.findViewById(R.id.edit_name)).setText("城际专线");
        ((EditText) line.findViewById(R.id.edit_address)).setText("长沙市岳麓区");
        ((EditText) line.findViewById(R.id.edit_phone)).setText("0731999");
        line.findViewById(R.id.commit_oeder_tv).performClick();
        idle();
        assertTrue(sent("/specifyLogistics/addSpecifyLogistics").body.contains("城际专线"));
        assertTrue(shows(row, "城际专线0731999长沙市岳麓区"));
    }
}
