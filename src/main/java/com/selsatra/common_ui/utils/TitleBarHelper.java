/*
 * Binds a shared toolbar layout (a centre title, a left icon and text, and a right icon and text
 * group) found by fixed ids in an activity or an inflated view, so screens can set its content and
 * react to taps. The constructors look up the views and attach listeners that forward each tap to
 * whichever CallBack is set at that moment and then report the click to
 * SensorsDataAutoTrackHelper. The setters toggle child visibility and hide a side's container when
 * neither its icon nor its text is still shown. Any id missing from the layout leaves its field
 * null, and methods that need that view return without effect.
 */
package com.selsatra.common_ui.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.R;

public class TitleBarHelper {

    /**
     * Any resId at or below this value hides the icon in setTitleLeftImg and setTitleRightImg;
     * initTitleLeft passes it to hide the back icon.
     */
    public static final int INVALID_RES = -1;
    /**
     * Only read by initTitleLeft, to resolve the back icon from the current theme.
     */
    private Context context;

    private Toolbar toolbar;
    private TextView titleTv;
    private View leftTitleLayout;
    private TextView leftTitleTv;
    private ImageView leftTitleImg;
    private View rightTitleLayout;
    private TextView rightTitleTv;
    private ImageView rightTitleImg;
    /**
     * Only looked up by the activity constructor; with the view constructor it stays null, so
     * getToolBarLayout returns null.
     */
    private LinearLayout toolBarLl;

    /**
     * Activity variant: besides binding clicks, it installs the toolbar as the support action bar
     * and seeds the title from the activity title.
     */
    public TitleBarHelper(final AppCompatActivity activity) {
        context = activity;
        toolBarLl = activity.findViewById(R.id.tool_bar_layout);
        toolbar = activity.findViewById(R.id.tool_bar);
        titleTv = activity.findViewById(R.id.title_tv);
        leftTitleLayout = activity.findViewById(R.id.title_left_layout);
        leftTitleTv = activity.findViewById(R.id.title_left_tv);
        leftTitleImg = activity.findViewById(R.id.title_left_icon);
        rightTitleLayout = activity.findViewById(R.id.title_right_layout);
        rightTitleTv = activity.findViewById(R.id.title_right_tv);
        rightTitleImg = activity.findViewById(R.id.title_right_icon);

        // Without a tool_bar view, the other views are still found but get no listeners, so no
        // CallBack method is ever reached.
        if (null != toolbar) {
            if (titleTv != null) {
                titleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The field is read at tap time, so setCallBack may run after construction
                        // and still take effect.
                        if (null != callBack) {
                            callBack.onTitleClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // Shows the activity's own title at once; screens can override it later with
                // setTitle or init.
                CharSequence text = activity.getTitle();
                if (text != null) {
                    titleTv.setText(text);
                }
            }
            // Must run before setNavigationOnClickListener, because installing the toolbar as the
            // action bar assigns its own navigation listener, which would replace one set earlier.
            activity.setSupportActionBar(toolbar);
            final ActionBar actionBar = activity.getSupportActionBar();
            // The navigation button always finishes the activity directly; it bypasses the
            // CallBack.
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
                        if (null != callBack) {
                            callBack.onTitleLeftClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            // Only this constructor wires the left text, so onTitleLeftTextClick cannot fire when
            // the helper is built from a View.
            if (leftTitleTv != null) {
                leftTitleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.onTitleLeftTextClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            // The right listener sits on the container, not on the icon or text; performRightClick
            // and setRightEnable act on the same container.
            if (rightTitleLayout != null) {
                rightTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.onTitleRightClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            // Hides the action bar's own up arrow and title so that only the custom title views
            // show.
            if (null != actionBar) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setHomeButtonEnabled(false);
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * View variant, for layouts not owned by an activity: no action bar setup, no navigation
     * handling, no left-text listener, and toolBarLl is not looked up.
     */
    public TitleBarHelper(Context context, View view) {
        this.context = context;
        toolbar = view.findViewById(R.id.tool_bar);
        titleTv = view.findViewById(R.id.title_tv);
        leftTitleLayout = view.findViewById(R.id.title_left_layout);
        leftTitleTv = view.findViewById(R.id.title_left_tv);
        leftTitleImg = view.findViewById(R.id.title_left_icon);
        rightTitleLayout = view.findViewById(R.id.title_right_layout);
        rightTitleTv = view.findViewById(R.id.title_right_tv);
        rightTitleImg = view.findViewById(R.id.title_right_icon);

        if (null != toolbar) {
            if (titleTv != null) {
                titleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.onTitleClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            if (leftTitleImg != null) {
                leftTitleImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.onTitleLeftClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            if (rightTitleLayout != null) {
                rightTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.onTitleRightClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    /**
     * 设置左边返回按钮、标题和右边图标
     */
    public void init(boolean isLeftRes, CharSequence title, @DrawableRes int rightRes) {
        // Each part is set independently; the order only matters in that a later call can change a
        // container's visibility that an earlier call set.
        initTitleLeft(isLeftRes);
        setTitleRightImg(rightRes);
        setTitle(title);
    }

    /**
     * 设置左边返回按钮、标题和右边文字
     */
    public void init(boolean isLeftRes, CharSequence title, CharSequence rightText) {
        initTitleLeft(isLeftRes);
        setTitleRightText(rightText);
        setTitle(title);
    }

    /**
     * With resolveRefs true, the TypedValue's resourceId holds the drawable that the theme's
     * comui_toolbar_backSrc attribute points to.
     */
    private void initTitleLeft(boolean isLeftRes) {
        if (isLeftRes) {
            TypedValue val = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.comui_toolbar_backSrc, val, true);
            int backSrc = val.resourceId;
            setTitleLeftImg(backSrc);
        } else {
            setTitleLeftImg(INVALID_RES);
        }
    }

    public void setTitleLeftText(CharSequence leftText) {
        if (leftTitleTv == null) {
            return;
        }
        // Clearing the text re-shows a GONE left icon, even one hidden on purpose by
        // setTitleLeftImg(INVALID_RES). For example, after setTitleLeftImg(-1) then
        // setTitleLeftText(""), the icon is visible again. Only when no icon view exists is the
        // container hidden.
        if (TextUtils.isEmpty(leftText)) {
            leftTitleTv.setVisibility(View.GONE);
            if (leftTitleImg == null) {
                if (leftTitleLayout != null) {
                    leftTitleLayout.setVisibility(View.GONE);
                }
            } else if (leftTitleImg.getVisibility() == View.GONE) {
                leftTitleImg.setVisibility(View.VISIBLE);
            }
        } else {
            // On the left, text and icon are exclusive: showing text hides the icon.
            leftTitleTv.setText(leftText);
            leftTitleTv.setVisibility(View.VISIBLE);
            if (leftTitleImg != null) {
                leftTitleImg.setVisibility(View.GONE);
            }
            if (leftTitleLayout != null) {
                leftTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public LinearLayout getToolBarLayout() {
        return toolBarLl;
    }

    public void setTitleRightText(CharSequence rightText) {
        if (rightTitleTv == null) {
            return;
        }
        // On the right, text and icon can show together, so the container is hidden only when the
        // icon is absent or already GONE. Clearing the text never re-shows the icon.
        if (TextUtils.isEmpty(rightText)) {
            rightTitleTv.setVisibility(View.GONE);
            if (rightTitleImg == null || rightTitleImg.getVisibility() == View.GONE) {
                if (rightTitleLayout != null) {
                    rightTitleLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Unlike the left side, the right icon is left as it is when text appears.
            rightTitleTv.setText(rightText);
            rightTitleTv.setVisibility(View.VISIBLE);
            if (rightTitleLayout != null) {
                rightTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same visibility rules as the one-argument overload; the colour is applied only when the text
     * is non-empty.
     */
    public void setTitleRightText(CharSequence rightText, @ColorInt int colorInt) {
        if (rightTitleTv == null) {
            return;
        }
        if (TextUtils.isEmpty(rightText)) {
            rightTitleTv.setVisibility(View.GONE);
            if (rightTitleImg == null || rightTitleImg.getVisibility() == View.GONE) {
                if (rightTitleLayout != null) {
                    rightTitleLayout.setVisibility(View.GONE);
                }
            }
        } else {
            rightTitleTv.setText(rightText);
            rightTitleTv.setTextColor(colorInt);
            rightTitleTv.setVisibility(View.VISIBLE);
            if (rightTitleLayout != null) {
                rightTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setTitleRightTextSize(int rightTextSize) {
        if (rightTitleTv == null) {
            return;
        }
        // TextView.setTextSize(float) takes the value in sp, so 14 means 14sp.
        rightTitleTv.setTextSize(rightTextSize);
    }

    public void setTitleLeftImg(@DrawableRes int resId) {
        if (leftTitleImg == null) {
            return;
        }
        // Hiding the icon keeps the container if the text is still visible. For example, with left
        // text shown, setTitleLeftImg(-1) leaves the container VISIBLE.
        if (resId <= INVALID_RES) {
            leftTitleImg.setVisibility(View.GONE);
            if (leftTitleTv == null || leftTitleTv.getVisibility() == View.GONE) {
                if (leftTitleLayout != null) {
                    leftTitleLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Showing the icon does not hide any visible text on the same side, so both can appear
            // at once here, unlike after setTitleLeftText.
            leftTitleImg.setImageResource(resId);
            leftTitleImg.setVisibility(View.VISIBLE);
            if (leftTitleLayout != null) {
                leftTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setTitleRightImg(@DrawableRes int resId) {
        if (rightTitleImg == null) {
            return;
        }
        if (resId <= INVALID_RES) {
            rightTitleImg.setVisibility(View.GONE);
            if (rightTitleTv == null || rightTitleTv.getVisibility() == View.GONE) {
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

    public ImageView getRightTitleImg() {
        return rightTitleImg;
    }

    public void setTitle(CharSequence title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    /**
     * Only the container is disabled; its children keep their own enabled state.
     */
    public void setRightEnable(boolean enable) {
        if (rightTitleLayout != null) {
            rightTitleLayout.setEnabled(enable);
        }
    }

    /**
     * Clicks the left icon, which reaches onTitleLeftClick.
     */
    public void performLeftClick() {
        // This simulates a tap on the icon's listener, not on the navigation button or the left
        // text. It does nothing if the layout has no left icon.
        if (leftTitleImg != null) {
            leftTitleImg.performClick();
        }
    }

    public void performRightClick() {
        if (rightTitleLayout != null) {
            rightTitleLayout.performClick();
        }
    }

    /**
     * Stays null until setCallBack; every listener checks for null, so taps still get tracked and
     * nothing else happens.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only the icon changes; the container's visibility is left as it is, so it may stay visible
     * and empty, or stay hidden while the icon is set to visible.
     */
    public void showLeftIcon(boolean isShow) {
        if (leftTitleImg != null) {
            leftTitleImg.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void showRightIcon(boolean isShow) {
        if (rightTitleImg != null) {
            rightTitleImg.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Has one method per tappable area. The navigation button has none, because it finishes the
     * activity itself.
     */
    public interface CallBack {
        void onTitleLeftTextClick(View view);

        void onTitleLeftClick(View view);

        void onTitleClick(View view);

        void onTitleRightClick(View view);
    }

    /**
     * Both left areas finish the given activity (ignored if null); taps on the title and the right
     * area do nothing.
     */
    public static class DefaultCallBack implements CallBack {
        Activity activity;

        public DefaultCallBack(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onTitleLeftTextClick(View view) {
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onTitleLeftClick(View view) {
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onTitleClick(View view) {
        }

        @Override
        public void onTitleRightClick(View view) {
        }
    }
}
