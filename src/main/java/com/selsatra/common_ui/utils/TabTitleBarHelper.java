/*
 * Binds a toolbar layout's views (a pair of tab titles, a left back slot, and two right action
 * slots) and exposes setters that show or hide them. Views are located by fixed ids either in an
 * activity or under a given root view, and any id not found leaves its field null, so every method
 * checks for null first. Click listeners are attached once in the constructor, and each one reads
 * the shared callBack field only when the click happens, so setCallBack may be called later. Each
 * slot has a layout holding a text view and an image view, and the setters keep the layout hidden
 * while both children are hidden.
 */
package com.selsatra.common_ui.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.R;

public class TabTitleBarHelper {

    /**
     * Sentinel for "no image": the image setters treat any value at or below it as a request to
     * hide, so every negative id hides.
     */
    public static final int INVALID_RES = -1;
    private Toolbar  toolbar;
    /**
     * The two tab titles act as a radio pair, since clicking one marks it selected and the other
     * unselected.
     */
    private TextView  tabLefttitleTv,tabRighttitleTv;
    /**
     * Containers for the left and right slots; the right layouts, not their children, receive the
     * right-side clicks, while the left child views receive the left-side clicks.
     */
    private View rightTitleLayout,leftTitleLayout,rightTitle1Layout;
    private TextView leftTitleTv,rightTitleTv,right1TitleTv;
    private ImageView leftTitleImg,rightTitleImg,right1TitleImg;
    /**
     * Null until setCallBack runs; while null, clicks still change tab selection and are still
     * reported to the tracking helper.
     */
    private CallBack callBack;
    private Context context;

    public interface CallBack {

        void onLeftTitleClick(View view);
        void onRightTitleClick(View view);
        void onBarLeftClick(View view);//左侧返回图标
        void onBarLeftTextClick(View view);//左侧返回串
        void onBarRightClick(View view);
        void onBarRight1Click(View view);
    }

    /**
     * Ready-made callback whose left icon and left text clicks finish the given activity; the tab
     * and right-side hooks do nothing. A null activity turns the finishing hooks into no-ops as
     * well.
     */
    public static class DefaultCallBack implements CallBack {
        Activity activity;
        public DefaultCallBack(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onLeftTitleClick(View view) {

        }

        @Override
        public void onRightTitleClick(View view) {

        }

        @Override
        public void onBarLeftClick(View view) {
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onBarLeftTextClick(View view) {
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onBarRightClick(View view) {

        }

        @Override
        public void onBarRight1Click(View view) {

        }
    }

    /**
     * Searches the activity's whole content for the ids. All listener wiring and action bar setup
     * happen only when the tool_bar id is found.
     */
    public TabTitleBarHelper(AppCompatActivity activity) {
        this.context = activity;
        toolbar = (Toolbar) activity.findViewById(R.id.tool_bar);
        leftTitleLayout = activity.findViewById(R.id.title_left_layout);
        leftTitleTv = (TextView) activity.findViewById(R.id.title_left_tv);
        leftTitleImg = (ImageView) activity.findViewById(R.id.title_left_icon);
        tabLefttitleTv = (TextView) activity.findViewById(R.id.left_title_tv);
        tabRighttitleTv = (TextView) activity.findViewById(R.id.right_title_tv);
        rightTitleLayout = activity.findViewById(R.id.title_right_layout);
        rightTitle1Layout = activity.findViewById(R.id.title_right_1_layout);
        rightTitleTv = (TextView) activity.findViewById(R.id.title_right_tv);
        rightTitleImg = (ImageView) activity.findViewById(R.id.title_right_icon);
        right1TitleTv = (TextView) activity.findViewById(R.id.title_right_1_tv);
        right1TitleImg = (ImageView) activity.findViewById(R.id.title_right_1_icon);

        if (toolbar != null) {
            if (tabLefttitleTv != null) {
                tabLefttitleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selection is set before the callback runs, so the callback already sees
                        // the new tab state.
                        tabLefttitleTv.setSelected(true);
                        tabRighttitleTv.setSelected(false);
                        if (callBack != null) {
                            callBack.onLeftTitleClick(view);
                        }
                        // Tracking runs after the callback in every listener here, so a callback
                        // that throws skips the tracking call.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            if (tabRighttitleTv != null) {
                tabRighttitleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tabLefttitleTv.setSelected(false);
                        tabRighttitleTv.setSelected(true);
                        if (callBack != null) {
                            callBack.onRightTitleClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            // The toolbar must be installed as the support action bar before getSupportActionBar
            // can return it for the setup further down.
            activity.setSupportActionBar(toolbar);
            final ActionBar actionBar = activity.getSupportActionBar();
            // The toolbar's own navigation icon closes the activity directly and does not go
            // through callBack, unlike the custom left icon below.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            if (leftTitleImg != null) {
                leftTitleImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onBarLeftClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            if (leftTitleTv != null) {
                leftTitleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onBarLeftTextClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            if (rightTitleLayout != null) {
                rightTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onBarRightClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            if (rightTitle1Layout != null) {
                rightTitle1Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onBarRight1Click(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            // Turning off the built-in up arrow and title leaves only the custom left, tab and
            // right views visible.
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setHomeButtonEnabled(false);
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * Scopes the id search to the given root view, so it suits a toolbar held outside an
     * activity's content. Compared with the activity constructor it attaches no listener to the
     * left text, sets no navigation listener and does not touch any action bar. The root itself
     * may be the tool_bar view, since a view's findViewById also matches the view it is called on.
     */
    public TabTitleBarHelper(Context context, View toolbar) {
        this.context = context;
        this.toolbar = (Toolbar) toolbar.findViewById(R.id.tool_bar);
        leftTitleLayout = toolbar.findViewById(R.id.title_left_layout);
        leftTitleTv = (TextView) toolbar.findViewById(R.id.title_left_tv);
        leftTitleImg = (ImageView) toolbar.findViewById(R.id.title_left_icon);
        tabLefttitleTv = (TextView) toolbar.findViewById(R.id.left_title_tv);
        tabRighttitleTv = (TextView) toolbar.findViewById(R.id.right_title_tv);
        rightTitleLayout = toolbar.findViewById(R.id.title_right_layout);
        rightTitle1Layout = toolbar.findViewById(R.id.title_right_1_layout);
        rightTitleTv = (TextView) toolbar.findViewById(R.id.title_right_tv);
        rightTitleImg = (ImageView) toolbar.findViewById(R.id.title_right_icon);
        right1TitleTv = (TextView) toolbar.findViewById(R.id.title_right_1_tv);
        right1TitleImg = (ImageView) toolbar.findViewById(R.id.title_right_1_icon);
        if (this.toolbar != null) {
            if (tabLefttitleTv != null) {
                tabLefttitleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tabLefttitleTv.setSelected(true);
                        tabRighttitleTv.setSelected(false);
                        if (callBack != null) {
                            callBack.onLeftTitleClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            if (tabRighttitleTv != null) {
                tabRighttitleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tabLefttitleTv.setSelected(false);
                        tabRighttitleTv.setSelected(true);
                        if (callBack != null) {
                            callBack.onRightTitleClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            if (leftTitleImg != null) {
                leftTitleImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onBarLeftClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            if (rightTitleLayout != null) {
                rightTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onBarRightClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            if (rightTitle1Layout != null) {
                rightTitle1Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onBarRight1Click(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    /**
     * Call after construction to decide whether the left slot shows the theme's back icon or is
     * hidden.
     */
    public void init(boolean canBack) {
        initBarLeft(canBack);
    }

    private void initBarLeft(boolean canBack) {
        if (canBack) {
            //默认后退图标
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.comui_toolbar_backSrc, typedValue, true);
            setBarLeftImg(typedValue.resourceId);
        } else {
            setBarLeftImg(INVALID_RES);
        }
    }


    /**
     * 设置在Tab模式下左title动态参数
     */
    public void setLeftTitleText(CharSequence title) {
        if(tabLefttitleTv!=null){
            tabLefttitleTv.setText(title);
        }
    }

    /**
     * 设置在Tab模式下右title动态参数
     */
    public void setRightTitleText(CharSequence title) {
        if(tabRighttitleTv!=null){
            tabRighttitleTv.setText(title);
        }

    }

    /**
     * On the left, text and icon replace each other: non-empty text hides the icon, and empty text
     * brings back an icon that was GONE. With no icon view present, empty text hides the whole
     * left layout instead.
     */
    public void setBarLeftText(CharSequence text) {
        if (leftTitleTv == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            leftTitleTv.setVisibility(View.GONE);
            if (leftTitleImg != null) {
                // An icon that is INVISIBLE rather than GONE is left unchanged here.
                if (leftTitleImg.getVisibility() == View.GONE) {
                    leftTitleImg.setVisibility(View.VISIBLE);
                }
            } else {
                if (leftTitleLayout != null) {
                    leftTitleLayout.setVisibility(View.GONE);
                }
            }
        } else {
            leftTitleTv.setText(text);
            leftTitleTv.setVisibility(View.VISIBLE);
            if (leftTitleImg != null) {
                leftTitleImg.setVisibility(View.GONE);
            }
            if (leftTitleLayout != null) {
                leftTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike the left slot, right text and right icon can show together, because setting text
     * never hides the icon.
     */
    public void setBarRightText(CharSequence text) {
        if (rightTitleTv == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            rightTitleTv.setVisibility(View.GONE);
            // Example: empty text while the icon is VISIBLE keeps the layout shown for the icon
            // alone, and with the icon GONE or absent the layout is hidden too.
            if (rightTitleImg == null || rightTitleImg.getVisibility() == View.GONE) {
                if (rightTitleLayout != null) {
                    rightTitleLayout.setVisibility(View.GONE);
                }
            }
        } else {
            rightTitleTv.setText(text);
            rightTitleTv.setVisibility(View.VISIBLE);
            if (rightTitleLayout != null) {
                rightTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rules as setBarRightText, applied to the second right slot and its own layout.
     */
    public void setBarRight1Text(CharSequence text) {
        if (right1TitleTv == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            right1TitleTv.setVisibility(View.GONE);
            if (right1TitleImg == null || right1TitleImg.getVisibility() == View.GONE) {
                if (rightTitle1Layout != null) {
                    rightTitle1Layout.setVisibility(View.GONE);
                }
            }
        } else {
            right1TitleTv.setText(text);
            right1TitleTv.setVisibility(View.VISIBLE);
            if (rightTitle1Layout != null) {
                rightTitle1Layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Showing an image never hides the left text, so after setBarLeftText(text) followed by a
     * valid id both can be visible.
     */
    public void setBarLeftImg(int resId) {
        if (leftTitleImg == null) {
            return;
        }
        if (resId <= INVALID_RES) {
            leftTitleImg.setVisibility(View.GONE);
            // Example: setBarLeftImg(INVALID_RES) while the text is visible hides only the icon
            // and keeps the layout, so the text stays on screen.
            if (leftTitleTv != null && leftTitleTv.getVisibility() != View.GONE) {
                //左键有文本
            }else{
                if (leftTitleLayout != null) {
                    leftTitleLayout.setVisibility(View.GONE);
                }
            }
        } else {
            leftTitleImg.setImageResource(resId);
            leftTitleImg.setVisibility(View.VISIBLE);
            if (leftTitleLayout != null) {
                leftTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mirrors setBarLeftImg for the first right slot, where the literal -1 is the same bound as
     * INVALID_RES.
     */
    public void setBarRightImg(int resId) {
        if (rightTitleImg == null) {
            return;
        }
        if (resId <= -1) {
            rightTitleImg.setVisibility(View.GONE);
            if (rightTitleTv != null && rightTitleTv.getVisibility() != View.GONE) {
                //右键有文本
            } else {
                if (rightTitleLayout != null) {
                    rightTitleLayout.setVisibility(View.GONE);
                }
            }
        } else {
            rightTitleImg.setImageResource(resId);
            rightTitleImg.setVisibility(View.VISIBLE);
            if (rightTitleLayout != null) {
                rightTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mirrors setBarRightImg for the second right slot and its layout.
     */
    public void setBarRight1Img(int resId) {
        if (right1TitleImg == null) {
            return;
        }
        if (resId <= -1) {
            right1TitleImg.setVisibility(View.GONE);
            if (right1TitleTv != null && right1TitleTv.getVisibility() != View.GONE) {
                //右键有文本
            } else {
                if (rightTitle1Layout != null) {
                    rightTitle1Layout.setVisibility(View.GONE);
                }
            }
        } else {
            right1TitleImg.setImageResource(resId);
            right1TitleImg.setVisibility(View.VISIBLE);
            if (rightTitle1Layout != null) {
                rightTitle1Layout.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Changes only the first right layout, which is where the right click listener sits; the
     * second right slot keeps its own enabled state.
     */
    public void setRightEnable(boolean enable) {
        if (rightTitleLayout != null ) {
            rightTitleLayout.setEnabled(enable);
        }
    }

    /**
     * performClick runs the listener attached in the constructor, so selection, the callback and
     * tracking all happen. If no listener was attached, for example when tool_bar was not found,
     * no selection change or callback follows.
     */
    public void performLeftTitleClick() {
        if(tabLefttitleTv!=null){
            tabLefttitleTv.performClick();
        }
    }

    public void performRightTitleClick() {
        if(tabRighttitleTv!=null){
            tabRighttitleTv.performClick();
        }
    }

    /**
     * Takes effect for all later clicks without re-registering listeners; passing null stops
     * callback delivery.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * Returns the view itself, so callers can change it outside the slot's visibility rules.
     */
    public ImageView getRightTitleImg() {
        return rightTitleImg;
    }

    /**
     * 是否展示左边图标
     */
    public void showLeftIcon(boolean isShow) {
        if (leftTitleImg != null) {
            leftTitleImg.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
    }

    /**
     * 是否展示右边图标
     */
    public void showRightIcon(boolean isShow) {
        if (rightTitleImg != null) {
            rightTitleImg.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Null when tool_bar was not found, in which case no listeners were attached by the
     * constructor.
     */
    public Toolbar getToolbar() {
        return toolbar;
    }
}
