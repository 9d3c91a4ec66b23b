// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView), which no registry serves: only the
// members this app calls. The camera is a device, so this is a plain view that keeps its delegate and its
// camera and spot state (it has no scan frame to draw and no lamp to light); the host (a test or launcher) hands it the decoded text of a code through
// onScanned(String). No image decoding happens here.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 扫码控件的基类。startCamera 打开预览，startSpot 开始识别；识别到一个码后回调 Delegate 并停止识别，
 * 直到下一次 startSpot。
 */
public abstract class QRCodeView extends FrameLayout {
    private Delegate mDelegate;
    /**
     * 摄像头预览是否打开
     */
    private boolean mCameraStarted;
    /**
     * 是否正在识别
     */
    private boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置扫描结果的回调
     */
    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * 打开摄像头开始预览，但是并未开始识别
     */
    public void startCamera() {
        mCameraStarted = true;
    }

    /**
     * 显示扫描框
     */
    public void showScanRect() {
    }

    /**
     * 开始识别，识别到一个码后自动停止
     */
    public void startSpot() {
        mSpotting = true;
    }

    /**
     * 关闭摄像头预览，识别随之停止
     */
    public void stopCamera() {
        mSpotting = false;
        mCameraStarted = false;
    }

    /**
     * 打开闪光灯
     */
    public void openFlashlight() {
    }

    /**
     * 关闭闪光灯
     */
    public void closeFlashlight() {
    }

    /**
     * 销毁控件：关闭摄像头并丢弃回调
     */
    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * The host hands in the decoded text of a code held before the camera. While the camera is started
     * and spotting, the text goes to the delegate (call it on the main thread), once per startSpot.
     */
    public void onScanned(String result) {
        if (mCameraStarted && mSpotting) {
            // 识别到一个码后停止识别，和真实扫码一样
            mSpotting = false;
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    /**
     * 扫码结果回调
     */
    public interface Delegate {
        /**
         * 处理扫描结果
         */
        void onScanQRCodeSuccess(String result);

        /**
         * 处理打开相机出错
         */
        void onScanQRCodeOpenCameraError();
    }
}
