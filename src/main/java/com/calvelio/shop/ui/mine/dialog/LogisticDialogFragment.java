/*
 * Shows a non-cancellable, centred dialog that pages through a list of orders, one
 * LogisticTravelFragment page per order, with an IndicatorView tracking the current page. Callers
 * build it through newInstance, which packs the orders and the start page into the arguments
 * Bundle. onCreate reads them back, onCreateView looks up the views and calls init to build the
 * pages, and onStart sizes the window. The lifecycle overrides at the end only add analytics
 * tracking calls.
 */
package com.calvelio.shop.ui.mine.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.adapter.LogisticDialogAdapter;
import com.calvelio.shop.ui.mine.fragment.LogisticTravelFragment;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.IndicatorView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogisticDialogFragment extends DialogFragment {
    /**
     * Argument keys shared by newInstance and onCreate, so both must use the same constants or
     * onCreate falls back to a null list and page 0.
     */
    public static final String PARAM_ORDER = "PARAM_ORDER";
    public static final String PARAM_POSITION = "PARAM_POSITION";

    private List<UserOrderDataBean.ContentBean> userOrderBeans;
    /**
     * Filled by init in list order, so page i always shows order i.
     */
    private List<LogisticTravelFragment> fragmentList = new ArrayList<>();
    private LogisticDialogAdapter adapter;
    private IndicatorView indicator;
    private ViewPager2 viewPager;
    private ImageView imgClose;
    /**
     * Starting page, and 0 when no arguments were set.
     */
    private int position = 0;

    public static LogisticDialogFragment newInstance(List<UserOrderDataBean.ContentBean> orders, int position) {
        Bundle bundle = new Bundle();
        // The list object itself must implement Serializable, as ArrayList does, or this cast
        // throws ClassCastException.
        bundle.putSerializable(PARAM_ORDER, (Serializable) orders);
        bundle.putInt(PARAM_POSITION, position);

        LogisticDialogFragment fragment = new LogisticDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing only if the fragment was built without newInstance; init then
        // builds no pages.
        if (getArguments() != null) {
            userOrderBeans = (List<UserOrderDataBean.ContentBean>) getArguments().getSerializable(PARAM_ORDER);
            position = getArguments().getInt(PARAM_POSITION);
        }
        // setStyle takes effect only before the dialog is created, and onCreate runs before that.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_logistic, container, false);

        indicator = view.findViewById(R.id.indicator_view);
        viewPager = view.findViewById(R.id.view_pager);
        imgClose = view.findViewById(R.id.img_close);

        // init configures the three views found above, so it must run after the lookups.
        init();

        return view;
    }

    private void init() {
        // On a null or empty list no pages are added, the indicator total is never set and the
        // pager gets an empty adapter.
        if (userOrderBeans != null && userOrderBeans.size() > 0) {
            for (UserOrderDataBean.ContentBean order : userOrderBeans) {
                fragmentList.add(LogisticTravelFragment.newInstance(order));
            }
            indicator.setTotalIndex(userOrderBeans.size());
        }


        adapter = new LogisticDialogAdapter(getActivity(), fragmentList);

        viewPager.setAdapter(adapter);
        // Keeps one page built on each side of the visible one, so neighbouring orders are ready
        // when swiped to.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the indicator in step with swipes.
                indicator.setCurrentIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        imgClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Jumps without animation. The indicator is also set directly because ViewPager2 sends no
        // selection callback when the target already is the current item, for example 0.
        viewPager.setCurrentItem(position, false);
        indicator.setCurrentIndex(position);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // There is no dialog when the fragment is shown as an embedded view, so window settings
        // are skipped then.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Outside taps and cancel are off, and this listener returns true for back-key down to
            // consume it, so only the close image dismisses the dialog.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // 监听返回键
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

                        return true;
                    }
                    return false;
                }
            });
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs after super.onStart, so the dialog exists and is shown when its window is
        // changed.
        setDialog();
    }

    private void setDialog() {
        Dialog mDialog = getDialog();
        if (mDialog == null) {
            return;
        }
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        // 设置Dialog背景透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0X00000000));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        // On a 1080 × 2400 px screen where 48 sp converts to 144 px, the width is 1080 − 144 = 936
        // px and the height is 4 × 2400 / 5 = 1920 px.
        int width = (int) (UIUtil.getScreenWidth(getActivity()) - UIUtil.sp2px(getActivity(), 48));
        int height = (int) (4.0 * UIUtil.getScreenHeight(getActivity()) / 5);
        lp.width = width;
        lp.height = height;
        // Darkens the screen behind the dialog to 80 percent.
        lp.dimAmount = 0.8f;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A second show with the same tag while an instance is already added does nothing, so the
        // fragment is not added twice.
        Fragment fragmentByTag = manager.findFragmentByTag(tag);
        if (fragmentByTag == null || !fragmentByTag.isAdded()) {
            super.show(manager, tag);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the overrides below only forward lifecycle changes to the analytics helper
        // after the normal behaviour.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
