/*
 * Shows a dialog wrapping a market picker view and forwards the market the user picks to a
 * listener. The market list and the selected name are only stored by the setters and handed to the
 * view in onViewCreated, so they must be set before the dialog's view is created.
 */
package com.calvelio.shop.ui.advertise.fragment;

import android.os.Bundle;
import android.view.View;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.widget.AdsMarketWithCitySortView;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.fragment.BaseDialogFragment;

import java.util.List;

public class MarketListFragment extends BaseDialogFragment {
    private AdsMarketWithCitySortView ads_market;
    private List<MarketInfoBean> mMarkets;
    private String mSelectedName;

    private OnMarketListener marketListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ads_market = view.findViewById(R.id.ads_market);
        ads_market.setSelectedMarketName(mSelectedName);
        // Later calls to setMarketListInfo do not reach the view, since only this line passes the
        // stored list on.
        ads_market.setRefreshData(mMarkets);
        // The view's callback supplies name, market id and city name, which are forwarded
        // unchanged; this dialog is not dismissed here.
        ads_market.setListener(new AdsMarketWithCitySortView.OnGoodSortBrandListener() {
            @Override
            public void onCloseListener(String name, int marketId, String cityName) {
                if (marketListener != null){
                    marketListener.onSelectedMarket(name,marketId,cityName);
                }
            }
        });
    }

    public void setMarketListInfo(List<MarketInfoBean> mds){
        mMarkets = mds;
    }
    public void setSelectMarketName(String name){
        mSelectedName = name;
    }
    public void setOnMarketListener(OnMarketListener marketListener) {
        this.marketListener = marketListener;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_dialog_advertise_market_list_chose;
    }


    /**
     * Receives the chosen market's name, numeric id and city name.
     */
    public interface OnMarketListener{
        void  onSelectedMarket(String name, int marketId,String cityName);
    }
}
