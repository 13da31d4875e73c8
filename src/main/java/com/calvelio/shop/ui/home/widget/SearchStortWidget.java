/*
 * A compound view that inflates a sort panel with a wrapping flexbox list of HomeTabDetail
 * entries, remembers the supplier list of the last tapped entry, and reports the choice through
 * OnResetListener. setData fills the adapter, an item tap stores that entry's suppliers in shared
 * state, confirm passes them on, and reset clears both the adapter index and the stored list.
 * Without a listener set, clicks change state but notify nobody.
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
import com.calvelio.shop.ui.home.adapter.SearchSortAdapter;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class SearchStortWidget extends LinearLayout {
    /**
     * Null until an item is tapped and again after reset; handed as-is to onCloseResetListener.
     */
    private List<HomeTabBean.HomeTabCompanyInfo> companySuppliers;

    private Context context;
    private SearchSortAdapter searchSortAdapter;

    private OnResetListener mRListener;

    @BindView(R.id.remember_rc)
    RecyclerView rememberRc;

    public SearchStortWidget(Context context) {
        this(context, null);
    }

    public SearchStortWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchStortWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_store_search_sort, this);
        // Inflating with this as root returns this widget, so binding fills rememberRc here,
        // before init uses it below.
        ButterKnife.bind(view);

        searchSortAdapter = new SearchSortAdapter(context);
        // Wrap plus row direction places items left to right and starts a new line when a row is
        // full.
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
        searchSortAdapter.setItemListener(new SearchSortAdapter.OnSortItemListener() {
            @Override
            public void onItemListener(HomeTabBean.HomeTabDetail homeTabDetail) {
                // Only the suppliers are kept, not the detail, and a later tap replaces them.
                companySuppliers = homeTabDetail.getCompanySuppliers();
            }
        });
    }

    @OnClick({R.id.reset_condition_tv,
            R.id.enter_condition_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_condition_tv:
                // The stored suppliers are dropped and every row is redrawn before the listener
                // hears of the reset.
                searchSortAdapter.setIndex(-1);
                companySuppliers = null;
                searchSortAdapter.notifyDataSetChanged();
                if (mRListener != null) {
                    mRListener.onAllCloseListener();
                }
                break;
            case R.id.enter_condition_tv:
                    if (mRListener != null) {
                        // Sends the last tapped suppliers, which is null if nothing was tapped
                        // since creation or reset.
                        mRListener.onCloseResetListener(companySuppliers);
                    }
                break;
        }
    }


    public void setData(List<HomeTabBean.HomeTabDetail> list) {
        // The stored suppliers are not cleared here, so a confirm after new data still sends the
        // earlier pick.
        searchSortAdapter.setDataList(list);
    }

    public void setResetListener(OnResetListener mRListener) {
        this.mRListener = mRListener;
    }

    public interface OnResetListener {
        void onAllCloseListener();

        void onCloseResetListener(List<HomeTabBean.HomeTabCompanyInfo> companySuppliers);
    }
}
