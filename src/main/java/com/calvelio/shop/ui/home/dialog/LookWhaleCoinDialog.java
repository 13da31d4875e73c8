/*
 * Lists whale-coin goods entries in a bottom sheet of at most 65% of the screen height. setData
 * stores the list before showing. onCreate binds the views with ButterKnife and gives the list to
 * a LookWhaleCoinAdapter on a vertical RecyclerView. The close icon and the enter button both only
 * dismiss the sheet.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.adapter.LookWhaleCoinAdapter;
import com.calvelio.shop.ui.shopcar.bean.QueryOrderCouponBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 鲸币优惠券
 */
public class LookWhaleCoinDialog extends BottomPopupView {
    @BindView(R.id.close_dialog_iv)
    ImageView closeDialogIv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.enter_tv)
    TextView enter_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;

    /**
     * Read once in onCreate, so it must be set through setData before the popup is built; a list
     * set after that does not reach the adapter.
     */
    private List<QueryOrderCouponBean.CoinGoodsVo> couponInfoList;

    public LookWhaleCoinDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LookWhaleCoinAdapter lookWhaleCoinAdapter = new LookWhaleCoinAdapter(context);
        recyclerView.setAdapter(lookWhaleCoinAdapter);
        lookWhaleCoinAdapter.setDataList(couponInfoList);
    }

    /**
     * One handler covers both ids, so the enter button does nothing beyond closing the sheet.
     */
    @OnClick({R.id.close_dialog_iv, R.id.enter_tv})
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected int getMaxHeight() {
        // On an 1800 px tall screen this caps the sheet at 1170 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.65F);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_look_whale_coin;// 弹窗的布局
    }

    public void setData(List<QueryOrderCouponBean.CoinGoodsVo> data) {
        this.couponInfoList = data;
    }
}
