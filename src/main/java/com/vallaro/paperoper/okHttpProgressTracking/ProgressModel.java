/*
 * Immutable value for one progress event: bytes so far, total length and a done flag, all three
 * fixed in the constructor.
 */
package com.vallaro.paperoper.okHttpProgressTracking;

import java.io.Serializable;

/**
 * 一次进度通知：已传字节数、总长度、是否完成
 */
public class ProgressModel implements Serializable {

    private final long currentBytes;
    /**
     * -1 means the length is unknown, as in OkHttp's RequestBody.contentLength().
     */
    private final long contentLength;
    private final boolean done;

    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
