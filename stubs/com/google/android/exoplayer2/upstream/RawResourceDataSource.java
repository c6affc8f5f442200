// Stand-in for ExoPlayer 2.x RawResourceDataSource: resolves rawresource:///<id> uris against the app's raw resources.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class RawResourceDataSource {

    public static final class RawResourceDataSourceException extends IOException {

        public RawResourceDataSourceException(String message) {
            super(message);
        }
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse("rawresource:///" + rawResourceId);
    }

    private final Context context;
    private Uri uri;

    public RawResourceDataSource(Context context) {
        this.context = context;
    }

    public void open(DataSpec dataSpec) throws RawResourceDataSourceException {
        int id;
        try {
            id = Integer.parseInt(dataSpec.uri.getLastPathSegment());
        } catch (NumberFormatException e) {
            throw new RawResourceDataSourceException("Resource identifier must be an integer.");
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            uri = dataSpec.uri;
        } catch (Resources.NotFoundException | IOException e) {
            throw new RawResourceDataSourceException(e.toString());
        }
    }

    /** The opened uri, or null when open() did not succeed. */
    public Uri getUri() {
        return uri;
    }

    /** Releases what open() took; the uri is forgotten. */
    public void close() throws RawResourceDataSourceException {
        uri = null;
    }
}
