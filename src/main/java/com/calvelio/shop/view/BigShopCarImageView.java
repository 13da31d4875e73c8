/*
 * Shows a cart image with a count badge at its top-right corner: an orange disc with a white
 * outline and white text, capped at "99+". The radius is fixed at 8dp, setNumber turns the count
 * into the text and its size, and onMeasure rebuilds the paints on each pass.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvelio.shop.util.UIUtil;

public class BigShopCarImageView extends AppCompatImageView {
    private Paint mPaint, mPaint2, mPaint3;
    private int width, height, num = 0;
    private String numStr;

    private float radios;
    private float textSize;

    public BigShopCarImageView(Context context) {
        super(context);
        // Badge radius in pixels; the text size is derived from it.
        radios = UIUtil.dp2px(context, 8.0F);
    }

    public BigShopCarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radios = UIUtil.dp2px(context, 8.0F);
    }

    public BigShopCarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radios = UIUtil.dp2px(context, 8.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 确定自身宽度
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // The paints are built in onMeasure, so the text size follows the current count and a
        // count set before the first measure is drawn at the right size.
        mPaint = new Paint();
        mPaint2 = new Paint();
        mPaint3 = new Paint();
        mPaint.setColor(Color.parseColor("#FFFF6200"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint2.setColor(Color.parseColor("#ffffff"));
        // At density 2 the radius is 16px, so the text is 22px for up to two digits and 18px for
        // "99+".
        mPaint2.setTextSize(num > 99 ? radios + 2 : radios + 6);
        mPaint2.setTextAlign(Paint.Align.CENTER);
        mPaint2.setAntiAlias(true);
        mPaint3.setColor(Color.parseColor("#ffffff"));
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setStrokeWidth(3);
        mPaint3.setAntiAlias(true);
    }

    public void setNumber(int num) {
        this.num = num;
        // Any count above 99 shows as "99+" with smaller text so three characters fit the disc.
        if (num > 99) {
            numStr = "99+";
            textSize=radios + 2;
        } else {
            numStr = String.valueOf(num);
            textSize=radios + 6;
        }
        // Before the first measure there is no paint yet; onMeasure later sizes the text from the
        // stored count.
        if (mPaint2 != null) {
            mPaint2.setTextSize(textSize);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // numStr stays null until setNumber runs; both null and "0" hide the
        // badge, and a negative count is still drawn.
        if (!TextUtils.isEmpty(numStr) && !numStr.equals("0")) {
            // Centring at width minus radius and at radius keeps the disc against the top and
            // right edges; the outline is drawn last so it sits over the fill.
            canvas.drawCircle(width - radios, radios, radios, mPaint);
            canvas.drawText(numStr, width - radios, radios + radios / 2, mPaint2);
            canvas.drawCircle(width - radios, radios, radios, mPaint3);
        }

    }

}
