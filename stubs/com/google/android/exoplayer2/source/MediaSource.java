// Stand-in for ExoPlayer 2.x MediaSource: a source the stand-in player can queue.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
