/*
 * Shows a centered popup announcing a lucky bag that users can join, with its amount, name, number
 * of winning places and draw time. setUI fills the views from the stored LiveStreamResponse and is
 * called from onCreate, setData and setMode, so data and mode can be set before or after the popup
 * is created. mode decides whether the join controls or the already-joined text is shown. Tapping
 * the join button dismisses the popup and then notifies the DialogClickListener, if one is set.
 */
package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.Bean.LiveStreamResponse;
import com.calvelio.shop.ui.live.event.DialogClickListener;
import com.calvelio.shop.util.MyTimeUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class LuckyBagEnjoyDialog extends CenterPopupView {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.luck_bag_bg_iv)
    ImageView luckBagBgIv;
    @BindView(R.id.luck_bg_name_tv)
    TextView luckBgNameTv;
    @BindView(R.id.luck_bag_active_name_tv)
    TextView luckBagActiveNameTv;
    @BindView(R.id.luck_bag_count_tv)
    TextView luckBagCountTv;
    @BindView(R.id.luck_bag_time_tv)
    TextView luckBagTimeTv;
    @BindView(R.id.enjoy_luck_bag_tv)
    TextView enjoyLuckBagTv;
    @BindView(R.id.luck_bag_protocol_tv)
    TextView luckBagProtocolTv;
    @BindView(R.id.no_enjoy_luck_bag_group)
    Group noEnjoyLuckBagGroup;
    @BindView(R.id.sucess_enjoy_luck_bag_tv)
    TextView sucessEnjoyLuckBagTv;
    @BindView(R.id.luck_bag_detail_info_tv)
    TextView luckBagDetailInfoTv;
    private LiveStreamResponse luckBagStartBean;
    private Context context;
    private DialogClickListener dialogClickListener;
    /**
     * A value of 1 shows the join group; any other value, including the default 0, shows the
     * already-joined text instead.
     */
    private int mode;

    public LuckyBagEnjoyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_luck_bag_enjoy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        setUI();


    }

    @OnClick(R.id.enjoy_luck_bag_tv)
    public void onViewClicked() {
        // Without a listener the tap does nothing at all, not even a dismiss.
        if (dialogClickListener != null) {
            dismiss();
            dialogClickListener.click();
        }
    }

    public void setData(LiveStreamResponse liveStreamResponse) {
        this.luckBagStartBean = liveStreamResponse;
        setUI();
    }

    private void setUI() {

        // luckBgNameTv is null until ButterKnife.bind runs in onCreate, so earlier calls from
        // setData or setMode only store state; once the views exist, luckBagStartBean must be
        // non-null or the lines below throw.
        if (luckBgNameTv != null) {
            // Trailing zeros are dropped: 20.00 shows "¥20" and 9.50 shows "¥9.5".
            luckBgNameTv.setText("¥" + luckBagStartBean.getDenomination().stripTrailingZeros().toPlainString());
            luckBagDetailInfoTv.setText(luckBagStartBean.getBagName());
            // For example, winningNumber 5 gives a second line of "5个中奖名额" (5 winning places).
            luckBagCountTv.setText("「奖品名称」\n "
                    + luckBagStartBean.getWinningNumber() + "个中奖名额");

            // The time text is set once per setUI call; this class runs no timer to refresh it.
            luckBagTimeTv.setText("开奖时间 " + MyTimeUtils.getMMSS(luckBagStartBean.getCountdown().longValue()));

            if (mode == 1) {
                noEnjoyLuckBagGroup.setVisibility(VISIBLE);
                sucessEnjoyLuckBagTv.setVisibility(GONE);
            } else {
                noEnjoyLuckBagGroup.setVisibility(GONE);
                sucessEnjoyLuckBagTv.setVisibility(VISIBLE);
            }

        }

    }


    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public void setMode(int mode) {
        this.mode = mode;
        setUI();
    }
}
