/*
 * Turns raw AppBarLayout offset callbacks into three states and calls onStateChanged only when the
 * state differs from the last one seen. Subclasses therefore get one event per transition rather
 * than one per scroll step.
 */
package com.calvelio.shop.ui.home.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 描述:
 * AppBarLayout
 */
public abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener{
    /**
     * Starts as INTERMEDIATE, so a first offset that is only partly scrolled fires nothing.
     */
    private State mCurrentState = State.INTERMEDIATE;
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED,i);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,i);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.INTERMEDIATE) {
                onStateChanged(appBarLayout, State.INTERMEDIATE,i);
            }
            mCurrentState = State.INTERMEDIATE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state,int i);

    public enum State{
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }
}
