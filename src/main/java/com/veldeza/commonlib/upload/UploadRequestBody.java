/*
 * RequestBody decorator: the content type and length come from the wrapped body, and writeTo
 * streams that body through a forwarding sink whose write hook posts progress on the default
 * EventBus. Listeners subscribed with PhotoManager.TAG get one UploadStatus per chunk, carrying
 * that chunk's byte count rather than a running total.
 */
package com.veldeza.commonlib.upload;

import org.simple.eventbus.EventBus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a file body and posts an UploadStatus (tag PhotoManager.TAG) for every chunk written.
 */
public class UploadRequestBody extends RequestBody {
    private final RequestBody mRequestBody;
    private final String mFileName;

    public UploadRequestBody(RequestBody requestBody, String fileName) {
        this.mRequestBody = requestBody;
        this.mFileName = fileName;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                EventBus.getDefault().post(new UploadStatus(mFileName, byteCount), PhotoManager.TAG);
            }
        });
        mRequestBody.writeTo(countingSink);
        // The buffer holds the last bytes until it is flushed; without this flush, those bytes and
        // their progress event would not reach the real sink.
        countingSink.flush();
    }
}
