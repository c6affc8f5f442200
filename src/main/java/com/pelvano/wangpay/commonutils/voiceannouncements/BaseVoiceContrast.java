/*
 * Shared base for the voice-pack classes: it keeps a Context and turns a raw audio resource ID
 * into a playable MediaSource ready for concatenation. Subclasses call getRawUri once for each
 * clip they want in an announcement.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.pelvano.wangpay.R;

public abstract class BaseVoiceContrast implements VoiceContrast {
    Context mContext;

    public BaseVoiceContrast(Context context){
        mContext = context;
    }

    /**
     * Opens a RawResourceDataSource on the resource's raw URI, takes the URI back from it in
     * finally, closes it, and then wraps that URI in an ExtractorMediaSource. An open failure is
     * only printed, not rethrown.
     */
    public MediaSource getRawUri(int raw) {
        RawResourceDataSource rawResourceDataSource = null;
        Uri uri = null;
        try {
            DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(raw));
            rawResourceDataSource = new RawResourceDataSource(mContext);
            rawResourceDataSource.open(dataSpec);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        } finally {
            if (rawResourceDataSource != null) {
                uri = rawResourceDataSource.getUri();
                try {
                    rawResourceDataSource.close();
                } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                    e.printStackTrace();
                }
            }
        }
        // A new data source factory is built for every clip.
        return new ExtractorMediaSource.Factory(buildDataSourceFactory(mContext, null)).createMediaSource(uri);
    }

    /**
     * The bandwidth meter argument is null at its only call; the user agent comes from the
     * app_name string.
     */
    private DataSource.Factory buildDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeter);
    }
}
