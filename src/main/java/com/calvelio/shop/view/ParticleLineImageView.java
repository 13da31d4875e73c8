/*
 * Same left-to-right reveal as ParticleImageView. A 400 ms accelerating animator drives scale from
 * 0 to 1 through update. onDraw draws only that fraction of the bitmap's width at its natural size
 * from the top-left corner, bypassing the ImageView's own scaling. The drawable is cast to
 * BitmapDrawable.
 */
package com.calvelio.shop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class ParticleLineImageView extends AppCompatImageView {
    public static final int ANIMATION_DURATION = 400;
    private Paint paint;

    private Context context;

    private Bitmap originBitmap;

    /**
     * rectF is the destination and rect the source; both stay anchored at (0, 0) and only their
     * right and bottom edges change.
     */
    private Rect rectF = new Rect();
    private Rect rect = new Rect();
    /**
     * Defaults to 1 so the whole bitmap is visible until an animation starts.
     */
    private float scale = 1;

    private ValueAnimator animation;

    public ParticleLineImageView(Context context) {
        this(context, null);
    }

    public ParticleLineImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleLineImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        animation = ValueAnimator.ofFloat(0, 1);
        animation.setDuration(ANIMATION_DURATION);
        // Every animator frame calls update, which is where clamping and the redraw request
        // happen.
        animation.addUpdateListener(animator -> {
            float value = (float) animator.getAnimatedValue();
            update(value);
        });
        animation.setInterpolator(new AccelerateInterpolator());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            originBitmap = ((BitmapDrawable) getDrawable()).getBitmap();

            // The visible width is truncated to an int: a 150 px bitmap at scale 0.33 shows 49 px.
            rect.right = (int) (originBitmap.getWidth() * scale);
            rect.bottom = originBitmap.getHeight();

            rectF.bottom = originBitmap.getHeight();
            rectF.right = (int) (originBitmap.getWidth() * scale);

            canvas.drawBitmap(originBitmap, rect, rectF, paint);
        }
    }

    public void update(float value) {
        // Values outside 0 to 1 are clamped, so scale always covers at most the full width.
        scale = Math.min(Math.max(value, 0), 1);
        // On the main thread a direct invalidate is used; any other thread posts the request
        // instead.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    public void startAnimation() {
        animation.start();
    }
}
