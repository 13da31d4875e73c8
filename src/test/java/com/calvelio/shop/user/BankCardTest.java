/*
 * Checks the wallet's bank-card list and the bind-card form against the local backend. The list's
 * request must carry the signed-in user's wallet id, and its count label must follow the answer.
 * Binding sends nothing until the agreement box is ticked; then it posts the card number, wallet
 * id and SMS code and moves on to the success screen.
 */
package com.calvelio.shop.user;

import static com.calvelio.shop.user.UserTestSupport.body;
import static com.calvelio.shop.user.UserTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.money.ac.AddBankCardActivity;
import com.calvelio.shop.ui.money.ac.BindBankCardSuccessActivity;
import com.calvelio.shop.ui.money.ac.UserBankCardActivity;
import com.calvelio.shop.ui.money.bean.CustomerWalletVOBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet's bank cards, and binding a new one. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Before
    public void setUp() {
        // Every test here starts signed in.
        UserTestSupport.startBackend();
        UserTestSupport.signIn();
    }

    @After
    public void tearDown() {
        UserTestSupport.restoreIo();
    }

    @Test
    public void cardListIsReadForTheUsersWalletAndLeadsToAddingACard() {
        UserBankCardActivity activity = Robolectric.buildActivity(UserBankCardActivity.class).setup().get();
        idle();
        // The card query is keyed by the signed-in user's wallet id, W1.
        assertTrue(body("/bankCard/getBankCardsByWalletId").contains("\"walletId\":\"W1\""));
        // The count label is built from the number of cards in the default answer, one here.
        assertEquals("我的卡（1）张", ((TextView) activity.findViewById(R.id.user_bank_card_count)).getText().toString());

        // The add button must open the bind form.
        Finger.tap(activity.getWindow().getDecorView(), "添加银行卡");
        assertEquals(AddBankCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindingACardSendsItWithTheWalletAndCode() {
        // The bind request is expected to carry this wallet's id, so the app-wide wallet is set
        // before the form is built.
        XiYaYaApplicationLike.walletVOBean = new Gson().fromJson("{\"walletId\":\"W1\",\"customerAccount\":\"13800000000\"}", CustomerWalletVOBean.class);
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.user_name_tv)).setText("张三");
        ((EditText) activity.findViewById(R.id.bank_card_code_et)).setText("6222000033334444");
        ((EditText) activity.findViewById(R.id.bank_card_type_et)).setText("建设银行");
        ((EditText) activity.findViewById(R.id.bank_card_company_et)).setText("长沙分行");
        ((EditText) activity.findViewById(R.id.bank_card_check_sms_et)).setText("1234");
        // Every field is filled and only the agreement is left unticked, so the agreement is the
        // only reason nothing goes out.
        activity.findViewById(R.id.bt_next_tv).performClick();
        idle();
        assertNull("nothing is sent before the agreement is ticked", LocalBackend.last("/bankCard/bindBankCard"));

        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        activity.findViewById(R.id.bt_next_tv).performClick();
        idle();
        // Reads the body of the bind request sent by the second click.
        String sent = body("/bankCard/bindBankCard");
        assertTrue(sent, sent.contains("\"walletId\":\"W1\"") && sent.contains("\"bankCode\":\"6222000033334444\"")
                && sent.contains("\"verifyCode\":\"1234\""));
        // Once the bind answer arrives, the success screen is started from the form.
        assertEquals(BindBankCardSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
