/*
 * Draws a dashed line along the view's left edge when vertical, or along its top edge when
 * horizontal. The colour, thickness and orientation come from the DottedLine styleable attributes.
 * The paint is built once in the constructor from those values, and each draw rebuilds one path
 * starting at the origin.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calvelio.shop.R;

public class DottedLine extends View {
    /**
     * 横向
     */
    private static final int ORIENTATION_HORIZONTAL = 0;

    /**
     * 纵向
     */
    private static final int ORIENTATION_VERTICAL = 1;

    private Context context;

    /**
     * 画笔
     */
    private Paint mPaint = null;
    /**
     * 路径
     */
    private Path mPath = null;

    private int color;
    private float stroke;

    private int orientation;

    public DottedLine(Context context) {
        // Both shorter constructors delegate to the three-argument one, so the attributes are
        // always read before the paint is built.
        this(context, null);
    }

    public DottedLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DottedLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initStyle(attrs);
        init();
    }

    private void initStyle(AttributeSet attrs) {
        // Indices 0, 1 and 2 are colour, stroke and orientation. With no attributes set, the
        // defaults are app yellow, a 1 dp stroke and vertical.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DottedLine);
        if (attributes != null) {
            color = attributes.getColor(0,context.getResources().getColor(R.color.app_color_yellow));
            // The stroke is given in dp and converted to pixels; for example, 1 at a density of 3
            // gives a 3 px stroke.
            stroke =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, attributes.getFloat(1,1), getResources().getDisplayMetrics());
            orientation=attributes.getInt(2,ORIENTATION_VERTICAL);
        }

    }

    private void init() {
        // Must run after initStyle, because the paint takes the colour and stroke read there.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置颜色
        mPaint.setColor(color);
        // 设置画笔样式为描边
        mPaint.setStyle(Paint.Style.STROKE);
        // 设置画笔粗细
        mPaint.setStrokeWidth(stroke);
        // 虚线参数（实线长度3px，间隔3px）
        PathEffect effects = new DashPathEffect(new float[] { 3, 3 }, 0);
        mPaint.setPathEffect(effects);

        //创建路径
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reset keeps each draw to one segment instead of adding to the previous path.
        mPath.reset();
        mPath.moveTo(0,0);
        if (orientation == ORIENTATION_VERTICAL) {//纵向
            mPath.lineTo(0,this.getHeight());
        } else { //横向
            // Ends at the top-right corner, level with the start point.
            mPath.lineTo(this.getWidth(),0);
        }
        canvas.drawPath(mPath, mPaint);
    }

    public void setColor(int color) {
        this.color=color;
        // Update the paint so the new colour is what gets drawn.
        mPaint.setColor(color);
        invalidate();
    }

    public void setColor(String colorStr) {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB, and throws
        // IllegalArgumentException for strings it cannot parse.
        color = Color.parseColor(colorStr);
        mPaint.setColor(color);
        invalidate();
    }
}
