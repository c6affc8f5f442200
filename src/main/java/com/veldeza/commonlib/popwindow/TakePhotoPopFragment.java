/*
 * Dialog offering camera capture, gallery pick or cancel, and forwarding the choice to a TakePhoto
 * instance shaped by a TakePhotoConfig. setTakePhoto must be called before a button is pressed,
 * because both photo handlers read those fields. The camera and gallery buttons set isTouchDismiss
 * before closing the dialog, which suppresses the dismiss callback. The cancel button and any
 * other way of closing report to OnTouchDismissListener.
 */
package com.veldeza.commonlib.popwindow;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import butterknife.BindView;

import com.veldeza.commonlib.R;
import com.veldeza.commonlib.R2;
import com.veldeza.commonlib.base.BaseDialogFragment;
import com.veldeza.commonlib.di.component.AppComponent;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.CropOptions;

/**
 * 相机弹框
 */
public class TakePhotoPopFragment extends BaseDialogFragment {
    public static final String TAG = "TakePhotoPopFragment";
    @BindView(R2.id.item_popupwindows_camera)
    TextView mItemPopupwindowsCamera;
    @BindView(R2.id.item_popupwindows_photo)
    TextView mItemPopupwindowsPhoto;
    @BindView(R2.id.item_popupwindows_cancel)
    TextView mItemPopupwindowsCancel;
    private TakePhoto mTakePhoto;
    private TakePhotoConfig mTakePhotoConfig;
    private OnTouchDismissListener mOnTouchDismissListener;
    /**
     * Set to true by the camera and gallery buttons and never reset in this class.
     */
    private Boolean isTouchDismiss = false;

    public TakePhotoPopFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment TakePhotoPopFragment.
     */
    public static TakePhotoPopFragment newInstance() {
        Bundle args = new Bundle();
        TakePhotoPopFragment takePhotoPopFragment = new TakePhotoPopFragment();
        // The bundle stays empty; the config and the TakePhoto instance arrive through
        // setTakePhoto instead.
        takePhotoPopFragment.setArguments(args);
        return takePhotoPopFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pw_take_photo;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initView() {
        // One timestamped path is built per initView call, so every camera capture from this view
        // writes to that same file in a temp folder on external storage.
        final File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp folder when it is missing, so the capture has a place to write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        final Uri imageUri = Uri.fromFile(file);

        mItemPopupwindowsCamera.setOnClickListener(view -> {
            // Set before dismiss so that onDismiss does not report this as a plain dismissal.
            isTouchDismiss = true;
            if (mTakePhotoConfig.isCrop()) {
                mTakePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
            } else {
                mTakePhoto.onPickFromCapture(imageUri);
            }

            dismiss();
        });

        mItemPopupwindowsPhoto.setOnClickListener(view -> {
            isTouchDismiss = true;
            int limit = mTakePhotoConfig.getMAX_SIZE();
            // Limits of 1 or less all become a single pick: a MAX_SIZE of 9 asks for up to 9
            // images, while 0 or 1 asks for 1.
            if (limit > 1) {
                if (mTakePhotoConfig.isCrop()) {// 裁剪
                    mTakePhoto.onPickMultipleWithCrop(limit, getCropOptions());
                } else {
                    mTakePhoto.onPickMultiple(limit);
                }
            } else {
                if (mTakePhotoConfig.isCrop()) {// 裁剪
                    mTakePhoto.onPickMultipleWithCrop(1, getCropOptions());
                } else {
                    mTakePhoto.onPickMultiple(1);
                }
            }
            dismiss();
        });

        // Cancel leaves isTouchDismiss false, so the dismiss listener fires.
        mItemPopupwindowsCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires only when neither photo button closed the dialog.
        if ((null != mOnTouchDismissListener) && !isTouchDismiss) {
            mOnTouchDismissListener.onDismiss();

        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Returns this so the call can be chained with setDismissListener.
     */
    public TakePhotoPopFragment setTakePhoto(TakePhoto mTakePhoto, TakePhotoConfig takePhotoConfig) {
        this.mTakePhoto = mTakePhoto;
        this.mTakePhotoConfig = takePhotoConfig;
        return this;
    }

    public TakePhotoPopFragment setDismissListener(OnTouchDismissListener mOnTouchDismissListener) {
        this.mOnTouchDismissListener = mOnTouchDismissListener;
        return this;
    }

    public interface OnTouchDismissListener {
        void onDismiss();
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();

        // isScale chooses between a fixed aspect ratio and a fixed output size. For example,
        // aspect 1 and 1 with scaling on gives a square ratio and leaves the output size unset,
        // while scaling off with the defaults asks for 800 by 800.
        if (mTakePhotoConfig.isCrop()) {
            if (mTakePhotoConfig.isScale()) {
                builder.setAspectY(mTakePhotoConfig.getAspectY()).setAspectX(mTakePhotoConfig.getAspectX());
            } else {
                builder.setOutputX(mTakePhotoConfig.getOutputX()).setOutputY(mTakePhotoConfig.getOutputY());
            }
        }
        builder.setWithOwnCrop(false);
        return builder.create();
    }

}
