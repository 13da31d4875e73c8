/*
 * Shows saved records in a paged list with pull-to-refresh and load-more, and hands a tapped
 * record back to the caller as the activity result. initUi binds the views and wires the title
 * bar: back finishes, and the right button asks before clearing every record. It also builds the
 * adapter over qrCodeBeanList and registers the refresh listeners. initData loads page 0.
 * requestData reads one page on the io scheduler through queryRecords and merges it on the main
 * thread, replacing the list for page 0 and appending otherwise. The adapter, query and delete
 * steps are protected methods over the type T, so a subclass can supply a different record type
 * and storage.
 */
package com.calvelio.shop.ui.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.db.QrCodeDBO;
import com.calvelio.shop.dialog.CommonCenterDialog;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.adapter.ScanQrCodeRecodeAdapter;
import com.calvelio.shop.ui.home.bean.QrCodeBean;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.calvelio.shop.view.titlebar.DefaultTitleBarListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照搜索记录页面
 */
public class ScanQrCodeRecodeActivity<T> extends BaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    /**
     * Built by createAdapter in initUi; requestData and the clear dialog both call it, so initUi
     * must have run first.
     */
    private RecyclerView.Adapter<?> adapter;

    /**
     * Zero-based page counter: refresh resets it to 0 and load-more adds 1 before each query.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    /**
     * This single list instance is shared with the adapter; it is only cleared and appended, never
     * replaced, so notifyDataSetChanged shows its current contents.
     */
    private List<T> qrCodeBeanList = new ArrayList<>();

    /**
     * Keys of the result intent extras set when a record is tapped.
     */
    public static final String ARG_QR_CODE="ARG_QR_CODE";
    public static final String QR_CODE_CONTENT = "QR_CODE_CONTENT";

    @Override
    protected int initContentLayout() {
        return R.layout.activity_scan_qr_code_recode;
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

                // With an empty list the button does nothing and no dialog appears.
                if(adapter.getItemCount()>0){
                    new CommonCenterDialog(ScanQrCodeRecodeActivity.this)
                            .content("确认清空所有拍照搜索记录吗？")
                            .confirmListener(()->{
                                // Empties the shown list first, then removes the stored records
                                // through deleteAllRecords.
                                qrCodeBeanList.clear();
                                adapter.notifyDataSetChanged();
                                deleteAllRecords();
                            })
                            .show();
                }
            }
        });


        adapter = createAdapter(qrCodeBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        initRefreshViewParams();
    }

    /** The list's adapter over the records (ScanPicRecodeActivity lists its photos the same way). */
    @SuppressWarnings("unchecked")
    protected RecyclerView.Adapter<?> createAdapter(List<T> records) {
        // The unchecked cast holds only when the records are QrCodeBean; an override is needed for
        // any other T.
        ScanQrCodeRecodeAdapter adapter = new ScanQrCodeRecodeAdapter(this, (List<QrCodeBean>) records);
        // Tapping a record returns its goods name under ARG_QR_CODE and its code under
        // QR_CODE_CONTENT with RESULT_OK, then closes the page.
        adapter.setListener((qrCodeBean)->{
            Intent intent=new Intent();
            intent.putExtra(ARG_QR_CODE,  qrCodeBean.getGoodsName());
            intent.putExtra(QR_CODE_CONTENT, qrCodeBean.getQrCode());
            setResult(RESULT_OK,intent);
            finish();
        });
        return adapter;
    }

    /** One page of the saved records. */
    @SuppressWarnings("unchecked")
    protected List<T> queryRecords(int page, int size) {
        // Runs on the io thread from requestData with the current page and pageSize.
        return (List<T>) QrCodeDBO.getInstance().queryQrCodes(page, size);
    }

    protected void deleteAllRecords() {
        QrCodeDBO.getInstance().deleteAll();
    }

    private void initRefreshViewParams() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                // Restarting at page 0 makes onNext replace the list instead of appending to it.
                currentPage = 0;
                requestData();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                // For example, after pages 0 and 1 have loaded, the next load-more asks for page
                // 2.
                currentPage = currentPage + 1;
                requestData();
            }
        });
    }

    private void requestData() {
        // The query runs inside subscribe on the io scheduler; the page is read from currentPage
        // at that moment, not when requestData is called.
        Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe( ObservableEmitter<List<T>> emitter) throws Exception {
                List<T> qrCodeList = queryRecords(currentPage, pageSize);
                // A null result becomes an empty list, so onNext always receives a list, and an
                // empty page counts as the end of the data.
                if(qrCodeList==null){
                    qrCodeList=new ArrayList<>();
                }
                emitter.onNext(qrCodeList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<T>>() {
                    @Override
                    public void onSubscribe( Disposable d) {

                    }

                    @Override
                    public void onNext( List<T> qrCodeList) {

                        // A short page means no more data: with pageSize 10, a page of 7 finishes
                        // the spinner after 100 ms with noMoreData true. A full page of 10 keeps
                        // load-more enabled, so a total of exactly 10 records takes one more,
                        // empty fetch to reach the end.
                        if (qrCodeList.size() < pageSize) {
                            //没有更多数据了
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.finishRefresh(100, true, true);
                            }

                            if (refreshLayout.isLoading()) {
                                refreshLayout.finishLoadMore(100, true, true);
                            }
                        } else {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.finishRefresh(100, true, false);
                            }

                            if (refreshLayout.isLoading()) {
                                refreshLayout.finishLoadMore(100, true, false);
                            }
                        }

                        // Page 0 replaces what is shown; any later page is appended after it.
                        if (currentPage == 0) {
                            qrCodeBeanList.clear();
                        }

                        qrCodeBeanList.addAll(qrCodeList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError( Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {

        // The first load always starts at page 0.
        currentPage = 0;
        requestData();
    }
}
