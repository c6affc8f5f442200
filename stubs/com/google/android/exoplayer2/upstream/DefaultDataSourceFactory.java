// Stand-in for ExoPlayer 2.x DefaultDataSourceFactory: the factory handed to ExtractorMediaSource.Factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
    }
}
