/*
 * Fills a bottom sheet's list with the bank cards bound to the wallet held in
 * XiYaYaApplicationLike.walletVOBean. onCreate sets up the list, footer, adapter and close icon,
 * then calls refresh for the first load. refresh sends that wallet's id to
 * ApiServiceImpl.getBankCardList and, on success, refills one shared dataList and passes it to the
 * adapter. The fail and error callbacks are empty, so a failed load leaves the earlier cards in
 * place and shows no message.
 */
package com.calvelio.shop.ui.money.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.money.adapter.SelectWithDrawBankAdapter;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.RequestWalletIdBean;
import com.calvelio.shop.ui.money.widget.SelectWithDrawBankFooter;
import com.calvelio.shop.view.recyclerview.WrapRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the wallet's bank cards to withdraw to, with the "add a card" footer;
 * refresh() reloads the cards (e.g. after one was added).
 */
public class SelectWithDrawBankBottomDialog extends BottomPopupView {
    private final Context context;
    private final ApiServiceImpl mService = new ApiServiceImpl();
    /**
     * The one list the adapter is built over. refresh clears and refills this same object and
     * never swaps in a new one.
     */
    private final List<BankCardListBean.BindBankCardVoListBean> dataList = new ArrayList<>();
    /**
     * Set in onCreate. Because refresh's success path uses it, refresh needs onCreate to have run
     * first.
     */
    private SelectWithDrawBankAdapter adapter;

    public SelectWithDrawBankBottomDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_with_draw_bank;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        WrapRecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addFooterView(new SelectWithDrawBankFooter(context));
        adapter = new SelectWithDrawBankAdapter(context, dataList);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        refresh();
    }

    public void refresh() {
        // With no wallet there is no id to send, so no request is made and the list stays as it
        // is.
        if (XiYaYaApplicationLike.walletVOBean == null) {
            return;
        }
        RequestWalletIdBean bean = new RequestWalletIdBean();
        bean.setWalletId(XiYaYaApplicationLike.walletVOBean.getWalletId());
        mService.getBankCardList(bean).subscribe(new WithLoadingObserver<BankCardListBean>(false) {
            @Override
            protected void onSuccess(BaseResCallBack<BankCardListBean> back) {
                dataList.clear();
                // A reply with no body or no card list leaves dataList empty, which clears any
                // cards shown before.
                if (back.getContext() != null && back.getContext().getBindBankCardVoList() != null) {
                    dataList.addAll(back.getContext().getBindBankCardVoList());
                }
                adapter.setDataList(dataList);
            }

            @Override
            protected void onFail(BaseResCallBack<BankCardListBean> back) {
            }

            @Override
            protected void onAllError(Throwable e) {
            }

            // The observer gets the context the sheet was built with.
            @Override
            protected Context getContext() {
                return context;
            }
        });
    }
}
