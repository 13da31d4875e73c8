/*
 * Provides a RecyclerView whose height can be capped by a layout attribute and which can scroll
 * itself on a timer. start runs an RxJava interval on the main thread until stop disposes it.
 */
package com.calvelio.shop.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.calvelio.shop.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

class AutoScrollRecyclerView @JvmOverloads constructor(
        mContext: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(mContext, attrs, defStyleAttr) {

    private var mHeightMax = 0
    init {
        initialize(mContext, attrs)
    }

    fun initialize(mContext: Context, attrs: AttributeSet?) {
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView)
        // When the attribute is absent this stays 0, which onMeasure treats as no cap.
        mHeightMax = array.getLayoutDimension(R.styleable.maxHeight_RecyclerView_maxHeightRv, mHeightMax)
        array.recycle()
    }

    private var mAutoTask: Disposable? = null


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    fun start() {
        // The first tick comes after 1000 ms, then a 20 px scroll every 100 ms, about 200 px per
        // second. Calling start while the task is running disposes it, and the recursive call
        // starts a fresh one.
        if (mAutoTask == null || mAutoTask!!.isDisposed) {
            mAutoTask =
                Observable.interval(1000, 100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { smoothScrollBy(0, 20) }
        } else {
            mAutoTask?.dispose()
            start()
        }
    }

    fun stop() {
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
            mAutoTask = null
        }
    }

    /**
     * With a cap, the height becomes AT_MOST the cap, so shorter content still wraps.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
                widthSpec,
                if (mHeightMax > 0) MeasureSpec.makeMeasureSpec(mHeightMax, MeasureSpec.AT_MOST) else heightSpec
        )
    }
}
