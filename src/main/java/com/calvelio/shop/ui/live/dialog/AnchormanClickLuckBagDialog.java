/*
 * Centered popup that shows a luck bag's result to the host. The caller hands in a
 * LiveBagLogInfoResponse through setTopData, or only a customer list through setData, before the
 * popup is created. onCreate then fills a list with the customer entries and sets the header and
 * footer texts from the lottery status. The fields are read only in onCreate, so data set later
 * does not update the views.
 */
package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.Bean.LiveBagLogInfoResponse;
import com.calvelio.shop.ui.live.adapter.AnchormanClickLuckBagDialogAdapter;
import com.calvelio.shop.util.MyTimeUtils;
import com.calvelio.shop.view.WrapRecyclerView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;
import java.util.Map;

public class AnchormanClickLuckBagDialog extends CenterPopupView {

    private Context context;

    @BindView(R.id.bg_view)
    ImageView bgView;
    @BindView(R.id.bg_view_2)
    ImageView bgView2;
    @BindView(R.id.close_dialog_iv)
    ImageView closeDialogIv;
    @BindView(R.id.dialog_name_tv)
    TextView dialogNameTv;
    @BindView(R.id.recyclerView)
    WrapRecyclerView recyclerView;
    @BindView(R.id.item_timer_tv)
    TextView itemTimerTv;

    /**
     * Rows for the list, each a string map passed as is to AnchormanClickLuckBagDialogAdapter. It
     * is null until a setter runs, and null or empty leaves the list without data.
     */
    private List<Map<String, String>> customerDetail;
    /**
     * When this stays null, onCreate leaves both header texts as the layout defines them.
     */
    private LiveBagLogInfoResponse liveBagLogInfoResponse;

    public AnchormanClickLuckBagDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AnchormanClickLuckBagDialogAdapter anchormanClickLuckBagDialogAdapter = new AnchormanClickLuckBagDialogAdapter(context);
        recyclerView.setAdapter(anchormanClickLuckBagDialogAdapter);

        // Data reaches the adapter only here, once, so a list assigned after creation is not
        // shown.
        if (customerDetail != null && customerDetail.size() > 0) {
            anchormanClickLuckBagDialogAdapter.setDataList(customerDetail);
        }

        // Only statuses 2 and 1 change the texts; any other value keeps the layout's own text.
        if (liveBagLogInfoResponse != null){
            //抽奖状态：1参与中  2已开奖
            if (liveBagLogInfoResponse.getLotteryStatus() == 2) {
                // The winner count is the size of the customer list, with null counted as 0. For
                // example, 3 entries and a join number of 40 give "3人中奖" and "40人参与".
                int tmpSize = customerDetail == null ? 0 : customerDetail.size();
                dialogNameTv.setText(tmpSize + "人中奖");
                itemTimerTv.setText(liveBagLogInfoResponse.getJoinNum() + "人参与");
            } else if (liveBagLogInfoResponse.getLotteryStatus() == 1) {
                // A join number of 0 shows "暂无人参与", and 12 shows "12人已参与".
                String count = liveBagLogInfoResponse.getJoinNum() == 0 ? "暂无人参与" : liveBagLogInfoResponse.getJoinNum() + "人已参与";
                dialogNameTv.setText(count);
                // The countdown value is formatted by MyTimeUtils.getMMSS and shown after the
                // label; it is set once and does not tick here.
                itemTimerTv.setText("开奖倒计时 " + MyTimeUtils.getMMSS(liveBagLogInfoResponse.getCountdown()));
            }
        }
    }


    @OnClick(R.id.close_dialog_iv)
    public void onViewClicked() {
        dismiss();
    }


    /**
     * Replaces only the list rows; call it after setTopData if a different list should win,
     * because setTopData overwrites this field.
     */
    public void setData(List<Map<String, String>> customerDetail) {
        this.customerDetail = customerDetail;
    }

    /**
     * Takes both the header data and the winner rows from one response. The argument is
     * dereferenced, so null throws a NullPointerException.
     */
    public void setTopData(LiveBagLogInfoResponse liveBagLogInfoResponse) {
        this.liveBagLogInfoResponse = liveBagLogInfoResponse;
        this.customerDetail = liveBagLogInfoResponse.getCustomerDetail();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_anchorman_click_luck_bag;
    }
}
