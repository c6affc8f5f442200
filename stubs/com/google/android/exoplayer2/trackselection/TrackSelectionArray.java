// Stand-in for ExoPlayer 2.x TrackSelectionArray: a type named by Player.EventListener only.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {

    private TrackSelectionArray() {
    }
}
