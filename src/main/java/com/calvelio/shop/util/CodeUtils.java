/*
 * Renders text as a CODE_128 barcode or a QR code bitmap with ZXing. Each method encodes into a
 * BitMatrix, copies it row by row into an int array of black or white colors, and writes that
 * array into a new ARGB_8888 Bitmap. On WriterException each method prints the trace and returns
 * null.
 */
package com.calvelio.shop.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 二维码工具类
 */

public class CodeUtils {

    public static Bitmap createBarcode(String code){
        // These are requested sizes only; the loops read the real size back from the matrix rather
        // than from these constants.
        int BARCODE_WIDTH = 3000;
        int BARCODE_HEIGHT = 700;
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix;
        Bitmap bitmap;
        try {
            matrix = writer.encode(code, BarcodeFormat.CODE_128,BARCODE_WIDTH,BARCODE_HEIGHT);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // The pixel array is row-major, so pixel (x, y) sits at y*width + x; for example,
            // column 5 of row 2 in a 3000-wide matrix is index 6005.
            int[] pixels = new int[width*height];
            for (int i=0;i<height;i++){
                int offset = i * width;
                for (int j=0;j<width;j++){
                    // matrix.get takes (column, row), which is why j comes before i.
                    pixels[offset+j] = matrix.get(j,i) ? Color.BLACK : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
            // Stride equals width because the rows are packed with no padding between them.
            bitmap.setPixels(pixels,0,width,0,0,width,height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 生成二维码图片*/
    public static Bitmap createQrcode(String code) {
        BitMatrix matrix;
        Bitmap bitMap;
        //参数类型, 编码类型
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets text outside ASCII be encoded as intended.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H is the highest ZXing correction level, which gives the most damage tolerance at
        // the cost of capacity.
        hints.put(EncodeHintType.ERROR_CORRECTION,ErrorCorrectionLevel.H);

        //生成二维码
        try {
            // Asks for a 1000 by 1000 square and passes the character set and correction level set
            // above.
            matrix = new MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, 1000, 1000, hints);
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            bitMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitMap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitMap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, since the success path returns inside the try.
        return null;
    }
}
