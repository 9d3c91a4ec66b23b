/*
 * Delivers progress events to a UI listener on the main thread. Messages tagged START, UPDATE or
 * FINISH each carry a ProgressModel in msg.obj. handleMessage unpacks that model and calls the
 * matching abstract hook with the listener and its byte counts. The listener is held only weakly,
 * so messages that arrive after it has been collected are dropped without any call. Subclasses
 * decide what each hook does.
 */
package com.vallaro.paperoper.okHttpProgressTracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class ProgressHandler extends Handler {

    public static final int UPDATE = 0X01;
    public static final int START = 0X02;
    public static final int FINISH = 0X03;

    private final WeakReference<UIProgressListener> mUIProgressListenerWeakReference;
    public ProgressHandler(UIProgressListener listener){
        // Bound to the main looper, so every hook runs on the UI thread, whichever thread sent the
        // message.
        super(Looper.getMainLooper());
        // The weak reference lets the listener be garbage-collected while its messages are still
        // queued.
        mUIProgressListenerWeakReference = new WeakReference<UIProgressListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case UPDATE: {
                UIProgressListener listener = mUIProgressListenerWeakReference.get();
                if (listener != null) {
                    // For these three codes msg.obj must be a ProgressModel, or this cast throws.
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    progress(listener, progressModel.getCurrentBytes(), progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            }case START: {
                UIProgressListener listener = mUIProgressListenerWeakReference.get();
                if (listener != null) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    start(listener, progressModel.getCurrentBytes(), progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            }case FINISH: {
                UIProgressListener listener = mUIProgressListenerWeakReference.get();
                if (listener != null) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    finish(listener, progressModel.getCurrentBytes(), progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            }
            default:
                // Any other message code falls through to the base Handler behavior.
                super.handleMessage(msg);
        }
    }

    /**
     * Called on the main thread for each UPDATE message whose listener is still reachable.
     */
    public abstract void progress(UIProgressListener listener, long currentBytes, long contentLength,
                                  boolean done);

    public abstract void start(UIProgressListener listener, long currentBytes, long contentLength,
                               boolean done);

    public abstract void finish(UIProgressListener listener, long currentBytes, long contentLength,
                                boolean done);
}
