/*
 * Shows a centered popup with the result of a lucky-bag draw for the signed-in user. A caller
 * passes the draw result through setData, and onCreate binds the views with ButterKnife and then
 * fills them once from that stored result, so a result set after onCreate has run is not
 * displayed. onCreate picks the won or lost layout by checking whether the current user's customer
 * ID is in the result's list of customer IDs. Clicking the detail text or icon opens an
 * AnchormanClickLuckBagDialog with the same result and dismisses this one, while the close icon
 * only dismisses.
 */
package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.live.Bean.LiveBagLogInfoResponse;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LuckBagOpenDailog extends CenterPopupView {

    @BindView(R.id.top_bg_iv)
    ImageView topBgIv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.luck_bag_bg_iv)
    ImageView luckBagBgIv;
    @BindView(R.id.luck_bg_name_tv)
    TextView luckBgNameTv;
    @BindView(R.id.luck_bag_active_name_tv)
    TextView luckBagActiveNameTv;
    @BindView(R.id.luck_bag_detail_info_tv)
    TextView luckBagDetailInfoTv;
    @BindView(R.id.luck_bag_count_tv)
    TextView luckBagCountTv;
    @BindView(R.id.sucess_enjoy_luck_bag_group)
    Group sucessEnjoyLuckBagGroup;
    @BindView(R.id.no_luck_bag_iv)
    ImageView noLuckBagIv;
    @BindView(R.id.luck_bag_tmp_tv)
    TextView luckBagTmpTv;
    @BindView(R.id.failure_enjoy_luck_bag_group)
    Group failureEnjoyLuckBagGroup;
    @BindView(R.id.barrier)
    Barrier barrier;
    @BindView(R.id.luck_bag_open_info_tv)
    TextView luckBagOpenInfoTv;
    @BindView(R.id.look_luck_bag_open_detail_tv)
    TextView lookLuckBagOpenDetailTv;
    @BindView(R.id.look_luck_bag_open_detail_iv)
    ImageView lookLuckBagOpenDetailIv;
    @BindView(R.id.detail_content_cl)
    ConstraintLayout detailContentCl;
    @BindView(R.id.closed_act_iv)
    ImageView closedActIv;
    /**
     * Draw result read by onCreate and handed on to the detail dialog; while it is null, onCreate
     * leaves every view as the layout defines it.
     */
    private LiveBagLogInfoResponse luckBagFinshBean;
    private Context context;

    public LuckBagOpenDailog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_luck_bag_open;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come before any view access below, because the view fields stay null
        // until ButterKnife.bind runs.
        ButterKnife.bind(this);
        if (luckBagFinshBean != null) {
            // getCustomerIds() and the static XiYaYaApplicationLike.userBean must both be non-null
            // here, or this line throws; a match shows the winner group with a yellow title.
            if (luckBagFinshBean.getCustomerIds().contains(XiYaYaApplicationLike.userBean.getCustomerId())) {
                sucessEnjoyLuckBagGroup.setVisibility(VISIBLE);
                failureEnjoyLuckBagGroup.setVisibility(GONE);
                textView.setText("恭喜你已中奖");
                textView.setTextColor(ContextCompat.getColor(context, R.color.app_color_yellow));
            } else {
                sucessEnjoyLuckBagGroup.setVisibility(GONE);
                failureEnjoyLuckBagGroup.setVisibility(VISIBLE);
                textView.setText("很遗憾你未中奖");
                textView.setTextColor(ContextCompat.getColor(context, R.color.app_color_main_black));
            }

            // The amount is shown without trailing zeros: 50.00 gives "¥50", and 50.50 gives
            // "¥50.5".
            luckBgNameTv.setText("¥" + luckBagFinshBean.getDenomination().stripTrailingZeros().toPlainString());
            luckBagDetailInfoTv.setText(luckBagFinshBean.getBagName());
            // Builds the participation summary, e.g. joinNum 30 and winningNumber 3 give
            // "共30人参与3人中奖，" (30 joined, 3 won).
            String s = "共" + luckBagFinshBean.getJoinNum() + "人参与" +
                    luckBagFinshBean.getWinningNumber()
                    + "人中奖，";
            luckBagOpenInfoTv.setText(s);

        }


    }

    /**
     * 限制高度
     */
    @Override
    protected int getMaxHeight() {
        // Caps the popup at three quarters of the screen height; a 1600 px screen gives 1200, and
        // the cast drops any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .75f);
    }

    /**
     * Only stores the result and does not refresh the views, so it has to be called before the
     * popup is created.
     */
    public void setData(LiveBagLogInfoResponse liveBagLogInfoResponse) {
        this.luckBagFinshBean = liveBagLogInfoResponse;
    }

    /**
     * The detail text and icon share one branch; the follow-up popup is built with the same stored
     * context and shown before this popup dismisses itself.
     */
    @OnClick({R.id.look_luck_bag_open_detail_tv, R.id.look_luck_bag_open_detail_iv,R.id.closed_act_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_luck_bag_open_detail_tv:
            case R.id.look_luck_bag_open_detail_iv:
                AnchormanClickLuckBagDialog luckBagDialog = new AnchormanClickLuckBagDialog(context);
                luckBagDialog.setTopData(luckBagFinshBean);
                new XPopup.Builder(context).asCustom(luckBagDialog).show();
                dismiss();
                break;
            case R.id.closed_act_iv:
                dismiss();
                break;
        }
    }
}
