/*
 * Shows a vertical list of StoreHomeResp entries inside a LinearLayout header. The one-argument
 * constructor inflates the layout, binds activeList through ButterKnife and attaches a
 * HomeNativeActiveAdapter. setActiveData later pushes data into that adapter, so init must have
 * run before any data arrives.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.widget.GridDecoration;
import com.calvelio.shop.ui.home.adapter.HomeNativeActiveAdapter;
import com.calvelio.shop.ui.home.bean.StoreHomeResp;

import java.util.List;

public class HomeNativeFirstHeadView extends LinearLayout {

    @BindView(R.id.active_list)
    RecyclerView activeList;

    /**
     * Kept for init and only set by the one-argument constructor, which is the only path that runs
     * init.
     */
    private Context context;
    private HomeNativeActiveAdapter homeNativeActiveAdapter;

    public HomeNativeFirstHeadView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public HomeNativeFirstHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNativeFirstHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        // Inflating into this attaches the layout as children, so bind has to follow it for
        // activeList to resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.head_native_home_first, this);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        activeList.setLayoutManager(layoutManager);
        homeNativeActiveAdapter = new HomeNativeActiveAdapter(context);
        activeList.setAdapter(homeNativeActiveAdapter);
        GridDecoration gridDecoration = new GridDecoration(context, 2, 2, 2, 2);
        activeList.addItemDecoration(gridDecoration);
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        activeList.setNestedScrollingEnabled(false);
    }

    public void setActiveData(List<StoreHomeResp> data) {
        // When the adapter is null because init never ran, the call does nothing.
        if (homeNativeActiveAdapter != null) {
            if (data != null && data.size() > 0) {
                activeList.setVisibility(VISIBLE);
                homeNativeActiveAdapter.setData(data);
                homeNativeActiveAdapter.notifyDataSetChanged();
            } else {
                // A null or empty list hides the view but leaves the adapter alone, so the old
                // items stay until new data arrives.
                activeList.setVisibility(GONE);
            }
        }
    }
}
