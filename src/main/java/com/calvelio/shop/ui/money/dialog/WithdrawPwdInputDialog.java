/*
 * Shows a centred popup that collects a payment password, either to request a withdrawal or to
 * cancel one. It displays the amount and drives the password widget from an on-screen number
 * keyboard. Callers set the amount, the type and the listener before the popup is created, because
 * onCreate reads them only once. When the password widget calls back with a password, the popup
 * dismisses and passes the amount and the password to the listener. Tapping the forgot-password
 * text opens the screen for resetting the pay password.
 */
package com.calvelio.shop.ui.money.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.info_set.Activity.ForgetPayPwdActivity;
import com.calvelio.shop.ui.money.widget.WithdrawPwdWidget;
import com.calvelio.shop.util.NumKeyboardUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.NumKeyboardView;
import com.lxj.xpopup.core.CenterPopupView;

public class WithdrawPwdInputDialog extends CenterPopupView {
    //申请提现
    public static final int TYPE_WITHDRAW = 0;
    //撤销提现申请
    public static final int TYPE_CANCEL_WITHDRAW = 1;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.pwd_edit)
    WithdrawPwdWidget pwdWidgetEdit;
    @BindView(R.id.keyboard_view)
    NumKeyboardView keyboardView;
    @BindView(R.id.ll_keyboard)
    LinearLayout layoutKeyboard;
    @BindView(R.id.tv_oper_title)
    TextView tvOperTitle;

    /**
     * Created in onCreate once the bound views exist, since it needs the widget, the keyboard view
     * and its container.
     */
    private NumKeyboardUtil keyboardUtil;
    /**
     * Read only in onCreate to pick the title. Any value other than the two constants leaves the
     * title text as the layout sets it.
     */
    private int type = TYPE_WITHDRAW;

    public WithdrawPwdInputDialog(Context context) {
        super(context);
        this.context = context;
    }

    private String money;
    private Context context;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_withdraw_pwd_input;
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup grow as wide as the whole screen.
        return UIUtil.getScreenWidth(context);
    }


    @OnClick({R.id.img_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_close) {
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run first: until binding, every @BindView field is null and the lines below would
        // fail.
        ButterKnife.bind(this);
        keyboardUtil = new NumKeyboardUtil(context, pwdWidgetEdit, keyboardView, layoutKeyboard);
        keyboardUtil.showKeyboard(1);
        pwdWidgetEdit.setListener(pwd -> {
            // The popup closes before the listener runs, and the amount passed on is the one set
            // through setWithDrawMoney. With no listener, the password is dropped.
            dismiss();
            if (listener != null){
                listener.onInputPwd(money, pwd);
            }
        });
        // Plain concatenation, so setWithDrawMoney must be called before showing; for example
        // "100.00" shows as ¥100.00.
        tvMoney.setText("¥" + money);

        if (type == TYPE_WITHDRAW){
            tvOperTitle.setText("申请");
        }else if (type == TYPE_CANCEL_WITHDRAW){
            tvOperTitle.setText("撤销申请");
        }
        // TYPE_NULL keeps the widget from acting as ordinary editable text, so digits arrive
        // through the number keyboard instead.
        pwdWidgetEdit.setInputType(InputType.TYPE_NULL);

    }


    /**
     * The string is shown after the currency sign and handed back to the listener exactly as
     * given.
     */
    public void setWithDrawMoney(String money) {
        this.money = money;
    }

    /**
     * Takes effect only if called before onCreate runs.
     */
    public void setType(int type) {
        this.type = type;
    }

    @OnClick(R.id.tv_forget_password)
    public void onViewClicked() {
        // The popup stays open while the reset screen is started from the popup's context.
        Intent intent = new Intent(context, ForgetPayPwdActivity.class);
        context.startActivity(intent);
    }

    private OnInputPwdListener listener;

    public void setListener(OnInputPwdListener listener){
        this.listener = listener;
    }

    /**
     * Receives the amount string from setWithDrawMoney and the password the widget reported.
     */
    public interface OnInputPwdListener{
        void onInputPwd(String money, String pwd);
    }
}
