/*
 * Paints a custom numeric keyboard over the standard KeyboardView rendering. After the superclass
 * draws, onDraw walks every key, repaints its background, overlays the delete icon on keys with
 * code 10001, and redraws any label. Keys with code 10002 get the highlight colors and smaller
 * white text, while other keys get white or light grey backgrounds and larger black text. One
 * shared Paint is reconfigured for each key just before its text is drawn. Every rectangle is
 * shifted down by the key's gap.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.calvelio.shop.R;
import com.calvelio.shop.util.UIUtil;

import java.util.List;

public class NumKeyboardView extends KeyboardView {
    //绘画
    private Paint paint;

    /**
     * Loaded once in init and reused on every frame for each key whose first code is 10001.
     */
    private Drawable mDeleteDrawable;
    private Context context;

    public NumKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    private void init() {
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);

        mDeleteDrawable = context.getResources().getDrawable(R.drawable.icon_keyboard_delete);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The superclass draws first; everything below paints over its key backgrounds and labels.
        super.onDraw(canvas);
        List<Keyboard.Key> keyList = getKeyboard().getKeys();


        for (Keyboard.Key key : keyList) {
            // The gap is used as a vertical offset, not a horizontal one: a key at y=100 with
            // height 50 and gap 4 is painted from 104 to 154.
            int distance = key.gap;
            if (key.codes[0]==10002) {//特殊处理
                drawKeySpecialBackground(key, canvas, distance);
            }else {
                drawKeyBackground(key, canvas, distance);
            }

            if (key.codes[0] == 10001) {//绘制删除图片
                drawkeyDelete(key, canvas);
            }
            // Keys without a label skip text drawing, so icon-only keys show just their background
            // and drawable.
            if (key.label != null) {
                // The paint is shared across keys, so color and size must be set again for every
                // key before drawKeyText uses them.
                if (key.codes[0] == 10002) {
                    paint.setColor(context.getResources().getColor(R.color.white));
                    paint.setTextSize(UIUtil.sp2px(context, 16));
                } else {
                    paint.setColor(context.getResources().getColor(R.color.black));
                    paint.setTextSize(UIUtil.sp2px(context, 20));
                }
                drawKeyText(key, canvas,key.gap);
            }
        }
    }

    /**
     * 用来绘制自定义按键背景
     */
    private void drawKeyBackground(Keyboard.Key key, Canvas canvas, int distance) {
        ColorDrawable colorDrawable;
        // The pressed flag picks the color, so a key redraws in its pressed shade while touched; a
        // new ColorDrawable is built per key per frame.
        if (key.pressed) {
            colorDrawable = new ColorDrawable(context.getResources().getColor(R.color.color_f5f5f5));
        } else {
            colorDrawable = new ColorDrawable(context.getResources().getColor(R.color.white));
        }
        colorDrawable.setBounds(key.x, key.y + distance, key.x + key.width, key.y + key.height + distance);
        colorDrawable.draw(canvas);
    }
    private void drawKeySpecialBackground(Keyboard.Key key, Canvas canvas, int distance) {
        ColorDrawable colorDrawable;
        if (key.pressed) {
            colorDrawable = new ColorDrawable(context.getResources().getColor(R.color.app_keyboard_press_color));
        } else {
            colorDrawable = new ColorDrawable(context.getResources().getColor(R.color.app_color_yellow));
        }
        colorDrawable.setBounds(key.x, key.y + distance, key.x + key.width, key.y + key.height + distance);
        colorDrawable.draw(canvas);
    }
    /**
     * 绘制删除按键
     */
    private void drawkeyDelete(Keyboard.Key key, Canvas canvas) {
        // The icon is drawn at three quarters of its intrinsic size and centered in the key: for a
        // key 120 wide and an icon 48 wide, the width becomes 36 and the left offset (120-36)/2 =
        // 42.
        int intrinsicWidth = mDeleteDrawable.getIntrinsicWidth() * 3/4;
        int intrinsicHeight = mDeleteDrawable.getIntrinsicHeight() *3/4;
        int temp = (key.width - intrinsicWidth) / 2;
        int temp2 = (key.height - intrinsicHeight) / 2;
        mDeleteDrawable.setBounds(key.x + temp, key.y + key.gap + temp2, key.x + temp + intrinsicWidth, key.y + temp2 + intrinsicHeight+ key.gap);
        mDeleteDrawable.draw(canvas);
    }

    /**
     * 绘制按键文字
     */
    private void drawKeyText(Keyboard.Key key, Canvas canvas,int distance) {
        Rect textRect = new Rect(key.x, key.y + distance, key.x + key.width, key.y + key.height + distance);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // FontMetrics top and bottom are measured from the baseline (top is negative), so this
        // centers the glyph box vertically: for a rect from 100 to 160 with top -20 and bottom 5,
        // the baseline is (260+15)/2 = 137.
        int baseline = (textRect.bottom + textRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(key.label.toString(), textRect.centerX(), baseline, paint);
    }
}
