/*
 * Shows one text tab per string in a horizontally scrolling strip, with an image line under the
 * selected tab, and can follow a ViewPager as it pages. setData builds the tab views and marks the
 * sizes as stale. The next onLayout then reads each tab's measured width, stores running left
 * offsets in mTabSizeList, and places the line under mSelectedTab. After that, onPageScrolled
 * slides the line with translationX and scrolls the strip, and onPageSelected or a tap restyles
 * the old and new tabs with a text-size animation. mSelectedTab, mTabSizeList and initialMargin
 * are shared by all of these paths, so sizes must be recorded before any offset math gives
 * non-zero results.
 */
package com.calvelio.shop.view.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.R;
import com.calvelio.shop.util.UIUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Tab
 */
public class IndicatorTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Length in milliseconds of the text-size animation between txtSize and selectTxtSize.
     */
    public static final int ANIMATION_DURATION = 200;
    private Context context;
    // 切换的时的监听
    private OnTabSelectListener mListener;
    private OnTabPageChangeListener mOnTabPageChangeListener;
    // 记录滚动到哪个位置 position
    private int mCurrentTab;
    // 本身layout
    private LinearLayout layoutContainer;
    // tab布局
    private LinearLayout tabContainer;
    // 指示器布局
    private LinearLayout indicatorContainer;

    // 用于存放对应index item的位置、宽度、TextView的宽度信息 和所对应的TextView(ImageView)
    private List<TabSizeInfo> mTabSizeList = new ArrayList<>();
    // 底部指示器
    private ImageView bottomIndicator;
    // 指示器的长度和高度
    LinearLayout.LayoutParams mBottomLineParams;
    // 指示器的长度
    private int mBottomLineWidth = 0;
    // 当前选中的位置
    private int mSelectedTab;
    // 存放文字
    private List<String> dataList = new ArrayList<>();
    // 是否点击了某一个
    private boolean isItemClick = false;
    // 数据更新后需要重新计算tab尺寸
    public boolean updateFlag = false;
    /**
     * Left margin the line gets under the selected tab at layout time; scroll translations are
     * measured from it, so translationX 0 means the line sits at this margin.
     */
    private int initialMargin;
    /**
     * From itl_full_width; when true the line's width is rebuilt from the selected tab's text
     * width plus 10dp instead of using the inflated layout width.
     */
    private boolean showFullWidth;
    /**
     * Equals the size of dataList after setData; bounds getTabView and clamps out-of-range
     * positions in the size lookups.
     */
    private int mTabCount;                    //明确总数
    /**
     * Sizes are in sp; initAttribute reads them as floats and truncates them to whole numbers.
     */
    private float txtSize;
    private float selectTxtSize;
    private int selectTxtColor;
    private int txtColor;
    /**
     * Applied only to the selected tab; unselected tabs go back to the default normal typeface.
     */
    private Typeface fromAsset;
    /**
     * Both animator fields hold the most recently started animator; each setTabViewSelect call
     * with animation creates a new one.
     */
    private ValueAnimator lessAnimation;
    private ValueAnimator growAnimation;

    /**
     * Stays null unless setData(list, pager) is called; without it a tap selects the tab directly
     * instead of going through the pager.
     */
    private ViewPager mViewPager;

    public IndicatorTabLayout(Context context) {
        this(context, null);
    }

    public IndicatorTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context field must be set first because initAttribute and init both read it.
        this.context = context;
        initAttribute(attrs);
        init();
    }

    private void init() {
        // Fill-viewport stretches the content to at least the visible width when all tabs together
        // are narrower than the view.
        setFillViewport(true);
        setClipChildren(false);
        setClipToPadding(false);
        // Loaded once per view; createFromAsset throws at construction if this font asset is not
        // packaged.
        fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/bobo.otf");
        // Builds a vertical column with the tab row on top, taking the weighted height, and the
        // indicator row below it.
        layoutContainer = new LinearLayout(context);
        layoutContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layoutContainer.setOrientation(LinearLayout.VERTICAL);

        tabContainer = new LinearLayout(context);
        LinearLayout.LayoutParams params_tab = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_tab.weight = 1;
        tabContainer.setLayoutParams(params_tab);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        indicatorContainer = new LinearLayout(context);
        LinearLayout.LayoutParams params_indicator = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The negative top margin pulls the indicator row 8dp up into the tab row; clipping is
        // disabled above so the overlap still draws.
        params_indicator.setMargins(0, (int) UIUtil.dp2px(context, -8), 0, 0);
        indicatorContainer.setLayoutParams(params_indicator);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        layoutContainer.addView(tabContainer);
        layoutContainer.addView(indicatorContainer);
        addView(layoutContainer);
    }

    private void initAttribute(AttributeSet attrs) {
        // Missing attributes default to 0, which gives a fully transparent color and a 0sp text
        // size.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorTabLayout);
        selectTxtColor = a.getInt(R.styleable.IndicatorTabLayout_itl_select_text_color, 0);
        txtColor = a.getInt(R.styleable.IndicatorTabLayout_itl_text_color, 0);
        // The cast truncates the size, for example 15.5 becomes 15.0.
        selectTxtSize = (int) a.getFloat(R.styleable.IndicatorTabLayout_itl_select_text_size, 0);
        txtSize = (int) a.getFloat(R.styleable.IndicatorTabLayout_itl_text_size, 0);
        showFullWidth = a.getBoolean(R.styleable.IndicatorTabLayout_itl_full_width, false);
        a.recycle();
    }

    public void setData(List<String> dataList, ViewPager viewPager) {
        // Throws NullPointerException with this message when no pager is given.
        Objects.requireNonNull(viewPager, "viewPager is null!");
        this.mViewPager = viewPager;
        // Removing first keeps repeated setData calls from registering this view twice as a page
        // listener.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        setData(dataList);
    }

    public void setData(List<String> dataList) {
        // A null list is ignored and the current tabs stay as they are.
        if (dataList == null) {
            return;
        }
        // The copy matters because updateStyle passes this.dataList itself; without it the clear
        // below would empty the argument before addAll.
        dataList = new ArrayList<>(dataList);
        if (this.dataList != null) {
            this.dataList.clear();
        } else {
            this.dataList = new ArrayList<>();
        }
        this.dataList.addAll(dataList);
        mTabCount = dataList.size();
        tabContainer.removeAllViews();
        // Each tab is a wrapper LinearLayout whose only child, at index 0, is the TextView; every
        // other method casts child 0 to TextView.
        for (int i = 0; i < mTabCount; i++) {
            LinearLayout textLayout = new LinearLayout(context);

            TextView tabNameTv = new TextView(context);
            tabNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
            tabNameTv.setTextColor(txtColor);
            tabNameTv.setText(this.dataList.get(i));
            tabNameTv.setMaxLines(1);
            tabNameTv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            textLayout.addView(tabNameTv);

            // Tab width is the text width at the unselected size plus 29dp, for example 60px of
            // text at density 2 gives 60 + 58 = 118px, fixed for the tab's lifetime.
            int tabSize = (int) tabNameTv.getPaint().measureText(this.dataList.get(i));
            int width = (int) (tabSize + UIUtil.dp2px(context, 29));

            textLayout.setLayoutParams(new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
            textLayout.setGravity(Gravity.CENTER);
            textLayout.setOrientation(LinearLayout.HORIZONTAL);
            tabContainer.addView(textLayout);
            textLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IndicatorTabLayout.this.isItemClick = true;
                    // The index is looked up when the tap happens, so it stays correct after the
                    // row is rebuilt; -1 means the view is no longer in the row.
                    int position = tabContainer.indexOfChild(v);
                    if (position != -1) {
                        if (mViewPager != null) {
                            if (mViewPager.getCurrentItem() != position) {
                                // The pager then calls onPageSelected, which restyles the tabs and
                                // also notifies mListener, so the listener can hear about one tap
                                // twice.
                                mViewPager.setCurrentItem(position);
                            }
                        } else {
                            showSelectTab(position);
                        }
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    }
                    // Reports the click to the Sensors Data analytics auto-tracker.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        /** 默认选中当前tab */
        if (getTabView(mSelectedTab) != null && getTabView(mSelectedTab).getChildAt(0) != null) {
            // mSelectedTab carries over from earlier data; if it is beyond the new count,
            // getTabView returns null and no tab is styled as selected.
            setTabViewSelect(mSelectedTab, true, false);
        }
        //注意顺序
        if (bottomIndicator == null) {
            // The line is inflated only once; updateList and updateStyle null it first so it is
            // inflated again.
            addBottomLine();
        }
        // Tells the next onLayout to throw away the sizes of the removed views and measure the new
        // ones.
        updateFlag = true;
    }

    /**
     * Set true on every tap and never reset here; callers clear it through setItemClick.
     */
    public boolean isItemClick() {
        return isItemClick;
    }

    public void setItemClick(boolean itemClick) {
        isItemClick = itemClick;
    }

    /**
     * With animation, the color and typeface switch at the start, and the text size moves linearly
     * between the two sizes over 200ms; without it all three apply at once.
     */
    private void setTabViewSelect(int position, boolean isSelect, boolean isAnimation) {
        LinearLayout tabLayout = getTabView(position);
        if (tabLayout != null) {
            final TextView textViewName = (TextView) tabLayout.getChildAt(0);
            if (isSelect) {
                if (isAnimation) {
                    // Grows from the unselected to the selected size; the shrink branch below runs
                    // the same values in reverse.
                    growAnimation = ValueAnimator.ofFloat(txtSize, selectTxtSize);
                    growAnimation.setDuration(ANIMATION_DURATION);
                    growAnimation.addUpdateListener(animation -> {
                        float h = (float) animation.getAnimatedValue();
                        textViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, h);
                    });
                    growAnimation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            textViewName.setTypeface(fromAsset);
                            textViewName.setTextColor(selectTxtColor);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            setAuto(textViewName, tabLayout);
                        }
                    });
                    growAnimation.setInterpolator(new LinearInterpolator());
                    growAnimation.start();
                } else {
                    textViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTxtSize);
                    textViewName.setTypeface(fromAsset);
                    textViewName.setTextColor(selectTxtColor);
                    setAuto(textViewName, tabLayout);
                }
            } else {
                if (isAnimation) {
                    lessAnimation = ValueAnimator.ofFloat(selectTxtSize, txtSize);
                    lessAnimation.setDuration(ANIMATION_DURATION);
                    lessAnimation.addUpdateListener(animation -> {
                        float h = (float) animation.getAnimatedValue();
                        textViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, h);
                    });
                    lessAnimation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            textViewName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            textViewName.setTextColor(txtColor);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            setAuto(textViewName, tabLayout);
                        }
                    });
                    lessAnimation.setInterpolator(new LinearInterpolator());
                    lessAnimation.start();
                } else {
                    textViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                    textViewName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    textViewName.setTextColor(txtColor);
                    setAuto(textViewName, tabLayout);
                }
            }
        }
    }

    private void setAuto(final TextView textViewName, LinearLayout tabLayout) {
    }

    /**
     * 添加底部指示器
     */
    private void addBottomLine() {
        // Inflating against indicatorContainer without attaching gives LinearLayout params, which
        // is what the cast on the next line relies on.
        bottomIndicator = (ImageView) LayoutInflater.from(context).inflate(R.layout.components_layout_indicator_bottom_line_line, indicatorContainer, false);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomIndicator.getLayoutParams();
        params.topMargin = ScreenUtil.dp2px(context, 3.f);
        bottomIndicator.setLayoutParams(params);
        indicatorContainer.addView(bottomIndicator);
    }

    /**
     * 获取对应位置tab的宽度
     *
     * @param position tab位置
     */
    private int getCurTabWidth(int position) {
        // Returns 0 until sizes are recorded, and clamps a position past the end to the last tab,
        // for example position 5 with 4 tabs reads index 3.
        int result = 0;
        if (mTabSizeList.size() > 0) {
            result = mTabSizeList.get(position >= mTabCount ? (mTabCount - 1) : position).tabWidth;
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Measured widths exist only after measuring, so sizes are recorded here after the
        // children have been laid out.
        super.onLayout(changed, l, t, r, b);
        // After setData the old sizes belong to removed views, so they are cleared to force
        // initSlideLayout below.
        if (updateFlag) {
            updateFlag = false;
            mTabSizeList.clear();
        }
        // With zero tabs the list stays empty, so initSlideLayout runs again on every layout pass.
        if (mTabSizeList.size() <= 0) {
            initSlideLayout();
        }
    }

    /**
     * 记录每个tab的宽度和位置
     */
    private void initSlideLayout() {
        // Offsets are running sums of tab widths from the row's left edge, for example widths 118,
        // 90 and 140 give offsets 0, 118 and 208.
        mTabSizeList.clear();
        int leftSize = 0;
        for (int i = 0; i < mTabCount; i++) {
            LinearLayout tabLayout = getTabView(i);
            if (tabLayout.getChildAt(0) != null) {
                int itemTabWidth = tabLayout.getMeasuredWidth();
                int textViewWidth = tabLayout.getChildAt(0).getMeasuredWidth();
                TabSizeInfo info = new TabSizeInfo();
                info.tabWidth = itemTabWidth;
                info.contentWidth = textViewWidth;
                info.tabOffset = leftSize;
                info.tabView = tabLayout.getChildAt(0);
                mTabSizeList.add(info);
                leftSize += itemTabWidth;
            }
        }
        if (bottomIndicator != null) {
            // Runs after all offsets are stored because the line's position depends on the
            // selected tab's offset.
            initBottomParams();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 初始化指示器的位置
     */
    private void initBottomParams() {
        if (bottomIndicator != null) {
            // A negative width is MATCH_PARENT or WRAP_CONTENT, so the laid-out width is used
            // instead; it is valid here because super.onLayout has already run.
            mBottomLineParams = (LinearLayout.LayoutParams) bottomIndicator.getLayoutParams();
            int widthBottom = mBottomLineParams.width < 0 ? bottomIndicator.getWidth() : mBottomLineParams.width;
            mBottomLineWidth = widthBottom;
            // Centers the line under the selected tab: offset 118, tab width 90 and line width 30
            // give 118 + (90 - 30) / 2 = 148.
            int tabTextW = getCurTabOffset(mSelectedTab) + (getCurTabWidth(mSelectedTab) - widthBottom) / 2;
            // Stored as the baseline that scroll translations are measured from.
            initialMargin = getCurTabOffset(mSelectedTab) + (getCurTabWidth(mSelectedTab) - mBottomLineWidth) / 2;
            setBottomIndicatorOffset(tabTextW);
        }
    }

    /**
     * 设置指示器的左边距
     *
     * @param l 起始位置
     */
    private void setBottomIndicatorOffset(int l) {
        // Does nothing until initBottomParams has captured the params.
        if (mBottomLineParams != null) {
            if (!showFullWidth) {
                mBottomLineParams.leftMargin = l;
                bottomIndicator.setLayoutParams(mBottomLineParams);
            } else {
                // A throwaway TextView measures the text at the unselected size without touching
                // the real tab.
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                // For example 80px of text at density 2 gives 80 + 20 = 100px, which is centered
                // in a 118px tab with a 9px inset.
                int bottomWidth = (int) ((int) textView.getPaint().measureText(dataList.get(mSelectedTab >= mTabCount ? (mTabCount - 1) : mSelectedTab)) + UIUtil.dp2px(context, 10));
                int curTabWidth = getCurTabWidth(mSelectedTab);
                // New params replace the inflated ones, so the 3dp height and top margin are set
                // again here.
                mBottomLineParams = new LinearLayout.LayoutParams(bottomWidth, ScreenUtil.dp2px(context, 3.f));
                mBottomLineParams.leftMargin = getCurTabOffset(mSelectedTab) + (curTabWidth - bottomWidth) / 2;
                mBottomLineParams.topMargin = ScreenUtil.dp2px(context, 3.f);
                bottomIndicator.setLayoutParams(mBottomLineParams);
            }
        }
    }

    /**
     * Moves the line between its centered spot under `position` and the one under the next tab in
     * proportion to positionOffset; on the last tab both ends match, so it stays put.
     */
    private void setBottomIndicatorOffset(int position, float positionOffset) {
        // Skipped until onLayout has recorded the sizes.
        if ((mTabSizeList.size() > position)) {
            int curTabOffset = getCurTabOffset(position);
            int curTabWidth = getCurTabWidth(position);
            // 左侧起始定位点 (a区间的起始位置 + a区间和(b-a)的差值的一半)
            int leftUP = curTabOffset + (curTabWidth - mBottomLineWidth) / 2;
            // *************下面一步可以理解为将(b-a)的差值看成一份****************
            // 结束原点 (b区间的起始位置 + b区间和(b-a)的差值的一半)
            // **********************右侧比较
            // b区间的起始位置 + b区间和(b-a)的差值的一半
            int firstOffset = ((position + 1) < mTabSizeList.size() ? getCurTabOffset((position + 1)) : curTabOffset);
            // Example: tab 1 starts at 118 and is 90 wide, and tab 2 starts at 208 and is 140
            // wide; with a 30px line, leftUP is 148 and rightUp is 263.
            int firstWidth = ((position + 1) < mTabSizeList.size() ? getCurTabWidth((position + 1)) : curTabWidth);
            int rightUp = (firstOffset + (firstWidth - mBottomLineWidth) / 2);
            // 计算两个点的差值
            int diff = rightUp - leftUP;
            // *****************************************************************
            // 根据view的滚性比重，设置指示View的展示
            float coun = diff * positionOffset;
            // -initialMargin可以理解为将唯一的移动起始点设为0
            bottomIndicator.setTranslationX(leftUP + coun - initialMargin);
        }
    }

    /**
     * * 获得当前item的LinearLayout
     *
     * @param position 对象位置
     * @return testview 的容器
     */
    private LinearLayout getTabView(int position) {
        // Gives null for any position at or past mTabCount, so callers must check the result.
        return tabContainer != null && mTabCount > position ? (LinearLayout) tabContainer.getChildAt(position) : null;
    }

    /**
     * 打开新的item时会先执行  此方法
     * 滑动距离的中介 来控制 位置的偏移
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 设置指示器的滚动 position 当前滑动对象坐标  positionOffset 滚动距离
        setBottomIndicatorOffset(position, positionOffset);
        // Scrolls the strip along with the drag so the tab being left stays in step with the page.
        internalScrollTo(position, positionOffset);
        if (mOnTabPageChangeListener != null) {
            mOnTabPageChangeListener.onTabPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * 当选中了某一个item时
     *
     * @param position 对象的坐标
     */
    @Override
    public void onPageSelected(int position) {
        // Restyles the tabs first, then notifies both listeners of the new position.
        showSelectTab(position);
        if (mOnTabPageChangeListener != null) {
            mOnTabPageChangeListener.onTabPageSelected(position);
        }
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    /**
     * 展示 tab字体变化
     */
    public void showSelectTab(int position) {
        // The old index must be read before mSelectedTab is overwritten, so the shrink runs on the
        // tab that is losing selection.
        setTabViewSelect(mSelectedTab, false, true);
        mSelectedTab = position;
        // position 当前切换的索引
        setTabViewSelect(position, true, true);
        // With an offset of 0f internalScrollTo returns without scrolling, so the strip keeps its
        // current scroll here.
        internalScrollTo(position, 0f);
    }

    /**
     * Scrolls only when moving right to index 2 or later, or moving left to an index below count -
     * 2; for example with 6 tabs, going from 1 to 3 scrolls so tab 2 is at the left edge.
     */
    public void tabScrollX(int position) {
        if (position > mCurrentTab) {
            if (position >= 2) {
                scrollTo(position);
            }
        } else {
            if (position < mTabCount - 2) {
                scrollTo(position);
            }
        }
        mCurrentTab = position;
    }

    /**
     * * 让tab treeview 做对应的横向滚动
     *
     * @param position 移动到的坐标
     */
    private void scrollTo(int position) {
        // This one-argument overload puts the tab before `position` at the left edge, and index 0
        // returns to the start.
        if (position < 1) {
            smoothScrollTo(0, 0);
        } else {
            smoothScrollTo(getCurTabOffset(position - 1), 0);
        }
    }

    /**
     * @param toBe           即将要转移的对象
     * @param positionOffset 转移中的百分比
     */
    public void internalScrollTo(int toBe, float positionOffset) {
        // Scroll x is the previous tab's offset plus the dragged fraction of its width, for
        // example 118 + 90 * 0.5 = 163; position 0 or a zero offset leaves the scroll alone.
        if (positionOffset > 0f) {
            if (toBe >= 1) {
                scrollTo((int) (getCurTabOffset(toBe - 1) + getCurTabWidth(toBe - 1) * positionOffset), 0);
            }
        }
    }

    private int getCurTabOffset(int position) {
        int result = 0;
        // Returns 0 for any position without a recorded size, including before the first layout.
        if (mTabSizeList.size() > position) {
            result = mTabSizeList.get(position).tabOffset;
        }
        return result;
    }

    /**
     * 设置当前选中tab
     */
    public void setCurrentTab(int position) {
        mCurrentTab = position;
        if (mViewPager != null) {
            // If the item changes, the pager also calls onPageSelected, which runs showSelectTab
            // as well as the direct call below.
            mViewPager.setCurrentItem(position);
        }
        showSelectTab(position);
        // Offsets may not be recorded yet, so the scroll waits for the next layout; the listener
        // then removes itself so it runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Reads mCurrentTab when the layout happens, so a tabScrollX call made in between
                // changes which tab is scrolled to.
                if (mCurrentTab >= 0) {
                    scrollTo(mCurrentTab);
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void updateList(List<String> dataList) {
        // Dropping the line lets setData inflate a new one, and clearing the sizes makes the next
        // layout record them again.
        indicatorContainer.removeView(bottomIndicator);
        bottomIndicator = null;
        mTabSizeList.clear();
        tabContainer.removeAllViews();
        setData(dataList);
    }

    /**
     * 设置选中tab文字颜色
     */
    public void setSelectTxtColor(int selectTxtColor) {
        this.selectTxtColor = selectTxtColor;
        // Before the first layout the size list is empty, so only the field changes and the color
        // shows on the next selection.
        setSelectTabTxtColor(selectTxtColor);
    }

    /**
     * 设置未选中tab文字颜色
     */
    public void setTxtColor(int txtColor) {
        this.txtColor = txtColor;
        // This also recolors the selected tab, so setSelectTxtColor has to be called afterwards to
        // give it back its own color.
        setAllTabViewTxtColor(txtColor);
    }

    /**
     * 设置所有tab的文字颜色
     */
    private void setAllTabViewTxtColor(int txtColor) {
        for (TabSizeInfo info : mTabSizeList) {
            if (info.tabView != null && info.tabView instanceof TextView) {
                ((TextView) info.tabView).setTextColor(txtColor);
            }
        }
    }

    /**
     * 设置选中的tab的文字颜色
     */
    private void setSelectTabTxtColor(int txtColor) {
        if (mTabSizeList.size() > mSelectedTab) {
            TabSizeInfo info = mTabSizeList.get(mSelectedTab);
            if (info.tabView != null && info.tabView instanceof TextView) {
                ((TextView) info.tabView).setTextColor(txtColor);
            }
        }
    }

    /**
     * 更新Tab样式
     */
    public void updateStyle() {
        // Rebuilds every tab from the current text with the current color and size fields; it
        // relies on setData copying its argument.
        indicatorContainer.removeView(bottomIndicator);
        bottomIndicator = null;
        mTabSizeList.clear();
        tabContainer.removeAllViews();
        setData(dataList);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only forwards the state; the indicator itself reacts only to scroll and select events.
        if (mOnTabPageChangeListener != null) {
            mOnTabPageChangeListener.onTabPageScrollStateChanged(state);
        }
    }

    /**
     * Called after a tap on a tab and after the pager selects a page.
     */
    public interface OnTabSelectListener {
        /**
         * 点击
         *
         * @param position 索引
         */
        void onTabSelect(int position);
    }

    public interface OnTabPageChangeListener {

        /**
         * viewpager状态改变
         *
         * @param state {@link ViewPager#SCROLL_STATE_IDLE}, {@link ViewPager#SCROLL_STATE_DRAGGING}
         *              or {@link ViewPager#SCROLL_STATE_SETTLING}
         */
        void onTabPageScrollStateChanged(int state);

        /**
         * viewpager滚动
         *
         * @param position             滚动到哪个列表item
         * @param positionOffset       position索引的item位移百分比
         * @param positionOffsetPixels position索引的item位移距离
         */
        void onTabPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /**
         * 对应tab item被选中
         *
         * @param position 被选中的索引
         */
        void onTabPageSelected(int position);
    }

    public void setOnTabPageChangeListener(OnTabPageChangeListener listener) {
        mOnTabPageChangeListener = listener;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * 对应每个tab 包括tab的坐标、宽度、内容宽度
     */
    class TabSizeInfo {
        /*Tab的宽度*/
        public int tabWidth;
        /*Tab内容的宽度*/
        public int contentWidth;
        /*Tab的Left位置*/
        public int tabOffset;
        /*Tab对应的View，TextView或ImageView*/
        public View tabView;
    }
}
