/*
 * Answers each refresh-layout callback by writing one Info-level log line, tagged
 * "SmartMultiListenerWrap", that names the callback. No argument values such as drag percent,
 * offsets, heights or states are logged, and nothing on the layout is changed.
 */
package com.calvelio.shop.view;

import android.util.Log;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public class SmartMultiListenerWrap implements OnMultiListener {

    /**
     * Each call writes its own line, so a drag that reports many moves leaves just as many
     * identical log lines.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        Log.i("SmartMultiListenerWrap", "onHeaderMoving: ");
    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
        Log.i("SmartMultiListenerWrap", "onHeaderReleased: ");
    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {
        Log.i("SmartMultiListenerWrap", "onHeaderStartAnimator: ");
    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {
        Log.i("SmartMultiListenerWrap", "onHeaderFinish: ");
    }

    /**
     * Unlike the header counterpart, footer movement is not logged, so only the footer's release,
     * animation start and finish appear.
     */
    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {
        Log.i("SmartMultiListenerWrap", "onFooterReleased: ");
    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {
        Log.i("SmartMultiListenerWrap", "onFooterStartAnimator: ");
    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {
        Log.i("SmartMultiListenerWrap", "onFooterFinish: ");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Log.i("SmartMultiListenerWrap", "onLoadMore: ");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Log.i("SmartMultiListenerWrap", "onRefresh: ");
    }

    /**
     * Old and new states are left out of the message, so a run of transitions shows only as
     * repeated identical lines.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        Log.i("SmartMultiListenerWrap", "onStateChanged: ");
    }
}
