package com.pelvano.wangpay.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Drives the back camera for scanning, in portrait (display turned 90 degrees). The camera
 * resolution is in landscape pixels: x is the long side. Preview frames go to a handler one at a
 * time as (message, x, y, data).
 */
public class CameraManager {
    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;
    private boolean flashOn;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Opens the back camera (or the first one) and shows its preview on the holder's surface.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            int count = Camera.getNumberOfCameras();
            if (count == 0) {
                throw new IOException("No camera");
            }
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    id = i;
                    break;
                }
            }
            theCamera = Camera.open(id);
            if (theCamera == null) {
                throw new IOException("Camera " + id + " can't be opened");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        Camera.Parameters parameters = theCamera.getParameters();
        Camera.Size size = bestPreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        theCamera.setParameters(parameters);
        theCamera.setDisplayOrientation(90);
        Camera.Size used = theCamera.getParameters().getPreviewSize();
        cameraResolution = new Point(used.width, used.height);
    }

    /**
     * The supported size whose aspect is closest to the screen's (long side over short side),
     * the larger one on a tie.
     */
    private Camera.Size bestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float screen = (float) Math.max(metrics.widthPixels, metrics.heightPixels)
                / Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - screen);
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.release();
            camera = null;
            previewing = false;
            flashOn = false;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
            if (Camera.Parameters.FOCUS_MODE_AUTO.equals(camera.getParameters().getFocusMode())) {
                camera.autoFocus(null);
            }
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to handler as message (arg1 = x, arg2 = y, obj = data).
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback((data, theCamera) -> {
                Point resolution = cameraResolution;
                if (handler != null && resolution != null) {
                    handler.obtainMessage(message, resolution.x, resolution.y, data).sendToTarget();
                }
            });
        }
    }

    /**
     * Preview size in landscape pixels (x the long side), known once the driver is open.
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    /**
     * Turns the torch on or off.
     */
    public synchronized void switchFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        flashOn = !flashOn;
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
