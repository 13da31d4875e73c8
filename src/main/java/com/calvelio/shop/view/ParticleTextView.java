/*
 * Composite label that inflates a container, a text view and a cover view, and shows at most four
 * characters. Shorter text hides the cover and sizes the container to the measured text width.
 * Longer text is cut to four characters. The container is then sized to a fixed four-character
 * sample, and the cover is shown at two sample-glyph widths. setBackgroundColor fills the
 * container and gives the cover a gradient from that color to transparent.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvelio.shop.R;

public class ParticleTextView extends RelativeLayout {
    private TextView tvContent;
    private View viewCover;
    private RelativeLayout rlContainer;

    /**
     * Start and end colors for the cover gradient, filled in by setBackgroundColor.
     */
    private int colorList[] = new int[2];
    private GradientDrawable coverDrawable = new GradientDrawable();
    private Context context;

    public ParticleTextView(Context context) {
        this(context, null);
    }

    public ParticleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    private void init() {
        // RIGHT_LEFT places colorList[0] at the cover's right edge, fading to colorList[1] on the
        // left.
        coverDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        LayoutInflater.from(context).inflate(R.layout.layout_particle_textview, this);
        rlContainer = findViewById(R.id.rl_container);
        tvContent = findViewById(R.id.tv_content);
        viewCover = findViewById(R.id.view_cover);
        // A default label is set during init, which also runs the width sizing for it.
        setText("长沙市");
    }


    public String getText() {
        return tvContent.getText().toString();
    }

    public void setText(String content) {
        // Null or empty input is ignored, so the previous text and sizing stay in place.
        if (TextUtils.isEmpty(content)) return;

        // length counts UTF-16 chars, so a three-character string takes this branch and the
        // container fits it exactly.
        if (content.length() < 4) {
            viewCover.setVisibility(GONE);

            TextPaint textPaint = tvContent.getPaint();
            float width = textPaint.measureText(content);
            //1.直接设置容器宽度为文字宽度
            LayoutParams params = (LayoutParams) rlContainer.getLayoutParams();
            params.width = (int) width;
            rlContainer.setLayoutParams(params);
        } else {
            // Text of four or more chars keeps only the first four: a six-char string drops its
            // last two.
            content = content.substring(0, 4);
            viewCover.setVisibility(VISIBLE);

            TextPaint textPaint = tvContent.getPaint();
            // Measured with the text view's own paint so the cover width matches the glyph size
            // actually rendered.
            float overlayWidth = textPaint.measureText("喜");
            LayoutParams overlayParams = (LayoutParams) viewCover.getLayoutParams();
            overlayParams.width = (int) (overlayWidth * 2);
            viewCover.setLayoutParams(overlayParams);


            // The width comes from a fixed sample string, not the content, so every truncated
            // label gets the same container width.
            float contentWidth = textPaint.measureText("喜吖吖啊");
            //2.设置容器宽度为文字四个宽度
            LayoutParams containerParams = (LayoutParams) rlContainer.getLayoutParams();
            containerParams.width = (int) contentWidth;
            rlContainer.setLayoutParams(containerParams);
        }

        tvContent.setText(content);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overridden to paint the container instead of this layout, and the color is also reused
        // for the cover gradient; super is not called.
        rlContainer.setBackgroundColor(color);
        colorList[0] = color;
        colorList[1] = context.getResources().getColor(R.color.transparent);

        coverDrawable.setColors(colorList);
        viewCover.setBackground(coverDrawable);
    }

    public void setTextColor(int color) {
        tvContent.setTextColor(color);
    }
}
