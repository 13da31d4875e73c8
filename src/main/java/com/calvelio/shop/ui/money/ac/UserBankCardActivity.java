/*
 * Shows the user's bound bank cards in a list with a swipe-to-delete menu on each row. Each
 * onResume asks the main presenter for the wallet id. Its success callback stores the wallet in
 * the application-wide walletVOBean and then requests the card list, whose success callback fills
 * the adapter and the card count. Deleting a card goes through a confirm dialog to a second
 * presenter, and a successful delete requests the list again with the stored wallet id. Both
 * presenters report back through the view interfaces this activity implements, and the add-card,
 * SMS and pay-password callbacks are left empty.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.dialog.CommonCenterDialog;
import com.calvelio.shop.ui.money.adapter.BankCardAdapter;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.GetWalletIDBean;
import com.calvelio.shop.ui.money.bean.RequestDETBankCardBean;
import com.calvelio.shop.ui.money.bean.RequestWalletIdBean;
import com.calvelio.shop.ui.money.contract.AddBankCardContract;
import com.calvelio.shop.ui.money.contract.UserMoneyInfoContract;
import com.calvelio.shop.ui.money.penserter.AddBankCardPresenter;
import com.calvelio.shop.ui.money.penserter.UserMoneyInfoPresenter;
import com.calvelio.shop.ui.money.view.BankCardFootView;
import com.calvelio.shop.view.WrapRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/*
 * 用户银行卡列表
 *
 * */
public class UserBankCardActivity extends BaseActivity<UserMoneyInfoPresenter> implements UserMoneyInfoContract.View, UserMoneyInfoContract.WalletView
        , AddBankCardContract.DETView, AddBankCardContract.View {

    /**
     * Last card list received from the server. The delete handler reads cards from it, and it
     * stays null until the first successful list load.
     */
    private List<BankCardListBean.BindBankCardVoListBean> bindBankCardVoList;

    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;

    @BindView(R.id.user_bank_card_count)
    TextView userBankCardCount;

    @BindView(R.id.user_bank_card_rc)
    WrapRecyclerView userBankCardRc;

    private BankCardAdapter bankCardAdapter;

    /**
     * Sends card deletions. It is created in getPresenter, alongside the main presenter, rather
     * than in initUi.
     */
    private AddBankCardPresenter addBankCardPresenter;

    @Override
    protected UserMoneyInfoPresenter getPresenter() {
        // Built here as a side effect so that both presenters use this activity as their view. The
        // returned presenter is the one used as mPresenter below.
        addBankCardPresenter = new AddBankCardPresenter(this);
        return new UserMoneyInfoPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_bank_card_list;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must happen before the lines below, because they dereference the bound views.
        ButterKnife.bind(this);
        userBankCardRc.setLayoutManager(new LinearLayoutManager(this));
        BankCardFootView footView = new BankCardFootView(this);
        userBankCardRc.addFooterView(footView);
        bankCardAdapter = new BankCardAdapter(this);
        userBankCardRc.setAdapter(bankCardAdapter);

        //设置ActionBar文本
        tvActionBarCenter.setText("我的银行卡");
        //创建侧滑菜单并添加至RecyclerView
        userBankCardRc.addSlideMenuCreator(new WrapRecyclerView.SlideMenuCreator() {
            @Override
            public ViewGroup onCreateMenu(ViewGroup parent, int viewType) {
                //加载菜单布局,注意给宽高
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(UserBankCardActivity.this)
                        .inflate(R.layout.menu_delected_bankcard, parent, false);
                // Each inflated menu gets its own delete listener, which captures viewType from
                // this call.
                linearLayout.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the open swipe menu first, so the row is back in place while the
                        // confirm dialog is shown.
                        userBankCardRc.smoothCloseMenu();
                        //点击侧滑菜单的Delete(删除)
                        CommonCenterDialog mCommonCenterDialog;
                        mCommonCenterDialog = new CommonCenterDialog(getRContext());
                        mCommonCenterDialog.title("温馨提示")
                                .content("确认删除这张银行卡吗")
                                .confirmListener(()->{
                                    // Runs only when the user confirms. It takes the card at
                                    // position viewType in the stored list and sends that card's
                                    // bank code and wallet id, with the id converted to a string,
                                    // as the delete request.
                                    BankCardListBean.BindBankCardVoListBean bindBankCardVoListBean=
                                            bindBankCardVoList.get(viewType);
                                    RequestDETBankCardBean requestDETBankCardBean=new RequestDETBankCardBean();
                                    requestDETBankCardBean.setBankCode(bindBankCardVoListBean.getBankCode());
                                    requestDETBankCardBean.setWalletId(String.valueOf(bindBankCardVoListBean.getWalletId()));
                                    addBankCardPresenter.DETBankCard(requestDETBankCardBean);
                                }).show();
                        // Reports the click to the Sensors analytics helper once the dialog is
                        // shown. The delete request itself waits for the user to confirm.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return linearLayout;
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is refreshed after the user leaves and
        // comes back. The list request is sent from this call's success callback, not here.
        mPresenter.getWalletID();
    }

    @OnClick({R.id.iv_actionBar_leftBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getBankCardListSuccess(BaseResCallBack<BankCardListBean> resultData) {
        // A response without a context or without a list leaves the previous list and count on
        // screen.
        if (resultData.getContext() != null && resultData.getContext().getBindBankCardVoList() != null) {
            bindBankCardVoList = resultData.getContext().getBindBankCardVoList();
            bankCardAdapter.setDataList(bindBankCardVoList);
            // The count text follows the list size; for example, three cards give 我的卡（3）张.
            userBankCardCount.setText("我的卡（" + bindBankCardVoList.size() + "）张");
        }
    }

    @Override
    public void getBankCardListFailed(BaseResCallBack<BankCardListBean> resultData) {
        showToast(resultData.getMessage());
    }

    @Override
    public void getWalletIDSuccess(BaseResCallBack<GetWalletIDBean> resultData) {
        // Without a context, the wallet stored earlier in the application field is reused for the
        // list request.
        if (resultData.getContext() != null) {
            XiYaYaApplicationLike.walletVOBean = resultData.getContext().getCustomerWalletVO();
        }
        RequestWalletIdBean requestWalletIdBean = new RequestWalletIdBean();
        // Only this success path requests the list after a wallet fetch. On failure a toast is
        // shown and the list is not reloaded.
        requestWalletIdBean.setWalletId(XiYaYaApplicationLike.walletVOBean.getWalletId());
        mPresenter.getBankCardList(requestWalletIdBean);
    }

    @Override
    public void getWalletIDFailed(BaseResCallBack<GetWalletIDBean> resultData) {
        showToast(resultData.getMessage());
    }

    @Override
    public void DETBankCardSuccess(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> resultData) {
        // Shows the server message, then reloads the list with the stored wallet id, so the
        // deleted card disappears and the count updates.
        showToast(resultData.getMessage());
        RequestWalletIdBean requestWalletIdBean = new RequestWalletIdBean();
        requestWalletIdBean.setWalletId(XiYaYaApplicationLike.walletVOBean.getWalletId());
        mPresenter.getBankCardList(requestWalletIdBean);
    }

    @Override
    public void DETBankCardFailed(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> resultData) {
        showToast(resultData.getMessage());
    }

    /**
     * These pay-password, add-card and SMS callbacks are required by the contracts this activity
     * implements, but they do nothing on this screen.
     */
    @Override
    public void isPayPwdValidSuccess(BaseResCallBack resultData) {//验证输入的支付密码是否正确

    }

    @Override
    public void isPayPwdValidFailed(BaseResCallBack resultData) {

    }

    @Override
    public void addBankCardSuccess(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> resultData) {

    }

    @Override
    public void addBankCardFailed(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> resultData) {

    }

    @Override
    public void addBankCardSendSMSCodeSuccess(BaseResCallBack resultData) {

    }

    @Override
    public void addBankCardSendSMSCodeFailed(BaseResCallBack resultData) {

    }
}
