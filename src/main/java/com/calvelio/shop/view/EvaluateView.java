/*
 * A five-star rating widget: it inflates a row of five CheckBoxes plus a status label, and a click
 * on any box checks that box and every box before it, unchecks the rest and shows a matching
 * label. setNiceClick presets the full five-star state from code, and getNumber reads the current
 * score back out of the boxes' checked states. The boxes only exist once init has inflated and
 * bound the layout, so the click handlers and both public methods depend on it having run.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EvaluateView extends LinearLayout {

    /**
     * The five boxes form the scale in order, one to five; textStatus shows the label for the
     * current score.
     */
    @BindView(R.id.check_one)
    CheckBox checkOne;
    @BindView(R.id.check_two)
    CheckBox checkTwo;
    @BindView(R.id.check_three)
    CheckBox checkThree;
    @BindView(R.id.check_four)
    CheckBox checkFour;
    @BindView(R.id.check_five)
    CheckBox checkFive;
    @BindView(R.id.text_status)
    TextView textStatus;


    public EvaluateView(Context context) {
        super(context);
    }

    /**
     * Only this constructor calls init, and it does so after the three-argument chain has finished
     * building the LinearLayout.
     */
    public EvaluateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public EvaluateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    /**
     * Inflating with this as root attaches the star layout's children to this view, and
     * ButterKnife then fills the annotated fields from them.
     */
    private void init(Context cotext) {
        ButterKnife.bind(this,LayoutInflater.from(cotext).inflate(R.layout.evalute_star_seletor,this));

        // Android toggles a CheckBox before calling its click listener, so each handler sets every
        // box explicitly; clicking an already checked box therefore leaves it checked instead of
        // clearing it.
        checkOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scores one and two share this label, three and four share the next, and five has
                // its own.
                textStatus.setText("差");
                checkOne.setChecked(true);
                checkTwo.setChecked(false);
                checkThree.setChecked(false);
                checkFour.setChecked(false);
                checkFive.setChecked(false);
                // Each handler reports the click to the Sensors Data tracker only after the new
                // state has been set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        checkTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                textStatus.setText("差");
                checkOne.setChecked(true);
                checkTwo.setChecked(true);
                checkThree.setChecked(false);
                checkFour.setChecked(false);
                checkFive.setChecked(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        checkThree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                textStatus.setText("还行");
                checkOne.setChecked(true);
                checkTwo.setChecked(true);
                checkThree.setChecked(true);
                checkFour.setChecked(false);
                checkFive.setChecked(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        checkFour.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                textStatus.setText("还行");
                checkOne.setChecked(true);
                checkTwo.setChecked(true);
                checkThree.setChecked(true);
                checkFour.setChecked(true);
                checkFive.setChecked(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        checkFive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                textStatus.setText("很好");
                checkOne.setChecked(true);
                checkTwo.setChecked(true);
                checkThree.setChecked(true);
                checkFour.setChecked(true);
                checkFive.setChecked(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sets all five boxes and the five-star label directly; this path makes no tracking call.
     */
    public void setNiceClick() {
        checkOne.setChecked(true);
        checkTwo.setChecked(true);
        checkThree.setChecked(true);
        checkFour.setChecked(true);
        checkFive.setChecked(true);
        textStatus.setText("很好");
    }

    /**
     * The last checked box in scale order decides the score, so with boxes one to three checked
     * this returns 3. It returns 0 when no box is checked.
     */
    public int getNumber() {
        int number = 0;
        if (checkOne.isChecked()) {
            number = 1;
        }
        if (checkTwo.isChecked()) {
            number = 2;
        }
        if (checkThree.isChecked()) {
            number = 3;
        }
        if (checkFour.isChecked()) {
            number = 4;
        }
        if (checkFive.isChecked()) {
            number = 5;
        }
        return number;
    }
}
