/*
 * Plays the bundled cash sound once per call, creating a fresh MediaPlayer that frees itself on
 * completion.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.media.MediaPlayer;

import com.pelvano.wangpay.R;

public class WarningUtils {
    /**
     * Overwritten on every call; each player is released by its own completion listener.
     */
    private static MediaPlayer mMediaPlayer;

    public static void notification(Context context){
        mMediaPlayer = MediaPlayer.create(context, R.raw.cash);
        mMediaPlayer.start();
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        });
    }
}
