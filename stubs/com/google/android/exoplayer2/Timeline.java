// Stand-in for ExoPlayer 2.x Timeline: a type named by Player.EventListener only.
package com.google.android.exoplayer2;

public final class Timeline {

    private Timeline() {
    }
}
