/*
 * Shows a logged-in user's invitation page: initData sends three requests, for the invite code
 * image, the invited-friend count and the rules text, and each callback fills its own view or
 * field. Sharing takes two steps: a tap records the target scene and asks the server for share
 * content, then the success callback hands that content with the recorded scene to AppShareDialog.
 * The rules dialog shows whatever rules text has arrived by the time it opens.
 */
package com.calvelio.shop.ui.mine.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.info_set.Bean.AppShareBean;
import com.calvelio.shop.ui.info_set.dialog.AppShareDialog;
import com.calvelio.shop.ui.mine.Bean.AppInviteDataBean;
import com.calvelio.shop.ui.mine.Bean.CheckUserIsCompany;
import com.calvelio.shop.ui.mine.Bean.InvitationRulesBean;
import com.calvelio.shop.ui.mine.Bean.RequestInviteBean;
import com.calvelio.shop.ui.mine.contract.GetInvitationRulesContract;
import com.calvelio.shop.ui.mine.contract.NewUserContract;
import com.calvelio.shop.ui.mine.dialog.ShareFiendInfoDialog;
import com.calvelio.shop.ui.mine.presenter.GetInvitationRulesPresenter;
import com.calvelio.shop.ui.mine.presenter.NewUserPresenter;
import com.lxj.xpopup.XPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Invite friends: the user's mini-program invitation code, how many friends were invited, the
 * invitation rules (dialog), and sharing the app's share link to WeChat chat or moments.
 */
public class ShareFriendActivity extends BaseActivity<NewUserPresenter> implements NewUserContract.View, GetInvitationRulesContract.View {
    @BindView(R.id.share_qrcode_iv)
    ImageView shareQrcodeIv;
    @BindView(R.id.text_view6)
    TextView textView6;
    @BindView(R.id.bot_card_view)
    CardView botCardView;
    @BindView(R.id.top_show_view)
    View topShowView;

    private GetInvitationRulesPresenter rulesPresenter;
    /**
     * Filled by getInvitationRulesSuccess; still null if the dialog opens before that response or
     * after a failure.
     */
    private String rules;
    /**
     * Scene from the last share tap, defaulting to a chat share; it is read only when the share
     * content arrives, so a second tap before then changes where the first share goes.
     */
    private int shareScene = SendMessageToWX.Req.WXSceneSession;

    @Override
    protected int initContentLayout() {
        return R.layout.act_share_friend;
    }

    @Override
    protected NewUserPresenter getPresenter() {
        rulesPresenter = new GetInvitationRulesPresenter(this);
        return new NewUserPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binds the annotated fields; must run before any callback touches them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Without a logged-in user nothing is requested and the page keeps its layout defaults.
        if (XiYaYaApplicationLike.userBean == null) {
            return;
        }
        String customerId = XiYaYaApplicationLike.userBean.getCustomerId();
        RequestInviteBean bean = new RequestInviteBean();
        // The customer id is sent as the employee id of the code request.
        bean.setEmployeeId(customerId);
        mPresenter.productWechatCode(bean);
        mPresenter.getInviteDataInfo(customerId);
        rulesPresenter.getInvitationRules();
    }

    /**
     * Public with a View parameter, the form a layout android:onClick attribute calls; ids other
     * than the four handled are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.open_dialog_tv) {
            ShareFiendInfoDialog dialog = new ShareFiendInfoDialog(this);
            dialog.setData(rules);
            new XPopup.Builder(this).asCustom(dialog).show();
        } else if (id == R.id.share_wechat_iv) {
            shareScene = SendMessageToWX.Req.WXSceneSession;
            mPresenter.getAppShareInfo();
        } else if (id == R.id.share_wechat_friend_iv) {
            shareScene = SendMessageToWX.Req.WXSceneTimeline;
            mPresenter.getAppShareInfo();
        }
    }

    @Override
    public void productWechatCodeSuccess(BaseResCallBack<String> bean) {
        String code = bean.getContext();
        if (code == null) {
            return;
        }
        // The code arrives either as an image URL, loaded with Glide, or as base64 image data.
        if (code.startsWith("http")) {
            Glide.with(this).load(code).into(shareQrcodeIv);
        } else {
            // Everything after the first comma is decoded, which strips a prefix such as
            // data:image/png;base64,; with no comma indexOf gives -1 and the whole string is
            // decoded.
            byte[] bytes = Base64.decode(code.substring(code.indexOf(',') + 1), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, which leaves the view
            // blank.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            shareQrcodeIv.setImageBitmap(bitmap);
        }
    }

    @Override
    public void productWechatCodeFailed(BaseResCallBack<String> bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void getInviteDataInfoSuccess(BaseResCallBack<AppInviteDataBean> bean) {
        if (bean.getContext() != null) {
            // A count of 4 reads "已邀请好友 4 人".
            textView6.setText("已邀请好友 " + bean.getContext().getPurchaseCount() + " 人");
        }
    }

    @Override
    public void getInviteDataInfoFailed(BaseResCallBack<AppInviteDataBean> bean) {
    }

    @Override
    public void getInvitationRulesSuccess(BaseResCallBack<InvitationRulesBean> bean) {
        if (bean.getContext() != null) {
            rules = bean.getContext().getRules();
        }
    }

    @Override
    public void getInvitationRulesFailed(BaseResCallBack<InvitationRulesBean> bean) {
    }

    @Override
    public void getAppShareInfoSuccess(BaseResCallBack<AppShareBean> bean) {
        AppShareBean share = bean.getContext();
        if (share == null) {
            return;
        }
        AppShareDialog.share(this, share, shareScene);
    }

    @Override
    public void getAppShareInfoFailed(BaseResCallBack<AppShareBean> bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void checkUserIsCompanySuccess(BaseResCallBack<CheckUserIsCompany> bean) {
    }

    @Override
    public void checkUserIsCompanyFailed(BaseResCallBack<CheckUserIsCompany> bean) {
    }
}
