// Stand-in for ExoPlayer 2.x ConcatenatingMediaSource: an ordered list of sources played back to back; null sources are refused.
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> mediaSources = new ArrayList<>();

    public ConcatenatingMediaSource() {
    }

    public synchronized void addMediaSources(Collection<MediaSource> mediaSources) {
        for (MediaSource mediaSource : mediaSources) {
            if (mediaSource == null) {
                throw new NullPointerException("null media source");
            }
        }
        this.mediaSources.addAll(mediaSources);
    }

    public synchronized int getSize() {
        return mediaSources.size();
    }

    public synchronized MediaSource getMediaSource(int index) {
        return mediaSources.get(index);
    }
}
