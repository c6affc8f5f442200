// Stand-in for ExoPlayer 2.x PlaybackParameters: a type named by Player.EventListener only.
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    private PlaybackParameters() {
    }
}
