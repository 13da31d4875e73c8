/*
 * A three-way selector among TYPE_ALL, TYPE_SC and TYPE_DL, shown as three text chips. The
 * selected chip gets the hollow app-colour background and yellow text. Tapping a chip only changes
 * the stored type and the highlight. Nothing is reported until the reset or enter label is tapped,
 * which then sends the current type to the OnSelectClickListener. reset() paints every chip back
 * to the plain style and runs before showType highlights one, so at most one chip is marked at a
 * time.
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

public class GoodsSCDLWidget extends LinearLayout {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_SC = 1;
    public static final int TYPE_DL = 2;
    /**
     * Starts at 0, which equals TYPE_ALL, but no chip is highlighted until setType or a chip tap
     * calls showType.
     */
    private int type;
    private OnSelectClickListener listener;
    @BindView(R.id.tv_sc)
    TextView tvSC;
    @BindView(R.id.tv_dl)
    TextView tvDL;
    @BindView(R.id.tv_all)
    TextView tvAll;
    private Context mContext;

    public GoodsSCDLWidget(Context context) {
        this(context, null);
    }

    public GoodsSCDLWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsSCDLWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sc_dl, this);
        ButterKnife.bind(view);
    }

    @OnClick({R.id.tv_sc, R.id.tv_dl, R.id.tv_all, R.id.reset_condition_tv, R.id.enter_condition_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sc:
                showType(TYPE_SC);
                break;
            case R.id.tv_dl:
                showType(TYPE_DL);
                break;
            case R.id.tv_all:
                showType(TYPE_ALL);
                break;
            case R.id.reset_condition_tv://重置
                // Reset goes back to TYPE_ALL and reports it at once, unlike chip taps, which wait
                // for enter.
                setType(TYPE_ALL);
                if (listener != null)
                    listener.onSelectType(type);
                break;
            case R.id.enter_condition_tv:
                // Reports whatever the last chip tap or setType left, or 0 if neither has
                // happened.
                if (listener != null)
                    listener.onSelectType(type);
                break;
        }
    }

    /**
     * Gives all three chips the white rounded background and dark text; showType relies on this to
     * clear the previous highlight.
     */
    private void reset() {
        tvSC.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_solid_white_r90dp));
        tvDL.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_solid_white_r90dp));
        tvAll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_solid_white_r90dp));
        tvSC.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tvDL.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tvAll.setTextColor(mContext.getResources().getColor(R.color.color_333333));
    }

    /**
     * Stores the type and redraws. For example, showType(TYPE_DL) sets type to 2, clears all
     * chips, then highlights tvDL only. A value outside 0 to 2 is stored but leaves every chip
     * plain.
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
            case TYPE_ALL:
                tvAll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_app_color_holllow_radius_90));
                tvAll.setTextColor(mContext.getResources().getColor(R.color.app_color_yellow));
                break;
        }
    }

    /**
     * Preselects a type from outside; it redraws the chips but does not call the listener.
     */
    public void setType(int type) {
        this.type = type;
        showType(type);
    }

    public void setListener(OnSelectClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the stored type when reset or enter is tapped.
     */
    public interface OnSelectClickListener {
        void onSelectType(int type);
    }
}
