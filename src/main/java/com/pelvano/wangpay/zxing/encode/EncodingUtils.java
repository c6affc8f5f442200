package com.pelvano.wangpay.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps (black modules on white, UTF-8, error correction H so a centred logo still
 * reads). Empty content or content too long to encode gives null.
 */
public class EncodingUtils {

    /**
     * A widthPix x heightPix QR code of content; logoBm, when given, is drawn in the middle at a
     * fifth of the code's width.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[widthPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < widthPix; x++) {
                pixels[y * widthPix + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        if (logoBm != null && logoBm.getWidth() > 0 && logoBm.getHeight() > 0) {
            Canvas canvas = new Canvas(bitmap);
            float scale = widthPix / 5f / logoBm.getWidth();
            canvas.translate(widthPix / 2f, heightPix / 2f);
            canvas.scale(scale, scale);
            canvas.drawBitmap(logoBm, -logoBm.getWidth() / 2f, -logoBm.getHeight() / 2f, null);
        }
        return bitmap;
    }

    /**
     * The QR code of content without a logo.
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix) {
        return createQRCode(content, widthPix, heightPix, null);
    }

    /**
     * The QR code of content with its corners rounded to radius pixels (transparent outside).
     */
    public static Bitmap createQRCodeRound(String content, int widthPix, int heightPix, int radius) {
        Bitmap code = createQRCode(content, widthPix, heightPix, null);
        if (code == null) {
            return null;
        }
        Bitmap round = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(code, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(round).drawRoundRect(new RectF(0, 0, widthPix, heightPix), radius, radius, paint);
        code.recycle();
        return round;
    }
}
