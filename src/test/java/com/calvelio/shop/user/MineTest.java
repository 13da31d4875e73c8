/*
 * Checks the Mine tab, the follows screen, the message centre and the invite screen against the
 * local backend. The dashboard test hosts MineFragment in a bare activity. It checks the signed-in
 * counters and balance, then logs out through the settings screen the name opens, and checks that
 * every user-specific label has reset when the tab comes back. The other tests follow the rows
 * they tap through the intents started or the requests sent.
 */
package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.info_set.Activity.UserSetMainActivity;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.message.activity.StoreAppMessageActivity;
import com.calvelio.shop.ui.mine.MineFragment;
import com.calvelio.shop.ui.mine.activity.ShareFriendActivity;
import com.calvelio.shop.ui.mine.activity.UserFollowActivity;
import com.calvelio.shop.ui.order.Activity.UserOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Mine dashboard, the follows (goods and stores), the message centre and inviting friends. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() {
        UserTestSupport.startBackend();
        UserTestSupport.signIn();
    }

    @After
    public void tearDown() {
        UserTestSupport.restoreIo();
    }

    @Test
    public void dashboardShowsTheUsersCountersAndBalance() {
        // A plain AppCompatActivity is used as host, and the fragment is committed into its
        // content view with commitNow, so it is tested apart from its usual home screen.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        idle();

        assertEquals("测试用户", ((TextView) host.findViewById(R.id.user_name_tv)).getText().toString());
        assertEquals("5", ((TextView) host.findViewById(R.id.goods_follow_count_tv)).getText().toString());
        assertEquals("3", ((TextView) host.findViewById(R.id.coupon_count_tv)).getText().toString());
        assertEquals("待付款 2", ((TextView) host.findViewById(R.id.wait_pay_tv)).getText().toString());
        assertEquals("128.50", ((TextView) host.findViewById(R.id.balance_tv)).getText().toString());
        // Dashboard requests carry the signed-in token as a Bearer Authorization header.
        assertEquals("Bearer test-token-1001", LocalBackend.last("/trade/todo").header("Authorization"));
        // The supplier entry is visible for this signed-in user and must be hidden after logout.
        assertEquals(View.VISIBLE, host.findViewById(R.id.mine_supplier_tv).getVisibility());

        // The wait-to-pay counter opens the user's orders.
        host.findViewById(R.id.wait_pay_tv).performClick();
        assertEquals(UserOrderActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // log out in the settings the name opens; back on the tab, nothing of that user shows
        Finger.tap(host.getWindow().getDecorView(), "测试用户");
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(UserSetMainActivity.class.getName(), settings.getComponent().getClassName());
        // The host is stopped before settings is built, as it would be when covered by another
        // screen; the restart below then runs the fragment's resume path.
        controller.pause().stop();
        Finger.tap(Robolectric.buildActivity(UserSetMainActivity.class, settings).setup().get().getWindow().getDecorView(), "退出登录");
        controller.restart().start().resume();
        idle();
        // After logout the name shows the sign-in prompt, the counter loses its number, the
        // balance reads 0.00 and the supplier entry is gone.
        assertEquals("登录/注册", ((TextView) host.findViewById(R.id.user_name_tv)).getText().toString());
        assertEquals("待付款", ((TextView) host.findViewById(R.id.wait_pay_tv)).getText().toString());
        assertEquals("0.00", ((TextView) host.findViewById(R.id.balance_tv)).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.mine_supplier_tv).getVisibility());
    }

    @Test
    public void followsHaveAGoodsPageAndAStoresPage() {
        UserFollowActivity activity = Robolectric.buildActivity(UserFollowActivity.class).setup().get();
        idle();
        assertNotNull(LocalBackend.last("/goods/goodsFollows"));
        View screen = activity.getWindow().getDecorView();

        // Tapping the followed goods row must start the goods detail screen with that goods' id,
        // F1.
        Finger.tap(screen, "关注的矿泉水 550ml*24");
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the goods row opens the goods", goods);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("F1", goods.getStringExtra("goodsInfoId"));

        // Tapping the stores tab moves the pager to page 1 and loads the followed stores.
        Finger.tap(screen, "店铺");
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertNotNull(LocalBackend.last("/store/storeFollows"));
        Finger.tap(screen, "鲸选旗舰店");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the store row opens the store", store);
        assertEquals(BusinessDetailActivity.class.getName(), store.getComponent().getClassName());
    }

    @Test
    public void messageCentreListsMessagesAndMarksThemAllRead() {
        StoreAppMessageActivity activity = Robolectric.buildActivity(StoreAppMessageActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        Finger.tap(activity.getWindow().getDecorView(), "订单已发货");
        // Tapping a message marks just that message read with a PUT that has its id, M1, in the
        // path.
        LocalBackend.Request read = LocalBackend.last("/appMessage/setMessageRead/M1");
        assertNotNull("the tapped message is marked read", read);
        assertEquals("PUT", read.method);

        // The action bar's right button marks every message read with a single PUT.
        activity.findViewById(R.id.tv_actionBar_right).performClick();
        idle();
        assertEquals("PUT", LocalBackend.last("/appMessage/setMessageAllRead").method);
    }

    @Test
    public void inviteScreenShowsHowManyFriendsWereInvited() {
        // resolveActivity returns non-null only if the manifest declares the screen, which
        // MineFragment needs in order to start it.
        assertNotNull("the invite screen is declared, so MineFragment can open it",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(
                        new Intent(RuntimeEnvironment.getApplication(), ShareFriendActivity.class), 0));
        ShareFriendActivity activity = Robolectric.buildActivity(ShareFriendActivity.class).setup().get();
        idle();
        // The invited count, 4, comes from the backend's answer.
        assertEquals("已邀请好友 4 人", ((TextView) activity.findViewById(R.id.text_view6)).getText().toString());
        // The QR code request sends the signed-in customer id as employeeId.
        assertTrue(UserTestSupport.body("/distribution/miniProgram-code/distributionMiniProgramQrCode").contains("\"employeeId\":\"C1001\""));
    }
}
