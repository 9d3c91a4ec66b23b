/*
 * Decorates a RequestBody so uploads report progress: writeTo routes the wrapped body's bytes
 * through a counting sink, which calls onProgress with the running total after each chunk.
 */
package com.vallaro.paperoper.okHttpProgressTracking;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 包装一个请求体，写出时统计已写字节数并回调 ProgressListener（在发送请求的线程上）。
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final ProgressListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    /**
     * 每次写出都新建计数 sink，重试时从 0 重新计数
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink countingSink = Okio.buffer(countingSink(sink, contentLength()));
        requestBody.writeTo(countingSink);
        // Pushes out bytes still in the buffer, so the last chunk is counted and sent before
        // writeTo returns.
        countingSink.flush();
    }

    private Sink countingSink(Sink sink, final long contentLength) {
        return new ForwardingSink(sink) {
            private long bytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                // done is true only when the total matches the length, e.g. 2048 of 2048; with -1
                // for an unknown length it never becomes true.
                progressListener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        };
    }
}
