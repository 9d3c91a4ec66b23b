/*
 * Turns progress callbacks that may arrive on any thread into calls on the main thread. Each
 * onProgress call posts messages to a private ProgressHandler subclass, which routes them back to
 * onUIStart, onUIProgress or onUIFinish. Subclasses must implement onUIProgress; the start and
 * finish hooks do nothing by default.
 */
package com.vallaro.paperoper.okHttpProgressTracking;

import android.os.Handler;
import android.os.Message;

public abstract class UIProgressListener implements ProgressListener {
    private final Handler mHandler;
    /**
     * Set on the first onProgress call and never reset, so each instance sends START only once.
     */
    private boolean isFirst = false;
    public UIProgressListener() {
        // The handler refers back to this listener only weakly, so something else must keep this
        // listener reachable for the UI callbacks to keep arriving.
        mHandler = new UIHandler(this);
    }

    @Override
    public void onProgress(long currentBytes, long contentLength, boolean done) {
        if(!isFirst){
            isFirst = true;
            Message message = Message.obtain();
            message.obj = new ProgressModel(currentBytes,contentLength,done);
            message.what = ProgressHandler.START;
            mHandler.sendMessage(message);
        }

        // Each message carries its own ProgressModel snapshot, so later calls cannot change values
        // that are already queued.
        Message message = Message.obtain();
        message.obj = new ProgressModel(currentBytes,contentLength,done);
        message.what = ProgressHandler.UPDATE;
        mHandler.sendMessage(message);
        // On a first call with done true, START, UPDATE and FINISH are all queued, in that order.
        if (done) {
            Message msg = Message.obtain();
            msg.obj = new ProgressModel(currentBytes,contentLength,done);
            msg.what = ProgressHandler.FINISH;
            mHandler.sendMessage(msg);
        }
    }

    public void onUIStart(long currentBytes, long contentLength, boolean done){}
    public abstract void onUIProgress(long currentBytes, long contentLength, boolean done);
    public void onUIFinish(long currentBytes, long contentLength, boolean done){}

    private static class UIHandler extends ProgressHandler {
        public UIHandler(UIProgressListener listener) {
            super(listener);
        }

        @Override
        public void progress(UIProgressListener listener, long currentBytes,
                             long contentLength, boolean done) {
            if (listener != null) {
                listener.onUIProgress(currentBytes, contentLength, done);
            }
        }

        @Override
        public void start(UIProgressListener listener, long currentBytes, long contentLength, boolean done) {
            if (listener != null) {
                listener.onUIStart(currentBytes, contentLength, done);
            }
        }

        @Override
        public void finish(UIProgressListener listener, long currentBytes, long contentLength, boolean done) {
            if (listener != null) {
                listener.onUIFinish(currentBytes, contentLength, done);
            }
        }
    }
}
