/*
 * Sends POST requests through one shared OkHttp client and passes the reply text back through a
 * MyCallback on the Android main thread. Each public method first returns early on an empty url or
 * a null body or callback, then checks connectivity. When offline it shows the top activity's
 * network-error dialog and returns without calling back. A 2xx reply goes to onResponse; a failed
 * request or any other status goes to onFailure and also shows a toast. The upload variant
 * additionally reports write progress and reads the reply's code field to tell its listener the
 * outcome.
 */
package com.vallaro.paperoper.myapis;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.vallaro.paperoper.App;
import com.vallaro.paperoper.AppManager;
import com.vallaro.paperoper.okHttpProgressTracking.ProgressHelper;
import com.vallaro.paperoper.okHttpProgressTracking.ProgressRequestBody;
import com.vallaro.paperoper.utils.NetParamsUtils;
import com.vallaro.paperoper.utils.NetworkUtils;
import com.vallaro.paperoper.widgets.OnUploadPicListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyAPIHelper {

    /**
     * Built once in the private constructor and shared by every request, so its timeouts apply to
     * all calls made through this helper.
     */
    private final OkHttpClient sClient;
    private static MyAPIHelper ourInstance;
    private static final String TAG = "cl";

    /**
     * Creates the single instance lazily. The outer null check skips locking once the instance
     * exists, and the inner check under the class lock stops two threads that both saw null from
     * each building a client.
     */
    public static MyAPIHelper getInstance() {
        if (ourInstance == null) {
            synchronized (MyAPIHelper.class) {
                if (ourInstance == null) {
                    ourInstance = new MyAPIHelper();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Connecting gets 20 seconds, while each write and read may stall for up to 10 minutes before
     * OkHttp gives up.
     */
    private MyAPIHelper() {
        sClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .build();
    }

    /**
     * 通用请求处理
     *
     * @param body       请求参数Body
     * @param url        请求Url
     * @param myCallback 回调接口
     */
    public void request(final RequestBody body, String url, final MyCallback myCallback) {
        // Invalid input returns silently: neither onResponse nor onFailure runs, so a caller
        // waiting on the callback gets no signal.
        if (TextUtils.isEmpty(url) || body == null || myCallback == null) {
            return;
        }

        // When offline, the dialog is shown and the method returns before any request is built,
        // again without calling the callback.
        if (onNetWorkNotAvailable()) return;

        // Only this method logs its URL and reply under the tag cl; the two
        // trackingProgressRequest methods log neither.
        Log.i(TAG, "请求Url：" + url);
        // The caller's body goes through NetParamsUtils.createNewBody before posting, so the
        // server receives that method's result, not the original body.
        final Request request = new Request.Builder().url(url)
                .post(NetParamsUtils.createNewBody(body))
                .build();

        // The blocking execute runs on a new thread created for each request, and observeOn moves
        // the result to the main thread, where the callback runs.
        Observable.create((ObservableEmitter<String> emitter) -> {
            // try-with-resources closes the response once the body string is read, on both success
            // and failure.
            try (Response response = sClient.newCall(request).execute()) {
                // A non-2xx status is turned into an IOException so that it reaches onError the
                // same way a network exception does.
                if (response.isSuccessful()) {
                    emitter.onNext(response.body().string());
                } else throw new IOException("Unexpected code " + response);
            } catch (Exception e) {
                // Every exception, including that status IOException, ends in onError. The emitter
                // never calls onComplete, so the empty onComplete handler never runs.
                e.printStackTrace();
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(String response) {
                        Log.i(TAG, "回参：" + response);
                        myCallback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onFailure receives getMessage(), which is null for exceptions created
                        // without a message.
                        myCallback.onFailure(throwable.getMessage());
                        // The return value is ignored; the call re-checks connectivity so that a
                        // connection lost during the request still brings up the error dialog.
                        onNetWorkNotAvailable();
                        // A generic toast is shown on every failure, after onFailure has run.
                        Toast.makeText(App.getContext(), "请求失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 没网络提示
    private boolean onNetWorkNotAvailable() {
        // Returns true when NetworkUtils reports no connection. The dialog is only attempted when
        // an activity sits on top of the AppManager stack, and any exception from showing it is
        // swallowed, so the check still returns true.
        if (!NetworkUtils.isAvailable(App.getContext())) {
            if (AppManager.getActivityStackTop() != null) {
                try {
                    AppManager.getActivityStackTop().showNetErrorDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 文件上传请求处理
     *
     * @param body                  请求参数Body
     * @param url                   请求Url
     * @param myCallback            回调接口
     * @param onUploadPicListener   上传文件进度监听回调接口
     * @param totalBytes            请求体总长度
     */
    public void trackingProgressRequest(final RequestBody body, String url, final MyCallback myCallback,
                                        final OnUploadPicListener onUploadPicListener,
                                        final long totalBytes) {
        if (TextUtils.isEmpty(url) || body == null || myCallback == null) return;

        if (onNetWorkNotAvailable()) return;

        // 构建新的RequestBody，用于处理文件上传的进度
        ProgressRequestBody progressBody = ProgressHelper.addProgressRequestListener(NetParamsUtils.createNewBody(body), (bytesWritten, contentLength, done) -> {
            // The total passed on is totalBytes scaled by 1.05, and the body's own contentLength
            // is ignored. For a totalBytes of 1,000,000 the listener sees a total of 1,050,000, so
            // a body of that size stops near 95 percent, and onSucceed then marks the end.
            if (onUploadPicListener != null) onUploadPicListener.onProgress(bytesWritten, (long) (totalBytes * 1.05f));
        });

        final Request request = new Request.Builder().url(url).post(progressBody).build();
        Observable.create((ObservableEmitter<String> emitter) -> {
            try (Response response = sClient.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    emitter.onNext(response.body().string());
                } else throw new IOException("Unexpected code " + response);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(String response) {
                        // The raw reply reaches the caller first; onResult then parses it again to
                        // tell the upload listener the outcome.
                        myCallback.onResponse(response);
                        onResult(response);
                    }

                    // Decides the outcome from the reply's integer code field. {"code":0} calls
                    // onSucceed, while {"code":1} or an empty reply calls onFailed. Malformed JSON
                    // or text that is not an object throws JsonSyntaxException or
                    // IllegalStateException, which are caught and also reported as onFailed.
                    private void onResult(String response) {
                        JsonParser parser;
                        try {
                            parser = new JsonParser();
                            if (!TextUtils.isEmpty(response)) {
                                JsonObject object = parser.parse(response).getAsJsonObject();
                                // getAsInt also parses a numeric string, so {"code":"0"} counts as
                                // success too.
                                int resultCode = object.get("code").getAsInt();
                                if (resultCode == 0) {
                                    if (onUploadPicListener != null) onUploadPicListener.onSucceed();
                                } else {
                                    if (onUploadPicListener != null) onUploadPicListener.onFailed();
                                }
                            } else if (onUploadPicListener != null) onUploadPicListener.onFailed();
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            e.printStackTrace();
                            if (onUploadPicListener != null) onUploadPicListener.onFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The failure order here differs from request: toast, then the network
                        // check, then the upload listener's onFailed, so a non-null listener hears
                        // of every transport failure.
                        myCallback.onFailure(throwable.getMessage());
                        Toast.makeText(App.getContext(), "请求失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        onNetWorkNotAvailable();
                        if (onUploadPicListener != null) onUploadPicListener.onFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 请求处理（不跟踪上传进度）
     *
     * @param body       请求参数Body
     * @param url        请求Url
     * @param myCallback 回调接口
     */
    public void trackingProgressRequest(RequestBody body, String url, final MyCallback myCallback) {
        // Follows the same flow as request but without logging or progress. Invalid input or no
        // network returns with no callback, and the reply goes only to onResponse.
        if (TextUtils.isEmpty(url) || body == null || myCallback == null) return;

        if (onNetWorkNotAvailable()) return;

        RequestBody newBody = NetParamsUtils.createNewBody(body);
        Request request = new Request.Builder()
                .url(url)
                .post(newBody)
                .build();

        Observable.create((ObservableEmitter<String> emitter) -> {
            try (Response response = sClient.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    emitter.onNext(response.body().string());
                } else throw new IOException("Unexpected code " + response);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(String response) {
                        myCallback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        myCallback.onFailure(throwable.getMessage());
                        Toast.makeText(App.getContext(), "请求失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        onNetWorkNotAvailable();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
