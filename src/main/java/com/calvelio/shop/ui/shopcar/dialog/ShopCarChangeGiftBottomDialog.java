/*
 * Shows a bottom popup listing the gifts for one full-gift level and lets the user pick one.
 * setData must supply the level before the popup is created. onCreate then builds a header line
 * from the level's threshold and gift type, copies the level's gift list into a local list and
 * hands that list to the adapter. Tapping a row records that gift's goods id and marks only that
 * row as checked. Confirm closes the popup and reports the level's marketing id together with the
 * recorded gift id.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.adapter.ShopCarChangeGiftDialogAdapter;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullGiftLevelBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCarChangeGiftBottomDialog extends BottomPopupView {

    @BindView(R.id.tv_gift_info)
    TextView tvGiftInfo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private OnChangeGiftListener listener;
    private ShopCarChangeGiftDialogAdapter adapter;
    /**
     * Null until setData runs, and both initView and onViewClicked read it without a check.
     */
    private MarketingFullGiftLevelBean fullGiftLevelBean;
    private double reMarketingFold;
    private boolean reachLevel;
    /**
     * Stays null until a row with a non-empty goods id is tapped, and confirm reports it as it
     * stands.
     */
    private String selectGiftInfoId;
    /**
     * The adapter holds this same list, so check flags changed here show after the next refresh.
     */
    private List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> marketingFullGiftDetailBeans = new ArrayList<>();
    private Context context;

    public ShopCarChangeGiftBottomDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        StringBuilder sb = new StringBuilder();
        sb.append("满");
        // The amount takes precedence, so fullAmount 100 with gift type 1 gives 满100元可获以下赠品，可选一种.
        // The box count is used only when the amount is null, for example 满5箱 followed by 可选全部 for
        // any gift type other than 1.
        if (fullGiftLevelBean.getFullAmount() != null) {
            sb.append(fullGiftLevelBean.getFullAmount().toString());
            sb.append("元");
        } else {
            sb.append(fullGiftLevelBean.getFullCount());
            sb.append("箱");
        }
        sb.append("可获以下赠品，可选")
                .append(fullGiftLevelBean.getGiftType() == 1 ? "一种" : "全部");
        tvGiftInfo.setText(sb.toString());

        marketingFullGiftDetailBeans.clear();
        marketingFullGiftDetailBeans.addAll(fullGiftLevelBean.getFullGiftDetailList());

        // Gift type 1 maps to adapter mode 0 and every other type maps to 1; the fold value and
        // the reach flag pass through unchanged.
        adapter = new ShopCarChangeGiftDialogAdapter(context, marketingFullGiftDetailBeans,
                fullGiftLevelBean.getGiftType() == 1 ? 0 : 1, reMarketingFold, reachLevel);
        adapter.setListener((position, marketingFullGiftDetailBean) -> {
            // Tapping a row without a usable goods id still moves the check mark, but the
            // previously recorded id stays in place.
            if (marketingFullGiftDetailBean != null
                    && marketingFullGiftDetailBean.getGiftGoodsInfoVO() != null
                    && !TextUtils.isEmpty(marketingFullGiftDetailBean.getGiftGoodsInfoVO().getGoodsInfoId())) {
                selectGiftInfoId = marketingFullGiftDetailBean.getGiftGoodsInfoVO().getGoodsInfoId();
            }
            // Every item must carry a non-null gift goods object here, because each one has its
            // check flag reset.
            for (int i = 0; i < marketingFullGiftDetailBeans.size(); i++) {
                MarketingFullGiftLevelBean.MarketingFullGiftDetailBean fullGiftDetailBean = marketingFullGiftDetailBeans.get(i);
                if (i == position) {
                    fullGiftDetailBean.getGiftGoodsInfoVO().setCheck(true);
                } else {
                    fullGiftDetailBean.getGiftGoodsInfoVO().setCheck(false);
                }
            }
            // A full refresh is used because both the previously checked row and the new one
            // change.
            adapter.notifyDataSetChanged();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setData(MarketingFullGiftLevelBean fullGiftLevelBean, double reMarketingFold, boolean reachLevel) {
        this.fullGiftLevelBean = fullGiftLevelBean;
        this.reMarketingFold = reMarketingFold;
        this.reachLevel = reachLevel;
    }

    @OnClick({R.id.img_close, R.id.label_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.label_ok:
                dismiss();
                if (listener != null) {
                    // This is reported even when no gift was picked, in which case
                    // selectGiftInfoId is null.
                    listener.onChangeGiftClick(fullGiftLevelBean.getMarketingId(), selectGiftInfoId);
                }
                break;
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 70% of the screen height, for example 1638px on a 2340px screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }


    public void setListener(OnChangeGiftListener listener) {
        this.listener = listener;
    }

    public interface OnChangeGiftListener {
        void onChangeGiftClick(Long marketingId, String selectGiftInfoId);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shop_car_change_gift_bottom;
    }
}
