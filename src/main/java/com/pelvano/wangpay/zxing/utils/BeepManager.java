/*
 * Gives feedback after a read. The beep runs only when the ringer is in normal mode, using one
 * tone generator created on first need and kept for later beeps. The vibration runs regardless of
 * ringer mode. close frees the tone generator, and a later beep creates a new one.
 */
package com.pelvano.wangpay.zxing.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps (only when the ringer is in normal mode) and vibrates after a code is read.
 */
public class BeepManager {

    private final Activity activity;
    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized void playBeepSoundAndVibrate() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            if (toneGenerator == null) {
                // Plays on the music stream at volume 80 out of ToneGenerator's 0 to 100 range.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            // startTone returns at once, and the tone stops by itself after 150 ms.
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200L);
        }
    }

    public synchronized void close() {
        // Setting the field to null after release lets the next playBeepSoundAndVibrate build a
        // fresh generator instead of using a released one.
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
