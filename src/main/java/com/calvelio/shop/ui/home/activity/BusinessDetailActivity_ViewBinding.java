/*
 * Binds the views of the shop detail layout into fields of a BusinessDetailActivity and sends
 * clicks on seven of them to its onViewClicked method. The constructor looks up each view by id in
 * a source view and casts it to the field's type. It also keeps each clickable view in a private
 * field of this binder. unbind reverses both steps: it nulls every assigned field on the activity
 * and removes the click listeners from the kept views. After that, this instance cannot be used
 * again.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.widget.ScroolRelative;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;
import com.dabaisha.widget_empty_view.EmptyView;

/**
 * 商家详情 BusinessDetailActivity_ViewBinding
 */
public class BusinessDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private BusinessDetailActivity target;

    /**
     * These seven views are kept only so that unbind can remove the listeners attached to them.
     * The other bound views need no such reference.
     */
    private View leftBackView;
    private View bgView;
    private View shopNameView;
    private View searchTitleView;
    private View searchView;
    private View shopCarView;
    private View storeCollectView;

    /**
     * Uses the window's decor view as the lookup root, so each id may sit anywhere in the window.
     * Call this after the content view is set, or the required lookups fail.
     */
    public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws an IllegalStateException with the quoted description when the id is
     * missing from source, and castView fails the same way on a wrong view class. So a layout
     * change that drops or retypes one of these ids fails at binding time instead of leaving a
     * null field.
     */
    public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
        this.target = target;

        // A reused holder for each clickable view. The same reference is cast into the field,
        // remembered for unbind and given its listener.
        View view;
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'iv_leftBack' and method 'onViewClicked'");
        target.iv_leftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'iv_leftBack'", ImageView.class);
        leftBackView = view;
        // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a fast double tap
        // reaches onViewClicked once. All seven views share that one handler, which must tell them
        // apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bg_iv, "field 'bg_iv' and method 'onViewClicked'");
        target.bg_iv = Utils.castView(view, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
        bgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopname_tv, "field 'tv_shopName' and method 'onViewClicked'");
        target.tv_shopName = Utils.castView(view, R.id.shopname_tv, "field 'tv_shopName'", TextView.class);
        shopNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv' and method 'onViewClicked'");
        target.homeTitleSearchTv = Utils.castView(view, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", TextView.class);
        searchTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.shopcar_iv, "field 'shopcarIv' and method 'onViewClicked'");
        target.shopcarIv = Utils.castView(view, R.id.shopcar_iv, "field 'shopcarIv'", BigShopCarImageView.class);
        shopCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views get only a field and no click handler. They are found and type-checked in
        // one call and are not kept here.
        target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", IndicatorTabLayout.class);
        target.goodsListViewpager = Utils.findRequiredViewAsType(source, R.id.goods_list_viewpager, "field 'goodsListViewpager'", ViewPager.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyView.class);
        target.floatSjkf = Utils.findRequiredViewAsType(source, R.id.float_sjkf, "field 'floatSjkf'", ScroolRelative.class);
        target.zhiboIv = Utils.findRequiredViewAsType(source, R.id.icon_zhibo, "field 'zhiboIv'", ImageView.class);
        target.zhiboTxt = Utils.findRequiredViewAsType(source, R.id.zhibo_txt, "field 'zhiboTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_store_collect, "field 'iv_store_collect' and method 'onViewClicked'");
        target.iv_store_collect = Utils.castView(view, R.id.iv_store_collect, "field 'iv_store_collect'", ImageView.class);
        storeCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scroolRelative = Utils.findRequiredViewAsType(source, R.id.live_ll, "field 'scroolRelative'", ScroolRelative.class);

        target.tvNice = Utils.findRequiredViewAsType(source, R.id.tv_nice, "field 'tvNice'", TextView.class);
        target.tvSame = Utils.findRequiredViewAsType(source, R.id.tv_same, "field 'tvSame'", TextView.class);
        target.tvDiffer = Utils.findRequiredViewAsType(source, R.id.tv_differ, "field 'tvDiffer'", TextView.class);
        target.tvNiceMore = Utils.findRequiredViewAsType(source, R.id.tv_nice_more, "field 'tvNiceMore'", ImageView.class);
        target.tvSameMore = Utils.findRequiredViewAsType(source, R.id.tv_same_more, "field 'tvSameMore'", ImageView.class);
        target.tvDifferMore = Utils.findRequiredViewAsType(source, R.id.tv_differ_more, "field 'tvDifferMore'", ImageView.class);

    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared first, so a repeated unbind hits the null check
        // and throws instead of touching the views again.
        BusinessDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are nulled, the activity holds no view references, and any later use of these
        // fields in the activity sees null.
        target.topShowView = null;
        target.iv_leftBack = null;
        target.bg_iv = null;
        target.tv_shopName = null;
        target.homeTitleSearchTv = null;
        target.tvSearch = null;
        target.shopcarIv = null;
        target.tlTabLayout = null;
        target.goodsListViewpager = null;
        target.empty_view = null;
        target.floatSjkf = null;
        target.zhiboIv = null;
        target.zhiboTxt = null;
        target.iv_store_collect = null;
        target.scroolRelative = null;

        target.tvNice = null;
        target.tvSame = null;
        target.tvDiffer = null;
        target.tvNiceMore = null;
        target.tvSameMore = null;
        target.tvDifferMore = null;

        // Removing each listener drops the anonymous object that holds the activity, and then the
        // kept view is released. These calls depend on the constructor having set all seven
        // fields.
        leftBackView.setOnClickListener(null);
        leftBackView = null;
        bgView.setOnClickListener(null);
        bgView = null;
        shopNameView.setOnClickListener(null);
        shopNameView = null;
        searchTitleView.setOnClickListener(null);
        searchTitleView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        shopCarView.setOnClickListener(null);
        shopCarView = null;
        storeCollectView.setOnClickListener(null);
        storeCollectView = null;
    }
}
