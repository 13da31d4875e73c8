/*
 * RecyclerView whose height is limited to the maxHeightRv attribute when that value is positive.
 * Without the attribute, or when built with the one-argument constructor, it measures like a plain
 * RecyclerView.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;

public class MaxHeightRecyclerView extends RecyclerView {
    //最大高度
    private int mHeightMax;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * 获取自定义属性参数
     */
    private void initialize(Context context, AttributeSet attr) {
        // mHeightMax starts at 0, meaning no cap, so it stays 0 when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.maxHeight_RecyclerView);
        // 获取配置的属性值  0为默认值
        mHeightMax = ta.getLayoutDimension(R.styleable.maxHeight_RecyclerView_maxHeightRv, mHeightMax);
        //必须回收
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The cap replaces the parent's height spec with AT_MOST, so content shorter than the cap
        // wraps and taller content scrolls inside it.
        if (mHeightMax > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mHeightMax, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

}
