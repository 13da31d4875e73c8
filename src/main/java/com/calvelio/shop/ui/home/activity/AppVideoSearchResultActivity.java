package com.calvelio.shop.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Result page of a search started from the video tab (extra "keyWord"). The back-end has no
 * video search call, so the page shows the keyword and leads back to the search page.
 */
public class AppVideoSearchResultActivity extends BaseActivity {

    @BindView(R.id.home_title_search_tv)
    TextView homeTitleSearchTv;

    @Override
    protected int initContentLayout() {
        return R.layout.act_app_video_search_result;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // If the "keyWord" extra is missing, setText(null) shows an empty field.
        homeTitleSearchTv.setText(getIntent().getStringExtra("keyWord"));
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.home_title_search_tv})
    public void onViewClicked(View view) {
        // Tapping the search field reopens the search page, tagged "video" so it knows where it
        // came from.
        if (view.getId() == R.id.home_title_search_tv) {
            Intent intent = new Intent(this, AppSearchActivity.class);
            intent.putExtra("fromWhere", "video");
            startActivity(intent);
        }
        // Both back and the search field finish this page, so the reopened search page replaces it
        // rather than stacking on it.
        finish();
    }
}
