/*
 * Lists withdrawal records for one month, under a header that shows the chosen month and summary
 * data from the response. initUi registers with EventBus, builds the header and the adapter over
 * the shared recordBeanList, and sets curDate to the first day of the current month. initData then
 * loads records for that date through the presenter. Picking a month in the header's dialog resets
 * the page and reloads. Tapping a record opens the progress screen or the finished screen
 * depending on its status. A CancelWithDrawEvent triggers the same reload, and the EventBus
 * registration from initUi is released in onDestroy.
 */
package com.calvelio.shop.ui.money.ac;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.money.adapter.WithDrawRecordAdapter;
import com.calvelio.shop.ui.money.bean.WithDrawRecordParam;
import com.calvelio.shop.ui.money.bean.WithDrawRecordResponse;
import com.calvelio.shop.ui.money.contract.WithDrawRecordContract;
import com.calvelio.shop.ui.money.dialog.WithdrawRecordBottomDialog;
import com.calvelio.shop.ui.money.event.CancelWithDrawEvent;
import com.calvelio.shop.ui.money.penserter.WithDrawRecordPresenter;
import com.calvelio.shop.ui.money.widget.WithDrawRecordHeader;
import com.calvelio.shop.view.WrapRecyclerView;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.calvelio.shop.view.titlebar.DefaultTitleBarListener;
import com.lxj.xpopup.XPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现记录
 */

public class WithDrawRecordActivity extends BaseActivity<WithDrawRecordPresenter> implements WithDrawRecordContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;

    /**
     * Backing list shared with the adapter. It is changed in place and never replaced, so the
     * adapter sees new data after notifyDataSetChanged.
     */
    private List<WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean> recordBeanList = new ArrayList<>();

    private WithDrawRecordHeader headerView;
    private WithDrawRecordAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Page index sent with each request. A value of 0 also makes the success callback clear the
     * list before adding records.
     */
    private int curPage = 0;
    /**
     * Start of the selected month as "yyyy-MM-dd HH:mm:ss", for example "2021-02-01 00:00:00",
     * sent as the apply time.
     */
    private String curDate;
    private WithDrawRecordParam withDrawRecordParam = new WithDrawRecordParam();

    @Override
    protected WithDrawRecordPresenter getPresenter() {
        return new WithDrawRecordPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_withdraw_record;
    }


    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so cancel events arrive only while this
        // activity exists.
        EventBus.getDefault().register(this);

        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        headerView = new WithDrawRecordHeader(this);
        headerView.setListener(time -> handleDate(time));

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WithDrawRecordAdapter(this,recordBeanList);
        adapter.setListener(recordBean -> {
            Intent intent  = null;
            // Statuses 1 and 2 open the progress screen, and status 3 opens WithDrawSucActivity.
            // Any other status leaves intent null, so the tap does nothing.
            if (recordBean.getExtractStatus() == 1 || recordBean.getExtractStatus() == 2) {
                intent = new Intent(WithDrawRecordActivity.this, WithDrawProgressActivity.class);
                intent.putExtra(WithDrawProgressActivity.ARG_RECORD_BEAN, recordBean);

            } else if (recordBean.getExtractStatus() == 3) { //==3 为提现完成
                intent = new Intent(WithDrawRecordActivity.this, WithDrawSucActivity.class);
                // This literal has the same value as WithDrawProgressActivity.ARG_RECORD_BEAN.
                intent.putExtra("ARG_RECORD_BEAN", recordBean);
            }

            if (intent != null) {
                startActivity(intent);
            }

        });
        recyclerView.setAdapter(adapter);
        recyclerView.addHeaderView(headerView);


        // initDate writes the header label, so it must run after headerView is created above.
        initDate();
    }

    /**
     * Builds two strings from today's date: the header label without zero padding, e.g. "2021年2月",
     * and curDate with a two-digit month, e.g. "2021-02-01 00:00:00". Calendar.MONTH counts from
     * zero, hence the +1.
     */
    private void initDate() {
        StringBuilder dateBuilder = new StringBuilder();
        StringBuilder timeBuilder = new StringBuilder();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        dateBuilder.append(year).append("年");
        timeBuilder.append(year);
        timeBuilder.append("-");

        int month = calendar.get(Calendar.MONTH) + 1;
        if (month < 10) {
            timeBuilder.append(0);
        }

        timeBuilder.append(month).append("-");

        dateBuilder.append(month).append("月");

        headerView.setDate(dateBuilder.toString());

        curDate = timeBuilder.append("01").append(" ").append("00:00:00").toString();

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancelWithDrawEvent event) {
        // Reloads with the current page and date, so the list picks up a status changed on the
        // progress screen.
        getWithDrawRecord();
    }


    /**
     * The page size is fixed at 20. The same param object is reused on every call, so when the
     * application-wide wallet bean is null, any wallet id set earlier is kept.
     */
    private void getWithDrawRecord() {
        withDrawRecordParam.setPageNum(curPage);
        withDrawRecordParam.setPageSize(20);
        withDrawRecordParam.setApplyTime(curDate);

        if (XiYaYaApplicationLike.walletVOBean != null) {
            withDrawRecordParam.setWalletId(XiYaYaApplicationLike.walletVOBean.getWalletId());
        }
        mPresenter.getWithDrawRecord(withDrawRecordParam);
    }

    /**
     * Splits a header label such as "2021年02月" into year "2021" and month "02". If either marker
     * character is missing it returns without opening the picker.
     */
    private void handleDate(String timeStr) {
        if (!TextUtils.isEmpty(timeStr)) {
            //   2021年02月
            String year, month;
            if (!timeStr.contains("年")) {
                return;
            }

            int yearIndex = timeStr.indexOf("年");

            year = timeStr.substring(0, yearIndex);

            if (!timeStr.contains("月")) {
                return;
            }

            int monthIndex = timeStr.indexOf("月");
            month = timeStr.substring(yearIndex + 1, monthIndex);

            showPickDateDialog(year, month);


        }
    }

    private void showPickDateDialog(String year, String month) {
        WithdrawRecordBottomDialog dialog = new WithdrawRecordBottomDialog(getRContext());
        // The picked values keep their trailing unit character. The header shows them joined as
        // they are, while the request date drops the last character of each. For example, "2021年"
        // and "3月" give "2021-03-01 00:00:00", and a two-digit month such as "11月" gets no zero
        // padding.
        dialog.setListener((choseYear, choseMonth) -> {
            headerView.setDate(choseYear + choseMonth);

            StringBuffer timeStrBuffer = new StringBuffer();
            timeStrBuffer.append(choseYear.substring(0, choseYear.length() - 1));

            timeStrBuffer.append("-");
            String tmp = choseMonth.substring(0, choseMonth.length() - 1);
            if (tmp.length() <= 1) {
                timeStrBuffer.append("0");
            }

            timeStrBuffer.append(tmp);
            timeStrBuffer.append("-");
            timeStrBuffer.append("01").append(" ").append("00:00:00");
            // Resetting to page 0 makes the success callback discard the previous month's records.
            curPage = 0;
            curDate = timeStrBuffer.toString();
            getWithDrawRecord();
        });

        dialog.initData(year, month);
        new XPopup.Builder(getRContext()).asCustom(dialog)
                .show();
    }


    @Override
    protected void initData() {
        getWithDrawRecord();
    }


    @Override
    public void getWithDrawRecordSuccess(BaseResCallBack<WithDrawRecordResponse> resCallBack) {
        if (resCallBack != null && resCallBack.getContext() != null) {
            List<WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean> datas = resCallBack.getContext().getTicketsFormQueryPage().getContent();

            // On page 0 the list is replaced; on any other page the new records are appended. The
            // header always receives the whole response context.
            if (curPage == 0) {
                recordBeanList.clear();
            }
            recordBeanList.addAll(datas);


            headerView.setData(resCallBack.getContext());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed load leaves the current list and header as they were.
     */
    @Override
    public void getWithDrawRecordFailed(BaseResCallBack<WithDrawRecordResponse> resCallBack) {

    }
}
