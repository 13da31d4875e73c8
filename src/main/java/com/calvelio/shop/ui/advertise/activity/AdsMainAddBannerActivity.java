/*
 * Keeps one fragment per tab in a three-slot array, creating each the first time it is shown, and
 * tracks the visible one in current. Each tab change hides the current fragment and shows the
 * chosen one, adding it to fl_ads_content on first use. Because fragments are hidden rather than
 * replaced, they keep their state across tab switches.
 */
package com.calvelio.shop.ui.advertise.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.advertise.fragment.MyAdvertiseFragment;
import com.calvelio.shop.ui.advertise.fragment.PutAdvertiseFragment;
import com.calvelio.shop.ui.advertise.fragment.PutGarbSpotFragment;

/**
 * The merchant ads home: banner slots, hot-goods slots and the merchant's own ads, one tab each.
 * The banner tab sets the title to its market's name.
 */
public class AdsMainAddBannerActivity extends BaseActivity {

    private TextView titleTv;
    /**
     * Index 0 is banner slots, 1 is hot-goods slots and 2 is the merchant's own ads. Each slot is
     * null until its tab is first opened.
     */
    private final Fragment[] fragments = new Fragment[3];
    private Fragment current;

    @Override
    protected int initContentLayout() {
        return R.layout.act_ads_main_add_banner;
    }

    @Override
    protected void initUi() {
        super.initUi();
        titleTv = findViewById(R.id.tv_actionBar_center);
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RadioGroup tabs = findViewById(R.id.rg_ads_tab);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_put_banner) {
                    show(0);
                } else if (checkedId == R.id.rb_put_garb) {
                    show(1);
                } else if (checkedId == R.id.rb_my_ads) {
                    show(2);
                }
            }
        });
        // Checking the tab fires the listener, so the banner tab appears on start. This must come
        // after the listener is set.
        tabs.check(R.id.rb_put_banner);
    }

    private void show(int index) {
        if (fragments[index] == null) {
            // Any index other than 0 or 1 creates MyAdvertiseFragment.
            fragments[index] = index == 0 ? new PutAdvertiseFragment() : index == 1 ? new PutGarbSpotFragment() : new MyAdvertiseFragment();
        } else if (fragments[index] == current) {
            // RadioGroup.check() reports the same tab twice
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_ads_content, fragments[index]);
        }
        // Lets a tab change commit even after the activity's state was saved, at the cost of that
        // change not being restored.
        transaction.commitAllowingStateLoss();
        current = fragments[index];
    }

    /**
     * This is an overload taking a String, separate from Activity.setTitle(CharSequence). It
     * writes the action-bar text view, not the window title.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    protected void initData() {
    }
}
