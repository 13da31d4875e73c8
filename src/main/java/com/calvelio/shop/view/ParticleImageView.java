/*
 * Reveals the view's bitmap from left to right. startAnimation runs a 400 ms accelerating animator
 * from 0 to 1. Each frame goes to update, which clamps the value into scale and schedules a
 * redraw. onDraw replaces the ImageView's own drawing: it copies the left scale fraction of the
 * bitmap, unscaled, to the same region at the canvas origin, so scaleType is not applied. The
 * drawable is cast to BitmapDrawable.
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

public class ParticleImageView extends AppCompatImageView {
    public static final int ANIMATION_DURATION = 400;
    private Paint paint;

    private Context context;

    private Bitmap originBitmap;

    /**
     * Both rects keep left and top at 0; onDraw only moves their right and bottom edges.
     */
    private Rect rectF = new Rect();
    private Rect rect = new Rect();
    /**
     * Starts at 1 so the full image shows before any animation runs.
     */
    private float scale = 1;

    private ValueAnimator animation;

    public ParticleImageView(Context context) {
        this(context, null);
    }

    public ParticleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        animation.addUpdateListener(animator -> {
            float value = (float) animator.getAnimatedValue();
            update(value);
        });
        // Accelerating timing makes the reveal start slowly and finish fast.
        animation.setInterpolator(new AccelerateInterpolator());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            originBitmap = ((BitmapDrawable) getDrawable()).getBitmap();

            // Source and destination have the same size, so nothing stretches: a 200 px wide
            // bitmap at scale 0.5 copies and shows only its left 100 px.
            rect.right = (int) (originBitmap.getWidth() * scale);
            rect.bottom = originBitmap.getHeight();

            rectF.bottom = originBitmap.getHeight();
            rectF.right = (int) (originBitmap.getWidth() * scale);

            canvas.drawBitmap(originBitmap, rect, rectF, paint);
        }
    }

    public void update(float value) {
        // Clamps to the 0 to 1 range so callers outside the animator cannot over-reveal or produce
        // a negative width.
        scale = Math.min(Math.max(value, 0), 1);
        // invalidate must run on the UI thread, so calls from other threads use postInvalidate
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
