package com.calvelio.shop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.core.AppRun;
import com.calvelio.shop.ui.live.Bean.LiveHallBean;
import com.calvelio.shop.ui.live.activity.LiveHallActivity;
import com.calvelio.shop.ui.live.activity.LiveStoreHallActivity;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.ui.live.activity.PlayLiveRecordActivity;
import com.calvelio.shop.ui.live.activity.SearchLiveRoomActivity;
import com.calvelio.shop.ui.live.activity.SearchLiveRoomDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Job 56: the live hall lists the rooms of /liveStream/liveBroadcastSquare; a live room opens the viewer, a finished one
 * its replay. The search sends the trimmed name to the same list and keeps it in the history, whose entry searches again.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHallJobTest {

    @Before
    public void setUp() {
        LocalBackend.start();
        LocalBackend.reset();
        Finger.freshClicks();
    }


    @Test
    public void hallShowsRoomsAndOpensLiveOrReplay() throws Exception {
        RecyclerView blocks = AppRun.storeHomeBlocks();
        Finger.tap(blocks.getChildAt(1).findViewById(R.id.item_image));
        LiveHallActivity hall = Robolectric.buildActivity(LiveHallActivity.class, AppRun.started(LiveHallActivity.class.getName())).setup().get();
        View screen = hall.getWindow().getDecorView();
        Finger.tap(screen, "示例APP-春茶上新");
        assertTrue(LocalBackend.last("/liveStream/liveBroadcastSquare").body.contains("\"pageSize\":20"));
        Intent live = shadowOf(hall).getNextStartedActivity();
        assertEquals(PeopleWatchLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(11, live.getIntExtra("liveId", 0));

        Finger.tap(screen, "示例APP-干货回顾");
        Intent replay = shadowOf(hall).getNextStartedActivity();
        assertEquals(PlayLiveRecordActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(12, ((LiveHallBean) replay.getSerializableExtra("liveHallBean")).getLiveId());
    }

    @Test
    public void searchFindsRoomsByNameAndItsHistoryRepeatsTheSearch() throws Exception {
        SearchLiveRoomActivity search = Robolectric.buildActivity(SearchLiveRoomActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.home_title_search_tv)).setText("春茶 ");
        search.findViewById(R.id.tv_search).performClick();
        Intent found = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchLiveRoomDetailActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("春茶", found.getStringExtra(SearchLiveRoomDetailActivity.ARG_ROOM_NAME));

        SearchLiveRoomDetailActivity result = Robolectric.buildActivity(SearchLiveRoomDetailActivity.class, found).setup().get();
        RecyclerView rooms = result.findViewById(R.id.search_detail_rc);
        LiveTestSupport.await(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2);
        assertTrue(LocalBackend.last("/liveStream/liveBroadcastSquare").body.contains("\"roomName\":\"春茶\""));

        // the next visit lists the term; tapping it searches again
        SearchLiveRoomActivity again = Robolectric.buildActivity(SearchLiveRoomActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.app_user_search_record);
        history.measure(0, 0);
        history.layout(0, 0, 1080, 400);
        TextView term = history.getChildAt(0).findViewById(R.id.search_item);
        assertEquals("春茶", term.getText().toString());
        term.performClick();
        assertEquals("春茶", shadowOf(again).getNextStartedActivity().getStringExtra(SearchLiveRoomDetailActivity.ARG_ROOM_NAME));
    }

    /** Job 56: a store's live hall asks that store's rooms from /liveStream/storeLiveList, not the square. */
    @Test
    public void storeHallAsksTheStoresOwnRooms() throws Exception {
        Intent open = new Intent().putExtra("mLiveStoreId", 123);
        Robolectric.buildActivity(LiveStoreHallActivity.class, open).setup();
        LiveTestSupport.await(() -> LocalBackend.last("/liveStream/storeLiveList") != null
                || LocalBackend.last("/liveStream/liveBroadcastSquare") != null);
        assertNull(LocalBackend.last("/liveStream/liveBroadcastSquare"));
        assertTrue(LocalBackend.last("/liveStream/storeLiveList").body.contains("\"storeId\":123"));
    }
}
