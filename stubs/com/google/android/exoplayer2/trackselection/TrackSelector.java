// Stand-in for ExoPlayer 2.x TrackSelector: the type ExoPlayerFactory takes.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
