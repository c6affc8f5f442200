/*
 * Keeps exactly one camera frame moving between the camera, a background decoder and the screen.
 * The main-thread handler asks CameraManager for a frame addressed to DecodeHandler, which runs on
 * its own HandlerThread. DecodeHandler rotates the frame, decodes it and posts decode_succeeded or
 * decode_failed to the handler that the callback returns. A failure immediately requests the next
 * frame. A success leaves the loop idle until restartPreviewAndDecode runs or a restart_preview
 * message arrives. The decode thread lives until quitSynchronously stops it.
 */
package com.pelvano.wangpay.zxing.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.zxing.camera.CameraManager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the scan loop on the main thread: asks the camera for a preview frame, has it decoded on a
 * background thread and hands a read code to the screen through decode_succeeded. decodeMode
 * holds 0x100 for one-dimensional codes and 0x200 for QR codes (768 = both).
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * getHandler is where DecodeHandler posts its results, and handleMessage here is written to
     * receive them.
     */
    public interface OnResultInterface {
        Handler getHandler();

        CameraManager getCameraManager();

        void handleDecode(Result result, Bundle bundle);

        /**
         * Scan window in portrait camera-resolution pixels, or null for the whole frame.
         */
        Rect getCropRect();
    }

    /**
     * PREVIEW means a frame has been requested or is being decoded. SUCCESS means the loop is idle
     * after a read. DONE is set once the loop has been shut down.
     */
    private enum State {PREVIEW, SUCCESS, DONE}

    private final OnResultInterface callback;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final DecodeHandler decodeHandler;
    private State state;

    public CaptureActivityHandler(OnResultInterface callback, CameraManager cameraManager, int decodeMode) {
        this.callback = callback;
        this.cameraManager = cameraManager;
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), callback, decodeMode);
        // Starting in SUCCESS lets restartPreviewAndDecode pass its guard and request the first
        // frame.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // After a read the loop stays idle, and no new frame is requested here.
            state = State.SUCCESS;
            callback.handleDecode((Result) message.obj, message.getData());
        } else if (message.what == R.id.decode_failed) {
            // A frame without a code asks straight away for the next one, so the loop keeps
            // scanning while only one frame is out at a time.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
        }
    }

    /**
     * Stops the preview and the decode thread; pending results are dropped.
     */
    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // quit drops the messages still queued on the decode looper. The join then waits at most
        // half a second for a decode that is already running and carries on either way.
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // A decode that finished during the join may already have posted its result, so those
        // messages are removed to keep them from reaching the screen.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    /**
     * Asks for the next frame after a read; does nothing while a frame is being decoded.
     */
    public void restartPreviewAndDecode() {
        // The guard stops a second frame from being requested while one is still out.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
        }
    }

    /**
     * Decodes the frames the camera sends as (R.id.decode, width, height, data).
     */
    private static final class DecodeHandler extends Handler {
        private final OnResultInterface callback;
        private final MultiFormatReader reader = new MultiFormatReader();

        DecodeHandler(Looper looper, OnResultInterface callback, int decodeMode) {
            super(looper);
            this.callback = callback;
            List<BarcodeFormat> formats = new ArrayList<>();
            // Bit 0x100 adds the nine one-dimensional formats and bit 0x200 adds QR. A mode with
            // neither bit set leaves the format list empty.
            if ((decodeMode & 0x100) != 0) {
                formats.add(BarcodeFormat.UPC_A);
                formats.add(BarcodeFormat.UPC_E);
                formats.add(BarcodeFormat.EAN_13);
                formats.add(BarcodeFormat.EAN_8);
                formats.add(BarcodeFormat.CODE_39);
                formats.add(BarcodeFormat.CODE_93);
                formats.add(BarcodeFormat.CODE_128);
                formats.add(BarcodeFormat.ITF);
                formats.add(BarcodeFormat.CODABAR);
            }
            if ((decodeMode & 0x200) != 0) {
                formats.add(BarcodeFormat.QR_CODE);
            }
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            reader.setHints(hints);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == R.id.decode) {
                decode((byte[]) message.obj, message.arg1, message.arg2);
            }
        }

        private void decode(byte[] data, int width, int height) {
            // The frame comes in landscape; turn it to portrait to match the crop rectangle.
            byte[] rotated = new byte[data.length];
            // Rotates the luminance plane 90 degrees clockwise: source pixel (x, y) lands at row
            // x, column height - y - 1 of an image that is height pixels wide. For a 4x2 frame,
            // (0,0) goes to index 1 and (3,1) to index 6. Only the first width*height bytes are
            // filled, which is the only part a PlanarYUVLuminanceSource reads.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Rotation swaps the width and height, so the crop rectangle is applied in portrait
            // coordinates.
            int w = height;
            int h = width;
            Rect rect = callback.getCropRect();
            Result result = null;
            try {
                PlanarYUVLuminanceSource source = rect == null
                        ? new PlanarYUVLuminanceSource(rotated, w, h, 0, 0, w, h, false)
                        : new PlanarYUVLuminanceSource(rotated, w, h, rect.left, rect.top, rect.width(), rect.height(), false);
                // IllegalArgumentException is also caught because PlanarYUVLuminanceSource throws
                // it when the crop rectangle does not fit inside the frame.
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException | IllegalArgumentException e) {
                // no code in this frame
            } finally {
                // decodeWithState reuses the readers set up by setHints, so they are reset after
                // every frame, whether or not a code was found.
                reader.reset();
            }
            // With no handler, nothing is posted and no further frame is requested on this path.
            Handler handler = callback.getHandler();
            if (handler != null) {
                Message message = result != null
                        ? Message.obtain(handler, R.id.decode_succeeded, result)
                        : Message.obtain(handler, R.id.decode_failed);
                message.setData(new Bundle());
                message.sendToTarget();
            }
        }
    }
}
