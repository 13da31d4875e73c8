/*
 * Shows one mall tab's suppliers in a three-column staggered grid, with no server request. The tab
 * list is parsed again from the JSON in XiYaYaApplicationLike.tabStoreStr each time the view is
 * built. Tapping a supplier opens its store detail.
 */
package com.calvelio.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.adapter.StoreMallCategoryAdapter;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.view.WrapRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import retrofit2.HttpException;

/**
 * 商城二级界面: the suppliers of mall tab "position" (tab 0 is StoreFirstMallFragment), from the
 * tab list StoreMallSortActivity keeps in XiYaYaApplicationLike.tabStoreStr.
 */
public class StoreMallFragment extends BaseFragment {

    @BindView(R.id.suggeist_goods_rc)
    WrapRecyclerView suggeistGoodsRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    private StoreMallCategoryAdapter mallCategoryAdapter;

    /**
     * The tab index is kept in the arguments under "position", and a missing bundle means index 0.
     */
    public static StoreMallFragment newInstance(int position) {
        StoreMallFragment fragment = new StoreMallFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_store_mall;
    }

    @Override
    protected void initView(View mView) {
        super.initView(mView);
        mallCategoryAdapter = new StoreMallCategoryAdapter(getContext());
        // Three vertical columns whose items may differ in height.
        suggeistGoodsRc.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        suggeistGoodsRc.setAdapter(mallCategoryAdapter);
        int position = getArguments() == null ? 0 : getArguments().getInt("position");
        // A null or empty string leaves the grid empty.
        if (!TextUtils.isEmpty(XiYaYaApplicationLike.tabStoreStr)) {
            // The TypeToken keeps the element type, so Gson builds HomeTabDetail objects instead
            // of plain maps.
            List<HomeTabBean.HomeTabDetail> tabBeanList = new Gson().fromJson(XiYaYaApplicationLike.tabStoreStr,
                    new TypeToken<ArrayList<HomeTabBean.HomeTabDetail>>() {
                    }.getType());
            // An index past the end, for example position 4 with 4 tabs, leaves the grid empty.
            if (tabBeanList != null && position < tabBeanList.size()) {
                mallCategoryAdapter.setDataList(tabBeanList.get(position).getCompanySuppliers());
            }
        }
        // The tapped supplier is passed whole to BusinessDetailActivity as "storeBean", the same
        // extra StoreHomeChildFragment uses.
        mallCategoryAdapter.setListener(storeBean -> {
            Intent intent = new Intent(getActivity(), BusinessDetailActivity.class);
            intent.putExtra("storeBean", storeBean);
            startActivity(intent);
        });
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String message) {
    }
}
