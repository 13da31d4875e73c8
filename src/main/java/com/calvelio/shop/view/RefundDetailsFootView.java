/*
 * Builds the footer of a refund form from the refund_foot_view layout: a free-text description,
 * return and pickup address fields, a digits-only phone field, a photo button and a horizontal
 * strip of chosen images. Text watchers grow the description and address fields by one fixed row
 * height per wrapped line. Each watcher compares against the last stored line count, so layout
 * params are replaced only when the count changes. Deletions in the image adapter are passed on to
 * an OnImgDelListener, and the photo button's click handling comes from the caller. Callers fill
 * the fields with setLogisticData and setImageData and read them back, trimmed, through the
 * getters.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.ReturnLogistic;
import com.calvelio.shop.ui.order.adapter.NewCanDelectedImageAdapter;
import com.calvelio.shop.util.UIUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RefundDetailsFootView extends LinearLayout {

    @BindView(R.id.edit_desc)
    EditText edit_desc;
    @BindView(R.id.edit_back_address)
    EditText edit_back_address;
    @BindView(R.id.edit_pick_address)
    EditText edit_pick_address;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.take_photo)
    TextView take_photo;
    @BindView(R.id.img_recycle)
    RecyclerView recyclerView;
    private Context context;
    private NewCanDelectedImageAdapter imageAdapter;

    /**
     * Line counts last used for each field's height; a field is resized only when its current
     * count differs from its stored one.
     */
    private int descLine;  //行数
    private int backLine;
    private int pickLine;

    /**
     * Receives the image list after the adapter reports a deletion; while null, deletions are not
     * forwarded.
     */
    private OnImgDelListener listener;

    /**
     * Only stored and returned; nothing else in this view reads it.
     */
    private String storeName;

    /**
     * The context must be stored before init, which uses it for inflating, for the adapter and for
     * every pixel conversion.
     */
    public RefundDetailsFootView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RefundDetailsFootView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public RefundDetailsFootView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }


    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.refund_foot_view, this);
        // Fills the annotated fields through ButterKnife, which reaches the matching _ViewBinding
        // class; every later step in init depends on these fields being set.
        ButterKnife.bind(this, rootView);
        imageAdapter = new NewCanDelectedImageAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(imageAdapter);
        // Forwards the adapter's list after a delete to the listener from setImgDelListener; the
        // listener is checked at call time, so it may be set after init.
        imageAdapter.setDeleteListener(new NewCanDelectedImageAdapter.OnItemClickListener() {
            @Override
            public void onImageDeleteClick(List<LocalMedia> selectList) {
                if (listener != null) {
                    listener.delChange(selectList);
                }
            }
        });
        // Counts are read before any layout pass, and a TextView with no layout reports 0 lines,
        // so an edit that yields a real line count triggers a resize.
        descLine = edit_desc.getLineCount();
        backLine = edit_back_address.getLineCount();
        pickLine = edit_pick_address.getLineCount();

        edit_desc.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Worked case: text wrapping to 3 lines gives a height of dp2px(66) with 5-unit
                // side margins; the new params replace the field's existing ones, so only these
                // values remain.
                if (edit_desc.getLineCount() != descLine) {
                    descLine = edit_desc.getLineCount();
                    int divide = 22;
                    LayoutParams para = new LayoutParams(LayoutParams.MATCH_PARENT, (int) UIUtil.dp2px(context, descLine * divide));
                    para.leftMargin = (int) UIUtil.dp2px(context, 5);
                    para.rightMargin = (int) UIUtil.dp2px(context, 5);
                    edit_desc.setLayoutParams(para);
                }
            }
        });

        edit_back_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                backChange();

            }
        });

        edit_pick_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                pickChange();
            }
        });

        // Checks every character the edit would insert; if any is not a digit the whole insertion
        // is dropped, so pasting "12a3" adds nothing rather than "123".
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //只允许输入数字
                for (int i = start; i < end; i++) {
                    //判断是否是数字
                    if (!Character.isDigit(source.charAt(i))) {
                        return "";
                    }
                }
                // Null accepts the change as it is; a deletion has an empty source, so the loop
                // does not run and it always passes.
                return null;
            }
        };
        edit_phone.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Runs the address resize check without a text change, for when line counts change through
     * layout alone; the description field is not included.
     */
    public void calEditHeight() {
        backChange();

        pickChange();
    }

    /**
     * Same resizing as the description watcher: 22 per line through dp2px, and nothing happens
     * when the count is unchanged.
     */
    private void backChange() {
        if (edit_back_address.getLineCount() != backLine) {
            backLine = edit_back_address.getLineCount();
            int divide = 22;
            LayoutParams para = new LayoutParams(LayoutParams.MATCH_PARENT, (int) UIUtil.dp2px(context, backLine * divide));
            para.leftMargin = (int) UIUtil.dp2px(context, 5);
            para.rightMargin = (int) UIUtil.dp2px(context, 5);
            edit_back_address.setLayoutParams(para);
        }
    }

    /**
     * Mirror of backChange for the pickup address, with its own stored count.
     */
    private void pickChange() {
        if (edit_pick_address.getLineCount() != pickLine) {
            pickLine = edit_pick_address.getLineCount();
            int divide = 22;
            LayoutParams para = new LayoutParams(LayoutParams.MATCH_PARENT, (int) UIUtil.dp2px(context, pickLine * divide));
            para.leftMargin = (int) UIUtil.dp2px(context, 5);
            para.rightMargin = (int) UIUtil.dp2px(context, 5);
            edit_pick_address.setLayoutParams(para);
        }
    }

    public void setImgDelListener(OnImgDelListener listener) {
        this.listener = listener;
    }

    /**
     * The view sets no click handling on the photo button itself; the caller's listener replaces
     * any earlier one.
     */
    public void takePhotoListener(OnClickListener clickListener) {
        take_photo.setOnClickListener(clickListener);
    }

    public interface OnImgDelListener {
        void delChange(List<LocalMedia> selectList);
    }

    /**
     * setText runs each address field's watcher, so the resize check happens here too;
     * returnLogistic must be non-null.
     */
    public void setLogisticData(ReturnLogistic returnLogistic) {
        edit_back_address.setText(returnLogistic.getDescAddr());
        edit_pick_address.setText(returnLogistic.getPickAddr());
        edit_phone.setText(returnLogistic.getPickPhone());
    }

    /**
     * Makes the image strip visible on every call, even for an empty list, before handing the list
     * to the adapter.
     */
    public void setImageData(List<LocalMedia> list) {
        recyclerView.setVisibility(View.VISIBLE);
        imageAdapter.setDataList(list);
    }

    /**
     * Surrounding whitespace is trimmed, so a field holding only spaces reads as an empty string.
     */
    public String getPickAddress() {
        return edit_pick_address.getText().toString().trim();
    }

    public String getBackAddress() {
        return edit_back_address.getText().toString().trim();
    }

    public String getDesc() {
        return edit_desc.getText().toString().trim();
    }

    public String getPhone(){
        return edit_phone.getText().toString().trim();
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
