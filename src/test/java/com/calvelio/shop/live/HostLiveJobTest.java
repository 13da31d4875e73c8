/*
 * Drives the host's pre-live screen against the local back-end in one chain: room info and room
 * list arrive, a room is picked in the picker dialog, that room's edit info comes back, "start"
 * sends createRoom, and the screen is checked to be still off air. Each step waits on the request
 * or field that the step before it produces. Without that order, a tap could fire before its data
 * exists and act on an empty screen. The back-end's recorded requests, the click state and the
 * secure device id are shared between tests, so setUp sets all three again for each test.
 */
package com.calvelio.shop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.live.activity.AnchormanStartLiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host picks one of the rooms of /liveStream/getRoomList, its stored avatar comes from
 * /liveStream/liveRomeEditInfo, and "start" creates the live (/liveStream/createRoom). The IM stand-in refuses the
 * live group, so the push never starts and the screen stays on the pre-live panel; closing leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HostLiveJobTest {

    @Before
    public void setUp() {
        // The back-end is started and then reset, so last() in this test sees only requests made
        // here and not those of an earlier test.
        LocalBackend.start();
        LocalBackend.reset();
        Finger.freshClicks();
        // A known device id is stored because the getRoomInfo request must carry it as
        // sourceChannel, as the assertion below checks.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
    }

    /**
     * Searches the view tree depth-first and returns the first TextView whose whole text equals
     * text, or null if none matches; buttons are TextViews, so this also finds the dialog's
     * confirm button.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void hostCreatesLiveAndStaysOffAirWhenRefused() throws Exception {
        // setup() runs create, start and resume, and the awaits below depend on the requests the
        // screen sends during those steps.
        AnchormanStartLiveActivity host = Robolectric.buildActivity(AnchormanStartLiveActivity.class).setup().get();
        LiveTestSupport.await(() -> LocalBackend.last("/liveStream/getRoomInfo") != null);
        assertTrue(LocalBackend.last("/liveStream/getRoomInfo").body.contains("\"sourceChannel\":\"dev1\""));
        // the picker lists the rooms of /liveStream/getRoomList's answer
        LiveTestSupport.await(() -> LiveTestSupport.field(host, "liveLisList") != null);

        host.findViewById(R.id.selected_live_room_iv).performClick();
        // the XPopup stand-in shows the room picker in a plain Dialog; "确定" picks the wheel's item (it starts on 1)
        LiveTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        // If no view in the dialog reads 确定, withText returns null and this line throws a
        // NullPointerException instead of failing an assertion.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        LiveTestSupport.await(() -> LocalBackend.last("/liveStream/liveRomeEditInfo") != null);
        assertTrue(LocalBackend.last("/liveStream/liveRomeEditInfo").body.contains("\"liveRoomId\":102"));
        // The name field only shows the picked room's name after liveRomeEditInfo has answered, so
        // this check comes after that request has been awaited.
        assertEquals("示例二号间", ((TextView) host.findViewById(R.id.edit_live_room_edit)).getText().toString());

        // the room's stored avatar (liveRomeEditInfo's answer) is what "start" requires
        LiveTestSupport.await(() -> LiveTestSupport.field(host, "iconUrl") != null);
        host.findViewById(R.id.start_live_tv).performClick();
        LiveTestSupport.await(() -> LocalBackend.last("/liveStream/createRoom") != null);
        String sent = LocalBackend.last("/liveStream/createRoom").body;
        // The whole body is passed as the assertion message, so a failure prints exactly what
        // createRoom was sent.
        assertTrue(sent, sent.contains("\"liveRoomId\":102") && sent.contains("\"roomName\":\"示例二号间\""));

        // createRoom's answer hides the user id and asks the IM to join the live group; the refusal comes back on the
        // main looper, which await runs once more after the answer
        LiveTestSupport.await(() -> host.findViewById(R.id.tv_user_id).getVisibility() == View.GONE);
        // With the push refused, the pre-live panel must still show and the live panel must stay
        // hidden.
        assertEquals(View.VISIBLE, host.findViewById(R.id.pre_live_group).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.liveing_group).getVisibility());

        host.findViewById(R.id.closed_act_iv).performClick();
        // The close click finishes the activity at once, so isFinishing is checked right after the
        // click with no await.
        assertTrue(host.isFinishing());
    }
}
