// Stand-in for Luban: compresses image files with Android's Bitmap API into a target directory.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects image paths; get() then decodes each one, doubling the sample size until its longer
 * side is at most 1280 pixels, and writes a quality-75 JPEG named by time and index into the
 * target or cache directory.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 75;

    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();
    private String mTargetDir;

    private Luban(Context context) {
        mContext = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPaths.add(path);
        return this;
    }

    public Luban load(List<File> files) {
        for (File file : files) {
            mPaths.add(file.getAbsolutePath());
        }
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    /** Compresses every loaded file, in order, and returns the new files. */
    public List<File> get() throws IOException {
        List<File> results = new ArrayList<>();
        File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
        dir.mkdirs();
        for (int i = 0; i < mPaths.size(); i++) {
            results.add(compress(mPaths.get(i), new File(dir, System.currentTimeMillis() + "_" + i + ".jpg")));
        }
        return results;
    }

    private static File compress(String path, File target) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + path);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
