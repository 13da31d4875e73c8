/*
 * Covers three routes that hand a search back to the scan flow. InputQrCodeActivity returns a
 * trimmed typed code as its result. ScanSearchActivity searches goods by the keyword extra and
 * lists them. ScanPicRecodeActivity lists photo searches saved in the database and returns a row's
 * name and picture path. The last test checks that a row's cart tap updates the badge from the SKU
 * the row shows, the hostSku, rather than from the first one.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.db.DBHelper;
import com.calvelio.shop.db.DatabaseManager;
import com.calvelio.shop.db.ImgDetectDBO;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.home.activity.InputQrCodeActivity;
import com.calvelio.shop.ui.home.activity.ScanPicRecodeActivity;
import com.calvelio.shop.ui.home.bean.ImgDetectBean;
import com.calvelio.shop.ui.home.activity.ScanSearchActivity;
import com.calvelio.shop.view.ShopCarImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/** A typed (or scanned) code, or a saved photo search, comes back to the scan screen, which searches the goods for it. */
public class ScanTest extends HomeScreenTest {

    @Test
    public void typedCodeIsHandedBackOnlyWhenNotEmpty() {
        // The result is read through the shadow, since finish() leaves it on the activity.
        Activity activity = Robolectric.buildActivity(InputQrCodeActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.tv_search).performClick();
        // With an empty field the search tap neither finishes nor returns anything.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.ed_search)).setText(" 6900000000011 ");
        // The padded input " 6900000000011 " is trimmed, then returned with RESULT_OK under
        // ARG_QR_CODE.
        activity.findViewById(R.id.tv_search).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("6900000000011", shadow.getResultIntent().getStringExtra("ARG_QR_CODE"));
    }

    @Test
    public void scannedCodeSearchesTheGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanSearchActivity.class);
        intent.putExtra(ScanSearchActivity.ARG_KEYWORD, "6900000000011");
        // The QR flag marks the keyword as a scanned code.
        intent.putExtra(ScanSearchActivity.ARG_QR_DETECT, true);
        Activity activity = Robolectric.buildActivity(ScanSearchActivity.class, intent).setup().get();

        LocalBackend.Request sent = awaitRequest("/goods/spus");
        assertNotNull(sent);
        // The code is sent unchanged as the goods search keywords.
        assertTrue(sent.body, sent.body.contains("\"keywords\":\"6900000000011\""));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24")));

        // After the reset, a screen opened with no keyword must show the empty view and send no
        // goods search.
        LocalBackend.reset();
        Activity empty = Robolectric.buildActivity(ScanSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanSearchActivity.class)).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());
        assertNull(LocalBackend.last("/goods/spus"));
    }

    @Test
    public void savedPhotoSearchIsListedAndATapHandsBackItsNameAndPicture() {
        // the scan screen that opens the records opens the database first
        DatabaseManager.initializeInstance(new DBHelper(RuntimeEnvironment.getApplication(), "xiyaya_dbs.db", null, 1));
        // The record goes into the database opened just above, through the same DBO the records
        // screen reads.
        ImgDetectBean saved = new ImgDetectBean();
        saved.setProductName("纯牛奶");
        saved.setImgLocalPath("/sdcard/milk.jpg");
        saved.setImgDetectTime(1700000000000L);
        ImgDetectDBO.getInstance().insertVO(saved);
        // The records screen loads the saved rows when it is created, so a single row is expected.
        Activity activity = Robolectric.buildActivity(ScanPicRecodeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(await(() -> list.getChildCount() == 1));

        // A row tap finishes the screen with the product name and local image path as result
        // extras.
        list.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("纯牛奶", shadowOf(activity).getResultIntent().getStringExtra(ScanPicRecodeActivity.ARG_GOODS_NAME));
        assertEquals("/sdcard/milk.jpg", shadowOf(activity).getResultIntent().getStringExtra(ScanPicRecodeActivity.ARG_IMG_PATH));
    }

    @Test
    public void cartTapCountsTheShownSkuWhenItIsNotTheFirst() throws Exception {
        // Signed in, so the cart tap adds to the cart instead of asking for login.
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        // the goods' host SKU (the one the row shows) is its second; its first SKU already has 3 in the cart
        LocalBackend.answer("/goods/spus", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"esGoods\":{\"content\":["
                + "{\"id\":\"g1\",\"goodsSubtitle\":\"箱装\",\"goodsInfos\":["
                + "{\"goodsInfoId\":\"sku1a\",\"goodsId\":\"g1\",\"goodsInfoName\":\"矿泉水 550ml*12\",\"hostSku\":0,\"marketPrice\":18.5,"
                + "\"stock\":100,\"goodsStatus\":0,\"buyCount\":3,\"marketingLabels\":[],\"couponLabels\":[]},"
                + "{\"goodsInfoId\":\"sku1b\",\"goodsId\":\"g1\",\"goodsInfoName\":\"矿泉水 550ml*24\",\"hostSku\":1,\"marketPrice\":36.5,"
                + "\"stock\":100,\"goodsStatus\":0,\"buyCount\":0,\"marketingLabels\":[],\"couponLabels\":[]}]}],"
                + "\"totalPages\":1,\"last\":true},\"brands\":[],\"topImages\":[]}}");
        // Same keyword and QR flag as the scanned search. Only the goods answer differs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanSearchActivity.class);
        intent.putExtra(ScanSearchActivity.ARG_KEYWORD, "6900000000011");
        intent.putExtra(ScanSearchActivity.ARG_QR_DETECT, true);
        Activity activity = Robolectric.buildActivity(ScanSearchActivity.class, intent).setup().get();
        // The row shows sku1b's name because sku1b is the one marked hostSku 1.
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24")));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The cart icon is a ShopCarImageView holding a count badge.
        ShopCarImageView cart = list.getChildAt(0).findViewById(R.id.item_goods_add_shopcar_iv);
        cart.performClick();
        assertNotNull(awaitRequest("/shop/devanning/newshopCart"));

        // the badge shows what the shown SKU now has in the cart: 1, not the first SKU's count
        Field num = ShopCarImageView.class.getDeclaredField("num");
        num.setAccessible(true);
        // sku1b's buyCount of 0 plus this one tap gives 1. Counting from sku1a's 3 would give a
        // larger number.
        assertEquals(1, num.getInt(cart));
    }
}
