/*
 * Collects picked images up to a maximum, compresses them into the cache directory with Luban,
 * uploads the results through the app component's upload model and reports to an UploadListener.
 * Each PhotoFile in the shared list has a status: uploading marks it 2, success marks it 3, and
 * failure or cancellation marks it 4. Compression takes items below 3, and upload skips items at 2
 * and 3. Adding photos starts compression; with instant upload on, finished compression calls
 * uploadPhoto, otherwise the caller does. A progress dialog follows event bus progress, and all Rx
 * work sits in one composite that clearUploadPhoto and onDestroy clear.
 */
package com.veldeza.commonlib.upload;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.manager.AppManager;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.widget.YProgressDialog;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import top.zibin.luban.Luban;

/**
 * 提供上传图片功能
 */
public class PhotoManager implements IUploadManager {

    /**
     * Also used as the event bus tag, so onProgressUpdate only receives events posted with this
     * tag.
     */
    public static final String TAG = "PhotoManager";
    private Context mContext;
    /**
     * Holds every compression and upload subscription so that clearUploadPhoto and onDestroy can
     * cancel them together.
     */
    private CompositeDisposable mDisposable;
    /**
     * 用来保存所有选择的图片
     */
    private List<PhotoFile> mPhotoFileList;
    /**
     * 最大上传图片
     */
    private int mUploadMaxSize = 9;

    UploadModel mUploadModel;

    private UploadListener mUploadListener;
    private boolean mInstantUpload;//true表示压缩后立刻上传服务器，然后添加进去。
    private YProgressDialog mUpLoadImageDialog;
    /**
     * Only read and never reassigned, so compression always opens the progress dialog.
     */
    private boolean needProgress = true;

    /**
     * Registers with the EventBus on construction, and onDestroy must be called to unregister. The
     * upload model is fetched from the app component, not injected.
     */
    @Inject
    public PhotoManager(@NonNull Context context, @NonNull UploadListener uploadListener, boolean instantUpload) {
        this.mContext = context;
        mUploadModel = ArmsUtils.obtainAppComponentFromContext(mContext).uploadModel();
        this.mUploadListener = uploadListener;
        mDisposable = new CompositeDisposable();
        mPhotoFileList = new ArrayList<>();
        mInstantUpload = instantUpload;
        EventBus.getDefault().register(this);
    }

    /**
     * 设置最大上传图片数量
     */
    public void setUploadMaxSize(int maxUploadSize) {
        // Not checked against the current list size, so a smaller value only blocks later
        // additions and removes nothing.
        mUploadMaxSize = maxUploadSize;
    }


    /**
     * 创建PhotoFile
     */
    private PhotoFile createPhotoFile(File imgUrl) {
        // A null file posts a user message through AppManager and returns null; callers must skip
        // the null result.
        if (imgUrl == null) {
            Message message = new Message();
            message.what = AppManager.SHOW_MESSAGE;
            message.obj = "上传图片读取失败";
            AppManager.post(message);
            return null;
        }

        PhotoFile photoFile = new PhotoFile();
        photoFile.setSrcFilePath(imgUrl.getAbsolutePath());

        return photoFile;
    }

    /**
     * 删除一个文件
     */
    public void deleteFile(String webUrl) {
        // Matches the first item whose web URL equals the argument. The break is required because
        // removing inside a for-each loop would fail on the next step with
        // ConcurrentModificationException.
        for (PhotoFile photoFile : mPhotoFileList) {
            if (webUrl.equals(photoFile.getWebUrl())) {
                mPhotoFileList.remove(photoFile);
                break;
            }
        }
    }

    /**
     * 删除一个文件
     */
    public void deleteFile(int position) {
        // Positions at or beyond the list size are ignored.
        if (mPhotoFileList != null && mPhotoFileList.size() > position) {
            mPhotoFileList.remove(position);
        }
    }

    /**
     * 添加已经上传成功的web地址
     */
    public void addUploadedFile(String webUrl) {
        // Already uploaded URLs count toward the maximum, but they are never compressed or
        // uploaded and are not added to totalCount.
        if (mPhotoFileList.size() >= mUploadMaxSize) {
            uploadToMuch();
            return;
        }
        PhotoFile photoFile = new PhotoFile(webUrl);
        mPhotoFileList.add(photoFile);
    }


    /**
     * 添加图片到集合中并压缩
     * instantUpload 为true时压缩后上传图片
     */
    public void addPhoto(File img) {
        // The limit is checked before adding, so with a maximum of 9 and 9 items held, a tenth is
        // refused with a message.
        if (mPhotoFileList.size() >= mUploadMaxSize) {
            uploadToMuch();
            return;
        }
        PhotoFile photoFile = createPhotoFile(img);
        if (photoFile == null) {
            return;
        }
        mPhotoFileList.add(photoFile);
        // totalCount sums the original, uncompressed file sizes and is the divisor for the
        // progress percentage.
        totalCount += img.length();
        compressPhoto(photoFile);
    }

    /**
     * 添加多张图片到集合中并压缩
     */
    public void addPhotoList(List<File> imgs) {
        if (imgs == null) return;

        // All or nothing: with a maximum of 9, 7 items held and 3 incoming, 10 exceeds 9 and none
        // are added. Null entries count in this check but are skipped below.
        if ((imgs.size() + mPhotoFileList.size()) > mUploadMaxSize) {
            uploadToMuch();
            return;
        }

        for (File photo : imgs) {
            PhotoFile photoFile = createPhotoFile(photo);
            if (photoFile == null) {
                continue;
            }
            mPhotoFileList.add(photoFile);
            totalCount += photo.length();
        }

        // Runs even if every entry was null, and recompresses every item still below status 3, not
        // just the new ones.
        compressPhotoList();
    }

    /**
     * 最后清理
     */
    public void clearUploadPhoto() {
        // Clearing the composite cancels running compressions and uploads but leaves it usable;
        // the progress counters restart from zero.
        mPhotoFileList.clear();
        mDisposable.clear();
        totalCount = 0;
        currentProgress = 0;
    }

    /**
     * 压缩图片
     * 压缩完成的文件保存到原有的上传集合中，instantUpload 为true时之后调用
     * uploadPhoto上传图片
     */
    public void compressPhoto(PhotoFile photoFile) {
        // Items at status 3 or above are left alone, which covers both uploaded items and items
        // marked failed.
        if (photoFile.getUploadStatus() < 3) {
            if (needProgress) {
                // Any earlier dialog is dismissed first, so this manager keeps only one dialog on
                // screen.
                if (mUpLoadImageDialog != null) {
                    mUpLoadImageDialog.dismiss();
                }
                mUpLoadImageDialog = new YProgressDialog(mContext, 100, "提示", "图片上传中，请稍后...");
                mUpLoadImageDialog.show();
            }
            // Compression runs on an io thread and the result is applied on the main thread. The
            // subscription is kept in the composite so it can be cancelled.
            mDisposable.add(Flowable.just(photoFile)
                    .observeOn(Schedulers.io())
                    .map(file -> {
                        List<File> fileList;
                        fileList = Luban.with(mContext)
                                .load(file.getSrcFilePath())
                                .setTargetDir(getPath())
                                .get();
                        // Luban returns a list for the single loaded path; its first entry is the
                        // compressed copy in the cache directory.
                        return fileList.get(0);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        mUploadListener.onUploadError(throwable);
                        if (mUpLoadImageDialog != null) {
                            mUpLoadImageDialog.dismiss();
                        }
                    })
                    .onErrorResumeNext(Flowable.<File>empty())
                    .subscribe(other -> {
                        // Only the compressed file is stored here; the status is left for
                        // uploadPhoto to change.
                        photoFile.setPhotoeFile(other);
                        if (mInstantUpload) {
                            uploadPhoto();
                        }
                    }));
        }
    }

    public void compressPhotoList() {
        if (needProgress) {
            if (mUpLoadImageDialog != null) {
                mUpLoadImageDialog.dismiss();
            }
            mUpLoadImageDialog = new YProgressDialog(mContext, 100, "提示", "图片上传中，请稍后...");
            mUpLoadImageDialog.show();
        }
        // The list field itself is emitted, so the io-thread map reads the same list that the main
        // thread walks afterwards.
        mDisposable.add(Flowable.just(mPhotoFileList)
                .observeOn(Schedulers.io())
                .map(photoFiles -> {
                    List<File> fileList = new ArrayList<>();
                    for (PhotoFile photoFile : photoFiles) {
                        if (photoFile.getUploadStatus() < 3) {
                            fileList.add(new File(photoFile.getSrcFilePath()));
                        }
                    }
                    // All pending sources go to Luban in one batch, which returns their compressed
                    // files.
                    fileList = Luban.with(mContext)
                            .setTargetDir(getPath())
                            .load(fileList)
                            .get();
                    return fileList;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    mUploadListener.onUploadError(throwable);
                    if (mUpLoadImageDialog != null) {
                        mUpLoadImageDialog.dismiss();
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(listPhoto -> {
                    // Compressed files come back in input order and are handed out in order to
                    // items below status 3. For example, statuses [3,0,0] with two results give
                    // items 1 and 2 results 0 and 1.
                    int j = 0;
                    for (int i = 0; i < mPhotoFileList.size(); i++) {
                        PhotoFile photoFile = mPhotoFileList.get(i);
                        if (photoFile.getUploadStatus() < 3) {
                            // Leaves the loop and skips the instant upload when the results run
                            // out before the pending items do.
                            if (j == listPhoto.size()) {
                                //以前有成功上传的文件
                                return;
                            }
                            photoFile.setPhotoeFile(listPhoto.get(j));
                            j++;
                        }
                    }
                    if (mInstantUpload) {
                        uploadPhoto();
                    }
                }));
    }

    @NonNull
    private String getPath() {
        // Compressed copies are written to the app's cache directory.
        File file = mContext.getCacheDir();
        return file.getAbsolutePath();
    }

    /**
     * 上传图片
     */
    public void uploadPhoto() {

        List<Observable<PhotoFile>> multiList = new ArrayList<>();
        // Set once any item is queued. It decides between reporting completion at once and
        // starting the merged upload.
        boolean uploaded = false;

        for (PhotoFile photoFile : mPhotoFileList) {
            // Every compressed item not at status 3 or 2 is sent, including ones marked 4 by an
            // earlier failure, and is marked 2 while in flight.
            if (photoFile.getUploadStatus() != 3 && photoFile.getUploadStatus() != 2
                    && photoFile.getPhotoeFile() != null) {
                photoFile.setUploadStatus(2);
                // Both flags are sent as 1 in the isCompress and isCutImage form fields.
                Observable<PhotoFile> observable = mUploadModel.uploadImage(photoFile.getPhotoeFile(), 1, 1)
                        .map(resourceUrl -> {
                            // The response URL is stored on the same PhotoFile, which is then
                            // passed downstream so it can be marked as a success.
                            photoFile.setWebUrl(resourceUrl.getUrl());
                            return photoFile;
                        }).doOnError(e -> {
                            // A failed request marks its item 4. That keeps it eligible for the
                            // next uploadPhoto call but excludes it from compressPhoto.
                            photoFile.setUploadStatus(4);
                        }).doOnDispose(() -> {
                            // When a sibling fails, merge or clear() cancels the others, and any
                            // still at 2 become 4 so a later call resends them.
                            if (photoFile.getUploadStatus() == 2) {
                                photoFile.setUploadStatus(4);
                            }
                        });
                multiList.add(observable);
                uploaded = true;
            }
        }

        // With nothing to send, for example every item already at 3 or not yet compressed,
        // completion is reported at once and the dialog is not touched.
        if (!uploaded) {
            mUploadListener.onUploadComplete();
        } else {
            // merge subscribes to all uploads together; the first error ends the whole merge and
            // cancels the remaining uploads.
            Observable.merge(multiList)
                    .subscribe(new RxSubscriber<PhotoFile>(mContext, false) {
                        @Override
                        protected void _onNext(PhotoFile photoFile) {
                            // Only this callback sets status 3, which jointWebUrl,
                            // getFirstImageUrl and getUploadedImageLength rely on.
                            photoFile.setUploadStatus(3);

                        }

                        @Override
                        protected void _onError(BaseCommonException e) {
                            mUploadListener.onUploadError(e);
                            if (mUpLoadImageDialog != null)
                                mUpLoadImageDialog.dismiss();
                            // clear() cancels the current subscriptions and leaves the composite
                            // usable for later ones.
                            mDisposable.clear();
                        }

                        @Override
                        public void _onSubscribe(Disposable disposable) {
                            // Keeping the merged subscription in the composite lets
                            // clearUploadPhoto and onDestroy cancel uploads in progress.
                            mDisposable.add(disposable);
                        }

                        @Override
                        public void onComplete() {
                            // Progress is set to 100 here whatever the byte counts reached, and
                            // then the dialog is dropped.
                            mUploadListener.onUploadComplete();
                            if (mUpLoadImageDialog != null) {
                                mUpLoadImageDialog.setProgress(100);
                                mUpLoadImageDialog.dismiss();
                                mUpLoadImageDialog = null;
                            }

                        }
                    });
        }


    }

    /**
     * 上传成功的数量
     */
    private int getUploadedImageLength() {
        // Counts only items at status 3.
        int result = 0;
        for (PhotoFile photoFile : mPhotoFileList) {
            if (photoFile.getUploadStatus() == 3) {
                result += 1;
            }
        }
        return result;
    }

    @Override
    public void onDestroy() {
        // Must be the last call on this manager: the composite is dropped here, and every compress
        // and upload path adds to it.
        mDisposable.clear();
        mDisposable = null;
        if (mUpLoadImageDialog != null) {
            mUpLoadImageDialog.dismiss();
            mUpLoadImageDialog = null;
        }
        // Pairs with the registration in the constructor.
        EventBus.getDefault().unregister(this);
    }


    private void uploadToMuch() {
        Message message = new Message();
        message.what = AppManager.SHOW_MESSAGE;
        message.obj = "上传图片超过最大数量";
        AppManager.post(message);
    }

    /**
     * Joins the web URLs of items at status 3 in list order and skips all other items.
     */
    public String jointWebUrl(String joinSeparator) {
        String webUrl = "";
        for (int i = 0; i < mPhotoFileList.size(); i++) {
            PhotoFile photoFile = mPhotoFileList.get(i);
            if (photoFile.getUploadStatus() == 3) {
                webUrl += photoFile.getWebUrl() + joinSeparator;
            }
        }
        // Trims the trailing separator: with separator "," and uploaded URLs a and b, the text
        // "a,b," becomes "a,b". An empty result is returned as it is.
        if (webUrl.length() <= 1) return webUrl;
        return webUrl.substring(0, webUrl.length() - joinSeparator.length());
    }

    public String getFirstImageUrl() {
        // Looks only at the first item; if that item is not at status 3 the result is empty, even
        // when later items are uploaded.
        if (mPhotoFileList.size() == 0) return "";
        PhotoFile photoFile = mPhotoFileList.get(0);
        if (photoFile.getUploadStatus() == 3) {
            return photoFile.getWebUrl();
        } else {
            return "";
        }
    }

    /**
     * Not reduced by deleteFile, so removed files still count in the progress divisor.
     */
    long totalCount;
    long currentProgress;

    /**
     * Runs on the main thread for events posted with this class's tag.
     */
    @Subscriber(tag = TAG, mode = ThreadMode.MAIN)
    void onProgressUpdate(UploadStatus uploadStatus) {
        // Events for files this manager does not hold are ignored; files are matched by compressed
        // file name only.
        if (contains(uploadStatus.fileName)) {
            Log.d("onProgressUpdate", uploadStatus.fileName + "---->" + uploadStatus.currentLength);
            currentProgress += uploadStatus.currentLength;
            // Uses long arithmetic: with totalCount 2,000,000 and 500,000 bytes counted so far,
            // the dialog shows 25.
            int percent = (int) (100 * currentProgress / totalCount);
            mUpLoadImageDialog.setProgress(percent);
        }
    }

    /**
     * Compares names, not paths, and skips items that are not yet compressed.
     */
    private boolean contains(String fileName) {
        for (PhotoFile photoFile : mPhotoFileList) {
            if (photoFile.getPhotoeFile() != null
                    && photoFile.getPhotoeFile().getName().equals(fileName)) {
                return true;
            }
        }
        return false;
    }
}
