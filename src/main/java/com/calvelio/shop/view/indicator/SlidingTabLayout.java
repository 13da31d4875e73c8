/*
 * Draws a horizontally scrolling strip of tabs with a bottom indicator that follows a ViewPager or
 * direct tab clicks. An IndicatorAdapter supplies each tab view, which setAdapter wraps in a
 * LinearLayout inside tabContainer; the adapter may also supply a custom indicator view, otherwise
 * a colored bar is made. After layout, the measured width and cumulative left offset of each tab
 * are cached in mTabSizeList, and indicator placement reads that cache. With a ViewPager attached,
 * page scroll callbacks slide and resize the indicator while page selection restyles tabs and
 * scrolls the strip; without one, tab clicks do both directly.
 */
package com.calvelio.shop.view.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.R;
import com.calvelio.shop.util.UIUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registers itself as the ViewPager's page listener, so the three page callbacks below are how
 * paging drives the strip.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private IndicatorAdapter mAdapter;
    /**
     * Holds one LinearLayout wrapper per tab in adapter order; a wrapper's index here is the tab
     * position used everywhere.
     */
    private LinearLayout tabContainer;
    private ViewPager mViewPager;
    /**
     * Either the adapter's track view or the default colored bar; clear() nulls it and setAdapter
     * recreates it.
     */
    private View bottomIndicator;
    private Context context;

    private OnTabSelectListener mListener;
    private OnTabPageChangeListener mOnTabPageChangeListener;
    /**
     * Copied from the adapter in setAdapter; bounds every position lookup, and getTabView returns
     * null at or beyond it.
     */
    private int mTabCount;
    /** 指示器两侧的内缩距离 */
    private final int GAP;
    /**
     * When true, a tab click switches the ViewPager without smooth scrolling.
     */
    private boolean mSnapOnTabClick;  //ViewPager切换时的过渡效果
    /**
     * Step from a page to its neighbour, used when the indicator interpolates toward the next tab
     * while paging.
     */
    final int FRONT_BACK_FIXED_SIZE = 1;


    /**
     * 单页一屏显示的个数，默认0
     */
    private int mTabVisibleNums = 0;
    private int mDefaultTabWidth; //指示器标题默认宽度
    /**
     * Zero means the indicator follows each tab's width, inset by GAP on both sides; a nonzero
     * value is a fixed indicator width, and a custom track view overwrites it with its own width.
     */
    private int mBottomLineWidth = 0;
    private int mBottomLineHeight = 0;
    private int mBottomLineColor;
    private int mBottomMargin = 0;
    private int mSlidingTabBg = 0;

    /**
     * 指示器宽高
     */
    FrameLayout.LayoutParams mBottomLineParams;
    /**
     * 指示器默认高度
     */
    private int mDefaultLineHeight;
    /**
     * 当前指示器左边的位置
     */
    private int currentPoistionLeft;
    /**
     * 当前选中的Tab
     */
    int mSelectedTab;
    /**
     * Last position given to setCurrentTab or reached in tabScrollX; tabScrollX compares against
     * it to decide whether to scroll, and clear() does not reset it.
     */
    private int mCurrentTab;
    /**
     * An empty list is the signal to remeasure on the next layout; clear() triggers that by
     * emptying it.
     */
    private List<TabSizeInfo> mTabSizeList = new ArrayList<>();
    /**
     * Stacks the tab row and the indicator in one frame so the indicator can be placed over the
     * tabs by margins.
     */
    FrameLayout layoutParent;


    /**
     * Measured width of a tab's content view and its left edge, the sum of all widths before it;
     * widths 100, 120, 80 give offsets 0, 100, 220.
     */
    class TabSizeInfo {
        public int tabWidth;
        public int tabOffset;
    }


    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttribute must run before init(), which paints the tab row with the attribute background
     * color.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        GAP = (int) UIUtil.dp2px(context, 18.0F);
        initAttribute(attrs);
        init();
    }

    private void initAttribute(AttributeSet attrs) {
        // Attributes are read by raw index, so each index must match the attribute's position in
        // the SlidingTabLayout styleable array.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mTabVisibleNums = array.getInt(5, mTabVisibleNums);
        mDefaultTabWidth = (int) array.getDimension(6, 0);

        mBottomLineWidth = (int) array.getDimension(4, 0);
        mBottomLineHeight = (int) array.getDimension(3, 0);
        // Falls back to the app's yellow color when the attribute is absent; the background
        // likewise falls back to white.
        mBottomLineColor = array.getInt(2, context.getResources().getColor(R.color.app_color_yellow));

        mSlidingTabBg = array.getInt(0, context.getResources().getColor(R.color.white));
        mBottomMargin = (int) array.getDimension(1, 0);
        array.recycle();
    }

    private void init() {
        // Stretches the frame to at least the viewport width, so a few narrow tabs still fill the
        // strip.
        setFillViewport(true);
        setClipChildren(false);
        setClipToPadding(false);

        // Default bar height of 2dp, used when no indicator height attribute is given.
        mDefaultLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        layoutParent = new FrameLayout(context);

        tabContainer = new LinearLayout(context);
        tabContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setBackgroundColor(mSlidingTabBg);

        layoutParent.addView(tabContainer);
        addView(layoutParent);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tab widths exist only after measurement, so the size cache is built on the first layout
        // after each repopulation rather than in setAdapter.
        if (mTabSizeList.size() <= 0) {
            initSlideLayout();
        }
    }

    /**
     * 初始化滑动信息
     */
    private void initSlideLayout() {
        mTabSizeList.clear();
        int tabwidth = 0;
        int offset = 0;
        for (int i = 0; i < mTabCount; i++) {
            LinearLayout tabView = getTabView(i);
            // A wrapper with no content view is skipped, adding no entry and no width to later
            // offsets.
            if (tabView.getChildAt(0) == null) continue;
            // Uses the content view's measured width, not the wrapper's, so a fixed
            // mDefaultTabWidth does not change the cached width.
            tabwidth = tabView.getChildAt(0).getMeasuredWidth();
            //偏移量为前面所有tab宽度之和
            TabSizeInfo sizeInfo = new TabSizeInfo();
            sizeInfo.tabWidth = tabwidth;
            sizeInfo.tabOffset = offset;
            mTabSizeList.add(sizeInfo);
            offset += tabwidth;
        }
        // With zero tabs the cache stays empty, so this branch is retried on every layout.
        if (mAdapter != null && mTabCount > 0) {
            initBottomParams();
        }
    }


    private int getCurTabWidth(int position) {
        // Clamps to the last tab so callers may ask for position + 1 on the final page; returns 0
        // while the cache is empty.
        position = position >= mTabCount ? mTabCount - 1 : position;
        return mTabSizeList.size() > position ? mTabSizeList.get(position).tabWidth : 0;
    }

    private int getCurTabOffset(int position) {
        // Not clamped: a position past the cache yields 0.
        return mTabSizeList.size() > position ? mTabSizeList.get(position).tabOffset : 0;
    }

    private void initBottomParams() {
        int text_width = 0;
        //指示器布局参数
        int leftMargin = 0;
        // Default bar: its params were created in addBottomLine, so only width and margins are set
        // here.
        if (mAdapter.getBottomTrackView(layoutParent) == null) {
            text_width = getCurTabWidth(0);
            mBottomLineParams.bottomMargin = mBottomMargin;
            // A configured width is capped at the first tab's width and zero keeps the tab width;
            // tab 120 and configured 40 give 40, and the margin below becomes (120 - 40) / 2 = 40,
            // centering it.
            text_width = mBottomLineWidth == 0 ? text_width : mBottomLineWidth < text_width ? mBottomLineWidth : text_width;
            //设置宽度（FrameLayout.LayoutParams类下的width）；
            mBottomLineParams.width = text_width;
            leftMargin += (getCurTabWidth(0) - text_width) / 2;
        } else {
            // Custom track view: its own params are adopted, and a negative width (MATCH_PARENT or
            // WRAP_CONTENT) is replaced by the view's actual width.
            mBottomLineParams = (FrameLayout.LayoutParams) bottomIndicator.getLayoutParams();
            text_width = mBottomLineParams.width < 0 ? bottomIndicator.getWidth() : mBottomLineParams.width;
            // Storing the track width makes getPositionTabWidth return it for every tab, so the
            // custom indicator keeps a constant size while paging.
            mBottomLineWidth = text_width;
            leftMargin += (getPositionTabWidth(0) - text_width) / 2;
            setBottomIndicatorOffset(leftMargin, text_width);
        }
        // 80 is Gravity.BOTTOM, pinning the indicator to the frame's bottom.
        mBottomLineParams.gravity = 80;

        //设置默认的位置
        setBottomIndicatorOffset(leftMargin, text_width);
    }

    private void addBottomLine() {
        // Params are created here only for the default bar; its MATCH_PARENT width is replaced in
        // initBottomParams once tab sizes are known.
        if (mAdapter.getBottomTrackView(layoutParent) == null) {
            bottomIndicator = new View(context);
            if (mBottomLineHeight != 0) {
                mBottomLineParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBottomLineHeight);
            } else {
                mBottomLineParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDefaultLineHeight);
            }
            bottomIndicator.setBackgroundColor(mBottomLineColor);
        } else {
            bottomIndicator = mAdapter.getBottomTrackView(layoutParent);
        }
        // Added after tabContainer, so it draws above the tabs.
        layoutParent.addView(bottomIndicator);
    }

    public void setAdapter(IndicatorAdapter adapter) {
        Objects.requireNonNull(adapter, "adapter is null!");
        // Clearing first removes the old tabs and indicator so repeated calls do not stack views.
        clear();
        mAdapter = adapter;
        mTabCount = mAdapter.getCount();
        for (int i = 0; i < mTabCount; i++) {
            //创建线性布局
            LinearLayout indicatorLayout = new LinearLayout(context);
            //设置布局参数
            if (mDefaultTabWidth == 0) {     //设置布局参数 ： wrap_content
                // Without a default width each tab is as wide as its content; the row's full
                // height is used either way.
                indicatorLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {  //设置布局参数 ： mDefaultTabWidth
                indicatorLayout.setLayoutParams(new LinearLayout.LayoutParams(mDefaultTabWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            indicatorLayout.setGravity(Gravity.CENTER);
            indicatorLayout.addView(mAdapter.getView(i, indicatorLayout));
            tabContainer.addView(indicatorLayout);
            //指示器点击事件
            indicatorLayout.setOnClickListener(new View.OnClickListener() {
                /**
                 * 点击tab监听事件
                 * @param view tabParent
                 */
                @Override
                public void onClick(View view) {
                    // The position is looked up from the clicked wrapper at click time rather than
                    // captured from the loop.
                    int i = tabContainer.indexOfChild(view);
                    if (i != -1) {
                        // With a ViewPager only the page changes, and onPageSelected and
                        // onPageScrolled then restyle tabs and move the indicator; without one
                        // both are done right here.
                        if (mViewPager != null) {
                            if (mViewPager.getCurrentItem() != i) {
                                if (mSnapOnTabClick) {
                                    mViewPager.setCurrentItem(i, false);
                                } else {
                                    mViewPager.setCurrentItem(i);
                                }
                            }
                        } else {
                            showSelectTab(i);
                            setBottomParams(i);
                        }
                        if (mListener != null) {
                            mListener.onTabSelect(i);
                        }
                    }
                    // Reports every click to the Sensors Data auto-track helper, whether or not a
                    // tab was matched.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // The first tab starts in the selected state when the adapter reports any tabs.
        if (mTabCount > 0) {
            mAdapter.selectedIndicatorView(getTabView(0).getChildAt(0));
        }

        // clear() nulled the indicator, so it is recreated on each call and placed once tab sizes
        // arrive in onLayout.
        if (bottomIndicator == null) addBottomLine();
    }

    public void notifyDataSetChanged() {
        // Rebuilds all tabs from the same adapter, for example after its count or views change.
        clear();
        if (mAdapter != null) setAdapter(mAdapter);
    }

    /**
     * 清空引用
     */
    private void clear() {
        // Selection returns to the first tab, the one setAdapter marks selected.
        mSelectedTab = 0;
        layoutParent.removeView(bottomIndicator);
        bottomIndicator = null;
        if (tabContainer != null) {
            tabContainer.removeAllViews();
        }
        mTabSizeList.clear();
    }

    public void setAdapter(IndicatorAdapter adapter, ViewPager viewPager) {
        setAdapter(adapter, viewPager, false);
    }

    public void setAdapter(IndicatorAdapter adapter, ViewPager viewPager, boolean snapOnTabClick) {
        mSnapOnTabClick = snapOnTabClick;
        Objects.requireNonNull(viewPager, "viewPager is null!");
        mViewPager = viewPager;
        // Removing before adding keeps this view registered once when the adapter is set again
        // with the same pager.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        setAdapter(adapter);
    }

    /**
     * 重新布局指示器
     *
     * @param leftMargin 开始位置
     * @param width      块长度
     */
    private void setBottomIndicatorOffset(int leftMargin, int width) {
        // Ignored until params exist, which for a custom track is only after initBottomParams.
        if (mBottomLineParams != null) {
            // Zero configured width insets the bar by GAP on both sides; left 0, width 120 and a
            // GAP of 54px give left 54, width 12.
            if(mBottomLineWidth == 0){
                mBottomLineParams.leftMargin = leftMargin + GAP;
                mBottomLineParams.width = width - GAP * 2;
            }else if(mBottomLineWidth < 0){
                // Any nonzero width keeps the params width and only moves the left edge.
                mBottomLineParams.leftMargin = leftMargin;
            }else{
                mBottomLineParams.leftMargin = leftMargin;
            }
            bottomIndicator.setLayoutParams(mBottomLineParams);
        }
    }

    /**
     * 滑动时移动指示器
     *
     * @param position             滑动到的位置
     * @param positionOffset       偏移量
     * @param positionOffsetPixels 偏移像素
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Width interpolates toward the next tab's indicator width, and the left edge moves by the
        // same fraction of this tab's width; widths 100 and 140 at offset 0.5 give left 0 + 50 =
        // 50 and width 100 + 20 = 120, before any GAP inset.
        int bottom_width = getMoveTabChangeWidth(position, positionOffset);
        setBottomIndicatorOffset((getCurTabOffset(position) + (int) (getCurTabWidth(position) * positionOffset)), bottom_width);
        if (mOnTabPageChangeListener != null) {
            mOnTabPageChangeListener.onTabPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * 获取tab title的宽度
     *
     * @param position index
     * @return
     */
    private int getPositionTabWidth(int position) {
        // A fixed width, from the attribute or a custom track, overrides per-tab widths.
        if (mBottomLineWidth != 0) {
            return mBottomLineWidth;
        }
        int tabwidth = 0;
        position = position >= mTabCount ? mTabCount - 1 : position;
        tabwidth = mTabSizeList.size() > position ? mTabSizeList.get(position).tabWidth : tabwidth;
        return tabwidth;
    }

    private int getPositonTabMoveOffset(int position, float positionOffset) {
        return (int) ((currentPoistionLeft + getPositionTabWidth(position) + (getCurTabWidth(position) - getPositionTabWidth(position + FRONT_BACK_FIXED_SIZE)) / 2) * positionOffset);
    }

    private int getMoveTabChangeWidth(int position, float positionOffset) {
        // At offset 0 this is the current tab's width and at 1 the next tab's; on the last page
        // both are equal, so the width holds.
        return getPositionTabWidth(position) + (int) ((getPositionTabWidth(position + FRONT_BACK_FIXED_SIZE) - getPositionTabWidth(position)) * positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Only restyles and scrolls the strip; the indicator is moved by onPageScrolled, not here.
        showSelectTab(position);
        if (mOnTabPageChangeListener != null) {
            mOnTabPageChangeListener.onTabPageSelected(position);
        }
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    /**
     * tab选中处理
     *
     * @param position 选中位置
     */
    private void showSelectTab(int position) {
        // Position must lie in 0..mTabCount - 1, since getTabView returns null otherwise; the old
        // tab is reset before the new one is styled.
        mAdapter.normalIndicatorView(getTabView(mSelectedTab).getChildAt(0));
        mSelectedTab = position;
        mAdapter.selectedIndicatorView(getTabView(mSelectedTab).getChildAt(0));
        tabScrollX(position);
    }

    private void setBottomParams(int position) {
        /**
         * 当前选中：position:0 left=(getCurTabWidth(0)-getPositionTabWidth(0))/2+0*getCurTabWidth(0)
         */
        int text_width = 0;
        //指示器布局参数
        int leftMargin = 0;

        // Inset that centers the indicator in the chosen tab; widths 100 and 140, fixed width 40
        // and position 1 give inset (140 - 40) / 2 = 50, left margin 50 + 100 = 150, width 40.
        currentPoistionLeft = (getCurTabWidth(position) - getPositionTabWidth(position)) / 2;
        // The stored offset of the chosen tab gives where the indicator starts.
        leftMargin = currentPoistionLeft + getCurTabOffset(position);
        if (mAdapter.getBottomTrackView(layoutParent) == null) {
            // The fixed width if any, else the first tab's width; 0, as with an empty cache, falls
            // back to the chosen tab's width.
            text_width = getPositionTabWidth(0);
            text_width = text_width == 0 ? getCurTabWidth(position) : text_width;
        } else {
            mBottomLineParams = (FrameLayout.LayoutParams) bottomIndicator.getLayoutParams();
            text_width = mBottomLineParams.width < 0 ? bottomIndicator.getWidth() : mBottomLineParams.width;
        }
        //实时设置TAB底部指示器

        setBottomIndicatorOffset(leftMargin, text_width);
    }

    /**
     * 设置当前tab选中
     *
     * @param position tab index
     */
    public void setCurrentTab(int position) {
        // Needs a ViewPager set through the two- or three-argument setAdapter; mCurrentTab changes
        // before the pager calls back, so tabScrollX then sees no forward move.
        mCurrentTab = position;
        mViewPager.setCurrentItem(position);
    }

    /**
     * 设置当前tab选中
     *
     * @param position     tab index
     * @param smoothScroll 是否切换时的过渡效果
     */
    public void setCurrentTab(int position, boolean smoothScroll) {
        mCurrentTab = position;
        mViewPager.setCurrentItem(position, smoothScroll);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    private void tabScrollX(int position) {
        // Forward moves always scroll; a move back or to the same tab scrolls unless it lands on
        // the last tab, so with 5 tabs going from 2 to 4 scrolls but staying on 4 does not.
        if (position > mCurrentTab) {
            if (position >= 1) {
                scrollTo(position);
            }
        } else if (position < mTabCount - 1) {
            scrollTo(position);
        }
        mCurrentTab = position;
    }

    private void scrollTo(int position) {
        //第一个ITEM时滚动到起点
        if (position < 1) {
            smoothScrollTo(0, 0);
        } else {
            // Puts the previous tab's left edge at the strip's start so one tab of context stays
            // visible; offsets 0, 100, 220 and tab 2 scroll to x = 100.
            smoothScrollTo(getCurTabOffset(position - 1), 0);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnTabPageChangeListener != null) {
            mOnTabPageChangeListener.onTabPageScrollStateChanged(state);
        }
    }

    private LinearLayout getTabView(int position) {
        // Null for positions at or beyond mTabCount or before a container exists.
        return (tabContainer != null && mTabCount > position) ? (LinearLayout) tabContainer.getChildAt(position) : null;
    }

    /**
     * Called on each tab click and on each pager page selection.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * 是否有切换动画
     */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        mSnapOnTabClick = snapOnTabClick;
    }

    /**
     * Receives the pager's scroll, selection and state callbacks as forwarded by this view.
     */
    public void setOnTabPageChangeListener(OnTabPageChangeListener listener) {
        mOnTabPageChangeListener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    public interface OnTabPageChangeListener {

        void onTabPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onTabPageSelected(int position);

        void onTabPageScrollStateChanged(int state);
    }

}
