/*
 * Lays its children out in one row from the left padding, each at the top padding plus its top
 * margin, and stops at the first child that no longer fits the measured width. Height is the
 * tallest child plus vertical padding unless the parent fixes it exactly. The generateLayoutParams
 * overrides give children MarginLayoutParams, which the margin cast in onLayout depends on.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SingleLineChildView extends ViewGroup {
    private Context context;

    public SingleLineChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public SingleLineChildView(Context context) {
        this(context, null);

    }

    public SingleLineChildView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int height = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // measureChild accounts for this view's padding but not for child margins, and each
            // child gets the full width spec, as if it were the only child.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            int viewHeight = childView.getMeasuredHeight();
            if (viewHeight > height) {
                height = viewHeight;
            }

        }
        if (modeHeight == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthMeasureSpec, sizeHeight);
        } else {
            setMeasuredDimension(widthMeasureSpec, height + getPaddingTop() + getPaddingBottom());
        }
    }

    /**
     * Rebuilt from the current children on every layout; only onLayout uses it.
     */
    private List<View> allViews = new ArrayList<>();

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        allViews.clear();
        int childCount = getChildCount();
        int width = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            allViews.add(childView);
        }
        int childLeft = getPaddingLeft(), childRight;
        int childTop, childBottom;
        for (int i = 0; i < allViews.size(); i++) {
            final View childView = allViews.get(i);
            MarginLayoutParams margin = (MarginLayoutParams) childView.getLayoutParams();
            childLeft = childLeft + margin.leftMargin;
            childTop = getPaddingTop() + margin.topMargin;
            childRight = childLeft + childView.getMeasuredWidth();
            childBottom = childTop + childView.getMeasuredHeight();
            width += childView.getMeasuredWidth() + margin.rightMargin + margin.leftMargin;
            // The total counts child widths plus left and right margins but not the padding.
            // Example: measured width 200 and three 80-wide children without margins give totals
            // 80, 160 and 240, so the third and every later child get no layout call in this pass.
            if (width > getMeasuredWidth()) {
                break;
            }
            childView.layout(childLeft, childTop, childRight, childBottom);
            // Next left is the left padding plus the running total;
            // with padding 10 and a first child 50 wide, the second starts at 60.
            childLeft = getPaddingLeft() + width;

        }
    }
}
