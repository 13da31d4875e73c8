/*
 * RecyclerView with an optional height cap from the maxHeightRv attribute that also toggles the
 * static isAutoScroll flags of the two live activities. Touching down or dragging clears both
 * flags, and lifting sets them again, so those activities can tell when the user is scrolling by
 * hand.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.activity.AnchormanStartLiveActivity;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;

public class LiveMaxHeightRecyclerView extends RecyclerView {
    //最大高度
    private int mHeightMax;

    public LiveMaxHeightRecyclerView(Context context) {
        super(context);
    }

    public LiveMaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public LiveMaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * 获取自定义属性参数
     */
    private void initialize(Context context, AttributeSet attr) {
        // mHeightMax starts at 0, meaning no cap, so it stays 0 without the attribute and for the
        // one-argument constructor, which skips this method.
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.maxHeight_RecyclerView);
        // 获取配置的属性值  0为默认值
        mHeightMax = ta.getLayoutDimension(R.styleable.maxHeight_RecyclerView_maxHeightRv, mHeightMax);
        //必须回收
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST lets shorter content wrap while taller content stops at the cap and scrolls.
        // With a 300 px cap, 500 px of items is measured at 300.
        if (mHeightMax > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mHeightMax, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            //触摸期间停止自动滚动，抬起后恢复
            case MotionEvent.ACTION_DOWN:
                PeopleWatchLiveActivity.isAutoScroll = false;
                AnchormanStartLiveActivity.isAutoScroll = false;
                break;
            case MotionEvent.ACTION_MOVE://手动滚动。
                PeopleWatchLiveActivity.isAutoScroll = false;
                AnchormanStartLiveActivity.isAutoScroll = false;
                break;
            case MotionEvent.ACTION_UP:
                PeopleWatchLiveActivity.isAutoScroll = true;
                AnchormanStartLiveActivity.isAutoScroll = true;
                break;
        }
        // The list still scrolls normally, and the flags are only a side effect.
        return super.onTouchEvent(e);
    }

}
