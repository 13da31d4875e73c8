/*
 * Drives the account tab: on each resume or un-hide it either resets every field to its logged-out
 * default or, when a user is logged in, sends five requests whose callbacks each fill their own
 * views (name and avatar, follow and coupon counts, order counts, balance, supplier entry). Two
 * presenters serve it: the base-class one for account data and a separate one for the
 * supplier-entry flag, both built in getPresenter. Results are also published through static
 * fields (userInfoBean and customerAccpunt here, walletVOBean on the application class) that other
 * code can read. Every tap checks the application's logged-in user before dispatching by view id
 * to an activity.
 */
package com.calvelio.shop.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.info_set.Activity.AddressListActivity;
import com.calvelio.shop.ui.info_set.Activity.UserMoneyInfoActivity;
import com.calvelio.shop.ui.info_set.Activity.UserSetMainActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.message.activity.StoreAppMessageActivity;
import com.calvelio.shop.ui.mine.Bean.CheckUserIsCompany;
import com.calvelio.shop.ui.mine.Bean.ContractStatusEntity;
import com.calvelio.shop.ui.mine.Bean.ContractVideoBean;
import com.calvelio.shop.ui.mine.Bean.GetUserGoodsFollowBean;
import com.calvelio.shop.ui.mine.Bean.GetUserOrderStatusCount;
import com.calvelio.shop.ui.mine.Bean.UserInfoBean;
import com.calvelio.shop.ui.mine.Bean.VideoCateBean;
import com.calvelio.shop.ui.mine.Bean.VideoListBean;
import com.calvelio.shop.ui.mine.activity.CouponsActivity;
import com.calvelio.shop.ui.mine.activity.CouponsCenterActivity;
import com.calvelio.shop.ui.mine.activity.EstimateCenterActivity;
import com.calvelio.shop.ui.mine.activity.StoreWebActivity;
import com.calvelio.shop.ui.mine.activity.ShareFriendActivity;
import com.calvelio.shop.ui.mine.activity.UserFollowActivity;
import com.calvelio.shop.ui.mine.contract.GetUserFollowGoodsCountContract;
import com.calvelio.shop.ui.mine.contract.HfiveContract;
import com.calvelio.shop.ui.mine.presenter.GetUserFollowGoodsCountPresenter;
import com.calvelio.shop.ui.mine.presenter.HfivePresenter;
import com.calvelio.shop.ui.money.bean.GetWalletIDBean;
import com.calvelio.shop.ui.order.Activity.QuitOrderActivity;
import com.calvelio.shop.ui.order.Activity.UserOrderActivity;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.stockUp.activity.UserStockNewActivity;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import retrofit2.HttpException;

/**
 * The Mine tab: user header, follow/coupon counters, order counters, wallet balance and the entries
 * to the user's screens. Logged-out users go to login from every entry.
 */
public class MineFragment extends BaseFragment<GetUserFollowGoodsCountPresenter> implements GetUserFollowGoodsCountContract.View,
        GetUserFollowGoodsCountContract.GetUserOrderStatusCountView, HfiveContract.View {

    /**
     * Last profile received, or null when logged out or before the first response; static, so it
     * outlives this fragment, and it is passed to the settings screen as the userInfo extra.
     */
    public static UserInfoBean userInfoBean;
    /**
     * Account of the last profile received; in this class it is set only in getUserInfoSuccess.
     */
    public static String customerAccpunt;

    private TextView userNameTv;
    private ImageView userHeadIv;
    private TextView goodsFollowTv;
    private TextView storeFollowTv;
    private TextView couponCountTv;
    private TextView balanceTv;
    private TextView waitPayTv;
    private TextView waitDeliverTv;
    private TextView waitReceiveTv;
    /**
     * Held as a plain View because only its visibility changes: hidden when logged out, otherwise
     * driven by getShowStatusSuccess.
     */
    private View supplierTv;
    /**
     * Only set when getPresenter runs, so it must not be used before that.
     */
    private HfivePresenter hfivePresenter;

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected GetUserFollowGoodsCountPresenter getPresenter() {
        // Created as a side effect of building the main presenter, so it exists whenever the main
        // one does; refresh calls its getShowStatus.
        hfivePresenter = new HfivePresenter(this);
        return new GetUserFollowGoodsCountPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        userNameTv = view.findViewById(R.id.user_name_tv);
        userHeadIv = view.findViewById(R.id.iv_user_head);
        goodsFollowTv = view.findViewById(R.id.goods_follow_count_tv);
        storeFollowTv = view.findViewById(R.id.store_follow_count_tv);
        couponCountTv = view.findViewById(R.id.coupon_count_tv);
        balanceTv = view.findViewById(R.id.balance_tv);
        waitPayTv = view.findViewById(R.id.wait_pay_tv);
        waitDeliverTv = view.findViewById(R.id.wait_deliver_tv);
        waitReceiveTv = view.findViewById(R.id.wait_receive_tv);
        supplierTv = view.findViewById(R.id.mine_supplier_tv);
        // Each id here gets the same onViewClicked handler; an id missing from the layout makes
        // findViewById return null and this line throws, and a new id also needs a branch in
        // onViewClicked or a logged-in tap on it does nothing.
        for (int id : new int[]{R.id.user_name_tv, R.id.iv_user_head, R.id.mine_set_iv, R.id.mine_message_iv, R.id.goods_follow_ll,
                R.id.store_follow_ll, R.id.coupon_ll, R.id.balance_ll, R.id.mine_coupon_center_tv, R.id.mine_address_tv,
                R.id.mine_invite_tv, R.id.wait_pay_tv, R.id.wait_deliver_tv, R.id.wait_receive_tv, R.id.mine_order_tv,
                R.id.mine_quit_order_tv, R.id.mine_estimate_tv, R.id.mine_stock_tv, R.id.mine_supplier_tv}) {
            view.findViewById(id).setOnClickListener(this::onViewClicked);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up a login, logout or purchase made on another screen.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by hide/show is not resumed again, so becoming visible is the other
        // point where the data must be reloaded.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        // Either caller can run before setup is done, with no presenter yet or with views not yet
        // bound by initView, and then there is nothing to update.
        if (mPresenter == null || userNameTv == null) {
            return;
        }
        // Logged out: clear the static profile so settings never receives a previous user's data,
        // put every field back to its default, and send no request.
        if (XiYaYaApplicationLike.userBean == null) {
            userInfoBean = null;
            userNameTv.setText("登录/注册");
            goodsFollowTv.setText("0");
            storeFollowTv.setText("0");
            couponCountTv.setText("0");
            balanceTv.setText("0.00");
            // Order labels go back to the bare status text without a count.
            waitPayTv.setText("待付款");
            waitDeliverTv.setText("待发货");
            waitReceiveTv.setText("待收货");
            supplierTv.setVisibility(View.GONE);
            userHeadIv.setImageResource(android.R.drawable.ic_menu_myplaces);
            return;
        }
        // Nothing here orders these requests; each callback updates only its own views, so they
        // can complete in any sequence.
        mPresenter.getUserInfo();
        mPresenter.getUserGoodsFollowCount();
        mPresenter.getUserOrderStatusCount();
        mPresenter.getWalletID();
        hfivePresenter.getShowStatus();
    }

    private void onViewClicked(View v) {
        // Every entry, the header included, needs a logged-in user; otherwise the tap opens
        // password login instead.
        if (XiYaYaApplicationLike.userBean == null) {
            startAct(PasswordLoginActivity.class);
            return;
        }
        int id = v.getId();
        if (id == R.id.mine_set_iv || id == R.id.iv_user_head || id == R.id.user_name_tv) {
            Intent settings = new Intent(mContext, UserSetMainActivity.class);
            // Still null if the profile request has not answered yet or returned no data.
            settings.putExtra("userInfo", userInfoBean);
            startActivity(settings);
        } else if (id == R.id.mine_message_iv) {
            startAct(StoreAppMessageActivity.class);
        } else if (id == R.id.goods_follow_ll || id == R.id.store_follow_ll) {
            startAct(UserFollowActivity.class);
        } else if (id == R.id.coupon_ll) {
            startAct(CouponsActivity.class);
        } else if (id == R.id.balance_ll) {
            startAct(UserMoneyInfoActivity.class);
        } else if (id == R.id.mine_coupon_center_tv) {
            startAct(CouponsCenterActivity.class);
        } else if (id == R.id.mine_address_tv) {
            startAct(AddressListActivity.class);
        } else if (id == R.id.mine_invite_tv) {
            startAct(ShareFriendActivity.class);
        } else if (id == R.id.mine_order_tv || id == R.id.wait_pay_tv || id == R.id.wait_deliver_tv || id == R.id.wait_receive_tv) {
            startAct(UserOrderActivity.class);
        } else if (id == R.id.mine_quit_order_tv) {
            startAct(QuitOrderActivity.class);
        } else if (id == R.id.mine_estimate_tv) {
            startAct(EstimateCenterActivity.class);
        } else if (id == R.id.mine_stock_tv) {
            startAct(UserStockNewActivity.class);
        } else if (id == R.id.mine_supplier_tv) {
            startAct(StoreWebActivity.class);
        }
    }

    @Override
    public void getUserInfoSuccess(BaseResCallBack<UserInfoBean> bean) {
        // Assigned before the null check, so an empty response clears the static profile while the
        // views keep their old text.
        userInfoBean = bean.getContext();
        if (userInfoBean == null) {
            return;
        }
        customerAccpunt = userInfoBean.getCustomerAccount();
        // Falls back to the account only when the name is null; an empty name is shown as is.
        userNameTv.setText(userInfoBean.getCustomerName() != null ? userInfoBean.getCustomerName() : userInfoBean.getCustomerAccount());
        // Without an image URL the avatar keeps whatever it showed before, such as the logged-out
        // placeholder.
        if (userInfoBean.getHeadImg() != null) {
            Glide.with(this).load(userInfoBean.getHeadImg()).into(userHeadIv);
        }
    }

    @Override
    public void getUserInfoFailed(BaseResCallBack<UserInfoBean> bean) {
        showFailT(bean.getMessage());
    }

    @Override
    public void getUserGoodsFollowCountSuccess(BaseResCallBack<GetUserGoodsFollowBean> bean) {
        GetUserGoodsFollowBean count = bean.getContext();
        // A null body leaves the previous counts on screen.
        if (count != null) {
            goodsFollowTv.setText(String.valueOf(count.getGoodsFollowNum()));
            storeFollowTv.setText(String.valueOf(count.getStoreFollowNum()));
            couponCountTv.setText(String.valueOf(count.getCouponNum()));
        }
    }

    @Override
    public void getUserGoodsFollowCountFailed(BaseResCallBack<GetUserGoodsFollowBean> bean) {
    }

    @Override
    public void getUserOrderStatusCountSuccess(BaseResCallBack<GetUserOrderStatusCount> bean) {
        GetUserOrderStatusCount count = bean.getContext();
        if (count != null) {
            // The count is appended to the label, so 3 orders awaiting payment shows the label
            // followed by " 3"; refresh resets these to the bare label.
            waitPayTv.setText("待付款 " + count.getWaitPay());
            waitDeliverTv.setText("待发货 " + count.getWaitDeliver());
            waitReceiveTv.setText("待收货 " + count.getWaitReceive());
        }
    }

    @Override
    public void getUserOrderStatusCountFailed(BaseResCallBack<GetUserOrderStatusCount> bean) {
    }

    @Override
    public void getWalletIDSuccess(BaseResCallBack<GetWalletIDBean> bean) {
        // Both the body and its wallet must be present; otherwise the balance keeps its last value
        // and the shared wallet is not replaced.
        if (bean.getContext() != null && bean.getContext().getCustomerWalletVO() != null) {
            // Published on the application class, where other code can read it.
            XiYaYaApplicationLike.walletVOBean = bean.getContext().getCustomerWalletVO();
            // Rounded half-up to two decimals: 12.345 shows as 12.35 and 7 as 7.00; a missing
            // balance shows 0.00.
            balanceTv.setText(XiYaYaApplicationLike.walletVOBean.getBalance() == null ? "0.00"
                    : XiYaYaApplicationLike.walletVOBean.getBalance().setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toString());
        }
    }

    @Override
    public void getWalletIDFailed(BaseResCallBack<GetWalletIDBean> bean) {
    }

    @Override
    public void checkUserIsCompanySuccess(BaseResCallBack<CheckUserIsCompany> bean) {
    }

    @Override
    public void checkUserIsCompanyFailed(BaseResCallBack<CheckUserIsCompany> bean) {
    }

    @Override
    public void getUserOrderSuccess(BaseResCallBack<UserOrderDataBean> bean) {
    }

    @Override
    public void getUserOrderFailed(BaseResCallBack<UserOrderDataBean> bean) {
    }

    @Override
    public void getVideoListSuccess(BaseResCallBack<List<VideoListBean>> bean) {
    }

    @Override
    public void getVideoListFailed(BaseResCallBack bean) {
    }

    @Override
    public void getVideoCateSuccess(BaseResCallBack<VideoCateBean> bean) {
    }

    @Override
    public void getVideoCateFailed(BaseResCallBack bean) {
    }

    @Override
    public void contractStatusSuccess(BaseResCallBack<ContractStatusEntity> bean) {
    }

    @Override
    public void contractStatusFailed(BaseResCallBack bean) {
    }

    @Override
    public void contractVideoSuccess(BaseResCallBack<ContractVideoBean> bean) {
    }

    @Override
    public void contractVideoFailed(BaseResCallBack bean) {
    }

    @Override
    public void isPayPwdValidSuccess(BaseResCallBack bean) {
    }

    @Override
    public void isPayPwdValidFailed(BaseResCallBack bean) {
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String msg) {
    }

    /**
     * The supplier contract H5 entry shows unless the back-end's "hide supplier H5" setting is 1.
     */
    @Override
    public void getShowStatusSuccess(BaseResCallBack<Integer> bean) {
        // Calling equals on the boxed constant also handles a null result, which shows the entry
        // instead of failing on unboxing.
        supplierTv.setVisibility(Integer.valueOf(1).equals(bean.getContext()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getShowStatusFailed(BaseResCallBack<Integer> bean) {
    }
}
