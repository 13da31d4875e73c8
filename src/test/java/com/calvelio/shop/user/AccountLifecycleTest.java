/*
 * Walks the account flows through their screens: registering from a share link, the two-step
 * password reset, and deleting the account. setUp starts the backend and clears the signed-in user
 * and header token, so each test starts signed out; tearDown calls restoreIo. Each step fills
 * fields, clicks, and calls idle to let the queued work finish. It then reads the sent body with
 * body(path) or checks the next started activity and the static session fields.
 */
package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.body;
import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.login.ForgetPwdActivity;
import com.calvelio.shop.ui.login.SetNewPwdActivity;
import com.calvelio.shop.ui.login.UnRegiestSmsCodeActivity;
import com.calvelio.shop.ui.login.UnRegiestSuccess;
import com.calvelio.shop.ui.login.UserRegiestActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registering (with the inviter of a share link), resetting the password, deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountLifecycleTest {

    @Before
    public void setUp() {
        UserTestSupport.startBackend();
        // The static user and token outlive a test, so they are cleared here; the registration and
        // deletion tests assert on these two fields.
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN = "";
    }

    @After
    public void tearDown() {
        UserTestSupport.restoreIo();
    }

    @Test
    public void registrationCarriesTheInviterAndSignsTheNewUserIn() {
        // The shareFriendPhoneNum extra is expected back in the register body as inviteeAccount.
        Intent intent = new Intent().putExtra("shareFriendPhoneNum", "13700000000");
        UserRegiestActivity activity = Robolectric.buildActivity(UserRegiestActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.et_sms_code_et)).setText("1234");
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc123");
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        activity.findViewById(R.id.bt_user_regiest).performClick();
        idle();

        String sent = body("/register");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("\"customerAccount\":\"13900000000\"") && sent.contains("\"inviteeAccount\":\"13700000000\""));
        // The header token comes from the register answer, so the new user is signed in without a
        // separate login.
        assertEquals("test-token-1002", RetrofitClient.HEADER_TOKEN);
        assertTrue(activity.isFinishing());
        // MMKV is read with the phone number as key to check that no password was stored under it.
        assertNull("the password is not kept on the device", MMKV.defaultMMKV().getString("13900000000", null));
    }

    @Test
    public void passwordResetChecksTheCodeThenSendsTheNewPassword() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13800000000");
        // The code request goes out before any code is typed, so its body is checked only for the
        // phone number.
        forget.findViewById(R.id.get_sms_code_tv).performClick();
        idle();
        assertTrue(body("/checkSmsByForgot").contains("13800000000"));

        ((EditText) forget.findViewById(R.id.et_sms_code_et)).setText("1234");
        forget.findViewById(R.id.tv_actionBar_right).performClick();
        idle();
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(SetNewPwdActivity.class.getName(), next.getComponent().getClassName());
        // The next screen gets the customer id in the uid extra, and later sends it as customerId.
        assertEquals("C1001", next.getStringExtra("uid"));

        SetNewPwdActivity set = Robolectric.buildActivity(SetNewPwdActivity.class, next).setup().get();
        ((EditText) set.findViewById(R.id.et_now_pwd_et)).setText("newpass1");
        set.findViewById(R.id.tv_actionBar_right).performClick();
        idle();
        String sent = body("/passwordByForgot");
        // The body also carries the code typed on the first screen, so that code must reach
        // SetNewPwdActivity through the Intent built by ForgetPwdActivity.
        assertTrue(sent, sent.contains("\"customerId\":\"C1001\"") && sent.contains("\"customerPassword\":\"newpass1\"")
                && sent.contains("\"verifyCode\":\"1234\""));
    }

    @Test
    public void deletingTheAccountSignsOut() {
        UserTestSupport.signIn();
        // The user set here replaces the one from signIn and gives the screen a contact phone to
        // send the code to.
        XiYaYaApplicationLike.userBean = new com.google.gson.Gson().fromJson("{\"customerId\":\"C1001\",\"token\":\"t\","
                + "\"customerDetail\":{\"contactPhone\":\"13800000000\"}}", com.calvelio.shop.ui.login.Bean.LoginUserBean.class);
        UnRegiestSmsCodeActivity activity = Robolectric.buildActivity(UnRegiestSmsCodeActivity.class).setup().get();
        activity.findViewById(R.id.get_sms_code_tv).performClick();
        idle();
        assertTrue(body("/checkSmsByCancellation").contains("13800000000"));

        ((EditText) activity.findViewById(R.id.et_sms_code_et)).setText("1234");
        // Confirming with the typed code sends /cancellation for the signed-in customer, opens
        // UnRegiestSuccess, and clears both the user and the header token.
        activity.findViewById(R.id.textView3).performClick();
        idle();
        assertTrue(body("/cancellation").contains("\"customerId\":\"C1001\""));
        assertEquals(UnRegiestSuccess.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(XiYaYaApplicationLike.userBean);
        assertEquals("", RetrofitClient.HEADER_TOKEN);
    }
}
