// Stand-in for ExoPlayer 2.x DefaultBandwidthMeter: a type passed around as null only.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {

    private DefaultBandwidthMeter() {
    }
}
