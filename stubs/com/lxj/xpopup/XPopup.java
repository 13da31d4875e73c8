// Stand-in for XPopup's XPopup and its Builder (library not served): sets a popup's options, and builds the bottom list and the image viewer.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {
    /**
     * This does nothing in this stub, unlike XPopup, where it sets whether popups use a light
     * status bar.
     */
    public static void setIsLightStatusBar(boolean light) {
    }

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private boolean isDestroyOnDismiss;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean autoOpenSoftInput;
        private int popupWidth;
        private int maxWidth;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            isDestroyOnDismiss = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        /**
         * The argument is ignored in this stub, unlike XPopup, where it sets a light status bar
         * for this popup.
         */
        public Builder isLightStatusBar(boolean value) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean value) {
            autoOpenSoftInput = value;
            return this;
        }

        public Builder popupWidth(int value) {
            popupWidth = value;
            return this;
        }

        public Builder maxWidth(int value) {
            maxWidth = value;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback value) {
            callback = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.hasShadowBg = hasShadowBg;
            popup.isDestroyOnDismiss = isDestroyOnDismiss;
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.autoOpenSoftInput = autoOpenSoftInput;
            popup.popupWidth = popupWidth;
            popup.maxWidth = maxWidth;
            popup.popupCallback = callback;
            return popup;
        }

        /** A list of rows at the bottom; a tap dismisses it and reports the row. */
        public BasePopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            return asCustom(new BottomPopupView(context) {
                @Override
                protected void onCreate() {
                    LinearLayout list = new LinearLayout(getContext());
                    list.setOrientation(LinearLayout.VERTICAL);
                    list.setBackgroundColor(Color.WHITE);
                    list.addView(row(title, Color.GRAY));
                    for (int i = 0; i < data.length; i++) {
                        final int position = i;
                        TextView row = row(data[i], Color.BLACK);
                        row.setOnClickListener(v -> {
                            dismiss();
                            if (listener != null) {
                                listener.onSelect(position, data[position]);
                            }
                        });
                        list.addView(row);
                    }
                    addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                private TextView row(String text, int color) {
                    TextView tv = new TextView(getContext());
                    tv.setText(text);
                    tv.setTextColor(color);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    int pad = (int) (14 * getResources().getDisplayMetrics().density);
                    tv.setPadding(pad, pad, pad, pad);
                    return tv;
                }
            });
        }

        /** One image, full screen; a tap dismisses it. */
        public BasePopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader loader) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), false, true, -1, -1, -1, true,
                    Color.BLACK, null, loader, null);
        }

        /** The images of a list, full screen, from position on; a tap shows the next and dismisses after the last. */
        public BasePopupView asImageViewer(ImageView srcView, int position, List<Object> urls, boolean isInfinite,
                                           boolean isShowPlaceHolder, int placeholderColor, int placeholderStroke,
                                           int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                                           Object srcViewUpdateListener, SmartGlideImageLoader loader,
                                           Object longPressListener) {
            // The isInfinite, placeholder, save-button and both listener arguments are ignored in
            // this stub, unlike XPopup's image viewer, which uses them, for example showing a save
            // button when isShowSaveBtn is true.
            return asCustom(new FullScreenPopupView(context) {
                private int current = position;

                @Override
                protected void onCreate() {
                    setBackgroundColor(bgColor);
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    loader.loadImage(image, urls.get(current));
                    // A tap moves to the next image in this stub; in XPopup's image viewer a tap
                    // dismisses it and the images change by swiping.
                    image.setOnClickListener(v -> {
                        if (current + 1 < urls.size()) {
                            current++;
                            loader.loadImage(image, urls.get(current));
                        } else {
                            dismiss();
                        }
                    });
                }
            });
        }
    }
}
