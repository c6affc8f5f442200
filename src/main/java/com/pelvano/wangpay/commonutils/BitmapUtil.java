/*
 * Produces and saves images. generateBitmap encodes a string with ZXing into a bit matrix and
 * paints it into an RGB_565 bitmap. ImageCrop cuts a centered square, inset by 15dp on each side.
 * download snapshots a View through createViewBitmap and hands it to downloadImage, which writes a
 * PNG to the download folder of external storage and triggers a media scan. downloadImage reports
 * its outcome only through toasts and recycles the bitmap on every path past its argument check,
 * so callers must not use that bitmap afterwards.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class BitmapUtil {

    /**
     * 生成条形码图片
     *
     * @param codeString  条形码内容
     * @param codeTypePos 条形码编码类型下标
     * @param barcodeSize 条形码尺寸
     * @param qrcodeSize  条形码高度（未知类型时使用 barcodeSize）
     * @return 条形码的Bitmap
     */
    public static Bitmap generateBitmap(String codeString, int codeTypePos, int barcodeSize, int qrcodeSize) {
        // Null or empty content returns null before any encoding, so callers must handle a null
        // bitmap.
        if (codeString == null || codeString.equals("")) {
            return null;
        }
        BarcodeFormat format = BarcodeFormat.QR_CODE;
        // Indexes 0 to 9 all use qrcodeSize as the height, the 1D formats included; only an
        // unknown index falls back to a square QR code of barcodeSize by barcodeSize. For example,
        // index 8 with barcodeSize 600 and qrcodeSize 200 yields a 600x200 CODE_128 image.
        int height = qrcodeSize;

        switch (codeTypePos) {
            case 0:
                format = BarcodeFormat.UPC_A;
                break;
            case 1:
                format = BarcodeFormat.UPC_E;
                break;
            case 2:
                format = BarcodeFormat.EAN_13;
                break;
            case 3:
                format = BarcodeFormat.EAN_8;
                break;
            case 4:
                format = BarcodeFormat.CODE_39;
                break;
            case 5:
                format = BarcodeFormat.ITF;
                break;
            case 6:
                format = BarcodeFormat.CODABAR;
                break;
            case 7:
                format = BarcodeFormat.CODE_93;
                break;
            case 8:
                format = BarcodeFormat.CODE_128;
                break;
            case 9:
                format = BarcodeFormat.QR_CODE;
                height = qrcodeSize;
                break;
            default:
                format = BarcodeFormat.QR_CODE;
                height = barcodeSize;
                break;
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        String finalData = codeString;
        Map<EncodeHintType, Object> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        // 生成条形码矩阵对象
        BitMatrix result = null;
        Bitmap bitmap = null;

        try {
            // Content the chosen format can't encode, such as letters for EAN_13, makes encode
            // throw; the catch below logs it and the method returns null.
            result = writer.encode(finalData, format, barcodeSize, height, hst);

            // 根据矩阵数据写入图片
            int[] pixels = new int[barcodeSize * height];

            for (int i = 0; i < height; i++) {
                for (int j = 0; j < barcodeSize; j++) {
                    if (result.get(j, i)) { // 设置条形码颜色
                        // RGB_565 has no alpha channel, so 0x00000000 renders as black bars on the
                        // white background.
                        pixels[i * barcodeSize + j] = 0x00000000;
                    } else { // 设置条形码背景颜色
                        pixels[i * barcodeSize + j] = 0xffffffff;
                    }
                }
            }

            // 生成条形码图片的过程
            bitmap = Bitmap.createBitmap(pixels, 0, barcodeSize, barcodeSize, height,
                    Bitmap.Config.RGB_565);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将图片裁剪
     */
    public static Bitmap ImageCrop(Bitmap bitmap, boolean isRecycled) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        // The square's side is the shorter edge minus a 15dp margin on both sides; for example,
        // 1080x1920 with 15dp = 45px gives 1080 - 90 = 990. The shorter edge must exceed 30dp, or
        // createBitmap receives a non-positive size.
        int wh = w > h ? h : w;// 裁切后所取的正方形区域边长
        wh -= DisplayUtil.dip2px(15) * 2;
        // The square is centered along the longer edge and then shifted by the margin: 1080x1920
        // gives retX 0 and retY 420, so the crop starts at (45, 465).
        int retX = w > h ? (w - h) / 2 : 0;// 基于原图，取正方形左上角x坐标
        int retY = w > h ? 0 : (h - w) / 2;

        Bitmap bmp = Bitmap.createBitmap(bitmap, retX + DisplayUtil.dip2px(15),
                retY + DisplayUtil.dip2px(15), wh, wh, null, false);
        // The equals check stops the source from being recycled if createBitmap handed back the
        // same object.
        if (isRecycled && bitmap != null && !bitmap.equals(bmp)
                && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bmp;
    }

    /**
     * 下载当前界面布局
     * @param target
     * @param fileName
     */
    public static void download(View target, String fileName) {
        // The view is drawn at its current size with no new layout pass, so it must already be
        // laid out with a nonzero size; downloadImage recycles the snapshot.
        Bitmap bitmap = createViewBitmap(target);
        downloadImage(bitmap, fileName);
    }

    /**
     * @param target 要截取的当前布局
     * @return 将当前布局转化为bitmap
     */
    public static Bitmap createViewBitmap(View target) {
        //创建一个bitmap对象
        Bitmap bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
        //创建一个Canvas对象
        Canvas canvas = new Canvas(bitmap);
        //将view的内容画在创建的canvas上
        target.draw(canvas);
        return bitmap;
    }

    /**
     * 下载图片
     * @param bitmap   要下载的图片
     * @param fileName 文件名
     */
    public static void downloadImage(Bitmap bitmap, String fileName) {

        // Bad input only shows an error toast and leaves the bitmap untouched.
        if (null == bitmap || TextUtils.isEmpty(fileName)) {
           ToastUitl.showToastWithImg("", R.drawable.ic_wrong);
            return;
        }
        //将bitmap保存为PNG格式

        try {
            //创建file文件
            File dirAllFiles = new File(Environment.getExternalStorageDirectory(), "download");
            // If the download folder is missing or storage access is denied, FileOutputStream
            // throws FileNotFoundException, which leads to the permission toast below.
            File file = new File(dirAllFiles, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();

            //通知媒体库更新图库
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(file));
            // The scan broadcast makes the saved file visible to gallery apps.
            WangApplication.getAppContext().sendBroadcast(mediaScanIntent);
            ToastUitl.showToastWithImg("图片成功保存在" + file.getAbsolutePath() , R.drawable.icon_deal_success);

            //回收位图
            bitmap.recycle();

        } catch (FileNotFoundException e) {
            bitmap.recycle();
            ToastUitl.showToastWithImg("应用缺少存储权限，请去应用管理-权限中开启权限！", R.drawable.ic_wrong);
        } catch (Exception e) {
            bitmap.recycle();
             ToastUitl.showToastWithImg("", R.drawable.ic_wrong);
        }
    }
}
