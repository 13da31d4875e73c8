/*
 * Full-screen popup for inviting others into a live room. setData supplies the live id, room
 * number and room name. onCreate reads them to show the inviter's avatar, an invitation line and a
 * QR code for the share URL, so setData has to be called before the popup is created. Taps on the
 * four icons do one of three things: send a share command as text to a chat session or timeline,
 * copy that command to the clipboard, or render the main content area into a bitmap and save it to
 * the gallery after asking for storage permissions.
 */
package com.calvelio.shop.ui.live.dialog;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.mine.MineFragment;
import com.calvelio.shop.util.CodeUtils;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.ShareCommandUtil;
import com.calvelio.shop.util.T;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LiveShareDialog extends FullScreenPopupView {
    @BindView(R.id.tmp_view)
    ImageView tmpView;
    @BindView(R.id.tmp_view_2)
    ImageView tmpView2;
    @BindView(R.id.share_people_icon)
    ImageView sharePeopleIcon;
    @BindView(R.id.share_people_text_tv)
    TextView sharePeopleTextTv;
    @BindView(R.id.share_scan_code_iv)
    ImageView shareScanCodeIv;
    @BindView(R.id.share_title_tv)
    TextView shareTitleTv;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.imageView13)
    ImageView imageView13;
    @BindView(R.id.cardView)
    FrameLayout cardView;
    @BindView(R.id.closed_dialog_tv)
    TextView closedDialogTv;
    @BindView(R.id.main_content_cl)
    ConstraintLayout mainContentCl;
    private Context context;
    /**
     * The live id goes into both the share URL and the QR code, and it stays 0 if setData is never
     * called.
     */
    private int liveId;
    //房间号
    private int liveRoomId;
    //房间名称
    private String liveRoomName;

    public LiveShareDialog(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_live_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // With no logged-in user, the avatar, invitation line and QR code keep whatever the layout
        // defines.
        if (XiYaYaApplicationLike.userBean != null) {
            // Falls back to the bundled default avatar when the profile or its head image is
            // missing.
            if (MineFragment.userInfoBean != null && MineFragment.userInfoBean.getHeadImg() != null) {
                GlideEngine.createGlideEngine().loadCircleImage(context, MineFragment.userInfoBean.getHeadImg(), sharePeopleIcon);
            } else {
                Glide.with(context).load(R.drawable.touxiangmorentu).into(sharePeopleIcon);
            }
            sharePeopleTextTv.setText(XiYaYaApplicationLike.userBean.getAccountName() + "邀请您进入直播间");
            // The QR code encodes the base share URL followed by liveId= and the id, for example
            // liveId=42.
            Bitmap bitmap = CodeUtils.createQrcode(RequestUrl.LIVE_SHARE_URL + "liveId=" + liveId);
            shareScanCodeIv.setImageBitmap(bitmap);
        }
    }

    @OnClick(R.id.closed_dialog_tv)
    public void onClick() {
        dismiss();
    }

    @OnClick({R.id.imageView9, R.id.imageView11, R.id.imageView12, R.id.imageView13})
    public void onClick(View view) {
        // The three share branches check for a logged-in user and do nothing without one, leaving
        // the popup open; the save branch has no such check.
        switch (view.getId()) {
            case R.id.imageView9:
                if (XiYaYaApplicationLike.userBean != null) {
                    // Passing 1 selects the chat session; 2, like any value other than 1, selects
                    // the timeline.
                    shareMeothed(1);
                    dismiss();
                }
                break;
            case R.id.imageView11:
                if (XiYaYaApplicationLike.userBean != null) {
                    shareMeothed(2);
                    dismiss();
                }
                break;
            case R.id.imageView12:
                if (XiYaYaApplicationLike.userBean != null) {
                    // Builds the same URL and command text as shareMeothed, but puts it on the
                    // clipboard instead of sending it.
                    String shareUrl = RequestUrl.LIVE_SHARE_URL + "liveId=" + liveId;
                    String shareCommand = ShareCommandUtil.generateShareCommand(XiYaYaApplicationLike.userBean.getAccountName(), liveRoomId, liveRoomName, shareUrl);
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", shareCommand);
                    cm.setPrimaryClip(mClipData);
                    T.showCenterShort("复制成功，可以发给朋友们了...");
                    dismiss();
                }
                break;
            case R.id.imageView13:

                // Snapshots the content area as currently laid out; the save finishes inside a
                // permission callback, so dismiss runs before the permission result arrives.
                Bitmap bitmap = viewConversionBitmap(mainContentCl);
                saveImageToGallery(context,bitmap);
                dismiss();
                break;
            default:
                break;

        }

    }

    private String buildTransaction(final String type) {
        // Gives each request an identifier made of the type plus the current milliseconds, so
        // "text" becomes something like text12345, and null yields the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享直播间
     *
     * @param type 1 发送给好友，其他 分享到朋友圈
     */
    private void shareMeothed(int type) {

        // Reads userBean without a null check, so callers must first confirm a user is logged in,
        // as onClick does.
        String shareUrl = RequestUrl.LIVE_SHARE_URL + "liveId=" + liveId;
        String shareCommand = ShareCommandUtil.generateShareCommand(XiYaYaApplicationLike.userBean.getAccountName(), liveRoomId, liveRoomName, shareUrl);
        WXTextObject textObj = new WXTextObject();
        textObj.text=shareCommand;
        WXMediaMessage msg= new WXMediaMessage();
        msg.mediaObject=textObj;
        msg.description=shareCommand;
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction=buildTransaction("text");
        req.message=msg;
        if(type==1){
            req.scene=SendMessageToWX.Req.WXSceneSession;//发送给好友
        }else {
            req.scene=SendMessageToWX.Req.WXSceneTimeline;//朋友圈好友
        }
        // Tags the request with the user's open id and sends it through the shared API object held
        // by the application class.
        req.userOpenId=XiYaYaApplicationLike.userBean.getOpenId();
        XiYaYaApplicationLike.api.sendReq(req);

    }

    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect here.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public Bitmap viewConversionBitmap(View v) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        // Drawing onto the white-filled canvas places the view over an opaque background.
        v.draw(c);

        return bmp;
    }

    public void saveImageToGallery(Context context,Bitmap bmp) {
        // 首先保存图片
        RxPermissions request = new RxPermissions(((FragmentActivity) context));
        // The context must be a FragmentActivity for RxPermissions. The single boolean is true
        // only when both storage permissions are granted.
        request.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        FileOutputStream fos = null;
                        // The target directory is built from the app-specific external files path
                        // plus BarcodeBitmap and is created on first use; mkdir does not create
                        // missing parent directories.
                        File appDir = new File(context.getExternalFilesDir(null).getPath() + "BarcodeBitmap");
                        if (!appDir.exists()) {
                            appDir.mkdir();
                        }
                        // Names the file by the current milliseconds, with a .jpg suffix that
                        // matches the JPEG compression below.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        File file = new File(appDir, fileName);
                        try {
                            fos = new FileOutputStream(file);
                            // Write errors are only printed, and execution still goes on to the
                            // media store insert and the success toast.
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (fos != null) {
                                fos.close();
                            }
                        }

                        try {
                            // Copies the saved file into the media store under the same name; a
                            // missing file is logged, and the success toast still shows.
                            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        T.showCenterShort("图片已保存到相册");
                        // 最后通知图库更新
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    } else {
                        T.showCenterShort("请至权限中心打开应用权限");
                    }
                });

    }
    /**
     * Call this before the popup is shown, because onCreate builds the QR code and invitation from
     * these values.
     */
    public void setData(int liveId,int liveRoomId,String liveRoomName){
        this.liveId=liveId;
        this.liveRoomId=liveRoomId;
        this.liveRoomName=liveRoomName;
    }
}
