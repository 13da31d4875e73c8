/*
 * Inflates a title bar layout and sets it up once from XML attributes: background, styled title,
 * an optional back button, and a right area showing either a text action or up to two icons.
 * initStyle must run before init, because init only reads the fields that initStyle fills. Clicks
 * on the wired views go through onClick to an optional OnTitleBarListener chosen by view id. Each
 * click is also passed to the SensorsData auto-track helper.
 */
package com.calvelio.shop.view.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {

    private boolean showBack;
    private String title;
    private Drawable leftBackDrawable;
    private String rightTitle;
    private Drawable rightFirstDrawable;
    private Drawable rightSecondDrawable;
    private OnTitleBarListener listener;

    private Context context;

    private RelativeLayout mRlContainer;

    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mTvRightTitle;
    private ImageView mImgRightFirst;
    private ImageView mImgRightSecond;
    private int txtColor;
    private float rightSize;
    private float titleSize;
    private boolean titleBold;
    private int backgroundColor;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is kept so that initStyle and init can use it after the super constructor.
        this.context = context;
        initStyle(attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_common_title_bar, this);

        mTvTitle = findViewById(R.id.tv_title);
        mImgBack = findViewById(R.id.img_back);
        mImgRightFirst = findViewById(R.id.img_right_first);
        mImgRightSecond = findViewById(R.id.img_right_second);
        mTvRightTitle = findViewById(R.id.tv_right_title);
        mRlContainer = findViewById(R.id.rl_container);
        // The colour goes on the inner container, which falls back to the white resource when the
        // attribute is absent.
        mRlContainer.setBackgroundColor(backgroundColor);

        // Colour, size and boldness are applied only when a title attribute exists. A title set
        // later through setTitle keeps the layout's own text style.
        if(!TextUtils.isEmpty(title)){
            mTvTitle.setText(title);
            mTvTitle.setTextColor(txtColor);
            mTvTitle.setTextSize(titleSize);
            mTvTitle.setTypeface(titleBold? Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
        }

        // The click listener is attached only when the button starts visible.
        if(!showBack){
            mImgBack.setVisibility(GONE);
        }else{
            mImgBack.setVisibility(VISIBLE);
            mImgBack.setOnClickListener(this);
        }
        if(leftBackDrawable != null){
            mImgBack.setImageDrawable(leftBackDrawable);
        }


        // Right-side precedence runs in this order: text, then both icons, then the first icon,
        // then the second. If none is set, the inflated layout's visibility is left unchanged.
        if(!TextUtils.isEmpty(rightTitle)){
            mImgRightFirst.setVisibility(GONE);
            mImgRightSecond.setVisibility(GONE);
            mTvRightTitle.setVisibility(VISIBLE);
            mTvRightTitle.setText(rightTitle);
            mTvRightTitle.setTextColor(txtColor);
            // TextView.setTextSize(float) takes sp, so the default of 14 means 14sp.
            mTvRightTitle.setTextSize(rightSize);
            mTvRightTitle.setOnClickListener(this);
        }else if(rightFirstDrawable != null && rightSecondDrawable != null){
            mImgRightFirst.setVisibility(VISIBLE);
            mImgRightSecond.setVisibility(VISIBLE);
            mTvRightTitle.setVisibility(GONE);
            mImgRightFirst.setImageDrawable(rightFirstDrawable);
            mImgRightSecond.setImageDrawable(rightSecondDrawable);
            mImgRightFirst.setOnClickListener(this);
            mImgRightSecond.setOnClickListener(this);
        }else if(rightFirstDrawable != null){
            mImgRightFirst.setVisibility(VISIBLE);
            mImgRightSecond.setVisibility(GONE);
            mTvRightTitle.setVisibility(GONE);
            mImgRightFirst.setImageDrawable(rightFirstDrawable);
            mImgRightFirst.setOnClickListener(this);
        }else if(rightSecondDrawable != null){
            mImgRightFirst.setVisibility(GONE);
            mImgRightSecond.setVisibility(VISIBLE);
            mTvRightTitle.setVisibility(GONE);
            mImgRightSecond.setImageDrawable(rightSecondDrawable);
            mImgRightSecond.setOnClickListener(this);
        }



    }

    private void initStyle(AttributeSet attrs) {
        // The integer arguments below are positions in the R.styleable.CommonTitleBar array. They
        // must follow that array's order, or a value is read from the wrong attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        if (typedArray != null) {
            showBack = typedArray.getBoolean(6, true);
            title = typedArray.getString(7);
            leftBackDrawable = typedArray.getDrawable(1);
            rightTitle = typedArray.getString(5);
            rightFirstDrawable = typedArray.getDrawable(3);
            rightSecondDrawable = typedArray.getDrawable(4);
            backgroundColor = typedArray.getColor(0, getResources().getColor(R.color.white));
            txtColor = typedArray.getColor(10, getResources().getColor(R.color.black));
            // Sizes are read as plain floats with defaults of 18 for the title and 14 for the
            // right text, then used as sp.
            titleSize = typedArray.getFloat(9,18);
            rightSize = typedArray.getFloat(2,14);
            titleBold = typedArray.getBoolean(8,true);
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Ids decide which callback fires, and nothing is called when no listener is set.
        if (v.getId() == R.id.img_back) {
            if (listener != null) {
                listener.onBackClick();
            }
        } else if (v.getId() == R.id.img_right_first) {
            if (listener != null) {
                listener.onRightFirstClick();
            }
        } else if (v.getId() == R.id.img_right_second) {
            if (listener != null) {
                listener.onRightSecondClick();
            }
        } else if (v.getId() == R.id.tv_right_title) {
            if (listener != null) {
                listener.onRightTitleClick();
            }
        }
        // Tracking runs after the callback for every click, with or without a listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnTitleBarListener {
        void onBackClick();

        void onRightTitleClick();

        void onRightFirstClick();

        void onRightSecondClick();
    }


    public void setTitle(String title){
        if(mTvTitle != null){
            mTvTitle.setText(title);
        }
    }

    /**
     * This only shows and sets the text. It does not hide the icons, and clicks reach the listener
     * only if a right title was configured in XML.
     */
    public void setRightTitle(String rightTitle){
        if( mTvRightTitle != null){
            mTvRightTitle.setVisibility(VISIBLE);
            mTvRightTitle.setText(rightTitle);
        }
    }

    /**
     * The icon is shown without hiding the right text. Its click listener exists only if the first
     * icon was configured in XML.
     */
    public void setImgRightFirst(int id){
        if(mImgRightFirst != null){
            mImgRightFirst.setVisibility(VISIBLE);
            mImgRightFirst.setImageResource(id);
        }
    }

    /**
     * This only changes visibility. Taps are delivered only if the back button was enabled when
     * the bar was built.
     */
    public void setShowBack(boolean showBack){
        mImgBack.setVisibility(showBack? View.VISIBLE:View.GONE);
    }


}
