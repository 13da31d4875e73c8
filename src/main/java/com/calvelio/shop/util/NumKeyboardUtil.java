/*
 * Drives a NumKeyboardView as an in-app keypad for one EditText. Key presses edit the text at the
 * cursor. Showing or hiding the keypad toggles both the keyboard view and its container layout.
 * The listener, when set, hears of each show, each hide and each confirm key. showKeyboard builds
 * a new key layout from XML on every call.
 */
package com.calvelio.shop.util;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calvelio.shop.R;
import com.calvelio.shop.view.NumKeyboardView;

/**
 * The app's own number keyboard under an edit box: type 0 digits with a point and the confirm key
 * (code 10002, tells the listener withDraw), type 1 digits only (password); 10001 deletes.
 */
public class NumKeyboardUtil {
    private static final int KEY_DELETE = 10001;
    private static final int KEY_CONFIRM = 10002;

    private final Context context;
    private final EditText editText;
    /**
     * Its visibility, not the layout's, is what isShow reports.
     */
    private final NumKeyboardView keyboardView;
    private final LinearLayout layoutKeyboard;
    private OnKeyboardChangeListener listener;

    public NumKeyboardUtil(Context context, EditText editText, NumKeyboardView keyboardView, LinearLayout layoutKeyboard) {
        this.context = context;
        this.editText = editText;
        this.keyboardView = keyboardView;
        this.layoutKeyboard = layoutKeyboard;
        // Turns off the enlarged preview popup over pressed keys.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable editable = editText.getText();
                // getSelectionStart gives -1 when the field has no cursor, so it is clamped to 0
                // and edits then go to the start.
                int start = Math.max(editText.getSelectionStart(), 0);
                if (primaryCode == KEY_DELETE) {
                    if (start > 0) {
                        // Removes the character before the cursor; at position 0 there is none, so
                        // nothing changes.
                        editable.delete(start - 1, start);
                    }
                } else if (primaryCode == KEY_CONFIRM) {
                    if (listener != null) {
                        listener.withDraw();
                    }
                } else if (primaryCode > 0) {
                    // The key code is inserted as its character, so 49 inserts '1'; a selected
                    // range is not replaced, and the text goes in at its start.
                    editable.insert(start, Character.toString((char) primaryCode));
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the keyboard of the given type (0 amount, 1 password). */
    public void showKeyboard(int type) {
        // Type 1 picks the password layout and any other value picks the number layout, so 2 also
        // gives the number keys.
        keyboardView.setKeyboard(new Keyboard(context, type == 1 ? R.xml.keyboard_pwd : R.xml.keyboard_number));
        layoutKeyboard.setVisibility(View.VISIBLE);
        keyboardView.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onSoftInputShow();
        }
    }

    public void showNumberSoftInput() {
        showKeyboard(0);
    }

    public void hideNumberKeyboard() {
        // Hides both views, so the container leaves no empty space.
        layoutKeyboard.setVisibility(View.GONE);
        keyboardView.setVisibility(View.GONE);
        if (listener != null) {
            listener.onSoftInputHide();
        }
    }

    public boolean isShow() {
        // Reads only the keyboard view, which showKeyboard and hideNumberKeyboard keep in step
        // with the layout.
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public interface OnKeyboardChangeListener {
        void onSoftInputShow();

        void onSoftInputHide();

        void withDraw();
    }
}
