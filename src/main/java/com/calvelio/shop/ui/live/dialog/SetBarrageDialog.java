/*
 * A bottom popup for setting bullet-comment text and its on/off switch. The caller passes the
 * current values through setData and a callback through setSaveSet before the popup is created,
 * and onCreate copies them into the views. The save button acts only when the switch is on and the
 * text is not empty; it then stores the values, hands them to SaveSet and dismisses. While
 * editing, a counter shows "n/50", and input over 50 characters is trimmed.
 */
package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.util.T;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.suke.widget.SwitchButton;

public class SetBarrageDialog extends BottomPopupView {
    /**
     * In onCreate, 1 turns the switch on and any other value leaves it off.
     */
    private int isApplySetBarrage = 0;
    private String setBarrageStr;
    private SaveSet saveSet;

    /**
     * The save path returns early when the switch is off, so this is only ever called with
     * isApplySetBarrage set to 1.
     */
    public interface SaveSet {
        void saveSetData(int isApplySetBarrage, String setBarrageStr);
    }

    public SetBarrageDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_barrage;
    }

    @BindView(R.id.open_barrage_sb)
    SwitchButton openBarrageSb;
    @BindView(R.id.barrage_et)
    EditText barrageEt;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.et_count_tv)
    TextView etCountTv;
    private Context context;

    @Override
    protected void onCreate() {
        super.onCreate();
        // The annotated view fields are null until this bind runs, so it must come before any use
        // of them.
        ButterKnife.bind(this);
        if (isApplySetBarrage == 1) {
            openBarrageSb.setChecked(true);
        } else {
            openBarrageSb.setChecked(false);
        }

        // Null or empty text leaves the field blank. "hello" fills the field, shows "5/50" and
        // puts the cursor at position 5.
        if (setBarrageStr != null && setBarrageStr.length() > 0) {
            barrageEt.setText(setBarrageStr);
            etCountTv.setText(setBarrageStr.length() + "/50");
            barrageEt.setSelection(setBarrageStr.length());
        }
        // The listener below fires only on changes, so the initial background is set here to match
        // the starting switch state.
        if (openBarrageSb.isChecked()) {
            saveTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
        } else {
            saveTv.setBackgroundResource(R.drawable.shape_bg_hui_radius_22);
        }
        openBarrageSb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    saveTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
                } else {
                    saveTv.setBackgroundResource(R.drawable.shape_bg_hui_radius_22);
                }
            }
        });

        barrageEt.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence wordNum;

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Keeps the text after the change, for the length check in afterTextChanged.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                etCountTv.setText(wordNum.length() + "/50");
                //光标开始位置
                selectionStart = barrageEt.getSelectionStart();
                //光标结束位置
                selectionEnd = barrageEt.getSelectionEnd();
                // Typing a 51st character at the end gives a start and end of 51, so delete(50,
                // 51) drops it and the cursor returns to 50. The setText call runs this watcher
                // again, and it then shows "50/50".
                if (wordNum.length() > 50) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    barrageEt.setText(s);
                    barrageEt.setSelection(tempSelection);//设置光标
                }

            }
        });


    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at three quarters of the screen height, for example 1500 on a 2000-pixel
        // screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .75f);
    }

    @OnClick(R.id.save_tv)
    public void onViewClicked() {
        // With the switch off, a tap does nothing and the dialog stays open.
        if (openBarrageSb.isChecked() == false) {
            return;
        }

        // Empty text shows a prompt and keeps the dialog open.
        if (openBarrageSb.isChecked() && barrageEt.getText() == null || barrageEt.getText().toString().length() == 0) {
            T.showShort("请输入弹幕内容");
            return;
        }
        if (openBarrageSb.isChecked()) {
            isApplySetBarrage = 1;
        } else {
            isApplySetBarrage = 0;
        }
        setBarrageStr = barrageEt.getText().toString();
        if (saveSet != null) saveSet.saveSetData(isApplySetBarrage, setBarrageStr);
        dismiss();
    }

    /**
     * onCreate reads these fields only once, so this must be called before the popup is first
     * shown for the views to reflect the values.
     */
    public void setData(int isApplySetBarrage, String setBarrageStr) {
        this.isApplySetBarrage = isApplySetBarrage;
        this.setBarrageStr = setBarrageStr;
    }

    public void setSaveSet(SaveSet saveSet) {
        this.saveSet = saveSet;
    }
}
