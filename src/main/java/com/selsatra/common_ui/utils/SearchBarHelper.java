/*
 * Binds the views of a search toolbar layout in an activity and routes their events to a single
 * CallBack. The constructor looks up every part by id and installs the toolbar as the support
 * action bar. It then attaches the click, focus, text and keyboard listeners. Each listener reads
 * the callBack field only when its event fires, so setCallBack may be called after construction.
 * The setters show or hide the left, right and condition parts. A container is hidden only once
 * both its icon and its text are gone.
 */
package com.selsatra.common_ui.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.R;

public class SearchBarHelper {
    /**
     * Any resource id at or below this value hides the icon instead of setting it; initTitleLeft
     * passes it when no back icon is wanted.
     */
    public static final int INVALID_RES = -1;
    private Toolbar toolbar;
    private View leftTitleLayout;
    private TextView leftTitleTv;
    private ImageView leftTitleImg;
    private View conditionLayout;
    private TextView conditionTv;
    private View rightTitleLayout;
    private TextView rightTitleTv;
    private ImageView rightTitleImg;
    /**
     * Null until setCallBack is called; while null, clicks are still passed to the analytics
     * tracker but nothing else happens.
     */
    private CallBack callBack;
    private EditText titleSearchEdt;
    private ImageView clearImg;
    private Context context;

    /**
     * Any id absent from the activity's layout leaves its field null, which is why every method
     * below checks its view for null first.
     */
    public SearchBarHelper(AppCompatActivity activity) {
        context = activity;
        toolbar = activity.findViewById(R.id.search_tool_bar);
        leftTitleLayout = activity.findViewById(R.id.search_title_left_layout);
        leftTitleTv = activity.findViewById(R.id.search_title_left_tv);
        leftTitleImg = activity.findViewById(R.id.search_title_left_icon);
        conditionLayout = activity.findViewById(R.id.search_title_condition_llayout);
        conditionTv = activity.findViewById(R.id.search_title_condition_tv);
        titleSearchEdt = activity.findViewById(R.id.search_title_edt);
        clearImg = activity.findViewById(R.id.iv_clear);
        rightTitleLayout = activity.findViewById(R.id.search_title_right_layout);
        rightTitleTv = activity.findViewById(R.id.search_title_right_tv);
        rightTitleImg = activity.findViewById(R.id.search_title_right_icon);

        // Listeners and action bar settings are applied only when the toolbar is found; without it
        // the views get no listeners, though the setters still change them.
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
            ActionBar bar = activity.getSupportActionBar();
            // The toolbar's navigation icon closes the activity directly instead of going through
            // the callback.
            toolbar.setNavigationOnClickListener(v -> {
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (leftTitleImg != null)
                leftTitleImg.setOnClickListener(v -> {
                    if (callBack != null)
                        callBack.onTitleLeftClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            if (leftTitleTv != null) {
                leftTitleTv.setOnClickListener(v -> {
                    if (callBack != null)
                        callBack.onTitleLeftTextClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            }

            if (conditionLayout != null)
                conditionLayout.setOnClickListener(v -> {
                    if (callBack != null)
                        callBack.onTitleConditionClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            // Setting empty text also fires the text watcher below, so the callback receives the
            // emptied text as well.
            if (clearImg != null)
                clearImg.setOnClickListener(v -> {
                    if (titleSearchEdt != null) titleSearchEdt.setText("");
                    clearImg.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            if (titleSearchEdt != null) {
                titleSearchEdt.setOnFocusChangeListener((v, hasFocus) -> {
                    if (callBack != null) callBack.onSearchETFocusChange(v, hasFocus);
                });

                // All three watcher phases report through the same onSearchTextChanged. The before
                // phase passes its own arguments, the during phase passes count with 0 as the last
                // argument, and the after phase passes the Editable with all zeros.
                titleSearchEdt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        if (callBack != null)
                            callBack.onSearchTextChanged(s, start, count, after);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (callBack != null)
                            callBack.onSearchTextChanged(s, start, count, 0);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The clear icon, when present, is visible only while the text is
                        // non-empty.
                        if (clearImg != null)
                            clearImg.setVisibility(s.toString().length() > 0 ? View.VISIBLE : View.GONE);
                        if (callBack != null)
                            callBack.onSearchTextChanged(s, 0, 0, 0);
                    }
                });

                // The keyboard's search action goes to onTitleRightClick with the current text,
                // the same path as tapping the right layout. Returning false leaves the action
                // marked as not consumed.
                titleSearchEdt.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH && callBack != null) {
                        callBack.onTitleRightClick(v, titleSearchEdt.getText().toString());
                    }
                    return false;
                });
            }

            if (rightTitleLayout != null)
                rightTitleLayout.setOnClickListener(v -> {
                    if (callBack != null)
                        callBack.onTitleRightClick(v, titleSearchEdt != null ? titleSearchEdt.getText().toString() : "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            // The action bar's own home button and title are turned off, so only the views of the
            // custom layout appear in the toolbar.
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(false);
                bar.setHomeButtonEnabled(false);
                bar.setDisplayShowTitleEnabled(false);//不显示toolbar的标题
            }
        }
    }

    /**
     * Sets up only the icons, the left back icon according to showBack and the right icon;
     * setTitleLeftText has to be called to show left text.
     */
    public void init(boolean showBack, CharSequence title, int rightIcon) {
        initTitleLeft(showBack);
        setTitleRightImg(rightIcon);
    }

    public void init(boolean showBack, CharSequence title, CharSequence rightText) {
        initTitleLeft(showBack);
        setTitleRightText(rightText);
    }


    /**
     * The back icon comes from the theme attribute comui_toolbar_backSrc, so each theme can supply
     * its own drawable.
     */
    private void initTitleLeft(boolean showBack) {
        if (showBack) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.comui_toolbar_backSrc, typedValue, true);
            setTitleLeftImg(typedValue.resourceId);
        } else
            setTitleLeftImg(INVALID_RES);
    }

    /**
     * On the left side, text and icon take turns. Empty text hides the text and shows the icon
     * again, or hides the whole layout when there is no icon view. Non-empty text hides the icon.
     */
    public void setTitleLeftText(CharSequence title) {
        if (leftTitleTv == null) return;
        if (TextUtils.isEmpty(title)) {
            leftTitleTv.setVisibility(View.GONE);
            if (leftTitleImg == null) {
                if (leftTitleLayout != null) leftTitleLayout.setVisibility(View.GONE);
            } else if (leftTitleImg.getVisibility() == View.GONE)
                leftTitleImg.setVisibility(View.VISIBLE);
        } else {
            leftTitleTv.setText(title);
            leftTitleTv.setVisibility(View.VISIBLE);
            // With a non-empty title, text replaces the icon when there is one.
            if (leftTitleImg != null) leftTitleImg.setVisibility(View.GONE);
            if (leftTitleLayout != null) leftTitleLayout.setVisibility(View.VISIBLE);
        }
    }

    public View getRightTitleLayout() {
        return rightTitleLayout;
    }

    /**
     * Unlike the left side, right text and icon may both show. Empty text hides the layout only
     * when the icon view is missing or already gone.
     */
    public void setTitleRightText(CharSequence title) {
        if (rightTitleTv == null) return;
        if (TextUtils.isEmpty(title)) {
            rightTitleTv.setVisibility(View.GONE);
            if (rightTitleImg == null || rightTitleImg.getVisibility() == View.GONE)
                if (rightTitleLayout != null) rightTitleLayout.setVisibility(View.GONE);
        } else {
            rightTitleTv.setText(title);
            rightTitleTv.setVisibility(View.VISIBLE);
            if (rightTitleLayout != null) rightTitleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With rid -1 and left text still visible, only the icon is hidden and the layout stays shown.
     * With rid 0 or above, the icon and layout are both made visible.
     */
    public void setTitleLeftImg(int rid) {
        if (leftTitleImg == null) return;
        if (rid <= INVALID_RES) {
            leftTitleImg.setVisibility(View.GONE);
            if (leftTitleTv == null || leftTitleTv.getVisibility() == View.GONE)
                if (leftTitleLayout != null) leftTitleLayout.setVisibility(View.GONE);
        } else {
            leftTitleImg.setImageResource(rid);
            leftTitleImg.setVisibility(View.VISIBLE);
            if (leftTitleLayout != null) leftTitleLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleRightImg(int rid) {
        if (rightTitleImg == null) return;
        if (rid <= INVALID_RES) {
            rightTitleImg.setVisibility(View.GONE);
            if (rightTitleTv == null || rightTitleTv.getVisibility() == View.GONE)
                if (rightTitleLayout != null) rightTitleLayout.setVisibility(View.GONE);
        } else {
            rightTitleImg.setImageResource(rid);
            rightTitleImg.setVisibility(View.VISIBLE);
            if (rightTitleLayout != null) rightTitleLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setHint(CharSequence hint) {
        if (titleSearchEdt == null) return;
        titleSearchEdt.setHint(hint);
    }

    public ImageView getRightTitleImg() {
        return rightTitleImg;
    }

    public void clearSearchETFocus() {
        if (titleSearchEdt != null) {
            titleSearchEdt.clearFocus();
        }
    }

    public void setTitleSearchEdt(CharSequence text) {
        if (titleSearchEdt != null) {
            titleSearchEdt.setText(text);
        }
    }

    /**
     * Runs the icon's click listener, which calls onTitleLeftClick when a callback is set.
     */
    public void performLeftClick() {
        if (leftTitleImg != null) {
            leftTitleImg.performClick();
        }
    }

    /**
     * The search field loses focus after the right-click callback has run, so
     * onSearchETFocusChange then reports hasFocus as false.
     */
    public void performRightClick() {
        if (rightTitleLayout != null) {
            rightTitleLayout.performClick();
            if (titleSearchEdt != null) {
                titleSearchEdt.clearFocus();
            }
        }
    }

    /**
     * The condition text and its layout are always hidden or shown together.
     */
    public void setConditionText(CharSequence title) {
        if (conditionTv == null) return;
        if (TextUtils.isEmpty(title)) {
            conditionTv.setVisibility(View.GONE);
            if (conditionLayout != null) conditionLayout.setVisibility(View.GONE);
        } else {
            conditionTv.setText(title);
            conditionTv.setVisibility(View.VISIBLE);
            if (conditionLayout != null) conditionLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each method is called from a view listener on the thread that delivers view events.
     * onSearchTextChanged fires three times for a single edit.
     */
    public interface CallBack {
        void onTitleLeftClick(View view);

        void onTitleLeftTextClick(View view);

        boolean onTitleRightClick(View view, String text);

        boolean onTitleConditionClick(View view);

        void onSearchTextChanged(CharSequence s, int start, int count, int after);

        void onSearchETFocusChange(View v, boolean hasFocus);

        void onClearSearchETFocus();
    }

    /**
     * Changes only the icon's visibility. If the left layout is gone, showing the icon leaves it
     * unseen.
     */
    public void showLeftIcon(boolean show) {
        if (leftTitleImg == null) return;
        leftTitleImg.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showRightIcon(boolean show) {
        if (rightTitleImg == null) return;
        rightTitleImg.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
