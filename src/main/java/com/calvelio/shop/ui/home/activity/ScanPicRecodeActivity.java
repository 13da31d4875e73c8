package com.calvelio.shop.ui.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.db.ImgDetectDBO;
import com.calvelio.shop.dialog.CommonCenterDialog;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.adapter.ScanPicRecodeAdapter;
import com.calvelio.shop.ui.home.bean.ImgDetectBean;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.calvelio.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 拍照搜索记录页面: the photos searched before (local table); a tap returns its name and image
 * path (ARG_GOODS_NAME, ARG_IMG_PATH) to the scan screen, which searches again.
 */
public class ScanPicRecodeActivity extends BaseActivity {

    public static final String ARG_GOODS_NAME = "ARG_GOODS_NAME";
    public static final String ARG_IMG_PATH = "ARG_IMG_PATH";

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    private ScanPicRecodeAdapter adapter;
    private final List<ImgDetectBean> imgDetectBeanList = new ArrayList<>();
    private int currentPage = 0;
    private final int pageSize = 10;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_scan_pic_recode;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightFirstClick() {
                if (adapter.getItemCount() > 0) {
                    new CommonCenterDialog(ScanPicRecodeActivity.this)
                            .content("确认清空所有拍照搜索记录吗？")
                            .confirmListener(() -> {
                                imgDetectBeanList.clear();
                                adapter.notifyDataSetChanged();
                                ImgDetectDBO.getInstance().deleteAll();
                            })
                            .show();
                }
            }
        });
        adapter = new ScanPicRecodeAdapter(this, imgDetectBeanList);
        adapter.setListener(imgDetectBean -> {
            Intent intent = new Intent();
            intent.putExtra(ARG_GOODS_NAME, imgDetectBean.getProductName());
            intent.putExtra(ARG_IMG_PATH, imgDetectBean.getImgLocalPath());
            setResult(RESULT_OK, intent);
            finish();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 0;
            requestData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            requestData();
        });
    }

    private void requestData() {
        ArrayList<ImgDetectBean> page = ImgDetectDBO.getInstance().queryImgDetects(currentPage, pageSize);
        if (page == null) {
            page = new ArrayList<>();
        }
        boolean noMore = page.size() < pageSize;
        refreshLayout.finishRefresh(100, true, noMore);
        refreshLayout.finishLoadMore(100, true, noMore);
        if (currentPage == 0) {
            imgDetectBeanList.clear();
        }
        imgDetectBeanList.addAll(page);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        currentPage = 0;
        requestData();
    }
}
