/*
 * A centered popup that shows formatted text from the public_pay string resource. When the user
 * confirms, it copies a caller-supplied string to the system clipboard. Callers should call
 * setData before the user taps, because the confirm path copies whatever url holds at that moment.
 * Tapping close or confirm always dismisses the popup, but only confirm copies and shows a toast.
 */
package com.calvelio.shop.ui.order.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.dialog.DialogClick;
import com.calvelio.shop.ui.order.adapter.CommitOrderPurchaseLimitAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class PublicPayOrderDialog extends CenterPopupView {
    private Context mContext;
    private CommitOrderPurchaseLimitAdapter commitOrderPurchaseLimitAdapter;
    @BindView(R.id.textView2)
    TextView textView2;
    private DialogClick dialogClick;
    private String url;


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_public_pay_order;
    }


    public PublicPayOrderDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before textView2 is used below, because the field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        String str = mContext.getResources().getString(R.string.public_pay);
        // The resource string is parsed as HTML, so any markup in it shows as styled text instead
        // of literal tags.
        textView2.setText(Html.fromHtml(str));
    }

    @OnClick({R.id.close_dialog_iv, R.id.enter_selected_tv})
    public void onViewClicked(View view) {
        // Both views dismiss the popup before the id check, so the close view needs no case of its
        // own.
        dismiss();
        switch (view.getId()) {
            case R.id.enter_selected_tv:
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", url));
                // The long toast tells the user that the copy happened.
                ToastUtil.toastLongMessage("内容已复制到剪切板");
                break;
            default:
                break;
        }
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }
    /**
     * Sets the text that confirm copies; a later call replaces the earlier value.
     */
    public void setData(String url) {
        this.url = url;

    }

}
