/*
 * Receives transfer progress as bytes so far, total length and a completion flag.
 */
package com.vallaro.paperoper.okHttpProgressTracking;

public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, boolean done);
}
