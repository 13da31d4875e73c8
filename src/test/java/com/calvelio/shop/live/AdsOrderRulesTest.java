/*
 * Calls AdvertiseManager directly, blocking on its observables, and checks both what it returns
 * and the body LocalBackend recorded. The first test reads a slot's free days as a map keyed by
 * date, formats a chosen set of days, then places a banner order and a goods order from the same
 * days. The second shows that the manager refuses before sending anything when the slot or the
 * days are missing, and that a back-end refusal comes out as an HttpRespException with the
 * server's code and message.
 */
package com.calvelio.shop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.advertise.AdvertiseManager;
import com.calvelio.shop.ui.advertise.bean.AdsHotCateEffectiveDataDto;
import com.calvelio.shop.ui.advertise.bean.CreateAdsOrderResDto;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsatra.common_ui.model.response.HttpRespException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Booking an ad slot: the free days of a slot keyed by date for the calendar, and the order
 * that the chosen days turn into (one price line a day; banner slots go as type 1, goods slots as
 * type 3); no order leaves without a slot or a day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsOrderRulesTest {

    /**
     * JUnit makes a new test instance for each method, so every test gets a fresh manager.
     */
    private final AdvertiseManager manager = new AdvertiseManager();

    @Before
    public void setUp() {
        LocalBackend.start();
        LocalBackend.reset();
    }

    @Test
    public void chosenDaysBecomeOnePriceLineEachAndTheOrderComesBack() {
        HashMap<String, AdsHotCateEffectiveDataDto> days = manager.getAvailableSlotSeq("7").blockingFirst();
        // The days request sends only the slot id as JSON.
        assertEquals("{\"id\":\"7\"}", LocalBackend.last("/advertising/adSlot/queryAvailableTime").body);
        AdsHotCateEffectiveDataDto second = days.get("2030-01-02");
        AdsHotCateEffectiveDataDto third = days.get("2030-01-03");
        assertEquals("50.00", second.getUnitPrice());
        // The dates come out sorted and joined with '、' whatever order they arrive in: the input
        // lists the later day first, the text lists the earlier day first.
        assertEquals("01月02日、01月03日", manager.getSelectedDateInfos(Arrays.asList("2030-01-03", "2030-01-02")));

        CreateAdsOrderResDto banner = manager.createAdsBannerOrder("7", new ArrayList<>(Arrays.asList(second, third)), 0, null)
                .blockingFirst();
        assertEquals("P100", banner.getPid());
        JsonObject sent = JsonParser.parseString(LocalBackend.last("/advertising/adActivity/save").body).getAsJsonObject();
        // Two chosen days give days 2 and two priceList lines, one for each day, each carrying its
        // effective date and unit price.
        assertEquals(2, sent.get("days").getAsInt());
        assertEquals(1, sent.get("slotType").getAsInt());
        assertEquals("7", sent.get("slotId").getAsString());
        JsonArray lines = sent.getAsJsonArray("priceList");
        assertEquals(2, lines.size());
        assertEquals("2030-01-02 00:00:00", lines.get(0).getAsJsonObject().get("effectiveDate").getAsString());
        assertEquals("50.00", lines.get(1).getAsJsonObject().get("unitPrice").getAsString());

        // A goods order goes as slotType 3 and carries the goods id and the store id passed in.
        manager.createAdsGoodsOrder("7", new ArrayList<>(Arrays.asList(second)), "g1", "茶叶", null, "123", "示例商行")
                .blockingFirst();
        sent = JsonParser.parseString(LocalBackend.last("/advertising/adActivity/save").body).getAsJsonObject();
        assertEquals(3, sent.get("slotType").getAsInt());
        assertEquals("g1", sent.get("spuId").getAsString());
        assertEquals("123", sent.get("storeId").getAsString());
    }

    @Test
    public void noOrderWithoutSlotOrDaysAndServerRefusalReachesTheScreen() {
        AdsHotCateEffectiveDataDto day = new AdsHotCateEffectiveDataDto();
        day.setEffectiveDate("2030-01-02 00:00:00");
        // An empty slot id, and then an empty day list, each fail with code -1; the null from last
        // shows that no save was sent.
        assertRefused(manager.createAdsBannerOrder("", new ArrayList<>(Arrays.asList(day)), 0, null), "-1");
        assertRefused(manager.createAdsGoodsOrder("7", new ArrayList<>(), null, null, null, null, null), "-1");
        assertNull(LocalBackend.last("/advertising/adActivity/save"));

        // A refusal envelope for save, whose code and message must come through in the exception.
        LocalBackend.answer("/advertising/adActivity/save", "{\"code\":\"K-080001\",\"message\":\"广告位已被占用\"}");
        HttpRespException e = assertRefused(manager.createAdsBannerOrder("7", new ArrayList<>(Arrays.asList(day)), 0, null), "K-080001");
        assertEquals("广告位已被占用", e.getMessage());
    }

    private static HttpRespException assertRefused(io.reactivex.Observable<?> order, String code) {
        // ignoreElements().blockingGet() gives the error the stream ended with, or null if it
        // completed, so an order that succeeds fails the instanceof check.
        Throwable error = order.ignoreElements().blockingGet();
        assertTrue("refused", error instanceof HttpRespException);
        assertEquals(code, ((HttpRespException) error).getCode());
        return (HttpRespException) error;
    }
}
