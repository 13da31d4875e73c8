// Stand-in for the EmptyView widget of com.dabaisha (library not served): an overlay that shows loading, empty or error states, or hides.
package com.dabaisha.widget_empty_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class EmptyView extends FrameLayout {

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        ProgressBar bar = new ProgressBar(getContext());
        show(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showEmpty(int layoutId) {
        show(LayoutInflater.from(getContext()).inflate(layoutId, this, false), null);
    }

    public void showEmpty(int layoutId, String message) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        TextView text = firstText(view);
        if (text != null) {
            text.setText(message);
        }
        show(view, null);
    }

    public void showNetworkError(OnClickListener retry) {
        showError("网络连接失败，点击重试", retry);
    }

    public void showRequestError(OnClickListener retry) {
        showError("加载失败，点击重试", retry);
    }

    public void hideAbove() {
        removeAllViews();
        setVisibility(GONE);
    }

    private void showError(String message, OnClickListener retry) {
        TextView text = new TextView(getContext());
        text.setText(message);
        text.setTextColor(Color.GRAY);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(retry);
        show(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void show(View view, LayoutParams params) {
        removeAllViews();
        if (params != null) {
            addView(view, params);
        } else {
            addView(view);
        }
        setVisibility(VISIBLE);
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
