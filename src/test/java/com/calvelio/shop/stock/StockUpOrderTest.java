/*
 * Drives the stock-up order screens under Robolectric against LocalBackend. Each test resets the
 * backend, may prime answers with answer, and builds an activity from an Intent. It then polls
 * with await until LocalBackend.last records the expected path, and reads that request's body. The
 * commit test and the closed-ordering test share one flow: load the purchase, click commit, and
 * let the upgradeConfig answer decide whether /pileTrade/commit is sent. The friend-pay test swaps
 * the static user and WeChat API on XiYaYaApplicationLike and restores both in a finally block.
 */
package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.click;
import static com.calvelio.shop.stock.StockScreens.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;


import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.stockUp.activity.CommitStockUpOrderActivity;
import com.calvelio.shop.ui.stockUp.activity.PayStockUpOrderActivity;
import com.calvelio.shop.ui.stockUp.activity.UserStockUpForPaySuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;

/** The stock-up order loads the stock cart's goods, asks whether ordering is open, then commits to the given address. */
@RunWith(RobolectricTestRunner.class)
public class StockUpOrderTest {

    /**
     * Runs once before any test; the backend is not restarted between tests, and its recorded
     * requests and answers are cleared with reset instead.
     */
    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /**
     * Runs after each test as well as at each test's start, so an answer one test primes, such as
     * the closed upgradeConfig, does not reach the next test.
     */
    @After
    public void dropOwnAnswers() {
        LocalBackend.reset();
    }

    @Test
    public void commitsTheStockUpOrder() {
        LocalBackend.reset();
        GetAddressBean address = new GetAddressBean();
        address.setDeliveryAddressId("A1");
        address.setCityId("430100");
        address.setDeliveryAddress("麓山南路1号");
        // buyGoodsCount 5 travels with the address as an Intent extra; the address fields set
        // above are the ones the screen shows and the commit uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitStockUpOrderActivity.class)
                .putExtra("address", address).putExtra("buyGoodsCount", 5);
        // setup() takes the activity through create, start and resume, which starts the
        // /pileTrade/purchase load awaited next.
        Activity activity = Robolectric.buildActivity(CommitStockUpOrderActivity.class, intent).setup().get();
        await(() -> LocalBackend.last("/pileTrade/purchase") != null);
        assertTrue(shows(activity.getWindow().getDecorView(), "麓山南路1号"));

        // The commit click first asks /system/upgradeConfig and only then sends /pileTrade/commit,
        // which the assertNotNull below confirms.
        click(activity.findViewById(R.id.commit_oeder_tv));
        await(() -> LocalBackend.last("/pileTrade/commit") != null);
        assertNotNull(LocalBackend.last("/system/upgradeConfig"));
        // One entry per store of the purchase answer (stubs/backend-data/pileTrade/purchase.json).
        String body = LocalBackend.last("/pileTrade/commit").body;
        assertTrue(body, body.contains("\"storeId\":\"123\""));
        assertTrue(body, body.contains("\"orderSource\":\"APP\""));
    }

    @Test
    public void aClosedOrderingShowsItsRemarkAndSendsNothing() {
        LocalBackend.reset();
        // An upgradeConfig entry with status 1 and a remark makes the commit click stop at the
        // check and show that remark instead of ordering.
        LocalBackend.answer("/system/upgradeConfig", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "{\"systemConfigVOList\":[{\"status\":1,\"remark\":\"系统升级中，暂停下单\"}]}}");
        GetAddressBean address = new GetAddressBean();
        address.setDeliveryAddressId("A1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitStockUpOrderActivity.class)
                .putExtra("address", address).putExtra("buyGoodsCount", 5);
        Activity activity = Robolectric.buildActivity(CommitStockUpOrderActivity.class, intent).setup().get();
        await(() -> LocalBackend.last("/pileTrade/purchase") != null);

        click(activity.findViewById(R.id.commit_oeder_tv));
        // String.valueOf turns the toast's CharSequence into a String so equals can match it, and
        // turns a missing toast into "null" so the poll simply keeps waiting.
        await(() -> "系统升级中，暂停下单".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Waiting for the toast first means the click handling is done, so the absent commit
        // request is not just a request still on its way.
        assertNull(LocalBackend.last("/pileTrade/commit"));
    }

    @Test
    public void listsTheStockedGoodsAfterPaying() {
        LocalBackend.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserStockUpForPaySuccessActivity.class)
                .putExtra("allGoodsCount", 8);
        Activity activity = Robolectric.buildActivity(UserStockUpForPaySuccessActivity.class, intent).setup().get();
        RecyclerView goods = activity.findViewById(R.id.shopcar_goods_rc);
        // Polls until the adapter holds two goods; the asserts below show they come from
        // getPilePurchaseByCustomerId and that myPileList is never asked.
        await(() -> goods.getAdapter().getItemCount() == 2);
        assertTrue(shows(activity.getWindow().getDecorView(), "已囤货8箱商品"));
        assertNotNull(LocalBackend.last("/pileTrade/getPilePurchaseByCustomerId"));
        assertNull(LocalBackend.last("/pileTrade/myPileList"));
    }

    @Test
    public void theFriendPayLinkNamesTheOrderButNotTheUsersToken() {
        LocalBackend.reset();
        LoginUserBean user = new LoginUserBean();
        user.setCustomerId("C1001");
        user.setToken("test-token-1001");
        CommitOrderBean order = new CommitOrderBean();
        order.setTid("T1");
        order.setParentTid("P1");
        order.setPrice(new BigDecimal("9.90"));
        // A one-slot array lets the proxy lambda hand the captured request back, since a lambda
        // can only capture effectively final locals.
        BaseReq[] sent = new BaseReq[1];
        // The current static user and API are saved so the finally block can put them back
        // whatever the assertions do.
        LoginUserBean signedIn = XiYaYaApplicationLike.userBean;
        IWXAPI wechat = XiYaYaApplicationLike.api;
        XiYaYaApplicationLike.userBean = user;
        // A dynamic proxy implements IWXAPI with no WeChat client: sendReq is captured, methods
        // returning boolean answer true, int methods answer 0, and any other method answers null.
        XiYaYaApplicationLike.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent[0] = (BaseReq) args[0];
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null;
                });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayStockUpOrderActivity.class).putExtra("data", order);
            Activity activity = Robolectric.buildActivity(PayStockUpOrderActivity.class, intent).setup().get();
            click(activity.findViewById(R.id.pay_wechat_friend));
            await(() -> sent[0] != null);
            // The link is read from the captured request, cast as a SendMessageToWX.Req whose
            // media object is a web page.
            String link = ((WXWebpageObject) ((SendMessageToWX.Req) sent[0]).message.mediaObject).webpageUrl;
            assertTrue(link, link.contains("tradeNo=T1") && link.contains("customerId=C1001") && link.contains("parentTid=P1"));
            // The link must name trade, parent trade and customer, yet must not contain the token
            // set on the user above.
            assertFalse(link, link.contains("test-token-1001"));
        } finally {
            // Restored even when an assertion fails, because other tests read these static fields.
            XiYaYaApplicationLike.userBean = signedIn;
            XiYaYaApplicationLike.api = wechat;
        }
    }
}
