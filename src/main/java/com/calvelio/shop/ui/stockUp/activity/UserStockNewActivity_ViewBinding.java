/*
 * ButterKnife binding for UserStockNewActivity. It finds each required view by id under the given
 * root, assigns it to the activity's field, and attaches debounced click listeners to nine views.
 * Seven of them call onViewClicked(v) and the two layout rows call onClick(v); each passes the
 * clicked view so the activity can branch on its id. Every clickable view is also kept in a
 * private field so that unbind can detach its listener after clearing the activity's fields, and
 * unbind may run only once.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.google.android.material.tabs.TabLayout;

public class UserStockNewActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    private UserStockNewActivity target;

    /**
     * These references outlive the cleared activity fields, so their listeners can still be
     * removed in unbind.
     */
    private View ivActionBarLeftBackView;
    private View tvActionBarRightView;
    private View tmpViewClosedIvView;
    private View tmpViewTopTvView;
    private View nowGetGoodsTvView;
    private View layoutAllSelectedView;
    private View layoutAllCountView;
    private View tvSearchView;
    private View openWareDialogIvView;

    @UiThread
    public UserStockNewActivity_ViewBinding(UserStockNewActivity target) {
        // Binds against the decor view, so the activity's content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserStockNewActivity_ViewBinding(final UserStockNewActivity target, View source) {
        this.target = target;

        View view;
        // castView checks the found view against the field type. Here, and for tv_actionBar_right
        // and tv_search, the layout view must be an ImageView or binding throws.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        ivActionBarLeftBackView = view;
        // Every listener forwards the clicked view, so one handler method serves several ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_actionBar_right, "field 'tvActionBarRight' and method 'onViewClicked'");
        target.tvActionBarRight = Utils.castView(view, R.id.tv_actionBar_right, "field 'tvActionBarRight'", ImageView.class);
        tvActionBarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", TabLayout.class);
        target.orderViewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'orderViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tmp_view_closed_iv, "field 'tmpViewClosedIv' and method 'onViewClicked'");
        target.tmpViewClosedIv = Utils.castView(view, R.id.tmp_view_closed_iv, "field 'tmpViewClosedIv'", ImageView.class);
        tmpViewClosedIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ConstraintLayout Group views let the activity show or hide all the views they reference
        // with one call.
        target.botTransportMoneyGroup = Utils.findRequiredViewAsType(source, R.id.bot_transport_money_group, "field 'botTransportMoneyGroup'", Group.class);
        target.tmpViewTopBg = Utils.findRequiredView(source, R.id.tmp_view_top_bg, "field 'tmpViewTopBg'");
        view = Utils.findRequiredView(source, R.id.tmp_view_top_tv, "field 'tmpViewTopTv' and method 'onViewClicked'");
        target.tmpViewTopTv = Utils.castView(view, R.id.tmp_view_top_tv, "field 'tmpViewTopTv'", TextView.class);
        tmpViewTopTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.selectedGoodsCount = Utils.findRequiredViewAsType(source, R.id.selected_goods_count, "field 'selectedGoodsCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.now_get_goods_tv, "field 'nowGetGoodsTv' and method 'onViewClicked'");
        target.nowGetGoodsTv = Utils.castView(view, R.id.now_get_goods_tv, "field 'nowGetGoodsTv'", TextView.class);
        nowGetGoodsTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'emptyGroup'", Group.class);
        target.imgAllSelected = Utils.findRequiredViewAsType(source, R.id.img_all_selected, "field 'imgAllSelected'", ImageView.class);
        // These two layout rows go to onClick rather than onViewClicked, so their handling stays
        // apart from the other buttons.
        view = Utils.findRequiredView(source, R.id.layout_all_selected, "field 'layoutAllSelected' and method 'onClick'");
        target.layoutAllSelected = Utils.castView(view, R.id.layout_all_selected, "field 'layoutAllSelected'", LinearLayout.class);
        layoutAllSelectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgAllCount = Utils.findRequiredViewAsType(source, R.id.img_all_count, "field 'imgAllCount'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_all_count, "field 'layoutAllCount' and method 'onClick'");
        target.layoutAllCount = Utils.castView(view, R.id.layout_all_count, "field 'layoutAllCount'", LinearLayout.class);
        layoutAllCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", ImageView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A plain lookup with no listener; this binding does not watch the search field's text.
        target.homeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", EditText.class);
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
        // Only a listener is bound here: the activity has no field for this view, so
        // openWareDialogIvView holds the only reference that unbind can use.
        view = Utils.findRequiredView(source, R.id.open_ware_dialog_iv, "method 'onViewClicked'");
        openWareDialogIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserStockNewActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eighteen activity fields are cleared so the activity holds no views after unbinding.
        target.ivActionBarLeftBack = null;
        target.tvActionBarRight = null;
        target.tlTabLayout = null;
        target.orderViewpager = null;
        target.tmpViewClosedIv = null;
        target.botTransportMoneyGroup = null;
        target.tmpViewTopBg = null;
        target.tmpViewTopTv = null;
        target.selectedGoodsCount = null;
        target.nowGetGoodsTv = null;
        target.emptyGroup = null;
        target.imgAllSelected = null;
        target.layoutAllSelected = null;
        target.imgAllCount = null;
        target.layoutAllCount = null;
        target.tv_search = null;
        target.homeTitleSearchTv = null;
        target.topShowView = null;

        // The private view references, not the activity fields nulled above, are used here, so
        // clearing the fields first does not stop the listeners from being removed.
        ivActionBarLeftBackView.setOnClickListener(null);
        ivActionBarLeftBackView = null;
        tvActionBarRightView.setOnClickListener(null);
        tvActionBarRightView = null;
        tmpViewClosedIvView.setOnClickListener(null);
        tmpViewClosedIvView = null;
        tmpViewTopTvView.setOnClickListener(null);
        tmpViewTopTvView = null;
        nowGetGoodsTvView.setOnClickListener(null);
        nowGetGoodsTvView = null;
        layoutAllSelectedView.setOnClickListener(null);
        layoutAllSelectedView = null;
        layoutAllCountView.setOnClickListener(null);
        layoutAllCountView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        openWareDialogIvView.setOnClickListener(null);
        openWareDialogIvView = null;
    }
}
