/*
 * Builds GetGoodsActivity for warehouse 1 with a count of 5 and waits for its request of the
 * picked items. It then plays the address list's choice by posting an AddressListClickEvent on the
 * default EventBus, which the running screen is expected to pick up. After the address-check
 * request is seen, the commit click must send the chosen address id, deliverWay 2 and the
 * warehouse id as a string.
 */
package com.calvelio.shop.stock;

import static com.calvelio.shop.stock.StockScreens.await;
import static com.calvelio.shop.stock.StockScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.event.AddressListClickEvent;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.stockUp.activity.GetGoodsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pick-up order loads the picked goods, takes the address chosen in the address list, and commits self pick-up. */
@RunWith(RobolectricTestRunner.class)
public class PickUpOrderTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void commitsASelfPickUpToTheChosenAddress() {
        LocalBackend.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetGoodsActivity.class)
                .putExtra("wareId", "1").putExtra("buyGoodsCount", 5);
        Activity activity = Robolectric.buildActivity(GetGoodsActivity.class, intent).setup().get();
        await(() -> LocalBackend.last("/newPileTrade/getPurchaseItemsNewPilePick") != null);
        assertEquals("5", ((TextView) activity.findViewById(R.id.order_goods_num)).getText().toString());

        // The address is built by hand with the fields the screen shows and sends; only
        // deliveryAddressId is checked, arriving in the body as consigneeId.
        GetAddressBean address = new GetAddressBean();
        address.setDeliveryAddressId("A1");
        address.setCityId("430100");
        address.setProvinceName("湖南省");
        address.setCityName("长沙市");
        address.setAreaName("岳麓区");
        address.setDeliveryAddress("麓山南路1号");
        EventBus.getDefault().post(new AddressListClickEvent(address));
        // Choosing the address sets off checkHomeFlagNewPile; waiting for it keeps the commit from
        // going out before the screen holds the address.
        await(() -> LocalBackend.last("/newPileTrade/checkHomeFlagNewPile") != null);

        click(activity.findViewById(R.id.commit_oeder_tv));
        await(() -> LocalBackend.last("/newPileTrade/newPilePickCommitAll") != null);
        String body = LocalBackend.last("/newPileTrade/newPilePickCommitAll").body;
        assertTrue(body, body.contains("\"consigneeId\":\"A1\""));
        // 2 is the deliverWay the test's name calls self pick-up.
        assertTrue(body, body.contains("\"deliverWay\":2"));
        // Here wareId goes out as the string "1", unlike the number that MyStockTest's pick-up
        // body holds.
        assertTrue(body, body.contains("\"wareId\":\"1\""));
    }
}
