package com.calvelio.shop.ui.video;

/**
 * Page callbacks of {@link ViewPagerLayoutManager}: the first page laid out, a page scrolled away,
 * a page settled on.
 */
public interface OnViewPagerListener {

    /** The first page has been laid out. */
    void onInitComplete();

    /** The page at position has left the screen; isNext tells the scroll went forward. */
    void onPageRelease(boolean isNext, int position);

    /** The list settled on position; isBottom is true on the last item. */
    void onPageSelected(int position, boolean isBottom);
}
