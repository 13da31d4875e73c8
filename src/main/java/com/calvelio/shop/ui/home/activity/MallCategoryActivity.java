package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.CategoryPageFragment;
import com.calvelio.shop.ui.home.bean.HomeMallCatDto;
import com.calvelio.shop.ui.home.widget.ScroolRelative;
import com.calvelio.shop.ui.login.util.TUIUtils;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The Category tab's page for one mall: a tab per category (CategoryPageFragment each), opened on
 * the category at PageIndex. Extras: MallTitle, MallId, MallCatDtos (JSON list of HomeMallCatDto),
 * IndicatorDtoInfo, PageIndex, FragmentIndex. No store is at hand, so its service button opens the platform's chat.
 */
public class MallCategoryActivity extends BaseActivity {

    View topShowView;
    RelativeLayout rlActionbar;
    TextView tv_actionBar_center;
    IndicatorTabLayout tl_tabLayout;
    ViewPager vp_pages;
    ScroolRelative floatSjkf;

    private final List<HomeMallCatDto> catDtos = new ArrayList<>();

    @Override
    protected int initContentLayout() {
        return R.layout.activity_mall_category;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        floatSjkf.setOnClick(v -> TUIUtils.openChat(this, 0));
        tv_actionBar_center.setText(getIntent().getStringExtra("MallTitle"));
        String catDtoStr = getIntent().getStringExtra("MallCatDtos");
        // A missing extra or a null parse leaves catDtos empty, so the pager has no pages and no
        // tabs.
        if (catDtoStr != null) {
            List<HomeMallCatDto> list = JSONObject.parseArray(catDtoStr, HomeMallCatDto.class);
            if (list != null) {
                catDtos.addAll(list);
            }
        }
    }

    @Override
    protected void initData() {
        List<String> titles = new ArrayList<>();
        for (HomeMallCatDto dto : catDtos) {
            titles.add(dto.getCateName());
        }
        // With this behaviour only the page on screen is resumed; the pages kept beside it stop at
        // STARTED.
        vp_pages.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Pages off screen may be destroyed and made again from catDtos, so the list must
                // not change while the pager uses it.
                return CategoryPageFragment.newInstance(catDtos.get(position));
            }

            @Override
            public int getCount() {
                return catDtos.size();
            }
        });
        tl_tabLayout.setData(titles, vp_pages);
        int pageIndex = getIntent().getIntExtra("PageIndex", 0);
        // Page 0 already shows by default, and a value outside the list is ignored. With 3
        // categories, PageIndex 3 or -1 opens the first tab.
        if (pageIndex > 0 && pageIndex < catDtos.size()) {
            vp_pages.setCurrentItem(pageIndex);
            tl_tabLayout.setCurrentTab(pageIndex);
        }
    }

    /** Category id of the page on screen; a page loads with a loading dialog only when it is this one. */
    public int getCurrentCategoryId() {
        // An empty list gives index 0 and so -1, not an exception.
        int index = vp_pages.getCurrentItem();
        return index < catDtos.size() ? catDtos.get(index).getCateId() : -1;
    }

    /** A page dragged past its end moves on to the next category. */
    public void dragToNextPage() {
        // On the last category a drag goes nowhere.
        int next = vp_pages.getCurrentItem() + 1;
        if (next < catDtos.size()) {
            vp_pages.setCurrentItem(next);
        }
    }

    public void onClick_Back() {
        finish();
    }
}
