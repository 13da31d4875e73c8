/*
 * A bottom sheet shown through XPopup. setData has to be called before any option is tapped,
 * because each action reads data at tap time and a null data throws on the first getter. Every
 * option closes the sheet after it acts. The static share method builds a WeChat webpage message
 * and sends it through the shared api in XiYaYaApplicationLike.
 */
package com.calvelio.shop.ui.info_set.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.info_set.Bean.AppShareBean;
import com.calvelio.shop.util.T;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Share the app (Settings -> 分享APP): WeChat chat or moments with the share setting's link, copy
 * the link, or the picture card (AppShareHavePayDialog).
 */
public class AppShareDialog extends BottomPopupView {
    /**
     * Kept for the clipboard service, the picture dialog and the WeChat thumbnail, all of which
     * are used after construction.
     */
    private final Context context;
    /**
     * Null until setData is called. Every action reads it when the user taps, not when the sheet
     * opens.
     */
    private AppShareBean data;

    public AppShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_app_share;
    }

    public void setData(AppShareBean data) {
        this.data = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each listener is attached to both the icon and its label, so a tap on either one does
        // the same thing.
        OnClickListener chat = v -> {
            share(context, data, SendMessageToWX.Req.WXSceneSession);
            dismiss();
        };
        OnClickListener moments = v -> {
            share(context, data, SendMessageToWX.Req.WXSceneTimeline);
            dismiss();
        };
        OnClickListener copy = v -> {
            // Only the share URL is copied; the title and description are not.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", data.getShareUrl()));
            T.showCenterShort("复制成功，可以发给朋友们了...");
            dismiss();
        };
        OnClickListener picture = v -> {
            // The picture dialog gets the same data object and is shown before this sheet
            // dismisses itself.
            AppShareHavePayDialog dialog = new AppShareHavePayDialog(context);
            dialog.setData(data);
            new XPopup.Builder(context).asCustom(dialog).show();
            dismiss();
        };
        findViewById(R.id.friend_iv).setOnClickListener(chat);
        findViewById(R.id.friend_tv).setOnClickListener(chat);
        findViewById(R.id.friend_blog_iv).setOnClickListener(moments);
        findViewById(R.id.friend_blog_tv).setOnClickListener(moments);
        findViewById(R.id.copy_link_iv).setOnClickListener(copy);
        findViewById(R.id.copy_link_tv).setOnClickListener(copy);
        findViewById(R.id.image_text_iv).setOnClickListener(picture);
        findViewById(R.id.image_text_tv).setOnClickListener(picture);
        // Cancel only closes the sheet.
        findViewById(R.id.cancel_share).setOnClickListener(v -> dismiss());
    }

    /**
     * Sends the app's share link (title, description, launcher icon) to WeChat chat or moments;
     * also used by AppShareHavePayDialog and ShareFriendActivity.
     */
    public static void share(Context context, AppShareBean data, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        // All three message fields come straight from data. A null title or description is passed
        // through as it is.
        webpage.webpageUrl = data.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = data.getTitle();
        msg.description = data.getDesc();
        // BitmapFactory.decodeResource returns null when the resource cannot be decoded as a
        // bitmap. In that case the message is sent without a thumbnail.
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        if (bm != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Scaled to 120 by 120 pixels and stored as PNG, which is lossless, so the quality
            // value of 100 has no effect on it.
            Bitmap.createScaledBitmap(bm, 120, 120, true).compress(Bitmap.CompressFormat.PNG, 100, stream);
            msg.thumbData = stream.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // The scene picks the target: WXSceneSession for a chat, WXSceneTimeline for moments.
        req.scene = scene;
        // Uses the static WeChat api held by XiYaYaApplicationLike, which has to be set before any
        // share.
        XiYaYaApplicationLike.api.sendReq(req);
    }
}
