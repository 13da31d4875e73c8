/*
 * Inflates a brand-filter panel whose items flow into wrapping rows, and reports the chosen brands
 * through OnResetListener. Tapping an item flips the selected flag stored on that item's bean, so
 * selection state lives in the data list itself. The reset button clears every flag, redraws the
 * list and calls onAllCloseListener. The confirm button gathers the brand ids of flagged beans and
 * passes them to onCloseResetListener. The beans stay shared with whoever called setData, so their
 * flags persist across presses and across later setData calls with the same objects.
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

public class BusinessWidget extends LinearLayout {

    @BindView(R.id.remember_rc)
    RecyclerView rememberRc;
    private SearchGoodsAdapter searchSortAdapter;

    private Context context;

    private OnResetListener mRListener;

    /**
     * The same list instance is cleared and refilled on every button press, so a listener that
     * keeps the reference sees it change on the next press.
     */
    private List<Integer> itemIds = new ArrayList<>();

    public BusinessWidget(Context context) {
        this(context, null);
    }

    public BusinessWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_store_search_sort, this);
        // inflate with this as root attaches the layout and returns this widget, so binding it
        // fills rememberRc and wires the click handler; this must run before rememberRc is used
        // below.
        ButterKnife.bind(view);
        searchSortAdapter = new SearchGoodsAdapter(context);
        //FlexboxLayoutManager:弹性布局管理器
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        // Wrapping rows let items of different widths line up left to right and continue on the
        // next line when a row is full.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        //对齐方式：从最前面的第一个Item开始布局
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rememberRc.setLayoutManager(flexboxLayoutManager);
        rememberRc.setAdapter(searchSortAdapter);

        searchSortAdapter.setItemListener(new SearchGoodsAdapter.OnSortItemListener() {
            @Override
            public void onItemListener(GoodsBrandBean.GoodsBrandVOSBean brandBean) {
                // Only the flag flips here; confirm reads it later to build the id list.
                brandBean.setClick(!brandBean.isClick());
            }
        });


    }

    @OnClick({R.id.reset_condition_tv, R.id.enter_condition_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_condition_tv: //重置
                // Emptying the ids means a listener still holding the last confirmed list now sees
                // it empty.
                itemIds.clear();
                if (searchSortAdapter.dataList != null) {
                    for (GoodsBrandBean.GoodsBrandVOSBean brandBean : searchSortAdapter.dataList) {
                        brandBean.setClick(false);
                    }
                }
                // Needed so the cleared flags show on screen; the loop changes only the beans.
                searchSortAdapter.notifyDataSetChanged();
                if (mRListener != null) {
                    mRListener.onAllCloseListener();
                }
                break;
            case R.id.enter_condition_tv: // 确定
                // Ids are added in list order, e.g. beans with ids 3, 7, 9 where 7 and 9 are
                // flagged give [7, 9]; with no data list the listener gets an empty list.
                itemIds.clear();
                if (searchSortAdapter.dataList != null) {
                    for (GoodsBrandBean.GoodsBrandVOSBean brandBean : searchSortAdapter.dataList) {
                        if (brandBean.isClick()) {
                            itemIds.add(brandBean.getBrandId());
                        }
                    }
                }
                if (mRListener != null) {
                    mRListener.onCloseResetListener(itemIds);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The adapter gets the list as passed, keeping whatever flags its beans already carry.
     */
    public void setData(List<GoodsBrandBean.GoodsBrandVOSBean> dataList) {
        searchSortAdapter.setDataList(dataList);
    }

    public void setResetListener(OnResetListener rListener) {
        this.mRListener = rListener;
    }

    public interface OnResetListener {
        void onCloseResetListener(List<Integer> ids);

        void onAllCloseListener();
    }
}
