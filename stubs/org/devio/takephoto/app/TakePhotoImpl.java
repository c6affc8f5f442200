// Stand-in for TakePhoto's TakePhotoImpl: runs the camera, gallery and crop Intents from an Activity
// or a Fragment and hands the resulting files to the TakeResultListener.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the camera or the document picker and keeps in fields what onActivityResult needs: the
 * capture uri, the limit and the crop options. On return it turns the result into files, copying
 * content uris into the cache dir and keeping at most mLimit of them. With crop options, cropNext
 * runs the system crop Intent once per file and swaps each file for its crop output before
 * takeSuccess. A result that is not RESULT_OK at any step ends with takeCancel.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 3001, REQUEST_PICK = 3002, REQUEST_CROP = 3003;

    private final Activity mActivity;
    private final Fragment mFragment;
    private final TakeResultListener mListener;
    private Uri mCaptureUri;
    private CropOptions mCropOptions;
    private int mLimit;
    private List<File> mFiles;
    private int mCropIndex;
    private File mCropOut;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mActivity = activity;
        mFragment = null;
        mListener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        mActivity = null;
        mFragment = fragment;
        mListener = listener;
    }

    private Context context() {
        return mActivity != null ? mActivity : mFragment.requireContext();
    }

    private boolean start(Intent intent, int requestCode) {
        try {
            if (mActivity != null) {
                mActivity.startActivityForResult(intent, requestCode);
            } else {
                mFragment.startActivityForResult(intent, requestCode);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            mListener.takeFail(new TResult(new ArrayList<>()), "没有找到可用的应用");
            return false;
        }
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    private void capture(Uri outPutUri, CropOptions options) {
        mCaptureUri = outPutUri;
        mCropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickMultiple(int limit) {
        pick(limit, null);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        pick(limit, options);
    }

    private void pick(int limit, CropOptions options) {
        mLimit = Math.max(limit, 1);
        mCropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mLimit > 1);
        start(intent, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK && requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            mListener.takeCancel();
            return;
        }
        if (requestCode == REQUEST_CROP) {
            mFiles.set(mCropIndex++, mCropOut);
            cropNext();
            return;
        }
        List<File> files = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            files.add(new File(mCaptureUri.getPath()));
        } else {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            try {
                for (int i = 0; i < uris.size() && i < mLimit; i++) {
                    files.add(toFile(uris.get(i), i));
                }
            } catch (IOException e) {
                mListener.takeFail(result(files), "图片读取失败");
                return;
            }
            if (files.isEmpty()) {
                mListener.takeFail(result(files), "没有选择图片");
                return;
            }
        }
        mFiles = files;
        mCropIndex = 0;
        if (mCropOptions != null) {
            cropNext();
        } else {
            mListener.takeSuccess(result(files));
        }
    }

    private File toFile(Uri uri, int index) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(context().getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = context().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private void cropNext() {
        if (mCropIndex >= mFiles.size()) {
            mListener.takeSuccess(result(mFiles));
            return;
        }
        mCropOut = new File(context().getCacheDir(), "crop_" + System.currentTimeMillis() + "_" + mCropIndex + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(mFiles.get(mCropIndex)), "image/*");
        intent.putExtra("crop", "true");
        if (mCropOptions.getAspectX() > 0 && mCropOptions.getAspectY() > 0) {
            intent.putExtra("aspectX", mCropOptions.getAspectX());
            intent.putExtra("aspectY", mCropOptions.getAspectY());
        }
        if (mCropOptions.getOutputX() > 0 && mCropOptions.getOutputY() > 0) {
            intent.putExtra("outputX", mCropOptions.getOutputX());
            intent.putExtra("outputY", mCropOptions.getOutputY());
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCropOut));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CROP);
    }

    private static TResult result(List<File> files) {
        ArrayList<TImage> images = new ArrayList<>();
        for (File file : files) {
            images.add(new TImage(file.getAbsolutePath()));
        }
        return new TResult(images);
    }
}
