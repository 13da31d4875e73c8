/*
 * Shows a dialog with a message, one text field, and submit and cancel buttons. Submit passes the
 * field's text to the OnCloseListener and then closes; cancel just closes. Views exist only after
 * onCreate, which runs when the dialog is first shown, so setStr must be called after show.
 */
package com.calvelio.shop.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EditTextDialog extends Dialog implements View.OnClickListener {


    private TextView cancelTxt, submitTxt, contentTxt;
    private String content;

    private Context mContext;
    private String title;
    private EditText contentEt;

    private OnCloseListener listener;
    private String negativeName;
    private String positiveName;

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public EditTextDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public EditTextDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public EditTextDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;

        this.listener = listener;
    }

    public EditTextDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_edit);
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.content);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        contentEt = findViewById(R.id.et_content);
        contentTxt.setText(content);
        // Button labels are replaced only when the custom names are non-empty; otherwise the
        // layout's texts stay.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
    }


    /**
     * Fills in the message, hint and starting text. A null or empty etStr leaves the field's
     * current text.
     */
    public void setStr(String str, String hintStr, String etStr) {
        contentTxt.setText(str);
        contentEt.setHint(hintStr);
        if (etStr != null && !"".equals(etStr)) {
            contentEt.setText(etStr);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:
                if (listener != null) {
                    // The listener runs before dismiss, while the dialog is still showing, and
                    // receives the text as typed, which may be empty.
                    listener.onClick(this, contentEt.getText().toString());
                }
                dismiss();
                break;
            default:
                break;
        }
        // Every click is reported to the Sensors Data auto-track helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called only from the submit button, with this dialog and the entered text.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, String input);
    }

}
