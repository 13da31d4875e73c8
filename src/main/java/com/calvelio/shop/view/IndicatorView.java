/*
 * Draws a row of dots centered in the view, one per page, with the dot at currentIndex in the
 * selected color. Every constructor chains to the three-argument one, which sets the defaults
 * (three dots, the first selected) and then reads colors, radius and spacing from XML. onMeasure
 * sizes the view to fit the row, and onDraw positions the dots from the current width and height.
 * setCurrentIndex and setTotalIndex change the state and redraw.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calvelio.shop.R;

public class IndicatorView extends View {
     /**
      * Dot count used until setTotalIndex is called.
      */
     private static final int DEFAULT_TOTAL_INDEX = 3;
     private static final int DEFAULT_CURRENT_INDEX = 0;
     private static final int DEFAULT_CIRCLE_DISTANCE = 20; //间隔20dp
     /**
      * Default dot radius in dp.
      */
     private static final int DEFAULT_CIRCLE_RADIUS = 5;

     private int totalIndex;
     private int currentIndex;
     private int selectedColor;
     private int unselectedColor;
     /**
      * Stored in pixels after initStyle converts the dp attribute.
      */
     private float radius;
     /**
      * Center-to-center spacing between dots, in pixels.
      */
     private int distance;


     private Paint paint;
     private int startX;
     private int startY;
     private int centreX;
     private int startSelectedY;


     private Context context;


    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
        initStyle(attrs);
    }

    private void initStyle(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);

        if (ta != null) {
            // Colors fall back to app_color_yellow and white when the attribute is absent.
            selectedColor = ta.getColor(2, context.getResources().getColor(R.color.app_color_yellow));
            unselectedColor = ta.getColor(3, context.getResources().getColor(R.color.white));
            // Attribute values are in dp, and applyDimension converts them to px using the display
            // density. For example, a 5 dp radius at density 2 gives 10 px.
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ta.getFloat(1, DEFAULT_CIRCLE_RADIUS), getResources().getDisplayMetrics());
            distance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ta.getInt(0, DEFAULT_CIRCLE_DISTANCE), getResources().getDisplayMetrics());
            ta.recycle();
        }
    }


    private void init() {
        totalIndex = DEFAULT_TOTAL_INDEX;
        currentIndex = DEFAULT_CURRENT_INDEX;
        paint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // The height needed is one dot diameter plus the vertical padding.
        int height = (int) (radius * 2 + getPaddingBottom() + getPaddingTop());

        // EXACTLY takes the larger of the needed and the given size, AT_MOST shrinks to the limit,
        // and UNSPECIFIED keeps the needed size.
        if (mode == MeasureSpec.EXACTLY) {
            height = Math.max(height, size);
        } else if (mode == MeasureSpec.AT_MOST) {
            height = Math.min(height, size);
        }
        return height;
    }


    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Row width is the gaps between dots plus one diameter. For example, 3 dots with 40 px
        // spacing and a 10 px radius need 2*40 + 20 = 100 px plus horizontal padding.
        int width = (int) ((totalIndex - 1) * distance + radius * 2 + getPaddingLeft() + getPaddingRight());

        if (mode == MeasureSpec.EXACTLY) {
            width = Math.max(width, size);
        } else if (mode == MeasureSpec.AT_MOST) {
            width = Math.min(width, size);
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        centreX = getWidth() / 2;
        startSelectedY = (int) (getHeight() / 2 - radius);
        startY = (int) (getHeight() / 2 - radius);
        //使所有圆点整体关于画布中心水平对称
        if (totalIndex % 2 == 0) {
            // For an even count, the first dot sits half the row span left of center. With 4 dots
            // that is 1.5 spacings, which puts the center midway between the middle two dots.
            startX = centreX - (int) ((totalIndex - 1) * 1.0 / 2.0 * distance);
        } else {
            // For an odd count, the middle dot sits on the center. For example, 3 dots in a 100 px
            // view with 40 px spacing land at x 10, 50 and 90.
            startX = centreX - totalIndex / 2 * distance;
        }

        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(unselectedColor);
        int indexX = startX;
        for (int i = 0; i < totalIndex; i++) {
            // Dot bounds are its center x plus or minus the radius, centered vertically.
            RectF rect = new RectF(indexX - radius, startY, indexX + radius, startY + radius * 2);
            if (i == currentIndex) {
                paint.setColor(selectedColor);
                rect = new RectF(indexX - radius, startSelectedY, indexX + radius, startSelectedY + radius * 2);
            }
            canvas.drawOval(rect, paint);
            // The color is reset after the selected dot so the later dots use the unselected
            // color.
            if (paint.getColor() == selectedColor) {
                paint.setColor(unselectedColor);
            }
            indexX += distance;
        }
    }


    /**
     * No range check is done; an index outside 0 to totalIndex-1 matches no dot, so none is drawn
     * selected.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        invalidate();
    }

    public void setTotalIndex(int total) {
        int old = totalIndex;
        // Counts below one are ignored.
        if (total < 1) {
            return;
        }
        // When the count shrinks, a selection exactly at the new count moves to the last dot. For
        // example, going from 5 to 3 with index 3 gives 2.
        if (total < old) {
            if (currentIndex == total) {
                currentIndex = total - 1;
            }
        }
        totalIndex = total;
        invalidate();
    }
}
