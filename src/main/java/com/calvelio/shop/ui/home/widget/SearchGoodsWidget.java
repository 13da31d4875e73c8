/*
 * Shows a wrapping grid of brand items inside a LinearLayout and reports which ones the user
 * picked. The constructor inflates the layout, binds the view, and wires the adapter to a flexbox
 * layout manager. Tapping an item flips that bean's clicked flag. Tapping the confirm view gathers
 * the brand ids of the clicked beans, in list order, and passes them to the registered listener.
 */
package com.calvelio.shop.ui.home.widget;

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
import com.calvelio.shop.ui.home.adapter.SearchGoodsAdapter;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsWidget extends LinearLayout {
    private Context context;
    private SearchGoodsAdapter searchSortAdapter;
    /**
     * Reused on every confirm and cleared first, so the listener always gets this same list
     * instance, and the next confirm overwrites it.
     */
    private List<Integer> itemIds = new ArrayList<>();

    private SearchGoodsWidget.OnResetListener mRListener;

    @BindView(R.id.remember_rc)
    RecyclerView rememberRc;

    public SearchGoodsWidget(Context context) {
        this(context, null);
    }

    public SearchGoodsWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so init runs once per instance.
     */
    public SearchGoodsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_store_search_sort, this);
        // Must run before rememberRc is used, since the field stays null until it is bound.
        ButterKnife.bind(view);


        searchSortAdapter = new SearchGoodsAdapter(context);
        // Items flow left to right and wrap onto new rows instead of scrolling sideways.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置项目排列方向
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置侧轴的对齐方式
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        //设置主轴的对齐方向
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rememberRc.setLayoutManager(flexboxLayoutManager);
        rememberRc.setAdapter(searchSortAdapter);
        searchSortAdapter.setItemListener(new SearchGoodsAdapter.OnSortItemListener() {
            @Override
            public void onItemListener(GoodsBrandBean.GoodsBrandVOSBean bean) {
                // Only the bean's flag changes here. No redraw is requested, so any visual update
                // is left to the adapter.
                bean.setClick(!bean.isClick());
            }
        });


    }

    @OnClick({
            R.id.enter_condition_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.enter_condition_tv) {
            // With brands 3 and 7 clicked, the list becomes [3, 7].
            itemIds.clear();
            if (searchSortAdapter.dataList != null) {
                for (GoodsBrandBean.GoodsBrandVOSBean bean : searchSortAdapter.dataList) {
                    if (bean.isClick()) {
                        itemIds.add(bean.getBrandId());
                    }
                }
            }
            // Without a listener, the ids are still collected but nobody receives them.
            if (mRListener != null) {
                mRListener.onCloseResetListener(itemIds);
            }
        }
    }

    /**
     * Selection is stored in the beans themselves, so beans passed in already clicked start out
     * selected.
     */
    public void setData(List<GoodsBrandBean.GoodsBrandVOSBean> list){
        searchSortAdapter.setDataList(list);
    }

    public void setResetListener(SearchGoodsWidget.OnResetListener mRListener) {
        this.mRListener = mRListener;
    }

    /**
     * Gets an empty list when nothing is clicked or no data was set.
     */
    public interface OnResetListener {
        void onCloseResetListener(List<Integer> itemIds);

    }
}
