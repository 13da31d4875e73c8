/*
 * Turns its first child into a content pane and its second into a menu that waits just past the
 * right edge, and reveals the menu by scrolling this layout horizontally between 0 and the menu
 * width. Touch handling is split between two methods. onInterceptTouchEvent records the down point
 * and takes over once a move is mostly horizontal and beyond the touch slop. onTouchEvent then
 * drags with scrollBy and, on release, flings open or closed by velocity or snaps by the
 * half-width threshold. Animated moves run through a shared OverScroller that computeScroll steps
 * on each frame.
 */
package com.calvelio.shop.view.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

/**
 * 侧滑菜单布局：第一个子view为内容，第二个子view为菜单
 */
public class SlideMenuLayout extends FrameLayout {

    /**
     * 内容view
     */
    private View mContentView;
    /**
     * 菜单view
     */
    private View mMenuView;
    /**
     * 内容宽度
     */
    private int mContentWidth;
    /**
     * 菜单宽度
     */
    private int mMenuWidth;
    /**
     * 上一次的X坐标
     */
    private int mLastX;
    /**
     * 上一次的Y坐标
     */
    private int mLastY;
    /**
     * 按下的X
     */
    private int mDownX;
    /**
     * 按下的Y
     */
    private int mDownY;
    /**
     * 速度控制
     */
    private OverScroller mScroller;
    /**
     * 快速滑动每秒滑动的像素
     */
    private int mScaledMinimumFlingVelocity;
    /**
     * 最大的每秒滑动的像素
     */
    private int mScaledMaximumFlingVelocity;
    /**
     * 系统赋予的判定手势为滑动的最小距离
     */
    private int mScaledTouchSlop;
    /**
     * 滚动的距离 为可以滑动距离的 1/2的时候，开或者关
     */
    private float mOpenPercent = 0.5f;
    /**
     * 根据速度滑动的时间 在 mScrollerDuration 范围内
     */
    private int mScrollerDuration = 300;
    public static final int DEFAULT_SCROLLER_DURATION = 300;
    /**
     * 是否拖拽状态
     */
    private boolean mDragging;

    /**
     * When false, both touch methods fall straight back to FrameLayout behaviour, so the menu can
     * no longer be dragged.
     */
    private boolean slideEnable = true;

    /**
     * 速度变化
     */
    private VelocityTracker mVelocityTracker;

    public SlideMenuLayout(Context context) {
        this(context, null);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A clickable view consumes ACTION_DOWN in super.onTouchEvent, which keeps the rest of the
        // gesture coming to this layout even when no child takes it.
        setClickable(true);
        init();
    }

    private void init() {
        // These thresholds are already scaled to the screen density, so they can be compared
        // directly with pixel offsets from MotionEvent.
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mScaledTouchSlop = configuration.getScaledTouchSlop();
        mScaledMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mScaledMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(getContext());
    }

    /**
     * 通过布局，获取View
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The order in XML matters: child 0 is the content and child 1 is the menu. getChildAt
        // gives null for a missing child, and every later use checks for null.
        mContentView = getChildAt(0);
        mMenuView = getChildAt(1);
    }

    /**
     * 布局当前页面view
     *
     * @param l 左边
     * @param t 上边
     * @param r 右边
     * @param b 底部
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContentView != null) {
            mContentWidth = mContentView.getMeasuredWidthAndState();
            int measuredHeight = mContentView.getMeasuredHeightAndState();
            FrameLayout.LayoutParams contentViewLayoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
            // The content sits at the left padding with its measured width; left margin and
            // gravity are not applied.
            int contentLeft = getPaddingLeft();
            int contentTop = getPaddingTop() + contentViewLayoutParams.topMargin;
            int contentRight = mContentWidth + contentLeft;
            int contentBottom = measuredHeight + contentTop;
            mContentView.layout(contentLeft, contentTop, contentRight, contentBottom);
        }
        if (mMenuView != null) {
            mMenuWidth = mMenuView.getMeasuredWidthAndState();
            int measuredHeight = mMenuView.getMeasuredHeightAndState();
            FrameLayout.LayoutParams menuViewLayoutParams = (FrameLayout.LayoutParams) mMenuView.getLayoutParams();
            int top = getPaddingTop() + menuViewLayoutParams.topMargin;
            // The menu starts exactly at this layout's own measured width, so it is off-screen
            // until scrollX grows toward mMenuWidth.
            int left = getMeasuredWidthAndState();
            int right = left + mMenuWidth;
            int bottom = measuredHeight + top;
            mMenuView.layout(left, top, right, bottom);
        }
    }

    /**
     * 拦截事件，交给我们自己处理
     *
     * @param event 触摸事件
     * @return 是否拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Falls back to the default decision unless sliding is enabled. Otherwise the gesture
        // phase below overrides it.
        boolean result = super.onInterceptTouchEvent(event);
        if (!isSlideEnable()) {
            return result;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mDownX is set only here and is later read by onTouchEvent to measure the whole
                // gesture.
                mDownX = mLastX = (int) event.getX();
                mDownY = (int) event.getY();
                result = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are from the down point, so a slow drag still counts once its total
                // passes the slop.
                int dx = (int) (event.getX() - mDownX);
                int dy = (int) (event.getY() - mDownY);

                //x 轴 移动大于 手势的宽度，且 x轴移动的距离大于 y轴，触发侧滑
                result = (Math.abs(dx) > mScaledTouchSlop && Math.abs(dx) > Math.abs(dy));
                break;
            case MotionEvent.ACTION_UP:
                // While the menu is open, a tap on the visible content strip is consumed and only
                // closes the menu, so the content never sees that click.
                boolean clickOnContentView = isClickOnContentView(event.getX());
                if (isMenuOpen() && clickOnContentView) {
                    // 如果Menu开着的 且 点的是 content 那么拦截点击事件，直接关闭Menu
                    smoothCloseMenu();
                    result = true;
                } else {
                    result = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture stops any running open or close animation where it is.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                result = false;
                break;
        }
        return result;
    }

    /**
     * 触摸事件，进行view的滚动
     *
     * @param event 触摸事件
     * @return 是否消费事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSlideEnable()) {
            return super.onTouchEvent(event);
        }
        // The tracker is created lazily and fed every event, then released on ACTION_UP.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mDownX is not reset here; it still holds the value stored during interception.
                mLastX = (int) event.getX();
                mLastY = (int) event.getY();
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // The value is positive when the finger moves left, which scrolls toward the menu.
                // For example, last x 500 and now 470 give dx 30.
                int dx = (int) (mLastX - event.getX());
                int dy = (int) (mLastY - event.getY());

                if (!mDragging) {
                    //x 轴 移动大于 手势的宽度，且 x轴移动的距离大于 y轴，触发侧滑
                    if (Math.abs(dx) > mScaledTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                    }
                }

                // mLastX only advances once dragging starts, so before that dx keeps growing from
                // the down point until it passes the slop.
                if (mDragging) {
                    scrollBy(dx, 0);
                    mLastX = (int) event.getX();
                    mLastY = (int) event.getY();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // With no animation running, the layout settles from its current scroll using the
                // offset since the down point.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                } else {
                    // 根据按下后的偏移，开关菜单
                    judgeOpenClose((int) (mDownX - event.getX()));
                }
                break;
            case MotionEvent.ACTION_UP:
                int xDis = (int) (mDownX - event.getX());
                mDragging = false;
                // A unit of 1000 gives pixels per second, capped at the system maximum fling
                // speed.
                mVelocityTracker.computeCurrentVelocity(1000, mScaledMaximumFlingVelocity);
                int velocityX = (int) mVelocityTracker.getXVelocity();
                int speedX = Math.abs(velocityX);
                if (speedX > mScaledMinimumFlingVelocity) {
                    int duration = getSlideDuration(event, speedX);
                    // A negative X velocity means the finger was flung left, which opens the menu.
                    // A rightward fling closes it.
                    if (velocityX < 0) {
                        smoothOpenMenu(duration);
                    } else {
                        smoothCloseMenu(duration);
                    }
                    ViewCompat.postInvalidateOnAnimation(this);
                } else {
                    judgeOpenClose(xDis);
                }

                // The tracker is recycled here, so the next gesture obtains a fresh one.
                mVelocityTracker.clear();
                mVelocityTracker.recycle();
                mVelocityTracker = null;

                // After a real drag, or while the menu is open, the event is rewritten to
                // ACTION_CANCEL before reaching FrameLayout. That stops the release from firing
                // this layout's click.
                if (Math.abs(mDownX - event.getX()) > mScaledTouchSlop || isMenuOpen()) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(event);
                    return true;
                }

                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 滚动的view
     *
     * @param x new scrollX value
     * @param y new scrollY value
     */
    @Override
    public void scrollTo(int x, int y) {
        //限制 content 滚动的范围在 [0, mMenuWidth]
        if (x < 0) {
            // View.scrollBy goes through scrollTo, so drags and animation frames are both clamped
            // here. With a 200px menu, 260 becomes 200 and -30 becomes 0.
            x = 0;
        }
        if (x > mMenuWidth) {
            x = mMenuWidth;
        }
        // 滑动的距离有效，才滑动
        if (x != getScrollX()) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void computeScroll() {
        // This runs during drawing. Each step moves to the scroller's current position until
        // computeScrollOffset reports it has finished.
        if (mScroller.computeScrollOffset() && mMenuView != null) {
            // mScroller 往左边滚动是负值，往右边滚动是正值 因此需要 abs！
            scrollTo(Math.abs(mScroller.getCurrX()), 0);
            // Requests another frame so the animation keeps advancing.
            invalidate();
        }
    }

    /**
     * 根据侧滑阈值来判断开还是关闭
     *
     * @param downDiff down 与 up的差异值
     */
    private void judgeOpenClose(int downDiff) {
        // With a 200px menu, a scroll of 120 reaches the threshold of 100 and the menu opens. A
        // scroll of 80 closes it.
        if (Math.abs(getScrollX()) >= mMenuWidth * mOpenPercent) {
            // 达到开启菜单条件
            if (Math.abs(downDiff) > mScaledTouchSlop) {
                // This close branch needs scrollX to be strictly greater than mMenuWidth.
                if (isMenuOpenNotEqual()) {
                    smoothCloseMenu();
                } else {
                    smoothOpenMenu();
                }
            } else {
                // 当前菜单是打开的，那么关闭，反之打开
                if (isMenuOpen()) {
                    smoothCloseMenu();
                } else {
                    smoothOpenMenu();
                }
            }
        } else {
            // 未达到开启菜单的条件，进行关闭
            smoothCloseMenu();
        }
    }

    /**
     * 判断菜单是否打开，由于菜单可能会滑动打过头部分所以判断 大于
     *
     * @return true 打开 false 未打开
     */
    public boolean isMenuOpenNotEqual() {
        // Uses a strict comparison, unlike isMenuOpen, which accepts equality.
        return getScrollX() > mMenuWidth;
    }

    /**
     * 根据滑动速度和距离计算滑动时间，不超过 mScrollerDuration
     */
    private int getSlideDuration(MotionEvent e, int speed) {
        // view 的滚动距离 [0,mMenuWidth]
        int sx = getScrollX();
        // dx is the touch x minus the current scroll. With mMenuWidth 200, scrollX 0 and x 300,
        // the ratio caps at 1, pow is about 0.233, and the base duration is about 123.3.
        int dx = (int) (e.getX() - sx);
        int edgeGivingDistance = mMenuWidth / 2;
        // 最大的滑动距离 默认是 菜单宽度
        float maxDis = mMenuWidth;
        float ratio = Math.min(1.f, 1.f * Math.abs(dx) / (maxDis));
        float otherRatio = ratio;

        float pow = distanceInfluenceForSnapDuration(otherRatio);

        float duration = edgeGivingDistance + pow * edgeGivingDistance;
        if (speed > 0) {
            // Continuing that example at a speed of 2000 px/s: 4 * round(1000 * 123.3 / 2000) = 4
            // * 62 = 248 ms.
            duration = 4 * Math.round(1000 * Math.abs(duration / speed));
        } else {
            // With no speed, the duration grows from 100 ms at zero distance to 200 ms at a full
            // menu width.
            duration = (Math.abs(dx) / (float) mMenuWidth + 1) * 100;
        }
        // The duration is capped at mScrollerDuration, so the 248 ms above stays 248 but 400 would
        // become 300.
        return Math.min((int) duration, mScrollerDuration);
    }

    /**
     * 将距离比例映射为正弦曲线上的影响值
     *
     * @param f 距离比例 [0,1]
     * @return 影响值
     */
    float distanceInfluenceForSnapDuration(float f) {
        // The ratio is shifted to [-0.5, 0.5] and scaled by about 0.471, so the sine lies between
        // about -0.233 and 0.233.
        f -= 0.5f; // center the values about 0.
        f *= 0.3f * Math.PI / 2.0f;
        return (float) Math.sin(f);
    }

    /**
     * 缓慢关闭菜单
     */
    public void smoothCloseMenu() {
        smoothCloseMenu(mScrollerDuration);
    }

    /**
     * 缓慢关闭菜单
     */
    public void smoothCloseMenu(int duration) {
        if (mMenuView != null) {
            int scrollX = getScrollX();
            // The animation runs from -|scrollX| up to 0, and computeScroll takes the absolute
            // value. A scroll of 120 therefore animates 120 → 0.
            mScroller.startScroll(-Math.abs(scrollX), 0, Math.abs(scrollX), 0, duration);
            invalidate();
        }
    }

    /**
     * 缓慢打开菜单
     */
    public void smoothOpenMenu() {
        smoothOpenMenu(mScrollerDuration);
    }


    /**
     * 缓慢打开菜单
     */
    private void smoothOpenMenu(int duration) {
        if (mMenuView != null) {
            int scrollX = getScrollX();
            // The animation runs from the current scroll to mMenuWidth. Scroll 50 with a 200px
            // menu moves 150px.
            mScroller.startScroll(Math.abs(scrollX), 0, mMenuWidth - Math.abs(scrollX), 0, duration);
            invalidate();
        }
    }

    /**
     * 判断菜单是否打开
     *
     * @return true 打开 false 关闭
     */
    public boolean isMenuOpen() {
        // Checking for a non-zero width stops an unmeasured or empty menu from counting as open at
        // scroll 0.
        return mMenuView != null && mMenuWidth != 0 && (getScrollX() >= mMenuWidth);
    }

    /**
     * 点击的是否为content view
     *
     * @param x x 坐标
     * @return true点击了content, false 点击了Menu
     */
    public boolean isClickOnContentView(float x) {
        // x is in view coordinates. With content 1080 and menu 200, the open menu covers 880 to
        // 1080, so x below 880 counts as content.
        return x < (mContentWidth - mMenuWidth);
    }

    /**
     * 点击的是否为Menu view
     *
     * @param x x 坐标
     * @return true点击了Menu, false 点击了Content
     */
    public boolean isClickOnMenuView(float x) {
        // This is the exact complement of isClickOnContentView, so every x falls in one of the two
        // regions.
        return x >= (mContentWidth - mMenuWidth);
    }

    /**
     * 设置是否支持侧滑
     *
     * @param slideEnable
     */
    public void setSlideEnable(boolean slideEnable) {
        this.slideEnable = slideEnable;
    }

    /**
     * 是否支持侧滑
     *
     * @return enable
     */
    public boolean isSlideEnable() {
        return slideEnable;
    }
}
