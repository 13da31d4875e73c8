/*
 * Shows the share picture from AppShareBean, with buttons to share to a WeChat chat or to moments,
 * or to save the card. setData() must be called before the popup is created, because only
 * onCreate() loads the picture. Saving does not start from the click itself; it runs when
 * saveToAlbum() is called after the CallPermEvent.
 */
package com.calvelio.shop.ui.info_set.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.info_set.Bean.AppShareBean;
import com.calvelio.shop.ui.mine.event.CallPermEvent;
import com.calvelio.shop.util.T;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's share picture card: share its link to WeChat, or save the card to the album; saving
 * asks the host screen for the storage permission (CallPermEvent), which then calls saveToAlbum().
 */
public class AppShareHavePayDialog extends CenterPopupView {
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.friend_tv)
    TextView friendTv;
    @BindView(R.id.friend_iv)
    ImageView friendIv;
    @BindView(R.id.friend_blog_iv)
    ImageView friendBlogIv;
    @BindView(R.id.friend_blog_tv)
    TextView friendBlogTv;
    @BindView(R.id.copy_link_iv)
    ImageView copyLinkIv;
    @BindView(R.id.copy_link_tv)
    TextView copyLinkTv;
    @BindView(R.id.cl_group)
    ConstraintLayout clGroup;
    @BindView(R.id.show_group)
    Group showGroup;
    private final Context context;
    private AppShareBean data;

    public AppShareHavePayDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_app_share_have_pay;
    }

    public void setData(AppShareBean data) {
        this.data = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // A missing bean or URL leaves the image view empty.
        if (data != null && data.getImgUrl() != null) {
            Glide.with(context).load(data.getImgUrl()).into(goodsImage);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.friend_iv || id == R.id.friend_tv) {
            // WXSceneSession targets a single chat and WXSceneTimeline below targets moments; both
            // close the dialog.
            AppShareDialog.share(context, data, SendMessageToWX.Req.WXSceneSession);
            dismiss();
        } else if (id == R.id.friend_blog_iv || id == R.id.friend_blog_tv) {
            AppShareDialog.share(context, data, SendMessageToWX.Req.WXSceneTimeline);
            dismiss();
        } else if (id == R.id.copy_link_iv || id == R.id.copy_link_tv) {
            CallPermEvent event = new CallPermEvent();
            // The subscriber gets this reference to call saveToAlbum() on; the dialog stays open
            // until that call dismisses it.
            event.appShareHavePayDialog = this;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Saves the card (without the share row) to the album; runs once the permission is granted.
     */
    public void saveToAlbum() {
        // Hiding the group first keeps the share row out of the drawing; the size read next still
        // comes from the last layout pass.
        showGroup.setVisibility(GONE);
        int w = clGroup.getWidth();
        int h = clGroup.getHeight();
        // A view not yet laid out has zero size, which createBitmap rejects. In that case nothing
        // is saved, but the dialog still closes.
        if (w > 0 && h > 0) {
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            // JPEG has no alpha, so the white fill keeps transparent areas from turning black.
            c.drawColor(Color.WHITE);
            clGroup.draw(c);
            try {
                // The file is named by the current time in milliseconds, so each save makes a new
                // file in the app's external files folder.
                File file = new File(context.getExternalFilesDir(null), System.currentTimeMillis() + ".jpg");
                FileOutputStream fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                // insertImage copies the picture into the media store, and the scan broadcast asks
                // the scanner to index the written file as well.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                T.showCenterShort("图片已保存到相册");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }
}
