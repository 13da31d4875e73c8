/*
 * Binds the list, refresh layout and empty view of the shared layout, and gives the list a
 * vertical linear layout manager. Subclasses call super.initView first and then use these
 * package-private fields. Their newInstance factories go through withType to store the tab label.
 */
package com.calvelio.shop.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;

/**
 * What the tabs of QuitOrderActivity share: the layout fragment_quit_order (the list, its refresh
 * layout, the empty view) and the tab's label as the "orderType" argument.
 */
public abstract class QuitOrderTabFragment<P> extends BaseFragment<P> {
    RecyclerView rvArticle;
    MyRefreshLayout refreshLayout;
    RelativeLayout emptyGroup;

    /**
     * Returns the same fragment, typed as its subclass, with the label stored under "orderType",
     * which QuitOrderFragment reads back in initView.
     */
    static <F extends QuitOrderTabFragment<?>> F withType(F fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_quit_order;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rvArticle = view.findViewById(R.id.rv_article);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        emptyGroup = view.findViewById(R.id.empty_group);
        rvArticle.setLayoutManager(new LinearLayoutManager(getRContext()));
    }
}
