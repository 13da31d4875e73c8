/*
 * A brand filter panel that shows GoodsBrandVOSBean items in wrapping rows and turns the user's
 * picks into a SortConditionsChangeEvent posted on the default EventBus. Selection is kept on the
 * beans themselves through their click flag, so the widget and its SortBrandAdapter both work on
 * the list given to setData. Enter gathers the brand ids of flagged beans, and reset clears every
 * flag and posts an empty id list. Both attach the isScatteredQuantitative value and then ask the
 * OnGoodSortBrandListener to close.
 */
package com.calvelio.shop.ui.sort.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.adapter.SortBrandAdapter;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.event.SortConditionsChangeEvent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsSortBrandWidget extends LinearLayout {
    /**
     * Replaced, not copied, by setData, so the beans here are the same objects the adapter shows
     * and flags.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS = new ArrayList<>();
    @BindView(R.id.brand_rc)
    RecyclerView brandRc;
    private Context context;
    private SortBrandAdapter searchTextAdapter;
    private OnGoodSortBrandListener listener;
    /**
     * Defaults to 2; setType overwrites it and a reset puts 2 back. It is only carried in posted
     * events.
     */
    private int isScatteredQuantitative=2;

    public GoodsSortBrandWidget(Context context) {
        this(context, null);
    }

    public GoodsSortBrandWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsSortBrandWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_goods_sort_brand, this);
        ButterKnife.bind(view);

        // The adapter starts with no data; items appear only after setData.
        searchTextAdapter = new SortBrandAdapter(context);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        brandRc.setLayoutManager(layoutManager);
        brandRc.setAdapter(searchTextAdapter);
    }

    @OnClick({R.id.enter_condition_tv, R.id.reset_condition_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_condition_tv:
                // goodsBrandVOS is empty until setData is called, so a tap before then clears nothing.
                for (GoodsBrandBean.GoodsBrandVOSBean sortBrandBean : goodsBrandVOS) {
                    sortBrandBean.setClick(false);
                }
                // Redraws every item so the cleared flags show.
                searchTextAdapter.notifyDataSetChanged();
                isScatteredQuantitative = 2;
                SortConditionsChangeEvent changeEvent = new SortConditionsChangeEvent(4);
                // Reset sends an empty list, not null.
                changeEvent.setBrandIDList(new ArrayList<>());
                changeEvent.setIsScatteredQuantitative(isScatteredQuantitative);
                EventBus.getDefault().post(changeEvent);
                if (listener != null)
                    listener.onCloseListener();
                break;
            case R.id.enter_condition_tv:
                List<Integer> brandIDList = new ArrayList<>();
                // Keeps list order: if the first and third of three beans are flagged, their two
                // ids go out in that order; if none is flagged, the list is empty.
                for (GoodsBrandBean.GoodsBrandVOSBean goodVO : goodsBrandVOS) {
                    if (goodVO.isClick()) {
                        brandIDList.add(Integer.valueOf(goodVO.getBrandId()));
                    }
                }
                SortConditionsChangeEvent brandEvent = new SortConditionsChangeEvent(4);
                brandEvent.setBrandIDList(brandIDList);
                // Sends the current value, which setType may have changed since the last reset.
                brandEvent.setIsScatteredQuantitative(isScatteredQuantitative);
                EventBus.getDefault().post(brandEvent);
                if (listener != null)
                    listener.onCloseListener();
                break;
        }
    }
    /**
     * Keeps the caller's list and hands the same reference to the adapter, so later flag changes
     * are seen by both. It must not be null, because both click branches iterate it.
     */
    public void setData(List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS){
        this.goodsBrandVOS = goodsBrandVOS;
        searchTextAdapter.setDataList(goodsBrandVOS);
    }
    /**
     * Only stores the value for the next posted event; nothing is redrawn or posted.
     */
    public void setType(int type){
        isScatteredQuantitative = type;
    }
    public void setListener(OnGoodSortBrandListener listener) {
        this.listener = listener;
    }

    public interface OnGoodSortBrandListener {
        void onCloseListener();
    }
}
