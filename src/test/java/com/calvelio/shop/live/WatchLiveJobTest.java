/*
 * Opens the viewer screen and the replay screen directly with the extras the hall would pass, then
 * checks what each loads and opens. The viewer test waits in order for the room details, this
 * device's IM key request and the refusal toast. Only after those does it tap the goods and the
 * report, so each tap finds the state the previous answer left. The signed-in customer and the
 * device id are set in setUp; the user is static and is cleared in tearDown.
 */
package com.calvelio.shop.live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.live.Bean.LiveHallBean;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.ui.live.activity.PlayLiveRecordActivity;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A live room opened from the hall loads its details (/liveStream/getRoomInfoDetail) and the IM key; the
 * IM stand-in refuses the group, so no stream plays, but the room's goods open the goods page. A replay opens the
 * room's store. A report is confirmed once one of its choices is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveJobTest {

    @Before
    public void setUp() {
        LocalBackend.start();
        LocalBackend.reset();
        Finger.freshClicks();
        // The device id dev1 becomes part of the getUserSig path awaited below.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
        LoginUserBean user = new LoginUserBean();
        user.setCustomerId("c1");
        XiYaYaApplicationLike.userBean = user;
    }

    @After
    public void tearDown() {
        XiYaYaApplicationLike.userBean = null;
    }

    @Test
    public void liveRoomLoadsAndItsGoodsOpen() throws Exception {
        PeopleWatchLiveActivity room = Robolectric.buildActivity(PeopleWatchLiveActivity.class,
                new Intent().putExtra("liveId", 11)).setup().get();
        TextView name = room.findViewById(R.id.live_room_name);
        // The room name is matched with endsWith, so any prefix the screen puts before it does not
        // matter.
        LiveTestSupport.await(() -> name.getText().toString().endsWith("春茶上新"));
        assertTrue(LocalBackend.last("/liveStream/getRoomInfoDetail").body.contains("\"liveId\":11"));
        LiveTestSupport.await(() -> LocalBackend.last("/liveStream/getUserSig/dev1") != null);
        // the IM stand-in refuses the live group: no stream, goods card or coupons come up
        LiveTestSupport.await(() -> "加入群组失败，请重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        room.findViewById(R.id.live_price_iv).performClick();
        Intent goods = shadowOf(room).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The goods id gi1 comes from the room details' answer and is passed on to the goods page.
        assertEquals("gi1", goods.getStringExtra("goodsInfoId"));

        // the report: a choice is tapped by its word, then confirmed
        shadowOf(getMainLooper()).idle(); // Butterknife takes clicks again once the looper ran
        room.findViewById(R.id.user_share_live_iv).performClick();
        // The report dialog is looked up by one of its choices, so the taps below act on that
        // dialog.
        View report = LiveTestSupport.dialogWith("举报内容二");
        Finger.tap(report, "举报内容二");
        Finger.tap(report, "确定");
        assertEquals("提交成功！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // After a choice and 确定, the success toast shows and the dialog closes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void replayOpensTheRoomsStore() {
        // The finished room (status 2) is built by hand, just as the hall would pass it, so the
        // replay needs no back-end request.
        LiveHallBean finished = new LiveHallBean();
        finished.setLiveId(12);
        finished.setLiveRoomId(102);
        finished.setLiveStatus(2);
        finished.setRoomName("干货回顾");
        finished.setStoreId("124");
        PlayLiveRecordActivity replay = Robolectric.buildActivity(PlayLiveRecordActivity.class,
                new Intent().putExtra("liveHallBean", finished)).setup().get();
        replay.findViewById(R.id.user_shopcar_live_iv).performClick();
        Intent store = shadowOf(replay).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), store.getComponent().getClassName());
        // The bean's store id is the string "124", and it reaches the store page as the int extra
        // 124.
        assertEquals(124, store.getIntExtra("mStoreId", 0));
    }
}
