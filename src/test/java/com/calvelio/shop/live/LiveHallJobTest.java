package com.calvelio.shop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.live.Bean.LiveHallBean;
import com.calvelio.shop.ui.live.activity.LiveHallActivity;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.ui.live.activity.PlayLiveRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Job 56: the live hall lists the rooms of /liveStream/liveBroadcastSquare; a live room opens the viewer, a finished one its replay. */
@RunWith(RobolectricTestRunner.class)
public class LiveHallJobTest {

    @Before
    public void setUp() {
        LocalBackend.start();
        LocalBackend.reset();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void hallShowsRoomsAndOpensLiveOrReplay() throws Exception {
        LiveHallActivity hall = Robolectric.buildActivity(LiveHallActivity.class).setup().get();
        RecyclerView list = hall.findViewById(R.id.live_rc);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(LocalBackend.last("/liveStream/liveBroadcastSquare").body.contains("\"pageSize\":20"));

        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_live_name);
        assertEquals("示例APP-春茶上新", name.getText().toString());

        list.getChildAt(0).performClick();
        Intent live = shadowOf(hall).getNextStartedActivity();
        assertEquals(PeopleWatchLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(11, live.getIntExtra("liveId", 0));

        list.getChildAt(1).performClick();
        Intent replay = shadowOf(hall).getNextStartedActivity();
        assertEquals(PlayLiveRecordActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(12, ((LiveHallBean) replay.getSerializableExtra("liveHallBean")).getLiveId());
    }
}
