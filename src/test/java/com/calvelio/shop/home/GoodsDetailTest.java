/*
 * Drives the goods detail screen under Robolectric against LocalBackend. Each test opens the
 * activity for goods info 1001 and goods 2001, then clicks buttons and checks three things: the
 * on-screen text, the next started activity's intent and the request bodies the backend recorded.
 * Setting XiYaYaApplicationLike.userBean to an empty LoginUserBean counts as signed in. That
 * decides whether a cart or buy click goes to the login screen or to the spec dialog. Replacement
 * answers and the user bean are set before open(), because the detail and flash-sale requests go
 * out while the activity is set up.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.order.Activity.CommitOrderActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Goods detail, spec dialog and cart, buy now, flash sale, share; data from stubs/backend-data/goods/devanning/spu/1001.json. */
public class GoodsDetailTest extends HomeScreenTest {

    /**
     * setup() runs the activity through create, start and resume. The method then waits until the
     * backend has seen the detail request for 1001 and the name view has text, so callers get a
     * screen already filled from the answer. A missing request fails the assertNotNull.
     */
    private GoodsDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("goodsInfoId", "1001");
        intent.putExtra("goodsId", "2001");
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        assertNotNull(awaitRequest("/goods/devanning/spu/1001"));
        await(() -> ((TextView) activity.findViewById(R.id.goods_name)).getText().length() > 0);
        return activity;
    }

    @Test
    public void showsTheGoodsFromTheBackend() {
        GoodsDetailActivity activity = open();
        // These texts come from the JSON file the backend serves for spu 1001; editing that file
        // breaks these assertions.
        assertEquals("示例矿泉水 550ml*24瓶", ((TextView) activity.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("¥ 36.00", ((TextView) activity.findViewById(R.id.goods_price)).getText().toString());
        assertEquals("示例批发商行", ((TextView) activity.findViewById(R.id.shopname_tv)).getText().toString());
        assertEquals("加入购物车", ((TextView) activity.findViewById(R.id.add_2_shopcar_tv)).getText().toString());
    }

    @Test
    public void specDialogAddsTheChosenCountToTheCart() {
        GoodsDetailActivity activity = open();
        activity.findViewById(R.id.add_2_shopcar_tv).performClick(); // not signed in: the login screen first
        // getNextStartedActivity removes the intent it returns, so the login start is used up by
        // this check.
        assertEquals(PasswordLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A null here shows the first click opened no spec dialog while signed out.
        assertNull(inDialog(R.id.goods_num));

        // Any non-null bean, even with every field empty, is enough to be treated as signed in
        // here.
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debounce re-enable
        activity.findViewById(R.id.add_2_shopcar_tv).performClick();
        assertTrue(await(() -> inDialog(R.id.goods_num) != null));
        ((TextView) inDialog(R.id.goods_num)).setText("2");
        inDialog(R.id.add_2_shopcar_tv).performClick();

        LocalBackend.Request sent = awaitRequest("/shop/devanning/newshopCart");
        assertNotNull(sent);
        assertEquals("POST", sent.method);
        // Passing the body as the assertion message prints the whole request when the check fails.
        assertTrue(sent.body, sent.body.contains("\"goodsInfoId\":\"1001\""));
        // The count goes out as the JSON number 2, not as the string typed into the field.
        assertTrue(sent.body, sent.body.contains("\"goodsNum\":2"));
    }

    @Test
    public void specDialogShowsASecondPackSpecWithAWholeYuanPrice() throws Exception {
        // Reads the file the backend serves for 1001 and replaces its devanningGoodsInfoVO list.
        // The first new spec is a full case at 36.00. The second is a half case with divisorFlag
        // 0.5 and marketPrice written as the integer 20.
        JsonObject goods = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend-data/goods/devanning/spu/1001.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray specs = new JsonArray();
        specs.add(JsonParser.parseString("{\"goodsInfoId\":\"1001\",\"goodsInfoSubtitle\":\"550ml*24瓶\",\"devanningUnit\":\"箱\",\"divisorFlag\":1,\"marketPrice\":36.00,\"stock\":50}"));
        specs.add(JsonParser.parseString("{\"goodsInfoId\":\"1001\",\"goodsInfoSubtitle\":\"550ml*12瓶\",\"devanningUnit\":\"半箱\",\"divisorFlag\":0.5,\"marketPrice\":20,\"stock\":50}"));
        goods.add("devanningGoodsInfoVO", specs);
        // The edited goods object is wrapped in the same code, message and context envelope as the
        // other answers.
        LocalBackend.answer("/goods/devanning/spu/1001", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":" + goods + "}");
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        GoodsDetailActivity activity = open();
        activity.findViewById(R.id.add_2_shopcar_tv).performClick();
        assertTrue(await(() -> inDialog(R.id.goods_suit_price) != null));
        // Only the second spec has price 20. The dialog therefore shows the half case, and an
        // integer price is printed without decimals, unlike "¥ 36.00" on the screen.
        assertEquals("¥ 20", ((TextView) inDialog(R.id.goods_suit_price)).getText().toString());
    }

    @Test
    public void buyNowChecksTheGoodsThenOpensCheckout() {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        GoodsDetailActivity activity = open();
        // Buy now opens the same spec dialog, whose confirm button has the add_2_shopcar_tv id.
        activity.findViewById(R.id.tv_buy_now).performClick();
        assertTrue(await(() -> inDialog(R.id.goods_num) != null));
        ((TextView) inDialog(R.id.goods_num)).setText("1");
        inDialog(R.id.add_2_shopcar_tv).performClick();

        // Before checkout starts, the chosen SKU is checked with the backend, carrying skuId 1001.
        LocalBackend.Request sent = awaitRequest("/trade/checkGoods");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"skuId\":\"1001\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("skuId"));
        // The default of 0 makes a missing or differently typed extra fail.
        assertEquals(1, next.getIntExtra("buyGoodsCount", 0));
    }

    @Test
    public void flashSaleBannerShowsWhileASaleRuns() {
        GoodsDetailActivity activity = open();
        // The flash-sale query is keyed by the goods info id and is awaited after the detail load.
        assertNotNull(awaitRequest("/flashsalebase/1001/isInProgress"));
        TextView flash = activity.findViewById(R.id.tv_flash);
        assertEquals(View.VISIBLE, flash.getVisibility());
        // The banner text comes from the default flash-sale answer.
        assertEquals("秒杀价 ¥29.90 立即抢购", flash.getText().toString());

        // Clearing the recorded requests makes the next awaitRequest wait for the second screen's
        // query, not match the first one's.
        LocalBackend.reset();
        // With an empty flashSaleGoodsVOS list, the second screen hides the banner.
        LocalBackend.answer("/flashsalebase/1001/isInProgress", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"flashSaleGoodsVOS\":[]}}");
        GoodsDetailActivity plain = open();
        assertNotNull(awaitRequest("/flashsalebase/1001/isInProgress"));
        assertEquals(View.GONE, ((TextView) plain.findViewById(R.id.tv_flash)).getVisibility());
    }

    @Test
    public void flashSaleSendsACountWithinTheSaleLimit() {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        GoodsDetailActivity activity = open();
        assertNotNull(awaitRequest("/flashsalebase/1001/isInProgress"));
        activity.findViewById(R.id.tv_flash).performClick();
        assertTrue(await(() -> inDialog(R.id.goods_num) != null));
        ((TextView) inDialog(R.id.goods_num)).setText("9"); // the sale allows 1 to 5
        inDialog(R.id.add_2_shopcar_tv).performClick();

        LocalBackend.Request sent = awaitRequest("/flashsale/rushToBuyFlashSaleGoods");
        assertNotNull(sent);
        // The typed 9 goes out as 5, so the count is capped at the sale limit before sending
        // rather than refused.
        assertTrue(sent.body, sent.body.contains("\"flashSaleGoodsNum\":5"));
    }

    @Test
    public void shareSheetCopiesTheGoodsLink() {
        GoodsDetailActivity activity = open();
        // The share icon opens a sheet dialog whose copy_link_tv copies the link.
        activity.findViewById(R.id.iv_share).performClick();
        assertTrue(await(() -> inDialog(R.id.copy_link_tv) != null));
        inDialog(R.id.copy_link_tv).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is RequestUrl.URL_SHARE with "skuId=1001" appended, the goods info id
        // from the intent.
        assertEquals(RequestUrl.URL_SHARE + "skuId=1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareDoesNothingWhenTheGoodsHasNoSku() {
        // This reply has goods but an empty goodsInfos list, so no SKU.
        LocalBackend.answer("/goods/devanning/spu/1001", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "{\"goods\":{\"goodsId\":\"2001\",\"goodsName\":\"示例矿泉水\"},\"goodsInfos\":[]}}");
        // The activity is built here instead of through open(), which waits for a filled name
        // view. This test waits for the toast instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("goodsInfoId", "1001");
        intent.putExtra("goodsId", "2001");
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        assertNotNull(awaitRequest("/goods/devanning/spu/1001"));
        // String.valueOf turns the toast's CharSequence, or null when none was shown, into a
        // String for the comparison.
        assertTrue(await(() -> "商品不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

        activity.findViewById(R.id.iv_share).performClick();
        // Running pending main-looper work lets a dialog that a click had posted appear before the
        // null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(inDialog(R.id.copy_link_tv));
    }
}
