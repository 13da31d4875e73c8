/*
 * Shows a withdrawal progress track with a second step and a final step, inflated from
 * layout_withdraw_progress and bound through WithDrawProgressWidget_ViewBinding. Callers switch
 * between two states with showSecondStep and showFinalStep. Each of them sets all twelve bound
 * views, so the last call decides the look whatever the order. setAuditingStatus only changes the
 * second step's text, so it can be combined with either state. The bound fields are null until
 * init has run ButterKnife.bind, and again after the binding is unbound.
 */
package com.calvelio.shop.ui.money.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.DottedLine;

public class WithDrawProgressWidget extends LinearLayout {

    @BindView(R.id.tv_second_step)
    TextView tvSecondStep;
    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.label_second)
    CustomLabel labelSecond;
    @BindView(R.id.tv_final_step)
    TextView tvFinalStep;
    @BindView(R.id.img_final)
    ImageView imgFinal;
    @BindView(R.id.label_final_dot)
    CustomLabel labelFinalDot;
    @BindView(R.id.view_second_line)
    View viewSecondLine;
    @BindView(R.id.view_gap_line)
    View viewGapLine;
    @BindView(R.id.view_final_line)
    View viewFinalLine;
    @BindView(R.id.view_gap_dotted_line)
    DottedLine viewGapDottedLine;
    @BindView(R.id.view_second_dotted_line)
    DottedLine viewSecondDottedLine;
    @BindView(R.id.view_final_dotted_line)
    DottedLine viewFinalDottedLine;
    private Context context;

    public WithDrawProgressWidget(Context context) {
        this(context, null);
    }

    public WithDrawProgressWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithDrawProgressWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view =
                LayoutInflater.from(context).inflate(R.layout.layout_withdraw_progress, this);
        // Inflate attached to this returns this widget, so binding the returned view fills the
        // @BindView fields above. Both show methods depend on this having run.
        ButterKnife.bind(view);
    }

    /**
     * Second step is current: the connectors are shown dotted instead of solid, and the second
     * step gets its image and black text. The final step is greyed and shows its dot label.
     */
    public void showSecondStep() {
        viewSecondLine.setVisibility(GONE);
        viewGapLine.setVisibility(GONE);
        viewFinalLine.setVisibility(GONE);

        viewGapDottedLine.setVisibility(VISIBLE);
        viewSecondDottedLine.setVisibility(VISIBLE);
        viewFinalDottedLine.setVisibility(VISIBLE);

        imgSecond.setVisibility(VISIBLE);
        labelSecond.setVisibility(GONE);
        tvSecondStep.setTextColor(context.getResources().getColor(R.color.black));

        tvFinalStep.setTextColor(context.getResources().getColor(R.color.color_999999));
        imgFinal.setVisibility(GONE);
        labelFinalDot.setVisibility(VISIBLE);
    }

    /**
     * Mirror of showSecondStep: the connectors are solid, and the second step is greyed and shows
     * its label. The final step gets black text and its image.
     */
    public void showFinalStep() {
        viewSecondLine.setVisibility(VISIBLE);
        viewGapLine.setVisibility(VISIBLE);
        viewFinalLine.setVisibility(VISIBLE);

        viewGapDottedLine.setVisibility(GONE);
        viewSecondDottedLine.setVisibility(GONE);
        viewFinalDottedLine.setVisibility(GONE);

        imgSecond.setVisibility(GONE);
        labelSecond.setVisibility(VISIBLE);
        tvSecondStep.setTextColor(context.getResources().getColor(R.color.color_999999));


        tvFinalStep.setTextColor(context.getResources().getColor(R.color.black));
        imgFinal.setVisibility(VISIBLE);
        labelFinalDot.setVisibility(GONE);
    }

    /**
     * true sets the second step's text to the "reviewed" wording, and false sets the "under
     * review" wording.
     */
    public void setAuditingStatus(boolean hasCheck) {
        if (hasCheck) {
            tvSecondStep.setText("已审核");
        } else {
            tvSecondStep.setText("审核中");
        }
    }
}
