/*
 * Inflates a brand list laid out in wrapping rows, lets taps toggle each brand's selected flag on
 * its bean, and on confirm passes the ids of flagged brands to
 * OnResetListener.onCloseResetListener. Only the confirm view is bound to a click here. setData
 * hands the list to the adapter and, for long lists, gives the recycler a fixed height so it
 * scrolls inside a bounded area. itemIds is reused between confirms.
 */
package com.calvelio.shop.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.adapter.CategoryBrandAdapter;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.util.UIUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class CategoryBrandWidget extends LinearLayout {

    @BindView(R.id.remember_rc)
    RecyclerView rememberRc;
    private CategoryBrandAdapter categoryBrandAdapter;

    private Context context;

    private OnResetListener mRListener;

    /**
     * One instance, cleared and refilled on each confirm, so a listener holding it sees later
     * changes.
     */
    private List<Integer> itemIds = new ArrayList<>();

    public CategoryBrandWidget(Context context) {
        this(context, null);
    }

    public CategoryBrandWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryBrandWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_category_brand_item, this);
        // The inflate call returns this widget as root, so the binding fills rememberRc before
        // init goes on to use it.
        ButterKnife.bind(view);
        categoryBrandAdapter = new CategoryBrandAdapter(context);
        //FlexboxLayoutManager:弹性布局管理器
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        //设置主轴排列方式:水平方向或者垂直方向
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置主轴方向:为弹性布局项目的放置的主要方向（水平和垂直）
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置子轴中子元素如何布局
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        //对齐方式：从最前面的第一个Item开始布局
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rememberRc.setLayoutManager(flexboxLayoutManager);
        rememberRc.setAdapter(categoryBrandAdapter);

        categoryBrandAdapter.setItemListener(new CategoryBrandAdapter.OnSortItemListener() {
            @Override
            public void onItemListener(GoodsBrandBean.GoodsBrandVOSBean brandBean) {
                // Flipping the flag is all a tap does; the confirm handler reads it later.
                brandBean.setClick(!brandBean.isClick());
            }
        });


    }

    @OnClick({R.id.enter_condition_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enter_condition_tv: // 确定
                // Flagged ids are collected in list order; with a null data list the listener
                // receives an empty list.
                itemIds.clear();
                if (categoryBrandAdapter.dataList != null) {
                    for (GoodsBrandBean.GoodsBrandVOSBean brandBean : categoryBrandAdapter.dataList) {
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

    public void setData(List<GoodsBrandBean.GoodsBrandVOSBean> dataList) {
        categoryBrandAdapter.setDataList(dataList);
        // Lists of 70 or fewer keep the size from the layout file; once a longer list applies the
        // bounded params, nothing here restores the old ones.
        if (dataList != null && dataList.size() > 70) {
            // Example: a 2000 px screen at density 3 gives 2000 - 600 = 1400 px of height, cut to
            // an int.
            int dp = (int) (UIUtil.getScreenHeight(context) - UIUtil.dp2px(context, 200));
            // These are ConstraintLayout params, so they fit only when rememberRc's parent in the
            // inflated layout is a ConstraintLayout.
            ConstraintLayout.LayoutParams param = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, dp);
            param.leftMargin = (int) UIUtil.dp2px(context, 10);
            param.rightMargin = (int) UIUtil.dp2px(context, 10);
            rememberRc.setLayoutParams(param);
        }
    }

    public void setResetListener(OnResetListener rListener) {
        this.mRListener = rListener;
    }

    public interface OnResetListener {
        void onCloseResetListener(List<Integer> ids);

        void onAllCloseListener();
    }
}
