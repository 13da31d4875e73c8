/*
 * Shows a vertical list of market entries through CityMarketBaseAdapter, inflated and bound with
 * ButterKnife when the view is constructed. Callers load entries with setData or setRefreshData
 * and can mark a selected market by name. When the adapter reports a tapped child market, the view
 * stores that child's name and id, scrolls the list back to the top, and passes them on to the
 * registered listener.
 */
package com.calvelio.shop.ui.advertise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.adapter.CityMarketBaseAdapter;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.RecordMarketBean;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class AdsMarketWithCitySortView extends LinearLayout {

    @BindView(R.id.brand_rc)
    RecyclerView brandRc;
    private CityMarketBaseAdapter provinceSortAdapter;
    private List<MarketInfoBean> initMarketLists = new ArrayList<>();
    private Context context;

    private OnGoodSortBrandListener listener;

    /**
     * Holds the market name of the last tapped child item and stays empty until the first tap.
     */
    private String city = "";

    private int marketId;

    /**
     * Still null while init runs inside the constructor, so the adapter first gets a null
     * selection until setSelectedMarketName is called.
     */
    private String mSelectedMarketName;

    public AdsMarketWithCitySortView(Context context) {
        this(context, null);
    }

    public AdsMarketWithCitySortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so every instance inflates its layout once, after
     * super has set up the LinearLayout.
     */
    public AdsMarketWithCitySortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so binding it fills brandRc on this object.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ads_city_sort, this);
        ButterKnife.bind(view);
        provinceSortAdapter = new CityMarketBaseAdapter(context);

        brandRc.setLayoutManager(new LinearLayoutManager(context));
        brandRc.setAdapter(provinceSortAdapter);
        provinceSortAdapter.setSelectedMarket(mSelectedMarketName);
        provinceSortAdapter.setProItemListener(new CityMarketBaseAdapter.OnProItemListener() {
            @Override
            public void onItemListener(MarketInfoBean.MarketChildBean name) {
                // The tapped child's market name is stored here and is sent twice to the listener,
                // as both the city and the market name.
                city = name.getMarketName();
               marketId = name.getMarketId();
                // Jumps back to the first row after each tap, whatever the previous scroll offset
                // was.
                brandRc.scrollToPosition(0);

                if (listener != null) {
                    listener.onCloseListener(city,marketId,name.getMarketName());
                }
            }
        });

        FlexboxLayoutManager floLayoutManager = new FlexboxLayoutManager(context);
        floLayoutManager.setFlexWrap(FlexWrap.WRAP);
        floLayoutManager.setFlexDirection(FlexDirection.ROW);
        floLayoutManager.setAlignItems(AlignItems.STRETCH);
        floLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

    }

    /**
     * A null list still replaces the stored field, but the adapter keeps showing whatever it held
     * before.
     */
    public void setData(List<MarketInfoBean> marketLists, List<RecordMarketBean> recentMarketLists) {
        this.initMarketLists = marketLists;
        if (initMarketLists != null) {
            provinceSortAdapter.setDataList(initMarketLists);
        }

    }

    /**
     * Behaves like setData: non-null lists replace the adapter's data, and null leaves it
     * unchanged.
     */
    public void setRefreshData(List<MarketInfoBean> marketLists) {
        this.initMarketLists = marketLists;
        if (initMarketLists != null) {
            provinceSortAdapter.setDataList(initMarketLists);
        }

    }

    /**
     * Stores the name and pushes it into the adapter at once, so changing it after construction
     * updates the highlighted market.
     */
    public void setSelectedMarketName(String selectedMarketName) {
        this.mSelectedMarketName = selectedMarketName;
        if (provinceSortAdapter != null) {
            provinceSortAdapter.setSelectedMarket(mSelectedMarketName);
        }

    }


    /**
     * Fired once per tapped child item; city and marketName carry the same value.
     */
    public interface OnGoodSortBrandListener {
        void onCloseListener(String city, int marketId, String marketName);
    }


    /**
     * Only one listener is kept, so a new call replaces the old one, and null stops tap callbacks.
     */
    public void setListener(OnGoodSortBrandListener listener) {
        this.listener = listener;
    }
}
