/*
 * Shows one supplier tab as a vertical list built only from a cached tab list, with no server
 * request. newInstance puts the tab index in the arguments. initView reads the index back and
 * takes that tab's companySuppliers from the cache entry HOME_CACHE_HOME_ALL_SORTS. Taps come back
 * through the adapter's listener: the live button opens the store's first live room, and the row
 * opens the store detail.
 */
package com.calvelio.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.common.XiYaYaConstant;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.adapter.StoreHomeNativeMallCategoryAdapter;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.util.CacheUtils;

import java.util.List;

import butterknife.BindView;
import retrofit2.HttpException;

/**
 * A supplier tab of the store-mode home (tab index in "position"): the stores of that tab from the
 * tab list HomeNativeScrollFragment cached; a tap opens the store.
 */
public class StoreHomeChildFragment extends BaseFragment {

    @BindView(R.id.suggeist_goods_rc)
    RecyclerView suggeistGoodsRc;

    private StoreHomeNativeMallCategoryAdapter adapter;

    /**
     * The index travels in the arguments bundle under "position", which Android keeps when it
     * recreates the fragment; initView reads it back.
     */
    public static StoreHomeChildFragment newInstance(int position) {
        StoreHomeChildFragment fragment = new StoreHomeChildFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_store_home_child;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(View view) {
        super.initView(view);
        adapter = new StoreHomeNativeMallCategoryAdapter(getRContext());
        suggeistGoodsRc.setLayoutManager(new LinearLayoutManager(getRContext()));
        suggeistGoodsRc.setAdapter(adapter);
        // Without an arguments bundle the first tab, index 0, is shown.
        int position = getArguments() == null ? 0 : getArguments().getInt("position");
        // The cache holds the whole tab list, so an empty cache just leaves the list empty.
        List<HomeTabBean.HomeTabDetail> tabs = (List<HomeTabBean.HomeTabDetail>) CacheUtils.getDataFromCache(getActivity(), XiYaYaConstant.HOME_CACHE_HOME_ALL_SORTS);
        // Each guard leaves the adapter as it is. That covers no cached list, an index past the
        // end (for example position 3 with 3 tabs) and a tab whose supplier list is null.
        if (tabs != null && position < tabs.size() && tabs.get(position).getCompanySuppliers() != null) {
            adapter.setDataList(tabs.get(position).getCompanySuppliers());
        }
        adapter.setItemListener(new StoreHomeNativeMallCategoryAdapter.OnItemClickListener() {
            @Override
            public void onLiveClick(HomeTabBean.HomeTabCompanyInfo data) {
                // Only the first live room is opened; a store with a null or empty room list
                // ignores the tap.
                if (data.getLiveRooms() != null && data.getLiveRooms().size() > 0) {
                    Intent intent = new Intent(getActivity(), PeopleWatchLiveActivity.class);
                    intent.putExtra("liveId", (int) data.getLiveRooms().get(0));
                    startActivity(intent);
                }
            }

            @Override
            public void onItemClick(HomeTabBean.HomeTabCompanyInfo data) {
                Intent intent = new Intent(getActivity(), BusinessDetailActivity.class);
                // The whole tapped store object goes to the detail screen as the "storeBean"
                // extra.
                intent.putExtra("storeBean", data);
                startActivity(intent);
            }
        });
    }

    /**
     * No server error is reported here; the list comes from the cache.
     */
    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String message) {
    }
}
