// Stand-in for ExoPlayer 2.x SimpleExoPlayer: steps through the prepared sources in order without decoding audio; reports state changes and unplayable sources to its listeners on the creating thread's looper.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    /** Stand-in only: every source played through, in order (what the device's speaker said). */
    public static final List<MediaSource> PLAYED = new CopyOnWriteArrayList<>();

    private final Handler handler;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private List<MediaSource> sources = Collections.emptyList();
    private volatile int windowIndex;
    private volatile int playbackState = STATE_IDLE;
    private volatile boolean playWhenReady;
    private final Runnable step = this::playCurrent;

    SimpleExoPlayer(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        handler.post(() -> {
            if (this.playWhenReady == playWhenReady) {
                return;
            }
            this.playWhenReady = playWhenReady;
            reportState();
            if (playWhenReady && playbackState == STATE_READY) {
                handler.post(step);
            }
        });
    }

    /** Replaces whatever was queued and starts again from the first source. */
    public void prepare(MediaSource mediaSource) {
        List<MediaSource> list = new ArrayList<>();
        if (mediaSource instanceof ConcatenatingMediaSource) {
            ConcatenatingMediaSource concatenating = (ConcatenatingMediaSource) mediaSource;
            for (int i = 0; i < concatenating.getSize(); i++) {
                list.add(concatenating.getMediaSource(i));
            }
        } else {
            list.add(mediaSource);
        }
        handler.removeCallbacks(step);
        handler.post(() -> {
            sources = list;
            windowIndex = 0;
            if (sources.isEmpty()) {
                setState(STATE_ENDED);
                return;
            }
            // Goes straight to READY; ExoPlayer passes through BUFFERING first and becomes READY
            // only once media is loaded.
            setState(STATE_READY);
            if (playWhenReady) {
                handler.post(step);
            }
        });
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    private void playCurrent() {
        if (!playWhenReady || playbackState != STATE_READY) {
            return;
        }
        MediaSource source = sources.get(windowIndex);
        if (source instanceof ExtractorMediaSource && ((ExtractorMediaSource) source).getUri() == null) {
            setState(STATE_IDLE);
            ExoPlaybackException error = new ExoPlaybackException("Source " + windowIndex + " has no uri");
            for (Player.EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
            return;
        }
        // Each source counts as played at once, with no decoding or duration; ExoPlayer moves on
        // only when the media finishes.
        PLAYED.add(source);
        if (windowIndex + 1 < sources.size()) {
            windowIndex++;
            handler.post(step);
        } else {
            setState(STATE_ENDED);
        }
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            reportState();
        }
    }

    private void reportState() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
