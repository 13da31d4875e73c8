package com.calvelio.shop.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Signature pad: the finger draws black strokes on white; the drawing can be cleared or saved as
 * a PNG file.
 */
public class CustomSignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean isDraw;

    /**
     * Only the XML constructor exists. Strokes are black, 6 px wide.
     */
    public CustomSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on down keeps the following move events coming. A tap alone starts a
            // path but does not set isDraw.
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                isDraw = true;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** True once something has been drawn since the last clear. */
    public boolean isDraw() {
        return isDraw;
    }

    public void toolClearCanvas() {
        path.reset();
        isDraw = false;
        invalidate();
    }

    /** Writes the drawing to the file as PNG; false if it could not be written. */
    public boolean toolSaveSignatureFile(File file) {
        // Sizes are held at 1 px or more, because a bitmap cannot be created with a zero size
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first because the view's background is not part of the path.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
