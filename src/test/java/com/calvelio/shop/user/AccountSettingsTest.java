/*
 * Checks the settings, profile, payment password and merchant application screens with a signed-in
 * user against the local backend. Tests tap controls, call idle so requests and answers complete,
 * and then inspect the last request per path through body or LocalBackend.last. Several steps
 * first try invalid input and assert that nothing new was sent, then retry with valid input. The
 * profile test also delivers a picker result through Robolectric to trigger the head image upload
 * before the save.
 */
package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.body;
import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.info_set.Activity.CompanyInfoActivity;
import com.calvelio.shop.ui.info_set.Activity.ForgetPayPwdActivity;
import com.calvelio.shop.ui.info_set.Activity.PrivacyActivity;
import com.calvelio.shop.ui.info_set.Activity.UserBaseInfoActivity;
import com.calvelio.shop.ui.info_set.Activity.UserSetMainActivity;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings (share, log out, privacy), the profile, the payment password and the merchant application. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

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
    public void privacySwitchShowsAndSavesTheRecommendFlag() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        idle();
        SwitchCompat recommend = activity.findViewById(R.id.recommend_switch);
        // The switch starts checked from the personal setting answer, and the get request names
        // the signed-in customer C1001.
        assertTrue(recommend.isChecked());
        assertTrue(body("/customer/personalSetting/get").contains("\"customerId\":\"C1001\""));

        // Unchecking the switch saves recommendFlag 0.
        recommend.performClick();
        idle();
        assertTrue(body("/customer/personalSetting/save").contains("\"recommendFlag\":0"));

        // From here on, save answers with a failure code and message, so the next toggle is
        // refused.
        LocalBackend.answer("/customer/personalSetting/save", "{\"code\":\"K-000001\",\"message\":\"保存失败\",\"context\":null}");
        recommend.performClick();
        idle();
        // The second click turns the switch on, and the refused save must turn it back off.
        assertFalse("a refused save puts the switch back", recommend.isChecked());
    }

    @Test
    public void settingsShareTheAppAndLogOutLocally() {
        UserSetMainActivity activity = Robolectric.buildActivity(UserSetMainActivity.class).setup().get();
        // Sharing fetches the app share setting.
        activity.findViewById(R.id.share_app).performClick();
        idle();
        assertNotNull(LocalBackend.last("/mobile-setting/get-app-share-setting"));

        // Logging out clears the user and header token and finishes the screen; no request is
        // asserted for it.
        activity.findViewById(R.id.login_out_tv).performClick();
        idle();
        assertNull(XiYaYaApplicationLike.userBean);
        assertEquals("", RetrofitClient.HEADER_TOKEN);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileShowsTheBaseInfoAndSavesTheEditedName() throws IOException {
        UserBaseInfoActivity activity = Robolectric.buildActivity(UserBaseInfoActivity.class).setup().get();
        idle();
        EditText name = activity.findViewById(R.id.user_name_et);
        // The name and phone come from the base info load on customerBase.
        assertEquals("测试用户", name.getText().toString());
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());

        name.setText("");
        activity.findViewById(R.id.save_tv).performClick();
        idle();
        // The last request on customerBase is still the loading GET, which shows an empty name
        // sent no PUT.
        assertEquals("an empty name is not sent", "GET", LocalBackend.last("/customer/customerBase").method);

        Finger.tap(activity.getWindow().getDecorView(), "头像");
        // Tapping 头像 starts the picker for a result, and its intent is captured so a result can be
        // delivered to it.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Only the file's name is checked in the upload body, so an empty temporary file is
        // enough.
        File picture = File.createTempFile("head", ".png");
        picture.deleteOnExit();
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picked list is passed as a parcelable list under
        // PictureConfig.EXTRA_RESULT_SELECTION.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        idle();
        assertTrue("the picked head image is uploaded", body("/common/uploadResource").contains(picture.getName()));

        name.setText("新名字");
        Finger.tap(activity.getWindow().getDecorView(), "保存");
        // The save must be a PUT with the new name and the head address from the upload answer,
        // and afterwards the screen finishes.
        LocalBackend.Request put = LocalBackend.last("/customer/customerBase");
        assertEquals("PUT", put.method);
        assertTrue(put.body, put.body.contains("\"customerName\":\"新名字\"") && put.body.contains("\"headImg\":\"https://img.example/head.png\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payPasswordIsSetWithTheCustomerIdTheCodeCheckAnswers() {
        ForgetPayPwdActivity activity = Robolectric.buildActivity(ForgetPayPwdActivity.class).setup().get();
        idle();
        // The phone shown is the signed-in user's number.
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());

        activity.findViewById(R.id.get_sms_code_tv).performClick();
        idle();
        // Asking for a code posts the account to balancePayPassword.
        assertTrue(body("/balancePayPassword").contains("\"customerAccount\":\"13800000000\""));

        ((EditText) activity.findViewById(R.id.et_sms_code_et)).setText("1234");
        ((EditText) activity.findViewById(R.id.et_password)).setText("12345");
        activity.findViewById(R.id.bt_next_tv).performClick();
        idle();
        // Five digits fail the length rule, so even the validation request is not sent.
        assertNull("a password not 6 digits long is not sent", LocalBackend.last("/validatePayPassword"));

        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        activity.findViewById(R.id.bt_next_tv).performClick();
        idle();
        // The code is validated first, and the commit must then carry customerId C1001 together
        // with the six-digit password.
        assertTrue(body("/validatePayPassword").contains("\"verifyCode\":\"1234\""));
        String commit = body("/payPasswordByForgot");
        assertNotNull(commit);
        assertTrue(commit, commit.contains("\"customerId\":\"C1001\"") && commit.contains("\"customerPayPassword\":\"123456\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void merchantApplicationSendsTheCompanyAndContact() {
        CompanyInfoActivity activity = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_company_name)).setText("长沙某某商行");
        activity.findViewById(R.id.commit_tv).performClick();
        idle();
        // With only the company name filled in, the form is incomplete and is not sent.
        assertNull("an incomplete form is not sent", LocalBackend.last("/merchant_registration/addMerchantApplication"));

        ((EditText) activity.findViewById(R.id.et_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000000");
        activity.findViewById(R.id.commit_tv).performClick();
        idle();
        // Once the contact name and phone are added, the application is posted with the company
        // name and the contact phone.
        String sent = body("/merchant_registration/addMerchantApplication");
        assertTrue(sent, sent.contains("\"companyName\":\"长沙某某商行\"") && sent.contains("\"contactPhone\":\"13900000000\""));
    }
}
