/*
 * Draws a TextView background as a rounded rectangle from colour, stroke and gradient settings
 * taken from XML attributes, a Builder or setters. getMode picks one of three modes from which
 * fields are non-zero: any stroke setting gives hollow, else any gradient colour gives gradient,
 * else solid. createGradient builds or updates the normal, pressed and disabled GradientDrawables
 * for that mode, plus a StateListDrawable when a pressed colour exists, and initBackgroud then
 * installs the right one. Every setter stores its value and reruns these two steps in that order,
 * and setEnabled swaps between the enabled and disabled drawables in solid and hollow modes.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvelio.shop.R;

import java.util.ArrayList;
import java.util.List;

public class CustomLabel extends AppCompatTextView {
    /**
     * A non-zero uniform radius overrides all four per-corner radii in getBorderCorner; all radii
     * are stored in pixels.
     */
    private float radius = 0;
    private float radiusLT = 0;//左上角自定义
    private float radiusLB = 0;//左下角自定义
    private float radiusRT = 0;//右上角自定义
    private float radiusRB = 0;//右下角自定义
    private int strokeWidth = 0;
    private int strokeColor = 0;
    private int strokePressedColor = 0;
    private int strokeUnableColor = 0;
    private int color = 0;
    private int pressedColor = 0;
    private int unableColor = 0;
    private int gradientStartColor = 0;
    private int gradientCenterColor = 0;
    private int gradientEndColor = 0;
    /**
     * One of the GRADIENT_* codes; any other value falls back to left-to-right in
     * createGradientDrawable.
     */
    private int gradientOrientation;
    /**
     * Used by every mode; in gradient mode it holds the gradient drawable.
     */
    private GradientDrawable normalDrawable;//普通状态
    private GradientDrawable pressedDrawable;//点击状态
    private GradientDrawable unEnabledDrawable;//不可点击状态
    /**
     * Mode codes are recomputed from the fields on each getMode call rather than set directly.
     */
    private static final int MODE_SOLID = 0x01;//实心
    private static final int MODE_HOLLOW = 0x02;//空心
    private static final int MODE_GRADIENT = 0x03; //渐变
    private static final int GRADIENT_LEFT_RIGHT = 0x00; //左右渐变
    private static final int GRADIENT_TOP_BOTTOM = 0x01; //上下渐变
    private static final int GRADIENT_TR_BL = 0x02;//右上到左下渐变
    private static final int GRADIENT_RIGHT_LEFT = 0x03;//右左渐变
    private static final int GRADIENT_BR_TL = 0x04;//右下到左上渐变
    private static final int GRADIENT_BOTTOM_TOP = 0x05;//下上渐变
    private static final int GRADIENT_BL_TR = 0x06;//左下到右上渐变
    private static final int GRADIENT_TL_BR = 0x07;//左上到右下渐变
    /**
     * Only a cache of the last getMode result; callers go through getMode so it is always fresh.
     */
    private int mode;
    /**
     * Holds the normal drawable for the not-pressed state and the pressed drawable for the pressed
     * state; installed only when a pressed colour (solid) or pressed stroke colour (hollow) is
     * set.
     */
    private StateListDrawable stateListDrawable;
    private Context context;

    /**
     * 构造func
     *
     * @param context
     */
    public CustomLabel(Context context) {
        this(context, null);
    }

    /**
     * 构造func
     *
     * @param context
     * @param attrs
     */
    public CustomLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造func
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public CustomLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Makes the view take press state so the pressed entry of the state list can show.
        setClickable(true);
        // Attributes must be read before the drawables are built, and drawables built before the
        // background is chosen.
        initStyle(attrs);
        createGradient();
        initBackgroud();
    }

    /**
     * 构造func
     *
     * @param builder
     */
    public CustomLabel(Builder builder) {
        // Runs the attribute-less constructor first, then overwrites fields and rebuilds. Builder
        // radius and strokeWidth are stored as given, without the dip-to-pixel conversion that
        // initStyle and the setters apply, and the builder sets no per-corner radii or gradient
        // orientation.
        this(builder.context);
        radius = builder.radius;
        strokeWidth = builder.strokeWidth;
        strokeColor = builder.strokeColor;
        strokePressedColor = builder.strokePressedColor;
        strokeUnableColor = builder.strokeUnableColor;
        color = builder.color;
        pressedColor = builder.pressedColor;
        unableColor = builder.unableColor;
        gradientStartColor = builder.gradientStartColor;
        gradientCenterColor = builder.gradientCenterColor;
        gradientEndColor = builder.gradientEndColor;
        createGradient();
        initBackgroud();
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Gradient mode has no case here, so enabling or disabling leaves its background as is. In
        // the other modes a missing disabled drawable also leaves the current background.
        switch (getMode()) {
            case MODE_SOLID:
                if (enabled) {
                    if (pressedColor != 0) {
                        if (stateListDrawable != null) {
                            setBackground(stateListDrawable);
                        }
                    } else {
                        if (normalDrawable != null) {
                            setBackground(normalDrawable);
                        }
                    }
                } else {
                    if (unEnabledDrawable != null) {
                        setBackground(unEnabledDrawable);
                    }
                }
                break;
            case MODE_HOLLOW:
                if (enabled) {
                    if (strokePressedColor != 0) {
                        if (stateListDrawable != null) {
                            setBackground(stateListDrawable);
                        }
                    } else {
                        if (normalDrawable != null) {
                            setBackground(normalDrawable);
                        }
                    }
                } else {
                    if (unEnabledDrawable != null) {
                        setBackground(unEnabledDrawable);
                    }
                }
                break;
        }
    }

    /**
     * 初始化样式
     *
     * @param attrs
     */
    private void initStyle(AttributeSet attrs) {
        // Each value is read by its index in the CustomLabel styleable array. Sizes are read as
        // floats in dp and converted to pixels with the screen density: for example 4 dp at
        // density 2.0 becomes 8 px. Colours are read as plain ints, with 0 meaning unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLabel);
        if (null != typedArray) {
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getFloat(5, 0), getResources().getDisplayMetrics());
            radiusLT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getFloat(7, 0), getResources().getDisplayMetrics());
            radiusLB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getFloat(6, 0), getResources().getDisplayMetrics());
            radiusRT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getFloat(9, 0), getResources().getDisplayMetrics());
            radiusRB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getFloat(8, 0), getResources().getDisplayMetrics());
            color = typedArray.getInt(1, 0);
            pressedColor = typedArray.getInt(4, 0);
            unableColor = typedArray.getInt(15, 0);
            strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getFloat(14, 0), getResources().getDisplayMetrics());
            strokeColor = typedArray.getInt(11, 0);
            strokePressedColor = typedArray.getInt(12, 0);
            strokeUnableColor = typedArray.getInt(13, 0);
            gradientOrientation = typedArray.getInt(3, 0);
            gradientStartColor = typedArray.getInt(10, 0);
            gradientCenterColor = typedArray.getInt(0, 0);
            gradientEndColor = typedArray.getInt(2, 0);
            typedArray.recycle();
        }
    }

    /**
     * func create gradient
     */
    private void createGradient() {
        // This may run many times because every setter calls it; drawables are reused where they
        // already exist, except the gradient one.
        switch (getMode()) {
            case MODE_SOLID://实心
                // Without a colour no normal drawable is made, so the background stays null unless
                // one was left from an earlier call.
                if (color != 0) {
                    if (normalDrawable == null) {
                        normalDrawable = new GradientDrawable();
                    }
                    normalDrawable.setColor(color);
                    normalDrawable.setCornerRadii(getBorderCorner());
                    normalDrawable.setShape(GradientDrawable.RECTANGLE);
                }
                if (pressedColor != 0) {
                    if (pressedDrawable == null) {
                        pressedDrawable = new GradientDrawable();
                    }
                    pressedDrawable.setCornerRadii(getBorderCorner());
                    pressedDrawable.setColor(pressedColor);
                    pressedDrawable.setShape(GradientDrawable.RECTANGLE);
                }
                if (pressedColor != 0) {
                    if (stateListDrawable == null) {
                        stateListDrawable = new StateListDrawable();
                    }
                    // A pressed colour with no base colour puts a null normal drawable in the
                    // state list for the not-pressed state.
                    stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }
                if (unableColor != 0) {
                    // Rebuilt on each call, unlike the normal and pressed drawables, which are
                    // updated in place.
                    unEnabledDrawable = new GradientDrawable();
                    unEnabledDrawable.setCornerRadii(getBorderCorner());
                    unEnabledDrawable.setColor(unableColor);
                    unEnabledDrawable.setShape(GradientDrawable.RECTANGLE);
                }
                break;
            case MODE_HOLLOW://空心
                if (normalDrawable == null) {
                    normalDrawable = new GradientDrawable();
                }
                normalDrawable.setCornerRadii(getBorderCorner());
                normalDrawable.setShape(GradientDrawable.RECTANGLE);
                normalDrawable.setStroke(strokeWidth, strokeColor);
                // Hollow mode fills the body white when no fill colour is given, so the stroke is
                // drawn over white, not a transparent body.
                normalDrawable.setColor(color == 0 ? getResources().getColor(R.color.white) : color);
                if (strokePressedColor != 0) {
                    if (pressedDrawable == null) {
                        pressedDrawable = new GradientDrawable();
                    }
                    pressedDrawable.setCornerRadii(getBorderCorner());
                    // The pressed fill likewise falls back to white; the pressed stroke keeps the
                    // same width as the normal one.
                    pressedDrawable.setColor(pressedColor == 0 ? getResources().getColor(R.color.white) : pressedColor);
                    pressedDrawable.setShape(GradientDrawable.RECTANGLE);
                    pressedDrawable.setStroke(strokeWidth, strokePressedColor);
                    if (stateListDrawable == null) {
                        stateListDrawable = new StateListDrawable();
                    }
                    stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }
                if (strokeUnableColor != 0) {
                    unEnabledDrawable = new GradientDrawable();
                    unEnabledDrawable.setCornerRadii(getBorderCorner());
                    unEnabledDrawable.setStroke(strokeWidth, strokeUnableColor);
                    // The disabled drawable exists only when a disabled stroke colour is set; its
                    // fill uses the disabled colour or white.
                    unEnabledDrawable.setColor(unableColor == 0 ? getResources().getColor(R.color.white) : unableColor);
                    unEnabledDrawable.setShape(GradientDrawable.RECTANGLE);
                }
                break;
            case MODE_GRADIENT://渐变
                // Only non-zero colours are collected, keeping start, center, end order: start and
                // end set with center 0 gives a two-colour gradient.
                List<Integer> colorList = new ArrayList<>();
                if (gradientStartColor != 0) {
                    colorList.add(gradientStartColor);
                }
                if (gradientCenterColor != 0) {
                    colorList.add(gradientCenterColor);
                }
                if (gradientEndColor != 0) {
                    colorList.add(gradientEndColor);
                }
                int[] colors = new int[colorList.size()];
                // Fewer than two colours cannot form a gradient, so the method returns and
                // normalDrawable keeps whatever it held.
                if (colorList.size() < 2) {
                    return;
                }
                for (int i = 0; i < colorList.size(); i++) {
                    colors[i] = colorList.get(i);
                }
                // Created anew on each call, so later colour or orientation changes, or a drawable
                // left from another mode, do not keep the old background.
                normalDrawable = createGradientDrawable(colors);
                normalDrawable.setCornerRadii(getBorderCorner());
                normalDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
        }
    }

    /**
     * 获取每个角的角度
     *
     * @return
     */
    private float[] getBorderCorner() {
        // Returns the eight floats GradientDrawable.setCornerRadii expects: an x and y radius each
        // for top-left, top-right, bottom-right and bottom-left, in that order.
        float[] corner;
        if (radius == 0) {//自定义圆角
            corner = new float[8];
            corner[0] = radiusLT;
            corner[1] = radiusLT;
            corner[2] = radiusRT;
            corner[3] = radiusRT;
            corner[4] = radiusRB;
            corner[5] = radiusRB;
            corner[6] = radiusLB;
            corner[7] = radiusLB;
        } else {//同角度
            // For example radius 8 px gives all eight entries 8, whatever the per-corner fields
            // hold.
            corner = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        }
        return corner;
    }

    /**
     * 创建渐变
     *
     * @param colors
     * @return
     */
    private GradientDrawable createGradientDrawable(int[] colors) {
        GradientDrawable.Orientation orientation;
        switch (gradientOrientation) {
            case GRADIENT_LEFT_RIGHT:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case GRADIENT_TOP_BOTTOM:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case GRADIENT_TR_BL:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case GRADIENT_RIGHT_LEFT:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case GRADIENT_BR_TL:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case GRADIENT_BOTTOM_TOP:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case GRADIENT_BL_TR:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case GRADIENT_TL_BR:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            default:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
        }
        // The colours are spread evenly along the chosen direction by GradientDrawable.
        return new GradientDrawable(orientation, colors);
    }

    /**
     * 初始化背景
     */
    public void initBackgroud() {
        switch (getMode()) {
            case MODE_SOLID:
                // Chooses the state list only when a pressed colour exists; otherwise the plain
                // drawable, which may be null and then clears the background.
                setBackground(pressedColor != 0 ? stateListDrawable : normalDrawable);
                break;
            case MODE_HOLLOW:
                setBackground(strokePressedColor != 0 ? stateListDrawable : normalDrawable);
                break;
            case MODE_GRADIENT:
                setBackground(normalDrawable);
                break;
        }
        // A disabled label keeps its disabled background.
        if (!isEnabled()) {
            // Re-applies the disabled drawable, since the switch above always installs the enabled
            // one.
            setEnabled(false);
        }
    }

    /**
     * 获取MODE
     *
     * @return
     */
    public int getMode() {
        // Checked in priority order: a stroke setting wins over gradient colours, and gradient
        // colours over solid. For example a stroke width with a gradient start colour still gives
        // hollow mode.
        if (strokeWidth != 0 || strokeColor != 0) {
            mode = MODE_HOLLOW;
        } else if (gradientStartColor != 0 || gradientCenterColor != 0 || gradientEndColor != 0) {
            mode = MODE_GRADIENT;
        } else {
            mode = MODE_SOLID;
        }
        return mode;
    }

    /**
     * 设置四个角的角度
     * @param radius
     */
    public void setRadius(float radius) {
        // The argument is in dp; for example 6 at density 3.0 is stored as 18 px and, being
        // non-zero, replaces the per-corner radii.
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics());
        createGradient();
        initBackgroud();
    }

    /**
     * 设置四个角的角度，自定义
     * @param lt
     * @param rt
     * @param rb
     * @param lb
     */
    public void setRadius(float lt, float rt, float rb, float lb) {
        // Only takes effect while the uniform radius is 0, since getBorderCorner prefers the
        // uniform one.
        radiusLT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lt, getResources().getDisplayMetrics());
        radiusRT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rt, getResources().getDisplayMetrics());
        radiusRB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rb, getResources().getDisplayMetrics());
        radiusLB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lb, getResources().getDisplayMetrics());
        createGradient();
        initBackgroud();
    }

    /**
     * 设置stroke width
     * @param strokeWidth
     */
    public void setStrokeWidth(int strokeWidth) {
        // Truncated to whole pixels after conversion; any non-zero width switches getMode to
        // hollow.
        this.strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics());
        createGradient();
        initBackgroud();
    }

    /**
     * 设置stroke color
     * @param strokeColor
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        createGradient();
        initBackgroud();
    }

    /**
     * 设置stroke颜色(点击时)
     * @param strokePressedColor
     */
    public void setStrokePressedColor(int strokePressedColor) {
        this.strokePressedColor = strokePressedColor;
        createGradient();
        initBackgroud();
    }

    /**
     * 设置stroke颜色（不可用时）
     * @param strokeUnableColor
     */
    public void setStrokeUnableColor(int strokeUnableColor) {
        this.strokeUnableColor = strokeUnableColor;
        createGradient();
        initBackgroud();
    }

    /**
     * 设置背景颜色
     * @param color
     */
    public void setColor(int color) {
        this.color = color;
        createGradient();
        initBackgroud();
    }

    /**
     * 设置背景颜色（点击时）
     * @param pressedColor
     */
    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
        createGradient();
        initBackgroud();
    }

    /**
     * 设置背景颜色（不可用时）
     * @param unableColor
     */
    public void setUnableColor(int unableColor) {
        this.unableColor = unableColor;
        createGradient();
        initBackgroud();
    }

    /**
     * 设置渐变开始颜色
     * @param gradientStartColor
     */
    public void setGradientStartColor(int gradientStartColor) {
        this.gradientStartColor = gradientStartColor;
        createGradient();
        initBackgroud();
    }

    /**
     * 设置渐变过渡颜色
     * @param gradientCenterColor
     */
    public void setGradientCenterColor(int gradientCenterColor) {
        this.gradientCenterColor = gradientCenterColor;
        createGradient();
        initBackgroud();
    }

    /**
     * 设置渐变结束颜色
     * @param gradientEndColor
     */
    public void setGradientEndColor(int gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
        createGradient();
        initBackgroud();
    }

    /**
     * 设置渐变方向
     * @param gradientOrientation
     */
    public void setGradientOrientation(int gradientOrientation) {
        // Takes a GRADIENT_* code; only gradient mode reads it.
        this.gradientOrientation = gradientOrientation;
        createGradient();
        initBackgroud();
    }

    /**
     * 清空背景
     * 1 清空渐变背景
     * 2 清空空心背景
     * 3 清空实色背景
     */
    public void clearBg() {
        // Zeroing every field makes getMode return solid; the drawables are dropped so
        // initBackgroud installs a null background instead of reusing old ones.
        clearGradientBg();
        clearHollowBg();
        clearSolidBg();
        normalDrawable = null;
        pressedDrawable = null;
        stateListDrawable = null;
        unEnabledDrawable = null;
        // createGradient is not rerun here, so nothing is rebuilt and the background ends up empty
        // until a setter is called.
        initBackgroud();
    }

    /**
     * 清空渐变
     */
    public void clearGradientBg() {
        gradientStartColor = 0;
        gradientCenterColor = 0;
        gradientEndColor = 0;
        gradientOrientation = 0x0;
    }

    /**
     * 清空空心背景
     */
    public void clearHollowBg() {
        strokeColor = 0;
        strokeWidth = 0;
        strokePressedColor = 0;
        strokeUnableColor = 0;
    }

    /**
     * 清空实色背景
     */
    public void clearSolidBg() {
        color = 0;
        pressedColor = 0;
        unableColor = 0;
    }

    /**
     * builder class
     */
    public static class Builder {
        private Context context;
        private float radius;
        private int strokeWidth;
        private int strokeColor;
        private int strokePressedColor;
        private int strokeUnableColor;
        private int color;
        private int pressedColor;
        private int unableColor;
        private int gradientStartColor;
        private int gradientCenterColor;
        private int gradientEndColor;

        /**
         * All other fields start at 0, which every part of the label treats as unset.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder radius(float radius) {
            this.radius = radius;
            return this;
        }

        public Builder strokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder strokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder strokePressedColor(int strokePressedColor) {
            this.strokePressedColor = strokePressedColor;
            return this;
        }

        public Builder strokeUnableColor(int strokeUnableColor) {
            this.strokeUnableColor = strokeUnableColor;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder pressedColor(int pressedColor) {
            this.pressedColor = pressedColor;
            return this;
        }

        public Builder unableColor(int unableColor) {
            this.unableColor = unableColor;
            return this;
        }

        public Builder gradientStartColor(int gradientStartColor) {
            this.gradientStartColor = gradientStartColor;
            return this;
        }

        public Builder gradientCenterColor(int gradientCenterColor) {
            this.gradientCenterColor = gradientCenterColor;
            return this;
        }

        public Builder gradientEndColor(int gradientEndColor) {
            this.gradientEndColor = gradientEndColor;
            return this;
        }

        /**
         * builder
         * @return
         */
        public CustomLabel builder() {
            // Builds through the Builder constructor, so the label gets no XML attributes and
            // starts enabled.
            return new CustomLabel(this);
        }
    }

}
