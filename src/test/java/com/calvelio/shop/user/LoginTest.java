/*
 * Checks the SMS-code login, the password login and the WeChat bind flows against the local
 * backend. On success, the token from the login answer is stored both on the app-wide user and in
 * the header token that later requests send, and the login screen closes. A refused login leaves
 * both unset and the screen open. A denied WeChat authorisation closes the WeChat entry screen.
 */
package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.body;
import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.login.BindWechatActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.login.Bean.WeChatLoginUserBean;
import com.calvelio.shop.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging in by SMS code or password, and binding a WeChat login to a phone; the answer's token signs the later requests. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        UserTestSupport.startBackend();
        // The user and the token are static, so each test clears them to start signed out.
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN = "";
    }

    @After
    public void tearDown() {
        UserTestSupport.restoreIo();
    }

    @Test
    public void smsLoginSendsTheCodeAndKeepsTheToken() {
        PasswordLoginActivity activity = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        // The request for an SMS code puts the phone number in the path, not in the body.
        activity.findViewById(R.id.get_sms_code_tv).performClick();
        idle();
        assertNotNull(LocalBackend.last("/login/verification/13800000000"));

        ((EditText) activity.findViewById(R.id.et_sms_code_et)).setText("123456");
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        activity.findViewById(R.id.bt_password_login).performClick();
        idle();
        // Login posts the account and the typed code, then copies the answer's token into the user
        // and the header token.
        String sent = body("/login/verification");
        assertTrue(sent, sent.contains("\"customerAccount\":\"13800000000\"") && sent.contains("\"verificationCode\":\"123456\""));
        assertEquals("test-token-1001", XiYaYaApplicationLike.userBean.getToken());
        assertEquals("test-token-1001", RetrofitClient.HEADER_TOKEN);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wechatUserBindsAPhoneAndIsSignedIn() {
        // The WeChat identity is built from JSON and handed to the bind screen through the
        // wechatInfo extra, as the screen would receive it.
        WeChatLoginUserBean.InfoBean wechat = new Gson().fromJson("{\"openId\":\"wx-open-1\",\"unionId\":\"wx-union-1\",\"nickName\":\"微信用户\"}",
                WeChatLoginUserBean.InfoBean.class);
        Intent intent = new Intent().putExtra("wechatInfo", wechat);
        BindWechatActivity activity = Robolectric.buildActivity(BindWechatActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_sms_code_et)).setText("1234");
        // This flow never touches an agreement box; the bind must go out without one.
        activity.findViewById(R.id.bt_next_tv).performClick();
        idle();
        String sent = body("/third/login/wechat/auth/bind");
        assertTrue(sent, sent.contains("\"openId\":\"wx-open-1\"") && sent.contains("\"customerAccount\":\"13800000000\""));
        // The token here comes from the bind answer, not from a separate login.
        assertEquals("test-token-wx", RetrofitClient.HEADER_TOKEN);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPasswordLoginLeavesTheUserSignedOut() {
        // The login answer is replaced with a refusal, so the password login must not sign in.
        LocalBackend.answer("/login", "{\"code\":\"K-010002\",\"message\":\"密码错误\",\"context\":null}");
        PasswordLoginActivity activity = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        // Switches the form to password mode, which shows the password field.
        activity.findViewById(R.id.switch_login_tv).performClick();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret");
        activity.findViewById(R.id.bt_password_login).performClick();
        idle();
        // Nothing is sent while the agreement is unticked; a dialog asks instead.
        assertNull("no login before the protocol is accepted", LocalBackend.last("/login"));

        // Agreeing in the dialog ticks the box and sends the login at once, with no second tap on
        // the login button.
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_protocol)).isChecked());
        assertTrue(body("/login").contains("\"customerPassword\":\"secret\""));
        // After the refusal no user is stored and the login screen stays open.
        assertNull(XiYaYaApplicationLike.userBean);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedWechatAuthorisationClosesTheEntryScreen() {
        // The authorisation response is handed straight to onResp, without going through the
        // WeChat SDK.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        entry.onResp(denied);
        // A denied authorisation must close the entry screen.
        assertTrue(entry.isFinishing());
    }
}
