/*
 * Lets a view under an app bar accept every nested scroll, but hands pre-scroll movement to the
 * standard app-bar behavior only after the summed vertical movement passes 120, so short drags do
 * not move the app bar.
 */
package com.calvelio.shop.ui.home.bean.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class MinScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    /**
     * Running total of every dy received. It is never reset, so scrolling back the other way
     * lowers it.
     */
    private int scrollDistand=0;
    public MinScrollingViewBehavior() {
        super();
    }

    public MinScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int nestedScrollAxes, int type) {
        // Returning true for every axis and type means onNestedPreScroll is also called for
        // horizontal and non-touch scrolls.
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        //dy 滑动 上拉 正值　下滑 负值
        scrollDistand += dy;

        Log.i("Beavi"," scrollDistand = "+scrollDistand );
        // Example: dy values of 50, 50 and 30 give totals of 50, 100 and 130, so only the third
        // call is forwarded. Until then this method leaves consumed untouched.
        if(scrollDistand>120) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

}
