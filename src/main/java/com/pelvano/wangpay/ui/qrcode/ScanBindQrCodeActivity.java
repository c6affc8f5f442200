/*
 * Runs a camera preview in a SurfaceView and, when a code is decoded, beeps and finishes with its
 * text. The camera can only open once the preview surface exists, so onResume either opens it at
 * once or waits for surfaceCreated; isHasSurface tracks which case applies. onPause stops the
 * decode handler before it closes the beep player and the camera driver. The class passes itself
 * to CaptureActivityHandler as the result interface: decoded results come back through
 * handleDecode, and the getters expose the handler, camera manager and crop rectangle for that
 * interface.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.zxing.Result;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.CaptureCropUtils;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.zxing.camera.CameraManager;
import com.pelvano.wangpay.zxing.utils.BeepManager;
import com.pelvano.wangpay.zxing.utils.CaptureActivityHandler;
import com.pelvano.wangpay.zxing.utils.InactivityTimer;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

/**
 * Scans one QR or bar code with the camera and returns its text to the caller: RESULT_OK on
 * request code 10012 with extra "extra_qr_code_content".
 */
public class ScanBindQrCodeActivity extends BaseActivity implements SurfaceHolder.Callback, CaptureActivityHandler.OnResultInterface {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.capture_preview)
    SurfaceView scanPreview;
    @BindView(R.id.capture_mask_top)
    ImageView mCaptureMaskTop;
    @BindView(R.id.capture_scan_line)
    ImageView mCaptureScanLine;
    @BindView(R.id.capture_crop_view)
    RelativeLayout scanCropView;
    @BindView(R.id.capture_mask_bottom)
    ImageView mCaptureMaskBottom;
    @BindView(R.id.capture_mask_left)
    ImageView mCaptureMaskLeft;
    @BindView(R.id.capture_mask_right)
    ImageView mCaptureMaskRight;
    @BindView(R.id.capture_container)
    RelativeLayout scanContainer;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    /**
     * Crop area computed from the on-screen crop view. It stays null until initCamera gets past
     * opening the driver and creating the handler.
     */
    private Rect mCropRect;
    /**
     * True while the preview surface exists: surfaceCreated sets it and surfaceDestroyed clears
     * it. onResume reads it to decide whether to open the camera now or wait, and onPause reads it
     * to decide whether to unregister the callback.
     */
    private boolean isHasSurface = false;
    private TranslateAnimation animation;

    /**
     * Without a description, tv_desc keeps its layout text, because initView applies only
     * non-empty descriptions.
     */
    public static void startAction(Activity activity, String title) {
        startAction(activity, title, null);
    }

    public static void startAction(Activity activity, String title, String desc) {
        Intent intent = new Intent(activity, ScanBindQrCodeActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_desc", desc);
        activity.startActivityForResult(intent, RequestCode.SCAN_QR_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_bind_qr_code;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText(getIntent().getStringExtra("extra_title"));
        String desc = getIntent().getStringExtra("extra_desc");
        if (!TextUtils.isEmpty(desc)) {
            mTvDesc.setText(desc);
        }
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // Slides the scan line from its own top down by the parent's full height (0 to 1.0
        // relative to parent). Each pass takes 4.5 s and restarts from the top for as long as the
        // animation runs.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1.0f);
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new camera manager is made on every resume because onPause closed the previous one's
        // driver. handler is reset so initCamera builds a fresh decode handler for it.
        cameraManager = new CameraManager(getApplication());
        handler = null;
        if (isHasSurface) {
            initCamera(scanPreview.getHolder());
        } else {
            // There is no surface yet, so surfaceCreated will open the camera once the holder
            // reports one.
            scanPreview.getHolder().addCallback(this);
        }
        mCaptureScanLine.startAnimation(animation);
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // The callback is only removed while no surface exists. If one does, the callback stays
        // registered so surfaceDestroyed can still clear the flag.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Returns at once when the driver is already open, so a repeated call leaves the running
        // handler alone.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager, 768);
            }
            // the crop view's top is measured from the preview container, below the title bar
            int[] location = new int[2];
            scanContainer.getLocationInWindow(location);
            mCropRect = CaptureCropUtils.cropRect(cameraManager, scanCropView, scanContainer, location[1]);
        } catch (Exception e) {
            ToastUitl.showLong("相机权限没有开启，请在应用管理中开启相机权限");
            finish();
        }
    }

    @Override
    public void handleDecode(Result result, Bundle bundle) {
        // The inactivity timer is told of activity and the beep plays before the result is set and
        // the screen finishes.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        Intent intent = new Intent();
        intent.putExtra("extra_qr_code_content", result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public Rect getCropRect() {
        return mCropRect;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isHasSurface = false;
    }
}
