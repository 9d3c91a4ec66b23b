package com.vallaro.paperoper.widgets;

/**
 * 文件上传监听：进度、成功（返回 code 为 0）、失败
 */
public interface OnUploadPicListener {
    void onProgress(long bytesWritten, long total);

    void onSucceed();

    void onFailed();
}
