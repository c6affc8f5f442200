// Stand-in for SVGAPlayer SVGAParser: reports an entity for an asset that exists and onError otherwise, on the main thread (no real parsing).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void parse(String assetName, ParseCompletion callback) {
        boolean found;
        try (InputStream in = context.getAssets().open(assetName)) {
            found = true;
        } catch (IOException e) {
            found = false;
        }
        boolean exists = found;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (exists) {
                callback.onComplete(new SVGAVideoEntity(assetName));
            } else {
                callback.onError();
            }
        });
    }
}
