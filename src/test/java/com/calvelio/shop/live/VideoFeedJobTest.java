/*
 * Exercises the video feed fragment and the full-screen player against the local back-end: the
 * first page, a signed-in user's like and follow, a signed-out user's redirect to login, and a
 * load-more that fails and is then asked again. Sign-in is the static
 * XiYaYaApplicationLike.userBean. setUp sets it and tearDown clears it, so it does not carry over
 * into other tests. Both paging tests feed the saved feed stub back as the next page, wrapped in
 * the app's reply envelope. Each checks that the page number sent does not change after a failure.
 */
package com.calvelio.shop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.video.VideoFragment;
import com.calvelio.shop.ui.video.activity.PlayVideoActivity;
import com.calvelio.shop.ui.video.bean.VideoListBean;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The Video tab's feed comes from /videomanagement/android; a signed-in user's like and follow go to the back-end. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedJobTest {

    @Before
    public void setUp() {
        LocalBackend.start();
        LocalBackend.reset();
        Finger.freshClicks();
        LoginUserBean user = new LoginUserBean();
        user.setCustomerId("c1");
        // Customer c1 is the id the feed, like and follow requests are expected to carry.
        XiYaYaApplicationLike.userBean = user;
    }

    @After
    public void tearDown() {
        // userBean is static and outlives the test, so it must be cleared here.
        XiYaYaApplicationLike.userBean = null;
    }

    @Test
    public void feedPlaysListAndSendsLikeAndFollow() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A bare AppCompatActivity hosts the fragment, and commitNow attaches it at once so
        // video_rc exists when it is looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoFragment()).commitNow();
        LiveTestSupport.await(() -> LocalBackend.last("/videomanagement/android") != null);
        assertTrue(LocalBackend.last("/videomanagement/android").body.contains("\"customerId\":\"c1\""));

        RecyclerView feed = host.findViewById(R.id.video_rc);
        // The back-end's feed answer holds one video.
        LiveTestSupport.await(() -> feed.getAdapter().getItemCount() == 1);
        feed.measure(0, 0);
        // The feed is measured and laid out at a phone-sized frame so RecyclerView binds its first
        // page; without a layout, getChildAt(0) returns null.
        feed.layout(0, 0, 1080, 1920);
        View page = feed.getChildAt(0);
        assertEquals("新品试吃", ((TextView) page.findViewById(R.id.video_info_tv)).getText().toString());

        page.findViewById(R.id.item_active_star_iv).performClick();
        LiveTestSupport.await(() -> LocalBackend.last("/videomanagement/addVideoLike") != null);
        String like = LocalBackend.last("/videomanagement/addVideoLike").body;
        // Video 501 is the one shown, and its id is sent as a string together with the signed-in
        // customer.
        assertTrue(like, like.contains("\"videoId\":\"501\"") && like.contains("\"customerId\":\"c1\""));

        page.findViewById(R.id.user_follow_fl).performClick();
        LiveTestSupport.await(() -> LocalBackend.last("/videomanagement/follow") != null);
        String follow = LocalBackend.last("/videomanagement/follow").body;
        // The follow names the video's poster c9 and the store 123 from the feed data, not the
        // signed-in user.
        assertTrue(follow, follow.contains("\"coverFollowCustomerId\":\"c9\"") && follow.contains("\"storeId\":123"));
    }

    @Test
    public void aSignedOutTapOnTheStarOnlyOpensLoginOnce() throws Exception {
        // Undoes setUp's sign-in for this test only; tearDown still runs.
        XiYaYaApplicationLike.userBean = null;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoFragment()).commitNow();
        LiveTestSupport.await(() -> LocalBackend.last("/videomanagement/android") != null);
        RecyclerView feed = host.findViewById(R.id.video_rc);
        LiveTestSupport.await(() -> feed.getAdapter().getItemCount() == 1);
        feed.measure(0, 0);
        feed.layout(0, 0, 1080, 1920);
        View page = feed.getChildAt(0);

        page.findViewById(R.id.item_active_star_iv).performClick();
        assertEquals(PasswordLoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // A second getNextStartedActivity of null shows that one tap started exactly one screen.
        assertNull("one login screen", shadowOf(host).getNextStartedActivity());
        // The star count stays at 3: a signed-out tap does not change the count on screen.
        assertEquals("3", ((TextView) page.findViewById(R.id.item_active_star_tv)).getText().toString());
    }

    @Test
    public void aPlayerPageLostOnTheWireEndsTheFooterAndIsAskedForAgain() throws Exception {
        // The stub is read by a relative path, so the test must run from the module's root
        // directory; trim removes whitespace around the text before it is embedded in the reply.
        String page = new String(Files.readAllBytes(Paths.get("stubs/backend-data/videomanagement/android.json")), StandardCharsets.UTF_8).trim();
        VideoListBean list = new Gson().fromJson(page, VideoListBean.class);
        // The player starts on the first page's content at position 0, with order type 推荐, the
        // same way the feed would open it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("data", (Serializable) list.getVideoManagementVOPage().getContent())
                .putExtra("orderType", "推荐").putExtra("currentPagePostion", 0);
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, open).setup().get();
        SmartRefreshLayout footer = player.findViewById(R.id.refreshLayout);

        // Set before autoLoadMore, so this reply is what the load-more request receives.
        LocalBackend.answer("/videomanagement/android", "<html>502 Bad Gateway</html>"); // a reply the app cannot parse
        footer.autoLoadMore();
        LiveTestSupport.await(() -> LocalBackend.last("/videomanagement/android") != null);
        // The wait fails if the failed reply leaves the footer loading, which would block the
        // retry below.
        LiveTestSupport.await(() -> !footer.isLoading());
        // The first load-more asks pageNumber 1, because the first page was handed in through the
        // intent.
        assertTrue(LocalBackend.last("/videomanagement/android").body.contains("\"pageNumber\":1"));
        // Advancing the main looper two seconds of virtual time lets delayed work from the footer
        // finish before the next load-more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        LocalBackend.answer("/videomanagement/android", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":" + page + "}");
        // Requests are compared by identity, since the retry's body is the same as the failed one;
        // a different object means a new request was made.
        LocalBackend.Request failed = LocalBackend.last("/videomanagement/android");
        footer.autoLoadMore();
        LiveTestSupport.await(() -> LocalBackend.last("/videomanagement/android") != failed);
        String again = LocalBackend.last("/videomanagement/android").body;
        // The retry still asks pageNumber 1, so the failure did not move the page forward.
        assertTrue(again, again.contains("\"pageNumber\":1"));
    }

    @Test
    public void aFeedPageThatFailsEndsTheFooterAndIsAskedForAgain() throws Exception {
        String page = new String(Files.readAllBytes(Paths.get("stubs/backend-data/videomanagement/android.json")), StandardCharsets.UTF_8).trim();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoFragment()).commitNow();
        LiveTestSupport.await(() -> LocalBackend.last("/videomanagement/android") != null);
        RecyclerView feed = host.findViewById(R.id.video_rc);
        LiveTestSupport.await(() -> feed.getAdapter().getItemCount() == 1);
        // The footer is the feed's direct parent in the layout, and this cast fails if the layout
        // puts something else there.
        SmartRefreshLayout footer = (SmartRefreshLayout) feed.getParent();

        // a refusal from the server, then the page: both times page 1 is asked for
        for (String reply : new String[]{"{\"code\":\"K-000001\",\"message\":\"系统繁忙\"}",
                "{\"code\":\"K-000000\",\"message\":\"\",\"context\":" + page + "}"}) {
            LocalBackend.answer("/videomanagement/android", reply);
            LocalBackend.Request before = LocalBackend.last("/videomanagement/android");
            footer.autoLoadMore();
            LiveTestSupport.await(() -> LocalBackend.last("/videomanagement/android") != before);
            String asked = LocalBackend.last("/videomanagement/android").body;
            assertTrue(asked, asked.contains("\"pageNumber\":1"));
            LiveTestSupport.await(() -> !footer.isLoading());
            // The same virtual two seconds as in the player test, so the next round's load-more is
            // not swallowed by the footer's delayed work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }
}
