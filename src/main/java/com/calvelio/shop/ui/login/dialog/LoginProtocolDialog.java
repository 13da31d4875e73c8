/*
 * Shows a centred popup with consent text in which two bracketed titles are tappable links. Each
 * link opens ProtocolActivity with agreement text from the application's static baseConfigBean, or
 * shows a toast if that config is not loaded yet. The Cancel button dismisses the popup. The Enter
 * button first calls the optional listener and then dismisses. onCreate binds the views before it
 * builds the text, since text2 stays null until binding runs.
 */
package com.calvelio.shop.ui.login.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.login.ProtocolActivity;
import com.calvelio.shop.ui.shopcar.dialog.CommitGoodsDialog;
import com.calvelio.shop.util.T;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LoginProtocolDialog extends CenterPopupView {

    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.enter_tv)
    TextView enterTv;

    /**
     * This context is kept because the span click handlers need it to start activities, and
     * onCreate needs it to read colour resources.
     */
    private Context context;

    /**
     * The listener is optional; it reuses CommitGoodsDialog's listener type, and only its enter
     * method is called here.
     */
    private CommitGoodsDialog.CommitListener  commitListener;

    public LoginProtocolDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, or the text2 calls below would hit a null field.
        ButterKnife.bind(this);
        SpannableString spannableString = new SpannableString("进入下一步之前请先阅读并同意小蓝鹰的《用户协议》和《隐私政策》");
        // The text is 31 characters long; the span 18 to 24 covers characters 18 to 23, the first
        // bracketed title, and 25 to 31 covers characters 25 to 30, the second one. Editing the
        // text means recounting these offsets.
        spannableString.setSpan(new UserProtocolTextClick(), 18, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PermissonProtocolTextClick(), 25, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would do nothing.
        text2.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a coloured box from showing behind a link while it is
        // pressed.
        text2.setHighlightColor(context.getResources().getColor(R.color.transparent));
        text2.setText(spannableString);
    }

    public void setCommitListener(CommitGoodsDialog.CommitListener  commitListener){
        this.commitListener = commitListener;
    }

    // 用户协议
    private class UserProtocolTextClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Each link is drawn in one fixed colour, with the default underline turned off.
            ds.setColor(Color.parseColor("#FFFF6200"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

            // The config is static and may still be null if it has not loaded; in that case the
            // user gets a toast and no activity starts.
            if(XiYaYaApplicationLike.baseConfigBean!=null) {
                Intent userProtocolIntent = new Intent(context , ProtocolActivity.class);
                // ProtocolActivity gets the title under "name" and the text to show under "data".
                userProtocolIntent.putExtra("name", "用户协议");
                userProtocolIntent.putExtra("data", XiYaYaApplicationLike.baseConfigBean.getCustomerContent());
                context.startActivity(userProtocolIntent);
            }else {
                T.showCenterShort("请等待网络数据加载成功后再次点击");
            }
            // The analytics call runs on both branches, so taps are recorded even when no page
            // opens.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }

    // 隐私权限
    private class PermissonProtocolTextClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FFFF6200"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

            // This follows the same null check as the user-agreement link, but sends the privacy
            // text from getPrivacyContent.
            if(XiYaYaApplicationLike.baseConfigBean!=null) {
                Intent userProtocolIntent = new Intent(context , ProtocolActivity.class);
                userProtocolIntent.putExtra("name", "隐私权限");
                userProtocolIntent.putExtra("data",XiYaYaApplicationLike.baseConfigBean.getPrivacyContent());
                context.startActivity(userProtocolIntent);
            }else {
                T.showCenterShort("请等待网络数据加载成功后再次点击");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_login_protocol;
    }

    /**
     * This one handler takes both buttons, and the switch on the view id tells them apart.
     */
    @OnClick({R.id.cancel_tv, R.id.enter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.enter_tv:
                // Without a listener set, Enter just closes the popup, like Cancel.
                if(commitListener != null){
                    commitListener.enter();
                }
                dismiss();
                break;
        }
    }
}
