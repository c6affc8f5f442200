// Stand-in for ExoPlayer 2.x DefaultTrackSelector: accepted by the stand-in player and otherwise unused.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }
}
