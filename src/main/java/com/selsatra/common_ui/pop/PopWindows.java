/*
 * Fluent builder around an Android PopupWindow tied to an activity and an anchor view. Callers
 * start with build and set size, offsets, dimming and outside-touch behaviour. They then choose
 * the content as a list (with one of several layouts and click contracts), a layout resource or a
 * ready view, and call show, which runs create and places the window by the chosen Postion. create
 * inflates and wires the content, binds the list, dims the activity window and builds a new
 * PopupWindow; its dismiss listener undoes the dimming. contentView, popupWindow and listAdapter
 * are shared by these steps, so content must be chosen before show.
 */
package com.selsatra.common_ui.pop;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common.utils.ScreenUtil;
import com.selsatra.common_ui.R;
import com.selsatra.common_ui.adapter.BaseListAdapter;

import java.util.List;

public class PopWindows {

    /**
     * Marks an unset layout or background; resource ids are positive, so -1 never matches a real
     * one.
     */
    private static final int INVALID_ID = -1;
    ListAdapter listAdapter;
    ItemClick itemClickListener;
    ItemOkAndCancelClick itemOkAndCancelClickListener;

    Activity context;
    PopupWindow popupWindow;
    View contentView;
    int contentResId;
    int contentBgRes = INVALID_ID; //内容的背景
    View anchorView;

    /**
     * Pixel sizes or LayoutParams constants. The constructor starts both as WRAP_CONTENT, which is
     * negative, and show tests for a positive value to decide whether to measure the content
     * instead.
     */
    int width;
    int height;

    //点击外部是否能够消失pop
    boolean isOutsideTouchable = true;

    Postion showPostion = Postion.bottom;
    float windowAlpha = 1.0f;

    /**
     * These flags select how create binds the content: isList wires item clicks and
     * isOkAndCancelList wires the OK and Cancel buttons. isList is checked first when both are
     * set.
     */
    boolean isList;
    boolean isOkAndCancelList;

    /**
     * Pixel offsets, used by bottom_center for x and y and by view_top for y only; the other
     * positions ignore them.
     */
    int mXoff = 0;
    int mYoff = 0;

    /**
     * Optional callbacks, each checked for null before use.
     */
    OnPopWindowDismissListener mDismissListener;
    OnClickPopWindowSideListener mSideListener;

    private PopWindows(Activity context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        width = ViewGroup.LayoutParams.WRAP_CONTENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentResId = INVALID_ID;
        isList = false;
    }


    /**
     * The only way to get an instance; the anchor can be replaced later through anchor.
     */
    public static PopWindows build(Activity context, View anchorView) {
        return new PopWindows(context, anchorView);
    }

    public PopWindows width(int width) {
        this.width = width;
        return this;
    }

    public PopWindows widthDp(int dp) {
        // Converts dp to pixels at call time through ScreenUtil, because PopupWindow takes pixel
        // sizes.
        this.width = ScreenUtil.dp2px(context, dp);
        return this;
    }

    public PopWindows widthRes(@DimenRes int id) {
        // getDimensionPixelOffset drops the fraction of the dimension, e.g. 120.7px becomes 120.
        this.width = this.context.getResources().getDimensionPixelOffset(id);
        return this;
    }

    public PopWindows height(int height) {
        this.height = height;
        return this;
    }

    public PopWindows heightDp(int dp) {
        this.height = ScreenUtil.dp2px(context, dp);
        return this;
    }

    public PopWindows heightRes(@DimenRes int id) {
        this.height = this.context.getResources().getDimensionPixelOffset(id);
        return this;
    }

    /**
     * 设置窗口的透明度  1.0f--> 不透明
     *
     * @param alpha
     */
    public PopWindows windowAlpha(float alpha) {
        // create applies this to the activity window, not the pop-up; values below 1.0f make the
        // page behind look faded.
        this.windowAlpha = alpha;
        return this;
    }

    /**
     * 点击外部是否能够消失pop
     */
    public PopWindows setOutsideTouchable(boolean flag) {
        // create uses this flag for both focusability and outside touch, so false keeps the pop-up
        // open on outside taps and also makes it non-focusable.
        this.isOutsideTouchable = flag;
        return this;
    }

    public PopWindows list(String[] texts, ItemClick itemClickListener) {
        return list(texts, itemClickListener, R.layout.comui_pop_item_simple);
    }

    /**
     * Builds an ArrayAdapter on the given row layout. ArrayAdapter needs that layout's root to be
     * a TextView, because no text view id is passed.
     */
    public PopWindows list(String[] texts, ItemClick itemClickListener, @LayoutRes int layoutid) {
        this.isList = true;
        this.contentResId = R.layout.comui_pop_content_layout;
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(context, layoutid);
        listAdapter.addAll(texts);
        this.listAdapter = listAdapter;
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Uses the caller's adapter as it is, without adding items.
     */
    public PopWindows list(ArrayAdapter<String> listAdapter, ItemClick itemClickListener) {
        this.isList = true;
        this.contentResId = R.layout.comui_pop_content_layout;
        this.listAdapter = listAdapter;
        this.itemClickListener = itemClickListener;
        return this;
    }

    public PopWindows listLeftText(List<String> dataList, BaseListAdapter<String> listAdapter, ItemClick itemClickListener) {
        this.isList = true;
        this.contentResId = R.layout.comui_pop_content_layout;
        // Items are appended to whatever the adapter already holds, unlike list(List, ...), which
        // clears it first.
        listAdapter.addAll(dataList);
        this.listAdapter = listAdapter;
        this.itemClickListener = itemClickListener;
        return this;
    }

    public PopWindows listTxtWaite(String[] texts, ItemClick itemClickListener) {
        this.isList = true;
        this.contentResId = R.layout.comui_pop_content_layout;
        // Same as list(String[], ...), but with a fixed row layout.
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(context, R.layout.comui_pop_item_simple_txt_waite);
        listAdapter.addAll(texts);
        this.listAdapter = listAdapter;
        this.itemClickListener = itemClickListener;
        return this;
    }

    public <T> PopWindows listTxt(List<T> dataList, BaseListAdapter<T> listAdapter, ItemClick itemClickListener) {
        this.isList = true;
        // This layout has a cancel_tv that create wires to dismiss the pop-up.
        this.contentResId = R.layout.comui_pop_content_cancel_layout;
        listAdapter.addAll(dataList);
        this.listAdapter = listAdapter;
        this.itemClickListener = itemClickListener;
        return this;
    }

    public <T> PopWindows listOkAndCancel(List<T> dataList, BasePopOkAndCancelListAdapter<T> listAdapter, ItemOkAndCancelClick itemClickListener) {
        // Only isOkAndCancelList is set here; the choice is read from the adapter's getSelPos when
        // OK is tapped.
        this.isOkAndCancelList = true;
        this.contentResId = R.layout.comui_pop_content_ok_cancel_layout;
        listAdapter.addAll(dataList);
        this.listAdapter = listAdapter;
        this.itemOkAndCancelClickListener = itemClickListener;
        return this;
    }

    public <T> PopWindows listBottomOkAndCancel(List<T> dataList, BasePopOkAndCancelListAdapter<T> listAdapter, ItemOkAndCancelClick itemClickListener) {
        this.isOkAndCancelList = true;
        // Differs from listOkAndCancel only in the container layout.
        this.contentResId = R.layout.comui_pop_content_bottom_ok_cancel;
        listAdapter.addAll(dataList);
        this.listAdapter = listAdapter;
        this.itemOkAndCancelClickListener = itemClickListener;
        return this;
    }

    public <T> PopWindows list(List<T> dataList, BaseListAdapter<T> listAdapter, ItemClick itemClickListener) {
        this.isList = true;
        this.contentResId = R.layout.comui_pop_content_layout2;
        // Clearing first lets the same adapter be reused across pop-ups without duplicating rows.
        listAdapter.clear();
        listAdapter.addAll(dataList);
        this.listAdapter = listAdapter;
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Called on each text change in the search box. It is a raw type because the element type is
     * known only in each call of listSearchAndOkCancel.
     */
    ItemSearch itemSearchListener;

    public <T> PopWindows listSearchAndOkCancel(List<T> dataList, BasePopOkAndCancelListAdapter<T> listAdapter, ItemOkAndCancelClick itemClickListener, ItemSearch<T> itemSearchListener) {
        this.isOkAndCancelList = true;
        // With this layout, create attaches a text watcher that replaces the adapter's rows with
        // itemSearchListener's results.
        this.contentResId = R.layout.comui_pop_content_search_and_ok_cancel;
        listAdapter.clear();
        listAdapter.addAll(dataList);
        this.listAdapter = listAdapter;
        this.itemSearchListener =  itemSearchListener;
        this.itemOkAndCancelClickListener = itemClickListener;
        return this;
    }

    public PopWindows layoutRes(int contentResId) {
        // create inflates this layout; with isList false, no item clicks are wired.
        this.isList = false;
        this.contentResId = contentResId;
        return this;
    }

    public PopWindows setContentBgRes(@DrawableRes int contentBgRes) {
        // Drawable for the pop-up background. When it is set, create also makes the content view's
        // own background transparent so this drawable shows.
        this.contentBgRes = contentBgRes;
        return this;
    }

    public PopWindows contentView(@NonNull View contentView) {
        this.isList = false;
        // A supplied view takes priority: create inflates contentResId only when contentView is
        // null.
        this.contentView = contentView;
        return this;
    }

    public PopWindows anchor(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public PopWindows setXOff(int offX) {
        this.mXoff = offX;
        return this;
    }

    public PopWindows setYOff(int offY) {
        this.mYoff = offY;
        return this;
    }


    /**
     * showPostion 显示位置
     *
     * @param showPostion PopWindows#Postion
     */
    public PopWindows showPostion(Postion showPostion) {
        this.showPostion = showPostion;
        return this;
    }

    public PopupWindow show() {
        PopupWindow popupWindow = create();
        // bottom drops the pop-up below the anchor, aligned to its left edge, with no offsets.
        if (showPostion == Postion.bottom) {
            popupWindow.showAsDropDown(anchorView);
        } else if (showPostion == Postion.bottom_center) {
            //居中
            contentView.measure(0, 0);
            // measure(0, 0) asks for an unspecified size, so the content reports its natural
            // width. The measured width is used only when width is not a positive pixel value;
            // e.g. a 400px anchor and 300px content give xPos 50, and mXoff is then added.
            int xPos = (anchorView.getWidth()
                    - (width > 0 ? width : contentView.getMeasuredWidth())) / 2;
            popupWindow.showAsDropDown(anchorView, xPos + mXoff, 0 + mYoff);
        } else if (showPostion == Postion.center) {
            //居中
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        } else if (showPostion == Postion.view_top) {
            // The pop-up's top goes at the anchor's on-screen top minus mYoff; e.g. anchor top 800
            // and mYoff 300 give y 500, so a positive offset lifts it above the anchor. x stays 0.
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, location[1] - mYoff);
        } else if (showPostion == Postion.screen_bottom) {
            //左下角
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.START, 0, 0);
        } else if (showPostion == Postion.screen_center) {
            // The anchor's size is used as the area to centre in.
            int parentWidth = anchorView.getWidth();
            int parentHeight = anchorView.getHeight();
            contentView.measure(0, 0);
            int popViewWidth = width > 0 ? width : contentView.getMeasuredWidth();
            int popViewHeight = height > 0 ? height : contentView.getMeasuredHeight();
            // Centred within the anchor's bounds; e.g. a 1080 wide anchor and a 600 wide pop-up
            // gives x = 240. With WRAP_CONTENT sizes the content's measured size is used.
            int x = (parentWidth - popViewWidth) / 2;
            int y = (parentHeight - popViewHeight) / 2;
            popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, x, y);
        }
        // Returns the shown window so callers can dismiss it directly.
        return popupWindow;
    }

    public PopupWindow create() {
        // An existing contentView is kept across calls, so the inflation and the cancel and search
        // wiring below run only once. Each call still builds a new PopupWindow.
        if (contentView == null) {
            if (contentResId == INVALID_ID) {
                // No content was chosen, so nothing is built and callers of create get null.
                return null;
            }
            // Inflated with a null parent, so the root's layout params are not applied; the
            // PopupWindow's width and height set the size instead.
            contentView = LayoutInflater.from(context).inflate(contentResId, null);
            if (contentResId == R.layout.comui_pop_content_cancel_layout){
                // Only this layout's cancel button closes the pop-up itself; the OK/Cancel layouts
                // route their buttons to the listener instead.
                View cancelTv = contentView.findViewById(R.id.cancel_tv);
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            if (contentBgRes != INVALID_ID){
                // The popup's own drawable, set below, shows through only if the content draws
                // nothing over it.
                contentView.setBackgroundColor(Color.parseColor("#00000000"));
            }
            //bind search view
            if(contentResId == R.layout.comui_pop_content_search_and_ok_cancel){
                EditText editText = contentView.findViewById(R.id.et_search);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(null != itemSearchListener){
                            // Each change searches with the whole current text and replaces the
                            // rows with the result; e.g. typing "ab" calls it for "a" and then for
                            // "ab".
                            List list = itemSearchListener.onPopItemSearch(s.toString());
                            BaseListAdapter baseListAdapter = (BaseListAdapter) listAdapter;
                            baseListAdapter.clear();
                            // A null or empty result leaves the list cleared, and
                            // notifyDataSetChanged then redraws it empty.
                            if(null != list && list.size() != 0){
                                baseListAdapter.addAll(list);
                            }else{
                                baseListAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }

        // Binding runs on every create, so the current listAdapter is attached each time.
        if (isList) {
            bindListView();
        }else if(isOkAndCancelList){
            bindOkAndCancelListView();
        }
        //设置窗口的透明度
        setWindowAlpha(context, windowAlpha);

        // The true focusable argument is overridden two lines below by isOutsideTouchable.
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        popupWindow.setFocusable(isOutsideTouchable);
        popupWindow.setOutsideTouchable(isOutsideTouchable);
        // A background drawable is always set; on older platform versions, PopupWindow needs one
        // for outside touches to dismiss it.
        if(contentBgRes != INVALID_ID){
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, contentBgRes));
        }else{
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.comui_bg_trans_rect));
        }
        //消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Always restores full opacity, whatever the activity's alpha was before, and
                // clears the dim flag that setWindowAlpha added.
                setWindowAlpha(context, 1.0f);

                PopWindows.this.context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                if (mDismissListener != null){
                    mDismissListener.onDismiss();
                }

            }
        });
        //点击响应
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_OUTSIDE reaches here only when the window is not focusable; a focusable
                // one gets an outside touch as a down beyond its bounds, which it takes as outside.
                if ((motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE && !popupWindow.isFocusable())
                        || (motionEvent.getAction() == MotionEvent.ACTION_DOWN && (motionEvent.getX() < 0 || motionEvent.getX() >= view.getWidth() || motionEvent.getY() < 0 || motionEvent.getY() >= view.getHeight()))) {
                    if (mSideListener != null){
                        mSideListener.onOutsideListener();
                    }


                    // Returning false in both branches leaves the touch to PopupWindow's own
                    // handling, so outside taps still dismiss it when outside touch is on, and
                    // inside touches reach the content.
                    return false;
                }
                // Every touch inside the bounds fires this, including moves and ups, not only
                // taps.
                if (mSideListener != null){
                    mSideListener.onInsideListener();
                }
                return false;
            }
        });

        return popupWindow;
    }

    public void dismiss() {
        // Does nothing before create or once the window is closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void bindListView() {
        // Each list layout must contain a ListView with the id list_view.
        ListView listView = contentView.findViewById(R.id.list_view);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PopWindows.this.itemClickListener != null) {
                    // The pop-up is passed in but not closed here; the listener decides whether to
                    // dismiss it.
                    PopWindows.this.itemClickListener.onItemClick(popupWindow, parent, position);

                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void bindOkAndCancelListView() {
        ListView listView = contentView.findViewById(R.id.list_view);
        listView.setAdapter(listAdapter);

        // A layout may lack either button, so each one is wired only if it is found.
        View cancelView = contentView.findViewById(R.id.cancel_tv);
        View okView = contentView.findViewById(R.id.ok_tv);
        if(null != cancelView){
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PopWindows.this.itemOkAndCancelClickListener != null) {
                        // Cancel reports with a null parent and leaves dismissing to the listener.
                        PopWindows.this.itemOkAndCancelClickListener.onItemOkCancel(popupWindow, null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if(null != okView){
            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter's current choice, which is -1 when nothing is selected;
                    // e.g. 2 after tapping the third row.
                    if (PopWindows.this.itemOkAndCancelClickListener != null && PopWindows.this.listAdapter instanceof BasePopOkAndCancelListAdapter) {
                        BasePopOkAndCancelListAdapter basePopOkAndCancelListAdapter = (BasePopOkAndCancelListAdapter) listAdapter;
                        PopWindows.this.itemOkAndCancelClickListener.onItemOkClick(popupWindow, null, basePopOkAndCancelListAdapter.getSelPos());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    /**
     * Item click contract for the plain list modes.
     */
    public interface ItemClick {
        void onItemClick(PopupWindow pop, AdapterView<?> parent, int position);
    }

    /**
     * Contract for the OK/Cancel list modes; both calls from bindOkAndCancelListView pass a null
     * parent.
     */
    public interface ItemOkAndCancelClick {
        void onItemOkCancel(PopupWindow pop, AdapterView<?> parent);
        void onItemOkClick(PopupWindow pop, AdapterView<?> parent, int selPos);
    }

    public enum Postion {
        /**
         * windows上的 左下角
         */
        screen_bottom,
        /**
         * windows上的 中心
         */
        screen_center,
        /**
         * 居左
         */
        bottom,
        /**
         * 居中
         */
        bottom_center,
        /**
         * Places the pop-up by the anchor's on-screen top and mYoff; see show.
         */
        view_top,
        /**
         * 居中
         */
        center
    }

    //设置添加屏幕的背景透明度
    private void setWindowAlpha(Activity context, float bgAlpha) {
        // Changes the alpha of the whole activity window, not the pop-up; e.g. 0.5f shows the
        // activity at half opacity while the pop-up is open.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * 是否显示
     *
     * @return boolean show
     */
    public boolean isShowing() {
        // False before create and after the window is dismissed.
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * The listener is read when the window closes, so it can be set after show.
     */
    public PopWindows setOnPopWindowDismissListener(OnPopWindowDismissListener onPopWindowDismissListener){
        mDismissListener = onPopWindowDismissListener;
        return this;
    }

    /**
     * pop 消失回调
     */
    public interface OnPopWindowDismissListener{
        void onDismiss();
    }

    /**
     * The listener is read at touch time, so it can be set before or after show.
     */
    public PopWindows setOnClickPopWindowSideListenerr(OnClickPopWindowSideListener onClickPopWindowSideListener){
        mSideListener = onClickPopWindowSideListener;
        return this;
    }

    /**
     * pop 点击背景回调
     */
    public interface OnClickPopWindowSideListener{
        void onOutsideListener();//点击popwindow的外部
        void onInsideListener();//点击popwindow的内部
    }

    public interface ItemSearch<T>{
        /**
         * Returns the rows to show for keyword; null or an empty list clears the list.
         */
        List<T> onPopItemSearch(String keyword);
    }
}
