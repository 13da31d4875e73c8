package com.calvelio.shop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
 * Job 57: a live room opened from the hall loads its details (/liveStream/getRoomInfoDetail) and the IM key; the
 * IM stand-in refuses the group, so no stream plays, but the room's goods open the goods page. A replay opens the
 * room's store.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveJobTest {

    @Before
    public void setUp() {
        LocalBackend.start();
        LocalBackend.reset();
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
        LiveHallJobTest.await(() -> name.getText().toString().endsWith("春茶上新"));
        assertTrue(LocalBackend.last("/liveStream/getRoomInfoDetail").body.contains("\"liveId\":11"));
        LiveHallJobTest.await(() -> LocalBackend.last("/liveStream/getUserSig/dev1") != null);
        // the IM stand-in refuses the live group: no stream, goods card or coupons come up
        LiveHallJobTest.await(() -> "加入群组失败，请重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        room.findViewById(R.id.live_price_iv).performClick();
        Intent goods = shadowOf(room).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("gi1", goods.getStringExtra("goodsInfoId"));
    }

    @Test
    public void replayOpensTheRoomsStore() {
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
        assertEquals(124, store.getIntExtra("mStoreId", 0));
    }
}
