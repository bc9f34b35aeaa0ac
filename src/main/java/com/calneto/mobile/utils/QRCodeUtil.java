/*
 * Builds a black-and-white QR bitmap for a string at the requested size, with an optional logo
 * drawn in the center. The ZXing matrix is copied into a row-major ARGB pixel array, and addLogo
 * then draws the code and a scaled logo onto a new bitmap.
 */
package com.calneto.mobile.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {
    public static Bitmap createQRImage(String url, int width, int height, Bitmap logoBt) {
        try {
            // Null or empty input gives null rather than an exception.
            if (url == null || "".equals(url)) {
                return null;
            }
            //配置参数
            Map<EncodeHintType, Object> hst = new HashMap<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // H is the highest error correction level, which keeps the code readable with part of
            // it covered by the logo.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, width, height, hst);

            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index: pixel (x, y) sits at y*width+x, set to opaque black for
                        // a set module and opaque white otherwise.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logoBt != null) {
                bitmap = addLogo(bitmap, logoBt);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, so the caller gets null.
        return null;
    }

    /**
     * 在识别图片中添加logo
     *
     * @param qrBitmap
     * @param logoBt
     * @return
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBt) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBt == null) {
            return qrBitmap;
        }
        // Despite their names these hold the QR bitmap's size, and bitWidth/bitHeight hold the
        // logo's.
        int logoWidth = qrBitmap.getWidth();
        int logoHeight = qrBitmap.getHeight();
        int bitWidth = logoBt.getWidth();
        int bitHeight = logoBt.getHeight();

        if (logoWidth == 0 || logoHeight == 0) {
            return null;
        }

        if (bitWidth == 0 || bitHeight == 0) {
            return qrBitmap;
        }

        //logo最大占二维码计算尺寸
        float scaleFactor = logoWidth * 1.0f / 5 / bitWidth;
        //创建新图层bitmap
        Bitmap newBitmap = Bitmap.createBitmap(logoWidth, logoHeight,
                Bitmap.Config.ARGB_8888);
        try {
            //为这个bitmap包装一个canvas对象

            Canvas canvas = new Canvas(newBitmap);
            //把原二维码按原大小画上去
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            //把logo按指定的倍率缩放成我们要的大小
            canvas.scale(scaleFactor, scaleFactor, logoWidth / 2, logoHeight / 2);
            //把缩放过的logo叠在中间
            canvas.drawBitmap(logoBt, (logoWidth - bitWidth) / 2, (logoHeight
                    - bitHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            //存储新合成的图片
            canvas.restore();
        } catch (Exception e) {
            // A drawing failure returns null, not the QR bitmap without a logo.
            newBitmap = null;
            e.getStackTrace();
        }

        return newBitmap;
    }
}
