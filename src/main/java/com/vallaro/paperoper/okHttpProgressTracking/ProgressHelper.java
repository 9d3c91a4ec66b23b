/*
 * Static entry point that wraps a request body in a ProgressRequestBody; the private constructor
 * keeps the class from being instantiated.
 */
package com.vallaro.paperoper.okHttpProgressTracking;

import okhttp3.RequestBody;

/**
 * 上传进度跟踪入口
 */
public class ProgressHelper {

    private ProgressHelper() {
    }

    /**
     * 包装请求体，写出时回调上传进度
     */
    public static ProgressRequestBody addProgressRequestListener(RequestBody requestBody, ProgressListener progressRequestListener) {
        return new ProgressRequestBody(requestBody, progressRequestListener);
    }
}
