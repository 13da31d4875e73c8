/*
 * Covers the live hall list, its paging after a failed load-more, the room search with its
 * history, and the per-store hall. Every test runs against LocalBackend. It reads back the JSON
 * body the screen posted for a path, and where a test needs a different reply it calls
 * LocalBackend.answer for that path before the request is made. secondPageFailsThenIsAskedAgain
 * holds the paging check for two tests that differ only in how the second page fails and which
 * toast that failure shows.
 */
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
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.live.Bean.LiveHallBean;
import com.calvelio.shop.ui.live.activity.LiveHallActivity;
import com.calvelio.shop.ui.live.activity.LiveStoreHallActivity;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.ui.live.activity.PlayLiveRecordActivity;
import com.calvelio.shop.ui.live.activity.SearchLiveRoomActivity;
import com.calvelio.shop.ui.live.activity.SearchLiveRoomDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;


/**
 * The live hall lists the rooms of /liveStream/liveBroadcastSquare; a live room opens the viewer, a finished one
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
        // The hall is built from what AppRun.started returns for LiveHallActivity, which ties this
        // test to the launch from the store home's second block tapped just above.
        LiveHallActivity hall = Robolectric.buildActivity(LiveHallActivity.class, AppRun.started(LiveHallActivity.class.getName())).setup().get();
        View screen = hall.getWindow().getDecorView();
        Finger.tap(screen, "示例APP-春茶上新");
        // The square is asked 20 rooms at a time.
        assertTrue(LocalBackend.last("/liveStream/liveBroadcastSquare").body.contains("\"pageSize\":20"));
        Intent live = shadowOf(hall).getNextStartedActivity();
        assertEquals(PeopleWatchLiveActivity.class.getName(), live.getComponent().getClassName());
        // The live room's tap passes only its id, 11, and the viewer loads everything else itself.
        assertEquals(11, live.getIntExtra("liveId", 0));

        Finger.tap(screen, "示例APP-干货回顾");
        Intent replay = shadowOf(hall).getNextStartedActivity();
        assertEquals(PlayLiveRecordActivity.class.getName(), replay.getComponent().getClassName());
        // The finished room's tap passes the whole LiveHallBean as a Serializable extra, so the
        // replay screen gets the room's data without asking the back-end.
        assertEquals(12, ((LiveHallBean) replay.getSerializableExtra("liveHallBean")).getLiveId());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // the second page fails once with the server's failure code: the next load-more asks for that page again
        secondPageFailsThenIsAskedAgain("{\"code\":\"K-000001\",\"message\":\"网络繁忙\"}", "网络繁忙");
    }

    @Test
    public void aLoadMoreWithAnUnreadableReplyAsksForTheSamePageAgain() throws Exception {
        // the second page comes back as a gateway's error page, not the app's reply
        secondPageFailsThenIsAskedAgain("<html>502 Bad Gateway</html>", "网络错误，请检查网络");
    }

    /**
     * Loads the first page, makes the next load-more fail, and then checks that the retry asks for
     * the same page. Worked through: the first load gets one room with last false; the failing
     * load-more asks pageNum 1; after the failure the next load-more must ask pageNum 1 again, not
     * 2. That shows the page counter only moves forward when a page arrives.
     */
    private static void secondPageFailsThenIsAskedAgain(String failure, String toast) throws Exception {
        String path = "/liveStream/liveBroadcastSquare";
        // last is false, so the list is not at its end and a load-more has a next page to ask for.
        String page = "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"content\":[{\"liveId\":11,\"liveRoomId\":101,"
                + "\"liveStatus\":1,\"roomName\":\"春茶上新\",\"coverUrl\":\"\",\"faceUrl\":\"\",\"storeId\":\"123\",\"likeNum\":\"25\","
                + "\"mediaUrl\":\"\",\"sysFlag\":1}],\"mainContent\":null,\"last\":false}}";
        LocalBackend.answer(path, page);
        LiveHallActivity hall = Robolectric.buildActivity(LiveHallActivity.class).setup().get();
        // Waiting for the first page's row to show means the answers set after this point only
        // affect the load-more requests.
        LiveTestSupport.await(() -> Finger.shown(hall.getWindow().getDecorView(), "示例APP-春茶上新") != null);
        // the pull-up gesture hands over to the screen's load-more listener
        MyRefreshLayout refresh = hall.findViewById(R.id.refreshLayout);
        // The listener is read by reflection from SmartRefreshLayout's private field, and calling
        // it directly stands in for the pull-up gesture without faking touch events; this line
        // breaks if the library renames that field.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        OnLoadMoreListener loadMore = (OnLoadMoreListener) listener.get(refresh);

        // The failing reply is set before the call, so it is the answer the load-more request
        // receives.
        LocalBackend.answer(path, failure);
        loadMore.onLoadMore(refresh);
        // String.valueOf turns a null latest toast into "null", so the await keeps polling instead
        // of throwing while no toast has appeared yet.
        LiveTestSupport.await(() -> toast.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Pages count from 0, so the failed request for pageNum 1 was the second page.
        assertTrue(LocalBackend.last(path).body.contains("\"pageNum\":1"));
        LocalBackend.answer(path, page);
        // All requests are counted rather than read through last(path): last(path) already shows
        // pageNum 1, so waiting on it would pass at once even if no new request were made.
        int asked = LocalBackend.requests().size();
        loadMore.onLoadMore(refresh);
        LiveTestSupport.await(() -> LocalBackend.requests().size() > asked);
        // The retry asks pageNum 1 again, which shows the failed page was not counted as loaded.
        assertTrue(LocalBackend.last(path).body, LocalBackend.last(path).body.contains("\"pageNum\":1"));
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
        // The back-end's answer for this name holds two rooms, and the count is only right once
        // the adapter has been set and filled.
        LiveTestSupport.await(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2);
        assertTrue(LocalBackend.last("/liveStream/liveBroadcastSquare").body.contains("\"roomName\":\"春茶\""));

        // the next visit lists the term; tapping it searches again
        SearchLiveRoomActivity again = Robolectric.buildActivity(SearchLiveRoomActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.app_user_search_record);
        // The list is measured and laid out at a fixed size so RecyclerView creates its row views;
        // without a layout, getChildAt(0) returns null.
        history.measure(0, 0);
        history.layout(0, 0, 1080, 400);
        TextView term = history.getChildAt(0).findViewById(R.id.search_item);
        assertEquals("春茶", term.getText().toString());
        term.performClick();
        // Tapping the history entry starts the result screen with the same name, without any
        // typing.
        assertEquals("春茶", shadowOf(again).getNextStartedActivity().getStringExtra(SearchLiveRoomDetailActivity.ARG_ROOM_NAME));
    }

    /** A store's live hall asks that store's rooms from /liveStream/storeLiveList, not the square. */
    @Test
    public void storeHallAsksTheStoresOwnRooms() throws Exception {
        // The store id goes in as an int extra, and the request must carry it as the number 123.
        Intent open = new Intent().putExtra("mLiveStoreId", 123);
        Robolectric.buildActivity(LiveStoreHallActivity.class, open).setup();
        // The wait ends on either path, so if the square were asked the test fails at assertNull
        // instead of waiting out the timeout.
        LiveTestSupport.await(() -> LocalBackend.last("/liveStream/storeLiveList") != null
                || LocalBackend.last("/liveStream/liveBroadcastSquare") != null);
        assertNull(LocalBackend.last("/liveStream/liveBroadcastSquare"));
        assertTrue(LocalBackend.last("/liveStream/storeLiveList").body.contains("\"storeId\":123"));
    }
}
