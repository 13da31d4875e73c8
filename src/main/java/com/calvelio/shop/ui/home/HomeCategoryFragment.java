package com.calvelio.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import com.calvelio.shop.R;
import com.calvelio.shop.base.fragment.BaseFragment2;

/**
 * The Category tab's placeholder in MainActivity2: the tab itself opens MallCategoryActivity and
 * switches back to Home, so this page only holds the tab's place.
 */
public class HomeCategoryFragment extends BaseFragment2 {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_category;
    }

    /**
     * Empty: this page only holds the Category tab's place, so there is nothing to bind.
     */
    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
    }
}
