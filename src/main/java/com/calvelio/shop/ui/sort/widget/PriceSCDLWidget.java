/*
 * A two-chip selector between TYPE_SC and TYPE_DL, where TYPE_ALL means neither chip is chosen.
 * Chip taps store the type and move the highlight; only the reset and enter labels report the type
 * to the OnSelectClickListener. Reset sets TYPE_ALL, which clears both chips because showType has
 * no branch for it.
 */
package com.calvelio.shop.ui.sort.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;

public class PriceSCDLWidget extends LinearLayout {

    public static final int TYPE_SC = 1;
    public static final int TYPE_DL = 2;
    public static final int TYPE_ALL = 0;
    /**
     * Starts at 0, which is TYPE_ALL, so enter before any chip tap reports 0.
     */
    private int type;
    @BindView(R.id.tv_sc)
    TextView tvSC;
    @BindView(R.id.tv_dl)
    TextView tvDL;
    private Context mContext;
    private OnSelectClickListener listener;

    public PriceSCDLWidget(Context context) {
        this(context, null);
    }

    public PriceSCDLWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceSCDLWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sc_dl_prices, this);
        ButterKnife.bind(view);
    }

    @OnClick({R.id.tv_sc, R.id.tv_dl, R.id.reset_condition_tv, R.id.enter_condition_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Chip taps change only the stored type and the highlight; the listener is not called.
            case R.id.tv_sc:
                showType(TYPE_SC);
                break;
            case R.id.tv_dl:
                showType(TYPE_DL);
                break;
            case R.id.reset_condition_tv://重置
                // setType(TYPE_ALL) runs reset() and matches no case in showType, so both chips
                // end plain before 0 is reported.
                setType(TYPE_ALL);
                if (listener != null)
                    listener.onSelectType(type);
                break;
            case R.id.enter_condition_tv:
                if (listener != null)
                    listener.onSelectType(type);
                break;

        }
    }

    /**
     * Paints both chips plain; showType calls it first so the previous highlight never stays.
     */
    private void reset() {
        tvSC.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_solid_white_r90dp));
        tvDL.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_solid_white_r90dp));
        tvSC.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tvDL.setTextColor(mContext.getResources().getColor(R.color.color_333333));
    }

    /**
     * For example, showType(TYPE_SC) stores 1, clears both chips, then highlights tvSC. TYPE_ALL
     * or any other value is stored with both chips left plain.
     */
    private void showType(int type) {
        this.type = type;
        reset();
        switch (type) {
            case TYPE_SC:
                tvSC.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_app_color_holllow_radius_90));
                tvSC.setTextColor(mContext.getResources().getColor(R.color.app_color_yellow));
                break;
            case TYPE_DL:
                tvDL.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_app_color_holllow_radius_90));
                tvDL.setTextColor(mContext.getResources().getColor(R.color.app_color_yellow));
                break;
        }
    }

    /**
     * Preselects a type from outside and redraws the chips without notifying the listener.
     */
    public void setType(int type) {
        this.type = type;
        showType(type);
    }

    public void setListener(OnSelectClickListener listener) {
        this.listener = listener;
    }

    public interface OnSelectClickListener {
        void onSelectType(int type);
    }
}
