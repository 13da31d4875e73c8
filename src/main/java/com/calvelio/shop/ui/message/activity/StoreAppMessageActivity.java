/*
 * Loads the user's app messages through GetMessageListPresenter and reacts to three user actions.
 * initUi wires the views and listeners, then initData asks for the first page, and the presenter
 * answers through the GetMessageListContract.View callbacks. A list answer replaces the contents
 * of the shared messages list and hands that list to the adapter. A successful delete or all-read
 * request runs initData again so the list is fetched afresh, while the read request sent on a tap
 * changes nothing on screen. Failed list, delete and all-read requests pass the server's message
 * to showToast; read failures are silent.
 */
package com.calvelio.shop.ui.message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.push.PushMessageClick;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.message.adapter.AppMessageAdapter;
import com.calvelio.shop.ui.message.bean.MessageDataBean;
import com.calvelio.shop.ui.message.bean.RequestMessageBean;
import com.calvelio.shop.ui.message.contract.GetMessageListContract;
import com.calvelio.shop.ui.message.presenter.GetMessageListPresenter;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.google.gson.Gson;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre (Message tab): the user's app messages; a tap marks one read and opens its
 * target, delete removes it, "all read" marks every message read.
 */
public class StoreAppMessageActivity extends BaseActivity<GetMessageListPresenter> implements GetMessageListContract.View {
    private AppMessageAdapter adapter;
    /**
     * Reused across loads: getMessageListSuccess clears and refills it, and the same instance goes
     * to the adapter each time.
     */
    private final List<MessageDataBean.AppMessageVOPageBean.ContentBean> messages = new ArrayList<>();
    /**
     * Visible only when the last load left no messages.
     */
    private TextView emptyTv;

    @Override
    protected int initContentLayout() {
        return R.layout.act_store_app_message;
    }

    @Override
    protected GetMessageListPresenter getPresenter() {
        return new GetMessageListPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("消息中心");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        // The right action-bar text marks all messages read; the list is refetched only after
        // allmessageReadSuccess.
        findViewById(R.id.tv_actionBar_right).setOnClickListener(v -> mPresenter.allmessageRead());
        emptyTv = findViewById(R.id.empty_tv);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppMessageAdapter(this);
        adapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<MessageDataBean.AppMessageVOPageBean.ContentBean>>() {
            @Override
            public void setOnRvItem(View view, List<MessageDataBean.AppMessageVOPageBean.ContentBean> item, int position) {
                // The listener receives the adapter's whole list, so the tapped message is looked
                // up by position.
                MessageDataBean.AppMessageVOPageBean.ContentBean bean = item.get(position);
                // The read request goes out before navigation, and its callbacks do nothing, so
                // the row's isRead stays as loaded until the next fetch.
                mPresenter.messageRead(bean.getAppMessageId());
                // Messages without a routeParam are only marked read. The route is turned back
                // into JSON because customMessageClick takes a JSON string together with the Gson
                // instance to use.
                if (bean.getRouteParam() != null) {
                    Gson gson = new Gson();
                    PushMessageClick.customMessageClick(gson, gson.toJson(bean.getRouteParam()), StoreAppMessageActivity.this);
                }
            }
        });
        adapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<MessageDataBean.AppMessageVOPageBean.ContentBean>() {
            @Override
            public void setChlidClickListener_1(View view, MessageDataBean.AppMessageVOPageBean.ContentBean data, int position) {
                // The first child click deletes the message by id; the list is fetched again on
                // success.
                mPresenter.deleteldMessage(data.getAppMessageId());
            }

            // The second and third child clicks are left without an action.
            @Override
            public void setChlidClickListener_2(View view, MessageDataBean.AppMessageVOPageBean.ContentBean data, int position) {
            }

            @Override
            public void setChlidClickListener_3(View view, MessageDataBean.AppMessageVOPageBean.ContentBean data, int position) {
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        RequestMessageBean bean = new RequestMessageBean();
        // Always page 0 with 50 items, and the screen asks for no further page, so it never shows
        // messages beyond those 50; messageType stays null.
        bean.setPageNum(0);
        bean.setPageSize(50);
        mPresenter.getMessageList(bean);
    }

    @Override
    public void getMessageListSuccess(BaseResCallBack<MessageDataBean> object) {
        // Clearing first makes a reload replace the rows, not append to them. A null context, page
        // or content leaves the list empty, so emptyTv is shown.
        messages.clear();
        if (object.getContext() != null && object.getContext().getAppMessageVOPage() != null
                && object.getContext().getAppMessageVOPage().getContent() != null) {
            messages.addAll(object.getContext().getAppMessageVOPage().getContent());
        }
        adapter.setDataList(messages);
        emptyTv.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMessageListFailed(BaseResCallBack<MessageDataBean> object) {
        showToast(object.getMessage());
    }

    @Override
    public void messageReadSuccess(BaseResCallBack object) {
    }

    @Override
    public void messageReadFailed(BaseResCallBack object) {
    }

    @Override
    public void deleteldMessageSuccess(BaseResCallBack object) {
        // Refetch so the deleted row disappears.
        initData();
    }

    @Override
    public void deleteldMessageFailed(BaseResCallBack object) {
        showToast(object.getMessage());
    }

    @Override
    public void allmessageReadSuccess(BaseResCallBack object) {
        initData();
    }

    @Override
    public void allmessageReadFailed(BaseResCallBack object) {
        showToast(object.getMessage());
    }
}
