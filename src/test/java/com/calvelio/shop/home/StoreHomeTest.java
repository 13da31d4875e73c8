/*
 * Drives the store-mode home fragment inside a bare activity and checks what it asks of the local
 * back-end and what it shows. Each test builds the screen through storeModeHome, then waits on
 * requests recorded by LocalBackend and on views appearing. The assertions follow the order in
 * which the fragment issues its calls: the market list first, then the supplier tabs of the market
 * it picked.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.HomeNativeScrollFragment;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The store-mode home picks the default market of the market list and asks its supplier tabs; its goods' "+". */
public class StoreHomeTest extends HomeScreenTest {

    /**
     * Hosts the fragment in android.R.id.content and uses commitNow so its view exists before the
     * method returns; a plain commit would leave the fragment pending until the main looper ran.
     */
    private static AppCompatActivity storeModeHome() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeNativeScrollFragment()).commitNow();
        return activity;
    }

    @Test
    public void defaultMarketDecidesTheSupplierTabs() {
        AppCompatActivity activity = storeModeHome();

        // The market list has to come first, since the supplier-tab request carries the id of the
        // market the fragment picked from it.
        assertNotNull(awaitRequest("/platform-goods/market-list/v2"));
        LocalBackend.Request tabs = awaitRequest("/platform-goods/supplier-tab-list");
        assertNotNull(tabs);
        // marketId 7 is the default market that the test expects the fragment to pick from the
        // market-list answer; passing the body as the message shows the request when the check
        // fails.
        assertTrue(tabs.body, tabs.body.contains("\"marketId\":7"));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "长沙批发市场")));
    }

    @Test
    public void plusOnARecommendedGoodsPutsOneInTheCart() {
        // Sets a logged-in user before the screen is built, so the cart "+" runs with a user in
        // place.
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        AppCompatActivity activity = storeModeHome();
        View page = activity.getWindow().getDecorView();
        RecyclerView[] list = new RecyclerView[1];
        // The one-element array lets the lambda keep the list it found, since a lambda can only
        // capture effectively final locals.
        assertTrue(await(() -> (list[0] = page.findViewById(R.id.suggeist_goods_rc)) != null && list[0].getAdapter().getItemCount() > 0));
        list[0].scrollToPosition(list[0].getAdapter().getItemCount()); // the goods sit below the home blocks, the list's header
        assertTrue(await(() -> Finger.shown(page, "矿泉水 550ml*24") != null));

        View row = Finger.shown(page, "矿泉水 550ml*24");
        // Climbs from the matched text to the direct child of the RecyclerView, so the add button
        // is looked up in that one goods row and not on the whole page.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Finger.tap(row.findViewById(R.id.item_goods_add_shopcar_iv));
        LocalBackend.Request added = awaitRequest("/shop/devanning/newshopCart");
        assertNotNull(added);
        // On this screen the cart add goes as a PUT with the row's sku id and a count of one.
        assertEquals("PUT", added.method);
        assertTrue(added.body, added.body.contains("\"goodsInfoId\":\"sku1\""));
        assertTrue(added.body, added.body.contains("\"goodsNum\":1"));
    }
}
