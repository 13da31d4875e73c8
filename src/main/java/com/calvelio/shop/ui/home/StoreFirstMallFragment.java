/*
 * Shows a three-column grid of companies for the store tab and opens a company's detail screen on
 * tap. When the view is set up, it builds the adapter once and then fills it from a JSON string
 * kept in XiYaYaApplicationLike.tabStoreStr, using only the first tab's company suppliers. No
 * request is made here, so that static field must already hold the data before initView runs.
 */
package com.calvelio.shop.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.adapter.StoreMallCategoryAdapter;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.view.WrapRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * desc : 商城一级界面
 */
public class StoreFirstMallFragment extends BaseFragment {

    @BindView(R.id.suggeist_goods_rc)
    WrapRecyclerView suggeistGoodsRc;

    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    StoreMallCategoryAdapter mallCategoryAdapter;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;



    @BindView(R.id.footer)
    ClassicsFooter footer;



    @Override
    protected int setLayoutView() {

        return R.layout.fragment_store_mall;
    }


    @Override
    protected void initView(View mView) {
        super.initView(mView);


        // The adapter and layout manager are created and attached only while mallCategoryAdapter
        // is null, so a repeated initView reuses the existing adapter.
        if (mallCategoryAdapter==null){
            mallCategoryAdapter=new StoreMallCategoryAdapter(getContext());
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            suggeistGoodsRc.setLayoutManager(staggeredGridLayoutManager);
            suggeistGoodsRc.setAdapter(mallCategoryAdapter);
            // GAP_HANDLING_NONE stops the staggered manager from moving items between columns to
            // close gaps.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        }

        if (!TextUtils.isEmpty(XiYaYaApplicationLike.tabStoreStr)) {
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the generic element type, so Gson builds HomeTabDetail
            // objects rather than untyped maps. Malformed JSON makes fromJson throw out of
            // initView.
            Type listType = new TypeToken<ArrayList<HomeTabBean.HomeTabDetail>>() {
            }.getType();
            List<HomeTabBean.HomeTabDetail> tabBeanList = gson.fromJson(XiYaYaApplicationLike.tabStoreStr, listType);
            // A null or empty list leaves the adapter without data. Otherwise only element 0 is
            // used, so a list of three tabs shows the first tab's suppliers.
            if (tabBeanList != null && tabBeanList.size()>0) {
                mallCategoryAdapter.setDataList(tabBeanList.get(0).getCompanySuppliers());

            }
        }

        mallCategoryAdapter.setListener(new StoreMallCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeTabBean.HomeTabCompanyInfo storeBean) {

                Intent intent=new Intent(StoreFirstMallFragment.this.getActivity(),BusinessDetailActivity.class);
                // The clicked company is passed under the key storeBean, and any screen that reads
                // it must use the same key.
                intent.putExtra("storeBean",storeBean);
                startActivity(intent);
            }
        });
    }



    /**
     * The body is empty, so this fragment shows no message and does not retry when it is handed a
     * server error.
     */
    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String message) {


    }
}
