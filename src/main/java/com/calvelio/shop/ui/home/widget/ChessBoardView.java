/*
 * Draws a checkerboard onto a SurfaceView once, when its surface is first created, centred in the
 * largest square that fits the view. The same pass draws grid lines over the cells and then a
 * square at fixed pixel coordinates taken from the size fields. surfaceChanged and
 * surfaceDestroyed do nothing, so a later size change does not redraw the board. The size fields
 * are worked out once, in declaration order, from mSize.
 */
package com.calvelio.shop.ui.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class ChessBoardView extends SurfaceView implements SurfaceHolder.Callback {

    private Paint mPaint;                   //画笔
    /**
     * With mSize 800, the following fields come to 400, 200, 100, 400, 200, 200 and 50; changing
     * mSize later does not update them.
     */
    private int mSize = 800;                //控件宽高
    private int mChessboardSize = mSize/2;  //棋盘边长
    private int mChessmanSize = mChessboardSize/2; //单个棋子的边长
    private int mChessmanMargin = mChessboardSize/4; //棋子之间的间隔
    private int mRiverX = mChessboardSize;  //楚河汉界的X坐标
    private int mRiverY = mRiverX/2;    //楚河汉界中心的Y坐标
    private int mRiverLength = mRiverX/2;   //楚河汉界总长度
    private int mRiverWidth = mRiverX/8;    //楚河汉界单个字的长度


    /**
     * The holder supplies the canvas; registering this view as its callback makes surfaceCreated
     * do the drawing.
     */
    private SurfaceHolder mHolder;

    public ChessBoardView(Context context){
        this(context,null);
    }

    public ChessBoardView(Context context, AttributeSet attributeSet){
        this(context,attributeSet,0);
    }

    public ChessBoardView(Context context,AttributeSet attributeSet, int defStyle){
        super(context,attributeSet,defStyle);
        mHolder = getHolder();
        mHolder.addCallback(this);
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Canvas canvas = mHolder.lockCanvas();
        try{
            int w = getWidth();
            int h = getHeight();
            // The board is the largest square that fits, and bw and bh are the margins that centre
            // it.
            int r = Math.min(w,h);
            int bw = (w - r)/2;
            int bh = (h - r)/2;
            // Integer division, e.g. w=1080, h=1920 gives r=1080, bw=0, bh=420, cr=135; when r is
            // not a multiple of 8, the cells cover only 8*cr and leave a thin strip short of r.
            int cr = r/8;
            for(int i = 0; i < 8; i++){
                for(int j = 0; j < 8; j++){
                    // An even row plus column sum paints white, so the top-left cell is white; the
                    // last cell painted is (7, 7), so the paint is left white for the lines and
                    // square after the loop.
                    if((i + j) % 2 == 0){
                        mPaint.setColor(Color.WHITE);
                    }
                    else{
                        mPaint.setColor(Color.BLACK);
                    }
                    canvas.drawRect(j * cr + bw,i*cr + bh,(j+1)*cr + bw ,(i+1)*cr + bh,mPaint);
                }
            }
            // These lines sit at the left and top edge of each cell, from offset 0 to 7*cr; the
            // right and bottom borders are drawn next, at the full length r.
            for(int i = 0; i < 8; i++){
                canvas.drawLine(bw,i * cr + bh, bw + r, i* cr + bh, mPaint);
                canvas.drawLine(i * cr + bw, bh, i* cr + bw, bh + r, mPaint);
            }
            canvas.drawLine(bw + r,bh,bw+r,bh+r,mPaint);
            canvas.drawLine(bw,bh+r,bw+r,bh+r,mPaint);

            // With the field values this is the square from 100 to 300 px on both axes, measured
            // from the view's corner rather than the board's, painted in the paint's last colour.
            canvas.drawRect(mChessboardSize/2 - mChessmanSize/2, (mChessboardSize/2 - mChessmanSize/2),
                    mChessboardSize/2 + mChessmanSize/2, (mChessboardSize/2 + mChessmanSize/2), mPaint);
            canvas.drawRect((mChessboardSize/2) - (mChessmanSize/2), (mChessboardSize/2) - (mChessmanSize/2),
                    (mChessboardSize/2) + (mChessmanSize/2), mChessboardSize/2 + (mChessmanSize/2), mPaint);
            canvas.drawRect((mChessboardSize/2) - (mChessmanSize/2), (mChessboardSize/2) - (mChessmanSize/2),
                    (mChessboardSize/2) + (mChessmanSize/2), (mChessboardSize/2) + (mChessmanSize/2), mPaint);
            canvas.drawRect((mChessboardSize/2) - (mChessmanSize/2), (mChessboardSize/2) - (mChessmanSize/2),
                    (mChessboardSize/2) + (mChessmanSize/2), (mChessboardSize/2) + (mChessmanSize/2), mPaint);
            canvas.drawRect((mChessboardSize/2) - (mChessmanSize/2), (mChessboardSize/2) - (mChessmanSize/2),
                    (mChessboardSize/2) + (mChessmanSize/2), (mChessboardSize/2) + (mChessmanSize/2), mPaint);
        }finally{
            // In finally, so the canvas is released and posted even if drawing throws.
            mHolder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
