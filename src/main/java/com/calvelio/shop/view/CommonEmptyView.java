/*
 * Builds an empty-state panel of an image, an optional title and an optional button from XML
 * attributes. The constructor reads the attributes into fields, then inflates layout_empty_view
 * into this layout and binds its views with ButterKnife, so the fields must be filled before init
 * applies them. A blank title or button text hides that view, and a button click goes to the
 * listener given through setEmptyClickListener.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommonEmptyView extends LinearLayout {
    private Context context;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyTitle;
    @BindView(R.id.label_btn)
    CustomLabel labelBtn;

    /**
     * Read once from attributes and applied only during construction.
     */
    private Drawable imgDrawable;
    private String title;
    private String btnStr;
    private int titleColor;
    private int imgWidth;
    private int imgHeight;
    private int titleMargin;

    public CommonEmptyView(Context context) {
        this(context, null);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initStyle(attrs);
        init();
    }

    private void initStyle(AttributeSet attrs) {
        TypedArray mTypedArray;
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonEmptyView);
        if (mTypedArray != null) {
            imgDrawable = mTypedArray.getDrawable(1);
            // Width is index 3 and height index 2, both dp floats; the defaults 193 by 160 dp
            // become 386 by 320 px at density 2.
            imgWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mTypedArray.getFloat(3, 193f), getResources().getDisplayMetrics());
            imgHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mTypedArray.getFloat(2, 160f), getResources().getDisplayMetrics());
            titleMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mTypedArray.getFloat(6, 50f), getResources().getDisplayMetrics());

            title = mTypedArray.getString(4);
            titleColor = mTypedArray.getInt(5, context.getResources().getColor(R.color.color_333333));
            btnStr = mTypedArray.getString(0);
            mTypedArray.recycle();
        }
    }

    private void init() {
        // Passing this as root attaches the inflated layout as children of this view, so the
        // bindings look inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this);
        ButterKnife.bind(this, view);
        // The image size is applied only together with a custom drawable; otherwise the layout's
        // own size stays.
        if (imgDrawable != null) {
            imgEmpty.setImageDrawable(imgDrawable);
            imgEmpty.setLayoutParams(new LinearLayoutCompat.LayoutParams(imgWidth, imgHeight));
        }
        if (TextUtils.isEmpty(title)) {
            tvEmptyTitle.setVisibility(View.GONE);
        } else {
            tvEmptyTitle.setVisibility(View.VISIBLE);
            tvEmptyTitle.setText(title);
            tvEmptyTitle.setTextColor(titleColor);
            ((LayoutParams)tvEmptyTitle.getLayoutParams()).setMargins(0,titleMargin,0,0);
        }
        if (TextUtils.isEmpty(btnStr)) {
            labelBtn.setVisibility(View.GONE);
        } else {
            labelBtn.setVisibility(View.VISIBLE);
            labelBtn.setText(btnStr);

            // The listener is attached only when button text came from XML; setLabelBtn later
            // changes the text but neither shows a hidden button nor attaches a listener.
            labelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the click is only tracked.
                    if(clickListener!=null){
                        clickListener.onBtnClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    public void setTvEmptyTitle(String value) {
        tvEmptyTitle.setText(value);
    }

    public void setLabelBtn(String value) {
        labelBtn.setText(value);
    }

    /**
     * Read at click time, so it can be set any time after construction.
     */
    private CommonEmptyView.OnClickListener clickListener;

    public void setEmptyClickListener(CommonEmptyView.OnClickListener clickListener) {
        this.clickListener=clickListener;
    }

    /**
     * Its name hides View.OnClickListener inside this class, which is why the click handler above
     * names View.OnClickListener in full.
     */
    public interface OnClickListener{
        void onBtnClick();
    }
}
