/*
 * Connects the header view's fields and its "more" click handler to views found inside a source
 * view, and undoes that on unbind. The constructor looks up each required view by id and stores it
 * straight into the target's fields. The "more" text view gets a debouncing listener that forwards
 * to target.onViewClicked. unbind clears the stored target first, so a second call throws before
 * touching anything. Views must exist before construction, and unbind may run only once.
 */
package com.calvelio.shop.ui.home.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class BrokenLotRecommendHeaderView_ViewBinding implements Unbinder {
    private BrokenLotRecommendHeaderView target;

    /**
     * Kept only so unbind can detach the click listener it set.
     */
    private View viewPopularMore;

    public BrokenLotRecommendHeaderView_ViewBinding(BrokenLotRecommendHeaderView target) {
        // With no separate source, the view itself is the root searched for child ids.
        this(target, target);
    }

    public BrokenLotRecommendHeaderView_ViewBinding(final BrokenLotRecommendHeaderView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the member in that error.
        target.sortRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_sort_view, "field 'sortRecycleView'", RecyclerView.class);
        target.layoutPopular = Utils.findRequiredViewAsType(source, R.id.layout_popular, "field 'layoutPopular'", LinearLayout.class);
        target.popularRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_popular_view, "field 'popularRecyclerView'", RecyclerView.class);
        target.layoutActive = Utils.findRequiredViewAsType(source, R.id.layout_active, "field 'layoutActive'", LinearLayout.class);

        target.layoutPopularContainer = Utils.findRequiredViewAsType(source, R.id.layout_popular_container, "field 'layoutPopularContainer'", CardView.class);

        view = Utils.findRequiredView(source, R.id.tv_popular_more, "method 'onViewClicked'");
        viewPopularMore = view;
        // The debouncing listener drops taps that follow too closely on one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BrokenLotRecommendHeaderView target = this.target;
        // A null target means unbind already ran, so repeat calls fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sortRecycleView = null;
        target.layoutPopular = null;
        target.popularRecyclerView = null;
        target.layoutActive = null;
        target.layoutPopularContainer = null;

        viewPopularMore.setOnClickListener(null);
        viewPopularMore = null;
    }
}
