/*
 * Builds the campaign screens straight from intents and checks the address each one loads, then
 * calls the suit page's JavaScript bridge methods directly with JSON text, as the page would send
 * it. buySuit and GoodsDetail must start native screens with the right extras, Addcart must post
 * to the supermarket cart, and calls without content must start nothing.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.home.activity.ActiveListActivity;
import com.calvelio.shop.ui.home.activity.ActiveListH5Activity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.activity.NativeActiHomeSecondActivity;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.util.WebviewClientJsImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** Campaign H5 pages load their page on the back-end host, and the suit page's bridge opens native screens or adds to the supermarket cart. */
public class CampaignPageTest extends HomeScreenTest {

    @Test
    public void posterPageLoadsTheCodeAndStoreOfTheCampaign() {
        // With no config the themeColor parameter stays empty.
        XiYaYaApplicationLike.baseConfigBean = null; // no theme colour yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeActiHomeSecondActivity.class);
        intent.putExtra("pageCode", "abc");
        intent.putExtra("storeId", 12);
        NativeActiHomeSecondActivity activity = Robolectric.buildActivity(NativeActiHomeSecondActivity.class, intent).setup().get();
        String url = shadowOf((WebView) activity.findViewById(R.id.home_web_view)).getLastLoadedUrl();
        // URL_SK, then poster/, the page code and the store id as path segments: "abc" and 12 give
        // poster/abc/12.
        assertEquals(RequestUrl.URL_SK + "poster/abc/12?themeColor=", url);
    }

    @Test
    public void suitPageBridgeOpensTheSuitListOrTheGoodsOrAddsToTheSupermarketCart() {
        // The suit page runs with a user set.
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        ActiveListH5Activity activity = Robolectric.buildActivity(ActiveListH5Activity.class).setup().get();
        WebView web = activity.findViewById(R.id.home_web_view);
        assertEquals(RequestUrl.URL_SK + "activeList", shadowOf(web).getLastLoadedUrl());
        // Built on its own with an empty map, so the test can call the methods the page's script
        // would call.
        WebviewClientJsImpl bridge = new WebviewClientJsImpl(activity, new HashMap<>());

        bridge.activeListWebActivity("{\"type\":\"buySuit\",\"content\":{\"marketingId\":701,\"numValue\":1}}");
        Intent suit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActiveListActivity.class.getName(), suit.getComponent().getClassName());
        // marketingId from the JSON arrives under the extra name suitMarketingId, as an int.
        assertEquals(701, suit.getIntExtra("suitMarketingId", 0));

        bridge.activeListWebActivity("{\"type\":\"GoodsDetail\",\"content\":{\"goodsInfoId\":\"1001\"}}");
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // goodsInfoId stays a string extra.
        assertEquals("1001", goods.getStringExtra("goodsInfoId"));

        bridge.activeListWebActivity("{\"type\":\"Addcart\",\"content\":{\"goodsInfoId\":\"sku1\"}}");
        // The cart call goes out on another thread, so the test waits for the back-end to log it.
        LocalBackend.Request added = awaitRequest("/retail/shop/newShopCart");
        assertNotNull(added);
        assertEquals("POST", added.method);
        assertTrue(added.body, added.body.contains("\"goodsInfoId\":\"sku1\""));
        // The JSON gives no count; the posted body carries goodsNum 1.
        assertTrue(added.body, added.body.contains("\"goodsNum\":1"));
    }

    @Test
    public void aBridgeCallWithoutContentOpensNothing() {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        ActiveListH5Activity activity = Robolectric.buildActivity(ActiveListH5Activity.class).setup().get();
        WebviewClientJsImpl bridge = new WebviewClientJsImpl(activity, new HashMap<>());
        // Empty text, a PageLink type without content, and below a buySuit without content.
        bridge.goNormalWebActivity("");
        bridge.goNormalWebActivity("{\"type\":\"PageLink\"}");
        bridge.activeListWebActivity("{\"type\":\"buySuit\"}");
        // None of the three calls starts a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
