/*
 * Renders text as a black-and-white QR code bitmap of fixed size, pixel by pixel from ZXing's bit
 * matrix.
 */
package com.norretra.shoppingguide.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class BitmapUtil {

    /**
     * Width and height in pixels; an ARGB_8888 bitmap of this size takes 300 × 300 × 4 = 360000
     * bytes.
     */
    private static final int QR_SIZE = 300;

    /** The QR code of the text, or null when it can't be encoded. */
    public static Bitmap createQrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Row-major order: the pixel at x 5, y 2 goes to index 2 × 300 + 5 = 605.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
