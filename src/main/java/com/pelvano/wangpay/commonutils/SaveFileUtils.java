/*
 * Saves a bitmap as a full-quality JPEG under the download folder of external storage, asks the
 * media scanner to index it, and reports the outcome with a toast.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveFileUtils {

    /**
     * 下载图片到本地文件中
     */
    public static void downloadImage(Context context, final Bitmap bm, final String fileName) {
        // Rejected input shows the failure toast and leaves the bitmap untouched.
        if (bm == null || TextUtils.isEmpty(fileName)) {
            ToastUitl.showToastWithImg("图片保存失败", R.drawable.ic_wrong);
            return;
        }
        FileOutputStream fos = null;
        try {
            // This is thread CPU time, so the logged duration excludes time the thread spent
            // blocked.
            long start = SystemClock.currentThreadTimeMillis();
            File path = new File(Environment.getExternalStorageDirectory(), "download");
            File file = new File(path, fileName);
            fos = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

            // Without this broadcast the new file would not show up in gallery apps until the next
            // media scan.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);

            ToastUitl.showToastWithImg("图片成功保存在" + file.getAbsolutePath(),
                    R.drawable.icon_deal_success);
            // The bitmap is recycled on both success and failure, so callers must not draw it
            // after this call.
            bm.recycle();
            Log.d("SaveFileUtils","使用时间"+(SystemClock.currentThreadTimeMillis()-start));
        } catch (final Exception e) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            bm.recycle();
            ToastUitl.showToastWithImg("图片保存失败",R.drawable.ic_wrong);
        }
    }
}
