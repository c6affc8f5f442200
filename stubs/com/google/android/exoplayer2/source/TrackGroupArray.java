// Stand-in for ExoPlayer 2.x TrackGroupArray: a type named by Player.EventListener only.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    private TrackGroupArray() {
    }
}
