/*
 * Icon-and-label view inflated from view_image_text_2 and filled from the ImageTextView XML
 * attributes, with a count badge set by setNumber. Only the constructor that takes attributes
 * inflates the layout. Views built with the other constructors have no children, so getTextView
 * returns null and setNumber does nothing.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvelio.shop.R;

public class ImageTextNoCountView extends RelativeLayout {

    private Context mContext;
    private ImageView mIcon;
    private TextView mText;
    private TextView tv_count;

    public ImageTextNoCountView(Context context) {
        super(context);
    }

    public ImageTextNoCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initSet(attrs);
    }

    public ImageTextNoCountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initSet(AttributeSet attrs) {
        //加载组件的布局
        View.inflate(mContext, R.layout.view_image_text_2, this);
        //获得这个控件对应的属性。
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        // Child views can only be found after the inflate above; the icon is centered and left
        // unclickable so taps reach this layout.
        mIcon = findViewById(R.id.image_view);
        mIcon.setScaleType(ImageView.ScaleType.CENTER);
        mIcon.setClickable(false);
        // The ImageTextView styleable's icon resource; 0 means no icon.
        int iconId = a.getResourceId(R.styleable.ImageTextView_itv_image, 0);
        mIcon.setImageResource(iconId);
        mText = findViewById(R.id.textView);
        mText.setClickable(false);
        // A missing text attribute gives null, which leaves the label empty.
        String text = a.getString(R.styleable.ImageTextView_itv_text);
        mText.setText(text);
        tv_count = findViewById(R.id.tv_count);
    }

    public TextView getTextView() {
        return mText;
    }

    public void setNumber(int number) {
        if (tv_count != null) {
            // Counts of zero or less hide the badge, and anything above 99 is capped. For example,
            // 150 shows 99+ and 42 shows 42.
            if (number > 0) {
                tv_count.setVisibility(VISIBLE);
                if (number > 99) {
                    tv_count.setText("99+");
                } else {
                    tv_count.setText(String.valueOf(number));
                }
            } else {
                tv_count.setVisibility(GONE);
            }
        }
    }
}
