/*
 * Fragment that binds its layout's list, refresh layout, footer, empty view and brand bar through
 * ButterKnife, and reacts to clicks on the back-to-top and customer buttons; this class starts no
 * request of its own.
 */
package com.calvelio.shop.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.login.util.TUIUtils;
import com.calvelio.shop.view.FloatAnimWidget;
import com.dabaisha.widget_empty_view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.BindView;
import retrofit2.HttpException;
import butterknife.OnClick;

/**
 * Goods list page of the home feed, as its surviving  binds it; nothing in the
 * app opens it. The floating buttons scroll back to the top and open the platform's customer-service chat.
 */
public class NewHomeChildFragment extends BaseFragment {

    /**
     * Views are injected by ButterKnife from these ids and stay null until the layout is bound.
     */
    @BindView(R.id.suggeist_goods_rc)
    SwipeRecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;
    @BindView(R.id.float_customer)
    FloatAnimWidget floatCustomer;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.empty_view)
    EmptyView empty_view;
    @BindView(R.id.ll_select_brand_bg)
    LinearLayout ll_select_brand_bg;

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_new_home_child;
    }

    @OnClick({R.id.float_back_to_top, R.id.float_customer, R.id.tv_select_brand})
    public void onViewClicked(View view) {
        // Clicks are told apart by view id, since one method handles every id listed in @OnClick.
        if (view.getId() == R.id.float_back_to_top) {
            // scrollToPosition jumps to the first row at once, without a smooth scroll animation.
            rv_list.scrollToPosition(0);
        } else if (view.getId() == R.id.float_customer) {
            TUIUtils.openChat(this, 0);
        }
    }

    /**
     * Empty, so a server error leaves the page unchanged and shows nothing.
     */
    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String message) {
    }
}
