/*
 * Tests the delivery-city picker of HandSelectedGoodsShowAddressActivity against the local
 * back-end. Tapping a listed city sends a warehouse match with its city code. The answer sets
 * RetrofitClient's warehouse and city ids, closes the picker and, when the picker was opened from
 * the goods-mode home, changes the home's title. Other tests cover a city outside the sale areas,
 * a lookup made without its loading flag, an answer that arrives after the picker is destroyed,
 * and how many visited cities MMKVUtils keeps. The picked city lives in static fields, so remember
 * saves them before each test and restore puts them back after it.
 */
package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvelio.shop.Finger;
import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.home.HomeMainFragment;
import com.calvelio.shop.ui.home.activity.HandSelectedGoodsShowAddressActivity;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.presenter.GetWareIdPresenter;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.util.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Picking a delivery city asks its warehouse and, once answered, switches the city and warehouse headers and the
 * goods-mode home's title.
 */
public class CityPickTest extends HomeScreenTest {

    /**
     * Static values copied before each test and put back after it, so one test's pick does not
     * leak into the next.
     */
    private String wareId;
    private String cityId;
    private String homeCityName;
    private String homeCityCode;
    private List<City> savedCities;

    @Before
    public void remember() {
        wareId = RetrofitClient.WARE_ID;
        cityId = RetrofitClient.cityId;
        homeCityName = MainActivity2.cityName;
        homeCityCode = MainActivity2.cityCode;
        savedCities = XiYaYaApplicationLike.classArrayList;
    }

    @After
    public void restore() {
        RetrofitClient.WARE_ID = wareId;
        RetrofitClient.cityId = cityId;
        MainActivity2.cityName = homeCityName;
        MainActivity2.cityCode = homeCityCode;
        XiYaYaApplicationLike.classArrayList = savedCities;
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly; it returns the
     * first match in child order, or null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pickedCityBecomesTheWarehouseAndCity() {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        // The city list loads on another thread, so each test waits for it before opening the
        // picker.
        assertTrue(await(() -> !XiYaYaApplicationLike.cityList.isEmpty())); // assets/cities.json, read by the app's thread
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandSelectedGoodsShowAddressActivity.class);
        intent.putExtra("cityName", "长沙市");
        intent.putExtra("cityCode", "430100");
        Activity activity = Robolectric.buildActivity(HandSelectedGoodsShowAddressActivity.class, intent).setup().get();

        // The picker is a dialog the screen shows when it is created.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        // Cleared first, so the later check proves that the pick itself set the city id.
        RetrofitClient.cityId = "";
        find(picker.getWindow().getDecorView(), "长沙市").performClick();

        LocalBackend.Request sent = awaitRequest("/warehouse/match-ware-house");
        assertNotNull(sent);
        // The body is passed as the failure message, so a mismatch shows what was sent.
        assertTrue(sent.body, sent.body.contains("\"cityCode\":\"430100\""));
        assertTrue(await(activity::isFinishing));
        // The warehouse id is the one the back-end returned for the match.
        assertEquals("2", RetrofitClient.WARE_ID);
        assertEquals("430100", RetrofitClient.cityId);
    }

    @Test
    public void goodsHomeTitleShowsThePickedCity() {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        assertTrue(await(() -> !XiYaYaApplicationLike.cityList.isEmpty()));
        MainActivity2.cityName = "长沙市";
        // A previously visited city is saved under this key, so the picker can list 广州市 for the
        // tap below.
        MMKVUtils.setArray(Collections.singletonList(new City("广州市", "广东", "440100")), "homeAddressSelectedName2"); // visited before
        // A bare activity hosts the fragment on its own; commitNow attaches the fragment at once,
        // so its views exist on the next line.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeMainFragment()).commitNow();
        View title = home.findViewById(R.id.user_now_address);
        // Tapping the title that shows the current city makes the home start the picker screen.
        Finger.tap(title, "长沙市");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HandSelectedGoodsShowAddressActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is turned into the activity here, because under Robolectric a start
        // is only recorded.
        Robolectric.buildActivity(HandSelectedGoodsShowAddressActivity.class, next).setup();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Finger.tap(picker, "广州市");

        LocalBackend.Request sent = awaitRequest("/warehouse/match-ware-house");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"cityCode\":\"440100\""));
        // The title updates asynchronously after the answer, so the test waits until it shows the
        // new city.
        assertTrue(await(() -> Finger.shown(title, "广州市") != null));
        assertEquals("440100", MainActivity2.cityCode);
    }

    @Test
    public void aCityOutsideTheSaleAreasKeepsTheWarehouse() {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        assertTrue(await(() -> !XiYaYaApplicationLike.cityList.isEmpty()));
        Activity activity = Robolectric.buildActivity(HandSelectedGoodsShowAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HandSelectedGoodsShowAddressActivity.class)).setup().get();

        // Reset, so the check below can show that the pick never reached the step that sets it.
        RetrofitClient.tmpCityId = null;
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "南昌市").performClick(); // in no city or area list
        assertNull(RetrofitClient.tmpCityId); // set just before the warehouse request, which is not made
        assertNull(LocalBackend.last("/warehouse/match-ware-house"));
        assertFalse(activity.isFinishing());
        // wareId holds the value saved in remember, so this shows the warehouse is unchanged.
        assertEquals(wareId, RetrofitClient.WARE_ID);
    }

    /** A lookup asked without its loading flag (the app's own, on start or an address change) shows no loading popup. */
    @Test
    public void aLookupWithoutItsLoadingFlagShowsNoLoading() {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        HandSelectedGoodsShowAddressActivity activity = Robolectric.buildActivity(HandSelectedGoodsShowAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HandSelectedGoodsShowAddressActivity.class)).setup().get();
        // The loading flag is left unset, as in the app's own lookups.
        RequestGetWareIdBean quiet = new RequestGetWareIdBean();
        quiet.setCityCode("430100");

        new GetWareIdPresenter(activity).getWareId(quiet);
        // inDialog finds no loading view right after the call, so no loading popup opened.
        assertNull(inDialog(R.id.loadingIv));
        assertNotNull(awaitRequest("/warehouse/match-ware-house"));
    }

    /** Leaving the picker before the warehouse answers: the late answer reaches no screen, ends no app, changes no city. */
    @Test
    public void aWarehouseAnswerAfterThePickerIsGoneChangesNothing() {
        XiYaYaApplicationLike.userBean = new LoginUserBean();
        assertTrue(await(() -> !XiYaYaApplicationLike.cityList.isEmpty()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandSelectedGoodsShowAddressActivity.class);
        intent.putExtra("cityName", "长沙市");
        intent.putExtra("cityCode", "430100");
        ActivityController<HandSelectedGoodsShowAddressActivity> screen = Robolectric.buildActivity(HandSelectedGoodsShowAddressActivity.class, intent).setup();
        RetrofitClient.cityId = "";
        Throwable[] crash = new Throwable[1];
        // Records any uncaught exception, which on a device would close the app.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crash[0] = error); // what would end the app

        // With io work run inline, the request is sent during the click, and only its answer waits
        // for the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // the answer then waits on the main looper
        try {
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "长沙市").performClick();
            assertNotNull(LocalBackend.last("/warehouse/match-ware-house"));
            // The screen is destroyed before the main looper runs, so the answer arrives when no
            // screen is left.
            screen.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restoring the default io scheduler in finally keeps later tests from running io work
            // inline, even if this one fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertNull(crash[0]);
        // The city id is still the empty string set above, so the late answer did not set a city.
        assertEquals("", RetrofitClient.cityId);
    }

    /** A later save of four visited cities keeps three and reads back those three, no city of an earlier, longer save. */
    @Test
    public void savedCitiesReadBackWithoutAnEarlierOne() {
        String key = "homeAddressSelectedName2";
        // The first save has five cities; the later save of four is expected to keep only its
        // first three: 成都市, 长沙市 and 广州市.
        MMKVUtils.setArray(new ArrayList<>(Arrays.asList(new City("长沙市", "湖南", "430100"), new City("广州市", "广东", "440100"),
                new City("武汉市", "湖北", "420100"), new City("南京市", "江苏", "320100"), new City("杭州市", "浙江", "330100"))), key);
        MMKVUtils.setArray(new ArrayList<>(Arrays.asList(new City("成都市", "四川", "510100"), new City("长沙市", "湖南", "430100"),
                new City("广州市", "广东", "440100"), new City("武汉市", "湖北", "420100"))), key);
        List<City> read = MMKVUtils.getArray(key, City.class);
        // The key is written back as null before the asserts, so this reset happens even if one of
        // them fails.
        MMKVUtils.setArray(null, key);
        assertEquals(3, read.size());
        assertEquals("成都市", read.get(0).getName());
        assertEquals("广州市", read.get(2).getName());
    }
}
