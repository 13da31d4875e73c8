/*
 * Builder-style wrapper around PopupWindow. Chained setters record size, content, list adapter,
 * background, focus and placement; create() then builds the window, and show() places it in one of
 * six ways relative to an anchor view or its window. Content comes from a given view, an inflated
 * layout id, or a list mode that binds an adapter and item-click callback into the layout's
 * list_view. Creating the window dims the activity window to the chosen alpha, and dismissal
 * restores full alpha and notifies an optional listener.
 */
package com.calvelio.shop.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.calvelio.shop.R;
import com.selsatra.common.utils.ScreenUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * PopupWindow 的通用封装 实用1、底部弹窗 2、底部中间对齐 3、中间弹窗
 */

public class PopWindows {
    /**
     * Marks "no layout" and "no background resource"; create() returns null when neither a content
     * view nor a layout id is set.
     */
    private static final int INVALID_ID = -1;
    /**
     * Holds the window from the latest create(). dismiss() and isShowing() act on it, and the
     * list-click and touch callbacks read it.
     */
    PopupWindow popupWindow;
    int width;
    int height;
    Activity context;
    int contentResId;
    View contentView;
    ListAdapter listAdapter;
    /**
     * A background drawable resource, or INVALID_ID to fall back to a transparent rectangle
     * drawable. When it is set, the content view's own background is made transparent so only this
     * drawable shows.
     */
    int contentBgRes = INVALID_ID;
    boolean isFocusable = true;
    boolean isOutsideTouchable = true;
    /**
     * When true, create() binds listAdapter into the content's list_view. layoutRes and
     * contentView clear this flag, and the list builders set it.
     */
    boolean isList;
    Postion showPostion = Postion.bottom;
    View anchorView;
    float windowAlpha = 1f;
    OnPopWindowDismissListener mDismissListener;
    OnClickPopWindowSideListener mSideListener;

    /**
     * Width and height default to WRAP_CONTENT and no layout is chosen, so some content must be
     * configured before create() can succeed.
     */
    private PopWindows(Activity context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        width = ViewGroup.LayoutParams.WRAP_CONTENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentResId = INVALID_ID;
        isList = false;
    }

    public static PopWindows build(Activity context, View view) {
        return new PopWindows(context, view);
    }

    ItemClick itemClickListener;

    public interface ItemClick {
        void onItemClick(PopupWindow dialog, AdapterView<?> adapterView, int position);
    }

    public PopWindows width(int width) {
        this.width = width;
        return this;
    }

    public PopWindows widthDp(int dpValue) {
        this.width = ScreenUtil.dp2px(context, dpValue);
        return this;
    }

    public PopWindows widthRes(int dimenRes) {
        this.width = context.getResources().getDimensionPixelOffset(dimenRes);
        return this;
    }

    public PopWindows height(int height) {
        this.height = height;
        return this;
    }

    public PopWindows heightDp(int dpValue) {
        this.height = ScreenUtil.dp2px(context, dpValue);
        return this;
    }

    public PopWindows heightRes(int dimenRes) {
        this.height = context.getResources().getDimensionPixelOffset(dimenRes);
        return this;
    }

    /**
     * Takes effect when create() runs: 0.5 draws the activity at half opacity, and 1 leaves it
     * unchanged.
     */
    public PopWindows windowAlpha(float alpha) {
        windowAlpha = alpha;
        return this;
    }

    /**
     * 设置PopupWindow是否获取焦点
     *
     * @param focusable
     * @return
     */
    public PopWindows setFocusable(boolean focusable) {
        isFocusable = focusable;
        return this;
    }

    /**
     * 触碰到了屏幕外部 越过pop 让其消失
     *
     * @param outsideTouchable
     * @return
     */
    public PopWindows setOutsideTouchable(boolean outsideTouchable) {
        isOutsideTouchable = outsideTouchable;
        return this;
    }

    /**
     * 需要在list之前调用
     *
     * @param layoutRes
     * @return
     */
    public PopWindows layoutRes(int layoutRes) {
        // Leaves list mode, so calling this after a list builder turns the list off; a list
        // builder called later replaces this layout id.
        isList = false;
        contentResId = layoutRes;
        return this;
    }

    /**
     * 设置pop的背景模式
     *
     * @param contentBgRes
     * @return
     */
    public PopWindows setContentBgRes(int contentBgRes) {
        this.contentBgRes = contentBgRes;
        return this;
    }

    public PopWindows contentView(View contentView) {
        // A view given here takes precedence in create(), which inflates contentResId only while
        // this is null.
        isList = false;
        this.contentView = contentView;
        return this;
    }

    public PopWindows anchor(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public PopWindows showPostion(Postion postion) {
        this.showPostion = postion;
        return this;
    }

    public PopWindows list(String[] data, ItemClick listener) {
        return list(data, listener, R.layout.comui_pop_item_simple);
    }

    public PopWindows list(String[] data, ItemClick listener, int itemRes) {
        isList = true;
        contentResId = R.layout.comui_pop_content_layout;
        // An ArrayAdapter given only a resource id needs that layout's root to be a TextView, and
        // shows each string through toString.
        ArrayAdapter<String> sa = new ArrayAdapter<String>(context, itemRes);
        sa.addAll(data);
        this.listAdapter = sa;
        this.itemClickListener = listener;
        return this;
    }

    /**
     * 仅仅显示简单的 左文案
     *
     * @param data
     * @param listener
     * @return
     */
    public PopWindows listLeftText(List<String> data, BasePopAdapter<String> adapter, ItemClick listener) {
        // Appends to whatever the adapter already holds, whereas the generic list builder clears
        // it first.
        isList = true;
        contentResId = R.layout.comui_pop_content_layout;
        adapter.addAll(data);
        this.listAdapter = adapter;
        this.itemClickListener = listener;
        return this;
    }

    /**
     * 显示等待中...
     *
     * @param data
     * @param listener
     * @return
     */
    public PopWindows listTxtWaite(String[] data, ItemClick listener) {
        isList = true;
        contentResId = R.layout.comui_pop_content_layout;
        ArrayAdapter<String> sa = new ArrayAdapter<String>(context, R.layout.comui_pop_item_simple_txt_waite);
        sa.addAll(data);
        this.listAdapter = sa;
        this.itemClickListener = listener;
        return this;
    }

    /**
     * 仅仅显示简单的 左文案
     *
     * @param data
     * @param listener
     * @return
     */
    public <T> PopWindows listTxt333(List<T> data, BasePopAdapter<T> adapter, ItemClick listener) {
        isList = true;
        // This is the one layout whose cancel_tv create() wires to dismiss the popup.
        contentResId = R.layout.comui_pop_content_cancel_layout;
        adapter.addAll(data);
        this.listAdapter = adapter;
        this.itemClickListener = listener;
        return this;
    }

    /**
     * 自定义List
     *
     * @param data
     * @param adapter
     * @param listener
     * @return
     */
    public <T> PopWindows list(List<T> data, BasePopAdapter<T> adapter, ItemClick listener) {
        isList = true;
        contentResId = R.layout.comui_pop_content_layout2;
        // Clearing first makes repeated calls replace the rows rather than add to them; clear()
        // itself does not refresh, but addAll refreshes when the data is non-empty.
        adapter.clear();
        adapter.addAll(data);
        this.listAdapter = adapter;
        this.itemClickListener = listener;
        return this;
    }

    public PopupWindow show() {
        // Each call builds a new PopupWindow and replaces the stored one, so dismiss() reaches
        // only the window from the latest call.
        PopupWindow popupWindow = create();

        if (showPostion == Postion.bottom) {
            popupWindow.showAsDropDown(anchorView);
        } else if (showPostion == Postion.bottom_center) {
            int widthAnchor = anchorView.getWidth();
            // measure(0, 0) passes UNSPECIFIED for both dimensions, because the spec value 0
            // encodes UNSPECIFIED with size 0, so the content reports its natural size.
            contentView.measure(0, 0);
            int widthContent = width > 0 ? width : contentView.getMeasuredWidth();
            // Centres the popup under the anchor, e.g. anchor 200 and popup 80 gives an x offset of
            // 60. Without a pixel width (WRAP_CONTENT), the content's measured width is used.
            popupWindow.showAsDropDown(anchorView, (widthAnchor - widthContent) / 2, 0);
        } else if (showPostion == Postion.center) {
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        } else if (showPostion == Postion.view_top) {
            // x is the anchor's left edge on screen, and y is the anchor's top minus the content's
            // measured height. An anchor at (40, 900) with content 300 tall gives (40, 600), so
            // the popup's bottom meets the anchor's top; the configured height is not used here.
            int[] location = new int[2];
            //获取显示的控件在屏幕中的坐标
            anchorView.getLocationOnScreen(location);
            //获取lv的布局宽高
            contentView.measure(0, 0); //提前计算lv的宽高以此来确定弹出框的显示位置
            int width = contentView.getMeasuredWidth();//获取测量好的宽
            int height = contentView.getMeasuredHeight();//获取测量好的高
            //在指定控件的(0,0)坐标开始往上偏移自身控件的高度
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - height);
        } else if (showPostion == Postion.screen_bottom) {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.START, 0, 0);
        } else if (showPostion == Postion.screen_center) {
            int widthAnchor = anchorView.getWidth();//显示的View的宽度
            int heightAnchor = anchorView.getHeight();//显示的View的高度
            contentView.measure(0, 0);
            int widthContent = width > 0 ? width : contentView.getMeasuredWidth();//popupwindow布局宽度
            int heightContent = height > 0 ? height : contentView.getMeasuredHeight();//popupwindow布局高度
            // Centers relative to the window origin using the anchor's size, e.g. anchor 1080x1920
            // and popup 600x400 gives (240, 760). Without pixel sizes (WRAP_CONTENT), the content's
            // measured size is used.
            popupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, (widthAnchor - widthContent) / 2, (heightAnchor - heightContent) / 2);
        }

        return popupWindow;
    }

    public PopupWindow create() {
        // The inflated view is kept in contentView, so a later create() reuses it and skips
        // inflation, the cancel wiring and the background reset.
        if (contentView == null) {
            if (contentResId == INVALID_ID) {
                return null;
            }
            contentView = LayoutInflater.from(context).inflate(contentResId, null);
            if (contentResId == R.layout.comui_pop_content_cancel_layout) {
                //底部弹出的窗口加取消
                contentView.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // With a custom window background, clearing the content's own background lets that
            // drawable show through.
            if (contentBgRes != -1) {
                //设置透明
                contentView.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }

        if (isList) {
            bindListView();
        }

        //设置PopupWindow的背景透明度
        setWindowAlpha(context, windowAlpha);

        popupWindow = new PopupWindow(contentView, width, height, isFocusable);
        // 设置PopupWindow可触摸
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // 设置PopupWindow获取焦点
        popupWindow.setFocusable(isFocusable);
        // 设置PopupWindow非获取焦点时是否可以消失
        popupWindow.setOutsideTouchable(isOutsideTouchable);

        //设置PopupWindow的背景
        if (contentBgRes != -1) {
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, contentBgRes));
        } else {
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.comui_bg_trans_rect));
        }
        //监听popwindow消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置PopupWindow的背景全部展示
                setWindowAlpha(context, 1f);
                // Clearing the dim flag has to come after setWindowAlpha, which adds it again. The
                // dismiss listener is told only once the activity window has been restored.
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                if (mDismissListener != null) {
                    mDismissListener.onDismiss();
                }
            }
        });

        //监听点击外部区域
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The outside callback fires for an outside touch: ACTION_OUTSIDE on a non-focusable
                // popup, or a down beyond its bounds on a focusable one, which the popup itself
                // takes as outside. The inside callback fires for every other event; both return
                // false so touch handling continues.
                if ((event.getAction() == MotionEvent.ACTION_OUTSIDE
                        && !popupWindow.isFocusable())
                        || (event.getAction() == MotionEvent.ACTION_DOWN
                        && (event.getX() < 0 || event.getX() >= v.getWidth() || event.getY() < 0 || event.getY() >= v.getHeight()))) {
                    if (mSideListener != null) {
                        mSideListener.onOutsideListener();
                    }
                    return false;
                } else {
                    if (mSideListener != null) {
                        mSideListener.onInsideListener();
                    }
                    return false;
                }
            }
        });

        return popupWindow;
    }

    public void dismiss() {
        // Does nothing before create() or when the window is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void bindListView() {
        ListView listView = contentView.findViewById(R.id.list_view);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (itemClickListener != null) {
                    // The callback receives the window from the latest create(), so an item click
                    // can dismiss it; the click is then reported to the analytics helper.
                    itemClickListener.onItemClick(popupWindow, adapterView, position);
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
    }

    /**
     * Each constant maps to one branch of show(). The screen values place the popup in the
     * anchor's window, bottom and bottom_center drop it down from the anchor, center centers it in
     * the window, and view_top sits it just above the anchor.
     */
    public enum Postion {
        screen_bottom,//屏幕底部
        screen_center,//屏幕中间
        bottom,//相对位置底部
        bottom_center,//底部中间
        center,//中间
        view_top,//view顶部
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * 设置window透明度
     *
     * @param alpha
     */
    private void setWindowAlpha(Activity context, float alpha) {
        // Changes the alpha of the whole activity window and always adds FLAG_DIM_BEHIND, even for
        // alpha 1; the dismiss handler clears that flag afterwards.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 处理消失的接口
     *
     * @param listener
     * @return
     */
    public PopWindows setOnPopWindowDismissListener(OnPopWindowDismissListener listener) {
        // The listener is read when the window is dismissed, so it may be set after create().
        mDismissListener = listener;
        return this;
    }

    public interface OnPopWindowDismissListener {
        void onDismiss();
    }

    /**
     * 处理点击窗口外部或者内部，两个事件
     *
     * @param sideListener
     * @return
     */
    public PopWindows setOnClickPopWindowSideListenerr(OnClickPopWindowSideListener sideListener) {
        // The touch interceptor in create() reads this when a touch arrives, so setting it after
        // create() still takes effect.
        mSideListener = sideListener;
        return this;
    }

    public interface OnClickPopWindowSideListener {
        public void onOutsideListener();

        public void onInsideListener();
    }
}
