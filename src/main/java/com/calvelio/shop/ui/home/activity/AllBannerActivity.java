/*
 * Shows one zone's advertising blocks in a vertical list. initData sends the "advertId" extra to
 * GetAllBannerListPresenter under the key "advertisingId". getAllAdListSuccess then gives the
 * returned block list to the home page's block adapter. The back arrow closes the screen.
 */
package com.calvelio.shop.ui.home.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.adapter.NewHomeNativeActiveAdapter;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.contract.GetAllActiveContract;
import com.calvelio.shop.ui.home.presenter.GetAllBannerListPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A zone ("专区", home block isSuit 6): the advertising blocks of extra "advertId", loaded from
 * /platform-goods/advertising-store-list and shown with the home page's block adapter.
 */
public class AllBannerActivity extends BaseActivity<GetAllBannerListPresenter> implements GetAllActiveContract.View {

    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private NewHomeNativeActiveAdapter adapter;

    @Override
    protected GetAllBannerListPresenter getPresenter() {
        return new GetAllBannerListPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_all_banner;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // The views are bound here, before the adapter is set on recyclerView.
        ButterKnife.bind(this);
        adapter = new NewHomeNativeActiveAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Map<String, String> body = new HashMap<>();
        // The extra is read as a string; if it is absent, null goes into the body under
        // "advertisingId".
        body.put("advertisingId", getIntent().getStringExtra("advertId"));
        mPresenter.getAllActiveList(body);
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getAllAdListSuccess(BaseResCallBack<HomeNativeBean> value) {
        // A null body or block list leaves the screen empty and shows no message.
        if (value.getContext() != null && value.getContext().getAdvertisingVOList() != null) {
            adapter.setDataList(value.getContext().getAdvertisingVOList());
        }
    }

    @Override
    public void getAllAdListFailed(BaseResCallBack<HomeNativeBean> value) {
        // A failure shows the server's message, and the list stays as it was.
        showToast(value.getMessage());
    }
}
